/*
 * Shows an editable list of goods lines for a purchase order or an initial-stock order, and keeps
 * each line's unit price, quantity, discount rate and discount amount consistent. Taps on price,
 * discount amount, discount rate or quantity open SureInputDialog prompts, while the plus and
 * minus icons change quantity by one. Each edit writes into the row's AddInventoryInfoItemBean,
 * calls changeZK to recompute the discount amount and redraw every row, and then calls
 * UpdatePrice.updatePrice so the host can refresh totals. Deleting a row and choosing a unit are
 * passed to the host by position.
 */
package com.tellarix.app.function.purchase.adapter;

import android.content.Context;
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
import com.tellarix.app.dialog.SureInputDialog;
import com.tellarix.app.function.purchase.bean.AddInventoryInfoItemBean;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.util.DoubleUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GoodsInitAdapter extends RecyclerView.Adapter<GoodsInitAdapter.MyViewHolder> {

    private Context mContext;
    private List<AddInventoryInfoItemBean> mList;
    /**
     * Host callback, set by setUpdatePrice; every use checks it for null, so the adapter works
     * without one.
     */
    private UpdatePrice mUpdatePrice;
    /**
     * EditText from setEditInput; each edit action makes it non-focusable before opening a dialog
     * or changing a quantity.
     */
    EditText text;
    /**
     * When 1, rows read as initial quantities and inventory and discount controls are hidden; any
     * other value shows purchase mode.
     */
    int type;
    /**
     * A value of "0" blocks both discount editors with a toast; any other value, including null,
     * allows them.
     */
    String is_goods_discount;
    String is_goods_gift;

    public GoodsInitAdapter(Context mContext) {
        this.mContext = mContext;
        mList = new ArrayList<>();
    }

    public void clear() {
        if (mList == null) return;
        mList.clear();
        notifyDataSetChanged();
    }

    public List<AddInventoryInfoItemBean> getList() {
        return mList;
    }


    /**
     * Null input is ignored; otherwise rows are appended and the whole list is redrawn.
     */
    public void addAllData(List<AddInventoryInfoItemBean> data) {
        if (data == null) {
            return;
        }
        mList.addAll(data);
        notifyDataSetChanged();
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Appends without notifying the RecyclerView, so the caller must refresh the list afterwards.
     */
    public void addData(AddInventoryInfoItemBean data) {
        if (data == null) {
            return;
        }
        mList.add(data);
    }

    public void setIs_goods_discount(String is_goods_discount) {
        this.is_goods_discount = is_goods_discount;
    }

    public void setIs_goods_gift(String is_goods_gift) {
        this.is_goods_gift = is_goods_gift;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_goods_init_order, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final AddInventoryInfoItemBean bean = mList.get(position);
        // Row numbers start at 1, taken from the adapter position.
        holder.mTvGoodsCode.setText((position + 1) + "." + "订货编码：" + bean.goods_sn);
        holder.mTvBrand.setText(String.format(Locale.ENGLISH, "品牌：%s", bean.brandname == null ? "" : bean.brandname));
        GlideHelper.showImageView(mContext, "https://ossalbum.example/" + bean.goods_thumb, holder.mIvGoods);
        holder.mTvGoodsName.setText(bean.goods_name);
        holder.goods_unit.setText(bean.goods_unit);
        holder.mTvInventory.setText(String.format(Locale.ENGLISH, "%s%s", "库存：", Float.valueOf(bean.goods_number)));
        holder.mTvSpec.setText(String.format(Locale.ENGLISH, "%s%s", "规格：", bean.goods_spec));
        holder.mEtNumber.setText(DoubleUtil.RoundTwoDecimalsDoubleValue(bean.number) + "");
        // purchase_price is a String parsed on every bind, so a null or non-numeric price throws
        // here.
        holder.mEtUnitPrice.setText("" + DoubleUtil.RoundTwoDecimals(Double.parseDouble(bean.purchase_price)));
        // Subtotal before discount, e.g. price 12.5 × quantity 3 shows 37.50.
        holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(bean.purchase_price) * bean.number));
        // Reads back the quantity text just set: above 1 the minus icon looks enabled, otherwise
        // it looks disabled.
        if (Float.parseFloat(holder.mEtNumber.getText().toString()) > 1) {
            holder.mIvMinus.setBackgroundResource(R.drawable.icon_jian_select);
        } else {
            holder.mIvMinus.setBackgroundResource(R.drawable.icon_jian);
        }
        // In type 1 the discount rate block is made INVISIBLE, keeping its space, while the other
        // three views are removed with GONE.
        if (type == 1) {
            holder.count_title.setText("初始数量:");
            holder.mTvInventory.setVisibility(View.GONE);
            holder.youhuie_title.setVisibility(View.GONE);
            holder.choose_yhe.setVisibility(View.GONE);
            holder.zk_layout.setVisibility(View.INVISIBLE);
        } else {
            holder.count_title.setText("采购数量:");
            holder.mTvInventory.setVisibility(View.VISIBLE);
            holder.youhuie_title.setVisibility(View.VISIBLE);
            holder.choose_yhe.setVisibility(View.VISIBLE);
        }
        // The host gets the bind-time position; since every edit redraws all rows, positions are
        // rebound after each change.
        holder.choose_goods_unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mUpdatePrice) {
                    mUpdatePrice.ChooseUnitGoods(position);
                }
            }
        });
        holder.choose_dj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A bean whose is_gift is "1" cannot have its price edited.
                if ("1".equals(bean.is_gift)) {
                    ToastUtil.showShortToast("赠品不能修改价格");
                } else {
                    chooseDanJia(bean, holder);
                }
            }
        });
        holder.choose_yhe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The discount switch is checked before the gift flag, so when discounts are off
                // even gift rows get this toast.
                if ("0".equals(is_goods_discount)) {
                    ToastUtil.showShortToast(mContext.getString(R.string.no_open_zk));
                    return;
                }
                if ("1".equals(bean.is_gift)) {
                    ToastUtil.showShortToast("赠品不能修改折扣额");
                } else {
                    chooseYhe(bean, holder);
                }
            }
        });
        holder.mEtNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        holder.tv_detle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mUpdatePrice) {
                    mUpdatePrice.deleteGoods(position);
                }
            }
        });
        // This view edits the discount rate, unlike choose_yhe, which edits the discount amount.
        holder.et_discount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("0".equals(is_goods_discount)) {
                    ToastUtil.showShortToast(mContext.getString(R.string.no_open_zk));
                    return;
                }
                if ("1".equals(bean.is_gift)) {
                    ToastUtil.showShortToast("赠品不能修改折扣");
                } else {
                    choosezheKou(bean, holder);
                }

            }
        });
    }

    /**
     * The rate is on a 10 scale: 10 means no discount and 8 means the buyer pays 80%. Values above
     * 10 are rejected and the dialog stays open. A parse failure is swallowed and the dialog still
     * closes without changes.
     */
    private void choosezheKou(final AddInventoryInfoItemBean offlineSearchGoodsItemBean, final MyViewHolder holder) {
        if (null != text) {
            text.setFocusable(false);
        }
        final SureInputDialog dialog = new SureInputDialog(mContext, offlineSearchGoodsItemBean.goods_name);
        dialog.setInputHint("请输入折扣");
        dialog.setMaxlength(10);
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    double rate = Double.parseDouble(dialog.getInput().getText().toString());
                    if (rate > 10) {
                        ToastUtil.showShortToast("折扣不能大于10");
                        return;
                    }
                    // Stored as an eight-decimal string; changeZK then derives the discount amount
                    // from this rate.
                    offlineSearchGoodsItemBean.discounts_rate = DoubleUtil.RoundeightDecimals(Double.parseDouble(rate + "")) + "";
                    changeZK(offlineSearchGoodsItemBean);
                    if (null != mUpdatePrice) {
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
     * Zero is refused and the dialog closes. If parsing fails, the exception is swallowed and the
     * dialog stays open, because hiding and dismissing happen inside the try.
     */
    private void chooseDanJia(final AddInventoryInfoItemBean offlineSearchGoodsItemBean, final MyViewHolder holder) {
        if (null != text) {
            text.setFocusable(false);
        }
        final SureInputDialog dialog = new SureInputDialog(mContext, offlineSearchGoodsItemBean.goods_name);
        dialog.setInputHint("请输入您需要修改的单价");
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    double total = Double.parseDouble(dialog.getInput().getText().toString());
                    if (total == 0) {
                        ToastUtil.showShortToast("单价需要大于0");
                        KeyboardUtil.hideKeyboard(v);
                        dialog.dismiss();
                        return;
                    }
                    // Outside initial-stock mode, a new price whose two-decimal rounding differs
                    // from oldprice only triggers a warning; the price is saved anyway.
                    if (type != 1 && DoubleUtil.RoundTwoDecimals(Double.parseDouble(offlineSearchGoodsItemBean.oldprice))
                            != DoubleUtil.RoundTwoDecimals(total)) {
                        ToastUtil.showLongToast("采购单价与成本单价不一致");
                    }
                    // The rate is kept, so changeZK rescales the discount amount to the new price.
                    offlineSearchGoodsItemBean.purchase_price = EditTextUtil.save7decimal(total + "");
                    changeZK(offlineSearchGoodsItemBean);
                    if (null != mUpdatePrice) {
                        mUpdatePrice.updatePrice();
                    }
                    KeyboardUtil.hideKeyboard(v);
                    dialog.dismiss();
                } catch (Exception e) {
                }
            }
        });
        dialog.show();
    }

    /**
     * The entered amount is converted back into a rate, which changeZK then turns into the stored
     * amount again.
     */
    private void chooseYhe(final AddInventoryInfoItemBean offlineSearchGoodsItemBean, final MyViewHolder holder) {
        if (null != text) {
            text.setFocusable(false);
        }
        final SureInputDialog dialog = new SureInputDialog(mContext, offlineSearchGoodsItemBean.goods_name);
        dialog.setInputHint("请输入您需要修改的折扣额");
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    double total = Double.parseDouble(dialog.getInput().getText().toString());
                    // Price and quantity are read from the row's displayed, rounded text, not from
                    // the bean.
                    double price = Double.parseDouble(EditTextUtil.getTextViewContent(holder.mEtUnitPrice));
                    float number = Float.parseFloat(EditTextUtil.getTextViewContent(holder.mEtNumber));
                    double zongjia = price * number;
                    try {
                        // An amount above the subtotal is capped at the subtotal and the rate
                        // becomes "0", a full discount.
                        if (total > zongjia) {
                            ToastUtil.showLongToast("折扣金额不能大于小计金额");
                            offlineSearchGoodsItemBean.goods_discounts_amount = DoubleUtil.RoundeightDecimals(zongjia);
                            offlineSearchGoodsItemBean.discounts_rate = "0";
                        } else {
                            offlineSearchGoodsItemBean.goods_discounts_amount = DoubleUtil.RoundeightDecimals(total);
                            // Rate from amount, e.g. subtotal 200 and amount 50 give 10 - (50 /
                            // 200) × 10 = 7.5.
                            offlineSearchGoodsItemBean.discounts_rate = DoubleUtil.RoundeightDecimals(10 - (total / zongjia) * 10) + "";
                        }
                        // Recomputes the amount from the bean's own price and quantity,
                        // overwriting the value just set; it differs only when the displayed
                        // values were rounded.
                        changeZK(offlineSearchGoodsItemBean);
                        if (null != mUpdatePrice) {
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

    /**
     * Returns the integer form when the value is whole, e.g. "3.0" gives "3" and "2.5" stays
     * "2.5"; a null or non-numeric string throws.
     */
    private String getDoubleValue(String str) {
        Double value = Double.parseDouble("" + str);
        return (value.intValue() - value) == 0 ? value.intValue() + "" : str;
    }

    /**
     * An empty entry closes the dialog and changes nothing. An unparsable entry leaves the dialog
     * open. Any parsed value is stored as is, with no lower bound like the one reduce applies.
     */
    private void chooseGoodsCount(final AddInventoryInfoItemBean offlineSearchGoodsItemBean, final MyViewHolder holder) {
        if (null != text) {
            text.setFocusable(false);
        }
        final SureInputDialog dialog = new SureInputDialog(mContext, "请选择商品数量");
        dialog.setInputHint("请输入您需要修改的数量");
        dialog.setMaxlength(6);
        dialog.setInputXiaoShu();
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String count = dialog.getInput().getText().toString();
                if (TextUtils.isEmpty(count)) {
                    KeyboardUtil.hideKeyboard(v);
                    dialog.dismiss();
                    return;
                }
                float total;
                try {
                    total = Float.parseFloat(count);
                } catch (NumberFormatException e) {
                    return;
                }
                offlineSearchGoodsItemBean.number = total;
                changeZK(offlineSearchGoodsItemBean);
                if (null != mUpdatePrice) {
                    mUpdatePrice.updatePrice();
                }
                KeyboardUtil.hideKeyboard(v);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Discount amount is subtotal × (1 − rate / 10), e.g. price 12.5, quantity 4 and rate 9 give
     * 50 − 45 = 5. The rate is never changed here, so price and quantity edits keep the rate and
     * rescale the amount. A non-numeric price or rate throws; Add, reduce and chooseGoodsCount
     * call this outside any try.
     */
    private void changeZK(AddInventoryInfoItemBean offlineSearchGoodsItemBean) {
        //商品金额 = 单价 * 数量
        double zongjia = Double.parseDouble(offlineSearchGoodsItemBean.purchase_price) * offlineSearchGoodsItemBean.number;
        //算折扣额
        offlineSearchGoodsItemBean.goods_discounts_amount = DoubleUtil.RoundeightDecimals(zongjia - (zongjia * (Double.parseDouble(offlineSearchGoodsItemBean.discounts_rate) / 10)));


        // Redraws every row, which also refreshes the subtotal and the minus icon state.
        notifyDataSetChanged();

    }

    /**
     * Adds one to the displayed two-decimal quantity rather than to bean.number; no upper limit is
     * applied.
     */
    private void Add(final MyViewHolder holder, AddInventoryInfoItemBean offlineSearchGoodsItemBean) {
        if (null != text) {
            text.setFocusable(false);
        }
        String mNumber = EditTextUtil.getTextViewContent(holder.mEtNumber);
        if (TextUtils.isEmpty(mNumber)) {
            ToastUtil.showLongToast("请输入采购数量");
            return;
        }
        float mStock = Float.parseFloat(mNumber) + 1f;
        //新采购数量
        offlineSearchGoodsItemBean.number = mStock;
        changeZK(offlineSearchGoodsItemBean);
        if (null != mUpdatePrice) {
            mUpdatePrice.updatePrice();
        }
    }

    private void reduce(MyViewHolder holder, AddInventoryInfoItemBean offlineSearchGoodsItemBean) {
        if (null != text) {
            text.setFocusable(false);
        }
        String mNumber = EditTextUtil.getTextViewContent(holder.mEtNumber);
        if (TextUtils.isEmpty(mNumber)) {
            ToastUtil.showLongToast("请输入销售数量");
            return;
        }
        // Floors at 1, e.g. 3 becomes 2, while 1.5 becomes 0.5 and is raised back to 1 with a
        // toast.
        float mStock = Float.parseFloat(mNumber) - 1f;
        if (mStock < 1)
            ToastUtil.shortShow(mContext, "已经最小销售数量");
        mStock = mStock < 1 ? 1 : mStock;
        //新采购数量
        offlineSearchGoodsItemBean.number = mStock;
        changeZK(offlineSearchGoodsItemBean);
        if (null != mUpdatePrice) {
            mUpdatePrice.updatePrice();
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up the views of item_goods_init_order once for each created row view, so binding does
     * no findViewById calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mTvGoodsCode;
        TextView youhuie_title;
        TextView count_title;
        TextView mTvBrand;
        ImageView mIvGoods;
        TextView mTvGoodsName;
        TextView mTvInventory;
        TextView mTvSpec;
        TextView mEtUnitPrice;
        ImageView mIvMinus;
        TextView mEtNumber;
        ImageView mIvAdd;
        TextView mEtPreferential;
        TextView mTvSubtotal;
        TextView tv_detle;
        LinearLayout choose_dj;
        LinearLayout choose_yhe;
        TextView dj_tv;
        TextView et_discount;
        LinearLayout zk_layout;
        TextView zk_title;
        TextView zp_title;
        TextView fuhao;
        TextView ze_title;
        TextView goods_unit;
        LinearLayout choose_goods_unit;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvGoodsCode = (TextView) itemView
                    .findViewById(R.id.tv_goods_code);
            youhuie_title = (TextView) itemView
                    .findViewById(R.id.youhuie_title);
            count_title = (TextView) itemView
                    .findViewById(R.id.count_title);
            mTvBrand = (TextView) itemView
                    .findViewById(R.id.tv_brand);
            mIvGoods = (ImageView) itemView
                    .findViewById(R.id.iv_goods);
            mTvGoodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            mTvInventory = (TextView) itemView.findViewById(R.id.tv_inventory);
            mTvSpec = (TextView) itemView.findViewById(R.id.tv_spec);
            mEtUnitPrice = (TextView) itemView.findViewById(R.id.et_unit_price);
            mIvMinus = (ImageView) itemView.findViewById(R.id.iv_minus);
            mEtNumber = (TextView) itemView.findViewById(R.id.et_number);
            mIvAdd = (ImageView) itemView.findViewById(R.id.iv_add);
            mEtPreferential = (TextView) itemView.findViewById(R.id.et_preferential);
            mTvSubtotal = (TextView) itemView
                    .findViewById(R.id.tv_subtotal);
            tv_detle = (TextView) itemView
                    .findViewById(R.id.tv_detle);
            choose_dj = (LinearLayout) itemView
                    .findViewById(R.id.choose_dj);
            choose_yhe = (LinearLayout) itemView
                    .findViewById(R.id.choose_yhe);
            dj_tv = (TextView) itemView
                    .findViewById(R.id.dj_tv);
            et_discount = (TextView) itemView
                    .findViewById(R.id.et_discount);
            zk_layout = (LinearLayout) itemView.findViewById(R.id.zk_layout);
            zk_title = (TextView) itemView.findViewById(R.id.zk_title);
            zp_title = (TextView) itemView.findViewById(R.id.zp_title);
            fuhao = (TextView) itemView.findViewById(R.id.fuhao);
            ze_title = (TextView) itemView.findViewById(R.id.ze_title);
            goods_unit = (TextView) itemView.findViewById(R.id.goods_unit);
            choose_goods_unit = (LinearLayout) itemView.findViewById(R.id.choose_goods_unit);

        }
    }

    public void setUpdatePrice(UpdatePrice updatePrice) {
        this.mUpdatePrice = updatePrice;
    }

    public void setEditInput(EditText text) {
        this.text = text;
    }

    /**
     * updatePrice is called after every change to a bean. deleteGoods and ChooseUnitGoods receive
     * the row position, and the adapter does not remove the row or change the unit itself.
     */
    public interface UpdatePrice {
        void updatePrice();

        void deleteGoods(int position);

        void ChooseUnitGoods(int position);
    }
}
