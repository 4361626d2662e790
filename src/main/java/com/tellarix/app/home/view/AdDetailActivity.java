/*
 * Shows the detail of one announcement chosen by id. The static start method passes the id as an
 * "id" extra, and initEventAndData reads it back. It then binds the two text views and asks an
 * AdDetailPresenter for the data, passing this activity as the callback. The result arrives in
 * onSuccess, which renders the content as HTML and fills in the author and time line.
 */
package com.tellarix.app.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.home.bean.AdDetailBean;
import com.tellarix.app.home.model.IAdDetailModel;
import com.tellarix.app.home.presenter.AdDetailPresenter;
import com.tellarix.app.util.ToastUtil;

import java.util.Locale;

public class AdDetailActivity extends BaseTitleActivity implements IAdDetailModel {
    private TextView mTvContent;
    private TextView mTvAuthorTime;

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_ad_detail;
    }

    /**
     * 跳转AdDetailActivity 的公共方法
     *
     * @param context
     */
    public static void start(Context context, String id) {
        // The extra key "id" must match the key that initEventAndData reads back with
        // getStringExtra.
        Intent intent = new Intent(context, AdDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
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
    protected void initEventAndData() {
        setTitle("公告详情");

        // With no intent the method stops before the views are bound, and no request is sent.
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        String id = intent.getStringExtra("id");

        mTvContent = findViewById(R.id.tv_content);
        mTvAuthorTime = findViewById(R.id.tv_author_time);
        AdDetailPresenter indexPresenter = new AdDetailPresenter(this);
        // The request carries the id, which is null if the extra was absent, and the key from
        // GetRd3KeyUtil; the answer comes back to this activity, passed to the presenter as the
        // model callback.
        indexPresenter.getAdDetailInfo(mContext, id, GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    protected void createPresenter() {

    }


    @Override
    public void onSuccess(AdDetailBean adDetailBean) {
        if (adDetailBean == null) {
            return;
        }
        // A non-success code shows the server message as a toast and leaves the views unchanged.
        if (adDetailBean.getCode() != Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.shortShow(mContext, adDetailBean.getMsg());
            return;
        }
        if (adDetailBean.getData() == null) {
            return;
        }
        AdDetailBean.DataBean dataBean = adDetailBean.getData();
        // Android N and later take the flags overload; older versions only have the one-argument
        // form, which is deprecated from N on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mTvContent.setText(Html.fromHtml(dataBean.getContent(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            mTvContent.setText(Html.fromHtml(dataBean.getContent()));
        }
        // With author A and add_time T the line reads "作者: A  时间: T", with two spaces between the
        // two parts.
        mTvAuthorTime.setText(String.format(Locale.ENGLISH, "作者: %s  时间: %s", dataBean.getAuthor(), dataBean.getAdd_time()));
    }

    /**
     * Errors change nothing on screen; only a non-success code in onSuccess produces a message.
     */
    @Override
    public void showError(String msg) {
    }

}
