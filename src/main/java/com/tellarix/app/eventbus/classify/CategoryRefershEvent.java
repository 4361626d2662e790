/*
 * Empty serializable marker class; its type is the only information it carries.
 */
package com.tellarix.app.eventbus.classify;

import java.io.Serializable;

public class CategoryRefershEvent implements Serializable {
}
