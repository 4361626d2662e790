/*
 * Shows the goods lines of an offline order's detail in a ListView, one row per
 * OfflineOrderDetailGoodsBean. Rows come in through the two-argument constructor or addAllData and
 * are removed by clear, and both methods call notifyDataSetChanged so the list redraws. getView
 * reuses recycled rows through the ItemViewTag holder stored as the view's tag, then fills the
 * image, the name with an optional coloured warehouse suffix, the quantity and the price from the
 * bean at that position.
 */
package com.tellarix.app.mine.offlineorder.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderDetailGoodsBean;

import java.util.ArrayList;
import java.util.List;

public class OfflineOrderDetailAdapter extends BaseAdapter {

    private List<OfflineOrderDetailGoodsBean> mlist = new ArrayList<>();
    private Context context;
    public static int mPosition;


    public OfflineOrderDetailAdapter(Context context) {
        mlist = new ArrayList<>();
        this.context = context;
    }

    /**
     * Keeps the given list itself, not a copy, so later addAllData and clear calls change the
     * caller's list as well.
     */
    public OfflineOrderDetailAdapter(Context context, List<OfflineOrderDetailGoodsBean> mlist) {
        this.context = context;
        this.mlist = mlist;
    }


    /**
     * A null list, which only the two-argument constructor can store, is left alone and no refresh
     * is sent.
     */
    public void clear() {
        if (mlist == null) {
            return;
        }
        mlist.clear();
        notifyDataSetChanged();
    }

    public List<OfflineOrderDetailGoodsBean> getMlist() {
        return mlist;
    }



    /**
     * Appends after the existing rows; a null argument is ignored and no refresh is sent.
     */
    public void addAllData(List<OfflineOrderDetailGoodsBean> list) {
        if (list == null) {
            return;
        }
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
        // Ids are just positions, so a row's id changes whenever rows before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewTag viewTag;
        // Only a freshly inflated row runs findViewById; a recycled row gets its views back from
        // the holder set as its tag here.
        if (convertView == null) {
            // 加载布局
            convertView = LayoutInflater.from(context).inflate(R.layout.item_offline_order_detail, null);
            // 初始化布局控件，并设置Tag
            viewTag = new ItemViewTag();
            viewTag.iv_goods = convertView.findViewById(R.id.iv_goods);
            viewTag.tv_goods_name = convertView.findViewById(R.id.tv_goods_name);
            viewTag.tv_price = convertView.findViewById(R.id.tv_price);
            viewTag.tv_number = convertView.findViewById(R.id.tv_number);
            convertView.setTag(viewTag);
        } else {
            // 取出绑定好的ItemViewTag
            viewTag = (ItemViewTag) convertView.getTag();
        }

        //商品图片
        GlideHelper.setImageViewUrl(context, "https://images.example/" + mlist.get(position).goods_thumb, viewTag.iv_goods);
        //商品名字
        if (mlist.get(position).warehouse_name != null && !"".equals(mlist.get(position).warehouse_name)) {
            // With a non-empty warehouse name the text becomes goods_name(warehouse_name), and
            // only the bracketed part is coloured.
            String string = mlist.get(position).goods_name + "(" + mlist.get(position).warehouse_name + ")";
            SpannableString spannableStr = new SpannableString(string);
            // The span start is the total length minus the two brackets and the warehouse name, so
            // it lands on "(": for "Tea(A1)", length 7 gives start 7-2-2=3 and end 7, which
            // colours "(A1)".
            spannableStr.setSpan(new ForegroundColorSpan(Color.parseColor("#1777E4")), spannableStr.length() - 2 - mlist.get(position).warehouse_name.length(), spannableStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            viewTag.tv_goods_name.setText(spannableStr);
        } else {
            // Concatenating with "" turns a null goods_name into the text "null" instead of
            // passing null to setText.
            viewTag.tv_goods_name.setText("" + mlist.get(position).goods_name);
        }
        //数量
        viewTag.tv_number.setText("X" + mlist.get(position).goods_number);
        //价格
        viewTag.tv_price.setText("¥ " + mlist.get(position).goods_price);

        return convertView;
    }

    // 减少findView的次数
    class ItemViewTag {
        /**
         * These fields are filled once per inflated row and reused on every later bind of that
         * row.
         */
        protected ImageView iv_goods;
        protected TextView tv_goods_name;

        protected TextView tv_price;
        protected TextView tv_number;

    }

}
