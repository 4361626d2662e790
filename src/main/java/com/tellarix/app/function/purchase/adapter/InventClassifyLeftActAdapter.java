/*
 * Feeds a list of category beans into a ListView-style widget, showing each category name in one
 * text row. Callers fill it through a constructor, addAllData or clear, and each of these
 * refreshes the list. getView reuses rows through a tag object holding the text view. It
 * highlights the row whose position equals a static selected position kept on one of two
 * activities, chosen by setIsClassifyLeft.
 */
package com.tellarix.app.function.purchase.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.function.purchase.bean.InventoryClassifyBean;
import com.tellarix.app.function.purchase.view.InventoryClassifyActivity;
import com.tellarix.app.function.purchase.view.PurchaseClassifyActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品分类的条目adapter 不使用ViewHolder
 */
public class InventClassifyLeftActAdapter extends BaseAdapter {


    /**
     * Stored as the row's view tag, so a recycled row can skip the findViewById lookup.
     */
    class ItemViewTag {
        protected TextView tv;
    }

    private Context context;

    /**
     * Overwritten with every position getView binds, so it holds the position drawn most recently,
     * not the selected one.
     */
    public static int mPosition;

    private List<InventoryClassifyBean.DataBean> mlist = new ArrayList<>();

    public InventClassifyLeftActAdapter(Context context) {
        this.mlist = new ArrayList<>();
        this.context = context;
    }


    /**
     * Keeps the passed list itself, so later clear and addAllData calls change the caller's list
     * too.
     */
    public InventClassifyLeftActAdapter(Context context, List<InventoryClassifyBean.DataBean> mlist) {
        this.context = context;
        this.mlist = mlist;
    }

    /**
     * True compares rows with InventoryClassifyActivity.mPosition, and false compares them with
     * PurchaseClassifyActivity.mPosition.
     */
    private boolean isClassifyLeft = true;

    public void setIsClassifyLeft(boolean classifyLeft) {
        isClassifyLeft = classifyLeft;
    }

    public void clear() {
        if (mlist == null) {
            return;
        }
        this.mlist.clear();
        this.notifyDataSetChanged();
    }

    public void addAllData(List<InventoryClassifyBean.DataBean> mData) {
        if (mData == null) {
            return;
        }
        this.mlist.addAll(mData);
        this.notifyDataSetChanged();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        ItemViewTag viewTag = null;
        if (convertView == null) {
            viewTag = new ItemViewTag();
            // Inflated with a null parent, so layout parameters on the row's root element are not
            // applied.
            view = LayoutInflater.from(this.context).inflate(R.layout.item_classify_left, null);
            viewTag.tv = (TextView) view.findViewById(R.id.tv);
            view.setTag(viewTag);
        } else {
            view = convertView;
            viewTag = (ItemViewTag) view.getTag();
        }
        mPosition = position;

        // Appending an empty string turns a null name into the text "null" instead of throwing.
        viewTag.tv.setText(mlist.get(position).cat_name + "");

        // The selected row gets blue text and the drawable background, and every other row gets
        // dark text on light grey. Both branches set both values because reused rows carry the
        // previous row's colours.
        if (isClassifyLeft) {
            if (position == InventoryClassifyActivity.mPosition) {
                viewTag.tv.setTextColor(Color.parseColor("#177BE4"));
                view.setBackgroundResource(R.drawable.shape_classify_left_bg);
            } else {
                viewTag.tv.setTextColor(Color.parseColor("#111111"));
                view.setBackgroundColor(Color.parseColor("#F8F8F8"));
            }
        }else {
            if (position == PurchaseClassifyActivity.mPosition) {
                viewTag.tv.setTextColor(Color.parseColor("#177BE4"));
                view.setBackgroundResource(R.drawable.shape_classify_left_bg);
            } else {
                viewTag.tv.setTextColor(Color.parseColor("#111111"));
                view.setBackgroundColor(Color.parseColor("#F8F8F8"));
            }
        }

        return view;
    }

}
