/*
 * Callback through which ChooseSupplierCustomerPresenter delivers each fetched
 * ChooseSupplierListBean.
 */
package com.tellarix.app.common.model;

import com.tellarix.app.common.bean.ChooseSupplierListBean;

public interface ChooseSupplierModel {
    void onGetListBean(ChooseSupplierListBean imagBean);
}
