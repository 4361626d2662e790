/*
 * Shows a grid with one cell per ThirdActionItemBean: its mark_name as text, plus an icon that
 * FunctionIconFactory picks from that name and GlideHelper loads. Items come from a list the
 * caller passes in, stored as is, or from an empty list; addAllData appends more. A click on a
 * cell's tv_remove view passes that cell's position and item to the IItemAddFunction set through
 * setItemAddFunction.
 */
package com.tellarix.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.function.dataprocess.FunctionIconFactory;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.home.bean.ThirdActionItemBean;
import com.tellarix.app.home.impl.IItemAddFunction;

import java.util.ArrayList;
import java.util.List;

public class FunctionAllGridAdapter extends BaseAdapter {
    private Context context;
    private List<ThirdActionItemBean> lists;
    private IItemAddFunction itemAddFunction;

    public FunctionAllGridAdapter(Context context, List<ThirdActionItemBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public FunctionAllGridAdapter(Context context) {
        this.context = context;
        this.lists = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    /**
     * A null argument is ignored. Otherwise items are appended after the existing ones, so adding
     * the same list twice shows each item twice, and the grid then redraws.
     */
    public void addAllData(List<ThirdActionItemBean> data) {
        if (data == null) {
            return;
        }
        lists.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id follows the slot, not the item.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only new cells inflate the layout and look up their views; recycled cells reuse the
        // ViewHolder stored in the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_all_function_grid, null);
            holder.tv_name = convertView.findViewById(R.id.item_name);
            holder.tv_remove = convertView.findViewById(R.id.tv_remove);
            holder.item_image = convertView.findViewById(R.id.item_image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Joining with "" shows a null mark_name as "null" rather than failing.
        holder.tv_name.setText("" + lists.get(position).mark_name);

        int iconId=FunctionIconFactory.getFunctionIcon(lists.get(position).mark_name);
        GlideHelper.setImageViewInt(context,iconId, holder.item_image);

        // The listener is set again on each bind so a recycled cell reports its current position.
        holder.tv_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemAddFunction != null)
                    itemAddFunction.onItem(position, lists.get(position));
            }
        });

        return convertView;
    }

    public void setItemAddFunction(IItemAddFunction itemAddFunction) {
        this.itemAddFunction = itemAddFunction;
    }

    static class ViewHolder {
        private TextView tv_name, tv_remove;
        private ImageView item_image;
    }
}
