/*
 * Success callback for the project purchase flow, with one onSuccess overload for each of seven
 * reply types: product, add-user order, common success, user list, category list, project record
 * and package list. Any implementer must supply all seven. Calls resolve to an overload by the
 * argument's static type.
 */
package com.tellarix.app.login.model;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.login.bean.AddUserOrderBean;
import com.tellarix.app.login.bean.ProjectIndexBean;
import com.tellarix.app.login.bean.ProjectProductBean;
import com.tellarix.app.login.bean.Project_indexBean;
import com.tellarix.app.login.bean.UserListBean;
import com.tellarix.app.login.bean.YunKeDataListBean;

public interface ProjectBuyModel {
    void onSuccess(ProjectProductBean bean);
    void onSuccess(AddUserOrderBean bean);


    void onSuccess(CommonSuccessBean bean);

    void onSuccess(UserListBean userListBean);

    void onSuccess(YunKeDataListBean Bean);

    void onSuccess(ProjectIndexBean bean);

    void onSuccess(Project_indexBean bean);
}
