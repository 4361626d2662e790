/*
 * Renders offline sales orders as RecyclerView rows showing order number, customer, phone,
 * address, source type, date, first goods thumbnail and amounts. Binding runs in one of two modes:
 * in invoice mode (setInvoice(true)) the row shows shipping status and opens the detail screen
 * with an invoice flag. Otherwise audit status picks the action buttons, and the permission flags
 * in the AuthBean given to setAuth can hide them. When type is 1, rows act as a single-choice
 * picker whose marks live in each bean's check field. Button taps are not handled here but
 * forwarded, with order id and position, to the listener from setOnItemClick.
 */
package com.tellarix.app.mine.offlineorder.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.tellarix.app.R;
import com.tellarix.app.function.otherincome.bean.AuthBean;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.OfflineOrderItemBean;
import com.tellarix.app.util.ShapeUtil;
import com.tellarix.app.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Outside invoice mode, setAuth must be called before the first row binds, because the status
 * branches read the permission fields of bean on every bind.
 */
public class OfflineAllOrderRecyclerAdapter extends RecyclerView.Adapter<OfflineAllOrderRecyclerAdapter.MyViewHolder> {
    private Activity context;
    /**
     * Created empty in the constructor and never reassigned, so it is never null; getData hands
     * out this same list, not a copy.
     */
    private List<OfflineOrderItemBean> dataList;
    private LayoutInflater layoutInflater;
    private int mposition = -1;
    /**
     * When true, binding shows shipping status instead of audit status, and a row tap always opens
     * the detail screen, whatever the value of type.
     */
    private boolean isInvoice = false;
    /**
     * A value of 1 turns rows into a single-choice picker; any other value shows the status badge
     * and opens the detail screen on tap.
     */
    int type;
    /**
     * Permission flags read during non-invoice binds; a flag equal to 1 keeps its button visible,
     * any other value hides it.
     */
    AuthBean bean;

    public OfflineAllOrderRecyclerAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }


    public void setInvoice(boolean invoice) {
        isInvoice = invoice;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params while leaving RecyclerView to attach the view itself.
        View inflate = layoutInflater.inflate(R.layout.item_offline_all_order_recycler, parent, false);
        return new MyViewHolder(inflate);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Every click listener below captures this position and reads dataList at that index when
        // tapped, so the list and the bound positions must stay in step.
        final OfflineOrderItemBean offlineOrderItemBean = dataList.get(position);
        // Locale.ENGLISH makes formatting the same on every device locale; the same choice is used
        // for the %d goods count below.
        holder.mTvSaleOrder.setText(String.format(Locale.ENGLISH, "销货单号：%s", offlineOrderItemBean.order_sn));
        holder.mTvCustomer.setText(String.format(Locale.ENGLISH, "客户：%s", offlineOrderItemBean.user_name));
        holder.mTvPhoneNumber.setText(String.format(Locale.ENGLISH, "%s", offlineOrderItemBean.mobile_phone));
        // The three parts are joined with no separator, so province "A", city "B", district "C"
        // shows as "地址：ABC".
        holder.mTvAddress.setText(String.format(Locale.ENGLISH, "地址：%s%s%s", offlineOrderItemBean.province, offlineOrderItemBean.city, offlineOrderItemBean.district));
        holder.mTvSaleOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the order number sends copy, which is distinct from the onCopy callback
                // sent by the dan_copy button.
                if (onItemClick != null)
                    onItemClick.copy(dataList.get(position).offline_order_id, position);

            }
        });
        // online_order_id must parse as a decimal int; "12" gives the online label and "0" the
        // offline one, while a non-numeric value throws NumberFormatException during bind.
        holder.mTvAccountNumber.setText(Integer.parseInt(offlineOrderItemBean.online_order_id) > 0 ? "单据类型：线上" : "单据类型：线下");
        holder.mTvAccountNumber.setVisibility(View.VISIBLE);
        holder.mTvTime.setText(String.format(Locale.ENGLISH, "单据日期：%s", offlineOrderItemBean.order_date));
        // goods must be non-null; its first item's thumb path is appended to the image host, and
        // an empty list still passes an empty URL so every bind sets the image view.
        if (offlineOrderItemBean.goods.size() > 0) {
            GlideHelper.setImageViewUrl(context, "https://img-cdn.example/" + offlineOrderItemBean.goods.get(0).goods_thumb, holder.mIvGoods);
        } else {
            GlideHelper.setImageViewUrl(context, "", holder.mIvGoods);
        }
        // For example, an order with 3 goods shows "共3款".
        holder.mTvGoodsNumber.setText(String.format(Locale.ENGLISH, "共%d款", offlineOrderItemBean.goods.size()));
        holder.mTvAccountsPayable.setText(String.format(Locale.ENGLISH, "应收款：¥ %s", offlineOrderItemBean.order_amount));
        holder.mTvPayment.setText(String.format(Locale.ENGLISH, "¥ %s", offlineOrderItemBean.offset_amount));

        // Both views are hidden on every bind in every mode.
        holder.original_order_sn.setVisibility(View.GONE);
        holder.tv_add_time.setVisibility(View.GONE);

        holder.type_order.setText("已核销：");
        // The invoice path relabels the order number and hides the bottom action bar, so the audit
        // buttons there need no further handling.
        if (isInvoice) {
            holder.mTvSaleOrder.setText(String.format(Locale.ENGLISH, "单据编号：%s", offlineOrderItemBean.order_sn));
            holder.bottom_offlist.setVisibility(View.GONE);

            // Only the exact string "0" counts as unshipped; any other value, null included, shows
            // the shipped badge.
            if ("0".equals(dataList.get(position).shipping_status)) {
                holder.tv_staus.setText("未发货");
                holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_1777e4));
                holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_EFF8FD), 42));
            } else {
                holder.tv_staus.setText("已发货");
                holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_1EA50E));
                holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_F4FFEF), 42));
            }
        } else {
            // Statuses 0, 2 and 3 share the same button rule; each branch sets every action
            // button's visibility explicitly because a recycled holder keeps whatever the last
            // bound row left.
            if ("0".equals(dataList.get(position).audit_status)) {//显示删除、审核、编辑
                holder.tv_staus.setText("未审核");
                holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_1777e4));
                holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_EFF8FD), 42));
                // Buttons are first shown, then the del, audit and edit flags decide; so the final
                // visibility equals the flag, e.g. del 1 and audit 0 leaves delete shown and audit
                // hidden.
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
            } else if ("1".equals(dataList.get(position).audit_status)) {//显示反审核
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
            } else if ("2".equals(dataList.get(position).audit_status)) {//显示删除、审核、编辑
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
            } else if ("3".equals(dataList.get(position).audit_status)) {//反审核，显示删除、审核、编辑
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
            } else if ("4".equals(dataList.get(position).audit_status)) {//自动审核单显示反审核
                holder.tv_staus.setText("自动审核");
                holder.Deapproval.setVisibility(View.VISIBLE);
                holder.tv_detle.setVisibility(View.GONE);
                holder.dan_examine.setVisibility(View.GONE);
                holder.dan_edit.setVisibility(View.GONE);
                if (bean.return_audit == 1) {
                    holder.Deapproval.setVisibility(View.VISIBLE);
                } else {
                    holder.Deapproval.setVisibility(View.GONE);
                }
                holder.tv_staus.setTextColor(context.getResources().getColor(R.color.color_1EA50E));
                holder.tv_staus.setBackground(ShapeUtil.drawRoundRect(context.getResources().getColor(R.color.color_F4FFEF), 42));

            }
        }


        // The check icon follows the bean's check field on every bind, though it is only visible
        // when type is 1.
        holder.check_image.setImageResource(offlineOrderItemBean.check ? R.drawable.icon_offline_order_check_s : R.drawable.icon_offline_order_check);


        // This runs after the status branches, so selection mode overrides the button visibility
        // they just set.
        if (type == 1) {//选择单据
            holder.tv_staus.setVisibility(View.GONE);
            holder.check_image.setVisibility(View.VISIBLE);
            holder.dan_edit.setVisibility(View.GONE);
            holder.dan_edit.setVisibility(View.GONE);
            holder.dan_examine.setVisibility(View.GONE);
            holder.Deapproval.setVisibility(View.GONE);
        } else {//显示状态
            holder.tv_staus.setVisibility(View.VISIBLE);
            holder.check_image.setVisibility(View.GONE);
        }
        //条目点击事件
        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Invoice mode wins over type, so an invoice row never toggles selection.
                if (isInvoice) {
                    Intent intent = new Intent();
                    intent.putExtra("id", offlineOrderItemBean.offline_order_id);
                    intent.putExtra("isInvoice", true);
                    IntentManager.offlineOrderDetailActivity(OfflineAllOrderRecyclerAdapter.this.context, intent);
                } else {
                    // Single choice: tapping the checked row clears it, tapping another clears all
                    // rows then checks it; with A checked and B tapped, A becomes false and B
                    // true.
                    if (type == 1) {//选择单据，只保留一个选中
                        if (offlineOrderItemBean.check) {

                            offlineOrderItemBean.check = !offlineOrderItemBean.check;
                            // A full refresh is needed because changing one bean can change
                            // another row's icon as well.
                            notifyDataSetChanged();
                        } else {

                            for (int i = 0; i < getData().size(); i++) {
                                getData().get(i).check = false;
                            }

                            offlineOrderItemBean.check = true;

                            notifyDataSetChanged();

                        }


                    } else {
                        // The fast double-click guard applies only to normal detail navigation, so
                        // a quick second tap cannot open the screen twice.
                        if (SystemUtil.isFastDoubleClick()) {
                            return;
                        }
                        Intent intent = new Intent();
                        intent.putExtra("id", offlineOrderItemBean.offline_order_id);
                        IntentManager.offlineOrderDetailActivity(OfflineAllOrderRecyclerAdapter.this.context, intent);
                    }

                }

            }
        });
        holder.Deapproval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every button listener checks for a null listener, so taps do nothing until
                // setOnItemClick has supplied one.
                if (onItemClick != null)
                    onItemClick.onapproval(dataList.get(position).offline_order_id, position);

            }
        });
        holder.dan_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onItemClick != null)
                    onItemClick.onCopy(dataList.get(position).offline_order_id, position);
            }
        });
        holder.tv_detle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null)
                    onItemClick.ondelete(dataList.get(position).offline_order_id, position);
            }
        });

        holder.dan_examine.setOnClickListener(new View.OnClickListener() {//审核单据
            @Override
            public void onClick(View view) {
                if (onItemClick != null)
                    onItemClick.examine(dataList.get(position).offline_order_id, position);
            }
        });
        holder.dan_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null)
                    onItemClick.edit(dataList.get(position).offline_order_id, position);
            }
        });


    }

    /**
     * Returns the live backing list; changes made through it show up only after a notify call.
     */
    public List<OfflineOrderItemBean> getData() {
        return dataList;
    }

    /**
     * Appends rather than replaces, so callers clear first with deleteAllData for a fresh load; a
     * null list is ignored without a refresh.
     */
    public void addAllData(List<OfflineOrderItemBean> mData) {
        if (mData == null) {
            return;
        }
        dataList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * The null check never fails since dataList is set in the constructor; the refresh empties the
     * visible list.
     */
    public void deleteAllData() {
        if (null != dataList) {
            dataList.clear();
        }
        //刷新数据
        notifyDataSetChanged();
    }

    /**
     * position must be within 0 to size minus 1 or remove throws; the full refresh after the
     * removal animation rebinds rows so their listeners capture the shifted positions.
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
     * Looks up each child view once per inflated row so onBindViewHolder only sets values on
     * cached references.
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
        private ImageView mIvGoods;
        private TextView mTvGoodsNumber;
        private TextView mTvAccountsPayable;
        private TextView mTvPayment;
        private TextView tv_staus;
        private TextView Deapproval;
        private TextView tv_detle;
        private LinearLayout item_view;
        private TextView dan_examine, dan_edit;
        private TextView original_order_sn, tv_add_time;
        private SwipeLayout swipeLayout_sale;
        private TextView type_order;
        private LinearLayout bottom_wrapper;


        private LinearLayout bottom_offlist;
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
            tv_add_time = (TextView) itemView.findViewById(R.id.tv_add_time);
            swipeLayout_sale = (SwipeLayout) itemView.findViewById(R.id.SwipeLayout_sale);
            type_order = (TextView) itemView.findViewById(R.id.type_order);
            bottom_wrapper = (LinearLayout) itemView.findViewById(R.id.bottom_wrapper);

            bottom_offlist = (LinearLayout) itemView.findViewById(R.id.bottom_offlist);
            dan_copy = (TextView) itemView.findViewById(R.id.dan_copy);
        }
    }

    /**
     * A null argument is replaced by a bean built from five zeros, so binding always has an object
     * to read flags from.
     */
    public void setAuth(AuthBean auth) {
        this.bean = auth;
        if (auth == null) {
            this.bean = new AuthBean(0, 0, 0, 0, 0);
        }
    }

    onItemClick onItemClick;

    /**
     * Every callback receives the row's offline_order_id and its bound position; handling such as
     * delete or audit lives in the implementer.
     */
    public interface onItemClick {
        void onapproval(String id, int position);

        void ondelete(String id, int position);

        void examine(String id, int position);

        void edit(String id, int position);

        void onCopy(String id, int position);

        void copy(String id, int position);
    }

    /**
     * Replaces any earlier listener; passing null silences all button callbacks.
     */
    public void setOnItemClick(com.tellarix.app.mine.offlineorder.adapter.OfflineAllOrderRecyclerAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
