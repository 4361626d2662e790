/*
 * Provides an abstract chat-screen activity that places each subclass layout under a shared title
 * bar. onCreate sets the title-bar frame. initView then looks up the bar's views, routes their
 * clicks to overridable hooks, lets onChangedTitleBar hide the right and more buttons, and
 * inflates getLayout() into the content container. onCreate goes on to bind views, style the
 * status bar, attach the presenter made by createPresenter, register with the App activity list,
 * call initEventAndData and register a connectivity receiver. onDestroy reverses each of these
 * registrations, and static helpers schedule and cancel broadcast alarms.
 */
package com.tellarix.app.persionchat;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tellarix.app.App;
import com.tellarix.app.R;
import com.tellarix.app.base.mvp.BasePresenter;
import com.tellarix.app.base.mvp.BaseView;
import com.tellarix.app.base.mvp.BindEventBus;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.NetworkConnectChangedReceiver;
import com.tellarix.app.util.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe BaseActivity
 */


public abstract class ChatPresenterTitleActivity<T extends BasePresenter> extends AppCompatActivity implements BaseView {

    /**
     * Set by subclasses inside createPresenter; if it stays null, the attach in onCreate and the
     * detach in onDestroy are skipped.
     */
    protected T mPresenter;
    protected Activity mContext;
    private Unbinder mUnbinder;
    /**
     * Partial wake lock created on the first onStop and reused on later stops of the same
     * activity.
     */
    private PowerManager.WakeLock wakeLock;
    protected TextView mTvLeft, mTvCenter, mTvRight,mTvMore;
    protected RelativeLayout rbTitle;
    public ImageView ivLine;
    private LinearLayout rv_content;
    /**
     * mTvLeft_s is an alternate back button that setWhiteBack shows in place of mTvLeft;
     * tv_titlebar_bottom_name is a second title line under the centre title.
     */
    private TextView mTvLeft_s,tv_titlebar_bottom_name;

    /**
     * Registered at the end of onCreate and unregistered in onDestroy.
     */
    private NetworkConnectChangedReceiver netWorkChangReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise Android throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题栏

        setContentView(R.layout.activity_base_chat_title_bar);
        // Only subclasses annotated with BindEventBus subscribe; onDestroy applies the same check
        // so that only they unregister.
        if (getClass().isAnnotationPresent(BindEventBus.class))
            EventBus.getDefault().register(this);
        // initView needs the base layout already set, because it looks up the title-bar views and
        // the rv_content container in it.
        initView();
        mUnbinder = ButterKnife.bind(this);
        mContext = this;

