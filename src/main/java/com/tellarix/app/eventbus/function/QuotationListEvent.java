/*
 * Empty serializable marker class that carries no data beyond its type.
 */
package com.tellarix.app.eventbus.function;

import java.io.Serializable;

public class QuotationListEvent implements Serializable {

}
