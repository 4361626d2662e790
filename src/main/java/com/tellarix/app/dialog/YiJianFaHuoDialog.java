/*
 * A dialog that collects images into a four-column grid and reports their paths as one
 * comma-joined string. mediaEntities is shared with ImageAdapter and keeps an empty placeholder as
 * its last entry, which the grid draws as the add-image tile. chooseImage opens PictureSelector
 * once permissions are granted, and the host Activity then feeds the picked paths to setImageList,
 * which inserts them before the placeholder. Confirming runs ok, which checks the label and the
 * image count, passes the joined paths to the ISubmitData callback through uploadImageSend and
 * then closes the dialog.
 */
package com.tellarix.app.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guoxiaoxing.phoenix.picker.widget.GridSpacingItemDecoration;
import com.tellarix.app.R;
import com.tellarix.app.function.bean.ShippingTypeBean;
import com.tellarix.app.function.model.IShippingTypeModel;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.offlineorder.bean.OfflineOrderShippingBean;
import com.tellarix.app.mine.offlineorder.model.IOfflineOrderShippingModel;
import com.tellarix.app.util.MPermissionHelper;
import com.tellarix.app.util.ToastUtil;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class YiJianFaHuoDialog implements IShippingTypeModel, IOfflineOrderShippingModel {
    private Dialog dialog;
    private Context context;
    private MPermissionHelper permissionHelper;
    /**
     * The adapter is built on this same list object, so adding to it and calling
     * notifyDataSetChanged refreshes the grid; the last entry is always the placeholder tile.
     */
    private List<String> mediaEntities = new ArrayList<>();
    private TextView btn_ok, btn_canel;
    private ImageAdapter imageAdapter;
    private RecyclerView gvImg;
    /**
     * Screen width in pixels, set in the constructor and reused by the adapter to size each tile.
     */
    private int displayWidth;
    private ImageView choose_camera;
    private TextView btnContent;
    /**
     * Receives the joined path string; while it is null, confirming still closes the dialog but
     * reports nothing.
     */
    public ISubmitData iSubmitData;

    /**
     * The label also decides whether ok demands an image; a null content leaves the current label
     * unchanged.
     */
    public void setContent(String content) {
        if (content == null) return;
        btnContent.setText(content);
    }

    public YiJianFaHuoDialog(final Context context) {
        this.context = context;

        AlertDialog builder = new AlertDialog.Builder(context, R.style.dialogNoBg).create();
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_fahuo_delivery, null);

        // The cast needs the context to be an Activity; any other Context throws
        // ClassCastException here.
        permissionHelper = new MPermissionHelper((Activity) context);
        btn_ok = inflate.findViewById(R.id.btn_ok);
        btn_canel = inflate.findViewById(R.id.btn_cancel);
        choose_camera = inflate.findViewById(R.id.choose_camera);
        btnContent = inflate.findViewById(R.id.btn_content);
        gvImg = inflate.findViewById(R.id.gv_img);

        permissionHelper = new MPermissionHelper((Activity) context);
        dialog = new Dialog(context, R.style.dialogNoBg);

        // Seeds the placeholder slot that convert draws as the add button; setImageList and
        // uploadImageSend both rely on it staying last.
        mediaEntities.add("");
        imageAdapter = new ImageAdapter(mediaEntities);
        gvImg.setLayoutManager(new GridLayoutManager(context, 4));
        gvImg.setAdapter(imageAdapter);
        gvImg.addItemDecoration(new GridSpacingItemDecoration(4, 10, true));

        dialog.setContentView(inflate);

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        displayWidth = dm.widthPixels;
        int displayHeight = dm.heightPixels;
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  // 获取对话框当前的参数值
        // Example: on a 1080px-wide screen the window is 864px wide, and the adapter divides that
        // same 0.8 width by four to size its tiles.
        p.width = (int) (displayWidth * 0.8); // 宽度设置为屏幕的0.8
        p.height = displayHeight * 1; // 高度设置为屏幕高度
        // Touches outside the window do not cancel it; the cancel and confirm buttons close it
        // through dismiss.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(p);

        btn_canel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ok();
            }
        });
        choose_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseImage(true);
            }
        });

    }

    /**
     * The dialog stays open with a toast only when the label is the one-click text and the list
     * holds just the placeholder (size 1); with any other label it submits even with no images,
     * which sends "".
     */
    private void ok() {
        if (btnContent.getText().toString().equals("一键发货") && imageAdapter.getData().size() == 1) {
            ToastUtil.shortShow(context, "请选择图片");
            return;
        }
        uploadImageSend();
        dismiss();
    }

    /**
     * Example: ["a.png", "b.png", ""] loops over i = 0..1 to build "a.png,b.png,", and the
     * substring then sends "a.png,b.png"; a list with only the placeholder sends "".
     */
    private void uploadImageSend() {
        StringBuffer strBuffer = new StringBuffer();
        for (int i = 0; i < mediaEntities.size() - 1; i++) {//由于最后一项是默认的  所以这里的size要-1
            strBuffer.append(mediaEntities.get(i) + ",");
        }
        // A non-empty buffer always ends with a comma, so cutting one character removes exactly
        // the trailing separator.
        if (strBuffer.toString().length() > 0) {
            if (iSubmitData != null)
                iSubmitData.onUploadImage(strBuffer.toString().substring(0, strBuffer.toString().length() - 1));
        } else {
            if (iSubmitData != null)
                iSubmitData.onUploadImage("");
        }
    }

    public void show() {
        dialog.show();
    }

    /**
     * The null and isShowing checks make repeated calls harmless, as when ok dismisses after
     * reporting.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * isCamera true opens the camera and false opens the gallery; either way the picker opens only
     * after all three permissions are granted.
     */
    private void chooseImage(boolean isCamera) {
        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
            @Override
            public void permissionRegisterSuccess(String... permission) {
                PictureSelectionModel model;
                if (isCamera) {
                    model = PictureSelector.create((Activity) context).openCamera(PictureMimeType.ofImage());
                } else {
                    model = PictureSelector.create((Activity) context).openGallery(PictureMimeType.ofImage());
                }
                // Request code PictureConfig.CHOOSE_REQUEST is what the hosting Activity must match
                // in onActivityResult to pass the picked paths to setImageList.
                model.maxSelectNum(4)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true) //预览
                        .previewVideo(false)// 预览视频
                        .enablePreviewAudio(false) // 播放音频
                        .isCamera(true) // 是否显示拍照按钮
                        .imageFormat(".png")// 拍照保存图片格式后缀
                        .isZoomAnim(true) // 图片列表点击 缩放效果
                        .sizeMultiplier(0.5f)
                        .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                        .enableCrop(false)// 是否裁剪
                        .compress(false)// 是否压缩
                        .isGif(false)// 是否显示gif图片
                        .freeStyleCropEnabled(false)
                        .circleDimmedLayer(false)// 是否圆形裁剪
                        .showCropFrame(false) // 是否显示裁剪矩形边框
                        .showCropGrid(false)
                        .openClickSound(false) // 是否开启点击声音
                        .selectionMedia(null)
                        .previewEggs(true)
                        .videoMaxSecond(15)
                        .videoMinSecond(10)
                        .isDragFrame(false)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }

            // On denial nothing opens and no message is shown.
            @Override
            public void permissionRegisterError(String... permission) {
            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Example: ["a", ""] plus ["b", "c"] becomes ["a", "b", "c", ""], so the placeholder stays at
     * the end.
     */
    public void setImageList(List<String> list) {
        mediaEntities.addAll(mediaEntities.size() - 1, list);//倒数第二个添加  为什么呢  因为最后一个是图片选择按钮
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * Non-static inner class, so it reads the dialog's mediaEntities and displayWidth and calls
     * its chooseImage.
     */
    public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ImageAdapter(List<String> data) {
            super(R.layout.item_image_show, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            // The last position is the placeholder: it hides the close icon and shows the
            // add_image drawable instead of loading a URL.
            if (holder.getAdapterPosition() == mediaEntities.size() - 1) {
                holder.setGone(R.id.iv_close, false);
                holder.setImageResource(R.id.iv_img, R.drawable.add_image);
            } else {
                holder.setGone(R.id.iv_close, true);
                // Each real entry is loaded through Glide as the fixed host prefix followed by the
                // stored path.
                GlideHelper.setImageViewUrl(mContext, "https://images.example/" + item, (ImageView) holder.getView(R.id.iv_img));
                Log.e("jgy", "https://images.example/" + item);
            }
            ImageView ivImg = holder.getView(R.id.iv_img);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.getView(R.id.iv_img).getLayoutParams();
            // Example: width 1080 gives 864 / 4 = 216, minus 15 = 201px; width and height both
            // come out 201 here, although one casts before subtracting and the other after.
            layoutParams.width = (int) ((displayWidth * 0.8 / 4.0) - 15);
            layoutParams.height = (int) (displayWidth * 0.8 / 4.0) - 15;
            ivImg.setLayoutParams(layoutParams);

            // BaseQuickAdapter.remove drops the entry from the backing list, which is
            // mediaEntities, so the placeholder still ends up last.
            holder.setOnClickListener(R.id.iv_close, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    remove(holder.getAdapterPosition());
                }
            });
            holder.setOnClickListener(R.id.iv_img, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the placeholder opens the gallery, unlike the camera icon; any other
                    // tile opens the zoom view with its position and the full list, placeholder
                    // included, which serializes because the list is an ArrayList.
                    if (holder.getAdapterPosition() == getData().size() - 1) {
                        chooseImage(false);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("position", holder.getAdapterPosition());
                        intent.putExtra("data", (Serializable) getData());
                        IntentManager.zoomImageActivity(mContext, intent);
                    }
                }
            });
        }
    }

    /**
     * Model callbacks with empty bodies; a result passed here changes nothing in the dialog.
     */
    @Override
    public void onSuccess(ShippingTypeBean model) {

    }

    @Override
    public void onSuccess(OfflineOrderShippingBean model) {

    }

    /**
     * Implemented by the caller to receive the comma-joined paths, or "" when none were picked.
     */
    public interface ISubmitData {
        void onUploadImage(String imageList);
    }

    /**
     * The field is also public, so callers can assign it directly as well.
     */
    public void setiISubmitData(ISubmitData iSubmitData) {
        this.iSubmitData = iSubmitData;
    }
}
