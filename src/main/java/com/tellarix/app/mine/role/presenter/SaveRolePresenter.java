/*
 * Submits a role's id, name, department and action list through
 * HttpUtils.requestMineSaveRoleByPost and passes the CommonSuccessBean reply to the ICommonModel
 * supplied at construction; the reply's code is not inspected here, which leaves that to the
 * model.
 */
package com.tellarix.app.mine.role.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class SaveRolePresenter {
    private ICommonModel successModel;

    public SaveRolePresenter(ICommonModel successModel) {
        this.successModel = successModel;
    }

    /**
     * actionList is passed through as given, and AddOrEditRoleActivity sends it as comma-separated
     * action codes. Errors stop at BaseSubscriber.
     */
    public void saveRole(Context context, String id, String name, String department_id, String actionList, String rd3_key) {
        HttpUtils.requestMineSaveRoleByPost(id, name, department_id, actionList, rd3_key, new BaseSubscriber<CommonSuccessBean>(context) {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onNext(CommonSuccessBean commonSuccessBean) {
                if (successModel != null) {
                    successModel.onSuccess(commonSuccessBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
