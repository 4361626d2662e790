/*
 * Shown when no user is signed in: it clears the ACache store on start and offers buttons for
 * login or registration. A back press needs a second press within 3000 ms to exit the app.
 */
package com.tellarix.app.login.view;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import butterknife.OnClick;

import com.tellarix.app.App;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseActivity;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.zoomimg.ACache;

public class NoLoginActivity extends BaseActivity {

    /**
     * Time of the last back press that showed the exit hint; starts at 0.
     */
    private long mExitTime;

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_no_login;
    }

    @Override
    protected void initEventAndData() {
        // Clears everything cached in ACache for this context each time the screen starts.
        ACache.get(mContext).clear();
    }

    @Override
    protected void createPresenter() {

    }

    @OnClick({R.id.tv_login, R.id.tv_regin})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_login:
                IntentManager.loginActivity(NoLoginActivity.this, intent);
                break;
            case R.id.tv_regin:
                IntentManager.registerActivity(NoLoginActivity.this, intent);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a held back key counts, so one long press cannot act as the
        // double press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // With mExitTime at 0, the first press is always more than 3000 ms later and shows the
        // hint; a second press 2000 ms after it exits, while one after 3500 ms shows the hint
        // again.
        if (System.currentTimeMillis() - mExitTime > 3000) {
            ToastUtil.shortShow(this, "再按一次退出" + getString(R.string.app_name));
            mExitTime = System.currentTimeMillis();
        } else {
            // Calls the application-wide exit and then finishes this activity.
            App.getInstance().exit();
            this.finish();
        }
    }
}
