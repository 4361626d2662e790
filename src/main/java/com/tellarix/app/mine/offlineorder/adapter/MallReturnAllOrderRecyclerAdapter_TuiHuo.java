/*
 * Turns a list of return records into rows, where each row nests its own vertical list of goods.
 * Records come in through addAllData, which appends, and leave through deleteAllData or
 * removeData; getItemCount and onBindViewHolder read that same list. Each row's order number is
 * always labeled as a return, and the status text is always shown. The type field, set by setType,
 * only decides which details screen a tapped row opens, passing ret_id under "id". The inner
 * GoodsListAdapter draws the record's goods_list, whose entries are the same bean type as the
 * rows, and shows each entry's price, count, name and thumbnail.
 */
package com.tellarix.app.mine.offlineorder.adapter;

import android.app.Activity;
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
import com.tellarix.app.R;
import com.tellarix.app.dialog.AKeyDeliveryDialog;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.offlineorder.bean.MallReturnBean;

import java.util.ArrayList;
import java.util.List;

public class MallReturnAllOrderRecyclerAdapter_TuiHuo extends RecyclerView.Adapter<MallReturnAllOrderRecyclerAdapter_TuiHuo.MyViewHolder> {
    private int mposition = -1;
    private LayoutInflater layoutInflater;
    private Activity context;
    private List<MallReturnBean.DataBean.ListBean> dataList;
    MallReturnAllOrderRecyclerAdapter_TuiHuo.onItemClick onItemClick;
    /**
     * The default of 0 counts as the exchange case for clicks until setType is called. Handlers
     * read this field when tapped.
     */
    int type;//1退货，其他换货

    public MallReturnAllOrderRecyclerAdapter_TuiHuo(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout holds a goods_list RecyclerView in place of single-goods views.
        View view = layoutInflater.inflate(R.layout.item_online_all_order_recycler_tuohuo, parent, false);
        return new MallReturnAllOrderRecyclerAdapter_TuiHuo.MyViewHolder(view);
    }

    /**
     * Nothing is notified here; rows already bound pick up the new value on their next tap, since
     * labels here do not depend on type.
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
        // The return label and the visible status apply whatever the type is.
        holder.order_sn.setText("退货单号:" + offlineOrderItemBean.return_sn);
        holder.shipping_status.setVisibility(View.VISIBLE);

        holder.short_order_time.setText(offlineOrderItemBean.add_time);

        // A fresh layout manager and adapter are made on every bind. This replaces whatever the
        // recycled holder showed for an earlier record.
        holder.goodsList.setLayoutManager(new LinearLayoutManager(context));
        // Only goods_price-style fields of each goods_list entry are read. A null goods_list is
        // handed to BaseQuickAdapter as is.
        GoodsListAdapter goodsListAdapter = new GoodsListAdapter(offlineOrderItemBean.goods_list);
        holder.goodsList.setAdapter(goodsListAdapter);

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
        // The listener is rebuilt on each bind, so it captures this position's record.
        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With type 1 the return details screen opens; with any other value, such as 2,
                // the exchange details screen opens.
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
     * Maps a status code to a label; "0" and "3" give the same label, and any other code gives an
     * empty string. A null code throws NullPointerException.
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

    class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * goods_name, tv_goods_number and goods_thumb are declared but not looked up below, so
         * they stay null. Goods fields are set inside the nested list instead.
         */
        private TextView warehouse_name, shipping_status, order_sn, short_order_time, goods_name, tv_goods_number, type_order, tv_accounts_payable;
        private ImageView goods_thumb;
        private LinearLayout item_view;
        private RecyclerView goodsList;

        MyViewHolder(View itemView) {
            super(itemView);
            warehouse_name = itemView.findViewById(R.id.warehouse_name);
            shipping_status = itemView.findViewById(R.id.shipping_status);
            order_sn = itemView.findViewById(R.id.order_sn);
            short_order_time = itemView.findViewById(R.id.short_order_time);
            type_order = itemView.findViewById(R.id.type_order);
            tv_accounts_payable = itemView.findViewById(R.id.tv_accounts_payable);
            item_view = itemView.findViewById(R.id.item_view);
            goodsList = itemView.findViewById(R.id.goods_list);
        }
    }

    public interface onItemClick {
        void edit(String purchase_id, int position);

        void examine(String purchase_id, int position);

        void onapproval(String purchase_id, int position);

        void ondelete(String purchase_id, int position);
    }

    /**
     * As an inner class, it reaches the outer Activity for image loading. BaseQuickAdapter
     * inflates item_online_tuihuo_goods and calls convert once per entry.
     */
    public class GoodsListAdapter extends BaseQuickAdapter<MallReturnBean.DataBean.ListBean, BaseViewHolder> {

        public GoodsListAdapter(List<MallReturnBean.DataBean.ListBean> data) {
            super(R.layout.item_online_tuihuo_goods, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MallReturnBean.DataBean.ListBean item) {
            helper.setText(R.id.goods_price, "¥" + item.gtotal_price);
            helper.setText(R.id.tv_goods_number, "x" + item.goods_number);
            helper.setText(R.id.goods_name, item.goods_name);
            // The thumbnail value goes to GlideHelper unchanged, with no base URL added as in the
            // single-goods adapter.
            GlideHelper.setImageViewUrl(context, item.goods_thumb, ((ImageView) helper.getView(R.id.goods_thumb)));
        }
    }

    /**
     * Stores the callback in the package-visible onItemClick field.
     */
    public void setOnItemClick(MallReturnAllOrderRecyclerAdapter_TuiHuo.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
