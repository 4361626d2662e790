/*
 * Base activity that places each subclass screen inside a shared title-bar layout and routes
 * title-bar clicks to hooks that subclasses can override. onCreate runs in a fixed order: it sets
 * the base layout, then initView inflates the subclass layout from getLayout into the content
 * container. It then optionally registers with EventBus and styles the status bar. Next it calls
 * createPresenter, attaches the presenter, and runs initEventAndData; onDestroy undoes the
 * presenter, binding and EventBus steps. The rest is shared helpers that subclasses call:
 * navigation shortcuts, two-decimal money formatting, confirm dialogs before an order is
 * submitted, a draggable icon that snaps to the screen edges, and a dialog shown on resume when
 * there is no network.
 */
package com.tellarix.app.base.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tellarix.app.App;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.base.mvp.BasePresenter;
import com.tellarix.app.base.mvp.BaseView;
import com.tellarix.app.base.mvp.BindEventBus;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.function.otherincome.model.CheckAuthModel;
import com.tellarix.app.function.otherincome.presenter.CheckAuthPresenter;
import com.tellarix.app.homenew.bean.TipsPopWindow;
import com.tellarix.app.mine.model.IClassifyModel;
import com.tellarix.app.mine.presenter.ClassifyPresenter;
import com.tellarix.app.util.CompareTimeUtil;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.NetworkUtils;
import com.tellarix.app.util.SPUtils;
import com.tellarix.app.util.StatusBarUtil;
import com.tellarix.app.util.ToastUtil;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * T is declared with the raw BasePresenter type, so attachView(this) compiles without this class
 * naming a concrete view type.
 */
public abstract class BaseTitleActivity<T extends BasePresenter> extends AppCompatActivity implements BaseView {


    /**
     * Expected to be assigned by the subclass inside createPresenter; it is attached right after
     * that call and detached in onDestroy, and may stay null.
     */
    protected T mPresenter;

