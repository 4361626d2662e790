package com.tellarix.app.mine.role.presenter;

import android.content.Context;

import com.tellarix.app.mine.role.bean.RoleBean;
import com.tellarix.app.mine.role.model.IRoleModel;
import com.tellarix.app.retrofit2RxJava.exception.BaseSubscriber;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;

/**
 * Loads the role list and the department lists; all three replies are RoleBean and go to the same
 * listener, onFail after a request error.
 */
public class RolePresenter {
    private IRoleModel iRoleModel;

    public RolePresenter(IRoleModel iRoleModel) {
        this.iRoleModel = iRoleModel;
    }

    public void getRoleList(Context context, String rd3_key) {
        HttpUtils.requestMineRoleListByPost(rd3_key, subscriber(context));
    }

    /**
     * The plain department list, used by department management.
     */
    public void department_list(Context context, String rd3_key) {
        HttpUtils.department_list(rd3_key, subscriber(context));
    }

    /**
     * The whole department list in one call, for picking a department.
     */
    public void department_list_all(Context context, String rd3_key) {
        HttpUtils.department_list_all(rd3_key, subscriber(context));
    }

    /**
     * All three requests report to the one listener as RoleBean. A caller that issues more than
     * one cannot tell the replies apart.
     */
    private BaseSubscriber<RoleBean> subscriber(Context context) {
        return new BaseSubscriber<RoleBean>(context) {
            @Override
            public void onError(Throwable e) {
                // The base error handling runs first, then the listener hears onFail. The listener
                // may be null, hence the check.
                super.onError(e);
                if (iRoleModel != null) {
                    iRoleModel.onFail();
                }
            }

            @Override
            public void onNext(RoleBean bean) {
                if (iRoleModel != null) {
                    iRoleModel.onSuccess(bean);
                }
            }
        };
    }
}
