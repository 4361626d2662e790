/*
 * Serializable holder of three public string fields: id, type and money.
 */
package com.tellarix.app.function.receipt.rbean;

import java.io.Serializable;

public class RAddReceiptBean implements Serializable {

    public String id;
    public String type;
    public String money;

}
