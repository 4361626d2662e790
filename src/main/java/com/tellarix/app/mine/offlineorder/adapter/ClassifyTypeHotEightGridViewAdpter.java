/*
 * Shows one page of a paged grid of items, each with a name and an image loaded from a URL built
 * on a fixed host. The page index and page size pick a window of the full list, so getItem,
 * getItemId and getView all add mIndex*mPargerSize to the grid position.
 */
package com.tellarix.app.mine.offlineorder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.mine.offlineorder.bean.TypeHotItemBean;

import java.util.List;

/**
 * 适配器
 */

public class ClassifyTypeHotEightGridViewAdpter extends BaseAdapter {
    private Context context;
    private List<TypeHotItemBean> lists;
    private int mIndex;//页数下标,表示第几页，从0开始
    private int mPargerSize;//每页显示的最大的数量
    public ClassifyTypeHotEightGridViewAdpter(Context context, List<TypeHotItemBean> lists, int mIndex, int mPargerSize){
        this.context = context;
        this.lists = lists;
        this.mIndex = mIndex;
        this.mPargerSize = mPargerSize;
    }
    @Override
    public int getCount() {
        // The last page shows only what is left: with 10 items and a page size of 8, page 0 shows
        // 8 and page 1 (10 <= 16) shows 10-8 = 2.
        return lists.size() <= (mIndex+1)*mPargerSize?lists.size()-mIndex*mPargerSize:mPargerSize;
    }
    @Override
    public TypeHotItemBean getItem(int position) {
        return lists.get(position+mIndex*mPargerSize);
    }
    @Override
    public long getItemId(int position) {
        // The id is the item's index in the whole list, so it is unique across pages.
        return position+mIndex*mPargerSize;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder=new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_classify_eight_gridview, null);
            holder.tv_name =(TextView)convertView.findViewById(R.id.item_name);
            holder.item_image=(ImageView)convertView.findViewById(R.id.item_image);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder) convertView.getTag();
        }
        // Turns the grid position into a list index; text and image are set on every call because
        // a recycled view still holds the previous item's data.
        position=position+mIndex*mPargerSize;
        holder.tv_name.setText(lists.get(position).excavator_name+"");
        GlideHelper.showImageView(context, "https://images.example/" + lists.get(position).touch_icon, holder.item_image);
        return convertView;
    }
    static class ViewHolder{
        private TextView tv_name;
        private ImageView item_image;
    }
}
