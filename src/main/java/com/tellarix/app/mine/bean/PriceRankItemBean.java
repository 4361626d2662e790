/*
 * Holds one price rank: an int id and a name.
 */
package com.tellarix.app.mine.bean;

import java.io.Serializable;

//价格等级列表 bean
public class PriceRankItemBean implements Serializable {

    public int id;
    public String name;
}
