/*
 * Collects a complaint's text and images and submits them. The grid adapter starts with a single
 * "add" entry that the code treats as a placeholder: image counts subtract one, and submit drops
 * the last entry. Tapping the placeholder calls addImage, which opens a bottom popup whose buttons
 * are wired in getChildView. Camera or album picks come back to onActivityResult and go to the
 * upload presenter, whose successes reach onSuccess and append the returned value to the grid.
 * Submitting joins the image entries with commas and sends them with the text and the extras
 * passed by ChatComplainActivity; on success it sets result 100 and finishes, which also closes
 * that screen.
 */
package com.tellarix.app.persionchat;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.app.R;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.customview.MyGridView;
import com.tellarix.app.inappliy.bean.ImageFolderBean;
import com.tellarix.app.monitor.MaxLengthWatcher;
import com.tellarix.app.persionchat.adapter.ChatComplainDetailAdapter;
import com.tellarix.app.persionchat.presenter.ChatComplainSubmitPresenter;
import com.tellarix.app.persionchat.presenter.ChatComplainUploadImgPresenter;
import com.tellarix.app.persionchat.view.BasePresenterTitleActivity;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.MPermissionHelper;
import com.tellarix.app.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The adapter calls addImage and refersh through IAddImage, the popup builder calls getChildView,
 * and the upload presenter reports through ICommonModel.
 */
public class ChatComplainDetailActivity extends BasePresenterTitleActivity implements ChatComplainDetailAdapter.IAddImage, CommonPopWindow.ViewClickListener, ICommonModel {
    @BindView(R.id.tv_nubmer)
    TextView tvNubmer;
    private ChatComplainDetailAdapter detailAdapter;
    @BindView(R.id.gv_content)
    MyGridView gvContent;
    /**
     * Anchor view for the image-source popup shown from addImage.
     */
    @BindView(R.id.ll_)
    LinearLayout ll_;

