/*
 * Serializable holder pairing an isStore flag with an optional goods item, built through one of
 * two constructors.
 */
package com.tellarix.app.eventbus.classify;

import com.tellarix.app.commodity.bean.GoodsListItemBean;

import java.io.Serializable;

public class CommodityFrgOnlyRefreshEvent implements Serializable {
    public boolean isStore;
    /**
     * Stays null when the one-argument constructor is used; only the two-argument constructor sets
     * it.
     */
    public GoodsListItemBean goodsListItemBean;

    public CommodityFrgOnlyRefreshEvent(boolean isStore) {
        this.isStore = isStore;
    }

    public CommodityFrgOnlyRefreshEvent(boolean isStore, GoodsListItemBean goodsListItemBean) {
        this.isStore = isStore;
        this.goodsListItemBean = goodsListItemBean;
    }
}
