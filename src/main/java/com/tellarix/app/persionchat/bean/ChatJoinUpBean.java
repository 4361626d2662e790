/*
 * Pairs a display name with an optional action name; the one-argument constructor leaves
 * actionName null.
 */
package com.tellarix.app.persionchat.bean;

import java.io.Serializable;

public class ChatJoinUpBean implements Serializable {


    public String name;
    public String actionName;

    public ChatJoinUpBean(String name) {
        this.name = name;
    }

    public ChatJoinUpBean(String name, String actionName) {
        this.name = name;
        this.actionName = actionName;
    }
}
