/*
 * Base screen that builds each subclass screen in a fixed order in onCreate. It hides the title,
 * sets the layout, binds views, and registers on the event bus if the class is annotated. It then
 * styles the status bar and runs the subclass's initEventAndData. onDestroy undoes the binding,
 * the bus registration and the App registration. The gotoActivity overloads funnel into one method
 * that chooses between a plain start and a start for a result.
 */
package com.tellarix.app.base.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tellarix.app.App;
import com.tellarix.app.base.mvp.BaseView;
import com.tellarix.app.base.mvp.BindEventBus;
import com.tellarix.app.util.StatusBarUtil;
import com.tellarix.app.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Base screen without a title bar (see BaseTitleActivity for the one with it); subclasses supply
 * the whole layout and their data setup through the abstract methods.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    /**
     * Set in onCreate by ButterKnife.bind and used in onDestroy to clear the view fields.
     */
    private Unbinder mUnbinder;
    /**
     * Holds this activity so subclasses have a Context field to pass around.
     */
    protected Activity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this line has to stay above
        // the next one.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayout());
        // Binding runs after the layout is set so the views exist; doing it earlier would make
        // required lookups fail.
        mUnbinder = ButterKnife.bind(this);
        mContext = this;
        // Only classes carrying @BindEventBus are registered, and onDestroy uses the same check to
        // unregister, so the two calls always pair up.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
        StatusBarUtil.setTranslucentStatus(this);
        // If the dark status-bar theme cannot be applied, a fixed translucent colour is set
        // instead.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // Runs after binding and mContext are set, so subclasses can use their view fields and
        // mContext here.
        initEventAndData();
        App.getInstance().addActivity(this);
    }

    /**
     * @return 当前Activity绑定的布局
     */
    protected abstract int getLayout();

    /**
     * 过度动画
     *
     * @return 界面销毁时采用的过度动画
     */
    protected abstract TransitionMode getOverridePendingTransitionMode();

    /**
     * 初始化presenter
     */
    protected abstract void createPresenter();

    /**
     * 初始化数据
     */
    protected abstract void initEventAndData();

    /**
     * true：关闭界面或跳转Activity后，加载跳转动画
     * false：不加载跳转动画
     */
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        // Mirrors the check in onCreate so that unregister is only called for an activity that was
        // registered.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
        // Pairs with the addActivity call in onCreate.
        App.getInstance().removeActivity(this);
    }

    /**
     * @param request <0 直接跳转，>=0 带请求码跳转
     */
    protected void gotoActivity(Class<?> cls, Bundle mBundal, int request) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (mBundal != null) {
            intent.putExtras(mBundal);
        }
        // For example, gotoActivity(cls, bundle) passes -1 and so calls startActivity, while
        // gotoActivity(cls, 0) calls startActivityForResult with request code 0.
        if (request < 0) {
            startActivity(intent);
        } else {
            startActivityForResult(intent, request);
        }
    }

    public void gotoActivity(Class<?> cls, Bundle mBundal) {
        gotoActivity(cls, mBundal, -1);
    }

    protected void gotoActivity(Class<?> cls, int request) {
        gotoActivity(cls, null, request);
    }

    public void gotoActivity(Class<?> cls) {
        gotoActivity(cls, null, -1);
    }

    protected void showToast(String taost) {
        ToastUtil.showShortToast(taost);
    }

    public enum TransitionMode {
        LEFT, RIGHT, TOP, BOTTOM, SCALE, FADE
    }
}
