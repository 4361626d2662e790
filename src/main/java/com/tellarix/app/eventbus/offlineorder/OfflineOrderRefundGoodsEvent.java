/*
 * Empty serializable marker class; no fields, so its type is all it conveys.
 */
package com.tellarix.app.eventbus.offlineorder;

import java.io.Serializable;

public class OfflineOrderRefundGoodsEvent implements Serializable {
}
