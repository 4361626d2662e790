/*
 * Loads the detail of one project, identified by groupId, and passes the ProjectDetailBean to
 * IProjectDetailModel.onSuccess. Only success reaches the model, because no onError override
 * exists, so a view waiting on this call gets no signal when the request fails.
 */
package com.tellarix.app.mine.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.mine.bean.ProjectDetailBean;
import com.tellarix.app.mine.model.IProjectDetailModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * @desc: 团队管理-项目详情
 */
public class ProjectDetailPresenter {
    /**
     * Null after the no-argument constructor, and then the result is dropped.
     */
    private IProjectDetailModel successModel;
    private LoadingGifDialog loadingDialog;

    public ProjectDetailPresenter(IProjectDetailModel successModel) {
        this.successModel = successModel;
    }

    public ProjectDetailPresenter() {
    }

    /**
     * 团队管理 获取项目详情信息
     *
     * @param mContext
     * @param groupId
     * @param rd3_key
     */
    public void getProjectListInfo(Context mContext, String groupId, String rd3_key) {
        // groupId is passed unchecked.
        HttpUtils.requestProjectDeatilInfoByPost(groupId, rd3_key, new BaseSubscriber<ProjectDetailBean>(mContext) {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(ProjectDetailBean projectDetailBean) {
                if (successModel != null) {
                    successModel.onSuccess(projectDetailBean);
                }
            }
        });
    }
}
