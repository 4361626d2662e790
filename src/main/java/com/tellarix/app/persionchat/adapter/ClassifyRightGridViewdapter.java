/*
 * Feeds a grid with category entries, each drawn as an icon and a name taken from one
 * ClasslySearchChildrenBean. getView inflates a cell only when no recycled view is passed in. It
 * keeps the two child views in an ItemViewTag stored as the view's tag, and rebinds both on every
 * call, so a reused cell never shows the previous entry.
 */
package com.tellarix.app.persionchat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.persionchat.bean.ClasslySearchChildrenBean;

import java.util.ArrayList;
import java.util.List;

public class ClassifyRightGridViewdapter extends BaseAdapter {
    private Context context;
    private List<ClasslySearchChildrenBean> mData;

    public ClassifyRightGridViewdapter(Context context) {
        this.context = context;
        mData = new ArrayList<>();
    }

    /**
     * Copies the given entries into the adapter's own list, so later changes to the caller's list
     * do not reach the grid; a null list leaves the grid empty.
     */
    public ClassifyRightGridViewdapter(Context context, List<ClasslySearchChildrenBean> orderDetailListBean) {
        this.context = context;
        mData = new ArrayList<>();
        if (orderDetailListBean == null) {
            return;
        }
        mData.addAll(orderDetailListBean);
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
        // The id is just the position, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewTag viewTag;
        if (convertView == null) {
            // 获取list_item布局文件的视图
            convertView = LayoutInflater.from(context).inflate(R.layout.item_classify_right_gridview, null);

            // 获取控件对象
            viewTag = new ItemViewTag((ImageView) convertView.findViewById(R.id.grid_icon),
                    (TextView) convertView.findViewById(R.id.grid_name));

            // 设置控件集到convertView
            convertView.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }
        // The icon address is a fixed base followed by touch_icon; string concatenation turns a
        // null touch_icon into the text "null".
        GlideHelper.setImageViewUrl(context, "https://images.example//"+mData.get(position).touch_icon, viewTag.mIcon);

        // Prefixing "" makes a null cat_name show as the text "null".
        viewTag.mName.setText("" + mData.get(position).cat_name);

        return convertView;
    }

    /**
     * 记录每个子项的信息
     */
    class ItemViewTag {
        protected TextView mName;
        protected ImageView mIcon;

        public ItemViewTag(ImageView icon, TextView name) {
            this.mName = name;
            this.mIcon = icon;
        }

    }
}
