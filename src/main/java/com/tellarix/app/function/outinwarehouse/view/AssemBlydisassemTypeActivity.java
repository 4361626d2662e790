/*
 * Shows a screen for picking one of two types, where each of two image buttons opens the assembly
 * confirm screen through IntentManager with an int "type" extra. A rapid repeat tap is dropped
 * before any screen opens.
 */
package com.tellarix.app.function.outinwarehouse.view;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.util.SystemUtil;

/**
 * @Description: 组装拆卸类型选择
 */
public class AssemBlydisassemTypeActivity extends BaseTitleActivity {
    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_assemblydisassemtype;
    }

    @Override
    protected void initEventAndData() {
        setTitle("选择类型");
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }


    /**
     * One handler serves both image views and tells them apart by view id.
     */
    @OnClick({R.id.iv_pankui, R.id.iv_panying})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        // Returning here, before any navigation, means a second quick tap cannot open the confirm
        // screen twice.
        if (SystemUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_pankui:
                // iv_pankui sends type 2 and iv_panying sends type 1; the extra is an int.
                intent.putExtra("type", 2);
                IntentManager.assemblyConfimActivity(this, intent);
                break;
            case R.id.iv_panying:
                intent.putExtra("type", 1);
                IntentManager.assemblyConfimActivity(this, intent);
                break;
            default:
                break;
        }
    }
}
