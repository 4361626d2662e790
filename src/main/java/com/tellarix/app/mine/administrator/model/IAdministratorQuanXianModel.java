/*
 * Callback contract for permission results, with one onSuccess overload per response type so
 * AdministratorAdminListPresenter can forward each reply; the overload is picked at compile time
 * by the argument's type.
 */
package com.tellarix.app.mine.administrator.model;

import com.tellarix.app.mine.administrator.bean.AdministratorQuanXianBean;
import com.tellarix.app.mine.administrator.bean.AdministratorQuanXianNewBean;
import com.tellarix.app.mine.administrator.bean.RoleListBean;

public interface IAdministratorQuanXianModel {

    void onSuccess(AdministratorQuanXianBean listBean);
    void onSuccess(AdministratorQuanXianNewBean listBean);

    void onSuccess(RoleListBean listBean);
}
