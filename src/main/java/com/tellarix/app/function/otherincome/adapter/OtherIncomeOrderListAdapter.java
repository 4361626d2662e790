/*
 * Shows a list of other-income or other-refund documents in a RecyclerView, one row per list bean,
 * and sends row taps and button taps back to the host. Callers fill the list with addAllData or
 * clear it with deleteAllData, set the mode with setType, and set the permission flags with
 * setAuth. onBindViewHolder then fills the labels and amounts for each row. It shows or hides the
 * delete, audit, edit and reverse-audit buttons based on the row's audit status and the permission
 * flags. Taps go to the onItemClick callback or open OtherIncomeOrderDetailActivity, using the
 * return-order id in refund mode and the income-order id otherwise.
 */
package com.tellarix.app.function.otherincome.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.function.otherincome.bean.AuthBean;
import com.tellarix.app.function.otherincome.bean.OtherIncomeOrderBean;
import com.tellarix.app.function.otherincome.view.OtherIncomeOrderDetailActivity;
import com.tellarix.app.util.ShapeUtil;
import com.tellarix.app.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Rows are backed by mList, which this adapter creates once and never replaces, so getItemCount
 * and onBindViewHolder always read the same list instance.
 */
public class OtherIncomeOrderListAdapter extends RecyclerView.Adapter<OtherIncomeOrderListAdapter.MyViewHolder> {

