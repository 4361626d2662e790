/*
 * Shows the order and invoice details of one invoicing request and collects an invoice file before
 * submitting it. initEventAndData reads the request id, builds both lists and asks
 * AccountManagementPresenter for the details, which onSuccess(MerchantsunitBean) writes into the
 * views. A file picked through add_img, a camera shot or a Phoenix album pick is uploaded through
 * CommonUploadImagListPresenter, and onSuccess(UpLoadImgeMultipartBean) keeps the first returned
 * path in invoice_file and previews it. tv_liji_fabu sends the id, the image adapter's paths and
 * invoice_file; onSuccess(CommonSuccessBean) then posts an event and closes the screen. The shared
 * state is invoice_file and the image adapter's list, which keeps an empty-string placeholder at
 * its end.
 */
package com.tellarix.app.mine.offlineorder;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.provider.DocumentFile;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.guoxiaoxing.phoenix.picker.widget.GridSpacingItemDecoration;
import com.huawei.hms.utils.IOUtils;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.presenter.GoodsUpLoadImgPresenter;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.UpLoadImgeMultipartBean;
import com.tellarix.app.common.model.ICommonImagListModel;
import com.tellarix.app.common.presenter.CommonUploadImagListPresenter;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.fileProvider.FileProvider7;
import com.tellarix.app.function.accountmanagement.bean.AccountManagementBean;
import com.tellarix.app.function.accountmanagement.bean.IncomeListBean;
import com.tellarix.app.function.accountmanagement.bean.MerchantsunitBean;
import com.tellarix.app.function.accountmanagement.model.IAccountManagementModel;
import com.tellarix.app.function.accountmanagement.presenter.AccountManagementPresenter;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.offlineorder.adapter.ChooseInvoiceAdapter;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.BitmapUtil;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.MPermissionHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Both presenters are built with this activity as their callback, so each response type arrives
 * through its own onSuccess overload here.
 */
public class ManagementinvoicesSubmitActivity extends BaseTitleActivity implements IAccountManagementModel, ICommonImagListModel {

