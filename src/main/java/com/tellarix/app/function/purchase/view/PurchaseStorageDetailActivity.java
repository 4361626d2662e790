/*
 * Shows one purchase inbound order, loaded by the "id" intent extra, and lets the user print it,
 * start a payment or return, and record picking with photos. initEventAndData builds the list
 * adapters and asks PurchaseDetailPresenter for the order. The result arrives in onSuccess, which
 * fills the header, goods, images, totals, settlement accounts, write-off rows and pick section.
 * Picking opens a dialog held in pickDialog. Images that come back through onActivityResult are
 * uploaded, and the returned list is pushed into that same dialog. A successful pick posts an
 * EventBus event and reloads the order.
 */
package com.tellarix.app.function.purchase.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.presenter.GoodsUpLoadImgPresenter;
import com.tellarix.app.common.bean.UpLoadImgeMultipartBean;
import com.tellarix.app.common.model.ICommonImagListModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.MyGridView;
import com.tellarix.app.customview.MyListView;
import com.tellarix.app.dialog.YiJianFaHuoDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.function.offline.model.ISaleOrderDetailModel;
import com.tellarix.app.function.offline.presenter.SaleOrderDetailPresenter;
import com.tellarix.app.function.paybill.view.AddPayBillActivity;
import com.tellarix.app.function.purchase.adapter.PurchaseImageAdapter;
import com.tellarix.app.function.purchase.adapter.PurchaseStorageDetailAdapter;
import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
import com.tellarix.app.function.purchase.bean.PurchaseDetailBean;
import com.tellarix.app.function.purchase.model.IPurchaseDetailModel;
import com.tellarix.app.function.purchase.presenter.PurchaseDetailPresenter;
import com.tellarix.app.function.receipt.view.ReceiptDetailActivity;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderDetailBean;
import com.tellarix.app.mine.offlineorder.bean.PickBean;
import com.tellarix.app.mine.offlineorder.bean.PrintBean;
import com.tellarix.app.mine.offlineorder.view.PickingListActivity;
import com.tellarix.app.print.PrintWebViewActivity;
import com.tellarix.app.util.BitmapUtil;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.ListItemDecoration;
import com.tellarix.app.util.ShapeUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements IPurchaseDetailModel so that PurchaseDetailPresenter delivers its results to
 * onSuccess and showError.
 */
