/*
 * Lists offline-search goods in the same row layout as the receipt picker and tracks selection in
 * the static Constants.choiceIds list of wg_id values. On each bind the row's checkbox and the
 * bean's check flag are taken from membership in that shared list, so selections survive reloads
 * and stay visible to other screens. A tap on the select area flips membership and rebinds the
 * row. type picks cost price or sale price for the price line. A row tap calls the optional
 * OnItemClick and opens goods detail.
 */
package com.tellarix.app.function.purchase.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.OfflineSearchGoodsItemBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseSaleGoodsListAdapter extends RecyclerView.Adapter<ChooseSaleGoodsListAdapter.MyViewHolder> {

    private Activity context;
    private List<OfflineSearchGoodsItemBean> dataList;
    private List<OfflineSearchGoodsItemBean> checkList;
    /**
     * 1 shows the cost price (purchase_price); any other value shows goods_price.
     */
    int type;

    public List<OfflineSearchGoodsItemBean> getCheckList() {
        return checkList;
    }

    public List<OfflineSearchGoodsItemBean> getDataList() {
        return dataList;
    }

    /**
     * Starts empty; rows come in through addAllData.
     */
    public ChooseSaleGoodsListAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        checkList = new ArrayList<>();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_inventory_goods_recycler, parent, false));
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        OfflineSearchGoodsItemBean itemBean = dataList.get(position);

        holder.tv_spbm.setText("订货编码：" + itemBean.goods_sn);
        // TextUtils.isEmpty counts both null and "" as no brand, and the brand line is then
        // hidden.
        if (TextUtils.isEmpty(itemBean.brandname)) {
            holder.tv_pinpian.setVisibility(View.GONE);
        } else {
            holder.tv_pinpian.setText("品牌：" + itemBean.brandname);
            holder.tv_pinpian.setVisibility(View.VISIBLE);
        }
        // goods_thumb is a relative path joined to the image host prefix.
        GlideHelper.setDefalutGoodsImageViewUrl(context, "https://images.example/" + itemBean.goods_thumb, holder.iv_goods);
        holder.tv_goods_name.setText("" + itemBean.goods_name);
        holder.tv_guige.setText("规格：" + itemBean.goods_spec);

        holder.tv_kucun.setText("库存：" + itemBean.goods_number);
        if (type == 1) {
            holder.tv_jiage.setText("成本价：¥" + itemBean.purchase_price);
        }else{
            holder.tv_jiage.setText("价格：¥" + itemBean.goods_price);
        }


        holder.click_select.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The flag is flipped on dataList.get(position) but read back through itemBean.
                // Both are the same bean only while the list still holds at that position the bean
                // that was there at bind time.
                dataList.get(position).check = !itemBean.check;
                if (itemBean.check){
                    // Adding only when absent keeps each wg_id in Constants.choiceIds at most
                    // once, and deselecting removes it.
                    if(!Constants.choiceIds.contains(itemBean.wg_id)){
                        Constants.choiceIds.add(itemBean.wg_id);
                    }
                }else{
                    if(Constants.choiceIds.contains(itemBean.wg_id)){
                        Constants.choiceIds.remove(itemBean.wg_id);
                    }
                }
                Log.e("jgy",Constants.choiceIds.toString());
                // The rebind reads Constants.choiceIds, so that list has to be updated before this
                // call for the checkbox to change.
                notifyItemChanged(position);
            }
        });
        // Membership in Constants.choiceIds decides the state and overwrites the bean's flag.
        // Example: if wg_id "x" was chosen and the list is reloaded with a fresh bean for "x"
        // whose check is false, the row binds checked and the flag becomes true.
        if (Constants.choiceIds.contains(dataList.get(position).wg_id)) {
            dataList.get(position).check = true;
            holder.cb_.setChecked(true);
        } else {
            holder.cb_.setChecked(false);
            dataList.get(position).check = false;
        }
        // After any registered callback, a row tap always opens goods detail with this goods_id
        // and isEdit/isOrder set to true.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onItemClick != null) {
                    onItemClick.getClick(position);
                }
                Intent data = new Intent();
                data.putExtra("goods_id",dataList.get(position).goods_id);
                data.putExtra("isEdit",true);
                data.putExtra("isOrder",true);
                IntentManager.goodsDetailActivity(context,data);

            }
        });
    }

    /**
     * Caches the views of item_inventory_goods_recycler for reuse across binds.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_spbm, tv_pinpian, tv_goods_name, tv_guige, tv_jiage, tv_kucun;
        private CheckBox cb_;
        private ImageView iv_goods;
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
            click_select = convertView.findViewById(R.id.click_select);
        }
    }

    /**
     * A null list is ignored. Otherwise rows are appended and the whole list is redrawn.
     */
    public void addAllData(List<OfflineSearchGoodsItemBean> mData) {
        if (mData == null) return;
        dataList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Clears only the rows; Constants.choiceIds keeps earlier selections, and they show again when
     * the same wg_id is bound.
     */
    public void deleteAllData() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * position must be a valid index, or List.remove throws IndexOutOfBoundsException.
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

    /**
     * Optional; while it is null, row taps only open the detail screen.
     */
    OnItemClick onItemClick;

    public interface OnItemClick {
        void getClick(int position);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

}
