/*
 * Collects device details at startup and posts them once through HttpUtils, ignoring the response.
 * The static setAndroidInfo gathers the device id, model, brand, system version, system name and a
 * token string, logs them, and sends them with a plain rx Subscriber. That subscriber's callbacks
 * are empty, so neither success nor failure reaches the caller.
 */
package com.tellarix.app.login.presenter;

import android.content.Context;
import android.util.Log;

import com.tellarix.app.leftmark.DesktopCornerUtil;
import com.tellarix.app.pushHuaWei.util.AndroidInfoUtil;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

import rx.Subscriber;

public class SplashPresenter {


    /**
     * 软件页面启动--传手机信息
     */
    public static void setAndroidInfo(Context context) {

        String device_id = AndroidInfoUtil.getDeviceUuidFactory(context); //设备id
        String device_name = AndroidInfoUtil.getSystemModel();  //手机型号
        String device_brand = DesktopCornerUtil.getDeviceBrandName(); //手机厂商
        String sdk_version = AndroidInfoUtil.getSystemVersion();//手机当前的系统版本号
        // A null code name is sent as an empty string.
        String device_os = AndroidInfoUtil.getOSCODENAME(context)==null?"":AndroidInfoUtil.getOSCODENAME(context); //手机当前的系统版本名
        String tokenId = "";
        // tokenId stays empty unless the stored name is non-empty. A null result also passes this
        // test, because "".equals(null) is false, and would then be assigned.
        if (!"".equals(DesktopCornerUtil.getLoginEquipmentName(context))  ) {
            tokenId = DesktopCornerUtil.getLoginEquipmentName(context);
        }

        Log.e("jgy", "正在登录--Thread前-registrationId=" + tokenId);

        Log.e("jgy", "手机信息Splash------device_id-" + device_id);
        Log.e("jgy", "手机信息Splash------device_name-" + device_name);
        Log.e("jgy", "手机信息Splash------device_brand-" + device_brand);
        Log.e("jgy", "手机信息Splash------tokenId-" + tokenId);
        Log.e("jgy", "手机信息Splash------sdk_version-" + sdk_version);
        Log.e("jgy", "手机信息Splash------device_os-" + device_os);


        HttpUtils.requestSplashAndroidInfoByPost(device_id, device_name, device_brand, tokenId, sdk_version, device_os, new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String responseBody) {

            }
        });
    }
}
