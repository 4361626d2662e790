/*
 * Posts the app type and current version through HttpUtils and passes the returned VersionBean to
 * the IUpdateAppModel listener, if one was given. No dialog is shown and onError is not
 * overridden, so failures are handled only by BaseSubscriber.
 */
package com.tellarix.app.common.presenter;

import android.content.Context;

import com.tellarix.app.common.bean.VersionBean;
import com.tellarix.app.common.model.IUpdateAppModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class UpdateAppPresenter {
    private IUpdateAppModel updateAppModel;

    public UpdateAppPresenter(IUpdateAppModel updateAppModel) {
        this.updateAppModel = updateAppModel;
    }

    public UpdateAppPresenter() {
    }

    public void getVersionInfo(Context mContext, String app_type, String current_version) {
        HttpUtils.requestVersionInfoByPost(app_type, current_version, new BaseSubscriber<VersionBean>(mContext) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(VersionBean versionBean) {
                // With the no-argument constructor the listener is null and the version result is
                // ignored.
                if (updateAppModel != null) {
                    updateAppModel.onUpdateApp(versionBean);
                }
            }
        });
    }
}
