/*
 * Edits the goods lines of a purchase adjustment, one row per AddInventoryInfoItemBean, with unit
 * price, quantity, discount and subtotal. A row is edited through input dialogs for unit price,
 * discount and quantity, or through the plus and minus buttons. Each edit writes the new value
 * into the bean, recomputes the subtotal text shown on that row, and then calls
 * UpdatePrice.updatePrice so the host can refresh its totals. Quantity and discount recalculations
 * read the current unit price, quantity and discount back from the row's TextViews rather than
 * from the bean. Before any edit, the EditText passed to setEditInput is made non-focusable. A
 * delete tap is only passed to the host through deleteGoods.
 */
package com.tellarix.app.function.purchase.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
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

public class PurchaseAdjuseAdapter extends RecyclerView.Adapter<PurchaseAdjuseAdapter.MyViewHolder> {

    /**
     * This list is returned by getList itself, not a copy, so callers see and change the same rows
     * the adapter binds.
     */
    private List<AddInventoryInfoItemBean> mList;
    private Context mContext;

    public PurchaseAdjuseAdapter(Context context) {
        this.mContext = context;
        this.mList = new ArrayList<>();
    }

    public void clear() {
        if (mList == null) {
            return;
        }
        this.mList.clear();
        notifyDataSetChanged();
    }


    public List<AddInventoryInfoItemBean> getList() {
        return mList;
    }

