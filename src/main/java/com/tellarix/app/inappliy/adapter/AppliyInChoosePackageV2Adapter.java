/*
 * Lists the packages of one block and highlights at most one of them. Each row shows the SKU
 * count, category count, price and struck-through original price. The highlighted row is whichever
 * position equals itemPosition. Until the first setItemPosition call, rendering adopts any item
 * flagged choose == 1 as that position. A click moves the highlight, stores the package id in
 * mealId and reports the owning block id and package id through the RefeshId listener. The outer
 * adapter can also call setItemPosition(-1) to clear the highlight from outside.
 */
package com.tellarix.app.inappliy.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.inappliy.bean.AppliyInChoosePackageItemBean;
import com.tellarix.app.util.ShapeUtil;

import java.util.ArrayList;
import java.util.List;

public class AppliyInChoosePackageV2Adapter extends BaseAdapter {
    /**
     * Written both by clicks and by getView whenever the highlighted row is rendered, so it holds
     * the id of the last highlighted row drawn or clicked.
     */
    private String mealId = "";
    /**
     * Id of the block that owns these packages, handed back unchanged in the callback. It stays
     * empty when a constructor without it is used.
     */
    private String prantId = "";
    private Activity context;
    private List<AppliyInChoosePackageItemBean> mLists;
    /**
     * While true, getView may take its selection from the data's choose flag. setItemPosition
     * clears it for good, so later clicks and resets are not overridden by that flag.
     */
    private boolean isFristTime = true;
    /**
     * -1 means no row is highlighted, because positions start at 0.
     */
    public int itemPosition = -1;
    public RefeshId refeshId;

    public AppliyInChoosePackageV2Adapter(Activity context, List<AppliyInChoosePackageItemBean> objects) {
        this.context = context;
        if (objects == null) {
            mLists = new ArrayList<>();
        } else {
            mLists = objects;

        }
    }

    /**
     * Used when nesting inside a block row, so that clicks can report which block they came from.
     */
    public AppliyInChoosePackageV2Adapter(Activity context, List<AppliyInChoosePackageItemBean> objects, String prantId) {
        this.context = context;
        if (objects == null) {
            mLists = new ArrayList<>();
        } else {
            mLists = objects;
        }
        this.prantId = prantId;
    }


    public AppliyInChoosePackageV2Adapter(Activity context) {
        this.context = context;
        mLists = new ArrayList<>();
    }

    /**
     * A null id is ignored and the previous value is kept.
     */
    public void setMealId(String mealId) {
        if (mealId == null) {
            return;
        }
        this.mealId = mealId;
    }

    public String getMealId() {
        return mealId;
    }


    public void addAllData(List<AppliyInChoosePackageItemBean> objects) {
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
        return arg0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewTag viewTag;
        if (convertView == null) {
            viewTag = new ItemViewTag();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_appliyin_choose_package, null);
            // construct the item view
            viewTag.item_bg = convertView.findViewById(R.id.item_bg);
            viewTag.tv_sku = convertView.findViewById(R.id.tv_sku);
            viewTag.tv_catenum = convertView.findViewById(R.id.tv_catenum);
            viewTag.tv_price = convertView.findViewById(R.id.tv_price);
            viewTag.tv_old_price = convertView.findViewById(R.id.tv_old_price);
            viewTag.tv_choice = convertView.findViewById(R.id.tv_choice);
            viewTag.tv_title = convertView.findViewById(R.id.tv_title);
            convertView.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }
        // The numbers are concatenated directly, so a count of 3 shows as "3" followed by the
        // label.
        viewTag.tv_sku.setText(mLists.get(position).setmeal_skunum + "个SKU");
        viewTag.tv_catenum.setText(mLists.get(position).setmeal_catenum + "个分类");
        viewTag.tv_price.setText(mLists.get(position).price + "");
        viewTag.tv_old_price.setText("¥" + mLists.get(position).setmeal_price);
        viewTag.tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        viewTag.tv_title.setText(mLists.get(position).setmeal_name + "");
        viewTag.tv_choice.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_d31111), 8));

        // Each rendered row with choose == 1 overwrites itemPosition, so if rows 0 and 2 are both
        // flagged, row 2 ends up selected once both have been drawn.
        if(mLists.get(position).choose == 1&&isFristTime){
            itemPosition=position;
        }
        if (position == itemPosition) {
            viewTag.item_bg.setBackgroundResource(R.drawable.shape_item_choose_package_bg);
            // Rendering the highlighted row also records its id, which keeps getMealId in step
            // with what is shown.
            mealId = mLists.get(position).id;
            viewTag.tv_title.setBackgroundColor(context.getResources().getColor(R.color.color_d31111));
        } else {
            viewTag.item_bg.setBackgroundResource(R.drawable.shape_appliyin_choose_package_bg);
            viewTag.tv_title.setBackgroundColor(context.getResources().getColor(R.color.color_008DCD));
        }


        // The listener is set again on every bind so it captures this bind's position, not that of
        // the row the recycled view showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setItemPosition already triggers a redraw with the new highlight; mealId is then
                // set and reported only if a listener is registered.
                setItemPosition(position);
                mealId = mLists.get(position).id;
                if (refeshId != null)
                    refeshId.refeshId(prantId, mealId);
            }
        });
        return convertView;
    }

    public void setRefeshId(RefeshId refeshId) {
        this.refeshId = refeshId;
    }

    public interface RefeshId {
        void refeshId(String prantId, String mealId);

    }


    /**
     * Passing -1 clears the highlight. Any call also turns off the choose-flag default, so a reset
     * row does not re-select its flagged package on redraw.
     */
    public void setItemPosition(int position) {
        isFristTime = false;
        itemPosition = position;
        notifyDataSetChanged();
    }

    class ItemViewTag {
        private FrameLayout item_bg;
        private TextView tv_sku, tv_catenum, tv_price, tv_old_price, tv_choice, tv_title;
    }
}
