/*
 * Success-only callback contract: four onSuccess overloads, one per result bean, and no failure
 * method, so an implementer gets nothing here when a request fails.
 */
package com.tellarix.app.homenew.model;

import com.tellarix.app.homenew.bean.Business_target_infoBean;
import com.tellarix.app.homenew.bean.EditPerformanceSuceess;
import com.tellarix.app.homenew.bean.PerformanceDetailsBean;
import com.tellarix.app.homenew.bean.PerformanceListBean;

public interface PerformanceModel {

    void onSuccess(PerformanceListBean bean);

    void onSuccess(PerformanceDetailsBean bean);

    void onSuccess(EditPerformanceSuceess bean);


    void onSuccess(Business_target_infoBean bean);
}
