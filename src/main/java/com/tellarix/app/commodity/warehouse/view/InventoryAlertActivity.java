/*
 * Subclasses BaseActivity with every override a default or no-op: layout id 0, no transition
 * override and a null transition mode, and empty bodies for setup, presenter creation, error
 * display and night mode.
 */
package com.tellarix.app.commodity.warehouse.view;

import com.tellarix.app.base.view.BaseActivity;

/**
 * 预警商品
 */

public class InventoryAlertActivity extends BaseActivity {




    @Override
    protected int getLayout() {
        return 0;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
