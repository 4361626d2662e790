/*
 * Shows the signed-in account's profile screen. It requests account info through
 * AccountInfoPresenter and gets the reply back through the IAccountInfoModel callbacks onSuccess
 * and onFail. It stores a few fields from the reply and uses them to fill the header and to decide
 * which sections are visible. Every bound click lands in onViewClicked, which opens other screens
 * and passes the stored fields along, so those extras are null until the first successful reply.
 * The same request repeats on swipe-to-refresh and on each MineInfoEvent, and a confirmed logout
 * clears local data and push registrations after a success code.
 */
package com.tellarix.app.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.hihonor.push.sdk.HonorPushCallback;
import com.hihonor.push.sdk.HonorPushClient;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.tellarix.app.R;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.mine.MineInfoEvent;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.login.presenter.LogoutPresenter;
import com.tellarix.app.mine.bean.AccountInfoBean;
import com.tellarix.app.mine.model.IAccountInfoModel;
import com.tellarix.app.mine.presenter.AccountInfoPresenter;
import com.tellarix.app.mine.role.view.DepartmentManagementListActivity;
import com.tellarix.app.mine.role.view.RoleListActivity;
import com.tellarix.app.util.ClearUserInfoUtil;
import com.tellarix.app.util.FileSavePrintUtil;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.zoomimg.ACache;
import com.vivo.push.ups.CodeResult;
import com.vivo.push.ups.UPSTurnCallback;
import com.vivo.push.ups.VUpsManager;
import com.xiaomi.mipush.sdk.MiPushClient;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own IAccountInfoModel, so the presenter created in initData reports results straight
 * back to onSuccess and onFail on this fragment.
 */
public class MineFragment extends Fragment implements IAccountInfoModel {

