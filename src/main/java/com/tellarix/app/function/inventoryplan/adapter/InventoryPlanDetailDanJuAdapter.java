/*
 * Shows a list of stocktaking orders in an Android ListView, one row per
 * InventoryPlanDetailOfflineOrderBean, with the order number on the left and an audit-status label
 * on the right. Callers fill or change the backing list through clear, addAll and removeItem, and
 * each of these calls notifyDataSetChanged so the list redraws. getView recycles rows through an
 * ItemViewTag holder. Tapping a row passes the order's inventory_order_id as the "id" extra to
 * IntentManager.inventoryDetailActivity.
 */
package com.tellarix.app.function.inventoryplan.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.function.inventoryplan.bean.InventoryPlanDetailOfflineOrderBean;
import com.tellarix.app.intentmanager.IntentManager;

import java.util.ArrayList;
import java.util.List;

public class InventoryPlanDetailDanJuAdapter extends BaseAdapter {

    private Context context;
    /**
     * Both constructors make this non-null, so the null checks in clear and removeItem never
     * return early.
     */
    private List<InventoryPlanDetailOfflineOrderBean> mData;

    public InventoryPlanDetailDanJuAdapter(Context context) {
        this.context = context;
        mData = new ArrayList<>();
    }

    /**
     * Keeps the caller's list reference itself, so later changes made through this adapter also
     * change the caller's list.
     */
    public InventoryPlanDetailDanJuAdapter(Context context, List<InventoryPlanDetailOfflineOrderBean> mData) {
        this.context = context;
        this.mData = mData;
        if (mData == null) {
            this.mData = new ArrayList<>();
        }
    }

    /**
     * Returns the live backing list. Callers who change it directly must call notifyDataSetChanged
     * themselves.
     */
    public List<InventoryPlanDetailOfflineOrderBean> getMlist() {
        return mData;
    }

    public void clear() {
        if (mData == null) {
            return;
        }
        mData.clear();
        this.notifyDataSetChanged();
    }

    public void addAll(List<InventoryPlanDetailOfflineOrderBean> data) {
        if (data == null) {
            return;
        }
        mData.addAll(data);
        this.notifyDataSetChanged();
    }

    /**
     * The list's own remove decides what happens when position is out of range, and no bounds
     * check is done here.
     */
    public void removeItem(int position) {
        if (mData == null) {
            return;
        }
        this.mData.remove(position);
        this.notifyDataSetChanged();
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
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // Falls back to the parent's context when the adapter was built with a null context.
        if (context == null) {
            context = parent.getContext();
        }
        ItemViewTag viewTag;
        if (convertView == null) {
            // Inflates with no parent, so the row's root layout parameters are not applied. The
            // holder is cached in the view's tag so recycled rows skip findViewById.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_inventory_plan_detail_danju, null);
            viewTag = new ItemViewTag((TextView) convertView.findViewById(R.id.tv_left),
                    (TextView) convertView.findViewById(R.id.tv_right));
            convertView.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }
        viewTag.tv_left.setText("盘点单编号：" + mData.get(position).order_sn+"");
        // Maps audit_status codes "0" to "4" to labels. Only "1" gets the green colour and the
        // others get orange-red. Any other code, or null, leaves tv_right with whatever a recycled
        // row last showed.
        if ("0".equals(mData.get(position).audit_status)) {
            viewTag.tv_right.setText("未审核");
            viewTag.tv_right.setTextColor(context.getResources().getColor(R.color.color_ff4500));
        } else if ("1".equals(mData.get(position).audit_status)) {
            viewTag.tv_right.setText("已审核");
            viewTag.tv_right.setTextColor(context.getResources().getColor(R.color.color_1EA50E));
        } else if ("2".equals(mData.get(position).audit_status)) {
            viewTag.tv_right.setText("审核失败");
            viewTag.tv_right.setTextColor(context.getResources().getColor(R.color.color_ff4500));
        } else if ("3".equals(mData.get(position).audit_status)) {
            viewTag.tv_right.setText("反审核");
            viewTag.tv_right.setTextColor(context.getResources().getColor(R.color.color_ff4500));
        }else if ("4".equals(mData.get(position).audit_status)) {
            viewTag.tv_right.setText("自动审核");
            viewTag.tv_right.setTextColor(context.getResources().getColor(R.color.color_ff4500));
        }
        // A new listener is set on every bind, so a recycled row opens the order at its current
        // position. mData is read when the row is tapped, not when it is bound.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id",mData.get(position).inventory_order_id);
              IntentManager.inventoryDetailActivity(context,intent);
            }
        });
        return convertView;
    }


    class ItemViewTag {
        protected TextView tv_left, tv_right;


        public ItemViewTag(TextView tv_left, TextView tv_right) {
            this.tv_left = tv_left;
            this.tv_right = tv_right;
        }


    }
}
