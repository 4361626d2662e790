/*
 * Backs a list view of problem entries by holding a list of data beans, exposing them by position
 * and drawing each row from an item layout showing the entry's problem text. Callers append a
 * batch or clear everything, and either action redraws the list. Recycled rows reuse a view holder
 * cached in their tag.
 */
package com.tellarix.app.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.mine.bean.ProblemBean;

import java.util.ArrayList;
import java.util.List;

public class ProblemAdapter extends BaseAdapter {
    private Context context;
    private List<ProblemBean.DataBean> lists;

    /**
     * The caller's list becomes the backing store itself, so a null list makes getCount throw.
     */
    public ProblemAdapter(Context context, List<ProblemBean.DataBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public ProblemAdapter(Context context) {
        this.context = context;
        lists = new ArrayList<>();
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
        // The position doubles as the id, so ids shift after any add or clear.
        return position;
    }

    //添加
    public void addAllData(List<ProblemBean.DataBean> list) {
        // A null batch is ignored, leaving contents and view unchanged.
        if (list == null) {
            return;
        }
        lists.addAll(list);

        notifyDataSetChanged();
    }

    //删除
    public void removeAll() {
        if (lists == null) {
            return;
        }
        lists.clear();
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_problem, null);
            viewHolder.tv_name = convertView.findViewById(R.id.tv_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Concatenation yields a string even when problem is null, which then shows as the text
        // null.
        viewHolder.tv_name.setText(lists.get(position).problem + "");

        return convertView;
    }

    static class ViewHolder {
        private TextView tv_name;
        private ImageView item_image;
    }
}
