package com.tellarix.app.eventbus.bean;

/**
 * The login has expired: chat screens clear the user and close.
 */
public class ExitLoginEvent {
}
