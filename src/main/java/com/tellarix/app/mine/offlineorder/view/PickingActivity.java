/*
 * Runs the picking step for an offline order: it reads an order item passed in the intent extras,
 * shows its number, and lays out its existing pick images in a four-column grid that ends with an
 * "add image" tile. Tapping that tile asks for camera and storage permission and then opens a
 * multi-image picker. The picked images come back through onActivityResult, are compressed and
 * uploaded, and the returned names are put into mediaEntities just before the tile. Confirm joins
 * every name except the tile into a comma-separated string and sends it, with the order's type and
 * id, through the order presenter. On success the screen shows a toast, posts an event and closes.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guoxiaoxing.phoenix.picker.widget.GridSpacingItemDecoration;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.presenter.GoodsUpLoadImgPresenter;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.UpLoadImgeMultipartBean;
import com.tellarix.app.common.model.ICommonImagListModel;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.function.costaccounting.bean.ConsAccountLisDetailsBean;
import com.tellarix.app.function.costaccounting.bean.ConsAccountListBean;
import com.tellarix.app.function.costaccounting.bean.CostAccountDetailsBean;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.OfflineOrderBean;
import com.tellarix.app.mine.bean.OfflineOrderItemBean;
import com.tellarix.app.mine.bean.SaleReturnDetailsBean;
import com.tellarix.app.mine.bean.SaleReturnOrderBean;
import com.tellarix.app.mine.model.IOfflineOrderModel;
import com.tellarix.app.mine.presenter.OfflineOrderPresenter;
import com.tellarix.app.util.BitmapUtil;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.MPermissionHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 拣货
 */
public class  PickingActivity extends BaseTitleActivity implements IOfflineOrderModel {

    @BindView(R.id.gv_img)
    RecyclerView gvImg;
    @BindView(R.id.order_sn)
    TextView order_sn;

    /**
     * Created in setAdapter and used by chooseImage to ask for permissions before the picker
     * opens.
     */
    private MPermissionHelper permissionHelper;

