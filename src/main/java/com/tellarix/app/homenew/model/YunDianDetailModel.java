/*
 * Success-only callback contract with six onSuccess overloads, one per result bean type. Java
 * resolves the overload from the static type of the argument. There is no failure method.
 */
package com.tellarix.app.homenew.model;

import com.tellarix.app.homenew.bean.CustomerBean;
import com.tellarix.app.homenew.bean.LingJianListBean;
import com.tellarix.app.homenew.bean.Merchants_cloud_infoBean;
import com.tellarix.app.homenew.bean.MerchantsanalyseBean;
import com.tellarix.app.homenew.bean.NoviceDetailsBean;
import com.tellarix.app.homenew.bean.NoviceSearchBean;

public interface YunDianDetailModel {


    void onSuccess(MerchantsanalyseBean bean);

    void onSuccess(Merchants_cloud_infoBean bean);

    void onSuccess(NoviceDetailsBean bean);

    void onSuccess(NoviceSearchBean bean);

    void onSuccess(LingJianListBean bean);

    void onSuccess(CustomerBean bean);
}
