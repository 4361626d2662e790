/*
 * Binds the goods lines of a quotation order detail to rows. Each row shows the order code,
 * thumbnail, name, spec, brand, unit price, quantity and subtotal. The list is filled with
 * addAllData and emptied with clear, and each of these redraws the whole list when it changes
 * anything. getList returns the adapter's own list instance, not a copy.
 */
package com.tellarix.app.function.quotationorder.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.function.quotationorder.bean.QuotationOrderDetailBean;
import com.tellarix.app.glideUtil.GlideHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SaveShareAdapter extends RecyclerView.Adapter<SaveShareAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Created empty in the constructor. The adapter owns it and every bind reads from it.
     */
    private List<QuotationOrderDetailBean.DataBean.GoodsListBean> mList;

    public SaveShareAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * Redraws even when the list was already empty.
     */
    public void clear() {
        if (mList == null) {
            return;
        }
        mList.clear();
        notifyDataSetChanged();
    }

    public List<QuotationOrderDetailBean.DataBean.GoodsListBean> getList() {
        return mList;
    }

    /**
     * Appends rather than replaces, so repeated calls accumulate rows. A null argument is ignored
     * and causes no redraw.
     */
    public void addAllData(List<QuotationOrderDetailBean.DataBean.GoodsListBean> list) {
        if (list == null) {
            return;
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SaveShareAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attach set to false lets the layout's params resolve,
        // while the RecyclerView adds the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_save_share, parent, false);
        return new SaveShareAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SaveShareAdapter.MyViewHolder holder, int position) {

        QuotationOrderDetailBean.DataBean.GoodsListBean goodsListBean = mList.get(position);
        // A null entry is skipped, and none of the row's fields are set for it.
        if (goodsListBean == null) {
            return;
        }

        // The %s conversion turns a null field into the literal text null rather than throwing.
        holder.mTvGoodsCode.setText(String.format(Locale.ENGLISH, "订货编码：%s", goodsListBean.getGoods_sn()));
        // The thumbnail path is appended to a fixed image host prefix before loading.
        GlideHelper.showImageView(mContext, "https://images.example/" + goodsListBean.getGoods_thumb(), holder.mIvGoods);
        holder.mTvGoodsName.setText(goodsListBean.getGoods_name());
        holder.mTvSpec.setText(String.format(Locale.ENGLISH, "规格：%s", goodsListBean.getGoods_spec()));
        holder.mTvBrand.setText(String.format(Locale.ENGLISH, "品牌：%s", goodsListBean.getBrand_name()));
        holder.mTvSalePrice.setText(String.format(Locale.ENGLISH, "销售单价：¥ %s", goodsListBean.getGoods_price()));
        holder.mTvSaleNumber.setText(String.format(Locale.ENGLISH, "销售数量：%s", goodsListBean.getGoods_num()));
        // Price, quantity and subtotal are shown as the bean gives them. Nothing is recomputed
        // here, so a subtotal is not checked against price times quantity.
        holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "小计：%s", goodsListBean.getGoods_total_price()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up the row's views once when the row is inflated; binding then only reuses these
     * references.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mTvGoodsCode;
        TextView mTvGoodsName;
        TextView mTvSpec;
        TextView mTvBrand;
        TextView mTvSalePrice;
        TextView mTvSaleNumber;
        TextView mTvSubtotal;
        ImageView mIvGoods;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvGoodsCode = itemView.findViewById(R.id.tv_goods_code);
            mIvGoods = itemView.findViewById(R.id.iv_goods);
            mTvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            mTvSpec = itemView.findViewById(R.id.tv_spec);
            mTvBrand = itemView.findViewById(R.id.tv_brand);
            mTvSalePrice = itemView.findViewById(R.id.tv_sale_price);
            mTvSaleNumber = itemView.findViewById(R.id.tv_sale_number);
            mTvSubtotal = itemView.findViewById(R.id.tv_subtotal);
        }
    }
}
