/*
 * Receives a loaded MenuBean; there is no failure callback here.
 */
package com.tellarix.app.analyze.model;

import com.tellarix.app.analyze.bean.MenuBean;

public interface IMenuListModel {

    void onSuccess(MenuBean data);
}
