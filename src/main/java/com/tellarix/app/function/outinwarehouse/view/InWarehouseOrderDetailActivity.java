/*
 * Shows one inbound warehouse order and lets the user record picking for it. The activity is
 * started with an order id, asks OutInWarehouseOrderDetailPresenter for the detail, and fills its
 * header views, goods list and total in the onSuccess callback. The pick button opens a dialog
 * preloaded with the order's existing pick images. Photos returned from the picture picker are
 * compressed, uploaded and handed back to that same dialog. When the dialog submits an image, a
 * pick request is sent, and on success the detail is reloaded and an event is posted. The stored
 * detail bean gates the pick button, and the jianHuoDialog field links the click handler to the
 * upload callback.
 */
package com.tellarix.app.function.outinwarehouse.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.presenter.GoodsUpLoadImgPresenter;
import com.tellarix.app.common.bean.UpLoadImgeMultipartBean;
import com.tellarix.app.common.model.ICommonImagListModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.MyGridView;
import com.tellarix.app.dialog.YiJianFaHuoDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.function.offline.model.ISaleOrderDetailModel;
import com.tellarix.app.function.offline.presenter.SaleOrderDetailPresenter;
import com.tellarix.app.function.outinwarehouse.adapter.InWarehouseOrderDetailAdapter;
import com.tellarix.app.function.outinwarehouse.bean.OutInWarehouseOrderDetailBean;
import com.tellarix.app.function.outinwarehouse.model.IOutInWarehouseOrderDetailModel;
import com.tellarix.app.function.outinwarehouse.presenter.OutInWarehouseOrderDetailPresenter;
import com.tellarix.app.function.purchase.adapter.PurchaseImageAdapter;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderDetailBean;
import com.tellarix.app.mine.offlineorder.bean.PickBean;
import com.tellarix.app.mine.offlineorder.bean.PrintBean;
import com.tellarix.app.mine.offlineorder.view.PickingListActivity;
import com.tellarix.app.util.BitmapUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InWarehouseOrderDetailActivity extends BaseTitleActivity implements IOutInWarehouseOrderDetailModel {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_in_order)
    TextView mTvInOrder;
    @BindView(R.id.tv_in_time)
    TextView mTvInTime;
    @BindView(R.id.tv_admin)
    TextView mTvAdmin;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.tv_goods_number)
    TextView mTvGoodsNumber;
    @BindView(R.id.tv_goods_money)
    TextView mTvGoodsMoney;
    @BindView(R.id.order_date)
    TextView order_date;///<单据日期
    @BindView(R.id.business_manager_name)
    TextView business_manager_name;
    @BindView(R.id.department_name)
    TextView department_name;
    @BindView(R.id.jianhuo_btn)
    TextView tv_pick_goods;///<拣货
    @BindView(R.id.jh_layout)
    LinearLayout jh_layout;///<拣货
    @BindView(R.id.pick_time)
    TextView pick_time;///<拣货
    @BindView(R.id.jh_name)
    TextView jh_name;///<拣货
    @BindView(R.id.jh_img)
    MyGridView jh_img;///<拣货

    /**
     * Created in initEventAndData only when an id is present, and reused by the pick success
     * callback to reload the page.
     */
    private OutInWarehouseOrderDetailPresenter presenter;
    private InWarehouseOrderDetailAdapter mAdapter;
    /**
     * Last response that onSuccess accepted; it stays null until then, and jianhuo_btn does
     * nothing while it is null.
     */
    private OutInWarehouseOrderDetailBean outInWarehouseOrderDetailBean;
    /**
     * Order id from the intent extra; both the detail request and the pick request send it.
     */
    private String id;

    /**
     * 与外部activity进行交互，调用起始位
     *
     * @param context
     * @param id
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, InWarehouseOrderDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_in_warehouse_detail;
    }


    @Override
    protected void initEventAndData() {
        setTitle("其他入库单详情");

        id= getIntent().getStringExtra("id");
        if(TextUtils.isEmpty(id)) {
            return;
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mAdapter = new InWarehouseOrderDetailAdapter(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);

        presenter = new OutInWarehouseOrderDetailPresenter(this);
        // A successful pick repeats this exact request, so the reload shows the same view of the
        // order.
        presenter.getOutInWarehouseOrderDetail(mContext, id, "1",
                GetRd3KeyUtil.getRd3Key(this));
    }

    @OnClick(R.id.jianhuo_btn)
    void jianhuo_btn() {
        if (outInWarehouseOrderDetailBean == null) {
            return;
        }
        jianHuoDialog = new YiJianFaHuoDialog(mContext);
        jianHuoDialog.setContent("拣货");
        jianHuoDialog.setImageList(outInWarehouseOrderDetailBean.getData().getId().order_pick_image_arr);
        jianHuoDialog.show();
        jianHuoDialog.setiISubmitData(new YiJianFaHuoDialog.ISubmitData() {
            @Override
            public void onUploadImage(String image) {
                new SaleOrderDetailPresenter(new ISaleOrderDetailModel() {
                    @Override
                    public void onSuccess(PrintBean p) {

                    }

                    @Override
                    public void onSuccess(OfflineOrderDetailBean offlineOrderDetailBean) {

                    }

                    @Override
                    public void onSuccess(PickBean pickBean) {
                        showToast("拣货成功");
                        presenter.getOutInWarehouseOrderDetail(mContext, id, "1",
                                GetRd3KeyUtil.getRd3Key(mContext));
                        EventBusUtils.post(new PickingListActivity());
                    }
                }).Otherincomepick_goods(mContext,
                        id, image, GetRd3KeyUtil.getRd3Key(mContext));

            }
        });
    }

    @Override
    public void onSuccess(OutInWarehouseOrderDetailBean outInWarehouseOrderDetailBean) {
        if (outInWarehouseOrderDetailBean == null || outInWarehouseOrderDetailBean.getData() == null) {
            return;
        }
        if (outInWarehouseOrderDetailBean.getCode() != Constants.RESULT_CODE_SUCCESS) {
            return;
        }
        // Stored only after the null check on getId(), so the pick button opens only once the
        // order body is present.
        OutInWarehouseOrderDetailBean.DataBean.IdBean id = outInWarehouseOrderDetailBean.getData().getId();
        if (id == null) {
            return;
        }
        this.outInWarehouseOrderDetailBean = outInWarehouseOrderDetailBean;
        mTvInOrder.setText(id.getOrder_sn());
        mTvInTime.setText(id.getAdd_time());
        mTvAdmin.setText(id.getAdd_user_name());
        mTvRemark.setText(id.getRemark());
        business_manager_name.setText(id.getBusiness_manager_name());
        department_name.setText(id.getDepartment_name());
        order_date.setText(id.getOrder_date());
        List<OutInWarehouseOrderDetailBean.DataBean.IdBean.GoodsListBean> goodsList = id.getGoods_list();
        // A null goods list returns after the header fields are set. The old rows, count and total
        // stay, and the picking section is not updated.
        if (goodsList == null) {
            return;
        }
        // The list is cleared before adding, so a reload after picking replaces the rows instead
        // of appending duplicates.
        mAdapter.deleteAllData();
        mAdapter.addAllData(goodsList);
        int size = goodsList.size();
        // Locale.ENGLISH keeps the count in ASCII digits; for example, 3 goods give
        // "共3款商品,入库成本总额：".
        mTvGoodsNumber.setText(String.format(Locale.ENGLISH,
                "共%d款商品,入库成本总额：", size));
        double sum = 0;
        for (OutInWarehouseOrderDetailBean.DataBean.IdBean.GoodsListBean bean : goodsList) {
            // Each line total is parsed from a string; a null or empty value is skipped.
            // Example: "12.50" + "7.5" gives 20.0, shown as "¥ 20.00".
            if (TextUtils.isEmpty(bean.getGoods_total_price())) {
                continue;
            }
            sum += Double.parseDouble(bean.getGoods_total_price());
        }
        // If every line total is empty, the sum stays 0 and the view shows "¥ 0.00".
        mTvGoodsMoney.setText(String.format(Locale.ENGLISH, "¥ %.2f", sum));

        // The picking section is revealed only when a pick user name is present. Nothing here
        // hides it again, so it stays visible once shown.
        if(TextUtils.isEmpty(outInWarehouseOrderDetailBean.getData().getId().pick_user_name)){
            return;
        }

        jh_layout.setVisibility(View.VISIBLE);
        pick_time.setText(outInWarehouseOrderDetailBean.getData().getId().pick_time);
        jh_name.setText(outInWarehouseOrderDetailBean.getData().getId().pick_user_name);
        // A fresh adapter is built on every response, so the grid shows only the latest pick
        // images.
        PurchaseImageAdapter imageAdapter = new PurchaseImageAdapter(this);
        jh_img.setAdapter(imageAdapter);
        imageAdapter.setType(1);
        imageAdapter.setwidth(80);
        imageAdapter.addAllData(outInWarehouseOrderDetailBean.getData().getId().order_pick_image_arr);
    }

    /**
     * Written by jianhuo_btn and read by the upload callback in uploadImageSend.
     */
    private YiJianFaHuoDialog jianHuoDialog;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            uploadImageSend(result);
        }
    }

    /**
     * 上传相册
     *
     * @param result
     */
    private void uploadImageSend(List<LocalMedia> result) {
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        for (int i = 0; i < result.size(); i++) {
            File aFile = BitmapUtil.compressImage(result.get(i).getPath(), "icon_updwon_" + i);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), aFile);
            requestBodyMap.put("file[]\"; filename=\"" + System.currentTimeMillis() + aFile.getName(), requestBody);
        }
        new GoodsUpLoadImgPresenter(new ICommonImagListModel() {
            @Override
            public void onSuccess(UpLoadImgeMultipartBean upLoadImgeMultipartBean) {
                // The uploaded result's data replaces the image list of the most recently created
                // dialog.
                jianHuoDialog.setImageList(upLoadImgeMultipartBean.data);
            }
        })
                .setGoodsUpLoadImag(mContext, requestBodyMap, GetRd3KeyUtil.getRd3Key(mContext));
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
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
