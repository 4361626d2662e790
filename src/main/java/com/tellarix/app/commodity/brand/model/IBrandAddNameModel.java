/*
 * Callback that receives the add-name response from BrandAddNamePresenter.
 */
package com.tellarix.app.commodity.brand.model;

import com.tellarix.app.commodity.brand.bean.BrandAddNameBean;

public interface IBrandAddNameModel {

     void onSuccess(BrandAddNameBean data);

}
