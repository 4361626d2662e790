/*
 * Backs a grid of function shortcuts. Each cell shows an item's mark name, a local icon chosen
 * from that name, and a remove control that drops the item at the cell's position and refreshes
 * the grid. Items come in through either constructor, addAllData or addData. getLists exposes the
 * same live list, so callers see the current selection.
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

import java.util.ArrayList;
import java.util.List;

public class FunctionMineGridAdapter extends BaseAdapter {

    private Context context;
    private List<ThirdActionItemBean> lists;


    public FunctionMineGridAdapter(Context context, List<ThirdActionItemBean> lists) {
        this.context = context;
        this.lists = lists;

    }

    public FunctionMineGridAdapter(Context context) {
        this.context = context;
        this.lists = new ArrayList<>();

    }

    /**
     * Returns the adapter's own list, not a copy, so changes the caller makes appear in the grid
     * after the next refresh.
     */
    public List<ThirdActionItemBean> getLists() {
        return lists;
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    public void addAllData(List<ThirdActionItemBean> data){
        // A null batch is ignored; otherwise the items are appended and the whole grid is redrawn.
        if(data  == null){
            return;
        }
        lists.addAll(data);
        notifyDataSetChanged();
    }

    public boolean isExist(ThirdActionItemBean data){
        if(data == null){
            return false;
        }
        for(int i=0; i<lists.size(); i++){

        }
        return false;
    }

    public void addData(ThirdActionItemBean data){
        // No duplicate check is made, so the same item can be added more than once.
        if(data == null){
            return;
        }
        lists.add(data);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a brand-new cell inflates the layout and caches its three views in a holder stored
        // as the view's tag; recycled cells reuse that holder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mine_function_grid, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.item_name);
            holder.tv_remove = (TextView) convertView.findViewById(R.id.tv_remove);
            holder.item_image = (ImageView)convertView.findViewById(R.id.item_image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Concatenating with an empty string shows "null" for a missing name instead of throwing.
        holder.tv_name.setText(""+lists.get(position).mark_name);
        // The icon is a local resource chosen by mark name, not a downloaded image.
        GlideHelper.setImageViewInt(context,FunctionIconFactory.getFunctionIcon(lists.get(position).mark_name),holder.item_image);

        // The listener is replaced on every bind, so it always removes the position this cell
        // currently shows.
        holder.tv_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove(position);
            }
        });

        return convertView;
    }

    /**
     * Removing by index shifts later items down by one. For example, removing 1 from [A,B,C]
     * leaves [A,C], and the refresh rebinds C at position 1.
     */
    private  void remove(int position) {
        if (lists  == null){
            return;
        }
        lists.remove(position);
        notifyDataSetChanged();
    }


    static class ViewHolder {
        private TextView tv_name;
        private TextView tv_remove;
        private ImageView item_image;

    }
}
