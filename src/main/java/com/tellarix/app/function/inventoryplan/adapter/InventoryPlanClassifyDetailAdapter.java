/*
 * Supplies list rows from a list of strings. It inflates a two-text row layout for each new view
 * and reuses old views through their tag. clear and addAll empty or extend the strings and ask the
 * list to redraw. getCount and getItem read straight from the list, and getItemId returns the
 * row's position.
 */
package com.tellarix.app.function.inventoryplan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tellarix.app.R;

import java.util.ArrayList;
import java.util.List;

public class InventoryPlanClassifyDetailAdapter extends BaseAdapter {

    private Context context;

    private List<String> mData;

    public InventoryPlanClassifyDetailAdapter(Context context) {
        this.context = context;
        this.mData = new ArrayList<>();

    }

    /**
     * A null list is replaced by an empty one, so mData is never null after construction and
     * getCount can always read its size.
     */
    public InventoryPlanClassifyDetailAdapter(Context context, List<String> mData) {
        this.context = context;
        this.mData = mData;
        if (mData == null) {
            this.mData = new ArrayList<>();
        }
    }


    public void clear() {
        if (mData == null) return;
        mData.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<String> data) {
        if (data == null) return;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewTag itemViewTag;
        // Falls back to the parent's context when none was given, so inflation still has a
        // context.
        if (context == null)
            context = parent.getContext();
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_inventoryplan_classify_detail, null);
            itemViewTag = new ItemViewTag(
                    (TextView) convertView.findViewById(R.id.tv_left),
                    (TextView) convertView.findViewById(R.id.tv_right));
            // The tag keeps the two text views with the row, so a recycled convertView skips the
            // id lookups.
            convertView.setTag(itemViewTag);
        } else {
            itemViewTag = (ItemViewTag) convertView.getTag();
        }
        return convertView;
    }

    class ItemViewTag {
        protected TextView tv_left;
        protected TextView tv_right;

        public ItemViewTag(TextView tv_left, TextView tv_right) {
            this.tv_left = tv_left;
            this.tv_right = tv_right;
        }
    }

}
