/*
 * Feeds a grid of child classifications, where each cell has an icon, a name and a check mark the
 * user can toggle. The check state lives in each ClassifyChildTreeBean's check field. Tapping a
 * cell flips that flag and redraws the grid, and callers read the selection back through getList.
 * setImageShow shows or hides every icon on the next redraw. clear and addAll change the list and
 * redraw.
 */
package com.tellarix.app.function.inventoryplan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.function.inventoryplan.view.InventoryPlanClassifyChooiceActivity;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.mine.bean.ClassifyChildTreeBean;

import java.util.ArrayList;
import java.util.List;

public class InventoryPlanClassifyRightGvAdapter extends BaseAdapter {
    private Context context;

    /**
     * True by default. It is read only in getView and setImageShow does not notify, so a change
     * appears only at the next redraw.
     */
    private boolean isShowImage = true;
    private List<ClassifyChildTreeBean> mData;

    public InventoryPlanClassifyRightGvAdapter(Context context) {
        this.context = context;
        this.mData = new ArrayList<>();
    }

    /**
     * A null list becomes an empty one, so getCount can always read its size.
     */
    public InventoryPlanClassifyRightGvAdapter(InventoryPlanClassifyChooiceActivity context, List<ClassifyChildTreeBean> mData) {
        this.context = context;
        this.mData = mData;
        if (mData == null) {
            this.mData = new ArrayList<>();
        }
    }

    public void setImageShow(Boolean b) {
        isShowImage = b;
    }

    public void clear() {
        if (mData == null) return;
        mData.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<ClassifyChildTreeBean> data) {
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

    /**
     * Returns the adapter's own list rather than a copy, so the caller sees each item's current
     * check flag.
     */
    public List<ClassifyChildTreeBean> getList() {
        return mData;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewTag itemViewTag;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_planclassify_right_gridview, null);
            itemViewTag = new ItemViewTag((ImageView) convertView.findViewById(R.id.grid_icon), (TextView)
                    convertView.findViewById(R.id.grid_name), (ImageView) convertView.findViewById(R.id.cb_check),
                    (LinearLayout) convertView.findViewById(R.id.click_select));
            convertView.setTag(itemViewTag);
        } else {
            itemViewTag = (ItemViewTag) convertView.getTag();
        }
        // The icon address is the fixed prefix plus the item's cat_icon. The image is loaded for
        // every cell, and its visibility is set separately just below.
        GlideHelper.showImageView(context, "https://images.example/" + mData.get(position).cat_icon, itemViewTag.mIcon);
        itemViewTag.mName.setText(mData.get(position).name + "");
        if (isShowImage) {
            itemViewTag.mIcon.setVisibility(View.VISIBLE);
        } else {
            itemViewTag.mIcon.setVisibility(View.GONE);
        }
        itemViewTag.click_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored flag, not the view, and then the full redraw sets every check
                // image from the flags. For example, a false flag becomes true and the cell shows
                // the checked drawable.
                mData.get(position).check = !mData.get(position).check;
                notifyDataSetChanged();
            }
        });
        // Set on every bind, so a recycled cell never keeps the check image of the item it showed
        // before.
        itemViewTag.cb_check.setImageResource(mData.get(position).check ? R.drawable.icon_offline_order_check_s : R.drawable.icon_offline_order_check);
        return convertView;
    }

    class ItemViewTag {
        protected TextView mName;
        protected ImageView mIcon, cb_check;
        private LinearLayout click_select;

        public ItemViewTag(ImageView mIcon, TextView mName, ImageView cb_check, LinearLayout click_select) {
            this.mName = mName;
            this.mIcon = mIcon;
            this.cb_check = cb_check;
            this.click_select = click_select;
        }
    }

}
