package com.tellarix.app.db;

/**
 * Stored chat message row (table CHAT_MESSAGE_BEAN through ChatMessageBeanDao); only its key is
 * used by the app.
 */
public class ChatMessageBean {

    /**
     * A boxed Long, so a bean can carry no key at all (null), as the no-argument constructor
     * leaves it.
     */
    private Long id;

    public ChatMessageBean(Long id) {
        this.id = id;
    }

    public ChatMessageBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
