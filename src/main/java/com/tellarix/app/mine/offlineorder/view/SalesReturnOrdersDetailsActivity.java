/*
 * Shows one sales-return order, loaded by the id passed in the launching intent, and lets the user
 * share it, screenshot it, send it for customer confirmation or record picking. On start the
 * activity builds its list adapters, prefetches the printable HTML through
 * SaleOrderDetailPresenter and requests the order detail through OfflineOrderPresenter.
 * onSaleReturnDetailsSuccess then fills every view, and calculationPrice derives cost and margin
 * figures from the goods list. The html and isClick fields link the share button to the
 * asynchronous print response, and saleReturnDetailsBean holds the last loaded detail that the
 * click handlers read. Picking mode, chosen by an intent flag, swaps the share and confirm actions
 * for a pick button whose dialog uploads chosen images and reloads the detail on success.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.presenter.GoodsUpLoadImgPresenter;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.UpLoadImgeMultipartBean;
import com.tellarix.app.common.model.ICommonImagListModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.MyGridView;
import com.tellarix.app.dialog.YiJianFaHuoDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.function.costaccounting.bean.ConsAccountLisDetailsBean;
import com.tellarix.app.function.costaccounting.bean.ConsAccountListBean;
import com.tellarix.app.function.costaccounting.bean.CostAccountDetailsBean;
import com.tellarix.app.function.offline.model.ISaleOrderDetailModel;
import com.tellarix.app.function.offline.presenter.SaleOrderDetailPresenter;
import com.tellarix.app.function.purchase.adapter.PurchaseImageAdapter;
import com.tellarix.app.function.purchase.view.PurchaseStorageDetailActivity;
import com.tellarix.app.function.receipt.view.ReceiptDetailActivity;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.mine.bean.OfflineOrderBean;
import com.tellarix.app.mine.bean.OfflineSearchGoodsItemBean;
import com.tellarix.app.mine.bean.SaleReturnDetailsBean;
import com.tellarix.app.mine.bean.SaleReturnOrderBean;
import com.tellarix.app.mine.model.IOfflineOrderModel;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderDetailBean;
import com.tellarix.app.mine.offlineorder.bean.PickBean;
import com.tellarix.app.mine.offlineorder.bean.PrintBean;
import com.tellarix.app.mine.presenter.OfflineOrderPresenter;
import com.tellarix.app.print.PrintWebViewActivity;
import com.tellarix.app.util.BitmapUtil;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.DoubleUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.ListItemDecoration;
import com.tellarix.app.util.MPermissionHelper;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.weixinshare.WeiXinShareUtil;
import com.tellarix.app.zoomimg.util.DonwloadSaveImg;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * The activity is the callback target for both presenters, so it implements every result method of
 * both model interfaces, and most of them are left empty here.
 */
@SuppressLint("SetTextI18n")
public class SalesReturnOrdersDetailsActivity extends BaseTitleActivity implements IOfflineOrderModel, ISaleOrderDetailModel {

