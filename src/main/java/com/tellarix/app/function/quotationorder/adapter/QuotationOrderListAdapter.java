/*
 * Binds quotation order summaries to list rows. Each row shows the order number, date, customer,
 * first goods thumbnail, goods count and amounts. Callers fill the list with addAllData and empty
 * it with deleteAllData. setAuth must be called before rows are bound, because binding reads its
 * permission flags; setType picks the mode. In mode 1 a row tap toggles a single-selection flag
 * kept on the order bean itself; in any other mode the tap opens that order's detail screen. Edit
 * and delete taps go to the registered onItemClick listener with the order id and the bound
 * position.
 */
package com.tellarix.app.function.quotationorder.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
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
import com.tellarix.app.function.quotationorder.bean.QuotationOrderBean;
import com.tellarix.app.function.quotationorder.view.QuotationOrderDetailActivity;
import com.tellarix.app.glideUtil.GlideHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class QuotationOrderListAdapter extends RecyclerView.Adapter<QuotationOrderListAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * The adapter owns this list. getList returns this same instance, so changes made through it
     * appear on screen only after a notify call.
     */
    private List<QuotationOrderBean.DataBean.ListBean> mList;

    public QuotationOrderListAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * Appends rather than replaces, so repeated calls accumulate rows. A null argument is ignored
     * and causes no redraw.
     */
    public void addAllData(List<QuotationOrderBean.DataBean.ListBean> mData) {
        if (mData == null) {
            return;
        }
        mList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Redraws even when the list was already empty.
     */
    public void deleteAllData() {
        if (mList != null) {
            mList.clear();
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_quotation_order, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Display mode. A value of 1 shows the check image and makes taps toggle selection. Any other
     * value, including the default 0, hides the check image and makes taps open the detail screen.
     */
    int type;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        final QuotationOrderBean.DataBean.ListBean listBean = mList.get(position);
        // A null entry is skipped, and no field or listener of the row is set for it.
        if (listBean == null) {
            return;
        }

        // The %s conversion turns a null field into the literal text null rather than throwing.
        holder.mTvOrder.setText(String.format(Locale.ENGLISH, "报价单号：%s", listBean.getOrder_sn()));
        holder.mTvDate.setText(String.format(Locale.ENGLISH, "单据日期：%s", listBean.getOrder_date()));
        QuotationOrderBean.DataBean.ListBean.CustomerBean customer = listBean.getCustomer();
        // A missing customer clears the customer and phone text; the rest of the row still binds.
        if (customer == null) {
            holder.mTvCustomer.setText("");
            holder.mTvMobilePhone.setText("");
        } else {
            holder.mTvCustomer.setText(String.format(Locale.ENGLISH, "客户：%s", customer.getUser_name()));
            holder.mTvMobilePhone.setText(String.format(Locale.ENGLISH, "%s", customer.getMobile_phone()));
        }


        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);

        List<QuotationOrderBean.DataBean.ListBean.GoodsListBean> goods_list = listBean.getGoods_list();

        // A null goods list is treated as an empty one, so the rest of the row still binds.
        if (goods_list == null) {
            goods_list = new ArrayList<>();
        }
        // Only the first goods item's thumbnail is loaded, prefixed with a fixed image host. When
        // there are no goods, no image call is made.
        if (goods_list.size() > 0) {
            GlideHelper.setImageViewUrl(mContext, "https://images.example/" + goods_list.get(0).goods_thumb, holder.iv_goods);
        }

        // This counts goods lines, not summed quantities: two lines of 5 units each show 2.
        holder.mTvGoodsNumber.setText(String.format(Locale.ENGLISH, "%d", goods_list.size()));
        holder.mTvGoodsTotal.setText(String.format(Locale.ENGLISH, "商品总价：¥ %s", listBean.getGoods_amount()));
        holder.mTvPreferential.setText(String.format(Locale.ENGLISH, "优惠总额：¥ %s", listBean.getDiscounts_amount()));
        holder.mTvMoney.setText(String.format(Locale.ENGLISH, "¥ %s", listBean.getOrder_amount()));
        // The check image is chosen from isCheck on every bind, so recycled rows reflect their own
        // order's flag.
        holder.check_image.setImageResource(listBean.isCheck() ? R.drawable.icon_offline_order_check_s : R.drawable.icon_offline_order_check);
        if (type == 1) {
            holder.check_image.setVisibility(View.VISIBLE);
        } else {
            holder.check_image.setVisibility(View.GONE);
            holder.mTvDate.setVisibility(View.VISIBLE);
        }

        // 编辑项
        holder.dan_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    onItemClick.edit(listBean.getId(), position);
                }
            }
        });

        // 点击 item 事件
        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type is read when the tap happens, so a later setType also applies to rows that
                // are already bound.
                if (type == 1) {
                    // 选择状态：单选切换
                    if (listBean.isCheck()) {
                        listBean.setCheck(!listBean.isCheck());
                        // Redraws every row so that the row whose flag just changed updates its
                        // check image.
                        notifyDataSetChanged();
                    } else {
                        for (int i = 0; i < getList().size(); i++) {
                            getList().get(i).setCheck(false);
                        }
                        listBean.setCheck(true);
                        // A full redraw is needed because the row that was checked before may be
                        // anywhere in the list.
                        notifyDataSetChanged();
                    }
                } else {
                    // 进入详情页
                    String id = listBean.getId();
                    String order_sn = listBean.getOrder_sn();
                    QuotationOrderDetailActivity.start(mContext, id, order_sn);
                }
            }
        });

        //删除（权限管理）
        if (bean.del == 1) {
            // The delete control shows only when the permission's del flag equals 1; any other
            // value hides it.
            holder.tv_detle.setVisibility(View.VISIBLE);
        } else {
            holder.tv_detle.setVisibility(View.GONE);
        }

        // The edit control follows the same rule, using the edit flag.
        if (bean.edit == 1) {
            holder.dan_edit.setVisibility(View.VISIBLE);
        } else {
            holder.dan_edit.setVisibility(View.GONE);
        }
        holder.tv_detle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The swipe row is closed only after a registered listener has been told. With no
                // listener, the tap does nothing and the row stays open.
                if (onItemClick != null) {
                    onItemClick.ondelete(listBean.getId(), position);
                    if (holder.swipeLayout != null)
                        holder.swipeLayout.close();
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Permission flags set through setAuth. Binding dereferences this object, so it has to be set
     * before the first row is bound.
     */
    AuthBean bean;

    public void setAuth(AuthBean bean) {

        this.bean = bean;

    }

    public List<QuotationOrderBean.DataBean.ListBean> getList() {
        return mList;
    }

    /**
     * Looks up the row's views once when the row is inflated; binding then only reuses these
     * references.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mTvOrder;
        TextView dan_edit;
        ImageView check_image;
        private SwipeLayout swipeLayout;
        TextView mTvDate;
        TextView mTvCustomer;
        TextView mTvMobilePhone;
        RecyclerView mRecyclerView;
        TextView mTvGoodsNumber;
        TextView mTvGoodsTotal;
        TextView mTvPreferential;
        TextView mTvMoney;
        TextView mTvAddress;
        LinearLayout item_view;
        private TextView tv_detle;
        private ImageView iv_goods;

        public MyViewHolder(View itemView) {
            super(itemView);

            mTvOrder = itemView.findViewById(R.id.tv_order);
            dan_edit = itemView.findViewById(R.id.dan_edit);
            check_image = itemView.findViewById(R.id.check_image);
            mTvDate = itemView.findViewById(R.id.tv_date);
            mTvCustomer = itemView.findViewById(R.id.tv_customer);
            mTvMobilePhone = itemView.findViewById(R.id.tv_mobile_phone);
            mTvGoodsNumber = itemView.findViewById(R.id.tv_goods_number);
            mTvGoodsTotal = itemView.findViewById(R.id.tv_goods_total);
            mTvPreferential = itemView.findViewById(R.id.tv_preferential);
            mTvMoney = itemView.findViewById(R.id.tv_money);
            item_view = itemView.findViewById(R.id.item_view);
            tv_detle = itemView.findViewById(R.id.tv_detle);
            swipeLayout = itemView.findViewById(R.id.swipe_layout);
            iv_goods = itemView.findViewById(R.id.iv_goods);
        }
    }

    /**
     * Replacing the listener affects rows already bound, because their click handlers read this
     * field at tap time.
     */
    public void setOnItemClick(QuotationOrderListAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    QuotationOrderListAdapter.onItemClick onItemClick;

    /**
     * Receives the order id together with the adapter position that was current when the row was
     * bound.
     */
    public interface onItemClick {
        /**
         * 编辑
         */
        void edit(String id, int position);

        /**
         * 删除
         */
        void ondelete(String id, int position);


    }
}
