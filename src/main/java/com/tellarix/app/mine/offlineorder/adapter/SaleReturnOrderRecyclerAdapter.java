/*
 * Lists sales return orders, one card per SaleReturnOrderBean.DataBean.ListBean in dataList. Each
 * bind formats the header fields, shows the first goods item's thumbnail and the goods count and
 * amounts. It then uses audit_status "0" to "4" to pick the status label and colours and which
 * action buttons show. The AuthBean from setAuth narrows those buttons further: a permission flag
 * equal to 1 keeps its button visible. Tapping the card opens the detail screen through
 * IntentManager. Tapping Deapproval, tv_detle, dan_examine or dan_edit sends the row's
 * offline_return_id and position to the OnItemClick listener. setAuth must be called before any
 * row with one of those statuses is bound.
 */
package com.tellarix.app.mine.offlineorder.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.function.otherincome.bean.AuthBean;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.SaleReturnOrderBean;
import com.tellarix.app.util.ShapeUtil;
import com.tellarix.app.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SaleReturnOrderRecyclerAdapter extends RecyclerView.Adapter<SaleReturnOrderRecyclerAdapter.MyViewHolder> {
    private Activity context;
    private LayoutInflater layoutInflater;
    /**
     * Created empty by the constructor and filled only through addAllData; getData exposes this
     * same list.
     */
    private List<SaleReturnOrderBean.DataBean.ListBean> dataList;
    /**
     * Permission flags read on every bind whose audit_status is "0" to "4"; if it is still null
     * then, reading its fields throws NullPointerException.
     */
    AuthBean bean;

    public SaleReturnOrderRecyclerAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_offline_all_order_recycler, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        SaleReturnOrderBean.DataBean.ListBean offlineOrderItemBean = dataList.get(position);
        // Locale.ENGLISH fixes number formatting, so the %d count below prints ASCII digits
        // whatever the device locale.
        holder.mTvSaleOrder.setText(String.format(Locale.ENGLISH, "销货退货单号：%s", offlineOrderItemBean.getOrder_sn()));
        holder.mTvCustomer.setText(String.format(Locale.ENGLISH, "客户：%s", offlineOrderItemBean.getUser_name()));
        holder.mTvPhoneNumber.setText(String.format(Locale.ENGLISH, "%s", offlineOrderItemBean.getMobile_phone()));
        // Province, city and district are joined with no separator, and a null part prints as
        // "null".
        holder.mTvAddress.setText(String.format(Locale.ENGLISH, "地址：%s%s%s", offlineOrderItemBean.getProvince(), offlineOrderItemBean.getCity(), offlineOrderItemBean.getDistrict()));
        holder.mTvAccount.setText(String.format(Locale.ENGLISH, "结算账号：%s", offlineOrderItemBean.getAccount_name()));
        holder.mTvAccountNumber.setText(String.format(Locale.ENGLISH, "账户编号：%s", offlineOrderItemBean.getAccount_sn()));
        holder.tv_add_time.setText(String.format(Locale.ENGLISH, "单据日期：%s", offlineOrderItemBean.getOrder_date()));
        holder.original_order_sn.setText("源单号：" + offlineOrderItemBean.getOriginal_order_sn());
        // TextUtils.isEmpty is true for both null and "", so the source-order line only shows when
        // a value exists.
        holder.original_order_sn.setVisibility(TextUtils.isEmpty(offlineOrderItemBean.getOriginal_order_sn()) ? View.GONE : View.VISIBLE);
        // Time and the dan_copy action are always hidden on these cards.
        holder.mTvTime.setVisibility(View.GONE);
        holder.dan_copy.setVisibility(View.GONE);

        // Only the first goods entry supplies the thumbnail; with an empty goods list the image
        // view is left as it was.
        if (offlineOrderItemBean.getGoods().size() > 0) {
            GlideHelper.setImageViewUrl(context, "https://images.example/" + offlineOrderItemBean.getGoods().get(0).getGoods_thumb(), holder.mIvGoods);
        }
        // Counts goods entries, not units: three entries show "共3款".
        holder.mTvGoodsNumber.setText(String.format(Locale.ENGLISH, "共%d款", offlineOrderItemBean.getGoods().size()));
        // Both amounts are printed as the strings the bean returns, with no rounding here.
        holder.mTvAccountsPayable.setText(String.format(Locale.ENGLISH, "应退款：¥ %s", offlineOrderItemBean.getOrder_amount()));
        holder.mTvPayment.setText(String.format(Locale.ENGLISH, "¥ %s", offlineOrderItemBean.getOffset_amount()));

        // Each branch first sets default visibilities for its status, then lets the permission
        // flags override them. For example, status "0" with del 0, audit 1 and edit 1 leaves
        // tv_detle gone, dan_examine and dan_edit visible, and Deapproval gone. A status outside
        // "0" to "4" changes none of these views, so they keep the holder's previous state.
        if ("0".equals(dataList.get(position).audit_status)) {
            holder.tv_staus.setText("未审核");
            holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_1777e4));
            holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_EFF8FD), 42));
            holder.Deapproval.setVisibility(View.GONE);
            holder.tv_detle.setVisibility(View.VISIBLE);
            holder.dan_examine.setVisibility(View.VISIBLE);
            holder.dan_edit.setVisibility(View.VISIBLE);
            // del, audit and edit each gate one button, shown only when the flag equals 1.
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

        } else if ("1".equals(dataList.get(position).audit_status)) {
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

        } else if ("2".equals(dataList.get(position).audit_status)) {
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

        } else if ("3".equals(dataList.get(position).audit_status)) {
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

        } else if ("4".equals(dataList.get(position).audit_status)) {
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

        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when SystemUtil.isFastDoubleClick() reports true, so a rapid
                // second tap doesn't open the detail screen twice.
                if (SystemUtil.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent();
                // The detail screen receives the bound bean's offline_return_id under the "id"
                // key.
                intent.putExtra("id", offlineOrderItemBean.getOffline_return_id());
                IntentManager.saleReturnDetailActivity(context, intent);
            }
        });

        // Each action button passes offline_return_id and position to OnItemClick; with no
        // listener set, taps do nothing.
        holder.Deapproval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    onItemClick.onapproval(dataList.get(position).getOffline_return_id(), position);

                }
            }
        });


        // Delete is only reachable in statuses "0", "2" and "3", and only with the del permission.
        holder.tv_detle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    onItemClick.ondelete(dataList.get(position).getOffline_return_id(), position);

                }
            }
        });

        // Examine follows the same status set as delete, gated by the audit permission.
        holder.dan_examine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    onItemClick.examine(dataList.get(position).getOffline_return_id(), position);

                }
            }
        });


        // Edit likewise needs one of those statuses plus the edit permission.
        holder.dan_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    onItemClick.edit(dataList.get(position).getOffline_return_id(), position);

                }
            }
        });

    }

    //添加的方法
    public void addAllData(List<SaleReturnOrderBean.DataBean.ListBean> mData) {
        // A null list is ignored; otherwise rows are appended after the existing ones and the
        // whole list is redrawn.
        if (mData == null) {
            return;
        }
        dataList.addAll(mData);
        notifyDataSetChanged();
    }

    //清除所有
    public void deleteAllData() {
        // Empties the list and redraws, leaving no rows.
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    //移除数据
    public void removeData(int position) {
        // position must be a valid index, or List.remove throws IndexOutOfBoundsException.
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * The host screen implements these actions. Each receives the order's offline_return_id and
     * the row position, which is the same index that removeData takes.
     */
    public interface OnItemClick {

        void onapproval(String id, int position);

        void ondelete(String id, int position);

        void examine(String id, int position);

        void edit(String id, int position);
    }

    /**
     * Must be called before rows with audit_status "0" to "4" bind, since those branches read this
     * bean's flags.
     */
    public void setAuth(AuthBean bean) {
        this.bean = bean;

    }


    OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Returns the live list, not a copy, so callers see rows added or removed here.
     */
    public List<SaleReturnOrderBean.DataBean.ListBean> getData() {
        return dataList;
    }


    /**
     * Looks up every view once when the holder is created, so binds don't repeat findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView check_image;
        private TextView mTvSaleOrder;
        private TextView mTvCustomer;
        private TextView mTvPhoneNumber;
        private TextView mTvAddress;
        private TextView mTvAccount;
        private TextView mTvAccountNumber;
        private TextView mTvTime;
        private TextView tv_add_time;
        private ImageView mIvGoods;
        private TextView mTvGoodsNumber;
        private TextView mTvAccountsPayable;
        private TextView mTvPayment;
        private TextView tv_staus;
        private TextView Deapproval;
        private TextView tv_detle;
        private LinearLayout item_view;
        private TextView dan_examine;
        private TextView dan_edit;
        private TextView original_order_sn;
        private TextView dan_copy;

        MyViewHolder(View itemView) {
            super(itemView);
            check_image = (ImageView) itemView.findViewById(R.id.check_image);
            mTvSaleOrder = (TextView) itemView.findViewById(R.id.tv_sale_order);
            mTvCustomer = (TextView) itemView.findViewById(R.id.tv_customer);
            mTvPhoneNumber = (TextView) itemView.findViewById(R.id.tv_phone);
            mTvAddress = (TextView) itemView.findViewById(R.id.tv_address);
            mTvAccount = (TextView) itemView.findViewById(R.id.tv_account);
            mTvAccountNumber = (TextView) itemView.findViewById(R.id.tv_account_number);
            mTvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tv_add_time = (TextView) itemView.findViewById(R.id.tv_add_time);
            mIvGoods = (ImageView) itemView.findViewById(R.id.iv_goods);
            mTvGoodsNumber = (TextView) itemView.findViewById(R.id.tv_goods_number);
            mTvAccountsPayable = (TextView) itemView.findViewById(R.id.tv_accounts_payable);
            mTvPayment = (TextView) itemView.findViewById(R.id.tv_payment);
            tv_staus = (TextView) itemView.findViewById(R.id.tv_staus);
            Deapproval = (TextView) itemView.findViewById(R.id.Deapproval);
            tv_detle = (TextView) itemView.findViewById(R.id.tv_detle);
            item_view = (LinearLayout) itemView.findViewById(R.id.item_view);
            dan_examine = (TextView) itemView.findViewById(R.id.dan_examine);
            dan_edit = (TextView) itemView.findViewById(R.id.dan_edit);
            original_order_sn = (TextView) itemView.findViewById(R.id.original_order_sn);
            dan_copy = (TextView) itemView.findViewById(R.id.dan_copy);

        }
    }
}
