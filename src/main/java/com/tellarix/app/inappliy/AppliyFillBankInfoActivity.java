/*
 * Lets the user view and edit bank settlement details. It loads the saved values through
 * AppliyFillBankInfoPresenter in "show" mode, fills one of two field pairs chosen by block_id,
 * then validates and resubmits them in "choose" mode; a successful submit opens the status screen
 * and closes this page. A second path takes a camera photo (or receives a picked image list),
 * uploads it through UpLoadImageIDCardPresenter for recognition, and writes the recognised card
 * number and bank name back into the form. block_id is set only by the load callback and is read
 * by both the submit and the recognition callbacks, so they pick the same field pair.
 */
package com.tellarix.app.inappliy;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.fileProvider.FileProvider7;
import com.tellarix.app.inappliy.bean.AppliyFillBankInfoBean;
import com.tellarix.app.inappliy.bean.BusinessLicenseBean;
import com.tellarix.app.inappliy.bean.IDCardBean;
import com.tellarix.app.inappliy.bean.ImageFolderBean;
import com.tellarix.app.inappliy.model.IAppliyFillBankInfoModel;
import com.tellarix.app.inappliy.model.IUpLoadImagIDCardModel;
import com.tellarix.app.inappliy.presenter.AppliyFillBankInfoPresenter;
import com.tellarix.app.inappliy.presenter.UpLoadImageIDCardPresenter;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.MPermissionHelper;
import com.tellarix.app.util.ShapeUtil;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.util.monitor.BankCardTextWatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for both presenters: each onSuccess overload is the callback for one kind of
 * response, and the shared showError is left empty, so failures reported there show nothing.
 */
public class AppliyFillBankInfoActivity extends BaseTitleActivity implements IAppliyFillBankInfoModel, IUpLoadImagIDCardModel {
    @BindView(R.id.tv_shang)
    TextView tvShang;
    @BindView(R.id.tv_xia)
    TextView tvXia;
    @BindView(R.id.ll_yhkhm)
    LinearLayout llYhkhm;
    @BindView(R.id.et_yhkhm)
    EditText etYhkhm;
    @BindView(R.id.ll_ckrxm)
    LinearLayout llCkrxm;
    @BindView(R.id.et_ckrxm)
    EditText etCkrxm;
    @BindView(R.id.ll_dgjszh)
    LinearLayout llDgjszh;
    @BindView(R.id.et_dgjszh)
    EditText etDgjszh;
    @BindView(R.id.ll_jszh)
    LinearLayout llJszh;
    @BindView(R.id.et_jszh)
    EditText etJszh;
    @BindView(R.id.et_bank)
    EditText etBank;
    @BindView(R.id.et_bank_lcation)
    EditText etBankLcation;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    private AppliyFillBankInfoPresenter bankInfoPresenter;

    private String company_bank_name;
    private String linked_bank_number;
    /**
     * Starts as "show" for the initial load; sure() switches it to "choose" before validating, and
     * it never goes back, so a later reload from this instance would send "choose".
     */
    private String type = "show";
    /**
     * Null until the load callback arrives; TextUtils.equals("5", null) is false, so until then
     * every branch that tests it takes the else side, the cardholder-name and settlement-account
     * fields.
     */
    private String block_id;
    private UpLoadImageIDCardPresenter idCardPresenter;
    private Uri imageUri;

    /**
     * Written by takePhoto() before the camera starts and read in onActivityResult request code 0;
     * that capture is the only upload that uses it.
     */
    private String mTempPhotoPath;
    private ArrayList<ImageFolderBean> yyzzUpLoadList = new ArrayList<>();
    private MPermissionHelper permissionHelper;

    @Override
    protected int getLayout() {
        return R.layout.activity_appliy_fill_bank_info;
    }