    @BindView(R.id.order_sn)
    TextView order_sn;
    @BindView(R.id.order_amount)
    TextView order_amount;
    @BindView(R.id.order_time)
    TextView order_time;
    @BindView(R.id.status_str)
    TextView status_str;
    @BindView(R.id.invoice_type_str)
    TextView invoice_type_str;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.invoice_user_str)
    TextView invoice_user_str;
    @BindView(R.id.corporate_name)
    TextView corporate_name;
    @BindView(R.id.duty_paragraph)
    TextView duty_paragraph;
    @BindView(R.id.receiver_name)
    TextView receiver_name;
    @BindView(R.id.receiver_tel)
    TextView receiver_tel;
    @BindView(R.id.receiver_region)
    TextView receiver_region;
    @BindView(R.id.goods_list)
    RecyclerView goods_list;
    @BindView(R.id.image_list)
    RecyclerView image_list;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.add_img)
    ImageView add_img;
    @BindView(R.id.delete_img)
    ImageView delete_img;


    /**
     * Holds the order's goods rows; its list is replaced on every detail response.
     */
    private ListAdapter adapter;
    /**
     * Request id from the launching intent's "id" extra; it stays null when the extra is absent
     * and is passed as is to both the detail and the submit calls.
     */
    private String id;
    /**
     * Created in getList, which initEventAndData calls, so it exists before the submit button can
     * reach tv_liji_fabu.
     */
    private AccountManagementPresenter presenter;
    /**
     * Created lazily by whichever upload path runs first and reused by the others afterward.
     */
    private CommonUploadImagListPresenter uploadImagPresenter;
    private MPermissionHelper permissionHelper;
    String fileContent;

    @Override
    protected int getLayout() {
        return R.layout.activity_managementvoices_submit;
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        setTitle("开具发票");
        Bundle b = getIntent().getExtras();
        // setAdapter runs before getList so both adapters exist before any detail response writes
        // into them.
        if (b.containsKey("id")) {
            id = b.getString("id");
        }
        setAdapter();
        getList();
    }

    /**
     * Goods rows use a vertical list; the image grid shows 4 columns with 5 dp spacing converted
     * to pixels and starts with a single empty-string entry that serves as the add slot.
     */
    private void setAdapter() {
        adapter = new ListAdapter(new ArrayList<>());
        goods_list.setAdapter(adapter);
        goods_list.setLayoutManager(new LinearLayoutManager(mContext));

        permissionHelper = new MPermissionHelper(this);
        // 自定义上传图片


        imageAdapter = new ChooseInvoiceAdapter(new ArrayList<>(), mContext, 0);
        // The chooser callback ignores the tapped index and hands the adapter the current album
        // selection.
        imageAdapter.setonChooseImg(new ChooseInvoiceAdapter.onChooseImg() {
            @Override
            public void chooseImgae(int i) {
                imageAdapter.setSelectImgae(selectList);
            }
        });

        image_list.setLayoutManager(new GridLayoutManager(mContext, 4));
        image_list.addItemDecoration(new GridSpacingItemDecoration(4, DisplayUtil.dip2px(mContext, 5), true));
        image_list.setAdapter(imageAdapter);
        // uploadImageSend's callback removes and re-adds this placeholder around new paths,
        // keeping it as the last entry.
        imageAdapter.addData("");
        imageAdapter.notifyDataSetChanged();
    }

    private void getList() {
        if (presenter == null) {
            presenter = new AccountManagementPresenter(this);
        }
        // The key from GetRd3KeyUtil accompanies every request this screen makes, here together
        // with the request id.
        presenter.invoice_detail(mContext, id, GetRd3KeyUtil.getRd3Key(mContext));
    }

    @OnClick({R.id.tv_liji_fabu})
    void tv_liji_fabu() {
        // The image list always ends with an empty-string placeholder slot added by setAdapter and
        // by each upload callback; it is dropped before submitting so only uploaded paths are
        // sent. With only the placeholder left and no invoice file, the list is sent as is; an
        // uploaded invoice file takes the placeholder's place.
        if (imageAdapter.getData().size() > 1) {
            // The removal acts on the adapter's own list, so the placeholder is gone from it after
            // this call.
            imageAdapter.getData().remove(imageAdapter.getData().size() - 1);
        }
        List<String> paths = new ArrayList<>(imageAdapter.getData());
        if (!TextUtils.isEmpty(invoice_file)) {
            // Only the first empty string is removed: a list of just the placeholder plus invoice
            // file "f" becomes ["f"], while ["a", ""] trimmed to ["a"] plus "f" becomes ["a",
            // "f"].
            paths.remove("");
            paths.add(invoice_file);
        }
        // The list goes out through List.toString, so ["a", "f"] is sent as the single string "[a,
        // f]" and a list holding only the placeholder as "[]".
        presenter.invoice_submit(mContext, id, paths.toString(), GetRd3KeyUtil.getRd3Key(mContext));
    }

    @Override
    public void onSuccess(AccountManagementBean billingBean) {
    }

    @Override
    public void onSuccess(IncomeListBean incomeListBean) {

    }

    /**
     * Fills the detail views from bean.data and picks the status color: one color resource when
     * status_str equals the literal checked below, the other for any other value.
     */
    @Override
    public void onSuccess(MerchantsunitBean bean) {
        order_sn.setText(bean.data.order_sn);
        order_amount.setText(bean.data.order_amount);
        order_time.setText(bean.data.order_time);
        status_str.setText(bean.data.status_str);
        if ("未开具".equals(bean.data.status_str)) {
            status_str.setTextColor(ContextCompat.getColor(mContext, R.color.color_ea5c58));
        } else {
            status_str.setTextColor(ContextCompat.getColor(mContext, R.color.color_dab79));
        }


        invoice_type_str.setText(bean.data.invoice_type_str);
        money.setText(bean.data.money);
        invoice_user_str.setText(bean.data.invoice_user_str);
        corporate_name.setText(bean.data.corporate_name);
        duty_paragraph.setText(bean.data.duty_paragraph);
        receiver_name.setText(bean.data.receiver_name);
        receiver_tel.setText(bean.data.receiver_tel);
        receiver_region.setText(bean.data.receiver_region);

        // Clearing before addData replaces the goods rows instead of appending, so a repeated
        // response does not duplicate them.
        adapter.getData().clear();
        adapter.addData(bean.data.order_goods_list);

    }


    /**
     * Album selection from PictureSelector; onActivityResult reassigns it rather than filling it,
     * and the chooser callback hands it to the image adapter.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Both hold the content Uri made in takePhoto for the camera's output file.
     */
    private Uri imageUri, outimageUri;


    /**
     * With no invoice file stored, a tap opens the system document picker; once one is stored, the
     * tap previews it instead.
     */
    @OnClick({R.id.add_img})
    void add_img() {
        if (TextUtils.isEmpty(invoice_file)) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // The type string joins all three MIME types; on KitKat and later EXTRA_MIME_TYPES
            // also lists them separately for pickers that read it.
            intent.setType(PNG + "|" + JPEG + "|" + PDF);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    intent.putExtra(Intent.EXTRA_MIME_TYPES,new String[] {PNG,JPEG,PDF});
            }
            // REQUEST_CODE routes the result to the last branch of onActivityResult, which uploads
            // the file through handleSelectedFile.
            startActivityForResult(intent, REQUEST_CODE);
        } else {
            // The viewer gets a one-item list holding the stored path, opened at position 0.
            List<String> photoLists = new ArrayList<>();
            photoLists.add(invoice_file);
            Intent intent = new Intent();
            intent.putExtra("position", 0);
            intent.putExtra("data", (Serializable) photoLists);
            IntentManager.zoomImageActivity(mContext, intent);
        }

    }

    /**
     * Builds a bottom popup with camera, album and cancel rows anchored to llTop; each row
     * dismisses the popup before acting.
     */
    private void show() {
        CommonPopWindow.newBuilder().setView(R.layout.pop_selector_imgae_bottom).setAnimationStyle(R.style.PickerAnim).setBackgroundDrawable(new BitmapDrawable()).setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT).setViewOnClickListener(new CommonPopWindow.ViewClickListener() {
            @Override
            public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {
                if (layoutResId == R.layout.pop_selector_imgae_bottom) {
                    TextView tvTakePhoto = view.findViewById(R.id.tv_take_photo);
                    TextView tvPhotoAlbun = view.findViewById(R.id.tv_photo_album);
                    TextView tvCancel = view.findViewById(R.id.tv_cancel);

                    tvTakePhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommonPopWindow.dismiss();
                            // Capture starts only after the camera and both storage permissions
                            // are granted; a refusal does nothing.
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
                    tvPhotoAlbun.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommonPopWindow.dismiss();
                            permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                                @Override
                                public void permissionRegisterSuccess(String... permission) {
                                    // Results come back under request code 889, the Phoenix case
                                    // in onActivityResult, with at most one image and no camera
                                    // option in the picker.
                                    Phoenix.with()
                                            .theme(PhoenixOption.THEME_BLUE)// 主题
                                            .fileType(MimeType.ofImage())//显示的文件类型图片、视频、图片和视频
                                            .maxPickNumber(1)// 最大选择数量
                                            .minPickNumber(0)// 最小选择数量
                                            .spanCount(4)// 每行显示个数
                                            .enablePreview(true)// 是否开启预览
                                            .enableCamera(false)// 是否开启拍照
                                            .enableAnimation(false)// 选择界面图片点击效果
                                            .enableCompress(true)// 是否开启压缩
                                            .compressPictureFilterSize(300)//多少kb以下的图片不压缩
                                            .compressVideoFilterSize(2018)//多少kb以下的视频不压缩
                                            .thumbnailHeight(160)// 选择界面图片高度
                                            .thumbnailWidth(160)// 选择界面图片宽度
                                            .enableClickSound(false)// 是否开启点击声音
                                            .videoFilterTime(0)//显示多少秒以内的视频
                                            .mediaFilterSize(0)//显示多少kb以内的图片
                                            .start(ManagementinvoicesSubmitActivity.this, 1, 889);
                                }

                                @Override
                                public void permissionRegisterError(String... permission) {

                                }
                            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                    });
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommonPopWindow.dismiss();
                        }
                    });
                }
            }
        }).setBackgroundDarkEnable(true).setBackgroundAlpha(0.7f).build(ManagementinvoicesSubmitActivity.this).showAsBottom(llTop);
    }

    /**
     * Absolute path of the camera's output file, read again by case 0 of onActivityResult to
     * compress the shot.
     */
    private String mTempPhotoPath;//图片路径

    /**
     * 拍照方式
     */
    private void takePhoto() {
        // Every capture reuses one fixed file in a takePhoto folder on external storage; deleting
        // any earlier copy first means the camera writes a fresh file.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoDir = new File(Environment.getExternalStorageDirectory() + File.separator + "takePhoto" + File.separator);
        if (!photoDir.exists()) {
            photoDir.mkdirs();// 创建照片的存储目录
        }
        File photo = new File(photoDir, "photo_appliyin.jpeg");
        System.out.println("图片存在？===" + photo.exists());
        if (photo.exists()) {
            photo.delete();
        }
        mTempPhotoPath = photo.getAbsolutePath();
        System.out.println("图片路劲====" + mTempPhotoPath);
        // A content Uri from FileProvider7 is handed to the camera app because newer Android
        // releases reject file Uris passed to other apps.
        Uri imageUris = FileProvider7.getUriForFile(this, photo);//通过FileProvider创建一个content类型的Uri
        imageUri = imageUris;
        outimageUri = imageUris;
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Request code 0 maps to case 0 in onActivityResult.
        startActivityForResult(intent, 0);
    }

    /**
     * The three checks are independent rather than an else-if chain, each testing the request code
     * itself; all three require RESULT_OK, so a cancelled pick or capture uploads nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                selectList.clear();
                // selectList is replaced by the picker's result list, so the clear above only
                // empties the previous list object.
                selectList = PictureSelector.obtainMultipleResult(data);
                uploadImageSend(selectList);
            }
        }
        if (resultCode == RESULT_OK) {
            Map<String, RequestBody> mBodyMap = new HashMap<>();
            Uri outputImgUri = Uri.fromFile(new File(getCacheDir(), "cropped.png"));
            switch (requestCode) {
                case 0:
                    File file = BitmapUtil.compressImage(mTempPhotoPath, "camaer_img");
                    RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    // The map key closes the part name and adds a filename clause; the millisecond
                    // prefix keeps keys apart, and since HashMap keys are unique, two files with
                    // the same time and name would leave only the last.
                    mBodyMap.put("file[]\"; filename=\"" + System.currentTimeMillis() + file.getName(), imageBody);
                    if (uploadImagPresenter == null) {
                        uploadImagPresenter = new CommonUploadImagListPresenter(this);
                    }
                    uploadImagPresenter.uploadCommonImage(this, mBodyMap, "data/order_invoice", GetRd3KeyUtil.getRd3Key(this));
                    break;
                case 889:
                    List<MediaEntity> result = Phoenix.result(data);
                    // All picked items go into one map and one upload call, which is skipped when
                    // the result list is empty.
                    if (result.size() > 0) {
                        for (int i = 0; i < result.size(); i++) {
                            MediaEntity mediaEntity = result.get(i);
                            Log.e("jgy", Formatter.formatFileSize(mContext, mediaEntity.getSize()) + "");
                            // Compression is chosen from the formatted size text: a size shown in
                            // MB, such as 2.4 MB, is compressed first, while a smaller one such as
                            // 850 KB is sent from its original path.
                            if (Formatter.formatFileSize(mContext, mediaEntity.getSize()).contains("MB")) {
                                File icon_ziliao = BitmapUtil.compressImage(mediaEntity.getLocalPath(), "icon_updwon_" + i);
                                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"),
                                        icon_ziliao);
                                mBodyMap.put("file[]\"; filename=\"" + System.currentTimeMillis() + icon_ziliao.getName(), requestFile);
                            } else {
                                RequestBody imageBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), new File(mediaEntity.getLocalPath()));
                                mBodyMap.put("file[]\"; filename=\"" + System.currentTimeMillis() + mediaEntity.getLocalPath(), imageBody1);
                            }
                        }
                        if (uploadImagPresenter == null) {
                            uploadImagPresenter = new CommonUploadImagListPresenter(this);
                        }
                        uploadImagPresenter.uploadCommonImage(this, mBodyMap, "data/order_invoice", GetRd3KeyUtil.getRd3Key(this));
                    }
                    break;
            }
        }
        // The document picker's result is read through DocumentFile so the upload can carry the
        // file's display name.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                DocumentFile documentFile = DocumentFile.fromSingleUri(mContext, uri);
                String fileName = documentFile.getName();
                handleSelectedFile(uri, fileName);
            }
        }
    }

    /**
     * Adapter for the uploaded-image grid; its data is a list of path strings ending in the empty
     * placeholder.
     */
    private ChooseInvoiceAdapter imageAdapter;

    /**
     * Uploads the album selection and, on success, splices the returned paths in before the
     * placeholder: ["a", ""] plus a response of ["b"] becomes ["a", "b", ""].
     */
    private void uploadImageSend(List<LocalMedia> selectList) {
        Map<String, RequestBody> mBodyMap = new HashMap<>();
        for (int i = 0; i < selectList.size(); i++) {
            File icon_ziliao = BitmapUtil.compressImage(selectList.get(i).getPath(), "icon_updwon_" + i);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"),
                    new File(selectList.get(i).getPath()));
            mBodyMap.put("file[]\"; filename=\"" + System.currentTimeMillis() + new File(selectList.get(i).getPath()).getName(), requestFile);
        }
        // This presenter gets its own anonymous callback, so its uploads land in the image grid
        // rather than in invoice_file.
        GoodsUpLoadImgPresenter goodsUpLoadImgPresenter = new GoodsUpLoadImgPresenter(new ICommonImagListModel() {
            @Override
            public void onSuccess(UpLoadImgeMultipartBean upLoadImgeMultipartBean) {
                imageAdapter.getData().remove(imageAdapter.getData().size() - 1);
                imageAdapter.addData(upLoadImgeMultipartBean.data);
                imageAdapter.addData("");
            }
        });
        goodsUpLoadImgPresenter.setGoodsUpLoadImag(mContext, mBodyMap, GetRd3KeyUtil.getRd3Key(mContext));
    }

    /**
     * MIME types accepted by the document picker opened in add_img.
     */
    public static final String JPEG = "image/jpeg";
    public static final String PNG = "image/png";
    public static final String PDF = "application/pdf";

    /**
     * Request code for the document picker, compared in the last branch of onActivityResult.
     */
    private static final int REQUEST_CODE = 1;

    /**
     * Reads the whole picked file into memory and uploads it as one application/octet-stream part
     * named after the file; an IOException while opening or reading the file is only printed, and
     * no upload is started.
     */
    private void handleSelectedFile(Uri uri, String name) {
        try {
            // 从Uri中获取InputStream
            InputStream inputStream = getContentResolver().openInputStream(uri);
            // 将文件内容保存到变量中
            byte[] fileContent = IOUtils.toByteArray(inputStream);
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

            // 读取文件内容到字符串中
            StringBuilder stringBuilder = new StringBuilder();
            String line;

            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
            // Create the request body using the file's byte array
            // 上传文件到网络请求
            Map<String, RequestBody> mBodyMap = new HashMap<>();

            // 构建合适的请求体
            RequestBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file", name, RequestBody.create(MediaType.parse("application/octet-stream"), fileContent))
                    .build();
            // Create a RequestBody from the file content
            RequestBody imageBody1 = RequestBody.create(MediaType.parse("application/octet-stream"), fileContent);
            // Unlike the camera and album paths, this key carries only the file name, without a
            // time prefix.
            mBodyMap.put("file[]\"; filename=\"" + name, imageBody1);
            if (uploadImagPresenter == null) {
                uploadImagPresenter = new CommonUploadImagListPresenter(this);
            }
            // The presenter was built with this activity as its ICommonImagListModel, whose
            // onSuccess(UpLoadImgeMultipartBean) stores the returned path as invoice_file.
            uploadImagPresenter.uploadCommonImage(this, mBodyMap, "data/order_invoice", GetRd3KeyUtil.getRd3Key(this));
            // Close the input stream and reader after you're done with them
            reader.close();
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the submit response: shows the server message, posts a new instance of this class on
     * the event bus so subscribers for that type can react, then closes the screen.
     */
    @Override
    public void onSuccess(CommonSuccessBean commonSuccessBean) {
        showToast(commonSuccessBean.msg);
        EventBusUtils.post(new ManagementinvoicesSubmitActivity());
        finish();
    }

    /**
     * First path returned by the latest upload through CommonUploadImagListPresenter; null or
     * empty means no invoice file, which add_img and tv_liji_fabu both test with
     * TextUtils.isEmpty.
     */
    private String invoice_file;

    /**
     * Clears the stored file and restores the add icon, so the next tap on add_img opens the
     * picker again.
     */
    @OnClick({R.id.delete_img})
    void delete_img() {
        invoice_file = "";
        add_img.setImageResource(R.mipmap.icon_invoice_add);
        delete_img.setVisibility(View.GONE);
    }

    /**
     * Keeps only the first returned path; an empty data list leaves the current invoice file and
     * its preview unchanged.
     */
    @Override
    public void onSuccess(UpLoadImgeMultipartBean upLoadImgeMultipartBean) {
        if (upLoadImgeMultipartBean.data.size()>0){
            invoice_file = upLoadImgeMultipartBean.data.get(0);
            GlideHelper.setImageViewUrl(mContext, invoice_file, add_img);
            delete_img.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Errors reported by either presenter are not shown to the user.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }


    /**
     * Binds each goods row: thumbnail, name, and one text line joining quantity, unit and unit
     * price, separated by full-width spaces.
     */
    public class ListAdapter extends BaseQuickAdapter<MerchantsunitBean.DataBean.OrderGoodsListBean, BaseViewHolder> {

        public ListAdapter(List<MerchantsunitBean.DataBean.OrderGoodsListBean> data) {
            super(R.layout.item_goods_recycler, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MerchantsunitBean.DataBean.OrderGoodsListBean item) {
            GlideHelper.setImageViewUrl(mContext, item.goods_thumb, (ImageView) helper.getView(R.id.goods_img));
            helper.setText(R.id.goods_name, item.goods_name);
            helper.setText(R.id.count, "数量："+item.goods_number+"　　单位：" + item.goods_unit + "　　单价：" + item.goods_price + "元");
        }
    }
}
