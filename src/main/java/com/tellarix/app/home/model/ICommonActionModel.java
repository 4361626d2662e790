/*
 * Receiver for HomeCommonActionPresenter; three onSuccess overloads, chosen by bean type, tell the
 * action list, grouped list and selected list responses apart.
 */
package com.tellarix.app.home.model;

import com.tellarix.app.home.bean.HomeCommonActionBean;
import com.tellarix.app.home.bean.HomeCommonActivionListBean;
import com.tellarix.app.home.bean.MyCommonListBean;

public interface ICommonActionModel {
    void onSuccess(HomeCommonActionBean bean);

    void onSuccess(HomeCommonActivionListBean data);

    void onSuccess(MyCommonListBean data);
}
