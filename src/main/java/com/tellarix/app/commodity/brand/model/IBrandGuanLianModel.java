/*
 * Callback that receives the related-brand list from BrandGuanLianPresenter.
 */
package com.tellarix.app.commodity.brand.model;

import com.tellarix.app.commodity.brand.bean.BrandGuanLianBean;

public interface IBrandGuanLianModel {

     void onSuccess(BrandGuanLianBean data);

}
