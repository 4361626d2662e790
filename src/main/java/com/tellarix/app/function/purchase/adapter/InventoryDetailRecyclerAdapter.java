/*
 * Shows one row per goods entry of an inventory document in a RecyclerView: code, warehouse, name,
 * spec, thumbnail, brand, unit, the counts before and after, and the changed quantity. The type
 * string given to setType decides whether the unit price is visible and also sets the label in
 * front of the quantity. It should therefore be set before rows bind. Data arrives through
 * addAllData and is dropped by deleteAllData or removeData, and each of these triggers a full
 * rebind.
 */
package com.tellarix.app.function.purchase.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.function.purchase.bean.InventoryItemBean;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.util.DoubleUtil;

import java.util.ArrayList;
import java.util.List;

public class InventoryDetailRecyclerAdapter extends RecyclerView.Adapter<InventoryDetailRecyclerAdapter.MyViewHolder> {

    private List<InventoryItemBean.GoodsListBean> dataList;
    private LayoutInflater layoutInflater;
    private Activity context;

    /**
     * Starts with an empty list owned by the adapter.
     */
    public InventoryDetailRecyclerAdapter(Activity context) {
        this.context = context;
        this.dataList = new ArrayList<>();
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Uses the caller's list directly, so additions and removals made here also appear in the
     * caller's list.
     */
    public InventoryDetailRecyclerAdapter(Activity context, List<InventoryItemBean.GoodsListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Inventory kind text compared against 盘盈 and used as the quantity label prefix; it is null
     * until setType is called.
     */
    String type;

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = layoutInflater.inflate(R.layout.item_inventory_detail_recycler, parent, false);
        return new MyViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.tv_spbm.setText("订货编码：" + dataList.get(position).goods_sn);
        holder.tv_cangku.setText(dataList.get(position).warehouse_name + "");
        holder.tv_mc.setText(dataList.get(position).goods_name + "");

        // Visibility is set on both branches because holders are reused. Without the else branch,
        // a recycled row could keep a price shown by an earlier 盘盈 binding.
        if ("盘盈".equals(type)) {
            holder.goods_price.setVisibility(View.VISIBLE);
        }else {
            holder.goods_price.setVisibility(View.GONE);
        }

        holder.goods_price.setText("单价:¥" + dataList.get(position).goods_price);

        // The full image URL is built from a fixed image host followed by the bean's thumbnail
        // path, then handed to GlideHelper.
        GlideHelper.showImageView(context,"https://images.example/" +dataList.get(position).goods_thumb,holder.iv_);

//------------------------------------方法规格显示空------------------------------
        String guige = "";
        // A null spec leaves the value empty, so the line reads 规格： rather than 规格：null.
        if (!(dataList.get(position).goods_spec != null)) {
            holder.tv_guige.setText("规格：" +
                    guige);
        }else {
            holder.tv_guige.setText("规格：" +
                    (dataList.get(position).goods_spec));
        }


        holder.tv_qian.setText("前：" + dataList.get(position).before_goods_num);
        holder.tv_hou.setText("后：" + dataList.get(position).after_goods_num);

        // The label is prefixed with type, so type 盘盈 gives 盘盈数量：. While type is still null, Java
        // string concatenation gives null数量：.
        holder.tv_pksl.setText(type + "数量：" + DoubleUtil.RoundTwoDecimalsDoubleValue(dataList.get(position).goods_num));
        holder.tv_pinpai.setText("品牌：" + dataList.get(position).brand_name);
        holder.goods_unit.setText("单位：" + dataList.get(position).goods_unit);

    }




    public void addAllData(List<InventoryItemBean.GoodsListBean> mData) {
        if (mData == null) {
            return;
        }
        this.dataList.addAll(mData);
        this.notifyDataSetChanged();
    }

    /**
     * Skips the clear when the list is null but still refreshes, so the view drops all rows.
     */
    public void deleteAllData() {
        if (dataList != null) {
            this.dataList.clear();
        }
        this.notifyDataSetChanged();
    }


    /**
     * The position must be inside the list. Later items shift up by one, and the full refresh that
     * follows rebinds every visible row.
     */
    public void removeData(int position) {
        this.dataList.remove(position);
        notifyItemRemoved(position);
        this.notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Holds the row's views, looked up once when the holder is created so binding only sets
     * values.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_spbm;
        private TextView tv_cangku;
        private TextView tv_mc;
        private TextView tv_guige;
        private TextView tv_qian;
        private TextView tv_hou;
        private TextView tv_pksl;
        private TextView tv_pinpai;
        private ImageView iv_;
        private TextView goods_price;
        private TextView goods_unit;

        MyViewHolder(View convertView) {
            super(convertView);
            tv_spbm = (TextView) convertView.findViewById(R.id.tv_spbm);
            tv_cangku = (TextView) convertView.findViewById(R.id.tv_cangku);
            tv_mc = (TextView) convertView.findViewById(R.id.tv_mc);
            tv_guige = (TextView) convertView.findViewById(R.id.tv_guige);
            tv_qian = (TextView) convertView.findViewById(R.id.tv_qian);
            tv_hou = (TextView) convertView.findViewById(R.id.tv_hou);
            tv_pksl = (TextView) convertView.findViewById(R.id.tv_pksl);
            tv_pinpai = (TextView) convertView.findViewById(R.id.tv_pinpai);
            goods_price = (TextView) convertView.findViewById(R.id.goods_price);
            iv_ = (ImageView) convertView.findViewById(R.id.iv_);
            goods_unit = (TextView) convertView.findViewById(R.id.goods_unit);
        }
    }
}
