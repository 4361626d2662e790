/*
 * Lists the goods of a service order being confirmed, and lets the user change each line's
 * quantity and unit price and remove lines. The plus and minus buttons and the quantity and price
 * dialogs write the new value straight into the OfflineSearchGoodsItemBean held in mList. They
 * then call notifyDataSetChanged so onBindViewHolder recomputes the row, and call
 * UpdatePrice.updatePrice so the host can recompute totals. Deleting is left to the host through
 * UpdatePrice.deleteGoods. setShowOne collapses the list to its first row without touching the
 * data.
 */
package com.tellarix.app.function.offline.adapter;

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
import com.tellarix.app.dialog.SureInputDialog;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.mine.bean.OfflineSearchGoodsItemBean;
import com.tellarix.app.util.ConvertUtil;
import com.tellarix.app.util.DoubleUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ServiceOrderListAdapter extends RecyclerView.Adapter<ServiceOrderListAdapter.ServiceViewHolder> {

    /**
     * Host callback; while it is null, edits still update the bean and the row but nothing outside
     * the adapter is told.
     */
    private UpdatePrice mUpdatePrice;
    /**
     * When true, getItemCount reports at most one row while mList keeps every item.
     */
    private boolean isShowOne = false;
    private Context mContext;
    private List<OfflineSearchGoodsItemBean> mList;
    boolean isOpen = false;
    int showSelectPosition = -1;
    String customerId;
    public ServiceOrderListAdapter(Context context) {
        this.mContext = context;
        this.mList = new ArrayList<>();
    }

    public void setShowOne(boolean showOne) {
        isShowOne = showOne;
        notifyDataSetChanged();
    }

    public boolean isShowOne() {
        return isShowOne;
    }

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

    public void addAllData(List<OfflineSearchGoodsItemBean> list) {
        if (list == null) {
            return;
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends one item and refreshes the whole list; a null item is ignored.
     */
    public void add(OfflineSearchGoodsItemBean list) {
        if (list == null) {
            return;
        }
        mList.add(list);
        notifyDataSetChanged();
    }

    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_confirmation_service_order, parent, false);
        return new ServiceViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ServiceViewHolder holder, int position) {
        // The bean is captured by the click listeners below and changed in place, so edits persist
        // in mList across rebinds.
        final OfflineSearchGoodsItemBean itemBean = mList.get(position);
        // Row numbering is 1-based, e.g. position 0 shows as "1." in front of the goods code.
        holder.mTvGoodsCode.setText((position +1)+".订货编码："+itemBean.goods_sn);
        GlideHelper.showImageView(mContext, "https://album.shop.example/" + itemBean.goods_thumb, holder.mIvGoods);
        holder.mTvGoodsName.setText(itemBean.goods_name);
        holder.mTvInventory.setText(String.format(Locale.ENGLISH, "%s%s", "库存：", itemBean.goods_number)); //库存
        holder.mTvSpec.setText(String.format(Locale.ENGLISH, "%s%s", "规格：", itemBean.goods_spec)); // 商品规格

        holder.mEtNumber.setText(DoubleUtil.RoundTwoDecimalsDoubleValue(itemBean.goods_num));
        holder.brand_name.setText("品牌：" + itemBean.brand_name);
        holder.brand_name.setVisibility(View.VISIBLE);

        // Reads back the text just set from goods_num, so the minus icon shows its active drawable
        // only when the shown quantity is above 1, e.g. "2.00" but not "1.00".
        if (Float.parseFloat(holder.mEtNumber.getText().toString()) > 1){
            holder.mIvMinus.setBackgroundResource(R.drawable.icon_jian_select);
        }else {
            holder.mIvMinus.setBackgroundResource(R.drawable.icon_jian);
        }
        holder.mEtUnitPrice.setText(ConvertUtil.formatFloatDouble(Double.parseDouble(itemBean.goods_price)));
        // Default subtotal is unit price × quantity − preferential, to two decimals, e.g. 12.5 × 2
        // − 5 = "20.00".
        holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(itemBean.goods_price) * itemBean.goods_num - itemBean.preferential));
        //价格
        switch (itemBean.priceId) {
            // priceId 1 to 4 picks a tier price, shows it, and writes it into goods_price, so that
            // tier wins on every bind. priceId 0, which chooseDanJia sets, matches no case, so a
            // hand-entered goods_price and the default subtotal above stay in place.
            case 1: //零售价
                holder.mEtUnitPrice.setText(itemBean.shop_price);
                itemBean.goods_price = itemBean.shop_price;
                holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(itemBean.shop_price) * itemBean.goods_num- itemBean.preferential));
                break;
            case 2:
                holder.mEtUnitPrice.setText(itemBean.agent_one_price);
                itemBean.goods_price = itemBean.agent_one_price;
                holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(itemBean.agent_one_price) * itemBean.goods_num- itemBean.preferential));
                break;
            case 3:
                holder.mEtUnitPrice.setText(itemBean.agent_two_price);
                itemBean.goods_price = itemBean.agent_two_price;
                holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(itemBean.agent_two_price) * itemBean.goods_num- itemBean.preferential));
                break;
            case 4:    //经销商
                holder.mEtUnitPrice.setText(itemBean.dealer_price);
                itemBean.goods_price = itemBean.dealer_price;
                holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(itemBean.dealer_price) * itemBean.goods_num- itemBean.preferential));
                break;
        }
        // Listeners are set again on each bind so that a recycled holder acts on the bean of its
        // current position.
        holder.choose_dj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseDanJia(itemBean, holder);
            }
        });
        holder.mEtNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseGoodsCount(itemBean, holder);
            }
        });
        holder.mIvMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reduce(holder, itemBean);
            }
        });
        holder.mIvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Add(holder, itemBean);
            }
        });

        // Passes the position captured at bind time to the host; the adapter removes nothing
        // itself, so the host must update mList and refresh.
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
     * 添加数量
     *
     * @param holder
     * @param itemBean
     */
    private void Add(ServiceViewHolder holder, OfflineSearchGoodsItemBean itemBean) {
        // The new count is based on the quantity text shown in the row, not on goods_num, and an
        // empty text stops with a prompt.
        String strCount = EditTextUtil.getTextViewContent(holder.mEtNumber);
        if (TextUtils.isEmpty(strCount)) {
            ToastUtil.showLongToast("请输入数量");
            return;
        }
        // One is added to the shown value, e.g. "2.50" becomes 3.5, which is stored and then
        // redrawn through notifyDataSetChanged.
        float count = Float.parseFloat(strCount) + 1;
        itemBean.goods_num = count;
        notifyDataSetChanged();
        if (mUpdatePrice != null) {
            mUpdatePrice.updatePrice();
        }
    }

    /**
     * 减少数量
     *
     * @param holder
     * @param itemBean
     */
    private void reduce(final ServiceViewHolder holder, final OfflineSearchGoodsItemBean itemBean) {
        String strCount = EditTextUtil.getTextViewContent(holder.mEtNumber);
        if (TextUtils.isEmpty(strCount)) {
            ToastUtil.showLongToast("请输入数量");
            return;
        }
        // Below 1 the count is clamped to 1 with a notice, e.g. "1.50" − 1 = 0.5 is stored as 1.
        float count = Float.parseFloat(strCount) - 1;
        if (count < 1) {
            itemBean.goods_num = 1;
            ToastUtil.shortShow(mContext, "已经最小数量");
            count = 1;
        }
        itemBean.goods_num = count;
        notifyDataSetChanged();
        if (mUpdatePrice != null) {
            mUpdatePrice.updatePrice();
        }
    }

    /**
     * 选择单价
     *
     * @param itemBean 当前数据
     * @param holder   对应的布局
     */
    private void chooseDanJia(final OfflineSearchGoodsItemBean itemBean, ServiceViewHolder holder) {
        // Opens an input dialog, and OK stores the typed value as a custom unit price for this
        // line.
        final SureInputDialog dialog = new SureInputDialog(mContext, "请输入您需要修改的单价");
        dialog.setInputHint("请输入您需要修改的单价");
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Non-numeric input throws here and is swallowed, so the price stays unchanged
                    // but the host callback below still runs and the dialog still closes.
                    double peice = Double.parseDouble(dialog.getInput().getText().toString());
                    // A price of zero is refused with a toast and the dialog closes without
                    // calling updatePrice.
                    if (peice == 0) {
                        ToastUtil.showShortToast("单价需要大于0");
                        KeyboardUtil.hideKeyboard(v);
                        dialog.dismiss();
                        return;
                    }
                    // The price is stored as a string, after passing the number's text form
                    // through EditTextUtil.save7decimal.
                    itemBean.goods_price = EditTextUtil.save7decimal(peice + "");
                    // Clearing priceId keeps the tier switch in onBindViewHolder from overwriting
                    // the custom price on the refresh that follows.
                    itemBean.priceId = 0;
                    notifyDataSetChanged();
                } catch (Exception e) {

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



    /**
     * 修改数量
     *
     * @param itemBean 当前数据
     * @param holder   对应的布局
     */
    private void chooseGoodsCount(final OfflineSearchGoodsItemBean itemBean, ServiceViewHolder holder) {

        final SureInputDialog dialog = new SureInputDialog(mContext, "请选择数量");
        dialog.setInputHint("请输入您需要修改的数量");
        dialog.setInputXiaoShu();
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = dialog.getInput().getText().toString();
                float count = 0;
                // Unparseable text becomes 0, so it falls into the same early exit as empty or
                // zero input.
                try {
                    count = Float.parseFloat(str);
                } catch (NumberFormatException e) {
                    count = 0;
                }
                // Empty, non-numeric or zero-valued input closes the dialog without change.
                if (TextUtils.isEmpty(str) || count == 0) {
                    KeyboardUtil.hideKeyboard(v);
                    dialog.dismiss();
                    return;
                }
                // Unlike reduce, no minimum of 1 applies here, so a value such as 0.5 is stored as
                // entered.
                itemBean.goods_num = count;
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

    @Override
    public int getItemCount() {
        // With isShowOne set, a list of 5 items reports 1 and an empty list reports 0.
        if (isShowOne) {
            if (mList.size() > 0) {
                return 1;
            } else {
                return mList.size();
            }
        } else {
            return mList.size();
        }
    }

    /**
     * Caches the row's views, including the price and quantity fields the listeners read and
     * update.
     */
    public class ServiceViewHolder extends RecyclerView.ViewHolder {
        TextView mTvGoodsCode;
        ImageView mIvGoods;
        TextView mTvGoodsName, mTvInventory, mTvSpec;
        TextView mEtUnitPrice;
        ImageView mIvMinus;
        TextView mEtNumber;
        ImageView mIvAdd;
        TextView mTvSubtotal;
        TextView tv_detle;
        LinearLayout choose_dj;
        TextView brand_name;

        public ServiceViewHolder(View itemView) {
            super(itemView);
            mTvGoodsCode = itemView.findViewById(R.id.tv_goods_code);
            mIvGoods = itemView.findViewById(R.id.iv_goods);
            mTvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            mTvInventory = itemView.findViewById(R.id.tv_inventory);
            mTvSpec = itemView.findViewById(R.id.tv_spec);

            mEtUnitPrice = itemView.findViewById(R.id.et_unit_price);
            mIvMinus = itemView.findViewById(R.id.iv_minus);
            mEtNumber = itemView.findViewById(R.id.et_number);
            mIvAdd = itemView.findViewById(R.id.iv_add);
            mTvSubtotal = itemView.findViewById(R.id.tv_subtotal);
            tv_detle = itemView.findViewById(R.id.tv_detle);
            choose_dj = itemView.findViewById(R.id.choose_dj);
            brand_name = itemView.findViewById(R.id.brand_name);
        }
    }

    public void setUpdatePrice(UpdatePrice updatePrice) {
        mUpdatePrice = updatePrice;
    }

    /**
     * Implemented by the host: updatePrice follows every successful edit to let it recompute
     * totals, and deleteGoods receives the position of the row to remove.
     */
    public interface UpdatePrice {
        void updatePrice();
        void deleteGoods(int position);
    }
    public void setOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public void setPosition(int showSelectPosition) {
        this.showSelectPosition = showSelectPosition;
    }
    public void setCustomerId(String customerId) {
        this.customerId=customerId;
    }
}
