/*
 * Shows a read-only list of the source orders a receipt refund was applied against, one row per
 * OfflineReceiptSourceReturnBean. The adapter starts empty, and callers append rows with
 * addAllData, which triggers a full rebind. Each bound row fills four text views with the order
 * number and three prefixed amounts.
 */
package com.tellarix.app.function.receiptrefund.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.function.receiptrefund.bean.ReceiptRefundDetailBean;

import java.util.ArrayList;
import java.util.List;

public class ReceiptRefundDetailAdapter extends RecyclerView.Adapter<ReceiptRefundDetailAdapter.MyViewHolder> {
    /**
     * Rows in display order; the list only grows, since nothing here removes entries.
     */
    private List<ReceiptRefundDetailBean.DataBean.OfflineReceiptSourceReturnBean> dataList;
    private LayoutInflater layoutInflater;

    public ReceiptRefundDetailAdapter(Activity context) {
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_receipt_refund_detail_recycler, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        // Each value is joined to a string, so a null getter result shows as the text "null"
        // rather than failing; for example, an original amount of 12.5 shows as "源单金额：¥12.5".
        holder.tv_name.setText("" +dataList.get(i).getOriginal_order_sn());
        holder.tv_ydje.setText("源单金额：¥" +dataList.get(i).getOriginal_order_amount());
        holder.tv_yhxje.setText("本次退款金额：¥" +dataList.get(i).getReceipt_amount());
        holder.tv_whxje.setText("已核销总金额：¥" +dataList.get(i).getOriginal_order_receipt_amount());
    }



    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void addAllData(List<ReceiptRefundDetailBean.DataBean.OfflineReceiptSourceReturnBean> mData) {
        // A null argument is ignored, leaving the current rows in place and skipping the refresh.
        if (mData == null) return;
        dataList.addAll(mData);
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_ydje, tv_yhxje,tv_whxje;

        MyViewHolder(View convertView) {
            super(convertView);
            tv_name = convertView.findViewById(R.id.tv_name);
            tv_ydje = convertView.findViewById(R.id.tv_ydje);
            tv_yhxje = convertView.findViewById(R.id.tv_yhxje);
            tv_whxje = convertView.findViewById(R.id.tv_whxje);

        }
    }

    /**
     * 1收款单2客户初始单
     */
    private String getTypeName(String type) {
        // Maps "1" and "2" to bracketed labels; null returns "", and any other code also falls
        // through to "".
        if (null==type) return "";
        String name="";
        switch (type){
            case "1":
                name="(收款单)";
                break;
            case "2":
                name="(客户初始单)";
                break;
        }
        return name;
    }
}
