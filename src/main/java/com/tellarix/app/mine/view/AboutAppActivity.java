/*
 * Shows the app's version and opens two policy pages in the in-app web screen. On start it sets
 * the title and writes the version name from APKVersionCodeUtils after the V prefix. A click on
 * either policy label builds an Intent with a title and a url extra and hands it to
 * IntentManager.commonWebActivity.
 */
package com.tellarix.app.mine.view;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.util.APKVersionCodeUtils;

/**
 * 关于精管云
 */
public class AboutAppActivity extends BaseTitleActivity {

    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_yhxy)
    TextView tvYhxy;
    @BindView(R.id.tv_yszc)
    TextView tvYszc;

    @Override
    protected void initEventAndData() {
        setTitle("关于精管云");
        // For example, a version name of 2.3.1 is shown as 版本V2.3.1.
        tvVersion.setText("版本V" + APKVersionCodeUtils.getVerName(this));

    }


    @OnClick({R.id.tv_yhxy, R.id.tv_yszc})
    public void onViewClicked(View view) {
        Intent IWIntent = new Intent();
        // Both cases fill the same fresh Intent; a click from any other view id falls through the
        // switch and does nothing.
        switch (view.getId()) {
            case R.id.tv_yhxy:
                //用户服务协议
                IWIntent.putExtra("title", "用户服务协议");
                IWIntent.putExtra("url", "https://policy.example/detail?mtag=41&detail_id=17");
                IntentManager.commonWebActivity(this, IWIntent);
                break;
            case R.id.tv_yszc:
                //隐私政策
                IWIntent.putExtra("title", "隐私政策");
                IWIntent.putExtra("url", "https://policy.example/detail?mtag=41&detail_id=12");
                IntentManager.commonWebActivity(this, IWIntent);
                break;
        }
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
    protected int getLayout() {
        return R.layout.activity_about_app;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
