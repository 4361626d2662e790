/*
 * Loads the region list with a single POST that needs no key and passes the AreaRegionBean to
 * IAreaRegionModel.onRegionSuccess. Two overloads share the loadingDialog field. The overload with
 * a flag builds a fresh dialog and shows it only when asked. The one-argument overload reuses any
 * existing dialog, or creates one, and never shows it. Both dismiss the dialog first in onError
 * and onNext, and on failure defer to super.onError.
 */
package com.tellarix.app.mine.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.mine.bean.AreaRegionBean;
import com.tellarix.app.mine.model.IAreaRegionModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * 获取服务相关的地区信息 - 省，市，县，区列表
 */
public class AreaRegionPresenter {


    /**
     * Package-private, unlike the other fields; null after the no-argument constructor, in which
     * case results are dropped.
     */
    IAreaRegionModel iModel;

    private LoadingGifDialog loadingDialog;

    public AreaRegionPresenter(IAreaRegionModel iModel) {
        this.iModel = iModel;

    }

    public AreaRegionPresenter() {

    }


    /**
     * With showDialog false the dialog is still built and labelled but stays hidden, and the later
     * dismiss calls act on that hidden dialog.
     */
    public void getServiceAreaReferInfo(Context context, boolean showDialog) {
        loadingDialog = new LoadingGifDialog(context);
        loadingDialog.setTvLoadDialog("加载中...");
        if (showDialog) loadingDialog.showDialog();
        HttpUtils.requestAreaRegionByPost(new BaseSubscriber<AreaRegionBean>(context) {
            @Override
            public void onError(Throwable e) {

                // The base handling reports the error; the model has no failure callback to tell.
                if (loadingDialog != null)
                    loadingDialog.dismissDialog();
                super.onError(e);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(AreaRegionBean areaRegionBean) {
                if (loadingDialog != null)
                    loadingDialog.dismissDialog();
                if (iModel != null)
                    iModel.onRegionSuccess(areaRegionBean);
            }
        });
    }


    /**
     * Keeps a dialog left by an earlier call instead of replacing it; its label is reset, but it
     * is not shown here.
     */
    public void getServiceAreaReferInfo(Context context) {
        if (loadingDialog == null)
            loadingDialog = new LoadingGifDialog(context);

        loadingDialog.setTvLoadDialog("加载中...");
        HttpUtils.requestAreaRegionByPost(new BaseSubscriber<AreaRegionBean>(context) {
            @Override
            public void onError(Throwable e) {

                // Same error handling as the other overload.
                if (loadingDialog != null)
                    loadingDialog.dismissDialog();
                super.onError(e);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(AreaRegionBean areaRegionBean) {
                if (loadingDialog != null)
                    loadingDialog.dismissDialog();
                if (iModel != null)
                    iModel.onRegionSuccess(areaRegionBean);
            }
        });
    }
}
