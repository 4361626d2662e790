/*
 * Shows transfer order lines in a RecyclerView and lets the user change each line's quantity and,
 * unless the transfer is same-price, its unit price. Each row binds one AddInventoryInfoItemBean.
 * The row handlers and input dialogs write changes back into that bean and then call
 * notifyDataSetChanged, so every row is rebound from bean data. Type "1" makes rows show
 * purchase_price, and any other value makes them show Yjpurchase_price. Warehouse choice, unit
 * choice, deletion and total recalculation are handed to the host through UpdatePrice, and
 * setEditInput must be called before any price, quantity or +/- handler runs.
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

public class TransferIssAdapter extends RecyclerView.Adapter<TransferIssAdapter.MyViewHolder>
{
    /**
     * Looks up each row view once, when the row layout is inflated, so binding only sets text,
     * images and listeners.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTvGoodsCode;
        TextView tv_cangku_name;
        ImageView mIvGoods;
        TextView mTvGoodsName;
        TextView mTvInventory;
        TextView mTvSpec;

        TextView mEtUnitPrice;
        ImageView mIvMinus;
        TextView mEtNumber;
        ImageView mIvAdd;
        TextView mEtPreferential;
        TextView tv_detle;
        LinearLayout choose_dj;
        LinearLayout choose_yhe;
        TextView goods_unit;
        LinearLayout choose_goods_unit;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvGoodsCode = (TextView) itemView.findViewById(R.id.tv_goods_code);
            tv_cangku_name = (TextView) itemView.findViewById(R.id.tv_cangku_name);
            mIvGoods = (ImageView) itemView.findViewById(R.id.iv_goods);
            mTvGoodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            mTvInventory = (TextView) itemView.findViewById(R.id.tv_inventory);
            mTvSpec = (TextView) itemView.findViewById(R.id.tv_spec);
            mEtUnitPrice = (TextView) itemView.findViewById(R.id.et_unit_price);
            mIvMinus = (ImageView) itemView.findViewById(R.id.iv_minus);
            mEtNumber = (TextView) itemView.findViewById(R.id.et_number);
            mIvAdd = (ImageView) itemView.findViewById(R.id.iv_add);
            mEtPreferential = (TextView) itemView.findViewById(R.id.et_preferential);
            tv_detle = (TextView) itemView.findViewById(R.id.tv_detle);
            choose_dj = (LinearLayout) itemView.findViewById(R.id.choose_dj);
            choose_yhe = (LinearLayout) itemView.findViewById(R.id.choose_yhe);
            goods_unit = (TextView) itemView.findViewById(R.id.goods_unit);
            choose_goods_unit = (LinearLayout) itemView.findViewById(R.id.choose_goods_unit);
        }
    }

    private Context mContext;
    /**
     * Backing list: it starts empty and is never replaced, so getItemCount and every bind read
     * this one instance.
     */
    private List<AddInventoryInfoItemBean> mList;
    /**
     * Null or any value other than "1" selects the editable mode, where rows show and edit
     * Yjpurchase_price.
     */
    String type;//1表示同价调拨，渲染数据不能更改

    public TransferIssAdapter(Context mContext) {
        this.mContext = mContext;
        mList = new ArrayList<>();
    }

    /**
     * mList is set in the constructor and never reassigned, so the else branch is the one that
     * runs: the list is emptied and all rows are removed with one refresh.
     */
    public void clear() {

        if (mList == null) {
            return;
        } else {
            mList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list, not a copy, so edits made by the caller change what the adapter shows
     * after its next notify.
     */
    public List<AddInventoryInfoItemBean> getList() {
        return mList;
    }

    /**
     * Before appending, copies purchase_price into Yjpurchase_price for the items already held, so
     * existing rows in editable mode show the purchase price again. The appended items keep their
     * own Yjpurchase_price. A null list changes nothing and triggers no refresh.
     */
    public void addAllData(List<AddInventoryInfoItemBean> list) {
        if (list == null) {
            return;
        }
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).Yjpurchase_price = mList.get(i).purchase_price;
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends without notifying, so the new row appears only after a later notify from the caller
     * or from another method here.
     */
    public void addData(AddInventoryInfoItemBean list) {
        if (list == null) {
            return;
        }
        mList.add(list);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_transfelss_order, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final AddInventoryInfoItemBean bean = mList.get(position);
        // Row numbers are 1-based, so position 0 shows as "1.".
        holder.mTvGoodsCode.setText((position + 1) + ".订货编码：" + bean.goods_sn);

        holder.tv_cangku_name.setText(bean.warehouse_name);

        // The thumbnail path is appended to a fixed host prefix, so an empty goods_thumb yields
        // just the prefix.
        GlideHelper.showImageView(mContext, "https://img.example/" + bean.goods_thumb, holder.mIvGoods);
        holder.mTvGoodsName.setText(bean.goods_name);
        holder.goods_unit.setText(bean.goods_unit);

        holder.mTvInventory.setText(String.format(Locale.ENGLISH, "%s%s", "库存：",
                DoubleUtil.RoundTwoDecimalsDoubleValue(bean.goods_erp_number)));
        holder.mTvSpec.setText(String.format(Locale.ENGLISH, "%s%s", "规格：", bean.goods_spec));
        // Double.parseDouble throws on a null or non-numeric string, so the chosen price field
        // must hold a numeric string for every bound bean.
        if ("1".equals(type)) {
            holder.mEtUnitPrice.setText(String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(bean.purchase_price)));
        } else {
            holder.mEtUnitPrice.setText(String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(bean.Yjpurchase_price)));
        }
        holder.mEtNumber.setText(DoubleUtil.RoundTwoDecimalsDoubleValue(bean.number));
        // Line total is number times the shown price. For example, number 3 at price "2.5" shows
        // "7.50".
        if ("1".equals(type)) {
            holder.mEtPreferential.setText(String.format(Locale.ENGLISH, "%.2f",
                    bean.number * Double.parseDouble(bean.purchase_price)));
        } else {
            holder.mEtPreferential.setText(String.format(Locale.ENGLISH, "%.2f",
                    bean.number * Double.parseDouble(bean.Yjpurchase_price)));
        }
        // The minus icon uses the selected drawable only when the shown count exceeds 1, matching
        // reduce's floor of 1. The parse reads the text set just above.
        if (Float.parseFloat(holder.mEtNumber.getText().toString()) > 1) {
            holder.mIvMinus.setBackgroundResource(R.drawable.icon_jian_select);
        } else {
            holder.mIvMinus.setBackgroundResource(R.drawable.icon_jian);
        }
        holder.choose_yhe.setBackground(null);
        // Each listener captures the position at bind time. It stays accurate because every change
        // made here calls notifyDataSetChanged, which rebinds all rows.
        holder.tv_cangku_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mUpdatePrice != null) {
                    mUpdatePrice.chooseCangku(position);
                }
            }
        });
        holder.choose_dj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(type)) {
                    ToastUtil.showShortToast("同价调拨，不能更改价格");
                } else {
                    chooseDanJia(bean, holder);
                }
            }
        });
        holder.choose_goods_unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unit choice is forwarded only while the global Constants.isChooseDanwei flag is
                // true. Otherwise the tap does nothing.
                if (Constants.isChooseDanwei) {
                    if (mUpdatePrice != null) {
                        mUpdatePrice.ChooseUnitGoods(position);
                    }
                }
            }
        });
        holder.choose_yhe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                    mUpdatePrice.deleteGoods(position);
                }
            }
        });
    }

    /**
     * Input field owned by the host. Every handler below calls setFocusable(false) on it first, so
     * it must be set through setEditInput before any row tap, or a NullPointerException follows.
     */
    EditText text;

    public void setEditInput(EditText text) {
        this.text = text;
    }

    /**
     * Any non-zero number, including a negative one, becomes the new Yjpurchase_price, while zero
     * is refused with a toast. Empty or non-numeric input throws inside the try, is swallowed, and
     * the dialog just closes.
     */
    private void chooseDanJia(final AddInventoryInfoItemBean offlineSearchGoodsItemBean, final MyViewHolder holder) {
        text.setFocusable(false);
        final SureInputDialog dialog = new SureInputDialog(mContext,
                offlineSearchGoodsItemBean.goods_name);
        dialog.setInputHint("请输入您需要修改的单价");
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    double value = Double.parseDouble(dialog.getInput().getText().toString());
                    if (value == 0) {
                        ToastUtil.showShortToast("单价需要大于0");
                        KeyboardUtil.hideKeyboard(view);
                        dialog.dismiss();
                        return;
                    }
                    // Stored through String.valueOf, so 5 becomes "5.0", which the bind's
                    // parseDouble reads back.
                    offlineSearchGoodsItemBean.Yjpurchase_price = String.valueOf(value);
                    Float.parseFloat(EditTextUtil.getTextViewContent(holder.mEtNumber));
                    double preferential = Double.parseDouble(EditTextUtil.getTextViewContent(holder.mEtPreferential));
                    holder.mEtUnitPrice.setText("" + String.format(Locale.ENGLISH, "%.2f", value));
                    // Compares the row's current line total with the new unit price. For example,
                    // number 3 at 2.00 shows 6.00, and a new price of 5 makes 6 > 5 true, so
                    // goods_discounts_amount becomes 5. The text set here is replaced on rebind,
                    // which shows 3 × 5 = 15.00.
                    if (preferential > value) {
                        holder.mEtPreferential.setText("" + ConvertUtil.formatFloatDouble(value));
                        offlineSearchGoodsItemBean.goods_discounts_amount = value;
                    }
                    // Rebinds every row so the price and line total come from the updated bean,
                    // then lets the host recompute its totals.
                    notifyDataSetChanged();
                    if (mUpdatePrice != null) {
                        mUpdatePrice.updatePrice();
                    }
                } catch (Exception e) {
                }
                KeyboardUtil.hideKeyboard(view);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Takes a line amount and derives the unit price by dividing it by the quantity, so 10 for 4
     * units sets purchase_price to "2.5". Non-positive amounts leave the price alone. Because
     * value is a double, a zero quantity gives Infinity rather than an exception. Unlike
     * chooseDanJia, this method does not call updatePrice.
     */
    private void chooseYhe(final AddInventoryInfoItemBean offlineSearchGoodsItemBean, final MyViewHolder holder) {
        text.setFocusable(false);
        final SureInputDialog dialog = new SureInputDialog(mContext,
                offlineSearchGoodsItemBean.goods_name);
        dialog.setInputHint("请输入您需要修改的金额");
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    double value = Double.parseDouble(dialog.getInput().getText().toString());
                    if (value > 0) {
                        offlineSearchGoodsItemBean.purchase_price = value / offlineSearchGoodsItemBean.number + "";
                    }
                    notifyDataSetChanged();
                } catch (Exception e) {
                }
                KeyboardUtil.hideKeyboard(view);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Accepts any float the parser reads, including 0 or negative numbers, with no floor; only
     * reduce enforces a minimum of 1. The text "" + input (e.g. "2.5") is replaced on rebind by
     * the rounded number.
     */
    private void chooseGoodsCount(final AddInventoryInfoItemBean offlineSearchGoodsItemBean, final MyViewHolder holder) {
        text.setFocusable(false);
        final SureInputDialog dialog = new SureInputDialog(mContext,
                "请选择数量");
        dialog.setInputHint("请输入您需要修改的数量");
        dialog.setInputXiaoShu();
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String inputs = dialog.getInput().getText().toString();
                // Empty or non-numeric input closes the dialog with no change.
                if (TextUtils.isEmpty(inputs)) {
                    KeyboardUtil.hideKeyboard(view);
                    dialog.dismiss();
                    return;
                }
                float input;
                try {
                    input = Float.parseFloat(inputs);
                } catch (NumberFormatException e) {
                    KeyboardUtil.hideKeyboard(view);
                    dialog.dismiss();
                    return;
                }
                holder.mEtNumber.setText("" + input);
                if (Float.parseFloat(holder.mEtNumber.getText().toString()) > 1) {
                    holder.mIvMinus.setBackgroundResource(R.drawable.icon_jian_select);
                } else {
                    holder.mIvMinus.setBackgroundResource(R.drawable.icon_jian);
                }
                offlineSearchGoodsItemBean.number = input;
                Double.parseDouble(EditTextUtil.getTextViewContent(holder.mEtUnitPrice));
                Double.parseDouble(EditTextUtil.getTextViewContent(holder.mEtPreferential));
                // The host is told only after the bean holds the new number, so its recomputed
                // totals include it.
                if (mUpdatePrice != null) {
                    mUpdatePrice.updatePrice();
                }
                KeyboardUtil.hideKeyboard(view);
                notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Adds exactly 1 to the shown count and keeps any fraction, so 2.5 becomes 3.5. A non-numeric
     * count throws NumberFormatException, which is not caught here.
     */
    private void Add(MyViewHolder holder, AddInventoryInfoItemBean offlineSearchGoodsItemBean) {
        text.setFocusable(false);
        String input = EditTextUtil.getTextViewContent(holder.mEtNumber);
        if (TextUtils.isEmpty(input)) {
            ToastUtil.showLongToast("请输入数量");
            return;
        }
        float count = Float.parseFloat(input);
        count = count + 1;
        holder.mEtNumber.setText(DoubleUtil.RoundTwoDecimalsDoubleValue(count));
        offlineSearchGoodsItemBean.number = count;
        Double.parseDouble(EditTextUtil.getTextViewContent(holder.mEtUnitPrice));
        Double.parseDouble(EditTextUtil.getTextViewContent(holder.mEtPreferential));
        notifyDataSetChanged();
        if (Float.parseFloat(holder.mEtNumber.getText().toString()) > 1) {
            holder.mIvMinus.setBackgroundResource(R.drawable.icon_jian_select);
        } else {
            holder.mIvMinus.setBackgroundResource(R.drawable.icon_jian);
        }
        if (mUpdatePrice != null) {
            mUpdatePrice.updatePrice();
        }
    }

    /**
     * Subtracts 1 and clamps the result to 1 with a toast. So 3 becomes 2, while 1.5 gives 0.5 and
     * is raised to 1; any count below 2 ends at 1.
     */
    private void reduce(MyViewHolder holder, AddInventoryInfoItemBean offlineSearchGoodsItemBean) {
        text.setFocusable(false);
        String input = EditTextUtil.getTextViewContent(holder.mEtNumber);
        if (TextUtils.isEmpty(input)) {
            ToastUtil.showLongToast("请输入数量");
            return;
        }
        float count = Float.parseFloat(input);
        count = count - 1;
        if (count < 1) {
            ToastUtil.shortShow(mContext, "已经最小数量");
            count = 1;
        }
        holder.mEtNumber.setText(DoubleUtil.RoundTwoDecimalsDoubleValue(count));
        offlineSearchGoodsItemBean.number = count;
        Double.parseDouble(EditTextUtil.getTextViewContent(holder.mEtUnitPrice));
        Double.parseDouble(EditTextUtil.getTextViewContent(holder.mEtPreferential));

        if (Float.parseFloat(holder.mEtNumber.getText().toString()) > 1) {
            holder.mIvMinus.setBackgroundResource(R.drawable.icon_jian_select);
        } else {
            holder.mIvMinus.setBackgroundResource(R.drawable.icon_jian);
        }

        notifyDataSetChanged();
        if (mUpdatePrice != null) {
            mUpdatePrice.updatePrice();
        }
    }


    @Override
    public int getItemCount() {
        // The count follows mList directly, so it changes only when the list does.
        return mList.size();
    }

    private UpdatePrice mUpdatePrice;

    public void setUpdatePrice(UpdatePrice updatePrice) {
        mUpdatePrice = updatePrice;
    }

    /**
     * Callbacks to the host. The position-based ones cover warehouse choice, deletion and unit
     * choice, and updatePrice follows any change to a bean's number or price.
     */
    public interface UpdatePrice {

        void chooseCangku(int position);

        void updatePrice();

        void deleteGoods(int position);

        void ChooseUnitGoods(int position);

    }

    /**
     * Takes effect on the next bind, so visible rows switch modes only after a notify.
     */
    public void setType(String type) {
        this.type = type;
    }
}
