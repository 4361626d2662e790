/*
 * Callback interface through which a presenter hands back one of three response types: address
 * data, a common success result, or device details. The overload is picked by the bean type.
 */
package com.tellarix.app.persionchat.model;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.persionchat.bean.AdressBean;
import com.tellarix.app.persionchat.bean.DeviceDetailsBean;

public interface IAdressModel {
    void onSuccessAddress(AdressBean iBoutiqueBean);
    void onSuccessAddress(CommonSuccessBean bean);
    void onSuccessAddress(DeviceDetailsBean bean);



}
