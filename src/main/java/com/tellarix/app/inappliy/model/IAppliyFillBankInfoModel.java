/*
 * Callback that receives the bean returned when bank info is loaded.
 */
package com.tellarix.app.inappliy.model;

import com.tellarix.app.inappliy.bean.AppliyFillBankInfoBean;

public interface IAppliyFillBankInfoModel {
    void onSuccess(AppliyFillBankInfoBean appliyFillBankInfoBean);
}
