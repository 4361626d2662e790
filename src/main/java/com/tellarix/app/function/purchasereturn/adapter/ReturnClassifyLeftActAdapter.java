/*
 * Supplies ListView-style rows of category names from a list of InventoryClassifyBean.DataBean
 * items and highlights one row as selected. The static PurchaseReturnClassifyActivity.mPosition
 * decides which row that is. To move the highlight, the screen updates that field and then
 * refreshes this adapter.
 */
package com.tellarix.app.function.purchasereturn.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.function.purchase.bean.InventoryClassifyBean;
import com.tellarix.app.function.purchasereturn.view.PurchaseReturnClassifyActivity;

import java.util.ArrayList;
import java.util.List;

public class ReturnClassifyLeftActAdapter extends BaseAdapter {
    private List<InventoryClassifyBean.DataBean> mlist = new ArrayList<>();
    private Context context;
    private boolean isClassifyLeft = true;

    public ReturnClassifyLeftActAdapter(Context context) {
        this.mlist = new ArrayList<>();
        this.context = context;
    }

    public ReturnClassifyLeftActAdapter(Context context, List<InventoryClassifyBean.DataBean> mlist) {
        this.context = context;
        this.mlist = mlist;
    }

    public void setIsClassifyLeft(boolean isClassifyLeft) {
        this.isClassifyLeft = isClassifyLeft;
    }

    /**
     * 清除数据
     */
    public void clear() {
        if (mlist == null) {
            return;
        }
        mlist.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list; a null argument is ignored and triggers no refresh.
     */
    public void addAllData(List<InventoryClassifyBean.DataBean> list) {
        if (list == null) {
            return;
        }
        mlist.addAll(list);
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
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ItemViewTag viewTag;
        // Only a new row is inflated and has its TextView looked up; a recycled row gets the
        // holder back from its tag.
        if (view == null) {
            viewTag = new ItemViewTag();
            view = LayoutInflater.from(this.context).inflate(
                    R.layout.item_classify_left, null);
            viewTag.tv = (TextView) view.findViewById(R.id.tv);
            view.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) view.getTag();
        }
        // Writes the position of the row most recently drawn into the static mPosition, which all
        // instances share.
        mPosition = position;
        // Prefixing "" makes a null cat_name show as the text "null" instead of throwing.
        viewTag.tv.setText("" + mlist.get(position).cat_name);
        if (isClassifyLeft) {
            // Example: with PurchaseReturnClassifyActivity.mPosition equal to 2, row 2 gets blue
            // text and the selected background. Every other row gets dark text on light gray. Both
            // colors are always set because rows are recycled.
            if (position == PurchaseReturnClassifyActivity.mPosition) {
                viewTag.tv.setTextColor(Color.parseColor("#177BE4"));
                view.setBackgroundResource(R.drawable.shape_classify_left_bg);
            } else {
                viewTag.tv.setTextColor(Color.parseColor("#111111"));
                view.setBackgroundColor(Color.parseColor("#F8F8F8"));
            }
        } else {
            if (position == PurchaseReturnClassifyActivity.mPosition) {
                viewTag.tv.setTextColor(Color.parseColor("#177BE4"));
                view.setBackgroundResource(R.drawable.shape_classify_left_bg);
            } else {
                viewTag.tv.setTextColor(Color.parseColor("#111111"));
                view.setBackgroundColor(Color.parseColor("#F8F8F8"));
            }
        }

        return view;
    }

    class ItemViewTag {
        protected TextView tv;
    }

    /**
     * Static, so one value is shared by every instance of this adapter and lasts as long as the
     * process.
     */
    public static int mPosition;


}
