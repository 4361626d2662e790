/*
 * Callback reporting which action entry was picked and at what position.
 */
package com.tellarix.app.home.impl;

import com.tellarix.app.home.bean.ThirdActionItemBean;

public interface IItemAddFunction {
    void onItem(int position, ThirdActionItemBean itemBean);
}
