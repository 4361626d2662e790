/*
 * Empty serializable marker class with no fields to read.
 */
package com.tellarix.app.eventbus.home;

import java.io.Serializable;

public class AddEditFunctionEvent implements Serializable {
}
