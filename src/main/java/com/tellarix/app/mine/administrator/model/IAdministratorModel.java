/*
 * Callback contract for administrator results: a paged list, a failure signal that carries no
 * detail, add or edit form data, and a common success payload with an id list.
 */
package com.tellarix.app.mine.administrator.model;

import com.tellarix.app.common.bean.CommonSuccessIdListBean;
import com.tellarix.app.common.view.AdminAddOrEditBean;
import com.tellarix.app.mine.administrator.bean.AdministratorBean;

public interface IAdministratorModel {

    /**
     * 分页列表
     *
     * @param listBean
     */
    void onSuccess(AdministratorBean listBean);


    void onFail();


    /**
     * 添加数据回调
     *
     * @param addOrEditBean
     */
    void onAddDataList(AdminAddOrEditBean addOrEditBean);


    void onCommonSuccess(CommonSuccessIdListBean bean);
}
