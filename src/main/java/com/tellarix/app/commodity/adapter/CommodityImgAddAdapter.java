/*
 * Feeds a list-style view with one cell per image path string. Each cell loads the image from a
 * fixed host prefix plus the path, and labels it "设为主图" followed by the path. clear, addAllData
 * and addData change the backing list, and each one notifies the view to redraw.
 */
package com.tellarix.app.commodity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.glideUtil.GlideHelper;

import java.util.ArrayList;
import java.util.List;

public class CommodityImgAddAdapter extends BaseAdapter {

    private Context context;
    private List<String> mlist = new ArrayList<>();

    public CommodityImgAddAdapter(Context context) {
        mlist = new ArrayList<>();
        this.context = context;
    }

    /**
     * Stores the caller's list itself, so changes made here also appear in the caller's list.
     */
    public CommodityImgAddAdapter(Context context, List<String> list) {
        this.context = context;
        this.mlist = list;
    }

    /**
     * Returns the adapter's live list; edits made through it appear on screen only after a notify
     * call.
     */
    public List<String> getMlist() {
        return mlist;
    }

    // 清空
    public void clear() {
        // mlist is null only when the second constructor was given null.
        if (mlist == null) {
            return;
        }
        mlist.clear();
        notifyDataSetChanged();
    }

    // 续加数据
    public void addAllData(List<String> mData) {
        if (mData == null) {
            return;
        }
        mlist.addAll(mData);
        notifyDataSetChanged();
    }

    // 续加数据
    public void addData(String mData) {
        if (mData == null) {
            return;
        }
        mlist.add(mData);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    public static int mPosition;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewTag viewTag; // 对控件的缓存    
        // A new cell view is inflated only when there is none to reuse; a reused view brings its
        // cached ItemViewTag through setTag and getTag.
        if (convertView == null) {
            // 根据自定义的Item布局加载布局  
            viewTag = new ItemViewTag();
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.item_commodity_img_add, null);
            // 缓存     
            viewTag.iv_img = (ImageView) convertView.findViewById(R.id.iv_img);
            viewTag.tv_set_main = (TextView) convertView.findViewById(R.id.tv_set_main);
            viewTag.tv_delte = (TextView) convertView.findViewById(R.id.tv_delte);
            convertView.setTag(viewTag);
        } else {
            //取出ViewHolder    
            viewTag = (ItemViewTag) convertView.getTag();
        }
        // Every bind resets the label and the image, so a reused view never shows an earlier path.
        viewTag.tv_set_main.setText("设为主图" + mlist.get(position));
        GlideHelper.setImageViewUrl(context, "https://ossalbum.shop.example/" + mlist.get(position), viewTag.iv_img);
        return convertView;
    }

    class ItemViewTag {
        protected ImageView iv_img;
        protected TextView tv_set_main, tv_delte;
    }

}
