/*
 * Shows the goods lines of an inbound warehouse order as read-only rows in a RecyclerView. The
 * caller pushes beans in with addAllData and clears them with deleteAllData. Each bind copies one
 * bean's fields into labelled text views and loads its thumbnail. Rows have no click handling, so
 * the adapter only renders values the bean already holds.
 */
package com.tellarix.app.function.outinwarehouse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.function.outinwarehouse.bean.OutInWarehouseOrderDetailBean;
import com.tellarix.app.glideUtil.GlideHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 入库订单详情
 */
public class InWarehouseOrderDetailAdapter extends RecyclerView.Adapter<InWarehouseOrderDetailAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Created empty in the constructor, so getItemCount works before any data arrives.
     */
    private List<OutInWarehouseOrderDetailBean.DataBean.IdBean.GoodsListBean> mList;

    public InWarehouseOrderDetailAdapter(Context mContext) {
        this.mContext = mContext;
        mList = new ArrayList<>();
    }

    /**
     * Appends to existing rows, so call deleteAllData first to replace the list. A null list is
     * ignored and triggers no refresh.
     */
    public void addAllData(List<OutInWarehouseOrderDetailBean.DataBean.IdBean.GoodsListBean> mData) {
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
        // Runs even when the list was already empty, forcing a full redraw.
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false since RecyclerView adds the row view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_in_warehouse_detail, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        OutInWarehouseOrderDetailBean.DataBean.IdBean.GoodsListBean bean = mList.get(i);
        // A null bean skips binding, so a reused holder keeps its previous row's text.
        if (bean == null) {
            return;
        }
        // %s prints "null" for any missing field rather than throwing.
        holder.mTvGoodsCode.setText(String.format(Locale.ENGLISH, "订货编码：%s", bean.getGoods_sn()));
        holder.mTvWarehouseName.setText(String.format(Locale.ENGLISH, "%s", bean.getWarehouse_name()));
        // The thumbnail path from the bean is joined to a fixed image host prefix.
        GlideHelper.showImageView(mContext,"https://images.example/"+bean.getGoods_thumb(),holder.mIvGoods);
        holder.mTvGoodsName.setText(String.format(Locale.ENGLISH, "%s", bean.getGoods_name()));
        holder.mTvSpec.setText(String.format(Locale.ENGLISH, "规格：%s", bean.getGoods_spec()));
        holder.mTvBrand.setText(String.format(Locale.ENGLISH, "品牌：%s", bean.getBrand_name()));
        // The before and after counts are shown as the bean gives them; nothing here computes them
        // from the in-quantity.
        holder.mTvBefore.setText(String.format(Locale.ENGLISH, "前：%s", bean.getBefore_goods_num()));
        holder.mTvAfter.setText(String.format(Locale.ENGLISH, "后：%s", bean.getAfter_goods_num()));
        holder.mTvInNumber.setText(String.format(Locale.ENGLISH, "入库数量：%s", bean.getGoods_num()));
        // Unlike the other labels this uses concatenation, which likewise prints "null" when the
        // unit is missing.
        holder.goods_unit.setText("单位："+bean.getGoods_unit());
        // Price and total are shown as stored, each after a yuan sign; the total is not recomputed
        // from price times quantity.
        holder.mTvPrice.setText(String.format(Locale.ENGLISH, "¥ %s", bean.getGoods_price()));
        holder.mTvTotal.setText(String.format(Locale.ENGLISH, "¥ %s", bean.getGoods_total_price()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the row's views, looked up once when the row is inflated.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mTvGoodsCode;
        TextView mTvWarehouseName;
        ImageView mIvGoods;
        TextView mTvGoodsName;
        TextView mTvSpec;
        TextView mTvBrand;
        TextView mTvBefore;
        TextView mTvAfter;
        TextView mTvInNumber;
        TextView mTvPrice;
        TextView mTvTotal;
        TextView goods_unit;
        public MyViewHolder(View itemView) {
            super(itemView);

            mTvGoodsCode = itemView.findViewById(R.id.tv_goods_code);
            mTvWarehouseName = itemView.findViewById(R.id.tv_warehouse_name);
            mIvGoods = itemView.findViewById(R.id.iv_goods);
            mTvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            mTvSpec = itemView.findViewById(R.id.tv_spec);
            mTvBrand = itemView.findViewById(R.id.tv_brand);
            mTvBefore = itemView.findViewById(R.id.tv_before);
            mTvAfter = itemView.findViewById(R.id.tv_after);
            mTvInNumber = itemView.findViewById(R.id.tv_in_number);
            mTvPrice = itemView.findViewById(R.id.tv_price);
            mTvTotal = itemView.findViewById(R.id.tv_total);
            goods_unit = itemView.findViewById(R.id.goods_unit);
        }
    }
}
