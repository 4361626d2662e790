package com.tellarix.app.eventbus.bean;

/**
 * Asks the chat screen to join the visitor again (isAccessToNews) after a product was sent.
 */
public class ChatJoinReceptionEventBean {

    public boolean isAccessToNews;

    /**
     * This constructor leaves isAccessToNews false.
     */
    public ChatJoinReceptionEventBean() {
    }

    public ChatJoinReceptionEventBean(boolean isAccessToNews) {
        this.isAccessToNews = isAccessToNews;
    }
}
