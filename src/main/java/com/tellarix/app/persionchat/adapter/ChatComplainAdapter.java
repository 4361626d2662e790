/*
 * Lists complaint reasons in a ListView, with each row showing one item's report_name. addAllData
 * appends to the held list and refreshes it.
 */
package com.tellarix.app.persionchat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.persionchat.bean.ChatComplainBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Complaint reasons of the complaint screen.
 */
public class ChatComplainAdapter extends BaseAdapter {
    private final Context context;
    private final List<ChatComplainBean.DataBean> mData = new ArrayList<>();

    public ChatComplainAdapter(Context context) {
        this.context = context;
    }

    public void addAllData(List<ChatComplainBean.DataBean> data) {
        // A null list is ignored; otherwise the items are added after the existing ones, not in
        // place of them.
        if (data == null) {
            return;
        }
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, because the items carry none used here.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row view is inflated only when there is none to reuse.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chat_complain, parent, false);
        }
        TextView tvName = convertView.findViewById(R.id.tv_name);
        // Prefixing "" makes a null report_name show as the text "null" instead of failing.
        tvName.setText("" + mData.get(position).report_name);
        return convertView;
    }
}
