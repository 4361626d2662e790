/*
 * Shows the purchase accounts in a RecyclerView hosted by an Activity, and lets the user pick one.
 * Rows come from the constructor list or from addAllData, and deleteAllData and removeData take
 * them out. Tapping a row hands that row's DataBean back to the calling screen as the "bean"
 * extra, with result code 100, and closes the Activity. Bank-account rows also show their
 * account_sn in the third text line.
 */
package com.tellarix.app.function.purchase.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 采购账户选择列表
 */

public class PurchaseAccountRecyclerAdapter extends RecyclerView.Adapter<PurchaseAccountRecyclerAdapter.MyViewHolder> {
    /**
     * Must be an Activity, not any Context, because a row tap calls setResult and finish on it.
     */
    private Activity context;
    private List<PurchaseAccountBean.DataBean> dataList;
    private LayoutInflater layoutInflater;

    public PurchaseAccountRecyclerAdapter(Activity context) {
        this.context = context;
        this.dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }


    /**
     * The given list is kept as the same object, so later changes by the caller or by this adapter
     * show up on both sides.
     */
    public PurchaseAccountRecyclerAdapter(Activity context, List<PurchaseAccountBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public PurchaseAccountRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_purchase_account_recycler, parent, false);
        return new PurchaseAccountRecyclerAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PurchaseAccountRecyclerAdapter.MyViewHolder holder, final int position) {
        // The empty-string concatenation turns a null account_name into the text "null" instead of
        // failing.
        holder.tv_name.setText(dataList.get(position).account_name + "");//账户名
        holder.tv_phone.setText("账户余额：" + "¥" + dataList.get(position).account_money);//金额
        // Holders are recycled, so the line is hidden first; otherwise a bank number shown for an
        // earlier row would stay on a row that reuses this holder.
        holder.tv_address.setVisibility(View.GONE);
        // The number shows only when the name contains "银行账户" and account_sn is non-null and
        // non-empty; every other row keeps the line hidden.
        if (dataList.get(position).account_name != null && dataList.get(position).account_name.contains("银行账户")) {
            if (dataList.get(position).account_sn != null && !"".equals(dataList.get(position).account_sn)) {
                holder.tv_address.setVisibility(View.VISIBLE);
                holder.tv_address.setText(dataList.get(position).account_sn);
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The cast requires DataBean to be Serializable; if it isn't, the tap throws
                // ClassCastException.
                intent.putExtra("bean", (Serializable) dataList.get(position));
                context.setResult(100, intent);
                context.finish();
            }
        });

    }

    /**
     * A null list is ignored, and new rows are appended after any existing ones.
     */
    public void addAllData(List<PurchaseAccountBean.DataBean> mData) {
        if (mData == null) {
            return;
        }
        dataList.addAll(mData);

        notifyDataSetChanged();
    }

    public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 删除item
     *
     * @param position
     */
    public void removeData(int position) {
        // The position must be within 0..size-1, or List.remove throws IndexOutOfBoundsException.
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_address, tv_phone;

        MyViewHolder(View convertView) {
            super(convertView);
            tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            tv_address = (TextView) convertView.findViewById(R.id.tv_address);
            tv_phone = (TextView) convertView.findViewById(R.id.tv_phone);
        }
    }
}
