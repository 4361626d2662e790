/*
 * Shows a list of receipt goods as rows with order code, brand, thumbnail, name, spec, price,
 * stock and a select checkbox. Tapping the select area flips the item's check flag and keeps the
 * static Constants.choiceGoods list in step, holding one entry per wg_id. That list is shared with
 * other screens, so selections outlive this adapter. When type is 1 the shared list may hold only
 * one item. Tapping the row itself calls the optional OnItemClick and then opens the goods detail
 * screen.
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
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssemBlyGoodsRecyclerAdapter extends RecyclerView.Adapter<AssemBlyGoodsRecyclerAdapter.MyViewHolder> {

    private Activity context;
    private LayoutInflater layoutInflater;
    private List<ReceiptGoodsItemBean> dataList;
    private List<ReceiptGoodsItemBean> checkList;
    private List<String> checkIdList;
    private Map<Integer, Integer> selected;
    private boolean isTuihuo;
    /**
     * Selection mode: 1 allows only one entry in Constants.choiceGoods, and any other value leaves
     * the count open.
     */
    int type;

    public List<ReceiptGoodsItemBean> getCheckList() {
        return checkList;
    }

    public List<ReceiptGoodsItemBean> getDataList() {
        return dataList;
    }

    /**
     * Starts with its own empty list; rows come in through addAllData.
     */
    public AssemBlyGoodsRecyclerAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
        checkList = new ArrayList<>();
        checkIdList = new ArrayList<>();
        selected = new HashMap<>();
    }

    /**
     * Keeps the caller's list reference, so addAllData, deleteAllData and removeData change that
     * same list.
     */
    public AssemBlyGoodsRecyclerAdapter(Activity context, List<ReceiptGoodsItemBean> dataList) {
        this.context = context;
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
        // The brand line is hidden when the brand is null or empty, and shown with its label
        // otherwise.
        if (dataList.get(position).brandname == null || "".equals(dataList.get(position).brandname)) {
            holder.tv_pinpian.setVisibility(View.GONE);
        } else {
            holder.tv_pinpian.setText("品牌：" + (dataList.get(position).brandname == null ? "" : dataList.get(position).brandname));
            holder.tv_pinpian.setVisibility(View.VISIBLE);
        }
        // goods_thumb is a relative path joined to the image host prefix.
        GlideHelper.setDefalutGoodsImageViewUrl(context, "https://images.example/" + dataList.get(position).goods_thumb, holder.iv_goods);
        holder.tv_goods_name.setText("" + dataList.get(position).goods_name);
        holder.tv_guige.setText("规格：" + dataList.get(position).goods_spec);
        // The price value appears only when the global Constants.status is "1"; otherwise only the
        // label is shown.
        if ("1".equals(Constants.status)) {
            holder.tv_jiage.setText("价格：¥" + dataList.get(position).purchase_price);
        }else {
            holder.tv_jiage.setText("价格：");
        }
        holder.tv_kucun.setText("库存：" + dataList.get(position).goods_number);
        holder.click_select.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // In single-select mode with something already chosen, a tap goes on only if this
                // item's wg_id is already in the shared list, which means the tap deselects it.
                // Example: choiceGoods holds A; tapping B shows the toast and returns without
                // flipping B, while tapping A goes on and removes A.
                if(type == 1 && Constants.choiceGoods.size() >= 1){
                    boolean isHave = false;
                    for (int i = 0; i < Constants.choiceGoods.size(); i++){
                        if (Constants.choiceGoods.get(i).wg_id.equals(dataList.get(position).wg_id)) {
                            isHave = true;
                        }
                    }
                    if (!isHave) {
                        ToastUtil.showShortToast("最多选择一个组件");
                        return;
                    }
                }
                // The flag is flipped first, and its new value decides below whether the item is
                // added to or removed from the shared list.
                dataList.get(position).check = !dataList.get(position).check;
                if (dataList.get(position).check){
                    // Adds only when no entry has the same wg_id, so the shared list holds at most
                    // one entry per wg_id.
                    boolean isHave = false;
                    for (int i = 0; i < Constants.choiceGoods.size(); i++){
                        if (Constants.choiceGoods.get(i).wg_id.equals(dataList.get(position).wg_id)) {
                            isHave = true;
                        }
                    }
                    if (!isHave) {
                        Constants.choiceGoods.add(dataList.get(position));
                    }
                }else {
                    // The scan ends on the last matching index, and exactly one entry is removed
                    // there.
                    int thisPos = -1;
                    boolean isHave = false;
                    for (int i = 0; i < Constants.choiceGoods.size(); i++){
                        if (Constants.choiceGoods.get(i).wg_id.equals(dataList.get(position).wg_id)) {
                            thisPos = i;
                            isHave = true;
                        }
                    }
                    if (isHave){
                        Constants.choiceGoods.remove(thisPos);
                    }
                }
                // Rebinds this row so the checkbox shows the new flag.
                notifyItemChanged(position);
            }
        });
        // The checkbox follows the item's own check flag, not membership in Constants.choiceGoods.
        if (dataList.get(position).check) {
            holder.cb_.setChecked(true);
            dataList.get(position).check = true;
        } else {
            holder.cb_.setChecked(false);
            dataList.get(position).check = false;
        }
        // A row tap always opens goods detail with this goods_id and isEdit/isOrder set to true,
        // after any registered callback runs.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onItemClick != null) {
                    onItemClick.getClick(position);
                }
                Intent data = new Intent();
                data.putExtra("goods_id", dataList.get(position).goods_id);
                data.putExtra("isEdit", true);
                data.putExtra("isOrder", true);
                IntentManager.goodsDetailActivity(context, data);

            }
        });

    }

    public void setNoSku(boolean isTuihuo) {
        this.isTuihuo = isTuihuo;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Caches the views of item_inventory_goods_recycler so each bind skips repeated lookups.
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
    public void addAllData(List<ReceiptGoodsItemBean> mData) {
        if (mData == null) return;
        dataList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Clears rows and the selected map but leaves Constants.choiceGoods alone, so chosen goods
     * stay chosen after a reload.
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
