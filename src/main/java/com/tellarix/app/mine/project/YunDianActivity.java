/*
 * Shows a shop QR code image and offers save, share and join actions, plus a title-bar button that
 * opens VtRenewActivity with the same id and title extras. initEventAndData reads the extras and
 * asks VtRenewPresenter for renewal info. The result comes back through onSuccess(VtRenewBean),
 * which loads the image and stores its relative path. onViewClicked reads that stored path, so
 * saving the image does nothing until a successful response has arrived.
 */
package com.tellarix.app.mine.project;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.mine.bean.ReneSuccessBean;
import com.tellarix.app.mine.bean.VtRenewBean;
import com.tellarix.app.mine.model.IVtRenewModel;
import com.tellarix.app.mine.presenter.VtRenewPresenter;
import com.tellarix.app.mine.yukeaccount.bean.GetWxShouFuTongBean;
import com.tellarix.app.util.MPermissionHelper;
import com.tellarix.app.weixinshare.WeiXinShareUtil;

/**精管云店
 */
public class YunDianActivity extends BaseTitleActivity implements IVtRenewModel {

  @BindView(R.id.iv_shop_code)
  ImageView ivShopCode;
  @BindView(R.id.tv_sav_img)
  TextView tvSavImg;
  @BindView(R.id.tv_share)
  TextView tvShare;
  /**
   * Created on the first save-image click and reused afterwards. The share branch builds its own
   * helper each time instead.
   */
  private MPermissionHelper permissionHelper;
  private String id;
  private String title;
  private VtRenewPresenter renewPresenter;
  /**
   * Relative image path from the last successful info response. It stays null until then, and the
   * save branch checks for that.
   */
  private String shop_wxapp_qrcode;

  @Override
  protected int getLayout() {
    return R.layout
                         .activity_jingguan_yundan;
  }

  @Override
  protected void initEventAndData() {
    // The default title is replaced only when the "title" extra is present.
    setTitle("精管云店");
    title = getIntent().getStringExtra("title");
    id = getIntent().getStringExtra("id");
    if (title != null) {
      setTitle(title);
    }
    renewPresenter = new VtRenewPresenter(this);
    // The presenter was given this activity as its model, so the response is delivered to the
    // onSuccess overloads below.
    renewPresenter.geVtRenewInfo(this, id, GetRd3KeyUtil.getRd3Key(this));

    mTvRight.setText("续费");
    mTvRight.setVisibility(View.VISIBLE);
    mTvRight.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Passes the same id and title on, so the renew screen works on the same record and shows
        // the same heading.
        final Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.setClass(YunDianActivity.this,VtRenewActivity.class);
        startActivity(intent);
      }
    });
  }

  @Override
  protected TransitionMode getOverridePendingTransitionMode() {
    return null;
  }

  @Override
  public void onSuccess(VtRenewBean vtRenewBean) {
    // A null response, a non-success code or a missing nested data.data is ignored, which leaves
    // the image empty and the path null.
    if (vtRenewBean == null) return;
    if (vtRenewBean.code == Constants.RESULT_CODE_SUCCESS) {
      if (vtRenewBean.data != null && vtRenewBean.data.data != null) {
        GlideHelper.showImageView(this
                , "https://images.example/" + vtRenewBean.data.data.shop_wxapp_qrcode
                , ivShopCode);
        shop_wxapp_qrcode = vtRenewBean.data.data.shop_wxapp_qrcode;
      }
    }
  }

  @Override
  public void onSuccess(CommonSuccessBean commonSuccessBean) {

  }

  @Override
  public void onSuccess(ReneSuccessBean reneSuccessBean) {

  }

  @Override
  public void onSuccess(GetWxShouFuTongBean getWxShouFuTongBean) {

  }

  @Override
  public void showError(String error) {

  }

  @Override
  protected void createPresenter() {

  }

  @Override
  protected boolean toggleOverridePendingTransition() {
    return false;
  }

  @Override
  public void useNightMode(boolean isNight) {

  }

  /**
   * One handler serves three ids, and the switch picks the action from the clicked view.
   */
  @OnClick({R.id.tv_sav_img, R.id.tv_share,R.id.tv_jr_yundian})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_share:
        // Asks for both read and write storage permissions through a new helper instance.
        new MPermissionHelper(this).requestPermission(new MPermissionHelper.PermissionCallBack() {
          @Override public void permissionRegisterSuccess(String... permission) {

          }

          @Override public void permissionRegisterError(String... permission) {

          }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        break;
      case R.id.tv_sav_img:
        // Uses return rather than break, so nothing happens while no QR path has been loaded,
        // whether null or empty.
        if (shop_wxapp_qrcode == null || "".equals(shop_wxapp_qrcode)) return;
        if (permissionHelper == null) {
          permissionHelper = new MPermissionHelper(this);
        }
        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
          @Override public void permissionRegisterSuccess(String... permission) {

          }

          @Override public void permissionRegisterError(String... permission) {

          }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        break;
      case R.id.tv_jr_yundian:
        // Passes an empty string as the second argument to the mini-program launcher.
        WeiXinShareUtil.minProject(this,"");
        break;
    }
  }
}
