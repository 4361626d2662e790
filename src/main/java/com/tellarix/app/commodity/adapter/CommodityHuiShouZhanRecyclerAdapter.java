/*
 * Shows the goods in the recycle bin (回收站) as a RecyclerView list, one row per GoodsListItemBean,
 * and handles the two actions each row offers. Restoring a row sends a request through
 * GoodsReturnPresenter. Deleting a row for good first asks for confirmation and then sends a
 * request through GoodsUpdateStatusPresenter. In both cases a success code shows a toast, posts a
 * CommodityFrgOnlyRefreshEvent (true after a restore, false after a delete) and drops the row from
 * dataList. Callers fill or empty the list with addAllData and deleteAllData.
 */
package com.tellarix.app.commodity.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.commodity.bean.GoodsListItemBean;
import com.tellarix.app.commodity.presenter.GoodsReturnPresenter;
import com.tellarix.app.commodity.presenter.GoodsUpdateStatusPresenter;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.classify.CommodityFrgOnlyRefreshEvent;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品回收站列表适配器
 */
public class CommodityHuiShouZhanRecyclerAdapter extends RecyclerView.Adapter<CommodityHuiShouZhanRecyclerAdapter.MyViewHolder> {
    private Drawable drawableCheck;
    private Drawable drawableCheckS;

    /**
     * Caches the views of one inflated item_commodity_huishouzhan_recycler row, so findViewById
     * runs once per row view rather than on every bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_spbm;//编码
        private TextView tv_time;//时间
        private TextView tv_pinpai;//品牌
        private ImageView iv_goods;//图片
        private TextView tv_goods_name;//名称
        private TextView tv_guige;//规格
        /**
         * Always hidden in onBindViewHolder for this list.
         */
        private TextView tv_zuantai;
        private TextView tv_haiyuan;//还原
        private TextView tv_yichu;//移除