    public void addAllData(List<AddInventoryInfoItemBean> list) {
        if (list == null) {
            return;
        }
        this.mList.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * The host's input field; each edit action below sets it non-focusable before doing anything
     * else.
     */
    EditText text;

    public void setType(int type) {
        this.type = type;
    }

    int type;

    /**
     * Unlike addAllData, this appends without any notify call, so the caller has to refresh the
     * view afterwards.
     */
    public void addData(AddInventoryInfoItemBean list) {
        if (list == null) {
            return;
        }
        this.mList.add(list);
    }

    @Override
    public PurchaseAdjuseAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adjuse_order, parent, false);
        return new PurchaseAdjuseAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PurchaseAdjuseAdapter.MyViewHolder holder, final int position) {


        // Captured as final so the click listeners below change this exact bean.
        final AddInventoryInfoItemBean bean = mList.get(position);

        holder.mTvGoodsCode.setText((position + 1) + ".订货编码：" + bean.goods_sn);//商品编码

        holder.mTvBrand.setText(String.format(Locale.ENGLISH, "品牌：%s", bean.brandname == null ? "" : bean.brandname));//品牌名字

        // The image address is the fixed album prefix followed by goods_thumb.
        GlideHelper.showImageView(mContext, "https://album.example/" + bean.goods_thumb, holder.mIvGoods);

        holder.mTvGoodsName.setText(bean.goods_name);//商品名字


        holder.mTvInventory.setText(String.format(Locale.ENGLISH, "%s%s", "库存：", DoubleUtil.RoundTwoDecimalsDoubleValue(bean.goods_number)));       //库存

        holder.mTvSpec.setText(String.format(Locale.ENGLISH, "%s%s", "规格：", bean.goods_spec));//规格


        // updatePrice and purchase_price_total must hold numeric strings; a null or non-numeric
        // value makes parseDouble throw while the row is bound.
        holder.mEtUnitPrice.setText(String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(bean.updatePrice)));
        holder.mEtNumber.setText(DoubleUtil.RoundTwoDecimalsDoubleValue(bean.number) + "");


        holder.purchase_price_total.setText("成本总额：" + "¥" + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(bean.purchase_price_total)));       //成本总额


        // The subtotal shown is purchase_price_total minus updatePrice; for example "100" and "30"
        // give "70.00".
        holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(bean.purchase_price_total) - Double.parseDouble(bean.updatePrice)));


        holder.purchase_price.setText("参考成本价：" + bean.purchase_price);       //参考成本价


        holder.choose_dj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                chooseDanJia(bean, holder);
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


        // The position is the one captured when the row was bound; the list is not changed here,
        // and any removal is left to the listener.
        holder.tv_detle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mUpdatePrice != null) {
                    mUpdatePrice.deleteGoods(position);
                }
            }
        });
    }

    /**
     * 修改单价
     */
    private void chooseDanJia(final AddInventoryInfoItemBean offlineSearchGoodsItemBean, final MyViewHolder holder) {
        if (text != null) {
            text.setFocusable(false);
        }
        // The goods name is passed as the dialog's title text.
        final SureInputDialog dialog = new SureInputDialog(mContext, offlineSearchGoodsItemBean.goods_name);
        dialog.setInputHint("请输入您需要修改的单价");
        dialog.setinputFu();
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Empty or non-numeric input throws here and falls to the catch, which leaves
                    // the bean unchanged and just closes the dialog below.
                    double aDouble = Double.parseDouble(dialog.getInput().getText().toString());
                    // Only exactly zero is rejected, with a toast, and nothing is changed.
                    if (aDouble == 0) {
                        ToastUtil.showShortToast("单价需要大于0");
                        KeyboardUtil.hideKeyboard(v);
                        dialog.dismiss();
                        return;
                    }
                    // A price above purchase_price_total is capped at it: with a total of "50" and
                    // input 80, updatePrice becomes "50". Otherwise the parsed value is stored, so
                    // 12.5 is stored as "12.5".
                    if (aDouble > Double.parseDouble(offlineSearchGoodsItemBean.purchase_price_total)) {
                        offlineSearchGoodsItemBean.updatePrice = offlineSearchGoodsItemBean.purchase_price_total;
                        KeyboardUtil.hideKeyboard(v);
                        dialog.dismiss();
                    } else {
                        offlineSearchGoodsItemBean.updatePrice = String.valueOf(aDouble);
                    }
                    // Rebinding every row redraws the unit price and the subtotal from the updated
                    // bean.
                    notifyDataSetChanged();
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
     * 折扣额
     */
    private void chooseYhe(final AddInventoryInfoItemBean offlineSearchGoodsItemBean, final MyViewHolder holder) {
        if (text != null) {
            text.setFocusable(false);
        }
        final SureInputDialog dialog = new SureInputDialog(mContext, offlineSearchGoodsItemBean.goods_name);
        dialog.setInputHint("请输入您需要修改的折扣额");
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double discountAmount;
                double unitPrice;
                int number;
                try {
                    discountAmount = Double.parseDouble(dialog.getInput().getText().toString());
                    // The discount is stored before the price and quantity are read, so it stays
                    // in the bean even if a later parse fails and the display is not updated.
                    offlineSearchGoodsItemBean.goods_discounts_amount = discountAmount;
                    //当前单价
                    unitPrice = Double.parseDouble(EditTextUtil.getTextViewContent(holder.mEtUnitPrice));
                    //当前数量
                    number = Integer.parseInt(EditTextUtil.getTextViewContent(holder.mEtNumber));
                } catch (Exception e) {
                    KeyboardUtil.hideKeyboard(v);
                    dialog.dismiss();
                    return;
                }
                //计算当前折扣额是否大于了小计金额，如果大于的话，让折扣额等于小计金额。
                double total = unitPrice * number;
                try {
                    // Rounding is done by formatting to two decimals and parsing back, so the
                    // comparison uses the same value the user sees.
                    double roundedTotal = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", (total)));
                    if (discountAmount > roundedTotal) {
                        ToastUtil.showLongToast("折扣金额不能大于小计金额");
                        offlineSearchGoodsItemBean.goods_discounts_amount = roundedTotal;
                        holder.mEtPreferential.setText(String.format(Locale.ENGLISH, "%.2f", roundedTotal));
                        discountAmount = roundedTotal;
                    } else {
                        holder.mEtPreferential.setText(String.format(Locale.ENGLISH, "%.2f", discountAmount));
                    }
                    double subtotal = total - (discountAmount);

                    // A subtotal of zero or less is shown as 0.00.
                    if (subtotal <= 0) {
                        holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "%.2f", 0.0));
                    } else {
                        holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "%.2f", subtotal));
                    }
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
     * 修改数量
     */
    private void chooseGoodsCount(final AddInventoryInfoItemBean offlineSearchGoodsItemBean, final MyViewHolder holder) {
        if (text != null) {
            text.setFocusable(false);
        }
        final SureInputDialog dialog = new SureInputDialog(mContext, "请选择采购数量");
        dialog.setInputHint("请输入您需要修改的数量");
        // The dialog allows at most six digits and number-only input, so the value always fits in
        // an int and parseInt succeeds.
        dialog.setMaxlength(6);
        dialog.setInputType(InputType.TYPE_CLASS_NUMBER);
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String input = dialog.getInput().getText().toString();
                if (TextUtils.isEmpty(input)) {
                    KeyboardUtil.hideKeyboard(v);
                    dialog.dismiss();
                } else {
                    // Input such as "0" or "00" parses below 1 and closes the dialog without
                    // changing anything.
                    if (Integer.parseInt(input) < 1) {//输入0 || 00
                        KeyboardUtil.hideKeyboard(v);
                        dialog.dismiss();
                        return;
                    } else {
                        int number = Integer.parseInt(input);
                        holder.mEtNumber.setText(number + "");
                        // The minus icon uses the "select" drawable only when the quantity is
                        // above 1, which is the lower limit reduce enforces.
                        if (Integer.parseInt(holder.mEtNumber.getText().toString()) > 1) {
                            holder.mIvMinus.setBackgroundResource(R.drawable.icon_jian_select);
                        } else {
                            holder.mIvMinus.setBackgroundResource(R.drawable.icon_jian);
                        }
                        offlineSearchGoodsItemBean.number = number;

                        double uniPrice = Double.parseDouble(EditTextUtil.getTextViewContent(holder.mEtUnitPrice));
                        double deiscount = Double.parseDouble(EditTextUtil.getTextViewContent(holder.mEtPreferential));
                        // Example: unit price 10.00 × 4 minus discount 5.00 gives 35.00; a result
                        // of zero or less is shown as 0.00.
                        double tatal = (uniPrice * number) - deiscount;

                        if (tatal <= 0) {
                            holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "%.2f", 0.0));
                        } else {
                            holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "%.2f", tatal));
                        }

                        if (mUpdatePrice != null) {
                            mUpdatePrice.updatePrice();
                        }
                        KeyboardUtil.hideKeyboard(v);
                        dialog.dismiss();
                    }
                }
            }
        });
        dialog.show();
    }


    /**
     * 添加数量
     */
    private void Add(MyViewHolder holder, AddInventoryInfoItemBean offlineSearchGoodsItemBean) {
        if (text != null) {
            text.setFocusable(false);
        }
        // An empty quantity text stops here with a toast; otherwise the value must be an integer
        // string for parseInt.
        String s = EditTextUtil.getTextViewContent(holder.mEtNumber);
        if (TextUtils.isEmpty(s)) {
            ToastUtil.showLongToast("请输入采购数量");
            return;
        }
        int item = Integer.parseInt(s);
        item++;
        holder.mEtNumber.setText(String.format(Locale.ENGLISH, "%d", item));
        // The bean keeps the new quantity so later rebinds and the host's totals use it.
        offlineSearchGoodsItemBean.number = item;

        double uniPrice = Double.parseDouble(EditTextUtil.getTextViewContent(holder.mEtUnitPrice));
        double deiscount = Double.parseDouble(EditTextUtil.getTextViewContent(holder.mEtPreferential));
        // The subtotal uses the displayed discount: 8.00 × 3 − 4.00 gives 20.00.
        double tatal = (uniPrice * item) - deiscount;

        if (tatal <= 0) {
            holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "%.2f", 0.0));
        } else {
            holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "%.2f", tatal));
        }

        if (Integer.parseInt(holder.mEtNumber.getText().toString()) > 1) {
            holder.mIvMinus.setBackgroundResource(R.drawable.icon_jian_select);
        } else {
            holder.mIvMinus.setBackgroundResource(R.drawable.icon_jian);
        }
        if (mUpdatePrice != null) {
            mUpdatePrice.updatePrice();
        }
    }


    /**
     * 减少数量
     */
    private void reduce(MyViewHolder holder, AddInventoryInfoItemBean offlineSearchGoodsItemBean) {
        if (text != null) {
            text.setFocusable(false);
        }
        String s = EditTextUtil.getTextViewContent(holder.mEtNumber);
        if (TextUtils.isEmpty(s)) {
            ToastUtil.showLongToast("请输入销售数量");
            return;
        }
        int item = Integer.parseInt(s);
        item--;
        // The quantity never goes below 1; pressing minus at 1 shows a toast and leaves it at 1.
        if (item < 1) {
            ToastUtil.shortShow(mContext, "已经最小销售数量");
            item = 1;
        }
        holder.mEtNumber.setText(String.format(Locale.ENGLISH, "%d", item));
        offlineSearchGoodsItemBean.number = item;

        double uniPrice = Double.parseDouble(EditTextUtil.getTextViewContent(holder.mEtUnitPrice));
        double deiscount = Double.parseDouble(EditTextUtil.getTextViewContent(holder.mEtPreferential));
        double tatal = (uniPrice * item) - deiscount;

        // When the discount reaches or exceeds price × quantity, only the displayed discount is
        // lowered to that product and the subtotal shows 0.00; the bean's goods_discounts_amount
        // keeps its earlier value. Example: 10.00 × 2 = 20.00 with a discount of 25 gives a
        // discount text of 20.00.
        if (tatal <= 0) {
            holder.mEtPreferential.setText(String.format(Locale.ENGLISH, "%.2f", (uniPrice * item)));
            holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "%.2f", (0.0)));
        } else {
            holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "%.2f", tatal));
        }

        if (Integer.parseInt(holder.mEtNumber.getText().toString()) > 1) {
            holder.mIvMinus.setBackgroundResource(R.drawable.icon_jian_select);
        } else {
            holder.mIvMinus.setBackgroundResource(R.drawable.icon_jian);
        }
        if (mUpdatePrice != null) {
            mUpdatePrice.updatePrice();
        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView youhuie_title, count_title;
        TextView mTvGoodsCode, purchase_price_total;
        TextView mTvBrand;
        ImageView mIvGoods;
        TextView mTvGoodsName;
        TextView mTvInventory;
        TextView mTvSpec;
        TextView purchase_price;
        TextView mEtUnitPrice;
        TextView tv_detle;
        ImageView mIvMinus;
        TextView mEtNumber;
        ImageView mIvAdd;
        TextView mEtPreferential;
        TextView mTvSubtotal;
        LinearLayout choose_dj, choose_yhe;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvGoodsCode = itemView.findViewById(R.id.tv_goods_code);
            purchase_price_total = itemView.findViewById(R.id.purchase_price_total);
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
            purchase_price = itemView.findViewById(R.id.purchase_price);
        }
    }


    /**
     * 更新价格 ，改变购物车价格
     */
    private UpdatePrice mUpdatePrice;

    /**
     * Host callback: updatePrice follows every edit that changes a row's value, and deleteGoods
     * receives the bound position of the row whose delete view was tapped.
     */
    public interface UpdatePrice {
        public void updatePrice();//价格变化

        public void deleteGoods(int position);//删除商品
    }

    public void setUpdatePrice(UpdatePrice updatePrice) {
        mUpdatePrice = updatePrice;
    }

    /**
     * The field set here is only ever made non-focusable by this adapter; it is never read or
     * focused again.
     */
    public void setEditInput(EditText text) {
        this.text = text;
    }


}
