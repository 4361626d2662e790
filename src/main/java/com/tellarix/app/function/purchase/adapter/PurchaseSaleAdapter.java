/*
 * Shows the editable line items of a purchase order in a RecyclerView, one row per
 * AddInventoryInfoItemBean in the adapter's list. Binding fills each row from its bean and wires
 * its click handlers. Quantity, unit price, discount rate and discount amount are edited through
 * SureInputDialog prompts or plus and minus buttons that write straight back into the bean. After
 * an edit, changeZK or chooseYhe recomputes the discount, notifyDataSetChanged rebinds the rows,
 * and the UpdatePrice callback is told to refresh totals. The host sets type, is_goods_discount
 * and is_goods_gift, which decide which controls show and whether discount and gift edits go
 * ahead.
 */
package com.tellarix.app.function.purchase.adapter;

import android.content.Context;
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
import com.tellarix.app.function.purchase.bean.AddInventoryInfoItemBean;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.util.DivideIntoUtil;
import com.tellarix.app.util.DoubleUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PurchaseSaleAdapter extends RecyclerView.Adapter<PurchaseSaleAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Created empty in the constructor; getList hands out this same list, so anything added
     * through it is what the rows bind from.
     */
    private List<AddInventoryInfoItemBean> mList;

    /**
     * May stay null; each call site checks it first, so edits still reach the beans when no host
     * callback is set.
     */
    private UpdatePrice mUpdatePrice;
    /**
     * When true, getItemCount reports at most one row, so only the first bean is bound while the
     * list keeps every item.
     */
    private boolean isShowOne = false;
    /**
     * Value 1 labels the quantity as the initial quantity and hides inventory, discount amount,
     * gift toggle and the discount block; any other value shows inventory, discount amount and
     * gift toggle. setType does not rebind, so the change shows on the next bind.
     */
    int type;

    /**
     * Any value other than "1" draws the discount labels gray, but only exactly "0" makes the
     * discount-amount and discount-rate taps show a toast instead of a dialog; null is drawn gray
     * yet still opens the dialogs.
     */
    String is_goods_discount;
    /**
     * Same split as is_goods_discount: "1" colours the gift title, and only "0" blocks toggling
     * the gift flag.
     */
    String is_goods_gift;

    public PurchaseSaleAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * 是否展示为一条数据
     */
    public void setShowOne(boolean showOne) {
        isShowOne = showOne;
        // Rebinds because the reported item count changes with this flag.
        notifyDataSetChanged();
    }

    /**
     * 是否展示成一条数据
     */
    public boolean isShowOne() {
        return isShowOne;
    }

    /**
     * 清除数据
     */
    public void clear() {
        if (mList == null) {
            return;
        }
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list rather than a copy; the copy handler inserts new rows through this
     * getter.
     */
    public List<AddInventoryInfoItemBean> getList() {
        return mList;
    }

    /**
     * A null list is ignored; items are appended after the existing ones and every row is rebound.
     */
    public void addAllData(List<AddInventoryInfoItemBean> list) {
        if (list == null) {
            return;
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Unlike addAllData this does not notify the view, so the caller must trigger a refresh after
     * adding.
     */
    public void addData(AddInventoryInfoItemBean list) {
        if (list == null) {
            return;
        }
        mList.add(list);
    }


    public void setIs_goods_discount(String is_goods_discount) {
        this.is_goods_discount = is_goods_discount;
    }

    public void setIs_goods_gift(String is_goods_gift) {
        this.is_goods_gift = is_goods_gift;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_purchase_order, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        AddInventoryInfoItemBean bean = mList.get(position);
        // Rows are numbered from 1, so position 0 shows "1." before the order code.
        holder.mTvGoodsCode.setText((position + 1) + ".订货编码：" + bean.goods_sn);
        holder.mTvBrand.setText(String.format(Locale.ENGLISH, "品牌：%s", bean.brandname == null ? "" : bean.brandname));
        // The thumbnail path from the bean is appended to a fixed base address before loading.
        GlideHelper.showImageView(mContext, "https://img-cdn.example/" + bean.goods_thumb, holder.mIvGoods);
        holder.mTvGoodsName.setText(bean.goods_name);
        holder.goods_unit.setText(bean.goods_unit);
        holder.mTvInventory.setText(String.format(Locale.ENGLISH, "%s%s", "库存：", DoubleUtil.RoundTwoDecimalsDoubleValue(bean.goods_number)));
        holder.mTvSpec.setText(String.format(Locale.ENGLISH, "%s%s", "规格：", bean.goods_spec));

        // The quantity is rounded to two decimals and turned into text by the empty-string
        // concatenation.
        holder.mEtNumber.setText("" + DoubleUtil.RoundTwoDecimalsDoubleValue(bean.number));

        holder.zp_image.setImageResource("1".equals(bean.is_gift) ? R.drawable.icon_pan_check_s : R.drawable.icon_pan_check);

        // Reads back the text just set; the minus icon is highlighted only above 1, which is the
        // floor that reduce keeps.
        if (Float.parseFloat(holder.mEtNumber.getText().toString()) > 1) {
            holder.mIvMinus.setBackgroundResource(R.drawable.icon_jian_select);
        } else {
            holder.mIvMinus.setBackgroundResource(R.drawable.icon_jian);
        }

        // Gift rows display zero price, zero discount, a 0.00 subtotal and rate 10, whatever the
        // bean holds; the bean's own values are left untouched.
        if ("1".equals(bean.is_gift)) {
            holder.mEtPreferential.setText("0");
            holder.mEtUnitPrice.setText("0.00");
            holder.mTvSubtotal.setText("0.00");
            holder.et_discount.setText("10");
        } else {
            holder.mEtPreferential.setText(DivideIntoUtil.XiaoshuDian(String.format(Locale.ENGLISH, "%.8f", bean.goods_discounts_amount)));
            holder.mEtUnitPrice.setText(String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(bean.purchase_price)));
            // Subtotal is price times quantity minus discount amount, e.g. price 12.5, quantity 4,
            // discount 5 gives 50 - 5 = 45.00.
            holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(bean.purchase_price) * bean.number - bean.goods_discounts_amount));
            holder.et_discount.setText(DivideIntoUtil.XiaoshuDian(String.format(Locale.ENGLISH, "%.8f", Double.parseDouble(bean.discounts_rate))));
        }


        if (type == 1) {
            holder.count_title.setText("初始数量：");
            holder.mTvInventory.setVisibility(View.GONE);

            holder.youhuie_title.setVisibility(View.GONE);
            holder.choose_yhe.setVisibility(View.GONE);

            holder.zp_tv.setVisibility(View.INVISIBLE);
            holder.zk_layout.setVisibility(View.INVISIBLE);
        } else {
            holder.count_title.setText("　　数量：");
            holder.mTvInventory.setVisibility(View.VISIBLE);

            holder.youhuie_title.setVisibility(View.VISIBLE);
            holder.choose_yhe.setVisibility(View.VISIBLE);

            holder.zp_tv.setVisibility(View.VISIBLE);
        }

        if ("1".equals(is_goods_discount)) {
            holder.youhuie_title.setTextColor(ContextCompat.getColor(mContext, R.color.color_3));
            holder.zk_title.setTextColor(ContextCompat.getColor(mContext, R.color.color_3));
            holder.mEtPreferential.setTextColor(ContextCompat.getColor(mContext, R.color.color_3));
            holder.et_discount.setTextColor(ContextCompat.getColor(mContext, R.color.color_3));
            holder.fuhao.setTextColor(ContextCompat.getColor(mContext, R.color.color_3));
            holder.ze_title.setTextColor(ContextCompat.getColor(mContext, R.color.color_3));
        } else {
            holder.youhuie_title.setTextColor(ContextCompat.getColor(mContext, R.color.gray2));
            holder.zk_title.setTextColor(ContextCompat.getColor(mContext, R.color.gray2));
            holder.mEtPreferential.setTextColor(ContextCompat.getColor(mContext, R.color.gray2));
            holder.et_discount.setTextColor(ContextCompat.getColor(mContext, R.color.gray2));
            holder.fuhao.setTextColor(ContextCompat.getColor(mContext, R.color.gray2));
            holder.ze_title.setTextColor(ContextCompat.getColor(mContext, R.color.gray2));
        }

        if ("1".equals(is_goods_gift)) {
            holder.zp_title.setTextColor(ContextCompat.getColor(mContext, R.color.color_3));
        } else {
            holder.zp_title.setTextColor(ContextCompat.getColor(mContext, R.color.gray2));
        }

        // Unit selection only goes ahead while the global Constants.isChooseDanwei flag is set,
        // and then passes this row's bound position to the host.
        holder.choose_goods_unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constants.isChooseDanwei) {
                    if (mUpdatePrice != null) {
                        mUpdatePrice.ChooseUnitGoods(position);
                    }
                }
            }
        });

        holder.choose_dj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gift rows keep a zero price, so the price dialog is refused for them.
                if ("1".equals(bean.is_gift)) {
                    ToastUtil.showShortToast("赠品不能修改价格");
                    return;
                }
                chooseDanJia(bean, holder);
            }
        });


        holder.choose_yhe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shop-wide discount switch is checked before the row's gift status, so with
                // discounts off the discount toast wins.
                if ("0".equals(is_goods_discount)) {
                    ToastUtil.showShortToast(mContext.getString(R.string.no_open_zk));
                    return;
                }

                if ("1".equals(bean.is_gift)) {
                    ToastUtil.showShortToast("赠品不能修改折扣额");
                    return;
                }

                chooseYhe(bean, holder);
            }
        });

        holder.mEtNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the quantity opens a dialog instead of editing it in place.
                chooseGoodsCount(bean, holder);
            }
        });

        holder.mIvMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reduce(holder, bean);
            }
        });


        holder.mIvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Add(holder, bean);
            }
        });



        //删除商品
        holder.tv_detle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter does not remove the item itself; the host receives the bound
                // position and is expected to change the list.
                if (mUpdatePrice != null) {
                    mUpdatePrice.deleteGoods(position);
                }
            }
        });


        //复制
        holder.copy_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The copy keeps identity, price, unit, spec and stock fields of the source but
                // starts as a non-gift with rate "10.0", zero discount amount and quantity 1;
                // fields not set here keep the bean's defaults.
                AddInventoryInfoItemBean bean1 = new AddInventoryInfoItemBean();
                bean1.goods_id = bean.goods_id;
                bean1.wg_id = bean.wg_id;
                bean1.goods_thumb = bean.goods_thumb;
                bean1.goods_unit = bean.goods_unit;
                bean1.goods_brand = bean.goods_brand;
                bean1.goods_spec = bean.goods_spec;
                bean1.goods_name = bean.goods_name;
                bean1.discounts_rate = "10.0";
                bean1.is_gift = "0";
                bean1.goods_discounts_amount = 0;
                bean1.purchase_price = bean.purchase_price;
                bean1.goods_sn = bean.goods_sn;
                bean1.goods_number = bean.goods_number;
                bean1.number = 1;
                // The copy is inserted directly after its source row, and the source's wg_id goes
                // into Constants.choiceIds at the same index.
                getList().add(position + 1, bean1);
                Constants.choiceIds.add(position + 1, bean.wg_id);
                notifyDataSetChanged();
                if (mUpdatePrice != null){
                    mUpdatePrice.updatePrice();
                }
            }
        });



        //选择折扣
        holder.et_discount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("0".equals(is_goods_discount)) {
                    ToastUtil.showShortToast(mContext.getString(R.string.no_open_zk));
                    return;
                }

                if ("1".equals(bean.is_gift)) {
                    ToastUtil.showShortToast("赠品不能修改折扣");
                    return;
                }

                choosezheKou(bean, holder);
            }
        });



        //切换赠品
        holder.zp_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("0".equals(is_goods_gift)) {
                    ToastUtil.showShortToast(mContext.getString(R.string.no_open_zp));
                    return;
                }

                // Flips between "0" and "1"; the rebind then redraws the price fields, which a
                // gift row shows as zeros, before totals are refreshed.
                if ("1".equals(bean.is_gift)) {
                    bean.is_gift = "0";
                } else {
                    bean.is_gift = "1";
                }

                notifyDataSetChanged();

                if (mUpdatePrice != null) {
                    mUpdatePrice.updatePrice();
                }
            }
        });
    }

    /**
     * Optional input field supplied by the host; each edit path makes it non-focusable when it is
     * set, before opening a dialog or changing the quantity.
     */
    EditText text;

    public void setEditInput(EditText text) {
        this.text = text;
    }


    //修改折扣
    private void choosezheKou(final AddInventoryInfoItemBean offlineSearchGoodsItemBean, final MyViewHolder holder) {
        // Opens a rate prompt limited to ten characters; the rate is on a scale where 10 means no
        // discount.
        if (text != null) {
            text.setFocusable(false);
        }
        final SureInputDialog dialog = new SureInputDialog(mContext, "请输入折扣");
        dialog.setInputHint("请输入折扣");
        dialog.setMaxlength(10);
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    double number = Double.parseDouble(dialog.getInput().getText().toString());

                    // A rate above 10 shows a toast and returns early, leaving the dialog open for
                    // another try.
                    if (number > 10) {
                        ToastUtil.showShortToast("折扣不能大于10");
                        return;
                    }
                    Double value = Double.parseDouble("" + number);
                    // The rate is stored as a string rounded to eight decimals, and changeZK then
                    // derives the discount amount from it.
                    offlineSearchGoodsItemBean.discounts_rate = DoubleUtil.RoundeightDecimals(value) + "";
                    changeZK(offlineSearchGoodsItemBean);

                    if (mUpdatePrice != null) {
                        mUpdatePrice.updatePrice();
                    }
                } catch (Exception e) {
                }
                // Reached after a successful edit or after input that fails to parse; in both
                // cases the keyboard is hidden and the dialog closed, the latter with the bean
                // unchanged.
                KeyboardUtil.hideKeyboard(v);
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    //修改单价
    private void chooseDanJia(final AddInventoryInfoItemBean offlineSearchGoodsItemBean, final MyViewHolder holder) {
        // Opens a unit price prompt; the price is stored on the bean and the discount amount is
        // derived again from the current rate.
        if (text != null) {
            text.setFocusable(false);
        }
        final SureInputDialog dialog = new SureInputDialog(mContext, "请输入您需要修改的单价");
        dialog.setInputHint("请输入您需要修改的单价");
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    double number = Double.parseDouble(dialog.getInput().getText().toString());

                    // A zero price is refused with a toast and the dialog closes without changing
                    // the bean.
                    if (number == 0) {
                        ToastUtil.showShortToast("单价需要大于0");
                        KeyboardUtil.hideKeyboard(v);
                        dialog.dismiss();
                        return;
                    }
                    if (type == 1){

                    }else {

                    }
                    // Because changeZK keeps the rate, the discount amount scales with the new
                    // price: rate 8, price 20, quantity 3 gives subtotal 60 and discount 60 - 48 =
                    // 12.
                    offlineSearchGoodsItemBean.purchase_price = EditTextUtil.save7decimal(number + "");
                    changeZK(offlineSearchGoodsItemBean);

                    if (mUpdatePrice != null) {
                        mUpdatePrice.updatePrice();
                    }
                    // The dialog closes here only on success; input that fails to parse skips
                    // these lines and leaves it open.
                    KeyboardUtil.hideKeyboard(v);
                    dialog.dismiss();
                } catch (Exception e) {
                }
            }
        });
        dialog.show();
    }

    //优惠额
    private void chooseYhe(final AddInventoryInfoItemBean offlineSearchGoodsItemBean, final MyViewHolder holder) {
        // Opens a discount-amount prompt; unlike the other editors this sets the amount and
        // derives the rate from it.
        if (text != null) {
            text.setFocusable(false);
        }
        final SureInputDialog dialog = new SureInputDialog(mContext, "请输入您需要修改的折扣额");
        dialog.setInputHint("请输入您需要修改的折扣额");
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    double number = Double.parseDouble(dialog.getInput().getText().toString());
                    // Price and quantity are read from the row's displayed text, not the bean, so
                    // the price used is the two-decimal value shown.
                    double dj = Double.parseDouble(EditTextUtil.getTextViewContent(holder.mEtUnitPrice));
                    float sl = Float.parseFloat(EditTextUtil.getTextViewContent(holder.mEtNumber));//数量
                    try {
                        double subtotal = sl * dj;

                        // An amount above the subtotal is clamped to the whole subtotal with rate
                        // "0", meaning the line costs nothing.
                        if (number > subtotal) {
                            ToastUtil.showLongToast("折扣金额不能大于小计金额");
                            offlineSearchGoodsItemBean.goods_discounts_amount = DoubleUtil.RoundeightDecimals(subtotal);
                            offlineSearchGoodsItemBean.discounts_rate = "0";
                        } else {
                            offlineSearchGoodsItemBean.goods_discounts_amount = DoubleUtil.RoundeightDecimals(number);
                            // Rate is 10 minus the discounted share times 10: amount 12 on
                            // subtotal 60 gives 10 - 2 = 8.
                            offlineSearchGoodsItemBean.discounts_rate = DoubleUtil.RoundeightDecimals(10 - ((number / subtotal) * 10)) + "";
                        }

                        // This path does not call changeZK, so it rebinds the rows itself before
                        // refreshing totals.
                        notifyDataSetChanged();
                        if (mUpdatePrice != null) {
                            mUpdatePrice.updatePrice();
                        }
                    } catch (Exception e) {
                    }
                } catch (Exception e) {
                }
                KeyboardUtil.hideKeyboard(v);
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    // 整数值时去掉小数部分
    private String getDoubleValue(String value) {
        // Drops the fraction only when the value is whole: "3.0" becomes "3", while "2.5" is
        // returned as given.
        Double parsed = Double.parseDouble("" + value);
        Double intPart = (double) parsed.intValue();
        if (intPart - parsed == 0) {
            return "" + parsed.intValue();
        } else {
            return value;
        }

    }

    //选择数量
    private void chooseGoodsCount(final AddInventoryInfoItemBean offlineSearchGoodsItemBean, final MyViewHolder holder) {
        // Opens a quantity prompt limited to six characters in the dialog's decimal input mode.
        if (text != null) {
            text.setFocusable(false);
        }
        final SureInputDialog dialog = new SureInputDialog(mContext, "请选择数量");
        dialog.setInputHint("请输入您需要修改的数量");
        dialog.setMaxlength(6);
        dialog.setInputXiaoShu();
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String count = dialog.getInput().getText().toString();
                // Empty input closes the dialog and leaves the quantity as it was.
                if (TextUtils.isEmpty(count)) {
                    KeyboardUtil.hideKeyboard(v);
                    dialog.dismiss();
                    return;
                }
                // Non-numeric input that the dialog's decimal input mode lets through closes the
                // dialog without changing the quantity.
                float number;
                try {
                    number = Float.parseFloat(count);
                } catch (NumberFormatException e) {
                    KeyboardUtil.hideKeyboard(v);
                    dialog.dismiss();
                    return;
                }
                // Any value that parses is stored as given, with no floor at 1 as reduce applies.
                offlineSearchGoodsItemBean.number = number;

                // The discount amount is derived again from the stored rate, so a rate of 9 keeps
                // a 10 percent discount at the new quantity.
                changeZK(offlineSearchGoodsItemBean);

                if (mUpdatePrice != null) {
                    mUpdatePrice.updatePrice();
                }
                KeyboardUtil.hideKeyboard(v);
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    private void changeZK(AddInventoryInfoItemBean offlineSearchGoodsItemBean) {
        // Works only from bean values: purchase_price and discounts_rate must parse as numbers,
        // otherwise NumberFormatException reaches the caller.
        double dj = Double.parseDouble(offlineSearchGoodsItemBean.purchase_price);
        double sl = offlineSearchGoodsItemBean.number;//数量
        double subtotal = sl * dj;
        // Discount amount is the subtotal less the rate-scaled subtotal: price 15, quantity 4,
        // rate 9 gives 60 - 54 = 6, and rate 10 gives zero.
        offlineSearchGoodsItemBean.goods_discounts_amount = DoubleUtil.RoundeightDecimals(subtotal - (Double.parseDouble(offlineSearchGoodsItemBean.discounts_rate) / 10) * subtotal);

        // Rebinds every row so the subtotal and discount text follow the bean.
        notifyDataSetChanged();
    }


    //增加数量
    private void Add(MyViewHolder holder, AddInventoryInfoItemBean offlineSearchGoodsItemBean) {
        // Reads the quantity from the row's text rather than the bean and adds one, so 2.5 becomes
        // 3.5.
        if (text != null) {
            text.setFocusable(false);
        }
        String content = EditTextUtil.getTextViewContent(holder.mEtNumber);
        // Empty quantity text stops with a toast before anything is parsed.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showLongToast("请输入数量");
            return;
        }

        float number = Float.parseFloat(content);
        number = number + 1;

        offlineSearchGoodsItemBean.number = number;
        changeZK(offlineSearchGoodsItemBean);
        if (mUpdatePrice != null) {
            mUpdatePrice.updatePrice();
        }
    }

    //减少数量
    private void reduce(MyViewHolder holder, AddInventoryInfoItemBean offlineSearchGoodsItemBean) {
        // Subtracts one from the shown quantity but never goes below 1.
        if (text != null) {
            text.setFocusable(false);
        }
        String content = EditTextUtil.getTextViewContent(holder.mEtNumber);
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showLongToast("请输入销售数量");
            return;
        }
        float number = Float.parseFloat(content);
        number = number - 1;
        // A result below 1 is raised to 1 with a toast: 1.5 minus 1 gives 0.5, which becomes 1.
        if (number < 1) {
            number = 1;
            ToastUtil.shortShow(mContext, "已经最小销售数量");
        }
        offlineSearchGoodsItemBean.number = number;
        changeZK(offlineSearchGoodsItemBean);
        if (mUpdatePrice != null) {
            mUpdatePrice.updatePrice();
        }
    }

    @Override
    public int getItemCount() {
        // In single-row mode a non-empty list reports 1 and an empty list reports 0.
        if (isShowOne) {
            if (mList.size() > 0) {
                return 1;
            }
            return mList.size();
        }
        return mList.size();
    }

    /**
     * 更新数据的接口
     */
    public interface UpdatePrice {
        /**
         * Host callbacks: updatePrice follows every change to a bean's quantity, price, discount,
         * gift flag or a copy, while the other two receive the position captured when the row was
         * bound.
         */
        void updatePrice();


        void ChooseUnitGoods(int pos);

        void deleteGoods(int pos);
    }

    /**
     * Replaces any earlier callback; passing null turns the notifications off.
     */
    public void setUpdatePrice(UpdatePrice updatePrice) {
        mUpdatePrice = updatePrice;
    }

    /**
     * Holds the views of one inflated row, looked up once in the constructor so each bind reuses
     * them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTvGoodsCode, youhuie_title, copy_tv, count_title;
        TextView mTvBrand;
        ImageView mIvGoods;
        TextView mTvGoodsName;
        TextView mTvInventory;
        TextView mTvSpec;
        TextView mEtUnitPrice, goods_unit;
        ImageView mIvMinus;
        TextView mEtNumber;
        ImageView mIvAdd;
        TextView mEtPreferential;
        TextView mTvSubtotal;
        TextView tv_detle;//删除
        LinearLayout choose_dj,choose_yhe,choose_goods_unit;//单价
        TextView dj_tv;
        LinearLayout zp_tv;//赠品
        TextView et_discount;//折扣值
        ImageView zp_image;//赠品is_gift
        LinearLayout zk_layout;
        TextView zk_title, zp_title, fuhao, ze_title;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvGoodsCode = itemView.findViewById(R.id.tv_goods_code);
            youhuie_title = itemView.findViewById(R.id.youhuie_title);
            count_title = itemView.findViewById(R.id.count_title);
            mTvBrand = itemView.findViewById(R.id.tv_brand);
            mIvGoods = itemView.findViewById(R.id.iv_goods);
            mTvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            mTvInventory = itemView.findViewById(R.id.tv_inventory);
            mTvSpec = itemView.findViewById(R.id.tv_spec);
            mEtUnitPrice = itemView.findViewById(R.id.et_unit_price);
            mIvMinus = itemView.findViewById(R.id.iv_minus);
            mEtNumber = itemView.findViewById(R.id.et_number);
            mIvAdd = itemView.findViewById(R.id.iv_add);
            mEtPreferential = itemView.findViewById(R.id.et_preferential);
            mTvSubtotal = itemView.findViewById(R.id.tv_subtotal);
            tv_detle = itemView.findViewById(R.id.tv_detle);
            choose_dj = itemView.findViewById(R.id.choose_dj);
            choose_yhe = itemView.findViewById(R.id.choose_yhe);
            dj_tv = itemView.findViewById(R.id.dj_tv);
            zp_tv = itemView.findViewById(R.id.zp_tv);
            et_discount = itemView.findViewById(R.id.et_discount);
            zp_image = itemView.findViewById(R.id.zp_image);
            zk_layout = itemView.findViewById(R.id.zk_layout);
            zk_title = itemView.findViewById(R.id.zk_title);
            zp_title = itemView.findViewById(R.id.zp_title);
            fuhao = itemView.findViewById(R.id.fuhao);
            ze_title = itemView.findViewById(R.id.ze_title);
            goods_unit = itemView.findViewById(R.id.goods_unit);
            choose_goods_unit = itemView.findViewById(R.id.choose_goods_unit);
            copy_tv = itemView.findViewById(R.id.copy_tv);
        }
    }
}
