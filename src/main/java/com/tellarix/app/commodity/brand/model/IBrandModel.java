/*
 * Callback shared by the list, detail and upload requests. The response type picks the onSuccess
 * overload, and onFail carries no detail about the failure.
 */
package com.tellarix.app.commodity.brand.model;

import com.tellarix.app.commodity.brand.bean.BrandBean;
import com.tellarix.app.commodity.brand.bean.BrandDetailsBean;
import com.tellarix.app.common.bean.UpLoadImgeMultipartBean;

public interface IBrandModel {

     void onSuccess(BrandBean data);

     void onFail();


     void onSuccess(BrandDetailsBean data);


     void onSuccess(UpLoadImgeMultipartBean data);
}
