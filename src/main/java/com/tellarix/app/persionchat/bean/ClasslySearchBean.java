/*
 * Models a category-search response whose data is a two-level tree. Each ClasslySearchItemBean is
 * a top-level category whose sub-categories are listed as ClasslySearchChildrenBean. In the
 * sample, top-level entries have parent_id "0", and each child's parent_id equals its parent's
 * cat_id: the children of "226" carry parent_id "226". An entry may have an empty children list.
 */
package com.tellarix.app.persionchat.bean;

import java.io.Serializable;
import java.util.List;

public class ClasslySearchBean implements Serializable {

    /**
     * code : 200
     * timestamp : 1631934780
     * data : [{"cat_id":"226","cat_name":"腹腔镜手术器械","parent_id":"0","touch_icon":"","children":[{"cat_id":"252","cat_name":"微创手术电极","parent_id":"226","touch_icon":""},{"cat_id":"253","cat_name":"乳腺镜","parent_id":"226","touch_icon":""},{"cat_id":"314","cat_name":"luy111111","parent_id":"226","touch_icon":""}]},{"cat_id":"231","cat_name":"手术电极","parent_id":"0","touch_icon":"","children":[{"cat_id":"105","cat_name":"一次性使用注射器(针)","parent_id":"231","touch_icon":""},{"cat_id":"248","cat_name":"输液器","parent_id":"231","touch_icon":""},{"cat_id":"307","cat_name":"副页2-分类21-5.20","parent_id":"231","touch_icon":""},{"cat_id":"309","cat_name":"分类图标测试","parent_id":"231","touch_icon":""}]},{"cat_id":"319","cat_name":"22文件夾的","parent_id":"0","touch_icon":"","children":[{"cat_id":"320","cat_name":"21再建立分类","parent_id":"319","touch_icon":""},{"cat_id":"321","cat_name":"2向孩子","parent_id":"319","touch_icon":""}]},{"cat_id":"322","cat_name":"的斯蒂芬111111","parent_id":"0","touch_icon":"","children":[]}]
     * msg : success
     * map : []
     */

    public int code;
    public int timestamp;
    public String msg;
    public List<ClasslySearchItemBean> data;
    /**
     * map is a wildcard list; the sample shows it only as an empty array.
     */
    public List<?> map;

}
