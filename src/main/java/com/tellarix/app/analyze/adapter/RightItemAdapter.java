/*
 * Shows menu entries as name-only rows and starts a report screen chosen by each entry's code when
 * tapped. addAllData appends entries, deleteAllData clears them, and both refresh every row. A tap
 * is dropped when SystemUtil.isFastDoubleClick() returns true. Otherwise the code is matched
 * against a fixed set of strings, each of which starts one screen with only the context. Codes
 * outside that set show a short toast instead.
 */
package com.tellarix.app.analyze.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.analyze.bean.MenuBean;
import com.tellarix.app.analyze.view.CustomerSaleDetailsNewActivity;
import com.tellarix.app.analyze.view.CustomerStatementListActivity;
import com.tellarix.app.analyze.view.GoodsReceiptDetailsActivity;
import com.tellarix.app.analyze.view.PaymentListActivity;
import com.tellarix.app.analyze.view.ReceiptListActivity;
import com.tellarix.app.analyze.view.SalesCostDetailsActivity;
import com.tellarix.app.analyze.view.SalesprofitSummaryActivity;
import com.tellarix.app.analyze.view.SummaryOfgoodsActivity;
import com.tellarix.app.analyze.view.SupplierProcurementDetailsNewActivity;
import com.tellarix.app.analyze.view.SupplierrStatementListActivity;
import com.tellarix.app.util.SystemUtil;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class RightItemAdapter extends RecyclerView.Adapter<RightItemAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Created empty in the constructor and never reassigned.
     */
    private List<MenuBean.DataBean.ChilBeanX> mList;


    public RightItemAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * Appends to the current entries; a null list returns at once with no refresh.
     */
    public void addAllData(List<MenuBean.DataBean.ChilBeanX> mData) {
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
                .inflate(R.layout.item_right_content, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // A null entry binds nothing, so its row keeps whatever name and listener it had.
        final MenuBean.DataBean.ChilBeanX chilBean = mList.get(position);
        if (chilBean == null) {
            return;
        }
        holder.mTvName.setText(chilBean.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked before the code is read, so a dropped tap does nothing at all.
                if (SystemUtil.isFastDoubleClick()){
                    return;
                }
                String code=chilBean.getCode();
                // The match is exact and case-sensitive; for example "account_payable" starts
                // PaymentListActivity, while "Account_Payable" falls through to the default toast.
                switch (code) {
                    case "account_receivable"://应收账款汇总
                        ReceiptListActivity.start(mContext);
                        break;
                    case "account_payable"://应付账款汇总
                        PaymentListActivity.start(mContext);
                        break;
                    case "goods_receipt_summary"://采购收货汇总
                        GoodsReceiptDetailsActivity.start(mContext);
                        break;
                    case "supplier_statement":
                        SupplierrStatementListActivity.start(mContext);//供应商对账明细汇总
                        break;
                    case "customer_statement":
                        CustomerStatementListActivity.start(mContext);//客户对账明细汇总
                        break;
                    case "customer_sale":
                        CustomerSaleDetailsNewActivity.start(mContext);//客户销售明细汇总
                        break;
                    case "supplier_procurement":
                        SupplierProcurementDetailsNewActivity.start(mContext);//供应商采购明细汇总
                        break;
                    case "sales_profit_details":
                        SalesprofitSummaryActivity.start(mContext);//销售利润明细
                        break;
                    case "goods_receive_dispatch_summary":
                        SummaryOfgoodsActivity.start(mContext);//商品收发汇总
                        break;
                    case "sales_cost_details":
                        SalesCostDetailsActivity.start(mContext);//销售成本明细汇总
                        break;
                    // Any code not listed above, such as one the menu adds later, shows the
                    // "暂未开放,敬请期待" toast instead of opening a screen.
                    default:
                        ToastUtil.shortShow(mContext,"暂未开放,敬请期待");
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Holds the single name view, looked up once per holder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvName;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
