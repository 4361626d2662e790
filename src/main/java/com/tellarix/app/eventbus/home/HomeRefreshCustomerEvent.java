package com.tellarix.app.eventbus.home;

import java.io.Serializable;

/**
 * Modify：刷新客户列表
 */
public class HomeRefreshCustomerEvent implements Serializable {
}
