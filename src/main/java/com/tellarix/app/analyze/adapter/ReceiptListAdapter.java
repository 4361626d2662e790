/*
 * Lists one summary row per entry, showing a name and four amounts. Tapping a row opens one of two
 * detail screens for that entry's customer_id. The date range and the screen choice are set on the
 * adapter through setters. The click listener reads them only when a row is tapped. addAllData
 * appends, deleteAllData clears, and both refresh every row.
 */
package com.tellarix.app.analyze.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.analyze.bean.ReceiptListBean;
import com.tellarix.app.analyze.view.CustomerStatementActivity;
import com.tellarix.app.analyze.view.ReceiptDetailNewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ReceiptListAdapter extends RecyclerView.Adapter<ReceiptListAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Created in the constructor, so it is never null and starts empty.
     */
    private List<ReceiptListBean.DataBean.ListBean> mList;
    private String startTime;
    private String endTime;
    /**
     * Set through setType and read on each tap. The value 1 opens CustomerStatementActivity; any
     * other value, including the default 0, opens ReceiptDetailNewActivity.
     */
    private int type;

    public void setType(int type){
        this.type=type;
    }
    public ReceiptListAdapter(Context mContext) {
        this.mContext = mContext;
        mList = new ArrayList<>();
    }

    /**
     * Appends rather than replaces; a null list is ignored without a refresh.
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
     * The range fields are read inside the click listener, not during binding, so changing them
     * takes effect on the next tap without rebinding rows.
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
                .inflate(R.layout.item_receipt_payment, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final ReceiptListBean.DataBean.ListBean listBean = mList.get(position);
        if (listBean == null) {
            return;
        }
        holder.mTvCustomerOrSupplier.setText(listBean.getUser_name());
        // Field mapping: the arrears view shows current_arrears, the start view
        // opening_receivable, the business view current_receivables, and the current-period view
        // receive_in_advance.
        holder.mTvArrearsMoney.setText(String.format(Locale.ENGLISH,"¥ %s", listBean.getCurrent_arrears()));
        holder.mTvStartMoney.setText(String.format(Locale.ENGLISH,"¥ %s", listBean.getOpening_receivable()));
        holder.mTvBusinessMoney.setText(String.format(Locale.ENGLISH,"¥ %s", listBean.getCurrent_receivables()));
        holder.mTvCurrentPeriodMoney.setText(String.format(Locale.ENGLISH,"¥ %s", listBean.getReceive_in_advance()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String customer_id=listBean.getCustomer_id();
                // type is read at tap time; for example, after setType(1) every row opens the
                // statement screen with the same startTime and endTime.
                if (type==1){
                    CustomerStatementActivity.start(mContext,customer_id,startTime,endTime);
                }else {
                    ReceiptDetailNewActivity.start(mContext,customer_id,startTime,endTime);
                }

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
