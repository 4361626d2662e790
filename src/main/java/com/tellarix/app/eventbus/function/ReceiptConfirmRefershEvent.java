/*
 * Empty serializable marker class; only its type tells receivers anything.
 */
package com.tellarix.app.eventbus.function;

import java.io.Serializable;

public class ReceiptConfirmRefershEvent implements Serializable {

}
