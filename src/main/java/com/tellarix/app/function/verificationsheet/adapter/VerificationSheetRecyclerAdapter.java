/*
 * Shows verification sheet items in a RecyclerView, one row per item, with status, sheet number,
 * customer, supplier, type, date and amount. The buttons a row shows depend on two things: the
 * item's audit_status and the permission flags in the AuthBean given to setAuth. onBindViewHolder
 * reads that AuthBean for statuses "0" to "4", so setAuth has to be called before rows are bound.
 * Tapping a row opens the detail screen with the item's writeoff_order_id. The reverse-approval,
 * delete, examine and edit buttons pass that id and the row position to the onItemClick listener,
 * when one is set. The caller fills the list with addAllData, empties it with deleteAllData and
 * drops one row with removeData.
 */
package com.tellarix.app.function.verificationsheet.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.function.otherincome.bean.AuthBean;
import com.tellarix.app.function.verificationsheet.bean.VerificationSheetItemBean;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.util.ShapeUtil;
import com.tellarix.app.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 核销单列表Adapter
 */

public class VerificationSheetRecyclerAdapter extends RecyclerView.Adapter<VerificationSheetRecyclerAdapter.MyViewHolder> {
    /**
     * Used to read colours, inflate rows and start the detail screen.
     */
    private Activity context;
    /**
     * Backing list for every row. The two-argument constructor keeps the caller's list object
     * itself.
     */
    private List<VerificationSheetItemBean> dataList;
    private LayoutInflater layoutInflater;
    /**
     * May be null; each button handler checks it before calling.
     */
    onItemClick onItemClick;
    private String customer_id;
    /**
     * Permission flags. A flag allows its button only when it equals 1.
     */
    AuthBean bean;

    public void setCustomerId(String id) {
        customer_id = id;
    }

