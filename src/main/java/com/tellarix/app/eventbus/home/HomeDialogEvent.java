/*
 * Empty serializable marker class; receivers learn only its type.
 */
package com.tellarix.app.eventbus.home;

import java.io.Serializable;

public class HomeDialogEvent implements Serializable {
}
