/*
 * Backs the list on the purchase-return confirm screen. Each row shows one goods item and lets the
 * user change its return quantity, unit price and discount. Every edit is written straight into
 * the shared item list, and the whole list is then posted in a PurchaseReturnConfirmRefershEvent
 * so a subscriber can recompute totals. Callers fill the list with addAllData or empty it with
 * clear. getView binds each row and ties its buttons, price watcher and focus-bound discount
 * watcher to that row's position. Delete taps are passed to the UpdatePrice callback instead of
 * removing anything here.
 */
package com.tellarix.app.function.purchasereturn.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.function.PurchaseReturnConfirmRefershEvent;
import com.tellarix.app.function.purchasereturn.bean.PurchaseReturnOrderGoodsBean;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PurchaseReturnConfirmAdapter extends BaseAdapter {//列表

    private Context context;
    public static int mPosition = 0;
    /**
     * The single list that every row edit mutates. getMlist and getList both return this same
     * instance, so callers see edits without any copy being made.
     */
    private List<PurchaseReturnOrderGoodsBean> mlist = new ArrayList<>();

    public PurchaseReturnConfirmAdapter(Context context) {
        mlist = new ArrayList<>();
        this.context = context;
    }

    //清空所以数据
    public void clear() {
        if (mlist == null) {
            return;
        }
        mlist.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, the same object that getList returns.
     */
    public List<PurchaseReturnOrderGoodsBean> getMlist() {
        return mlist;
    }

    //刷新数据
    public void addAllData(List<PurchaseReturnOrderGoodsBean> list) {
        if (list == null) {
            return;
        }
        // Appends rather than replaces, so reloading needs clear first or the items appear twice.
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
        // The position doubles as the id, so an id follows the slot, not the goods item.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ItemViewTag itemViewTag;
        // Only a fresh row is inflated and has its view lookups cached. A recycled row takes the
        // holder stored in its tag.
        if (convertView == null) {
            itemViewTag = new ItemViewTag();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_purchase_return_confirm, null);
            itemViewTag.iv_goods = (ImageView) convertView.findViewById(R.id.iv_goods);
            itemViewTag.tv_goods_name = (TextView) convertView.findViewById(R.id.tv_goods_name);
            itemViewTag.tv_cgdh = (TextView) convertView.findViewById(R.id.tv_cgdh);
            itemViewTag.tv_guige = (TextView) convertView.findViewById(R.id.tv_guige);
            itemViewTag.tv_pinpai = (TextView) convertView.findViewById(R.id.tv_pinpai);
            itemViewTag.tv_kucun = (TextView) convertView.findViewById(R.id.tv_kucun);
            itemViewTag.iv_jian = (ImageView) convertView.findViewById(R.id.iv_jian);
            itemViewTag.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
            itemViewTag.iv_jia = (ImageView) convertView.findViewById(R.id.iv_jia);
            itemViewTag.tv_xiaoji = (TextView) convertView.findViewById(R.id.tv_xiaoji);
            itemViewTag.et_price = convertView.findViewById(R.id.et_price);
            itemViewTag.tv_detle = convertView.findViewById(R.id.tv_detle);
            itemViewTag.et_preferentialamount = convertView.findViewById(R.id.et_preferentialamount);
            convertView.setTag(itemViewTag);
        } else {
            itemViewTag = (ItemViewTag) convertView.getTag();
        }
        // The thumbnail path is appended to a fixed image host.
        GlideHelper.setImageViewUrl(context, "https://img.example/" + mlist.get(position).goods_thumb, itemViewTag.iv_goods);
        itemViewTag.tv_goods_name.setText(mlist.get(position).goods_name + "");
        itemViewTag.tv_cgdh.setText("订货编码：" + mlist.get(position).goods_sn);
        itemViewTag.tv_pinpai.setText("品牌：" + mlist.get(position).goods_spec);
        // Shows the returnable quantity as goods_num minus return_num. For example, 10 bought with
        // 3 already returned shows 7. A missing or non-numeric value is swallowed and leaves a
        // recycled row's old text.
        try {
            itemViewTag.tv_kucun.setText("可退数量：" + (Integer.parseInt(mlist.get(position).goods_num) - Integer.parseInt(mlist.get(position).return_num)));
        } catch (Exception e) {

        }
        itemViewTag.tv_num.setText(mlist.get(position).number + "");
        // A reused row drops its previous row's price watcher first, so this setText does not
        // write into that row's item.
        if (itemViewTag.priceWatcher != null) {
            itemViewTag.et_price.removeTextChangedListener(itemViewTag.priceWatcher);
        }
        itemViewTag.et_price.setText(mlist.get(position).goods_price + "");
        // The subtotal is price times quantity. For example, price "12.5" with number 2 shows
        // 25.0, because concatenating a double keeps the ".0".
        itemViewTag.tv_xiaoji.setText("小计：" + (Double.parseDouble(mlist.get(position).goods_price) * mlist.get(position).number));

        // Plus is capped at the returnable quantity. With goods_num 10, return_num 3 and number 7,
        // the check is 7 <= 7, so a toast appears and nothing changes. When goods_num is null or
        // empty, the cap check is skipped.
        itemViewTag.iv_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    int number = mlist.get(position).number;
                    if (mlist.get(position).goods_num != null && !"".equals(mlist.get(position).goods_num)) {
                        if ((Integer.parseInt(mlist.get(position).goods_num) - Integer.parseInt(mlist.get(position).return_num)) <= number) {
                            ToastUtil.shortShow(context, "达到可退最大数量");
                            return;
                        }
                    }
                    itemViewTag.tv_num.setText((number + 1) + "");
                    // The view is updated before the model, and the event is posted only after the
                    // model holds the new count.
                    mlist.get(position).number = number + 1;
                    // Posts the whole list rather than this one item, so the receiver recomputes
                    // from every row.
                    EventBusUtils.postSticky(new PurchaseReturnConfirmRefershEvent(mlist));
                    itemViewTag.tv_xiaoji.setText("小计：" + (Double.parseDouble(mlist.get(position).goods_price) * mlist.get(position).number));

                } catch (Exception e) {

                }

            }
        });
        itemViewTag.iv_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    int number = mlist.get(position).number;
                    // Minus stops at 1, so a tap at 1 does nothing. Removing an item goes through
                    // the delete button.
                    if (number < 2) return;
                    itemViewTag.tv_num.setText((number - 1) + "");
                    mlist.get(position).number = number - 1;
                    EventBusUtils.postSticky(new PurchaseReturnConfirmRefershEvent(mlist));
                    itemViewTag.tv_xiaoji.setText("小计：" + (Double.parseDouble(mlist.get(position).goods_price) * mlist.get(position).number));
                } catch (Exception e) {

                }
            }
        });
        // Built after the price setText above, so that setText does not fire it. It captures this
        // bind's position, and it is kept in the holder so it can be detached on the next bind.
        itemViewTag.priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An emptied price is stored as "0", so later parses of goods_price still succeed.
                if (EditTextUtil.isEditTextEmpty(itemViewTag.et_price)) {
                    mlist.get(position).goods_price = "0";
                } else {
                    mlist.get(position).goods_price = EditTextUtil.getEditTxtContent(itemViewTag.et_price);
                }
                // The event is posted even when the text is not yet a number.
                EventBusUtils.postSticky(new PurchaseReturnConfirmRefershEvent(mlist));
                try {
                    // The subtotal parses the raw edit text. On input such as "." the parse fails
                    // and the previous subtotal stays.
                    itemViewTag.tv_xiaoji.setText("小计：" + (Double.parseDouble(editable.toString()) * mlist.get(position).number));

                } catch (Exception e) {

                }

            }
        };
        itemViewTag.et_price.addTextChangedListener(itemViewTag.priceWatcher);

        // Attached only while the field has focus, through the focus listener below.
        // afterTextChanged also checks focus, so only user typing changes preferentialamount.
        TextWatcher PreferentialWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (itemViewTag.et_preferentialamount.hasFocus()) {
                    // An emptied field, or a discount or price that is not a number yet (a lone
                    // "." or "-"), leaves the stored discount unchanged instead of failing to parse.
                    if (s.toString().isEmpty())
                        return;
                    try {
                        // Caps the discount at the unit price. With price "20" and input "25", the
                        // field is reset to "20". That setText re-enters this watcher, which
                        // stores 20, and then this call continues and stores 20 again.
                        if (Double.parseDouble(itemViewTag.et_preferentialamount.getText().toString()) > Double.parseDouble(mlist.get(position).goods_price)) {
                            itemViewTag.et_preferentialamount.setText(mlist.get(position).goods_price);
                            // Puts the cursor one place before the end. For the text "20" that is
                            // index 1.
                            itemViewTag.et_preferentialamount.setSelection(itemViewTag.et_preferentialamount.getText().length() - 1);
                        }
                        // The discount is stored as a double, while the price stays a string.
                        mlist.get(position).preferentialamount = Double.parseDouble(itemViewTag.et_preferentialamount.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    EventBusUtils.postSticky(new PurchaseReturnConfirmRefershEvent(mlist));
                }
            }
        };
        // Each bind sets a fresh listener, which replaces the one left by this view's earlier
        // bind.
        itemViewTag.et_preferentialamount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {//获得焦点
                    itemViewTag.et_preferentialamount.addTextChangedListener(PreferentialWatcher);
                } else {//失去焦点
                    itemViewTag.et_preferentialamount.removeTextChangedListener(PreferentialWatcher);
                }
            }
        });


        // Only reports the position. Removing the item and refreshing the list are left to the
        // callback owner.
        itemViewTag.tv_detle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mUpdatePrice != null) {
                    mUpdatePrice.deleteGoods(position);
                }
            }
        });
        return convertView;
    }

   /**
    * Optional. While it is unset, delete taps do nothing.
    */
   private UpdatePrice mUpdatePrice;

    public void setUpdatePrice(UpdatePrice item) {
        this.mUpdatePrice = item;
    }

    /**
     * Receives the position captured when the row was last bound.
     */
    public interface UpdatePrice {
         void deleteGoods(int position);
    }

    public List<PurchaseReturnOrderGoodsBean> getList() {
        return mlist;
    }

    //创建内部类，方便在item里面设置其他view的事件
    class ItemViewTag {
        protected ImageView iv_goods;
        protected TextView tv_goods_name;
        protected TextView tv_cgdh;
        protected TextView tv_guige;
        protected TextView tv_pinpai;
        protected TextView tv_kucun;
        protected ImageView iv_jian;
        protected TextView tv_num;
        protected ImageView iv_jia;
        protected TextView tv_xiaoji;
        protected EditText et_price;
        protected TextView tv_detle;
        protected EditText et_preferentialamount;
        /**
         * Kept per view so the next bind can detach the price watcher added by the previous one.
         */
        protected TextWatcher priceWatcher;
    }
}
