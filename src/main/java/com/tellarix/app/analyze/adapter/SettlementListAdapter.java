/*
 * Lists settlement rows with an account name and four amounts read from public fields of each list
 * bean. Tapping a row opens SettlementDetailsActivity through the host activity's gotoActivity.
 * The row's account_id and the adapter's current date range are passed in a Bundle. addAllData
 * appends, deleteAllData clears, and both refresh every row. The date range is set through setters
 * and read only at tap time.
 */
package com.tellarix.app.analyze.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.analyze.bean.ReceiptListBean;
import com.tellarix.app.analyze.view.SettlementDetailsActivity;
import com.tellarix.app.base.view.BaseTitleActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SettlementListAdapter extends RecyclerView.Adapter<SettlementListAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Created in the constructor, so it is non-null and starts empty.
     */
    private List<ReceiptListBean.DataBean.ListBean> mList;
    private String startTime;
    private String endTime;
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public SettlementListAdapter(Context mContext) {
        this.mContext = mContext;
        mList = new ArrayList<>();
    }

    /**
     * Appends rather than replaces; a null list is ignored and no refresh is sent.
     */
    public void addAllData(List<ReceiptListBean.DataBean.ListBean> mData) {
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

    /**
     * Read by the click listener when a row is tapped, so a new range applies to later taps
     * without rebinding; if never set, null is passed.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_settlement, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final ReceiptListBean.DataBean.ListBean listBean = mList.get(position);
        if (listBean == null) {
            return;
        }
        // Values go into views by this mapping: amount_income to the start view, amount_paid to
        // the business view, amount_init to the current-period view, and amount_end to the arrears
        // view.
        holder.mTvCustomerOrSupplier.setText(listBean.account_name);
        holder.mTvStartMoney.setText(String.format(Locale.ENGLISH, "¥ %s", listBean.amount_income));
        holder.mTvBusinessMoney.setText(String.format(Locale.ENGLISH, "¥ %s", listBean.amount_paid));
        holder.mTvCurrentPeriodMoney.setText(String.format(Locale.ENGLISH, "¥ %s", listBean.amount_init));
        holder.mTvArrearsMoney.setText(String.format(Locale.ENGLISH, "¥ %s", listBean.amount_end));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Precondition: the adapter must be built with a BaseTitleActivity as its context,
                // because this cast runs on every tap and any other context type throws
                // ClassCastException.
                BaseTitleActivity activity = (BaseTitleActivity) mContext;
                Bundle bundle = new Bundle();
                // The keys "account_id", "startTime" and "endTime" are the names the details
                // screen receives; the times are the adapter fields as they stand at the moment of
                // the tap.
                bundle.putString("account_id", listBean.account_id);
                bundle.putString("startTime", startTime);
                bundle.putString("endTime", endTime);
                activity.gotoActivity(SettlementDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvCustomerOrSupplier;//客户或供应商
        private TextView mTvArrearsMoney;//欠款金额
        private TextView mTvStartMoney;//期初金额
        private TextView mTvBusinessMoney;//业务金额
        private TextView mTvCurrentPeriodMoney;//本期金额

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvCustomerOrSupplier = (TextView) itemView.findViewById(R.id.tv_customer_supplier);
            mTvArrearsMoney = (TextView) itemView.findViewById(R.id.tv_arrears_money);
            mTvStartMoney = (TextView) itemView.findViewById(R.id.tv_start_money);
            mTvBusinessMoney = (TextView) itemView.findViewById(R.id.tv_business_money);
            mTvCurrentPeriodMoney = (TextView) itemView.findViewById(R.id.tv_current_period_money);
        }
    }
}
