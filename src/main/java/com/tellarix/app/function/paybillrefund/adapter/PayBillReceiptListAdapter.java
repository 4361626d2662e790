/*
 * Shows a list of payment refund orders, each row with a status badge, supplier, order number,
 * account, amounts, date, phone and action buttons. The hosting Activity supplies permission flags
 * through setAuth and a callback through setOnItemClick. onBindViewHolder reads each row's audit
 * status to pick the badge text and colours and to decide which of the delete, audit, edit and
 * reverse-audit buttons appear, and a permission flag further gates each button. Tapping the row
 * opens the detail screen directly, while button taps go to the callback with the order id and row
 * position. Rows are appended with addAllData and cleared with deleteAllData.
 */
package com.tellarix.app.function.paybillrefund.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.function.otherincome.bean.AuthBean;
import com.tellarix.app.function.paybillrefund.bean.PayBillReceiptBean;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.util.ShapeUtil;
import com.tellarix.app.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class PayBillReceiptListAdapter extends RecyclerView.Adapter<PayBillReceiptListAdapter.MyViewHolder> {

    /**
     * Used for resources during binding and as the starting context for the detail screen.
     */
    private Activity context;
    private List<PayBillReceiptBean.DataBean.ListBean> dataList;
    private LayoutInflater layoutInflater;

    /**
     * Permission flags from setAuth. onBindViewHolder reads its del, audit, edit and return_audit
     * fields for every status from "0" to "4", so setAuth must be called before any such row is
     * bound.
     */
    AuthBean bean;

    /**
     * May stay null; each button listener checks it and does nothing when it is unset.
     */
    OnItemClick onItemClick;

    /**
     * Notifies even when the list was already empty, so a redraw happens either way.
     */
    public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }


    /**
     * Appends to the current rows, so replacing the contents needs deleteAllData first. A null
     * list is ignored without a redraw.
     */
    public void addAllData(List<PayBillReceiptBean.DataBean.ListBean> mData) {
        if (mData == null) {
            return;
        }
        dataList.addAll(mData);
        notifyDataSetChanged();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_receipt_refund_recycler, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final PayBillReceiptBean.DataBean.ListBean listBean = dataList.get(position);
        if (listBean == null) {
            return;
        }
        //0未审核，4自动审核,1.已审核  2.审核失败

        switch (listBean.getAudit_status()) {
            case "0":
                holder.tv_staus.setText("未审核");
                holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_1777e4));
                holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_EFF8FD), 42));

                // These defaults are overridden just below by the permission flags, which decide
                // the final visibility of delete, audit and edit. Reverse audit stays hidden for
                // an unaudited order.
                holder.Deapproval.setVisibility(View.GONE);
                holder.tv_detle.setVisibility(View.VISIBLE);
                holder.dan_examine.setVisibility(View.VISIBLE);
                holder.dan_edit.setVisibility(View.VISIBLE);


                // A flag value of 1 grants the action; any other value, including 0, hides the
                // button.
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
            case "4":
                holder.tv_staus.setText("自动审核");
                holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_1EA50E));
                holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_F4FFEF), 42));
                // Both audited states (automatic here and "1" below) offer only reverse audit, and
                // only when return_audit is 1. Delete, audit and edit are always hidden for them.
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
            case "1":
                holder.tv_staus.setText("已审核");
                holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_1EA50E));
                holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_F4FFEF), 42));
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
            // Failed audit and the status "3" below follow the same button rules as unaudited:
            // reverse audit is hidden, and delete, audit and edit are each shown when their flag
            // is 1. Only the badge text and colours differ.
            case "2":
                holder.tv_staus.setText("审核失败");
                holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_ff4500));
                holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_FEF5EE), 42));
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
            // Status "3" gets the reverse-audit label and the same light background as a failed
            // audit, but a different text colour.
            case "3":
                holder.tv_staus.setText("反审核");
                holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_f65d00));
                holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_FEF5EE), 42));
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
        }
        // These fields are set on every bind regardless of status, so recycled rows always get
        // fresh values.
        holder.tv_zhifuren.setText("供应商：" + listBean.getOffline_supplier_name());
        holder.tv_cgdh.setText("付款退款单号：" + listBean.getOrder_sn());
        holder.tv_skzh.setText("退款账户：" + listBean.getAccount_name());

        // The refund-account line is filled but hidden. The account name is shown instead on the
        // settlement-account line below.
        holder.tv_skzh.setVisibility(View.GONE);

        holder.tv_jsfs.setText("结算账户：" + listBean.getAccount_name());

        holder.tv_skje.setText("¥ " + listBean.getAmount());

        holder.tv_skrq.setText("单据日期：" + listBean.getOrder_date());

        holder.discount_amount.setText("¥ " + listBean.getDiscount_amount());
        holder.check_amount.setText("¥ " + listBean.getCheck_amount());

        // Set visible on every bind, so whether it shows does not depend on the inflated layout's
        // initial state.
        holder.offline_supplier_mobile.setVisibility(View.VISIBLE);
        holder.offline_supplier_mobile.setText("手机号：" + listBean.getOffline_supplier_mobile());

        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that SystemUtil.isFastDoubleClick reports as a rapid repeat is dropped
                // before the Intent is built.
                if (SystemUtil.isFastDoubleClick()) return;
                Intent intent = new Intent();
                // The detail screen receives the order id under the extra key "id", taken from the
                // bean captured at bind time.
                intent.putExtra("id", listBean.getPaymentslip_return_order_id());
                IntentManager.payBillRefundDetailActivity(context, intent);
            }
        });

        // Button listeners look up the order again by the bound position at tap time. addAllData
        // and deleteAllData call notifyDataSetChanged, which rebinds the rows and refreshes these
        // captured positions.
        holder.Deapproval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.onapproval(dataList.get(position).getPaymentslip_return_order_id(), position);
                }
            }
        });
        holder.tv_detle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.ondelete(dataList.get(position).getPaymentslip_return_order_id(), position);
                }
            }
        });
        holder.dan_examine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.examine(dataList.get(position).getPaymentslip_return_order_id(), position);
                }

            }
        });
        holder.dan_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.edit(dataList.get(position).getPaymentslip_return_order_id(), position);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setAuth(AuthBean bean) {
        this.bean = bean;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }


    /**
     * Caches the row's views once per inflation, so binding does not search the layout each time.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_skje;
        private TextView tv_skrq;
        private TextView tv_cgdh;
        private TextView tv_zhifuren;
        private TextView tv_staus;
        private TextView tv_skzh;
        private TextView tv_jsfs;
        private TextView Deapproval;
        private TextView tv_detle;

        private LinearLayout item_view;

        private TextView dan_examine;
        private TextView dan_edit;

        private TextView discount_amount;
        private TextView check_amount;
        private TextView offline_supplier_mobile;

        public MyViewHolder(View convertView) {
            super(convertView);
            tv_skje = convertView.findViewById(R.id.tv_skje);
            tv_skrq = convertView.findViewById(R.id.tv_skrq);
            tv_cgdh = convertView.findViewById(R.id.tv_cgdh);
            tv_zhifuren = convertView.findViewById(R.id.tv_zhifuren);
            tv_staus = convertView.findViewById(R.id.tv_staus);
            tv_skzh = convertView.findViewById(R.id.tv_skzh);
            tv_jsfs = convertView.findViewById(R.id.tv_jsfs);
            // After super() runs, itemView is the same view as convertView, so both kinds of
            // lookup search the one row layout.
            Deapproval = itemView.findViewById(R.id.Deapproval);
            tv_detle = itemView.findViewById(R.id.tv_detle);

            item_view = convertView.findViewById(R.id.item_view);
            dan_examine = itemView.findViewById(R.id.dan_examine);
            dan_edit = itemView.findViewById(R.id.dan_edit);
            discount_amount = itemView.findViewById(R.id.discount_amount);
            check_amount = itemView.findViewById(R.id.check_amount);
            // The phone text view is found under the layout id mobile_phone.
            offline_supplier_mobile = itemView.findViewById(R.id.mobile_phone);
        }
    }

    /**
     * The list is created here and is never null afterwards. The Activity is also the source of
     * the LayoutInflater.
     */
    public PayBillReceiptListAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Implemented by the host screen. Each method receives the paymentslip return order id and the
     * adapter position of the tapped row.
     */
    public interface OnItemClick {
        //审核
        void examine(String id, int postion);

        //编辑
        void edit(String id, int postion);

        //删除
        void ondelete(String id, int postion);

        //反审核
        void onapproval(String id, int postion);

    }

    /**
     * Returns the backing list itself, not a copy. Changes made through it reach the screen only
     * after a notify call.
     */
    public List<PayBillReceiptBean.DataBean.ListBean> getData() {
        return dataList;
    }


}
