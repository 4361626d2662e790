/*
 * Title-bar screen for choosing a version: it shows the activity_chooseversion layout with the
 * title "版本选择" and has no presenter. Transition override is switched off, and error and night-mode
 * callbacks do nothing.
 */
package com.tellarix.app.login.view;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;

public class ChooseVersionActivity extends BaseTitleActivity {
    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }
    @Override
    protected int getLayout() {
        return R.layout.activity_chooseversion;
    }
    @Override
    protected void createPresenter() {
    }
    @Override
    protected void initEventAndData() {
        setTitle("版本选择");
    }
    @Override
    public void showError(String msg) {

    }
    @Override
    public void useNightMode(boolean isNight) {

    }
}
