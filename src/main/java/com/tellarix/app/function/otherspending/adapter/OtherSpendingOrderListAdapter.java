/*
 * Feeds a RecyclerView with other-spending order rows. The list screen appends pages through
 * addAllData or clears them through deleteAllData, and onBindViewHolder fills each inflated row
 * from its ListBean. The type flag set by setType switches rows between payment and refund
 * wording. It also decides whether the refund order id or the plain order id goes to the detail
 * screen and to the four action callbacks. The AuthBean given to setAuth, together with each row's
 * audit status, decides which action buttons show, so setAuth must be called before rows are
 * bound.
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
import com.tellarix.app.function.otherspending.view.OtherSpendingOrderDetailActivity;
import com.tellarix.app.util.ShapeUtil;
import com.tellarix.app.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The backing list is created once in the constructor and is never replaced. getData returns that
 * same list, so changes made through it reach the adapter without any notifyDataSetChanged call.
 */
public class OtherSpendingOrderListAdapter extends RecyclerView.Adapter<OtherSpendingOrderListAdapter.MyViewHolder> {
    private Context mContext;
    private List<OtherSpendingOrderBean.DataBean.ListBean> mList;
    /**
     * Permission flags read on every bind. del, audit and edit gate the delete, audit and edit
     * buttons for audit statuses 0, 2 and 3. return_audit gates the reverse-audit button for
     * statuses 1 and 4. The field stays null until setAuth is called.
     */
    AuthBean bean;

