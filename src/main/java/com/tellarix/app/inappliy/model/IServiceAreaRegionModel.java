/*
 * Callback that receives an AreaRegionBean from the mine package when regions are loaded.
 */
package com.tellarix.app.inappliy.model;

import com.tellarix.app.mine.bean.AreaRegionBean;

public interface IServiceAreaRegionModel {

    void onRegionSuccess(AreaRegionBean areaBean);

}
