/*
 * Sound and notification settings screen that only supplies its layout and sets its title; its
 * base-class hooks are empty or return null or false, and it creates no presenter.
 */
package com.tellarix.app.mine.view;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;

/**
 * 目的: 消息声音设置
 **/

public class SoundNotificationActivity extends BaseTitleActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_sound_notification;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void useNightMode(boolean isNight) {
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("音效与通知");
    }

    @Override
    public void showError(String errorMsg) {

    }
}
