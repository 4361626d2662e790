/*
 * Shows the shop's QR code screen, where the type extra picks the title and which QR image field
 * of the account response is used. initEventAndData requests account info. onSuccess fills in the
 * name, loads the images and records the chosen QR path in shop_wxapp_qrcode. The save entry asks
 * for storage write permission only once that path is non-empty, so tapping it before the response
 * arrives does nothing.
 */
package com.tellarix.app.mine.view;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.mine.bean.AccountInfoBean;
import com.tellarix.app.mine.model.IAccountInfoModel;
import com.tellarix.app.mine.presenter.AccountInfoPresenter;
import com.tellarix.app.util.MPermissionHelper;

/**
 * 目的: 我的-店铺二维码
 **/

public class ShopQRCodeActivity extends BaseTitleActivity implements IAccountInfoModel {
    @BindView(R.id.iv_shop_head)
    ImageView ivShopHead;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.iv_shop_code)
    ImageView ivShopCode;
    @BindView(R.id.tv_sav_img)
    TextView tvSavImg;

    private AccountInfoPresenter infoPresenter;
    private MPermissionHelper permissionHelper;
    /**
     * Value "1" selects the other title, hides the head and name, and uses the merchants QR field.
     * Any other value, including a missing extra, uses the logo and the wxapp QR field.
     */
    private String type;
    /**
     * Holds whichever QR path was loaded, not necessarily the wxapp one; empty until onSuccess
     * receives a success code.
     */
    private String shop_wxapp_qrcode;

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_shop_qr_code;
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
    protected void initEventAndData() {
        type = getIntent().getStringExtra("type");//1.精管云商家进入
        if ("1".equals(type)) {
            setTitle("精管云店二维码");
        } else {
            setTitle("店铺二维码");
        }
        // Created here so the click handler can use it; it is built from the activity instance.
        permissionHelper = new MPermissionHelper(this);
        infoPresenter = new AccountInfoPresenter(this);
        infoPresenter.getAccountInfo(ShopQRCodeActivity.this, GetRd3KeyUtil.getRd3Key(ShopQRCodeActivity.this));
    }

    @OnClick({R.id.iv_shop_code, R.id.tv_sav_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sav_img://保存到相册
                // For example, before the response arrives the field is null, so the tap falls
                // through to break.
                if (!(shop_wxapp_qrcode == null || "".equals(shop_wxapp_qrcode))) {//图片地址木有值，不走
                    permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                        @Override
                        public void permissionRegisterSuccess(String... permissions) {
                        }

                        @Override
                        public void permissionRegisterError(String... permissions) {
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                break;
        }
    }

    @Override
    public void onSuccess(AccountInfoBean bean) {
        if (bean == null) {
            return;
        }
        // Any other code leaves the screen empty and the save entry inactive.
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            // Appending "" turns a null shop_name into the text "null".
            tvShopName.setText(bean.data.shop_name + "");

            if ("1".equals(type)) {//精管云店进入
                // INVISIBLE hides the views but keeps their space in the layout.
                ivShopHead.setVisibility(View.INVISIBLE);
                tvShopName.setVisibility(View.INVISIBLE);
                shop_wxapp_qrcode = bean.data.shop_merchants_qrcode;
                // Paths from the response are relative and are prefixed with a fixed base before
                // loading.
                GlideHelper.showImageView(ShopQRCodeActivity.this, "https://ossalbum.example/" + bean.data.shop_merchants_qrcode, ivShopCode);
            } else {
                GlideHelper.showCircularImageView(ShopQRCodeActivity.this, "https://ossalbum.example/" + bean.data.shop_logo, ivShopHead);
                shop_wxapp_qrcode = bean.data.shop_wxapp_qrcode;
                GlideHelper.showImageView(ShopQRCodeActivity.this, "https://ossalbum.example/" + bean.data.shop_wxapp_qrcode, ivShopCode);
            }
        }
    }

    @Override
    public void onFail() {

    }

    @Override
    public void showError(String errorMsg) {

    }
}
