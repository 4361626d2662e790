/*
 * Callback delivering one offline supplier's detail as an OfflineSuppliersDetailBean.
 */
package com.tellarix.app.mine.model;

import com.tellarix.app.mine.bean.OfflineSuppliersDetailBean;

public interface IOfflineSuppliersDetailModel {
    void onSuccess(OfflineSuppliersDetailBean sdBean);
}
