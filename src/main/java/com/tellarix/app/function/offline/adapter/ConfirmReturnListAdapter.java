/*
 * Displays and edits the lines of a return order in a RecyclerView. Each row shows a goods item's
 * code, image, stock, spec, unit price, quantity, discount rate, preferential amount, subtotal,
 * warehouse and gift flag. Taps open SureInputDialog prompts or step the quantity, and the result
 * is written back into the row's OfflineSearchGoodsItemBean. The adapter then recomputes the
 * preferential amount or rate, redraws every row and calls UpdatePrice.updatePrice so the host can
 * refresh its totals. Deleting a row and choosing a unit or warehouse are handed to the
 * UpdatePrice listener by position.
 */
package com.tellarix.app.function.offline.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.dialog.SureInputDialog;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.mine.bean.OfflineSearchGoodsItemBean;
import com.tellarix.app.util.ConvertUtil;
import com.tellarix.app.util.DivideIntoUtil;
import com.tellarix.app.util.DoubleUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The adapter works on its own mList and changes it in place, so the list returned by getList
 * always reflects the latest edits to prices, quantities and gift flags.
 */
public class ConfirmReturnListAdapter extends RecyclerView.Adapter<ConfirmReturnListAdapter.MyViewHolder> {
    private Context mContext;
    private List<OfflineSearchGoodsItemBean> mList;
    private String is_zero_stock = "0";// 是否开启零库存销售
    /**
     * Compared with "1" to show the gift title and check icon, and with "0" to refuse toggling a
     * row's gift flag.
     */
    private String is_goods_gift = "0";// 是否开启赠品 1开启，0不开启
    private String is_goods_discount = "0";
    /**
     * When true, getItemCount reports at most one row; the setter redraws so the change shows at
     * once.
     */
    private boolean isShowOne = false;
    /**
     * Prefix for the stock line; while empty, onBindViewHolder uses its built-in stock label
     * instead.
     */
    String kuc = "";

    /**
     * Every call through this listener is null-checked, so edits still update the bean and the row
     * when no listener is set.
     */
    private UpdatePrice mUpdatePrice;
    /**
     * Field whose focus is switched off before each input dialog opens; setEditInput must be
     * called before any of those taps, as the dialog methods dereference it unguarded.
     */
    EditText text;
    String YuanDanId;
    /**
     * Warehouse label shown for any row whose own warehouse_name is empty.
     */
    String warehouse_name;

    public void setShowOne(boolean showOne) {
        isShowOne = showOne;
        notifyDataSetChanged();
    }

    public boolean isShowOne() {
        return isShowOne;
    }

    public void setIs_goods_gift(String is_goods_gift) {
        this.is_goods_gift = is_goods_gift;
    }

    public void setIs_goods_discount(String is_goods_discount) {
        this.is_goods_discount = is_goods_discount;
    }

    /**
     * Clears the list in place, so any caller still holding the list from getList sees it empty
     * too.
     */
    public void clear() {
        if (mList == null) {
            return;
        }
        mList.clear();
        notifyDataSetChanged();
    }

    public List<OfflineSearchGoodsItemBean> getList() {
        return mList;
    }

    /**
     * A null list is ignored; otherwise items are appended in order and every row is redrawn.
     */
    public void addAllData(List<OfflineSearchGoodsItemBean> list) {
        if (list == null) {
            return;
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }


    public void add(OfflineSearchGoodsItemBean list) {
        mList.add(list);
        notifyDataSetChanged();
    }

    /**
     * Starts with an empty ArrayList so the add and clear methods have a list to work on.
     */
    public ConfirmReturnListAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    public void setIsZeroStock(String is_zero_stock) {
        this.is_zero_stock = is_zero_stock;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_confirmation_sale_order, viewGroup, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // The bean and position are captured by the listeners below; since every edit ends in
        // notifyDataSetChanged, rows are rebound and the captured position stays current.
        final OfflineSearchGoodsItemBean offlineSearchGoodsItemBean = mList.get(position);
        holder.mTvGoodsCode.setText((position + 1) + ".订货编码：" + offlineSearchGoodsItemBean.goods_sn);
        // The image URL is a fixed host prefix followed by the item's goods_thumb path.
        GlideHelper.showImageView(mContext, "https://images.example/" + offlineSearchGoodsItemBean.goods_thumb, holder.mIvGoods);
        holder.mTvGoodsName.setText(offlineSearchGoodsItemBean.goods_name);
        holder.goods_unit.setText(offlineSearchGoodsItemBean.goods_unit);
        if (TextUtils.isEmpty(kuc)) {
            holder.mTvInventory.setText(String.format(Locale.ENGLISH, "%s%s", "库存：", offlineSearchGoodsItemBean.goods_number));
        } else {
            holder.mTvInventory.setText(kuc + offlineSearchGoodsItemBean.goods_number);
        }
        holder.mTvSpec.setText(String.format(Locale.ENGLISH, "%s%s", "规格：", offlineSearchGoodsItemBean.goods_spec));
        // Subtotal is price times quantity less preferential, e.g. price 20, quantity 3,
        // preferential 12 gives "48.00"; a goods_price that is not numeric throws here during
        // bind.
        holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "%.2f",
                (Double.parseDouble(offlineSearchGoodsItemBean.goods_price) * offlineSearchGoodsItemBean.goods_buy_nubmer - offlineSearchGoodsItemBean.preferential)));

