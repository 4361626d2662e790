/*
 * Shows one purchase return order: initEventAndData reads the order id and an isPick flag from the
 * launching Intent and asks PurchaseReturnDetailPresenter for the order. onSuccess then fills the
 * header fields, status badge, goods list, totals, settlement accounts, write-off rows and picking
 * section. The pick button opens a YiJianFaHuoDialog; its submitted image URL goes to
 * SaleOrderDetailPresenter.purchasepick_goods, and on success the screen posts an event and
 * reloads the order. Images chosen with PictureSelector come back through onActivityResult, are
 * compressed and uploaded, and the returned list is pushed into the dialog held in pickDialog. The
 * title bar print icon fetches print HTML and opens PrintWebViewActivity.
 */
package com.tellarix.app.function.purchasereturn.view;

import android.content.Intent;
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
import com.tellarix.app.function.purchase.adapter.PurchaseImageAdapter;
import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
import com.tellarix.app.function.purchasereturn.adapter.PurchaseReturnDetailAdapter;
import com.tellarix.app.function.purchasereturn.bean.PurchaseReturnDetailBean;
import com.tellarix.app.function.purchasereturn.bean.PurchaseReturnOrderGoodsBean;
import com.tellarix.app.function.purchasereturn.model.IPurchaseReturnDetailModel;
import com.tellarix.app.function.purchasereturn.presenter.PurchaseReturnDetailPresenter;
import com.tellarix.app.function.receipt.view.ReceiptDetailActivity;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderDetailBean;
import com.tellarix.app.mine.offlineorder.bean.PickBean;
import com.tellarix.app.mine.offlineorder.bean.PrintBean;
import com.tellarix.app.mine.offlineorder.view.PickingListActivity;
import com.tellarix.app.print.PrintWebViewActivity;
import com.tellarix.app.util.BitmapUtil;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.ListItemDecoration;
import com.tellarix.app.util.ShapeUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 采购退货单
 */
