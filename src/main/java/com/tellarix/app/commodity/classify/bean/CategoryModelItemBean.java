/*
 * Describes one model entry, with its g_id, owner ids and names, status, add time and image, all
 * kept as strings.
 */
package com.tellarix.app.commodity.classify.bean;

import java.io.Serializable;

public class CategoryModelItemBean implements Serializable {
    public String g_id;
    public String user_id;
    public String name;
    public String user_name;
    public String status;
    public String add_time;
    public String img;
}