    /**
     * Starts with an empty list so addAllData can append right away.
     */
    public VerificationSheetRecyclerAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    public VerificationSheetRecyclerAdapter(Activity context, List<VerificationSheetItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public VerificationSheetRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = layoutInflater.inflate(R.layout.item_verification_sheet_recycler, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final VerificationSheetRecyclerAdapter.MyViewHolder holder, final int position) {
        // The status code picks the label, its colours and the buttons. A code outside "0" to "4"
        // matches no branch, so a recycled holder keeps the label and button visibility it had
        // before.
        if ("0".equals(dataList.get(position).audit_status)) {
            holder.tv_staus.setText("未审核");
            holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_1777e4));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_EFF8FD), 42));

            // Defaults are set first and then overridden by each flag. For example, with del=0 the
            // delete button ends up GONE even though the next line made it visible.
            holder.Deapproval.setVisibility(View.GONE);
            holder.tv_detle.setVisibility(View.VISIBLE);
            holder.dan_examine.setVisibility(View.VISIBLE);
            holder.dan_edit.setVisibility(View.VISIBLE);
            if(bean.del==1){
              holder.tv_detle.setVisibility(View.VISIBLE);
            }else{
              holder.tv_detle.setVisibility(View.GONE);
            }
            if(bean.audit==1){
              holder.dan_examine.setVisibility(View.VISIBLE);
            }else{
              holder.dan_examine.setVisibility(View.GONE);
            }

            if (bean.edit==1){
              holder.dan_edit.setVisibility(View.VISIBLE);
            }else{
              holder.dan_edit.setVisibility(View.GONE);
            }
        } else if ("1".equals(dataList.get(position).audit_status)) {
            holder.tv_staus.setText("已审核");
            holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_1EA50E));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_F4FFEF), 42));

            holder.Deapproval.setVisibility(View.VISIBLE);
            holder.tv_detle.setVisibility(View.GONE);
            holder.dan_examine.setVisibility(View.GONE);
            holder.dan_edit.setVisibility(View.GONE);

            if (bean.return_audit==1){
              holder.Deapproval.setVisibility(View.VISIBLE);
            }else {
              holder.Deapproval.setVisibility(View.GONE);
            }
        } else if ("2".equals(dataList.get(position).audit_status)) {
            holder.tv_staus.setText("审核失败");
            holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_ff4500));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_FEF5EE), 42));


            holder.Deapproval.setVisibility(View.GONE);
            holder.tv_detle.setVisibility(View.VISIBLE);
            holder.dan_examine.setVisibility(View.VISIBLE);
            holder.dan_edit.setVisibility(View.VISIBLE);
            if(bean.del==1){
              holder.tv_detle.setVisibility(View.VISIBLE);
            }else{
              holder.tv_detle.setVisibility(View.GONE);
            }
            if(bean.audit==1){
              holder.dan_examine.setVisibility(View.VISIBLE);
            }else{
              holder.dan_examine.setVisibility(View.GONE);
            }

            if (bean.edit==1){
              holder.dan_edit.setVisibility(View.VISIBLE);
            }else{
              holder.dan_edit.setVisibility(View.GONE);
            }
        } else if ("3".equals(dataList.get(position).audit_status)) {
            holder.tv_staus.setText("反审核");
            holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_f65d00));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_FEF5EE), 42));

            holder.Deapproval.setVisibility(View.GONE);
            holder.tv_detle.setVisibility(View.VISIBLE);
            holder.dan_examine.setVisibility(View.VISIBLE);
            holder.dan_edit.setVisibility(View.VISIBLE);

            if(bean.del==1){
              holder.tv_detle.setVisibility(View.VISIBLE);
            }else{
              holder.tv_detle.setVisibility(View.GONE);
            }
            if(bean.audit==1){
              holder.dan_examine.setVisibility(View.VISIBLE);
            }else{
              holder.dan_examine.setVisibility(View.GONE);
            }

            if (bean.edit==1){
              holder.dan_edit.setVisibility(View.VISIBLE);
            }else{
              holder.dan_edit.setVisibility(View.GONE);
            }
        } else if ("4".equals(dataList.get(position).audit_status)) {
            holder.tv_staus.setText("自动审核");
            holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_1EA50E));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_F4FFEF), 42));

            holder.Deapproval.setVisibility(View.VISIBLE);
            holder.tv_detle.setVisibility(View.GONE);
            holder.dan_examine.setVisibility(View.GONE);
            holder.dan_edit.setVisibility(View.GONE);
            if (bean.return_audit==1){
              holder.Deapproval.setVisibility(View.VISIBLE);
            }else {
              holder.Deapproval.setVisibility(View.GONE);
            }
        }
        // Values are joined into the text as they are, so a null order_sn shows as the word null.
        holder.tv_cgdh.setText("核销单号：" + dataList.get(position).order_sn);
        holder.tv_zhifuren.setText("客户：" + dataList.get(position).customer_name);
        holder.offline_supplier_name.setText("供应商：" + dataList.get(position).offline_supplier_name);
        // TextUtils.isEmpty is true for null as well as "", so supplier and customer lines are
        // hidden in both cases.
        holder.offline_supplier_name.setVisibility(TextUtils.isEmpty(dataList.get(position).offline_supplier_name) ? View.GONE : View.VISIBLE);
        holder.tv_zhifuren.setVisibility(TextUtils.isEmpty(dataList.get(position).customer_name) ? View.GONE : View.VISIBLE);
        // getType turns the type code into a label. Codes other than "1" to "3" give an empty
        // label after the prefix.
        holder.tv_hxlx.setText("核销类型：" + getType(dataList.get(position).type));
        holder.tv_hxrq.setText("核销日期：" + dataList.get(position).date);
        // The amount is shown exactly as it arrived, with no number formatting.
        holder.tv_skrq.setText("本次核销金额总计：¥" + dataList.get(position).check_amount);
        // Listeners are created again on every bind and keep the position passed to this call.
        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click counted by SystemUtil.isFastDoubleClick is ignored, so quick repeat taps
                // do not open the detail screen twice.
                if (SystemUtil.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent();
                // The detail screen gets the sheet's writeoff_order_id under the key "id".
                intent.putExtra("id", dataList.get(position).writeoff_order_id);
                IntentManager.verificationDetailActivity(context, intent);
            }
        });
        // Each action button only passes the item's id and position to the listener. Without a
        // listener, a tap does nothing.
        holder.Deapproval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    onItemClick.onapproval(dataList.get(position).writeoff_order_id, position);
                }
            }
        });
        holder.tv_detle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    onItemClick.ondelete(dataList.get(position).writeoff_order_id, position);
                }
            }
        });
        holder.dan_examine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    onItemClick.examine(dataList.get(position).writeoff_order_id, position);
                }
            }
        });
        holder.dan_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    onItemClick.edit(dataList.get(position).writeoff_order_id, position);
                }
            }
        });
    }


    /**
     * Maps codes "1" to "5" to a document name in parentheses. Null or any other code gives an
     * empty string.
     */
    private String getTypeName(String type) {
        if (type == null) {
            return "";
        }
        String in_out_type = "";
        switch (type) {
            case "1":
                in_out_type = "(销货单)";
                break;
            case "2":
                in_out_type = "(其他收入单)";
                break;
            case "3":
                in_out_type = "(销售退货单)";
                break;
            case "4":
                in_out_type = "(其他收入退款单)";
                break;
            case "5":
                in_out_type = "(客户初始数据单)";
                break;
        }
        return in_out_type;
    }
    /**
     * Maps codes "1" to "3" to a verification type label. Null or any other code gives an empty
     * string.
     */
    private String getType(String type) {
        if (type == null) {
            return "";
        }
        String in_out_type = "";
        switch (type) {
            case "1":
                in_out_type = "预收冲应收";
                break;
            case "2":
                in_out_type = "预付冲应付";
                break;
            case "3":
                in_out_type = "应收冲应付";
                break;
        }
        return in_out_type;
    }

    /**
     * A null list is ignored. Otherwise the items are added after the existing ones, not put in
     * their place, and the whole list is redrawn.
     */
    public void addAllData(List<VerificationSheetItemBean> mData) {
        if (mData == null) {
            return;
        } else {
            dataList.addAll(mData);
            notifyDataSetChanged();
        }
    }

    /**
     * Clears the list and redraws even if nothing was cleared, so the view always matches the now
     * empty data.
     */
    public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * After the removal, notifyDataSetChanged rebinds every row, so the positions kept by click
     * listeners are correct again. For example, removing position 2 of 5 makes the old position 3
     * bind as position 2.
     */
    public void removeData(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One row per list entry, so an empty list shows no rows.
        return dataList.size();
    }

    /**
     * Returns the backing list itself, not a copy, so changes to it need a notify call to appear.
     */
    public List<VerificationSheetItemBean> getData() {
        return dataList;
    }

    /**
     * Looks up every row view once by id when the holder is created, so onBindViewHolder only sets
     * values.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_content;
        private TextView tv_hxrq, tv_hxlx, tv_skrq, tv_cgdh, tv_zhifuren, tv_staus, Deapproval, tv_detle, dan_examine, dan_edit, offline_supplier_name;
        private LinearLayout item_view;

        MyViewHolder(View convertView) {
            super(convertView);
            ll_content = convertView.findViewById(R.id.ll_content);
            tv_hxrq = convertView.findViewById(R.id.tv_hxrq);
            tv_hxlx = convertView.findViewById(R.id.tv_hxlx);
            tv_skrq = convertView.findViewById(R.id.tv_skrq);
            tv_cgdh = convertView.findViewById(R.id.tv_cgdh);
            tv_zhifuren = convertView.findViewById(R.id.tv_zhifuren);
            tv_staus = convertView.findViewById(R.id.tv_staus);
            Deapproval = convertView.findViewById(R.id.Deapproval);
            tv_detle = convertView.findViewById(R.id.tv_detle);
            item_view = convertView.findViewById(R.id.item_view);
            dan_examine = convertView.findViewById(R.id.dan_examine);
            dan_edit = convertView.findViewById(R.id.dan_edit);
            offline_supplier_name = convertView.findViewById(R.id.offline_supplier_name);
        }
    }
    /**
     * Must be called before rows are bound, since onBindViewHolder reads this object's flags for
     * statuses "0" to "4".
     */
    public void setAuth(AuthBean auth){
      bean=auth;
    }
    //点击事件接口
    public void setOnItemClick(onItemClick mOnItemClick) {
        this.onItemClick = mOnItemClick;
    }

    /**
     * Every callback gets the item's writeoff_order_id and the position the row had when it was
     * last bound.
     */
    public interface onItemClick {
        void onapproval(String id, int position);

        void ondelete(String id, int position);

        void examine(String id, int position);

        void edit(String id, int position);
    }
}
