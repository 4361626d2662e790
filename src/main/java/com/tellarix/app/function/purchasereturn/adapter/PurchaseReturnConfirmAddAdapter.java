/*
 * Binds a list of purchase-return goods beans to editable rows in a list view. Each row shows
 * stock or unreturned quantity, price, preferential amount, discount rate and subtotal. Quantity,
 * price, discount, discount-amount and gift edits are written straight into the row's bean in
 * mlist. The preferential amount is then recomputed, either in changeZK or directly in chooseYhe.
 * The rows are redrawn with notifyDataSetChanged and the host is told through
 * UpdatePrice.updatePrice so it can recompute totals. Warehouse, unit and delete actions are only
 * forwarded to the host by position. The host configures rendering through setIs_goods_discount,
 * setIs_goods_gift and SetCheckList, and must call setEditInput before any row action.
 */
package com.tellarix.app.function.purchasereturn.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.dialog.SureInputDialog;
import com.tellarix.app.function.purchase.bean.PurchaseSalesReturnBean;
import com.tellarix.app.function.purchasereturn.bean.PurchaseReturnChooseAddGoodsBean;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.util.DivideIntoUtil;
import com.tellarix.app.util.DoubleUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Row adapter whose state lives in the beans themselves, so the host reads edited values back from
 * getList or getMlist rather than from the views.
 */
public class PurchaseReturnConfirmAddAdapter extends BaseAdapter {

    private Context context;
    /**
     * Backing rows; every edit handler mutates these beans in place, and the copy action inserts
     * new beans into this same list.
     */
    private List<PurchaseReturnChooseAddGoodsBean> mlist = new ArrayList<>();
    /**
     * When true, getCount reports at most one row, so only the first bean is shown while mlist
     * itself stays intact.
     */
    private boolean isShowOne = false;
    /**
     * Host-supplied input field; every edit handler first makes it non-focusable, so it must be
     * set through setEditInput before any row is clicked.
     */
    EditText text;
    /**
     * When non-empty, rows are treated as coming from a source document: the stock line shows the
     * unreturned quantity and a separate warehouse stock line appears. Null is treated the same as
     * empty.
     */
    List<PurchaseSalesReturnBean.DataBean> checkList = new ArrayList<>();
    String warehouse_name;
    /**
     * Only "1" shows the discount section with active colours, but the handlers refuse edits only
     * on "0", so any other value, null included, still lets a discount edit through.
     */
    String is_goods_discount;
    /**
     * "1" shows the gift toggle; any other value makes it INVISIBLE, so it keeps its space in the
     * layout. The toggle handler refuses only on "0".
     */
    String is_goods_gift;
    /**
     * Host callback; it may be null, and every call site checks it first.
     */
    private UpdatePrice mUpdatePrice;

    /**
     * Does not redraw; the value takes effect the next time rows are bound.
     */
    public void setIs_goods_discount(String is_goods_discount) {
        this.is_goods_discount = is_goods_discount;
    }

    /**
     * Like setIs_goods_discount, this only affects rows bound after the call.
     */
    public void setIs_goods_gift(String is_goods_gift) {
        this.is_goods_gift = is_goods_gift;
    }

    public List<PurchaseReturnChooseAddGoodsBean> getMlist() {
        return mlist;
    }

    /**
     * Keeps the caller's list reference, so the caller and the adapter share the same beans and
     * any inserts.
     */
    public PurchaseReturnConfirmAddAdapter(Context context, List<PurchaseReturnChooseAddGoodsBean> list) {
        this.context = context;
        this.mlist = list;

    }

    public PurchaseReturnConfirmAddAdapter(Context context) {
        this.mlist = new ArrayList<>();
        this.context = context;
    }

    /**
     * Redraws immediately, so the list collapses to one row or expands again as soon as this is
     * called.
     */
    public void setShowOne(boolean showOne) {
        isShowOne = showOne;
        notifyDataSetChanged();
    }

    public boolean isShowOne() {
        return isShowOne;
    }

    /**
     * Does nothing when mlist is null; otherwise it empties the list and redraws.
     */
    public void clear() {
        if (mlist == null) {
            return;
        }
        mlist.clear();
        notifyDataSetChanged();
    }

