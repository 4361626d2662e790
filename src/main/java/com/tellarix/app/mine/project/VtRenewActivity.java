/*
 * Shows a project's renewal page: it loads the renewal details for the intent's "id" and fills the
 * expiry text, price and time, showing tvXufei only for status 3. Tapping tvXufei submits the
 * renewal, and success reloads the same details. A separate audit status request stores
 * merchants_audit, which decides where the ruzhu button leads. tv_quxiao closes the page.
 */
package com.tellarix.app.mine.project;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.inappliy.bean.AppliyInCheckSuccessBean;
import com.tellarix.app.inappliy.model.IAppliyInCheckStatusModel;
import com.tellarix.app.inappliy.presenter.AppliyInCheckStatusPresenter;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.ReneSuccessBean;
import com.tellarix.app.mine.bean.VtRenewBean;
import com.tellarix.app.mine.model.IVtRenewModel;
import com.tellarix.app.mine.presenter.VtRenewPresenter;
import com.tellarix.app.mine.presenter.VtRenewSubmitPresenter;
import com.tellarix.app.mine.yukeaccount.bean.GetWxShouFuTongBean;

public class VtRenewActivity extends BaseTitleActivity implements IVtRenewModel {

    @BindView(R.id.tv_title_explain)
    TextView tvTitleExplain;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_quxiao)
    TextView tvQuxiao;
    @BindView(R.id.tv_xufei)
    TextView tvXufei;
    @BindView(R.id.tv_wenti)
    TextView tvWenti;
    @BindView(R.id.ruzhu)
    TextView ruzhu;
    private String title;
    private String id;
    private VtRenewPresenter renewPresenter;
    private VtRenewSubmitPresenter submitPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_vt_renew;
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        // A fixed default title is set first and replaced only when the intent carries a title.
        setTitle("续费精管");
        title = getIntent().getStringExtra("title");
        id = getIntent().getStringExtra("id");
        if (null != title) {
            setTitle(title);
        }
        renewPresenter = new VtRenewPresenter(this);
        // The response arrives in onSuccess(VtRenewBean), which fills the text views.
        renewPresenter.geVtRenewInfo(VtRenewActivity.this, id, GetRd3KeyUtil.getRd3Key(this));
        // Stores the audit status for the ruzhu button; until the response arrives the field keeps
        // its initial "0".
        new AppliyInCheckStatusPresenter(new IAppliyInCheckStatusModel() {
            @Override
            public void onSuccess(AppliyInCheckSuccessBean data) {
                merchants_audit = data.data.merchants_audit;

            }
        }).getAppliyInCheckStatusInfo(mContext,GetRd3KeyUtil.getRd3Key(mContext));
    }


    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @OnClick({R.id.tv_quxiao, R.id.tv_xufei, R.id.ruzhu, R.id.tv_wenti})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_quxiao:
                finish();
                break;
            case R.id.tv_xufei:
                if (submitPresenter == null) {
                    submitPresenter = new VtRenewSubmitPresenter(this);
                }
                // The fixed "android" argument is sent with the renewal; a success response lands
                // in onSuccess(ReneSuccessBean).
                submitPresenter.seVtRenewInfo(VtRenewActivity.this, id, "android", GetRd3KeyUtil.getRd3Key(this));
                break;
            case R.id.tv_wenti:
                break;
            case R.id.ruzhu:
                // With "0", including before the audit response has arrived, the user goes to the
                // fill-in info page; any other value opens the status page.
                if ("0".equals(merchants_audit)){
                    IntentManager.jumpToAppliyFillInfoActivity(mContext,new Intent());
                }else {
                    IntentManager.jumpToAppliyInStatus(this,new Intent());
                }
                break;
        }
    }

    @Override
    public void onSuccess(VtRenewBean bean) {
        if (bean == null) {
            return;
        }
        //bean.code  状态码
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            // Each null level returns and leaves the views as they were.
            if (bean.data == null) {
                return;
            }
            if (bean.data.data == null) {
                return;
            }
            // Example: project_name "X" and yup_end_time "T" give the text 您的X将于T过期, in the
            // heading.
            tvTitleExplain.setText("您的" + bean.data.data.project_name + "将于" + bean.data.data.yup_end_time + "过期,");
            tvMoney.setText("¥ " + bean.data.data.price);
            tvTime.setText("" + bean.data.data.yup_meal_end_time);
            // tvXufei is visible only for status 3 and is hidden for every other status.
            if (bean.data.data.status == 3) {
                tvXufei.setVisibility(View.VISIBLE);
            } else {
                tvXufei.setVisibility(View.GONE);
            }
            // For project ids "2" and "3" ruzhu is hidden. Nothing here makes it visible again, so
            // for other ids it keeps its layout visibility.
            if ("2".equals(bean.data.data.project_id) || "3".equals(bean.data.data.project_id)){
                ruzhu.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onSuccess(ReneSuccessBean bean) {
        showToast("续费成功！");
        // Requests the renewal info again so the page shows the updated dates and status after a
        // successful renewal.
        renewPresenter.geVtRenewInfo(VtRenewActivity.this, id, GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {
    }

    @Override
    public void onSuccess(GetWxShouFuTongBean bean) {
    }

    /**
     * Initialised to "0", so ruzhu leads to the fill-in info page until the audit response
     * replaces this value.
     */
    String merchants_audit = "0";
}
