/*
 * Sends delete requests for departments and roles through HttpUtils and reports each successful
 * response to the one ICommonModel given at construction. Both methods follow the same path: the
 * request is subscribed with a BaseSubscriber bound to the caller's Context, onNext forwards the
 * CommonSuccessBean, and onError only defers to BaseSubscriber, so the model hears nothing on
 * failure.
 */
package com.tellarix.app.mine.role.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class DeletePresenter {
    private ICommonModel successModel;

    public DeletePresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }

    public void department_del(Context context, String id, String rd3_key) {
        HttpUtils.department_del(id, rd3_key, new BaseSubscriber<CommonSuccessBean>(context) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(CommonSuccessBean commonSuccessBean) {
                // A null model is allowed; the response is then dropped instead of raising an
                // exception.
                if (successModel != null) {
                    successModel.onSuccess(commonSuccessBean);
                }
            }
        });
    }


    public void deleteRole(Context context, String id, String rd3_key) {
        HttpUtils.requestMineDeleteRoleByPost(id, rd3_key, new BaseSubscriber<CommonSuccessBean>(context) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(CommonSuccessBean commonSuccessBean) {
                if (successModel != null) {
                    successModel.onSuccess(commonSuccessBean);
                }
            }
        });
    }

}
