/*
 * Sends two project-list requests through HttpUtils, each keyed by rd3_key, and hands the decoded
 * bean to the IProjectMineModel supplied at construction. Both methods return at once, and the
 * result reaches the model later through the subscriber's onNext. Neither method shows a loading
 * dialog, and onError is not overridden, so failures go only to BaseSubscriber's own handling and
 * the model never hears of them.
 */
package com.tellarix.app.mine.presenter;

import android.content.Context;

import com.tellarix.app.dialog.LoadingGifDialog;
import com.tellarix.app.mine.bean.ProJectListNewBean;
import com.tellarix.app.mine.bean.ProjectListBean;
import com.tellarix.app.mine.model.IProjectMineModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class MyProjectPresenter {
    private IProjectMineModel successModel;
    private LoadingGifDialog loadingDialog;

    public MyProjectPresenter(IProjectMineModel successModel) {
        this.successModel = successModel;
    }

    /**
     * With this constructor successModel stays null, so both requests are still sent but the null
     * checks in onNext drop their results.
     */
    public MyProjectPresenter() {
    }

    /**
     * @param mContext
     * @param rd3_key
     * @描述：获取项目信息
     */
    public void getProjectInfo(final Context mContext,
                                String rd3_key) {

        HttpUtils.requestMyProjectInfoByPost(rd3_key,
                new BaseSubscriber<ProjectListBean>(mContext) {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onNext(ProjectListBean bean) {

                        if (successModel != null) {
                            successModel.onSuccess(bean);
                        }
                    }
                });
    }

    public void my_project(final Context mContext,
                           String rd3_key) {

        // Follows the same flow as getProjectInfo but goes through HttpUtils.my_project and
        // decodes a ProJectListNewBean, so the model's onSuccess receives this other bean type.
        HttpUtils.my_project(rd3_key,
                new BaseSubscriber<ProJectListNewBean>(mContext) {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onNext(ProJectListNewBean bean) {

                        if (successModel != null) {
                            successModel.onSuccess(bean);
                        }
                    }
                });
    }
}
