/*
 * Backs a GridView of filter options, each drawn as a text cell whose background shows whether the
 * option's check flag is set. Tapping a cell changes the flags on the beans in data and redraws
 * the grid. In single-choice mode, every other option is cleared and the tapped one is set;
 * otherwise the tapped one is toggled. The flags live on the beans of the list passed in, so the
 * caller reads the selection from that list or from data.
 */
package com.tellarix.app.mine.offlineorder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.mine.offlineorder.bean.TypeRightBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：筛选GridView
 */

public class TypeScreenGridViewdapter extends BaseAdapter {

    private Context context;
    private List<String> checkList = new ArrayList<>();
    public List<TypeRightBean.DataBean> data;
    private boolean isChooseOne;

    /**
     * With isChooseOne true, each tap leaves exactly the tapped option checked.
     */
    public TypeScreenGridViewdapter(Context context, List<TypeRightBean.DataBean> strings, List<String> checkList, boolean isChooseOne) {
        this.context = context;
        this.data = strings;
        this.checkList = checkList;
        this.isChooseOne = isChooseOne;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewTag tag;
        // Recycled cells carry their ItemViewTag, so the TextView lookup runs only when a cell is
        // first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_classify_type_screen_gridview, null);
            tag = new ItemViewTag((TextView) convertView.findViewById(R.id.tv_type_screen));
            convertView.setTag(tag);
        } else {
            tag = (ItemViewTag) convertView.getTag();
        }
        if (data.get(position).check) {

            tag.mName.setBackgroundResource(R.drawable.shape_type_srceen_bottom_select_bg);
        } else {

            tag.mName.setBackgroundResource(R.drawable.shape_type_srceen_bottom_bg);

        }
        tag.mName.setText("" + data.get(position).excavator_name);
        // A new listener is set on every bind so it captures the current position of a possibly
        // recycled cell.
        tag.mName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isChooseOne) {  //如果是单选，不能多选，只能是单选。
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).check = false;
                    }
                    data.get(position).check = true;
                } else {  //如果是多选，则选多个。
                    // A checked option becomes unchecked and an unchecked one checked; the other
                    // options keep their state.
                    data.get(position).check = data.get(position).check ? false : true;
                }
                // Redraws every cell, so options cleared in single-choice mode also lose their
                // selected background.
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    /**
     * Stored as the cell's tag to keep its TextView for reuse.
     */
    class ItemViewTag {

        protected TextView mName;


        public ItemViewTag(TextView name) {
            this.mName = name;

        }
    }

}
