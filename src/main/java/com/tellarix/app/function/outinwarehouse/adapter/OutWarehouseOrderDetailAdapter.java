/*
 * Shows a read-only list of the goods lines on an existing order: code, warehouse, image, name,
 * spec, brand, unit, stock before and after, and the quantity moved out. Callers fill it with
 * addAllData, which appends, and empty it with deleteAllData. Each bind only copies bean fields
 * into views cached by the holder, with no listeners and no callbacks to the host.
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

public class OutWarehouseOrderDetailAdapter extends
        RecyclerView.Adapter<OutWarehouseOrderDetailAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Owned by the adapter and changed only through addAllData and deleteAllData.
     */
    private List<OutInWarehouseOrderDetailBean.DataBean.IdBean.GoodsListBean> mList;

    public OutWarehouseOrderDetailAdapter(Context context) {
        super();
        this.mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * Appends to what is already shown and ignores null, so callers clear first to replace the
     * contents.
     */
    public void addAllData(List<OutInWarehouseOrderDetailBean.DataBean.IdBean.GoodsListBean> mData) {
        if (mData == null) {
            return;
        }
        mList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Empties the list and refreshes the view, even when the list is already empty.
     */
    public void deleteAllData() {
        if (mList != null) {
            mList.clear();
        }
        notifyDataSetChanged();
    }


    @Override
    public OutWarehouseOrderDetailAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_out_warehouse_detail, viewGroup, false);
        // 创建一个ViewHolder
        return new OutWarehouseOrderDetailAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(OutWarehouseOrderDetailAdapter.MyViewHolder holder, final int position) {
        OutInWarehouseOrderDetailBean.DataBean.IdBean.GoodsListBean listBean = mList.get(position);
        if (listBean == null) {
            return;
        }

        holder.mTvGoodsCode.setText(String.format(Locale.ENGLISH, "订货编码：%s", listBean.getGoods_sn()));
        holder.mTvWarehouseName.setText(String.format(Locale.ENGLISH, "%s", listBean.getWarehouse_name()));
        // The image address is a fixed host followed by goods_thumb, so a null thumb becomes the
        // text "null" in the URL.
        GlideHelper.showImageView(mContext, "https://images.example/" + listBean.getGoods_thumb(), holder.mIvGoods);
        holder.mTvGoodsName.setText(String.format(Locale.ENGLISH, "%s", listBean.getGoods_name()));
        holder.mTvSpec.setText(String.format(Locale.ENGLISH, "规格：%s", listBean.getGoods_spec()));
        holder.mTvBrand.setText(String.format(Locale.ENGLISH, "品牌：%s", listBean.getBrand_name()));
        holder.goods_unit.setText("单位：" + listBean.getGoods_unit());
        // The before, after and out quantities are inserted with %s, so they appear exactly as the
        // bean returns them, without rounding.
        holder.mTvBefore.setText(String.format(Locale.ENGLISH, "前：%s", listBean.getBefore_goods_num()));
        holder.mTvAfter.setText(String.format(Locale.ENGLISH, "后：%s", listBean.getAfter_goods_num()));
        holder.mTvOutNumber.setText(String.format(Locale.ENGLISH, "出库数量：%s", listBean.getGoods_num()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Child views are found once per inflated row and reused on every bind.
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
        TextView mTvOutNumber;
        TextView goods_unit;

        public MyViewHolder(View view) {
            super(view);
            mTvGoodsCode = (TextView) view.findViewById(R.id.tv_goods_code);
            mTvWarehouseName = (TextView) view.findViewById(R.id.tv_warehouse_name);
            mIvGoods = (ImageView) view.findViewById(R.id.iv_goods);
            mTvGoodsName = (TextView) view.findViewById(R.id.tv_goods_name);
            mTvSpec = (TextView) view.findViewById(R.id.tv_spec);
            mTvBrand = (TextView) view.findViewById(R.id.tv_brand);

            mTvBefore = (TextView) view.findViewById(R.id.tv_before);
            mTvAfter = (TextView) view.findViewById(R.id.tv_after);
            mTvOutNumber = (TextView) view.findViewById(R.id.tv_out_number);
            goods_unit = (TextView) view.findViewById(R.id.goods_unit);
        }
    }

}
