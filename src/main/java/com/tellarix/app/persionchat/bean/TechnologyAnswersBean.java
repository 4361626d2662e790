/*
 * Holds the technical-answers list response, with data as TechnologyAnswersItemBean entries.
 */
package com.tellarix.app.persionchat.bean;

import java.io.Serializable;
import java.util.List;

public class TechnologyAnswersBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public List<TechnologyAnswersItemBean> data;
    public List<?> map;
}
