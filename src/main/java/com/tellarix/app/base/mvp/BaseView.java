/*
 * Callbacks a presenter can invoke on its view: error messages and night mode.
 */
package com.tellarix.app.base.mvp;

public interface BaseView {

    void showError(String msg);

    void useNightMode(boolean isNight);
}
