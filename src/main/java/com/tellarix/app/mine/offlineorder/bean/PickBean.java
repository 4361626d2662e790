/*
 * Holds a response envelope whose payload is a single int; every field, nested ones included, is
 * private.
 */
package com.tellarix.app.mine.offlineorder.bean;

import java.io.Serializable;

public class PickBean implements Serializable {

    private int code;
    private String msg;
    private DataBean data;
    private String new_token;


    public static class DataBean implements Serializable{

        private int data;
    }
}
