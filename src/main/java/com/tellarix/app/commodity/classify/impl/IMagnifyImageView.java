/*
 * Declares one no-argument callback, onFinish, for an implementer to be notified of completion.
 */
package com.tellarix.app.commodity.classify.impl;

public interface IMagnifyImageView {
    void onFinish();
}
