/*
 * Shows a list of initial supplier orders in a RecyclerView, with one card for each
 * SupplierInitialColumnTableItemBean. The owning screen fills the list through addAllData, empties
 * it with deleteAllData and drops single rows with removeData. Each of these notifies the view, so
 * onBindViewHolder runs again for the visible rows. Binding uses audit_status to pick the status
 * label, its colors and which action buttons are visible, then fills the text fields and attaches
 * the click handlers. Tapping the card hands an intent to IntentManager for the detail screen,
 * while the four action buttons report the row's init_order_id and position to the listener
 * registered with setOnItemClick.
 */
package com.tellarix.app.mine.supplier.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.supplier.bean.SupplierInitialColumnTableItemBean;
import com.tellarix.app.util.ShapeUtil;

import java.util.ArrayList;
import java.util.List;

public class SupplierInitialRecyclerAdapter extends RecyclerView.Adapter<SupplierInitialRecyclerAdapter.MyViewHolder> {

    private List<SupplierInitialColumnTableItemBean> dataList;
    private Activity context;
    private LayoutInflater layoutInflater;
    /**
     * This stays null until setOnItemClick is called, and every button handler checks it, so taps
     * before a listener is registered do nothing.
     */
    onItemClick onItemClick;
    private String offline_id;

    public void setOfflineId(String offline_id) {
        this.offline_id = offline_id;
    }
    public SupplierInitialRecyclerAdapter(Activity context) {
        this.context = context;
        this.dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Stores the caller's list itself, not a copy, so addAllData, deleteAllData and removeData
     * also change that list, and getData hands back the same object.
     */
    public SupplierInitialRecyclerAdapter(Activity context, List<SupplierInitialColumnTableItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public SupplierInitialRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_supplier_initial_recycler, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Statuses "0" (未审核), "2" (审核失败) and "3" (反审核) show tv_detle, dan_examine and dan_edit and
        // hide Deapproval, while "1" (已审核) and "4" (自动审核) do the reverse. Any other value, null
        // included, matches no branch and leaves the text, colors and buttons as this recycled
        // holder last showed them.
        if ("0".equals(dataList.get(position).audit_status)) {
            holder.tv_staus.setText("未审核");
            holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_1777e4));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_EFF8FD), 42));
            holder.Deapproval.setVisibility(View.GONE);
            holder.tv_detle.setVisibility(View.VISIBLE);
            holder.dan_examine.setVisibility(View.VISIBLE);
            holder.dan_edit.setVisibility(View.VISIBLE);
        } else if ("1".equals(dataList.get(position).audit_status)) {
            holder.tv_staus.setText("已审核");
            holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_1EA50E));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_F4FFEF), 42));
            holder.Deapproval.setVisibility(View.VISIBLE);
            holder.tv_detle.setVisibility(View.GONE);
            holder.tv_detle.setVisibility(View.GONE);
            holder.dan_examine.setVisibility(View.GONE);
            holder.dan_edit.setVisibility(View.GONE);
        } else if ("2".equals(dataList.get(position).audit_status)) {
            holder.tv_staus.setText("审核失败");
            holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_ff4500));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_FEF5EE), 42));
            holder.Deapproval.setVisibility(View.GONE);
            holder.tv_detle.setVisibility(View.VISIBLE);
            holder.dan_examine.setVisibility(View.VISIBLE);
            holder.dan_edit.setVisibility(View.VISIBLE);
        } else if ("3".equals(dataList.get(position).audit_status)) {
            holder.tv_staus.setText("反审核");
            holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_f65d00));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_FEF5EE), 42));
            holder.Deapproval.setVisibility(View.GONE);
            holder.tv_detle.setVisibility(View.VISIBLE);
            holder.dan_examine.setVisibility(View.VISIBLE);
            holder.dan_edit.setVisibility(View.VISIBLE);
        } else if ("4".equals(dataList.get(position).audit_status)) {
            holder.tv_staus.setText("自动审核");
            holder.Deapproval.setVisibility(View.VISIBLE);
            holder.tv_detle.setVisibility(View.GONE);
            holder.dan_examine.setVisibility(View.GONE);
            holder.dan_edit.setVisibility(View.GONE);
            holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_1EA50E));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_F4FFEF), 42));
        }


        //订单号
        holder.tv_pddh.setText("供应商初始单号：" + dataList.get(position).order_sn);
        //供应商
        holder.tv_gys.setText("供应商：" + dataList.get(position).offline_name);
       //初始日期
        holder.tv_csrq.setText("初始日期：" + dataList.get(position).order_date);
       //初始应付金额
      holder.tv_csyfje.setText("¥" + dataList.get(position).init_amount);

        //已核销初始应付金额
        holder.tv_yhxcsyfje.setText("¥" + dataList.get(position).offset_amount);
        //审核时间
        holder.tv_shsj.setText("审核时间：" + dataList.get(position).add_time);
        //金额类型
        holder.amount_type.setText("金额类型：" + dataList.get(position).amount_type_text);

        // An amount_type of "1" labels both amounts as payable (应付). Any other value, including
        // null, labels them as prepaid (预付).
        if ("1".equals(dataList.get(position).amount_type)){
            holder.yingfu_type.setText("初始应付金额:");
            holder.yihexiao_jine.setText("已核销初始应付金额:");
        }else {
            holder.yingfu_type.setText("初始预付金额:");
            holder.yihexiao_jine.setText("已核销初始预付金额:");
        }



        // Each handler captures the position at bind time and reads dataList only when it is
        // tapped, so the rows must be rebound after any change that shifts positions.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();

                // The detail screen's extras carry the order id under the key "id" and the
                // supplier id under "offline_id".
                intent.putExtra("id", dataList.get(position).init_order_id);
                intent.putExtra("offline_id",dataList.get(position).offline_id);
                IntentManager.supplierInitialColumnDetailActivity(context, intent);
            }
        });
        holder.Deapproval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick!=null){
                    // Only the Deapproval button reports to onapproval; the row stays in the list
                    // until the listener calls removeData or reloads the data.
                    onItemClick.onapproval(dataList.get(position).init_order_id,position);
                }
            }
        });
        holder.tv_detle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick!=null){
                    onItemClick.ondelete(dataList.get(position).init_order_id,position);
                }
            }
        });
        holder.dan_examine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick!=null){
                    onItemClick.examine(dataList.get(position).init_order_id,position);
                }
            }
        });
        holder.dan_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick!=null){
                    // Of the four callbacks, only edit also receives the row's offline_id and
                    // offline_name.
                    onItemClick.edit(dataList.get(position).init_order_id,position,dataList.get(position).offline_id,dataList.get(position).offline_name);
                }
            }
        });
    }

    /**
     * Finds every child view once per inflated row, so that binding only sets values. Its itemView
     * field hides RecyclerView.ViewHolder's itemView with the LinearLayout R.id.itemView, and the
     * card click in onBindViewHolder is attached to that layout.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_pddh;
        private TextView tv_staus;
        private TextView tv_gys;
        private TextView tv_csrq;
        private TextView tv_csyfje;
        private TextView tv_yhxcsyfje;
        private TextView tv_shsj;
        private TextView Deapproval;
        private TextView tv_detle;
        private TextView dan_examine;
        private TextView dan_edit;
        private LinearLayout itemView;
        private TextView amount_type,yingfu_type,yihexiao_jine;

        MyViewHolder(View convertView) {
            super(convertView);
            tv_csyfje = convertView.findViewById(R.id.tv_csyfje);
            tv_yhxcsyfje = convertView.findViewById(R.id.tv_yhxcsyfje);
            tv_pddh = convertView.findViewById(R.id.tv_pddh);
            tv_staus = convertView.findViewById(R.id.tv_staus);
            tv_gys = convertView.findViewById(R.id.tv_gys);
            tv_csrq = convertView.findViewById(R.id.tv_csrq);
            tv_shsj = convertView.findViewById(R.id.tv_shsj);
            Deapproval = convertView.findViewById(R.id.Deapproval);
            tv_detle = convertView.findViewById(R.id.tv_detle);
            dan_examine = convertView.findViewById(R.id.dan_examine);
            dan_edit = convertView.findViewById(R.id.dan_edit);
            itemView = convertView.findViewById(R.id.itemView);
            amount_type = convertView.findViewById(R.id.amount_type);
            yingfu_type = convertView.findViewById(R.id.yingfu_type);
            yihexiao_jine = convertView.findViewById(R.id.yihexiao_jine);

        }
    }

    public void addAllData(List<SupplierInitialColumnTableItemBean> mData) {
        // A null argument is ignored. Otherwise the rows are added after the existing ones and
        // every row is redrawn.
        if (mData == null) return;
        dataList.addAll(mData);
        notifyDataSetChanged();
    }

    public void deleteAllData() {
        // Clears the list in place, so a list passed to the constructor is emptied too.
        if (dataList != null) dataList.clear();
        notifyDataSetChanged();
    }

    public void removeData(int position) {
        // A position outside 0 to size-1 makes List.remove throw IndexOutOfBoundsException. After
        // notifyItemRemoved, notifyDataSetChanged rebinds every row, which refreshes the positions
        // captured by the click handlers. For example, after row 2 of 5 is removed, the old row 3
        // is bound again as position 2.
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
    /**
     * Returns the live backing list, and direct changes to it appear on screen only after a notify
     * call.
     */
    public List<SupplierInitialColumnTableItemBean> getData(){
        return dataList;
    }

    public void setOnItemClick(SupplierInitialRecyclerAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Deapproval calls onapproval, tv_detle calls ondelete, dan_examine calls examine and dan_edit
     * calls edit. Each call receives the row's init_order_id and the position captured at bind
     * time.
     */
    public interface onItemClick {
        void onapproval(String id, int position);

        void ondelete(String id, int position);

        void examine(String id, int position);

        /**
         * 编辑
         */
        void edit(String id, int position,String offline_id,String  offline_name);
    }
}
