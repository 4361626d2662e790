/*
 * Holds one project row. status and is_used are ints, while project_status and is_show are
 * strings, so their checks take different forms.
 */
package com.tellarix.app.mine.bean;

import java.io.Serializable;

//项目列表 bean
public class ProjectMineItemBean implements Serializable {

    public String project_id;
    public String project_name;
    public String project_detail;
    public String tips;
    public String project_status;//项目状态；0:未下线；1：开发中；2：测试中；3：待发布；4：已发布
    public int status;//项目状态；0:未开通；1：已开通
    public String is_show;//项目展示状态；0:不显示；1：显示
    public String project_add_time;
    public String yup_end_time;
    public int is_used;//是否在使用中；0:不用；1：使用
}
