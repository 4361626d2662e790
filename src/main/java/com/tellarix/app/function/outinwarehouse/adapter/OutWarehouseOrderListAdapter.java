/*
 * Shows outbound warehouse orders as rows in a RecyclerView. Callers fill the list through
 * addAllData and deleteAllData, and pass permission flags through setAuth and a listener through
 * setOnItemClick. onBindViewHolder reads each row's audit status and the AuthBean flags to pick
 * the status label, its colours and which action buttons show. Tapping a row opens the order
 * detail screen. Taps on the action buttons go to the onItemClick listener with the order id and
 * position.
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
import com.tellarix.app.function.outinwarehouse.view.OutWarehouseOrderDetailActivity;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.util.ShapeUtil;
import com.tellarix.app.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OutWarehouseOrderListAdapter extends RecyclerView.Adapter<OutWarehouseOrderListAdapter.MyViewHolder> {

    /**
     * Used to inflate rows, read colours, load images through GlideHelper and start the detail
     * activity.
     */
    private Context mContext;
    /**
     * Created empty in the constructor and only appended to or cleared, so it is never null and
     * getItemCount can read its size directly.
     */
    private List<OutInWarehouseOrderBean.DataBean.ListBean> mList;
    /**
     * Permission flags, read in onBindViewHolder: del, audit and edit for statuses "0", "2" and
     * "3", and return_audit for "1" and "4". setAuth must run before any such row binds, because
     * the fields are read with no null check.
     */
    AuthBean bean;
    /**
     * May be null; then the four action buttons do nothing when tapped.
     */
    onItemClick onItemClick;

    public OutWarehouseOrderListAdapter(Context mContext) {
        this.mContext = mContext;
        mList = new ArrayList<>();
    }

    /**
     * Appends rather than replaces, so two calls with 10 items each give 20 rows. A null list
     * returns early with no refresh, while an empty list still triggers notifyDataSetChanged.
     */
    public void addAllData(List<OutInWarehouseOrderBean.DataBean.ListBean> mData) {
        if (mData == null) {
            return;
        }
        this.mList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Call this before addAllData to replace the contents instead of extending them.
     */
    public void deleteAllData() {
        if (this.mList != null) {
            this.mList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy, so a caller's changes alter the rows without any
     * notify call.
     */
    public List<OutInWarehouseOrderBean.DataBean.ListBean> getData() {
        return mList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates against the parent for layout params but with attachToRoot false, because
        // RecyclerView attaches the view itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_out_warehouse, viewGroup, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // A null entry returns before any view is set, so a recycled holder keeps whatever the
        // previous bind left in it.
        OutInWarehouseOrderBean.DataBean.ListBean listBean = mList.get(position);
        if (listBean == null) {
            return;
        }

        // The warehouse name comes from the first goods item only, and an empty goods list shows
        // empty text. getGoods_list is read without a null check here and below.
        holder.mTvWarehouse.setText(String.format(Locale.ENGLISH, "%s",
                listBean.getGoods_list().size() > 0 ? listBean.getGoods_list().get(0).getWarehouse_name() : ""));
        holder.mTvOutOrder.setText(String.format(Locale.ENGLISH, "其他出库单号：%s", listBean.getOrder_sn()));
        holder.mTvGoodsName.setText("客户：" + listBean.getCustomer_name());
        holder.mTvGoodsNumber.setText(String.format(Locale.ENGLISH, "%d", listBean.getGoods_unit_number()));
        holder.mTvOutTime.setText(String.format(Locale.ENGLISH, "单据日期：%s", listBean.getOrder_date()));
        // Statuses "0", "2" and "3" hide Deapproval and show delete, examine and edit, each gated
        // by its flag. Statuses "1" and "4" hide those three and gate Deapproval by return_audit.
        // For example, status "2" with del=1, audit=0 and edit=1 shows delete and edit but hides
        // examine. Any other status changes nothing, so recycled views keep their old label and
        // buttons.
        if ("0".equals(listBean.getAudit_status())) {
            holder.tv_staus.setText("未审核");
            holder.tv_staus.setTextColor(mContext.getResources().getColor(R.color.color_1777e4));
            // Builds a new rounded background on every bind, with a fill colour chosen per status.
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_EFF8FD), 42));
            holder.Deapproval.setVisibility(View.GONE);
            // These VISIBLE presets are overridden by the flag checks below, so the final
            // visibility depends only on the flags.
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
        } else if ("1".equals(listBean.getAudit_status())) {
            holder.tv_staus.setText("已审核");
            holder.tv_staus.setTextColor(mContext.getResources().getColor(R.color.color_1EA50E));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_F4FFEF), 42));
            // Also overridden by the return_audit check below.
            holder.Deapproval.setVisibility(View.VISIBLE);
            holder.tv_detle.setVisibility(View.GONE);
            holder.dan_examine.setVisibility(View.GONE);
            holder.dan_edit.setVisibility(View.GONE);
            if (bean.return_audit == 1) {
                holder.Deapproval.setVisibility(View.VISIBLE);
            } else {
                holder.Deapproval.setVisibility(View.GONE);
            }
        } else if ("2".equals(listBean.getAudit_status())) {
            holder.tv_staus.setText("审核失败");
            holder.tv_staus.setTextColor(mContext.getResources().getColor(R.color.color_ff4500));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_FEF5EE), 42));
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
        } else if ("3".equals(listBean.getAudit_status())) {
            holder.tv_staus.setText("反审核");
            holder.tv_staus.setTextColor(mContext.getResources().getColor(R.color.color_f65d00));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_FEF5EE), 42));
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
        } else if ("4".equals(listBean.getAudit_status())) {
            holder.tv_staus.setText("自动审核");
            holder.tv_staus.setTextColor(mContext.getResources().getColor(R.color.color_1EA50E));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_F4FFEF), 42));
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
        // The thumbnail also comes from the first goods item. With no goods an empty address is
        // passed instead of skipping the call, so the image view is still reassigned for this row.
        if (listBean.getGoods_list().size() > 0) {
            GlideHelper.setImageViewUrl(mContext, "https://images.example/" + listBean.getGoods_list().get(0).getGoods_thumb(), holder.iv_goods);
        } else {
            GlideHelper.setImageViewUrl(mContext, "", holder.iv_goods);
        }
        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops a tap that SystemUtil judges too soon after the previous one, which stops
                // the detail screen from opening twice.
                if (SystemUtil.isFastDoubleClick()) {
                    return;
                }
                // listBean is the row captured at bind time, so the id belongs to the order shown
                // in this holder.
                String order_id = listBean.getOrder_id();
                OutWarehouseOrderDetailActivity.start(mContext, order_id);
            }
        });

        // The listeners are set again on every bind, so a recycled holder reports its current row.
        // The position passed is the one from this bind.
        holder.Deapproval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null)
                    onItemClick.onapproval(listBean.getOrder_id(), position);
            }
        });

        holder.tv_detle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null)
                    onItemClick.ondelete(listBean.getOrder_id(), position);
            }
        });

        holder.dan_examine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null)
                    onItemClick.examine(listBean.getOrder_id(), position);
            }
        });

        holder.dan_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null)
                    onItemClick.edit(listBean.getOrder_id(), position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Stores the reference as given. Because onBindViewHolder reads it for most statuses, set it
     * before data is added or call notifyDataSetChanged afterwards.
     */
    public void setAuth(AuthBean bean) {
        this.bean = bean;
    }

    /**
     * Passing null turns off the button callbacks without affecting row taps, which open the
     * detail screen directly.
     */
    public void setOnItemClick(OutWarehouseOrderListAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Looks up each child view once per inflated row, so binds reuse the cached references.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mTvWarehouse;
        TextView mTvOutOrder;
        TextView mTvGoodsName;
        TextView mTvGoodsNumber;
        TextView mTvOutTime;
        private TextView Deapproval;
        private LinearLayout item_view;
        private TextView tv_detle;
        private TextView dan_examine;
        private TextView dan_edit;
        private TextView tv_staus;
        private ImageView iv_goods;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvWarehouse = itemView.findViewById(R.id.tv_warehouse);
            mTvOutOrder = itemView.findViewById(R.id.tv_out_order);
            mTvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            mTvGoodsNumber = itemView.findViewById(R.id.tv_goods_number);
            mTvOutTime = itemView.findViewById(R.id.tv_out_time);
            Deapproval = itemView.findViewById(R.id.Deapproval);
            tv_detle = itemView.findViewById(R.id.tv_detle);
            item_view = itemView.findViewById(R.id.item_view);
            dan_examine = itemView.findViewById(R.id.dan_examine);
            dan_edit = itemView.findViewById(R.id.dan_edit);
            tv_staus = itemView.findViewById(R.id.tv_staus);
            iv_goods = itemView.findViewById(R.id.iv_goods);
        }

    }

    /**
     * Each method gets the order id and the adapter position from the bind that set the listener.
     * edit, examine and ondelete come from rows with status "0", "2" or "3", and onapproval comes
     * from rows with "1" or "4".
     */
    public interface onItemClick {
        void edit(String order_id, int post);

        void examine(String order_id, int post);

        void onapproval(String order_id, int post);

        void ondelete(String order_id, int post);
    }
}
