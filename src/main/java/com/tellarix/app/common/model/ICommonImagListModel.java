/*
 * Callback through which CommonUploadImagListPresenter delivers a multipart upload response.
 */
package com.tellarix.app.common.model;

import com.tellarix.app.common.bean.UpLoadImgeMultipartBean;

public interface ICommonImagListModel {
    void onSuccess(UpLoadImgeMultipartBean imagBean);
}
