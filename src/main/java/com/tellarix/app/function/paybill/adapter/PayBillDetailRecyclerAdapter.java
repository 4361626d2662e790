/*
 * Lists the source documents written off by one payment bill. Each row shows the source order
 * number with a type label and four amounts: the source total, the amount already written off, the
 * amount not yet written off, and the amount written off this time. Rows are display-only. The
 * adapter holds the list, appends to it, clears it and removes single rows, and refreshes the view
 * after each change.
 */
package com.tellarix.app.function.paybill.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.function.receipt.bean.ReceiptDetailBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 付款单详情核销明细 Adapter
 */
public class PayBillDetailRecyclerAdapter extends RecyclerView.Adapter<PayBillDetailRecyclerAdapter.MyViewHolder> {
    
    private Activity context;
    /**
     * Backing rows. With the two-argument constructor this is the caller's list, so changes made
     * here show up there too.
     */
    private List<ReceiptDetailBean.OfflineReceiptSourceBean> dataList;
    private LayoutInflater layoutInflater;

    private List<ReceiptDetailBean.OfflineReceiptSourceBean> checkList;
    private Map<Integer, Integer> selected;

    public List<ReceiptDetailBean.OfflineReceiptSourceBean> getDataList() {
        return dataList;
    }

    public PayBillDetailRecyclerAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
        checkList = new ArrayList<>();
        selected = new HashMap<>();
    }

    public PayBillDetailRecyclerAdapter(Activity context, List<ReceiptDetailBean.OfflineReceiptSourceBean> mData) {
        this.context = context;
        // mData must be non-null, because getItemCount, addAllData and removeData use dataList
        // without a check.
        dataList = mData;
        layoutInflater = LayoutInflater.from(context);
        checkList = new ArrayList<>();
        selected = new HashMap<>();
    }
    
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_receipt_detail_recycler, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The type label follows the order number directly. For example, type "3" gives the number
        // followed by "(采购退货单)".
        holder.tv_name.setText(dataList.get(position).original_order_sn + getTypeName(dataList.get(position).type));
        // Amounts are concatenated as they are, with no number formatting.
        holder.tv_ydje.setText("源单金额：¥" + dataList.get(position).original_order_amount);
        holder.tv_yhxje.setText("源单已核销金额：¥" + dataList.get(position).original_order_receipt_amount);
        holder.tv_whxje.setText("源单未核销金额：¥" + dataList.get(position).original_order_noreceipt_amount);
        holder.tv_bchxje.setText("本次核销金额：¥" + dataList.get(position).receipt_amount);
    }

    /**
     * Turns the type codes "1" through "6" into bracketed bill type labels. Null or any other
     * string, such as " 1" or "7", yields an empty string, so the order number shows alone.
     */
    private String getTypeName(String type){
        if (type == null){
            return "";
        }
        String str = "";
        switch (type){
            case "1":
                str = "(采购单)";
                break;
            case "2":
                str = "(其他支出单)";
                break;
            case "3":
                str = "(采购退货单)";
                break;
            case "4":
                str = "(其他支出退款单)";
                break;
            case "5":
                str = "(供应商初始数据单)";
                break;
            case "6":
                str = "(成本调整单)";
                break;
            default:
                break;
        }
        return str;
    }

    /**
     * A null list is ignored. Otherwise the rows are appended after the existing ones, not put in
     * their place.
     */
    public void addAllData(List<ReceiptDetailBean.OfflineReceiptSourceBean> mData) {
        if (mData != null) {
            dataList.addAll(mData);
            notifyDataSetChanged();
        }
    }

    /**
     * Each field is null-checked before clearing, so this never throws, even when the caller's
     * list was null.
     */
    public void deleteAllData(){
        if (dataList != null) {
            dataList.clear();
        }
        if (selected != null){
            selected.clear();
        }
        if (checkList != null){
            checkList.clear();
        }
        notifyDataSetChanged();
    }

    public void removeData(int position) {
        // position must be a valid index, or List.remove throws IndexOutOfBoundsException.
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        private CheckBox cb_;
        private TextView tv_name, tv_ydje, tv_yhxje, tv_whxje, tv_bchxje;

        /**
         * Finds the five text views of item_receipt_detail_recycler once, so each bind only sets
         * their text.
         */
        MyViewHolder(View convertView) {
            super(convertView);
            tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            tv_ydje = (TextView) convertView.findViewById(R.id.tv_ydje);
            tv_yhxje = (TextView) convertView.findViewById(R.id.tv_yhxje);
            tv_whxje = (TextView) convertView.findViewById(R.id.tv_whxje);
            tv_bchxje = (TextView) convertView.findViewById(R.id.tv_bchxje);
        }
    }
}
