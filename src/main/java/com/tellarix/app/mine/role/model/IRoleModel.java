/*
 * Callback contract reporting either a failure or a loaded RoleBean.
 */
package com.tellarix.app.mine.role.model;

import com.tellarix.app.mine.role.bean.RoleBean;

public interface IRoleModel {
    void onFail();

    void onSuccess(RoleBean bean);
}
