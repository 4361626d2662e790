/*
 * Lists receipts as swipeable cards showing each one's audit status, amounts, customer and dates,
 * and offers per-row swipe actions for approve, edit, delete and reverse approval. Whether each
 * action shows depends on both the receipt's audit_status and the permission flags in the AuthBean
 * passed to setAuth. Tapping a card opens the receipt detail screen. Tapping a swipe action hands
 * the receipt id and row position to the listener registered with setOnItemClick, then closes the
 * swipe. dataList holds the rows, and addAllData, deleteAllData and removeData change it and
 * notify RecyclerView.
 */
package com.tellarix.app.function.receipt.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.tellarix.app.R;
import com.tellarix.app.function.otherincome.bean.AuthBean;
import com.tellarix.app.function.receipt.bean.ReceiptItemBean;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.util.ShapeUtil;
import com.tellarix.app.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class ReceiptRecyclerAdapter extends RecyclerView.Adapter<ReceiptRecyclerAdapter.MyViewHolder> {
    private int SelectPosition = -1;
    private Activity context;
    private List<ReceiptItemBean> dataList;
    private LayoutInflater layoutInflater;
    /**
     * Permission flags; each one is compared with 1 to decide whether its matching swipe action is
     * shown.
     */
    AuthBean bean;
    /**
     * Receives swipe action taps; while it is null, those taps do nothing and the swipe stays
     * open.
     */
    onItemClick onItemClick;

    public ReceiptRecyclerAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Stores the caller's list itself rather than a copy, so adding, clearing and removing rows
     * change that same list.
     */
    public ReceiptRecyclerAdapter(Activity context, List<ReceiptItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    private String customer_id;

    public void setCustomerId(String customer_id) {
        this.customer_id = customer_id;
    }


    @Override
    public ReceiptRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_receipt_recycler, parent, false);
        return new ReceiptRecyclerAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // A null entry returns at once, so none of this row's views are set for it.
        final ReceiptItemBean receiptItemBean = dataList.get(position);
        if (receiptItemBean == null) return;
        // Statuses 0, 2 and 3 allow changes: reverse approval is hidden, and delete, approve and
        // edit each end up visible only when bean.del, bean.audit or bean.edit equals 1. For
        // example, del 1, audit 0 and edit 1 show delete and edit but not approve.
        if ("0".equals(receiptItemBean.audit_status)) {
            holder.tv_staus.setText("未审核");
            holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_1777e4));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_EFF8FD), 42));
            holder.Deapproval.setVisibility(View.GONE);
            holder.tv_detle.setVisibility(View.VISIBLE);
            holder.dan_examine.setVisibility(View.VISIBLE);
            holder.dan_edit.setVisibility(View.VISIBLE);
            // bean must have been set through setAuth before this point, because its fields are
            // read here.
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
            //未审核
        } else if ("1".equals(receiptItemBean.audit_status)) {
            //已审核
            holder.tv_staus.setText("已审核");
            holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_1EA50E));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_F4FFEF), 42));
            // Approved receipts hide delete, approve and edit, and show reverse approval only when
            // bean.return_audit equals 1.
            holder.Deapproval.setVisibility(View.VISIBLE);
            holder.tv_detle.setVisibility(View.GONE);
            holder.dan_examine.setVisibility(View.GONE);
            holder.dan_edit.setVisibility(View.GONE);
            if (bean.return_audit == 1) {
                holder.Deapproval.setVisibility(View.VISIBLE);
            } else {
                holder.Deapproval.setVisibility(View.GONE);
            }
        } else if ("2".equals(receiptItemBean.audit_status)) {
            //审核失败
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
        } else if ("3".equals(receiptItemBean.audit_status)) {
            //反审核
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
        } else if ("4".equals(receiptItemBean.audit_status)) {
            // Status 4 gets the same colors and actions as status 1; only its label differs.
            holder.tv_staus.setText("自动审核");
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
            //自动审核
        }
        holder.tv_cgdh.setText("收款单号：" + receiptItemBean.order_sn);
        holder.mobile_phone.setText("手机号：" + receiptItemBean.mobile_phone);
        holder.tv_zhifuren.setText("客户：" + receiptItemBean.customer_name);
        holder.tv_skzh.setText("收款账户：" + receiptItemBean.account_name);
        holder.tv_jsfs.setText("结算账户：" + receiptItemBean.account_name);
        // Amounts are shown as stored, after a currency sign, with no number formatting applied
        // here.
        holder.tv_skje.setText("¥ " + receiptItemBean.amount);
        holder.tv_yhxje.setText("¥ " + receiptItemBean.check_amount);
        holder.discount_amount.setText("¥ " + receiptItemBean.discount_amount);
        holder.tv_skrq.setText("单据日期：" + receiptItemBean.order_date);

        // The supplier phone line is hidden for every receipt in this list.
        holder.offline_supplier_mobile.setVisibility(View.GONE);
        //item点击事件
        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the tap whenever SystemUtil.isFastDoubleClick() returns true.
                if (SystemUtil.isFastDoubleClick()) return;
                Intent intent = new Intent();
                // The detail screen receives the receipt_order_id as the "id" extra.
                intent.putExtra("id", receiptItemBean.receipt_order_id);
                IntentManager.receiptDetailActivity(context, intent);
            }
        });
        //反审核
        holder.Deapproval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each swipe action passes the listener the id read from dataList at the bound
                // position, along with that position. It then closes the swipe so the card slides
                // back.
                if (onItemClick != null) {
                    onItemClick.onapproval(dataList.get(position).receipt_order_id, position);
                    holder.swipeLayout.close();
                }
            }
        });
        //删除
        holder.tv_detle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    onItemClick.ondelete(dataList.get(position).receipt_order_id, position);
                    holder.swipeLayout.close();
                }
            }
        });
        //审核
        holder.dan_examine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    onItemClick.examine(dataList.get(position).receipt_order_id, position);
                    holder.swipeLayout.close();
                }
            }
        });
        //编辑
        holder.dan_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    onItemClick.edit(dataList.get(position).receipt_order_id, position);
                    holder.swipeLayout.close();
                }
            }
        });


    }

    /**
     * Maps codes 1 to 4 to payment method names; null or any other code gives an empty string.
     */
    private String getType(String type) {
        if (type == null) return "";
        String typeName = "";
        switch (type) {
            case "1":
                typeName = "现金";
                break;
            case "2":
                typeName = "微信";
                break;
            case "3":
                typeName = "支付宝";
                break;
            case "4":
                typeName = "银行账户";
                break;
        }
        return typeName;
    }

    /**
     * A null list is ignored; otherwise the new receipts are appended after the current ones and
     * every row is bound again.
     */
    public void addAllData(List<ReceiptItemBean> mData) {
        if (mData == null) {
            return;
        }
        dataList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Empties the list and rebinds, leaving no rows.
     */
    public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }


    /**
     * The index must be between 0 and getItemCount() - 1, or the list throws before any
     * notification is sent.
     */
    public void removeData(int position) {
        dataList.remove(position);
        //删除动画
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holds every view that binding touches, each looked up once when the row is inflated.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_skje;
        private TextView tv_yhxje;
        private TextView tv_skrq;
        private LinearLayout item_view;
        private TextView tv_cgdh;
        private TextView tv_zhifuren;
        private TextView tv_staus;
        private TextView tv_skzh;
        private TextView tv_jsfs;
        private TextView Deapproval;
        private TextView tv_detle;
        private TextView dan_examine;
        private TextView dan_edit;
        private SwipeLayout swipeLayout;
        private TextView discount_amount;
        private TextView offline_supplier_mobile;    //供应商手机号
        private TextView mobile_phone;   //手机号

        MyViewHolder(View convertView) {
            super(convertView);
            tv_skje = (TextView) convertView.findViewById(R.id.tv_skje);
            tv_yhxje = (TextView) convertView.findViewById(R.id.tv_yhxje);
            tv_skrq = (TextView) convertView.findViewById(R.id.tv_skrq);
            item_view = (LinearLayout) convertView.findViewById(R.id.item_view);
            tv_cgdh = (TextView) convertView.findViewById(R.id.tv_cgdh);
            tv_zhifuren = (TextView) convertView.findViewById(R.id.tv_zhifuren);
            tv_staus = (TextView) convertView.findViewById(R.id.tv_staus);
            tv_skzh = (TextView) convertView.findViewById(R.id.tv_skzh);
            tv_jsfs = (TextView) convertView.findViewById(R.id.tv_jsfs);
            Deapproval = (TextView) convertView.findViewById(R.id.Deapproval);
            tv_detle = (TextView) convertView.findViewById(R.id.tv_detle);
            dan_examine = (TextView) itemView.findViewById(R.id.dan_examine);
            dan_edit = (TextView) itemView.findViewById(R.id.dan_edit);
            swipeLayout = itemView.findViewById(R.id.swipe_layout);
            discount_amount = itemView.findViewById(R.id.discount_amount);
            offline_supplier_mobile = itemView.findViewById(R.id.offline_supplier_mobile);
            mobile_phone = itemView.findViewById(R.id.mobile_phone);
        }
    }

    /**
     * Must be given a non-null bean before rows are bound. Because binding reads the flags, a new
     * bean only affects rows bound after this call.
     */
    public void setAuth(AuthBean auth) {
        bean = auth;
    }

    public List<ReceiptItemBean> getData() {
        return dataList;
    }

    /**
     * Each click handler reads this field when tapped, so replacing the listener affects later
     * taps on every row, including rows already on screen.
     */
    public void setOnItemClick(ReceiptRecyclerAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Each callback receives the receipt_order_id of the tapped row and the position that row had
     * when it was bound.
     */
    public interface onItemClick {
        void edit(String order_recive_id, int position);

        void ondelete(String order_recive_id, int position);

        void examine(String order_recive_id, int position);

        void onapproval(String order_recive_id, int position);
    }
}
