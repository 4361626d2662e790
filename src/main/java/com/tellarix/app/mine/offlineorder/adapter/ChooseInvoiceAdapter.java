/*
 * Holds a grid of invoice image paths loaded from a fixed image host. The last entry is an "add"
 * tile that launches a gallery picker. convert chooses each row's role from its adapter position
 * compared with the list size, and deletions call notifyDataSetChanged so the role moves to the
 * new last row. Tapping the tile notifies the host through onChooseImg before requesting
 * permissions and opening the picker, whose result reaches the host Activity with
 * PictureConfig.CHOOSE_REQUEST. Image rows open a zoom preview of all non-empty paths.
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

public class ChooseInvoiceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private boolean isBrandImg = false;

    /**
     * With false, both close and add taps return immediately; previewing still works.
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
     * Index given by the creator, reported back unchanged through onChooseImg so the host can tell
     * which adapter asked.
     */
    private int position;
    /**
     * Counts entries including the add tile: with the default of 6, the add tap is refused once 7
     * entries (6 invoices plus the tile) exist.
     */
    private int maxCount=6;
    /**
     * Replaced wholesale by setSelectImgae; no copy is made.
     */
    List<LocalMedia> SelectImage = new ArrayList<>();

    /**
     * context is cast to Activity here and when the picker opens, so a non-Activity context fails
     * with ClassCastException.
     */
    public ChooseInvoiceAdapter(List<String> data, Context context, int Position) {
        super(R.layout.item_image_show, data);
        permissionHelper = new MPermissionHelper((Activity) context);
        this.context = context;
        this.position=Position;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // the last item is the "add image" placeholder
        if (helper.getAdapterPosition() == getData().size() - 1){
            // setGone(id, false) hides the close button on the add tile, so it can never be
            // removed through the close button.
            helper.setGone(R.id.iv_close,false);
            helper.setImageResource(R.id.iv_img,R.drawable.add_image);
        }else{
            helper.setGone(R.id.iv_close,true);
            // Each item is a relative path appended to the image host before Glide loads it.
            GlideHelper.setImageViewUrl(mContext, "https://oss.images.example/" + item, helper.getView(R.id.iv_img));
            Log.e("jgy", "https://oss.images.example/" + item);
        }
        ImageView imageView = helper.getView(R.id.iv_img);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) helper.getView(R.id.iv_img).getLayoutParams();
        // Square side is one quarter of the window width minus 25 dp. For example, 1080 px / 4 =
        // 270 px, and minus an assumed 75 px gives 195 px.
        params.width = DisplayUtil.getWindowWidth(mContext) / 4 - DisplayUtil.dip2px(mContext, 25);
        params.height = DisplayUtil.getWindowWidth(mContext) / 4 - DisplayUtil.dip2px(mContext, 25);
        imageView.setLayoutParams(params);

        // The position is read when the click happens, not at bind time, so it follows the row
        // after earlier removals.
        helper.setOnClickListener(R.id.iv_close, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isClick)
                    return;
                // Removal here is always by adapter position, whatever isBrandImg holds.
                getData().remove(helper.getAdapterPosition());
                // A full refresh is needed so convert recomputes which row is now last and draws
                // the add tile there.
                notifyDataSetChanged();
            }
        });

        helper.setOnClickListener(R.id.iv_img, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last row is the add tile; any other row opens the preview.
                if(helper.getAdapterPosition()==getData().size()-1){
                    if (!isClick)
                        return;
                    // With maxCount 6, a list of 6 entries (5 invoices plus the tile) opens the
                    // picker, while 7 entries shows the limit toast instead.
                    if (getData().size() > maxCount) {
                        ToastUtil.showShortToast("最多选择" + maxCount + "张");
                        return;
                    }
                    // The host callback fires before permissions are requested, even if they end
                    // up denied.
                    if (onChooseImg != null) {
                        onChooseImg.chooseImgae(position);
                    }
                    chooseImage(false);
                }else{
                    // Empty paths are dropped from the list shown in the zoom screen.
                    List<String> imgList = new ArrayList<>();
                    for (int i = 0; i < getData().size(); i++) {
                        if(!TextUtils.isEmpty(getData().get(i))){
                            imgList.add(getData().get(i));
                        }
                    }
                    Intent intent = new Intent();
                    // The tapped row's adapter position becomes the zoom screen's starting index.
                    intent.putExtra("position", helper.getAdapterPosition());
                    // The cast picks the Serializable overload of putExtra; an ArrayList satisfies
                    // it.
                    intent.putExtra("data", (Serializable) imgList);
                    IntentManager.zoomImageActivity(mContext, intent);
                }

            }
        });

    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setonChooseImg(ChooseInvoiceAdapter.onChooseImg onChooseImg){
        this.onChooseImg = onChooseImg;
    }

    onChooseImg onChooseImg;

    public interface onChooseImg{
        void chooseImgae(int postion);
    }

    /**
     * Stores the caller's list by reference rather than copying it.
     */
    public void setSelectImgae(List<LocalMedia> imgList){
        this.SelectImage = imgList;
    }

    /**
     * Requests camera and both storage permissions in one call. When they are granted, the picker
     * opens in camera or gallery mode according to isCamera, limited to maxCount images.
     */
    private void chooseImage(final boolean isCamera) {
        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
            @Override
            public void permissionRegisterSuccess(String... permission) {
                // The camera branch passes null as the current selection.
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
                    // The gallery branch caps the selection at maxCount and sets no current
                    // selection.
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

            // A denial is ignored, and the picker stays closed.
            @Override
            public void permissionRegisterError(String... permission) {

            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


}
