/*
 * Lists classifications for a plan detail, one row per item. Each row shows the item's cat_name on
 * the left and its sub-items' names on the right. The iskuqu flag, set through setType, decides
 * whether the name gets a trailing colon. clear, addAll and removeItem edit the list and redraw,
 * and getMlist hands out the adapter's own list.
 */
package com.tellarix.app.function.inventoryplan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.function.inventoryplan.bean.InventoryPlanClassfiyInfoBean;

import java.util.ArrayList;
import java.util.List;

public class InventoryPlanDetailClassifyAdapter extends BaseAdapter {

    private Context context;
    /**
     * False by default, so names get a colon until setType(true) is called. It is read only in
     * getView, so a change shows at the next redraw.
     */
    boolean iskuqu = false;
    private List<InventoryPlanClassfiyInfoBean.DataBean.ListBean> mData;

    public InventoryPlanDetailClassifyAdapter(Context context) {
        this.context = context;
        this.mData = new ArrayList<>();

    }

    public InventoryPlanDetailClassifyAdapter(Context context, List<InventoryPlanClassfiyInfoBean.DataBean.ListBean> mData) {
        this.context = context;
        this.mData = mData;
        if (mData == null) {
            this.mData = new ArrayList<>();
        }
    }

    public void setType(boolean iskuqu){
        this.iskuqu = iskuqu;
    }

    public List<InventoryPlanClassfiyInfoBean.DataBean.ListBean> getMlist() {
        return mData;
    }

    public void clear() {
        if (mData == null) return;
        mData.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<InventoryPlanClassfiyInfoBean.DataBean.ListBean> data) {
        if (data == null) return;
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Removes by index, so later rows move up one place. An index outside the list throws from the
     * list's remove.
     */
    public void removeItem(int postion) {
        if (mData == null) return;
        mData.remove(postion);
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

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewTag itemViewTag;
        if (context == null)
            context = parent.getContext();
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_inventory_plan_detail_classify, null);
            itemViewTag = new ItemViewTag(
                    (TextView) convertView.findViewById(R.id.tv_left),
                    (TextView) convertView.findViewById(R.id.tv_right));
            convertView.setTag(itemViewTag);
        } else {
            itemViewTag = (ItemViewTag) convertView.getTag();
        }
        // With iskuqu true, a name "Fruit" shows as "Fruit"; otherwise it shows as "Fruit:".
        if (iskuqu){
            itemViewTag.tv_left.setText(mData.get(position).cat_name);
        }else {
            itemViewTag.tv_left.setText(mData.get(position).cat_name+":");
        }
        // Cleared first, so a recycled row keeps no old sub-item text when this item's subcat is
        // null.
        itemViewTag.tv_right.setText("");
        if (mData.get(position).subcat != null) {
            String s = "";
            // Each sub-item name is followed by a space. Two subcats "A" and "B" give "A B " with
            // a trailing space, and an empty subcat list leaves the right text empty.
            for (int i = 0; i < mData.get(position).subcat.size(); i++) {
                s+=mData.get(position).subcat.get(i).cat_name+" ";
            }
            itemViewTag.tv_right.setText(s);
        }
        return convertView;
    }

    class ItemViewTag {
        protected TextView tv_left;
        protected TextView tv_right;

        public ItemViewTag(TextView tv_left, TextView tv_right) {
            this.tv_left = tv_left;
            this.tv_right = tv_right;
        }
    }

}
