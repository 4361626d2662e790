/*
 * Feeds a ListView that mixes letter heading rows with brand rows. A bean whose pinYing is set is
 * drawn as a heading showing that text and is reported as disabled, so the list does not treat it
 * as clickable. Any other bean is drawn with its excavator_name and an icon loaded through
 * GlideHelper from touch_icon.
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
import com.tellarix.app.mine.offlineorder.bean.TypeBrandBean;

import java.util.List;

/**
 * 文件描述：字母索引
 */
public class TypeLetterListViewAdapter extends BaseAdapter {


    /**
     * Kept by reference, so changes the caller makes to this list show up on the next redraw.
     */
    private List<TypeBrandBean> brands;
    private Context context;
    private TypeLetterListViewAdapter.ViewHolder viewHolder;

    public TypeLetterListViewAdapter(Context context, List<TypeBrandBean> brands) {
        this.context = context;
        this.brands = brands;


    }

    @Override
    public int getCount() {
        return brands.size();
    }

    @Override
    public TypeBrandBean getItem(int position) {
        return brands.get(position);
    }

    @Override
    public boolean isEnabled(int position) {
        // Heading rows are disabled; brand rows fall back to BaseAdapter's default, which is
        // enabled.
        if (null != brands.get(position).pinYing) {
            return false;
        }
        return super.isEnabled(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflates a fresh row view on every call and ignores convertView, so a heading layout is
        // never reused for a brand row or the reverse.
        viewHolder = new TypeLetterListViewAdapter.ViewHolder();
        if (null != brands.get(position).pinYing) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_letter_listview_title, null);
            TextView indexTV = convertView.findViewById(R.id.indexTV);
            indexTV.setText(brands.get(position).pinYing);
            viewHolder.indexTV = indexTV;

        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_letter_listview, null);
            TextView itemTV = convertView.findViewById(R.id.indexTV);
            ImageView iv_ = convertView.findViewById(R.id.iv_);
            itemTV.setText(brands.get(position).excavator_name);
            GlideHelper.showImageView(context,"https://album.example/"+brands.get(position).touch_icon+"",iv_);
          viewHolder.itemTV = itemTV;
            viewHolder.iv_ = iv_;

        }


        return convertView;
    }

    private class ViewHolder {
        private TextView indexTV;
        private TextView itemTV;
        private ImageView iv_;

    }
}
