/*
 * Shows the read-only goods lines of an offline sale order in a RecyclerView, one row per
 * OfflineOrderDetailGoodsBean. Callers fill the backing list with addAllData and empty it with
 * clear, and each call triggers a full refresh. onBindViewHolder turns each bean's fields into
 * labelled text, loads the thumbnail, derives the subtotal, and hides or recolours parts of the
 * row based on the return count and stock flag.
 */
package com.tellarix.app.function.offline.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderDetailGoodsBean;
import com.tellarix.app.util.ConvertUtil;
import com.tellarix.app.util.DoubleUtil;
import com.tellarix.app.util.EditTextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SaleOrderDetailAdapter extends RecyclerView.Adapter<SaleOrderDetailAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Created empty in the constructor and never replaced; getList returns this same list, so a
     * caller that edits it must call notifyDataSetChanged itself.
     */
    private List<OfflineOrderDetailGoodsBean> mList;

    public SaleOrderDetailAdapter(Context context) {
        this.mContext = context;
        this.mList = new ArrayList<>();
    }

    public void clear() {
        if (mList == null) {
            return;
        }
        mList.clear();
        notifyDataSetChanged();
    }

    public List<OfflineOrderDetailGoodsBean> getList() {
        return mList;
    }

    /**
     * Appends rather than replaces, so reloading means calling clear first; a null list is ignored
     * and causes no refresh.
     */
    public void addAllData(List<OfflineOrderDetailGoodsBean> list) {
        if (list == null) {
            return;
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_sale_order_detail, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        OfflineOrderDetailGoodsBean itemBean = mList.get(position);
        if (itemBean == null) {
            return;
        }
        holder.mTvGoodsCode.setText(String.format(Locale.ENGLISH, "订货编码：%s", itemBean.goods_sn));
        holder.mTvWarehouse.setText(itemBean.warehouse_name);
        // The thumbnail URL is the fixed image host prefix followed by goods_thumb as stored on
        // the bean.
        GlideHelper.showImageView(mContext, "https://album.shop.example/" + itemBean.goods_thumb, holder.mIvGoods);
        holder.mTvGoodsName.setText(itemBean.goods_name);
        holder.goods_unit.setText("单位：" + itemBean.goods_unit);
        holder.discounts.setText("折扣额：" + DoubleUtil.RoundTwoDecimals(itemBean.discounts));
        holder.mTvSpec.setText(String.format(Locale.ENGLISH, "规格：%s", itemBean.goods_spec));
        holder.mTvBrand.setText(String.format(Locale.ENGLISH, "品牌：%s", EditTextUtil.isNull(itemBean.brand_name)));
        holder.mTvSalePrice.setText(String.format(Locale.ENGLISH, "单价：%s", itemBean.goods_price));
        holder.mTvSaleNumber.setText(String.format(Locale.ENGLISH, "数量：%s", DoubleUtil.RoundTwoDecimalsDoubleValue(itemBean.goods_number)));
        // Subtotal is quantity times the parsed unit price minus the rounded discount, e.g. 3 ×
        // 10.0 − 2.5 = 27.5, before formatFloatNumber; goods_price must hold a parseable number or
        // binding throws.
        holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "小计：%s",
                ConvertUtil.formatFloatNumber(itemBean.goods_number * (Double.parseDouble(itemBean.goods_price)) - DoubleUtil.RoundTwoDecimals(itemBean.discounts))));//小计

        // return_number is parsed as a double here before visibility is decided, so it must be
        // numeric even when the row ends up hidden.
        holder.return_number.setText("已退：" + DoubleUtil.RoundTwoDecimalsDoubleValue(Double.parseDouble(itemBean.return_number)));
        // Only the exact string "0" hides the returned count; a value such as "0.00" still shows
        // it.
        holder.return_number.setVisibility("0".equals(itemBean.return_number) ? View.GONE : View.VISIBLE);

        // Both branches set a colour because holders are recycled, and without the else a red
        // count would carry over to a row with enough stock.
        if ("1".equals(itemBean.is_insufficient_inventory)) {
            holder.mTvSaleNumber.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        } else {
            holder.mTvSaleNumber.setTextColor(ContextCompat.getColor(mContext, R.color.color_9));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up each row's views once when the row is inflated, so binding only sets their
     * contents.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTvGoodsCode;
        TextView mTvWarehouse;
        ImageView mIvGoods;
        TextView mTvGoodsName;
        TextView goods_unit, discounts;
        TextView mTvSpec;
        TextView mTvBrand;
        TextView mTvSalePrice;
        TextView mTvSaleNumber, return_number;
        TextView mTvSubtotal;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvGoodsCode = itemView.findViewById(R.id.tv_goods_code);
            mTvWarehouse = itemView.findViewById(R.id.tv_warehouse);
            mIvGoods = itemView.findViewById(R.id.iv_goods);
            mTvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            mTvSpec = itemView.findViewById(R.id.tv_spec);
            mTvBrand = itemView.findViewById(R.id.tv_brand);
            mTvSalePrice = itemView.findViewById(R.id.tv_sale_price);
            mTvSaleNumber = itemView.findViewById(R.id.tv_sale_number);
            mTvSubtotal = itemView.findViewById(R.id.tv_subtotal);

            return_number = itemView.findViewById(R.id.return_number);
            goods_unit = itemView.findViewById(R.id.goods_unit);
            discounts = itemView.findViewById(R.id.discounts);
        }
    }
}