    /**
     * Defaults to 0, which selects payment wording and the plain order id. The value 1 selects
     * refund wording and the refund order id. Labels use the value seen at bind time, while the
     * click listeners read the field when the tap happens.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public OtherSpendingOrderListAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    //添加数据
    public void addAllData(List<OtherSpendingOrderBean.DataBean.ListBean> mData) {
        // A null page is ignored without a refresh; an empty list still triggers
        // notifyDataSetChanged.
        if (null == mData) {
            return;
        }
        // Appends rather than replaces, so successive pages accumulate; call deleteAllData first
        // for a fresh load.
        mList.addAll(mData);
        notifyDataSetChanged();
    }

    //删除数据
    public void deleteAllData() {
        if (mList != null) {
            mList.clear();
        }
        // Refreshes even when the list was already empty, so the view always matches the cleared
        // list.
        notifyDataSetChanged();
    }

    //获取全部数据
    public List<OtherSpendingOrderBean.DataBean.ListBean> getData() {
        return mList;
    }

    //创建ViewHolder
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params come from it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_other_spending_order, viewGroup, false);
        return new MyViewHolder(view);
    }

    //绑定ViewHolder
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        OtherSpendingOrderBean.DataBean.ListBean listBean = mList.get(position);
        // A null entry returns before any text, visibility or listener is set on the holder.
        if (null == listBean) {
            return;
        }

        //单号
        holder.mTvOtherOrderNo.setText(String.format(Locale.ENGLISH, "单号：%s", listBean.getOrder_sn()));
        //供货商
        holder.mTvSupplier.setText(listBean.getCat_name());
        //核销状态
        switch (listBean.getCheck_status()) {
            case "0":
                holder.mTvState.setText("未核销");
                break;
            case "1":
                holder.mTvState.setText("部分核销");
                break;
            case "2":
                holder.mTvState.setText("已核销");
                break;
        }
//付款账户
        holder.mTvPaymentAccount.setText(String.format(Locale.ENGLISH, "付款账户：%s", listBean.getAccount_name()));
        //核销金额
        holder.mTvVerificationMoney.setText(String.format(Locale.ENGLISH, "¥ %s", listBean.getCheck_amount()));
        //应收金额
        holder.mTvReceivableMoney.setText(String.format(Locale.ENGLISH, "¥ %s", listBean.getAmount()));
        //订单金额
        holder.mTvOrderMoney.setText(String.format(Locale.ENGLISH, "¥ %s", listBean.getShould_amount()));
        //支出名称
        holder.mTvSpendingName.setText(String.format(Locale.ENGLISH, "支出名称：%s", listBean.getCat_name()));
        //单据日期
        holder.mTvDocumentDate.setText(String.format(Locale.ENGLISH, "单据日期：%s", listBean.getOrder_date()));

        //判断是否退款
        if (type == 1) {
            // These labels overwrite the account text written just above, so the final account
            // caption depends only on type. For example, type 1 gives the refund-account caption
            // and the refund amount captions.
            holder.mTvPaymentAccount.setText(String.format(Locale.ENGLISH, "退款账户：%s", listBean.getAccount_name()));
            holder.tv_receivable_money_tv.setText("应退金额：");
            holder.tv_order_money_tn.setText("本次退款金额：");
        } else {
            holder.mTvPaymentAccount.setText(String.format(Locale.ENGLISH, "收款账户：%s", listBean.getAccount_name()));
            holder.tv_receivable_money_tv.setText("应付金额：");
            holder.tv_order_money_tn.setText("本次付款金额：");
        }

        //审核状态 0未审核 1已审核 2审核失败 3反审核 4自动审核
        switch (listBean.getAudit_status()) {
            // Every case sets the visibility of all four action buttons, because a recycled holder
            // keeps the previous row's visibility. For this status, delete, audit and edit start
            // visible and are then narrowed one by one by their flag. For example, del 1, audit 0,
            // edit 1 leaves delete and edit showing and hides audit. Reverse-audit stays hidden.
            case "0":
                holder.mTvOrderState.setText("未审核");
                holder.mTvOrderState.setTextColor(mContext.getResources().getColor(R.color.color_1777e4));
                holder.mTvOrderState.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_EFF8FD), 42));
                holder.Deapproval.setVisibility(View.GONE);
                holder.tv_detle.setVisibility(View.VISIBLE);
                holder.dan_examine.setVisibility(View.VISIBLE);
                holder.dan_edit.setVisibility(View.VISIBLE);
                if (bean.del == 1) {
                    holder.tv_detle.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_detle.setVisibility(View.GONE);
                }
                if (bean.audit == 1) {
                    holder.dan_examine.setVisibility(View.VISIBLE);
                } else {
                    holder.dan_examine.setVisibility(View.GONE);
                }
                if (bean.edit == 1) {
                    holder.dan_edit.setVisibility(View.VISIBLE);
                } else {
                    holder.dan_edit.setVisibility(View.GONE);
                }
                break;
            // Audited rows hide delete, audit and edit outright and show reverse-audit only when
            // return_audit is 1.
            case "1":
                holder.mTvOrderState.setText("已审核");
                holder.mTvOrderState.setTextColor(mContext.getResources().getColor(R.color.color_1EA50E));
                holder.mTvOrderState.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_F4FFEF), 42));
                holder.Deapproval.setVisibility(View.VISIBLE);
                holder.tv_detle.setVisibility(View.GONE);
                holder.dan_examine.setVisibility(View.GONE);
                holder.dan_edit.setVisibility(View.GONE);
                if (bean.return_audit == 1) {
                    holder.Deapproval.setVisibility(View.VISIBLE);
                } else {
                    holder.Deapproval.setVisibility(View.GONE);
                }
                break;
            // Same button rules as status 0; only the label, text colour and background colour
            // differ.
            case "2":
                holder.mTvOrderState.setText("审核失败");
                holder.mTvOrderState.setTextColor(mContext.getResources().getColor(R.color.color_ff4500));
                holder.mTvOrderState.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_FEF5EE), 42));
                holder.Deapproval.setVisibility(View.GONE);
                holder.tv_detle.setVisibility(View.VISIBLE);
                holder.dan_examine.setVisibility(View.VISIBLE);
                holder.dan_edit.setVisibility(View.VISIBLE);
                if (bean.del == 1) {
                    holder.tv_detle.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_detle.setVisibility(View.GONE);
                }
                if (bean.audit == 1) {
                    holder.dan_examine.setVisibility(View.VISIBLE);
                } else {
                    holder.dan_examine.setVisibility(View.GONE);
                }
                if (bean.edit == 1) {
                    holder.dan_edit.setVisibility(View.VISIBLE);
                } else {
                    holder.dan_edit.setVisibility(View.GONE);
                }
                break;
            // Also follows the status 0 button rules, and uses the same background colour as
            // status 2 with its own text colour.
            case "3":
                holder.mTvOrderState.setText("反审核");
                holder.mTvOrderState.setTextColor(mContext.getResources().getColor(R.color.color_f65d00));
                holder.mTvOrderState.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_FEF5EE), 42));
                holder.Deapproval.setVisibility(View.GONE);
                holder.tv_detle.setVisibility(View.VISIBLE);
                holder.dan_examine.setVisibility(View.VISIBLE);
                holder.dan_edit.setVisibility(View.VISIBLE);
                if (bean.del == 1) {
                    holder.tv_detle.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_detle.setVisibility(View.GONE);
                }
                if (bean.audit == 1) {
                    holder.dan_examine.setVisibility(View.VISIBLE);
                } else {
                    holder.dan_examine.setVisibility(View.GONE);
                }
                if (bean.edit == 1) {
                    holder.dan_edit.setVisibility(View.VISIBLE);
                } else {
                    holder.dan_edit.setVisibility(View.GONE);
                }
                break;
            // Follows the status 1 rules: reverse-audit is the only button that may show, gated by
            // return_audit.
            case "4":
                holder.mTvOrderState.setText("自动审核");
                holder.mTvOrderState.setTextColor(mContext.getResources().getColor(R.color.color_1EA50E));
                holder.mTvOrderState.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_F4FFEF), 42));
                holder.Deapproval.setVisibility(View.VISIBLE);
                holder.tv_detle.setVisibility(View.GONE);
                holder.dan_examine.setVisibility(View.GONE);
                holder.dan_edit.setVisibility(View.GONE);
                if (bean.return_audit == 1) {
                    holder.Deapproval.setVisibility(View.VISIBLE);
                } else {
                    holder.Deapproval.setVisibility(View.GONE);
                }
                break;
        }

        //点击进入详情
        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when SystemUtil.isFastDoubleClick reports true, so that tap opens
                // nothing.
                if (SystemUtil.isFastDoubleClick()) {
                    return;
                }
                String orderId;
                // type is read at tap time. Type 1 opens the refund order id, and any other value
                // opens the plain order id.
                if (type == 1) {
                    orderId = listBean.getOtherexp_return_order_id();
                } else {
                    orderId = listBean.getOtherexp_order_id();
                }
                // type is passed as its decimal string; for example, 1 becomes "1".
                OtherSpendingOrderDetailActivity.start(mContext, orderId, type + "");
            }
        });
//反审核
        holder.Deapproval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, the tap does nothing. position is the value captured at
                // this bind, not looked up again at tap time.
                if (type == 1) {
                    if (onItemClick != null) {
                        onItemClick.onapproval(listBean.getOtherexp_return_order_id(), position);
                    }
                } else {
                    if (onItemClick != null) {
                        onItemClick.onapproval(listBean.getOtherexp_order_id(), position);
                    }
                }

            }
        });
        // Delete uses the same id choice as reverse-audit: the refund order id when type is 1, the
        // plain order id otherwise.
        holder.tv_detle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 1) {
                    if (onItemClick != null) {
                        onItemClick.ondelete(listBean.getOtherexp_return_order_id(), position);
                    }
                } else {
                    if (onItemClick != null) {
                        onItemClick.ondelete(listBean.getOtherexp_order_id(), position);
                    }
                }
            }
        });

        // Audit forwards the same id choice and bound position to examine.
        holder.dan_examine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 1) {
                    if (onItemClick != null) {
                        onItemClick.examine(listBean.getOtherexp_return_order_id(), position);
                    }
                } else {
                    if (onItemClick != null) {
                        onItemClick.examine(listBean.getOtherexp_order_id(), position);
                    }
                }

            }
        });
        // Edit forwards the same id choice and bound position to edit.
        holder.dan_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (type == 1) {
                    if (onItemClick != null) {
                        onItemClick.edit(listBean.getOtherexp_return_order_id(), position);
                    }
                } else {
                    if (onItemClick != null) {
                        onItemClick.edit(listBean.getOtherexp_order_id(), position);
                    }
                }


            }
        });

        //记入item事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    //获取总数量
    @Override
    public int getItemCount() {
        // Counts every entry in the backing list, null entries included, so each gets a slot even
        // though binding skips it.
        return mList.size();
    }

    //创建自定义ViewHolder
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTvOtherOrderNo;
        TextView mTvOrderState;
        TextView mTvSupplier;
        TextView mTvState;
        TextView mTvPaymentAccount;
        TextView mTvVerificationMoney;
        TextView mTvReceivableMoney;
        TextView mTvOrderMoney;
        TextView mTvSpendingName;
        TextView mTvDocumentDate;
        /**
         * Action buttons. onBindViewHolder sets their visibility in every audit-status case and
         * attaches listeners that forward to onItemClick.
         */
        private TextView Deapproval;
        private TextView tv_detle;
        private TextView dan_examine;
        private TextView dan_edit;
        /**
         * Inner layout that opens the detail screen on tap, separate from the root itemView.
         */
        private LinearLayout item_view;

