package com.tellarix.app.eventbus.mine;

import java.io.Serializable;

/**
 * 修改手机修改
 */
public class MineChangNewPhoneEvent implements Serializable {
}