    @BindView(R.id.view_root)
    NestedScrollView view_root;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sale_returnDetails_list)
    RecyclerView sale_returnDetails_list;
    @BindView(R.id.tv_goods_number)
    TextView tv_goods_number;
    @BindView(R.id.tv_goods_money)
    TextView mTvGoodsMoney;
    @BindView(R.id.tv_actual_money)
    TextView mTvActualMoney;
    @BindView(R.id.Referenceprice)
    TextView Referenceprice;
    @BindView(R.id.Grossprofit)
    TextView tvGrossprofit;
    @BindView(R.id.Grossprofitmargin)
    TextView tvGrossprofitmargin;
    @BindView(R.id.discounts_amount)
    TextView discounts_amount;
    @BindView(R.id.look_money)
    ImageView look_money;
    @BindView(R.id.one_x)
    TextView one_x;
    @BindView(R.id.two_x)
    TextView two_x;
    @BindView(R.id.three_x)
    TextView three_x;
    @BindView(R.id.cbj_title)
    TextView cbj_title;
    @BindView(R.id.maolirun_title)
    TextView maolirun_title;
    @BindView(R.id.maolilv_title)
    TextView maolilv_title;
    @BindView(R.id.ck_price_layout)
    LinearLayout ck_price_layout;
    @BindView(R.id.kh_queren_btn)
    TextView  kh_queren_btn;
    @BindView(R.id.maolilv_layout)
    LinearLayout maolilv_layout;
    @BindView(R.id.click_open)
    TextView click_open;
    @BindView(R.id.show_maoli)
    LinearLayout show_maoli;
    @BindView(R.id.account_list)
    RecyclerView account_list;
    @BindView(R.id.hx_content)
    RecyclerView hx_content;
    @BindView(R.id.hx_mx_layout)
    LinearLayout hx_mx_layout;
    @BindView(R.id.kh_queren)
    LinearLayout kh_queren;
    @BindView(R.id.order_customer_confirmation_img)
    ImageView order_customer_confirmation_img;
    @BindView(R.id.customer_confirmation_time)
    TextView customer_confirmation_time;
    @BindView(R.id.jh_name)
    TextView jh_name;
    @BindView(R.id.pick_time)
    TextView pick_time;
    @BindView(R.id.jh_img)
    MyGridView jh_img;
    @BindView(R.id.jianhuo_btn)
    TextView jianhuo_btn;
    @BindView(R.id.jh_layout)
    LinearLayout jh_layout;

    /**
     * Order id read from the "id" extra; every request made here, and the confirmation share link,
     * use it.
     */
    private String id;
    private SalesReturnGoodsAdapter salesReturnGoodsAdapter;
    private SaleInfoGoodsAdapter saleInfoGoodsAdapter;
    private MPermissionHelper permissionHelper;
    /**
     * Backing list of the goods adapter, cleared and refilled on each successful detail load;
     * calculationPrice reads the goods back through the adapter's getData, so it only sees new
     * goods after this list is refilled.
     */
    private List<OfflineSearchGoodsItemBean> ordergoodsBeans = new ArrayList<>();

    /**
     * Label/value rows for the order information list; each row reuses the goods bean, with the
     * label in the name slot and the value in the brand slot, which is how SaleInfoGoodsAdapter
     * reads them.
     */
    private List<SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean> saleInfoBeans = new ArrayList<>();
    /**
     * Last successful detail response; null until the first load, and the confirm and pick
     * handlers return early while it is null.
     */
    private SaleReturnDetailsBean saleReturnDetailsBean;
    private double WholeOrderdiscount;//整单折扣额
    /**
     * Set when the user taps share before the print HTML has arrived, so onSuccess(PrintBean)
     * opens the print screen as soon as it does; gotoPrint clears it.
     */
    private boolean isClick = false;
    /**
     * Printable HTML from the print request; while it is null, share fetches it first instead of
     * opening the print screen directly.
     */
    private String html;
    /**
     * True while the cost figures are hidden; look_money flips it together with showEye.
     */
    private boolean isLook = true;
    /**
     * Totals reset to zero and recomputed by calculationPrice on each detail load.
     */
    private double allmoney = 0, Totalreference = 0, Grossprofit = 0, Grosspromargin = 0;

    /**
     * Permission flag taken from the detail; the value "0" keeps the cost figures from being
     * revealed.
     */
    private String is_view_cost;
    private OfflineOrderPresenter offline_return_order_lists;
    private PurchaseStorageDetailActivity.SettlementAccountAdapter settlementAccountAdapter;
    private ReceiptDetailActivity.HeXiaoAdapter HeXiaoMxrecyclerAdapter;
    /**
     * Read from the "isPicking" extra; when true the share action is not added and the confirm
     * button gives way to the pick button.
     */
    private boolean isPicking = false;
    private SaleOrderDetailPresenter detailPresenter;
    /**
     * Created by each tap on the pick button; uploadImageSend writes the uploaded image list back
     * into it, so an image result only has a target after that button has been used.
     */
    private YiJianFaHuoDialog pickDialog;

    @Override
    public void useNightMode(boolean isNightMode) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_salereturnorderdetails;
    }

    @Override
    protected void initEventAndData() {
        // The id must be read before setAdapter runs, since setAdapter already sends the print
        // request with it.
        id = getIntent().getStringExtra("id");
        isPicking = getIntent().getBooleanExtra("isPicking", false);
        setTitle("销货退货单详情");
        // Adapters are created before getData so the detail callback always has lists to refill.
        setAdapter();
        setAccountAdapter();
        getData();
    }

    /**
     * 设置列表适配器
     */
    private void setAdapter() {
        // The permission helper created here is used by both the save and the share screenshot
        // handlers.
        permissionHelper = new MPermissionHelper(this);
        salesReturnGoodsAdapter = new SalesReturnGoodsAdapter(ordergoodsBeans);
        recyclerView.setAdapter(salesReturnGoodsAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new ListItemDecoration(mContext, R.color.gray3));
        detailPresenter = new SaleOrderDetailPresenter(this);
        // Prefetches the printable HTML now so a later share tap can usually open the print screen
        // without waiting; the result lands in onSuccess(PrintBean).
        detailPresenter.order_return_print(this, id, GetRd3KeyUtil.getRd3Key(this));
        //销货单信息
        saleInfoGoodsAdapter = new SaleInfoGoodsAdapter(saleInfoBeans);
        sale_returnDetails_list.setAdapter(saleInfoGoodsAdapter);
        sale_returnDetails_list.setLayoutManager(new LinearLayoutManager(this));
        // The share button in the title bar is only offered outside picking mode.
        if (!isPicking) setRightShare();
    }

    /**
     * 结算账户适配器
     */
    private void setAccountAdapter() {
        // Both lists start empty and are filled from account_list and write_off_detail of each
        // loaded detail; nested scrolling is turned off because they sit inside the outer
        // NestedScrollView.
        settlementAccountAdapter = new PurchaseStorageDetailActivity.SettlementAccountAdapter(new ArrayList<>());
        account_list.setAdapter(settlementAccountAdapter);
        account_list.setLayoutManager(new LinearLayoutManager(this));
        account_list.setNestedScrollingEnabled(false);
        account_list.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 0.5f), R.color.color_E));
        //核销明细
        HeXiaoMxrecyclerAdapter = new ReceiptDetailActivity.HeXiaoAdapter(new ArrayList<>());
        hx_content.setAdapter(HeXiaoMxrecyclerAdapter);
        hx_content.setLayoutManager(new LinearLayoutManager(this));
        hx_content.setNestedScrollingEnabled(false);
    }

    @OnClick(R.id.click_open)
    void click_open() {
        // Toggles the margin section and swaps the end drawable to match: visible becomes gone
        // with account_bottom, and hidden becomes visible with account_top.
        if (show_maoli.getVisibility() == View.VISIBLE) {
            show_maoli.setVisibility(View.GONE);
            click_open.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.account_bottom), null);
        } else {
            click_open.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.account_top), null);
            show_maoli.setVisibility(View.VISIBLE);
        }

    }

    private void setRightShare() {
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("分享");
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the print HTML has not arrived yet, the tap is marked and the print data
                // requested again, and onSuccess(PrintBean) then calls gotoPrint; otherwise the
                // cached HTML is opened at once.
                if (html == null) {
                    if (detailPresenter != null) isClick = true;
                    detailPresenter.order_return_print(mContext, id, GetRd3KeyUtil.getRd3Key(mContext));
                } else gotoPrint();
            }
        });
    }

    private void gotoPrint() {
        // Cleared first so a later print response does not open the print screen on its own unless
        // share is tapped again.
        isClick = false;
        Intent intent = new Intent();
        // The print screen receives both the HTML and the order id.
        intent.putExtra("html", html);
        intent.putExtra("id", id);
        intent.setClass(mContext, PrintWebViewActivity.class);
        startActivity(intent);
    }


    @OnClick(R.id.jianhuo_btn)
    void jianhuo_btn() {
        if (saleReturnDetailsBean != null) {
            // Without the pick image list from the loaded detail, the dialog is not opened at all.
            if (saleReturnDetailsBean.getData().getData().order_pick_image_arr == null) return;
            pickDialog = new YiJianFaHuoDialog(mContext);
            pickDialog.setContent("拣货");
            // The dialog starts with the images already attached to the order.
            pickDialog.setImageList(saleReturnDetailsBean.getData().getData().order_pick_image_arr);
            pickDialog.show();
            pickDialog.setiISubmitData(new YiJianFaHuoDialog.ISubmitData() {
                @Override
                public void onUploadImage(String image) {
                    // A separate presenter with its own anonymous model is used, so the pick
                    // result reaches this handler rather than the activity's empty
                    // onSuccess(PickBean).
                    SaleOrderDetailPresenter detailPresenter = new SaleOrderDetailPresenter(new ISaleOrderDetailModel() {
                        @Override
                        public void onSuccess(OfflineOrderDetailBean bean) {

                        }

                        @Override
                        public void onSuccess(PrintBean bean) {

                        }

                        @Override
                        public void onSuccess(PickBean bean) {
                            // After a successful pick the detail is requested again so the picker
                            // name, time and images appear, and an event carrying a
                            // PickingListActivity object is posted for EventBus subscribers of
                            // that type.
                            showToast("拣货成功");
                            offline_return_order_lists.offline_returnorder_detail(mContext, GetRd3KeyUtil.getRd3Key(mContext), id);
                            EventBusUtils.post(new PickingListActivity());
                        }
                    });
                    detailPresenter.return_order_pick_goods(mContext, id, image, GetRd3KeyUtil.getRd3Key(mContext));
                }
            });
        }
    }

    @OnClick(R.id.kh_queren_btn)
    void kh_queren_btn() {
        // Nothing happens until the detail has loaded.
        if (saleReturnDetailsBean == null) return;
        // An unaudited order (audit status "0") is refused with a toast before the shop-level
        // confirmation switch is checked.
        if ("0".equals(saleReturnDetailsBean.getData().getData().getAudit_status())) {
            showToast("未审核的单据，不能发送给客户确认");
            return;
        }
        if ("0".equals(saleReturnDetailsBean.getData().shop_is_customer_confirmation)) {
            showToast("商家未开启客户确认功能");
            return;
        }
        // The share title includes the shop name from the detail, and the link carries this order
        // id so the recipient opens this return order.
        WeiXinShareUtil.shareUrl(mContext, "来自" + saleReturnDetailsBean.getData().shop_name + "的一份销售退货确认单", "请及时确认并签字", "https://h5.vendor.example/h5fx_thqrd/?id=" + id);
    }

    //获取销售退货单详情
    private void getData() {
        // The presenter is created once and reused, so the pick success handler can call it again
        // to reload the detail.
        if (offline_return_order_lists == null) {
            offline_return_order_lists = new OfflineOrderPresenter(this);
        }
        offline_return_order_lists.offline_returnorder_detail(mContext, GetRd3KeyUtil.getRd3Key(mContext), id);
    }


    @Override
    public void onSuccess(PrintBean bean) {
        // The HTML is always cached; the print screen only opens here if a share tap is waiting.
        html = bean.getData().getHtml();
        if (isClick) {
            gotoPrint();
        }
    }

    @OnClick({R.id.tv_save, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // The screenshot is taken only after the permissions are granted; the bitmap is
                // saved under a millisecond timestamp name and the view is scrolled back to the
                // top. On IOException only the stack trace is printed and no toast appears.
                permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                    @Override
                    public void permissionRegisterSuccess(String... permission) {
                        Bitmap bitmap = scrollViewScreenShot(view_root);
                        try {
                            DonwloadSaveImg.saveFile(mContext, bitmap, System.currentTimeMillis() + ".jpg");
                            ToastUtil.shortShow(SalesReturnOrdersDetailsActivity.this, "保存成功");
                            view_root.scrollTo(0, 0);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void permissionRegisterError(String... permission) {

                    }
                }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                break;
            case R.id.tv_share:
                // Same capture as the save branch, but the file goes through saveFileShare; a
                // denied permission does nothing in either branch.
                permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                    @Override
                    public void permissionRegisterSuccess(String... permission) {
                        Bitmap bitmap = scrollViewScreenShot(view_root);
                        try {
                            DonwloadSaveImg.saveFileShare(mContext, bitmap, System.currentTimeMillis() + ".jpg");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void permissionRegisterError(String... permission) {

                    }
                }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
        }
    }

    public static Bitmap scrollViewScreenShot(NestedScrollView scrollView) {
        // Sums the heights of all direct children so the bitmap covers the whole scrolled content,
        // not just the visible part; for example, one child 2400 px tall inside a 1200 px viewport
        // gives a 2400 px bitmap. A total height of zero would make createBitmap throw.
        int h = 0;// 获取scrollview实际高度 
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
            // RGB_565 has no alpha channel, so children get a white background before drawing;
            // this background stays on them after the capture.
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
        }
        //创建对应大小的bitmap
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        Canvas can = new Canvas(bitmap);
        scrollView.draw(can);
        return bitmap;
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
    protected void createPresenter() {

    }

    @Override
    public void onFail() {

    }

    @Override
    public void onSaleReturnDetailsSuccess(SaleReturnDetailsBean bean) {
        // A null response is ignored; a non-success code only shows the server message and leaves
        // the views and saleReturnDetailsBean as they were.
        if (bean == null) return;
        if (bean.getCode() != Constants.RESULT_CODE_SUCCESS) {
            showToast(bean.getMsg());
        } else {
            saleReturnDetailsBean = bean;
            tv_user_name.setText(bean.getData().getData().getUser_name() + " " + bean.getData().getData().getMobile_phone());

            tv_address.setText(bean.getData().getData().getProvince() + " " + bean.getData().getData().getCity() + " " + bean.getData().getData().getDistrict());
            double mOrderGoodsAmount = 0.00;
            for (int i = 0; i < bean.getData().getData().getOrdergoods().size(); i++) {
                OfflineSearchGoodsItemBean goodsBean = bean.getData().getData().getOrdergoods().get(i);
                mOrderGoodsAmount += Double.parseDouble(goodsBean.goods_price);
            }
            // The count is the number of goods lines, not quantities: three lines show 共3款
            // whatever their return numbers.
            tv_goods_number.setText("共" + bean.getData().getData().getOrdergoods().size() + "款");
            mTvGoodsMoney.setText("¥" + bean.getData().getData().getShould_return());
            mTvActualMoney.setText(bean.getData().getData().getActual_return() + "");

            discounts_amount.setText("¥" + bean.getData().getData().discounts_amount);
            // discounts_amount must be numeric text; a parse failure throws NumberFormatException
            // out of this callback before the lists below are refreshed.
            WholeOrderdiscount = Double.parseDouble(bean.getData().getData().discounts_amount);
            is_view_cost = bean.getData().getIs_view_cost();
            // Each load starts with the cost figures hidden.
            showEye(false);
            ordergoodsBeans.clear();
            // Goods are replaced in place and the adapter notified, so calculationPrice below
            // reads the new goods through the adapter.
            ordergoodsBeans.addAll(bean.getData().getData().getOrdergoods());
            salesReturnGoodsAdapter.notifyDataSetChanged();
            saleInfoBeans.clear();
            // The source order row is added only when that number is present, so the info list has
            // 11 or 12 rows; only the remarks row passes true, which colours its label red in
            // SaleInfoGoodsAdapter.
            if (!TextUtils.isEmpty(bean.getData().getData().getOriginal_order_sn())) {
                saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("源单号", bean.getData().getData().getOriginal_order_sn(), false));
            }
            saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("销货退货单号", bean.getData().getData().getOrder_sn(), false));
            saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("应退款金额", bean.getData().getData().getActual_return(), false));
            saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("已退款金额", bean.getData().getData().getOffset_amount(), false));
            saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("已核销金额", bean.getData().getData().getOffset_amount(), false));
            saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("结算账户", bean.getData().getData().getAccount_name(), false));
            saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("单据日期", bean.getData().getData().getOrder_date(), false));
            saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("账期时间", bean.getData().getData().getAccount_date(), false));
            saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("业务员", bean.getData().getData().getBusiness_manager_name(), false));
            saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("部门", bean.getData().getData().getDepartment_name(), false));
            saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("管理员", bean.getData().getData().getAdd_user_name(), false));
            saleInfoBeans.add(new SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean("退货备注", bean.getData().getData().getRemark(), true));
            saleInfoGoodsAdapter.notifyDataSetChanged();
            // The account and write-off lists are cleared before adding, so a reload does not
            // duplicate rows.
            settlementAccountAdapter.getData().clear();
            settlementAccountAdapter.addData(bean.getData().getData().account_list);
            calculationPrice(bean);
            // The write-off section is only ever made visible here, and only when there are
            // entries.
            if (bean.getData().getData().write_off_detail.size() > 0) {
                hx_mx_layout.setVisibility(View.VISIBLE);
                HeXiaoMxrecyclerAdapter.getData().clear();
                HeXiaoMxrecyclerAdapter.addData(bean.getData().getData().write_off_detail);
            }
            // A confirmation status of "0" offers the send-for-confirmation button; any other
            // value shows the signed image and confirmation time instead.
            if ("0".equals(bean.getData().getData().is_customer_confirmation)) {
                kh_queren_btn.setVisibility(View.VISIBLE);
            } else {
                kh_queren.setVisibility(View.VISIBLE);
                GlideHelper.setImageViewUrl(mContext, "https://album.vendor.example/" + bean.getData().getData().order_customer_confirmation_img, order_customer_confirmation_img);
                customer_confirmation_time.setText("确认时间：" + bean.getData().getData().customer_confirmation_time);
            }
            // Picking mode overrides the confirmation branch above: the confirm button is hidden
            // and the pick button shown.
            if (isPicking) {
                kh_queren_btn.setVisibility(View.GONE);
                jianhuo_btn.setVisibility(View.VISIBLE);
            }
            // Pick details appear once a picker name is recorded; the image grid gets a fresh
            // adapter on each load, using type 1 and width 80.
            if (!TextUtils.isEmpty(bean.getData().getData().pick_user_name)) {
                jh_layout.setVisibility(View.VISIBLE);
                pick_time.setText(bean.getData().getData().pick_time);
                jh_name.setText(bean.getData().getData().pick_user_name);
                PurchaseImageAdapter adapter = new PurchaseImageAdapter(this);
                jh_img.setAdapter(adapter);
                adapter.setType(1);
                adapter.setwidth(80);
                adapter.addAllData(bean.getData().getData().order_pick_image_arr);
            }

        }

    }

    private void calculationPrice(SaleReturnDetailsBean bean) {
        // Sums price times return quantity over non-gift lines (is_gift "0") into allmoney, and
        // purchase price times return quantity over every line into Totalreference. Profit is
        // actual return minus Totalreference, and margin is profit over actual return times 100.
        // Example: a non-gift line at 10 x 2 with purchase price 6 plus a gift line with purchase
        // price 3 x 1 give Totalreference 15; with actual return 25, profit is 10 and margin 40.
        // Any parse failure stops the calculation and leaves the cost views as they were.
        try {
            allmoney = 0;
            Totalreference = 0;
            Grossprofit = 0;
            Grosspromargin = 0;
            List<OfflineSearchGoodsItemBean> Adapteritems = salesReturnGoodsAdapter.getData();
            for (int i = 0; i < Adapteritems.size(); i++) {
                if ("0".equals(Adapteritems.get(i).is_gift)) {
                    allmoney += Double.parseDouble(Adapteritems.get(i).goods_price) * Adapteritems.get(i).return_number;
                }
                Totalreference += Double.parseDouble(Adapteritems.get(i).purchase_price) * Adapteritems.get(i).return_number;
            }
            Grossprofit = Double.parseDouble(bean.getData().getData().getActual_return()) - Totalreference;
            // With an actual return of 0, this double division gives Infinity or NaN rather than
            // throwing.
            Grosspromargin = (Grossprofit / Double.parseDouble(bean.getData().getData().getActual_return())) * 100;
            setDoubleText(Referenceprice, Totalreference);
            setDoubleCleanETextMoney(tvGrossprofit, Grossprofit);
            setDoubleCleanEText(tvGrossprofitmargin, Grosspromargin);
        } catch (Exception e) {

        }
    }


    @OnClick(R.id.look_money)
    void look_money() {
        // Toggling is blocked when is_view_cost is "0", so those users keep the masked view set by
        // showEye(false).
        if ("0".equals(is_view_cost)) {
            return;
        }
        if (isLook) {
            isLook = false;
            showEye(true);
        } else {
            isLook = true;
            showEye(false);
        }
    }

    private void showEye(boolean show) {
        // true reveals the reference price, profit and margin with their titles and hides one_x,
        // two_x and three_x; false does the reverse, setting the titles INVISIBLE rather than GONE
        // so their space stays in the layout.
        if (show) {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            // 图片选择返回
            case PictureConfig.CHOOSE_REQUEST:
                // Only the picture chooser's request code is handled, and only when the user
                // confirmed a selection.
                if (resultCode == RESULT_OK) {
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    uploadImageSend(result);
                }
                break;
        }
    }

    private void uploadImageSend(List<LocalMedia> result) {
        Map<String, RequestBody> pramsa = new HashMap<>();
        // Each chosen image is compressed to a file before upload; the index in the compressed
        // name keeps the map keys distinct, since a repeated key would overwrite an earlier part
        // in the HashMap.
        for (int i = 0; i < result.size(); i++) {
            File file = BitmapUtil.compressImage(result.get(i).getPath(), "icon_updwon_" + i);
            RequestBody fileBody = RequestBody.create(okhttp3.MediaType.parse("multipart/form-data"), file);
            // The quotes embedded in the key let the part's name, once written into its header,
            // also carry a filename.
            pramsa.put("file[]\"; filename=\"" + System.currentTimeMillis() + file.getName(), fileBody);
        }

        new GoodsUpLoadImgPresenter(new ICommonImagListModel() {
            @Override
            public void onSuccess(UpLoadImgeMultipartBean multipartBean) {
                // The uploaded image list replaces the dialog's images, which requires pickDialog
                // to have been created by jianhuo_btn.
                pickDialog.setImageList(multipartBean.data);
            }
        }).setGoodsUpLoadImag(mContext, pramsa, GetRd3KeyUtil.getRd3Key(mContext));
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onSuccess(ConsAccountListBean bean) {

    }

    @Override
    public void onSuccess(CostAccountDetailsBean bean) {

    }

    @Override
    public void onSuccess(ConsAccountLisDetailsBean bean) {

    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {

    }

    @Override
    public void onSuccess(OfflineOrderBean bean) {

    }

    @Override
    public void onSuccess(OfflineOrderDetailBean bean) {

    }

    @Override
    public void onSaleReturnSuccess(SaleReturnOrderBean bean) {

    }

    @Override
    public void onSuccess(PickBean bean) {

    }


    /**
     * Renders label/value rows: the label comes from goods_name and turns red when the row's red
     * flag is set, and the value comes from brand_name.
     */
    public class SaleInfoGoodsAdapter extends BaseQuickAdapter<SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean, BaseViewHolder> {

        public SaleInfoGoodsAdapter(List<SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean> data) {
            super(R.layout.item_sale_details_info, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, SaleReturnDetailsBean.DataBeanX.DataBean.OrdergoodsBean item) {
            helper.setText(R.id.left_tv, item.getGoods_name());
            helper.setText(R.id.right_tv, item.getBrand_name());
            helper.setTextColor(R.id.left_tv, ContextCompat.getColor(mContext, item.isRed() ? R.color.red_light : R.color.black));
            TextView right_tv = helper.getView(R.id.right_tv);
            // Only the row labelled 退货备注 aligns its value left; because it matches on label text,
            // renaming that label in onSaleReturnDetailsSuccess must be mirrored here.
            if ("退货备注".equals(item.getGoods_name())) {
                right_tv.setGravity(Gravity.LEFT);
            } else {
                right_tv.setGravity(Gravity.RIGHT);
            }
        }
    }

    public class SalesReturnGoodsAdapter extends BaseQuickAdapter<OfflineSearchGoodsItemBean, BaseViewHolder> {
        public SalesReturnGoodsAdapter(List<OfflineSearchGoodsItemBean> data) {
            super(R.layout.item_sale_order_detail, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OfflineSearchGoodsItemBean item) {
            helper.setText(R.id.tv_goods_code, String.format(Locale.ENGLISH, "订货编码：%s", item.goods_sn));
            helper.setText(R.id.tv_warehouse, item.warehouse_name);
            ImageView iv_goods = helper.getView(R.id.iv_goods);
            // The thumbnail path is appended to a fixed image host prefix.
            GlideHelper.showImageView(mContext, "https://album.vendor.example/" + item.goods_thumb, iv_goods);
            helper.setText(R.id.tv_goods_name, item.goods_name);
            helper.setText(R.id.goods_unit, "单位：" + item.goods_unit);
            helper.setText(R.id.tv_spec, String.format(Locale.ENGLISH, "规格：%s", item.goods_spec));
            helper.setText(R.id.discounts, String.format(Locale.ENGLISH, "折扣额：%s", item.goods_discounts_amount));
            helper.setText(R.id.tv_brand, String.format(Locale.ENGLISH, "品牌：%s", EditTextUtil.isNull(item.brand_name)));
            helper.setText(R.id.tv_sale_price, String.format(Locale.ENGLISH, "退货单价：¥ %s", item.goods_price));
            helper.setText(R.id.tv_sale_number, String.format(Locale.ENGLISH, "退货数量：%s", DoubleUtil.RoundTwoDecimalsDoubleValue(item.return_number)));
            // The subtotal is price times return quantity rounded by DoubleUtil, minus the line
            // discount; for example, price "12.5" x 3 gives 37.5, and a discount of 2.5 leaves 35.
            // goods_price must parse as a number, or binding throws.
            helper.setText(R.id.tv_subtotal, "小计：" + DoubleUtil.KeepTwoDecimals(DoubleUtil.RoundTwoDecimals(Double.parseDouble(item.goods_price) * item.return_number) - item.goods_discounts_amount));
        }
    }

}
