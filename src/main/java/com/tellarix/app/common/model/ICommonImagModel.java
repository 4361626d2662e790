/*
 * Callback through which CommonUploadImagPresenter delivers a single image upload response.
 */
package com.tellarix.app.common.model;

import com.tellarix.app.common.bean.CommonUpLoadImgeBean;

public interface ICommonImagModel {
    void onSuccess(CommonUpLoadImgeBean imagBean);
}