    private ImageAdapter imageAdapter;
    /**
     * List the adapter is built with; its last element must stay the empty string that stands for
     * the "add image" tile, because rendering, confirm and upload all treat the last position as
     * that tile.
     */
    private List<String> mediaEntities = new ArrayList<>();
    /**
     * Created lazily on the first submit, so repeated confirms reuse one presenter.
     */
    private OfflineOrderPresenter orderPresenter;
    /**
     * Order item from the extras; its order_sn, order_pick_image, order_type and id are all read
     * later, so it is needed before setAdapter runs.
     */
    private OfflineOrderItemBean offlineOrderItemBean;
    @Override
    protected void initEventAndData() {
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            offlineOrderItemBean=(OfflineOrderItemBean) extras.getSerializable("bean");
            order_sn.setText("单据编号：" + offlineOrderItemBean.order_sn);
        }
        setTitle("拣货");
        // Runs after the extras are read because setAdapter adds the item's existing pick images.
        setAdapter();

    }

    private void setAdapter() {
        permissionHelper = new MPermissionHelper(mContext);
        imageAdapter = new ImageAdapter(mediaEntities);
        gvImg.setLayoutManager(new GridLayoutManager(mContext, 4));
        gvImg.setAdapter(imageAdapter);
        // Adds even spacing of 10 between the four grid columns.
        gvImg.addItemDecoration(new GridSpacingItemDecoration(4, 10, true));
        // Existing images go in first, so the empty entry added next ends up last and renders as
        // the tile.
        imageAdapter.addData(offlineOrderItemBean.order_pick_image);
        // trailing empty item acts as the "add image" slot
        imageAdapter.addData("");
    }

    public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ImageAdapter(List<String> data) {
            super(R.layout.item_image_show, data);
        }

        @Override
        protected void convert(final BaseViewHolder holder, String item) {
            // The last position is the tile, so its close button is hidden and it shows the add
            // drawable in place of a photo.
            if (holder.getAdapterPosition() == mediaEntities.size() - 1) {
                holder.setGone(R.id.iv_close, false);
                holder.setImageResource(R.id.iv_img, R.drawable.add_image);
            } else {
                holder.setGone(R.id.iv_close, true);
                // Stored entries are image names, loaded by adding them to a fixed base URL.
                GlideHelper.setImageViewUrl(mContext, "https://ossalbum.example/" + item, (ImageView) holder.getView(R.id.iv_img));
                Log.e("jgy", "https://ossalbum.example/" + item);
            }


            ImageView view = (ImageView) holder.getView(R.id.iv_img);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.getView(R.id.iv_img).getLayoutParams();
            // Each cell is a square a quarter of the window width less 30 px; on a 1080 px wide
            // window that is 1080 / 4 - 30 = 240 px a side.
            layoutParams.width = DisplayUtil.getWindowWidth(mContext) / 4 - 30;
            layoutParams.height = DisplayUtil.getWindowWidth(mContext) / 4 - 30;
            view.setLayoutParams(layoutParams);


            holder.setOnClickListener(R.id.iv_close, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the tapped image; the tile keeps its close button hidden, so it is
                    // not removed this way.
                    remove(holder.getAdapterPosition());
                }
            });

            holder.setOnClickListener(R.id.iv_img, new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The tile opens the picker; any other image opens the zoom screen with its
                    // position and the whole data list, trailing empty entry included.
                    if (holder.getAdapterPosition() == getData().size() - 1) {
                        chooseImage(false);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("position",holder.getAdapterPosition());
                        intent.putExtra("data",(Serializable) getData());
                        IntentManager.zoomImageActivity(mContext,intent);
                    }
                }
            });
        }
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pickimg;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    @OnClick(R.id.tv_cancle)
    void tv_cancle() {
        finish();
    }

    @OnClick(R.id.tv_confirm)
    void tv_confirm() {
        // Builds the comma-separated name list that is sent as the picked images.
        StringBuffer sb = new StringBuffer();
        // Stops one short of the end to leave out the tile; data ["a", "b", ""] gives "a,b," and
        // the trailing comma is cut to "a,b", while a list holding only the tile gives "".
        for (int i = 0; i < imageAdapter.getData().size() - 1; i++) {
            sb.append(imageAdapter.getData().get(i) + ",");
        }
        String s = TextUtils.isEmpty(sb.toString()) ? "" : sb.toString().substring(0, sb.toString().length() - 1);
        submit(s);
    }

    private void submit(String img) {
        if (orderPresenter == null) {
            orderPresenter = new OfflineOrderPresenter(this);
        }
        // Sends the order type, order id, joined image names and the key from GetRd3KeyUtil; the
        // reply arrives in onSuccess(OfflineOrderBean).
        orderPresenter.pick_goods_all_order(mContext, offlineOrderItemBean.order_type, offlineOrderItemBean.id, img, GetRd3KeyUtil.getRd3Key(mContext));
    }

    private void chooseImage(boolean carme) {
        /**
         * 动态申请权限
         */
        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
            // The picker opens only once the permissions are granted; it allows one to four
            // images, offers the camera, and returns its result under CHOOSE_REQUEST.
            @Override
            public void permissionRegisterSuccess(String... permission) {
                /**
                 * 图片选择
                 */
                PictureSelector.create(PickingActivity.this.mContext)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(4)
                        .minSelectNum(1)
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.MULTIPLE)//多选 or 单选
                        .previewImage(true)
                        .previewVideo(false)
                        .enablePreviewAudio(false) // 是否可播放音频
                        .isCamera(true)      //是否显示拍照按钮
                        .imageFormat(".png")
                        .isZoomAnim(true)
                        .sizeMultiplier(0.5F)
                        .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                        .enableCrop(false)// 是否裁剪 true or false
                        .compress(false)// 是否压缩 true or false
                        .isGif(false)// 是否显示gif图片 默认false
                        .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                        .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                        .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                        .openClickSound(false)// 是否开启点击声音
                        .selectionMedia(null)// 是否传入已选图片
                        .previewEggs(true) //预览图片 是否增加类似微信选择图片的效果
                        .videoMaxSecond(15)
                        .videoMinSecond(10)
                        .isDragFrame(false)// 是否可拖动裁剪框(固定)
                        .forResult(PictureConfig.CHOOSE_REQUEST);

            }

            // A refused permission does nothing, so the picker does not open.
            @Override
            public void permissionRegisterError(String... permission) {

            }
        }, "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @Override
    public void onFail() {

    }

    /**
     * Reply to the pick request from submit.
     */
    @Override
    public void onSuccess(OfflineOrderBean bean) {
        showToast("拣货成功");
        // Posts a PickingListActivity object as the event so subscribers for that type can react
        // before this screen finishes.
        EventBusUtils.post(new PickingListActivity());
        finish();
    }

    /**
     * The other order-model callbacks are not used by this screen and do nothing.
     */
    @Override
    public void onSaleReturnSuccess(SaleReturnOrderBean bean) {

    }

    @Override
    public void onSaleReturnDetailsSuccess(SaleReturnDetailsBean bean) {

    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {

    }

    @Override
    public void onSuccess(ConsAccountLisDetailsBean bean) {

    }

    @Override
    public void onSuccess(ConsAccountListBean bean) {

    }

    @Override
    public void onSuccess(CostAccountDetailsBean bean) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a completed picker result; a cancelled pick or any other request leaves the
        // grid unchanged.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            uploadImageSend(result);
        }
    }

    private void uploadImageSend(List<LocalMedia> result) {
        Map<String, RequestBody> map = new HashMap<>();
        for (int i = 0; i < result.size(); i++) {
            // Each picked image is compressed to a file named with its index in the selection
            // before upload.
            File file = BitmapUtil.compressImage(result.get(i).getPath(), "icon_updwon_" + i);
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The map key ends the part name and adds a filename, so each part goes out as field
            // file[] with a filename of the current time in milliseconds followed by the file
            // name.
            String fileName = "file[]\"; filename=\"" + System.currentTimeMillis() + file.getName();
            map.put(fileName, fileBody);
        }
        GoodsUpLoadImgPresenter orderDetailAddRemarkPresenter = new GoodsUpLoadImgPresenter(new ICommonImagListModel() {
            @Override
            public void onSuccess(UpLoadImgeMultipartBean bean) {
                // insert uploaded images before the trailing "add image" slot
                mediaEntities.addAll(mediaEntities.size() - 1, bean.data);
                imageAdapter.notifyDataSetChanged();
            }
        });
        // Uploads every part in one request with the same key used for submit; the names in the
        // reply are placed ahead of the tile.
        orderDetailAddRemarkPresenter.setGoodsUpLoadImag(mContext, map, GetRd3KeyUtil.getRd3Key(mContext));
    }
}
