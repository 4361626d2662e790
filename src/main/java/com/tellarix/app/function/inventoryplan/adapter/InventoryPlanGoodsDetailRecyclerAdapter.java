/*
 * Binds InventoryPlanDetailGoodsBean items to stocktaking goods rows in a BaseQuickAdapter
 * RecyclerView list. The inventory_status code and the sign of goods_num decide the status label
 * and which price, total and post-count stock views are visible. The remaining fields fill the
 * text views, and the thumbnail is loaded through GlideHelper.
 */
package com.tellarix.app.function.inventoryplan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.function.inventoryplan.bean.InventoryPlanDetailGoodsBean;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.util.DoubleUtil;
import com.tellarix.app.util.EditTextUtil;

import java.util.List;

public class InventoryPlanGoodsDetailRecyclerAdapter extends BaseQuickAdapter<InventoryPlanDetailGoodsBean, BaseViewHolder> {
    private Context context;

    public InventoryPlanGoodsDetailRecyclerAdapter(Context context, List<InventoryPlanDetailGoodsBean> data) {
        super(R.layout.item_inventory_plan_detail_goods, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, InventoryPlanDetailGoodsBean item) {
        holder.setText(R.id.tv_spbm, "订货编码：" + item.goods_sn);
        // Status "0" means not yet counted, so the price layout and post-count stock are hidden
        // and the label keeps its default colour.
        if ("0".equals(item.inventory_status)) {
            holder.setText(R.id.tv_cangku, "未盘点");
            holder.setGone(R.id.price_layout, false);
            holder.setGone(R.id.after_goods_num, false);
        } else {
            //已盘点后才显示盘后库存 盘点单价 盘点小计
            holder.setGone(R.id.price_layout, true);
            holder.setGone(R.id.after_goods_num, true);

            // The sign of goods_num picks the label. For example, "-2" gives the loss label and
            // hides price and total, while "3" gives the surplus label and shows them. A value
            // that cannot be parsed is silently ignored, leaving the label and visibility as the
            // recycled holder had them.
            try {
                if (Float.parseFloat(item.goods_num) == 0) {
                    holder.setText(R.id.tv_cangku, "已盘点");
                    holder.setGone(R.id.tv_price,false);
                    holder.setGone(R.id.tv_total,false);
                } else if (Float.parseFloat(item.goods_num) > 0) {
                    holder.setText(R.id.tv_cangku, "已盘点(盘盈)");
                    holder.setGone(R.id.tv_price,true);
                    holder.setGone(R.id.tv_total,true);
                } else {
                    holder.setText(R.id.tv_cangku, "已盘点(盘亏)");
                    holder.setGone(R.id.tv_price,false);
                    holder.setGone(R.id.tv_total,false);
                }
            } catch (Exception e) {
            }


            holder.setTextColor(R.id.tv_cangku, context.getResources().getColor(R.color.color_1EA50E));
        }
        holder.setText(R.id.tv_mc, item.goods_name + "");
        // Builds the image URL by appending goods_thumb to a fixed base.
        GlideHelper.showImageView(context, "https://album.example/" + item.goods_thumb, (ImageView) holder.getView(R.id.iv_));
        holder.setText(R.id.tv_guige, "规格：" + ((item.goods_spec == null) ? "" : item.goods_spec));
        holder.setText(R.id.after_goods_num, "盘点库存：" + item.after_goods_num);
        holder.setText(R.id.tv_pinpai, "品牌：" + EditTextUtil.isNull(item.brand_name));
        holder.setText(R.id.tv_kuwei, "库位：" + (!TextUtils.isEmpty(item.storage_location) ? item.storage_location : ""));
        holder.setText(R.id.goods_unit, "单位：" + item.goods_unit);
        holder.setText(R.id.tv_kucun, "系统库存：" + item.before_goods_num);
        holder.setText(R.id.tv_pan_status, "盘盈盘亏：" + item.goods_num);
        holder.setText(R.id.tv_price, "成本单价：" + "¥" + item.purchase_price);
        // An empty purchase_price shows ¥0. Otherwise after_goods_num times purchase_price is
        // passed to DoubleUtil.RoundTwoDecimals, for example "3" × "2.5" gives 7.5. A parse
        // failure here is not caught.
        if (TextUtils.isEmpty(item.purchase_price)) {
            holder.setText(R.id.tv_total, "成本小计：" + "¥0");
        } else {
            holder.setText(R.id.tv_total, "成本小计：¥" + DoubleUtil.RoundTwoDecimals(Float.parseFloat(item.after_goods_num) * Double.parseDouble(item.purchase_price)));
        }
        // The system-stock view is made visible for every row, whatever its status.
        holder.setGone(R.id.tv_kucun,true);
    }
}
