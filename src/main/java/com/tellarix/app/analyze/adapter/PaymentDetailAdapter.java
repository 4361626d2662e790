/*
 * Lists payable-side documents, such as other-spending orders, payments, payment refunds, supplier
 * opening entries, purchases and purchase returns. Each ListBean gets one card showing its date,
 * its document number with a type label, and three amounts. addAllData appends and deleteAllData
 * clears, and each is followed by a full refresh, so a caller that reloads clears first. Tapping a
 * card chooses a detail screen from the type_str label and passes the document id along.
 */
package com.tellarix.app.analyze.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.analyze.bean.PaymentListDetailBean;
import com.tellarix.app.function.otherspending.view.OtherSpendingOrderDetailActivity;
import com.tellarix.app.intentmanager.IntentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PaymentDetailAdapter extends RecyclerView.Adapter<PaymentDetailAdapter.MyViewHolder> {
    private Context mContext;
    private List<PaymentListDetailBean.DataBean.ListBean> mList;

    public PaymentDetailAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    public void addAllData(List<PaymentListDetailBean.DataBean.ListBean> mData) {
        if (mData == null) {
            return;
        }
        mList.addAll(mData);
        notifyDataSetChanged();
    }

    public void deleteAllData() {
        if (mList != null) {
            mList.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_receipt_payment_list_detail, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PaymentListDetailBean.DataBean.ListBean currentData = mList.get(position);
        // A null entry returns early and leaves the recycled card showing its previous contents.
        if (currentData == null) return;

        holder.mTvDate.setText(currentData.getOrder_date());
        // Locale.ENGLISH keeps the formatting independent of the device locale. The document
        // number is followed by its type label in parentheses, for example "单据编号:X(付款单)".
        holder.mTvReceiptNumber.setText(String.format(Locale.ENGLISH, "单据编号:%s(%s)",
                currentData.getOrder_sn(), currentData.getType_str()));

        String paymentListType = currentData.getType();
        // Type codes "6" and "7" get the write-off label. Every other code gets the amount-payable
        // label, including null, because equals is called on the constant.
        if ("6".equals(paymentListType) || "7".equals(paymentListType)) {
            holder.mTvType.setText("核销类型：");
        } else {
            holder.mTvType.setText("应付金额：");
        }

        // Amounts are shown exactly as the strings received, after a currency sign; nothing is
        // parsed or rounded here.
        holder.mTvSourceMoney.setText(String.format(Locale.ENGLISH, "¥ %s",
                currentData.getMoney()));
        holder.receipt_money.setText(String.format(Locale.ENGLISH, "¥ %s",
                currentData.getReceipt_money()));
        // Fixed label for the amount actually paid, written on every bind.
        holder.money_type.setText("实付金额:");

        holder.mTvCollectionMoney.setText(String.format(Locale.ENGLISH, "¥ %s", currentData.getCurrent_arrears_money()));
        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This one intent carries the "id" extra to every IntentManager route. The
                // other-spending case passes the id directly instead.
                Intent intent = new Intent();
                intent.putExtra("id", currentData.getId());
                // Matching is on the display label, not the type code. A label that is not listed
                // here makes the tap do nothing.
                switch (currentData.getType_str()) {
                    case "其他支出单":
                        OtherSpendingOrderDetailActivity.start(mContext, currentData.getId(),"");
                        break;
                    case "付款单":
                        IntentManager.payBillDetailActivity(mContext, intent);
                        break;
                    case "付款退款单":
                        IntentManager.payBillRefundDetailActivity(mContext, intent);
                        break;
                    case "供应商初始单":
                        intent.putExtra("id", currentData.getId());
                        IntentManager.supplierInitialColumnDetailActivity(mContext, intent);
                        break;
                    case "采购单":
                        IntentManager.purchaseStorageDetailActivity(mContext, intent);
                        break;
                    case "采购退货单":
                        IntentManager.purchaseReturnDetailActivity(mContext, intent);
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvDate;
        private TextView mTvReceiptNumber;
        private TextView mTvType;   //核销 应付
        private TextView mTvSourceMoney;//订单金额
        private TextView mTvCollectionMoney;//待收款
        private TextView mTvMoneyType;
        private LinearLayout item_view;//点击竖向布局
        private TextView receipt_money;//实付金额
        private TextView money_type;//实付金额－框

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvDate = itemView.findViewById(R.id.tv_date);
            mTvReceiptNumber = itemView.findViewById(R.id.tv_receipt_number);
            mTvType = itemView.findViewById(R.id.tv_type);
            mTvSourceMoney = itemView.findViewById(R.id.tv_source_money);
            mTvMoneyType = itemView.findViewById(R.id.tv_money_type);
            mTvCollectionMoney = itemView.findViewById(R.id.tv_collection_money);
            item_view = itemView.findViewById(R.id.item_view);
            receipt_money = itemView.findViewById(R.id.receipt_money);
            money_type = itemView.findViewById(R.id.money_type);
        }
    }
}