        /**
         * Captions for the two amount rows, reworded between payment and refund according to type.
         */
        TextView tv_receivable_money_tv;
        TextView tv_order_money_tn;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvOtherOrderNo = itemView.findViewById(R.id.tv_other_order_no);
            mTvOrderState = itemView.findViewById(R.id.tv_order_state);
            mTvSupplier = itemView.findViewById(R.id.tv_supplier);
            mTvState = itemView.findViewById(R.id.tv_state);
            mTvPaymentAccount = itemView.findViewById(R.id.tv_payment_account);
            mTvVerificationMoney = itemView.findViewById(R.id.tv_verification_money);
            mTvReceivableMoney = itemView.findViewById(R.id.tv_receivable_money);
            mTvOrderMoney = itemView.findViewById(R.id.tv_order_money);
            mTvSpendingName = itemView.findViewById(R.id.tv_spending_name);
            mTvDocumentDate = itemView.findViewById(R.id.tv_document_date);
            Deapproval = itemView.findViewById(R.id.Deapproval);
            tv_detle = itemView.findViewById(R.id.tv_detle);
            dan_examine = itemView.findViewById(R.id.dan_examine);
            dan_edit = itemView.findViewById(R.id.dan_edit);

            item_view = itemView.findViewById(R.id.item_view);

            tv_receivable_money_tv = itemView.findViewById(R.id.tv_receivable_money_tv);
            tv_order_money_tn = itemView.findViewById(R.id.tv_order_money_tn);
        }
    }

    /**
     * Call this before the first bind. A later change shows only once rows rebind, for example
     * after notifyDataSetChanged.
     */
    public void setAuth(AuthBean auth) {
        bean = auth;
    }

    /**
     * Optional listener; every action-button listener checks it for null before calling it.
     */
    onItemClick onItemClick;

    public void setOnItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Each method receives the refund order id when type is 1 and the plain order id otherwise,
     * plus the adapter position from the row's latest bind.
     */
    public interface onItemClick {


        /**
         * Called by the reverse-audit button.
         */
        void onapproval(String id, int position);

        /**
         * Called by the delete button.
         */
        void ondelete(String id, int position);

        /**
         * Called by the audit button.
         */
        void examine(String id, int position);

        /**
         * Called by the edit button.
         */
        void edit(String id, int position);
    }
}