    /**
     * Reassigned by each ButterKnife.bind call; whatever binding it holds when the activity is
     * destroyed is unbound in onDestroy.
     */
    private Unbinder mUnbinder;
    protected TextView mTvCenter;
    /**
     * 左上角返回图标
     */
    protected TextView mTvLeft;
    /**
     * 右上角文本
     */
    protected TextView mTvRight;
    /**
     * Fetched lazily on the first hideSoftKeyBoard call and reused afterwards.
     */
    private InputMethodManager imm;
    /**
     * 更多
     */
    protected TextView mTvMore;
    protected ImageView tvReturnHome;
    /**
     * Set to this in onCreate only after initView has run, so it is still null inside getLayout
     * and onChangedTitleBar.
     */
    protected Activity mContext;
    /**
     * 分页大小
     */
    protected int pageSize = 15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content. Removing the title
        // also leaves room for setToolBar to install its own support action bar without a
        // conflict.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_base_title_bar);
        // Needs the title-bar views from the layout set just above. It also calls the subclass
        // getLayout before any presenter exists.
        initView();
        // BindEventBus has runtime retention, so this reflective check works. The identical check
        // in onDestroy guarantees that only annotated subclasses are registered and later
        // unregistered.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
        mUnbinder = ButterKnife.bind(this);
        mContext = this;
        // Lets content draw under a translucent status bar; the next call then asks for dark
        // status-bar text.
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // createPresenter is called here to assign mPresenter; if it leaves it null, attach and
        // detach are skipped.
        createPresenter();
        if (mPresenter != null)
            mPresenter.attachView(this);
        // Runs after attachView, so subclasses can already use mPresenter here.
        initEventAndData();
        // Registers the activity with the App singleton only once setup has finished, so an
        // exception earlier in onCreate leaves it unregistered.
        App.getInstance().addActivity(this);
        Log.e("jgy-------当前跳转页面名称---", getClass().toString());
    }

    /**
     * Takes a View visibility constant such as View.GONE, whatever the parameter is called.
     */
    protected void setVisibilityReturnHome(int VISIBLE) {
        if (tvReturnHome != null) {
            tvReturnHome.setVisibility(VISIBLE);
        }
    }

    /**
     * 存在客服信息时发送通知，并在无网络时提示用户
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, not only the first, so the MainActivity event is posted again
        // each time stored kefu info exists.
        if (SPUtils.getKefuUserInfo(mContext, "kefu") != null) {
            EventBusUtils.post(new MainActivity());
        }
        super.onResume();
        // The no-network dialog is built once by showMessageOKCancel and cached in
        // setPermissionDialog. Later resumes without a network just call show() on that same
        // instance instead of building another.
        if (!NetworkUtils.isCommonConnecte()) {
            if(setPermissionDialog!=null){
                setPermissionDialog.show();
            }else {
                showMessageOKCancel();
            }

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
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
    protected abstract boolean toggleOverridePendingTransition();

    private void initView() {
        // These ids must exist in activity_base_title_bar; if one is missing, the listener calls
        // below throw a NullPointerException.
        mTvCenter = (TextView) findViewById(R.id.tv_titlebar_name);
        mTvLeft = (TextView) findViewById(R.id.tv_titlebar_left);
        mTvRight = (TextView) findViewById(R.id.tv_titlebar_right);
        mTvMore = findViewById(R.id.tv_titlebar_more);
        rvContent = findViewById(R.id.rv_content);
        tvReturnHome = findViewById(R.id.tv_return_home);
        right_icon = findViewById(R.id.right_icon);
        line_title = findViewById(R.id.line_title);

        tvReturnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        //左侧返回
        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before the hook runs, because the default hook finishes the
                // activity.
                KeyboardUtil.hideKeyboard(v);
                onTitleBarClickLeft(v);
            }
        });
        //右边点击按钮
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBarClickRight(v);
            }
        });
        //中间标题
        mTvCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBarClickCenter(v);
            }
        });
        //更多点击
        mTvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBarClickMore(v);
            }
        });
        // Runs after the listeners are set and before the content is inflated. The default hides
        // the right text, the "more" view and the right icon, so an override that skips it leaves
        // them in their layout state.
        onChangedTitleBar(mTvLeft, mTvCenter, mTvRight);
        //引入子类内容布局
        View view = LayoutInflater.from(this).inflate(getLayout(), null);
        // inflate with a null parent drops the root's layout_ attributes, so match-parent params
        // are set explicitly for the LinearLayout container.
        view.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        rvContent.addView(view);
        // Binds against the inflated content view so that subclass @BindView fields in getLayout's
        // layout resolve.
        mUnbinder = ButterKnife.bind(this, view);
    }

    /**
     * 左侧返回，默认关闭当前页面
     *
     * @param v
     */
    protected void onTitleBarClickLeft(View v) {
        // Default back behaviour; override to intercept it, for example to confirm before leaving.
        finish();
    }

    protected void onTitleBarClickCenter(View v) {

    }

    /**
     * 点击右侧按钮
     *
     * @param v
     */
    protected void onTitleBarClickRight(View v) {

    }

    protected void onTitleBarClickMore(View v) {

    }

    /**
     * Container inside the base layout that receives the subclass layout in initView.
     */
    private LinearLayout rvContent;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching after finish means the presenter no longer holds this destroyed view.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        // Mirrors the registration in onCreate so an annotated activity leaves the default bus.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * @param left   左侧TextView
     * @param center 中间TextView
     * @param right  右侧TextView
     */
    protected void onChangedTitleBar(TextView left, TextView center, TextView right) {
        // The right icon stays hidden until setRightIcon makes it visible again.
        right.setVisibility(View.GONE);
        mTvMore.setVisibility(View.GONE);
        right_icon.setVisibility(View.GONE);
    }

    private ImageView right_icon;

    /**
     * Reverses the default hiding from onChangedTitleBar. It relies on initView having run, so
     * call it from initEventAndData or later.
     */
    public void setRightIcon(int res, View.OnClickListener onClickListener) {
        right_icon.setImageResource(res);
        right_icon.setVisibility(View.VISIBLE);
        right_icon.setOnClickListener(onClickListener);


    }

    protected void setToolBar(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        // Because onCreate requested no title, the window has no action bar of its own, so this
        // call installs the toolbar and getSupportActionBar below returns it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回目录按钮
                onBackPressed();
            }
        });

    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitle(String title) {
        // Overloads rather than overrides Activity.setTitle(CharSequence). A String argument lands
        // here and writes the custom title view, while a CharSequence or a resource id still goes
        // to Activity's version.
        mTvCenter.setText(title);
    }


    /**
     * 判断控制器及当前权限
     *
     * @param nav_name
     * @param iModel
     */
    protected CheckAuthPresenter CheckAuth(String nav_name,int type, CheckAuthModel iModel) {
        // Builds a new presenter for each call and starts check_auth at once with the action name
        // from getType. For example, type 2 sends "audit". The presenter is returned, not a
        // result.
        CheckAuthPresenter checkAuthPresenter = new CheckAuthPresenter(iModel);
        checkAuthPresenter.check_auth(mContext, nav_name, getType(type), GetRd3KeyUtil.getRd3Key(mContext));
        return checkAuthPresenter;
    }

    protected ClassifyPresenter getYunKeDepartment(String user_id, IClassifyModel iClassifyModel) {
        // Same pattern as CheckAuth: a fresh presenter per call, the request started immediately,
        // and the presenter returned.
        ClassifyPresenter classifyPresenter = new ClassifyPresenter(iClassifyModel);
        classifyPresenter.get_yunke_department_id(mContext, user_id, GetRd3KeyUtil.getRd3Key(mContext));
        return classifyPresenter;
    }

    /**
     * @param type 权限类型
     *             1 修改，2审核，3反审核，4删除，5新增
     * @return 操作类型，未知类型返回空串
     */
    private String getType(int type) {
        String check_auth_type = "";
        switch (type) {
            case 1:
                check_auth_type = "edit";
                break;
            case 2:
                check_auth_type = "audit";
                break;
            case 3:
                check_auth_type = "return_audit";
                break;
            case 4:
                check_auth_type = "del";
                break;
            case 5:
                check_auth_type = "add";
                break;
        }
        return check_auth_type;
    }

    public void requestFocus(View view) {
        // Waits 100 ms on the view's message queue before acting. Both focusable flags are set
        // first because requestFocus does nothing on a view that cannot take focus.
        view.postDelayed(new Runnable() {
            public void run() {
                view.setFocusable(true);
                view.setFocusableInTouchMode(true);
                view.requestFocus();
            }
        }, 100);
    }

    public void hideSoftKeyBoard() {
        // With no focused view there is no window token to use, so the call does nothing.
        View localView = getCurrentFocus();
        if (imm == null) {
            imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        }
        if (localView != null && imm != null) {
            // HIDE_NOT_ALWAYS leaves open a keyboard that was shown with SHOW_FORCED.
            imm.hideSoftInputFromWindow(localView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    protected void startActivity(Class<?> clz,boolean isFinish) {


        startActivity(new Intent(this, clz));
        // Finishing after the start removes this screen from the back stack, so Back from the new
        // screen skips it.
        if(isFinish){
            finish();
        }
    }

    protected void startActivity(Class<?> clz, Bundle b) {


        Intent intent = new Intent();
        intent.setClass(this, clz);
        // A null bundle is allowed; the intent then carries no extras.
        if (b != null) {
            intent.putExtras(b);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle,
                                       int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * @param cls   跳转页面
     * @param mBundal
     * @param request 带请求值
     *                <0 直接跳转
     *                >=0 带请求码跳转
     */
    protected void gotoActivity(Class<?> cls, Bundle mBundal,int request) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (mBundal != null) {
            intent.putExtras(mBundal);
        }
        // Any negative value starts the activity without a result. Zero or more uses
        // startActivityForResult, so gotoActivity(cls, 0) later reaches onActivityResult with
        // requestCode 0.
        if (request < 0) {
            startActivity(intent);
        } else {
            startActivityForResult(intent, request);
        }
    }
    /**
     * The shorter overloads fill in a null bundle and request code -1, which routes to a plain
     * startActivity.
     */
    public void gotoActivity(Class<?> cls, Bundle mBundal) {
        gotoActivity(cls, mBundal, -1);
    }

    protected void gotoActivity(Class<?> cls, int request) {
        gotoActivity(cls, null, request);
    }

    public void gotoActivity(Class<?> cls) {
        gotoActivity(cls, null, -1);
    }

    /**
     * 显示带图标byToastUtils
     *
     * @param taost
     */
    protected void showToast(String taost) {
        ToastUtil.showShortToast(taost);
    }

    protected void showLoneToast(String taost) {
        ToastUtil.showLongToast(taost);
    }

    /**
     * @param text   保留两位小数设置TextView
     * @param money
     */
    protected void setDoubleText(TextView text, double money) {
        // Locale.ENGLISH keeps "." as the decimal separator whatever the device locale is. For
        // example, 3.14159 gives "3.14" and 5 gives "5.00".
        text.setText(String.format(Locale.ENGLISH, "%.2f", money));
    }

    /**
     * @param text
     * @param money 经BigDecimal保留两位小数设置TextView
     */
    protected void setDoubleCleanEText(TextView text, double money) {
        // money + "" uses Double.toString, so the BigDecimal holds the double's shortest decimal
        // form; 12.5 gives "12.50". NaN or infinity produce a non-numeric string, and the
        // BigDecimal constructor then throws NumberFormatException.
        BigDecimal decimal = new BigDecimal(money + "");
        text.setText(String.format(Locale.ENGLISH, "%.2f", decimal));
    }

    protected void setDoubleCleanETextMoney(TextView text, double money) {
        BigDecimal decimal = new BigDecimal(money + "");
        // Same conversion with a ¥ prefix; 8.5 gives "¥8.50".
        text.setText(String.format(Locale.ENGLISH, "¥%.2f", decimal));
    }

    /**
     * @param text   按格式设置TextView
     * @param format 格式
     * @param money
     */
    protected void setTextAndDouble(TextView text, String format, double money) {
        // format must consume the double with a floating conversion. For example, "%.1f km" with
        // 3.26 gives "3.3 km", while a %d conversion throws IllegalFormatConversionException.
        text.setText(String.format(Locale.ENGLISH, format,
                money));

    }

    /**
     * Each call adds another watcher to the field, so calling it twice on one EditText runs the
     * check twice per edit.
     */
    public void setInputTips(EditText edit_tips) {

        /****
         * 防止输入特殊字符
         */
        edit_tips.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any single quote or backslash anywhere in the text triggers the tip. Typing
                // O'Neil shows it, and deleting the quote dismisses it on the next change.
                if (s.toString().contains("'") ||  s.toString().contains("'\"")  || s.toString().contains("\\")) {
                    // A single popup is created lazily and shared by every field passed to
                    // setInputTips.
                    if (popupWindow == null) {
                        popupWindow = new TipsPopWindow(mContext, 200, 10);
                    }
                    popupWindow.setOnItemClickListener(new TipsPopWindow.OnItemClickListener() {
                        @Override
                        public void OnClick(int s) {
                        }
                    });
                    popupWindow.showAsDropDown(edit_tips, 500, 15);

                } else {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }

                }

            }
        });
    }

    private TipsPopWindow popupWindow = null;

    /**
     * Calendar.MONTH is zero-based, so the +1 here and the -1 below cancel out. endDate gets the
     * current month and day with a fixed year, and its time fields are left as they were.
     */
    public void setTimeEndDate(Calendar endDate) {
        Calendar selectedDate = Calendar.getInstance();
        final int month = selectedDate.get(Calendar.MONTH) + 1;
        final int day = selectedDate.get(Calendar.DAY_OF_MONTH);
        //结束时间
        endDate.set(2050, month - 1, day);
    }

    /**
     * 结束时间设为当天
     *
     * @param endDate
     */
    public void setStartTimeEndDate(Calendar endDate) {
        Calendar startDate = Calendar.getInstance();
        final int year = startDate.get(Calendar.YEAR);
        final int month = startDate.get(Calendar.MONTH) + 1;
        final int day = startDate.get(Calendar.DAY_OF_MONTH);
        //起始时间
        startDate.set(year - 40, month - 1, day);
        // Only the caller's endDate changes: it gets today's year, month and day. Calendar.set(y,
        // m, d) leaves the hour and other time fields as they were.
        endDate.set(year, month - 1, day);
    }

    public interface OnCLick {
        void getListen();
    }

    OnCLick onCLick;

    public void setOnClick(OnCLick click) {
        this.onCLick = click;
    }

    public void showDownAnim(ImageView tv_qihuan_ck) {
        // setFillAfter keeps the view at the animation's final state after it ends; stopDownAnim
        // plays rote_down the same way.
        Animation shows = AnimationUtils.loadAnimation(mContext, R.anim.roteshow);

        shows.setFillAfter(true);
        tv_qihuan_ck.startAnimation(shows);
    }

    public void stopDownAnim(ImageView tv_qihuan_ck) {
        Animation stops = AnimationUtils.loadAnimation(mContext, R.anim.rote_down);
        stops.setFillAfter(true);
        tv_qihuan_ck.startAnimation(stops);
    }


    public enum TransitionMode {
        LEFT, RIGHT, TOP, BOTTOM, SCALE, FADE
    }

    /**
     * @return industry_id 为 "1" 时返回 true
     */
    public boolean isDustry() {
        // Compares the string form of the stored value, which defaults to "0" when absent. Only a
        // value whose toString is exactly "1" gives true, so "01" gives false.
        return "1".equals(SPUtils.get(this, "industry_id", "0").toString());
    }

    /**
     * Created once by showMessageOKCancel and reused by onResume on later visits without a
     * network.
     */
    private Dialog setPermissionDialog;

    /**
     * @desc 网络不可用时提示，用户可前往系统设置
     */
    private void showMessageOKCancel() {
        // Both buttons dismiss the dialog; only the positive one then opens the system Settings
        // screen.
        setPermissionDialog = new AlertDialog.Builder(mContext)
                .setMessage("网络请求失败，请检查您的网络设置")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setPermissionDialog.dismiss();
                        Intent intent = new Intent(Settings.ACTION_SETTINGS);
                        startActivity(intent);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setPermissionDialog.dismiss();
                    }
                })
                .create();
        setPermissionDialog.show();
    }

    /**
     * Touch-down coordinates relative to the icon, since MotionEvent.getX and getY are view-local.
     */
    private float downX, downY;

    /**
     * Hook called by setMove when a touch ends without moving the icon; the default does nothing.
     */
    public void moveClick() {

    }

    /**
     * The icon's X when the touch went down, later compared with its X at lift-off to tell a tap
     * from a drag.
     */
    private float downViewX = 0;

    /**
     * 设置可移动图标，抬起时贴靠屏幕左右两侧
     *
     * @param iv_move
     */
    public void setMove(ImageView iv_move) {
        iv_move.setVisibility(View.VISIBLE);
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Screen size in pixels is read once, when setMove is called, and captured by the
        // listener.
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        final int screenWidth = outMetrics.widthPixels;
        final int screenHeight = outMetrics.heightPixels;
        iv_move.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:       //获的按下时的坐标
                        // Coordinates are view-local and the view moves on each MOVE event, so
                        // moveX - downX is the finger's offset from the original grab point.
                        // Adding it to the view's X keeps that point under the finger.
                        downX = event.getX();
                        downY = event.getY();
                        downViewX = iv_move.getX();
                        return true;                                //消费掉事件

                    case MotionEvent.ACTION_MOVE:       //获得移动到的位置并设置ImageButton的坐标
                        float moveX = event.getX();
                        float moveY = event.getY();
                        float dx = moveX - downX, dy = moveY - downY;
                        float left = iv_move.getX(), top = iv_move.getY();
                        int vw = iv_move.getWidth(), vh = iv_move.getHeight();
                        // Keeps the icon on screen. For a 120-pixel square icon on a
                        // 1080-pixel-wide screen, left 1000 and dx 30 give 1150, which is over
                        // 1080, so X becomes 960.
                        if (left + dx + vh > screenWidth) {
                            iv_move.setX(screenWidth - vh);
                        } else if (left + dx <= 0) {
                            iv_move.setX(0);
                        } else {
                            iv_move.setX(left + dx);
                        }
                        if (top + dy + vw > screenHeight) {
                            iv_move.setY(screenHeight - vw);
                        } else if (top + dy <= 0) {
                            iv_move.setY(0);
                        } else {
                            iv_move.setY(top + dy);
                        }

                        return true;                                //消费掉事件
                    case MotionEvent.ACTION_UP:

                        // Read before snapping, so it reflects where the drag left the icon.
                        float xUp = iv_move.getX();
                        // Snaps to the nearer side using the icon's left edge against half the
                        // width (integer division). On a 1080-pixel screen with a 120-pixel icon,
                        // X 600 exceeds 540 and snaps to 945; X 300 snaps to 15.
                        if (iv_move.getX() > screenWidth / 2) {
                            iv_move.setX(screenWidth - iv_move.getWidth() - 15);
                        } else {
                            iv_move.setX(15);
                        }
                        // Uses exact float equality, so any drag that changed X, even by a
                        // fraction of a pixel, counts as a move rather than a tap.
                        if(downViewX==xUp){
                            moveClick();
                            return false;
                        }
                        return true;                                //消费掉事件

                }
                // Other actions, such as ACTION_CANCEL, are left unconsumed.
                return false;
            }
        });

    }


    /**
     * Shared callback for timeCompare and moneyCompare; isSave is passed through unchanged.
     */
    public interface OnAddOrderListen {
        /**
         * @param isSave 是否保存
         */
        void addOrder(boolean isSave);
    }

    private SureConfirmDialog sureConfirmDialog;
    private SureConfirmDialog priceConfirmDialog;

    public void timeCompare(boolean isSave, TextView tv_card_date, OnAddOrderListen onAddOrderListen) {
        String currDate = DateUtils.getCurrentTime_Today(DateUtils.YMD);
        String startDate = EditTextUtil.getTextViewContent(tv_card_date);
        //false 代表当前日期大于起始日期  true 代表当前日期小于起始日期
        boolean isCompare = CompareTimeUtil.compareDate(currDate, startDate);
        // When confirmation is needed, addOrder runs only from the OK button. A new dialog is
        // built on every call, and the field keeps the latest one.
        if (isCompare) {
            sureConfirmDialog = new SureConfirmDialog(this, "单据日期大于当前日期，是否提交?");
            sureConfirmDialog.setCancel();
            sureConfirmDialog.setOk(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sureConfirmDialog.dismiss();
                    onAddOrderListen.addOrder(isSave);
                }
            });
            sureConfirmDialog.show();
        } else {
            onAddOrderListen.addOrder(isSave);

        }
    }

    public void moneyCompare(boolean isSave, String tv_all_money2, String edit_all_money, OnAddOrderListen onAddOrderListen) {
        // Plain string equality, so "100" and "100.00" differ and show the dialog. A null first
        // argument throws NullPointerException.
        if (!tv_all_money2.equals(edit_all_money)) {
            priceConfirmDialog = new SureConfirmDialog(this, "结算总金额与商品总金额不一致，确认要提交？");
            priceConfirmDialog.setCancel();
            priceConfirmDialog.setOk(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    priceConfirmDialog.dismiss();
                    onAddOrderListen.addOrder(isSave);

                }
            });
            priceConfirmDialog.show();
        } else {
            onAddOrderListen.addOrder(isSave);
        }
    }

    /**
     * 设置不可获取焦点
     * @param editText
     */
    public  void setprice(EditText editText){
        // Clears any existing focus first, so a field that was focused loses it before touch focus
        // is disabled.
        editText.clearFocus();
        editText.setFocusableInTouchMode(false);
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On the first tap, lift-off re-enables touch focus and selects all the text, so
                // typing replaces the value. Returning false lets the EditText handle the touch
                // normally.
                if(event.getAction()==MotionEvent.ACTION_UP) {
                    editText.setFocusableInTouchMode(true);
                    editText.requestFocus();
                    editText.selectAll();
                }
                return false;
            }
        });
    }
    /**
     * Looked up from line_title in initView; setLineShow controls its visibility.
     */
    private View line_title;


    /**
     * Takes a View visibility constant such as View.GONE.
     */
    public void setLineShow(int show) {
        line_title.setVisibility(show);
    }
}
