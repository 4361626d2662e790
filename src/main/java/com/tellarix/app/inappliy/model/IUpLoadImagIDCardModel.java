/*
 * Receives either an ID card bean or a business license bean through two onSuccess overloads,
 * chosen by the argument's static type.
 */
package com.tellarix.app.inappliy.model;

import com.tellarix.app.inappliy.bean.BusinessLicenseBean;
import com.tellarix.app.inappliy.bean.IDCardBean;

public interface IUpLoadImagIDCardModel {
    void onSuccess(IDCardBean idCardBean);

    void onSuccess(BusinessLicenseBean businessLicenseBean);
}
