/*
 * Callback contract with an onSuccess overload per result bean; CommonSuccessBean arrives through
 * two methods, so the method name, not the type, tells the implementer which call succeeded.
 */
package com.tellarix.app.homenew.model;

import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.homenew.bean.IndexSaleDataBean;
import com.tellarix.app.homenew.bean.MaoLiDetailsBean;
import com.tellarix.app.homenew.bean.SaleDataDetailsBean;

public interface SaleDataModel {
    void onSuccess(IndexSaleDataBean bean);

    void onSuccess(SaleDataDetailsBean bean);

    void onSuccess(MaoLiDetailsBean bean);

    void onSuccess(CommonSuccessBean bean);

    void onUnRedSuccess(CommonSuccessBean bean);


}
