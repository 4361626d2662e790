/*
 * Callback through which the industry result arrives as an IndustryBean.
 */
package com.tellarix.app.mine.model;

import com.tellarix.app.mine.bean.IndustryBean;

/**
 * 所属行业
 */
public interface IIndustryModel {
    void onSuccess(IndustryBean industryBean);
}
