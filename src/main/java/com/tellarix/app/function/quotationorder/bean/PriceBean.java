/*
 * Holds one price option: an int selection flag, a name and a price string.
 */
package com.tellarix.app.function.quotationorder.bean;

public class PriceBean {
    public int isSelect;
    public String name;
    public String price;
}
