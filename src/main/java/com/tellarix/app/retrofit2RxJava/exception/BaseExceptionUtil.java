/*
 * Turns a failed request's Throwable into a short toast. Each method first logs the error as a
 * warning, then picks a message by type: HTTP errors and I/O errors get fixed server or connection
 * texts, and an ApiException may show its own text. The variants differ only in how they treat
 * ApiException, and any other Throwable type is logged but shows nothing.
 */
package com.tellarix.app.retrofit2RxJava.exception;

import android.content.Context;
import android.util.Log;

import com.tellarix.app.constant.Constants;
import com.tellarix.app.util.ToastUtil;

import java.io.IOException;

import retrofit2.adapter.rxjava.HttpException;

public class BaseExceptionUtil {

    public static void onError(final Throwable e) {
        Log.w("Subscriber onError", e);
        if (e instanceof HttpException) {     //HTTP错误
            ToastUtil.showShortToast(Constants.serverInternalError);
        } else if (e instanceof IOException) {  //IO错误
            ToastUtil.showShortToast(Constants.cannotConnectedServer);
        } else if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            // Whether or not the token has expired, the ApiException's error message is shown.
            if (apiException.isTokenExpried()) {
                ToastUtil.showShortToast(apiException.getErrorMessage());
            } else {
                ToastUtil.showShortToast(apiException.getErrorMessage());
            }
        }
    }

    public static void onMyError(final Throwable e) {
        Log.w("Subscriber onError", e);
        if (e instanceof HttpException) {     //HTTP错误
            ToastUtil.showShortToast(Constants.serverInternalError);
        } else if (e instanceof IOException) {  //IO错误
            ToastUtil.showShortToast(Constants.cannotConnectedServer);
        } else if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            // Unlike onError, an expired token shows nothing here, and other API errors show
            // getMessage rather than getErrorMessage.
            if (apiException.isTokenExpried()) {
                // token过期时不提示
            } else {
                ToastUtil.showShortToast(e.getMessage());
            }
        }
    }

    /**
     * Shows toasts for HTTP and I/O failures only, and an ApiException produces no toast in this
     * variant.
     */
    public static void onError(final Throwable e, Context mContext) {
        Log.w("Subscriber onError", e);
        if (e instanceof HttpException) {     //HTTP错误
            ToastUtil.showShortToast(Constants.serverInternalError);
        } else if (e instanceof IOException) {  //IO错误
            ToastUtil.showShortToast(Constants.cannotConnectedServer);
        } else if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            apiException.isTokenExpried();
        }
    }


}
