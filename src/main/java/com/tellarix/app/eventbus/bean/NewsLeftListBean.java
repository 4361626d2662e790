package com.tellarix.app.eventbus.bean;

/**
 * Update of the chat list, received by the visitors lists.
 */
public class NewsLeftListBean {
}
