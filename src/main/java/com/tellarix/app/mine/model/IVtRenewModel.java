/*
 * Callback for renewal screens. Four onSuccess overloads, picked by bean type, carry the renewal
 * info, the renewal success result, a generic success and the GetWxShouFuTongBean result. The
 * interface declares no failure method.
 */
package com.tellarix.app.mine.model;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.mine.bean.ReneSuccessBean;
import com.tellarix.app.mine.bean.VtRenewBean;
import com.tellarix.app.mine.yukeaccount.bean.GetWxShouFuTongBean;

/**
 * V-T续期
 */
public interface IVtRenewModel {
    void onSuccess(VtRenewBean vtRenewBean);

    void onSuccess(ReneSuccessBean reneSuccessBean);

    void onSuccess(CommonSuccessBean commonSuccessBean);

    void onSuccess(GetWxShouFuTongBean getWxShouFuTongBean);
}