    @Override
    protected void initEventAndData() {
        setTitle("填写资料");
        tvShang.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.transparent), 12, 1, getResources().getColor(R.color.color_008DCD)));
        tvXia.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_008DCD), 12));

        bankInfoPresenter = new AppliyFillBankInfoPresenter(this);
        // Asynchronous; the answer comes back through onSuccess(AppliyFillBankInfoBean), which is
        // what sets block_id.
        bankInfoPresenter.getAppliyFillBankInfo(mContext, type, GetRd3KeyUtil.getRd3Key(mContext));

        // Both account fields get the watcher because only one is visible at a time; sure() strips
        // spaces from whichever one it reads before submitting.
        BankCardTextWatcher.bind(etDgjszh);
        BankCardTextWatcher.bind(etJszh);

        permissionHelper = new MPermissionHelper(this);
        // Both helpers must exist before show() can be opened, since the popup's camera button
        // calls permissionHelper and the result path calls idCardPresenter.
        idCardPresenter = new UpLoadImageIDCardPresenter(this);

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
    protected void createPresenter() {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void onSuccess(AppliyFillBankInfoBean bean) {
        // A null bean, a non-success code or null data all leave the form untouched and show
        // nothing to the user.
        if (bean == null) return;

        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) return;

            setInitData(bean.data);

        }
    }

    /**
     * Shows exactly one name row and one account row; the other pair keeps its layout visibility.
     * For example, block_id "5" reveals llYhkhm and llDgjszh, while "3" or null reveals llCkrxm
     * and llJszh. Null server values become "" rather than being passed to setText.
     */
    private void setInitData(AppliyFillBankInfoBean.DataBean data) {
        this.block_id = data.block_id;

        if (TextUtils.equals("5", data.block_id)) {
            llYhkhm.setVisibility(View.VISIBLE);
            etYhkhm.setText(data.company_bank_name == null ? "" : data.company_bank_name);
            llDgjszh.setVisibility(View.VISIBLE);
            etDgjszh.setText(data.linked_bank_number == null ? "" : data.linked_bank_number);
        } else {
            llCkrxm.setVisibility(View.VISIBLE);
            etCkrxm.setText(data.company_bank_name == null ? "" : data.company_bank_name);
            llJszh.setVisibility(View.VISIBLE);
            etJszh.setText(data.linked_bank_number == null ? "" : data.linked_bank_number);
        }

        etBank.setText(data.bank_name == null ? "" : data.bank_name);
        etBankLcation.setText(data.branch_bank_name == null ? "" : data.branch_bank_name);


    }

    /**
     * tv_dgjszh and tv_jszh both open the same photo popup; which account field receives the
     * recognised number is decided later by block_id, not by the button that was tapped.
     */
    @OnClick({R.id.tv_shang, R.id.tv_xia, R.id.tv_dgjszh, R.id.tv_jszh})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_shang:
                finish();
                break;
            case R.id.tv_xia:
                sure();
                break;
            case R.id.tv_dgjszh:
                show();
                break;
            case R.id.tv_jszh:
                show();
                break;
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first empty one, showing its toast and
     * sending nothing. Because type is set to "choose" before the checks, a rejected attempt still
     * leaves it changed.
     */
    private void sure() {
        System.out.println("银行账号对公银行结算----" + EditTextUtil.getEditTxtContent(etDgjszh).replaceAll(" ", ""));
        System.out.println("银行账号结算----" + EditTextUtil.getEditTxtContent(etJszh).replaceAll(" ", ""));
        type = "choose";
        if (TextUtils.equals("5", block_id)) {
            if (EditTextUtil.isEditTextEmpty(etYhkhm)) {
                ToastUtil.shortShow(this, "请填写银行开户名");
                return;
            }
            if (EditTextUtil.isEditTextEmpty(etDgjszh)) {
                ToastUtil.shortShow(this, "请输入对公银行结算账号");
                return;
            }

            company_bank_name = EditTextUtil.getEditTxtContent(etYhkhm);
            // Spaces are removed before sending, so a field showing "6222 0200 1234" is stored as
            // "622202001234"; company_bank_name is kept as typed.
            linked_bank_number = EditTextUtil.getEditTxtContent(etDgjszh).replaceAll(" ", "");
        } else {
            if (EditTextUtil.isEditTextEmpty(etCkrxm)) {
                ToastUtil.shortShow(this, "请填写持卡人姓名/银行开户名");
                return;
            }
            if (EditTextUtil.isEditTextEmpty(etJszh)) {
                ToastUtil.shortShow(this, "请输入银行结算账号");
                return;
            }

            company_bank_name = EditTextUtil.getEditTxtContent(etCkrxm);
            linked_bank_number = EditTextUtil.getEditTxtContent(etJszh).replaceAll(" ", "");
        }

        // The bank name and branch location are required on both branches, and they are checked
        // only after the branch-specific fields.
        if (EditTextUtil.isEditTextEmpty(etBank)) {
            ToastUtil.shortShow(this, "开户银行名称");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etBankLcation)) {
            ToastUtil.shortShow(this, "开户银行支行所在地");
            return;
        }

        // On a success code the status screen is opened and this page finishes; a null bean or any
        // other code leaves the user on the form with no message.
        bankInfoPresenter.getAppliyFillBankSubmit(mContext, type, company_bank_name, linked_bank_number, EditTextUtil.getEditTxtContent(etBank), EditTextUtil.getEditTxtContent(etBankLcation), GetRd3KeyUtil.getRd3Key(mContext), new ICommonModel() {
            @Override
            public void onSuccess(CommonSuccessBean bean) {
                if (bean == null) return;

                if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                    Intent intent = new Intent();
                    IntentManager.jumpToAppliyInStatus(AppliyFillBankInfoActivity.this, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Handles the recognition result. Because data is checked for null before the code, a response
     * with null data shows no failure toast. The form is changed only when card_num is non-null,
     * and then bank_name overwrites etBank, using "" if recognition returned none.
     */
    @Override
    public void onSuccess(BusinessLicenseBean bean) {
        if (bean == null) return;

        if (bean.data == null) return;

        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data.ocr_info == null) return;
            if (TextUtils.equals("5", block_id)) {
                if (bean.data.ocr_info.card_num != null) {
                    etDgjszh.setText(bean.data.ocr_info.card_num);
                    etBank.setText(bean.data.ocr_info.bank_name == null ? "" : bean.data.ocr_info.bank_name);
                }
            } else {
                if (bean.data.ocr_info.card_num != null) {
                    etJszh.setText(bean.data.ocr_info.card_num);
                    etBank.setText(bean.data.ocr_info.bank_name == null ? "" : bean.data.ocr_info.bank_name);
                }
            }
        } else {
            // Reached only when data is present but the code is not a success.
            ToastUtil.showShortToast("图片信息识别未成功");
        }
    }

    /**
     * Builds a bottom popup anchored on llTop with the background dimmed to 0.7 alpha; its three
     * buttons are wired inside getChildView once the layout is inflated.
     */
    private void show() {
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_selector_imgae_bottom)
                .setAnimationStyle(R.style.PickerAnim)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnClickListener(new CommonPopWindow.ViewClickListener() {
                            @Override
                            public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {
                                // The listener is shared per build, so the inflated layout id is
                                // checked before looking up its child views.
                                if (layoutResId == R.layout.pop_selector_imgae_bottom) {
                                    TextView tv_take_photo = (TextView) view.findViewById(R.id.tv_take_photo);
                                    TextView tv_photo_album = (TextView) view.findViewById(R.id.tv_photo_album);
                                    TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
                                    tv_take_photo.setOnClickListener(new View.OnClickListener() {
                                        /**
                                         * 拍照
                                         * @param v
                                         */
                                        @Override
                                        public void onClick(View v) {
                                            CommonPopWindow.dismiss();
                                            // Both camera and storage-write permission must be
                                            // granted before takePhoto() runs; if either is
                                            // refused the error callback does nothing, so no photo
                                            // is taken.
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

                                    tv_photo_album.setOnClickListener(new View.OnClickListener() {
                                        /**
                                         * 相册：申请读取存储权限
                                         * @param v
                                         */
                                        @Override
                                        public void onClick(View v) {
                                            CommonPopWindow.dismiss();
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

                                    tv_cancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            CommonPopWindow.dismiss();
                                        }
                                    });
                                }
                            }
                        }

                )
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.7f)
                .build(this)
                .showAsBottom(llTop);
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // Request code 0 here must match case 0 in onActivityResult, which uploads the file at
        // mTempPhotoPath.
        Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
// 指定存放拍摄照片的位置
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + "takePhoto" + File.separator);
        if (!file.exists()) {
            file.mkdirs();
        }
        // Always the same file name, so each capture replaces the last; deleting any existing file
        // first means a cancelled capture does not leave an earlier photo at that path.
        File file1 = new File(file, "photo_appliyin.jpeg");
        System.out.println("图片存在？===" + file1.exists());
        if (file1.exists()) {
            file1.delete();
        }
        mTempPhotoPath = file1.getAbsolutePath();
        System.out.println("图片路劲====" + mTempPhotoPath);
        imageUri = FileProvider7.getUriForFile(AppliyFillBankInfoActivity.this, file1);
        // With EXTRA_OUTPUT the camera writes the full image to file1 through the provider Uri
        // instead of returning a thumbnail in the result intent.
        it.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(it, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    idCardPresenter.upLoadImgFileOcr(mContext
                            , mTempPhotoPath, "/data/merchants_file/audit", "BankCard");
                    break;
                case 3:
                    // Each path in the list is uploaded separately, and each one fires its own
                    // recognition callback, so whichever response arrives last decides what the
                    // fields show.
                    List<ImageFolderBean> mList = (List<ImageFolderBean>) data.getSerializableExtra("list");
                    if (mList == null) {
                        return;
                    }

                    if (mList.size() > 0) {
                        for (int x = 0; x < mList.size(); x++) {
                            idCardPresenter.upLoadImgFileOcr(mContext
                                    , mList.get(x).path, "/data/merchants_file/audit", "BankCard");
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Required by IUpLoadImagIDCardModel; results of this type are not used on this page.
     */
    @Override
    public void onSuccess(IDCardBean bean) {

    }
}
