/*
 * Backs a purchase-confirmation list in which each row shows one AddInventoryInfoItemBean and lets
 * the user change its quantity with plus and minus buttons and edit its unit price. Every edit
 * writes straight into the item list, refreshes that row's subtotal, and posts the whole list in a
 * PurchaseConfirmRefershEvent so a subscriber can recompute totals. Rows are recycled through
 * ItemViewTag, which also keeps the current price watcher so it can be detached before the row is
 * bound to another position.
 */
package com.tellarix.app.function.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.function.PurchaseConfirmRefershEvent;
import com.tellarix.app.function.purchase.bean.AddInventoryInfoItemBean;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.util.EditTextUtil;

import java.util.ArrayList;
import java.util.List;

public class PurchaseConfirmAdapter extends BaseAdapter {


    /**
     * Items are mutated in place by the row listeners, so whoever holds this list sees quantity
     * and price edits immediately.
     */
    private List<AddInventoryInfoItemBean> mlist = new ArrayList<>();


    private Context context;

    public static int mPosition;


    public void clear() {
        if (mlist == null) {
            return;
        }
        mlist.clear();
        notifyDataSetChanged();
    }


    public PurchaseConfirmAdapter(Context context) {
        mlist = new ArrayList<>();
        this.context = context;
    }

    /**
     * Stores the caller's list itself rather than a copy, so clear and addAllData change that same
     * list.
     */
    public PurchaseConfirmAdapter(Context context, List<AddInventoryInfoItemBean> itemList) {
        this.context = context;
        this.mlist = itemList;
    }

    /**
     * Returns the live list, including any quantity and price edits made in the rows.
     */
    public List<AddInventoryInfoItemBean> getMlist() {
        return mlist;
    }

