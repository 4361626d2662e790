/*
 * Shows "other inbound" warehouse orders as RecyclerView rows: the order number, the first item's
 * warehouse, the supplier, the unit count, the date, a total worked out from item prices times
 * quantities, a status badge and a thumbnail. Rows come in through addAllData, which appends, and
 * go out through deleteAllData, which clears; each triggers a full refresh. Which action buttons a
 * row shows depends on both its audit_status and the permission flags from setAuth. Those flags
 * are read for every row with status "0" to "4", so setAuth has to run before such rows are bound.
 * Tapping a row opens the detail screen, and button taps go with the order id and position to the
 * listener from setOnItemClick.
 */
package com.tellarix.app.function.outinwarehouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.function.otherincome.bean.AuthBean;
import com.tellarix.app.function.outinwarehouse.bean.OutInWarehouseOrderBean;
import com.tellarix.app.function.outinwarehouse.view.InWarehouseOrderDetailActivity;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.util.ShapeUtil;
import com.tellarix.app.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 功能描述 其他入库单列表适配器
 */
public class InWarehouseOrderListAdapter extends RecyclerView.Adapter<InWarehouseOrderListAdapter.MyViewHolder> {
    /**
     * Context used to inflate rows, look up colors and start the detail activity.
     */
    private Context mContext;
    /**
     * Created empty in the constructor and never replaced. getData hands out this same list, and
     * both data methods change it in place.
     */
    private List<OutInWarehouseOrderBean.DataBean.ListBean> mList;
    /**
     * Each button handler checks this for null, so button taps do nothing until setOnItemClick
     * supplies a listener.
     */
    onItemClick onItemClick;
    /**
     * 添加所有数据
     *
     * @param mData 数据
     */
    public void addAllData(List<OutInWarehouseOrderBean.DataBean.ListBean> mData) {
        // A null page leaves both the list and the screen untouched, with no refresh.
        if (mData == null) {
            return;
        }
        // Appends rather than replaces, so pages build up. Call deleteAllData first for a fresh
        // load.
        mList.addAll(mData);
        notifyDataSetChanged();
    }

    public InWarehouseOrderListAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * 删除所有数据
     */
    public void deleteAllData() {
        if (mList != null) {
            mList.clear();
        }
        // Refreshes even when the list was already empty, so the screen always matches the list.
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so changes made through it show only after a notify call.
     */
    public List<OutInWarehouseOrderBean.DataBean.ListBean> getData() {
        return mList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView without adding it twice.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_in_warehouse, viewGroup, false);
        return new MyViewHolder(view);
    }
    /**
     * Permission flags, each compared with 1: del, audit, edit and return_audit. Set through
     * setAuth and read on every bind.
     */
    AuthBean bean;
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Position indexes mList directly. A null entry returns at once, so the recycled holder
        // keeps whatever the last row put there.
        final OutInWarehouseOrderBean.DataBean.ListBean listBean = mList.get(position);
        if (listBean == null) {
            return;
        }
        // Only the first goods item's warehouse is shown. An empty goods list sets blank text so a
        // recycled row doesn't keep stale text.
        if (listBean.getGoods_list().size() > 0) {
            holder.mTvWarehouse.setText(String.format(Locale.ENGLISH,"%s",listBean.getGoods_list().get(0).getWarehouse_name()));
        } else {
            holder.mTvWarehouse.setText("");
        }
        holder.mTvInOrder.setText(String.format(Locale.ENGLISH, "其他入库单号：%s", listBean.getOrder_sn()));
        holder.mTvGoodsName.setText("供应商：" + listBean.getSupplier_name());
        holder.mTvGoodsNumber.setText(String.format(Locale.ENGLISH, "%d", listBean.getGoods_unit_number()));
        holder.mTvInTime.setText(String.format(Locale.ENGLISH, "单据日期：%s", listBean.getOrder_date()));
        //总金额
        double tatl=0.0;
       // Sums price × quantity for each item, parsing price as double and quantity as float, so
       // each string must hold a number. Example: "12.50"×"2" plus "3"×"1.5" gives 25.0+4.5=29.5,
       // shown as "¥ 29.50". With no items the total stays 0.0, shown as "¥ 0.00".
       for (int i = 0;i<listBean.getGoods_list().size();i++){
           tatl+=Double.parseDouble(listBean.getGoods_list().get(i).getGoods_price())*Float.parseFloat(listBean.getGoods_list().get(i).getGoods_num());
       }
        holder.all_money.setText(String.format(Locale.ENGLISH, "¥ %.2f", tatl));

