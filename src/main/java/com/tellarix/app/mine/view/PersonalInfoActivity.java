/*
 * Shows the signed-in account's profile screen. On start it requests account info and shop status,
 * fills the name, shop name, phone, customer service and three images from the account reply, and
 * reveals shop rows from the status reply. Taps on rows open other screens through IntentManager.
 * A tap on the head image asks for storage permission, opens the Phoenix picker for one image and
 * uploads the chosen file. onActivityResult takes code 100 to reload the account after a name
 * change and code 889 for the picked image; the upload reply replaces the head image and posts
 * MineInfoEvent.
 */
package com.tellarix.app.mine.view;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.bean.CheckShopStatusBean;
import com.tellarix.app.commodity.model.ICheckShopStatusModel;
import com.tellarix.app.commodity.presenter.CheckShopStatusPresenter;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.CommonUpLoadImgeBean;
import com.tellarix.app.common.model.ICommonImagModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.mine.MineInfoEvent;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.AccountInfoBean;
import com.tellarix.app.mine.model.IAccountInfoModel;
import com.tellarix.app.mine.presenter.AccountInfoPresenter;
import com.tellarix.app.mine.presenter.UpdateHeadIconPresenter;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.MPermissionHelper;

import java.util.List;

/**
 * Serves as the callback target for both the account presenter (IAccountInfoModel) and the upload
 * presenter (ICommonImagModel), so two onSuccess overloads receive their separate replies.
 */
