/*
 * Receives the third-level action list from ThirdActionPresenter when the request succeeds.
 */
package com.tellarix.app.home.model;

import com.tellarix.app.home.bean.ThirdActionBean;

public interface IThirdActionModel {
    void onSuccess(ThirdActionBean bean);

}
