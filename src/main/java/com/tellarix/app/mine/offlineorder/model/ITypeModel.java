/*
 * Callback with three onSuccess overloads, chosen at compile time by argument type: a String, a
 * TypeHotBean or a GetCheckListBean.
 */
package com.tellarix.app.mine.offlineorder.model;

import com.tellarix.app.mine.offlineorder.bean.GetCheckListBean;
import com.tellarix.app.mine.offlineorder.bean.TypeHotBean;

public interface ITypeModel {
    void onSuccess(String result);

    void onSuccess(TypeHotBean result);

    void onSuccess(GetCheckListBean bean);
}