    /**
     * A null list is ignored; otherwise the beans are appended in order and the list is redrawn
     * once.
     */
    public void addAllData(List<PurchaseReturnChooseAddGoodsBean> list) {
        if (list == null) {
            return;
        }
        mlist.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends one bean at the end and redraws; null is ignored.
     */
    public void addData(PurchaseReturnChooseAddGoodsBean list) {
        if (list == null) {
            return;
        }
        mlist.add(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (isShowOne) {
            if (mlist.size() > 0) {
                return 1;
            } else {
                return mlist.size();
            }
        } else {
            return mlist.size();
        }
    }

    @Override
    public Object getItem(int i) {
        // Indexes mlist directly; with isShowOne set, the list view only ever asks for index 0.
        return mlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Uses the position as the id, so ids shift whenever a row is copied in or deleted.
        return i;
    }

    public static int mPosition = 0;

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final ItemViewTag itemViewTag;
        // View-holder pattern: inflate the layout and look up its views once per new row view,
        // then reuse the cached ItemViewTag when a view is recycled. Inflating with a null parent
        // means the root's layout_* attributes are not applied.
        if (convertView == null) {
            itemViewTag = new ItemViewTag();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_purchase_return_confirm, null);
            itemViewTag.iv_goods = convertView.findViewById(R.id.iv_goods);
            itemViewTag.tv_goods_name = convertView.findViewById(R.id.tv_goods_name);
            itemViewTag.tv_cgdh = convertView.findViewById(R.id.tv_cgdh);
            itemViewTag.et_preferentialamount = convertView.findViewById(R.id.et_preferentialamount);
            itemViewTag.tv_guige = convertView.findViewById(R.id.tv_guige);
            itemViewTag.tv_pinpai = convertView.findViewById(R.id.tv_pinpai);
            itemViewTag.tv_kucun = convertView.findViewById(R.id.tv_kucun);
            itemViewTag.iv_jian = convertView.findViewById(R.id.iv_jian);
            itemViewTag.tv_num = convertView.findViewById(R.id.tv_num);
            itemViewTag.iv_jia = convertView.findViewById(R.id.iv_jia);
            itemViewTag.tv_xiaoji = convertView.findViewById(R.id.tv_xiaoji);
            itemViewTag.et_price = convertView.findViewById(R.id.et_price);
            itemViewTag.tv_detle = convertView.findViewById(R.id.tv_detle);
            itemViewTag.choose_dj = convertView.findViewById(R.id.choose_dj);
            itemViewTag.choose_yhe = convertView.findViewById(R.id.choose_yhe);
            itemViewTag.zp_tv = convertView.findViewById(R.id.zp_tv);
            itemViewTag.et_discount = convertView.findViewById(R.id.et_discount);
            itemViewTag.zp_image = convertView.findViewById(R.id.zp_image);
            itemViewTag.zp_title = convertView.findViewById(R.id.zp_title);
            itemViewTag.youhuie_title = convertView.findViewById(R.id.youhuie_title);
            itemViewTag.fuhao = convertView.findViewById(R.id.fuhao);
            itemViewTag.zk_title = convertView.findViewById(R.id.zk_title);
            itemViewTag.zp_title = convertView.findViewById(R.id.zp_title);
            itemViewTag.ze_title = convertView.findViewById(R.id.ze_title);
            itemViewTag.choose_goods_unit = convertView.findViewById(R.id.choose_goods_unit);
            itemViewTag.goods_unit = convertView.findViewById(R.id.goods_unit);
            itemViewTag.zhekou_layout = convertView.findViewById(R.id.zhekou_layout);
            itemViewTag.tv_cangku_name = convertView.findViewById(R.id.tv_cangku_name);
            itemViewTag.warehouse_kucun = convertView.findViewById(R.id.warehouse_kucun);
            itemViewTag.copy_tv = convertView.findViewById(R.id.copy_tv);
            convertView.setTag(itemViewTag);
        } else {
            itemViewTag = (ItemViewTag) convertView.getTag();
        }
        //仓库名称
        itemViewTag.tv_cangku_name.setText(mlist.get(position).warehouse_name);
        final PurchaseReturnChooseAddGoodsBean bean = mlist.get(position);
        // The image address is a fixed prefix followed by goods_thumb.
        GlideHelper.setImageViewUrl(context, "https://images.example/" + mlist.get(position).goods_thumb, itemViewTag.iv_goods);
        itemViewTag.tv_goods_name.setText("" + mlist.get(position).goods_name);
        itemViewTag.goods_unit.setText(bean.goods_unit);
        // Row numbering is position + 1, so the first bean shows "1.".
        itemViewTag.tv_cgdh.setText((position + 1) + ".订货编码：" + mlist.get(position).goods_sn);
        itemViewTag.tv_pinpai.setText(String.format(Locale.ENGLISH, "品牌：%s", bean.brandname == null ? "" : bean.brandname));
        // If goods_number does not parse, the exception is swallowed and both stock texts are left
        // as they were.
        try {
            // 判断是否有值  -- 有值 为 未退数量
            if (checkList != null && checkList.size() > 0) {
                //未退货 源单默认数量 - 已经计算出来的中的
                itemViewTag.tv_kucun.setText("源单未退数量：" + DoubleUtil.RoundTwoDecimalsDoubleValue(Float.parseFloat(mlist.get(position).goods_number) - mlist.get(position).return_num));
                itemViewTag.warehouse_kucun.setText("库存：" + mlist.get(position).goods_erp_number);
                itemViewTag.warehouse_kucun.setVisibility(View.VISIBLE);
            } else {
                // Falls back to goods_number when goods_erp_number is empty or null.
                if (TextUtils.isEmpty(mlist.get(position).goods_erp_number)) {
                    itemViewTag.tv_kucun.setText("库存：" + mlist.get(position).goods_number);
                } else {
                    itemViewTag.tv_kucun.setText("库存：" + mlist.get(position).goods_erp_number);
                }
                itemViewTag.warehouse_kucun.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
        itemViewTag.tv_guige.setText("规格：" + mlist.get(position).goods_spec);
        //设置数量
        itemViewTag.tv_num.setText("" + DoubleUtil.RoundTwoDecimalsDoubleValue(mlist.get(position).number));
        // Parses the displayed text again to choose the minus icon: above 1 uses the active icon,
        // 1 or less uses the plain one.
        if (Float.parseFloat(itemViewTag.tv_num.getText().toString()) > 1) {
            itemViewTag.iv_jian.setBackgroundResource(R.drawable.icon_jian_select);
        } else {
            itemViewTag.iv_jian.setBackgroundResource(R.drawable.icon_jian);
        }

        //赠品
        itemViewTag.zp_image.setImageResource("1".equals(bean.is_gift) ? R.drawable.icon_pan_check_s : R.drawable.icon_pan_check);
        //处理赠品的状态
        if ("1".equals(bean.is_gift)) {
            //优惠
            itemViewTag.et_preferentialamount.setText("0.00");
            //单价0.00
            itemViewTag.et_price.setText("0.00");
            //小计
            itemViewTag.tv_xiaoji.setText("小计：" + "¥" + "0.00");
            //折扣 默认为10
            itemViewTag.et_discount.setText("10");
        } else {
            //优惠
            itemViewTag.et_preferentialamount.setText(DivideIntoUtil.XiaoshuDian(String.format(Locale.ENGLISH, "%.8f", mlist.get(position).preferential)));
            //单价
            itemViewTag.et_price.setText(String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(mlist.get(position).purchase_price)));
            //设置小计
            itemViewTag.tv_xiaoji.setText("小计：" + "¥" + DoubleUtil.RoundTwoDecimals(Double.parseDouble(mlist.get(position).purchase_price) * mlist.get(position).number - mlist.get(position).preferential));
            //折扣
            itemViewTag.et_discount.setText(DivideIntoUtil.XiaoshuDian(String.format(Locale.ENGLISH, "%.8f", Double.parseDouble(bean.discounts_rate))));
        }
        //如果折扣为1 则显示折扣
        if ("1".equals(is_goods_discount)) {
            //显示折扣相关的控件
            itemViewTag.youhuie_title.setTextColor(ContextCompat.getColor(context, R.color.color_3));
            itemViewTag.zk_title.setTextColor(ContextCompat.getColor(context, R.color.color_3));
            itemViewTag.et_preferentialamount.setTextColor(ContextCompat.getColor(context, R.color.color_3));
            itemViewTag.et_discount.setTextColor(ContextCompat.getColor(context, R.color.color_3));
            itemViewTag.fuhao.setTextColor(ContextCompat.getColor(context, R.color.color_3));
            itemViewTag.ze_title.setTextColor(ContextCompat.getColor(context, R.color.color_3));
            itemViewTag.zhekou_layout.setVisibility(View.VISIBLE);
        } else {
            // Discounting off: the titles and values turn gray and the discount layout is removed
            // from the layout entirely (GONE).
            itemViewTag.youhuie_title.setTextColor(ContextCompat.getColor(context, R.color.gray2));
            itemViewTag.zk_title.setTextColor(ContextCompat.getColor(context, R.color.gray2));
            itemViewTag.et_preferentialamount.setTextColor(ContextCompat.getColor(context, R.color.gray2));
            itemViewTag.et_discount.setTextColor(ContextCompat.getColor(context, R.color.gray2));
            itemViewTag.fuhao.setTextColor(ContextCompat.getColor(context, R.color.gray2));
            itemViewTag.ze_title.setTextColor(ContextCompat.getColor(context, R.color.gray2));
            itemViewTag.zhekou_layout.setVisibility(View.GONE);
        }
        //如果赠品为1 则显示赠品 --- 需要赠品的时候能够点击赠品
        if ("1".equals(is_goods_gift)) {
            itemViewTag.zp_title.setTextColor(ContextCompat.getColor(context, R.color.color_3));
            itemViewTag.zp_tv.setVisibility(View.VISIBLE);
        } else {
            itemViewTag.zp_title.setTextColor(ContextCompat.getColor(context, R.color.gray2));
            //默认隐藏
            itemViewTag.zp_tv.setVisibility(View.INVISIBLE);
        }
        //更换仓库名称
        itemViewTag.tv_cangku_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mUpdatePrice != null) {
                    mUpdatePrice.chooseWareHouseName(position);
                }
            }
        });
        //复制一行
        itemViewTag.copy_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //复制一行
                PurchaseReturnChooseAddGoodsBean dataBean = new PurchaseReturnChooseAddGoodsBean();
                dataBean.goods_id = bean.goods_id;
                dataBean.wg_id = bean.wg_id;
                dataBean.goods_thumb = bean.goods_thumb;
                dataBean.goods_unit = bean.goods_unit;
                dataBean.brandname = bean.brandname;
                dataBean.warehouse_name = bean.warehouse_name;
                dataBean.warehouse_id = bean.warehouse_id;
                dataBean.goods_spec = bean.goods_spec;
                dataBean.goods_name = bean.goods_name;
                //折扣默认 10
                dataBean.discounts_rate = "10.00";
                dataBean.is_gift = "0";
                //优惠默认为0
                dataBean.preferential = 0;
                dataBean.purchase_price = bean.purchase_price;
                dataBean.goods_sn = bean.goods_sn;
                dataBean.goods_number = bean.goods_number;
                dataBean.goods_erp_number = bean.goods_erp_number;
                dataBean.return_num = bean.return_num;
                dataBean.number = 1;
                getList().add(position + 1, dataBean);
                //复制商品id
                Constants.choiceIds.add(position + 1, bean.wg_id);
                // Redrawing rebinds every row, so the positions captured by the listeners below
                // them move up by one.
                notifyDataSetChanged();
                if (mUpdatePrice != null) {
                    mUpdatePrice.updatePrice();
                }
            }
        });
        //修改单价
        itemViewTag.choose_dj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(bean.is_gift)) {
                    ToastUtil.showShortToast("赠品不能修改价格");
                    return;
                }
                chooseDanJia(bean, itemViewTag);
            }
        });
        //修改优惠额
        itemViewTag.choose_yhe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("0".equals(is_goods_discount)) {
                    ToastUtil.showShortToast(context.getString( R.string.no_open_zk));
                    return;
                }
                if ("1".equals(bean.is_gift)) {
                    ToastUtil.showShortToast("赠品不能修改折扣额");
                    return;
                }
                chooseYhe(bean, itemViewTag);
            }
        });
        //修改数量
        itemViewTag.tv_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseGoodsCount(bean, itemViewTag);
            }
        });
        //减少
        itemViewTag.iv_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reduce(itemViewTag, bean);
            }
        });
        //增加
        itemViewTag.iv_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Add(itemViewTag, bean);
            }
        });
        //删除
        itemViewTag.tv_detle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mUpdatePrice != null) {
                    mUpdatePrice.deleteGoods(position);
                }
            }
        });
        //单位
        itemViewTag.choose_goods_unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constants.isChooseDanwei) {
                    if (mUpdatePrice != null) {
                        mUpdatePrice.ChooseUnitGoods(position);
                    }
                }
            }
        });
        //修改折扣
        itemViewTag.et_discount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("0".equals(is_goods_discount)) {
                    ToastUtil.showShortToast(context.getString(R.string.no_open_zk));
                    return;
                }
                if ("1".equals(bean.is_gift)) {
                    ToastUtil.showShortToast("赠品不能修改折扣");
                    return;
                }
                choosezheKou(bean, itemViewTag);
            }
        });
        //赠品
        itemViewTag.zp_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("0".equals(is_goods_gift)) {
                    ToastUtil.showShortToast(context.getString(R.string.no_open_zp));
                    return;
                }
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
        return convertView;
    }

    /**
     * Opens a four-character dialog for a discount rate. Input above 10 shows a toast and leaves
     * the dialog open. Input that does not parse closes the dialog with no change. A valid rate is
     * stored and changeZK recomputes the preferential amount.
     */
    private void choosezheKou(PurchaseReturnChooseAddGoodsBean offlineSearchGoodsItemBean, ItemViewTag holder) {
        text.setFocusable(false);
        final SureInputDialog dialog = new SureInputDialog(context, "请输入折扣");
        dialog.setInputHint("请输入折扣");
        dialog.setMaxlength(4);
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                double StingDouble;
                Double aDouble;
                try {
                    StingDouble = Double.parseDouble(dialog.getInput().getText().toString());
                    if (StingDouble > 10) {
                        ToastUtil.showShortToast("折扣不能大于10");
                        return;
                    }
                    // Produces a boxed copy of the same value, so intValue can be compared against
                    // it below.
                    aDouble = Double.parseDouble("" + StingDouble);
                } catch (Exception e) {
                    KeyboardUtil.hideKeyboard(view);
                    dialog.dismiss();
                    return;
                }
                try {
                    // 整数折扣不带小数部分
                    if (aDouble.intValue() - aDouble == 0) {
                        offlineSearchGoodsItemBean.discounts_rate = aDouble.intValue() + "";
                    } else {
                        offlineSearchGoodsItemBean.discounts_rate = StingDouble + "";
                    }
                    changeZK(offlineSearchGoodsItemBean);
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
     * Opens a dialog for a new unit price. Zero shows a toast and closes the dialog. Input that
     * does not parse closes it quietly through the finally block. Otherwise the price is stored
     * through EditTextUtil.save7decimal and changeZK recomputes the preferential amount from the
     * unchanged discount rate, so the rate stays fixed while the amount follows the new price.
     */
    private void chooseDanJia(PurchaseReturnChooseAddGoodsBean offlineSearchGoodsItemBean, ItemViewTag holder) {
        text.setFocusable(false);
        final SureInputDialog dialog = new SureInputDialog(context, "请输入您需要修改的单价");
        dialog.setInputHint("请输入您需要修改的单价");
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    double StingDouble = Double.parseDouble(dialog.getInput().getText().toString());
                    if (StingDouble == 0) {
                        ToastUtil.showShortToast("单价需要大于0");
                        KeyboardUtil.hideKeyboard(view);
                        dialog.dismiss();
                        return;
                    }
                    offlineSearchGoodsItemBean.purchase_price = EditTextUtil.save7decimal(StingDouble + "");
                    //设置小计
                    changeZK(offlineSearchGoodsItemBean);
                    //计算总价
                    if (mUpdatePrice != null) {
                        mUpdatePrice.updatePrice();
                    }
                } catch (Exception e) {
                } finally {
                    KeyboardUtil.hideKeyboard(view);
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Derives the preferential amount from price, quantity and rate: price 20, quantity 3 and rate
     * "8" give 60 − 0.8 × 60 = 12, while rate "10" gives 0. It then redraws. It throws
     * NumberFormatException when purchase_price or discounts_rate is not numeric.
     */
    private void changeZK(PurchaseReturnChooseAddGoodsBean offlineSearchGoodsItemBean) {
        //小计
        double xij = Double.parseDouble(offlineSearchGoodsItemBean.purchase_price) * offlineSearchGoodsItemBean.number;
        //优惠价
        double yhj = xij - Double.parseDouble(offlineSearchGoodsItemBean.discounts_rate) / 10 * xij;
        offlineSearchGoodsItemBean.preferential = yhj;
        notifyDataSetChanged();
    }

    /**
     * Opens a dialog for a discount amount. The subtotal is computed from the row's displayed
     * price and quantity text, not from the bean. An amount above the subtotal is clamped to the
     * subtotal with a rate of "0". Otherwise the rate is back-calculated from the amount.
     */
    private void chooseYhe(PurchaseReturnChooseAddGoodsBean offlineSearchGoodsItemBean, ItemViewTag holder) {
        text.setFocusable(false);
        final SureInputDialog dialog = new SureInputDialog(context, "请输入您需要修改的折扣额");
        dialog.setInputHint("请输入您需要修改的折扣额");
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    double StingDouble = Double.parseDouble(dialog.getInput().getText().toString());
                    double danjia = Double.parseDouble(EditTextUtil.getTextViewContent(holder.et_price));
                    float SlDouble = Float.parseFloat(EditTextUtil.getTextViewContent(holder.tv_num));
                    double xiaoji = danjia * SlDouble;
                    // An amount equal to the subtotal is accepted on the else branch and yields a
                    // rate of 0.
                    if (StingDouble > xiaoji) {
                        ToastUtil.showLongToast("折扣金额不能大于小计金额");
                        offlineSearchGoodsItemBean.preferential = xiaoji;
                        //折扣 0
                        offlineSearchGoodsItemBean.discounts_rate = "0";
                    } else {
                        offlineSearchGoodsItemBean.preferential = StingDouble;
                        //计算折扣
                        double zk = 10 - (((StingDouble) / xiaoji) * 10);
                        offlineSearchGoodsItemBean.discounts_rate = getDoubleValue(zk + "");
                    }
                    notifyDataSetChanged();
                    //计算总价
                    if (mUpdatePrice != null) {
                        mUpdatePrice.updatePrice();
                    }
                } catch (Exception e) {
                } finally {
                    KeyboardUtil.hideKeyboard(view);
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Drops a trailing ".0" from whole numbers, turning "8.0" into "8"; other values are returned
     * unchanged. A string that does not parse throws, and chooseYhe's catch absorbs that.
     */
    private String getDoubleValue(String value) {
        Double aDouble = Double.parseDouble("" + value);
        if (aDouble.intValue() - aDouble == 0) {
            return "" + aDouble.intValue();
        }
        return value;
    }

    /**
     * Opens a decimal-input dialog for the quantity. Empty input or exactly "0" closes it with no
     * change, and so does input that does not parse. Otherwise the quantity is stored as entered
     * and changeZK recomputes the preferential amount at the current discount rate.
     */
    private void chooseGoodsCount(PurchaseReturnChooseAddGoodsBean offlineSearchGoodsItemBean, ItemViewTag holder) {
        text.setFocusable(false);
        final SureInputDialog dialog = new SureInputDialog(context, "请选择采购数量");
        dialog.setInputHint("请输入您需要修改的数量");
        dialog.setInputXiaoShu();
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String input = dialog.getInput().getText().toString();
                if (TextUtils.isEmpty(input) || "0".equals(input)) {
                    KeyboardUtil.hideKeyboard(view);
                    dialog.dismiss();
                    return;
                }
                float quantity;
                try {
                    quantity = Float.parseFloat(input);
                } catch (NumberFormatException e) {
                    KeyboardUtil.hideKeyboard(view);
                    dialog.dismiss();
                    return;
                }
                float goodMaxNum = 0;
                float goodKc = 0;
                // 判断是否有值  -- 有值 为 未退数量
                if (checkList != null && checkList.size() > 0) {
                    // Float.parseFloat(goods_number) runs before the quantity is stored and is not
                    // inside a try, so a non-numeric goods_number throws from this handler before
                    // any change is made.
                    goodMaxNum = Float.parseFloat(offlineSearchGoodsItemBean.goods_number);
                    //未退货 源单默认数量 - 已经计算出来的中的
                    goodKc = offlineSearchGoodsItemBean.return_num;
                } else {
                    goodMaxNum = Float.parseFloat(offlineSearchGoodsItemBean.goods_number);
                }
                offlineSearchGoodsItemBean.number = quantity;
                changeZK(offlineSearchGoodsItemBean);
                //计算总价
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
     * Adds exactly 1 to the bean's quantity, updates the text at once and recomputes the
     * preferential amount.
     */
    private void Add(ItemViewTag holder, PurchaseReturnChooseAddGoodsBean offlineSearchGoodsItemBean) {
        text.setFocusable(false);
        try {
            float kcshuliang = offlineSearchGoodsItemBean.number;
            float goodKc;
            float goodMaxNum;
            // 判断是否有值  -- 有值 为 未退数量
            if (checkList != null && checkList.size() > 0) {
                // The goods_number parse runs before the increment, so a non-numeric goods_number
                // makes the catch below skip the whole change silently.
                goodMaxNum = Float.parseFloat(offlineSearchGoodsItemBean.goods_number);
                //未退货 源单默认数量 - 已经计算出来的中的
                goodKc = offlineSearchGoodsItemBean.return_num;
            } else {
                goodMaxNum = Float.parseFloat(offlineSearchGoodsItemBean.goods_number);
            }
            holder.tv_num.setText((kcshuliang + 1) + "");
            offlineSearchGoodsItemBean.number = kcshuliang + 1;
            changeZK(offlineSearchGoodsItemBean);
            //计算总价
            if (mUpdatePrice != null) {
                mUpdatePrice.updatePrice();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reads the current quantity from the displayed text and lowers it by 1 with a floor of 1. For
     * example, 3 becomes 2, while 1.5 or 1 becomes 1 and shows the minimum-quantity toast. Empty
     * text shows a toast and changes nothing.
     */
    private void reduce(ItemViewTag holder, PurchaseReturnChooseAddGoodsBean offlineSearchGoodsItemBean) {
        text.setFocusable(false);
        String content = EditTextUtil.getTextViewContent(holder.tv_num);
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showLongToast("请输入数量");
            return;
        }
        float input = Float.parseFloat(content);
        if (input - 1 < 1) {
            ToastUtil.shortShow(context, "已经是最小数量");
            input = 1;
        } else {
            input -= 1;
        }
        offlineSearchGoodsItemBean.number = input;
        changeZK(offlineSearchGoodsItemBean);
        //计算总价
        if (mUpdatePrice != null) {
            mUpdatePrice.updatePrice();
        }
    }

    /**
     * Host callbacks. updatePrice follows every change the adapter makes to a bean. The other
     * three only carry the bind-time row position, and the host performs the change.
     */
    public interface UpdatePrice {
        void updatePrice();

        void deleteGoods(int position);

        void ChooseUnitGoods(int position);

        void chooseWareHouseName(int position);
    }


    /**
     * Per-view cache of the row's widgets, filled once when the layout is inflated and stored as
     * the view's tag.
     */
    class ItemViewTag {
        protected ImageView iv_goods;
        protected TextView tv_goods_name, tv_cgdh, tv_guige, tv_pinpai, tv_kucun, tv_xiaoji, tv_num;
        protected ImageView iv_jian, iv_jia;
        protected TextView et_price, et_preferentialamount;
        TextView tv_detle;
        LinearLayout choose_dj, choose_goods_unit;
        LinearLayout choose_yhe, zp_tv;
        TextView et_discount, goods_unit;
        TextView youhuie_title, fuhao, zk_title, zp_title, ze_title;
        ImageView zp_image;
        LinearLayout zhekou_layout;
        TextView tv_cangku_name, warehouse_kucun, copy_tv;

    }

    /**
     * Does not redraw; the new list affects stock display only when rows are next bound. Null
     * behaves like an empty list.
     */
    public void SetCheckList(List<PurchaseSalesReturnBean.DataBean> checkList) {
        this.checkList = checkList;
    }

    public void setUpdatePrice(UpdatePrice updatePrice) {
        mUpdatePrice = updatePrice;
    }

    public void setWarehouse_name(String warehouse_name) {
        this.warehouse_name = warehouse_name;
    }

    /**
     * Must be called before any row action, because every edit handler calls setFocusable on this
     * field first.
     */
    public void setEditInput(EditText text) {
        this.text = text;
    }

    /**
     * Returns the same live list as getMlist; the copy action inserts through it.
     */
    public List<PurchaseReturnChooseAddGoodsBean> getList() {
        return mlist;
    }

}
