/*
 * Shows goods rows with code, brand, thumbnail, name, spec, price and stock, each with a checkbox
 * whose state lives in the shared Constants.choiceIds list, keyed by wg_id. A tap on the select
 * area flips the row's check flag, adds its wg_id to that list or removes it, and rebinds the row.
 * Binding then copies list membership back to the checkbox and the bean, so selections survive
 * view recycling and outlive this adapter. Tapping the rest of the row opens goods detail and then
 * notifies the OnItemClick listener. The price line depends on Constants.status and on the type
 * set through setType.
 */
package com.tellarix.app.function.purchase.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.function.purchase.bean.ReceiptGoodsItemBean;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.intentmanager.IntentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Desc: 商品列表
 */
public class InventoryRuKuGoodsRecyclerAdapter extends RecyclerView.Adapter<InventoryRuKuGoodsRecyclerAdapter.MyViewHolder> {

    private Activity context;
    private List<ReceiptGoodsItemBean> dataList;
    private List<String> checkIdList;
    private List<ReceiptGoodsItemBean> checkList;
    private Map<Integer, Integer> selected;
    private LayoutInflater layoutInflater;
    private boolean isTuihuo;
    /**
     * type 1 shows shop_price; any other value, including the default 0, shows purchase_price.
     */
    int type;

    public List<ReceiptGoodsItemBean> getCheckList() {
        return checkList;
    }

    public List<ReceiptGoodsItemBean> getDataList() {
        return dataList;
    }

    public InventoryRuKuGoodsRecyclerAdapter(Activity context) {
        this.context = context;
        this.dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
        checkList = new ArrayList<>();
        checkIdList = new ArrayList<>();
        selected = new HashMap<>();
    }

    public InventoryRuKuGoodsRecyclerAdapter(Activity context, List<ReceiptGoodsItemBean> dataList) {
        this.context = context;
        // Keeps the caller's list, so addAllData, deleteAllData and removeData change it too.
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
        checkList = new ArrayList<>();
        checkIdList = new ArrayList<>();
        selected = new HashMap<>();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_inventory_goods_recycler, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.tv_spbm.setText("订货编码：" + dataList.get(position).goods_sn);

        // The brand line appears only for a brandname that is non-null and not empty; otherwise
        // the view is removed from layout.
        if (dataList.get(position).brandname != null && !("".equals(dataList.get(position).brandname))) {
            holder.tv_pinpian.setText("品牌：" + (dataList.get(position).brandname == null ? "" : dataList.get(position).brandname));
            holder.tv_pinpian.setVisibility(View.VISIBLE);
        } else {
            holder.tv_pinpian.setVisibility(View.GONE);
        }
        GlideHelper.setDefalutGoodsImageViewUrl(context, "https://oss.shop.example/" + dataList.get(position).goods_thumb, holder.iv_goods);

        holder.tv_goods_name.setText("" + dataList.get(position).goods_name);

        //规格
        holder.tv_guige.setText("规格：" + dataList.get(position).goods_spec);

        // Prices appear only when Constants.status is "1"; otherwise the label shows with no
        // amount.
        if (("1").equals(Constants.status)) {
            if (type == 1) {
                holder.tv_jiage.setText("价格：¥" + dataList.get(position).shop_price);
            } else {
                holder.tv_jiage.setText("价格：¥" + dataList.get(position).purchase_price);
            }
        } else {
            holder.tv_jiage.setText("价格：");
        }

        holder.tv_kucun.setText("库存：" + dataList.get(position).goods_number);

        holder.click_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the flag first, then syncs the shared list from it. The contains check
                // keeps the id from being added twice.
                dataList.get(position).check = !dataList.get(position).check;
                if (dataList.get(position).check) {
                    //可选
                    if (!Constants.choiceIds.contains(dataList.get( position ).wg_id)){
                        Constants.choiceIds.add(dataList.get( position ).wg_id);
                    }
                } else {
                    if ( Constants.choiceIds.contains(dataList.get( position ).wg_id)){
                        // Each pass removes one occurrence of the id, if any is left.
                        for (int i = 0; i < Constants.choiceIds.size(); i++) {
                            Constants.choiceIds.remove(dataList.get( position ).wg_id);
                        }
                    }
                }
                // Rebinding this row runs the block below, which sets the checkbox from choiceIds.
                notifyItemChanged( position );
            }
        });

        // choiceIds decides the check state on every bind and overwrites the bean's flag, so a
        // recycled holder or a new adapter shows the same selection. For example, with wg_id "7"
        // in the list, the box is checked wherever that goods appears.
        if (Constants.choiceIds.contains( dataList.get( position ).wg_id )){
            holder.cb_.setChecked( true );
            dataList.get( position ).check = true ;
        }else {
            holder.cb_.setChecked( false );
            dataList.get( position ).check = false ;
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens goods detail with isEdit and isOrder both true, then reports the position
                // to the listener if one is set.
                Intent intent = new Intent();
                intent.putExtra("goods_id", dataList.get( position).goods_id);
                intent.putExtra("isEdit", true);
                intent.putExtra("isOrder", true);
                IntentManager.goodsDetailActivity(context, intent);

                if (onItemClick != null) {
                    onItemClick.getClick(position);
                }
            }
        });
    }

    OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {

        void getClick(int pos);
    }

    public void setNoSku(boolean status) {
        this.isTuihuo = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void addAllData(List<ReceiptGoodsItemBean> mData) {

        if (mData == null) {
            return;
        }
        dataList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Also clears the selected map but not Constants.choiceIds, so checked ids stay selected after
     * a reload.
     */
    public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }
        if (selected != null) {
            selected.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Throws for an out-of-range position. The full refresh rebinds all rows, so click handlers
     * get their shifted positions.
     */
    public void removeData(int postion) {
        dataList.remove(postion);
        notifyItemRemoved(postion);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_spbm;
        private TextView tv_pinpian;
        private CheckBox cb_;

        private ImageView iv_goods;

        private TextView tv_goods_name;

        private TextView tv_guige;

        private TextView tv_jiage;

        private TextView tv_kucun;
        private LinearLayout click_select;

        MyViewHolder(View convertView) {
            super(convertView);
            tv_spbm = convertView.findViewById(R.id.tv_spbm);
            tv_pinpian = convertView.findViewById(R.id.tv_pinpian);
            cb_ = convertView.findViewById(R.id.cb_);
            iv_goods = convertView.findViewById(R.id.iv_goods);
            tv_goods_name = convertView.findViewById(R.id.tv_goods_name);
            tv_guige = convertView.findViewById(R.id.tv_guige);
            tv_jiage = convertView.findViewById(R.id.tv_jiage);
            tv_kucun = convertView.findViewById(R.id.tv_kucun);
            click_select = convertView.findViewById( R.id.click_select );
        }
    }
}