public class PersonalInfoActivity extends BaseTitleActivity implements IAccountInfoModel, ICommonImagModel {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_zhanghao)
    TextView tvZhanghao;
    @BindView(R.id.iv_erweima)
    ImageView ivErweima;
    /**
     * Holds the merchant QR image; its parent row shop_merchants_qrcode_layout is the part that
     * gets shown, hidden and clicked.
     */
    @BindView(R.id.shop_merchants_qrcode)
    ImageView shop_merchants_qrcode;
    @BindView(R.id.tv_dianpumingchen)
    TextView tvDianpumingchen;
    /**
     * Made visible by getStatus when wapeibao_status is "1"; a tap opens the shop QR screen with
     * no extras.
     */
    @BindView(R.id.shop_code)
    LinearLayout shop_code;
    @BindView(R.id.shop_merchants_qrcode_layout)
    LinearLayout shop_merchants_qrcode_layout;
    /**
     * Made visible by getStatus when either wapeibao_status or yundian_status is "1"; it has no
     * click handler.
     */
    @BindView(R.id.shop_name)
    LinearLayout shop_name;


    /**
     * 手机号
     */
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * 修改密码
     */
    @BindView(R.id.tv_change_password)
    TextView tvChangePassword;
    /**
     * 绑定客服信息
     */
    @BindView(R.id.tv_bangdingkefu)
    TextView tvBangdingkefu;

    /**
     * Created in initEventAndData rather than createPresenter, which stays empty; onActivityResult
     * reuses it to reload after a name change.
     */
    private AccountInfoPresenter infoPresenter;
    /**
     * Uploads the picked head image; its reply arrives in onSuccess(CommonUpLoadImgeBean).
     */
    private UpdateHeadIconPresenter imagPresenter;
    private MPermissionHelper permissionHelper;
    private String mobile_phone;
    private String name;


    @Override
    protected int getLayout() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("个人资料");
        infoPresenter = new AccountInfoPresenter(this);
        // The reply lands in onSuccess(AccountInfoBean). The key from GetRd3KeyUtil goes with
        // every request this class sends.
        infoPresenter.getAccountInfo(this, GetRd3KeyUtil.getRd3Key(this));

        // Must exist before the head image is tapped, because onViewClicked calls it without a
        // null check.
        permissionHelper = new MPermissionHelper(this);
        imagPresenter = new UpdateHeadIconPresenter(this);
        // Runs alongside the account request. Both replies can change
        // shop_merchants_qrcode_layout, and whichever is handled later decides its visibility.
        getStatus();

    }

    /**
     * Sends "0" as the last argument and uses the reply only to reveal rows. It never hides a row,
     * so a status other than "1" leaves the row as the layout or onSuccess left it.
     */
    private void getStatus() {
        new CheckShopStatusPresenter(new ICheckShopStatusModel() {
            @Override
            public void onSuccess(CheckShopStatusBean bean) {
                Log.e("jgy","" + bean.getData().getJingguanyun_status());
                // Stores the value in the shared static Constants.wapeibao_status, so other code
                // that reads it sees the latest value after this screen loads.
                Constants.wapeibao_status=bean.getData().getWapeibao_status();
                // Only the exact string "1" counts; null or any other value leaves the rows
                // untouched. Example: wapeibao "1" and yundian "0" show shop_code and shop_name
                // but not the merchant QR row.
                if("1".equals(bean.getData().getWapeibao_status())){
                    shop_code.setVisibility(View.VISIBLE);
                    shop_name.setVisibility(View.VISIBLE);
                }
                if ("1".equals(bean.getData().getYundian_status())) {
                    shop_merchants_qrcode_layout.setVisibility(View.VISIBLE);
                    shop_name.setVisibility(View.VISIBLE);
                }
            }

            // The second overload that ICheckShopStatusModel requires is ignored here.
            @Override
            public void onSuccess(CommonSuccessBean bean) {

            }
        }).getCheckShopState(mContext, GetRd3KeyUtil.getRd3Key(mContext), "0");

    }

    /**
     * 管理员权限
     */
    @OnClick(R.id.my_rule)
    void my_rule() {
        // Opens the administrator permissions screen with an empty Intent.
        Intent intent = new Intent();
        IntentManager.administratorQuanXianActivity(mContext, intent);
    }

    @OnClick({R.id.tv_zhanghao, R.id.iv_head, R.id.iv_erweima, R.id.shop_merchants_qrcode_layout, R.id.tv_change_password, R.id.tv_phone, R.id.tv_bangdingkefu, R.id.shop_code, R.id.tv_dianpumingchen})
    public void onViewClicked(View view) {
        // One Intent serves every branch, and each branch adds only the extras its target screen
        // reads.
        Intent intent = new Intent();
        // tv_bangdingkefu and tv_dianpumingchen are listed in the annotation but have no case
        // below, so taps on them do nothing.
        switch (view.getId()) {
            case R.id.iv_head:
                // The picker opens only after both storage permissions are granted. On denial the
                // error callback is empty, so the tap has no visible effect.
                permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                    @Override
                    public void permissionRegisterSuccess(String... permission) {
                        // maxPickNumber(1) is why onActivityResult reads only result.get(0); the
                        // picker returns under request code 889.
                        Phoenix.with()
                                .theme(PhoenixOption.THEME_BLUE)// 主题
                                .fileType(MimeType.ofImage())//显示的文件类型图片、视频、图片和视频
                                .maxPickNumber(1)// 最大选择数量
                                .minPickNumber(0)// 最小选择数量
                                .spanCount(4)// 每行显示个数
                                .enablePreview(true)// 是否开启预览
                                .enableCamera(true)// 是否开启拍照
                                .enableAnimation(false)// 选择界面图片点击效果
                                .enableCompress(true)// 是否开启压缩
                                .compressPictureFilterSize(300)//多少kb以下的图片不压缩
                                .compressVideoFilterSize(2018)//多少kb以下的视频不压缩
                                .thumbnailHeight(160)// 选择界面图片高度
                                .thumbnailWidth(160)// 选择界面图片宽度
                                .enableClickSound(false)// 是否开启点击声音
                                .videoFilterTime(0)//显示多少秒以内的视频
                                .mediaFilterSize(0)//显示多少kb以内的图片或视频
                                .start(PersonalInfoActivity.this, 1, 889);
                    }

                    @Override
                    public void permissionRegisterError(String... permission) {

                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);


                break;
            // iv_erweima and shop_code open the QR screen with no extras, while the merchant QR
            // row adds type "1".
            case R.id.iv_erweima:
                IntentManager.shopQRCodeActivity(this, intent);
                break;
            case R.id.shop_merchants_qrcode_layout:
                intent.putExtra("type", "1");
                IntentManager.shopQRCodeActivity(this, intent);
                break;
            case R.id.tv_zhanghao:
                // Passes the current text of tvZhanghao as "name". Request code 100 lets
                // onActivityResult reload the info when the edit screen answers with result code
                // 100.
                intent.putExtra("name", EditTextUtil.getTextViewContent(tvZhanghao));
                intent.setClass(this, ChangeZhangHaoActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_change_password:
                // The password and phone screens both receive the phone as shown in tvPhone under
                // the "phone" key.
                intent.putExtra("phone", EditTextUtil.getTextViewContent(tvPhone));
                IntentManager.changeLoginPwdActivity(this, intent);
                break;
            case R.id.tv_phone:
                intent.putExtra("phone", EditTextUtil.getTextViewContent(tvPhone));
                IntentManager.changePhoneOneActivity(this, intent);

                break;
            case R.id.shop_code:
                IntentManager.shopQRCodeActivity(this, intent);
                break;
        }
    }

    @Override
    public void onSuccess(AccountInfoBean bean) {
        // Returns quietly on a null reply, null data or a non-success code, and leaves every view
        // as it was.
        if (bean == null) {
            return;
        }
        if (bean.data == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            // Concatenation with "" turns a null user_name or shop_name into the text "null". The
            // phone and customer name below fall back to an empty string instead.
            tvZhanghao.setText("" + bean.data.user_name);
            tvDianpumingchen.setText("" + bean.data.shop_name);
            // Each image path from the reply is appended to the same fixed host prefix and drawn
            // as a circle; an empty path leaves only the prefix.
            GlideHelper.showCircularImageView(this, "https://images.example/" + bean.data.shop_logo, ivHead);
            GlideHelper.showCircularImageView(this, "https://images.example/" + bean.data.shop_wxapp_qrcode, ivErweima);
            GlideHelper.showCircularImageView(this, "https://images.example/" + bean.data.shop_merchants_qrcode, shop_merchants_qrcode);
            // Hides the merchant QR row when the account has no merchant QR path, even if
            // getStatus showed it earlier.
            if (TextUtils.isEmpty(bean.data.shop_merchants_qrcode)) {
                shop_merchants_qrcode_layout.setVisibility(View.GONE);
            }


            mobile_phone = bean.data.mobile_phone;
            name = bean.data.user_name;
            tvPhone.setText(bean.data.mobile_phone == null ? "" : bean.data.mobile_phone);
            tvBangdingkefu.setText(bean.data.customer_name == null ? "" : bean.data.customer_name);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 100: the request code from the tv_zhanghao branch and the result code
        // the edit screen returns.
        if (requestCode == 100 && resultCode == 100) {
            if (infoPresenter != null)
                infoPresenter.getAccountInfo(this, GetRd3KeyUtil.getRd3Key(this));
            // Tells MineInfoEvent subscribers elsewhere that the profile changed.
            EventBusUtils.post(new MineInfoEvent());
        } else if (requestCode == 889) {
            // A cancelled pick, meaning any code other than RESULT_OK, is ignored.
            if (resultCode == RESULT_OK) {
                // Get select successful data.
                List<MediaEntity> result = Phoenix.result(data);
                if (result == null || result.isEmpty()) {
                    return;
                }
                Log.e("=====result==", result.toString());
                // Uses the edited path when it is neither null nor empty, otherwise the original
                // local path. Both go to the same "data/yuntong_logo" target with the request key.
                // Example: an editPath of "" falls to the else branch and uploads getLocalPath.
                if (result.get(0).getEditPath() != null && !"".equals(result.get(0).getEditPath())) {
                    if (imagPresenter == null)
                        imagPresenter = new UpdateHeadIconPresenter();
                    imagPresenter.setUploadStorHeadImage(this, result.get(0).getEditPath(), "data/yuntong_logo", GetRd3KeyUtil.getRd3Key(this));
                    Log.e("=====result==photo-", result.get(0).getEditPath());
                } else {
                    Log.e("=====result==photo-", result.get(0).getLocalPath());
                    if (imagPresenter == null)
                        imagPresenter = new UpdateHeadIconPresenter(this);
                    imagPresenter.setUploadStorHeadImage(this, result.get(0).getLocalPath(), "data/yuntong_logo", GetRd3KeyUtil.getRd3Key(this));
                }
            }
        }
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
    public void useNightMode(boolean isNight) {

    }

    /**
     * Discards any error message passed here, so a failed request leaves the screen unchanged.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSuccess(CommonUpLoadImgeBean bean) {
        // A success code with non-null data replaces the head image with the uploaded url and
        // posts MineInfoEvent. Any other reply keeps the old image.
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null)
                return;
            GlideHelper.showCircularImageView(this, "https://images.example/" + bean.data.url, ivHead);
            EventBusUtils.post(new MineInfoEvent());
        }
    }

    /**
     * Upload failures are ignored.
     */
    @Override
    public void onFail() {

    }
}
