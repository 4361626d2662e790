/*
 * Declares callbacks that hand result beans to an implementer: one onSuccess overload per response
 * bean type, plus separate error callbacks for customer and warehouse requests. Because every
 * success method shares one name, Java picks the overload from the compile-time type of the bean
 * passed. Adding a new kind of result therefore means adding a bean type and an overload, which
 * every implementer must then provide.
 */
package com.tellarix.app.homenew.model;

import com.tellarix.app.homenew.bean.Get_receipt_totalBean;
import com.tellarix.app.homenew.bean.GrossprofitBean;
import com.tellarix.app.homenew.bean.IndexBusinessTargeBean;
import com.tellarix.app.homenew.bean.IndexCustomerAssetsBean;
import com.tellarix.app.homenew.bean.IndexCustomerBean;
import com.tellarix.app.homenew.bean.IndexGoodsListBean;
import com.tellarix.app.homenew.bean.IndexJianHuoBean;
import com.tellarix.app.homenew.bean.IndexSaleDataBean;
import com.tellarix.app.homenew.bean.IndexSaleRackIngBean;
import com.tellarix.app.homenew.bean.IndexScutomerDerviceBean;
import com.tellarix.app.homenew.bean.IndexWarehouseBean;
import com.tellarix.app.homenew.bean.Merchants_cloud_infoBean;
import com.tellarix.app.homenew.bean.SalePurChaseOrderBean;
import com.tellarix.app.homenew.bean.YunTongUserTypeBean;

public interface HomeNewlModel {

    void onSuccess(Merchants_cloud_infoBean bean);

    /**
     * Errors are split by source, so an implementer can handle a customer failure apart from a
     * warehouse failure.
     */
    void onCusomerError(Throwable e);

    void onWareHouseError(Throwable e);

    void onSuccess(IndexSaleDataBean bean);

    void onSuccess(IndexSaleRackIngBean bean);

    void onSuccess(IndexCustomerBean bean);

    void onSuccess(IndexGoodsListBean bean);

    void onSuccess(IndexWarehouseBean bean);

    void onSuccess(IndexBusinessTargeBean bean);

    void onSuccess(IndexCustomerAssetsBean bean);

    void onSuccess(IndexScutomerDerviceBean bean);

    void onSuccess(YunTongUserTypeBean bean);

    void onSuccess(GrossprofitBean bean);

    void onSuccess(SalePurChaseOrderBean bean);


    void onSuccess(Get_receipt_totalBean bean);


    void onSuccess(IndexJianHuoBean bean);
}
