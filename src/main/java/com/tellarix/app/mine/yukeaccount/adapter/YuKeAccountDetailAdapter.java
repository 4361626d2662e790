/*
 * Shows one checkbox per action in a ListView, labelled with action_name and checked when is_bind
 * is "1". Toggling a box writes "1" or "0" back into that bean, so the list returned by getLists
 * holds the user's current choices for the caller to read.
 */
package com.tellarix.app.mine.yukeaccount.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.tellarix.app.R;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountDetailBean;

import java.util.ArrayList;
import java.util.List;

public class YuKeAccountDetailAdapter extends BaseAdapter {
    private Context context;
    private List<YuKeAccountDetailBean.DataBean.ActionListArrBean> lists;

    public YuKeAccountDetailAdapter(Context context, List<YuKeAccountDetailBean.DataBean.ActionListArrBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public YuKeAccountDetailAdapter(Context context) {
        this.context = context;
        this.lists = new ArrayList<>();
    }

    public List<YuKeAccountDetailBean.DataBean.ActionListArrBean> getLists() {
        // Never returns null. When lists is null it returns a new empty list; otherwise it returns
        // the same list that the checkboxes edit.
        return lists == null ? new ArrayList<YuKeAccountDetailBean.DataBean.ActionListArrBean>() : lists;
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position.
        return position;
    }

    public void addAllData(List<YuKeAccountDetailBean.DataBean.ActionListArrBean> data) {
        if (data == null) {
            return;
        }
        this.lists.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(
                    R.layout.item_yuke_account_detail, null);
            holder.cb_ = (CheckBox) view.findViewById(R.id.cb_);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // 复用的视图仍带着上一项的监听，先解除再设置选中状态
        holder.cb_.setOnCheckedChangeListener(null);
        // "1".equals also handles a null is_bind; any value other than "1" shows unchecked.
        if ("1".equals(lists.get(position).is_bind)) {
            holder.cb_.setChecked(true);
        } else {
            holder.cb_.setChecked(false);
        }
        holder.cb_.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes to the item at the position captured when this listener was set; the
                // listener is replaced at the next bind of this view.
                if (isChecked){
                    lists.get(position).is_bind = "1";
                }else {
                    lists.get(position).is_bind = "0";
                }
            }
        });
        holder.cb_.setText("" + lists.get(position).action_name);
        return view;
    }

    static class ViewHolder {
        private CheckBox cb_;
    }
}
