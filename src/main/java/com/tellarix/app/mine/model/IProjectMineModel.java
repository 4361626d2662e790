/*
 * Callback for project data. Three onSuccess overloads, picked by argument type, deliver
 * ProjectMineBean, ProjectListBean or ProJectListNewBean. No failure method is declared.
 */
package com.tellarix.app.mine.model;

import com.tellarix.app.mine.bean.ProJectListNewBean;
import com.tellarix.app.mine.bean.ProjectListBean;
import com.tellarix.app.mine.bean.ProjectMineBean;

/**
 * 我的项目
 */
public interface IProjectMineModel {
    void onSuccess(ProjectMineBean projectMineBean);

    void onSuccess(ProjectListBean projectListBean);

    void onSuccess(ProJectListNewBean proJectListNewBean);
}
