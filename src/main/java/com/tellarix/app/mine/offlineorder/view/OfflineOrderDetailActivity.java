/*
 * Shows one sales outbound order and drives the actions on it: picking, shipping, customer
 * confirmation, returns, receipts, printing and sharing. initEventAndData reads the Intent extras,
 * builds every list adapter with empty data, and asks SaleOrderDetailPresenter for the order. The
 * presenter calls back into the onSuccess overloads, which fill the views and rebuild the action
 * buttons. Actions launch dialogs or other screens, and each successful pick or shipment requests
 * the order again so the page redraws from fresh data. The fields type, isClick and html carry
 * state between a user action and its later async callback.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.tellarix.app.R;
import com.tellarix.app.base.mvp.BindEventBus;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.presenter.GoodsUpLoadImgPresenter;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.UpLoadImgeMultipartBean;
import com.tellarix.app.common.model.ICommonImagListModel;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.MyGridView;
import com.tellarix.app.dialog.JianHuoDialog;
import com.tellarix.app.dialog.SelectOrderDialog;
import com.tellarix.app.dialog.YiJianFaHuoDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.offlineorder.OfflinOrderSuccessEvent;
import com.tellarix.app.function.bean.ShippingTypeBean;
import com.tellarix.app.function.model.IShippingTypeModel;
import com.tellarix.app.function.offline.adapter.SaleOrderDetailAdapter;
import com.tellarix.app.function.offline.model.ISaleOrderDetailModel;
import com.tellarix.app.function.offline.presenter.SaleOrderDetailPresenter;
import com.tellarix.app.function.otherincome.bean.GenerateSuccessBeanEvent;
import com.tellarix.app.function.presenter.ShippingTypePresenter;
import com.tellarix.app.function.purchase.adapter.PurchaseImageAdapter;
import com.tellarix.app.function.purchase.view.PurchaseStorageDetailActivity;
import com.tellarix.app.function.receipt.view.AddReceiptActivity;
import com.tellarix.app.function.receipt.view.ReceiptDetailActivity;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.SaleReturnDetailsBean;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderDetailBean;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderDetailGoodsBean;
import com.tellarix.app.mine.offlineorder.bean.PickBean;
import com.tellarix.app.mine.offlineorder.bean.PrintBean;
import com.tellarix.app.mine.offlineorder.presenter.OfflineOrderDeliverPresenter;
import com.tellarix.app.mine.offlineorder.rbean.RDeliverGoodsBean;
import com.tellarix.app.print.PrintWebViewActivity;
import com.tellarix.app.util.BitmapUtil;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.ListItemDecoration;
import com.tellarix.app.util.MPermissionHelper;
import com.tellarix.app.util.RecyclerViewMarginDecoration;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.weixinshare.WeiXinShareUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives presenter results through the ISaleOrderDetailModel and IShippingTypeModel overloads of
 * onSuccess. Its two sticky event subscriptions close the screen when another screen reports a
 * finished follow-up document.
 */