public class PurchaseStorageDetailActivity extends BaseTitleActivity implements IPurchaseDetailModel {
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_staus)
    TextView tvStaus;
    @BindView(R.id.tv_spcgzj)
    TextView tvSpcgzj;
    @BindView(R.id.lv_content)
    MyListView lvContent;
    @BindView(R.id.tv_sjcgzj)
    TextView tvSjcgzj;
    @BindView(R.id.tv_cgrkdh)
    TextView tvCgrkdh;
    @BindView(R.id.tv_cgsj)
    TextView tvCgsj;
    @BindView(R.id.tv_cgbz)
    TextView tvCgbz;
    @BindView(R.id.tv_gly)
    TextView tvGly;
    @BindView(R.id.tv_jszh)
    TextView tvJszh;
    @BindView(R.id.tv_yingfk)
    TextView tvYingfk;
    @BindView(R.id.tv_yfk)
    TextView tvYfk;
    @BindView(R.id.tv_yhx)
    TextView tv_yhx;
    @BindView(R.id.discounts_amount)
    TextView discounts_amount;
    private PurchaseDetailPresenter detailPresenter;
    private PurchaseStorageDetailAdapter detailAdapter;
    private PurchaseImageAdapter imageAdapter;
    @BindView(R.id.gv_img)
    MyGridView gvImg;
    /**
     * Order id from the "id" intent extra; the detail, print and pick requests all use it.
     */
    String id;
    @BindView(R.id.ll_offset)
    LinearLayout mLlOffset;
    @BindView(R.id.tv_return_goods)
    TextView mTvReturnGoods;
    @BindView(R.id.tv_qfk)
    TextView tv_qfk;
    /**
     * Set from each detail response; the pay-bill and return-goods buttons use it, and it stays
     * null until the first load succeeds.
     */
    private String purchase_order_id;

    @BindView(R.id.jianhuo_btn)
    TextView tv_pick_goods;
    @BindView(R.id.tv_goods_number)
    TextView tv_goods_number;
    @BindView(R.id.tv_goods_money)
    TextView mTvGoodsMoney;
    @BindView(R.id.tv_actual_money)
    TextView mTvActualMoney;
    @BindView(R.id.gv_img_layout)
    LinearLayout gv_img_layout;
    @BindView(R.id.count_layout)
    LinearLayout count_layout;
    private SaleOrderDetailPresenter saleOrderDetailPresenter;
    @BindView(R.id.jh_name)
    TextView jh_name;
    @BindView(R.id.jh_layout)
    LinearLayout jh_layout;
    @BindView(R.id.pick_time)
    TextView pick_time;
    @BindView(R.id.jh_img)
    MyGridView jh_img;
    /**
     * Null until a successful load; jianhuo_btn does nothing while it is null.
     */
    private PurchaseDetailBean purchaseDetailBean;
    /**
     * Read from the "isPicking" intent extra; when true, onSuccess hides the return, pay and print
     * controls after its other visibility rules have run.
     */
    private boolean isPicking = false;
    /**
     * Created by jianhuo_btn; the upload callback in uploadImageSend writes the uploaded image
     * list into it, so it must exist before an upload finishes.
     */
    private YiJianFaHuoDialog pickDialog;
    @BindView(R.id.account_list)
    RecyclerView account_list;
    private SettlementAccountAdapter settlementAccountAdapter;
    @BindView(R.id.order_date)
    TextView order_date;
    @BindView(R.id.account_date)
    TextView account_date;
    @BindView(R.id.business_manager_name)
    TextView business_manager_name;
    @BindView(R.id.department_name)
    TextView department_name;
    @BindView(R.id.hx_mx_layout)
    LinearLayout hx_mx_layout;
    @BindView(R.id.hx_content)
    RecyclerView hx_content;
    private ReceiptDetailActivity.HeXiaoAdapter HeXiaoMxrecyclerAdapter;

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            // image picker result
            case 188:
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                uploadImageSend(result);
                break;
        }
    }

    /**
     * Each picked image is compressed to a file named with its index, e.g. "icon_updwon_0" and
     * "icon_updwon_1". The map key closes the quoted field name and appends a filename parameter,
     * so every part is sent as field "file[]" with a millisecond count prefixed to the file name.
     * The index in the file name keeps keys distinct even when two parts get the same millisecond
     * count.
     */
    private void uploadImageSend(List<LocalMedia> result) {
        Map<String, RequestBody> multipartBody = new HashMap<>();
        for (int i = 0; i < result.size(); i++) {
            File file = BitmapUtil.compressImage(result.get(i).getPath(), "icon_updwon_" + i);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            multipartBody.put("file[]\"; filename=\"" + System.currentTimeMillis() + file.getName(), requestBody);
        }

        new GoodsUpLoadImgPresenter(new ICommonImagListModel() {
            @Override
            public void onSuccess(UpLoadImgeMultipartBean multipartBean) {
                // Replaces the dialog's image list with the server's response data, not the local
                // picks.
                pickDialog.setImageList(multipartBean.data);
            }
        }).setGoodsUpLoadImag(mContext, multipartBody, GetRd3KeyUtil.getRd3Key(mContext));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_purchase_storage_detail;
    }

    @Override
    protected void initEventAndData() {
        setTitle("采购入库单详情");
        detailAdapter = new PurchaseStorageDetailAdapter(this);
        detailAdapter.setStatus(Constants.status);
        lvContent.setAdapter(detailAdapter);

        setAccountAdapter();
        detailAdapter.setOnImageSelect(new PurchaseStorageDetailAdapter.OnImageSelect() {
            @Override
            public void imageClick(String image) {
                // The zoom screen expects a list under "data", so a single tapped image is wrapped
                // in a one-item list.
                List<String> list = new ArrayList<>();
                list.add(image);
                Intent intent = new Intent();
                intent.putExtra("data", (Serializable) list);
                IntentManager.zoomImageActivity(mContext, intent);
            }
        });
        id = getIntent().getStringExtra("id");
        isPicking = getIntent().getBooleanExtra("isPicking", false);
        detailPresenter = new PurchaseDetailPresenter(this);
        detailPresenter.getPurchaseDetail(this, id, GetRd3KeyUtil.getRd3Key(this));
        setRightShare();
    }

    /**
     * Turns the right title button into a print icon. Each tap builds a new presenter and requests
     * the printable HTML for this order; only the PrintBean callback acts, passing the HTML on to
     * gotoPrint.
     */
    private void setRightShare() {
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("");
        mTvRight.setBackgroundResource(R.drawable.print_details);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saleOrderDetailPresenter = new SaleOrderDetailPresenter(new ISaleOrderDetailModel() {
                    @Override
                    public void onSuccess(OfflineOrderDetailBean orderDetailBean) {

                    }

                    @Override
                    public void onSuccess(PickBean pickBean) {

                    }

                    @Override
                    public void onSuccess(PrintBean printBean) {
                        PrintBean.DataBean dataBean = printBean.getData();
                        gotoPrint(dataBean.getHtml(), id);
                    }
                });
                saleOrderDetailPresenter.purchaseorder_print(mContext, id, GetRd3KeyUtil.getRd3Key(mContext));
            }
        });
    }

    private void gotoPrint(String html, String id) {
        // Hands both the HTML and the order id to PrintWebViewActivity as extras.
        Intent intent = new Intent();
        intent.putExtra("html", html);
        intent.putExtra("id", id);
        intent.setClass(mContext, PrintWebViewActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.jianhuo_btn)
    void jianhuo_btn() {
        if (purchaseDetailBean == null)
            return;
        pickDialog = new YiJianFaHuoDialog(mContext);
        pickDialog.setContent("拣货");
        pickDialog.setImageList(purchaseDetailBean.data.order_pick_image);
        pickDialog.show();

        pickDialog.setiISubmitData(new YiJianFaHuoDialog.ISubmitData() {
            @Override
            public void onUploadImage(String image) {
                SaleOrderDetailPresenter presenter = new SaleOrderDetailPresenter(new ISaleOrderDetailModel() {
                    @Override
                    public void onSuccess(OfflineOrderDetailBean orderDetailBean) {

                    }

                    @Override
                    public void onSuccess(PickBean pickBean) {
                        showToast("拣货成功");
                        EventBusUtils.post(new PickingListActivity());
                        detailPresenter.getPurchaseDetail(mContext, id, GetRd3KeyUtil.getRd3Key(PurchaseStorageDetailActivity.this));
                    }

                    @Override
                    public void onSuccess(PrintBean printBean) {

                    }
                });
                presenter.purchasepick_goods(mContext, "1", id, image, GetRd3KeyUtil.getRd3Key(mContext));
            }
        });
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSuccess(PurchaseDetailBean bean) {
        if (bean != null && bean.data != null) {
            if (bean.code == Constants.RESULT_CODE_SUCCESS) {

                purchaseDetailBean = bean;
                PurchaseDetailBean.DataBean data = bean.data;
                // setadapter builds a fresh image adapter on every load, so a reload replaces the
                // images instead of appending them.
                setadapter();
                // pic_list is comma-separated: "a.jpg,b.jpg" gives two images, a single name
                // without a comma is added alone, and an empty value adds nothing.
                if (data.pic_list.contains(",")) {
                    List<String> stringList = Arrays.asList(data.pic_list.split(","));
                    imageAdapter.addAllData(stringList);
                } else {
                    if (!TextUtils.isEmpty(data.pic_list)){
                        imageAdapter.addData(data.pic_list);
                    }
                }

                tvUserName.setText(data.offline_name + "  " + data.offline_tel);
                tvAddress.setText(data.province_name + " " + data.city_name + " " +
                        data.district_name + " " + data.address);

                // Hides the address line when the joined text reads as empty.
                tvAddress.setVisibility(TextUtils.isEmpty(EditTextUtil.getTextViewContent(tvAddress)) ? View.GONE : View.VISIBLE);
                // Status "1" gets blue styling. "0", "2" and "3" get their own labels with orange
                // styling; any other value keeps the previous text but still turns orange.
                if ("1".equals(data.order_status)) {
                    tvStaus.setText("已入库");
                    tvStaus.setTextColor(getResources().getColor(R.color.color_1777e4));
                    tvStaus.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_EFF8FD), 42));
                } else {
                    if ("0".equals(data.order_status)) {
                        tvStaus.setText("未入库");
                    } else if ("2".equals(data.order_status)) {
                        tvStaus.setText("已退货");
                    } else if ("3".equals(data.order_status)) {
                        tvStaus.setText("部分退货");
                    }
                    tvStaus.setTextColor(getResources().getColor(R.color.color_f65d00));
                    tvStaus.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_FEF5EE), 42));
                }

                // Goods must reach detailAdapter before getPrice, because getPrice totals the
                // adapter's list, not data.order_goods.
                if (detailAdapter != null)
                    detailAdapter.addAllData(data.order_goods);
                if (bean.data.order_goods != null) {
                    tvSpcgzj.setText("共" + data.order_goods.size() + "款商品,商品采购总价 ¥ " + data.purchase_amount);
                }
                tvSjcgzj.setText("¥ " + data.purchase_amount);
                tvCgrkdh.setText(data.order_sn + "");
                tvCgsj.setText(data.add_time + "");
                getPrice(data);

                // The purchase time is filled and then hidden.
                tvCgsj.setVisibility(View.GONE);
                tvJszh.setText(data.account_sn + "   " + data.account_name);
                tvYingfk.setText("¥ " + data.purchase_amount);
                tvYfk.setText("¥ " + data.paid_amount);
                tv_yhx.setText("¥ " + data.offset_amount);
                tvCgbz.setText(data.remark + "");
                tvGly.setText(data.add_user_name + "");
                purchase_order_id = data.purchase_order_id;

                // Audit status "3" or "0" hides the return and pay buttons. Any other status shows
                // the offset block and hides pay only when is_offset is 1.
                if ("3".equals(bean.data.audit_status) || "0".equals(bean.data.audit_status)) {
                    mTvReturnGoods.setVisibility(View.GONE);
                    tv_qfk.setVisibility(View.GONE);
                } else {
                    mLlOffset.setVisibility(View.VISIBLE);

                    if (bean.data.is_offset == 1) {
                        tv_qfk.setVisibility(View.GONE);
                    }
                }
                tv_pick_goods.setVisibility(View.VISIBLE);
                // Picking mode runs last, so it overrides the audit-based visibility above.
                if (isPicking) {
                    mTvReturnGoods.setVisibility(View.GONE);
                    tv_qfk.setVisibility(View.GONE);
                    mTvRight.setVisibility(View.GONE);
                    mLlOffset.setVisibility(View.VISIBLE);
                    tv_pick_goods.setVisibility(View.VISIBLE);
                }

                // The write-off rows are replaced only when the list is non-empty; an empty list
                // leaves the earlier rows and layout as they were.
                if (data.write_off_detail_list.size() > 0) {
                    hx_mx_layout.setVisibility(View.VISIBLE);
                    HeXiaoMxrecyclerAdapter.getData().clear();
                    HeXiaoMxrecyclerAdapter.addData(data.write_off_detail_list);
                }
                order_date.setText(data.order_date);
                account_date.setText(data.account_date);
                business_manager_name.setText(data.business_manager_name);
                department_name.setText(data.department_name);
                // Cleared before refilling so that the reload after picking does not duplicate
                // account rows.
                settlementAccountAdapter.getData().clear();
                settlementAccountAdapter.addData(bean.data.account_list);


                // Without a picker name the method stops here, leaving the pick section in its
                // layout state.
                if (TextUtils.isEmpty(bean.data.pick_user_name))
                    return;
                jh_layout.setVisibility(View.VISIBLE);
                pick_time.setText(bean.data.pick_time);
                jh_name.setText(bean.data.pick_user_name);
                // A new adapter per load, sized and typed like the order images, so reloads never
                // stack pick images.
                PurchaseImageAdapter adapter = new PurchaseImageAdapter(this);
                jh_img.setAdapter(adapter);
                adapter.setType(1);
                adapter.setwidth(80);
                adapter.addAllData(bean.data.order_pick_image);

            }
            if("1".equals(Constants.status)){
                gv_img_layout.setVisibility(View.VISIBLE);
                count_layout.setVisibility(View.VISIBLE);
            }else{
                gv_img_layout.setVisibility(View.GONE);
                count_layout.setVisibility(View.GONE);
            }
        }


    }

    /**
     * Sums price times quantity over non-gift lines, and lines whose price fails to parse are
     * skipped. Example: "12.5"×2 plus a gift "8"×1 gives 25.0. The actual amount is taken straight
     * from purchase_amount, not from this sum.
     */
    private void getPrice(PurchaseDetailBean.DataBean data) {
        tv_goods_number.setText("共" + (data.order_goods.size()) + "款");
        List<PurchaseDetailBean.OrderGoodsBean> mlist = detailAdapter.getMlist();
        double price = 0;
        for (int i = 0; i < mlist.size(); i++) {
            try {
                if ("1".equals(mlist.get(i).is_gift))
                    continue;
                price += Double.parseDouble(mlist.get(i).goods_price) * mlist.get(i).goods_num;
            } catch (Exception e) {
                // skip goods whose price cannot be parsed
            }
        }
        setDoubleCleanETextMoney(mTvGoodsMoney, price);
        setDoubleText(mTvActualMoney, Double.parseDouble(data.purchase_amount));

        discounts_amount.setText("¥" + data.discounts_amount);
    }

    /**
     * Builds a fresh grid adapter with width 80 and type 1, the same settings used for the pick
     * images.
     */
    private void setadapter() {
        imageAdapter = new PurchaseImageAdapter(this);
        gvImg.setAdapter(imageAdapter);
        imageAdapter.setwidth(80);
        imageAdapter.setType(1);
    }

    @OnClick({R.id.tv_qfk, R.id.tv_return_goods})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        Bundle bundle;
        switch (view.getId()) {
            case R.id.tv_qfk:
                bundle = new Bundle();
                bundle.putString("id", purchase_order_id);
                bundle.putString("type", "1");
                gotoActivity(AddPayBillActivity.class, bundle);
                break;
            case R.id.tv_return_goods:
                if (purchase_order_id == null || "".equals(purchase_order_id))
                    return;
                intent.putExtra("id", purchase_order_id);
                IntentManager.purchaseSalesReturnActivity(this, intent);
                break;

        }
    }

    /**
     * Both lists have nested scrolling off so they scroll with the outer page; only the account
     * list gets 0.5dp dividers.
     */
    private void setAccountAdapter() {
        settlementAccountAdapter = new SettlementAccountAdapter(new ArrayList<>());
        account_list.setAdapter(settlementAccountAdapter);
        account_list.setLayoutManager(new LinearLayoutManager(this));
        account_list.setNestedScrollingEnabled(false);
        account_list.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 0.5f), R.color.color_E));

        HeXiaoMxrecyclerAdapter = new ReceiptDetailActivity.HeXiaoAdapter(new ArrayList<>());
        hx_content.setAdapter(HeXiaoMxrecyclerAdapter);
        hx_content.setLayoutManager(new LinearLayoutManager(this));
        hx_content.setNestedScrollingEnabled(false);
    }

    /**
     * Shows one row per settlement account: name, amount prefixed with "¥", transaction number and
     * remark.
     */
    public static class SettlementAccountAdapter extends BaseQuickAdapter<PurchaseAccountBean.DataBean, BaseViewHolder> {

        public SettlementAccountAdapter(List<PurchaseAccountBean.DataBean> data) {
            super(R.layout.item_settlement_account_details, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PurchaseAccountBean.DataBean item) {
            helper.setText(R.id.account_name, item.account_name)
                    .setText(R.id.account_money, "¥" + item.account_money)
                    .setText(R.id.account_transaction_sn, item.account_transaction_sn)
                    .setText(R.id.account_remark, item.account_remark);
        }
    }
}
