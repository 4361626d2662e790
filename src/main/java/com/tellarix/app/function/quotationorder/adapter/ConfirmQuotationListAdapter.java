/*
 * Binds quotation line items to RecyclerView rows and lets the user edit each line's unit price,
 * quantity, discount rate and discount amount in place. Edits change the GoodsListBean objects in
 * the shared list directly. Most editing handlers then call changeZK to recompute the discount
 * amount from the discount rate, redraw every row with notifyDataSetChanged, and notify the host
 * through UpdatePrice so it can recompute totals. Deleting a line and choosing a unit are not done
 * here; the row position is passed to the host instead. The discount rate uses a 0–10 scale where
 * 10 means full price, and is_goods_discount controls whether discount editing is offered at all.
 */
package com.tellarix.app.function.quotationorder.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.dialog.SureInputDialog;
import com.tellarix.app.function.quotationorder.bean.ConfirmQuotationAddBean;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.util.DivideIntoUtil;
import com.tellarix.app.util.DoubleUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ConfirmQuotationListAdapter extends RecyclerView.Adapter<ConfirmQuotationListAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Backing list. Rows index it directly by adapter position, and the click handlers edit the
     * beans in it in place.
     */
    private List<ConfirmQuotationAddBean.DataBean.GoodsListBean> mList;
    /**
     * Host callback. Every use is null-checked, so without it edits still change the beans and
     * redraw, but totals are not updated and delete and unit taps do nothing.
     */
    private UpdatePrice mUpdatePrice;
    /**
     * "0" hides the discount-amount row and blocks the discount-rate dialog. Any other value,
     * including null before the setter runs, leaves both enabled.
     */
    private String is_goods_discount;

    /**
     * Does not call notify, so rows that are already bound keep their discount visibility until
     * the next rebind.
     */
    public void setIs_goods_discount(String is_goods_discount) {
        this.is_goods_discount = is_goods_discount;
    }


    public ConfirmQuotationListAdapter(Context context) {
        this.mContext = context;
        this.mList = new ArrayList<>();
    }

    /**
     * Empties the existing list in place rather than replacing it, so a reference obtained from
     * getList stays live.
     */
    public void clear() {
        if (mList == null) {
            return;
        }
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, not a copy. Changes made through it bypass the adapter's
     * notifications.
     */
    public List<ConfirmQuotationAddBean.DataBean.GoodsListBean> getList() {
        return mList;
    }


    /**
     * Appends to the current items rather than replacing them, so call clear first when reloading.
     * A null list is ignored.
     */
    public void addAllData(List<ConfirmQuotationAddBean.DataBean.GoodsListBean> list) {
        if (list == null) {
            return;
        }
        this.mList.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_confirmation_quotation, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final ConfirmQuotationAddBean.DataBean.GoodsListBean goodsListBean = mList.get(position);
        // A null entry is skipped without binding any of its views.
        if (goodsListBean == null) {
            return;
        }
        holder.mTvGoodsCode.setText(String.format(Locale.ENGLISH, "%s%s", "订货编码：", goodsListBean.getGoods_sn()));
        // The thumbnail path from the bean is appended to a fixed base URL.
        GlideHelper.showImageView(mContext, "https://images.example/" + goodsListBean.getGoods_thumb(), holder.mIvGoods);
        //名称
        holder.mTvGoodsName.setText(goodsListBean.getGoods_name());
        holder.mTvInventory.setText(String.format(Locale.ENGLISH, "%s%s", "库存：", goodsListBean.getGoods_number()));
        //规格
        holder.mTvSpec.setText(String.format(Locale.ENGLISH, "%s%s", "规格：", goodsListBean.getGoods_spec()));
        //单位
        holder.goods_unit.setText(goodsListBean.getGoods_unit());

        // discounts_rate must hold numeric text here, because Double.parseDouble throws on null or
        // non-numeric input. The value is formatted to eight decimals before XiaoshuDian shapes it
        // for display.
        holder.et_discount.setText(DivideIntoUtil.XiaoshuDian(String.format(Locale.ENGLISH, "%.8f", Double.parseDouble(goodsListBean.discounts_rate))));

        //单价
        if (TextUtils.isEmpty(goodsListBean.getGoods_price())) {
            // An empty price falls back to the retail price. The fallback is written back into the
            // bean so that the subtotal below and changeZK parse the same value.
            goodsListBean.setGoods_price(goodsListBean.getShop_price());
        } else {
            goodsListBean.setGoods_price(goodsListBean.getGoods_price());
        }
        holder.mEtPrice.setText(goodsListBean.getGoods_price());
        //优惠券
        holder.mEtPreferential.setText(String.format(Locale.ENGLISH, "%.2f", goodsListBean.getPreferential()));
        // Example: price "20", number 3 and preferential 12 give a shown subtotal of 48.00. A zero
        // or negative product shows 0.00 without subtracting anything.
        double price = Double.parseDouble(goodsListBean.getGoods_price());
        double subtotal = price * goodsListBean.getNumber();
        if (subtotal <= 0) {
            holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "%.2f", 0.0));
        } else {
            holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "%.2f", subtotal - goodsListBean.getPreferential()));
        }

        // The discount-amount row is hidden only for the exact string "0"; a null flag keeps it
        // visible.
        if ("0".equals(is_goods_discount)) {
            holder.youhuie_title.setVisibility(View.GONE);
            holder.choose_yhe.setVisibility(View.GONE);
        } else {
            holder.youhuie_title.setVisibility(View.VISIBLE);
            holder.choose_yhe.setVisibility(View.VISIBLE);
        }

        // Each of the four price tiers is a tappable label. The handlers below copy the tapped
        // tier into goods_price.
        holder.mTvRetailPrice.setText(String.format(Locale.ENGLISH, "零售价  ¥ %s", goodsListBean.getShop_price()));
        holder.mTvDiamondPrice.setText(String.format(Locale.ENGLISH, "三级价格  ¥ %s", goodsListBean.getDealer_price()));
        holder.mTvOneDealersPrice.setText(String.format(Locale.ENGLISH, "一级价格  ¥ %s", goodsListBean.getAgent_one_price()));
        holder.mTvTwoDealersPrice.setText(String.format(Locale.ENGLISH, "二级价格  ¥ %s", goodsListBean.getAgent_two_price()));

        //数量
        holder.mEtNumber.setText("" + DoubleUtil.RoundTwoDecimalsDoubleValue(goodsListBean.getNumber()));// getNumber  保留两位小数
        //减号
        float mineQuantity = Float.parseFloat(holder.mEtNumber.getText().toString());
        // The quantity is read back from the text just set, already rounded to two decimals. The
        // minus icon looks active only above 1, which matches the floor the minus handler
        // enforces.
        if (mineQuantity > 1.0F) {
            holder.mIvMinus.setBackgroundResource(R.drawable.icon_jian_select);
        } else {
            holder.mIvMinus.setBackgroundResource(R.drawable.icon_jian);
        }

        holder.choose_danjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseDanJia(goodsListBean, holder);

            }
        });

        holder.choose_goods_unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A global flag gates unit selection. When it is false, the tap is ignored.
                if (Constants.isChooseDanwei) {  //是否需要选择单位
                    if (mUpdatePrice != null) {
                        // Passes the position captured when this row was bound.
                        mUpdatePrice.ChooseUnitGoods(position);
                    }
                }
            }
        });

        holder.choose_yhe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseYhe(goodsListBean, holder);

            }
        });

        holder.mEtNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseGoodsCount(goodsListBean, holder);
            }
        });

        //点击减
        holder.mIvMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Zero stock, compared as the text "0", blocks decreasing only; the plus handler
                // has no such check.
                if ("0".equals(goodsListBean.getGoods_number())) {   //  =0 无库存
                    ToastUtil.shortShow(mContext, "没有库存,请重新选择商品");
                    return;
                }
                String number = EditTextUtil.getTextViewContent(holder.mEtNumber);
                if (TextUtils.isEmpty(number)) {
                    ToastUtil.showLongToast("请输入销售数量");
                    return;
                }
                // The new quantity is based on the displayed text, not the bean. For example, 3
                // becomes 2, and 1.5 becomes 0.5, which is raised to the floor of 1.
                float num = Float.parseFloat(number);
                float minus = num - 1;
                if (minus < 1) {
                    minus = 1;
                }
                goodsListBean.setNumber(minus);
                // Recomputes the discount amount for the new quantity at the same rate, so the
                // discount scales with quantity.
                changeZK(goodsListBean);//计算折扣
                if (mUpdatePrice != null) {
                    mUpdatePrice.updatePrice();
                }
                notifyDataSetChanged();
            }
        });

        //点击加
        holder.mIvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = EditTextUtil.getTextViewContent(holder.mEtNumber);
                if (TextUtils.isEmpty(number)) {
                    ToastUtil.showLongToast("请输入销售数量");
                    return;
                }

                float num = Float.parseFloat(number);
                // There is no upper bound or stock check when increasing.
                float plus = num + 1;
                goodsListBean.setNumber(plus);
                changeZK(goodsListBean);
                if (mUpdatePrice != null) {
                    mUpdatePrice.updatePrice();
                }
                notifyDataSetChanged();
            }
        });


        holder.mTvRetailPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tier tap follows the same steps. It resets all four labels, stores the tier
                // price and highlights the tapped label. changeTextViewColorAndBg caps
                // preferential at the new subtotal and calls updatePrice. changeZK then recomputes
                // preferential from the rate, and updatePrice fires again so the host sees the
                // final amount.
                reset(holder.mTvRetailPrice, holder.mTvDiamondPrice, holder.mTvOneDealersPrice, holder.mTvTwoDealersPrice);
                goodsListBean.setGoods_price(goodsListBean.getShop_price());
                changeTextViewColorAndBg(holder.mTvRetailPrice, goodsListBean);
                changeZK(goodsListBean);
                if (mUpdatePrice != null) {
                    mUpdatePrice.updatePrice();
                }

            }
        });
        holder.mTvDiamondPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset(holder.mTvRetailPrice, holder.mTvDiamondPrice, holder.mTvOneDealersPrice, holder.mTvTwoDealersPrice);
                // Same sequence as the retail tier, using the dealer price.
                goodsListBean.setGoods_price(goodsListBean.getDealer_price());
                changeTextViewColorAndBg(holder.mTvDiamondPrice, goodsListBean);
                changeZK(goodsListBean);
                if (mUpdatePrice != null) {
                    mUpdatePrice.updatePrice();
                }

            }
        });
        holder.mTvOneDealersPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset(holder.mTvRetailPrice, holder.mTvDiamondPrice, holder.mTvOneDealersPrice, holder.mTvTwoDealersPrice);
                // Same sequence, using the first agent price.
                goodsListBean.setGoods_price(goodsListBean.getAgent_one_price());
                changeTextViewColorAndBg(holder.mTvOneDealersPrice, goodsListBean);
                changeZK(goodsListBean);
                if (mUpdatePrice != null) {
                    mUpdatePrice.updatePrice();
                }

            }
        });
        holder.mTvTwoDealersPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset(holder.mTvRetailPrice, holder.mTvDiamondPrice, holder.mTvOneDealersPrice, holder.mTvTwoDealersPrice);
                // Same sequence, using the second agent price.
                goodsListBean.setGoods_price(goodsListBean.getAgent_two_price());
                changeTextViewColorAndBg(holder.mTvTwoDealersPrice, goodsListBean);
                changeZK(goodsListBean);
                if (mUpdatePrice != null) {
                    mUpdatePrice.updatePrice();
                }

            }
        });


        holder.tv_detle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mUpdatePrice != null) {
                    // Removal is left to the host; this handler does not change the adapter's
                    // list.
                    mUpdatePrice.deleteGoods(position);
                }
            }
        });

        holder.et_discount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When discounts are disabled, a toast is shown and the dialog is never opened.
                if ("0".equals(is_goods_discount)) {
                    ToastUtil.showShortToast(mContext.getString(R.string.no_open_zk));
                    return;
                }

                choosezheKou(goodsListBean, holder);
            }
        });

    }


    private void choosezheKou(ConfirmQuotationAddBean.DataBean.GoodsListBean offlineSearchGoodsItemBean, final MyViewHolder holder) {
        SureInputDialog dialog = new SureInputDialog(mContext, "请输入折扣");
        dialog.setInputHint("请输入折扣");
        dialog.setMaxlength(10);  // 最多输入10个字符
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // The input is a rate on the 0–10 scale. A value above 10 shows a toast and
                    // returns without dismissing, so the user can correct it. Text that fails to
                    // parse is caught, and the dialog closes with nothing changed.
                    double discount = Double.parseDouble(dialog.getInput().getText().toString());

                    if (discount > 10.0) {
                        ToastUtil.showShortToast("折扣不能大于10");
                        return;
                    }
                    Double number = Double.parseDouble("" + discount);  //折扣
                    // The rate is rounded to eight decimals and stored as text; changeZK then
                    // converts it into an amount.
                    offlineSearchGoodsItemBean.discounts_rate = "" + DoubleUtil.RoundeightDecimals(number);
                    changeZK(offlineSearchGoodsItemBean);
                    if (mUpdatePrice != null) {
                        mUpdatePrice.updatePrice();
                    }
                } catch (Exception e) {

                }
                KeyboardUtil.hideKeyboard(v);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Computes preferential = subtotal − rate/10 × subtotal. Example: price 20, number 3 and rate
     * "8" give subtotal 60 and 60 − 48 = 12. A rate of 10 gives 0, and a rate of 0 gives the full
     * subtotal. goods_price and discounts_rate must both hold numeric text. The method redraws
     * every row itself.
     */
    private void changeZK(ConfirmQuotationAddBean.DataBean.GoodsListBean offlineSearchGoodsItemBean) {

        double goods_price = Double.parseDouble(offlineSearchGoodsItemBean.getGoods_price()); //单价
        double goods_number = offlineSearchGoodsItemBean.getNumber();  //数量

        double xiaoji = goods_price * goods_number;
        double youhuiquan = xiaoji - (Double.parseDouble(offlineSearchGoodsItemBean.discounts_rate) / 10 * xiaoji);
        offlineSearchGoodsItemBean.preferential = DoubleUtil.RoundeightDecimals(youhuiquan);
        notifyDataSetChanged();

    }


    private void chooseDanJia(ConfirmQuotationAddBean.DataBean.GoodsListBean offlineSearchGoodsItemBean, final MyViewHolder holder) {
        SureInputDialog dialog = new SureInputDialog(mContext, "请输入您需要修改的单价");
        dialog.setInputHint("请输入您需要修改的单价");
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    double prices = Double.parseDouble(dialog.getInput().getText().toString());
                    // A non-positive price shows a toast and closes the dialog with the bean
                    // unchanged.
                    if (prices <= 0) {
                        ToastUtil.showShortToast("单价需要大于0");
                        KeyboardUtil.hideKeyboard(v);
                        dialog.dismiss();
                        return;
                    }
                    offlineSearchGoodsItemBean.setGoods_price(String.valueOf(prices));

                    // Compares the displayed discount amount with the unit price, not the
                    // subtotal. changeZK below then recomputes preferential from the rate, so the
                    // rate decides the final amount.
                    if (Double.parseDouble(EditTextUtil.getTextViewContent(holder.mEtPreferential)) > prices) {
                        offlineSearchGoodsItemBean.setPreferential(prices);
                    }
                } catch (Exception e) {

                }
                // Runs even if parsing above failed, recomputing from whatever price is already
                // stored.
                changeZK(offlineSearchGoodsItemBean);
                notifyDataSetChanged();
                if (mUpdatePrice != null) {
                    mUpdatePrice.updatePrice();
                }

                KeyboardUtil.hideKeyboard(v);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Sets the discount amount and derives the rate as the inverse of changeZK. For example, an
     * amount of 12 on a subtotal of 60 gives 10 − 2 = 8. changeZK is not called here because the
     * amount and the rate are set together.
     */
    private void chooseYhe(ConfirmQuotationAddBean.DataBean.GoodsListBean offlineSearchGoodsItemBean, final MyViewHolder holder) {
        SureInputDialog dialog = new SureInputDialog(mContext, "请输入您需要修改的折扣额");
        dialog.setInputHint("请输入您需要修改的折扣额");
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    double presentPrices = Double.parseDouble(dialog.getInput().getText().toString());
                    double prices = Double.parseDouble(offlineSearchGoodsItemBean.getGoods_price());
                    double xiaoji = prices * offlineSearchGoodsItemBean.getNumber();

                    // An amount above the subtotal shows a toast and caps the discount at the full
                    // subtotal with rate "0". changeZK would produce the same amount from that
                    // rate.
                    if (presentPrices > xiaoji) {
                        ToastUtil.showLongToast("折扣金额不能大于小计金额");
                        offlineSearchGoodsItemBean.setPreferential(xiaoji);
                        offlineSearchGoodsItemBean.discounts_rate = "0";
                    } else {
                        offlineSearchGoodsItemBean.setPreferential(presentPrices);

                        offlineSearchGoodsItemBean.discounts_rate = "" + DoubleUtil.RoundeightDecimals(10 - (presentPrices / xiaoji) * 10);
                    }

                    if (mUpdatePrice != null) {
                        mUpdatePrice.updatePrice();
                    }
                    notifyDataSetChanged();
                } catch (Exception e) {

                }
                KeyboardUtil.hideKeyboard(v);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    private void chooseGoodsCount(ConfirmQuotationAddBean.DataBean.GoodsListBean offlineSearchGoodsItemBean, final MyViewHolder holder) {
        SureInputDialog dialog = new SureInputDialog(mContext, "请选择销货数量");
        dialog.setInputHint("请输入您需要修改的数量");
        // Configures the dialog's input field before the OK handler is attached.
        dialog.setInputXiaoShu();

        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = dialog.getInput().getText().toString();

                // Empty input, exactly "0" or text that does not parse closes the dialog unchanged;
                // inputs like "0.0" or "00" pass this check and are stored.
                if (!TextUtils.isEmpty(number) && !"0".equals(number)) {
                    float goodsNumber;
                    try {
                        goodsNumber = Float.parseFloat(number);
                    } catch (NumberFormatException e) {
                        KeyboardUtil.hideKeyboard(v);
                        dialog.dismiss();
                        return;
                    }
                    // The quantity is stored before recomputation, so the rows redraw twice: here
                    // and again inside changeZK.
                    offlineSearchGoodsItemBean.setNumber(goodsNumber);
                    notifyDataSetChanged();

                    // Recomputes the discount amount for the new quantity at the current rate.
                    changeZK(offlineSearchGoodsItemBean);
                    if (mUpdatePrice != null) {
                        mUpdatePrice.updatePrice();
                    }

                    KeyboardUtil.hideKeyboard(v);
                    dialog.dismiss();
                } else {
                    KeyboardUtil.hideKeyboard(v);
                    dialog.dismiss();
                }

            }
        });
        dialog.show();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The host registers here. Until then, no totals, delete or unit callbacks are delivered.
     */
    public void setUpdatePrice(UpdatePrice updatePrice) {
        mUpdatePrice = updatePrice;
    }

    /**
     * Highlights the tapped tier label and caps preferential at the new subtotal. For example,
     * preferential 50 with price 10 × 3 = 30 becomes 30. It redraws and notifies the host itself.
     */
    public void changeTextViewColorAndBg(TextView textView, ConfirmQuotationAddBean.DataBean.GoodsListBean goodsListBean) {
        textView.setTextColor(mContext.getResources().getColor(R.color.color_177BE4));
        textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_stork_177be4_1));

        double youhuquan = goodsListBean.getPreferential();
        double xiaoji = Double.parseDouble(goodsListBean.getGoods_price()) * goodsListBean.getNumber();

        if (youhuquan > xiaoji) {
            goodsListBean.setPreferential(Double.parseDouble(goodsListBean.getGoods_price()) * goodsListBean.getNumber());
        }

        notifyDataSetChanged();
        if (mUpdatePrice != null) {
            mUpdatePrice.updatePrice();
        }
    }

    /**
     * 恢复原来的样式：
     */
    public void reset(TextView... textViews) {
        // Restores the default text color and background on each given label, clearing the
        // previous tier highlight before the new one is applied.
        for (TextView textView : textViews) {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_9));
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_offline_order_edit_bg));

        }
    }


    /**
     * Looks up every child view once, when the holder is created, so binding only sets content and
     * listeners.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTvGoodsCode;
        ImageView mIvGoods;
        TextView mTvGoodsName;
        TextView mTvInventory;
        TextView mTvSpec;
        TextView mEtPrice;
        ImageView mIvMinus;
        TextView mEtNumber;
        ImageView mIvAdd;
        TextView mEtPreferential;
        TextView mTvSubtotal;
        TextView mTvRetailPrice;
        TextView mTvDiamondPrice;
        TextView mTvOneDealersPrice;
        TextView mTvTwoDealersPrice;

        private LinearLayout choose_danjia;
        private LinearLayout choose_yhe;
        TextView youhuie_title;

        TextView goods_unit;

        LinearLayout choose_goods_unit;

        TextView tv_detle;
        TextView et_discount;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvGoodsCode = itemView.findViewById(R.id.tv_goods_code);
            youhuie_title = itemView.findViewById(R.id.youhuie_title);
            mIvGoods = itemView.findViewById(R.id.iv_goods);
            mTvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            mTvInventory = itemView.findViewById(R.id.tv_inventory);
            mTvSpec = itemView.findViewById(R.id.tv_spec);
            mEtPrice = itemView.findViewById(R.id.et_price);
            mIvMinus = itemView.findViewById(R.id.iv_minus);
            mEtNumber = itemView.findViewById(R.id.et_number);
            mIvAdd = itemView.findViewById(R.id.iv_add);
            mEtPreferential = itemView.findViewById(R.id.et_preferential);
            mTvSubtotal = itemView.findViewById(R.id.tv_subtotal);
            mTvRetailPrice = itemView.findViewById(R.id.tv_retail_price);
            mTvDiamondPrice = itemView.findViewById(R.id.tv_diamond_price);
            mTvOneDealersPrice = itemView.findViewById(R.id.tv_one_dealers_price);
            mTvTwoDealersPrice = itemView.findViewById(R.id.tv_two_dealers_price);

            choose_danjia = itemView.findViewById(R.id.choose_danjia);
            choose_yhe = itemView.findViewById(R.id.choose_yhe);

            goods_unit = itemView.findViewById(R.id.goods_unit);
            choose_goods_unit = itemView.findViewById(R.id.choose_goods_unit);

            tv_detle = itemView.findViewById(R.id.tv_detle);

            et_discount = itemView.findViewById(R.id.et_discount);

        }
    }


    /**
     * Callbacks through which the adapter hands totals, deletion and unit selection to its host.
     */
    public interface UpdatePrice {
        /**
         * Called after a line's price, quantity, rate or discount amount changes, so the host can
         * recompute totals from the beans.
         */
        void updatePrice();

        /**
         * Receives the position of the row whose delete label was tapped; the adapter removes
         * nothing itself.
         */
        void deleteGoods(int position);

        /**
         * Receives the row position, and is called only while Constants.isChooseDanwei is true.
         */
        void ChooseUnitGoods(int pos);

    }

}
