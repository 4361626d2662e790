/*
 * Shows the goods lines of one manual stock order in a RecyclerView. The adapter owns its list,
 * which starts empty; callers append with addAllData or empty it with deleteAllData, and each call
 * refreshes the whole list. onBindViewHolder fills one row's texts from a
 * ManualOutInOrderGoodsBean and loads the goods thumbnail through GlideHelper. MyViewHolder looks
 * up the row's views once, so binding never searches the layout again.
 */
package com.tellarix.app.function.manual.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.function.manual.bean.ManualOutInOrderGoodsBean;
import com.tellarix.app.glideUtil.GlideHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ManualOrderDetailAdapter extends RecyclerView.Adapter<ManualOrderDetailAdapter.MyViewHolder> {

    /**
     * Created in the constructor and never replaced, so it is never null inside this class.
     */
    private List<ManualOutInOrderGoodsBean> mList;
    private Context mContext;

    public ManualOrderDetailAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * Appends rather than replaces, so passing the same data twice shows every row twice; a null
     * argument is ignored and triggers no refresh.
     */
    public void addAllData(List<ManualOutInOrderGoodsBean> mData) {
        if (mData==null)return;
        mList.addAll(mData);
        notifyDataSetChanged();
    }
    public void deleteAllData() {
        if (mList!=null){
            mList.clear();
        }
        notifyDataSetChanged();
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent with attachToRoot false, so the parent's layout params apply
        // while the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_manual_detail, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ManualOutInOrderGoodsBean bean = mList.get(position);
        // A null entry returns early, leaving the recycled row showing whatever it held before.
        if (bean == null) return;
        // Locale.ENGLISH keeps the formatting the same whatever the device locale is.
        holder.mTvGoodsCode.setText(String.format(Locale.ENGLISH, "订货编码：%s", bean.getGoods_sn()));
        holder.mTvWarehouseName.setText(String.format(Locale.ENGLISH, "%s", bean.getWarehouse_name()));
        // The thumbnail field is appended to a fixed image host prefix to form the URL that is
        // loaded.
        GlideHelper.showImageView(mContext, "https://ossalbum.shop.example/" + bean.getGoods_thumb(), holder.mIvGoods);
        holder.mTvGoodsName.setText(String.format(Locale.ENGLISH, "%s", bean.getGoods_name()));
        holder.mTvSpec.setText(String.format(Locale.ENGLISH, "规格：%s", bean.getGoods_spec()));
        holder.mTvBrand.setText(String.format(Locale.ENGLISH, "品牌：%s", bean.getMerchant_brand()));
        // An empty count is shown as 0, so "" renders as the label followed by 0.
        holder.mTvBefore.setText(String.format(Locale.ENGLISH, "前：%s", bean.getBefore_goods_num().isEmpty() ? "0" : bean.getBefore_goods_num()));
        holder.mTvAfter.setText(String.format(Locale.ENGLISH, "后：%s", bean.getAfter_goods_num().isEmpty() ? "0" : bean.getAfter_goods_num()));
        holder.mTvNumber.setText(String.format(Locale.ENGLISH, "系统库存：%d",  bean.getChange_number()));
        holder.mTvPrice.setText(String.format(Locale.ENGLISH, "%s", bean.getPurchase_price()));
        holder.mTvTotal.setText(String.format(Locale.ENGLISH, "%s", bean.getAll_purchase_price()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView  mTvGoodsCode, mTvWarehouseName;
        ImageView mIvGoods;
        TextView  mTvGoodsName, mTvSpec, mTvBrand, mTvBefore, mTvAfter, mTvNumber, mTvPrice, mTvTotal;
        public MyViewHolder(View itemView) {
            super(itemView);
            mTvGoodsCode = (TextView) itemView.findViewById(R.id.tv_goods_code);
            mTvWarehouseName = (TextView) itemView.findViewById(R.id.tv_warehouse_name);
            mIvGoods = (ImageView) itemView.findViewById(R.id.iv_goods);
            mTvGoodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            mTvSpec = (TextView) itemView.findViewById(R.id.tv_spec);
            mTvBrand = (TextView) itemView.findViewById( R.id.tv_brand);
            mTvBefore = (TextView) itemView.findViewById(R.id.tv_before);
            mTvAfter = (TextView) itemView.findViewById(R.id.tv_after);
            mTvNumber = (TextView) itemView.findViewById(R.id.tv_number);
            mTvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            mTvTotal = (TextView) itemView.findViewById(R.id.tv_total);
        }
    }
}
