/*
 * Shows payment slips as list rows, turning each row's audit status and the permission flags in
 * the AuthBean from setAuth into a coloured status badge and a set of action buttons. Tapping a
 * row opens the slip's detail screen through IntentManager. The approve, edit, delete and
 * reverse-approval buttons only forward the slip's paymentslip_order_id and bound position to the
 * registered onItemClick listener, which does the actual work. The list is filled and emptied by
 * addAllData, deleteAllData and removeData, and each one refreshes the rows afterwards.
 */
package com.tellarix.app.function.paybill.adapter;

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

public class PayBillRecyclerAdapter extends RecyclerView.Adapter<PayBillRecyclerAdapter.MyViewHolder> {
    /**
     * Permission flags from setAuth. Each of del, audit, edit and return_audit shows its button
     * only when it equals 1. It must be set before any row whose audit_status is "0" to "4" is
     * bound, because those branches read it.
     */
    AuthBean bean;
    private String customer_id;

    public void setCustomerId(String customer_id) {
        this.customer_id = customer_id;
    }

    /**
     * Caches the views of one item_receipt_recycler row so binding does not search the layout
     * again; offline_supplier_mobile is looked up under R.id.mobile_phone.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_skje, tv_skje_left, tv_yhxje_left, tv_yhxje, tv_skrq, tv_cgdh, tv_zhifuren, tv_staus,
                tv_skzh, tv_jsfs, Deapproval, tv_detle, offline_supplier_mobile;
        private LinearLayout item_view;
        private TextView dan_examine, dan_edit;
        private SwipeLayout swipe_layout;
        private TextView discount_amount;

        MyViewHolder(View convertView) {
            super(convertView);
            tv_skje = convertView.findViewById(R.id.tv_skje);
            tv_skje_left = convertView.findViewById(R.id.tv_skje_left);
            tv_yhxje_left = convertView.findViewById(R.id.tv_yhxje_left);
            tv_yhxje = convertView.findViewById(R.id.tv_yhxje);
            tv_skrq = convertView.findViewById(R.id.tv_skrq);
            tv_cgdh = convertView.findViewById(R.id.tv_cgdh);
            tv_zhifuren = convertView.findViewById(R.id.tv_zhifuren);
            tv_staus = convertView.findViewById(R.id.tv_staus);
            tv_skzh = convertView.findViewById(R.id.tv_skzh);
            tv_jsfs = convertView.findViewById(R.id.tv_jsfs);
            Deapproval = convertView.findViewById(R.id.Deapproval);
            tv_detle = convertView.findViewById(R.id.tv_detle);
            item_view = convertView.findViewById(R.id.item_view);
            dan_examine = convertView.findViewById(R.id.dan_examine);
            dan_edit = convertView.findViewById(R.id.dan_edit);
            swipe_layout = convertView.findViewById(R.id.swipe_layout);
            discount_amount = convertView.findViewById(R.id.discount_amount);
            offline_supplier_mobile = convertView.findViewById(R.id.mobile_phone);

        }
    }

    /**
     * Backing list. With the two-argument constructor this is the caller's own list, so adding,
     * clearing or removing here changes it too, and getData hands out the same reference.
     */
    private List<ReceiptItemBean> dataList;
    private Activity context;
    private LayoutInflater layoutInflater;
    /**
     * Receives the four button actions; while it is null, those buttons do nothing on click.
     */
    onItemClick onItemClick;

