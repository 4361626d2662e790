/*
 * Lists goods to choose for an in or out warehouse document, and each row shows code, brand,
 * image, name, spec, stock and a price whose source depends on setType. Selection is held in the
 * shared Constants.choiceIds collection of wg_id values, not in the adapter. Toggling a row adds
 * or removes its id and rebinds it, and every bind copies that membership back into the item and
 * its checkbox, so choices survive list reloads. Tapping a row stores its position in
 * ChooseOutInWarehouseGoodsActivity.selectPosition, opens goods detail and notifies the
 * OnItemClick listener.
 */
package com.tellarix.app.function.outinwarehouse.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.function.outinwarehouse.view.ChooseOutInWarehouseGoodsActivity;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.OfflineSearchGoodsItemBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseInOutGoodsListAdapter extends RecyclerView.Adapter<ChooseInOutGoodsListAdapter.MyViewHolder> {
    private Activity context;
    private List<OfflineSearchGoodsItemBean> dataList;

    private List<OfflineSearchGoodsItemBean> checkList;

    public List<OfflineSearchGoodsItemBean> getDataList() {
        return dataList;
    }

    public List<OfflineSearchGoodsItemBean> getCheckList() {
        return checkList;
    }

    public ChooseInOutGoodsListAdapter(Activity context) {
        this.context = context;
        this.dataList = new ArrayList<>();
        this.checkList = new ArrayList<>();
    }

    /**
     * A value of 1 shows the purchase price, subject to Constants.status; any other value,
     * including the default 0, shows goods_price.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_inventory_goods_recycler, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        final OfflineSearchGoodsItemBean itemBean = dataList.get(position);
        holder.tv_spbm.setText("订货编码：" + itemBean.goods_sn);
        // A null or empty brand hides the brand line. The else branch shows it again because the
        // holder may have hidden it for an earlier row.
        if (TextUtils.isEmpty(itemBean.brandname)) {
            holder.tv_pinpian.setVisibility(View.GONE);
        } else {
            holder.tv_pinpian.setText("品牌：" + itemBean.brandname);
            holder.tv_pinpian.setVisibility(View.VISIBLE);
        }
        // The image address is goods_thumb appended to a fixed host prefix, so a null thumb ends
        // up as the text null in the address.
        GlideHelper.setDefalutGoodsImageViewUrl(context, ("https://images.example/" + itemBean.goods_thumb), holder.iv_goods);
        holder.tv_goods_name.setText("" + itemBean.goods_name);
        holder.tv_guige.setText("规格：" + itemBean.goods_spec);
        holder.tv_kucun.setText("库存：" + itemBean.goods_number);
        // Comparing type as text gives the same result as type == 1. With type 1 and
        // Constants.status other than "1", the price label appears with no amount.
        if ("1".equals("" + type)) {
            if ("1".equals(Constants.status)) {
                holder.tv_jiage.setText("价格：¥" + itemBean.purchase_price);
            } else {
                holder.tv_jiage.setText("价格：");
            }
        } else {
            holder.tv_jiage.setText("价格：¥" + itemBean.goods_price);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is static, so it is shared by the activity class and holds the row
                // tapped most recently.
                ChooseOutInWarehouseGoodsActivity.selectPosition = position;
                Intent intent = new Intent();
                intent.putExtra("goods_id", dataList.get(position).goods_id);
                intent.putExtra("isEdit", true);
                intent.putExtra("isOrder", true);
                IntentManager.goodsDetailActivity(context, intent);
                if (onItemClick != null) {
                    onItemClick.getClick(position);
                }
            }
        });

        /**
         * 添加多条数据
         */
        holder.click_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // itemBean is the same object as dataList.get(position) while the list is
                // unchanged, so the test below reads the flipped value. An id is added only when
                // absent, so repeated taps never duplicate it.
                dataList.get(position).check = !itemBean.check;
                if (itemBean.check) {
                    if (!Constants.choiceIds.contains(itemBean.wg_id)) {
                        Constants.choiceIds.add(itemBean.wg_id);
                    }
                } else {
                    if (Constants.choiceIds.contains(itemBean.wg_id)) {
                        Constants.choiceIds.remove(itemBean.wg_id);
                    }
                }
                // Rebinding lets the end of onBindViewHolder set the checkbox from choiceIds.
                notifyItemChanged(position);
            }
        });


        // This runs on every bind and overwrites the item's check flag, so choiceIds decides the
        // state: an item whose wg_id is listed shows as checked even when it was freshly loaded.
        if (Constants.choiceIds.contains(dataList.get(position).wg_id)) {
            dataList.get(position).check = true;
            holder.cb_.setChecked(true);
        } else {
            dataList.get(position).check = false;
            holder.cb_.setChecked(false);
        }
    }

    /**
     * 添加列表数据
     */
    public void addAllData(List<OfflineSearchGoodsItemBean> mData) {
        if (mData == null) {
            return;
        }
        dataList.addAll(mData);
        notifyDataSetChanged();
    }


    public void deleteAllData() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * ArrayList throws if position is outside the list. The full refresh after the removal notice
     * rebinds the remaining rows, so the positions their click handlers captured match their new
     * indices.
     */
    public void removeData(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_spbm, tv_pinpian, tv_goods_name, tv_guige, tv_jiage, tv_kucun;
        private ImageView iv_goods;
        private CheckBox cb_;
        private LinearLayout click_select;

        MyViewHolder(View convertView) {
            super(convertView);
            tv_spbm =  convertView.findViewById(R.id.tv_spbm);
            tv_pinpian =  convertView.findViewById(R.id.tv_pinpian);
            cb_ =  convertView.findViewById(R.id.cb_);
            iv_goods =  convertView.findViewById(R.id.iv_goods);
            tv_goods_name =  convertView.findViewById(R.id.tv_goods_name);
            tv_guige =  convertView.findViewById(R.id.tv_guige);
            tv_jiage =  convertView.findViewById(R.id.tv_jiage);
            tv_kucun =  convertView.findViewById(R.id.tv_kucun);
            click_select =  convertView.findViewById(R.id.click_select);
        }
    }


    /**
     * Optional; a row tap still opens goods detail when this is null.
     */
    OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void getClick(int position);
    }
}
