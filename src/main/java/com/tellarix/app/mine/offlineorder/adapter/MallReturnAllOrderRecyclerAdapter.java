/*
 * Turns a list of return or exchange records into rows, each row showing one goods item with its
 * warehouse, order number, time, price, quantity and thumbnail. Records come in through
 * addAllData, which appends, and leave through deleteAllData or removeData; getItemCount and
 * onBindViewHolder read that same list. The type field, set by setType, drives two things. While a
 * row is bound, it picks the order-number label and whether the status text is shown. When the row
 * is tapped, it picks which details screen opens, and that screen gets the record's ret_id under
 * "id".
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

import com.tellarix.app.R;
import com.tellarix.app.dialog.AKeyDeliveryDialog;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.offlineorder.bean.MallReturnBean;

import java.util.ArrayList;
import java.util.List;

public class MallReturnAllOrderRecyclerAdapter extends RecyclerView.Adapter<MallReturnAllOrderRecyclerAdapter.MyViewHolder> {
    private int mposition = -1;
    private LayoutInflater layoutInflater;
    private Activity context;
    private List<MallReturnBean.DataBean.ListBean> dataList;
    MallReturnAllOrderRecyclerAdapter.onItemClick onItemClick;
    /**
     * The default of 0 counts as the exchange case until setType is called. Click handlers read
     * this field when tapped, not when bound.
     */
    int type;//1退货，其他换货

    /**
     * The Activity is kept for image loading, the dialog and screen launches, and the list starts
     * empty.
     */
    public MallReturnAllOrderRecyclerAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take the parent's layout params,
        // while RecyclerView does the attaching itself.
        View view = layoutInflater.inflate(R.layout.item_online_all_order_recycler, parent, false);
        return new MallReturnAllOrderRecyclerAdapter.MyViewHolder(view);
    }

    /**
     * Nothing is notified here, so rows already on screen keep their labels until rebound. Their
     * click handlers use the new value at once, because they read the field when tapped.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // The position indexes dataList directly; it stays in range because getItemCount reports
        // this list's size.
        final MallReturnBean.DataBean.ListBean offlineOrderItemBean = dataList.get(position);
        holder.warehouse_name.setText("仓库:" + offlineOrderItemBean.warehouse_name);
        holder.shipping_status.setText(offlineOrderItemBean.refound_status_text);
        // With type 1, the number is labeled as a return and the status shows. With any other
        // value, for example 2, it is labeled as an exchange and the status is hidden.
        if (type == 1) {
            holder.order_sn.setText("退货单号:" + offlineOrderItemBean.return_sn);
            holder.shipping_status.setVisibility(View.VISIBLE);
        } else {
            holder.order_sn.setText("换货单号:" + offlineOrderItemBean.return_sn);
            holder.shipping_status.setVisibility(View.GONE);
        }
        holder.short_order_time.setText(offlineOrderItemBean.add_time);
        holder.goods_price.setText("¥" + offlineOrderItemBean.gtotal_price);
        holder.tv_goods_number.setText("x" + offlineOrderItemBean.goods_number);
        holder.goods_name.setText(offlineOrderItemBean.goods_name);
        // The thumbnail path is appended to a fixed base URL, so a null goods_thumb becomes the
        // text "null" in the address.
        GlideHelper.setImageViewUrl(context, "https://album.example/" + offlineOrderItemBean.goods_thumb, holder.goods_thumb);
        // The button is hidden on every bind, so its dialog listener can only fire if something
        // else makes it visible.
        holder.tv_accounts_payable.setVisibility(View.GONE);
        holder.tv_accounts_payable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AKeyDeliveryDialog aKeyDeliveryDialog = new AKeyDeliveryDialog(context, 0);
                aKeyDeliveryDialog.setlogistics();
                aKeyDeliveryDialog.show();
            }
        });
        // The listener is rebuilt on each bind, so it captures the record for this position rather
        // than one from the holder's earlier use.
        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 1) {
                    Intent mIntent = new Intent();
                    mIntent.putExtra("id", offlineOrderItemBean.ret_id);
                    IntentManager.MallReturnDetailsActivity(context, mIntent);
                } else {
                    Intent mIntent = new Intent();
                    mIntent.putExtra("id", offlineOrderItemBean.ret_id);
                    IntentManager.MallExchangeDetailsActivity(context, mIntent);
                }
            }
        });
    }

    /**
     * This returns the live list, not a copy; changes made through it trigger no notify call.
     */
    public List<MallReturnBean.DataBean.ListBean> getData() {
        return dataList;
    }

    /**
     * Maps a status code to a label; "0" and "3" both give the same label, and any other code
     * gives an empty string. Switching on a null String throws NullPointerException.
     */
    private String getTypeValue(String purchase_return_state) {
        String str = "";
        switch (purchase_return_state) {
            case "0":
                str = "未发货";
                break;
            case "1":
                str = "已发货";
                break;
            case "2":
                str = "收货确认";
                break;
            case "3":
                str = "未发货";
                break;
            case "4":
                str = "部分发货";
                break;
            case "5":
                str = "发货中";
                break;
        }
        return str;
    }

    /**
     * 添加数据集合
     */
    public void addAllData(List<MallReturnBean.DataBean.ListBean> mData) {
        // A null list is ignored, but an empty one still triggers a full refresh.
        if (mData == null) {
            return;
        }
        // New items go after existing ones, so replacing the contents takes deleteAllData first.
        dataList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * 删除集合数据
     */
    public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 删除某行
     */
    public void removeData(int position) {
        // The position must be between 0 and size-1, or List.remove throws
        // IndexOutOfBoundsException.
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Each inflated row looks up its views once here; binding then only sets values.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView warehouse_name, shipping_status, order_sn, short_order_time, goods_name, goods_price, tv_goods_number, type_order, tv_accounts_payable;
        private ImageView goods_thumb;
        private LinearLayout item_view;

        MyViewHolder(View itemView) {
            super(itemView);
            warehouse_name = itemView.findViewById(R.id.warehouse_name);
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

    /**
     * Each callback receives an id string and a row position.
     */
    public interface onItemClick {
        void edit(String purchase_id, int position);

        void examine(String purchase_id, int position);

        void onapproval(String purchase_id, int position);

        void ondelete(String purchase_id, int position);
    }

    public void setOnItemClick(MallReturnAllOrderRecyclerAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
