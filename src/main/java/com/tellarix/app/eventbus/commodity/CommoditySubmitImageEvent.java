/*
 * Serializable holder for a list of image beans plus two string fields, all null until assigned.
 */
package com.tellarix.app.eventbus.commodity;

import com.tellarix.app.commodity.rbean.RCommodityImageBean;

import java.io.Serializable;
import java.util.List;

public class CommoditySubmitImageEvent implements Serializable {

    public List<RCommodityImageBean> imgs;
    public String isCheck;
    public String m_cat_id;
}
