/*
 * Callback contract for add-role results, taking either an AddRoleBean or a CommonSuccessBean.
 */
package com.tellarix.app.mine.role.model;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.mine.role.bean.AddRoleBean;

public interface IAddRoleModel {
    void onSuccess(AddRoleBean bean);

    void onSuccess(CommonSuccessBean bean);
}
