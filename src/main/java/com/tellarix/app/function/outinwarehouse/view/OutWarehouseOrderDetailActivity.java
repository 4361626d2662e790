/*
 * Shows the detail of one warehouse order loaded by id and lets the user record a pick with
 * images. start puts the order id in the intent, and initEventAndData reads it, sets up the goods
 * list and asks OutInWarehouseOrderDetailPresenter for the detail. The result arrives in
 * onSuccess(OutInWarehouseOrderDetailBean), which fills the header fields, the goods rows and,
 * when a picker is recorded, the pick section. The pick button opens a YiJianFaHuoDialog; images
 * picked through PictureSelector come back in onActivityResult, are compressed and uploaded, and
 * the returned list is handed to that dialog. When the dialog calls onUploadImage, the pick is
 * posted, then the detail is reloaded and an event is posted through EventBusUtils.
 */
package com.tellarix.app.function.outinwarehouse.view;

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
import com.tellarix.app.function.outinwarehouse.adapter.OutWarehouseOrderDetailAdapter;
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
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 其他出库详情
 */
public class OutWarehouseOrderDetailActivity extends BaseTitleActivity implements IOutInWarehouseOrderDetailModel {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_out_order)
    TextView mTvOutOrder;
    @BindView(R.id.tv_out_time)
    TextView mTvOutTime;
    @BindView(R.id.tv_admin)
    TextView mTvAdmin;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.order_date)
    TextView order_date;
    @BindView(R.id.business_manager_name)
    TextView business_manager_name;
    @BindView(R.id.department_name)
    TextView department_name;
    @BindView(R.id.customer_name)
    TextView customer_name;
    @BindView(R.id.out_type)
    TextView out_type;
    private OutWarehouseOrderDetailAdapter mAdapter;
    private OutInWarehouseOrderDetailPresenter presenter;
    /**
     * Order id taken from the intent extra "id"; reused for every detail reload and for the pick
     * request.
     */
    private String id;
    @BindView(R.id.jianhuo_btn)
    TextView tv_pick_goods;
    @BindView(R.id.jh_layout)
    LinearLayout jh_layout;
    @BindView(R.id.pick_time)
    TextView pick_time;
    @BindView(R.id.jh_name)
    TextView jh_name;
    @BindView(R.id.jh_img)
    MyGridView jh_img;
    /**
     * Dialog created by the latest pick-button click; uploadImageSend writes the returned image
     * list into this instance.
     */
    private YiJianFaHuoDialog jianHuoDialog;
    /**
     * Last accepted detail response; null until onSuccess stores one, and the pick button does
     * nothing while it is null.
     */
    private OutInWarehouseOrderDetailBean outInWarehouseOrderDetailBean;

    /**
     * Stores order_id under the "id" extra, the same key initEventAndData reads back.
     */
    public static void start(Context mContext, String order_id) {
        Intent intent = new Intent(mContext, OutWarehouseOrderDetailActivity.class);
        intent.putExtra("id", order_id);
        mContext.startActivity(intent);
    }

    @Override
    protected void initEventAndData() {
        setTitle("其他出库单详情");
        id = getIntent().getStringExtra("id");
        // With an empty id the list, adapter and presenter are never set up and no request is
        // sent, so the detail bean stays null and the pick button has no effect.
        if (TextUtils.isEmpty(id)) {
            return;
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mAdapter = new OutWarehouseOrderDetailAdapter(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // The presenter is created here, not in createPresenter, because it needs the id checked
        // above; the "2" argument is passed unchanged on every reload.
        presenter = new OutInWarehouseOrderDetailPresenter(this);
        presenter.getOutInWarehouseOrderDetail(mContext, id, "2", GetRd3KeyUtil.getRd3Key(this));

    }

    @OnClick(R.id.jianhuo_btn)
    void jianhuo_btn() {
        // Ignores clicks before a detail has been accepted, since the dialog is seeded with the
        // order's existing pick images.
        if (outInWarehouseOrderDetailBean == null) {
            return;
        }
        jianHuoDialog = new YiJianFaHuoDialog(mContext);
        jianHuoDialog.setContent("拣货");
        jianHuoDialog.setImageList(outInWarehouseOrderDetailBean.getData().getId().order_pick_image_arr);
        jianHuoDialog.show();
        // Only the PickBean callback acts; the other two success callbacks are left empty.
        jianHuoDialog.setiISubmitData(new YiJianFaHuoDialog.ISubmitData() {
            @Override
            public void onUploadImage(String image) {
                new SaleOrderDetailPresenter(new ISaleOrderDetailModel() {

                    @Override
                    public void onSuccess(OfflineOrderDetailBean dataBean) {

                    }

                    @Override
                    public void onSuccess(PrintBean dataBean) {
                    }

                    @Override
                    public void onSuccess(PickBean dataBean) {
                        // After a successful pick the detail is fetched again, so the pick section
                        // shows the new picker, time and images.
                        showToast("拣货成功");
                        presenter.getOutInWarehouseOrderDetail(mContext, id, "2", GetRd3KeyUtil.getRd3Key(mContext));
                        EventBusUtils.post(new PickingListActivity());
                    }
                }).Otherincomepick_goods(mContext, id, image, GetRd3KeyUtil.getRd3Key(mContext));
            }
        });
    }

    /**
     * Errors are ignored: no message is shown and the screen keeps its current content.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSuccess(OutInWarehouseOrderDetailBean bean) {
        // Responses that are null, have no data or carry a code other than
        // Constants.RESULT_CODE_SUCCESS are dropped without notice, leaving the screen and the
        // stored bean as they were.
        if (bean == null || bean.getData() == null) {
            return;
        }
        if (bean.getCode() != Constants.RESULT_CODE_SUCCESS) {
            return;
        }
        // Stored only after the idBean check, so the pick button becomes active only once the id
        // section is present.
        OutInWarehouseOrderDetailBean.DataBean.IdBean idBean = bean.getData().getId();
        if (idBean == null) {
            return;
        }
        outInWarehouseOrderDetailBean = bean;
        mTvOutOrder.setText(idBean.getOrder_sn());
        mTvOutTime.setText(idBean.getAdd_time());
        mTvAdmin.setText(idBean.getAdd_user_name());
        mTvRemark.setText(idBean.getRemark());
        order_date.setText(idBean.getOrder_date());
        business_manager_name.setText(idBean.getBusiness_manager_name());
        department_name.setText(idBean.getDepartment_name());
        customer_name.setText(idBean.getCustomer_name());
        out_type.setText(idBean.cat_name);

        List<OutInWarehouseOrderDetailBean.DataBean.IdBean.GoodsListBean> goodsListBeanList = idBean.getGoods_list();
        // A missing goods list ends here, so the pick section is not filled either, even when a
        // picker is recorded.
        if (goodsListBeanList == null) {
            return;
        }
        // Clearing first makes a reload after picking replace the rows instead of appending a
        // second copy of them.
        mAdapter.deleteAllData();
        mAdapter.addAllData(goodsListBeanList);
        // The pick section is filled only when a picker name is present; an order with an empty
        // pick_user_name returns here and jh_layout keeps whatever visibility it already had.
        if (TextUtils.isEmpty(bean.getData().getId().pick_user_name)) {
            return;
        }
        jh_layout.setVisibility(View.VISIBLE);
        pick_time.setText(bean.getData().getId().pick_time);
        jh_name.setText(bean.getData().getId().pick_user_name);
        // A new image adapter is made for each accepted response, so a reload shows only the
        // latest pick images.
        PurchaseImageAdapter imageAdapter = new PurchaseImageAdapter(this);
        jh_img.setAdapter(imageAdapter);
        imageAdapter.setType(1);
        imageAdapter.setwidth(80);
        imageAdapter.addAllData(bean.getData().getId().order_pick_image_arr);
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * Left empty; the presenter is built in initEventAndData once the id is known.
     */
    @Override
    protected void createPresenter() {
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_out_warehouse_detail;
    }

    @Override
    public void useNightMode(boolean isNightMode) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick from the image picker triggers an upload.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片、视频、音频选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            uploadImageSend(selectList);
        }
    }

    /**
     * @param result 上传图片
     */
    private void uploadImageSend(List<LocalMedia> result) {
        // Each selected image is compressed by BitmapUtil with the name icon_updwon_ plus its
        // index, then wrapped as a multipart body. The map key joins the part name file[], a
        // filename fragment, the current time in milliseconds and the file name: time 1234 with
        // file a.jpg gives a key ending in filename="1234a.jpg. Two entries with the same key
        // would overwrite each other in the HashMap.
        Map<String, RequestBody> map = new HashMap<String, RequestBody>();
        for (int i = 0; i < result.size(); i++) {
            File file = BitmapUtil.compressImage(result.get(i).getPath(), "icon_updwon_" + i);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            map.put("file[]\"; filename=\"" + System.currentTimeMillis() + file.getName(), requestBody);
        }
        new GoodsUpLoadImgPresenter(new ICommonImagListModel() {
            @Override
            public void onSuccess(UpLoadImgeMultipartBean bean) {
                // The server's image list replaces the list in the dialog from the latest
                // pick-button click.
                jianHuoDialog.setImageList(bean.data);
            }
        }).setGoodsUpLoadImag(mContext, map, GetRd3KeyUtil.getRd3Key(mContext));
    }
}
