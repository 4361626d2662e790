package com.tellarix.app.mine.offlineorder.rbean;

import java.io.Serializable;

/**
 * Delivery form filled in by the delivery dialogs and handed to the order screens: logistics
 * company, waybill number, contact and address.
 */
public class RDeliverGoodsBean implements Serializable {

    /**
     * Plain fields with no checks; any of them may be null if a dialog leaves it unset.
     */
    public String shipping_id;
    public String logistics_id;
    public String logistics_name;
    public String invoice_no;
    public String telephone;
    public String address;
}
