/*
 * Displays the source-order lines of one payment refund receipt in a RecyclerView, with one row
 * per OfflinePaymentslipSourceReturnBean. Rows live in an internal list that only grows through
 * addAllData, which also triggers a full redraw. onBindViewHolder then fills four text views per
 * row from the bean at that position.
 */
package com.tellarix.app.function.paybillrefund.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.function.paybillrefund.bean.PayBillReceiptDetailBean;

import java.util.ArrayList;
import java.util.List;

public class PayBillReceiptDetailAdapter extends RecyclerView.Adapter<PayBillReceiptDetailAdapter.MyViewHolder> {

    private LayoutInflater layoutInflater;
    /**
     * Starts empty and is never replaced, so getItemCount returns 0 until addAllData is called.
     */
    private List<PayBillReceiptDetailBean.DataBean.OfflinePaymentslipSourceReturnBean> dataList = new ArrayList<>();

    public PayBillReceiptDetailAdapter(Activity context) {
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_receipt_refund_detail_recycler, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        PayBillReceiptDetailBean.DataBean.OfflinePaymentslipSourceReturnBean bean = dataList.get(position);
        // A null entry is skipped without touching the views, so the holder keeps the text from
        // its previous binding.
        if (bean == null) {
            return;
        }
        // Concatenating with an empty string turns a null order number into the text "null"
        // instead of throwing.
        holder.tv_name.setText("" + bean.getOriginal_order_sn());
        // Each amount is prefixed with a yuan sign. Going by the label texts, the three lines show
        // the source order amount, the amount refunded this time and the total already written
        // off.
        holder.tv_ydje.setText("源单金额:¥" + bean.getOriginal_order_amount());
        holder.tv_yhxje.setText("本次退款金额：¥" + bean.getReceipt_amount());
        holder.tv_whxje.setText("已核销总金额：¥" + bean.getOriginal_order_receipt_amount());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name;
        private TextView tv_ydje;
        private TextView tv_yhxje;
        private TextView tv_whxje;

        MyViewHolder(View convertView) {
            super(convertView);
            tv_name = convertView.findViewById(R.id.tv_name);
            tv_ydje = convertView.findViewById(R.id.tv_ydje);
            tv_yhxje = convertView.findViewById(R.id.tv_yhxje);
            tv_whxje = convertView.findViewById(R.id.tv_whxje);
        }
    }


    /**
     * Appends rather than replaces, so passing the same list twice shows each row twice. A null
     * list is ignored and does not trigger a redraw.
     */
    public void addAllData(List<PayBillReceiptDetailBean.DataBean.OfflinePaymentslipSourceReturnBean> mData) {
        if (mData == null) {
            return;
        }
        dataList.addAll(mData);
        notifyDataSetChanged();
    }


    private String getTypeName(String type) {
        if (type == null) {
            return "";
        }
        String name = "";
        switch (type) {
            case "1":
                name = "(付款单)";
                break;
            case "2":
                name = "(供应商初始单)";
                break;
        }
        return name;
    }


}
