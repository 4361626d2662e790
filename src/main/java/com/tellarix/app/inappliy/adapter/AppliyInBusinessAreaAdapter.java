/*
 * List adapter whose rows each show one image. The image is loaded through GlideHelper from a
 * fixed host joined to the path string stored for that position. Row views are recycled through a
 * small holder kept in the view tag, so findViewById runs only when a row is first inflated.
 */
package com.tellarix.app.inappliy.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.tellarix.app.R;
import com.tellarix.app.glideUtil.GlideHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 经营类目
 */
public class AppliyInBusinessAreaAdapter extends BaseAdapter {

    private Activity context;
    private List<String> mLists;

    /**
     * The given list is stored as-is, so later changes through addAllData also change the caller's
     * list. A null list becomes an empty one.
     */
    public AppliyInBusinessAreaAdapter(Activity context, List<String> objects) {
        this.context = context;
        if (objects == null) {
            mLists = new ArrayList<>();
        } else {
            mLists = objects;
        }
    }


    public AppliyInBusinessAreaAdapter(Activity context) {
        this.context = context;
        mLists = new ArrayList<>();
    }

    /**
     * A null list is ignored. Otherwise the paths are appended after the existing ones and the
     * ListView is told to redraw.
     */
    public void addAllData(List<String> objects) {
        if (objects == null) {
            return;
        }
        mLists.addAll(objects);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mLists.size();
    }

    @Override
    public Object getItem(int arg0) {
        return mLists.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // The row id is simply the position, since paths carry no id of their own.
        return arg0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewTag viewTag;
        // Inflating with a null parent means the row root's own layout params are not applied. A
        // recycled view already holds its holder, so only the image is rebound.
        if (convertView == null) {
            viewTag = new ItemViewTag();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_appliyin_business_area, null);
            // construct the item view
            viewTag.iv_bg = convertView.findViewById(R.id.iv_bg);
            convertView.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }
        // The URL is the fixed host plus the stored path; a path such as "a/b.png" is appended
        // directly after the trailing slash.
        GlideHelper.showImageView(context, "https://images.store.example/" + mLists.get(position), viewTag.iv_bg);

        return convertView;
    }

    class ItemViewTag {
        private ImageView iv_bg;
    }
}
