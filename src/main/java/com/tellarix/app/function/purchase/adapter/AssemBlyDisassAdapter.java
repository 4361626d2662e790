/*
 * RecyclerView adapter for ReceiptGoodsItemBean rows of an assembly or disassembly order.
 * Quantity, cost rate and cost amount can be edited through plus and minus buttons or through
 * SureInputDialog prompts. A successful edit writes the new value into the row bean, then rebinds
 * every row with notifyDataSetChanged, then calls UpdatePrice.updatePrice so the host can
 * recompute totals. Rate and amount are converted through the immediate_cost_price of the first
 * row of a second adapter passed to the constructor. The layout of each row depends on the type
 * set through setType and on the bean's own type.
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
import com.tellarix.app.function.purchase.bean.ReceiptGoodsItemBean;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.util.DoubleUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AssemBlyDisassAdapter extends RecyclerView.Adapter<AssemBlyDisassAdapter.MyViewHolder> {
    /**
     * Optional input field registered with setEditInput. Before each count or price edit, it is
     * made unfocusable so it does not keep the keyboard or the focus.
     */
    EditText text;
    private List<ReceiptGoodsItemBean> mList = new ArrayList<>();
    private Context mContext;
    /**
     * Adapter whose first item supplies the base immediate_cost_price for rate and amount
     * conversions. When it is null or empty, those conversions are skipped.
     */
    private AssemBlyDisassAdapter assemBlyDisassAdapter;//单据
    /**
     * When this is 1, every row shows the right-hand counter. Otherwise the bean's own type
     * decides which controls a row shows.
     */
    int type;

    public void clear() {
        if (mList == null)
            return;

        mList.clear();
        notifyDataSetChanged();
    }

    public List<ReceiptGoodsItemBean> getList() {
        return mList;
    }

    public AssemBlyDisassAdapter(Context context, AssemBlyDisassAdapter assemBlyDisassAdapter) {
        this.mContext = context;
        this.assemBlyDisassAdapter = assemBlyDisassAdapter;
        this.mList = new ArrayList<>();
    }


    /**
     * Appends to the current rows instead of replacing them; a null list is ignored.
     */
    public void addAllData(List<ReceiptGoodsItemBean> list) {
        if (list == null)
            return;

        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * Unlike addAllData, this does not notify the RecyclerView, so the caller has to refresh it
     * afterwards.
     */
    public void addData(ReceiptGoodsItemBean list) {
        if (list == null)
            return;

        mList.add(list);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_assemblydiass_order, parent, false);
        return new AssemBlyDisassAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        ReceiptGoodsItemBean bean = mList.get(position);
        // The int addition runs before the string concatenation, so position 0 shows as "1.".
        holder.mTvGoodsCode.setText(position + 1 + ".订货编码：" + bean.goods_sn);
        holder.mTvBrand.setText(bean.warehouse_name);
        // The thumbnail path is appended to a fixed base URL.
        GlideHelper.showImageView(mContext, "https://images.example/" + bean.goods_thumb, holder.mIvGoods);
        holder.mTvGoodsName.setText(bean.goods_name);
        holder.assembly_cost_rate.setText(bean.assembly_cost_rate);
        holder.mTvSpec.setText(String.format(Locale.ENGLISH, "%s%s", "规格：", bean.goods_spec));
        // Both counters show the same goods_num, so the left and right controls stay in step.
        holder.mEtNumber.setText("" + DoubleUtil.RoundTwoDecimalsDoubleValue(bean.goods_num));
        holder.number_right.setText("" + DoubleUtil.RoundTwoDecimalsDoubleValue(bean.goods_num));
        holder.immediate_cost_price.setText("成本金额：￥" + bean.immediate_cost_price);
        holder.goods_unit.setText(bean.goods_unit);
        // The displayed value is parsed back to choose the minus icon. It is highlighted only
        // above 1, because reduce never goes below 1.
        if (Float.parseFloat(holder.mEtNumber.getText().toString()) > 1) {
            holder.mIvMinus.setBackgroundResource(R.drawable.icon_jian_select);
        } else {
            holder.mIvMinus.setBackgroundResource(R.drawable.icon_jian);
        }
        if (Float.parseFloat(holder.number_right.getText().toString()) > 1) {
            holder.mIvMinus_right.setBackgroundResource(R.drawable.icon_jian_select);
        } else {
            holder.mIvMinus_right.setBackgroundResource(R.drawable.icon_jian);
        }


        // The tap is forwarded only while Constants.isChooseDanwei is set; otherwise it does
        // nothing.
        holder.choose_goods_unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Constants.isChooseDanwei) {
                    if (mUpdatePrice != null) {
                        mUpdatePrice.ChooseUnitGoods(position);
                    }
                }
            }
        });


        // Both branches under type 1 give the same visibility, so the bean's type matters only for
        // other type values.
        if (type == 1) {
            if ("1".equals(bean.type)) {
                holder.zk_layout.setVisibility(View.GONE);
                holder.bottom_input_count.setVisibility(View.GONE);
                holder.right_count.setVisibility(View.VISIBLE);
            } else {
                holder.zk_layout.setVisibility(View.GONE);
                holder.bottom_input_count.setVisibility(View.GONE);
                holder.right_count.setVisibility(View.VISIBLE);
            }
        } else {
            if ("1".equals(bean.type)) {
                holder.zk_layout.setVisibility(View.GONE);
                holder.bottom_input_count.setVisibility(View.GONE);
                holder.right_count.setVisibility(View.VISIBLE);
                holder.immediate_cost_price.setVisibility(View.VISIBLE);
                holder.ft_money.setVisibility(View.GONE);
            } else {
                // In this branch the row edits a share of cost: the rate and amount fields show,
                // and the plain cost price is hidden.
                holder.zk_layout.setVisibility(View.VISIBLE);
                holder.bottom_input_count.setVisibility(View.VISIBLE);
                holder.right_count.setVisibility(View.GONE);
                holder.immediate_cost_price.setVisibility(View.GONE);
                holder.ft_money.setVisibility(View.VISIBLE);
                // Shows the amount derived by choosezheKou or chooseftMoney.
                holder.immediate_cost_price_child.setText(bean.assembly_cost + "");
            }
        }


        // Tapping either number opens the same quantity dialog, whichever counter is visible.
        holder.mEtNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseGoodsCount(bean, holder);
            }
        });

        holder.immediate_cost_price_child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseftMoney(bean, holder);
            }
        });

        holder.number_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseGoodsCount(bean, holder);
            }
        });

        // The plus and minus buttons read the counter they belong to, which shows the same
        // goods_num as the other counter.
        holder.mIvMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reduce(holder.mEtNumber, holder, bean);
            }
        });
        holder.mIvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Add(holder.mEtNumber, holder, bean);
            }
        });

        holder.mIvMinus_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reduce(holder.number_right, holder, bean);
            }
        });
        holder.mIvAdd_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Add(holder.number_right, holder, bean);
            }
        });

        // Passes the index captured when the row was bound. The host is expected to remove the row
        // and refresh.
        holder.tv_detle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mUpdatePrice != null) {
                    mUpdatePrice.deleteGoods(position);
                }
            }
        });

        holder.assembly_cost_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choosezheKou(bean, holder);
            }
        });
    }

    //对话框输入比例
    private void choosezheKou(ReceiptGoodsItemBean offlineSearchGoodsItemBean, MyViewHolder holder) {
        // Edits assembly_cost_rate as a percentage and derives assembly_cost from it.
        SureInputDialog dialog = new SureInputDialog(mContext, offlineSearchGoodsItemBean.goods_name);
        dialog.setInputHint("请输入比例");
        dialog.setMaxlength(10);
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Input that is not a number throws here. The catch below swallows it and
                    // leaves the bean unchanged, and the dialog still closes.
                    double zhekou = Double.parseDouble(dialog.getInput().getText().toString());
                    // The rate is stored as the string form of a double, so typing 12 stores
                    // "12.0".
                    offlineSearchGoodsItemBean.assembly_cost_rate = "" + zhekou;
                    if (!"0".equals(offlineSearchGoodsItemBean.assembly_cost_rate)) {
                        //金额=首行成本金额*比例/100
                        if (assemBlyDisassAdapter != null && assemBlyDisassAdapter.getList().size() > 0) {
                            // For example, a first-row cost of 200 and a rate of 12.5 give 200 ×
                            // 0.125 = 25.0, rounded to two decimals.
                            offlineSearchGoodsItemBean.assembly_cost = DoubleUtil.RoundTwoDecimals(assemBlyDisassAdapter.getList().get(0).immediate_cost_price * (Double.parseDouble(offlineSearchGoodsItemBean.assembly_cost_rate) / 100));
                        }
                    }
                    // The rows are refreshed before updatePrice, so the host recomputes from
                    // values the screen already shows.
                    notifyDataSetChanged();
                    if (mUpdatePrice != null) {
                        mUpdatePrice.updatePrice();
                    }
                } catch (Exception e) {
                }
                // These steps sit outside the try, so the dialog closes whether or not the input
                // parsed.
                KeyboardUtil.hideKeyboard(view);
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    //对话框输入金额
    private void chooseftMoney(ReceiptGoodsItemBean offlineSearchGoodsItemBean, MyViewHolder holder) {
        // Edits assembly_cost as an amount and derives the matching rate from it.
        SureInputDialog dialog = new SureInputDialog(mContext, offlineSearchGoodsItemBean.goods_name);
        dialog.setInputHint("请输入金额");
        dialog.setMaxlength(10);
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    double amount = Double.parseDouble(dialog.getInput().getText().toString());
                    if (assemBlyDisassAdapter != null && assemBlyDisassAdapter.getList().size() > 0) {
                        // The amount is capped at the first row's cost. With a cost of 200, typing
                        // 300 stores 200.
                        if (amount >= assemBlyDisassAdapter.getList().get(0).immediate_cost_price) {
                            offlineSearchGoodsItemBean.assembly_cost = assemBlyDisassAdapter.getList().get(0).immediate_cost_price;
                        } else {
                            offlineSearchGoodsItemBean.assembly_cost = amount;
                        }
                        // The rate is worked back as amount / cost × 100. For example, 50 of 200
                        // gives 25.0, and a capped 200 of 200 gives 100.0.
                        offlineSearchGoodsItemBean.assembly_cost_rate = DoubleUtil.RoundTwoDecimals(offlineSearchGoodsItemBean.assembly_cost / assemBlyDisassAdapter.getList().get(0).immediate_cost_price * 100) + "";
                    }
                    notifyDataSetChanged();
                    if (mUpdatePrice != null) {
                        mUpdatePrice.updatePrice();
                    }
                } catch (Exception e) {
                }
                // The dialog closes even when parsing failed and nothing changed.
                KeyboardUtil.hideKeyboard(view);
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    //对话框输入单价
    private void chooseDanJia(AddInventoryInfoItemBean offlineSearchGoodsItemBean, MyViewHolder holder) {
        if (text != null) {
            text.setFocusable(false);
        }
        SureInputDialog dialog = new SureInputDialog(mContext, offlineSearchGoodsItemBean.goods_name);
        dialog.setInputHint("请输入您需要修改的单价");
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    double danjia = Double.parseDouble(dialog.getInput().getText().toString());
                    // Only exactly zero is refused with a toast. Any other parsed value, including
                    // a negative one, is accepted.
                    if (danjia == 0) {
                        ToastUtil.showShortToast("单价需要大于0");
                        KeyboardUtil.hideKeyboard(view);
                        dialog.dismiss();
                        return;
                    }

                    // Outside type 1, a warning is shown when the new price rounded to two
                    // decimals differs from oldprice. The price is saved anyway.
                    if (type != 1){
                        if (DoubleUtil.RoundTwoDecimals(Double.parseDouble(offlineSearchGoodsItemBean.oldprice)) != DoubleUtil.RoundTwoDecimals(danjia)){
                            ToastUtil.showLongToast("采购单价与成本单价不一致");
                        }
                    }

                    offlineSearchGoodsItemBean.purchase_price = EditTextUtil.save7decimal(danjia + "");
                    if (mUpdatePrice != null) {
                        mUpdatePrice.updatePrice();
                    }
                    // Dismissing happens inside the try, so input that fails to parse leaves this
                    // dialog open.
                    KeyboardUtil.hideKeyboard(view);
                    dialog.dismiss();
                } catch (Exception e) {
                }
            }
        });
        dialog.show();
    }
    //对话框输入数量

    private void chooseGoodsCount(ReceiptGoodsItemBean offlineSearchGoodsItemBean, MyViewHolder holder) {
        if (text != null) {
            text.setFocusable(false);
        }
        SureInputDialog dialog = new SureInputDialog(mContext, "请选择数量");
        dialog.setInputHint("请输入您需要修改的数量");
        dialog.setInputXiaoShu();
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String data = dialog.getInput().getText().toString();
                float quantity;
                try {
                    // Empty or unparseable text counts as 0, so it falls into the reset below.
                    quantity = TextUtils.isEmpty(data) ? 0 : Float.parseFloat(data);
                } catch (NumberFormatException e) {
                    quantity = 0;
                }
                // Any value under 1 is reset to 1. For example, 0.5, 0, and non-numeric input all
                // end as 1.
                if (quantity < 1) {
                    offlineSearchGoodsItemBean.goods_num = 1;
                    KeyboardUtil.hideKeyboard(view);
                    notifyDataSetChanged();
                    if (mUpdatePrice != null) {
                        mUpdatePrice.updatePrice();
                    }
                    dialog.dismiss();
                    // This reset path refreshes rows and recalculates totals.
                    return;
                }
                // Fractions of 1 or more are kept as typed. For example, 2.5 stays 2.5.
                offlineSearchGoodsItemBean.goods_num = quantity;
                notifyDataSetChanged();
                if (mUpdatePrice != null) {
                    mUpdatePrice.updatePrice();
                }
                KeyboardUtil.hideKeyboard(view);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Increments the quantity shown in the tapped counter. For example, "2.5" becomes 3.5.
     */
    private void Add(TextView textView, MyViewHolder holder, ReceiptGoodsItemBean offlineSearchGoodsItemBean) {
        if (text != null) {
            text.setFocusable(false);
        }
        String number = EditTextUtil.getTextViewContent(textView);
        // An empty counter only shows a toast, and the bean is left unchanged.
        if (TextUtils.isEmpty(number)) {
            ToastUtil.showLongToast("请输入采购数量");
            return;
        }
        float quantity = Float.parseFloat(number) + 1;
        offlineSearchGoodsItemBean.goods_num = quantity;
        notifyDataSetChanged();
        if (mUpdatePrice != null) {
            mUpdatePrice.updatePrice();
        }
    }

    /**
     * Decrements the shown quantity, clamped at 1.
     */
    private void reduce(TextView textView, MyViewHolder holder, ReceiptGoodsItemBean offlineSearchGoodsItemBean) {
        if (text != null) {
            text.setFocusable(false);
        }
        String number = EditTextUtil.getTextViewContent(textView);
        if (TextUtils.isEmpty(number)) {
            ToastUtil.showLongToast("请输入数量");
            return;
        }
        float quantity = Float.parseFloat(number) - 1;
        // For example, 1.5 − 1 = 0.5, which is raised to 1 with a toast. A quantity of 1 stays at
        // 1.
        if (quantity < 1) {
            ToastUtil.shortShow(mContext, "已经最小数量");
            quantity = 1;
        }
        offlineSearchGoodsItemBean.goods_num = quantity;
        notifyDataSetChanged();
        if (mUpdatePrice != null) {
            mUpdatePrice.updatePrice();
        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up every row view once per inflated item, so onBindViewHolder only sets values and
     * listeners.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mTvGoodsCode, mTvBrand, mTvGoodsName, mTvSpec, mEtUnitPrice, mEtNumber, dj_tv, tv_detle, zk_title;
        ImageView mIvGoods, mIvMinus, mIvAdd, mIvMinus_right, mIvAdd_right;
        LinearLayout zk_layout;
        LinearLayout right_count, bottom_input_count, choose_goods_unit, ft_money;
        TextView assembly_cost_rate;
        TextView number_right;
        TextView goods_unit, immediate_cost_price, immediate_cost_price_child;


        public MyViewHolder(View itemView) {
            super(itemView);
            mTvGoodsCode = (TextView) itemView.findViewById(R.id.tv_goods_code);
            mTvBrand = (TextView) itemView.findViewById(R.id.tv_brand);
            mIvGoods = (ImageView) itemView.findViewById(R.id.iv_goods);
            mTvGoodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            mTvSpec = (TextView) itemView.findViewById(R.id.tv_spec);
            mEtUnitPrice = (TextView) itemView.findViewById(R.id.et_unit_price);
            mIvMinus = itemView.findViewById(R.id.iv_minus);
            mEtNumber = itemView.findViewById(R.id.number);
            mIvAdd = itemView.findViewById(R.id.iv_add);
            tv_detle = itemView.findViewById(R.id.tv_detle);
            dj_tv = itemView.findViewById(R.id.dj_tv);

            assembly_cost_rate = itemView.findViewById(R.id.assembly_cost_rate);

            zk_layout = itemView.findViewById(R.id.zk_layout);

            zk_title = itemView.findViewById(R.id.zk_title);
            right_count = itemView.findViewById(R.id.right_count);
            mIvMinus_right = itemView.findViewById(R.id.iv_minus_right);
            mIvAdd_right = itemView.findViewById(R.id.iv_add_right);
            number_right = itemView.findViewById(R.id.number_right);

            right_count = itemView.findViewById(R.id.right_count);
            bottom_input_count = itemView.findViewById(R.id.bottom_input_count);

            goods_unit = itemView.findViewById(R.id.goods_unit);
            immediate_cost_price = itemView.findViewById(R.id.immediate_cost_price);
            immediate_cost_price_child = itemView.findViewById(R.id.immediate_cost_price_child);
            choose_goods_unit = itemView.findViewById(R.id.choose_goods_unit);
            ft_money = itemView.findViewById(R.id.ft_money);

        }
    }

    /**
     * Host callback. Each call site checks for null, so when none is set, edits only change the
     * beans and the display.
     */
    private UpdatePrice mUpdatePrice;

    public void setUpdatePrice(UpdatePrice updatePrice) {
        this.mUpdatePrice = updatePrice;
    }

    /**
     * Registers the field that count and price edits make unfocusable.
     */
    public void setEditInput(EditText text) {
        this.text = text;
    }

    /**
     * updatePrice is called after every change to quantity, rate, amount or price. deleteGoods and
     * ChooseUnitGoods receive the adapter index of the tapped row.
     */
    public interface UpdatePrice {
        void updatePrice();

        void deleteGoods(int position);

        void ChooseUnitGoods(int position);
    }
}
