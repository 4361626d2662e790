/*
 * Binds each InventoryPlanDetailGoodsBean into an inventory-count row: counted status, counted
 * quantity, the difference from system stock, a price subtotal and the storage location. It also
 * wires the row's taps to dialogs and to the SetonPanDian callback. Three fields set from outside
 * shape every bind: name (the button label), type ("1" makes rows read-only) and position (the
 * highlighted row). Quantity, price and counted-state edits change the bean itself and then redraw
 * every row with notifyDataSetChanged. For quantity edits, the callback is told first and sees the
 * value from before the change. A storage-location edit goes through a presenter request and
 * updates the bean only when that request succeeds.
 */
package com.tellarix.app.function.inventoryplan.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.dialog.SureInputDialog;
import com.tellarix.app.function.inventoryplan.bean.ChangeCountBean;
import com.tellarix.app.function.inventoryplan.bean.InventoryPlanDetailGoodsBean;
import com.tellarix.app.function.inventoryplan.bean.InventoryVerificationBean;
import com.tellarix.app.function.inventoryplan.bean.ScanGoodsListBean;
import com.tellarix.app.function.inventoryplan.model.IInventoryVerificationModel;
import com.tellarix.app.function.inventoryplan.presenter.IInventoryVerificationPresenter;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.util.DoubleUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Rows use a single layout, and every listener is created again on each bind, so a handler always
 * acts on the bean bound most recently to that holder.
 */
public class InventoryVerificationGoodsDetailRecyclerAdapter extends BaseQuickAdapter<InventoryPlanDetailGoodsBean, BaseViewHolder> {
    /**
     * Stays null until setOnPanDian is called, and every use checks for null, so without a
     * listener taps only change local state.
     */
    SetonPanDian setonPanDian;
    /**
     * Button label shown in tv_pandian. When it equals "去盘点", the row switches to navigation mode:
     * delete and cancel are hidden, and the button forwards to itemCLick instead of marking the
     * item counted.
     */
    private String name = "确定";
    /**
     * When "1", the plus and minus buttons are hidden and quantity and price taps return early.
     */
    private String type = "";
    private Context context;
    /**
     * A single confirm dialog shared by all rows and created on first delete. Its OK handler is
     * replaced on every tap, so it always acts on the row tapped last.
     */
    SureConfirmDialog dialog;
    /**
     * Adapter position to highlight; -1 matches no row, so nothing is highlighted until
     * setbgLayout is called.
     */
    int position = -1;
    /**
     * Replaced by the list passed to setListsn. Deleting a row removes its goods_sn from whichever
     * list is stored here.
     */
    List<String> orderSn = new ArrayList<>();
    List<String> orderstrSn = new ArrayList<>();

    public InventoryVerificationGoodsDetailRecyclerAdapter(Context context, List<InventoryPlanDetailGoodsBean> data) {
        super(R.layout.item_inventoryverification_detail_goods, data);
        this.context = context;
    }

