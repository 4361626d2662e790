/*
 * Shows fund transfer orders as RecyclerView rows, each with order number, amount, date, paying
 * and receiving account names, remark and a status badge. Each row also has four action buttons,
 * and which ones show depends on the order's audit status and on permission flags in the AuthBean
 * passed to setAuth. Rows are appended with addAllData and emptied with deleteAllData. Tapping a
 * row opens the detail screen; tapping a button hands the order's transfer_id and row position to
 * the listener set with setOnItemClick. setAuth must be called before any row whose status is "0"
 * to "4" is bound.
 */
package com.tellarix.app.function.otherspending.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.function.otherincome.bean.AuthBean;
import com.tellarix.app.function.otherspending.bean.OtherSpendingOrderBean;
import com.tellarix.app.function.otherspending.view.FundTransFerOrderDetailActivity;
import com.tellarix.app.util.ShapeUtil;
import com.tellarix.app.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Renders the live mList directly, so getItemCount and every bind read the same list that getData
 * exposes.
 */
public class FundTransferOrderListAdapter extends RecyclerView.Adapter<FundTransferOrderListAdapter.MyViewHolder> {
    private Context mContext;
    private List<OtherSpendingOrderBean.DataBean.ListBean> mList;
    /**
     * Permission flags read only inside onBindViewHolder for statuses "0" to "4". The field stays
     * null until setAuth runs, so binding such a row earlier dereferences null.
     */
    AuthBean bean;
    public FundTransferOrderListAdapter(Context context ) {
        mContext = context;
        mList = new ArrayList<>();
    }
    /**
     * Appends to the rows already shown and never replaces them, so callers reloading page one
     * must call deleteAllData first. A null list returns before notifyDataSetChanged, so nothing
     * is redrawn.
     */
    public void addAllData(List<OtherSpendingOrderBean.DataBean.ListBean> mData){
        if (mData == null) {
            return;
        }
        mList.addAll(mData);
        notifyDataSetChanged();
    }
    /**
     * Clears the list in place rather than replacing it, so a reference taken from getData sees
     * the empty list too. The refresh runs even when the list was already empty.
     */
    public void deleteAllData(){
        if(mList != null){
            mList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list. Edits made through it are not drawn until a notify call is
     * made.
     */
    public List<OtherSpendingOrderBean.DataBean.ListBean> getData(){
        return mList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the parent for correct layout params but attachToRoot false, because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fund_transfer_order, viewGroup,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // A null entry returns before any view or listener is touched.
        final OtherSpendingOrderBean.DataBean.ListBean listBean = mList.get(position);
        if (listBean == null) {
            return;
        }
        // A fixed Locale.ENGLISH keeps formatting independent of the device locale; an order
        // number "A1" shows as "单号：A1".
        holder.order_sn.setText(String.format(Locale.ENGLISH,"单号：%s",listBean.getOrder_sn()));
        // Server-supplied status text. Statuses "0" to "4" overwrite it below; any other status
        // keeps it.
        holder.audit_status_text.setText(listBean.audit_status_text);
        // Only order_type "1" gets a label. Every other value sets empty text so a recycled row
        // never keeps an earlier label.
        if("1".equals(listBean.order_type)){
            holder.order_type.setText("多笔转账");
        }else {
            holder.order_type.setText("");
        }
        // The amount string is shown unparsed, so "12.50" becomes "¥12.50".
        holder.pay_settacct_price.setText(String.format(Locale.ENGLISH,"¥%s",listBean.pay_settacct_price));
        holder.order_date.setText(String.format(Locale.ENGLISH,"单据日期：%s",listBean.getOrder_date()));
        // Joins both account names with an arrow, for example "Cash——>Bank". A null name prints as
        // "null".
        holder.pay_settacct_name.setText(listBean.pay_settacct_name+"——>"+listBean.rec_settacct_name);
        holder.remark.setText("备注："+listBean.remark);
        // Status label, colours and action buttons depend on the audit status and the user's permissions
        switch (listBean.getAudit_status()) {
            // Statuses "0", "2" and "3" share one pattern: the unapprove button is hidden, delete,
            // audit and edit are first made visible, and then each is hidden again unless its
            // permission flag equals 1.
            case "0":  //未审核
                holder.audit_status_text.setText("未审核");
                holder.audit_status_text.setTextColor(mContext.getResources().getColor(R.color.color_1777e4));
                holder.audit_status_text.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_EFF8FD), 42));
                holder.Deapproval.setVisibility(View.GONE);
                holder.tv_detle.setVisibility(View.VISIBLE);
                holder.dan_examine.setVisibility(View.VISIBLE);
                holder.dan_edit.setVisibility(View.VISIBLE);
                //权限
                if (bean.del == 1) {//删除
                    holder.tv_detle.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_detle.setVisibility(View.GONE);
                }
                if (bean.audit == 1) {//审核
                    holder.dan_examine.setVisibility(View.VISIBLE);
                } else {
                    holder.dan_examine.setVisibility(View.GONE);
                }
                if (bean.edit == 1) {//编辑
                    holder.dan_edit.setVisibility(View.VISIBLE);
                } else {
                    holder.dan_edit.setVisibility(View.GONE);
                }
                break;
            // Statuses "1" and "4" share the opposite pattern: delete, audit and edit are hidden,
            // and only the unapprove button can show, gated by return_audit.
            case "1":  //已审核
                holder.audit_status_text.setText("已审核");
                holder.audit_status_text.setTextColor(mContext.getResources().getColor(R.color.color_1EA50E));
                holder.audit_status_text.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_F4FFEF), 42));
                holder.Deapproval.setVisibility(View.VISIBLE);
                holder.tv_detle.setVisibility(View.GONE);
                holder.dan_examine.setVisibility(View.GONE);
                holder.dan_edit.setVisibility(View.GONE);
                //权限
                if (bean.return_audit == 1) {//反审核
                    holder.Deapproval.setVisibility(View.VISIBLE);
                } else {
                    holder.Deapproval.setVisibility(View.GONE);
                }
                break;
            // A failed audit can be edited, audited again or deleted, just like an unaudited
            // order; only the badge colours differ.
            case "2":  //审核失败
                holder.audit_status_text.setText("审核失败");
                holder.audit_status_text.setTextColor(mContext.getResources().getColor(R.color.color_ff4500));
                holder.audit_status_text.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_FEF5EE), 42));
                holder.Deapproval.setVisibility(View.GONE);
                holder.tv_detle.setVisibility(View.VISIBLE);
                holder.dan_examine.setVisibility(View.VISIBLE);
                holder.dan_edit.setVisibility(View.VISIBLE);
                //权限
                if (bean.del == 1) {//删除
                    holder.tv_detle.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_detle.setVisibility(View.GONE);
                }
                if (bean.audit == 1) {//审核
                    holder.dan_examine.setVisibility(View.VISIBLE);
                } else {
                    holder.dan_examine.setVisibility(View.GONE);
                }
                if (bean.edit == 1) {//编辑
                    holder.dan_edit.setVisibility(View.VISIBLE);
                } else {
                    holder.dan_edit.setVisibility(View.GONE);
                }
                break;
            // An unapproved order returns to the editable state and gets the same three permission
            // checks as status "0".
            case "3":  //反审核
                holder.audit_status_text.setText("反审核");
                holder.audit_status_text.setTextColor(mContext.getResources().getColor(R.color.color_f65d00));
                holder.audit_status_text.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_FEF5EE), 42));
                holder.Deapproval.setVisibility(View.GONE);
                holder.tv_detle.setVisibility(View.VISIBLE);
                holder.dan_examine.setVisibility(View.VISIBLE);
                holder.dan_edit.setVisibility(View.VISIBLE);
                //权限
                if (bean.del == 1) {//删除
                    holder.tv_detle.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_detle.setVisibility(View.GONE);
                }
                if (bean.audit == 1) {//审核
                    holder.dan_examine.setVisibility(View.VISIBLE);
                } else {
                    holder.dan_examine.setVisibility(View.GONE);
                }
                if (bean.edit == 1) {//编辑
                    holder.dan_edit.setVisibility(View.VISIBLE);
                } else {
                    holder.dan_edit.setVisibility(View.GONE);
                }
                break;
            // Auto-audited orders take the approved button rules but have their own label.
            case "4":
                holder.audit_status_text.setText("自动审核");
                holder.audit_status_text.setTextColor(mContext.getResources().getColor(R.color.color_1EA50E));
                holder.audit_status_text.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_F4FFEF), 42));
                holder.Deapproval.setVisibility(View.VISIBLE);
                holder.tv_detle.setVisibility(View.GONE);
                holder.dan_examine.setVisibility(View.GONE);
                holder.dan_edit.setVisibility(View.GONE);
                //权限
                if (bean.return_audit == 1) {//反审核
                    holder.Deapproval.setVisibility(View.VISIBLE);
                } else {
                    holder.Deapproval.setVisibility(View.GONE);
                }
                break;
                // Any other status leaves the server text from above and changes neither colours
                // nor button visibility.
                default:
                    break;
        }
        // A new listener is set on every bind so that each tap uses this row's listBean. Taps that
        // SystemUtil reports as a fast double click are dropped, so the detail screen is not
        // opened twice.
        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemUtil.isFastDoubleClick()) return;
                FundTransFerOrderDetailActivity.start(mContext, listBean.transfer_id);
            }
        });
        // The four action listeners do nothing until setOnItemClick supplies a callback. Each
        // passes the transfer_id and the position captured at bind time.
        holder.Deapproval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemClick !=null){
                    onItemClick.onapproval(listBean.transfer_id,position);
                }
            }
        });
        holder.tv_detle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemClick !=null){
                    onItemClick.ondelete(listBean.transfer_id,position);
                }
            }
        });
        holder.dan_examine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemClick !=null){
                    onItemClick.examine(listBean.transfer_id,position);
                }
            }
        });
        holder.dan_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemClick !=null){
                    onItemClick.edit(listBean.transfer_id,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Looks up every view once per inflated row, so binding only sets text, colours and visibility
     * on cached references.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Deapproval, tv_detle, dan_examine and dan_edit are the four action buttons; the other
         * TextViews hold the order fields filled in onBindViewHolder.
         */
        private TextView Deapproval,tv_detle,dan_examine,dan_edit,order_sn,audit_status_text,pay_settacct_name,pay_settacct_price,order_date,order_type,remark ;
        private LinearLayout item_view;

        public MyViewHolder(View itemView) {
            super(itemView);
            Deapproval = (TextView) itemView.findViewById(R.id.Deapproval);
            tv_detle = (TextView) itemView.findViewById(R.id.tv_detle);
            dan_examine = (TextView) itemView.findViewById(R.id.dan_examine);
            dan_edit = (TextView) itemView.findViewById(R.id.dan_edit);
            item_view = (LinearLayout) itemView.findViewById(R.id.item_view);
            order_sn = (TextView) itemView.findViewById(R.id.order_sn);
            audit_status_text = (TextView) itemView.findViewById(R.id.audit_status_text);
            pay_settacct_name = (TextView) itemView.findViewById(R.id.pay_settacct_name);
            pay_settacct_price = (TextView) itemView.findViewById(R.id.pay_settacct_price);
            order_date = (TextView) itemView.findViewById(R.id.order_date);
            order_type = (TextView) itemView.findViewById(R.id.order_type);
            remark = (TextView) itemView.findViewById(R.id.remark);

        }
    }

    /**
     * Single receiver for all four button actions. It may be null, and every click handler checks
     * for that.
     */
    onItemClick onItemClick;

    public void setOnItemClick(FundTransferOrderListAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * One method per action button: onapproval for Deapproval, ondelete for tv_detle, edit for
     * dan_edit and examine for dan_examine.
     */
    public interface onItemClick {
        void onapproval(String transfer_id, int position);

        void ondelete( String transfer_id, int position);

        void edit(String transfer_id, int position);

        void examine(String transfer_id, int position);
    }

    /**
     * Stores the flags without refreshing the rows, so rows already bound keep their old buttons
     * until they are bound again or notifyDataSetChanged runs.
     */
    public void setAuth(AuthBean auth) {
        bean = auth;
    }
}
