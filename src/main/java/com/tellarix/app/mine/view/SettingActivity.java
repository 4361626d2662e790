/*
 * Drives the settings screen. On start it fills in the cache size, the version name and a date
 * range passed in the intent, shows the role entries only for one parent-id value, and requests
 * account info. The phone and name from that response are kept for the account-cancel entry.
 * onViewClicked dispatches clicks by view id to other screens, to a confirm dialog that clears the
 * cache, or to an update check whose presenter is built on first use and then reused.
 */
package com.tellarix.app.mine.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.bean.VersionBean;
import com.tellarix.app.common.model.IUpdateAppModel;
import com.tellarix.app.common.presenter.UpdateAppPresenter;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.AccountInfoBean;
import com.tellarix.app.mine.merchant.view.MerchantActivity;
import com.tellarix.app.mine.model.IAccountInfoModel;
import com.tellarix.app.mine.presenter.AccountInfoPresenter;
import com.tellarix.app.mine.role.view.DepartmentManagementListActivity;
import com.tellarix.app.mine.role.view.RoleListActivity;
import com.tellarix.app.updateversion.UpdateUtil;
import com.tellarix.app.util.APKVersionCodeUtils;
import com.tellarix.app.util.CleanCacheUtil;
import com.tellarix.app.util.ToastUtil;

public class SettingActivity extends BaseTitleActivity implements IAccountInfoModel {
    @BindView(R.id.tv_yinxiaotongzhi)
    TextView tvYinxiaotongzhi;
    @BindView(R.id.tv_quanxianguanli)
    TextView tvQuanxianguanli;
    @BindView(R.id.tv_qingchuhuancun)
    TextView tvQingchuhuancun;
    @BindView(R.id.tv_wentifankui)
    TextView tvWentifankui;
    @BindView(R.id.tv_about_app)
    TextView tvAboutApp;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    /**
     * Recreated on every tap of the cache entry; the OK listener reads this field to dismiss the
     * dialog.
     */
    private SureConfirmDialog sureConfirmDialog;
    /**
     * Read from the launching intent; only the value "0" makes the role layout and its divider
     * visible.
     */
    private String yuntong_parent_id;
    /**
     * Null until the first update check, then reused for every later check.
     */
    private UpdateAppPresenter appPresenter;
    private AccountInfoPresenter infoPresenter;
    /**
     * Filled by onSuccess and passed as an extra when the account-cancel screen opens; still null
     * if the account request has not returned.
     */
    private String mobile_phone;
    private String name;
    @BindView(R.id.role_layout)
    LinearLayout role_layout;
    @BindView(R.id.project_start_and_end_time)
    TextView project_start_and_end_time;
    private String project_start_and_end_time_v;
    @BindView(R.id.view_line)
    View view_line;

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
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
    protected void createPresenter() {
    }

    @Override
    protected void initEventAndData() {
        setTitle("设置");
        try {
            project_start_and_end_time_v = getIntent().getStringExtra("project_start_and_end_time");
            yuntong_parent_id = getIntent().getStringExtra("yuntong_parent_id");

            // "0".equals also covers a missing extra: null gives false, so the role layout and the
            // line are hidden.
            if ("0".equals(yuntong_parent_id)) {
                role_layout.setVisibility(View.VISIBLE);
                view_line.setVisibility(View.VISIBLE);
            } else {
                role_layout.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
            }

            project_start_and_end_time.setText(project_start_and_end_time_v);
            // Concatenating with an empty string turns whatever getTotalCacheSize returns into
            // text.
            tvQingchuhuancun.setText("" + CleanCacheUtil.getTotalCacheSize(this));
            tvVersion.setText("v " + APKVersionCodeUtils.getVerName(this));

            // The presenter reports back through this activity's onSuccess, onFail and showError,
            // which is why the class implements IAccountInfoModel.
            infoPresenter = new AccountInfoPresenter(this);
            infoPresenter.getAccountInfo(mContext, GetRd3KeyUtil.getRd3Key(mContext));

        } catch (Exception e) {
        }
    }

