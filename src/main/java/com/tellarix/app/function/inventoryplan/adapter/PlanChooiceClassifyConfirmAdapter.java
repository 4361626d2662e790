/*
 * Lists plan categories, each drawn as a title with a nested grid of its subcategories, from a
 * list that is either owned here or supplied by the caller. Every getView binds a new grid adapter
 * built from that category's subcat list.
 */
package com.tellarix.app.function.inventoryplan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.customview.MyGridView;
import com.tellarix.app.function.inventoryplan.bean.InventoryPlanClassfiyInfoBean;

import java.util.ArrayList;
import java.util.List;

public class PlanChooiceClassifyConfirmAdapter extends BaseAdapter {

    private Context context;
    /**
     * Both constructors leave this non-null, so getCount and getView can use it without checks.
     */
    private List<InventoryPlanClassfiyInfoBean.DataBean.ListBean> mData;

    public PlanChooiceClassifyConfirmAdapter(Context context) {
        this.context = context;
        mData = new ArrayList<InventoryPlanClassfiyInfoBean.DataBean.ListBean>();
    }

    /**
     * Uses the given list directly, so clear, addAll and removeItem also change the caller's list.
     */
    public PlanChooiceClassifyConfirmAdapter(Context context, List<InventoryPlanClassfiyInfoBean.DataBean.ListBean> arrayList) {
        this.context = context;
        mData = arrayList;
        if (mData == null) {
            mData = new ArrayList<InventoryPlanClassfiyInfoBean.DataBean.ListBean>();
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<InventoryPlanClassfiyInfoBean.DataBean.ListBean> getMlist() {
        return mData;
    }

    public void clear() {
        if (mData == null) return;
        mData.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<InventoryPlanClassfiyInfoBean.DataBean.ListBean> arrayList) {
        if (arrayList == null) return;
        mData.addAll(arrayList);
        notifyDataSetChanged();
    }

    /**
     * position must be within the list, or remove throws.
     */
    public void removeItem(int position) {
        if (mData == null) return;
        mData.remove(position);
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
        // Item ids are simply positions, so an id changes when earlier items are removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // When the adapter was built without a context, it takes one from the parent view.
        if (context == null) {
            context = parent.getContext();
        }
        ItemViewTag viewTag;
        // 构造item的布局界面
        if (convertView == null) {
            // Inflated without a parent, so the layout's own root layout parameters are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_planchooice_classify_confirm, null);
            viewTag = new ItemViewTag((TextView) convertView.findViewById(R.id.tv_title),
                    (MyGridView) convertView.findViewById(R.id.gv_content));
            // 设置控件集到convertView
            convertView.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }

        // A new grid adapter is created on every bind, so a recycled row shows the subcategories
        // of its current position.
        viewTag.gv_content.setAdapter(new PlanChooiceClassifyConfirmItemAdapter(context, mData.get(position).subcat));
        viewTag.tv_title.setText("" + mData.get(position).cat_name);

        return convertView;
    }


    /**
     * Keeps the title and grid views in the row's tag so they are not looked up again when the row
     * is reused.
     */
    class ItemViewTag {
        protected MyGridView gv_content;
        protected TextView tv_title;

        public ItemViewTag(TextView tv_title, MyGridView gv_content) {
            this.tv_title = tv_title;
            this.gv_content = gv_content;
        }
    }

}
