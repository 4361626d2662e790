/*
 * Lists manual stock orders in a RecyclerView and opens an order's detail screen when its row is
 * tapped. addAllData appends items to a list the adapter owns, and deleteAllData empties it; both
 * refresh the whole list. Each bind fills the row from a ListBean and picks the quantity label,
 * badge text, badge text color and rounded badge background from the order type. It also attaches
 * a click listener that passes the order id to ManualOutInOrderDetailActivity.start.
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
import com.tellarix.app.function.manual.bean.ManualOutInOrderListBean;
import com.tellarix.app.function.manual.view.ManualOutInOrderDetailActivity;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.util.ShapeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ManualOutInOrderAdapter extends RecyclerView.Adapter<ManualOutInOrderAdapter.MyViewHolder> {

    /**
     * Created once in the constructor; adapter positions index directly into this list.
     */
    private List<ManualOutInOrderListBean.DataBean.ListBean> mList;
    private Context mContext;

    public ManualOutInOrderAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * A null argument is ignored with no refresh; otherwise items are appended, so replacing the
     * content needs deleteAllData first.
     */
    public void addAllData(List<ManualOutInOrderListBean.DataBean.ListBean> mData) {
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
        // attachToRoot is false so the RecyclerView attaches the row while the parent's layout
        // params still apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_manua_orderl, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ManualOutInOrderListBean.DataBean.ListBean listBean = mList.get(position);
        // A null entry returns early, leaving the recycled row's previous content and click
        // listener in place.
        if (listBean == null) return;
        holder.mTvOrder.setText("手工出入库单号:" + listBean.getOrder_sn());
        holder.mTvGoodsCode.setText(String.format(Locale.ENGLISH, "订货编码：%s", listBean.getGoods_sn()));
        holder.mTvWarehouseName.setText(String.format(Locale.ENGLISH, "%s", listBean.getWarehouse_name()));
        GlideHelper.showImageView(mContext, "https://ossalbum.shop.example/" + listBean.getGoods_thumb(), holder.mIvGoods);
        holder.mTvGoodsName.setText(String.format(Locale.ENGLISH, "%s", listBean.getGoods_name()));
        holder.mTvSpec.setText(String.format(Locale.ENGLISH, "规格：%s", listBean.getGoods_spec()));
        holder.mTvBrand.setText(String.format(Locale.ENGLISH, "品牌：%s", listBean.getMerchant_brand()));
        // An empty before or after count is shown as 0; for example "" renders as the label
        // followed by 0.
        holder.mTvBefore.setText(String.format(Locale.ENGLISH, "前：%s", listBean.getBefore_goods_num().isEmpty() ? "0" : listBean.getBefore_goods_num()));
        holder.mTvAfter.setText(String.format(Locale.ENGLISH, "后：%s", listBean.getAfter_goods_num().isEmpty() ? "0" : listBean.getAfter_goods_num()));
        holder.mTvTime.setText(String.format(Locale.ENGLISH, "出库时间：%s", listBean.getAdd_time()));
        // The switch compares strings, so only a type of exactly "1" or "2" selects a case; each
        // case sets its own quantity label, badge text and colour pair.
        switch (listBean.getOrder_type()) {
            case "1":
                holder.mTvNumber.setText(String.format(Locale.ENGLISH, "入库数量：%s",  listBean.getChange_number()));
                holder.mTvState.setText("入库");
                holder.mTvState.setTextColor(mContext.getResources().getColor(R.color.color_1EA50E));
                // The badge background is built on each bind from a light colour resource and a
                // corner value of 20 passed to ShapeUtil.
                holder.mTvState.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_F4FFEF), 20));
                break;
            case "2":
                holder.mTvNumber.setText(String.format(Locale.ENGLISH, "出库数量：%s",  listBean.getChange_number()));
                holder.mTvState.setText("出库");
                holder.mTvState.setTextColor(mContext.getResources().getColor(R.color.color_1777e4));
                holder.mTvState.setBackground(ShapeUtil.drawRoundRect(mContext.getResources().getColor(R.color.color_EFF8FD), 20));
                break;
        }

        // A new listener is set on every bind and replaces the one left by the row's previous
        // item, so a recycled row opens the order it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id comes from the bean captured at bind time, not from the holder's current
                // adapter position.
                String manual_inventory_order_id = listBean.getManual_inventory_order_id();
                ManualOutInOrderDetailActivity.start(mContext, manual_inventory_order_id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up each row view once when the holder is created, so binding only sets values.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView  mTvOrder, mTvState, mTvGoodsCode, mTvWarehouseName;
        ImageView mIvGoods;
        TextView  mTvGoodsName, mTvSpec, mTvBrand, mTvBefore, mTvAfter, mTvNumber, mTvTime;
        public MyViewHolder(View itemView) {
            super(itemView);
            mTvOrder = (TextView) itemView.findViewById(R.id.tv_order);
            mTvState = (TextView) itemView.findViewById(R.id.tv_state);
            mTvGoodsCode = (TextView) itemView.findViewById(R.id.tv_goods_code);
            mTvWarehouseName = (TextView) itemView.findViewById(R.id.tv_warehouse_name);
            mIvGoods = (ImageView) itemView.findViewById(R.id.iv_goods);
            mTvGoodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            mTvSpec = (TextView) itemView.findViewById(R.id.tv_spec);
            mTvBrand = (TextView) itemView.findViewById(R.id.tv_brand);
            mTvBefore = (TextView) itemView.findViewById(R.id.tv_before);
            mTvAfter = (TextView) itemView.findViewById(R.id.tv_after);
            mTvNumber = (TextView) itemView.findViewById(R.id.tv_number);
            mTvTime = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
