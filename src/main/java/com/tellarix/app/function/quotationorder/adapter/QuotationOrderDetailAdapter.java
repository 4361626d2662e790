/*
 * Renders the goods lines of a confirmed quotation, each with code, image, name, unit, spec,
 * brand, unit price, quantity, discount and subtotal. Callers fill it through clear and
 * addAllData, which append and redraw. getList returns the live list.
 */
package com.tellarix.app.function.quotationorder.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.function.quotationorder.bean.ConfirmQuotationAddBean;
import com.tellarix.app.glideUtil.GlideHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class QuotationOrderDetailAdapter extends RecyclerView.Adapter<QuotationOrderDetailAdapter.MyViewHolder> {
    private Context mContext;
    private List<ConfirmQuotationAddBean.DataBean.GoodsListBean> mList;

    public QuotationOrderDetailAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }


    public void clear() {
        if (mList == null) return;
        mList.clear();
        notifyDataSetChanged();
    }


    public List<ConfirmQuotationAddBean.DataBean.GoodsListBean> getList() {
        return mList;
    }


    /**
     * Appends to the existing lines, so a reload calls clear first. A null list is ignored without
     * a redraw.
     */
    public void addAllData(List<ConfirmQuotationAddBean.DataBean.GoodsListBean> list) {
        if (list == null) return;
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Caches the row's views at creation so each bind only sets their text and image.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTvGoodsCode;
        ImageView mIvGoods;
        TextView mTvGoodsName, mTvSpec, mTvBrand, mTvSalePrice, mTvSaleNumber, mTvPreferential, mTvSubtotal,goods_unit;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvGoodsCode = (TextView) itemView.findViewById(R.id.tv_goods_code);
            mIvGoods = (ImageView) itemView.findViewById(R.id.iv_goods);
            mTvGoodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            mTvSpec = (TextView) itemView.findViewById(R.id.tv_spec);
            mTvBrand = (TextView) itemView.findViewById(R.id.tv_brand);
            mTvSalePrice = (TextView) itemView.findViewById(R.id.tv_sale_price);
            mTvSaleNumber = (TextView) itemView.findViewById(R.id.tv_sale_number);
            mTvPreferential = (TextView) itemView.findViewById(R.id.tv_preferential);
            mTvSubtotal = (TextView) itemView.findViewById(R.id.tv_subtotal);
            goods_unit=itemView.findViewById(R.id.goods_unit);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_quotation_detail, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // A null entry at this position leaves the row's views unchanged.
        ConfirmQuotationAddBean.DataBean.GoodsListBean bean = mList.get(position);
        if (bean == null) return;
        // Fields other than the discount are inserted with %s or string concatenation. A null
        // value therefore shows as the text "null" instead of failing.
        holder.mTvGoodsCode.setText(String.format(Locale.ENGLISH, "订货编码：%s", bean.getGoods_sn()));
        // The image address is built by prefixing a fixed base to goods_thumb, so goods_thumb is
        // treated as a path under that base.
        GlideHelper.showImageView(mContext, "https://img.example/" + bean.getGoods_thumb(), holder.mIvGoods);
        holder.mTvGoodsName.setText(bean.getGoods_name());
        //显示商品单位
        holder.goods_unit.setText("单位:"+bean.getGoods_unit());
        holder.mTvSpec.setText(String.format(Locale.ENGLISH, "规格：%s", bean.getGoods_spec()));
        holder.mTvBrand.setText(String.format(Locale.ENGLISH, "品牌：%s", bean.getBrand_name()));
        holder.mTvSalePrice.setText(String.format(Locale.ENGLISH, "销售单价：¥ %s", bean.getGoods_price()));
        holder.mTvSaleNumber.setText(String.format(Locale.ENGLISH, "销售数量：%s", bean.getGoods_num()));
        // Only the discount is parsed and formatted to two decimals, e.g. "3.5" is shown as
        // "3.50". A null or empty value leaves the amount blank, and a non-numeric value throws
        // NumberFormatException. The other amounts are printed as received.
        String discount = bean.getGoods_discounts_amount();
        holder.mTvPreferential.setText(TextUtils.isEmpty(discount) ? "折扣金额：¥ " : String.format(Locale.ENGLISH, "折扣金额：¥ %.2f", Double.parseDouble(discount)));
        holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "小计：%s", bean.getGoods_total_price()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