        //沉浸式
        StatusBarUtil.setTranslucentStatus(this);
        // The fallback colour 0x55000000 is black with alpha 0x55 (85 of 255, about one third
        // opaque).
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // Runs after binding and before initEventAndData, so subclass setup code can already use
        // mPresenter.
        createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }

        App.getInstance().addActivity(this);
        initEventAndData();

        //网络监听
        netWorkChangReceiver = new NetworkConnectChangedReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netWorkChangReceiver, filter);

    }
    /**
     * On API 19 and above this sets a one-shot alarm that may fire anywhere in a window of i ms
     * from timeInMillis. Below 19, the same i becomes the repeat interval. For example, i = 60000
     * fires once within the minute after timeInMillis on newer devices, but every minute on older
     * ones. Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier pending intent for the
     * same action.
     */
    public static void  setAlarmTime(Context context, long timeInMillis, String alarmAction, int i) {
        AlarmManager am = (AlarmManager)context.getSystemService(ALARM_SERVICE);
        Intent intent = new Intent(alarmAction);
        PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        if (Build.VERSION.SDK_INT >= 19) {
            am.setWindow(AlarmManager.RTC, timeInMillis, i, sender);
        }else{
            am.setRepeating(AlarmManager.RTC, timeInMillis, i, sender);
        }
    }

    /**
     * Builds a PendingIntent with the same action and request code 0 as setAlarmTime, so
     * AlarmManager matches it and cancels that alarm.
     */
    public static void canalAlarm(Context context,String alarmAction){
        Intent intent = new Intent(alarmAction);
        PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager am = (AlarmManager)context.getSystemService(ALARM_SERVICE);
        am.cancel(sender);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    protected abstract void createPresenter();

    @Override
    protected void onStop() {
        super.onStop();

        // Creates the lock once per activity instance under the tag "myservice".
        if (wakeLock == null) {
            //获取电源管理器对象
            PowerManager pm = (PowerManager) this.getSystemService(this.POWER_SERVICE);

            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "myservice");
        }

        if (wakeLock != null) {
            // Timed hold of 180000 ms (3 minutes) that ends on its own; each onStop adds another
            // timed hold on the same lock.
            wakeLock.acquire(180000);
        }

        System.out.println("BaseActivity---BasePresenterTitleActivity----onStop()");

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        // Mirrors addActivity in onCreate.
        App.getInstance().removeActivity(this);


        if (wakeLock != null && wakeLock.isHeld()) {
            // This release only runs while a hold is active, since release on a reference-counted
            // lock whose timed hold has already expired can throw.
            wakeLock.release();
        }

        if (netWorkChangReceiver != null) {
            unregisterReceiver(netWorkChangReceiver);
        }

        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * Title-bar setters like this one dereference views found in initView, so they work only after
     * onCreate has set the layout.
     */
    public void setTitleLayoutColor(int color) {
        rbTitle.setBackgroundColor(color);
    }

    public void setAllTextColor(int color) {
        mTvLeft.setTextColor(color);
        mTvRight.setTextColor(color);
        mTvCenter.setTextColor(color);
        mTvMore.setTextColor(color);
    }

    /**
     * Both back buttons call onTitleBarClickLeft, so this changes only which one is visible.
     */
    public void setWhiteBack(){
        mTvLeft.setVisibility(View.GONE);
        mTvLeft_s.setVisibility(View.VISIBLE);
    }

    protected abstract void initEventAndData();

    protected abstract int getLayout();

    /**
     * 初始化View
     */
    private void initView() {
        rbTitle = findViewById(R.id.rb_title);
        mTvCenter = (TextView) findViewById(R.id.tv_titlebar_name);
        mTvLeft = (TextView) findViewById(R.id.tv_titlebar_left);
        mTvLeft_s = (TextView) findViewById(R.id.tv_titlebar_left_s);
        mTvRight = (TextView) findViewById(R.id.tv_titlebar_right);
        mTvMore = (TextView) findViewById(R.id.tv_titlebar_more);
        ivLine = (ImageView) findViewById(R.id.iv_line);
        rv_content = findViewById(R.id.rv_content);
        tv_titlebar_bottom_name =  findViewById(R.id.tv_titlebar_bottom_name);
        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBarClickLeft(v);
            }
        });
        mTvLeft_s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBarClickLeft(v);
            }
        });
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBarClickRight(v);
            }
        });
        mTvCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBarClickCenter(v);
            }
        });
        mTvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBarClickMore(v);
            }
        });
        onChangedTitleBar(mTvLeft, mTvCenter, mTvRight);
        // Inflating with a null parent means the root's layout_ attributes are not resolved
        // against rv_content.
        View view = LayoutInflater.from(this). inflate(getLayout(), null);
        rv_content.addView(view);
        // Binds the subclass's annotated fields against the inflated content view.
        mUnbinder = ButterKnife.bind(this, view);
    }


    /**
     * @param toolbar 讲toob设置成为actionbar
     * @param titile  标题
     */
    protected void setToolBar(Toolbar toolbar, String titile) {
        toolbar.setTitle(titile);
        setSupportActionBar(toolbar);
        //设置actionbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The toolbar navigation icon behaves like the system back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    public void setTitle(String mTtel) {
        mTvCenter.setText(mTtel);
    }
    public void setTitleGravity() {
        mTvCenter.setGravity(Gravity.CENTER);
    }
    public void setTitleBottom(String mTtel){
        tv_titlebar_bottom_name.setText(mTtel);
    }

    /**
     * Only hides the bottom title; nothing here shows it again.
     */
    public void setTitleBottomVisibility() {
        tv_titlebar_bottom_name.setVisibility(View.GONE);
    }
    public String getBottomName(){
        return EditTextUtil.getTextViewContent(tv_titlebar_bottom_name);
    }

    public void setRightVisibility(int visibility) {
        mTvRight.setVisibility(visibility);
    }

    public void setRightContent(String cont) {
        // A null value leaves the current right-hand text unchanged.
        if(cont == null){
            return;
        }
        mTvRight.setText(cont);
    }

    public void setRightTextColor(int color) {
        mTvRight.setTextColor(color);
    }


    /**
     * titlebar 默认隐藏右侧和更多按钮，由子类覆盖显示
     *
     * @param leftView
     * @param centerView
     * @param rightView
     */
    protected void onChangedTitleBar(TextView leftView, TextView centerView, TextView rightView) {
        // Subclasses that override this without calling super keep the right and more buttons
        // visible.
        rightView.setVisibility(View.GONE);
        mTvMore.setVisibility(View.GONE);
    }

    protected void onTitleBarClickLeft(View view) {

        // By default, the back button closes the activity.
        finish();
    }


    protected void onTitleBarClickRight(View view) {

    }

    protected void onTitleBarClickMore(View view) {

    }

    protected void onTitleBarClickCenter(View view) {

    }


    //延迟100ms让指定View获取焦点
    public void requestFocus(final View v) {
        // The task runs on the view's message queue after 100 ms. The view is made focusable first
        // because requestFocus does nothing on a view that cannot take focus.
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setFocusable(true);
                v.setFocusableInTouchMode(true);
                v.requestFocus();
            }
        },100);
    }


    public enum TransitionMode {
        LEFT,
        RIGHT,
        TOP,
        BOTTOM,
        SCALE,
        FADE
    }

}
