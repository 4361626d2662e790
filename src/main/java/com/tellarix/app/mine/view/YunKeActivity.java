/*
 * A salesperson menu screen that sets its title and sends taps on the account and visit-record
 * entries to their screens through IntentManager. It also offers two static helpers: openBrowser
 * opens a URL through a browser chooser, and isInstallApp looks for one fixed package name among
 * the installed apps.
 */
package com.tellarix.app.mine.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.util.LogUtil;
import com.tellarix.app.util.ToastUtil;

import java.util.List;
import java.util.Locale;

/**
 * 业务员   app
 */
public class YunKeActivity extends BaseTitleActivity {

    @BindView(R.id.tv_yunke_app_left)
    TextView tvYunkeAppLeft;
    @BindView(R.id.tv_yunke_app)
    TextView tvYunkeApp;
    @BindView(R.id.tv_zhanghao)
    TextView tvZhanghao;
    @BindView(R.id.tv_baifang)
    TextView tvBaifang;
    @BindView(R.id.tv_other)
    TextView tvOther;

    private PackageManager mPackageManager;

    @Override
    protected int getLayout() {
        return R.layout.activity_yunke;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    protected void initEventAndData() {
        setTitle("业务员");

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    /**
     * Builds an ACTION_VIEW intent for the URL and starts it only when some activity can handle
     * it, wrapped in a chooser so the user picks the browser. When nothing resolves, a toast is
     * shown instead, so startActivity is never called with an intent that no app can handle.
     */
    public static void openBrowser(Context context, final String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        // 指定实现一个视图Intent来加载指定的URL
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        // 如果有浏览器
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            // 则使用这个浏览器
            LogUtil.d("browser = " + intent.resolveActivity(context.getPackageManager()).getClassName());
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            ToastUtil.shortShow(context, "链接错误或无浏览器");
        }
    }

    /**
     * 检查app是否安装
     */
    public static boolean isInstallApp(Context context) {
        final PackageManager pm = context.getPackageManager();
        // Gets the installed packages with flag 0, so no extra details are loaded. Each name is
        // lower-cased in the English locale and compared with the fixed name. The result is true
        // on the first match and false when the list is null or nothing matches.
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                PackageInfo p = packages.get(i);
                String packageName = p.packageName.toLowerCase(
                        Locale.ENGLISH
                );
                if (packageName.equals("com.wapeibaoyunke.app")) {
                    return true;
                }
            }
        }
        return false;
    }


    @OnClick({
            R.id.tv_zhanghao,
            R.id.tv_baifang,
            R.id.tv_other
    })
    public void onViewClicked(View view) {
        // A blank intent is created and passed to the IntentManager helper for the tapped entry.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_zhanghao://账号
                IntentManager.yuKeAccountActivity(this, intent);
                break;
            case R.id.tv_baifang://拜访记录
                IntentManager.visitRecordActivity(this, intent);
                break;
        }
    }
}