    @OnClick({R.id.jiben_setting, R.id.gongneng_setting, R.id.tv_yinxiaotongzhi, R.id.tv_quanxianguanli, R.id.tv_qingchuhuancun,
            R.id.tv_wentifankui, R.id.tv_zhuxiao, R.id.tv_about_app, R.id.ll_version, R.id.role_layout, R.id.department_layout,
            R.id.ll_merchant})
    public void onViewClicked(View view) {
        // All cases share one empty intent; only the account-cancel case adds extras before
        // handing it to IntentManager.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.jiben_setting://基础设置
                // The int argument is passed on to MerchantActivity and tells the two entries
                // apart: 0 here, 1 for the next case.
                MerchantActivity.start(mContext, 0);
                break;
            case R.id.gongneng_setting://功能设置
                MerchantActivity.start(mContext, 1);//商家功能管理开关
                break;
            case R.id.department_layout://部门管理
                DepartmentManagementListActivity.start(mContext);
                break;
            case R.id.role_layout://角色管理
                RoleListActivity.start(mContext);
                break;
            case R.id.tv_quanxianguanli:
                IntentManager.permissionActivity(this, intent);
                break;
            case R.id.tv_qingchuhuancun://弹出对话框
                sureConfirmDialog = new SureConfirmDialog(SettingActivity.this, " 确定删除缓存？ ");
                sureConfirmDialog.setCancel();
                // On confirm the dialog is dismissed, the cache is cleared and the size label is
                // set to "0B" directly rather than measured again.
                sureConfirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sureConfirmDialog.dismiss();
                        CleanCacheUtil.clearAllCache(SettingActivity.this);
                        ToastUtil.shortShow(SettingActivity.this, "已删除");
                        tvQingchuhuancun.setText("0B");
                    }
                });
                sureConfirmDialog.show();
                break;
            case R.id.tv_wentifankui://问题反馈
                IntentManager.problemFeedbackActivity(this, intent);
                break;
            case R.id.tv_zhuxiao://注销账号
                intent.putExtra("phone", mobile_phone);
                intent.putExtra("name", name);
                IntentManager.logoutOneActivity(this, intent);
                break;
            case R.id.tv_about_app://关于应用
                IntentManager.aboutAppActivity(this, intent);
                break;
            case R.id.ll_version://检测更新
                if (appPresenter == null) {
                    // A null bean or a non-success code shows the already-latest toast, and
                    // success with null data does nothing. Success with is_upgrade true passes the
                    // URL, description and force flag to UpdateUtil.updateBack; otherwise the
                    // already-latest toast shows.
                    appPresenter = new UpdateAppPresenter(new IUpdateAppModel() {
                        @Override
                        public void onUpdateApp(VersionBean bean) {
                            if (bean == null) {
                                ToastUtil.showShortToast("当前已是最新版本");
                                return;
                            }
                            if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                                if (bean.data == null) {
                                    return;
                                }
                                if (bean.data.is_upgrade) {
                                    UpdateUtil.updateBack(SettingActivity.this, bean.data.new_url, bean.data.new_desc, bean.data.is_force_upgrade);
                                } else {
                                    SettingActivity.this.showToast("当前已是最新版本");
                                }
                            } else {
                                ToastUtil.showShortToast("当前已是最新版本");
                            }
                        }
                    });
                }
                // Runs on every tap, including the first, once the presenter above exists.
                appPresenter.getVersionInfo(this, Constants.appVersionType, Constants.appVersionCode);
                break;
        }
    }

    /**
     * 跳转到应用宝
     *
     * @param context
     * @param myPKG   包名
     */
    public static void goToMarket(Context context, String myPKG) {
        // Builds a market details URI for the given package and targets one fixed store activity
        // by class name. If that activity is absent, the ActivityNotFoundException is printed and
        // nothing else happens.
        Uri uri = Uri.parse("market://details?id=" + myPKG);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            intent.setClassName("com.tencent.android.qqdownloader", "com.tencent.pangu.link.LinkProxyActivity");
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onSuccess(AccountInfoBean bean) {
        // Only caches the values; nothing on screen changes until the account-cancel entry is
        // tapped.
        mobile_phone = bean.data.mobile_phone;
        name = bean.data.user_name;
    }

    @Override
    public void onFail() {

    }

    @Override
    public void showError(String errorMsg) {

    }
}
