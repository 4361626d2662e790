/*
 * Callback that receives the parsed merchant basic info once a load succeeds.
 */
package com.tellarix.app.mine.merchant.model;

import com.tellarix.app.mine.merchant.bean.BasicBean;

/**
 * 商户基础信息的model
 */

public interface IBasicInfoModel {
    void onSuccess(BasicBean basicBean);
}
