/*
 * Hosts the app's four main pages in a pager that cannot be swiped, switched only by a bottom
 * radio group, and at start-up fires a batch of network requests whose replies are copied into
 * static fields of Constants or cached through ACache and SPUtils. EventBus registration in
 * initEventAndData pairs with unregistration in onDestroy; in between, sticky events can finish
 * the activity, refresh the cached customer list or repeat the socket login. A customer-service
 * user fetched by getKf is saved under "kefu" and read back to log into the app-wide socket, whose
 * two listeners play a notification sound. Saved fragment state is stripped so pages are always
 * rebuilt fresh.
 */
package com.tellarix.app;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tellarix.app.analyze.StatisticFragment;
import com.tellarix.app.base.view.BaseActivity;
import com.tellarix.app.commodity.bean.CheckShopStatusBean;
import com.tellarix.app.commodity.model.ICheckShopStatusModel;
import com.tellarix.app.commodity.presenter.CheckShopStatusPresenter;
import com.tellarix.app.commodity.warehouse.presenter.WarehouseAvailableAreaAddPresenter;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.ChooseSupplierListBean;
import com.tellarix.app.common.model.ChooseSupplierModel;
import com.tellarix.app.common.presenter.ChooseSupplierCustomerPresenter;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.NoScrollViewPager;
import com.tellarix.app.dialog.HomeDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.home.HomeDialogEvent;
import com.tellarix.app.eventbus.home.HomeRefreshCustomerEvent;
import com.tellarix.app.function.FunctionFragment;
import com.tellarix.app.function.otherincome.model.CheckAuthModel;
import com.tellarix.app.function.otherincome.presenter.CheckAuthPresenter;
import com.tellarix.app.home.adapter.MainViewPagerAdapter;
import com.tellarix.app.homenew.RevisionHomeFragment;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.leftmark.DesktopCornerUtil;
import com.tellarix.app.login.bean.ProjectProductBean;
import com.tellarix.app.mine.MineFragment;
import com.tellarix.app.mine.bean.AccountInfoBean;
import com.tellarix.app.mine.bean.AreaRegionBean;
import com.tellarix.app.mine.bean.StatusBean;
import com.tellarix.app.mine.model.IAccountInfoModel;
import com.tellarix.app.mine.model.IAreaRegionModel;
import com.tellarix.app.mine.presenter.AccountInfoPresenter;
import com.tellarix.app.mine.presenter.AreaRegionPresenter;
import com.tellarix.app.pushHuaWei.util.AndroidInfoUtil;
import com.tellarix.app.pushXiaoMi.PushXiaoMiMethod;
import com.tellarix.app.retrofit2RxJava.http.HttpUtils;
import com.tellarix.app.socketio.bean.LoginIoBean;
import com.tellarix.app.socketio.bean.YoukemessageBean;
import com.tellarix.app.updateversion.UpdateUtil;
import com.tellarix.app.util.FileSavePrintUtil;
import com.tellarix.app.util.LogUtil;
import com.tellarix.app.util.MPermissionHelper;
import com.tellarix.app.pushHuaWei.util.NotificationVoiceUtil;
import com.tellarix.app.util.SPUtils;
import com.tellarix.app.util.SystemUtil;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.util.json.JsonUtil;
import com.tellarix.app.zoomimg.ACache;

import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

public class MainActivity extends BaseActivity {


