/*
 * Lists searched goods in a RecyclerView with a checkbox per row and records which goods the user
 * picks for an offline order. Picks are kept in three places: checkList holds the beans,
 * checkIdList holds goods_id_warehouse_id keys, and the static Constants.choiceIds holds wg_id
 * values. onBindViewHolder reads choiceIds to restore each checkbox on every bind. Each bind first
 * detaches the old checkbox listener, attaches one chosen by the zero-stock flag and the stock
 * count, and then sets the checked state. Rows are fed in through addAllData, deleteAllData and
 * removeData, and the picked beans are read back with getCheckList.
 */
package com.tellarix.app.mine.offlineorder.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.OfflineSearchGoodsItemBean;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OfflineOrderRecyclerAdapter2 extends RecyclerView.Adapter<OfflineOrderRecyclerAdapter2.MyViewHolder>{

    /**
     * The Activity is used for the inflater, Glide image loading, the out-of-stock toast and
     * starting the goods detail screen.
     */
    private Activity context;
    private List<OfflineSearchGoodsItemBean> dataList;
    //已选中商品
    private List<OfflineSearchGoodsItemBean> checkList;
    //已选中的商品id,即goods_id_warehouse_id
    private List<String> checkIdList;

    private Map<Integer,Integer> selected;

    /**
     * Returns the live list, not a copy, so a caller that changes it changes the adapter's picks
     * too.
     */
    public List<OfflineSearchGoodsItemBean> getCheckList() {
        return checkList;
    }

    private LayoutInflater layoutInflater;

    public OfflineOrderRecyclerAdapter2(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
        checkList=new ArrayList<>();
        checkIdList=new ArrayList<>();
        selected=new HashMap<>();
    }

    /**
     * Keeps the given list itself, so addAllData, deleteAllData and removeData also change the
     * caller's list.
     */
    public OfflineOrderRecyclerAdapter2(Activity context,List<OfflineSearchGoodsItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
        checkList=new ArrayList<>();
        checkIdList=new ArrayList<>();
        selected=new HashMap<>();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the RecyclerView's layout params
        // without adding the view; RecyclerView attaches it itself.
        View view = layoutInflater.inflate(R.layout.item_offline_order_recycler_2, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tv_spbm.setText("订货编码："+dataList.get(position).goods_sn);
        // The brand line is removed from layout (GONE) when brandname is null or empty, so a
        // recycled holder does not keep the previous row's brand.
        if (dataList.get(position).brandname != null && !"".equals(dataList.get(position).brandname)) {
            holder.tv_pinpian.setText("品牌："+(dataList.get(position).brandname==null?"":dataList.get(position).brandname));
            holder.tv_pinpian.setVisibility(View.VISIBLE);
        } else {
            holder.tv_pinpian.setVisibility(View.GONE);
        }
        GlideHelper.setImageViewUrl(context, "https://images.example/" + dataList.get(position).goods_thumb, holder.iv_goods);
        holder.tv_goods_name.setText("" + dataList.get(position).goods_name);
        holder.tv_guige.setText("规格："+dataList.get(position).goods_spec);
        holder.tv_jiage.setText("价格：¥"+dataList.get(position).goods_price);
        holder.tv_kucun.setText("库存："+dataList.get(position).goods_number);
        // Detaches the listener left from the row this holder showed before, so the
        // setChecked(false) in the out-of-stock branch below runs with no listener attached.
        holder.cb_.setOnCheckedChangeListener(null);

        //是否开启0库存下单
        if("1".equals(dataList.get(position).is_zero_stock)){
            // With is_zero_stock equal to "1" the row can be picked whatever its stock count, so
            // no stock parsing is done.
            holder.cb_.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    //选中记录
                    Log.d("OfflineOrder","选中1--------------onCheckedChanged-"+isChecked);
                    // Checking adds the bean once per goods_id_warehouse_id key and adds the wg_id
                    // once to choiceIds, then tags the box true so a later uncheck knows it was
                    // recorded.
                    if(isChecked){
                        if(!checkIdList.contains(dataList.get(position).goods_id+"_"+dataList.get(position).warehouse_id)){
                            checkIdList.add(dataList.get(position).goods_id+"_"+dataList.get(position).warehouse_id);
                            checkList.add(dataList.get(position));
                        }
                        if(!Constants.choiceIds.contains(dataList.get(position).wg_id)){
                            Constants.choiceIds.add(dataList.get(position).wg_id);
                        }
                        holder.cb_.setTag(true);
                    }else{
                        //仅当此前标记为选中时才移除
                        Log.d("OfflineOrder","选中取消--------------onCheckedChanged-"+(boolean) holder.cb_.getTag());
                        // The cast needs the tag to hold a Boolean; the three collections are
                        // changed only when the tag is true.
                        if((boolean) holder.cb_.getTag()) {
                            if (checkIdList.contains(dataList.get(position).goods_id + "_" + dataList.get(position).warehouse_id)) {
                                checkIdList.remove(dataList.get(position).goods_id + "_" + dataList.get(position).warehouse_id);
                                checkList.remove(dataList.get(position));
                            }
                            if (Constants.choiceIds.contains(dataList.get(position).wg_id)) {
                                Constants.choiceIds.remove(dataList.get(position).wg_id);
                            }
                        }
                    }
                }
            });
        }else{
            //库存不足时不可选中
            try {
                // A stock of zero or less blocks checking. A goods_number that does not parse as a
                // number lands in the empty catch, so that row gets no listener.
                if (Double.valueOf(Double.parseDouble(dataList.get(position).goods_number)) <= 0) {
                    // Stock parsed as zero or less, for example "0" or "-1.5", takes this branch,
                    // while "3" goes to the normal branch below.
                    holder.cb_.setChecked(false);
                    holder.cb_.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Any attempt to check an out-of-stock box shows the toast and
                            // immediately turns the box back off, so the row never enters the pick
                            // lists.
                            ToastUtil.shortShow(context, "当前商品无库存,不可选中下单");
                            holder.cb_.setChecked(false);
                        }
                    });
                } else {
                    // Stock above zero gets the same add-and-remove bookkeeping as the zero-stock
                    // branch above, keyed the same way.
                    holder.cb_.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            //选中记录
                            Log.d("OfflineOrder","选中--------------onCheckedChanged-"+isChecked);
                            if(isChecked){
                                if (!checkIdList.contains(dataList.get(position).goods_id + "_" + dataList.get(position).warehouse_id)) {
                                    checkIdList.add(dataList.get(position).goods_id + "_" + dataList.get(position).warehouse_id);
                                    checkList.add(dataList.get(position));
                                }
                                if (!Constants.choiceIds.contains(dataList.get(position).wg_id)) {
                                    Constants.choiceIds.add(dataList.get(position).wg_id);
                                }
                                holder.cb_.setTag(true);
                            }else{
                                //仅当此前标记为选中时才移除
                                Log.d("OfflineOrder","选中取消--------------onCheckedChanged-"+(boolean) holder.cb_.getTag());
                                if((boolean) holder.cb_.getTag()) {
                                    if (checkIdList.contains(dataList.get(position).goods_id + "_" + dataList.get(position).warehouse_id)) {
                                        checkIdList.remove(dataList.get(position).goods_id + "_" + dataList.get(position).warehouse_id);
                                        checkList.remove(dataList.get(position));
                                    }
                                    if (Constants.choiceIds.contains(dataList.get(position).wg_id)) {
                                        Constants.choiceIds.remove(dataList.get(position).wg_id);
                                    }
                                }
                            }

                        }
                    });
                }
            }catch (Exception e){

            }
        }

        // The listener is attached before this step, so setting the checked state here can fire
        // it. On a recycled holder, setChecked(false) can then run this row's listener with the
        // previous row's tag. choiceIds is the source of truth for the checked state, so choices
        // survive scrolling and rebinding.
        if(Constants.choiceIds.contains(dataList.get(position).wg_id)){
            holder.cb_.setChecked(true);
            holder.cb_.setTag(true);
        } else {
            holder.cb_.setChecked(false);
            holder.cb_.setTag(false);
        }

        // Tapping the row opens the goods detail screen, passing this row's goods_id as the
        // "goods_id" extra.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("goods_id", dataList.get(position).goods_id);
                IntentManager.goodsDetailActivity(context, intent);
            }
        });

    }


    private void addListener(final MyViewHolder holder,final int position) {
        try {
            if (Double.valueOf(Double.parseDouble(dataList.get(position).goods_number)) <= 0 && !"1".equals(dataList.get(position).is_zero_stock)) {
                holder.cb_.setOnCheckedChangeListener(null);
                return;
            }
        } catch (Exception e){

        }
        holder.cb_.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //选中记录
                if(isChecked){
                    //添加到选中列表时，避免同一组合的重复添加
                    if(selected.containsKey((Integer) buttonView.getTag())){
                         return;
                    }
                    if (!checkIdList.contains(dataList.get(position).goods_id + "_" + dataList.get(position).warehouse_id)) {
                        checkIdList.add(dataList.get(position).goods_id + "_" + dataList.get(position).warehouse_id);
                        checkList.add(dataList.get(position));
                    }
                    selected.put((Integer) buttonView.getTag(), position);
                }else{
                    selected.remove((Integer) buttonView.getTag());
                    if (checkIdList.contains(dataList.get(position).goods_id + "_" + dataList.get(position).warehouse_id)) {
                        checkIdList.remove(dataList.get(position).goods_id + "_" + dataList.get(position).warehouse_id);
                        checkList.remove(dataList.get(position));
                    }
                }
            }
        });
    }


    /**
     * Appends after the existing rows and leaves all picks as they are; a null argument is ignored
     * without a refresh.
     */
    public void addAllData(List<OfflineSearchGoodsItemBean> mData) {
        if (mData == null) {
            return;
        }
        dataList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Empties the rows and the selected map, but checkList, checkIdList and Constants.choiceIds
     * keep their entries, so a row with a previously picked wg_id shows as checked again when it
     * is bound later.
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
     * The position must lie in 0 to getItemCount()-1, otherwise List.remove throws
     * IndexOutOfBoundsException; any picks recorded for the removed row stay in the pick
     * collections.
     */
    public void removeData(int position){
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Each child view is looked up once when the holder is created and reused on every later bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_spbm,tv_pinpian;
        /**
         * The checkbox's tag holds a Boolean set during bind and by the check listeners, recording
         * whether the row was last marked picked.
         */
        private CheckBox cb_;
        private ImageView iv_goods;
        private TextView tv_goods_name,tv_guige,tv_jiage,tv_kucun;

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
        }
    }


}
