/*
 * Read-only list for the purchase-return detail screen. Each row shows one returned goods item's
 * thumbnail, order code, warehouse, price, quantity, subtotal, spec, unit, discount and brand as
 * plain text taken from the bean. The list either starts empty and is filled through addAllData,
 * or is passed to the second constructor, which keeps that caller's list by reference. Because of
 * that, clear and addAllData change the caller's list as well. Rows reuse the cached view holder
 * in the tag, and nothing in a row is editable or clickable here.
 */
package com.tellarix.app.function.purchasereturn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.function.purchasereturn.bean.PurchaseReturnOrderGoodsBean;
import com.tellarix.app.glideUtil.GlideHelper;

import java.util.ArrayList;
import java.util.List;

public class PurchaseReturnDetailAdapter extends BaseAdapter {//列表

    private Context context;
    public static int mPosition = 0;
    private List<PurchaseReturnOrderGoodsBean> mlist = new ArrayList<>();

    public PurchaseReturnDetailAdapter(Context context) {
        mlist = new ArrayList<>();
        this.context = context;
    }

    /**
     * Keeps the given list by reference. The null check in clear can only matter for a list passed
     * in here, since the first constructor always creates one.
     */
    public PurchaseReturnDetailAdapter(Context context, List<PurchaseReturnOrderGoodsBean> goodslist) {
        this.context = context;
        this.mlist = goodslist;
    }

    //清空所以数据
    public void clear() {
        if (mlist == null) {
            return;
        }
        mlist.clear();
        notifyDataSetChanged();
    }

    public List<PurchaseReturnOrderGoodsBean> getMlist() {
        return mlist;
    }

    //刷新数据
    public void addAllData(List<PurchaseReturnOrderGoodsBean> list) {
        if (list == null) {
            return;
        }
        // Appends to whatever list mlist holds, including one passed to the constructor.
        mlist.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ItemViewTag itemViewTag;
        // Lookups run once per inflated view, and the holder is stored in the tag for reuse.
        if (convertView == null) {
            itemViewTag = new ItemViewTag();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_purchase_storage_detail, null);
            itemViewTag.iv_goods = (ImageView) convertView.findViewById(R.id.iv_goods);
            itemViewTag.tv_goods_name = (TextView) convertView.findViewById(R.id.tv_goods_name);
            itemViewTag.tv_cgdh = (TextView) convertView.findViewById(R.id.tv_cgdh);
            itemViewTag.tv_cangku = (TextView) convertView.findViewById(R.id.tv_cangku);
            itemViewTag.tv_guige = (TextView) convertView.findViewById(R.id.tv_guige);
            itemViewTag.tv_pinpai = (TextView) convertView.findViewById(R.id.tv_pinpai);
            itemViewTag.tv_danjia = (TextView) convertView.findViewById(R.id.tv_danjia);
            itemViewTag.tv_shuliang = (TextView) convertView.findViewById(R.id.tv_shuliang);
            itemViewTag.tv_yitui = (TextView) convertView.findViewById(R.id.tv_yitui);
            itemViewTag.tv_xiaoji = (TextView) convertView.findViewById(R.id.tv_xiaoji);
            itemViewTag.goods_unit= (TextView) convertView.findViewById(R.id.goods_unit);
            itemViewTag.goods_discounts_amount= (TextView) convertView.findViewById(R.id.goods_discounts_amount);

            convertView.setTag(itemViewTag);
        } else {
            itemViewTag = (ItemViewTag) convertView.getTag();
        }
        // The thumbnail path is appended to a fixed image host, as in the confirm list.
        GlideHelper.setImageViewUrl(context, "https://img.example/" + mlist.get(position).goods_thumb, itemViewTag.iv_goods);
        // Appending "" turns a null name into the text "null" instead of throwing.
        itemViewTag.tv_goods_name.setText(mlist.get(position).goods_name + "");
        itemViewTag.tv_cgdh.setText("订货编码：" + mlist.get(position).goods_sn);
        itemViewTag.tv_cangku.setText(mlist.get(position).warehouse_name+"");
        // Price, quantity and subtotal are shown as stored, with no arithmetic. A null field
        // prints as "null".
        itemViewTag.tv_danjia.setText("退货单价：¥ " + mlist.get(position).goods_price);
        itemViewTag.tv_shuliang.setText("退货数量：" + mlist.get(position).goods_num);
        itemViewTag.tv_xiaoji.setText("小计: ¥ " + mlist.get(position).goods_total_price);
        itemViewTag.tv_guige.setText("规格："+mlist.get(position).goods_spec);
        itemViewTag.goods_unit.setText("单位："+mlist.get(position).goods_unit);
        itemViewTag.goods_discounts_amount.setText("折扣额："+mlist.get(position).goods_discounts_amount);
        // Brand is the only field with a null guard, so a missing brand shows just the label.
        itemViewTag.tv_pinpai.setText("品牌："+(mlist.get(position).brandname!=null?mlist.get(position).brandname:""));

        return convertView;
    }

    //创建内部类，方便在item里面设置其他view的事件
    class ItemViewTag {
        /**
         * The holder's fields are filled once when the view is inflated and reused on every later
         * bind of that view.
         */
        protected ImageView iv_goods;
        protected TextView tv_goods_name;
        protected TextView tv_cgdh;
        protected TextView tv_cangku;
        protected TextView tv_guige;
        protected TextView tv_pinpai;
        protected TextView tv_danjia;
        protected TextView tv_shuliang;
        protected TextView tv_yitui;
        protected TextView tv_xiaoji;
        protected TextView goods_unit,goods_discounts_amount;
    }
}
