/*
 * Lists common problems and opens the detail of the one tapped. The adapter is attached before the
 * presenter's request, so onSuccess can hand it the whole list. A tap reads the row's item back
 * from the list and passes its id as the "id" extra that ProblemDetailActivity reads.
 */
package com.tellarix.app.mine.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.MyListView;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.adapter.ProblemAdapter;
import com.tellarix.app.mine.bean.ProblemBean;
import com.tellarix.app.mine.model.IProblemModel;
import com.tellarix.app.mine.presenter.ProblemPresenter;

public class ProblemFeedbackActivity extends BaseTitleActivity implements IProblemModel {
    @BindView(R.id.tv_lianxikefu)
    TextView tvLianxikefu;
    @BindView(R.id.mylv_content)
    MyListView mylvContent;
    private ProblemAdapter problemAdapter;
    private ProblemPresenter problemPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_problem_feedback;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("问题反馈");

        // Created before the request is sent; onSuccess skips filling the list if the adapter is
        // null.
        problemAdapter = new ProblemAdapter(this);
        mylvContent.setAdapter(problemAdapter);
        problemPresenter = new ProblemPresenter(this);
        problemPresenter.getProblemInfo(this, GetRd3KeyUtil.getRd3Key(this));

        mylvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition asks the adapter for the row's item, which is cast to
                // ProblemBean.DataBean. A null item ends the click without opening a screen.
                ProblemBean.DataBean dataBean = (ProblemBean.DataBean) parent.getItemAtPosition(position);
                if (dataBean == null) return;
                Intent intent = new Intent();
                intent.putExtra("id", dataBean.id);
                IntentManager.problemDetailActivity(ProblemFeedbackActivity.this, intent);
            }
        });
    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Discards the error message, so a failed load leaves the list as it was.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSuccess(ProblemBean bean) {
        if (bean == null) {
            return;
        }
        // On a success code the reply's data list goes to addAllData; any other code leaves the
        // list unchanged.
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (problemAdapter != null)
                problemAdapter.addAllData(bean.data);
        }
    }

    /**
     * tv_lianxikefu is bound to this handler, but the switch has no cases, so tapping it does
     * nothing.
     */
    @OnClick({R.id.tv_lianxikefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }
}
