/*
 * Lists inventory count orders in a RecyclerView, one card per InventoryItemBean. Each bind picks
 * a status badge from audit_status, then shows or hides the delete, audit, edit and reverse-audit
 * buttons by that status and by the permission flags in the AuthBean passed to setAuth, so setAuth
 * has to run before rows bind. Button taps are not handled here: they pass the order id and row
 * position to the onItemClick listener. A tap on the card itself opens the detail screen with the
 * id and the whole bean. addAllData, deleteAllData and removeData change the backing list and
 * refresh the view.
 */
package com.tellarix.app.function.purchase.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.function.otherincome.bean.AuthBean;
import com.tellarix.app.function.purchase.bean.InventoryItemBean;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.util.ShapeUtil;
import com.tellarix.app.util.SystemUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InventoryRecyclerAdapter extends RecyclerView.Adapter<InventoryRecyclerAdapter.MyViewHolder> {

    private Activity context;
    /**
     * Backing rows. The two-argument constructor keeps the caller's list itself rather than a
     * copy, so addAllData, deleteAllData and removeData change that list too.
     */
    private List<InventoryItemBean> dataList;
    private LayoutInflater layoutInflater;
    /**
     * Permission flags set through setAuth; del, audit, edit and return_audit equal to 1 enable
     * the matching buttons. This is not the local row variable also named bean in
     * onBindViewHolder.
     */
    AuthBean bean;

    public InventoryRecyclerAdapter(Activity context) {
        this.context = context;
        // Starts empty, so addAllData can append without a null check.
        this.dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    public InventoryRecyclerAdapter(Activity context, List<InventoryItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = layoutInflater.inflate(R.layout.item_inventory_recycler, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The local bean is the row being drawn; the permission checks below use this.bean, the
        // AuthBean.
        InventoryItemBean bean = dataList.get(position);
        // Codes 0 to 4 each set a badge text, a colour pair and a button set. Any other value
        // leaves the badge and buttons as the recycled holder last showed them.
        if ("0".equals(bean.audit_status)) {
            holder.tv_staus_sh.setText("未审核");
            holder.tv_staus_sh.setTextColor(context.getResources().getColor(R.color.color_1777e4));
            holder.tv_staus_sh.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_EFF8FD), 42));
            // Pending rows: these defaults are overwritten by the permission checks right after.
            // For example, del=1, audit=0, edit=1 shows delete and edit but hides audit.
            holder.Deapproval.setVisibility(View.GONE);
            holder.tv_detle.setVisibility(View.VISIBLE);
            holder.dan_examine.setVisibility(View.VISIBLE);
            holder.dan_edit.setVisibility(View.VISIBLE);
            if (this.bean.del==1){
                holder.tv_detle.setVisibility(View.VISIBLE);
            }else {
                holder.tv_detle.setVisibility(View.GONE);
            }
            if (this.bean.audit==1){
                holder.dan_examine.setVisibility(View.VISIBLE);
            }else {
                holder.dan_examine.setVisibility(View.GONE);
            }
            if (this.bean.edit==1){
                holder.dan_edit.setVisibility(View.VISIBLE);
            }else {
                holder.dan_edit.setVisibility(View.GONE);
            }
        } else if ("1".equals(bean.audit_status)) {
            holder.tv_staus_sh.setText("已审核");
            holder.tv_staus_sh.setTextColor(context.getResources().getColor(R.color.color_1EA50E));
            holder.tv_staus_sh.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_F4FFEF), 42));
            holder.Deapproval.setVisibility(View.VISIBLE);
            holder.tv_detle.setVisibility(View.GONE);
            holder.dan_examine.setVisibility(View.GONE);
            holder.dan_edit.setVisibility(View.GONE);
            if (this.bean.return_audit==1){
                holder.Deapproval.setVisibility(View.VISIBLE);
            }else {
                holder.Deapproval.setVisibility(View.GONE);
            }
        } else if ("2".equals(bean.audit_status)) {
            holder.tv_staus_sh.setText("审核失败");
            holder.tv_staus_sh.setTextColor(context.getResources().getColor(R.color.color_ff4500));
            holder.tv_staus_sh.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_FEF5EE), 42));
            holder.Deapproval.setVisibility(View.GONE);
            holder.tv_detle.setVisibility(View.VISIBLE);
            holder.dan_examine.setVisibility(View.VISIBLE);
            holder.dan_edit.setVisibility(View.VISIBLE);
            if (this.bean.del==1){
                holder.tv_detle.setVisibility(View.VISIBLE);
            }else {
                holder.tv_detle.setVisibility(View.GONE);
            }
            if (this.bean.audit==1){
                holder.dan_examine.setVisibility(View.VISIBLE);
            }else {
                holder.dan_examine.setVisibility(View.GONE);
            }
            if (this.bean.edit==1){
                holder.dan_edit.setVisibility(View.VISIBLE);
            }else {
                holder.dan_edit.setVisibility(View.GONE);
            }
        }else if ("3".equals(bean.audit_status)) {
            holder.tv_staus_sh.setText("反审核");
            holder.tv_staus_sh.setTextColor(context.getResources().getColor(R.color.color_f65d00));
            holder.tv_staus_sh.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_FEF5EE), 42));
            holder.Deapproval.setVisibility(View.GONE);
            holder.tv_detle.setVisibility(View.VISIBLE);
            holder.dan_examine.setVisibility(View.VISIBLE);
            holder.dan_edit.setVisibility(View.VISIBLE);
            if (this.bean.del==1){
                holder.tv_detle.setVisibility(View.VISIBLE);
            }else {
                holder.tv_detle.setVisibility(View.GONE);
            }
            if (this.bean.audit==1){
                holder.dan_examine.setVisibility(View.VISIBLE);
            }else {
                holder.dan_examine.setVisibility(View.GONE);
            }
            if (this.bean.edit==1){
                holder.dan_edit.setVisibility(View.VISIBLE);
            }else {
                holder.dan_edit.setVisibility(View.GONE);
            }
        }else if ("4".equals(bean.audit_status)) {
            holder.tv_staus_sh.setText("自动审核");
            holder.tv_staus_sh.setTextColor(context.getResources().getColor(R.color.color_1EA50E));
            holder.tv_staus_sh.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_F4FFEF), 42));
            holder.Deapproval.setVisibility(View.VISIBLE);
            holder.tv_detle.setVisibility(View.GONE);
            holder.dan_examine.setVisibility(View.GONE);
            holder.dan_edit.setVisibility(View.GONE);
            if (this.bean.return_audit==1){
                holder.Deapproval.setVisibility(View.VISIBLE);
            }else {
                holder.Deapproval.setVisibility(View.GONE);
            }
        }

        // Any order_type other than "1", null included, is shown as a stock loss.
        if ("1".equals(dataList.get(position).order_type)) {
            holder.tv_staus.setText("盘盈");
            holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_1777e4));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_EFF8FD), 42));
        } else {
            holder.tv_staus.setText("盘亏");
            holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_f65d00));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_FEF5EE), 42));
        }

        holder.tv_pddh.setText("盘点单号：" + dataList.get(position).order_sn);

        // The first goods entry supplies the warehouse name and thumbnail, and tv_num shows how
        // many goods the order holds. The thumbnail URL is a fixed host prefix joined with
        // goods_thumb.
        if (dataList.get(position).goods_list != null && dataList.get(position).goods_list.size()>0) {

            holder.tv_cangku.setText("" + dataList.get(position).goods_list.get(0).warehouse_name);
            GlideHelper.showImageView(context, "https://oss.shop.example/" + dataList.get(position).goods_list.get(0).goods_thumb, holder.iv_);
            holder.tv_content_1.setText("业务员：" + dataList.get(position).business_manager_name);

            holder.tv_num.setText("" + dataList.get(position).goods_list.size());
        } else {
            GlideHelper.showImageView(context, "", holder.iv_);
        }

        holder.tv_pdsj.setText("单据日期：" + dataList.get(position).order_date);

        // status only sets the alignment of the date line. Unset or empty leaves it left-aligned;
        // any text passed to setStatus right-aligns it.
        if (TextUtils.isEmpty(status)) {
            holder.tv_pdsj.setGravity(Gravity.LEFT);
        } else {
            holder.tv_pdsj.setGravity(Gravity.RIGHT);
        }

        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early, before any intent is built, whenever SystemUtil.isFastDoubleClick
                // reports true.
                if (SystemUtil.isFastDoubleClick())
                    return;
                Intent intent = new Intent();
                // The detail screen gets both the order id and the whole row. The cast needs
                // InventoryItemBean to be Serializable at runtime, or it throws
                // ClassCastException.
                intent.putExtra("id", dataList.get(position).inventory_order_id);
                intent.putExtra("bean", (Serializable) dataList.get(position));
                IntentManager.inventoryDetailActivity(context, intent);
            }
        });
        // Each listener captures the position from bind time. The full refresh in removeData
        // rebinds the rows, so later taps use current indexes.
        holder.Deapproval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    onItemClick.onapproval(dataList.get(position).inventory_order_id, position);
                }
            }
        });
        holder.tv_detle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    onItemClick.ondelete(dataList.get(position).inventory_order_id, position);
                }
            }
        });
        holder.dan_examine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    onItemClick.examine(dataList.get(position).inventory_order_id, position);
                }
            }
        });
        holder.dan_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    // edit also receives order_type alongside the id and position.
                    onItemClick.edit(dataList.get(position).inventory_order_id, position, dataList.get(position).order_type);
                }
            }
        });

    }

    public List<InventoryItemBean> getData() {
        return dataList;
    }

    onItemClick onItemClick;

    /**
     * The listener may be null; the four action buttons then do nothing when tapped.
     */
    public void setOnItemClick(InventoryRecyclerAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface onItemClick {

        void onapproval(String id, int tag);

        void ondelete(String id, int tag);

        void examine(String id, int tag);

        void edit(String id, int tag, String order_type);
    }

    private String status;

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Appends and redraws every row. Null input is ignored, but an empty list still triggers a
     * refresh.
     */
    public void addAllData(List<InventoryItemBean> mData) {

        if (mData == null) {
            return;
        }
        dataList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Clears in place. With the two-argument constructor, that also empties the caller's list.
     */
    public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list. The notifyDataSetChanged
     * after notifyItemRemoved rebinds all rows, so each click listener picks up its shifted
     * position.
     */
    public void removeData(int postion) {
        dataList.remove(postion);
        notifyItemRemoved(postion);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up the item views once per holder, so binding does not search the layout again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_pddh, tv_staus, tv_spbm, tv_cangku, tv_num_two, dan_examine/*审核*/, dan_edit/*单子编辑*/, Deapproval/*反审核*/, tv_detle, tv_pdsj;
        private ImageView iv_;
        private TextView tv_content_1, tv_content_2, tv_deng, tv_num, tv_staus_sh;
        private LinearLayout all_count, top_count, item_view;

        MyViewHolder(View converView) {
            super(converView);
            tv_pddh = converView.findViewById(R.id.tv_pddh);
            tv_staus = converView.findViewById(R.id.tv_staus);
            tv_spbm = converView.findViewById(R.id.tv_spbm);
            tv_cangku = converView.findViewById(R.id.tv_cangku);
            tv_num_two = converView.findViewById(R.id.tv_num_two);
            all_count = converView.findViewById(R.id.all_count);
            tv_pdsj = converView.findViewById(R.id.tv_pdsj);
            iv_ = converView.findViewById(R.id.iv_);
            tv_content_1 = converView.findViewById(R.id.tv_content_1);
            tv_content_2 = converView.findViewById(R.id.tv_content_2);
            tv_deng = converView.findViewById(R.id.tv_deng);
            tv_num = converView.findViewById(R.id.tv_num);
            Deapproval = converView.findViewById(R.id.Deapproval);
            tv_detle = converView.findViewById(R.id.tv_detle);
            item_view = converView.findViewById(R.id.item_view);
            dan_examine = converView.findViewById(R.id.dan_examine);
            dan_edit = converView.findViewById(R.id.dan_edit);
            tv_staus_sh = converView.findViewById(R.id.tv_staus_sh);
        }
    }

    /**
     * Must be called before any row with status 0 to 4 is bound, because onBindViewHolder reads
     * this.bean's fields without a null check.
     */
    public void setAuth(AuthBean auth) {
        this.bean = auth;
    }
}
