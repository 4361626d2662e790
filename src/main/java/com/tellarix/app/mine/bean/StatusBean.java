/*
 * Carries one int status, which reads 0 until set.
 */
package com.tellarix.app.mine.bean;

public class StatusBean {

    public int status;
}
