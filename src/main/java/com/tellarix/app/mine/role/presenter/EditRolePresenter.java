/*
 * Requests a role's edit data through HttpUtils.requestMineAddOrEditRoleByPost and hands the
 * resulting EditRoleBean to the IEditRoleModel given at construction. onStart and onError only
 * defer to BaseSubscriber, so failures never reach the model.
 */
package com.tellarix.app.mine.role.presenter;

import android.content.Context;

import com.tellarix.app.mine.role.bean.EditRoleBean;
import com.tellarix.app.mine.role.model.IEditRoleModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

public class EditRolePresenter {
    private IEditRoleModel iEditRoleModel;

    public EditRolePresenter(IEditRoleModel iEditRoleModel) {
        this.iEditRoleModel = iEditRoleModel;
    }

    public void getEditRole(Context context, String id, String rd3_key) {
        HttpUtils.requestMineAddOrEditRoleByPost(id, rd3_key, new BaseSubscriber<EditRoleBean>(context) {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(EditRoleBean bean) {
                // With a null model the bean is discarded rather than raising an exception.
                if (iEditRoleModel != null) {
                    iEditRoleModel.onSuccess(bean);
                }
            }
        });
    }
}
