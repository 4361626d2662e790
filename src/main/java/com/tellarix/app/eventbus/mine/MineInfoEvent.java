/*
 * Empty serializable marker class that carries no payload at all.
 */
package com.tellarix.app.eventbus.mine;

import java.io.Serializable;

public class MineInfoEvent implements Serializable {
}
