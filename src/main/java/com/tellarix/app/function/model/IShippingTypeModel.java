/*
 * Single-method callback interface whose onSuccess hands over a ShippingTypeBean result.
 */
package com.tellarix.app.function.model;

import com.tellarix.app.function.bean.ShippingTypeBean;

public interface IShippingTypeModel {
    void onSuccess(ShippingTypeBean model);
}
