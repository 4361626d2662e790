/*
 * Shows the launch screen and decides where the user goes next. A first launch shows a modal
 * agreement dialog with two clickable policy links, and only accepting it starts push registration
 * and a short countdown. Later launches, recognised by the saved "Jgy_FirstEntry" preference, do
 * those two steps at once. The countdown's end, or a tap on the skip label, reaches onTimeFinish.
 * That opens login when no key is stored; otherwise it asks LoginPresenter for the project status,
 * whose reply arrives in onSuccess(CommonSuccessBean) and picks the project purchase screen or the
 * main screen.
 */
package com.tellarix.app.login;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.hihonor.push.sdk.HonorPushCallback;
import com.hihonor.push.sdk.HonorPushClient;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.ServiceArgmentDialog;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.leftmark.DesktopCornerUtil;
import com.tellarix.app.login.bean.CheckLoginBean;
import com.tellarix.app.login.bean.LoginBean;
import com.tellarix.app.login.model.ILoginModel;
import com.tellarix.app.login.presenter.LoginPresenter;
import com.tellarix.app.pushOppo.PushOppoMethod;
import com.tellarix.app.pushVivo.PushVivoMethod;
import com.tellarix.app.pushXiaoMi.PushXiaoMiMethod;
import com.tellarix.app.timecountUtil.TimeCountUtil;
import com.tellarix.app.util.SPUtils;

/**
 * Implements the timer callback and ILoginModel so this activity can be passed as the listener to
 * both TimeCountUtil and LoginPresenter; of the ILoginModel replies only the CommonSuccessBean one
 * is acted on.
 */
public class SplashActivity extends BaseActivity implements TimeCountUtil.onTimeHandle, ILoginModel {
    @BindView(R.id.tv_time)
    TextView tvTime;

    private SpannableString argmentString;

    private ServiceArgmentDialog argmentDialog;

    /**
     * Null until a countdown starts; kept so the skip tap and onDestroy can cancel it.
     */
    private TimeCountUtil countUtil;
    private LoginPresenter loginPresenter;
    private int project_speed = -1;

    @Override
    protected int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initEventAndData() {
        project_speed = (int) SPUtils.get(this, "project_speed", -1);
        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skipping ahead stops the countdown and takes the same route as its end.
                if (countUtil != null) {
                    countUtil.cancel();
                }
                onTimeFinish();
            }
        });


        setFirstEntryArgment();
    }

    private void setFirstEntryArgment() {
        // Defaults to false, so a fresh install takes the agreement dialog branch below.
        boolean firstEntry = (boolean) SPUtils.get(this, "Jgy_FirstEntry", false);
        if (firstEntry) {
            initPush();
            // The 1500 and 1000 values go to TimeCountUtil, whose ticks arrive in onTimeTick and
            // whose end calls onTimeFinish.
            countUtil = new TimeCountUtil(1500, 1000, this);
            countUtil.start();
            return;
        }
        argmentString = new SpannableString("请你务必审慎阅读、充分理解“服务协议”和“隐私政策”，你可阅读《服务协议》和《隐私政策》了解详情信息。如你同意，请点击“同意”开始接受我们的服务。");
        // Offsets count characters of the text above, end exclusive: 31 to 37 covers the first
        // bracketed agreement name including both brackets, and 38 to 44 covers the second, so any
        // change to the wording means recounting both ranges.
        argmentString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.themeColor));
                //不显示下划线
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {//设置文字的可点击事件
                // Both links open the shared web page screen, passing the page title and address
                // as extras.
                Intent intent = new Intent();
                intent.putExtra("title", "用户服务协议");
                intent.putExtra("url", "https://rules.company.example/detail?mtag=41&detail_id=17");
                IntentManager.commonWebActivity(SplashActivity.this, intent);
            }
        }, 31, 37, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//多个字符

        argmentString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.themeColor));
                //不显示下划线
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {//设置文字的可点击事件
                Intent intent = new Intent();
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", "https://rules.company.example/detail?mtag=41&detail_id=12");
                IntentManager.commonWebActivity(SplashActivity.this, intent);
            }
        }, 38, 44, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//多个字符
        argmentDialog = new ServiceArgmentDialog(this, argmentString);
        // Declining closes the dialog and the activity without saving the preference, so the
        // dialog appears again on the next launch.
        argmentDialog.setCanel("暂不使用", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                argmentDialog.dismiss();
                finish();
            }
        });
        // Accepting saves the preference before the timer starts, so later launches skip the
        // dialog; push setup also runs here because otherwise only the early-return branch reaches
        // initPush.
        argmentDialog.setOk("同意", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initPush();
                argmentDialog.dismiss();
                SPUtils.put(SplashActivity.this, "Jgy_FirstEntry", true);
                countUtil = new TimeCountUtil(1500, 1000, SplashActivity.this);
                countUtil.start();
            }
        });
        // Back presses and outside taps can't dismiss it, so one of the two buttons must be
        // chosen.
        argmentDialog.setCancelable(false);
        argmentDialog.show();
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
    public void onTimeTick(long l) {
        // A tick value of 1 is displayed as 1.5 seconds; any other value is shown as it comes.
        if (l == 1) {
            tvTime.setText(1.5 + "S 跳过");
        } else {
            tvTime.setText(l + "S 跳过");
        }

        Log.e("jgy", "" + l);
    }

    /**
     * Registers with the Xiaomi, OPPO and vivo push helpers; Honor is initialised and asked for a
     * token only when the device reports support, and the token arrives later in the callback and
     * is stored in Constants.honorId.
     */
    private void initPush() {
        //小米推送
        PushXiaoMiMethod.initPushXiaoMi(SplashActivity.this);
        //oppo推送
        PushOppoMethod.initPush(SplashActivity.this);
        //vivo推送
        PushVivoMethod.initPush(SplashActivity.this);
        if (HonorPushClient.getInstance().checkSupportHonorPush()) {
            HonorPushClient.getInstance().init(getApplicationContext(), true);
            HonorPushClient.getInstance().getPushToken(new HonorPushCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    Log.e("jgy", "Honor" + s);
                    Constants.honorId = s;
                }

                @Override
                public void onFailure(int i, String s) {

                }
            });
        }
        DesktopCornerUtil.setEquipmentTokenOrRegisterId(SplashActivity.this);
    }

    @Override
    public void onTimeFinish() {
        // An empty stored key counts as not logged in; finishing removes the splash so back does
        // not return to it.
        if (GetRd3KeyUtil.isEmetyRd3key(this)) {
            //如果为空就是为登录情况
            IntentManager.loginActivity(this, new Intent());
            finish();
        } else {
            // Created here with this activity as listener, so the status reply is delivered to
            // onSuccess(CommonSuccessBean) below.
            loginPresenter = new LoginPresenter(SplashActivity.this);
            loginPresenter.project_status(mContext, GetRd3KeyUtil.getRd3Key(mContext));
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps a running countdown from calling onTimeFinish and starting screens
        // after the splash is destroyed.
        if (countUtil != null) {
            countUtil.cancel();
        }
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void showError(String string) {

    }

    @Override
    public void onSuccess(LoginBean bean) {

    }

    @Override
    public void onSuccess(CheckLoginBean bean) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {

//若登录信息为“0”或“0.0”，请跳到选择项目页面。

        if ("0".equals(bean.data.toString()) || "0.0".equals(bean.data.toString())) {
            IntentManager.buyProjectActivity(SplashActivity.this, new Intent());
            finish();
        } else {
            //进入主页
            IntentManager.mainActivity(this, new Intent());
            finish();
        }
    }
}
