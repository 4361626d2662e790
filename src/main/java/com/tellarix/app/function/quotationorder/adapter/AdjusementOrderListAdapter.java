/*
 * Shows a list of cost adjustment orders. Each row has the order number, adjustment total, date,
 * type, a nested list of goods names, a status label and swipe actions. Which actions are visible
 * depends on the order's audit status and on the permission flags from setAuth. Data arrives
 * through addAllData, which appends, and deleteAllData, which empties the list, and both redraw
 * everything. A row tap opens ConstAdjuseDetailActivity with the order id under the extra "id".
 * The reverse-approval, delete, examine and edit buttons hand the id and bound position to the
 * onItemClick listener. setAuth must be called before any row with status "0" to "4" is bound,
 * since those branches read the AuthBean fields.
 */
package com.tellarix.app.function.quotationorder.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;
import com.tellarix.app.R;
import com.tellarix.app.function.otherincome.bean.AuthBean;
import com.tellarix.app.function.purchase.view.ConstAdjuseDetailActivity;
import com.tellarix.app.function.quotationorder.bean.ConsAdjustmentListBean;
import com.tellarix.app.util.ShapeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdjusementOrderListAdapter extends RecyclerView.Adapter<AdjusementOrderListAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Backing list owned by the adapter. getList returns this same instance, so changes made
     * through it only show after a notify call.
     */
    private List<ConsAdjustmentListBean.DataBean.ListBean> mList;
    int type;
    /**
     * Permission flags set by setAuth. A value of 1 in del, audit, edit or return_audit lets the
     * matching button show, and any other value hides it. The field is null until setAuth runs.
     */
    AuthBean bean;

    public AdjusementOrderListAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * Appends rather than replaces, so a full refresh calls deleteAllData first. A null list
     * returns without a redraw.
     */
    public void addAllData(List<ConsAdjustmentListBean.DataBean.ListBean> mData) {
        if (mData == null) {
            return;
        }
        mList.addAll(mData);
        notifyDataSetChanged();
    }

    public void deleteAllData() {
        if (mList != null) {
            mList.clear();
        }
        notifyDataSetChanged();
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Looks up the row's views once when the holder is created, so each bind only sets content and
     * listeners.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTvOrder;
        RecyclerView mRecyclerView;
        private RecyclerView recyclerView;
        ImageView check_image;
        TextView mTvDate;
        private TextView tv_type;
        LinearLayout item_view;
        TextView mTvPreferential;
        private TextView Deapproval, tv_detle, dan_examine, dan_edit, tv_staus;
        private SwipeLayout swipeLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvOrder = (TextView) itemView.findViewById(R.id.tv_order);
            tv_type = itemView.findViewById(R.id.tv_type);
            check_image = (ImageView) itemView.findViewById(R.id.check_image);
            mTvDate = (TextView) itemView.findViewById(R.id.tv_date);
            mRecyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            mTvPreferential = (TextView) itemView.findViewById(R.id.tv_preferential);
            item_view = (LinearLayout) itemView.findViewById(R.id.item_view);
            tv_detle = (TextView) itemView.findViewById(R.id.tv_detle);
            swipeLayout = itemView.findViewById(R.id.swipe_layout);
            tv_staus = itemView.findViewById(R.id.tv_staus);
            Deapproval = itemView.findViewById(R.id.Deapproval);
            tv_detle = itemView.findViewById(R.id.tv_detle);
            dan_examine = itemView.findViewById(R.id.dan_examine);
            dan_edit = itemView.findViewById(R.id.dan_edit);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent so the layout params resolve, but not attached, because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adjusement_item_order, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // A null entry at this position skips binding and listener setup entirely.
        final ConsAdjustmentListBean.DataBean.ListBean listBean = mList.get(position);
        if (listBean == null) return;
        holder.mTvOrder.setText(String.format(Locale.ENGLISH, "单据编号：%s", listBean.order_sn));
        holder.mTvPreferential.setText("成本调整总额:" + listBean.adjust_amount);
        holder.mTvDate.setText("单据日期:" + listBean.order_date);
        // A new goods adapter and layout manager are created on every bind, so the nested list
        // always shows this row's order_goods, even in a recycled holder.
        holder.recyclerView.setAdapter(new SaleInfoGoodsAdapter(listBean.order_goods));
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        holder.tv_type.setText("调整类型:" + listBean.order_type);
        // Statuses "0", "2" and "3" allow delete, examine and edit, while "1" and "4" allow only
        // reverse approval. Each branch sets all four buttons because holders are recycled and
        // would otherwise keep an earlier order's visibility.
        if ("0".equals(listBean.audit_status)) {
            holder.tv_staus.setText("未审核");
            holder.tv_staus.setTextColor(mContext.getResources().getColor(R.color.color_1777e4));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_EFF8FD), 42));
            // Defaults are set first and then narrowed by the permission flags. For example, with
            // del=1, audit=0 and edit=1 the row ends up showing delete and edit but not examine.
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

        } else if ("1".equals(listBean.audit_status)) {
            holder.tv_staus.setText("已审核");
            holder.tv_staus.setTextColor(mContext.getResources().getColor(R.color.color_1EA50E));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_F4FFEF), 42));
            // Reverse approval is shown by default, then kept only when return_audit is 1. Delete,
            // examine and edit stay hidden regardless of permissions.
            holder.Deapproval.setVisibility(View.VISIBLE);
            holder.tv_detle.setVisibility(View.GONE);
            holder.dan_examine.setVisibility(View.GONE);
            holder.dan_edit.setVisibility(View.GONE);
            if (bean.return_audit == 1) {
                holder.Deapproval.setVisibility(View.VISIBLE);
            } else {
                holder.Deapproval.setVisibility(View.GONE);
            }
        } else if ("2".equals(listBean.audit_status)) {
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
        } else if ("3".equals(listBean.audit_status)) {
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
            //编辑权限
            if (bean.edit == 1) {
                holder.dan_edit.setVisibility(View.VISIBLE);
            } else {
                holder.dan_edit.setVisibility(View.GONE);
            }
        } else if ("4".equals(listBean.audit_status)) {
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
        // The listener captures listBean, so a tap opens the order that was bound when the
        // listener was set.
        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String adjust_order_id = listBean.adjust_order_id;
                //跳转成本调整单详情
                Intent intent = new Intent();
                intent.putExtra("id", adjust_order_id);
                intent.setClass(mContext, ConstAdjuseDetailActivity.class);
                mContext.startActivity(intent);
            }
        });
        // Each action passes the order id and the position captured at bind time. It closes the
        // swipe layout only when a listener is set, so with no listener the tap does nothing.
        holder.Deapproval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.onapproval(listBean.adjust_order_id, position);
                    holder.swipeLayout.close();
                }
            }
        });
        holder.tv_detle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.ondelete(listBean.adjust_order_id, position);
                    holder.swipeLayout.close();
                }
            }
        });
        holder.dan_examine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.examine(listBean.adjust_order_id, position);
                    holder.swipeLayout.close();
                }
            }
        });
        holder.dan_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.edit(listBean.adjust_order_id, position);
                    holder.swipeLayout.close();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setAuth(AuthBean bean) {
        this.bean = bean;
    }

    /**
     * Nested adapter for one order's goods. Each row fills only left_tv, with goods_name.
     */
    public static class SaleInfoGoodsAdapter extends BaseQuickAdapter<ConsAdjustmentListBean.DataBean.ListBean.OrderGoodsBean, BaseViewHolder> {

        public SaleInfoGoodsAdapter(List<ConsAdjustmentListBean.DataBean.ListBean.OrderGoodsBean> data) {
            super(R.layout.item_sale_details_info, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ConsAdjustmentListBean.DataBean.ListBean.OrderGoodsBean item) {
            helper.setText(R.id.left_tv, item.goods_name);
        }
    }


    /**
     * Returns the live backing list rather than a copy.
     */
    public List<ConsAdjustmentListBean.DataBean.ListBean> getList() {
        return mList;
    }

    /**
     * Null until setOnItemClick is called. The four action buttons check it before calling it.
     */
    onItemClick onItemClick;

    public void setOnItemClick(AdjusementOrderListAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Callbacks for the four swipe actions, each given the order id and the row position. The
     * adapter never changes mList after these calls, so the implementer updates the list and
     * notifies it.
     */
    public interface onItemClick {
        void onapproval(String consadj_adjust_order_id, int position);

        void ondelete(String consadj_adjust_order_id, int position);

        void examine(String consadj_adjust_order_id, int position);

        void edit(String consadj_adjust_order_id, int position);
    }


}
