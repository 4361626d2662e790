/*
 * Callback with two success overloads, one for the detail bean and one for a generic result; it
 * declares no failure method.
 */
package com.tellarix.app.mine.yukeaccount.model;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountDetailBean;

public interface IYuKeAccountDetailModel {
    void onSuccess(YuKeAccountDetailBean yuKeAccountDetailBean);
    void onSuccess(CommonSuccessBean commonSuccessBean);

}
