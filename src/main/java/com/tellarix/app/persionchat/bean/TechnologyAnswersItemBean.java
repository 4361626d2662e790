/*
 * Holds one technical answer file: its id, shop and store ids, file name and URL, a pinning flag
 * and its times.
 */
package com.tellarix.app.persionchat.bean;

import java.io.Serializable;

public class TechnologyAnswersItemBean implements Serializable {

    public String id;
    public String shop_id;
    public String store_id;
    public String file_name;
    public String file_url;
    public String is_top;
    public Object top_time;
    public String add_time;
}
