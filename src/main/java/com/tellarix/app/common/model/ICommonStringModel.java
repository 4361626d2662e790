/*
 * Single-method callback that hands a plain String to its implementer.
 */
package com.tellarix.app.common.model;

public interface ICommonStringModel {
    void onSuccess(String string);
}