    /**
     * A null list is ignored, while an empty one still triggers a redraw.
     */
    public void addAllData(List<AddInventoryInfoItemBean> list) {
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
    public Object getItem(int i) {
        return mlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return i;
    }

    /**
     * Caches a row's views so a recycled row skips findViewById, and keeps the TextWatcher
     * currently attached to its price box.
     */
    class ItemViewTag {
        //商品图片
        protected ImageView iv_goods;
        //商品名称
        protected TextView tv_goods_name;
        //订货编码
        protected TextView tv_cgdh;
        //规格
        protected TextView tv_guige;
        //品牌
        protected TextView tv_pinpai;
        //库存
        protected TextView tv_kucun;
        //减
        protected ImageView iv_jian;
        //数量
        protected TextView tv_num;
        //加
        protected ImageView iv_jia;
        //小计
        protected TextView tv_xiaoji;
        //价格
        protected EditText et_price;
        //当前绑定在价格输入框上的监听
        protected TextWatcher priceWatcher;
    }

    /**
     * Binds the row for position, with listeners that capture that position and read and write the
     * same list entry.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final PurchaseConfirmAdapter.ItemViewTag itemView;
        // Only a fresh row inflates the layout and looks up its views, and the holder is stored as
        // the tag for later reuse.
        if (view == null) {
            itemView = new PurchaseConfirmAdapter.ItemViewTag();
            view = LayoutInflater.from(context).inflate(R.layout.item_purchase_confirm, null);
            //商品图片
            itemView.iv_goods = view.findViewById(R.id.iv_goods);
            //商品名称
            itemView.tv_goods_name = view.findViewById(R.id.tv_goods_name);
            //订货编码
            itemView.tv_cgdh = view.findViewById(R.id.tv_cgdh);
            //规格
            itemView.tv_guige = view.findViewById(R.id.tv_guige);
            //品牌
            itemView.tv_pinpai = view.findViewById(R.id.tv_pinpai);
            //库存
            itemView.tv_kucun = view.findViewById(R.id.tv_kucun);
            //减
            itemView.iv_jian = view.findViewById(R.id.iv_jian);
            //数量
            itemView.tv_num = view.findViewById(R.id.tv_num);
            //加
            itemView.iv_jia = view.findViewById(R.id.iv_jia);
            //小计
            itemView.tv_xiaoji = view.findViewById(R.id.tv_xiaoji);
            //价格
            itemView.et_price = view.findViewById(R.id.et_price);

            view.setTag(itemView);
        } else {
            itemView = (PurchaseConfirmAdapter.ItemViewTag) view.getTag();
        }
        //商品图片
        GlideHelper.setImageViewUrl(context, "https://images.example/" + mlist.get(position).goods_thumb, itemView.iv_goods);

        //商品名称
        if (mlist.get(position).warehouse_name != null && !"".equals(mlist.get(position).warehouse_name)) {
            String nameWithWarehouse = mlist.get(position).goods_name + "(" + mlist.get(position).warehouse_name + ")";
            SpannableString ss = new SpannableString(nameWithWarehouse);
            // Colours the parenthesised warehouse suffix: for goods "AB" and warehouse "WH" the
            // text is "AB(WH)", of length 6, so the span runs from 6-2-2=2 to 6 and covers "(WH)".
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#1777E4")), ss.length() - 2 - mlist.get(position).warehouse_name.length(), ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            itemView.tv_goods_name.setText(ss);
        } else {
            itemView.tv_goods_name.setText(mlist.get(position).goods_name + "");
        }

        //订货编码
        itemView.tv_cgdh.setText("订货编码：" + mlist.get(position).goods_sn);
        //品牌
        itemView.tv_pinpai.setText("品牌：" + mlist.get(position).goods_spec);
        //库存
        itemView.tv_kucun.setText("库存：" + mlist.get(position).goods_number);
        //复用的视图先移除旧位置的监听，避免改写其他商品的价格
        if (itemView.priceWatcher != null) {
            itemView.et_price.removeTextChangedListener(itemView.priceWatcher);
        }
        //价格
        itemView.et_price.setText(mlist.get(position).purchase_price+"");
        //小计
        itemView.tv_xiaoji.setText("小计：" + mlist.get(position).purchase_price);


        //加
        itemView.iv_jia.setOnClickListener(new View.OnClickListener() {
            // A plus click raises the quantity by 1, stores it, posts the refresh event, and then
            // shows price times quantity as the subtotal.
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // Any exception, such as a null quantity or a non-numeric price, ends the click
                // silently; since the quantity is stored and posted before the price is parsed, a
                // bad price leaves only the subtotal unchanged.
                try {
                    Float oldValue = mlist.get(position).number;
                    itemView.tv_num.setText(oldValue + 1 + "");

                    mlist.get(position).number = oldValue + 1;

                    EventBusUtils.postSticky(new PurchaseConfirmRefershEvent(mlist));

                    //小计
                    itemView.tv_xiaoji.setText("小计：" + Double.parseDouble(mlist.get(position).purchase_price) * mlist.get(position).number);

                } catch (Exception e) {
                    return;
                }
            }
        });

        //减
        itemView.iv_jian.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                try {
                    Float oldValue = mlist.get(position).number;
                    // Quantities below 2 are not decreased, so the minus button cannot take a row
                    // under 1; for example 1.0 stays 1.0 while 3.0 becomes 2.0.
                    if (oldValue < 2) {
                        return;
                    }
                    itemView.tv_num.setText(oldValue - 1 + "");
                    mlist.get(position).number = oldValue - 1;
                    //商品数量变化时根据变化后的数量重新计算小计
                    EventBusUtils.postSticky(new PurchaseConfirmRefershEvent(mlist));

                    //小计
                    itemView.tv_xiaoji.setText("小计：" + Double.parseDouble(mlist.get(position).purchase_price) * mlist.get(position).number);

                } catch (Exception e) {
                    return;
                }
            }
        });

        //采购单价格改变
        itemView.priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // An empty price box is stored as "0", but parsing the empty text then throws, so the
            // subtotal text is left as it was.
            @Override
            public void afterTextChanged(Editable editable) {
                //采购价格
                if (EditTextUtil.isEditTextEmpty(itemView.et_price)){
                    mlist.get(position).purchase_price = "0";
                }else {
                    mlist.get(position).purchase_price = EditTextUtil.getEditTxtContent(itemView.et_price);
                }
                // Posted on every keystroke, carrying the entire list rather than only the changed
                // item.
                EventBusUtils.postSticky(new PurchaseConfirmRefershEvent(mlist));
                //价格随之改变
                try {
                    //小计
                    itemView.tv_xiaoji.setText("小计：" + Double.parseDouble(editable.toString()) * mlist.get(position).number);
                } catch (Exception e) {
                    return;
                }
            }
        };
        // The watcher is attached only after the price text has been set, so filling in the row
        // does not itself write back to the item or post an event.
        itemView.et_price.addTextChangedListener(itemView.priceWatcher);
        return view;
    }
}