        MyViewHolder(View convertView) {
            super(convertView);
            tv_spbm = convertView.findViewById(R.id.tv_spbm);
            tv_time = convertView.findViewById(R.id.tv_time);
            tv_pinpai = convertView.findViewById(R.id.tv_pinpai);
            iv_goods = convertView.findViewById(R.id.iv_goods);
            tv_goods_name = convertView.findViewById(R.id.tv_goods_name);
            tv_guige = convertView.findViewById(R.id.tv_guige);
            tv_zuantai = convertView.findViewById(R.id.tv_zuantai);
            tv_haiyuan = convertView.findViewById(R.id.tv_haiyuan);
            tv_yichu = convertView.findViewById(R.id.tv_yichu);
        }
    }

    private Activity context;
    private LayoutInflater layoutInflater;
    private List<GoodsListItemBean> dataList;

    /**
     * Starts with an empty list owned by the adapter; rows arrive later through addAllData.
     */
    public CommodityHuiShouZhanRecyclerAdapter(Activity context) {
        this.context = context;
        dataList = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
        drawableCheck = context.getResources().getDrawable(R.drawable.icon_classify_check);
        drawableCheckS = context.getResources().getDrawable(R.drawable.icon_classify_check_s);
        // 这一步必须要做,否则不会显示
        drawableCheck.setBounds(0, 0, drawableCheck.getMinimumWidth(), drawableCheck.getMinimumHeight());
        drawableCheckS.setBounds(0, 0, drawableCheckS.getMinimumWidth(), drawableCheckS.getMinimumHeight());
    }

    /**
     * Keeps the caller's list object itself, so addAllData, deleteAllData and removeData here also
     * change the caller's list; a null list makes getItemCount throw.
     */
    public CommodityHuiShouZhanRecyclerAdapter(Activity context, List<GoodsListItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        layoutInflater = LayoutInflater.from(context);
        drawableCheck = context.getResources().getDrawable(R.drawable.icon_classify_check);
        drawableCheckS = context.getResources().getDrawable(R.drawable.icon_classify_check_s);
        // 这一步必须要做,否则不会显示
        drawableCheck.setBounds(0, 0, drawableCheck.getMinimumWidth(), drawableCheck.getMinimumHeight());
        drawableCheckS.setBounds(0, 0, drawableCheckS.getMinimumWidth(), drawableCheckS.getMinimumHeight());
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params while leaving
        // RecyclerView to attach it.
        View view = layoutInflater.inflate(R.layout.item_commodity_huishouzhan_recycler, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Java string concatenation turns a null field into the text "null", here and in the name,
        // time and spec lines below.
        holder.tv_spbm.setText("订货编码：" + dataList.get(position).goods_sn);
        holder.tv_zuantai.setVisibility(View.GONE);
        // The bean holds only a relative image path, which is appended to a fixed image host
        // prefix.
        GlideHelper.setImageViewUrl(context, "https://ossalbum.shop.example/" + dataList.get(position).goods_thumb, holder.iv_goods);
        holder.tv_goods_name.setText("" + dataList.get(position).goods_name);
        holder.tv_time.setText("" + dataList.get(position).time);
        holder.tv_guige.setText("规格：" + dataList.get(position).goods_spec);
        // A null brand leaves only the label, avoiding the "null" text the concatenation would
        // produce.
        if (dataList.get(position).brandname != null) {
            holder.tv_pinpai.setText("品牌：" + dataList.get(position).brandname);
        } else {
            holder.tv_pinpai.setText("品牌：");
        }
        //物品还原
        holder.tv_haiyuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsReturnPresenter goodsReturnPresenter = new GoodsReturnPresenter();
                // The item is read at click time and captured, so the callback can find it again
                // even if the list has shifted meanwhile.
                final GoodsListItemBean item = dataList.get(position);
                goodsReturnPresenter.setGoodsReturn(context, item.goods_id, GetRd3KeyUtil.getRd3Key(context), new ICommonModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean bean) {
                        // A null bean or a non-success code leaves the row in place and shows
                        // nothing.
                        if (bean == null) {
                            return;
                        }
                        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                            ToastUtil.shortShow(context, "还原成功");
                            // True marks a restore; the delete path below posts false for the same
                            // event type.
                            EventBusUtils.post(new CommodityFrgOnlyRefreshEvent(true));
                            // The index is looked up again because rows may have been removed or
                            // added while the request ran; -1 means the item is already gone, and
                            // nothing is removed.
                            int index = dataList.indexOf(item);
                            if (index >= 0) {
                                removeData(index);
                            }
                        }
                    }
                });
            }
        });
        //物品从回收站移除
        holder.tv_yichu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request is sent only from the dialog's OK button; cancelling sends
                // nothing.
                SureConfirmDialog dialog = new SureConfirmDialog(context, " 确定删除？ ");
                dialog.setCancel();
                dialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        GoodsUpdateStatusPresenter goodsUpdateStatusPresenter = new GoodsUpdateStatusPresenter();
                        final GoodsListItemBean item = dataList.get(position);
                        goodsUpdateStatusPresenter.clear_recycle_bin_goods(context, item.goods_id, GetRd3KeyUtil.getRd3Key(context), new ICommonModel() {
                            @Override
                            public void onSuccess(CommonSuccessBean bean) {
                                if (bean == null) {
                                    return;
                                }
                                if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                                    ToastUtil.shortShow(context, "删除成功");
                                    int index = dataList.indexOf(item);
                                    if (index >= 0) {
                                        removeData(index);
                                    }
                                    // Unlike the restore path, the event is posted after the row
                                    // has been removed locally.
                                    EventBusUtils.post(new CommodityFrgOnlyRefreshEvent(false));
                                }
                            }
                        });

                    }
                });
                dialog.show();
            }
        });
    }

    // 续加数据
    public void addAllData(List<GoodsListItemBean> mData) {
        if (mData == null) {
            return;
        }
        dataList.addAll(mData);
        notifyDataSetChanged();
    }

    // 删除所有数据
    public void deleteAllData() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    // 删除单个数据(刷新)
    public void removeData(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Exactly one row per item, with no extra header or footer row.
        return dataList.size();
    }

}
