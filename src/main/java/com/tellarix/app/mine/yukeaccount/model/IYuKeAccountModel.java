/*
 * Callback for account-list requests: the parsed result on success, or a bare failure signal.
 */
package com.tellarix.app.mine.yukeaccount.model;

import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountBean;

public interface IYuKeAccountModel {
    void onSuccess(YuKeAccountBean yuKeAccountBean);

    void onFail();

}
