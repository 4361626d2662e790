/*
 * Drops clicks that come within two seconds of the last accepted click; subclasses put their
 * handler in onMultiClick.
 */
package com.tellarix.app.impl;

import android.view.View;

public abstract class OnMultiClickListener implements View.OnClickListener {
    /**
     * 设定一次点击事件被响应后不能立即响应后续事件的时间间隔，单位为毫秒
     * 默认为 2秒
     */
    private static final int MIN_CLICK_DELAY_TIME = 2000;


    //静态变量保证所有按钮都在MIN_CLICK_DELAY_TIME时间内点击无效
    private static long lastClickTime;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // lastClickTime is static, so one accepted click blocks every instance: accepted at 1000
        // ms, ignored at 2500, accepted at 3000.
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onMultiClick(v);
        }
    }

    /**
     * 设置点击事件响应方法体
     *
     * @param v 对应要点击的View
     */
    public abstract void onMultiClick(View v);

}
