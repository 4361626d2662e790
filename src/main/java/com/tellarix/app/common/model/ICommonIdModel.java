/*
 * Listener with two onSuccess overloads, chosen at compile time by the bean type passed, and an
 * onError that receives a list of OfflineSearchGoodsItemBean.
 */
package com.tellarix.app.common.model;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.CommonSuccessIdBean;
import com.tellarix.app.mine.bean.OfflineSearchGoodsItemBean;

import java.util.List;

public interface ICommonIdModel {
    void onSuccess(CommonSuccessBean imagBean);
    void onSuccess(CommonSuccessIdBean imagBean);
    void onError(List<OfflineSearchGoodsItemBean> bean);
}
