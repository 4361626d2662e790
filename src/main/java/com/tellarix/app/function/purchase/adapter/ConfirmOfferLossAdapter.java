/*
 * Binds a list of stock-count items to rows where the user adjusts each counted quantity and, in
 * surplus mode, its unit price. getView fills a recycled row from the item at its position. It
 * then attaches click listeners that write changes straight back into the item objects in mlist
 * and notify the host through the UpdatePrice callback, which recomputes totals, deletes an item
 * or opens a unit chooser. Two host-set flags, isShowChoosePrice and isEdit, pick surplus or loss
 * display and whether changed counts are highlighted.
 */
package com.tellarix.app.function.purchase.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.dialog.SureInputDialog;
import com.tellarix.app.function.purchase.bean.AddInventoryInfoItemBean;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.util.ConvertUtil;
import com.tellarix.app.util.DoubleUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ConfirmOfferLossAdapter extends BaseAdapter {

    /**
     * Used to inflate rows, resolve colors and build the input dialogs.
     */
    private Context context;
    /**
     * Backing list; edits made in rows are written into these item objects, so the host reads
     * results from here.
     */
    private List<AddInventoryInfoItemBean> mlist = new ArrayList<>();
    public static int mPosition;
    /**
     * Optional host callback; every use below is null-checked, so rows still work without one, but
     * totals are never recomputed.
     */
    private UpdatePrice mUpdatePrice;
    //是否显示选择价格
    private boolean isShowChoosePrice = false;
    //是否编辑状态
    private boolean isEdit = false;

    /**
     * Only stores the flag; rows already on screen change only when they are bound again, for
     * example after notifyDataSetChanged.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public ConfirmOfferLossAdapter(Context context) {
        mlist = new ArrayList<>();
        this.context = context;
    }

    /**
     * Keeps the caller's list object itself, so clear, addData and addAllData also change that
     * caller-owned list.
     */
    public ConfirmOfferLossAdapter(Context context, List<AddInventoryInfoItemBean> mlist) {
        this.context = context;
        this.mlist = mlist;
    }

    public void clear() {
        if (mlist == null) {
            return;
        }
        mlist.clear();
        notifyDataSetChanged();
    }

    /**
     * True selects surplus mode (price chooser, subtotal and surplus count shown); false selects
     * loss mode. Like setEdit, it does not refresh the list by itself.
     */
    public void setisShowChoosePrice(boolean isShowChoosePrice) {
        this.isShowChoosePrice = isShowChoosePrice;
    }

    /**
     * Returns the live list, not a copy, so the host sees every count and price edited in the
     * rows.
     */
    public List<AddInventoryInfoItemBean> getMlist() {
        return mlist;
    }

    public void addAllData(List<AddInventoryInfoItemBean> list) {
        if (list == null) {
            return;
        }
        mlist.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(AddInventoryInfoItemBean list) {
        if (list == null) {
            return;
        }
        mlist.add(list);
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
        // The id is just the position, so it does not follow an item when the list is reordered or
        // items are removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewTag itemViewTag;
        View view;
        // Standard holder pattern: look up child views once per inflated row and reuse them
        // through the tag when the row is recycled.
        if (convertView == null) {
            itemViewTag = new ItemViewTag();
            view = LayoutInflater.from(context).inflate(R.layout.item_confirm_offer_loss, null);
            itemViewTag.iv_goods = (ImageView) view.findViewById(R.id.iv_goods);
            itemViewTag.tv_goods_name = (TextView) view.findViewById(R.id.tv_goods_name);
            itemViewTag.tv_cgdh = (TextView) view.findViewById(R.id.tv_cgdh);
            itemViewTag.tv_guige = (TextView) view.findViewById(R.id.tv_guige);
            itemViewTag.tv_pinpai = (TextView) view.findViewById(R.id.tv_pinpai);
            itemViewTag.tv_kucun = (TextView) view.findViewById(R.id.tv_kucun);
            itemViewTag.iv_jian = (ImageView) view.findViewById(R.id.iv_jian);
            itemViewTag.tv_num = (TextView) view.findViewById(R.id.tv_num);
            itemViewTag.iv_jia = (ImageView) view.findViewById(R.id.iv_jia);
            itemViewTag.tv_detle = (TextView) view.findViewById(R.id.tv_detle);
            itemViewTag.choose_price = (LinearLayout) view.findViewById(R.id.choose_price);
            itemViewTag.tv_kucun_goods = (TextView) view.findViewById(R.id.tv_kucun_goods);
            itemViewTag.et_unit_price = (TextView) view.findViewById(R.id.et_unit_price);
            itemViewTag.tv_subtotal = (TextView) view.findViewById(R.id.tv_subtotal);
            itemViewTag.error_goods_erp_num = (TextView) view.findViewById(R.id.error_goods_erp_num);
            itemViewTag.pan_type_title = (TextView) view.findViewById(R.id.pan_type_title);
            itemViewTag.goods_unit = (TextView) view.findViewById(R.id.goods_unit);
            itemViewTag.choose_goods_unit = (LinearLayout) view.findViewById(R.id.choose_goods_unit);
            itemViewTag.py_tv = (TextView) view.findViewById(R.id.py_tv);
            view.setTag(itemViewTag);
        } else {
            // A recycled row still carries the text, colors, visibility and listeners of the item
            // it last showed, so everything below is reset for this position.
            view = convertView;
            itemViewTag = (ItemViewTag) view.getTag();
        }
        //加载商品图片
        GlideHelper.setImageViewUrl(context, "https://img.example/" + mlist.get(position).goods_thumb, itemViewTag.iv_goods);
        //商品名称及仓库
        if (mlist.get(position).warehouse_name != null && !"".equals(mlist.get(position).warehouse_name)) {
            String textaa = mlist.get(position).goods_name + "(" + mlist.get(position).warehouse_name + ")";
            SpannableString s = new SpannableString(textaa);
            s.setSpan(new ForegroundColorSpan(Color.parseColor("#1777E4")), s.length() - 2 - mlist.get(position).warehouse_name.length(), s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            itemViewTag.tv_goods_name.setText("" + mlist.get(position).goods_name);
        } else {
            itemViewTag.tv_goods_name.setText("" + mlist.get(position).goods_name);
        }
        // Prefixes are fixed Chinese labels; a null brand_name or goods_spec prints as "null".
        itemViewTag.tv_pinpai.setText("品牌：" + mlist.get(position).brand_name);
        // System stock is rounded to two decimals for display only; the stored value is unchanged.
        itemViewTag.tv_kucun_goods.setText("系统库存：" + DoubleUtil.RoundTwoDecimalsDoubleValue(mlist.get(position).goods_erp_number));
        itemViewTag.tv_guige.setText("规格:" + mlist.get(position).goods_spec);
        itemViewTag.tv_num.setText("" + DoubleUtil.RoundTwoDecimalsDoubleValue(mlist.get(position).pandian_num));
        itemViewTag.goods_unit.setText("" + mlist.get(position).goods_unit);
        itemViewTag.tv_cgdh.setText("订货编码:" + mlist.get(position).goods_sn);
        // The price is shown as stored, so a price saved by the dialog below can show more than
        // two decimals after a rebind.
        itemViewTag.et_unit_price.setText(mlist.get(position).purchase_price);
        // Subtotal is count times unit price, e.g. 3 × "2.50" gives 7.5 before ConvertUtil formats
        // it. A purchase_price that is not a number throws here, out of getView.
        itemViewTag.tv_subtotal.setText("小计:¥" + ConvertUtil.formatFloatNumber(mlist.get(position).pandian_num * Double.parseDouble(mlist.get(position).purchase_price)));

        // Both branches set the visibility of each toggled view, since a recycled row may come
        // from the other mode.
        if (isShowChoosePrice) {
            itemViewTag.choose_price.setVisibility(View.VISIBLE);
            itemViewTag.tv_kucun.setVisibility(View.GONE);//隐藏未选前的盘亏盘盈数量
            itemViewTag.tv_subtotal.setVisibility(View.VISIBLE);//显示小计
            itemViewTag.py_tv.setVisibility(View.VISIBLE);//显示盘盈数量
            if (mlist.get(position).pandian_num == 0) {
                itemViewTag.py_tv.setText("盘盈数量：0");
            } else {
                // Surplus is counted minus system stock, e.g. counted 12 with stock 10 shows 2; a
                // zero count shows 0 instead of a negative number.
                itemViewTag.py_tv.setText("盘盈数量：" + DoubleUtil.RoundTwoDecimalsDoubleValue(mlist.get(position).pandian_num - mlist.get(position).goods_erp_number));
            }
        } else {
            itemViewTag.choose_price.setVisibility(View.GONE);
            itemViewTag.py_tv.setVisibility(View.GONE);//隐藏盘盈数量
            itemViewTag.tv_subtotal.setVisibility(View.GONE);
            // 显示盘盈盘亏数量
            itemViewTag.tv_kucun.setVisibility(View.VISIBLE);
            if (mlist.get(position).pandian_num == 0) {
                // In loss mode a zero count leaves the amount blank; otherwise counted 7 with
                // stock 10 shows -3.
                itemViewTag.tv_kucun.setText("盘亏数量：");
            } else {
                itemViewTag.tv_kucun.setText("盘亏数量：" + DoubleUtil.RoundTwoDecimalsDoubleValue(mlist.get(position).pandian_num - mlist.get(position).goods_erp_number));
            }
        }
        // 盘点数量变化
        if (mlist.get(position).before_goods_num != mlist.get(position).goods_erp_number && isEdit) {
            itemViewTag.pan_type_title.setTextColor(ContextCompat.getColor(context, R.color.red));
            itemViewTag.tv_num.setTextColor(ContextCompat.getColor(context, R.color.red));
        } else {
            itemViewTag.pan_type_title.setTextColor(ContextCompat.getColor(context, R.color.color_1));
            itemViewTag.tv_num.setTextColor(ContextCompat.getColor(context, R.color.color_1));
        }
        //有变化的库存
        if (!TextUtils.isEmpty(mlist.get(position).error_goods_erp_num)) {
            // A non-empty error_goods_erp_num flags that the system stock changed, and the stock
            // line turns red.
            itemViewTag.tv_kucun_goods.setTextColor(ContextCompat.getColor(context, R.color.red));
        } else {
            itemViewTag.tv_kucun_goods.setTextColor(ContextCompat.getColor(context, R.color.color_9));
        }
        itemViewTag.choose_goods_unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The global Constants.isChooseDanwei flag decides whether tapping the unit does
                // anything at all; the adapter itself only forwards the position.
                if (Constants.isChooseDanwei) {
                    if (mUpdatePrice != null) {
                        mUpdatePrice.ChooseUnitGoods(position);
                    }
                }
            }
        });
        // Gives the anonymous listeners a final reference to this row's views; listeners are
        // replaced on every bind, so each one acts on the position it was bound with.
        final ItemViewTag finalItemViewTag = itemViewTag;
        //盘点数量加
        itemViewTag.iv_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The view is updated before the item, so if purchase_price fails to parse the
                    // count still changes but the subtotal and the updatePrice call are skipped,
                    // silently. There is no upper limit.
                    float finalNum = mlist.get(position).pandian_num;
                    finalItemViewTag.tv_num.setText("" + DoubleUtil.RoundTwoDecimalsDoubleValue(finalNum + 1));
                    mlist.get(position).pandian_num = finalNum + 1;
                    finalItemViewTag.tv_subtotal.setText("小计:¥" + ConvertUtil.formatFloatNumber(mlist.get(position).pandian_num * Double.parseDouble(mlist.get(position).purchase_price)));
                    if (mUpdatePrice != null) {
                        mUpdatePrice.updatePrice();
                    }
                } catch (Exception e) {
                }
            }
        });
        //编辑购买单价
        itemViewTag.choose_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prompts for a new unit price; only this row's price text and subtotal are
                // updated directly, without rebinding the list.
                final SureInputDialog dialog = new SureInputDialog(context, "请输入价格");
                dialog.setInputHint("请输入您需要修改的价格");
                dialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            double inPrice = Double.parseDouble(dialog.getInput().getText().toString());
                            DecimalFormat fnum = new DecimalFormat("#0.00");
                            // The display is rounded to two decimals but the full parsed value is
                            // stored, e.g. input 3.456 shows 3.46 and saves "3.456".
                            finalItemViewTag.et_unit_price.setText(fnum.format(inPrice));
                            mlist.get(position).purchase_price = inPrice + "";
                            finalItemViewTag.tv_subtotal.setText("小计:¥" + ConvertUtil.formatFloatNumber(mlist.get(position).pandian_num * Double.parseDouble(mlist.get(position).purchase_price)) + "");
                        } catch (Exception e) {
                        }
                        // Runs even when parsing failed in the try above, so the host recomputes
                        // and the dialog closes with the old price kept.
                        if (mUpdatePrice != null) {
                            mUpdatePrice.updatePrice();
                        }
                        KeyboardUtil.hideKeyboard(v);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        //盘点数量减
        itemViewTag.iv_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    float finalNum = mlist.get(position).pandian_num;
                    // A count below 2 is left as it is, so this button never takes the count below
                    // 1; a count of 1.5 cannot be decreased.
                    if (finalNum < 2) {
                        return;
                    }
                    finalItemViewTag.tv_num.setText("" + DoubleUtil.RoundTwoDecimalsDoubleValue(finalNum - 1));
                    mlist.get(position).pandian_num = finalNum - 1;
                    finalItemViewTag.tv_subtotal.setText("小计:¥" + ConvertUtil.formatFloatNumber(mlist.get(position).pandian_num * Double.parseDouble(mlist.get(position).purchase_price)));
                    if (mUpdatePrice != null) {
                        mUpdatePrice.updatePrice();
                    }
                } catch (Exception e) {
                }
            }
        });
        //删除商品
        itemViewTag.tv_detle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only forwards the position; the host must remove the item and refresh the
                // adapter.
                if (mUpdatePrice != null) {
                    mUpdatePrice.deleteGoods(position);
                }
            }
        });
        //编辑盘点数量
        itemViewTag.tv_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the typed-count dialog for this item, checked against the current mode's
                // stock rule.
                chooseGoodsCount(mlist.get(position), finalItemViewTag);
            }
        });
        return view;
    }

    class ItemViewTag {
        protected ImageView iv_goods;
        protected TextView tv_goods_name;
        protected TextView tv_cgdh;
        protected TextView tv_guige;
        protected TextView pan_type_title;
        protected TextView tv_pinpai;
        protected TextView py_tv;
        protected TextView tv_kucun;
        protected ImageView iv_jian;
        protected TextView tv_num;
        protected ImageView iv_jia;
        TextView tv_kucun_goods;
        TextView et_unit_price, tv_subtotal;
        protected TextView error_goods_erp_num;
        TextView tv_detle, goods_unit;
        LinearLayout choose_price, choose_goods_unit;
    }


    /**
     * Dialog for typing a count. In surplus mode the value must exceed system stock, in loss mode
     * it must be below it. Empty or "0" closes without a change. Out-of-range input keeps the
     * dialog open with a toast. Non-numeric text keeps the dialog open without a change.
     */
    private void chooseGoodsCount(final AddInventoryInfoItemBean listBean, final ItemViewTag holder) {
        final SureInputDialog dialog = new SureInputDialog(context, "请选择数量");
        dialog.setInputHint("请输入您需要修改的数量");
        dialog.setInputXiaoShu();
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = dialog.getInput().getText().toString();
                if (TextUtils.isEmpty(input) || "0".equals(input)) {
                    KeyboardUtil.hideKeyboard(v);
                    dialog.dismiss();
                    return;
                }
                try {
                    // Only checks that the text is a number; malformed input keeps the dialog open
                    // with no message.
                    Double.parseDouble(input);
                } catch (NumberFormatException e) {
                    return;
                }
                if (isShowChoosePrice) {
                    // Equal to stock is rejected in both modes, e.g. stock 10: surplus mode needs
                    // more than 10, loss mode less than 10. "0.0" is not caught by the "0" check
                    // above and is accepted in loss mode as a zero count.
                    if (Double.parseDouble(input) <= listBean.goods_erp_number) {
                        ToastUtil.showShortToast("请输入大于系统库存的数量");
                        return;
                    }
                } else {
                    if (Double.parseDouble(input) >= listBean.goods_erp_number) {
                        ToastUtil.showShortToast("请输入小于系统库存的数量");
                        return;
                    }
                }
                // The count is stored as a float, so digits beyond float precision are lost.
                float finalNum = Float.parseFloat(input);
                holder.tv_num.setText("" + DoubleUtil.RoundTwoDecimalsDoubleValue(finalNum));
                listBean.pandian_num = finalNum;
                KeyboardUtil.hideKeyboard(v);
                dialog.dismiss();
                // Rebinds all rows so the subtotal and surplus or loss text, which this dialog
                // does not set directly, pick up the new count.
                notifyDataSetChanged();
                if (mUpdatePrice != null) {
                    mUpdatePrice.updatePrice();
                }
            }
        });
        dialog.show();
    }

    //监听价格改变
    public interface UpdatePrice {
        /**
         * Called after any count or price change so the host can recompute totals from getMlist.
         */
        void updatePrice();

        void deleteGoods(int pos);

        void ChooseUnitGoods(int pos);
    }

    /**
     * Registers the host callback for count or price changes, deletions and unit selection; pass
     * null to stop callbacks.
     */
    public void setUpdatePrice(UpdatePrice updatePrice) {
        mUpdatePrice = updatePrice;
    }
}