    /**
     * Empties the backing list in place rather than swapping it, then redraws.
     */
    public void cleanData() {
        getData().clear();
        notifyDataSetChanged();
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Later steps overwrite earlier ones: the isPandian block below sets tv_cangku again, so its
     * text and color win over the inventory_status text.
     */
    @Override
    protected void convert(BaseViewHolder helper, InventoryPlanDetailGoodsBean goodsBean) {
        if ("去盘点".equals(name)) {
            helper.setGone(R.id.tv_detle, false);
            helper.setGone(R.id.cancle_pandian, false);
        } else {
            // Status "0" hides the before and after labels. Any other status shows them and
            // refines the text from goods_num.
            if ("0".equals(goodsBean.inventory_status)) {
                helper.setText(R.id.tv_cangku, "未盘点");
                helper.setGone(R.id.tv_qian, false);
                helper.setGone(R.id.tv_hou, false);
            } else {
                helper.setText(R.id.tv_cangku, "已盘点");
                helper.setGone(R.id.tv_qian, true);
                helper.setGone(R.id.tv_hou, true);
                try {
                    // A positive goods_num selects the surplus text and zero or negative selects
                    // the loss text. If the value is null or not numeric, the exception is
                    // swallowed and the plain counted text stays.
                    if (Float.parseFloat(goodsBean.goods_num) > 0) {
                        helper.setText(R.id.tv_cangku, "已盘点(盘盈)");
                    } else {
                        helper.setText(R.id.tv_cangku, "已盘点(盘亏)");
                    }
                } catch (Exception e) {
                }
            }
        }

        // Any value other than "1", including the default empty string, keeps the plus and minus
        // buttons visible.
        if ("1".equals(type)) {
            helper.setGone(R.id.iv_jian, false);
            helper.setGone(R.id.iv_jia, false);

        } else {
            helper.setVisible(R.id.iv_jian, true);
            helper.setVisible(R.id.iv_jia, true);
        }

        helper.setText(R.id.tv_pandian, name);
        helper.setText(R.id.goods_unit, goodsBean.goods_unit);
        helper.setText(R.id.tv_spbm, "订货编码：" + goodsBean.goods_sn);
        helper.setText(R.id.tv_mc, goodsBean.goods_name);
        GlideHelper.showImageView(context, "https://images.example/" + goodsBean.goods_thumb, (ImageView) helper.getView(R.id.iv_));
        helper.setText(R.id.tv_guige, "规格：" + (TextUtils.isEmpty(goodsBean.goods_spec)?"":goodsBean.goods_spec));
        helper.setText(R.id.tv_kucun, "库存：" + goodsBean.goods_erp_number);
        helper.setText(R.id.tv_pinpai, "品牌：" + EditTextUtil.isNull(goodsBean.brand_name));
        // Shows the placeholder "库位" when no storage location is set.
        helper.setText(R.id.kw_tv, TextUtils.isEmpty(goodsBean.storage_location) ? "库位" : goodsBean.storage_location);

        // Difference is counted quantity minus system stock, for example 12 counted against "10"
        // gives "+2". A "+" is added only when the difference is positive; negatives carry their
        // own sign. goods_erp_number must parse as a number here or binding throws.
        if (goodsBean.before_goods_num - Float.parseFloat(goodsBean.goods_erp_number) > 0) {
            helper.setText(R.id.tv_profit_loss, "+" + DoubleUtil.RoundTwoDecimalsDoubleValue(goodsBean.before_goods_num - Float.parseFloat(goodsBean.goods_erp_number)));
        } else {
            helper.setText(R.id.tv_profit_loss, "" + DoubleUtil.RoundTwoDecimalsDoubleValue(goodsBean.before_goods_num - Float.parseFloat(goodsBean.goods_erp_number)));
        }
        // A counted row uses the theme color, shows the cancel button and reveals the quantity and
        // difference blocks.
        if (goodsBean.isPandian) {
            helper.setTextColor(R.id.tv_cangku, ContextCompat.getColor(mContext, R.color.themeColor));
            helper.setText(R.id.tv_cangku, "已盘点");
            helper.setGone(R.id.cancle_pandian, true);
            float before_goods_num = goodsBean.before_goods_num;
            float goods_erp_number = Float.parseFloat(goodsBean.goods_erp_number);
            helper.setVisible(R.id.ll_num, true);
            helper.setVisible(R.id.ll_profit_loss, true);
            // In "去盘点" mode the button stays visible so the row can still be opened; otherwise it
            // is hidden once the row is counted.
            if ("去盘点".equals(name)) {
                helper.setGone(R.id.tv_pandian, true);
            } else {
                helper.setGone(R.id.tv_pandian, false);
            }
        } else {
            // An uncounted row is red, hides the difference block and shows the count button.
            helper.setTextColor(R.id.tv_cangku, ContextCompat.getColor(mContext, R.color.red));
            helper.setGone(R.id.cancle_pandian, false);
            helper.setText(R.id.tv_cangku, "未盘点");
            helper.setText(R.id.tv_profit_loss, "" + (goodsBean.before_goods_num - Float.parseFloat(goodsBean.goods_erp_number)));
            helper.setGone(R.id.ll_money, false);
            helper.setGone(R.id.ll_profit_loss, false);
            helper.setGone(R.id.tv_pandian, true);
        }

        // The quantity field always shows the counted quantity rounded to two decimals, whether or
        // not the row is counted.
        helper.setText(R.id.et_num, "" + DoubleUtil.RoundTwoDecimalsDoubleValue((goodsBean.before_goods_num)));
        // A missing price is displayed as "0.00", but the subtotal below is left blank rather than
        // computed as zero.
        helper.setText(R.id.et_price, TextUtils.isEmpty(goodsBean.purchase_price) ? "0.00" : goodsBean.purchase_price);
        if (TextUtils.isEmpty(goodsBean.purchase_price)) {
            helper.setText(R.id.tv_subtotal, "");
        } else {
            // Subtotal is price times difference, for example "3.5" × (12 − 10) = "7.00".
            // Locale.ENGLISH keeps the dot as the decimal separator whatever the device locale.
            helper.setText(R.id.tv_subtotal, String.format(Locale.ENGLISH, "%.2f", (Double.parseDouble(goodsBean.purchase_price) * (goodsBean.before_goods_num - Float.parseFloat(goodsBean.goods_erp_number)))));
        }
        // Compares against the holder's live adapter position, so the highlight follows the
        // position set by setbgLayout.
        if (position == helper.getAdapterPosition()) {
            // 选中项高亮
            helper.setBackgroundColor(R.id.item_bg, ContextCompat.getColor(mContext, R.color.regi_line_color));
        } else {
            helper.setBackgroundColor(R.id.item_bg, ContextCompat.getColor(mContext, R.color.white));

        }

        helper.setOnClickListener(R.id.choose_kw, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseGoodsKQ(goodsBean);
            }
        });
        // Outside "去盘点" mode, this marks the bean counted and updates this holder's views
        // directly, without a full redraw, before informing the callback.
        helper.setOnClickListener(R.id.tv_pandian, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("去盘点".equals(name)) {
                    if (setonPanDian != null) {
                        setonPanDian.itemCLick(helper.getAdapterPosition());
                    }
                } else {
                    // Rows with no system stock cannot be marked counted; only a toast is shown.
                    if (TextUtils.isEmpty(goodsBean.goods_erp_number)) {
                        ToastUtil.shortShow(context, "没有系统库存");
                        return;
                    }
                    goodsBean.isPandian = true;
                    helper.setVisible(R.id.ll_num, true);
                    helper.setVisible(R.id.ll_profit_loss, true);
                    helper.setGone(R.id.tv_pandian, false);
                    if (setonPanDian != null) {
                        setonPanDian.pandian(goodsBean, helper.getAdapterPosition());
                    }
                }

            }
        });

        helper.setOnClickListener(R.id.tv_detle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog == null) {
                    dialog = new SureConfirmDialog(context, " 确定删除？");

                }
                dialog.setCancel();
                // A fresh OK handler captures this row's bean, so the shared dialog deletes the
                // row tapped last.
                dialog.setOk(new View.OnClickListener() {
                                 @Override
                                 public void onClick(View view) {
                                     // Removes the code from the stored lists. Removing the row
                                     // itself is left to the callback, which receives
                                     // schedule_goods_id.
                                     if (orderSn.contains(goodsBean.goods_sn)) {
                                         orderSn.remove(goodsBean.goods_sn);
                                     }
                                     if (orderstrSn.contains(goodsBean.goods_sn_str)) {
                                         orderstrSn.remove(goodsBean.goods_sn_str);
                                     }
                                     if (setonPanDian != null) {
                                         setonPanDian.delete(goodsBean.schedule_goods_id);
                                     }

                                     dialog.dismiss();
                                 }
                             }
                );

                dialog.show();
            }
        });
        // The extra stock label shows only when error_goods_erp_num is non-empty.
        if (TextUtils.isEmpty(goodsBean.error_goods_erp_num)) {
            helper.setGone(R.id.error_goods_erp_num, false);
        } else {
            helper.setVisible(R.id.error_goods_erp_num, true);
            helper.setText(R.id.error_goods_erp_num, "库存:" + goodsBean.error_goods_erp_num);
        }

        helper.setOnClickListener(R.id.choose_goods_unit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Counted rows are locked; the toast tells the user to cancel counting first. The callback
        // gets type 1 and count 0 before the increment, so it sees the old quantity.
        helper.setOnClickListener(R.id.iv_jia, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsBean.isPandian) {
                    ToastUtil.showShortToast("已盘点的不能修改数量，右滑取消盘点后可修改数量");
                    return;
                }
                if (setonPanDian != null) {
                    setonPanDian.chageCount(goodsBean, helper.getAdapterPosition(), 1, 0f);
                }
                goodsBean.before_goods_num += 1;
                notifyDataSetChanged();
            }
        });
        helper.setOnClickListener(R.id.iv_jian, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsBean.isPandian) {
                    ToastUtil.showShortToast("已盘点的不能修改数量，右滑取消盘点后可修改数量");
                    return;
                }
                // The guard only requires a quantity above zero, so 3 becomes 2, and a fractional
                // 0.5 becomes -0.5. At exactly 0 nothing happens and the callback is not called.
                if (goodsBean.before_goods_num > 0) {
                    if (setonPanDian != null) {
                        setonPanDian.chageCount(goodsBean, helper.getAdapterPosition(), 2, 0f);
                    }
                    goodsBean.before_goods_num -= 1;
                    notifyDataSetChanged();
                }
            }
        });
        // Typing a quantity is blocked in read-only mode and on counted rows, the same as the plus
        // and minus buttons.
        helper.setOnClickListener(R.id.et_num, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(type)) {

                    return;
                }
                if (goodsBean.isPandian) {
                    ToastUtil.showShortToast("已盘点的不能修改数量，右滑取消盘点后可修改数量");
                    return;
                }
                chooseGoodsCount(goodsBean, helper);
            }
        });

        // Tapping anywhere on the row passes its position to itemCLick. Highlighting happens only
        // if the caller then calls setbgLayout.
        helper.setOnClickListener(R.id.item_bg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (setonPanDian != null) {
                    setonPanDian.itemCLick(helper.getAdapterPosition());
                }
            }
        });
        // Each tap builds a new price dialog. Input that does not parse as a double leaves the
        // price unchanged; valid input is stored through String.valueOf, so "3" becomes "3.0".
        helper.setOnClickListener(R.id.choose_price, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(type)) {

                    return;
                }
                SureInputDialog dialog = new SureInputDialog(context, "请选择价格");
                dialog.setInputHint("请输入您需要修改的价格");
                dialog.setOk(new View.OnClickListener() {
                                 @Override
                                 public void onClick(View view) {

                                     try {
                                         double input_num = Double.parseDouble(dialog.getInput().getText().toString());
                                         goodsBean.purchase_price = String.valueOf(input_num);
                                         KeyboardUtil.hideKeyboard(view);
                                         notifyDataSetChanged();
                                     } catch (Exception e) {
                                         KeyboardUtil.hideKeyboard(view);

                                     }
                                     dialog.dismiss();

                                     KeyboardUtil.hideKeyboard(view);
                                 }
                             }
                );
                dialog.show();

            }
        });


        // Clears the counted flag and redraws before telling the callback, so the row becomes
        // editable again straight away.
        helper.setOnClickListener(R.id.cancle_pandian, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goodsBean.isPandian = false;
                notifyDataSetChanged();
                ToastUtil.showShortToast("取消成功");
                if (setonPanDian != null) {
                    setonPanDian.canclePandian(helper.getAdapterPosition());
                }

            }
        });

    }

    /**
     * Only stores the label; the caller must refresh the adapter for rows already drawn.
     */
    public void setBtnName(String name) {
        this.name = name;
    }

    /**
     * Only stores the index; rows are recolored on the next bind.
     */
    public void setbgLayout(int position) {
        this.position = position;
    }

    /**
     * Empty or non-numeric input just closes the dialog. Valid input goes to the callback as type
     * 3 with the parsed value, and only after that is it assigned to the bean.
     */
    private void chooseGoodsCount(InventoryPlanDetailGoodsBean goodsBean, BaseViewHolder holder) {
        SureInputDialog dialog = new SureInputDialog(context, "请选择数量");
        dialog.setInputHint("请输入您需要修改的数量");
        dialog.setInputXiaoShu();
        dialog.setOk(new View.OnClickListener() {
                         @Override
                         public void onClick(View view) {
                             String input_num = dialog.getInput().getText().toString();
                             if (TextUtils.isEmpty(input_num)) {
                                 KeyboardUtil.hideKeyboard(view);
                                 dialog.dismiss();
                                 return;
                             }
                             try {
                                 Float.parseFloat(input_num);
                             } catch (NumberFormatException e) {
                                 KeyboardUtil.hideKeyboard(view);
                                 dialog.dismiss();
                                 return;
                             }
                             if (setonPanDian != null) {
                                 setonPanDian.chageCount(goodsBean, holder.getAdapterPosition(), 3, Float.parseFloat(input_num));
                             }
                             goodsBean.before_goods_num = Float.parseFloat(input_num);
                             notifyDataSetChanged();
                             KeyboardUtil.hideKeyboard(view);
                             dialog.dismiss();
                         }
                     }
        );
        dialog.show();
    }

    /**
     * Sends the typed location with the row's wg_id and the stored key. The dialog closes as soon
     * as the request is sent, without waiting for the reply.
     */
    private void chooseGoodsKQ(InventoryPlanDetailGoodsBean inventoryPlanDetailGoodsBean) {
        SureInputDialog dialog = new SureInputDialog(mContext, "请输入库位");
        dialog.setInputType(InputType.TYPE_CLASS_TEXT);
        dialog.setInputHint("请输入您需要修改的库位");
        dialog.setOk(new View.OnClickListener() {
                         @Override
                         public void onClick(View view) {
                             // Only the InventoryVerificationBean success updates the bean, with
                             // storage_area taken from the dialog's input when the reply arrives.
                             // The other two success overloads do nothing here.
                             new IInventoryVerificationPresenter(new IInventoryVerificationModel() {
                                 @Override
                                 public void onSuccess(InventoryVerificationBean bean) {
                                     ToastUtil.showShortToast("修改成功 ");

                                     inventoryPlanDetailGoodsBean.storage_area = dialog.getInput().getText().toString();
                                     notifyDataSetChanged();
                                 }

                                 @Override
                                 public void onSuccess(ChangeCountBean bean) {

                                 }

                                 @Override
                                 public void onSuccess(ScanGoodsListBean bean) {

                                 }
                             }).inventory_storage_area(mContext, dialog.getInput().getText().toString(), inventoryPlanDetailGoodsBean.wg_id, GetRd3KeyUtil.getRd3Key(mContext));
                             KeyboardUtil.hideKeyboard(view);
                             dialog.dismiss();
                         }
                     }
        );
        dialog.show();
    }

    /**
     * Compares each row's goods_sn with equals and removes matches through the base adapter's
     * remove, which also notifies the list.
     */
    public void removeData(String goods_sn) {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).goods_sn.equals(goods_sn)) {
                remove(i);
            }
        }
    }

    public void setOnPanDian(SetonPanDian onPanDian) {
        setonPanDian = onPanDian;
    }

    /**
     * Keeps the caller's list itself, so deletions made here show in the caller's list.
     */
    public void setListsn(List<String> listsn) {
        this.orderSn = listsn;
    }

    public void setListStrsn(List<String> listsn) {
        this.orderstrSn = listsn;
    }

    /**
     * Callbacks through which the hosting screen saves counting actions; the adapter only changes
     * its own beans and views.
     */
    public interface SetonPanDian {
        void pandian(InventoryPlanDetailGoodsBean goodsBean, int postion);

        void delete(String goods_sn);

        void ChooseUnitGoods(int position);

        /**
         * @param type     1 +1  2-1 3修改
         * @param count    修改的数量
         */
        void chageCount(InventoryPlanDetailGoodsBean goodsBean, int position, int type, float count);

        /**
         * Called after the bean has been unmarked and the adapter redrawn.
         */
        void canclePandian(int postion);

        void itemCLick(int position);
    }
}