    private Context mContext;
    private List<OtherIncomeOrderBean.DataBean.ListBean> mList;
    /**
     * Mode flag. 1 means refund mode and any other value, including the default 0, means income
     * mode. The click handlers read this field when tapped, not when bound, so changing it without
     * a rebind changes which id is sent but not the labels already shown.
     */
    private int type;
    /**
     * Permission flags read while binding rows with audit status "0" to "4". It stays null until
     * setAuth is called.
     */
    private AuthBean bean;
    public void setType(int type) {
        this.type = type;
    }
    public OtherIncomeOrderListAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * Appends to the existing rows rather than replacing them, so paging can add the next batch. A
     * null batch is ignored and sends no refresh. Any non-null batch, even an empty one, triggers
     * a full notifyDataSetChanged.
     */
    public void addAllData(List<OtherIncomeOrderBean.DataBean.ListBean> mData) {
        if (mData == null) {
            return;
        }
        mList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * mList is always non-null because the constructor creates it. The refresh runs even when the
     * list was already empty.
     */
    public void deleteAllData() {
        if (mList != null) {
            mList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy. Changes made through it are not shown until the
     * caller notifies the adapter.
     */
    public List<OtherIncomeOrderBean.DataBean.ListBean> getData() {
        return mList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself. Passing the
        // parent still lets the row's layout params be resolved against it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_other_income_order, viewGroup, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // A null element returns early, so a recycled holder keeps the text and buttons of the row
        // it showed before.
        final OtherIncomeOrderBean.DataBean.ListBean listBean = mList.get(position);
        if (listBean == null) {
            return;
        }
        // 单号
        holder.mTvOtherOrderNo.setText(String.format(Locale.ENGLISH, "单号：%s", listBean.getOrder_sn()));

        // 客户
        holder.mTvCustomer.setText(listBean.getCat_name());

        // Maps the write-off status code to a label: "0" to not written off, "1" to partly, "2" to
        // fully. Any other code leaves the label as it was on the recycled holder.
        switch (listBean.getCheck_status()) {
            case "0":
                // 未核销
                holder.mTvState.setText("未核销");
                break;
            case "1":
                // 部分核销
                holder.mTvState.setText("部分核销");
                break;
            case "2":
                // 已核销
                holder.mTvState.setText("已核销");
                break;
            default:
                break;
        }

        // Mode decides only the account prefix and the two amount titles here. The amount values
        // below are the same fields in both modes.
        if (type == 1) {
            // 其他退款
            holder.mTvPaymentAccount.setText(String.format(Locale.ENGLISH, "退款账户：%s", listBean.getAccount_name()));
            holder.yt_title.setText("应退金额：");
            holder.bc_sk_title.setText("本次退款金额：");
        } else {
            // 其他收入
            holder.mTvPaymentAccount.setText(String.format(Locale.ENGLISH, "收款账户：%s", listBean.getAccount_name()));
            holder.yt_title.setText("应收金额：");
            holder.bc_sk_title.setText("本次收款金额：");
        }

        // 已核销
        holder.mTvVerificationMoney.setText(String.format(Locale.ENGLISH, "¥ %s", listBean.getCheck_amount()));

        // 已收
        holder.mTvReceivableMoney.setText(String.format(Locale.ENGLISH, "¥ %s", listBean.getAmount()));

        // 应收
        holder.mTvOrderMoney.setText(String.format(Locale.ENGLISH, "¥ %s", listBean.getShould_amount()));

        // 单据日期
        holder.mTvDocumentDate.setText(String.format(Locale.ENGLISH, "单据日期：%s", listBean.getOrder_date()));

        // 单据状态
        switch (listBean.getAudit_status()) {
            // Each pending-style case ("0", "2", "3") first sets a baseline: reverse-audit hidden,
            // the other three shown. The permission flags then override that baseline. For
            // example, with del=1, audit=0, edit=1, a status "0" row shows delete and edit, hides
            // audit, and hides reverse-audit.
            case "0":
                // 未审核
                holder.mTvOrderState.setText("未审核");
                holder.mTvOrderState.setTextColor(mContext.getResources().getColor(R.color.color_1777e4));
                holder.mTvOrderState.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_EFF8FD), 42));
                holder.Deapproval.setVisibility(View.GONE);
                holder.tv_detle.setVisibility(View.VISIBLE);
                holder.dan_examine.setVisibility(View.VISIBLE);
                holder.dan_edit.setVisibility(View.VISIBLE);
                // setAuth must have been called before any row with audit status "0" to "4" is
                // bound, because every such case reads bean fields here.
                if (bean.del==1){
                    holder.tv_detle.setVisibility(View.VISIBLE);

                }else {
                    holder.tv_detle.setVisibility(View.GONE);

                }

                if (bean.audit==1){
                    holder.dan_examine.setVisibility(View.VISIBLE);

                }else {
                    holder.dan_examine.setVisibility(View.GONE);

                }

                if (bean.edit==1){
                    holder.dan_edit.setVisibility(View.VISIBLE);
                }else {
                    holder.dan_edit.setVisibility(View.GONE);
                }

                break;
            case "1":
                // 已审核
                holder.mTvOrderState.setText("已审核");
                holder.mTvOrderState.setTextColor(mContext.getResources().getColor(R.color.color_1EA50E));
                holder.mTvOrderState.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_F4FFEF), 42));
                // For approved states ("1" and, below, "4"), delete, audit and edit are always
                // hidden. The reverse-audit button starts visible, and return_audit then has the
                // final say.
                holder.Deapproval.setVisibility(View.VISIBLE);
                holder.tv_detle.setVisibility(View.GONE);
                holder.dan_examine.setVisibility(View.GONE);
                holder.dan_edit.setVisibility(View.GONE);

                if (bean.return_audit==1){
                    holder.Deapproval.setVisibility(View.VISIBLE);

                }else {
                    holder.Deapproval.setVisibility(View.GONE);
                }

                break;
            case "2":
                // 审核失败
                holder.mTvOrderState.setText("审核失败");
                holder.mTvOrderState.setTextColor(mContext.getResources().getColor(R.color.color_ff4500));
                holder.mTvOrderState.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_FEF5EE), 42));
                holder.Deapproval.setVisibility(View.GONE);
                holder.tv_detle.setVisibility(View.VISIBLE);
                holder.dan_examine.setVisibility(View.VISIBLE);
                holder.dan_edit.setVisibility(View.VISIBLE);
                if (bean.del==1){
                    holder.tv_detle.setVisibility(View.VISIBLE);

                }else {
                    holder.tv_detle.setVisibility(View.GONE);

                }

                if (bean.audit==1){
                    holder.dan_examine.setVisibility(View.VISIBLE);

                }else {
                    holder.dan_examine.setVisibility(View.GONE);

                }

                if (bean.edit==1){
                    holder.dan_edit.setVisibility(View.VISIBLE);
                }else {
                    holder.dan_edit.setVisibility(View.GONE);
                }
                break;
            case "3":
                // 反审核
                holder.mTvOrderState.setText("反审核");
                holder.mTvOrderState.setTextColor(mContext.getResources().getColor(R.color.color_f65d00));
                holder.mTvOrderState.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_FEF5EE), 42));
                holder.Deapproval.setVisibility(View.GONE);
                holder.tv_detle.setVisibility(View.VISIBLE);
                holder.dan_examine.setVisibility(View.VISIBLE);
                holder.dan_edit.setVisibility(View.VISIBLE);
                if (bean.del==1){
                    holder.tv_detle.setVisibility(View.VISIBLE);

                }else {
                    holder.tv_detle.setVisibility(View.GONE);

                }

                if (bean.audit==1){
                    holder.dan_examine.setVisibility(View.VISIBLE);

                }else {
                    holder.dan_examine.setVisibility(View.GONE);

                }

                if (bean.edit==1){
                    holder.dan_edit.setVisibility(View.VISIBLE);
                }else {
                    holder.dan_edit.setVisibility(View.GONE);
                }
                break;
            // "4" uses the same green colours and the same button rules as "1".
            case "4":
                // 自动审核
                holder.mTvOrderState.setText("自动审核");
                holder.mTvOrderState.setTextColor(mContext.getResources().getColor(R.color.color_1EA50E));
                holder.mTvOrderState.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_F4FFEF), 42));
                holder.Deapproval.setVisibility(View.VISIBLE);
                holder.tv_detle.setVisibility(View.GONE);
                holder.dan_examine.setVisibility(View.GONE);
                holder.dan_edit.setVisibility(View.GONE);

                if (bean.return_audit==1){
                    holder.Deapproval.setVisibility(View.VISIBLE);

                }else {
                    holder.Deapproval.setVisibility(View.GONE);
                }

                break;
            // An unknown audit status changes neither the badge nor any button visibility, so the
            // recycled holder keeps them from its previous row.
            default:
                break;
        }

        // Listeners are set again on every bind, replacing the ones from the holder's previous
        // row. That way a recycled view acts on the bean and position it now shows.
        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that come too soon after the last one are dropped, so a double tap does not
                // open the detail screen twice.
                if (SystemUtil.isFastDoubleClick()) {
                    return;
                }
                String order_id;
                if (type == 1) {
                    order_id = listBean.getOtherinc_return_order_id();
                } else {
                    order_id = listBean.getOtherinc_order_id();
                }
                // The mode is passed as a string, for example "1" in refund mode, alongside the id
                // chosen above.
                OtherIncomeOrderDetailActivity.start(mContext, order_id, type + "");
            }
        });
        // position is the value captured at bind time and is passed back as is with the id. The
        // callback decides what to do with it.
        holder.Deapproval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    if (type == 1) {
                        onItemClick.onapproval(listBean.getOtherinc_return_order_id(), position);
                    } else {
                        onItemClick.onapproval(listBean.getOtherinc_order_id(), position);
                    }
                }
            }
        });

        holder.tv_detle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no callback set, delete, audit and edit taps do nothing. Only the row tap
                // works without one.
                if (onItemClick == null) {
                    return;
                }
                if (type == 1) {
                    onItemClick.ondelete(listBean.getOtherinc_return_order_id(), position);
                } else {
                    onItemClick.ondelete(listBean.getOtherinc_order_id(), position);
                }
            }
        });

        holder.dan_examine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick == null) {
                    return;
                }
                if (type == 1) {
                    onItemClick.examine(listBean.getOtherinc_return_order_id(), position);
                } else {
                    onItemClick.examine(listBean.getOtherinc_order_id(), position);
                }
            }
        });

        holder.dan_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null check sits inside each branch, but the result is the same as in the
                // other handlers: with no callback, no call is made.
                if (type == 1) {
                    if (onItemClick != null) {
                        onItemClick.edit(listBean.getOtherinc_return_order_id(), position);
                    }
                } else {
                    if (onItemClick != null) {
                        onItemClick.edit(listBean.getOtherinc_order_id(), position);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Only stores the flags and does not refresh. Rows already on screen keep their buttons until
     * the caller notifies the adapter.
     */
    public void setAuth(AuthBean bean) {
        this.bean = bean;
    }

    /**
     * Looks up every child view once per holder so that binding only sets text, colours and
     * visibility.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        // 单号
        TextView mTvOtherOrderNo;
        // 单据状态
        TextView mTvOrderState;
        // 客户
        TextView mTvCustomer;
        // 核销状态：
        TextView mTvState;
        // 收款账户
        TextView mTvPaymentAccount;
        // 已核销
        TextView mTvVerificationMoney;
        // 已收
        TextView mTvReceivableMoney;
        // 应收
        TextView mTvOrderMoney;
        // 收入项目
        TextView mTvIncomeName;
        // 单据日期
        TextView mTvDocumentDate;
        private TextView Deapproval;
        private TextView tv_detle;
        private TextView dan_examine;
        private TextView dan_edit;
        private LinearLayout item_view;
        TextView yt_title;
        TextView bc_sk_title;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvOtherOrderNo = itemView.findViewById(R.id.tv_other_order_no);
            mTvOrderState = itemView.findViewById(R.id.tv_order_state);
            mTvCustomer = itemView.findViewById(R.id.tv_customer);
            mTvState = itemView.findViewById(R.id.tv_state);
            mTvPaymentAccount = itemView.findViewById(R.id.tv_payment_account);
            mTvVerificationMoney = itemView.findViewById(R.id.tv_verification_money);
            mTvReceivableMoney = itemView.findViewById(R.id.tv_receivable_money);
            mTvOrderMoney = itemView.findViewById(R.id.tv_order_money);
            mTvIncomeName = itemView.findViewById(R.id.tv_income_name);
            mTvDocumentDate = itemView.findViewById(R.id.tv_document_date);
            // The four action views and the clickable row container are cast explicitly. The row
            // layout must hold views of these types under these ids, or the cast fails when the
            // holder is created.
            Deapproval = (TextView) itemView.findViewById(R.id.Deapproval);
            tv_detle = (TextView) itemView.findViewById(R.id.tv_detle);
            dan_examine = (TextView) itemView.findViewById(R.id.dan_examine);
            dan_edit = (TextView) itemView.findViewById(R.id.dan_edit);
            item_view = (LinearLayout) itemView.findViewById(R.id.item_view);
            yt_title = (TextView) itemView.findViewById(R.id.yt_title);
            bc_sk_title = (TextView) itemView.findViewById(R.id.bc_sk_title);
        }
    }
    /**
     * Host callback, null until setOnItemClick is called. Every button handler checks it before
     * use.
     */
    onItemClick onItemClick;


    public void setOnItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
    /**
     * In every method, the first argument is the income-order or return-order id chosen by the
     * mode, not the order number shown in the row. The second argument is the position at bind
     * time.
     */
    public interface onItemClick {
        void onapproval(String ordersn, int postion);   //反审核

        void ondelete(String ordersn, int postion);     //删除
        void examine(String ordersn, int postion);     //审核
        void edit(String ordersn, int postion);        //编辑
    }

}
