/*
 * Callback through which UpdateAppPresenter delivers the fetched VersionBean.
 */
package com.tellarix.app.common.model;

import com.tellarix.app.common.bean.VersionBean;

public interface IUpdateAppModel {
    void onUpdateApp(VersionBean bean);
}
