package com.tellarix.app.eventbus.bean;

/**
 * Asks the waiting-visitors list to reload.
 */
public class UpdateNewsRightFragmentEvent {
}
