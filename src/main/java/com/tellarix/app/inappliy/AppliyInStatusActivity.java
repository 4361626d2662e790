/*
 * Shows the review state of a submitted application and routes the user on from it. On start, a
 * presenter is asked for the state using the key from GetRd3KeyUtil, and it answers through the
 * onSuccess and showError callbacks of IAppliyInCheckStatusModel. onSuccess picks the title,
 * explanation, image and button text from the merchants_audit value "0", "1" or "2". It also
 * stores that value as the button's tag. The click handler reads the tag back to decide whether to
 * open MineProjectActivity, open the fill-info screen or just close.
 */
package com.tellarix.app.inappliy;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.inappliy.bean.AppliyInCheckSuccessBean;
import com.tellarix.app.inappliy.model.IAppliyInCheckStatusModel;
import com.tellarix.app.inappliy.presenter.AppliyInCheckStatusPresenter;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.view.MineProjectActivity;
import com.tellarix.app.util.ShapeUtil;

public class AppliyInStatusActivity extends BaseTitleActivity implements IAppliyInCheckStatusModel {

    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tv_reedit)
    TextView tvReedit;
    @BindView(R.id.iv_image)
    ImageView ivImage;

    private AppliyInCheckStatusPresenter checkStatusPresenter;
    private int status;

    @Override
    protected void initEventAndData() {
        setTitle("审核状态");

        // The presenter is built here rather than in the empty createPresenter, and the request
        // goes out at once, so the labels keep their layout defaults until onSuccess arrives.
        checkStatusPresenter = new AppliyInCheckStatusPresenter(this);
        checkStatusPresenter.getAppliyInCheckStatusInfo(mContext, GetRd3KeyUtil.getRd3Key(mContext));
        tvReedit.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_008DCD), 12, 1, getResources().getColor(R.color.color_008DCD)));
        // The title bar's left button only closes this screen, with no other navigation.
        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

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
    protected int getLayout() {
        return R.layout.activity_appliyin_status;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void onSuccess(AppliyInCheckSuccessBean bean) {
        // A null bean, a non-success code or null data leaves the screen as laid out and sets no
        // tag, so a later click only finishes.
        if (null == bean) {
            return;
        }

        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (null == bean.data) {
                return;
            }

            // The audit value is compared as a string. A value other than "0", "1" or "2" changes
            // no text or image, but the tag below is still set.
            if ("0".equals(bean.data.merchants_audit)) {
                tvState.setText("审核中");
                tvExplain.setText("预计1-2个工作日审核完毕，请耐心等候");
                tvReedit.setText("完成");
                GlideHelper.setImageViewUrl(this,"https://images.store.example/mobile/resources/assets/img/merchants_loading.png",ivImage);

            } else if ("1".equals(bean.data.merchants_audit)) {
                tvState.setText("审核通过");
                tvExplain.setText("您的入驻信息已审核通过");
                tvReedit.setText("完成");
                GlideHelper.setImageViewUrl(this,"https://images.store.example/mobile/resources/assets/img/merchants_success.png",ivImage);

            } else if ("2".equals(bean.data.merchants_audit)) {
                tvState.setText("审核失败");
                tvExplain.setText("审核不通过");
                tvExplain.setText(""+bean.data.merchants_message);
                GlideHelper.setImageViewUrl(this,"https://images.store.example/mobile/resources/assets/img/merchants_failed.png",ivImage);
                tvReedit.setText("修改信息");
            }
            // Keeping the audit value on the button lets onViewClicked branch on the last response
            // without asking the presenter again.
            tvReedit.setTag(bean.data.merchants_audit);
        }
    }

    @Override
    public void showError(String msg) {

    }


    @OnClick(R.id.tv_reedit)
    public void onViewClicked() {
        // Concatenating with "" turns a missing tag into the text "null", so before any response,
        // and also for state "1", neither branch matches and the click just finishes.
        if ("0".equals(""+tvReedit.getTag())) {
            tvReedit.setText("完成");
            Intent intent = new Intent();
            // With CLEAR_TOP, an existing MineProjectActivity in the task has the activities above
            // it cleared instead of a second copy being stacked.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setClass(mContext, MineProjectActivity.class);
            startActivity(intent);
        } else if ("2".equals(""+tvReedit.getTag())) {//审核不通过去修改信息
            tvReedit.setText("修改信息");
            IntentManager.jumpToAppliyFillInfoActivity(mContext, new Intent());
        }
        // finish runs on every path, so this status screen never stays in the back stack after the
        // button is pressed.
        finish();
    }
}