public class PurchaseReturnDetailActivity extends BaseTitleActivity implements IPurchaseReturnDetailModel {
    @BindView(R.id.tv_order_date)
    TextView tv_order_date;
    @BindView(R.id.lv_content)
    MyListView lvContent;
    @BindView(R.id.tv_goods_number)
    TextView tv_goods_number;
    @BindView(R.id.tv_goods_money)
    TextView mTvGoodsMoney;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.jh_layout)
    LinearLayout jh_layout;
    @BindView(R.id.jh_name)
    TextView jh_name;
    @BindView(R.id.pick_time)
    TextView pick_time;
    @BindView(R.id.jh_img)
    MyGridView jh_img;
    @BindView(R.id.jianhuo_btn)
    TextView tv_pick_goods;

    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_staus)
    TextView tvStaus;
    @BindView(R.id.tv_sjcgzj)
    TextView tvSjcgzj;
    @BindView(R.id.tv_spcgzj)
    TextView tvSpcgzj;
   @BindView(R.id.tv_cgrkdh)
   TextView tvCgrkdh;
    @BindView(R.id.tv_cgsj)
    TextView tvCgsj;
    @BindView(R.id.tv_jszh)
    TextView tvJszh;
    @BindView(R.id.tv_yfk)
    TextView tvYfk;
    @BindView(R.id.tv_cgth)
    TextView tvCgth;
    @BindView(R.id.tv_qfk)
    TextView tvQfk;
    @BindView(R.id.tv_yingfk)
    TextView tvYingfk;

    @BindView(R.id.hx_content)
    RecyclerView hx_content;

    @BindView(R.id.hx_mx_layout)
    LinearLayout hx_mx_layout;
    @BindView(R.id.tv_yhx)
    TextView tv_yhx;

    /**
     * Recreated on every pick click; the upload callback in uploadImageSend writes its images into
     * whatever dialog this field currently holds.
     */
    private YiJianFaHuoDialog pickDialog;
    @BindView(R.id.tv_cgbz)
    TextView tvCgbz;
    @BindView(R.id.tv_gly)
    TextView tvGly;
    @BindView(R.id.tv_actual_money)
    TextView mTvActualMoney;
    @BindView(R.id.discounts_amount)
    TextView discounts_amount;
    @BindView(R.id.account_list)
    RecyclerView account_list;
    @BindView(R.id.account_date)
    TextView account_date;
    @BindView(R.id.business_manager_name)
    TextView business_manager_name;
    @BindView(R.id.department_name)
    TextView department_name;
    @BindView(R.id.ll_source_number)
    LinearLayout ll_source_number;
    @BindView(R.id.tv_source_number)
    TextView tv_source_number;

    private SettlementAccountAdapter settlementAccountAdapter;
    /**
     * Built in initEventAndData and reused when a successful pick triggers a reload.
     */
    private PurchaseReturnDetailPresenter detailPresenter;
    private PurchaseReturnDetailAdapter detailAdapter;
    /**
     * Set only by onSuccess once a response passes its checks, so it stays null until the first
     * good load and the pick button does nothing before then.
     */
    private PurchaseReturnDetailBean purchaseDetailBean;
    /**
     * Order id from the Intent extra "id"; the same value is sent with the detail, pick and print
     * requests.
     */
    private String id;
    /**
     * Replaced with a new presenter on each print click.
     */
    private SaleOrderDetailPresenter saleOrderDetailPresenter;
    /**
     * When the Intent passes true, setRightShare is skipped and no print icon is shown.
     */
    private boolean isPick = false;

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
        return R.layout.activity_purchase_return_detail;
    }

    /**
     * Left empty; the presenters for this screen are created in initEventAndData and inside the
     * click handlers.
     */
    @Override
    protected void createPresenter() {

    }

    /**
     * Adapters are attached before the request is sent, because onSuccess fills detailAdapter,
     * settlementAccountAdapter and HeXiaoMxrecyclerAdapter directly.
     */
    @Override
    protected void initEventAndData() {
        setTitle("采购退货单详情");
        detailAdapter = new PurchaseReturnDetailAdapter(this);
        lvContent.setAdapter(detailAdapter);
        setAccountAdapter();
        id = getIntent().getStringExtra("id");
        isPick = getIntent().getBooleanExtra("isPick", false);

        detailPresenter = new PurchaseReturnDetailPresenter(this);
        // The response arrives in onSuccess(PurchaseReturnDetailBean); the empty string argument
        // is passed through as is.
        detailPresenter.getPurchaseDetail(this, id, "", GetRd3KeyUtil.getRd3Key(this));

        if (!isPick) {
            setRightShare();
        }
    }

    @OnClick(R.id.jianhuo_btn)
    void jianhuo_btn(){
        if (purchaseDetailBean == null) {
            return;
        }
        pickDialog = new YiJianFaHuoDialog(mContext);
        pickDialog.setContent("拣货");
        // Seeds the dialog with the pick images already stored on the order, so earlier images
        // appear before any new upload.
        pickDialog.setImageList(purchaseDetailBean.data.order_pick_image);
        pickDialog.show();
        pickDialog.setiISubmitData(new YiJianFaHuoDialog.ISubmitData() {
            @Override
            public void onUploadImage(String img_url) {
                // A fresh presenter is made per submission and only its PickBean callback does
                // anything; the literal "2", the order id and the image URL are sent as given.
                new SaleOrderDetailPresenter(new ISaleOrderDetailModel() {
                    @Override
                    public void onSuccess(PrintBean bean) {

                    }

                    @Override
                    public void onSuccess(PickBean bean) {
                        showToast("拣货成功");
                        // The posted event object is a new PickingListActivity instance, so
                        // EventBus subscribers registered for that type are notified.
                        EventBusUtils.post(new PickingListActivity());
                        // Reloading makes onSuccess run again, which reveals the picking section
                        // once the server returns a pick user name.
                        detailPresenter.getPurchaseDetail(mContext, id, "", GetRd3KeyUtil.getRd3Key(PurchaseReturnDetailActivity.this));
                    }

                    @Override
                    public void onSuccess(OfflineOrderDetailBean bean) {

                    }
                }).purchasepick_goods(mContext, "2", id, img_url, GetRd3KeyUtil.getRd3Key(mContext));
            }
        });

    }

    /**
     * Reuses the title bar's right TextView as an icon button: its text is cleared so only the
     * print_details background shows.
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
                    public void onSuccess(OfflineOrderDetailBean bean) {

                    }

                    @Override
                    public void onSuccess(PickBean bean) {

                    }

                    @Override
                    public void onSuccess(PrintBean bean) {
                        // The HTML from the print response and this screen's id are handed to
                        // gotoPrint.
                        gotoPrint(bean.getData().getHtml(), id);
                    }
                });
                saleOrderDetailPresenter.purchasereturn_print(mContext, id, GetRd3KeyUtil.getRd3Key(mContext));
            }
        });
    }

    /**
     * The parameter named bean holds the HTML string, put under the "html" extra next to "id".
     */
    private void gotoPrint(String bean, String id) {
        Intent intent = new Intent();
        intent.putExtra("html", bean);
        intent.putExtra("id", id);
        intent.setClass(mContext, PrintWebViewActivity.class);
        startActivity(intent);
    }

    /**
     * Prepares both lists with empty data so onSuccess can clear and refill them; nested scrolling
     * is turned off so each list moves with the surrounding page instead of scrolling on its own.
     */
    private void setAccountAdapter() {
        settlementAccountAdapter = new SettlementAccountAdapter(new ArrayList<PurchaseAccountBean.DataBean>());
        account_list.setAdapter(settlementAccountAdapter);
        account_list.setLayoutManager(new LinearLayoutManager(this));
        account_list.setNestedScrollingEnabled(false);
        // Adds a 0.5dp divider in color_E between account rows.
        account_list.addItemDecoration(new ListItemDecoration(
                mContext, DisplayUtil.dip2px(mContext, 0.5f),
                R.color.color_E
        ));



        // The write-off list borrows the HeXiaoAdapter type from ReceiptDetailActivity.
        HeXiaoMxrecyclerAdapter = new ReceiptDetailActivity.HeXiaoAdapter(new ArrayList<>());

        hx_content.setAdapter(HeXiaoMxrecyclerAdapter);
        hx_content.setLayoutManager(new LinearLayoutManager(this));
        hx_content.setNestedScrollingEnabled(false);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void onSuccess(PurchaseReturnDetailBean bean) {
        // A null body, null data or a code other than RESULT_CODE_SUCCESS returns early, leaving
        // the current display and purchaseDetailBean untouched.
        if (bean == null || bean.data == null || bean.code != Constants.RESULT_CODE_SUCCESS) {
            return;
        }
        purchaseDetailBean = bean;
        // Name and phone are joined with two spaces.
        tvUserName.setText(bean.data.offline_name + "  " + bean.data.offline_tel);
        String address = "";
        // The shown text uses only district_name and address; when province_name is null the text
        // stays empty and the next lines hide the address row.
        if ((null != bean.data.province_name && bean.data.province_name + " " + bean.data.city_name != null)
                && (bean.data.city_name + " " + bean.data.district_name != null))
            address = bean.data.district_name + " " + bean.data.address;
        tvAddress.setText(address);

        // Trimming means an address made only of spaces, such as "null " pieces aside, still hides
        // the row when it has no visible characters.
        tvAddress.setVisibility(TextUtils.isEmpty(address.trim()) ? View.GONE : View.VISIBLE);
        // Status "1" gets blue colors; every other value gets orange. A value outside "0" to "3"
        // keeps whatever text the badge already had but still turns orange.
        if ("1".equals(bean.data.order_status)) {
            tvStaus.setText("已入库");
            tvStaus.setTextColor(getResources().getColor(R.color.color_1777e4));
            tvStaus.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_EFF8FD), 42));
        } else {
            if ("0".equals(bean.data.order_status)) {
                tvStaus.setText("未入库");
            } else if ("2".equals(bean.data.order_status)) {
                tvStaus.setText("已退货");
            } else if ("3".equals(bean.data.order_status)) {
                tvStaus.setText("部分退货");
            }

            tvStaus.setTextColor(getResources().getColor(R.color.color_f65d00));
            tvStaus.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_FEF5EE), 42));
        }

        // Must run before getPrice, which reads the goods back through detailAdapter.getMlist().
        if (detailAdapter != null)
            detailAdapter.addAllData(bean.data.order_goods);
        if (bean.data.order_goods != null) {
            // For example, three goods and purchase_return_amount "120.00" give "共3款商品,商品退货总额 ¥
            // 120.00".
            tvSpcgzj.setText("共" + bean.data.order_goods.size() + "款商品,商品退货总额 ¥ " + bean.data.purchase_return_amount);
        }
        tvSjcgzj.setText("¥ " + bean.data.income_amount);
        tvCgrkdh.setText( bean.data.order_sn);
        tvCgsj.setText(bean.data.add_time);
        tvJszh.setText(bean.data.account_name);
        // This row and the one below show the return amount and income_amount; the income amount
        // also appears in tvSjcgzj.
        tvYingfk.setText("¥ " + bean.data.purchase_return_amount);
        tvYfk.setText("¥ " + bean.data.income_amount);
        tvCgbz.setText(bean.data.remark);
        tvGly.setText(bean.data.audit_user_name);

        tv_order_date.setText(bean.data.order_date);
        account_date.setText(bean.data.account_date);
        tv_yhx.setText(bean.data.offset_amount);
        business_manager_name.setText(bean.data.business_manager_name);
        department_name.setText(bean.data.department_name);

        getPrice(bean);

        if(TextUtils.isEmpty(bean.data.original_order_sn)){
            ll_source_number.setVisibility(View.GONE);
        }else {
            ll_source_number.setVisibility(View.VISIBLE);
            tv_source_number.setText(bean.data.original_order_sn);
        }
        // Clearing first makes a reload replace the account rows instead of appending to them.
        settlementAccountAdapter.getData().clear();
        settlementAccountAdapter.addData(bean.data.account_list);

        // The write-off block is only ever made visible here; a later load with no rows leaves it
        // as it was.
        if(bean.data.write_off_detail_list.size()>0) {
            hx_mx_layout.setVisibility(View.VISIBLE);
            HeXiaoMxrecyclerAdapter.getData().clear();
            HeXiaoMxrecyclerAdapter.addData(bean.data.write_off_detail_list);
        }
        // Without a pick user name the method returns here, so the picking section and its image
        // grid stay as they were.
        if(TextUtils.isEmpty(bean.data.pick_user_name)){
            return;
        }
        jh_layout.setVisibility(View.VISIBLE);
        pick_time.setText(bean.data.pick_time);
        jh_name.setText( bean.data.pick_user_name);

        // A new image adapter is built on each load, so a reload drops the previous grid contents.
        PurchaseImageAdapter purchaseAdapter = new PurchaseImageAdapter(PurchaseReturnDetailActivity.this);
        jh_img.setAdapter(purchaseAdapter);
        purchaseAdapter.setType(1);
        purchaseAdapter.setwidth(80);

        purchaseAdapter.addAllData(bean.data.order_pick_image);
    }

    //商品价格展示
    private  void getPrice(PurchaseReturnDetailBean bean){
        tv_goods_number.setText("共" + (bean.data.order_goods == null ? 0 : bean.data.order_goods.size()) + "款");
        List<PurchaseReturnOrderGoodsBean> mlist = detailAdapter.getMlist();
        double  goodPriceCount = 0;
        for (int i = 0; i < mlist.size(); i++) {
            try {
                if ("1".equals(mlist.get(i).is_gift)) {//赠品不统计
                    continue;
                }
                goodPriceCount += Double.parseDouble(mlist.get(i).goods_price) * Double.parseDouble(mlist.get(i).goods_num);
            } catch (Exception e) {
            }
        }
        setDoubleCleanETextMoney(mTvGoodsMoney, goodPriceCount);
        // The actual money shown comes from purchase_return_amount, not from the computed sum
        // above.
        setDoubleText(mTvActualMoney,Double.parseDouble(bean.data.purchase_return_amount));
        discounts_amount.setText("¥" + bean.data.discounts_amount);
    }


    /**
     * Both bound rows are clickable but every branch is empty, so taps have no effect.
     */
    @OnClick({R.id.tv_yfk, R.id.tv_yingfk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_yfk:
                break;
            case R.id.tv_yingfk:
                break;
            default:
                break;
        }

    }


    /**
     * Only a RESULT_OK result for PictureConfig.CHOOSE_REQUEST starts an upload; other results go
     * only to super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //返回成功
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            //多图选择返回
            uploadImageSend(PictureSelector.obtainMultipleResult(data));
        }
    }

    /**
     * Each chosen image is compressed under the name "icon_updwon_" plus its index. The map key
     * embeds the file name inside the part name so the multipart header carries a filename, and
     * the millisecond prefix plus the indexed name keep keys distinct.
     */
    private void uploadImageSend(List<LocalMedia> selectList) {
        Map<String, RequestBody> list = new HashMap<>();
        //上传文件
        for (int i = 0; i < selectList.size(); i++) {

            File file = BitmapUtil.compressImage(selectList.get(i).getPath(), "icon_updwon_" + i);
            RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            list.put("file[]\"; filename=\"" + System.currentTimeMillis() + file.getName(), imageBody);
        }
        new GoodsUpLoadImgPresenter(new ICommonImagListModel() {
            @Override
            public void onSuccess(UpLoadImgeMultipartBean multipartBean) {
                // The server's image list replaces the dialog's images rather than adding to them.
                pickDialog.setImageList(multipartBean.data);
            }
        }).setGoodsUpLoadImag(mContext, list, GetRd3KeyUtil.getRd3Key(mContext));
    }



    /**
     * Filled in setAccountAdapter and refilled by onSuccess when write-off rows exist.
     */
    private ReceiptDetailActivity.HeXiaoAdapter HeXiaoMxrecyclerAdapter;


    /**
     * One row per settlement account: name, amount prefixed with "¥", transaction number and
     * remark, bound from item_settlement_account_details.
     */
    public class SettlementAccountAdapter extends BaseQuickAdapter<PurchaseAccountBean.DataBean, BaseViewHolder> {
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
