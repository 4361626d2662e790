/*
 * Shows assembly and disassembly orders as RecyclerView rows, each with order number, date,
 * business type, salesperson, group and child counts and an audit status badge. Rows arrive
 * through addAllData and are cleared by deleteAllData. onBindViewHolder chooses the badge and the
 * visible action buttons from the order's audit status together with the permission flags passed
 * to setAuth, so setAuth must run before rows bind. Tapping a row opens the details screen, and
 * the four action buttons hand the order id and bound position to the listener set by
 * setOnItemClick.
 */
package com.tellarix.app.function.outinwarehouse.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.function.otherincome.bean.AuthBean;
import com.tellarix.app.function.outinwarehouse.bean.TransFerissUrOrderListBean;
import com.tellarix.app.function.outinwarehouse.view.AssemblyDisAssemblyDetailsActivity;
import com.tellarix.app.util.ShapeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AssemblyDisassemblyOrderListAdapter extends RecyclerView.Adapter<AssemblyDisassemblyOrderListAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Backing rows in display order; it is created empty in the constructor and never reassigned,
     * so getItemCount never sees null.
     */
    private List<TransFerissUrOrderListBean.DataBean.ListBean> mList;
    /**
     * Receiver for the four action buttons; it stays null until setOnItemClick, and while it is
     * null those buttons do nothing when clicked.
     */
    AssemblyDisassemblyOrderListAdapter.onItemClick onItemClick;
    int type;
    /**
     * Permission flags read during binding: del, audit and edit control the delete, examine and
     * edit buttons, and return_audit controls the reverse-approval button. A value of 1 means the
     * button is shown.
     */
    AuthBean bean;

    public AssemblyDisassemblyOrderListAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * Appends to the existing rows rather than replacing them, so a fresh load needs deleteAllData
     * first; a null list is ignored and no refresh happens.
     */
    public void addAllData(List<TransFerissUrOrderListBean.DataBean.ListBean> mData) {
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

    /**
     * Returns the adapter's own list rather than a copy, so changes made through it appear only
     * after a notify call.
     */
    public List<TransFerissUrOrderListBean.DataBean.ListBean> getData() {
        return mList;
    }

    @Override
    public AssemblyDisassemblyOrderListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_assemblydisassembly_order, parent, false);
        return new AssemblyDisassemblyOrderListAdapter.MyViewHolder(view);
    }

    @SuppressLint({"ResourceAsColor", "SetTextI18n"})
    @Override
    public void onBindViewHolder(AssemblyDisassemblyOrderListAdapter.MyViewHolder myViewHolder, int position) {
        // The position indexes mList directly. A null entry returns early, so the recycled holder
        // keeps whatever the previous row put in it.
        TransFerissUrOrderListBean.DataBean.ListBean itemBean = mList.get(position);
        if (itemBean == null) {
            return;
        }

        // Order type "1" means assembly, and every other value, including null, gets the
        // disassembly labels. For example, type "1" with order_sn A12 shows the assembly number
        // label followed by A12.
        myViewHolder.mTvInOrder.setText((("1".equals(itemBean.getOrder_type())) ? "组装单号：" : "拆卸单号") + itemBean.getOrder_sn());
        // The fixed locale keeps the formatting independent of device settings; the date string is
        // inserted exactly as delivered.
        myViewHolder.mTvInTime.setText(String.format(Locale.ENGLISH, "单据日期：%s", itemBean.getOrder_date()));
        myViewHolder.business_type_text.setText(("1".equals(itemBean.getOrder_type())) ? "业务类型:组装" : "业务类型:拆卸");
        myViewHolder.business_manager_name.setText("业务员:" + itemBean.getBusiness_manager_name());

        myViewHolder.group_number.setText(itemBean.getGroup_number());
        myViewHolder.child_number.setText(itemBean.getChild_number());

        // Statuses 0, 2 and 3 allow delete, examine and edit, while 1 and 4 allow only reverse
        // approval. Each button is first shown for the status and then overridden by its
        // permission flag, so the flag alone decides the result: with del 1, audit 0 and edit 1,
        // only delete and edit show. A status outside 0 to 4 touches none of these views and
        // leaves the recycled holder's old badge and buttons.
        if ("0".equals(itemBean.getAudit_status())) {//0未审核   1已审核  2审核失败
            myViewHolder.tv_staus.setText("未审核");
            myViewHolder.tv_staus.setTextColor(mContext.getResources().getColor(R.color.color_1777e4));
            myViewHolder.tv_staus.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_EFF8FD), 42));
            myViewHolder.Deapproval.setVisibility(View.GONE);
            myViewHolder.tv_detle.setVisibility(View.VISIBLE);
            myViewHolder.dan_examine.setVisibility(View.VISIBLE);
            myViewHolder.dan_edit.setVisibility(View.VISIBLE);
            // Reads bean without a null check, so setAuth must have been called before any row
            // with status 0, 2 or 3 binds.
            if (bean.del == 1) {
                myViewHolder.tv_detle.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.tv_detle.setVisibility(View.GONE);
            }
            if (bean.audit == 1) {
                myViewHolder.dan_examine.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.dan_examine.setVisibility(View.GONE);
            }
            if (bean.edit == 1) {
                myViewHolder.dan_edit.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.dan_edit.setVisibility(View.GONE);
            }

        } else if ("1".equals(itemBean.getAudit_status())) {
            myViewHolder.tv_staus.setText("已审核");
            myViewHolder.tv_staus.setTextColor(mContext.getResources().getColor(R.color.color_1EA50E));
            myViewHolder.tv_staus.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_F4FFEF), 42));
            // Reverse approval is offered only for approved orders, and only when return_audit is
            // 1; bean must already be set here too.
            myViewHolder.Deapproval.setVisibility(View.VISIBLE);
            myViewHolder.tv_detle.setVisibility(View.GONE);
            myViewHolder.dan_examine.setVisibility(View.GONE);
            myViewHolder.dan_edit.setVisibility(View.GONE);
            if (bean.return_audit == 1) {
                myViewHolder.Deapproval.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.Deapproval.setVisibility(View.GONE);
            }

        } else if ("2".equals(itemBean.getAudit_status())) {
            myViewHolder.tv_staus.setText("审核失败");
            myViewHolder.tv_staus.setTextColor(mContext.getResources().getColor(R.color.color_ff4500));
            myViewHolder.tv_staus.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_FEF5EE), 42));
            myViewHolder.Deapproval.setVisibility(View.GONE);
            myViewHolder.tv_detle.setVisibility(View.VISIBLE);
            myViewHolder.dan_examine.setVisibility(View.VISIBLE);
            myViewHolder.dan_edit.setVisibility(View.VISIBLE);
            if (bean.del == 1) {
                myViewHolder.tv_detle.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.tv_detle.setVisibility(View.GONE);
            }
            if (bean.audit == 1) {
                myViewHolder.dan_examine.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.dan_examine.setVisibility(View.GONE);
            }
            if (bean.edit == 1) {
                myViewHolder.dan_edit.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.dan_edit.setVisibility(View.GONE);
            }
        } else if ("3".equals(itemBean.getAudit_status())) {
            // Status 3 gets the same buttons as unaudited and failed orders, and its own text
            // color on the failed badge's background color.
            myViewHolder.tv_staus.setText("反审核");
            myViewHolder.tv_staus.setTextColor(mContext.getResources().getColor(R.color.color_f65d00));
            myViewHolder.tv_staus.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_FEF5EE), 42));
            myViewHolder.Deapproval.setVisibility(View.GONE);
            myViewHolder.tv_detle.setVisibility(View.VISIBLE);
            myViewHolder.dan_examine.setVisibility(View.VISIBLE);
            myViewHolder.dan_edit.setVisibility(View.VISIBLE);
            if (bean.del == 1) {
                myViewHolder.tv_detle.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.tv_detle.setVisibility(View.GONE);
            }
            if (bean.audit == 1) {
                myViewHolder.dan_examine.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.dan_examine.setVisibility(View.GONE);
            }
            if (bean.edit == 1) {
                myViewHolder.dan_edit.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.dan_edit.setVisibility(View.GONE);
            }
        } else if ("4".equals(itemBean.getAudit_status())) {
            // Status 4 uses the same colors and button rule as status 1, so only reverse approval
            // can appear.
            myViewHolder.tv_staus.setText("自动审核");
            myViewHolder.tv_staus.setTextColor(mContext.getResources().getColor(R.color.color_1EA50E));
            myViewHolder.tv_staus.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_F4FFEF), 42));
            myViewHolder.Deapproval.setVisibility(View.VISIBLE);
            myViewHolder.tv_detle.setVisibility(View.GONE);
            myViewHolder.dan_examine.setVisibility(View.GONE);
            myViewHolder.dan_edit.setVisibility(View.GONE);
            if (bean.return_audit == 1) {
                myViewHolder.Deapproval.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.Deapproval.setVisibility(View.GONE);
            }
        }
        // itemBean is captured when the row binds, so the details screen opens with the id and
        // order type of the order shown at that moment.
        myViewHolder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AssemblyDisAssemblyDetailsActivity.start(mContext, itemBean.getAssembly_order_id(), itemBean.getOrder_type());
            }
        });
        myViewHolder.Deapproval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    // position is captured when the row is bound. If rows are removed without
                    // rebinding, the index passed to callbacks can be stale, so callers should
                    // look items up by order id.
                    onItemClick.onapproval(itemBean.getAssembly_order_id(), position);
                }
            }
        });
        // The delete, examine and edit handlers follow the same pattern as reverse approval:
        // nothing happens without a listener, and otherwise the order id and bind-time position
        // are passed on.
        myViewHolder.tv_detle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    onItemClick.ondelete(itemBean.getAssembly_order_id(), position);
                }
            }
        });
        myViewHolder.dan_examine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    onItemClick.examine(itemBean.getAssembly_order_id(), position);
                }
            }
        });
        myViewHolder.dan_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    onItemClick.edit(itemBean.getAssembly_order_id(), position);
                }
            }
        });
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The handlers read this field when clicked rather than when bound, so rows already on screen
     * use a listener set or replaced later.
     */
    public void setOnItemClick(AssemblyDisassemblyOrderListAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }


    /**
     * Callbacks for the four row actions. Each one receives the order's assembly id and the
     * adapter position the row had when it was bound.
     */
    public interface onItemClick {
        void onapproval(String order_id, int position);

        void ondelete(String order_id, int position);

        void examine(String order_id, int position);

        void edit(String order_id, int position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up the row's views once per inflated layout so binding does not repeat findViewById.
     * Holders are reused across positions, which is why each bind resets text and visibility.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTvInOrder, mTvWarehouse, mTvGoodsName, mTvInTime;
        private TextView Deapproval, transfer_title, tv_staus, business_type_text, business_manager_name,goods_total_price;
        private TextView tv_detle, dan_examine, dan_edit,group_number,child_number;
        private LinearLayout item_view;
        private RecyclerView goods_list;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvInOrder = itemView.findViewById(R.id.tv_in_order);
            mTvWarehouse = itemView.findViewById(R.id.tv_warehouse);
            mTvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            mTvInTime = itemView.findViewById(R.id.tv_in_time);
            Deapproval = itemView.findViewById(R.id.Deapproval);
            tv_detle = itemView.findViewById(R.id.tv_detle);
            item_view = itemView.findViewById(R.id.item_view);
            dan_examine = itemView.findViewById(R.id.dan_examine);
            dan_edit = itemView.findViewById(R.id.dan_edit);
            tv_staus = itemView.findViewById(R.id.tv_staus);
            business_type_text = itemView.findViewById(R.id.business_type_text);
            business_manager_name = itemView.findViewById(R.id.business_manager_name);
            goods_list = itemView.findViewById(R.id.goods_list);
            transfer_title = itemView.findViewById(R.id.transfer_title);
            group_number=itemView.findViewById(R.id.group_number);
            child_number=itemView.findViewById(R.id.child_number);
        }
    }

    /**
     * Supplies the permission flags used in onBindViewHolder. Rows already bound keep their button
     * visibility until they are rebound, for example after notifyDataSetChanged.
     */
    public void setAuth(AuthBean bean) {
        this.bean = bean;
    }
}