@BindEventBus
public class OfflineOrderDetailActivity extends BaseTitleActivity
        implements ISaleOrderDetailModel, IShippingTypeModel {
    @BindView(R.id.Referenceprice)
    TextView Referenceprice;
    @BindView(R.id.account_date)
    TextView account_date;
    @BindView(R.id.account_list)
    RecyclerView account_list;
    @BindView(R.id.add_time)
    TextView add_time;
    @BindView(R.id.btn_list)
    RecyclerView btn_list;
    @BindView(R.id.business_manager_name)
    TextView business_manager_name;
    @BindView(R.id.cankao_layout)
    LinearLayout cankao_layout;
    @BindView(R.id.cbj_title)
    TextView cbj_title;
    @BindView(R.id.ck_price_layout)
    LinearLayout ck_price_layout;
    @BindView(R.id.click_open)
    TextView click_open;
    @BindView(R.id.customer_confirmation_time)
    TextView customer_confirmation_time;
    @BindView(R.id.department_layout)
    LinearLayout department_layout;
    @BindView(R.id.department_name)
    TextView department_name;
    @BindView(R.id.discounts_amount)
    TextView discounts_amount;
    @BindView(R.id.gv_img)
    MyGridView gv_img;
    @BindView(R.id.hx_mx_layout)
    LinearLayout hx_mx_layout;
    @BindView(R.id.hx_content)
    RecyclerView hx_content;
    @BindView(R.id.is_order_pick)
    TextView is_order_pick;
    @BindView(R.id.iv_choice_goods_line)
    ImageView ivChoiceGoodsLine;
    @BindView(R.id.iv_choice_wuliu_line)
    ImageView ivChoiceWuliuLine;
    @BindView(R.id.jh_img)
    MyGridView jh_img;
    @BindView(R.id.jh_layout)
    LinearLayout jh_layout;
    @BindView(R.id.jh_name)
    TextView jh_name;
    @BindView(R.id.jh_title)
    TextView jh_title;
    @BindView(R.id.kh_queren)
    LinearLayout kh_queren;
    @BindView(R.id.line_view)
    View line_view;
    @BindView(R.id.ll_choice_title)
    LinearLayout llChoiceTitle;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.ll_wuliu)
    LinearLayout llWuliu;
    @BindView(R.id.logistics_name)
    TextView logistics_name;
    @BindView(R.id.logistics_telephone)
    TextView logistics_telephone;
    @BindView(R.id.look_money)
    ImageView look_money;
    @BindView(R.id.lv_content)
    RecyclerView lvContent;
    @BindView(R.id.tv_accounts_receivable)
    TextView mTvAccountsReceivable;
    @BindView(R.id.tv_actual_money)
    TextView mTvActualMoney;
    @BindView(R.id.tv_admin)
    TextView mTvAdmin;
    @BindView(R.id.tv_been_receiving)
    TextView mTvBeenReceiving;
    @BindView(R.id.tv_goods_money)
    TextView mTvGoodsMoney;
    @BindView(R.id.tv_proceeds)
    TextView mTvProceeds;
    @BindView(R.id.manage_layout)
    LinearLayout manage_layout;
    @BindView(R.id.maolilv_layout)
    LinearLayout maolilv_layout;
    @BindView(R.id.maolilv_title)
    TextView maolilv_title;
    @BindView(R.id.maolirun_title)
    TextView maolirun_title;
    @BindView(R.id.offset_amount)
    TextView offset_amount;
    @BindView(R.id.one_x)
    TextView one_x;
    @BindView(R.id.order_customer_confirmation_img)
    ImageView order_customer_confirmation_img;
    @BindView(R.id.order_date)
    TextView order_date;
    @BindView(R.id.order_title)
    TextView order_title;
    @BindView(R.id.pick_time)
    TextView pick_time;
    @BindView(R.id.receipt_order)
    RecyclerView receipt_order;
    @BindView(R.id.return_order)
    RecyclerView return_order;
    @BindView(R.id.sale_tuihuo)
    TextView sale_tuihuo;
    @BindView(R.id.shipping)
    TextView shipping;
    @BindView(R.id.shipping_name)
    TextView shipping_name;
    @BindView(R.id.shipping_no)
    TextView shipping_no;
    @BindView(R.id.shop_list_title)
    RecyclerView shop_list_title;
    @BindView(R.id.shop_store_layout)
    LinearLayout shop_store_layout;
    @BindView(R.id.show_maoli)
    LinearLayout show_maoli;
    @BindView(R.id.three_x)
    TextView three_x;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_choice_goods)
    TextView tvChoiceGoods;
    @BindView(R.id.tv_choice_wuliu)
    TextView tvChoiceWuliu;
    @BindView(R.id.tv_ddbh)
    TextView tvDdbh;
    @BindView(R.id.tv_psfs_right)
    TextView tvPsfsRight;
    @BindView(R.id.tv_sdtk)
    TextView tvSdtk;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_wldanhao)
    TextView tvWldanhao;
    @BindView(R.id.tv_wldh)
    TextView tvWldh;
    @BindView(R.id.tv_wldz)
    TextView tvWldz;
    @BindView(R.id.tv_wlmc)
    TextView tvWlmc;
    @BindView(R.id.tv_xdsj)
    TextView tvXdsj;
    @BindView(R.id.tv_yhbz)
    TextView tvYhbz;
    @BindView(R.id.tv_yjfh)
    TextView tvYjfh;
    @BindView(R.id.tv_zffs)
    TextView tvZffs;
    @BindView(R.id.tv_shop_count)
    TextView tv_shop_count;
    @BindView(R.id.two_x)
    TextView two_x;
    @BindView(R.id.wl_layout)
    LinearLayout wl_layout;
    @BindView(R.id.wl_line)
    ImageView wl_line;

    @BindView(R.id.wl_title)
    TextView wl_title;
    @BindView(R.id.Grossprofit)
    TextView tvGrossprofit;
    @BindView(R.id.Grossprofitmargin)
    TextView tvGrossprofitmargin;
    /**
     * Created in getData; used only by chooseImage to ask for camera and storage access before the
     * picker opens.
     */
    private MPermissionHelper permissionHelper;

    private String order_sn;
    /**
     * Manual-entry ship dialog; kept in a field because the delivery callbacks dismiss it after
     * the server answers.
     */
    private JianHuoDialog keyDeliveryDialog;
    private String offline_order_id;
    private String customer_id;
    private SaleOrderDetailAdapter detailAdapter;
    private SaleOrderDetailPresenter detailPresenter;
    private String id;
    /**
     * Pick dialog opened from the pick button; uploadImageSend hands uploaded URLs back to it when
     * type is 2.
     */
    private YiJianFaHuoDialog jianHuoDialog;
    private OfflineOrderDeliverPresenter deliverPresenter;
    /**
     * Last order loaded by onSuccess; null until the first response, and the dialogs and button
     * handlers read it directly.
     */
    private OfflineOrderDetailBean offlineOrderDetailBean;
    /**
     * Upload-image ship dialog; uploadImageSend refreshes its images when type is not 2.
     */
    private YiJianFaHuoDialog yiJianFaHuoDialog;
    private PurchaseStorageDetailActivity.SettlementAccountAdapter settlementAccountAdapter;
    private ReceiptDetailActivity.HeXiaoAdapter HeXiaoMxrecyclerAdapter;
    private receiptordeAdapter receiptordeAdapter_2;
    private receiptordeAdapter return_orderdeAdapter;
    private BtnAdapter btnAdapter;
    private ShippingTypePresenter shippingTypePresenter;
    private List<String> shippingTypelist = new ArrayList<>();
    private List<ShippingTypeBean.DataBean> shippingTypeBeanlist = new ArrayList<>();

    /**
     * Set when the print button is tapped before html has arrived, so onSuccess(PrintBean) opens
     * the print screen once the HTML comes back.
     */
    private boolean isClick = false;
    /**
     * Passed back unchanged on the first load and on manual-entry reloads; the pick and
     * upload-ship reloads send an empty string instead.
     */
    private String is_uninventory;

    private SaleInfoGoodsAdapter saleInfoGoodsAdapter;
    /**
     * Backing list shared with saleInfoGoodsAdapter; onSuccess edits this same list in place and
     * then calls notifyDataSetChanged, so it must never be replaced.
     */
    private List<SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean> saleInfoBeans =
            new ArrayList<>();
    private JianHuoDialog pickDialog;
    /**
     * Tells uploadImageSend which dialog gets the uploaded images: 1 for shipping, set in
     * showChoose and showDialog, and 2 for picking, set by the pick button.
     */
    private int type = 0;
    /**
     * True while cost figures are hidden, meaning the next eye tap will reveal them. showEye takes
     * the opposite sense: true there means reveal.
     */
    private boolean isLook = true;
    private OptionsPickerView shippingTypePickerView;
    /**
     * Print HTML cached from the first order_print response; later print taps reuse it without
     * another request.
     */
    private String html;
    /**
     * Taken from the detail response; "0" blocks the eye toggle that reveals costs.
     */
    private String is_view_cost;
    private boolean isInvoice;
    private boolean isPicking;
    private double allmoney = 0;
    /**
     * Parsed from discounts_amount on every load.
     */
    private double WholeOrderdiscount;
    private double Totalreference = 0;
    private double Grossprofit = 0;
    private double Grosspromargin = 0;
    /**
     * Labels for the action grid, rebuilt on each load. BtnAdapter switches on these exact
     * strings, so the label text and the case labels must stay in step.
     */
    private List<String> btnList = new ArrayList<>();

    @Override
    protected void initEventAndData() {
        // Reads the Intent extras: id keys every request, and isInvoice or isPicking narrow the
        // screen to a single action.
        setTitle("销货出库单详情");
        id = getIntent().getStringExtra("id");
        is_uninventory = getIntent().getStringExtra("is_uninventory");
        isInvoice = getIntent().getBooleanExtra("isInvoice", false);
        isPicking = getIntent().getBooleanExtra("isPicking", false);
        // The logistics tab and the tab header start hidden. The tab click listeners can still
        // switch them if the header is shown elsewhere.
        llWuliu.setVisibility(View.GONE);
        llChoiceTitle.setVisibility(View.GONE);

        // Adapters must exist before getData because onSuccess writes into them; a response
        // arriving before setup would hit null adapters.
        setAccountAdapter();

        setReceipt_order();
        // Print and share icons appear only in the full view, not when the screen was opened just
        // to ship or just to pick.
        if (!isInvoice && !isPicking) {
            setRightShare();
        }
        getData();
        setBtnClick();
        // Reference-price block shown only when the global Constants.status equals "1".
        if ("1".equals(Constants.status)) cankao_layout.setVisibility(View.VISIBLE);
        else cankao_layout.setVisibility(View.GONE);
    }

    private void getData() {
        // Sends the detail request first, then builds the other presenters. deliverPresenter stays
        // null until this method returns, which is why the delivery callback checks it for null.
        detailPresenter = new SaleOrderDetailPresenter(this);
        detailPresenter.getSaleOrderDetail(this, id, is_uninventory, "", GetRd3KeyUtil.getRd3Key(this));

        shippingTypePresenter = new ShippingTypePresenter(this);
        deliverPresenter = new OfflineOrderDeliverPresenter();

        permissionHelper = new MPermissionHelper(this);
    }

    private void setBtnClick() {
        tvYjfh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChoose();
            }
        });
        // offline_order_id and order_sn come from onSuccess, so before the first load this passes
        // nulls to the return screen.
        tvSdtk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("order_id", offline_order_id);
                intent.putExtra("order_sn", order_sn);
                IntentManager.refundGoodsActivity(OfflineOrderDetailActivity.this, intent);
            }
        });
        // Two tabs swap the goods and logistics panels; each listener sets both colours and both
        // underlines so exactly one tab looks active.
        tvChoiceGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llGoods.setVisibility(View.VISIBLE);
                llWuliu.setVisibility(View.GONE);
                tvChoiceGoods.setTextColor(getResources().getColor(R.color.color_177BE4));
                ivChoiceGoodsLine.setVisibility(View.VISIBLE);
                tvChoiceWuliu.setTextColor(getResources().getColor(R.color.color_3));
                ivChoiceWuliuLine.setVisibility(View.INVISIBLE);
            }
        });
        tvChoiceWuliu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llGoods.setVisibility(View.GONE);
                llWuliu.setVisibility(View.VISIBLE);
                tvChoiceGoods.setTextColor(getResources().getColor(R.color.color_3));
                ivChoiceGoodsLine.setVisibility(View.INVISIBLE);
                tvChoiceWuliu.setTextColor(getResources().getColor(R.color.color_177BE4));
                ivChoiceWuliuLine.setVisibility(View.VISIBLE);
            }
        });
        // Opens the new-receipt screen for this order with type "1", the same extras the receipt
        // button in BtnAdapter passes.
        mTvProceeds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", offline_order_id);
                bundle.putString("type", "1");
                gotoActivity(AddReceiptActivity.class, bundle);
            }
        });
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_offline_order_detail;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    @OnClick(R.id.click_open)
    void click_open() {
        // Toggles the gross-profit panel. The arrow drawable points down while the panel is
        // collapsed and up while it is open.
        if (show_maoli.getVisibility() == View.VISIBLE) {
            show_maoli.setVisibility(View.GONE);
            Drawable pic = getResources().getDrawable(R.drawable.account_bottom);
            click_open.setCompoundDrawablesWithIntrinsicBounds(null, null, pic, null);
        } else {
            Drawable pic = getResources().getDrawable(R.drawable.account_top);
            click_open.setCompoundDrawablesWithIntrinsicBounds(null, null, pic, null);
            show_maoli.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.confim_layout)
    void confim_layout() {
        // Walks the response nesting step by step, so a tap before loading, or on an order without
        // a confirmation image, does nothing.
        if (offlineOrderDetailBean != null && offlineOrderDetailBean.data != null && offlineOrderDetailBean.data.data != null
                && !TextUtils.isEmpty(offlineOrderDetailBean.data.data.order_customer_confirmation_img)) {
            List<String> imgList = new ArrayList<>();
            imgList.add(offlineOrderDetailBean.data.data.order_customer_confirmation_img);
            Intent data = new Intent();
            data.putExtra("position", 0);
            // The image viewer takes a single-element list and a start position of 0.
            data.putExtra("data", (Serializable) imgList);
            IntentManager.zoomImageActivity(mContext, data);
        }
    }

    @OnClick(R.id.look_money)
    void look_money() {
        // A "0" permission shows a toast and leaves the current state unchanged.
        if ("0".equals(is_view_cost)) {
            showToast("暂无权限查看~");
            return;
        }
        // Flips the field and shows the opposite state. From the initial true, the first tap calls
        // showEye(true) and reveals costs.
        if (isLook) {
            isLook = false;
            showEye(true);

        } else {
            isLook = true;
            showEye(false);
        }
    }

    /**
     * Reveal mode hides the one_x, two_x and three_x placeholders and shows the reference-price,
     * gross-profit and margin views. Hide mode reverses this, but the three titles become
     * INVISIBLE rather than GONE, so they keep their space in the layout.
     */
    private void showEye(boolean isLook) {
        if (isLook) {
            one_x.setVisibility(View.GONE);
            three_x.setVisibility(View.GONE);
            two_x.setVisibility(View.GONE);
            ck_price_layout.setVisibility(View.VISIBLE);
            tvGrossprofit.setVisibility(View.VISIBLE);
            maolilv_layout.setVisibility(View.VISIBLE);
            cbj_title.setVisibility(View.VISIBLE);
            maolirun_title.setVisibility(View.VISIBLE);
            maolilv_title.setVisibility(View.VISIBLE);
            look_money.setImageResource(R.drawable.eye_open);
        } else {
            one_x.setVisibility(View.VISIBLE);
            two_x.setVisibility(View.VISIBLE);
            three_x.setVisibility(View.VISIBLE);
            ck_price_layout.setVisibility(View.GONE);
            tvGrossprofit.setVisibility(View.GONE);
            maolilv_layout.setVisibility(View.GONE);
            cbj_title.setVisibility(View.INVISIBLE);
            maolirun_title.setVisibility(View.INVISIBLE);
            maolilv_title.setVisibility(View.INVISIBLE);
            look_money.setImageResource(R.drawable.eye_close);
        }
    }

    /**
     * Lets the user choose how to ship. The cancel-side button is reused for uploading proof
     * images and the OK button opens manual logistics entry. Both paths dereference
     * offlineOrderDetailBean, so they require a loaded order.
     */
    private void showChoose() {
        SelectOrderDialog dialog = new SelectOrderDialog(mContext, "手动填写");
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancle("上传图片", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // type 1 sends upload results to yiJianFaHuoDialog; the dialog starts with the
                // shipping images already on the order.
                type = 1;
                yiJianFaHuoDialog = new YiJianFaHuoDialog(mContext);
                yiJianFaHuoDialog.setContent("一键发货");
                yiJianFaHuoDialog.setImageList(offlineOrderDetailBean.data.data.shipping_image_arr);
                yiJianFaHuoDialog.setiISubmitData(new YiJianFaHuoDialog.ISubmitData() {
                    @Override
                    public void onUploadImage(String imagSssUrl) {
                        // Once the dialog has an image URL, send ships the order with that image
                        // as its only detail.
                        send(imagSssUrl);
                    }
                });
                yiJianFaHuoDialog.show();
                dialog.dismiss();
            }
        });
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
                dialog.dismiss();
            }
        });
    }

    /**
     * Manual-entry shipping: the dialog starts from the order's current shipping method and
     * customer, and onGetData returns the filled RDeliverGoodsBean.
     */
    private void showDialog() {
        type = 1;
        keyDeliveryDialog = new JianHuoDialog(this, 0, offlineOrderDetailBean.data.data.shipping_id);
        keyDeliveryDialog.setCustomerId(customer_id);
        keyDeliveryDialog.setSelectType(offlineOrderDetailBean.data.data.shipping_name);
        keyDeliveryDialog.setiISubmitData(new JianHuoDialog.ISubmitData() {
            @Override
            public void onGetData(RDeliverGoodsBean mRDeliverGoodsBean) {
                if (deliverPresenter == null) {
                    return;
                }
                // When the dialog's isShangMengZiTi flag is set, logistics name and telephone go
                // out empty; otherwise both come from the form. Invoice number, shipping id and
                // logistics id are sent in both branches.
                if (keyDeliveryDialog.isShangMengZiTi) {
                    deliverPresenter.setOfflineOrderDeliver(mContext, id, mRDeliverGoodsBean.invoice_no, mRDeliverGoodsBean.shipping_id, "","", "", mRDeliverGoodsBean.logistics_id, GetRd3KeyUtil.getRd3Key(OfflineOrderDetailActivity.this), new ICommonModel() {
                        @Override
                        public void onSuccess(CommonSuccessBean bean) {
                            if (bean == null) return;
                            // Dismisses on any non-null response, including failure codes; only a
                            // success code shows the toast and reloads the order.
                            keyDeliveryDialog.dismiss();
                            if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                                ToastUtil.shortShow(OfflineOrderDetailActivity.this, "发货成功");
                                if (detailPresenter != null) {
                                    detailPresenter.getSaleOrderDetail(OfflineOrderDetailActivity.this, id, is_uninventory, "", GetRd3KeyUtil.getRd3Key(OfflineOrderDetailActivity.this));//更新订单数据
                                }
                            }
                        }
                    });
                } else {
                    deliverPresenter.setOfflineOrderDeliver(mContext, id, mRDeliverGoodsBean.invoice_no, mRDeliverGoodsBean.shipping_id, mRDeliverGoodsBean.logistics_name, mRDeliverGoodsBean.telephone, "", mRDeliverGoodsBean.logistics_id, GetRd3KeyUtil.getRd3Key(OfflineOrderDetailActivity.this), new ICommonModel() {
                        @Override
                        public void onSuccess(CommonSuccessBean bean) {
                            if (bean == null) return;
                            keyDeliveryDialog.dismiss();
                            if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                                ToastUtil.shortShow(OfflineOrderDetailActivity.this, "发货成功");
                                if (detailPresenter != null) {
                                    detailPresenter.getSaleOrderDetail(OfflineOrderDetailActivity.this, id, is_uninventory, "", GetRd3KeyUtil.getRd3Key(OfflineOrderDetailActivity.this));//更新订单数据
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onUploadImage(String imagSssUrl) {
                send(imagSssUrl);
            }
        });
        keyDeliveryDialog.setOnLineOrder(true);
        keyDeliveryDialog.show();
    }

    /**
     * Asks for camera and both storage permissions, then opens a picker for up to three images
     * with compression and preview enabled, using request code 889. A denied permission does
     * nothing.
     */
    private void chooseImage() {
        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
            @Override
            public void permissionRegisterSuccess(String... permission) {
                PhoenixOption option = Phoenix.with()
                        .theme(PhoenixOption.THEME_BLUE)
                        .fileType(MimeType.ofImage())
                        .maxPickNumber(3)
                        .minPickNumber(0)
                        .spanCount(4)
                        .enablePreview(true)
                        .enableCamera(true)
                        .enableAnimation(false)
                        .enableCompress(true)
                        .compressPictureFilterSize(300)
                        .compressVideoFilterSize(2018)
                        .thumbnailHeight(160)
                        .thumbnailWidth(160)
                        .enableClickSound(false)
                        .videoFilterTime(0)
                        .mediaFilterSize(0);
                option.start(OfflineOrderDetailActivity.this, 1, 889);
            }

            @Override
            public void permissionRegisterError(String... permission) {
            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    /**
     * Uses the title bar's two spare views as icon buttons: mTvMore prints and mTvRight shares.
     */
    private void setRightShare() {
        mTvMore.setVisibility(View.VISIBLE);
        mTvMore.setText("");
        mTvMore.setBackgroundResource(R.drawable.print_details);
        mTvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no cached HTML, a print request is sent and the screen waits for
                // onSuccess(PrintBean); with cached HTML the print screen opens directly.
                if (html == null) {
                    if (detailPresenter != null) {
                        isClick = true;
                    }
                    detailPresenter.order_print(mContext, id, GetRd3KeyUtil.getRd3Key(mContext));
                } else {
                    gotoPrint();
                }
            }
        });
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("");
        mTvRight.setBackgroundResource(R.drawable.share_details);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares a web link built from this order's id through WeChat, with a fixed title
                // and description.
                WeiXinShareUtil.shareUrl(mContext, "销货出库单详情", "可以查看账单详情，请及时查收", "https://apps.vendor.example//h5fx_xhckd/?id=" + id);
            }
        });
    }

    private void gotoPrint() {
        // Clears isClick so a later print response does not reopen the print screen on its own.
        isClick = false;
        Intent intent = new Intent();
        intent.putExtra("html", html);
        intent.putExtra("id", id);
        intent.setClass(mContext, PrintWebViewActivity.class);
        startActivity(intent);
    }

    private void setAccountAdapter() {
        // Each list starts empty and is filled in onSuccess. Nested scrolling is turned off so
        // these lists scroll with the outer page instead of scrolling by themselves.
        settlementAccountAdapter = new PurchaseStorageDetailActivity.SettlementAccountAdapter(new ArrayList<>());
        account_list.setAdapter(settlementAccountAdapter);
        account_list.setLayoutManager(new LinearLayoutManager(this));
        account_list.setNestedScrollingEnabled(false);
        // Draws 0.5dp dividers in colour color_E between settlement-account rows.
        account_list.addItemDecoration(new ListItemDecoration(
                mContext,
                DisplayUtil.dip2px(mContext, 0.5f),
                R.color.color_E
        ));
        HeXiaoMxrecyclerAdapter = new ReceiptDetailActivity.HeXiaoAdapter(new ArrayList<>());
        hx_content.setAdapter(HeXiaoMxrecyclerAdapter);
        hx_content.setLayoutManager(new LinearLayoutManager(this));
        hx_content.setNestedScrollingEnabled(false);
        detailAdapter = new SaleOrderDetailAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        lvContent.setLayoutManager(linearLayoutManager);
        lvContent.setAdapter(detailAdapter);
    }

    private void setReceipt_order() {
        receiptordeAdapter_2 = new receiptordeAdapter(new ArrayList<>());
        receipt_order.setAdapter(receiptordeAdapter_2);
        receipt_order.setLayoutManager(new LinearLayoutManager(this));
        receipt_order.setNestedScrollingEnabled(false);
        return_orderdeAdapter = new receiptordeAdapter(new ArrayList<>());
        return_order.setAdapter(return_orderdeAdapter);
        return_order.setLayoutManager(new LinearLayoutManager(this));
        return_order.setNestedScrollingEnabled(false);

        // Action buttons are laid out three per row. onSuccess switches to one column when only
        // one button remains.
        btnAdapter = new BtnAdapter(new ArrayList<>());
        btn_list.setLayoutManager(new GridLayoutManager(this, 3));
        btn_list.setAdapter(btnAdapter);
        btn_list.addItemDecoration(new RecyclerViewMarginDecoration(mContext, 3, 10));

        // Bound to saleInfoBeans itself, so edits to that list show up after notifyDataSetChanged.
        saleInfoGoodsAdapter = new SaleInfoGoodsAdapter(saleInfoBeans);
        shop_list_title.setAdapter(saleInfoGoodsAdapter);
        shop_list_title.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onSuccess(OfflineOrderDetailBean bean) {
        offlineOrderDetailBean = bean;
        offline_order_id = bean.data.data.offline_order_id;
        order_sn = bean.data.data.order_sn;
        detailAdapter.clear();
        detailAdapter.addAllData(bean.data.data.ordergoods);
        tvUserName.setText(bean.data.data.customer_name + "   " + bean.data.data.customer_mobile);
        tvAddress.setText(bean.data.data.customer_province + " " + bean.data.data.customer_city + " " + bean.data.data.customer_district + " " + bean.data.data.customer_address);
        // The address line is hidden when EditTextUtil reports the view's text as empty.
        tvAddress.setVisibility(TextUtils.isEmpty(EditTextUtil.getTextViewContent(tvAddress)) ? View.GONE : View.VISIBLE);
        mTvGoodsMoney.setText("¥" + bean.data.data.goods_amount);
        mTvActualMoney.setText(bean.data.data.order_amount);
        tv_shop_count.setText(detailAdapter.getList().size() + "款");
        tvDdbh.setText(bean.data.data.order_sn);
        tvXdsj.setText(bean.data.data.add_time);
        mTvAccountsReceivable.setText("¥" + bean.data.data.order_amount);
        mTvBeenReceiving.setText("¥" + bean.data.data.paid_amount);
        offset_amount.setText("¥" + bean.data.data.offset_amount);
        discounts_amount.setText("¥" + bean.data.data.discounts_amount);
        account_date.setText(bean.data.data.account_date);
        add_time.setText(bean.data.data.add_time);
        // discounts_amount must be numeric text; Double.parseDouble throws on anything else, and
        // nothing catches it here.
        WholeOrderdiscount = Double.parseDouble(bean.data.data.discounts_amount);
        is_view_cost = bean.data.is_view_cost;
        //---计算价格
        showEye(false);
        calculationPrice(bean);
        tvZffs.setText(bean.data.data.account_name);
        mTvAdmin.setText(bean.data.data.add_username);
        tvYhbz.setText(bean.data.data.remark);

        // Online orders hide the manager and department rows and replace name and address with the
        // consignee data. The five label/value rows reuse the goods bean: the goods-name slot
        // holds the label and the brand slot holds the value.
        if ("1".equals(bean.data.data.is_online)) {
            order_title.setText("订单信息(线上订单)");
            manage_layout.setVisibility(View.GONE);
            department_layout.setVisibility(View.GONE);
            tvUserName.setText(bean.data.data.onlinegoods.consignee + "   " + bean.data.data.onlinegoods.mobile);
            tvAddress.setText(bean.data.data.onlinegoods.prov + " " + bean.data.data.onlinegoods.address);
            saleInfoBeans.clear();
            saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("收货人姓名", bean.data.data.onlinegoods.consignee, false));
            saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("收货地址", bean.data.data.onlinegoods.prov, false));
            saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("收货详细地址", bean.data.data.onlinegoods.address, false));
            saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("联系电话", bean.data.data.onlinegoods.mobile, false));
            saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("商城备注", bean.data.data.onlinegoods.shoper_remark, false));
            saleInfoGoodsAdapter.notifyDataSetChanged();
            shop_store_layout.setVisibility(View.VISIBLE);
        }

        // Pick and ship buttons are always listed. Customer confirmation is offered only for
        // unconfirmed offline orders; a confirmed order shows the confirmation image and time
        // instead.
        btnList.clear();
        btnList.add("拣货");
        btnList.add("发货");
        if ("0".equals(bean.data.data.is_customer_confirmation)) {
            if (!"1".equals(bean.data.data.is_online)) {
                btnList.add("客户确认");
            }
        } else {
            kh_queren.setVisibility(View.VISIBLE);
            GlideHelper.setImageViewUrl(mContext, "https://album.vendor.example/" + bean.data.data.order_customer_confirmation_img, order_customer_confirmation_img);
            customer_confirmation_time.setText("确认时间：" + bean.data.data.customer_confirmation_time);
        }
        // Returns are allowed only when refund and audit_status are both "1".
        if ("1".equals(bean.data.data.refund) && "1".equals(bean.data.data.audit_status)) {
            btnList.add("退货");
        }
        // Offers a receipt while the offset amount is below the order amount on an audited order.
        // For example, offset 40 against order 100 adds the button, while offset 100 against order
        // 100 does not. Both values are parsed as doubles.
        if (Double.parseDouble(bean.data.data.offset_amount) < Double.parseDouble(bean.data.data.order_amount) && "1".equals(bean.data.data.audit_status)) {
            btnList.add("收款");
        }
        btnAdapter.getData().clear();
        btnAdapter.addData(btnList);

        logistics_name.setText(bean.data.data.shipping.logistics_name);
        logistics_telephone.setText(bean.data.data.shipping.logistics_telephone);
        shipping_no.setText(bean.data.data.shipping.shipping_no);
        wl_title.setText("物流信息");
        wl_layout.setVisibility(View.VISIBLE);
        wl_title.setVisibility(View.VISIBLE);
        wl_line.setVisibility(View.VISIBLE);
        gv_img.setVisibility(View.VISIBLE);
        wl_title.setText("物流信息");
        // A new image adapter is created on every load, so shipping images never pile up across
        // reloads.
        PurchaseImageAdapter purchaseImageAdapter = new PurchaseImageAdapter(this);
        gv_img.setAdapter(purchaseImageAdapter);
        purchaseImageAdapter.setType(1);
        purchaseImageAdapter.setwidth(80);
        wl_title.setVisibility(View.VISIBLE);
        wl_line.setVisibility(View.VISIBLE);
        purchaseImageAdapter.addAllData(bean.data.data.shipping_image_arr);

        jh_layout.setVisibility(View.VISIBLE);
        jh_title.setVisibility(View.VISIBLE);
        pick_time.setText(bean.data.data.pick_time);
        jh_name.setText(bean.data.data.pick_user_name);
        PurchaseImageAdapter purchaseJianHuodapter = new PurchaseImageAdapter(this);
        jh_img.setAdapter(purchaseJianHuodapter);
        purchaseJianHuodapter.setType(1);
        purchaseJianHuodapter.setwidth(80);
        // Pick images are added only when the list exists and is non-empty.
        if (bean.data.data.order_pick_image_arr != null && bean.data.data.order_pick_image_arr.size() > 0) {
            purchaseJianHuodapter.addAllData(bean.data.data.order_pick_image_arr);
        }
        // The write-off section appears only when there are entries. size() is called directly, so
        // this list must not be null.
        if (bean.data.data.write_off_detail.size() > 0) {
            hx_mx_layout.setVisibility(View.VISIBLE);
            HeXiaoMxrecyclerAdapter.getData().clear();
            HeXiaoMxrecyclerAdapter.addData(bean.data.data.write_off_detail);
        }
        customer_id = bean.data.data.customer_id;
        order_date.setText(bean.data.data.order_date);
        business_manager_name.setText(bean.data.data.business_manager_name);
        department_name.setText(bean.data.data.department_name);
        shipping_name.setText(bean.data.data.shipping_name);
        settlementAccountAdapter.getData().clear();
        settlementAccountAdapter.addData(bean.data.data.account_list);
        // The separator line is hidden as soon as at least one settlement account exists.
        if (settlementAccountAdapter.getData().size() > 0) {
            line_view.setVisibility(View.GONE);
        }
        receiptordeAdapter_2.getData().clear();
        // One list shows receipt orders followed by write-off orders; receiptordeAdapter tells
        // them apart by order_sn prefix.
        receiptordeAdapter_2.addData(bean.data.offline_receipt_order_list);
        receiptordeAdapter_2.addData(bean.data.offline_writeoff_order_list);
        return_orderdeAdapter.getData().clear();
        return_orderdeAdapter.addData(bean.data.offline_return_order_list);
        if (return_orderdeAdapter.getData().size() > 0) {
            return_order.setVisibility(View.VISIBLE);
            sale_tuihuo.setVisibility(View.VISIBLE);
        }
        // These single-mode overrides run after the full button list is built and replace it. If
        // both flags are true, picking runs last and wins.
        if (isInvoice) {
            btnAdapter.getData().clear();
            btnAdapter.addData("发货");
            btn_list.setLayoutManager(new GridLayoutManager(this, 1));
        }
        if (isPicking) {
            btnAdapter.getData().clear();
            btnAdapter.addData("拣货");
            btn_list.setLayoutManager(new GridLayoutManager(this, 1));
        }


    }

    /**
     * Reference cost is the sum of purchase_price × goods_number over the loaded goods. Gross
     * profit is order_amount minus that sum, and margin is profit / order_amount × 100. Example:
     * goods 10×3 and 5×4 give 50; an order of 80 gives profit 30 and margin 37.5.
     */
    private void calculationPrice(OfflineOrderDetailBean bean) {
        try {
            allmoney = 0;
            Totalreference = 0;
            Grossprofit = 0;
            Grosspromargin = 0;
            List<OfflineOrderDetailGoodsBean> list = detailAdapter.getList();
            // Reads the adapter's list, so calling this before the goods are added would give a
            // total of 0.
            for (int i = 0; i < list.size(); i++) {
                Totalreference += Double.parseDouble(list.get(i).purchase_price) * list.get(i).goods_number;
            }
            Grossprofit = ((Double.parseDouble(bean.data.data.order_amount) - Totalreference));
            // Double division by a zero order_amount gives Infinity or NaN rather than an
            // exception.
            Grosspromargin = (Grossprofit / Double.parseDouble(bean.data.data.order_amount)) * 100;
            setDoubleText(Referenceprice, Totalreference);//参考价格
            setDoubleCleanETextMoney(tvGrossprofit, Grossprofit);//毛利
            setDoubleCleanEText(tvGrossprofitmargin, Grosspromargin);//毛利率
        } catch (Exception e) {

        }
    }

    @Override
    public void onSuccess(PrintBean bean) {
        // Always caches the HTML, but opens the print screen only if the user tapped print while
        // the request was pending.
        html = bean.getData().getHtml();
        if (isClick) {
            gotoPrint();
            return;
        }
    }

    @Override
    public void onSuccess(PickBean bean) {
        // After a pick succeeds, the order is reloaded with an empty is_uninventory, and a
        // PickingListActivity instance is posted for any subscriber of that type.
        showToast("拣货成功");
        detailPresenter.getSaleOrderDetail(mContext, id, "", "", GetRd3KeyUtil.getRd3Key(mContext));
        EventBusUtils.post(new PickingListActivity());
    }

    /**
     * Sticky subscriptions also receive events posted before this screen registered, so a pending
     * event closes the screen as soon as it opens.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(GenerateSuccessBeanEvent generateSuccessBeanEvent) {
        if (generateSuccessBeanEvent == null)
            return;
        finish();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(OfflinOrderSuccessEvent generateSuccessBeanEvent) {
        if (generateSuccessBeanEvent == null)
            return;
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker result goes through one upload path. uploadImageSend chooses the target
        // dialog by type, so both branches make the same call.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片、视频、音频选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (type == 1) {
                uploadImageSend(selectList);
            }
            if (type == 2) {
                uploadImageSend(selectList);
            }
        }
    }

    /**
     * Compresses each picked image and uploads all of them in one multipart request.
     */
    private void uploadImageSend(List<LocalMedia> result) {
        Map<String, RequestBody> map;
        map = new HashMap<>();
        for (int i = 0; i < result.size(); i++) {
            File file = BitmapUtil.compressImage(result.get(i).getPath(), "icon_updwon_" + i);
            // 创建 RequestBody，用于封装构建RequestBody
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The part key embeds a filename clause, so each part goes out as a file. The
            // timestamp prefix keeps file names from repeating across uploads.
            map.put("file[]\"; filename=\"" + System.currentTimeMillis() + file.getName(), requestFile);
        }
        new GoodsUpLoadImgPresenter(new ICommonImagListModel() {
            @Override
            public void onSuccess(UpLoadImgeMultipartBean multipartBean) {
                // type decides which dialog receives the uploaded URLs: 2 goes to the pick dialog,
                // anything else to the upload-ship dialog.
                if (type == 2) {
                    jianHuoDialog.setImageList(multipartBean.data);
                } else {
                    yiJianFaHuoDialog.setImageList(multipartBean.data);
                }
            }
        }).setGoodsUpLoadImag(mContext, map, GetRd3KeyUtil.getRd3Key(mContext));
    }

    /**
     * Ships using only an image URL, with invoice number, shipping and logistics fields left
     * empty. Failure codes and null responses are ignored.
     */
    private void send(String imageUrl) {
        deliverPresenter.setOfflineOrderDeliver(mContext, id, "", "", "", "", imageUrl, "", GetRd3KeyUtil.getRd3Key(this), new ICommonModel() {
            @Override
            public void onSuccess(CommonSuccessBean bean) {
                if (bean == null || bean.code != Constants.RESULT_CODE_SUCCESS) return;
                ToastUtil.shortShow(OfflineOrderDetailActivity.this, "发货成功");
                // Posts an InvoicesListActivity instance for subscribers of that type, then
                // reloads the order.
                EventBusUtils.post(new InvoicesListActivity());
                if (detailPresenter != null) {
                    detailPresenter.getSaleOrderDetail(OfflineOrderDetailActivity.this, id, "", "", GetRd3KeyUtil.getRd3Key(OfflineOrderDetailActivity.this));
                }
            }
        });
    }

    /**
     * Shows related receipt, write-off and sales-return documents. The order_sn prefix sets both
     * the row label and the detail screen a tap opens.
     */
    public class receiptordeAdapter extends BaseQuickAdapter<OfflineOrderDetailBean.DataBeanX.DataBean, BaseViewHolder> {

        public receiptordeAdapter(List<OfflineOrderDetailBean.DataBeanX.DataBean> data) {
            super(R.layout.item_saledetails_info, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OfflineOrderDetailBean.DataBeanX.DataBean item) {
            // A prefix other than SK, HX or XHTH sets no label, and tapping that row opens
            // nothing.
            if (item.order_sn.startsWith("SK")) {
                helper.setText(R.id.left_tv, "收款单号：" + item.order_sn);
            }
            if (item.order_sn.startsWith("HX")) {
                helper.setText(R.id.left_tv, "核销单号：" + item.order_sn);
            }
            if (item.order_sn.startsWith("XHTH")) {
                helper.setText(R.id.left_tv, "销货退货单号：" + item.order_sn);
            }
            helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // Every detail screen is keyed by the related document's own id, not by this
                    // order's id.
                    intent.putExtra("id", item.id);
                    if (item.order_sn.startsWith("SK")) {
                        IntentManager.receiptDetailActivity(mContext, intent);
                    }
                    if (item.order_sn.startsWith("HX")) {
                        IntentManager.verificationDetailActivity(mContext, intent);
                    }
                    if (item.order_sn.startsWith("XHTH")) {
                        IntentManager.saleReturnDetailActivity(mContext, intent);
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the sticky GenerateSuccessBeanEvent so the next instance of this screen does not
        // close as soon as it opens.
        EventBusUtils.removeStickyEvent(GenerateSuccessBeanEvent.class);
        EventBusUtils.unregister(this);
    }

    @Override
    public void onSuccess(ShippingTypeBean bean) {

    }

    /**
     * Action buttons keyed by their label text, which must match the strings added to btnList in
     * onSuccess.
     */
    public class BtnAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public BtnAdapter(List<String> data) {
            super(R.layout.order_details_btn_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.btn_tv, item);
            helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (item) {
                        case "退货":
                            Intent intent = new Intent();
                            intent.putExtra("order_id", offline_order_id);
                            intent.putExtra("order_sn", order_sn);
                            IntentManager.refundGoodsActivity(OfflineOrderDetailActivity.this, intent);
                            break;
                        // Ship and receipt do the same as tvYjfh and mTvProceeds.
                        case "发货":
                            showChoose();
                            break;
                        case "收款":
                            Bundle bundle = new Bundle();
                            bundle.putString("id", offline_order_id);
                            bundle.putString("type", "1");
                            gotoActivity(AddReceiptActivity.class, bundle);
                            break;
                        // type 2 sends upload results back to this dialog. Once an image URL is
                        // submitted, pick_goods runs, and its result arrives in
                        // onSuccess(PickBean).
                        case "拣货":
                            type = 2;
                            jianHuoDialog = new YiJianFaHuoDialog(mContext);
                            jianHuoDialog.setContent("拣货");
                            jianHuoDialog.setImageList(offlineOrderDetailBean.data.data.order_pick_image_arr);
                            jianHuoDialog.setiISubmitData(new YiJianFaHuoDialog.ISubmitData() {
                                @Override
                                public void onUploadImage(String imagSssUrl) {
                                    detailPresenter.pick_goods(mContext, id, imagSssUrl, GetRd3KeyUtil.getRd3Key(mContext));
                                }
                            });
                            jianHuoDialog.show();
                            break;
                        case "客户确认":
                            // Unaudited orders cannot be sent for confirmation, and neither can
                            // orders from shops that have the feature turned off. Otherwise a
                            // confirmation link with the shop name is shared.
                            if ("0".equals(offlineOrderDetailBean.data.data.audit_status)) {
                                showToast("未审核的单据，不能发送给客户确认");
                                return;
                            }
                            if ("0".equals(offlineOrderDetailBean.data.shop_is_customer_confirmation)) {
                                showToast("商家未开启客户确认功能");
                                return;
                            }
                            WeiXinShareUtil.shareUrl(mContext, "来自" + offlineOrderDetailBean.data.data.shop_name + "的一份销售确认单", "请及时确认并签字", "https://apps.vendor.example/h5fx_xhqrd/?id=" + id);
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    /**
     * Draws label/value rows from the goods-bean list. The goods name is the label, the brand name
     * is the value, and isRed turns the label red.
     */
    public class SaleInfoGoodsAdapter extends BaseQuickAdapter<SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean,
            BaseViewHolder> {
        public SaleInfoGoodsAdapter(List<SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean> data) {
            super(R.layout.item_sale_details_info, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean item) {
            helper.setText(R.id.left_tv, item.getGoods_name());
            helper.setText(R.id.right_tv, item.getBrand_name());
            helper.setTextColor(R.id.left_tv,item.isRed()? ContextCompat.getColor(mContext, R.color.red_light):ContextCompat.getColor(mContext, R.color.black));
            TextView rightTv = helper.getView(R.id.right_tv);
            // Only the row labelled 退货备注 has left-aligned value text; every other value aligns
            // right.
            if("退货备注".equals(item.getGoods_name())){
                rightTv.setGravity(Gravity.LEFT);
            }else {
                rightTv.setGravity(Gravity.RIGHT);
            }
        }
    }
}
