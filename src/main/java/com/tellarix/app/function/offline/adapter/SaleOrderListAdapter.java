/*
 * Shows the goods lines of a sale order in a RecyclerView and lets the user edit each line's
 * quantity, unit price, discount rate, discount amount and gift flag through input dialogs. Each
 * line's state lives in its OfflineSearchGoodsItemBean: edits write to the bean, changeZK
 * recomputes the discount amount from price, quantity and rate, and notifyDataSetChanged rebinds
 * so onBindViewHolder redraws price, subtotal and discount from the bean. After a change the host
 * is told through the UpdatePrice callback so it can refresh order totals. String flags from the
 * host decide which discount and gift controls show and whether unit price may be edited, and a
 * customer id enables lookups of the last price sold to that customer. setEditInput must be called
 * before any quantity, price or discount edit, since each of those paths first touches that field.
 */
package com.tellarix.app.function.offline.adapter;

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

import com.daimajia.swipe.SwipeLayout;
import com.tellarix.app.R;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureInputDialog;
import com.tellarix.app.function.quotationorder.bean.QuotationSaleOrderBean;
import com.tellarix.app.function.quotationorder.model.IQuotationSaleOrderListModel;
import com.tellarix.app.function.quotationorder.presenter.QuotationSaleOrderListPresenter;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.homenew.bean.TipsPopWindow;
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

