/*
 * Lists receipt refund orders and decides, row by row, which actions the user may take. Rows come
 * in through addAllData and are cleared with deleteAllData. setAuth supplies an AuthBean whose
 * del, audit, edit and return_audit flags, together with each row's audit_status, set the status
 * badge and which of the four action buttons are visible. Tapping a row hands its id to
 * IntentManager.receiptRefundDetailActivity. The action buttons pass the id and position to the
 * OnItemClick listener set by setOnItemClick.
 */
package com.tellarix.app.function.receiptrefund.adapter;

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
import com.tellarix.app.function.receiptrefund.bean.ReceiptRefundItemBean;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.util.ShapeUtil;
import com.tellarix.app.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class ReceiptRefundListAdapter extends RecyclerView.Adapter<ReceiptRefundListAdapter.MyViewHolder> {
    /**
     * Backing list for the rows. getData returns this same list, so callers that change it must
     * also trigger a refresh.
     */
    private List<ReceiptRefundItemBean> dataList;
    private LayoutInflater layoutInflater;
    private Activity context;
    /**
     * Permission flags read on every bind whose audit_status is "0" to "4", so setAuth has to be
     * called before such rows are bound.
     */
    AuthBean bean;
    public ReceiptRefundListAdapter(Activity context) {
        this.context =context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * The list is assigned in the constructor, so the clear always runs, and the whole list is
     * redrawn afterwards.
     */
    public void deleteAllData() {
        if (dataList != null)
            dataList.clear();
        notifyDataSetChanged();
    }

    public void addAllData(List<ReceiptRefundItemBean> mData) {
        // A null argument leaves the rows and the display untouched; otherwise the new rows are
        // appended after the existing ones.
        if (mData == null) return;
        dataList.addAll(mData);
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_receipt_refund_recycler, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        ReceiptRefundItemBean receiptRefundItemBean = dataList.get(i);
        // A null entry is skipped entirely, so the recycled view keeps whatever the last row bound
        // to it showed.
        if (receiptRefundItemBean == null) return;
        // Only the codes "0" to "4" are handled; any other value leaves the badge and the button
        // visibility from the view's previous row.
        switch (receiptRefundItemBean.audit_status){
            case "0"://未审核
                holder.tv_staus.setText("未审核");
                holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_1777e4));
                holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_EFF8FD), 42));

                // Status "0" never shows Deapproval. The other three buttons are each shown only
                // when their own flag equals 1; for example, del 1, audit 0, edit 1 shows delete
                // and edit but hides examine.
                holder.Deapproval.setVisibility(View.GONE);
                holder.tv_detle.setVisibility(View.VISIBLE);
                holder.dan_examine.setVisibility(View.VISIBLE);
                holder.dan_edit.setVisibility(View.VISIBLE);
                if (bean.del == 1) holder.tv_detle.setVisibility(View.VISIBLE);
                else holder.tv_detle.setVisibility(View.GONE);
                if (bean.audit == 1) holder.dan_examine.setVisibility(View.VISIBLE);
                else holder.dan_examine.setVisibility(View.GONE);
                if (bean.edit == 1) holder.dan_edit.setVisibility(View.VISIBLE);
                else holder.dan_edit.setVisibility(View.GONE);
                break;
            case "1"://已审核
                holder.tv_staus.setText("已审核");
                holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_1EA50E));
                holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_F4FFEF), 42));

                // Status "1" offers only the Deapproval button, and only when return_audit is 1;
                // with return_audit 0 the row shows no action buttons at all.
                holder.Deapproval.setVisibility(View.VISIBLE);
                holder.tv_detle.setVisibility(View.GONE);
                holder.dan_examine.setVisibility(View.GONE);
                holder.dan_edit.setVisibility(View.GONE);
                if (bean.return_audit == 1) holder.Deapproval.setVisibility(View.VISIBLE);
                else holder.Deapproval.setVisibility(View.GONE);
                break;
            case "2"://审核失败
                holder.tv_staus.setText("审核失败");
                holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_ff4500));
                holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_FEF5EE), 42));

                // Status "2" uses the same button rules as status "0", with a different badge
                // colour.
                holder.Deapproval.setVisibility(View.GONE);
                holder.tv_detle.setVisibility(View.VISIBLE);
                holder.dan_examine.setVisibility(View.VISIBLE);
                holder.dan_edit.setVisibility(View.VISIBLE);
                if (bean.del == 1) holder.tv_detle.setVisibility(View.VISIBLE);
                else holder.tv_detle.setVisibility(View.GONE);
                if (bean.audit == 1) holder.dan_examine.setVisibility(View.VISIBLE);
                else holder.dan_examine.setVisibility(View.GONE);
                if (bean.edit == 1) holder.dan_edit.setVisibility(View.VISIBLE);
                else holder.dan_edit.setVisibility(View.GONE);
                break;
            case "3"://反审核
                holder.tv_staus.setText("反审核");
                holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_f65d00));
                holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_FEF5EE), 42));
                // Status "3" also follows the status "0" button rules: Deapproval hidden, the
                // others gated by del, audit and edit.
                holder.Deapproval.setVisibility(View.GONE);
                holder.tv_detle.setVisibility(View.VISIBLE);
                holder.dan_examine.setVisibility(View.VISIBLE);
                holder.dan_edit.setVisibility(View.VISIBLE);
                if (bean.del == 1) holder.tv_detle.setVisibility(View.VISIBLE);
                else holder.tv_detle.setVisibility(View.GONE);
                if (bean.audit == 1) holder.dan_examine.setVisibility(View.VISIBLE);
                else holder.dan_examine.setVisibility(View.GONE);
                if (bean.edit == 1) holder.dan_edit.setVisibility(View.VISIBLE);
                else holder.dan_edit.setVisibility(View.GONE);
                break;
            case "4"://自动审核
                holder.tv_staus.setText("自动审核");
                holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_1EA50E));
                holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_F4FFEF), 42));

                // Status "4" follows the status "1" rules: only Deapproval, gated by return_audit.
                holder.Deapproval.setVisibility(View.VISIBLE);
                holder.tv_detle.setVisibility(View.GONE);
                holder.dan_examine.setVisibility(View.GONE);
                holder.dan_edit.setVisibility(View.GONE);
                if (bean.return_audit == 1) holder.Deapproval.setVisibility(View.VISIBLE);
                else holder.Deapproval.setVisibility(View.GONE);
                break;
        }

        // Labels are built by string concatenation, so null fields appear as "null".
        holder.tv_zhifuren.setText("客户：" + receiptRefundItemBean.customer_name);
        holder.mobile_phone.setText("手机号：" + receiptRefundItemBean.mobile_phone);
        holder.tv_cgdh.setText("收款退款单号：" + receiptRefundItemBean.order_sn);
        holder.tv_skzh.setText("退款账户：" + receiptRefundItemBean.account_name);
        // The refund account text is filled in but hidden; the same account_name is shown through
        // tv_jsfs instead.
        holder.tv_skzh.setVisibility(View.GONE);
        holder.tv_jsfs.setText("结算账户：" + receiptRefundItemBean.account_name);
        // The amount fields get a "¥ " prefix and show the raw field values with no formatting.
        holder.tv_skje.setText("¥ " + receiptRefundItemBean.amount);
        holder.tv_skrq.setText("单据日期：" + receiptRefundItemBean.order_date);
        holder.discount_amount.setText("¥ " + receiptRefundItemBean.discount_amount);
        holder.check_amount.setText("¥ " + receiptRefundItemBean.check_amount);

        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that SystemUtil.isFastDoubleClick reports as too close to the previous one
                // are dropped, so a double tap triggers one navigation.
                if (SystemUtil.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent();
                // The row's receipt_order_return_id travels under the extra key "id".
                intent.putExtra("id",receiptRefundItemBean.receipt_order_return_id);
                IntentManager.receiptRefundDetailActivity(context, intent);
            }
        });
        holder.Deapproval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the buttons do nothing. With one, it receives the row's id
                // and the position captured when the row was bound.
                if (onItemClick != null) {
                    onItemClick.onapproval(dataList.get(i).receipt_order_return_id, i);
                }
            }
        });
        holder.tv_detle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.ondelete(dataList.get(i).receipt_order_return_id, i);
                }
            }
        });
        holder.dan_examine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.examine(dataList.get(i).receipt_order_return_id, i);
                }
            }
        });
        holder.dan_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.edit(dataList.get(i).receipt_order_return_id, i);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Callbacks for the four row actions. The productsId argument carries the row's
     * receipt_order_return_id, and position is the adapter index used at bind time.
     */
    public interface OnItemClick {
        void onapproval(String productsId, int position);
        void ondelete(String productsId, int position);
        void examine(String productsId, int position);
        void edit(String productsId, int position);
    }

    /**
     * Replaces the flags for later binds; rows already on screen keep their buttons until they are
     * rebound.
     */
    public void setAuth(AuthBean auth) {
        this.bean = auth;
    }

    OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        // Only one listener is kept, so a later call replaces the earlier one.
        this.onItemClick = onItemClick;
    }

    public List<ReceiptRefundItemBean> getData() {
        return dataList;
    }

    /**
     * Holds the row's views. Every field except the click target item_view is a TextView,
     * including the four action buttons.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_skje, tv_skrq, tv_cgdh, tv_zhifuren, tv_staus, tv_skzh, tv_jsfs, Deapproval,
                tv_detle, dan_examine, dan_edit, mobile_phone, discount_amount, check_amount;
        private LinearLayout item_view;

        public MyViewHolder(View convertView) {
            super(convertView);
            tv_skje = convertView.findViewById(R.id.tv_skje);
            tv_skrq = convertView.findViewById(R.id.tv_skrq);
            tv_cgdh = convertView.findViewById(R.id.tv_cgdh);
            tv_zhifuren = convertView.findViewById(R.id.tv_zhifuren);
            tv_staus = convertView.findViewById(R.id.tv_staus);
            tv_skzh = convertView.findViewById(R.id.tv_skzh);
            tv_jsfs = convertView.findViewById(R.id.tv_jsfs);
            Deapproval = itemView.findViewById(R.id.Deapproval);
            tv_detle = itemView.findViewById(R.id.tv_detle);
            item_view = convertView.findViewById(R.id.item_view);
            dan_examine = itemView.findViewById(R.id.dan_examine);
            dan_edit = itemView.findViewById(R.id.dan_edit);
            mobile_phone = itemView.findViewById(R.id.mobile_phone);
            discount_amount = itemView.findViewById(R.id.discount_amount);
            check_amount = itemView.findViewById(R.id.check_amount);
        }
    }
}
