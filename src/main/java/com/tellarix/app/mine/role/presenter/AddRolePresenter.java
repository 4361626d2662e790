/*
 * Sends two department requests through HttpUtils. Each reply is passed to the IAddRoleModel given
 * at construction. Both requests use the same subscriber shape and the same onSuccess callback, so
 * the listener cannot tell which request a reply answers.
 */
package com.tellarix.app.mine.role.presenter;

import android.content.Context;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.mine.role.model.IAddRoleModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * Department requests of the add/edit department screen: a new department code, and saving a
 * department (an empty id adds one).
 */
public class AddRolePresenter {
    /**
     * May be null; replies are then dropped rather than delivered.
     */
    private IAddRoleModel iAddRoleModel;

    public AddRolePresenter(IAddRoleModel iAddRoleModel) {
        this.iAddRoleModel = iAddRoleModel;
    }

    public void get_department_sn(Context context, String rd3_key) {
        HttpUtils.get_department_sn(rd3_key, subscriber(context));
    }

    public void department_eidt(Context context, String id, String name, String department_sn, String rd3_key) {
        // The id, name and department_sn arguments go to HttpUtils in this order.
        HttpUtils.department_eidt(id, name, department_sn, rd3_key, subscriber(context));
    }

    /**
     * A fresh subscriber per call, so overlapping requests share no subscriber state.
     */
    private BaseSubscriber<CommonSuccessBean> subscriber(Context context) {
        return new BaseSubscriber<CommonSuccessBean>(context) {
            @Override
            public void onError(Throwable e) {
                // Errors stop at BaseSubscriber's own handling; the listener gets no failure
                // callback, unlike RolePresenter's onFail.
                super.onError(e);
            }

            @Override
            public void onNext(CommonSuccessBean commonSuccessBean) {
                if (iAddRoleModel != null) {
                    iAddRoleModel.onSuccess(commonSuccessBean);
                }
            }
        };
    }
}
