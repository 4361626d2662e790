/*
 * Shows each purchase-order line item in a RecyclerView row and lets the user change its unit
 * price, quantity and discount through input dialogs and plus/minus buttons. Each edit writes the
 * new value back into the row's AddInventoryInfoItemBean and recomputes the subtotal as price
 * times quantity minus discount, showing 0.00 when that is not positive. It then calls
 * UpdatePrice.updatePrice so the host can refresh its totals. Deleting a row and choosing a unit
 * are only forwarded to the listener with the row position; the adapter neither removes items nor
 * changes units itself. Before an edit starts, the handlers make the host's EditText from
 * setEditInput non-focusable.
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
import com.tellarix.app.constant.Constants;
import com.tellarix.app.dialog.SureInputDialog;
import com.tellarix.app.function.purchase.bean.AddInventoryInfoItemBean;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.util.ConvertUtil;
import com.tellarix.app.util.DoubleUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PurchaseOrderAdapter extends RecyclerView.Adapter<PurchaseOrderAdapter.MyViewHolder> {
    /**
     * Backing list of rows, created empty in the constructor and changed in place by clear,
     * addAllData and addData, so getList hands out this same live list.
     */
    private List<AddInventoryInfoItemBean> mList;
    private Context mContext;
    /**
     * Mode flag read only by chooseDanJia: when it is 1 the check of the new price against the
     * bean's oldprice is skipped.
     */
    int type;
    /**
     * Host callback. Every call site checks it for null, so edits still update the row without it,
     * but nothing outside learns of them.
     */
    private PurchaseOrderAdapter.UpdatePrice mUpdatePrice;
    /**
     * Input owned by the host and passed in through setEditInput; each edit handler turns off its
     * focusability so it cannot hold focus while a row is being edited.
     */
    EditText text;
    private List<String> numList = new ArrayList<>();

    public void setNumList(List<String> numList) {
        this.numList = numList;
    }

    public PurchaseOrderAdapter(Context context) {
        mContext = context;

        mList = new ArrayList<>();
    }

    /**
     * Empties the list in place and asks for a full redraw; a null list is ignored.
     */
    public void clear() {
        if (mList == null)
            return;
        mList.clear();
        notifyDataSetChanged();
    }

    public List<AddInventoryInfoItemBean> getList() {
        return mList;
    }

    /**
     * Appends every item and redraws the whole list; a null argument changes nothing.
     */
    public void addAllData(List<AddInventoryInfoItemBean> list) {
        if (list == null)
            return;
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Appends one item without notifying the RecyclerView, so the row appears only after a later
     * notify call, for example through addAllData.
     */
    public void addData(AddInventoryInfoItemBean list) {
        if (list == null)
            return;
        mList.add(list);
    }

    @Override
    public PurchaseOrderAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching the row view to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_purchase_cg_order, parent, false);
        MyViewHolder holder = new MyViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(final PurchaseOrderAdapter.MyViewHolder holder, final int position) {
        // Fills every view of the row from the bean at this position and rebinds all click
        // handlers so they act on this bean and holder.
        final AddInventoryInfoItemBean bean = mList.get(position);
        // The shown index is 1-based: position 0 is shown as "1." before the order code.
        holder.mTvGoodsCode.setText((position + 1) + ".订货编码：" + bean.goods_sn);
        holder.mTvBrand.setText(String.format(Locale.ENGLISH, "品牌：%s", bean.brand_name == null ? "" : bean.brand_name));
        GlideHelper.showImageView(mContext, "https://images.example/" + bean.goods_thumb, holder.mIvGoods);
        holder.mTvGoodsName.setText(bean.goods_name);
        holder.goods_unit.setText(bean.goods_unit);
        holder.mTvInventory.setText(String.format(Locale.ENGLISH, "%s%s", "库存：", DoubleUtil.RoundTwoDecimalsDoubleValue(bean.goods_number)));
        holder.mTvSpec.setText(String.format(Locale.ENGLISH, "%s%s", "规格：", bean.goods_spec));
        // purchase_price is kept as a string and parsed here; text that is not a number makes
        // parseDouble throw out of the bind.
        holder.mEtUnitPrice.setText(String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(bean.purchase_price)));
        holder.mEtNumber.setText(DoubleUtil.RoundTwoDecimalsDoubleValue(bean.number));
        // The minus icon uses its selected image only when the quantity is above 1, matching
        // reduce, which never goes below 1.
        if (Float.parseFloat(holder.mEtNumber.getText().toString()) > 1) {
            holder.mIvMinus.setBackgroundResource(R.drawable.icon_jian_select);
        } else {
            holder.mIvMinus.setBackgroundResource(R.drawable.icon_jian);
        }
        holder.mEtPreferential.setText(String.format(Locale.ENGLISH, "%.2f", bean.goods_discounts_amount));
        // Example: purchase_price "12.5", number 3 and discount 5 give 37.50 - 5 = 32.50. Unlike
        // the edit handlers, this value is not floored at zero.
        holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(bean.purchase_price) * bean.number - bean.goods_discounts_amount));
        // The discount title and its picker are hidden, and a view set to GONE takes no clicks, so
        // the choose_yhe handler cannot fire from these rows.
        holder.youhuie_title.setVisibility(View.GONE);
        holder.choose_yhe.setVisibility(View.GONE);

        holder.choose_dj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseDanJia(bean, holder);
            }
        });
        holder.choose_goods_unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The unit picker is forwarded only when the global Constants.isChooseDanwei flag
                // is set and a listener exists; the position passed is the one this row was bound
                // with.
                if (Constants.isChooseDanwei)
                    if (mUpdatePrice != null) {
                        mUpdatePrice.ChooseUnitGoods(position);
                    }
            }
        });
        holder.choose_yhe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseYhe(bean, holder);
            }
        });
        holder.mEtNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            public void onClick(View v) {
                if (mUpdatePrice != null) {
                    // Only the host is told; this adapter removes nothing from mList itself.
                    mUpdatePrice.deleteGoods(position);
                }
            }
        });
    }

    /**
     * 选择采购单价
     */
    private void chooseDanJia(AddInventoryInfoItemBean offlineSearchGoodsItemBean, MyViewHolder holder) {
        // The handlers that check text for null before removing its focusability are chooseDanJia,
        // chooseGoodsCount, Add and reduce.
        if (text != null) {
            text.setFocusable(false);
        }

        final SureInputDialog dialog = new SureInputDialog(mContext, offlineSearchGoodsItemBean.goods_name);
        dialog.setInputHint("请输入您需要修改的单价");
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double mChooseJiner;
                float num;
                double youhuiprice;
                try {
                    // Empty or non-numeric input throws here and falls to the outer catch, which
                    // closes the dialog and leaves the bean and row unchanged.
                    mChooseJiner = Double.parseDouble(dialog.getInput().getText().toString());
                    // A price of exactly zero is refused with a toast; the dialog closes and the
                    // bean keeps its old price.
                    if (mChooseJiner == 0) {
                        ToastUtil.showShortToast("单价需要大于0");
                        KeyboardUtil.hideKeyboard(v);
                        dialog.dismiss();
                        return;
                    }

                    // Compares the new price with oldprice after both go through
                    // DoubleUtil.RoundTwoDecimals. A mismatch only shows a warning toast, and the
                    // new price is still saved.
                    if (type != 1 && DoubleUtil.RoundTwoDecimals(Double.parseDouble(offlineSearchGoodsItemBean.oldprice)) != DoubleUtil.RoundTwoDecimals(mChooseJiner)) {
                        ToastUtil.showLongToast("采购单价与成本单价不一致");
                    }
                    // The bean takes the new price before the subtotal is worked out, so the price
                    // stays even if an update of the views fails below.
                    offlineSearchGoodsItemBean.purchase_price = String.valueOf(mChooseJiner);
                    if (type == 1) {
                        // Quantity and discount are read back from the row's text fields, not from
                        // the bean; both branches read the same fields.
                        num = Float.parseFloat(EditTextUtil.getTextViewContent(holder.mEtNumber));
                        youhuiprice = Double.parseDouble(EditTextUtil.getTextViewContent(holder.mEtPreferential));
                    } else {
                        num = Float.parseFloat(EditTextUtil.getTextViewContent(holder.mEtNumber));
                        youhuiprice = Double.parseDouble(EditTextUtil.getTextViewContent(holder.mEtPreferential));
                    }
                    // The subtotal uses the discount shown before the cap below. Example: price 8,
                    // quantity 2, discount 20 give -4, so the subtotal shows 0.00. The discount is
                    // then lowered to 8.00 in both the field and the bean.
                    double sum = mChooseJiner * num - youhuiprice;
                    try {
                        holder.mEtUnitPrice.setText("" + String.format(Locale.ENGLISH, "%.2f", mChooseJiner));
                        // The discount is capped at the new unit price alone, not at price times
                        // quantity.
                        if (youhuiprice > mChooseJiner) {
                            holder.mEtPreferential.setText("" + ConvertUtil.formatFloatDouble(mChooseJiner));
                            offlineSearchGoodsItemBean.goods_discounts_amount = mChooseJiner;
                        }
                        // A result of zero or below is shown as 0.00 rather than as a negative
                        // amount.
                        if (sum <= 0) {
                            holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "%.2f", 0.00));
                        } else {
                            holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "%.2f", sum));
                        }
                        if (mUpdatePrice != null) {
                            mUpdatePrice.updatePrice();
                        }
                    } catch (Exception e) {
                        // the dialog is closed below either way
                    }
                    KeyboardUtil.hideKeyboard(v);
                    dialog.dismiss();
                } catch (Exception e) {
                    KeyboardUtil.hideKeyboard(v);
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * 选择优惠价格
     */
    private void chooseYhe(AddInventoryInfoItemBean offlineSearchGoodsItemBean, MyViewHolder holder) {
        // Unlike the other handlers, this one removes focusability from text without checking it
        // for null first.
        text.setFocusable(false);
        final SureInputDialog dialog = new SureInputDialog(mContext, offlineSearchGoodsItemBean.goods_name);
        dialog.setInputHint("请输入您需要修改的折扣额");
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double mChooseYhe;
                double unit_price;
                float num;
                try {
                    mChooseYhe = Double.parseDouble(dialog.getInput().getText().toString());
                    // The bean takes the raw input first; if the cap below applies, this value is
                    // overwritten.
                    offlineSearchGoodsItemBean.goods_discounts_amount = mChooseYhe;

                    unit_price = Double.parseDouble(EditTextUtil.getTextViewContent(holder.mEtUnitPrice));
                    num = Float.parseFloat(EditTextUtil.getTextViewContent(holder.mEtNumber));
                    double sum = unit_price * num;
                    try {
                        // The gross amount is rounded to two decimals by formatting and parsing it
                        // back, and the discount is capped at that rounded figure. Example: price
                        // 4.00 and quantity 3 give 12.00; an input of 15 shows a toast and becomes
                        // 12.00, and the subtotal shows 0.00.
                        double subtotal = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", sum));
                        if (mChooseYhe > subtotal) {
                            ToastUtil.showLongToast("折扣金额不能大于小计金额");
                            holder.mEtPreferential.setText(String.format(Locale.ENGLISH, "%.2f", subtotal));
                            mChooseYhe = subtotal;

                            offlineSearchGoodsItemBean.goods_discounts_amount = subtotal;
                        } else {
                            holder.mEtPreferential.setText(String.format(Locale.ENGLISH, "%.2f", mChooseYhe));
                        }
                        // The possibly capped discount is subtracted from the unrounded gross
                        // amount.
                        sum -= mChooseYhe;
                        if (sum <= 0) {
                            holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "%.2f", 0.00));
                        } else {
                            holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "%.2f", sum));
                        }
                        if (mUpdatePrice != null) {
                            mUpdatePrice.updatePrice();
                        }
                    } catch (Exception e) {
                        // the dialog is closed below either way
                    }
                    KeyboardUtil.hideKeyboard(v);
                    dialog.dismiss();

                } catch (Exception e) {
                    KeyboardUtil.hideKeyboard(v);
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * 选择购买商品的数量
     */
    private void chooseGoodsCount(AddInventoryInfoItemBean offlineSearchGoodsItemBean, MyViewHolder holder) {
        if (text != null) {
            text.setFocusable(false);
        }
        final SureInputDialog dialog = new SureInputDialog(mContext, "请选择采购数量");
        dialog.setInputHint("请输入您需要修改的数量");
        dialog.setInputXiaoShu();
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = dialog.getInput().getText().toString();
                // Empty input closes the dialog without touching the row or the bean.
                if (TextUtils.isEmpty(input)) {
                    KeyboardUtil.hideKeyboard(v);
                    dialog.dismiss();
                    return;
                }
                float num;
                try {
                    // Non-numeric input also just closes the dialog, so quantity, subtotal and
                    // bean stay as they were.
                    num = Float.parseFloat(input);
                } catch (NumberFormatException e) {
                    KeyboardUtil.hideKeyboard(v);
                    dialog.dismiss();
                    return;
                }
                // The field shows the value rounded to two decimals, while the bean below stores
                // the unrounded float.
                holder.mEtNumber.setText("" + DoubleUtil.RoundTwoDecimalsDoubleValue(num));
                if (Float.parseFloat(holder.mEtNumber.getText().toString()) > 1) {
                    holder.mIvMinus.setBackgroundResource(R.drawable.icon_jian_select);
                } else {
                    holder.mIvMinus.setBackgroundResource(R.drawable.icon_jian);
                }
                offlineSearchGoodsItemBean.number = num;

                // Price and discount come from the row's fields, so they reflect any earlier edit
                // that has not been rebound.
                double unit_price = Double.parseDouble(EditTextUtil.getTextViewContent(holder.mEtUnitPrice));
                double preferential_amount = Double.parseDouble(EditTextUtil.getTextViewContent(holder.mEtPreferential));
                double sum = unit_price * num - preferential_amount;
                // If the discount reaches or exceeds the new gross amount, it is lowered to that
                // gross amount. Example: price 5, quantity 2 and discount 12 show a discount of
                // 10.00 and a subtotal of 0.00.
                if (sum <= 0) {
                    holder.mEtPreferential.setText(String.format(Locale.ENGLISH, "%.2f", unit_price * num));
                    offlineSearchGoodsItemBean.goods_discounts_amount = unit_price * num;
                    holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "%.2f", 0.00));
                } else {
                    holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "%.2f", sum));
                }
                if (mUpdatePrice != null) {
                    mUpdatePrice.updatePrice();
                }
                KeyboardUtil.hideKeyboard(v);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void Add(MyViewHolder holder, AddInventoryInfoItemBean offlineSearchGoodsItemBean) {
        if (text != null) {
            text.setFocusable(false);
        }
        // An empty quantity field shows a toast and stops before anything is parsed or changed.
        String s = EditTextUtil.getTextViewContent(holder.mEtNumber);
        float num;
        if (TextUtils.isEmpty(s)) {
            ToastUtil.showLongToast("请输入采购数量");
            return;
        } else {
            num = Float.parseFloat(s);
            // Adds exactly one and keeps any fraction: 2.5 becomes 3.5.
            ++num;
            holder.mEtNumber.setText(DoubleUtil.RoundTwoDecimalsDoubleValue(num));
            offlineSearchGoodsItemBean.number = num;
            double unit_price = Double.parseDouble(EditTextUtil.getTextViewContent(holder.mEtUnitPrice));
            double preferential_amount = Double.parseDouble(EditTextUtil.getTextViewContent(holder.mEtPreferential));
            double sum = unit_price * num - preferential_amount;
            // Here the discount field and the bean's discount are left as they are, even when the
            // subtotal is shown as 0.00.
            if (sum <= 0) {
                holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "%.2f", 0.00));
            } else {
                holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "%.2f", sum));
            }
            // The minus icon is reread from the new field text, so going from 1 to 2 switches it
            // to the selected image.
            if (Float.parseFloat(holder.mEtNumber.getText().toString()) > 1) {
                holder.mIvMinus.setBackgroundResource(R.drawable.icon_jian_select);
            } else {
                holder.mIvMinus.setBackgroundResource(R.drawable.icon_jian);
            }
            // The host is notified after the row and the bean have both been updated.
            if (mUpdatePrice != null) {
                mUpdatePrice.updatePrice();
            }
        }
    }

    private void reduce(MyViewHolder holder, AddInventoryInfoItemBean offlineSearchGoodsItemBean) {
        if (text != null) {
            text.setFocusable(false);
        }
        String s = EditTextUtil.getTextViewContent(holder.mEtNumber);
        float num;
        // An empty quantity field shows a toast and leaves the row unchanged.
        if (TextUtils.isEmpty(s)) {
            ToastUtil.showLongToast("请输入销售数量");
            return;
        } else {
            num = Float.parseFloat(s);
            // Subtracts one with a floor of 1: 3 becomes 2, and 1.5 becomes 0.5, which is then
            // raised to 1 with a toast.
            num--;
            if (num < 1) {
                num = 1;
                ToastUtil.shortShow(mContext, "已经最小销售数量");
            }
            holder.mEtNumber.setText(DoubleUtil.RoundTwoDecimalsDoubleValue(num));
            offlineSearchGoodsItemBean.number = num;
            double unit_price = Double.parseDouble(EditTextUtil.getTextViewContent(holder.mEtUnitPrice));
            double preferential_amount = Double.parseDouble(EditTextUtil.getTextViewContent(holder.mEtPreferential));
            double sum = unit_price * num - preferential_amount;
            // When the discount would push the subtotal to zero or below, the shown discount
            // becomes price times quantity and the subtotal shows 0.00. The field and
            // goods_discounts_amount both change here.
            if (sum <= 0) {
                holder.mEtPreferential.setText(String.format(Locale.ENGLISH, "%.2f", unit_price * num));
                offlineSearchGoodsItemBean.goods_discounts_amount = unit_price * num;
                holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "%.2f", 0.00));
            } else {
                holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "%.2f", sum));
            }
            // At the floor of 1 the minus icon goes back to its plain image.
            if (Float.parseFloat(holder.mEtNumber.getText().toString()) > 1) {
                holder.mIvMinus.setBackgroundResource(R.drawable.icon_jian_select);
            } else {
                holder.mIvMinus.setBackgroundResource(R.drawable.icon_jian);
            }
            if (mUpdatePrice != null) {
                mUpdatePrice.updatePrice();
            }
        }
    }

    @Override
    public int getItemCount() {
        // Row count follows mList directly, so changes made through getList show only after a
        // notify call.
        return mList.size();
    }

    /**
     * Looks up every child view once per inflated row; onBindViewHolder and the edit handlers then
     * read and write these fields directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTvGoodsCode;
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
        TextView tv_detle, youhuie_title;
        LinearLayout choose_dj, choose_yhe;
        TextView count_title, goods_unit;
        LinearLayout choose_goods_unit;

        public MyViewHolder(View itemView) {
            super(itemView);

            mTvGoodsCode = (TextView) itemView.findViewById(R.id.tv_goods_code);
            youhuie_title = itemView.findViewById(R.id.youhuie_title);
            count_title = itemView.findViewById(R.id.count_title);
            mTvBrand = (TextView) itemView.findViewById(R.id.tv_brand);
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
            goods_unit = itemView.findViewById(R.id.goods_unit);
            choose_goods_unit = itemView.findViewById(R.id.choose_goods_unit);
        }
    }

    /**
     * Callback to the screen that owns the order. updatePrice follows every price, quantity or
     * discount change, and the other two pass the row position as it was when bound.
     */
    public interface UpdatePrice {
        void updatePrice();

        void deleteGoods(int position);

        void ChooseUnitGoods(int position);
    }

    /**
     * Replaces any earlier listener; passing null stops all callbacks without breaking edits.
     */
    public void setUpdatePrice(PurchaseOrderAdapter.UpdatePrice updatePrice) {
        mUpdatePrice = updatePrice;
    }

    /**
     * Stores the host's input so that each edit handler can remove its focusability before
     * changing a row.
     */
    public void setEditInput(EditText text) {
        this.text = text;
    }
}
