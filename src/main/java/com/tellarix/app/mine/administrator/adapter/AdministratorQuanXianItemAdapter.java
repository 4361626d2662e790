/*
 * Shows a list of permission actions as checkboxes and keeps the static id list held by
 * AdministratorQuanXianActivity in step with them. Each bind checks a row from its is_bind flag,
 * and when that flag is "1" it adds the row's action_id to AdministratorQuanXianActivity.mIdList.
 * Toggling a checkbox then writes "1" or "0" back into the bean and adds or removes the id. The
 * adapter and that activity therefore share one id list, so an id from this adapter enters it only
 * when its row is bound or toggled.
 */
package com.tellarix.app.mine.administrator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.tellarix.app.R;
import com.tellarix.app.mine.administrator.bean.AdministratorQuanXianItemBean;
import com.tellarix.app.mine.administrator.view.AdministratorQuanXianActivity;

import java.util.ArrayList;
import java.util.List;

public class AdministratorQuanXianItemAdapter extends BaseAdapter {
    private Context context;
    /**
     * Backing list; the two-argument constructor keeps the caller's list itself, so addAllData and
     * checkbox toggles change that same list.
     */
    private List<AdministratorQuanXianItemBean.ActionListBean> lists;

    public AdministratorQuanXianItemAdapter(Context context, List<AdministratorQuanXianItemBean.ActionListBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public AdministratorQuanXianItemAdapter(Context context) {
        this.context = context;
        this.lists = new ArrayList<>();
    }

    public List<AdministratorQuanXianItemBean.ActionListBean> getLists() {
        // Returns a fresh empty list instead of null so callers can iterate without a null check;
        // changes made to that fallback list are not seen by the adapter.
        return lists != null ? lists : new ArrayList<AdministratorQuanXianItemBean.ActionListBean>();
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
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        final ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            // Inflating with a null parent means the root layout parameters from the row XML are
            // not applied against the list.
            view = LayoutInflater.from(context).inflate(R.layout.item_administrator_quanxian_item, null);
            holder.cb_ = view.findViewById(R.id.cb_);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // detach the listener of a recycled row so setChecked does not update its previous item
        holder.cb_.setOnCheckedChangeListener(null);

        //是否有此权限  0 没有  1 有此权限
        if ("1".equals(lists.get(position).is_bind)) {
            holder.cb_.setChecked(true);
            // The contains check keeps the id list free of duplicates when the same checked row is
            // bound again while scrolling.
            if (AdministratorQuanXianActivity.mIdList != null && !AdministratorQuanXianActivity.mIdList.contains(lists.get(position).action_id)) {
                AdministratorQuanXianActivity.mIdList.add(lists.get(position).action_id);
            }

        } else {
            holder.cb_.setChecked(false);
        }

        // The listener captures the position of this bind; it is replaced on every bind, so it
        // always refers to the row currently shown.
        holder.cb_.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    lists.get(position).is_bind = "1";
                    //是否有此权限  0 没有  1 有此权限
                    if (AdministratorQuanXianActivity.mIdList != null && !AdministratorQuanXianActivity.mIdList.contains(lists.get(position).action_id)) {
                        AdministratorQuanXianActivity.mIdList.add(lists.get(position).action_id);
                    }
                } else {
                    lists.get(position).is_bind = "0";
                    //是否有此权限  0 没有  1 有此权限
                    if (AdministratorQuanXianActivity.mIdList != null && AdministratorQuanXianActivity.mIdList.contains(lists.get(position).action_id)) {
                        AdministratorQuanXianActivity.mIdList.remove(lists.get(position).action_id);
                    }
                }
            }
        });
        // Concatenating with an empty string turns a null action_name into the visible text
        // "null".
        holder.cb_.setText("" + lists.get(position).action_name);
        return view;
    }

    public void addAllData(List<AdministratorQuanXianItemBean.ActionListBean> mData) {
        if (mData == null) {
            return;
        }

        // Appends to the existing rows rather than replacing them; a null argument returns before
        // notifying, while an empty list still triggers a redraw.
        lists.addAll(mData);

        notifyDataSetChanged();
    }


    static class ViewHolder {
        private CheckBox cb_;
    }
}
