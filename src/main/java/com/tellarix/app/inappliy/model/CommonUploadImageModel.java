/*
 * Callback that receives the bean produced by a common image upload.
 */
package com.tellarix.app.inappliy.model;

import com.tellarix.app.inappliy.bean.CommonUploadImgBean;

public interface CommonUploadImageModel {
    void onSuccess(CommonUploadImgBean commonUploadImgBean);
}