    //拍照相关
    private MPermissionHelper permissionHelper;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_img_nubmer)
    TextView tvImgNubmer;
    /**
     * The upload presenter is built with this activity as its callback; the submit call instead
     * supplies its own anonymous callback each time.
     */
    private ChatComplainUploadImgPresenter uploadImgPresenter;
    private ChatComplainSubmitPresenter submitPresenter;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    //拍照
   private Uri imageUri;             //用户拍照后的照片路径
   /**
    * Path the camera result is read from when onActivityResult gets request code 1.
    */
   private String mTempPhotoPath;    //拍照的照片存储位置
    private String report_id;
    private String user_id;
    private String store_id;
    private String customer_id;
    private String phone="";
    // 存放获取的本地文件路径
    private ArrayList<ImageFolderBean> mUpLoadList = new ArrayList<>();

    @Override
    protected void initEventAndData() {
        setTitle("投诉");
        setWhiteBack();
        report_id = getIntent().getStringExtra("report_id");
        user_id = getIntent().getStringExtra("user_id");
        store_id = getIntent().getStringExtra("store_id");
        customer_id = getIntent().getStringExtra("customer_id");
        phone = getIntent().getStringExtra("phone");
        detailAdapter = new ChatComplainDetailAdapter(this);
        detailAdapter.setiAddImage(this);
        gvContent.setAdapter(detailAdapter);
        // Seeds the grid with its placeholder entry so there is a cell to tap before any image
        // exists.
        detailAdapter.addData("add");

        permissionHelper = new MPermissionHelper(this);
        //监听edittext输入的字数
        etContent.addTextChangedListener(new MaxLengthWatcher(200, etContent, tvNubmer));
        uploadImgPresenter = new ChatComplainUploadImgPresenter(this);
        submitPresenter = new ChatComplainSubmitPresenter();
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_chat_complain_detail;
    }

    @Override
    protected void createPresenter() {

    }


    @Override
    public void addImage() {
        // setViewOnClickListener(this) routes the inflated layout to getChildView, where the three
        // buttons get their handlers. The 0.7 alpha dims the screen behind the sheet shown at the
        // bottom of ll_.
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_selector_imgae_bottom)
                .setAnimationStyle(R.style.PickerAnim)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.7f)//屏幕透明度0.0-1.0 1表示完全不透明

                .build(this)
                .showAsBottom(ll_);

    }


    @Override
    public void refersh() {
        if (detailAdapter != null) {
            // After addImagData("add"), the count is the list size minus one for the placeholder.
            // For example, two images plus the placeholder give 3 - 1 = 2, shown as "2张/4".
            detailAdapter.addImagData("add");
            int size = detailAdapter.getLists().size() - 1;
            tvImgNubmer.setText((size) + "张/4");
        }
    }

    @OnClick({R.id.tv_nubmer, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Empty text blocks the request with a toast; images are optional and may number
                // zero.
                if (EditTextUtil.isEditTextEmpty(etContent)) {
                    ToastUtil.showShortToast("请输入投诉内容");
                    return;
                }
                setSubmitRequest();
                break;
        }
    }

    /**
     * 提交网络请求
     */
    private void setSubmitRequest() {
        // Removes the add cell from a copy of the adapter's list, so the grid keeps its entries
        // even if the submit fails.
        List<String> data = new ArrayList<>(detailAdapter.getLists());
        // The size guard avoids remove(-1) on an empty list.
        if (data.size()>0) {
          data.remove(data.size() - 1);
        }

        String img_senta_report = "";
        // Each entry is followed by a comma, so ["a.jpg", "b.jpg"] builds "a.jpg,b.jpg,". The
        // substring below drops the final comma to give "a.jpg,b.jpg", and with no images img
        // stays "".
        for (int i = 0; i < data.size(); i++) {
            img_senta_report = img_senta_report + data.get(i) + ",";
        }
        String img = "";
        if (!"".equals(img_senta_report)) {
            img = img_senta_report.substring(0, img_senta_report.length() - 1);
        } else {
            img = img_senta_report;
        }

        // Argument order matters: report_id, user_id, customer_id, store_id, the literal "2" that
        // ChatComplainActivity also used to load the reasons, the joined images, phone and the
        // complaint text.
        submitPresenter.setChatComplainSubmit(this,report_id,user_id,customer_id,
                store_id, "2", img,phone, EditTextUtil.getEditTxtContent(etContent), new ICommonModel() {


                    @Override
                    public void onSuccess(CommonSuccessBean commonSuccessBean) {
                        if (commonSuccessBean == null) {
                            return;
                        }
                        ToastUtil.showShortToast("提交成功！");
                        // Result code 100 is exactly what ChatComplainActivity checks to finish
                        // itself once this screen closes.
                        setResult(100);
                        finish();
                    }
                });


    }

    /**
     * 弹出框
     *
     * @param mPopupWindow
     * @param view
     * @param mLayoutResId
     */
    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        // Only the image-source popup layout is handled; other layout ids leave the view
        // untouched.
        switch (mLayoutResId) {
            case R.layout.pop_selector_imgae_bottom:
                TextView tvTakePhoto = view.findViewById(R.id.tv_take_photo);
                TextView tvphotoAlbum = view.findViewById(R.id.tv_photo_album);
                TextView tvCancel = view.findViewById(R.id.tv_cancel);

                tvTakePhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popup is dismissed before the permission request. takePhoto runs
                        // only from the success callback of the request for CAMERA and
                        // WRITE_EXTERNAL_STORAGE.
                        CommonPopWindow.dismiss();
                        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                            @Override
                            public void permissionRegisterSuccess(String... permission) {
                                takePhoto();
                            }

                            @Override
                            public void permissionRegisterError(String... permission) {

                            }
                        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                });

                tvphotoAlbum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonPopWindow.dismiss();
                        // The album option asks only for READ_EXTERNAL_STORAGE.
                        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                            @Override
                            public void permissionRegisterSuccess(String... permission) {

                            }

                            @Override
                            public void permissionRegisterError(String... permission) {

                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonPopWindow.dismiss();
                    }
                });

                break;
        }


    }


    /***
     * 拍照
     */
    private void takePhoto() {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Photos go in a takePhoto folder at the external storage root; mkdirs also creates
        // missing parents, and its boolean result is not checked.
        File photoDir = new File(Environment.getExternalStorageDirectory() + File.separator + "takePhoto" + File.separator);
        if (!photoDir.exists()) {
            photoDir.mkdirs();// 创建照片的存储目录
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, so a cancelled camera or album leaves the
        // grid unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    /**拍照返回*/
                    uploadImgPresenter.chatComplainUpLoadImage(mTempPhotoPath);
                    break;
                case 2:
                    /**相册返回*/
                    List<ImageFolderBean> list = (List<ImageFolderBean>) data.getSerializableExtra("list");
                    for (int i = 0; i < list.size(); i++) {
                        uploadImgPresenter.chatComplainUpLoadImage(list.get(i).path);
                    }
                    break;
            }
        }
    }

    /**
     * The returned data is turned into a String by concatenation before it is added. The message
     * toast is shown only when the adapter does not exist.
     */
    private void setDetailAdapter(CommonSuccessBean commonSuccessBean) {
        if (commonSuccessBean == null) {
            return;
        }
        if (detailAdapter != null) {
            detailAdapter.addData(commonSuccessBean.data + "");
            int size = detailAdapter.getLists().size() - 1;
            // Same count rule as refersh: list size minus the placeholder.
            tvImgNubmer.setText((size) + "张/4");
        } else {
            ToastUtil.showShortToast(commonSuccessBean.msg + "");
        }

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onSuccess(CommonSuccessBean commonSuccessBean) {
        // Upload successes from ChatComplainUploadImgPresenter arrive here; the submit result goes
        // to its own callback in setSubmitRequest.
        setDetailAdapter(commonSuccessBean);
    }


    @Override
    public void useNightMode(boolean isNight) {

    }

   
}