    /**
     * Its checked button id picks the pager page in initClickLister; setPosition drives it the
     * other way.
     */
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.rb_fenxi)
    RadioButton rbFenxi;
    /**
     * setNoScroll(true) in setInitData disables swiping, so page changes come only from the radio
     * listener and onNewIntent.
     */
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    /**
     * Filled by setAndroidInfo with the device brand and the push tokenId.
     */
    @BindView(R.id.test_push)
    TextView test_push;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    /**
     * 页面集合
     */
    private List<Fragment> fragmentList;
    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always shows the toast.
     */
    private long mExitTime;
    /**
     * Created in initEventAndData; SaveImg re-creates it if it is still null.
     */
    private MPermissionHelper permissionHelper;
    @BindView(R.id.rb_news)
    RadioButton rbNews;
    @BindView(R.id.rb_gongnen)
    RadioButton rbGongnen;
    @BindView(R.id.rb_mine)
    RadioButton rbMine;
    @BindView(R.id.rb_home)
    RadioButton rbHome;
    private HomeDialog homeDialog;
    /**
     * Also copied into the static Constants.tokenId so other code can read it.
     */
    private String tokenId;
    /**
     * Key under which the support FragmentActivity stores its fragment state in the saved bundle;
     * removing it stops fragments from being restored.
     */
    private static final String BUNDLE_FRAGMENTS_KEY = "android:support:fragments";
    private int project_speed = -1;

    /**
     * No presenter is kept; each request below builds its own presenter inline.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    /**
     * Returns true, so both onCreate and onSaveInstanceState drop the fragment key; a subclass
     * returning false would keep fragment restoration.
     */
    protected boolean clearFragmentsTag() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must happen before super.onCreate, which restores fragments from this bundle; removing
        // it first leaves the four fragments made in setInitData as the only pages.
        if (savedInstanceState != null && clearFragmentsTag()) {
            savedInstanceState.remove(BUNDLE_FRAGMENTS_KEY);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // Removed after super has written it, so the saved state carries no fragment entry.
        if (outState != null && clearFragmentsTag())
            outState.remove(BUNDLE_FRAGMENTS_KEY);
    }

    @Override
    protected void initEventAndData() {
        // Registering first means any pending sticky event is delivered right here, before the
        // pages are built; a pending ProjectProductBean finishes the activity at once.
        EventBusUtils.register(this);
        permissionHelper = new MPermissionHelper(MainActivity.this);
        setInitData();
        setisShowChengben();
        merchant_status();
        PushXiaoMiMethod.initPushXiaoMi(this);
        setAndroidInfo(this);
    }

    /**
     * Collects model, brand, OS version and codename; device_id is always sent as an empty string.
     * Both requests use subscribers with empty callbacks, so replies and errors are dropped and
     * nothing here waits on them.
     */
    public void setAndroidInfo(Context context) {
        String device_id = "";
        String device_name = AndroidInfoUtil.getSystemModel();//手机型号
        String device_brand = DesktopCornerUtil.getDeviceBrandName();//手机品牌
        String sdk_version = AndroidInfoUtil.getSystemVersion();//操作系统版本
        // getOSCODENAME is called twice; a null result becomes "" so the request never gets null.
        String device_os = AndroidInfoUtil.getOSCODENAME(context) == null ? "" : AndroidInfoUtil.getOSCODENAME(context);

        //获取TokenId
        tokenId = DesktopCornerUtil.getLoginEquipmentName(context);
        Log.e("jgy", "正在登录--Thread前-registrationId=" + tokenId);


        Log.e("jgy", "手机信息Splash" + "------device_id-" + device_id);
        Log.e("jgy", "手机信息Splash" + "------device_name-" + device_name);
        Log.e("jgy", "手机信息Splash" + "------device_brand-" + device_brand);
        Log.e("jgy", "手机信息Splash" + "------tokenId-" + tokenId);
        Log.e("jgy", "手机信息Splash" + "------sdk_version-" + sdk_version);
        Log.e("jgy", "手机信息Splash" + "------device_os-" + device_os);
        test_push.setText("当前手机型号：" + device_brand + "\n\r" + "当前tokenId：" + tokenId);
        Constants.tokenId = tokenId;
        HttpUtils.requestSplashAndroidInfoByPost(device_id, device_name, device_brand, tokenId, sdk_version, device_os, new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String bean) {

            }
        });

        // Links the push tokenId to the account key from GetRd3KeyUtil, with the third argument
        // passed as the literal "1".
        HttpUtils.bind_customer_push_para(GetRd3KeyUtil.getRd3Key(mContext), tokenId, "1", new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String bean) {

            }
        });


    }

    /**
     * Any non-null event of this type closes the activity through the overridden finish, so the
     * exit animation plays; being sticky, one posted before registration still takes effect.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(ProjectProductBean event) {
        if (event == null) {
            return;
        }
        finish();
    }

    /**
     * Only a null check; onDestroy removes this sticky event so a later instance does not receive
     * it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(HomeDialogEvent event) {
        if (event == null) {
            return;
        }
    }

    /**
     * Refetches the full offline customer list into ACache; the event's contents are not read.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(HomeRefreshCustomerEvent event) {
        setRequestPage();
    }

    @Override
    public void useNightMode(boolean isNight) {

    }


    @Override
    public void showError(String msg) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    /**
     * Posting this activity type as an event repeats the socket login with the stored "kefu" bean,
     * unless isFastDoublePrintClick reports a repeat and it returns early.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(MainActivity event) {
        if (SystemUtil.isFastDoublePrintClick()) {
            return;
        }
        if (SPUtils.getKefuUserInfo(mContext, "kefu") != null) {
            loginIoSocket(SPUtils.getKefuUserInfo(mContext, "kefu"));
        }
    }

    /**
     * The socket comes from App and outlives this activity, while both listeners are inner-class
     * fields tied to it, so they are taken off here to stop callbacks into a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.removeStickyEvent(HomeDialogEvent.class);
        EventBusUtils.unregister(this);
        App.getInstance().getSocket().off("new_reception", newReceptionMsgConnect);
        App.getInstance().getSocket().off("youkemessage", youkemessageMsgConnect);
    }

    /**
     * The order of adds is the page index that the radio listener and setPosition use: home 0,
     * function 1, statistics 2, mine 3.
     */
    private void setInitData() {
        fragmentList = new ArrayList<>();
        fragmentList.clear();
        /***
         * 初始化fragment
         */
        fragmentList.add(new RevisionHomeFragment());
        fragmentList.add(new FunctionFragment());
        fragmentList.add(new StatisticFragment());
        fragmentList.add(new MineFragment());


        MainViewPagerAdapter adapter = new MainViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        vpContent.setAdapter(adapter);
        vpContent.setNoScroll(true);
        initClickLister();
        // Fixed coordinate strings are written to preferences on every start, replacing any
        // earlier stored values.
        SPUtils.put(MainActivity.this, "lat", "28.676493");
        SPUtils.put(MainActivity.this, "lng", "115.892151");

        //检测自动升级
        UpdateUtil.checkUpdate(this);
        getAddress();
        getKf();
    }

    @OnClick(R.id.add_order)
    void add_order() {
        IntentManager.offlineOrderClassifyActivity(mContext, new Intent());
    }

    /**
     * Fires four independent requests plus getShopStatus; each reply lands in a static Constants
     * field whenever it arrives, so no order between them is fixed and readers may see old values
     * until then.
     */
    private void setisShowChengben() {
        new CheckShopStatusPresenter(new ICheckShopStatusModel() {

            @Override
            public void onSuccess(CheckShopStatusBean bean) {
                Log.e("jgy", bean.getData().getJingguanyun_status());
                Constants.wapeibao_status = bean.getData().getWapeibao_status();
                if ("1".equals(bean.getData().getWapeibao_status())) {
                }
                if ("1".equals(bean.getData().getYundian_status())) {
                }
                if ("1".equals(bean.getData().getJingguanyun_status())) {
                }

            }

            @Override
            public void onSuccess(CommonSuccessBean email) {

            }
        }).getCheckShopState(mContext, GetRd3KeyUtil.getRd3Key(mContext), "0");

        new CheckShopStatusPresenter(new ICheckShopStatusModel() {

            @Override
            public void onSuccess(CheckShopStatusBean bean) {
                Constants.yundian_status = bean.getData().yundian_status;
            }

            @Override
            public void onSuccess(CommonSuccessBean email) {

            }
        }).get_yundian_status(mContext, GetRd3KeyUtil.getRd3Key(mContext));


        // Stores bean.data.status into Constants.status, separate from the shop-status fields
        // above.
        new WarehouseAvailableAreaAddPresenter().check_view_cost_status(mContext, GetRd3KeyUtil.getRd3Key(mContext), new ChooseSupplierModel() {
            @Override
            public void onGetListBean(ChooseSupplierListBean bean) {
                Constants.status = bean.data.status;
            }
        });


        new AccountInfoPresenter(new IAccountInfoModel() {
            @Override
            public void onSuccess(AccountInfoBean beanAccount) {
                // An empty lineshop_status leaves the previous Constants value in place rather
                // than clearing it.
                if (!TextUtils.isEmpty(beanAccount.data.lineshop_status))
                    Constants.lineshop_status = beanAccount.data.lineshop_status;
            }

            @Override
            public void onFail() {

            }
        }).check_yuntong_user_master(mContext, GetRd3KeyUtil.getRd3Key(mContext));

        getShopStatus();
    }

    /**
     * Reads the same wapeibao and yundian fields as setisShowChengben but from get_shop_status,
     * writing them to the exceedLimit fields instead.
     */
    private void getShopStatus() {
        new CheckShopStatusPresenter(new ICheckShopStatusModel() {

            @Override
            public void onSuccess(CheckShopStatusBean bean) {
                Constants.wapeibao_exceedLimit = bean.getData().getWapeibao_status();
                Constants.yundian_exceedLimit = bean.getData().getYundian_status();
            }

            @Override
            public void onSuccess(CommonSuccessBean email) {

            }
        }).get_shop_status(mContext, GetRd3KeyUtil.getRd3Key(mContext));
    }

    //保存图片
    private void SaveImg(final String url, final String imgName, final int type) {
        if (permissionHelper == null)
            permissionHelper = new MPermissionHelper(MainActivity.this);
        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
            @Override
            public void permissionRegisterSuccess(String... permission) {
                try {
                    FileSavePrintUtil.downLoadImg(mContext, imgName, url, type);
                } catch (Exception e) {

                }
            }

            @Override
            public void permissionRegisterError(String... permission) {

            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }


    /**
     * 设置点击监听事件
     */
    private void initClickLister() {


        // Uses setCurrentItem(..., false) so tab changes jump without a slide animation; ids
        // outside the four tabs are ignored.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_home:
                        vpContent.setCurrentItem(0, false);
                        break;
                    case R.id.rb_gongnen:
                        vpContent.setCurrentItem(1, false);
                        break;
                    case R.id.rb_fenxi:
                        vpContent.setCurrentItem(2, false);
                        break;
                    case R.id.rb_mine:
                        vpContent.setCurrentItem(3, false);
                        break;
                    default:
                        break;
                }

            }
        });
    }

    /**
     * 返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event (repeat count 0) goes to exit; repeats from a held key and all
        // other keys go to super.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getRepeatCount() == 0) {
                    exit();
                    return true;
                }

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 再按一次跳转到桌面上
     */
    public void exit() {
        // Example: with mExitTime 0, a press at T shows the toast and stores T; a press at T+2000
        // gives 2000, not over 3000, so home opens; a press at T+3500 shows the toast again. A gap
        // of exactly 3000 counts as the second press.
        if (System.currentTimeMillis() - mExitTime > 3000) {
            ToastUtil.shortShow(MainActivity.this, "再按一次退出" + getString(R.string.app_name));
            mExitTime = System.currentTimeMillis();
        } else {

            // Launches the home screen instead of finishing, so this activity stays alive in the
            // background.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);

        }
    }

    /**
     * activity关闭动画
     */
    @Override
    public void finish() {
        // Every finish, including the one from ProjectProductBean, gets the zoom exit animation
        // with no enter animation.
        super.finish();
        overridePendingTransition(0, R.anim.zoom_exit);
    }

    /**
     * 跳转到未登录页面
     *
     * @param view
     */
    public void jmap(View view) {

        // Opens the not-logged-in screen with an empty intent; the View parameter matches an XML
        // onClick signature.
        IntentManager.noLoginActivity(this, new Intent());

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int position = 0;
        // With no intent the home tab is forced; otherwise the "position" extra picks the page,
        // defaulting to 0.
        if (intent == null) {

            if (vpContent != null) {
                vpContent.setCurrentItem(0);
            }
            rbHome.setChecked(true);
        } else {

            position = intent.getIntExtra("position", 0);
            if (vpContent != null) {
                vpContent.setCurrentItem(position);
            }
        }
        // Syncs the radio button to the page; checking it also fires the radio listener, which
        // sets the same page again without animation. Example: position 2 moves to page 2 and
        // checks rbFenxi.
        setPosition(position);

    }

    /**
     * 选中底部按钮
     *
     * @param position
     */
    private void setPosition(int position) {
        // Same mapping as the radio listener: home=0, gongnen=1, fenxi=2, mine=3; 4, past the
        // last page, checks rbMine too. A position outside 0..4 checks no button.
        switch (position) {
            case 0:
                rbHome.setChecked(true);
                break;
            case 1:
                rbGongnen.setChecked(true);
                break;
            case 2:
                rbFenxi.setChecked(true);
                break;
            case 3:
                rbMine.setChecked(true);
                break;
            case 4:
                rbMine.setChecked(true);
                break;
        }
    }

    /**
     * Caches the list as JSON plus a save time only when it has at least one entry, so an empty or
     * null list keeps the older cache; true and "" are passed as given.
     */
    private void setRequestPage() {
        new ChooseSupplierCustomerPresenter(new ChooseSupplierModel() {
            @Override
            public void onGetListBean(ChooseSupplierListBean bean) {
                if (bean.data.list != null && bean.data.list.size() >= 1) {
                    ACache.get(mContext).put("Customer", new Gson().toJson(bean));
                    ACache.get(mContext).put("SaveTime", System.currentTimeMillis());
                    Log.e("jgy", ACache.get(mContext).getAsString("Customer"));
                }
            }
        }).offline_customer_list_all(this, GetRd3KeyUtil.getRd3Key(this), true, "");
    }

    private void getAddress() {
        // Fetched only when nothing is cached; after one successful reply this method never
        // refreshes the address list.
        String strAdd = ACache.get(mContext).getAsString("addressList");
        if (TextUtils.isEmpty(strAdd))
            new AreaRegionPresenter(new IAreaRegionModel() {
                @Override
                public void onRegionSuccess(AreaRegionBean bean) {
                    ACache.get(mContext).put("addressList", new Gson().toJson(bean));
                }
            }).getServiceAreaReferInfo(this);
    }

    /**
     * Saves the bean under "kefu" before logging in, so onResume and the MainActivity event can
     * reuse it; any exception in either step is printed and dropped.
     */
    private void getKf() {
        new ChooseSupplierCustomerPresenter(new ChooseSupplierModel() {
            @Override
            public void onGetListBean(ChooseSupplierListBean bean) {
                try {
                    SPUtils.saveKeFuUserBean(mContext, "kefu", bean);
                    loginIoSocket(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).get_customer_info(this, GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Reparses bean.data into StatusBean; a status of 1 shows a dialog that back and outside taps
     * cannot close. Any parse error is swallowed and no dialog appears.
     */
    private void merchant_status() {
        new CheckAuthPresenter(new CheckAuthModel() {
            @Override
            public void onSuccess(CommonSuccessBean bean) {
                try {
                    StatusBean beans = new Gson().fromJson(bean.data.toString(), StatusBean.class);
                    if (beans.status == 1) { //为1时弹出提示
                        homeDialog = new HomeDialog(MainActivity.this);
                        homeDialog.setCanceledOnTouchOutside(false);
                        homeDialog.setCancelable(false);
                        homeDialog.show();
                    }
                } catch (Exception e) {

                }
            }
        }).merchant_status(mContext, GetRd3KeyUtil.getRd3Key(mContext));
    }


    /**
     * Every call connects and emits "login". This runs from getKf, onResume and the MainActivity
     * event, so both listeners are taken off the shared socket before they are added, leaving
     * each attached once.
     */
    private void loginIoSocket(final ChooseSupplierListBean bean) {
        // Built from the customer-service bean; the remaining fields are fixed values set the same
        // way on every login.
        final LoginIoBean loginIoBean = new LoginIoBean(bean.data.customer_name, bean.data.customer_id, bean.data.ec_shop_id, bean.data.phone);
        loginIoBean.recid = 0;
        loginIoBean.isonline = 1;
        loginIoBean.ispresent = "1";
        loginIoBean.login_state = "1";
        loginIoBean.port_type = "1";

        App.getInstance().getSocket().connect();// 连接
        App.getInstance().getSocket().emit("login", JsonUtil.getJSONObjectToBean(loginIoBean));//登录
        App.getInstance().getSocket().off("new_reception", newReceptionMsgConnect);
        App.getInstance().getSocket().off("youkemessage", youkemessageMsgConnect);
        App.getInstance().getSocket().on("new_reception", newReceptionMsgConnect);//待接入消息
        App.getInstance().getSocket().on("youkemessage", youkemessageMsgConnect);//用户消息列表
        LogUtil.e("jgyChat====Login====" + JsonUtil.getJSONObjectToBean(loginIoBean));

    }

    @Override
    protected void onResume() {
        // Runs on every return to the foreground, repeating the socket login with the stored bean;
        // nothing happens until getKf has saved one.
        super.onResume();
        if (SPUtils.getKefuUserInfo(mContext, "kefu") != null) {
            loginIoSocket(SPUtils.getKefuUserInfo(mContext, "kefu"));
        }
    }


    /**
     * Called on the socket's thread, so parsing and the sound are posted to the UI thread. The
     * sound plays only when a "kefu" user is stored and the visitor id, turned into a string,
     * differs from Constants.chat_user_id: with chat_user_id "15", visitor 15 is silent and
     * visitor 20 sounds.
     */
    public Emitter.Listener youkemessageMsgConnect = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            if (args == null) return;
            if (args[0] == null) return;
            runOnUiThread(new Runnable() {
                public void run() {
                    YoukemessageBean listBean = JsonUtil.parseJsonToBean(args[0] + "", YoukemessageBean.class);
                    if (listBean == null) return;
                    if (listBean.msg_data == null) return;
                    if (SPUtils.getKefuUserInfo(MainActivity.this.mContext, "kefu") != null &&
                            !Constants.chat_user_id.equals(listBean.msg_data.visitor_user_id + "")) {
                        NotificationVoiceUtil.setVoice(mContext);
                    }
                }
            });
        }
    };

    /**
     * Unlike the message listener, plays the sound for every non-null event with no user check.
     */
    private Emitter.Listener newReceptionMsgConnect = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            System.out.println("待接入实时更新返回的结果成功----------");
            if (args == null) return;
            if (args[0] == null) return;
            System.out.println("待接入实时更新返回的结果成功----------" + args[0]);
            runOnUiThread(new Runnable() {
                public void run() {
                    System.out.println("重新接入以后返回的结果----------" + args[0]);
                    NotificationVoiceUtil.setVoice(mContext);
                }

            });
        }
    };


}