public class SaleOrderListAdapter extends RecyclerView.Adapter<SaleOrderListAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Backing list of order lines, created empty in the constructor; getList hands out this same
     * list, and the copy action inserts into it directly.
     */
    private List<OfflineSearchGoodsItemBean> mList;

    /**
     * Host callback; every use is null-checked, so without one, edits still change the beans but
     * no totals are refreshed and delete or unit choice do nothing.
     */
    private UpdatePrice mUpdatePrice;
    private TipsPopWindow tipsPopWindow;
    private String is_zero_stock = "0";

    /**
     * Feature flags set by the host as strings; the display checks test for exactly "1" and the
     * edit guards refuse on exactly "0".
     */
    private String is_goods_gift = "0";
    private String is_goods_discount = "0";
    private String is_update_price = "0";

    /**
     * Field whose focus is switched off at the start of every add, reduce and dialog action, so it
     * must be set through setEditInput before any of those run.
     */
    EditText text;

    /**
     * When true, getItemCount limits the list to its first line only.
     */
    private boolean isShowOne = false;

    /**
     * When true, each bound row's swipe layout is opened during binding.
     */
    boolean isOpen = false;

    /**
     * Row index recorded by setPosition after a successful previous-price lookup from the tips
     * icon.
     */
    int showSelectPosition = -1;

    /**
     * Customer used for previous-price lookups; null or empty means none is chosen, which blocks
     * the tips lookup and skips the lookup before price edits.
     */
    String customerId;

    /**
     * Rebinds at once because the flag changes what getItemCount reports.
     */
    public void setShowOne(boolean isShowOne) {
        this.isShowOne = isShowOne;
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

    public void setIs_update_price(String is_update_price) {
        this.is_update_price = is_update_price;
    }

    /**
     * Host hooks: updatePrice after any change that affects totals, deleteGoods and
     * ChooseUnitGoods with the row position captured when that row was bound.
     */
    public interface UpdatePrice {
        void updatePrice();

        void deleteGoods(int pos);

        void ChooseUnitGoods(int pos);
    }

    public SaleOrderListAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    public void clear() {
        if (mList == null) {
            return;
        }
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list rather than a copy, so changes made by callers show on the next
     * notify.
     */
    public List<OfflineSearchGoodsItemBean> getList() {
        return mList;
    }

    /**
     * Appends to the lines already held instead of replacing them; a null list is ignored without
     * a refresh.
     */
    public void addAllData(List<OfflineSearchGoodsItemBean> list) {
        if (list == null) {
            return;
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void add(OfflineSearchGoodsItemBean list) {
        if (list == null) {
            return;
        }
        mList.add(list);
        notifyDataSetChanged();
    }

    public void setIsZeroStock(String is_zero_stock) {
        this.is_zero_stock = is_zero_stock;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_confirmation_sale_order, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * Looks up the item layout's views once per holder so each bind only sets text, images and
     * listeners.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mTvGoodsCode;
        TextView confirmation_price;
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
        TextView tv_cangku_name;
        TextView brand_name;
        LinearLayout zp_tv;
        TextView et_discount;
        ImageView zp_image;
        TextView zke_title;
        TextView fh;
        TextView zk_title;
        TextView ze_title;
        TextView zp_title;
        TextView goods_unit;
        LinearLayout choose_goods_unit;
        LinearLayout zhekou_layout;
        ImageView show_tips;
        SwipeLayout sale_order_swiper;
        TextView copy_tv;

        public MyViewHolder(View itemView) {
            super(itemView);

            mTvGoodsCode = itemView.findViewById(R.id.tv_goods_code);
            confirmation_price = itemView.findViewById(R.id.confirmation_price);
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
            tv_cangku_name = itemView.findViewById(R.id.tv_cangku_name);
            brand_name = itemView.findViewById(R.id.brand_name);
            zp_tv = itemView.findViewById(R.id.zp_tv);
            et_discount = itemView.findViewById(R.id.et_discount);
            zp_image = itemView.findViewById(R.id.zp_image);
            zke_title = itemView.findViewById(R.id.zke_title);
            fh = itemView.findViewById(R.id.fh);
            zk_title = itemView.findViewById(R.id.zk_title);
            ze_title = itemView.findViewById(R.id.ze_title);
            zp_title = itemView.findViewById(R.id.zp_title);
            goods_unit = itemView.findViewById(R.id.goods_unit);
            choose_goods_unit = itemView.findViewById(R.id.choose_goods_unit);
            zhekou_layout = itemView.findViewById(R.id.zhekou_layout);
            show_tips = itemView.findViewById(R.id.show_tips);
            sale_order_swiper = itemView.findViewById(R.id.sale_order_swiper);
            copy_tv = itemView.findViewById(R.id.copy_tv);
        }
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int boundPosition) {
        // Position captured at bind time; the delete, unit, copy and tips handlers use this value,
        // so it stays correct only until the list is rebound after an insert or removal.
        final int position = boundPosition;
        final OfflineSearchGoodsItemBean offlineSearchGoodsItemBean = mList.get(boundPosition);
        // Lines are numbered from 1, so row 0 shows as "1.".
        holder.mTvGoodsCode.setText(position + 1 + ".订货编码：" + offlineSearchGoodsItemBean.goods_sn);
        GlideHelper.showImageView(mContext, "https://ossalbum.example/" + offlineSearchGoodsItemBean.goods_thumb, holder.mIvGoods);
        holder.mTvGoodsName.setText(offlineSearchGoodsItemBean.goods_name);
        holder.mTvInventory.setText(String.format(Locale.ENGLISH, "%s%s", "库存：", offlineSearchGoodsItemBean.goods_number));
        holder.mTvSpec.setText(String.format(Locale.ENGLISH, "%s%s", "规格：", offlineSearchGoodsItemBean.goods_spec));
        holder.mEtNumber.setText(DoubleUtil.RoundTwoDecimalsDoubleValue(offlineSearchGoodsItemBean.goods_num));
        holder.goods_unit.setText(offlineSearchGoodsItemBean.goods_unit);
        holder.tv_cangku_name.setVisibility(View.GONE);
        holder.brand_name.setText("品牌:" + offlineSearchGoodsItemBean.brand_name);
        holder.brand_name.setVisibility(View.VISIBLE);
        // Gift state picks the checked or unchecked icon; the gift control's visibility is decided
        // further down by is_goods_gift.
        holder.zp_image.setImageResource(offlineSearchGoodsItemBean.is_zp ? R.drawable.icon_pan_check_s : R.drawable.icon_pan_check);

        // Reads back the quantity just displayed, so the minus icon looks active only above 1,
        // matching the floor of 1 in reduce.
        if (Float.parseFloat(holder.mEtNumber.getText().toString()) > 1.0) {
            holder.mIvMinus.setBackgroundResource(R.drawable.icon_jian_select);
        } else {
            holder.mIvMinus.setBackgroundResource(R.drawable.icon_jian);
        }

        // Only opens the swipe layout; a false flag leaves each row's swipe state as it was.
        if (isOpen) {
            holder.sale_order_swiper.open();
        }

        // Fetches the last price sold to the chosen customer and stores it on the bean for the
        // price dialog's tip.
        holder.show_tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(customerId)) {
                    ToastUtil.showShortToast("请先选择客户~");
                    return;
                }
                QuotationSaleOrderListPresenter presenter = new QuotationSaleOrderListPresenter(new IQuotationSaleOrderListModel() {
                    @Override
                    public void onSuccess(QuotationSaleOrderBean bean) {
                        // An empty result leaves prev_price unchanged and skips the refresh; only
                        // the first list entry is kept.
                        if (bean.getData().list.size() > 0) {
                            offlineSearchGoodsItemBean.prev_price = bean.getData().list.get(0);
                            setPosition(position);
                            SaleOrderListAdapter.this.notifyDataSetChanged();
                        }
                    }
                });
                presenter.search_goods_prev_price(mContext, offlineSearchGoodsItemBean.goods_id, offlineSearchGoodsItemBean.warehouse_id,
                        customerId, GetRd3KeyUtil.getRd3Key(mContext));
            }
        });

        // priceId picks which price tier is copied into goods_price: 1 shop, 2 and 3 the agent
        // tiers, 4 dealer. Any other value, such as the 0 set after a manual price edit, leaves
        // goods_price as it is. The text set here is overwritten below by the gift or non-gift
        // branch, so the lasting effect is on goods_price.
        switch (offlineSearchGoodsItemBean.priceId) {
            case 1:
                holder.mEtUnitPrice.setText(offlineSearchGoodsItemBean.shop_price);
                offlineSearchGoodsItemBean.goods_price = offlineSearchGoodsItemBean.shop_price;
                holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(offlineSearchGoodsItemBean.shop_price) * offlineSearchGoodsItemBean.goods_num - offlineSearchGoodsItemBean.preferential));
                break;
            case 2:
                holder.mEtUnitPrice.setText(offlineSearchGoodsItemBean.agent_one_price);
                offlineSearchGoodsItemBean.goods_price = offlineSearchGoodsItemBean.agent_one_price;
                holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(offlineSearchGoodsItemBean.agent_one_price) * offlineSearchGoodsItemBean.goods_num - offlineSearchGoodsItemBean.preferential));
                break;
            case 3:
                holder.mEtUnitPrice.setText(offlineSearchGoodsItemBean.agent_two_price);
                offlineSearchGoodsItemBean.goods_price = offlineSearchGoodsItemBean.agent_two_price;
                holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(offlineSearchGoodsItemBean.agent_two_price) * offlineSearchGoodsItemBean.goods_num - offlineSearchGoodsItemBean.preferential));
                break;
            case 4:
                holder.mEtUnitPrice.setText(offlineSearchGoodsItemBean.dealer_price);
                offlineSearchGoodsItemBean.goods_price = offlineSearchGoodsItemBean.dealer_price;
                holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(offlineSearchGoodsItemBean.dealer_price) * offlineSearchGoodsItemBean.goods_num - offlineSearchGoodsItemBean.preferential));
                break;
        }
        // A gift line always shows zero price, zero discount, zero subtotal and a rate of 10,
        // whatever the bean holds.
        if (offlineSearchGoodsItemBean.is_zp) {
            holder.mEtPreferential.setText("0.00");
            holder.mEtUnitPrice.setText("0.00");
            holder.mTvSubtotal.setText("0.00");
            holder.et_discount.setText("10");
        } else {
            // Subtotal is price times quantity minus the discount amount; for example 12.5 × 4 −
            // 10 gives "40.00".
            holder.mEtUnitPrice.setText(ConvertUtil.formatFloatDouble(Double.parseDouble(offlineSearchGoodsItemBean.goods_price)));
            holder.mTvSubtotal.setText(String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(offlineSearchGoodsItemBean.goods_price) * offlineSearchGoodsItemBean.goods_num - offlineSearchGoodsItemBean.preferential));
            holder.mEtPreferential.setText(DivideIntoUtil.XiaoshuDian(String.format(Locale.ENGLISH, "%.8f", offlineSearchGoodsItemBean.preferential)));
            holder.et_discount.setText(DivideIntoUtil.XiaoshuDian(String.format(Locale.ENGLISH, "%.8f", Double.parseDouble(offlineSearchGoodsItemBean.discounts_rate))));
        }

        // Discount labels turn dark and the discount row shows only when is_goods_discount is "1";
        // any other value greys them and hides the row.
        if ("1".equals(is_goods_discount)) {
            holder.zke_title.setTextColor(ContextCompat.getColor(mContext, R.color.color_3));
            holder.zk_title.setTextColor(ContextCompat.getColor(mContext, R.color.color_3));
            holder.mEtPreferential.setTextColor(ContextCompat.getColor(mContext, R.color.color_3));
            holder.et_discount.setTextColor(ContextCompat.getColor(mContext, R.color.color_3));
            holder.fh.setTextColor(ContextCompat.getColor(mContext, R.color.color_3));
            holder.ze_title.setTextColor(ContextCompat.getColor(mContext, R.color.color_3));
            holder.zhekou_layout.setVisibility(View.VISIBLE);
        } else {
            holder.zke_title.setTextColor(ContextCompat.getColor(mContext, R.color.gray2));
            holder.zk_title.setTextColor(ContextCompat.getColor(mContext, R.color.gray2));
            holder.mEtPreferential.setTextColor(ContextCompat.getColor(mContext, R.color.gray2));
            holder.et_discount.setTextColor(ContextCompat.getColor(mContext, R.color.gray2));
            holder.fh.setTextColor(ContextCompat.getColor(mContext, R.color.gray2));
            holder.ze_title.setTextColor(ContextCompat.getColor(mContext, R.color.gray2));
            holder.zhekou_layout.setVisibility(View.GONE);
        }

        // INVISIBLE rather than GONE keeps the gift control's space in the layout when gifts are
        // off.
        if ("1".equals(is_goods_gift)) {
            holder.zp_title.setTextColor(ContextCompat.getColor(mContext, R.color.color_3));
            holder.zp_title.setVisibility(View.VISIBLE);
            holder.zp_image.setVisibility(View.VISIBLE);
        } else {
            holder.zp_title.setTextColor(ContextCompat.getColor(mContext, R.color.gray2));
            holder.zp_title.setVisibility(View.INVISIBLE);
            holder.zp_image.setVisibility(View.INVISIBLE);
        }

        // Unit price edits are refused when is_update_price is "0" or the line is a gift;
        // otherwise the previous price is looked up first when a customer is set.
        holder.choose_dj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("0".equals(is_update_price)) {
                    ToastUtil.showShortToast("暂无权限修改单价");
                    return;
                }
                if (offlineSearchGoodsItemBean.is_zp) {
                    ToastUtil.showShortToast("赠品不能修改价格");
                    return;
                }

                // Without a customer no lookup is made and prev_price gets the same marker used
                // for an empty lookup result, which chooseDanJia shows without a currency sign.
                if (TextUtils.isEmpty(customerId)) {
                    offlineSearchGoodsItemBean.prev_price = "无";
                    chooseDanJia(offlineSearchGoodsItemBean, holder);
                } else {
                    QuotationSaleOrderListPresenter presenter = new QuotationSaleOrderListPresenter(new IQuotationSaleOrderListModel() {
                        @Override
                        public void onSuccess(QuotationSaleOrderBean bean) {
                            if (bean.getData().list.size() > 0) {
                                offlineSearchGoodsItemBean.prev_price = bean.getData().list.get(0);
                            } else {
                                offlineSearchGoodsItemBean.prev_price = "无";
                            }
                            chooseDanJia(offlineSearchGoodsItemBean, holder);
                        }
                    });
                    presenter.search_goods_prev_price(mContext, offlineSearchGoodsItemBean.goods_id,
                            offlineSearchGoodsItemBean.warehouse_id, customerId, GetRd3KeyUtil.getRd3Key(mContext));
                }
            }
        });

        // Forwards to the host only while the global Constants.isChooseDanwei switch is on.
        holder.choose_goods_unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constants.isChooseDanwei && mUpdatePrice != null) {
                    mUpdatePrice.ChooseUnitGoods(position);
                }
            }
        });

        // Discount amount edits need is_goods_discount other than "0" and a non-gift line.
        holder.choose_yhe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("0".equals(is_goods_discount)) {
                    ToastUtil.showShortToast(mContext.getString(R.string.no_open_zk));
                    return;
                }
                if (offlineSearchGoodsItemBean.is_zp) {
                    ToastUtil.showShortToast("赠品不能修改折扣额");
                    return;
                }
                chooseYhe(offlineSearchGoodsItemBean, holder);
            }
        });

        // Discount rate edits use the same two guards as the discount amount.
        holder.et_discount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("0".equals(is_goods_discount)) {
                    ToastUtil.showShortToast(mContext.getString(R.string.no_open_zk));
                    return;
                }
                if (offlineSearchGoodsItemBean.is_zp) {
                    ToastUtil.showShortToast("赠品不能修改折扣");
                    return;
                }
                choosezheKou(offlineSearchGoodsItemBean, holder);
            }
        });

        // Tapping the quantity opens a dialog, while the minus and plus icons step it by one.
        holder.mEtNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseGoodsCount(offlineSearchGoodsItemBean, holder);
            }
        });

        holder.mIvMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reduce(holder, offlineSearchGoodsItemBean);
            }
        });

        holder.mIvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Add(holder, offlineSearchGoodsItemBean);
            }
        });

        // Toggling the gift flag needs only a rebind, since binding shows zeros for gifts; the
        // bean's price and discount are kept for when the flag is cleared.
        holder.zp_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("0".equals(is_goods_gift)) {
                    ToastUtil.showShortToast(mContext.getString(R.string.no_open_zp));
                    return;
                }
                offlineSearchGoodsItemBean.is_zp = !offlineSearchGoodsItemBean.is_zp;
                SaleOrderListAdapter.this.notifyDataSetChanged();
                if (mUpdatePrice != null) {
                    mUpdatePrice.updatePrice();
                }
            }
        });

        // Removal itself is left to the host, which receives the row index captured at bind time.
        holder.tv_detle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mUpdatePrice != null) {
                    mUpdatePrice.deleteGoods(position);
                }
            }
        });

        // Duplicates the line right below itself as a fresh line with the same goods, warehouse
        // and price.
        holder.copy_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OfflineSearchGoodsItemBean newBean = new OfflineSearchGoodsItemBean();
                newBean.goods_id = offlineSearchGoodsItemBean.goods_id;
                newBean.wg_id = offlineSearchGoodsItemBean.wg_id;
                newBean.goods_thumb = offlineSearchGoodsItemBean.goods_thumb;
                newBean.goods_unit = offlineSearchGoodsItemBean.goods_unit;
                newBean.brand_name = offlineSearchGoodsItemBean.brand_name;
                newBean.goods_spec = offlineSearchGoodsItemBean.goods_spec;
                newBean.goods_name = offlineSearchGoodsItemBean.goods_name;
                newBean.purchase_price = offlineSearchGoodsItemBean.purchase_price;
                newBean.warehouse_id = offlineSearchGoodsItemBean.warehouse_id;
                // The copy starts at quantity 1, no discount, a rate of 10 and not a gift; priceId
                // is not copied.
                newBean.goods_num = 1;
                newBean.preferential = 0.0d;
                newBean.discounts_rate = "10.0";
                newBean.is_zp = false;
                newBean.goods_discounts_amount = 0D;
                newBean.goods_price = offlineSearchGoodsItemBean.goods_price;
                newBean.goods_sn = offlineSearchGoodsItemBean.goods_sn;
                newBean.goods_number = offlineSearchGoodsItemBean.goods_number;
                // The source's wg_id is inserted at the same index in the global
                // Constants.choiceIds as the new bean in the list.
                getList().add(position + 1, newBean);
                Constants.choiceIds.add(position + 1, offlineSearchGoodsItemBean.wg_id);
                SaleOrderListAdapter.this.notifyDataSetChanged();
                if (mUpdatePrice != null) {
                    mUpdatePrice.updatePrice();
                }
            }
        });
    }

    /**
     * Reads the quantity from the displayed text, not the bean, then adds one; for example a shown
     * 2 becomes 3. changeZK then rescales the discount amount at the current rate and refreshes.
     */
    private void Add(MyViewHolder holder, OfflineSearchGoodsItemBean offlineSearchGoodsItemBean) {
        text.setFocusable(false);
        String sellNumberString = EditTextUtil.getTextViewContent(holder.mEtNumber);
        if (TextUtils.isEmpty(sellNumberString)) {
            ToastUtil.showLongToast("请输入销售数量");
        } else {
            float number = Float.parseFloat(sellNumberString);
            offlineSearchGoodsItemBean.goods_num = number + 1;
            changeZK(offlineSearchGoodsItemBean);
            if (mUpdatePrice != null) {
                mUpdatePrice.updatePrice();
            }
        }
    }

    /**
     * Steps the displayed quantity down by one with a floor of 1, then recomputes the discount
     * amount and tells the host.
     */
    private void reduce(MyViewHolder holder, OfflineSearchGoodsItemBean offlineSearchGoodsItemBean) {
        text.setFocusable(false);
        String sellNumberString = EditTextUtil.getTextViewContent(holder.mEtNumber);
        if (TextUtils.isEmpty(sellNumberString)) {
            ToastUtil.showLongToast("请输入销售数量");
        } else {
            float number = Float.parseFloat(sellNumberString);
            number = number - 1;
            // For example 1.5 drops to 0.5, is raised to 1, and a toast reports the minimum.
            if (number < 1) {
                number = 1;
                offlineSearchGoodsItemBean.goods_num = number;
                ToastUtil.shortShow(mContext, "已经最小销售数量");
            }
            offlineSearchGoodsItemBean.goods_num = number;
            changeZK(offlineSearchGoodsItemBean);
            if (mUpdatePrice != null) {
                mUpdatePrice.updatePrice();
            }
        }
    }

    /**
     * Opens the unit price dialog with the previously sold price as a tip; on OK the bean's price
     * is replaced and the discount amount recomputed at the existing rate.
     */
    private void chooseDanJia(final OfflineSearchGoodsItemBean offlineSearchGoodsItemBean, final MyViewHolder holder) {
        text.setFocusable(false);
        final SureInputDialog dialog = new SureInputDialog(mContext, "请输入您需要修改的单价");
        // The marker for no previous price is shown as is, while a real price gets a currency sign
        // in front.
        if ("无".equals(offlineSearchGoodsItemBean.prev_price)) {
            dialog.setSalePriceTips("上一次销售价：" + offlineSearchGoodsItemBean.prev_price);
        } else {
            dialog.setSalePriceTips("上一次销售价：¥" + offlineSearchGoodsItemBean.prev_price);
        }
        dialog.setInputHint("请输入您需要修改的单价");
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                // A non-numeric entry throws and is caught, which skips the update, yet the host
                // is still told and the dialog still closes.
                try {
                    String priceText = dialog.getInput().getText().toString();
                    double price = Double.parseDouble(priceText);
                    // A zero price is refused with a toast and the dialog closes without changing
                    // the bean.
                    if (price == 0) {
                        ToastUtil.showShortToast("单价需要大于0");
                        KeyboardUtil.hideKeyboard(view1);
                        dialog.dismiss();
                        return;
                    }
                    // Setting priceId to 0 stops the bind switch from overwriting this manual
                    // price with a tier price.
                    offlineSearchGoodsItemBean.goods_price = EditTextUtil.save7decimal(price + "");
                    offlineSearchGoodsItemBean.priceId = 0;
                    changeZK(offlineSearchGoodsItemBean);
                    notifyDataSetChanged();
                } catch (Exception e) {
                }
                if (mUpdatePrice != null) {
                    mUpdatePrice.updatePrice();
                }
                KeyboardUtil.hideKeyboard(view1);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Opens a dialog for the discount rate, counted out of 10 where 10 means no discount; the
     * entry is limited to 10 characters.
     */
    private void choosezheKou(final OfflineSearchGoodsItemBean offlineSearchGoodsItemBean, final MyViewHolder holder) {
        text.setFocusable(false);
        final SureInputDialog dialog = new SureInputDialog(mContext, "请输入折扣");
        dialog.setInputHint("请输入折扣");
        dialog.setMaxlength(10);
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                try {
                    String dsdds = dialog.getInput().getText().toString();
                    Double aDouble = Double.parseDouble(dsdds);
                    // A rate above 10 returns before dismiss, so the dialog stays open for another
                    // try.
                    if (aDouble > 10) {
                        ToastUtil.showShortToast("折扣不能大于10");
                        return;
                    } else {
                        Double sssss = Double.parseDouble(aDouble + "");
                        // The rate is stored as a string rounded to eight decimals, then changeZK
                        // turns it into a discount amount.
                        offlineSearchGoodsItemBean.discounts_rate = DoubleUtil.RoundeightDecimals(sssss) + "";
                        changeZK(offlineSearchGoodsItemBean);
                        if (mUpdatePrice != null) {
                            mUpdatePrice.updatePrice();
                        }
                    }
                } catch (Exception e) {
                }
                KeyboardUtil.hideKeyboard(view1);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    // Discount amount = subtotal minus subtotal at the discount rate (rate is out of 10)
    private void changeZK(OfflineSearchGoodsItemBean offlineSearchGoodsItemBean) {
        // For example price 12.5, quantity 4 and rate 8 give 50 − 50 × 0.8 = 10 as the discount
        // amount, rounded to eight decimals.
        double sxse = Double.parseDouble(offlineSearchGoodsItemBean.goods_price) * offlineSearchGoodsItemBean.goods_num;
        offlineSearchGoodsItemBean.preferential = DoubleUtil.RoundeightDecimals(sxse - sxse * (Double.parseDouble(offlineSearchGoodsItemBean.discounts_rate) / 10.0));
        // Rebinds every row, so callers that also notify cause a second refresh.
        notifyDataSetChanged();
    }

    /**
     * Opens a dialog for the discount amount and derives the rate back from it, the reverse of
     * changeZK.
     */
    private void chooseYhe(final OfflineSearchGoodsItemBean offlineSearchGoodsItemBean, final MyViewHolder holder) {
        text.setFocusable(false);
        final SureInputDialog dialog = new SureInputDialog(mContext, "请输入您需要修改的折扣额");
        dialog.setInputHint("请输入您需要修改的折扣额");
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                try {
                    double youhui = Double.parseDouble(dialog.getInput().getText().toString());
                    // Price and quantity come from the row's displayed text, not from the bean, so
                    // they carry the display's rounding.
                    double count = Double.parseDouble(EditTextUtil.getTextViewContent(holder.mEtUnitPrice));
                    float sellNumberString = Float.parseFloat(EditTextUtil.getTextViewContent(holder.mEtNumber));
                    double unitgong = count * sellNumberString;
                    // An amount above the subtotal is clamped to the whole subtotal with a rate of
                    // 0, after a toast.
                    if (youhui > unitgong) {
                        ToastUtil.showLongToast("折扣金额不能大于小计金额");
                        offlineSearchGoodsItemBean.preferential = unitgong;
                        offlineSearchGoodsItemBean.discounts_rate = "0";
                    } else {
                        offlineSearchGoodsItemBean.preferential = youhui;
                        // For example a subtotal of 60 and an amount of 15 give 10 − (15 / 60) ×
                        // 10 = 7.5.
                        offlineSearchGoodsItemBean.discounts_rate = DoubleUtil.RoundeightDecimals(10.0 - (youhui / unitgong) * 10.0) + "";
                    }
                    if (mUpdatePrice != null) {
                        mUpdatePrice.updatePrice();
                    }
                    SaleOrderListAdapter.this.notifyDataSetChanged();
                } catch (Exception e) {
                }
                KeyboardUtil.hideKeyboard(view1);
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Opens a quantity dialog that accepts decimals; a new quantity rescales the discount amount
     * at the current rate.
     */
    private void chooseGoodsCount(final OfflineSearchGoodsItemBean offlineSearchGoodsItemBean, final MyViewHolder holder) {
        text.setFocusable(false);
        final SureInputDialog dialog = new SureInputDialog(mContext, "请选择销货数量");
        dialog.setInputHint("请输入您需要修改的数量");
        dialog.setInputXiaoShu();
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String count = dialog.getInput().getText().toString();
                // Empty input, a lone "." or the literal "0" closes the dialog without a change. Inputs like
                // "0.0" are not caught and set a zero quantity.
                if (TextUtils.isEmpty(count) || "0".equals(count) || ".".equals(count)) {
                    KeyboardUtil.hideKeyboard(v);
                    dialog.dismiss();
                } else {
                    float num = Float.parseFloat(count);
                    offlineSearchGoodsItemBean.goods_num = num;
                    changeZK(offlineSearchGoodsItemBean);
                    if (mUpdatePrice != null) {
                        mUpdatePrice.updatePrice();
                    }
                    KeyboardUtil.hideKeyboard(v);
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }


    @Override
    public int getItemCount() {
        // With isShowOne set, a non-empty list reports one row, so only the first line is shown;
        // an empty list reports 0 either way.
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

    public void setUpdatePrice(UpdatePrice updatePrice) {
        this.mUpdatePrice = updatePrice;
    }

    /**
     * The given field is used by every edit action in this adapter, so this must be called before
     * any of them.
     */
    public void setEditInput(EditText text) {
        this.text = text;
    }

    public void setOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    /**
     * Called after a successful tips lookup with the row index captured at bind time.
     */
    public void setPosition(int position) {
        this.showSelectPosition = position;
    }

    /**
     * Read when a tips or price click happens, so a new id applies from the next click without a
     * rebind.
     */
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
