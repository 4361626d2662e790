/*
 * Shows a grid of image paths whose last entry acts as an "add" tile. Each path is loaded from a
 * fixed image host. Users can delete or preview images, and can open a gallery picker to add more.
 * convert decides each row's role by comparing its adapter position with the list size, so every
 * deletion calls notifyDataSetChanged to give the add tile role to the new last row. Tapping the
 * add tile first notifies the host through onChooseImg, then requests permissions and launches the
 * picker, whose result returns to the host Activity under PictureConfig.CHOOSE_REQUEST. isClick
 * locks adding and deleting, but not previewing.
 */
package com.tellarix.app.mine.offlineorder.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.MPermissionHelper;
import com.tellarix.app.util.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * When true, the close button removes entries by matching their value instead of by adapter
     * position.
     */
    private boolean isBrandImg = false;

    /**
     * False makes the close and add taps return early; tapping an image still opens the preview.
     */
    public void setClick(boolean click) {
        isClick = click;
    }

    public void setBrandImg(boolean brandImg) {
        isBrandImg = brandImg;
    }

    private boolean isClick=true;
    private MPermissionHelper permissionHelper;
    private Context context;
    /**
     * Caller-supplied index passed unchanged to onChooseImg, so a host that uses several of these
     * adapters can tell which one asked to add images.
     */
    private int position;
    /**
     * Compared against the data size, which counts the add tile: with the default of 10, adding is
     * refused once the list holds 11 entries (10 images plus the tile).
     */
    private int maxCount=10;
    /**
     * Media handed to the gallery picker as its current selection. It is replaced, not merged, by
     * setSelectImgae.
     */
    List<LocalMedia> SelectImage = new ArrayList<>();

    /**
     * context must be an Activity, because it is cast here and again when the picker opens; any
     * other Context throws ClassCastException at construction.
     */
    public ChooseImageAdapter(List<String> data, Context context, int Position) {
        super(R.layout.item_image_show, data);
        permissionHelper = new MPermissionHelper((Activity) context);
        this.context = context;
        this.position=Position;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // the last item is the "add image" placeholder
        if (helper.getAdapterPosition() == getData().size() - 1){
            // BaseViewHolder.setGone(id, false) makes the view GONE, so the add tile has no close
            // button and cannot be deleted, while image rows show it.
            helper.setGone(R.id.iv_close,false);
            helper.setImageResource(R.id.iv_img,R.drawable.add_image);
        }else{
            helper.setGone(R.id.iv_close,true);
            // Items hold paths relative to a fixed image host, and Glide loads the joined URL.
            GlideHelper.setImageViewUrl(mContext, "https://oss.images.example/" + item, helper.getView(R.id.iv_img));
            Log.e("jgy", "https://oss.images.example/" + item);
        }
        ImageView imageView = helper.getView(R.id.iv_img);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) helper.getView(R.id.iv_img).getLayoutParams();
        // Each cell is a square whose side is a quarter of the window width minus 25 dp. For
        // example, on a 1080 px window where 25 dp is 75 px, the side is 270 - 75 = 195 px.
        params.width = DisplayUtil.getWindowWidth(mContext) / 4 - DisplayUtil.dip2px(mContext, 25);
        params.height = DisplayUtil.getWindowWidth(mContext) / 4 - DisplayUtil.dip2px(mContext, 25);
        imageView.setLayoutParams(params);

        // Listeners are reattached on every bind and read getAdapterPosition at click time, so
        // they act on the row's current position rather than its position at bind time.
        helper.setOnClickListener(R.id.iv_close, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isClick)
                    return;
                // List.remove(Object) deletes the first entry equal to item, which can be a
                // different row than the one tapped when the list holds duplicate paths.
                if (isBrandImg) {
                    for (int i = 0; i < getData().size(); i++) {
                        if (getData().get(i).equals(item)) {
                            getData().remove(item);
                            notifyDataSetChanged();
                        }
                    }
                } else {
                    // Rebinding all rows after a removal lets convert recompute which row is last
                    // and therefore which row is the add tile.
                    getData().remove(helper.getAdapterPosition());
                    notifyDataSetChanged();
                }
            }
        });

        helper.setOnClickListener(R.id.iv_img, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the last row adds images; every other row opens the zoom preview.
                if(helper.getAdapterPosition()==getData().size()-1){
                    if (!isClick)
                        return;
                    // The size includes the add tile. With maxCount 10, a list of 10 entries (9
                    // images) passes this check, while 11 entries shows the limit toast.
                    if (getData().size() > maxCount) {
                        ToastUtil.showShortToast("最多选择" + maxCount + "张");
                        return;
                    }
                    // Runs before the permission request and picker launch, so the host is
                    // notified even if permissions are then denied.
                    if (onChooseImg != null) {
                        onChooseImg.chooseImgae(position);
                    }
                    chooseImage(false);
                }else{
                    // Empty strings are left out of the list passed to the zoom screen.
                    List<String> imgList = new ArrayList<>();
                    for (int i = 0; i < getData().size(); i++) {
                        if(!TextUtils.isEmpty(getData().get(i))){
                            imgList.add(getData().get(i));
                        }
                    }
                    Intent intent = new Intent();
                    // The tapped row's adapter position is sent as the starting index.
                    intent.putExtra("position", helper.getAdapterPosition());
                    // ArrayList is Serializable; the cast selects the putExtra(String,
                    // Serializable) overload.
                    intent.putExtra("data", (Serializable) imgList);
                    IntentManager.zoomImageActivity(mContext, intent);
                }

            }
        });

    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setonChooseImg(ChooseImageAdapter.onChooseImg onChooseImg){
        this.onChooseImg = onChooseImg;
    }

    onChooseImg onChooseImg;

    public interface onChooseImg{
        void chooseImgae(int postion);
    }

    /**
     * Keeps the caller's list reference, so changes the caller later makes to that list are seen
     * by the next gallery launch.
     */
    public void setSelectImgae(List<LocalMedia> imgList){
        this.SelectImage = imgList;
    }

    /**
     * Asks for camera and storage permissions together. Once they are granted, it opens either the
     * camera or the gallery, with at most maxCount images; isCamera chooses which.
     */
    private void chooseImage(final boolean isCamera) {
        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
            @Override
            public void permissionRegisterSuccess(String... permission) {
                // Camera capture starts with no preselected media.
                if (isCamera) {
                    PictureSelector.create((Activity) context)
                            .openCamera(PictureMimeType.ofImage())
                            .maxSelectNum(maxCount)
                            .minSelectNum(1)
                            .imageSpanCount(4)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .previewImage(true)
                            .previewVideo(false)
                            .enablePreviewAudio(false)
                            .isCamera(true)
                            .imageFormat(PictureMimeType.PNG)
                            .isZoomAnim(true)
                            .sizeMultiplier(0.5f)
                            .setOutputCameraPath("/CustomPath")
                            // 是否裁剪
                            .enableCrop(false)
                            // 是否压缩
                            .compress(false)
                            // 是否开启gif
                            .isGif(false)
                            .freeStyleCropEnabled(false)
                            .circleDimmedLayer(false)
                            .showCropFrame(false)
                            .showCropGrid(false)
                            .openClickSound(false)
                            // 当前已选中的图片 List
                            .selectionMedia(null)
                            .previewEggs(true)
                            //裁剪压缩质量
                            .cropCompressQuality(90)
                            //压缩图片的限制大小
                            .minimumCompressSize(100)
                            .synOrAsy(true)
                            .videoMaxSecond(15)
                            .videoMinSecond(10)
                            .isDragFrame(false)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                } else {
                    // Gallery mode preselects SelectImage and caps the selection at maxCount, the
                    // same field the add tap checks.
                    PictureSelector.create((Activity) context)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(maxCount)
                            .minSelectNum(1)
                            .imageSpanCount(4)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .previewImage(true)
                            .previewVideo(false)
                            .enablePreviewAudio(false)
                            .isCamera(true)
                            .imageFormat(PictureMimeType.PNG)
                            .isZoomAnim(true)
                            .sizeMultiplier(0.5f)
                            .setOutputCameraPath("/CustomPath")
                            // 是否裁剪
                            .enableCrop(false)
                            // 是否压缩
                            .compress(false)
                            // 当前已选中的图片 List
                            .selectionMedia(SelectImage)
                            // 是否开启gif
                            .isGif(false)
                            .freeStyleCropEnabled(false)
                            .circleDimmedLayer(false)
                            .showCropFrame(false)
                            .showCropGrid(false)
                            .openClickSound(false)
                            .previewEggs(true)
                            //裁剪压缩质量
                            .cropCompressQuality(90)
                            //压缩图片的限制大小
                            .minimumCompressSize(100)
                            .synOrAsy(true)
                            .videoMaxSecond(15)
                            .videoMinSecond(10)
                            .isDragFrame(false)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            }

            // Nothing runs on denial, so the picker does not open.
            @Override
            public void permissionRegisterError(String... permission) {

            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


}
