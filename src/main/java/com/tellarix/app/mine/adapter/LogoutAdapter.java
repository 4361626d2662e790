/*
 * Shows a list of LogoutBean.DataBean items as grid cells, each with the item's name and an icon
 * picked from its states value. Items come in through the constructor or addAllData, and removeAll
 * empties the list. Both of those methods call notifyDataSetChanged so the attached view redraws.
 * getView reuses recycled cells through a ViewHolder kept as the view's tag.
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
import com.tellarix.app.mine.bean.LogoutBean;

import java.util.ArrayList;
import java.util.List;

public class LogoutAdapter extends BaseAdapter {

    private List<LogoutBean.DataBean> lists;
    private Context context;

    /**
     * The caller's list is kept by reference, so later changes to it appear after
     * notifyDataSetChanged.
     */
    public LogoutAdapter(Context context, List<LogoutBean.DataBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public LogoutAdapter(Context context) {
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
        // The position doubles as the id, so ids shift whenever items are added or removed.
        return position;
    }

    public void addAllData(List<LogoutBean.DataBean> list) {
        if (list == null) {
            return;
        }
        lists.addAll(list);
        notifyDataSetChanged();
    }

    public void removeAll() {
        if (lists == null) {
            return;
        }
        lists.clear();
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_logout_grid, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.item_image = (ImageView) convertView.findViewById(R.id.item_image);
            // Storing the holder lets recycled cells skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Concatenating with an empty string turns a null name into the text "null".
        holder.tv_name.setText("" + lists.get(position).name);
        // Comparing as text matches both a number 1 and the string "1". Any other value, null
        // included, gets the error icon.
        if ("1".equals(""+lists.get(position).states)){
            holder.item_image.setBackgroundResource(R.drawable.icon_logou_right);
        }else {
            holder.item_image.setBackgroundResource(R.drawable.icon_logout_error);
        }

        return convertView;
    }

    static class ViewHolder {
        private TextView tv_name;
        private ImageView item_image;

    }
}
