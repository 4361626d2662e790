/*
 * Callback through which an area region result arrives as one AreaRegionBean.
 */
package com.tellarix.app.mine.model;

import com.tellarix.app.mine.bean.AreaRegionBean;

/**
 * 地区
 */
public interface IAreaRegionModel {
    void onRegionSuccess(AreaRegionBean areaRegionBean);
}
