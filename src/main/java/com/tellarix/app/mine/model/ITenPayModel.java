/*
 * Callback delivering a successful TenPay response as a TenPayBean.
 */
package com.tellarix.app.mine.model;

import com.tellarix.app.mine.bean.TenPayBean;

public interface ITenPayModel {
    void onSuccess(TenPayBean tenPayBean);
}
