/*
 * Callback contract with one onSuccess overload per result bean type and a single argument-less
 * onFail, so a failure carries no cause and does not say which request failed.
 */
package com.tellarix.app.homenew.model;

import com.tellarix.app.commodity.bean.GoodsListBean;
import com.tellarix.app.function.purchase.bean.PurchaseRecepitBean;
import com.tellarix.app.homenew.bean.YunCangDetailsBean;
import com.tellarix.app.homenew.bean.YunDianListBean;
import com.tellarix.app.mine.bean.OfflineCustomerBean;
import com.tellarix.app.mine.bean.OfflineOrderBean;
import com.tellarix.app.mine.bean.SaleReturnOrderBean;

public interface IndexSearchModel {

    void onSuccess(YunCangDetailsBean bean);

    void onSuccess(YunDianListBean bean);

    void onFail();

    void onSuccess(OfflineCustomerBean bean);

    void onSuccess(GoodsListBean bean);

    void onSuccess(PurchaseRecepitBean bean);

    void onSuccess(OfflineOrderBean bean);

    void onSuccess(SaleReturnOrderBean bean);

}
