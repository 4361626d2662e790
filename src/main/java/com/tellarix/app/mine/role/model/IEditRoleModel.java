/*
 * Callback that receives an EditRoleBean, as delivered by EditRolePresenter.
 */
package com.tellarix.app.mine.role.model;

import com.tellarix.app.mine.role.bean.EditRoleBean;

public interface IEditRoleModel {
    void onSuccess(EditRoleBean bean);
}
