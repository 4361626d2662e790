/*
 * Lists one row per counterparty with its name and four balance amounts. Tapping a row opens
 * either a supplier statement or a payment detail screen for that counterparty. The hosting screen
 * sets type, startTime and endTime on the adapter, and the click handler reads them at tap time,
 * so the date range passed on is whatever was set last, not what was set when the row was bound.
 * addAllData appends and deleteAllData clears, and each is followed by a full refresh.
 */
package com.tellarix.app.analyze.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.analyze.bean.PaymentListBean;
import com.tellarix.app.analyze.view.PaymentDetailActivity;
import com.tellarix.app.analyze.view.SupplierStatementActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PaymentListAdapter extends RecyclerView.Adapter<PaymentListAdapter.MyViewHolder> {
    private Context mContext;
    private List<PaymentListBean.DataBean.ListBean> mList;
    /**
     * Start and end of the date range, forwarded unchanged to the next screen; each stays null if
     * it is never set.
     */
    private String startTime;
    private String endTime;
    /**
     * Defaults to 0, so rows open payment detail until setType(1) is called.
     */
    private int type;//type为1 跳转供应商对账单，其余跳转付款明细

    public void setType(int type) {
        this.type = type;
    }

    public PaymentListAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    public void addAllData(List<PaymentListBean.DataBean.ListBean> mData) {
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

    //开始时间
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    //结束时间
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_receipt_payment, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PaymentListBean.DataBean.ListBean listBean = mList.get(position);
        if (listBean == null) {
            return;
        }
        holder.mTvCustomerOrSupplier.setText(listBean.getOffline_name());
        // Each amount string is shown as received after a currency sign, with Locale.ENGLISH. The
        // getter-to-view pairing below decides which balance appears in which column.
        holder.mTvArrearsMoney.setText(String.format(Locale.ENGLISH, "¥ %s", listBean.getCurrent_arrears()));

        holder.mTvStartMoney.setText(String.format(Locale.ENGLISH, "¥ %s", listBean.getOpening_receivable()));
        holder.mTvBusinessMoney.setText(String.format(Locale.ENGLISH, "¥ %s", listBean.getCurrent_receivables()));
        holder.mTvCurrentPeriodMoney.setText(String.format(Locale.ENGLISH, "¥ %s", listBean.getReceive_in_advance()));
        // These labels are written in code on every bind, so this layout shows payable-side
        // wording here.
        holder.type_pay.setText("本期应付：");  //本期应付
        holder.benqi_yifu.setText("本期实付：");//本期实付
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到供应商详情
                String offline_id = listBean.getOffline_id();
                // For example, type 1 opens SupplierStatementActivity, while 0 or any other value
                // opens PaymentDetailActivity. Both receive the same id and date range.
                if (type == 1) {   //供应商对账单
                    SupplierStatementActivity.start(mContext, offline_id, startTime, endTime);
                } else {
                    PaymentDetailActivity.start(mContext, offline_id, startTime, endTime);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvCustomerOrSupplier;
        private TextView mTvArrearsMoney;
        private TextView mTvStartMoney;
        private TextView mTvBusinessMoney;
        private TextView mTvCurrentPeriodMoney;
        private TextView type_pay;
        private TextView benqi_yifu;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvCustomerOrSupplier = itemView.findViewById(R.id.tv_customer_supplier);
            mTvArrearsMoney = itemView.findViewById(R.id.tv_arrears_money);
            mTvStartMoney = itemView.findViewById(R.id.tv_start_money);
            mTvBusinessMoney = itemView.findViewById(R.id.tv_business_money);
            mTvCurrentPeriodMoney = itemView.findViewById(R.id.tv_current_period_money);
            type_pay = itemView.findViewById(R.id.type_pay);
            benqi_yifu = itemView.findViewById(R.id.benqi_yifu);
        }
    }
}
