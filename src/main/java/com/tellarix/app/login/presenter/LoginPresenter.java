/*
 * Holds the login requests that report to one ILoginModel: password login, a pre-login check, a
 * project status query and an experience login each post through HttpUtils and pass their bean to
 * successModel.onSuccess. All four share one loadingDialog field, which the first method that
 * needs it creates and later calls reuse, and each callback hides it on success or error.
 * project_status shows no dialog of its own, and getPhoneLoginInfo does nothing.
 */
package com.tellarix.app.login.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.login.bean.CheckLoginBean;
import com.tellarix.app.login.bean.LoginBean;
import com.tellarix.app.login.model.ILoginModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * Presenter是MVP模式中的核心部分，承上启下，负责衔接Model与View，由于，Presenter是View跟Model的桥梁，所以，当View与Model交互时。
 * 作用：作用是执行视图层(View)的动作，比如，验证登录的账号密码。同时，要将用户输入的账号密码提交到服务器验证，Model执行完验证之后，要返回当前验证的结果。
 * Model的责任是处理业务逻辑，比如，发网络请求验证登录的账号密码
 */
public class LoginPresenter {
    /**
     * Created on first use and kept for the presenter's lifetime, so each method that shows it
     * only updates its text and shows it again.
     */
    private LoadingGifDialog loadingDialog;
    private ILoginModel successModel;

    public LoginPresenter(ILoginModel successModel) {
        this.successModel = successModel;
    }

    /**
     * Leaves successModel null; requests still run and close the dialog, but their results are
     * dropped.
     */
    public LoginPresenter() {

    }

    public void getLoginInfo(Context mContext, final String username, final String password) {
        // Reuse keeps a single dialog per presenter, so the callbacks of any call here dismiss the
        // same dialog shown by the others.
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.setTvLoadDialog("正在登录");
        loadingDialog.showDialog();
        HttpUtils.requestLoginByPost(username, password, 1, new BaseSubscriber<LoginBean>(mContext) {

            @Override
            public void onNext(LoginBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

        });

    }

    /**
     * All five strings are forwarded unchanged to HttpUtils.check_login_notice; this method does
     * not choose between the username/password pair and the mobile/SMS-code pair.
     */
    public void check_login_notice(Context mContext, final String type, final String username, final String password, final String mobile, final String sms_mobile_code) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.setTvLoadDialog("正在登录");
        loadingDialog.showDialog();
        HttpUtils.check_login_notice(type, username, password, mobile, sms_mobile_code, 1, new BaseSubscriber<CheckLoginBean>(mContext) {

            @Override
            public void onNext(CheckLoginBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                // Every method here reports to this one model, so a caller that issues several
                // requests receives each bean through the same successModel.
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

        });
    }

    /**
     * No dialog is shown here. If an earlier call on this presenter created one, these callbacks
     * dismiss it; otherwise the null checks skip it.
     */
    public void project_status(Context mContext, final String rd3_key) {
        HttpUtils.project_status(rd3_key,
                new BaseSubscriber<CommonSuccessBean>(mContext) {

                    @Override
                    public void onNext(CommonSuccessBean bean) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        if (successModel != null) {
                            successModel.onSuccess(bean);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                        super.onError(e);
                    }

                });
    }


    //体验登录
    public void login_experience(Context mContext, final String industry) {
        // Uses the same dialog reuse as getLoginInfo. The request carries only the industry string
        // and yields a LoginBean, like a normal login.
        if (loadingDialog == null) {
            loadingDialog = new LoadingGifDialog(mContext);
        }
        loadingDialog.setTvLoadDialog("正在登录");
        loadingDialog.showDialog();
        HttpUtils.login_experience(industry, new BaseSubscriber<LoginBean>(mContext) {

            @Override
            public void onNext(LoginBean bean) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                if (successModel != null) {
                    successModel.onSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
                super.onError(e);
            }

        });

    }

    /**
     * The body is empty, so calling it sends no request and never reaches the model.
     */
    public void getPhoneLoginInfo(Context mContext, final String userInfo) {
    }


}
