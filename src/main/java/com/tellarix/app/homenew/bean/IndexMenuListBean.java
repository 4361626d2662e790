package com.tellarix.app.homenew.bean;

import java.io.Serializable;

/**
 * One cell of the home panels and menu lists: a label with its value and colour, a check state for
 * the custom board and field pickers, or a three-figure customer card. Also posted on EventBus
 * (empty) when the custom board changes.
 */
public class IndexMenuListBean implements Serializable {

    public String name;
    public String count;
    /**
     * A colour resource id, or a colour value for the three-figure cards.
     */
    public int color;
    /**
     * Set only by the constructor taking a customer count; null for every other kind of cell.
     */
    public String customerCount;

    public boolean isCheck;
    /**
     * A required entry cannot be unchecked.
     */
    public boolean isBiXuan;
    /**
     * The field key sent to the server for this entry.
     */
    public String pyName;

    public String oneTitle;
    public String oneValue;
    public String twoTitle;
    public String twoValue;
    public String threeTitle;
    public String threeValue;

    public IndexMenuListBean() {
    }

    /**
     * Label cell: color here is a colour resource id.
     */
    public IndexMenuListBean(String name, String count, int color) {
        this.name = name;
        this.count = count;
        this.color = color;
    }

    /**
     * Leaves color 0, so this kind of cell carries no colour.
     */
    public IndexMenuListBean(String name, String count, String customerCount) {
        this.name = name;
        this.count = count;
        this.customerCount = customerCount;
    }

    public IndexMenuListBean(String name, boolean isCheck) {
        this.name = name;
        this.isCheck = isCheck;
    }

    /**
     * Picker entry; pyName is the key sent for it, so it must match the server field name.
     */
    public IndexMenuListBean(String name, boolean isCheck, boolean isBiXuan, String pyName) {
        this.name = name;
        this.isCheck = isCheck;
        this.isBiXuan = isBiXuan;
        this.pyName = pyName;
    }

    /**
     * Parameter order is irregular: oneValue comes before oneTitle, while the two and three pairs
     * put the title first. color is a colour value here, not a resource id.
     */
    public IndexMenuListBean(String name, int color, String oneValue, String oneTitle, String twoTitle,
                             String twoValue, String threeTitle, String threeValue) {
        this.name = name;
        this.color = color;
        this.oneValue = oneValue;
        this.oneTitle = oneTitle;
        this.twoTitle = twoTitle;
        this.twoValue = twoValue;
        this.threeTitle = threeTitle;
        this.threeValue = threeValue;
    }
}
