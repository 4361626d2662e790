/*
 * Callback delivering a project's detail as a single ProjectDetailBean.
 */
package com.tellarix.app.mine.model;

import com.tellarix.app.mine.bean.ProjectDetailBean;

public interface IProjectDetailModel {
    void onSuccess(ProjectDetailBean mProjectDetailBean);
}
