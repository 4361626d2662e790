/*
 * Lets the user build an ordered list of up to eight commodity images and then submit it or hand
 * it back to the caller. The list arrives in the "img" extra, is shown in a two-column
 * RecyclerView, and can be reordered by long-press drag. New images come from the camera or a
 * single-image Phoenix picker and are uploaded as multipart through GoodsUpLoadImgPresenter. The
 * presenter's onSuccess callbacks append the returned URLs to dataSourceList and refresh the
 * adapter. tv_fabu posts a CommoditySubmitImageEvent; a sticky CommoditySubmitEvent then closes
 * the screen on success, and tv_shangyibu returns the list with result code 100.
 */
package com.tellarix.app.commodity.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.adapter.CommodityImgRecyclerAdapter;
import com.tellarix.app.commodity.classify.impl.ItemTouchCallBack;
import com.tellarix.app.commodity.presenter.GoodsUpLoadImgPresenter;
import com.tellarix.app.commodity.rbean.RCommodityImageBean;
import com.tellarix.app.common.bean.CommonUpLoadImgeBean;
import com.tellarix.app.common.bean.UpLoadImgeMultipartBean;
import com.tellarix.app.common.model.ICommonImagListModel;
import com.tellarix.app.common.model.ICommonImagModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.gridview.DragGridView;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.commodity.CommoditySubmitEvent;
import com.tellarix.app.eventbus.commodity.CommoditySubmitImageEvent;
import com.tellarix.app.fileProvider.FileProvider7;
import com.tellarix.app.inappliy.bean.ImageFolderBean;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.retrofit2RxJava.exception.BaseExceptionUtil;
import com.tellarix.app.util.MPermissionHelper;
import com.tellarix.app.util.SystemUtil;
import com.tellarix.app.util.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommodityImgAddActivity extends BaseTitleActivity implements ICommonImagModel, ICommonImagListModel {

    @BindView(R.id.iv_upload_img)
    ImageView ivUploadImg;
    @BindView(R.id.gv_content)
    DragGridView gvContent;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.tv_shuoming)
    TextView tvShuoming;
    @BindView(R.id.tv_shangyibu)
    TextView tvShangyibu;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.rlv_content)
    RecyclerView rlvContent;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.sc_)
    ScrollView sc_;
    /**
     * Read from the "m_cat_id" extra and only forwarded in the submit event.
     */
    private String m_cat_id;
    /**
     * Holds the "isCheck" extra; only the value "1" is tested.
     */
    private String is_detail;
    /**
     * Read from the "goods_id" extra and only passed to the adapter.
     */
    private String goods_id;

    private ArrayList<ImageFolderBean> sfzfmUpLoadList = new ArrayList<>();
    /**
     * Absolute path of the camera output file; it is saved and restored with instance state so the
     * upload in onActivityResult still finds the file if the activity was recreated while the
     * camera was open.
     */
    private String mTempPhotoPath;
    /**
     * Content URI built by FileProvider7 for the camera output file; outimageUri holds the same
     * value.
     */
    private Uri imageUri, outimageUri;
    /**
     * Ordered images shown by the adapter; drag changes the order, and the multipart upload path
     * ensures that some element has is_major "1". Every change made here is followed by an adapter
     * notify call.
     */
    private List<RCommodityImageBean> dataSourceList = new ArrayList<>();
    private CommodityImgRecyclerAdapter imgRecyclerAdapter;
    private ItemTouchHelper mItemTouchHelper;
    private MPermissionHelper permissionHelper;

    @Override
    protected int getLayout() {
        return R.layout.activity_commodity_imgadd;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    /**
     * Reads the extras, builds the grid and drag handling, creates the presenter and registers for
     * events; the extra keys match what tv_shangyibu writes back.
     */
    @Override
    protected void initEventAndData() {
        setTitle("添加图片");
        // The box starts checked, and the isCheck test below can only check it again.
        cbCheck.setChecked(true);
        permissionHelper = new MPermissionHelper(this);
        m_cat_id = getIntent().getStringExtra("m_cat_id");
        goods_id = getIntent().getStringExtra("goods_id");
        // Unchecked cast of the serialized "img" extra; when the extra is absent, an empty list
        // takes its place.
        dataSourceList = (List<RCommodityImageBean>) getIntent().getSerializableExtra("img");
        if (dataSourceList == null) {
            dataSourceList = new ArrayList<>();
        }
        is_detail = getIntent().getStringExtra("isCheck");
        if ("1".equals(is_detail)) {
            cbCheck.setChecked(true);

        }
        // The two-column GridLayoutManager makes MyItemTouchHelper allow drag in all four
        // directions.
        rlvContent.setLayoutManager(new GridLayoutManager(this, 2));
        imgRecyclerAdapter = new CommodityImgRecyclerAdapter(this, dataSourceList, goods_id);
        rlvContent.setAdapter(imgRecyclerAdapter);
        // The adapter's own add callback goes through the same eight-image check as the upload
        // icon.
        imgRecyclerAdapter.setOnListen(new CommodityImgRecyclerAdapter.setAddListen() {
            @Override
            public void addListen() {
                AddImage();
            }
        });
        ItemTouchCallBack itemTouchCallBack = new ItemTouchCallBack();
        itemTouchCallBack.setOnItemTouchListener(new ItemTouchCallBack.OnItemTouchListener() {
            @Override
            public void onMove(int fromPosition, int toPosition) {
                // Bubbles the item one step at a time so every element between the two positions
                // shifts by one. For example, moving 1→3 on [A,B,C,D] gives [A,C,B,D] and then
                // [A,C,D,B], so fromData already sits at toPosition before the set.
                RCommodityImageBean fromData = dataSourceList.get(fromPosition);
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(dataSourceList, i, i + 1);
                    }
                } else if (fromPosition > toPosition) {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(dataSourceList, i, i - 1);
                    }
                }
                dataSourceList.set(toPosition, fromData);
                imgRecyclerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSwiped(int position) {

            }
        });
        // The helper is built with MyItemTouchHelper, whose onMove reorders dataSourceList; the
        // callback built above is not passed to it.
        mItemTouchHelper = new ItemTouchHelper(new MyItemTouchHelper());
        mItemTouchHelper.attachToRecyclerView(rlvContent);
        // Created here, and onActivityResult creates it again if it is null.
        imagPresenter = new GoodsUpLoadImgPresenter(this);
        // Registering makes EventBus deliver any sticky CommoditySubmitEvent already posted, as
        // well as later ones.
        EventBusUtils.register(this);
    }

    /**
     * tv_shuoming is routed here but matches no case, so tapping it does nothing.
     */
    @OnClick({R.id.iv_upload_img, R.id.tv_shangyibu, R.id.tv_fabu, R.id.tv_shuoming})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_upload_img:
                AddImage();
                break;
            case R.id.tv_fabu:
                // Skips a second tap that comes quickly after the first, so one press posts only
                // one submit event.
                if (SystemUtil.isFastDoubleClick()) {
                    return;
                }
                if (dataSourceList == null) {
                    return;
                }
                // Carries the current order of dataSourceList, the category and the check state as
                // "1" or "0"; the outcome comes back as a CommoditySubmitEvent in receiveEventBus.
                CommoditySubmitImageEvent event = new CommoditySubmitImageEvent();
                event.imgs = dataSourceList;
                event.m_cat_id = m_cat_id;
                event.isCheck = cbCheck.isChecked() ? "1" : "0";
                EventBusUtils.post(event);
                break;
            case R.id.tv_shangyibu:
                // Returns the list and check state under the same "img" and "isCheck" keys that
                // initEventAndData reads, so the caller can reopen the screen in the same state.
                Intent intentq = new Intent();
                intentq.putExtra("img", (Serializable) dataSourceList);
                intentq.putExtra("isCheck", cbCheck.isChecked() ? "1" : "0");
                setResult(100, intentq);
                finish();

                break;
        }
    }


    /**
     * The cap is checked only before the picker opens: with seven images a new pick is allowed and
     * brings the count to eight, while with eight a toast is shown instead.
     */
    private void AddImage() {
        if (dataSourceList.size() >= 8) {
            showToast("最多上传8张图片");
            return;
        }
        show();
    }

    /**
     * Opens a bottom sheet anchored under llTop with camera, album and cancel actions. Each action
     * dismisses the sheet before asking for permissions, and a refused permission leaves the
     * screen unchanged.
     */
    private void show() {
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_selector_imgae_bottom)
                .setAnimationStyle(R.style.PickerAnim)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(new CommonPopWindow.ViewClickListener() {
                    @Override
                    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
                        switch (mLayoutResId) {
                            case R.layout.pop_selector_imgae_bottom:
                                TextView tv_take_photo = (TextView) view.findViewById(R.id.tv_take_photo);
                                TextView tv_photo_album = (TextView) view.findViewById(R.id.tv_photo_album);
                                TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
                                tv_take_photo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        CommonPopWindow.dismiss();
                                        // The camera needs CAMERA plus storage access, because the
                                        // photo is written to a file on external storage.
                                        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                                            @Override
                                            public void permissionRegisterSuccess(String... permission) {
                                                takePhoto();
                                            }

                                            @Override
                                            public void permissionRegisterError(String... permission) {

                                            }
                                        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);


                                    }
                                });
                                tv_photo_album.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        CommonPopWindow.dismiss();
                                        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                                            @Override
                                            public void permissionRegisterSuccess(String... permission) {
                                                // Single-image picker with compression and no
                                                // in-picker camera; its result returns under request
                                                // code 889.
                                                Phoenix.with()
                                                        .theme(PhoenixOption.THEME_BLUE)
                                                        .fileType(MimeType.ofImage())
                                                        .maxPickNumber(1)
                                                        .minPickNumber(0)
                                                        .spanCount(4)
                                                        .enablePreview(true)
                                                        .enableCamera(false)
                                                        .enableAnimation(false)
                                                        .enableCompress(true)
                                                        .compressPictureFilterSize(300)
                                                        .compressVideoFilterSize(2018)
                                                        .thumbnailHeight(160)
                                                        .thumbnailWidth(160)
                                                        .enableClickSound(false)
                                                        .videoFilterTime(0)
                                                        .mediaFilterSize(0)
                                                        .start(CommodityImgAddActivity.this, 1, 889);
                                            }

                                            @Override
                                            public void permissionRegisterError(String... permission) {

                                            }
                                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                    }
                                });
                                tv_cancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        CommonPopWindow.dismiss();
                                    }
                                });
                        }
                    }
                })
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.7f)
                .build(this)
                .showAsBottom(llTop);
    }

    /**
     * Writes the capture to the fixed file takePhoto/photo_appliyin.jpeg on external storage,
     * deleting any earlier file with that name first. It passes that file's FileProvider7 URI as
     * EXTRA_OUTPUT and starts the camera with request code 0.
     */
    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File dir = new File(Environment.getExternalStorageDirectory() + File.separator + "takePhoto" + File.separator);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, "photo_appliyin.jpeg");
        System.out.println("图片存在？===" + file.exists());
        if (file.exists()) {
            file.delete();
        }
        // Recorded before the camera starts, because the camera result intent is not read for the
        // path.
        mTempPhotoPath = file.getAbsolutePath();
        System.out.println("图片路劲====" + mTempPhotoPath);
        imageUri = FileProvider7.getUriForFile(this, file);
        outimageUri = imageUri;
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 0);
    }

    /**
     * Keeps the camera file path across process death or recreation while the camera app is in
     * front.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mTempPhotoPath", mTempPhotoPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mTempPhotoPath = savedInstanceState.getString("mTempPhotoPath");
    }

    /**
     * Returns the path of photo_choose.jpeg in the same takePhoto directory, creating the
     * directory if needed; the file itself is not created.
     */
    private String getChooseImgPath() {
        String path = null;
        File dir = new File(Environment.getExternalStorageDirectory() + File.separator + "takePhoto" + File.separator);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, "photo_choose.jpeg");
        path = file.getAbsolutePath();
        return path;
    }

    private GoodsUpLoadImgPresenter imagPresenter;

    /**
     * Only RESULT_OK results are handled. Codes 0 (camera) and 889 (picker) each wrap one local
     * file as a multipart body and hand it to the presenter, whose callbacks are the onSuccess
     * methods below.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            Map<String, RequestBody> imagList = new HashMap<>();

            switch (requestCode) {
                case 0:

                    RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), new File(mTempPhotoPath));
                    Log.e("jgy", mTempPhotoPath);
                    // The map key closes the part name's quote and appends a filename parameter.
                    // When it is written into a Content-Disposition header, the part gets name
                    // "file[]" and the local path as its filename.
                    imagList.put("file[]\"; filename=\"" + mTempPhotoPath, body);
                    if (imagPresenter == null) {
                        imagPresenter = new GoodsUpLoadImgPresenter(this);
                    }
                    imagPresenter.setGoodsUpLoadImag(this, imagList, GetRd3KeyUtil.getRd3Key(this));

                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    PictureSelector.obtainMultipleResult(data);
                    break;
                case 6709:
                    ClipImageActivity.ClipOptions.createFromBundle(data).getOutputPath();
                    break;
                // Only the first picked entity is uploaded, matching maxPickNumber(1).
                case 889:
                    List<MediaEntity> mResultList = Phoenix.result(data);
                    RequestBody imgbody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(mResultList.get(0).getLocalPath()));
                    Log.e("jgy", mResultList.get(0).getLocalPath());
                    imagList.put("file[]\"; filename=\"" + mResultList.get(0).getLocalPath(), imgbody);
                    if (imagPresenter == null) {
                        imagPresenter = new GoodsUpLoadImgPresenter(this);
                    }
                    imagPresenter.setGoodsUpLoadImag(this, imagList, GetRd3KeyUtil.getRd3Key(this));
                    break;

            }
        }
    }



    /**
     * Starts the system crop action with a 1:1 aspect ratio and 150x150 output, asking for the
     * data to be returned, with request code 6709.
     */
    private void pictureCropping(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 6709);
    }


    /**
     * Single-URL upload result: the URL is appended only when code is RESULT_CODE_SUCCESS and data
     * is non-null. This path leaves is_major untouched.
     */
    @Override
    public void onSuccess(CommonUpLoadImgeBean dataBean) {
        if (dataBean == null) {
            return;
        }
        if (dataBean.code == Constants.RESULT_CODE_SUCCESS) {
            if (dataBean.data == null) {
                return;
            }
            dataSourceList.add(new RCommodityImageBean(dataBean.data.url));
            imgRecyclerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Multipart upload result. Each returned URL is appended with is_major "0". If no image is
     * then marked "1", the first one is. For example, an empty list plus [u1] makes u1 major, and
     * a later [u2] stays "0" because u1 already is. The server's msg is shown as a toast.
     */
    @Override
    public void onSuccess(UpLoadImgeMultipartBean dataBean) {
        if (dataBean == null) {
            return;
        }
        if (dataBean.data == null) {
            return;
        }
        if (dataBean.code == Constants.RESULT_CODE_SUCCESS) {
            for (int i = 0; i < dataBean.data.size(); i++) {
                RCommodityImageBean imageBean = new RCommodityImageBean();
                imageBean.is_major = "0";
                imageBean.url = dataBean.data.get(i);
                dataSourceList.add(imageBean);
            }
            boolean isMajor = false;
            for (int i = 0; i < dataSourceList.size(); i++) {
                if ("1".equals(dataSourceList.get(i).is_major)) {
                    isMajor = true;
                    break;
                }
            }
            if (dataSourceList.size() > 0 && !isMajor) {
                dataSourceList.get(0).is_major = "1";
            }
            imgRecyclerAdapter.notifyDataSetChanged();
            showToast(dataBean.msg);
        }
    }

    /**
     * Sticky delivery means a result posted before registration still arrives. onDestroy removes
     * the sticky event, so a later instance is not closed by an old result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(CommoditySubmitEvent event) {
        if (event == null) {
            return;
        }
        if (event.isSuccess) {
            finish();
            ToastUtil.shortShow(this, "操作成功");
        } else {
            BaseExceptionUtil.onError(event.error);
        }
    }


    /**
     * Enables long-press drag with no swipe; grids may move in four directions, other layouts only
     * up and down.
     */
    public class MyItemTouchHelper extends ItemTouchHelper.Callback {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                final int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            } else {
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                final int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }
        }


        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {

            // Same step-by-step swap as the listener in initEventAndData. With equal positions
            // neither loop runs, and notifyItemMoved animates only the single move.
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(dataSourceList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(dataSourceList, i, i - 1);
                }
            }
            imgRecyclerAdapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }


        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        /**
         * Greys the dragged item while a drag is active; clearView turns it white again once the
         * interaction ends.
         */
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setBackgroundColor(0xFFCCCCCC);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }


        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            viewHolder.itemView.setBackgroundColor(getColor(R.color.white));
        }
    }

    /**
     * Removes the sticky submit result and stops event delivery, pairing the register call in
     * initEventAndData.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.removeStickyEvent(CommoditySubmitEvent.class);
        EventBusUtils.unregister(this);
    }
}
