/*
 * Loads the project list for a key and hands the SelectProjectBean to
 * ISelectProjectModel.onSuccess. Errors produce no model callback, since onError is not overridden
 * and is left to BaseSubscriber.
 */
package com.tellarix.app.mine.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.login.bean.SelectProjectBean;
import com.tellarix.app.login.model.ISelectProjectModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * @desc: 团队管理 项目列表
 */
public class ProjectListPresenter {

    /**
     * Null after the no-argument constructor, and then the list never reaches a view.
     */
    private ISelectProjectModel successModel;
    private LoadingGifDialog loadingDialog;

    public ProjectListPresenter(ISelectProjectModel successModel) {
        this.successModel = successModel;
    }

    public ProjectListPresenter() {
    }

    /**
     * 团队管理 获取项目列表
     *
     * @param mContext
     * @param rd3_key
     */
    public void getProjectListInfo(Context mContext, String rd3_key) {
        // Completion is ignored, so a stream that ends without emitting leaves the view with no
        // callback.
        HttpUtils.requestProjectListInfoByPost(rd3_key, new BaseSubscriber<SelectProjectBean>(mContext) {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(SelectProjectBean projectListBeen) {
                if (successModel != null) {
                    successModel.onSuccess(projectListBeen);
                }
            }
        });
    }
}