        holder.confirmation_price.setText("　单价：");
        holder.confirmation_count.setText("数量：");
        holder.zke_title.setText("　折扣额：");
        holder.zk_title.setText("　折扣：");
        holder.zp_title.setText("　赠品：");

        holder.mEtUnitPrice.setText(ConvertUtil.formatFloatDouble(Double.parseDouble(offlineSearchGoodsItemBean.goods_price)));
        holder.mEtPreferential.setText("" + ConvertUtil.formatFloatDouble(offlineSearchGoodsItemBean.preferential));
        // The quantity text set here is read back later by the minus icon check, Add, reduce and
        // chooseYhe.
        holder.mEtNumber.setText(DoubleUtil.RoundTwoDecimalsDoubleValue(offlineSearchGoodsItemBean.goods_buy_nubmer));

        // Row-level warehouse wins; the adapter-wide warehouse_name is only a fallback.
        if (TextUtils.isEmpty(offlineSearchGoodsItemBean.warehouse_name)) {
            holder.tv_cangku_name.setText(warehouse_name);
        } else {
            holder.tv_cangku_name.setText(offlineSearchGoodsItemBean.warehouse_name);
        }

        // A gift row only displays zero price, zero preferential, zero subtotal and discount 10;
        // the bean keeps its stored price and preferential, so switching the flag back restores
        // them.
        if ("1".equals(offlineSearchGoodsItemBean.is_gift)) {//　如果是赠品
            holder.mEtPreferential.setText("0");
            holder.mEtUnitPrice.setText("0.00");
            holder.mTvSubtotal.setText("0.00");
            holder.et_discount.setText("10");
        } else {
            holder.mEtUnitPrice.setText(
                    ConvertUtil.formatFloatDouble(Double.parseDouble(offlineSearchGoodsItemBean.goods_price)));
            holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "%.2f",
                    (Double.parseDouble(offlineSearchGoodsItemBean.goods_price) * (offlineSearchGoodsItemBean.goods_buy_nubmer) - offlineSearchGoodsItemBean.preferential)));
            holder.mEtPreferential.setText(DivideIntoUtil.XiaoshuDian(String.format(Locale.ENGLISH, "%.8f", offlineSearchGoodsItemBean.preferential)));
            holder.et_discount.setText(DivideIntoUtil.XiaoshuDian(String.format(Locale.ENGLISH, "%.8f", Double.parseDouble(offlineSearchGoodsItemBean.discounts_rate))));
        }

        // The check icon mirrors the bean's is_gift flag.
        holder.zp_image.setImageResource("1".equals(offlineSearchGoodsItemBean.is_gift) ? R.drawable.icon_pan_check_s : R.drawable.icon_pan_check);
        // Warehouse choice is left to the listener, which gets the row position and the item's own
        // warehouse_list.
        holder.tv_cangku_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mUpdatePrice != null) {
                    mUpdatePrice.chooseWareHouseName(position, offlineSearchGoodsItemBean.warehouse_list);
                }
            }
        });

        // Only "1" shows the gift controls; any other value hides them while keeping their space
        // in the layout.
        if ("1".equals(is_goods_gift)) {
            holder.zp_title.setTextColor(ContextCompat.getColor(mContext, R.color.color_3));
            holder.zp_title.setVisibility(View.VISIBLE);
            holder.zp_image.setVisibility(View.VISIBLE);
        } else {
            holder.zp_title.setTextColor(ContextCompat.getColor(mContext, R.color.gray2));
            holder.zp_title.setVisibility(View.INVISIBLE);
            holder.zp_image.setVisibility(View.INVISIBLE);
        }

        // Flips is_gift: "1" becomes "0" and anything else becomes "1". The rate and preferential
        // stay untouched, and the host is told to recompute totals.
        holder.zp_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("0".equals(is_goods_gift)) {
                    ToastUtil.showShortToast(mContext.getString(R.string.no_open_zp));
                    return;
                }

                if ("1".equals(offlineSearchGoodsItemBean.is_gift)) {//　如果是赠品
                    offlineSearchGoodsItemBean.is_gift = "0";
                } else {
                    offlineSearchGoodsItemBean.is_gift = "1";
                }

                notifyDataSetChanged();
                if (mUpdatePrice != null) {
                    mUpdatePrice.updatePrice();
                }
            }
        });


        // Parses the displayed quantity, so the minus icon looks active only above 1, e.g. "2"
        // active, "1" or "0.5" inactive.
        if (Float.parseFloat(holder.mEtNumber.getText().toString()) > 1) {
            holder.mIvMinus.setBackgroundResource(R.drawable.icon_jian_select);
        } else {
            holder.mIvMinus.setBackgroundResource(R.drawable.icon_jian);
        }

        // 切换商品单位
        holder.choose_goods_unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The global Constants.isChooseDanwei flag gates unit switching; when false the
                // tap does nothing.
                if (Constants.isChooseDanwei) {
                    if (mUpdatePrice != null) {
                        mUpdatePrice.ChooseUnitGoods(position);
                    }
                }
            }
        });


        // 折扣
        holder.et_discount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gift rows keep discount 10 on screen, so rate edits are refused for them.
                if ("1".equals(offlineSearchGoodsItemBean.is_gift)) {//　如果是赠品
                    ToastUtil.showShortToast("赠品不能修改折扣");
                } else {
                    choosezheKou(offlineSearchGoodsItemBean, holder);
                }
            }
        });

        // 输入单价
        holder.choose_dj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unit price can be edited even on a gift row; the new price is stored but the row
                // keeps showing zero while it is a gift.
                chooseDanJia(offlineSearchGoodsItemBean, holder);
            }
        });


        holder.choose_yhe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same gift guard as the rate field, since the preferential amount and the rate
                // are derived from each other.
                if ("1".equals(offlineSearchGoodsItemBean.is_gift)) {//　如果是赠品
                    ToastUtil.showShortToast("赠品不能修改折扣");
                } else {
                    chooseYhe(offlineSearchGoodsItemBean, holder);
                }
            }
        });

        // 修改数量
        holder.mEtNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the quantity dialog; the typed value replaces the quantity instead of
                // stepping it.
                chooseGoodsCount(offlineSearchGoodsItemBean, holder);

            }
        });

        // 减
        holder.mIvMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reduce(holder, offlineSearchGoodsItemBean);
            }
        });

        // 加
        holder.mIvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Add(holder, offlineSearchGoodsItemBean);
            }
        });

        // The adapter does not remove the row itself; the listener is expected to change the list
        // and redraw.
        holder.tv_detle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mUpdatePrice != null) {
                    mUpdatePrice.deleteGoods(position);
                }
            }
        });

        holder.copy_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The copy is a fresh line for the same goods: quantity 1, rate "10.0", no
                // preferential, not a gift. warehouse_id is carried over but warehouse_name is
                // not, so the copy shows the adapter-wide warehouse label.
                OfflineSearchGoodsItemBean copy = new OfflineSearchGoodsItemBean();
                copy.goods_id = offlineSearchGoodsItemBean.goods_id;
                copy.wg_id = offlineSearchGoodsItemBean.wg_id;
                copy.goods_thumb = offlineSearchGoodsItemBean.goods_thumb;
                copy.goods_unit = offlineSearchGoodsItemBean.goods_unit;
                copy.brand_name = offlineSearchGoodsItemBean.brand_name;
                copy.goods_spec = offlineSearchGoodsItemBean.goods_spec;
                copy.goods_name = offlineSearchGoodsItemBean.goods_name;
                copy.warehouse_id = offlineSearchGoodsItemBean.warehouse_id;
                copy.discounts_rate = "10.0";
                copy.is_gift = "0";
                copy.preferential = 0.0;
                copy.goods_price = offlineSearchGoodsItemBean.goods_price;
                copy.goods_sn = offlineSearchGoodsItemBean.goods_sn;
                copy.goods_number = offlineSearchGoodsItemBean.goods_number;
                copy.goods_buy_nubmer = 1;

                // Inserted directly after the source row, which shifts every later row down by
                // one.
                getList().add(position + 1, copy);
                // Constants.choiceIds gets the same insert at the same index, so it stays
                // index-aligned with mList for callers that rely on that.
                Constants.choiceIds.add(position + 1, offlineSearchGoodsItemBean.wg_id);

                notifyDataSetChanged();
                if (mUpdatePrice != null) {
                    mUpdatePrice.updatePrice();
                }
            }
        });
    }

    /**
     * Reads a rate on the 0–10 scale and rejects anything above 10. A parse failure or other
     * exception inside the try is swallowed, and the keyboard and dialog still close.
     */
    private void choosezheKou(final OfflineSearchGoodsItemBean goodsItemBean, final MyViewHolder holder) {
        text.setFocusable(false);
        final SureInputDialog dialog = new SureInputDialog(mContext, "请输入折扣");
        dialog.setInputHint("请输入折扣");
        dialog.setMaxlength(10);
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    double rate = Double.parseDouble(dialog.getInput().getText().toString());
                    if (rate > 10) {
                        ToastUtil.showShortToast("折扣不能大于10");
                        return;
                    }

                    Double aDouble = Double.valueOf(rate + "");
                    // Only the rate is stored here; changeZK then turns it into a preferential
                    // amount for the current price and quantity.
                    goodsItemBean.discounts_rate = DoubleUtil.RoundeightDecimals(aDouble) + "";

                    changeZK(goodsItemBean);
                    if (mUpdatePrice != null) {
                        mUpdatePrice.updatePrice();
                    }
                } catch (Exception ex) {

                }
                KeyboardUtil.hideKeyboard(view);
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Keeps the stored rate and rescales the amount, so a quantity change from 3 to 4 at price 20
     * with rate 8 moves preferential from 12 to 16; the result is rounded to eight decimals before
     * the redraw.
     */
    private void changeZK(OfflineSearchGoodsItemBean goodsItemBean) {
        double goods_price = Double.parseDouble(goodsItemBean.goods_price);
        double goods_buy_nubmer = goodsItemBean.goods_buy_nubmer;
        double lineTotal = goods_price * goods_buy_nubmer;
        // Discount rate is on a 0–10 scale (10 means full price), so preferential is the amount
        // taken off the line total. Example: price 20, quantity 3, rate 8 gives a line total of 60 and
        // preferential 60 - 0.8*60 = 12. Any change to price, rate or quantity must come through
        // here so preferential stays in step with them.
        goodsItemBean.preferential = DoubleUtil.RoundeightDecimals(lineTotal - Double.parseDouble(goodsItemBean.discounts_rate) / 10 * lineTotal);
        notifyDataSetChanged();
    }

    /**
     * Only an exact zero price is refused with a message. The new price is then passed through
     * changeZK so the existing rate is applied to the new line total.
     */
    private void chooseDanJia(final OfflineSearchGoodsItemBean goodsItemBean, final MyViewHolder holder) {
        text.setFocusable(false);
        final SureInputDialog dialog = new SureInputDialog(mContext, "请输入您需要修改的单价");
        dialog.setInputHint("请输入您需要修改的单价");
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    double price = Double.parseDouble(dialog.getInput().getText().toString());
                    if (price == 0) {
                        ToastUtil.showShortToast("单价需要大于0");
                        KeyboardUtil.hideKeyboard(view);
                        dialog.dismiss();
                        return;
                    }
                    // Stored as the text of a double, e.g. 25 becomes "25.0", which the bind code
                    // parses back.
                    goodsItemBean.goods_price = String.valueOf(price);
                    changeZK(goodsItemBean);
                    if (mUpdatePrice != null) {
                        mUpdatePrice.updatePrice();
                    }
                } catch (Exception ex) {

                }
                KeyboardUtil.hideKeyboard(view);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Works in the opposite direction to changeZK: the typed amount sets preferential and the rate
     * is derived from it, e.g. price 20, quantity 3, amount 12 gives rate 10 - 12/60*10 = 8.
     */
    private void chooseYhe(final OfflineSearchGoodsItemBean goodsItemBean, final MyViewHolder holder) {
        text.setFocusable(false);
        final SureInputDialog dialog = new SureInputDialog(mContext, "请输入您需要修改的优惠额");
        dialog.setInputHint("请输入您需要修改的优惠额");
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    double discount = Double.parseDouble(dialog.getInput().getText().toString());
                    // Price and quantity are read from the row's displayed text, not from the
                    // bean, so they match what the user sees.
                    final double price = Double.parseDouble(EditTextUtil.getTextViewContent(holder.mEtUnitPrice));
                    float number = Float.parseFloat(EditTextUtil.getTextViewContent(holder.mEtNumber));
                    // An amount above the line total is capped at the full line total and the rate
                    // is set to "0", which makes the line free.
                    if (discount > price * number) {
                        ToastUtil.showLongToast("折扣金额不能大于小计金额");
                        goodsItemBean.preferential = DoubleUtil.RoundeightDecimals(price * number);
                        goodsItemBean.discounts_rate = "0";
                    } else {
                        goodsItemBean.preferential = DoubleUtil.RoundeightDecimals(discount);
                        double rate = 10 - (discount / (price * number)) * 10;
                        goodsItemBean.discounts_rate = DoubleUtil.RoundeightDecimals(rate) + "";
                    }

                    // changeZK is not called here because it would recompute preferential from the
                    // rate and overwrite the amount just entered.
                    notifyDataSetChanged();
                    if (mUpdatePrice != null) {
                        mUpdatePrice.updatePrice();
                    }
                } catch (Exception ex) {

                }
                KeyboardUtil.hideKeyboard(view);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Returns the whole-number text when the value has no fraction, e.g. "5.0" gives "5", and
     * otherwise returns the input unchanged, e.g. "2.5".
     */
    private String getDoubleValue(String value) {
        Double aDouble = Double.parseDouble("" + value);
        int i = aDouble.intValue();
        if (i - aDouble == 0) {
            return aDouble.intValue() + "";
        }
        return value;
    }

    /**
     * An empty entry or exactly "0" closes the dialog without changes, and so does unparseable
     * text. Any other number replaces the quantity, which is then run through changeZK.
     */
    private void chooseGoodsCount(final OfflineSearchGoodsItemBean goodsItemBean, final MyViewHolder holder) {
        text.setFocusable(false);
        final SureInputDialog dialog = new SureInputDialog(mContext, "请选择退货数量");
        dialog.setInputHint("请输入您需要修改的数量");
        dialog.setInputXiaoShu();
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String number = dialog.getInput().getText().toString();
                if (!TextUtils.isEmpty(number) && !"0".equals(number)) {
                    float quantity;
                    try {
                        quantity = Float.parseFloat(number);
                    } catch (NumberFormatException ex) {
                        KeyboardUtil.hideKeyboard(view);
                        dialog.dismiss();
                        return;
                    }
                    goodsItemBean.goods_buy_nubmer = quantity;
                    changeZK(goodsItemBean);
                    if (mUpdatePrice != null) {
                        mUpdatePrice.updatePrice();
                    }
                    KeyboardUtil.hideKeyboard(view);
                    dialog.dismiss();
                } else {
                    KeyboardUtil.hideKeyboard(view);
                    dialog.dismiss();
                    return;
                }
            }
        });
        dialog.show();
    }

    /**
     * Adds 1 to the displayed quantity, e.g. "2.5" becomes 3.5, with no upper limit. The
     * preferential amount is then rescaled through changeZK.
     */
    private void Add(MyViewHolder holder, OfflineSearchGoodsItemBean goodsItemBean) {
        String number = EditTextUtil.getTextViewContent(holder.mEtNumber);
        if (TextUtils.isEmpty(number)) {
            ToastUtil.showLongToast("请输入退货数量");
            return;
        }
        float quantity = Float.parseFloat(number) + 1;
        goodsItemBean.goods_buy_nubmer = quantity;
        changeZK(goodsItemBean);
        if (mUpdatePrice != null) {
            mUpdatePrice.updatePrice();
        }


    }


    /**
     * Subtracts 1 from the displayed quantity but never goes below 1, e.g. "1.5" gives 0.5, which
     * is raised to 1 with a message. Totals are still recomputed either way.
     */
    private void reduce(MyViewHolder holder, OfflineSearchGoodsItemBean goodsItemBean) {
        String number = EditTextUtil.getTextViewContent(holder.mEtNumber);
        if (TextUtils.isEmpty(number)) {
            ToastUtil.showLongToast("请输入销售数量");
            return;
        }
        float quantity = Float.parseFloat(number) - 1;
        if (quantity < 1) {
            quantity = 1;
            ToastUtil.shortShow(mContext, "已经最小销售数量");
        }
        goodsItemBean.goods_buy_nubmer = quantity;
        changeZK(goodsItemBean);
        if (mUpdatePrice != null) {
            mUpdatePrice.updatePrice();
        }
    }

    @Override
    public int getItemCount() {
        // With isShowOne set, a non-empty list shows only its first row and an empty list shows
        // none.
        if (isShowOne) {
            if (mList.size() > 0) {
                return 1;
            }
            return mList.size();
        }
        return mList.size();
    }

    public void setUpdatePrice(UpdatePrice updatePrice) {
        this.mUpdatePrice = updatePrice;
    }

    /**
     * Must be called before any dialog-opening tap, since those handlers disable this field's
     * focus first.
     */
    public void setEditInput(EditText text) {
        this.text = text;
    }

    /**
     * Sets the stock-line prefix used in onBindViewHolder.
     */
    public void setKeTuiTv(String keTuiTv) {
        this.kuc = keTuiTv;
    }

    /**
     * Looks up the row's views once per inflated layout, so each rebind only sets their text,
     * images, visibility and listeners.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTvGoodsCode, confirmation_price, confirmation_count;
        ImageView mIvGoods;
        TextView mTvGoodsName, mEtUnitPrice;
        TextView mTvInventory;
        TextView mTvSpec;
        ImageView mIvMinus;
        TextView mEtNumber;
        TextView mEtPreferential;
        TextView mTvSubtotal;
        ImageView mIvAdd;
        TextView tv_detle, fh, ze_title, zp_title;
        TextView zk_title;
        TextView zke_title;
        TextView tv_cangku_name;
        TextView et_discount;
        LinearLayout choose_dj, choose_yhe;
        LinearLayout zp_tv;
        ImageView zp_image;
        TextView goods_unit;
        LinearLayout choose_goods_unit;
        TextView copy_tv;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvGoodsCode = itemView.findViewById(R.id.tv_goods_code);
            confirmation_price = itemView.findViewById(R.id.confirmation_price);
            confirmation_count = itemView.findViewById(R.id.confirmation_count);
            mIvGoods = itemView.findViewById(R.id.iv_goods);
            mTvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            mTvSpec = itemView.findViewById(R.id.tv_spec);
            mEtUnitPrice = itemView.findViewById(R.id.et_unit_price);
            mIvMinus = itemView.findViewById(R.id.iv_minus);
            mEtNumber = itemView.findViewById(R.id.et_number);
            mIvAdd = itemView.findViewById(R.id.iv_add);
            mEtPreferential = itemView.findViewById(R.id.et_preferential);
            mTvSubtotal = itemView.findViewById(R.id.tv_subtotal);
            mTvInventory = itemView.findViewById(R.id.tv_inventory);
            tv_detle = itemView.findViewById(R.id.tv_detle);
            choose_dj = itemView.findViewById(R.id.choose_dj);
            choose_yhe = itemView.findViewById(R.id.choose_yhe);
            tv_cangku_name = itemView.findViewById(R.id.tv_cangku_name);
            zke_title = itemView.findViewById(R.id.zke_title);
            zk_title = itemView.findViewById(R.id.zk_title);
            zp_image = itemView.findViewById(R.id.zp_image);
            et_discount = itemView.findViewById(R.id.et_discount);
            zp_tv = itemView.findViewById(R.id.zp_tv);
            fh = itemView.findViewById(R.id.fh);
            ze_title = itemView.findViewById(R.id.ze_title);
            zp_title = itemView.findViewById(R.id.zp_title);
            goods_unit = itemView.findViewById(R.id.goods_unit);
            choose_goods_unit = itemView.findViewById(R.id.choose_goods_unit);
            copy_tv = itemView.findViewById(R.id.copy_tv);
        }
    }


    /**
     * 更新小计
     */
    public interface UpdatePrice {
        void updatePrice();

        void deleteGoods(int position);

        void ChooseUnitGoods(int position);//　选择商品单位

        void chooseWareHouseName(int position, List<OfflineSearchGoodsItemBean> list);//　选择商品仓库名字
    }


    public void setYuanDanId(String yuanDanId) {
        this.YuanDanId = yuanDanId;
    }

    /**
     * Fallback label used by onBindViewHolder for rows without their own warehouse_name.
     */
    public void setWarehouse_name(String warehouse_name) {
        this.warehouse_name = warehouse_name;
    }
}
