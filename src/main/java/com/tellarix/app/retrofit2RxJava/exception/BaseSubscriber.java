/*
 * Provides an RxJava Subscriber whose onError turns failures into user feedback, while onNext and
 * onCompleted do nothing and subclasses can override them. HTTP and I/O errors show fixed toasts.
 * An ApiException whose token has not expired shows its message and then acts on its code: it logs
 * out and reopens login, cancels requests and closes the current screen, offers an app update, or
 * shows confirm dialogs. These dialogs are built on mContext, so the constructor that takes a
 * context is needed for those codes.
 */
package com.tellarix.app.retrofit2RxJava.exception;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.tellarix.app.App;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.dialog.UpdateAppDialog;
import com.tellarix.app.dialog.UpdateDialog;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;
import com.tellarix.app.retrofit2RxJava.util.RLoginUtil;
import com.tellarix.app.updateversion.DownLoadApFileUtil;
import com.tellarix.app.util.PhoneUtils;
import com.tellarix.app.util.SPUtils;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.zoomimg.ACache;

import java.io.IOException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

//整个项目统一的异常处理，根据不同异常处理相应的业务
public class BaseSubscriber<T> extends Subscriber<T> {

    /**
     * Serves as the owner of every dialog, and for code 4012 it is cast to Activity and finished.
     * The no-argument constructor leaves it null.
     */
    protected Context mContext;
    protected UpdateAppDialog confirmDialog;

    public BaseSubscriber(Context context) {
        super();
        mContext = context;
    }

    public BaseSubscriber() {
        super();

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(final Throwable e) {
        Log.w("BaseSubscriber onError", e);
        if (e instanceof HttpException) {     //HTTP错误
            ToastUtil.showShortToast(Constants.serverInternalError);
            System.out.println("BaseSubscriber----" + e.getMessage());

        } else if (e instanceof IOException) {  //IO错误
            ToastUtil.showShortToast(Constants.cannotConnectedServer);

        } else if (e instanceof ApiException) {
            final ApiException apiException = (ApiException) e;
            // Expired-token errors are dropped silently, before any toast.
            if (apiException.isTokenExpried()) {
                // token过期时不处理
            } else {
                ToastUtil.showShortToast(apiException.getErrorMessage());
                // The code checks below run after the toast, so each of these cases also shows the
                // server message first.
                if (apiException.getErrorCode() == 4001) {

                    //跳转到登录页面
                    Log.e("jgy", "跳出登录！！！");

                    // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a
                    // non-Activity context, such as the application context used below.
                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    //清除登录
                    SPUtils.remove(App.getInstance().getApplicationContext(), "rd3_key");
                    IntentManager.loginActivity(App.getInstance().getApplicationContext(), intent);
                    RLoginUtil.login(App.getInstance().getApplicationContext());

                } else if (apiException.getErrorCode() == 308) {
                    // Pending requests are cancelled first, then the current Activity is finished
                    // unless it is MainActivity. getClass().toString() yields "class " plus the
                    // full name, so the literal matches only com.tellarix.app.MainActivity itself
                    // and not a subclass.
                    HttpUtils.CancleRequest();
                    
                    Activity currentActivity = RLoginUtil.getCurrentActivity();
                    if (currentActivity != null && currentActivity.getClass() != null && !"class com.tellarix.app.MainActivity".equals(currentActivity.getClass().toString())) {
                        if (currentActivity != null) {
                            currentActivity.finish();
                        }
                    }

                } else if (apiException.getErrorCode() == 4011) {
                    // An update dialog appears only when the map holds both new_desc and new_url.
                    // Otherwise code 4011 shows just the toast.
                    if (apiException.getMap() != null && apiException.getMap().size() > 0) {
                        if (apiException.getMap().containsKey("new_desc") && apiException.getMap().containsKey("new_url")) {
                            GoToIndexActivity(apiException.getMap().get("new_desc").toString(), apiException.getMap().get("new_url").toString());
                        }
                    }
                } else if (apiException.getErrorCode() == 4012) {


                    // Pressing the button dismisses the dialog and finishes mContext, which must
                    // then be an Activity.
                    final SureConfirmDialog dialog = new SureConfirmDialog(mContext, "");
                    dialog.setContent(apiException.getErrorMessage());
                    dialog.setVisibilityLine();
                    dialog.setOk("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            ((Activity) mContext).finish();
                        }
                    });
                    dialog.show();

                } else if (apiException.getErrorCode() == 40009) {
                    // On confirm, the cached user data and the stored login key are cleared before
                    // the login screen opens.
                    final SureConfirmDialog dialog = new SureConfirmDialog(mContext, apiException.getErrorMessage());
                    dialog.setContent(apiException.getErrorMessage());
                    dialog.setVisibilityLine();
                    dialog.setOk("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            //清空用户信息数据
                            ACache.get(mContext).clear();
                            //清空登录标识
                            GetRd3KeyUtil.rmoveRd3Key(mContext);
                            //跳转到“登录界面”
                            IntentManager.loginActivity(mContext, new Intent());
                        }
                    });
                    dialog.show();

                } else if (apiException.getErrorCode() == 4008) {
                    // This dialog's button places a phone call through PhoneUtils and does not
                    // dismiss the dialog.
                    final SureConfirmDialog callDialog = new SureConfirmDialog(mContext, apiException.getErrorMessage());
                    callDialog.setContent(apiException.getErrorMessage());
                    callDialog.setVisibilityLine();
                    callDialog.setOk("拨打", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PhoneUtils.call(mContext, "400-000-0000");
                        }
                    });
                    callDialog.show();
                }
            }
        }

    }

    @Override
    public void onNext(T t) {

    }


    /**
     * Builds an update prompt that cannot be cancelled by touching outside it or by going back, so
     * pressing the button is the only way on. The button calls setOkShow, starts downloading
     * apkUrl with the dialog's progress bar and shows a long toast.
     */
    private void GoToIndexActivity(final String desc, final String apkUrl) {
        final UpdateDialog dialog = new UpdateDialog(mContext, desc);
        dialog.setVisibilityLine();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setOk("立即更新", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.setOkShow();
                DownLoadApFileUtil.loadApk(mContext, dialog.getPb_update_progress(), apkUrl, true);
                ToastUtil.showLongToast("正在下载,请稍后......");
            }
        });
        dialog.show();

    }

}