        // Each status branch sets the badge text and colors, then defaults for all four buttons,
        // then lets the permission flags override them. Setting every button in every branch keeps
        // a recycled holder from carrying another row's buttons.
        if   ("0".equals(listBean.getAudit_status())){
            holder.tv_staus.setText("未审核");
            holder.tv_staus.setTextColor(mContext.getResources().getColor(R.color.color_1777e4));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_EFF8FD),42));
            //反审核
            holder.Deapproval.setVisibility(View.GONE);
            //删除
            holder.tv_detle.setVisibility(View.VISIBLE);
            //审核
            holder.dan_examine.setVisibility(View.VISIBLE);
            //编辑
            holder.dan_edit.setVisibility(View.VISIBLE);

            // The delete button's final state comes only from del; the VISIBLE default above is
            // always overwritten here. The same holds for audit and edit below.
            if ( bean.del==1){
                //删除
                holder.tv_detle.setVisibility(View.VISIBLE);
            }else {
                //删除
                holder.tv_detle.setVisibility(View.GONE);
            }
            if ( bean.audit==1){
                //审核
                holder.dan_examine.setVisibility(View.VISIBLE);
            }else {
                //审核
                holder.dan_examine.setVisibility(View.GONE);
            }
            if ( bean.edit==1){
                //编辑
                holder.dan_edit.setVisibility(View.VISIBLE);
            }else {
                //编辑
                holder.dan_edit.setVisibility(View.GONE);
            }
        }else  if ("1".equals(listBean.getAudit_status())){
            // Audited: delete, audit and edit are always hidden. Only the reverse-audit button can
            // appear, and only when return_audit is 1.
            holder.tv_staus.setText("已审核");
            holder.tv_staus.setTextColor(mContext.getResources().getColor(R.color.color_1EA50E));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_F4FFEF),42));
            //反审核
            holder.Deapproval.setVisibility(View.VISIBLE);
            //删除
            holder.tv_detle.setVisibility(View.GONE);
            //审核
            holder.dan_examine.setVisibility(View.GONE);
            //编辑
            holder.dan_edit.setVisibility(View.GONE);

            if ( bean.return_audit==1){
                //反审核
                holder.Deapproval.setVisibility(View.VISIBLE);
            }else {
                //反审核
                holder.Deapproval.setVisibility(View.GONE);
            }
        }else  if ("2".equals(listBean.getAudit_status())){
            // Audit failed gets the same button rules as unaudited, with a red-orange badge.
            holder.tv_staus.setText("审核失败");
            holder.tv_staus.setTextColor(mContext.getResources().getColor(R.color.color_ff4500));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_FEF5EE),42));
            //反审核
            holder.Deapproval.setVisibility(View.GONE);
            //删除
            holder.tv_detle.setVisibility(View.VISIBLE);
            //审核
            holder.dan_examine.setVisibility(View.VISIBLE);
            //编辑
            holder.dan_edit.setVisibility(View.VISIBLE);

            if ( bean.del==1){
                //删除
                holder.tv_detle.setVisibility(View.VISIBLE);
            }else {
                //删除
                holder.tv_detle.setVisibility(View.GONE);
            }
            if ( bean.audit==1){
                //审核
                holder.dan_examine.setVisibility(View.VISIBLE);
            }else {
                //审核
                holder.dan_examine.setVisibility(View.GONE);
            }
            if ( bean.edit==1){
                //编辑
                holder.dan_edit.setVisibility(View.VISIBLE);
            }else {
                //编辑
                holder.dan_edit.setVisibility(View.GONE);
            }

        }else if ("3".equals(listBean.getAudit_status())){
            // Reverse-audited also uses the unaudited button rules. Only the badge text and text
            // color differ.
            holder.tv_staus.setText("反审核");
            holder.tv_staus.setTextColor(mContext.getResources().getColor(R.color.color_f65d00));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_FEF5EE),42));
            //反审核
            holder.Deapproval.setVisibility(View.GONE);
            //删除
            holder.tv_detle.setVisibility(View.VISIBLE);
            //审核
            holder.dan_examine.setVisibility(View.VISIBLE);
            //编辑
            holder.dan_edit.setVisibility(View.VISIBLE);

            if ( bean.del==1){
                //删除
                holder.tv_detle.setVisibility(View.VISIBLE);
            }else {
                //删除
                holder.tv_detle.setVisibility(View.GONE);
            }
            if ( bean.audit==1){
                //审核
                holder.dan_examine.setVisibility(View.VISIBLE);
            }else {
                //审核
                holder.dan_examine.setVisibility(View.GONE);
            }
            if ( bean.edit==1){
                //编辑
                holder.dan_edit.setVisibility(View.VISIBLE);
            }else {
                //编辑
                holder.dan_edit.setVisibility(View.GONE);
            }

        }else if ("4".equals(listBean.getAudit_status())){
            // Auto-audited is handled like audited. Only return_audit decides whether reverse
            // audit appears.
            holder.tv_staus.setText("自动审核");
            holder.tv_staus.setTextColor(mContext.getResources().getColor(R.color.color_1EA50E));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_F4FFEF),42));
            //反审核
            holder.Deapproval.setVisibility(View.VISIBLE);
            //删除
            holder.tv_detle.setVisibility(View.GONE);
            //审核
            holder.dan_examine.setVisibility(View.GONE);
            //编辑
            holder.dan_edit.setVisibility(View.GONE);

            if ( bean.return_audit==1){
                //反审核
                holder.Deapproval.setVisibility(View.VISIBLE);
            }else {
                //反审核
                holder.Deapproval.setVisibility(View.GONE);
            }
        }
        // A status other than "0" to "4" skips every branch, leaving the badge and buttons as the
        // holder last had them. The thumbnail URL is the first item's goods_thumb added to a fixed
        // base address. With no items, an empty URL is passed, so the image call still runs for
        // every row.
        if (listBean.getGoods_list().size()>0){
            GlideHelper.setImageViewUrl(mContext,
                    "https://images.example/"+listBean.getGoods_list().get(0).getGoods_thumb(),holder.iv_goods);
        }else {
            GlideHelper.setImageViewUrl(mContext,"",holder.iv_goods);
        }

        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns early when SystemUtil reports a quick repeat tap, so one tap sequence
                // starts the detail screen once.
                if (SystemUtil.isFastDoubleClick()) {
                    return;
                }
                // listBean is the entry captured when this row was bound, so the id belongs to the
                // order shown at that time.
                String order_id = listBean.getOrder_id();
                InWarehouseOrderDetailActivity.start(mContext, order_id);
            }
        });

        //反审核
        holder.Deapproval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick!=null){
                    // Position is the value captured at bind time, not looked up again when the
                    // click happens.
                    onItemClick.onapproval(listBean.getOrder_id(),position);
                }
            }
        });

        //删除
        holder.tv_detle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick!=null){
                    onItemClick.ondelete(listBean.getOrder_id(),position);
                }
            }
        });

        //审核
        holder.dan_examine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick!=null){
                    onItemClick.examine(listBean.getOrder_id(),position);
                }
            }
        });
        //编辑
        holder.dan_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick!=null){
                    onItemClick.edit(listBean.getOrder_id(),position);
                }
            }
        });
    }



    /**
     * Replaces any earlier listener. Passing null makes all four buttons do nothing.
     */
    public void setOnItemClick(InWarehouseOrderListAdapter.onItemClick onItemClick) {
        this.onItemClick=onItemClick;
    }

    //定义接口
    public interface  onItemClick{
        /**
         * Called from the reverse-audit button. ondelete comes from delete, examine from audit and
         * edit from edit, and each gets the order id and bound position.
         */
        void onapproval(String id,int position);
        void ondelete(String id,int position);
        void examine(String id,int position);
        void edit(String id,int position);
    }

    @Override
    public int getItemCount() {
        // Tracks mList exactly, so the count changes only through addAllData, deleteAllData or
        // direct edits to the list from getData.
        return mList.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding reuses the references instead of
     * searching the hierarchy each time.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout item_view;
        TextView mTvInOrder;
        TextView mTvWarehouse;
        TextView mTvGoodsName;
        TextView mTvGoodsNumber;
        TextView mTvInTime;
        /**反审核按钮*/
        private TextView Deapproval;
        /**删除按钮*/
        private TextView tv_detle;
        /**审核*/
        private TextView dan_examine;
        /**编辑*/
        private TextView dan_edit;
        /**状态*/
        private TextView tv_staus;
        /**图片*/
        private ImageView iv_goods;
        /**总金额*/
        private TextView all_money;
        /**
         * Every id must exist in item_in_warehouse with the cast type. The casts are checked at
         * run time, so a view of another type throws ClassCastException.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            mTvInOrder = (TextView) itemView.findViewById(R.id.tv_in_order);
            mTvWarehouse = (TextView) itemView.findViewById(R.id.tv_warehouse);
            mTvGoodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            mTvGoodsNumber = (TextView) itemView.findViewById(R.id.tv_goods_number);
            mTvInTime = (TextView) itemView.findViewById(R.id.tv_in_time);

            /**反审核按钮*/
            Deapproval = (TextView) itemView.findViewById(R.id.Deapproval);
            /**删除按钮*/
            tv_detle = (TextView) itemView.findViewById(R.id.tv_detle);
            /**条目*/
            item_view = (LinearLayout) itemView.findViewById(R.id.item_view);
            /**审核*/
            dan_examine = (TextView) itemView.findViewById(R.id.dan_examine);
            /**编辑*/
            dan_edit = (TextView) itemView.findViewById(R.id.dan_edit);
            /**状态*/
            tv_staus = (TextView) itemView.findViewById(R.id.tv_staus);
            /**图片*/
            iv_goods = (ImageView) itemView.findViewById(R.id.iv_goods);
            /**总金额*/
            all_money = (TextView) itemView.findViewById(R.id.all_money);

        }
    }
    /**
     * Only stores the reference; no rows are redrawn. Call this before adding data, or follow it
     * with a notify call, for visible rows to show new flags.
     */
    public void setAuth(AuthBean auth) {
        bean = auth;
    }
}
