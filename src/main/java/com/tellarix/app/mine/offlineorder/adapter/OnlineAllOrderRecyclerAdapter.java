/*
 * Lists online orders as cards showing warehouse, a shipping status label, order number, time,
 * consignee and phone, order total, goods count, and the first goods item's name and thumbnail.
 * Tapping the card or the type_order view opens order details through IntentManager, passing
 * order_id under "id". The accounts-payable view is shown only for shipping_status "1" or "4", and
 * opens AKeyDeliveryDialog with the whole order. getTypeValue turns status codes into the labels
 * shown on each card.
 */
package com.tellarix.app.mine.offlineorder.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.dialog.AKeyDeliveryDialog;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.offlineorder.bean.OnLineOrderbean;

import java.util.ArrayList;
import java.util.List;

public class OnlineAllOrderRecyclerAdapter extends RecyclerView.Adapter<OnlineAllOrderRecyclerAdapter.MyViewHolder> {

    private Activity context;
    /**
     * One entry per order card; bind, count and the mutators all work on this same list.
     */
    private List<OnLineOrderbean.DataBean.ListBean> dataList;
    private LayoutInflater layoutInflater;
    int type;
    private int mposition = -1;

    /**
     * Starts empty; rows appear after addAllData.
     */
    public OnlineAllOrderRecyclerAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_online_all_order_recycler, parent, false);
        return new MyViewHolder(view);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final OnLineOrderbean.DataBean.ListBean offlineOrderItemBean = dataList.get(position);
        holder.warehouse_name.setText("仓库:" + offlineOrderItemBean.warehouse_name);
        // The status is passed straight to a String switch, so a null shipping_status throws
        // NullPointerException during binding.
        holder.shipping_status.setText(getTypeValue(offlineOrderItemBean.shipping_status));
        holder.order_sn.setText("订单号:" + offlineOrderItemBean.order_sn);
        holder.short_order_time.setText(offlineOrderItemBean.short_order_time);
        holder.consignee.setText("收货信息：" + offlineOrderItemBean.consignee + " " + offlineOrderItemBean.mobile);
        holder.goods_price.setText("订单金额：¥" + offlineOrderItemBean.order_total);
        // goods_list must not be null. Only the first goods item supplies the name and thumbnail,
        // while the count shows how many goods lines the order has.
        if (offlineOrderItemBean.goods_list.size() > 0) {
            holder.tv_goods_number.setText("商品种数：" + offlineOrderItemBean.goods_list.size());
            holder.goods_name.setText(offlineOrderItemBean.goods_list.get(0).goods_name);
            // The icon is shown only for an order whose is_bargain is 1, and cleared otherwise.
            if (offlineOrderItemBean.is_bargain == 1) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.pic_order_goods);
                holder.goods_name.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                // The gap between the icon and the name is 10 pixels.
                holder.goods_name.setCompoundDrawablePadding(10);
            } else {
                // Clearing is needed because holders are recycled; otherwise a row reused from a
                // bargain order would keep its icon.
                holder.goods_name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            // The first item's goods_thumb is appended to the image host as a relative path.
            GlideHelper.setImageViewUrl(context, "https://images.shop.example/" + offlineOrderItemBean.goods_list.get(0).goods_thumb, holder.goods_thumb);
        } else {
            // With no goods, an empty URL is passed so the recycled thumbnail is replaced.
            GlideHelper.setImageViewUrl(context, "", holder.goods_thumb);
        }
        // "1" is labelled shipped and "4" partially shipped by getTypeValue; any other status
        // hides the view.
        if ("1".equals(offlineOrderItemBean.shipping_status) || "4".equals(offlineOrderItemBean.shipping_status)) {
            holder.tv_accounts_payable.setVisibility(View.VISIBLE);
        } else {
            holder.tv_accounts_payable.setVisibility(View.GONE);
        }
        // The listener is attached whatever the status, but a view with visibility GONE cannot be
        // tapped.
        holder.tv_accounts_payable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AKeyDeliveryDialog aKeyDeliveryDialog = new AKeyDeliveryDialog(context, 0);
                // The dialog gets the whole order object, not just its id.
                aKeyDeliveryDialog.setLookLogistics(offlineOrderItemBean);
                aKeyDeliveryDialog.show();
            }
        });
        // This and the card-wide listener below launch the same details screen with the same
        // extra.
        holder.type_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("id", offlineOrderItemBean.order_id);
                IntentManager.olineOrdersDetailsActivity(context,intent);
            }
        });
        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("id", offlineOrderItemBean.order_id);
                IntentManager.olineOrdersDetailsActivity(context,intent);
            }
        });
    }

    public List<OnLineOrderbean.DataBean.ListBean> getData() {
        return dataList;
    }

    // Maps a shipping_status code to its display label
    private String getTypeValue(String shipping_status) {
        String value = "";
        switch (shipping_status) {
            case "0":
                value = "未发货";
                break;
            case "1":
                value = "已发货";
                break;
            case "2":
                value = "收货确认";
                break;
            case "3":
                value = "未发货";
                break;
            case "4": {
                value = "部分发货";
                break;
            }
            case "5": {
                value = "发货中";
                break;
            }
            default:
        }
        return value;
    }

    /**
     * Appends to the current orders, as paging does; a null list is ignored without a refresh.
     */
    public void addAllData(List<OnLineOrderbean.DataBean.ListBean> mData) {
        if (mData == null) {
            return;
        }
        dataList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * The refresh runs even when the list was null, so the view empties.
     */
    public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * The position must be within 0 to size-1, or remove throws IndexOutOfBoundsException. The
     * full refresh rebinds every remaining card.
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

    onItemClick onItemClick;

    public void setOnItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface onItemClick {
        void ondelete(String offline_order_id, int position);

        void edit(String offline_order_id, int position);

        void examine(String offline_order_id, int position);

        void onapproval(String offline_order_id, int position);
    }


    /**
     * Finds each card view once when the layout is inflated; binding then only fills text, images
     * and listeners.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView warehouse_name;
        private TextView consignee;
        private TextView shipping_status;
        private TextView order_sn;
        private TextView short_order_time;
        private TextView goods_name;
        private TextView goods_price;
        private TextView tv_goods_number;
        private ImageView goods_thumb;
        private TextView type_order;
        private TextView tv_accounts_payable;
        private LinearLayout item_view;

        MyViewHolder(View itemView) {
            super(itemView);
            warehouse_name = itemView.findViewById(R.id.warehouse_name);
            consignee = itemView.findViewById(R.id.consignee);
            shipping_status = itemView.findViewById(R.id.shipping_status);
            order_sn = itemView.findViewById(R.id.order_sn);
            short_order_time = itemView.findViewById(R.id.short_order_time);
            goods_name = itemView.findViewById(R.id.goods_name);
            goods_price = itemView.findViewById(R.id.goods_price);
            tv_goods_number = itemView.findViewById(R.id.tv_goods_number);
            goods_thumb = itemView.findViewById(R.id.goods_thumb);
            type_order = itemView.findViewById(R.id.type_order);
            tv_accounts_payable = itemView.findViewById(R.id.tv_accounts_payable);
            item_view = itemView.findViewById(R.id.item_view);
        }
    }
}
