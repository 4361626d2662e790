/*
 * Backs a RecyclerView of goods lines for a new stock-in or stock-out order, where each row shows
 * one goods item and lets the user change its quantity, unit price and unit, or remove it. The
 * adapter keeps an in-memory list of ListBean rows that callers fill with addAllData or addAData
 * and read back with getList. Edits made in a row are written straight into that row's bean, so
 * the list is also the edited result. The type string picks the mode: "1" gives stock-in labels
 * and a subtotal, and any other value, null included, gives stock-out labels and inventory.
 * Actions that need the host (recomputing totals, deleting, choosing a unit) go through the
 * optional UpdatePrice listener, and setEditInput must be called before a quantity tap opens its
 * dialog.
 */
package com.tellarix.app.function.outinwarehouse.adapter;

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
import com.tellarix.app.function.outinwarehouse.bean.OutInWarehouseOrderAddBean;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.util.ConvertUtil;
import com.tellarix.app.util.DoubleUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OutWarehouseOrderAddAdapter extends
        RecyclerView.Adapter<OutWarehouseOrderAddAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Created once in the constructor and handed out by getList without a copy, so changes made
     * through that reference show up on the next bind.
     */
    private List<OutInWarehouseOrderAddBean.DataBean.ListBean> mList;

    public OutWarehouseOrderAddAdapter(Context context) {
        super();
        this.mContext = context;
        mList = new ArrayList<>();
    }

    /**
     * Appends rather than replaces, and a null argument is ignored; notifyDataSetChanged makes
     * every visible row rebind, not just the new ones.
     */
    public void addAllData(List<OutInWarehouseOrderAddBean.DataBean.ListBean> mData) {
        if (mData == null) {
            return;
        }
        mList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Same as addAllData for a single bean: the row is appended at the end and null is ignored.
     */
    public void addAData(OutInWarehouseOrderAddBean.DataBean.ListBean mData) {
        if (mData == null) {
            return;
        }
        mList.add(mData);
        notifyDataSetChanged();
    }

    public void deleteAllData() {
        if (mList != null) {
            mList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Mode flag read on every bind and inside the price dialog. setType does not notify, so rows
     * already on screen keep their old labels until they are bound again.
     */
    private String type;

    public void setType(String flag) {
        this.type = flag;
    }

    public List<OutInWarehouseOrderAddBean.DataBean.ListBean> getList() {
        return mList;
    }


    @Override
    public OutWarehouseOrderAddAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_confirm_out_warehouse_order, viewGroup, false);
        // 创建一个ViewHolder
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The unit and delete listeners below capture this position, so they report the index the
        // row had when it was bound.
        final OutInWarehouseOrderAddBean.DataBean.ListBean listBean = mList.get(position);
        if (listBean == null) {
            return;
        }

        holder.mTvGoodsCode.setText(String.format(Locale.ENGLISH, "订货编码：%s", listBean.getGoods_sn()));
        holder.mTvBank.setText(String.format(Locale.ENGLISH, "品牌：%s", listBean.getBrand_name()));
        GlideHelper.showImageView(mContext, "https://images.example/" + listBean.getGoods_thumb(), holder.mIvGoods);
        holder.mTvGoodsName.setText(String.format(Locale.ENGLISH, "%s", listBean.getGoods_name()));
        holder.mTvSpec.setText(String.format(Locale.ENGLISH, "规格：%s", listBean.getGoods_spec()));
        // goods_erp_number and shop_price arrive as strings and are parsed during bind; a null or
        // non-numeric value throws here and stops the bind.
        float num = Float.parseFloat(listBean.getGoods_erp_number());
        holder.mTvInventory.setText(String.format(Locale.ENGLISH, "库存：%s", DoubleUtil.RoundTwoDecimalsDoubleValue(num)));
        holder.mTvNumber.setText(DoubleUtil.RoundTwoDecimalsDoubleValue(listBean.getNumber()) + "");

        // Stock-in shows its stock in tv_inventory_goods, while stock-out uses mTvInventory, whose
        // visibility is set below.
        holder.order_type.setText("1".equals(type) ? "入库数量" : "出库数量");
        holder.tv_inventory_goods.setVisibility("1".equals(type) ? View.VISIBLE : View.GONE);
        holder.tv_inventory_goods.setText("库存：" + DoubleUtil.RoundTwoDecimalsDoubleValue(num));

        holder.goods_unit.setText(listBean.getGoods_unit());
        holder.et_unit_price.setText(ConvertUtil.formatFloatNumber(Double.parseDouble(listBean.getShop_price())) + "");
        // Subtotal is quantity times unit price; for example 3 × 12.5 gives 37.5, which is then
        // formatted by formatFloatNumber.
        holder.tv_subtotal.setText("小计:¥" + ConvertUtil.formatFloatNumber((listBean.getNumber() * Double.parseDouble(listBean.getShop_price()))));

        // The price picker is shown in both modes; only the subtotal and mTvInventory differ
        // between them.
        if ("1".equals(type)) {
            holder.choose_price.setVisibility(View.VISIBLE);
            holder.tv_subtotal.setVisibility(View.VISIBLE);
            holder.mTvInventory.setVisibility(View.GONE);
        } else {
            holder.choose_price.setVisibility(View.VISIBLE);
            holder.tv_subtotal.setVisibility(View.GONE);
            holder.mTvInventory.setVisibility(View.VISIBLE);
        }

        // Reads the current count back from the displayed text rather than from the bean, then
        // stores the new value in the bean and recomputes the subtotal.
        holder.mIvSubtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = EditTextUtil.getTextViewContent(holder.mTvNumber);
                float old = Float.parseFloat(s);
                float news = old - 1;
                // Only results of zero or less are reset; for example 1 − 1 = 0 is shown and
                // stored as 1.
                if (news <= 0) {
                    // the quantity never drops below one
                    news = 1;
                    holder.mTvNumber.setText(String.format(Locale.ENGLISH, "%d", 1));
                } else {
                    holder.mTvNumber.setText(DoubleUtil.RoundTwoDecimalsDoubleValue(news) + "");
                }
                listBean.setNumber(news);
                holder.tv_subtotal.setText("小计:¥" + ConvertUtil.formatFloatNumber((listBean.getNumber() * Double.parseDouble(listBean.getShop_price()))));
                // The host recomputes order totals from the beans after every quantity or price
                // change.
                if (mUpdatePrice != null) {
                    mUpdatePrice.updatePrice();
                }
            }
        });

        holder.choose_goods_unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unit choice depends on the global Constants.isChooseDanwei flag; when it is
                // false the tap does nothing.
                if (Constants.isChooseDanwei) {
                    if (mUpdatePrice != null) {
                        mUpdatePrice.ChooseUnitGoods(position);
                    }
                }
            }
        });

        holder.mIvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = EditTextUtil.getTextViewContent(holder.mTvNumber);
                float old = Float.parseFloat(s);
                // Increments by one with no upper limit; for example 2.5 becomes 3.5.
                float news = old + 1;
                holder.mTvNumber.setText(DoubleUtil.RoundTwoDecimalsDoubleValue(news) + "");

                listBean.setNumber(news);
                holder.tv_subtotal.setText("小计:¥" + ConvertUtil.formatFloatNumber((listBean.getNumber() * Double.parseDouble(listBean.getShop_price()))));
                if (mUpdatePrice != null) {
                    mUpdatePrice.updatePrice();
                }
            }
        });

        holder.mTvNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseGoodsCount(listBean, holder);
            }
        });

        // The adapter does not remove the row itself; the host gets the bound position and is left
        // to update the list and refresh.
        holder.tv_detle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mUpdatePrice != null) {
                    mUpdatePrice.deleteGoods(position);
                }
            }
        });


        holder.choose_dj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final SureInputDialog dialog = new SureInputDialog(mContext,
                        "请选择价格");
                dialog.setInputHint("请输入您需要修改的价格");
                dialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // Empty or non-numeric input throws here and skips the update, but
                            // updatePrice still runs and the dialog still closes.
                            double price = Double.parseDouble(dialog.getInput().getText().toString());
                            // The view shows two decimals, for example 12.5 is shown as "12.50",
                            // while the bean stores the plain double text "12.5".
                            DecimalFormat f = new DecimalFormat("#0.00");
                            holder.et_unit_price.setText(f.format(price));
                            // The price is saved to the bean in both modes, but only stock-in
                            // refreshes the subtotal, because that view is hidden in stock-out
                            // mode.
                            if ("1".equals(type)) {
                                listBean.setShop_price(price + "");
                                holder.tv_subtotal.setText("小计:¥" + ConvertUtil.formatFloatNumber((listBean.getNumber() * Double.parseDouble(listBean.getShop_price()))) + "");
                            } else {
                                listBean.setShop_price(price + "");
                            }
                            KeyboardUtil.hideKeyboard(view);
                        } catch (Exception e) {
                            // invalid price input is ignored
                        }
                        if (mUpdatePrice != null) {
                            mUpdatePrice.updatePrice();
                        }
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }


    /**
     * EditText supplied by the host through setEditInput; chooseGoodsCount turns off its focus
     * before opening the quantity dialog.
     */
    EditText text;

    public void setEditInput(EditText mTvNumber) {
        text = mTvNumber;
    }


    /**
     * 选择订单需要的数量
     *
     * @param listBean
     * @param holder
     */
    private void chooseGoodsCount(final OutInWarehouseOrderAddBean.DataBean.ListBean listBean, final MyViewHolder holder) {
        // text is not null-checked, so setEditInput must have been called before any quantity tap.
        text.setFocusable(false);

        final SureInputDialog dialog = new SureInputDialog(mContext,
                "请选择出库商品数量");
        dialog.setInputHint("请输入您需要修改的数量");
        dialog.setInputXiaoShu();
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = dialog.getInput().getText().toString();
                // Empty input, or exactly "0", just closes the dialog and leaves the quantity as
                // it was. Text that does not parse as a float does the same.
                if (!TextUtils.isEmpty(s) && !"0".equals(s)) {
                    float num;
                    try {
                        num = Float.parseFloat(s);
                    } catch (NumberFormatException e) {
                        KeyboardUtil.hideKeyboard(view);
                        dialog.dismiss();
                        return;
                    }
                    // The display is rounded to two decimals while the bean keeps the parsed float
                    // unrounded.
                    holder.mTvNumber.setText(DoubleUtil.RoundTwoDecimalsDoubleValue(num) + "");
                    listBean.setNumber(num);
                    holder.tv_subtotal.setText("小计:¥" + ConvertUtil.formatFloatNumber((listBean.getNumber() * Double.parseDouble(listBean.getShop_price()))));
                    if (mUpdatePrice != null) {
                        mUpdatePrice.updatePrice();
                    }
                    KeyboardUtil.hideKeyboard(view);
                    dialog.dismiss();
                } else {
                    KeyboardUtil.hideKeyboard(view);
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
     * Looks up every child view once when the row is inflated, so binds only set content and
     * listeners.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTvGoodsCode;
        TextView mTvBank;
        ImageView mIvGoods;
        TextView mTvGoodsName;
        TextView mTvSpec;
        TextView mTvInventory;
        ImageView mIvSubtract;
        TextView mTvNumber;
        ImageView mIvAdd;
        TextView tv_detle;
        TextView order_type;
        TextView tv_inventory_goods;
        LinearLayout choose_price;
        LinearLayout choose_dj;
        TextView et_unit_price;
        TextView tv_subtotal;
        TextView goods_unit;
        LinearLayout choose_goods_unit;

        public MyViewHolder(View view) {
            super(view);

            mTvGoodsCode = (TextView) view.findViewById(R.id.tv_goods_code);
            mTvBank = (TextView) view.findViewById(R.id.tv_bank);
            mIvGoods = (ImageView) view.findViewById(R.id.iv_goods);
            mTvGoodsName = (TextView) view.findViewById(R.id.tv_goods_name);
            mTvSpec = (TextView) view.findViewById(R.id.tv_spec);
            mTvInventory = (TextView) view.findViewById(R.id.tv_inventory);
            mIvSubtract = (ImageView) view.findViewById(R.id.iv_subtract);
            mTvNumber = (TextView) view.findViewById(R.id.tv_number);
            mIvAdd = (ImageView) view.findViewById(R.id.iv_add);
            tv_detle = (TextView) view.findViewById(R.id.tv_detle);
            order_type = (TextView) view.findViewById(R.id.order_type);
            tv_inventory_goods = (TextView) view.findViewById(R.id.tv_inventory_goods);
            choose_price = (LinearLayout) view.findViewById(R.id.choose_price);
            choose_dj = (LinearLayout) view.findViewById(R.id.choose_dj);
            et_unit_price = (TextView) view.findViewById(R.id.et_unit_price);
            tv_subtotal = (TextView) view.findViewById(R.id.tv_subtotal);
            goods_unit = (TextView) view.findViewById(R.id.goods_unit);
            choose_goods_unit = (LinearLayout) view.findViewById(R.id.choose_goods_unit);
        }
    }


    /**
     * Callbacks to the host: updatePrice after a quantity or price change, deleteGoods and
     * ChooseUnitGoods with the row position captured at bind time.
     */
    public interface UpdatePrice {
        void updatePrice();

        void deleteGoods(int position);

        void ChooseUnitGoods(int postion);//选择单位
    }

    public void setUpdatePrice(UpdatePrice updatePrice) {
        this.mUpdatePrice = updatePrice;
    }

    /**
     * Null until setUpdatePrice is called; every call site checks for null, so rows still work
     * without a listener.
     */
    private UpdatePrice mUpdatePrice;

}
