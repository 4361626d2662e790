/*
 * Lists goods in a RecyclerView with a check box per row for picking goods. Selection lives in the
 * shared Constants.choiceIds collection of wg_id values, not in the adapter. Every bind copies
 * that collection back into the bean's check flag and the check box, so picks survive list
 * reloads. Tapping the selector area toggles the id and rebinds the row. Tapping elsewhere on the
 * row opens the goods detail screen and then reports the position to the optional OnItemClick
 * listener. Price text depends on Constants.status and the value given to setType.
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

public class InventoryGoodsRecyclerAdapter extends RecyclerView.Adapter<InventoryGoodsRecyclerAdapter.MyViewHolder> {

    private List<ReceiptGoodsItemBean> dataList;
    private List<ReceiptGoodsItemBean> checkList;

    /**
     * Returns the live backing list, so changes made through it appear after the next refresh.
     */
    public List<ReceiptGoodsItemBean> getDataList() {
        return dataList;
    }

    public List<ReceiptGoodsItemBean> getCheckList() {
        return checkList;
    }

    private LayoutInflater layoutInflater;
    private Activity context;

    /**
     * Both constructors create fresh check, id and selection containers; only the data list
     * differs.
     */
    public InventoryGoodsRecyclerAdapter(Activity context) {
        this.context = context;
        this.dataList = new ArrayList<>();
        this.layoutInflater = LayoutInflater.from(context);
        this.checkList = new ArrayList<>();
        this.checkIdList = new ArrayList<>();
        this.selected = new HashMap<>();
    }

    /**
     * Uses the caller's list directly instead of copying it, so later adds and clears affect that
     * list.
     */
    public InventoryGoodsRecyclerAdapter(Activity context, List<ReceiptGoodsItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        this.layoutInflater = LayoutInflater.from(context);
        this.checkList = new ArrayList<>();
        this.checkIdList = new ArrayList<>();
        this.selected = new HashMap<>();
    }

    private boolean isTuihuo;

    public void setNoSku(boolean isTuihuo) {
        this.isTuihuo = isTuihuo;
    }

    /**
     * Defaults to 0, so the purchase price is shown until setType(1) is called.
     */
    int type;

    // 1 显示销售价，其余显示采购价
    public void setType(int type) {
        this.type = type;
    }

    private List<String> checkIdList;
    private Map<Integer, Integer> selected;
    OnItemClick onItemClick;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = layoutInflater.inflate(R.layout.item_inventory_goods_recycler, parent, false);
        return new MyViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.tv_spbm.setText("订货编码：" + dataList.get(position).goods_sn);
        // Hides the brand line when the name is null or empty, so rows without a brand take no
        // space. A visible line is switched back on explicitly because holders are reused.
        if (!(dataList.get(position).brandname != null) || "".equals(dataList.get(position).brandname)) {
            holder.tv_pinpian.setVisibility(View.GONE);
        }else {
            holder.tv_pinpian.setText("品牌：" +
                    (dataList.get(position).brandname == null ? "" : dataList.get(position).brandname));
            holder.tv_pinpian.setVisibility(View.VISIBLE);
        }

        // The image URL is a fixed image host followed by the bean's thumbnail path, loaded with
        // the default goods image helper.
        GlideHelper.setDefalutGoodsImageViewUrl(context, "https://images.example/" + dataList.get(position).goods_thumb, holder.iv_goods);
        holder.tv_goods_name.setText(dataList.get(position).goods_name + "");
        holder.tv_guige.setText("规格：" + dataList.get(position).goods_spec);
        // Unless Constants.status equals "1", the price label is shown with no amount, whatever
        // type is set.
        if("1".equals(Constants.status)){
            if(type==1){
                holder.tv_jiage.setText("价格：¥" + dataList.get(position).shop_price);
            }else {
                holder.tv_jiage.setText("价格：¥" + dataList.get(position).purchase_price);
            }
        }else{
            holder.tv_jiage.setText("价格：");
        }
        holder.tv_kucun.setText("库存：" + dataList.get(position).goods_number);
        // The listener captures the position from this bind. A tap flips the bean flag, adds or
        // removes its wg_id in Constants.choiceIds, and calls notifyItemChanged so the row rebinds
        // and the check box below follows the collection.
        holder.click_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dataList.get(position).check = !dataList.get(position).check;
                if (dataList.get(position).check) {
                    // The contains test stops a repeated tick from adding the same id twice.
                    if (!Constants.choiceIds.contains(dataList.get(position).wg_id)) {
                        Constants.choiceIds.add(dataList.get(position).wg_id);
                    }
                } else {
                    if (Constants.choiceIds.contains(dataList.get(position).wg_id)) {
                        for (int i = 0; i < Constants.choiceIds.size(); i++) {
                            Constants.choiceIds.remove(dataList.get(position).wg_id);
                        }
                    }
                }
                notifyItemChanged(position);
            }
        });
        // Constants.choiceIds decides the tick: the check box and the bean flag are both rewritten
        // from it on every bind. A recycled holder therefore never keeps an earlier row's tick,
        // and the flag stays in step with the shared collection.
        if (Constants.choiceIds.contains(dataList.get(position).wg_id)) {
            holder.cb_.setChecked(true);
            dataList.get(position).check = true;
        }else {
            holder.cb_.setChecked(false);
            dataList.get(position).check = false;
        }
        // A row tap first starts the goods detail screen with goods_id and with isEdit and isOrder
        // both true, and only then notifies any registered listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("goods_id", dataList.get(position).goods_id);
                intent.putExtra("isEdit", true);
                intent.putExtra("isOrder", true);
                IntentManager.goodsDetailActivity(context, intent);

                if (null != onItemClick) {
                    onItemClick.getClick(position);
                }

            }
        });

    }


    public void addAllData(List<ReceiptGoodsItemBean> mData) {
        if (mData == null) {
            return;
        }
        this.dataList.addAll(mData);
        this.notifyDataSetChanged();
    }

    /**
     * Also empties the selected map but leaves Constants.choiceIds untouched, so ticks return when
     * the same goods are loaded again.
     */
    public void deleteAllData() {
        if (dataList != null) {
            this.dataList.clear();
        }
        if (selected != null) {
            selected.clear();
        }
        this.notifyDataSetChanged();
    }


    /**
     * The position must be inside the list; the full refresh afterwards rebinds every visible row.
     */
    public void removeData(int position) {
        this.dataList.remove(position);
        notifyItemRemoved(position);
        this.notifyDataSetChanged();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Row-tap callback that receives the position captured at bind time, called after the detail
     * screen has been started.
     */
    public interface OnItemClick {
        void getClick(int position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Holds the row's views, looked up once per holder; the check box is driven only by binding,
     * while taps are taken on the click_select layout.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_spbm;
        private TextView tv_pinpian;
        private CheckBox cb_;
        private ImageView iv_goods;
        private TextView tv_goods_name;
        private TextView tv_guige;
        private TextView tv_kucun;
        private TextView tv_jiage;
        private LinearLayout click_select;

        MyViewHolder(View convertView) {
            super(convertView);
            tv_spbm = (TextView) convertView.findViewById(R.id.tv_spbm);
            tv_pinpian = (TextView) convertView.findViewById(R.id.tv_pinpian);
            cb_ = (CheckBox) convertView.findViewById(R.id.cb_);
            iv_goods = (ImageView) convertView.findViewById(R.id.iv_goods);
            tv_goods_name = (TextView) convertView.findViewById(R.id.tv_goods_name);
            tv_guige = (TextView) convertView.findViewById(R.id.tv_guige);
            tv_jiage = (TextView) convertView.findViewById(R.id.tv_jiage);
            tv_kucun = (TextView) convertView.findViewById(R.id.tv_kucun);
            click_select = (LinearLayout) convertView.findViewById(R.id.click_select);
        }
    }
}
