/*
 * Shows receipt detail rows in a RecyclerView and opens a matching document screen when a row is
 * tapped. Callers fill the backing list with addAllData and empty it with deleteAllData. Both call
 * notifyDataSetChanged, so every visible row is bound again. onBindViewHolder copies the row's
 * date, document number and three amounts into the cached views. It then sets a click listener
 * that picks the target screen from the row's type text.
 */
package com.tellarix.app.analyze.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.analyze.bean.ReceiptListDetailBean;
import com.tellarix.app.function.otherincome.view.OtherIncomeOrderDetailActivity;
import com.tellarix.app.intentmanager.IntentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ReceiptDetailAdapter extends RecyclerView.Adapter<ReceiptDetailAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Created empty in the constructor and never reassigned, so it is never null; the row count
     * comes straight from its size.
     */
    private List<ReceiptListDetailBean.DataBean.ListBean> mList;


    public ReceiptDetailAdapter(Context mContext) {
        this.mContext = mContext;
        mList = new ArrayList<>();
    }

    /**
     * Appends to what is already shown rather than replacing it, so call deleteAllData first to
     * show a fresh result; a null list is ignored and no refresh is sent.
     */
    public void addAllData(List<ReceiptListDetailBean.DataBean.ListBean> mData) {
        if (mData == null) {
            return;
        }
        mList.addAll(mData);
        notifyDataSetChanged();

    }

    public void deleteAllData() {
        if (mList != null) {
            mList.clear();//删除数据
        }
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_receipt_payment_list_detail, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final ReceiptListDetailBean.DataBean.ListBean listBean = mList.get(position);
        // A null entry binds nothing, so its views and listener are left unchanged.
        if (listBean == null) {
            return;
        }
        holder.mTvDate.setText(listBean.getOrder_date());
        // Locale.ENGLISH keeps the formatting fixed whatever the device locale; for example
        // order_sn "A1" and type_str "X" give "单据编号:A1(X)".
        holder.mTvReceiptNumber.setText(String.format(Locale.ENGLISH,"单据编号:%s(%s)",listBean.getOrder_sn(),listBean.getType_str()));
        String type = listBean.getType();
        // Comparing with the literal on the left makes a null type safe: null, like any value
        // other than "6" or "7", falls through to the receivable-amount label.
        if ("6".equals(type) || "7".equals(type)) {
            holder.mTvType.setText("核销类型：");
        } else {
            holder.mTvType.setText("应收金额：");
        }

        // Each amount is printed as the bean returns it, behind a "¥ " prefix; a null value is
        // formatted as the text "null".
        holder.mTvSourceMoney.setText(String.format(Locale.ENGLISH,"¥ %s", listBean.getMoney()));
        holder.receipt_money.setText(String.format(Locale.ENGLISH,"¥ %s", listBean.getReceipt_money()));
        holder.mTvCollectionMoney.setText(String.format(Locale.ENGLISH,"¥ %s", listBean.getCurrent_arrears_money()));
        // The listener is set again on every bind and captures this position's bean, so a recycled
        // holder opens the record it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", listBean.getId());
                String type_str = listBean.getType_str();
                // The choice is made by exact match on the display text of the type. Text that
                // matches no case does nothing on tap.
                switch (type_str) {

                    case "收款单":
                        IntentManager.receiptDetailActivity(mContext, intent);
                        break;
                    case "收款退款单":
                        IntentManager.receiptRefundDetailActivity(mContext, intent);
                        break;
                    case "销货单":
                        IntentManager.offlineOrderDetailActivity(mContext, intent);
                        break;
                    case "销货退货单":
                        IntentManager.saleReturnDetailActivity(mContext, intent);
                        break;
                    // Only this case adds customer_id next to the id extra.
                    case "客户初始单":
                        intent.putExtra("customer_id", listBean.getCustomer_id());
                        IntentManager.userInitialColumnDetailActivity(mContext, intent);
                        break;
                    case "其他收入单":
                        // This case does not use the prepared intent; it passes the id directly
                        // with an empty third argument.
                        OtherIncomeOrderDetailActivity.start(mContext,listBean.getId(),"");
                        break;
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Looks each view up once when the holder is made, so binding only sets text.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvDate;//时间
        private TextView mTvReceiptNumber;//单据编号
        private TextView mTvType;//类型
        private TextView mTvSourceMoney;//原始金额
        private TextView mTvMoneyType;//类型金额
        private TextView mTvCollectionMoney;//剩余金额
        private TextView receipt_money;//收款金额

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvDate = (TextView) itemView.findViewById(R.id.tv_date);
            mTvReceiptNumber = (TextView) itemView.findViewById(R.id.tv_receipt_number);
            mTvType = (TextView) itemView.findViewById(R.id.tv_type);
            mTvSourceMoney = (TextView) itemView.findViewById(R.id.tv_source_money);
            mTvMoneyType = (TextView) itemView.findViewById(R.id.tv_money_type);
            mTvCollectionMoney = (TextView) itemView.findViewById(R.id.tv_collection_money);
            receipt_money = (TextView) itemView.findViewById(R.id.receipt_money);
        }
    }
}