    public PayBillRecyclerAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    public PayBillRecyclerAdapter(Activity context, List<ReceiptItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_receipt_recycler, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // A null entry returns at once, so the holder keeps whatever it showed before and gets no
        // new listeners.
        final ReceiptItemBean receiptItemBean = dataList.get(position);
        if (receiptItemBean == null) {
            return;
        }
        // Statuses "0" (not audited), "2" (audit failed) and "3" (reversed) share one rule:
        // reverse-approval is hidden, and delete, approve and edit each follow their own flag. For
        // example, del=1, audit=0, edit=1 shows delete and edit only. The VISIBLE settings just
        // before the flag checks are always overridden by them.
        if ("0".equals(receiptItemBean.audit_status)) {//未审核
            holder.tv_staus.setText("未审核");
            holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_1777e4));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_EFF8FD), 42));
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
        } else if ("1".equals(receiptItemBean.audit_status)) {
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
        } else if ("2".equals(receiptItemBean.audit_status)) {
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
        } else if ("4".equals(receiptItemBean.audit_status)) {//自动审核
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
        }

        holder.tv_cgdh.setText("付款单号：" + receiptItemBean.order_sn);
        holder.tv_zhifuren.setText("供应商：" + receiptItemBean.offline_supplier_name);
        holder.tv_skzh.setText("付款账户：" + receiptItemBean.account_name);
        holder.tv_jsfs.setText("结算账户：" + receiptItemBean.account_name);
        // Amounts are shown as the bean values concatenated after a yen sign, with no formatting
        // or rounding applied here.
        holder.tv_skje.setText("¥ " + receiptItemBean.amount);//付款金额
        holder.tv_yhxje.setText("¥ " + receiptItemBean.check_amount);//已核销
        holder.discount_amount.setText("¥ " + receiptItemBean.discount_amount);
        holder.tv_skrq.setText("单据日期：" + receiptItemBean.order_date);
        holder.offline_supplier_mobile.setText("手机号：" + receiptItemBean.offline_supplier_mobile);
        holder.tv_skje_left.setText("付款金额：");
        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when SystemUtil.isFastDoubleClick() is true, so a quick repeated
                // tap does not launch the detail screen again.
                if (SystemUtil.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent();
                // The detail screen receives the slip's paymentslip_order_id under the "id" extra.
                intent.putExtra("id", receiptItemBean.paymentslip_order_id);
                IntentManager.payBillDetailActivity(context, intent);
            }
        });
        //反审核
        holder.Deapproval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    // Each button looks the item up again by the position captured at bind time
                    // and passes its paymentslip_order_id together with that position to the
                    // listener.
                    onItemClick.onapproval(dataList.get(position).paymentslip_order_id, position);
                }
            }
        });
        //删除
        holder.tv_detle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.ondelete(dataList.get(position).paymentslip_order_id, position);
                }
            }
        });
        //审核
        holder.dan_examine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.examine(dataList.get(position).paymentslip_order_id, position);
                }
            }
        });
        //编辑
        holder.dan_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.edit(dataList.get(position).paymentslip_order_id, position);
                }
            }
        });
    }

    /**
     * Maps a settlement-method code to its label: "1" cash, "2" WeChat, "3" Alipay, "4" bank
     * account. Null or any other code gives an empty string.
     */
    private String getType(String type) {
        if (type == null) {
            return "";
        }
        String string = "";
        switch (type) {
            case "1":
                string = "现金";
                break;
            case "2":
                string = "微信";
                break;
            case "3":
                string = "支付宝";
                break;
            case "4":
                string = "银行账户";
                break;
            default:
                break;
        }
        return string;
    }

    /**
     * A null list is ignored; otherwise the items are appended after the current ones and every
     * row is rebound.
     */
    public void addAllData(List<ReceiptItemBean> mData) {
        if (mData == null) {
            return;
        }
        dataList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Clears the list in place, so with the two-argument constructor the caller's list is emptied
     * too.
     */
    public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Removes the item, then rebinds all rows so every click listener captures its new position.
     * Without the full refresh, rows below the removed one would keep their old positions. A
     * position outside the list throws IndexOutOfBoundsException.
     */
    public void removeData(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Replaces the permission flags; rows already on screen keep their old buttons until they are
     * bound again.
     */
    public void setAuth(AuthBean auth) {
        this.bean = auth;
    }

    public List<ReceiptItemBean> getData() {
        return dataList;
    }

    /**
     * Callbacks for the row buttons: ondelete for delete, examine for approve, edit for edit, and
     * onapproval for reverse-approval. Each one gets the slip id and the bound position.
     */
    public interface onItemClick {
        void ondelete(String id, int position);

        void examine(String id, int position);

        void edit(String id, int position);

        void onapproval(String id, int position);
    }

    public void setOnItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
