/*
 * Receiver for sales volume results, with separate success and failure callbacks.
 */
package com.tellarix.app.home.model;

import com.tellarix.app.home.bean.HomeSalesVolumeBean;

public interface IHomeSalesVolumeModel {

    void onSuccess(HomeSalesVolumeBean bean);

    void onFail();


}