    @BindView(R.id.sl_me)
    SwipeRefreshLayout slMe;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_zhanghao)
    TextView tvZhanghao;
    @BindView(R.id.tv_guanliyuan)
    TextView tvGuanliyuan;
    @BindView(R.id.tv_anquan)
    TextView tvAnquan;
    @BindView(R.id.tv_yunke)
    TextView tvYunke;
    @BindView(R.id.tv_shezhi)
    TextView tvShezhi;
    @BindView(R.id.tv_qiehuan)
    TextView tvQiehuan;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_diapu)
    TextView tvUserDiapu;
    @BindView(R.id.role_layout)
    LinearLayout role_layout;
    @BindView(R.id.guanliyuan_layout)
    LinearLayout guanliyuan_layout;
    @BindView(R.id.ll_project)
    LinearLayout llProject;
    @BindView(R.id.ll_kt_weixin)
    LinearLayout ll_kt_weixin;
    @BindView(R.id.about_type)
    TextView about_type;

    private LogoutPresenter logoutPresenter;
    private SureConfirmDialog dialog;
    /**
     * Kept so onDestroyView can release the bindings made in onCreateView.
     */
    Unbinder unbinder;
    private AccountInfoPresenter infoPresenter;
    /**
     * These four are copied from the last successful account reply. Each is null before one
     * arrives, and onViewClicked sends them unchanged as Intent extras or compares them.
     */
    private String security_pwd_status;
    private String mobile_phone;
    private String yuntong_parent_id;
    private String project_start_and_end_time_v;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it, because the fragment system adds the returned
        // view to the container itself.
        View view = inflater.inflate(R.layout.fargment_mine, container, false);
        // Binding must come before initData, which uses slMe at once and whose request later
        // writes to the bound text views.
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initData() {
        infoPresenter = new AccountInfoPresenter(this);
        // First load of the account. The reply arrives later in onSuccess or onFail, and both of
        // those also stop the refresh spinner.
        infoPresenter.getAccountInfo(getActivity(), GetRd3KeyUtil.getRd3Key(getActivity()));

        slMe.setColorSchemeResources(R.color.themeColor);
        slMe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        slMe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Guards against a refresh arriving before the presenter exists. The presenter is
                // created above before this listener is set.
                if (infoPresenter != null) {
                    infoPresenter.getAccountInfo(getActivity(), GetRd3KeyUtil.getRd3Key(getActivity()));
                }
            }
        });

        //注册EventBus
        EventBusUtils.register(this);

        setVersion();
    }

    /**
     * One handler serves every listed id, matched by view.getId(). A new clickable view needs both
     * its id in this annotation and a case below, or it does nothing.
     */
    @OnClick({R.id.tv_mine_info, R.id.tv_mine_project, R.id.tv_zhanghao, R.id.tv_guanliyuan, R.id.tv_anquan, R.id.tv_yunke, R.id.tv_shezhi, R.id.tv_qiehuan, R.id.tv_logout, R.id.tv_cangku, R.id.tv_role, R.id.tv_department, R.id.ll_kt_weixin})
    public void onViewClicked(View view) {
        // A fresh empty Intent is made per click. Each case adds only the extras its target screen
        // reads before IntentManager uses it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_kt_weixin:
                IntentManager.InputWxPaymentActivity(getActivity(), intent);
                break;
            case R.id.tv_mine_info:
                IntentManager.personalInfoActivity(getActivity(), intent);
                break;
            case R.id.tv_mine_project://我的项目
                intent.putExtra("yuntong_parent_id", yuntong_parent_id);
                IntentManager.mineProjectActivity(getActivity(), intent);
                break;
            case R.id.tv_zhanghao://账号安全
                IntentManager.accountSecurityActivity(getActivity(), intent);
                break;
            case R.id.tv_guanliyuan://管理员
                intent.putExtra("yuntong_parent_id", yuntong_parent_id);
                IntentManager.administratorListActivity(getActivity(), intent);
                break;
            case R.id.tv_anquan://安全密码
                // The security-password screen opens only when the reply's yuntong_parent_id
                // equals "0". Any other value, including null before the first reply, shows a
                // no-permission toast instead.
                if ("0".equals(yuntong_parent_id)) {
                    intent.putExtra("phone", mobile_phone);
                    intent.putExtra("status", security_pwd_status);
                    IntentManager.addAnQuanMiMaActivity(getActivity(), intent);
                    break;
                } else {
                    ToastUtil.shortShow(getActivity(), "暂无权限");
                    break;
                }

            case R.id.tv_yunke:
                IntentManager.yuKeAccountActivity(getContext(), intent);
                break;

            case R.id.tv_shezhi:
                intent.putExtra("project_start_and_end_time", project_start_and_end_time_v);
                intent.putExtra("yuntong_parent_id", yuntong_parent_id);
                IntentManager.settingActivity(getActivity(), intent);
                break;
            case R.id.tv_cangku:
                IntentManager.warehouseListActivity(getActivity(), intent);
                break;
            case R.id.tv_qiehuan:
                IntentManager.switchAccountActivity(getActivity(), intent);
                break;
            case R.id.tv_role:
                RoleListActivity.start(getActivity());
                break;
            case R.id.tv_department:
                DepartmentManagementListActivity.start(getContext());
                break;
            case R.id.tv_logout:
                // Logout does nothing until the user confirms in this dialog. The dialog is stored
                // in a field so the OK listener can dismiss it.
                dialog = new SureConfirmDialog(getActivity(), " 确定退出? ");
                dialog.setCancel();
                dialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();


                        // A new LogoutPresenter is made for each confirmation rather than reused.
                        logoutPresenter = new LogoutPresenter();

                        //调用接口设置账号为离线状态
                        logoutPresenter.set_offline_status(getContext(), Constants.tokenId, new ICommonModel() {
                            @Override
                            public void onSuccess(CommonSuccessBean baseBean) {
                            }
                        });

                        // The offline call above is not awaited and its reply is ignored. Only
                        // this logout reply drives the cleanup below.
                        logoutPresenter.setLogout(getActivity(), GetRd3KeyUtil.getRd3Key(getActivity()), new ICommonModel() {
                            @Override
                            public void onSuccess(CommonSuccessBean commonSuccessBean) {
                                // A null reply ends here silently, leaving the user signed in on
                                // this screen.
                                if (commonSuccessBean == null)
                                    return;
                                // Cleanup runs in this order: the ACache store, push registrations
                                // and user info, the stored key, then the login screen. Any
                                // non-success code skips all of it and shows no message.
                                if (commonSuccessBean.code == Constants.RESULT_CODE_SUCCESS) {
                                    ToastUtil.shortShow(getActivity(), "退出成功");

                                    ACache.get(getContext()).clear();
                                    //退出注销推送
                                    loginOut();
                                    GetRd3KeyUtil.rmoveRd3Key(getActivity());
                                    Intent intent = new Intent();
                                    IntentManager.loginActivity(getActivity(), intent);
                                    // The host activity is finished so that back navigation from
                                    // the login screen cannot return to this signed-in screen.
                                    getActivity().finish();
                                    // fileIsExists returns a string, and a non-empty result is
                                    // taken to mean the cached goods image is present, so
                                    // deleteFile runs only in that case.
                                    if(!TextUtils.isEmpty(FileSavePrintUtil.fileIsExists("default_goods_image.jpg"))){
                                        FileSavePrintUtil.deleteFile();
                                    }

                                }
                            }
                        });
                    }
                });
                dialog.show();
                break;
            default:
        }

    }



    //退出注销推送
    private void loginOut() {
        //清除数据
        ClearUserInfoUtil.setEmpty(getContext());
        //OPPO推送
        HeytapPushManager.unRegister(getContext(), Constants.Oppo_AppKey, Constants.Oppo_AppSecret, null, new ICallBackResultService() {
            // Every ICallBackResultService callback is empty, so the outcome of
            // HeytapPushManager.unRegister is not observed and cannot stop the steps after it.
            @Override
            public void onRegister(int i, String s) {

            }

            @Override
            public void onUnRegister(int i) {

            }

            @Override
            public void onGetPushStatus(int i, int i1) {

            }

            @Override
            public void onGetNotificationStatus(int i, int i1) {

            }

            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSetPushTime(int i, String s) {

            }
        });
        //小米推送
        MiPushClient.unregisterPush(getContext());
        //vivo推送
        VUpsManager.getInstance().turnOffPush(getContext(), new UPSTurnCallback() {

            @Override
            public void onResult(CodeResult codeResult) {
                // For VUpsManager.turnOffPush, a return code of 0 counts as success. Both outcomes
                // are only logged, and logout goes on either way.
                if (codeResult.getReturnCode() == 0) {
                    Log.d("jgy", "退出成功");
                } else {
                    Log.d("jgy", "退出失败");
                }
            }
        });

        //华为推送

        try {
            //第一个参数是AppID，第二个参数是常量固定写法"HCM"
            String SCOPE = "HCM";
            // deleteToken can throw ApiException. Catching it here lets the HonorPushClient step
            // below still run.
            HmsInstanceId.getInstance(getContext()).deleteToken("YOUR_HMS_APP_ID", SCOPE);
        } catch (ApiException e) {
            e.printStackTrace();
        }
        //荣耀推送
        HonorPushClient.getInstance().deletePushToken(new HonorPushCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // Success is only logged here.
                Log.e("jgy", "honor退出成功");
            }

            // A failure is ignored, so the result of deletePushToken has no effect on logout.
            @Override
            public void onFailure(int i, String s) {

            }
        });
    }



    private void setVersion() {
    }

    @Override
    public void onSuccess(AccountInfoBean accountInfoBean) {
        // The spinner is stopped first, so both a refresh and the initial load end it even when
        // the reply is null or carries an error code.
        if (slMe.isRefreshing()) {
            slMe.setRefreshing(false);
        }
        if (accountInfoBean == null)
            return;

        // Only a success code with non-null data updates state. Otherwise the stored fields and
        // the shown views keep their previous values.
        if (accountInfoBean.code == Constants.RESULT_CODE_SUCCESS) {
            if (accountInfoBean.data == null)
                return;

            project_start_and_end_time_v = accountInfoBean.data.project_start_and_end_time;
            yuntong_parent_id = accountInfoBean.data.yuntong_parent_id;
            security_pwd_status = accountInfoBean.data.security_pwd_status;
            mobile_phone = accountInfoBean.data.mobile_phone;
            // Concatenating with an empty string turns each reply field into a String for setText.
            tvUserName.setText("" + accountInfoBean.data.user_name);
            tvUserDiapu.setText("" + accountInfoBean.data.shop_name);
            // The logo path from the reply is appended to a fixed base address and drawn as a
            // circle into ivHead.
            GlideHelper.showCircularImageView(getActivity(), "https://album.example/" + accountInfoBean.data.shop_logo, ivHead);

            // Visibility is set on every reply, so switching accounts and refreshing flips the
            // layouts both ways. role_layout and ll_kt_weixin are hidden in the non-"0"
            // branch and shown again in the "0" branch.
            if ("0".equals(yuntong_parent_id)) {//云通父账号权限之间跳转
                llProject.setVisibility(View.VISIBLE);
                guanliyuan_layout.setVisibility(View.VISIBLE);
                role_layout.setVisibility(View.VISIBLE);
                ll_kt_weixin.setVisibility(View.VISIBLE);
                if ("1".equals(Constants.yundian_status)) {
                }
            } else {
                // llProject is visible in both branches. Only the other three layouts depend on
                // the parent id.
                llProject.setVisibility(View.VISIBLE);
                role_layout.setVisibility(View.GONE);
                guanliyuan_layout.setVisibility(View.GONE);
                ll_kt_weixin.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFail() {
        // Only stops the spinner. The stored fields and shown values keep their last successful
        // state.
        if (slMe.isRefreshing()) {
            slMe.setRefreshing(false);
        }
    }

    //MineInfoEvent
    //接收EVentBus
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(MineInfoEvent event) {
        if (event == null)
            return;

        // The subscription is sticky, so a MineInfoEvent posted before the register call in
        // initData is still delivered once registration happens, and it triggers a reload.
        if (infoPresenter != null) {
            infoPresenter.getAccountInfo(getActivity(), GetRd3KeyUtil.getRd3Key(getActivity()));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view. The unregister pairs with the register in initData,
        // which runs once per onCreateView, so each view lifecycle registers and unregisters
        // exactly once.
        unbinder.unbind();
        EventBusUtils.unregister(this);
    }
}
