/*
 * Shows one FAQ entry: it reads the entry id from the launching Intent's "id" extra, requests that
 * entry's detail and writes the returned problem and answer into the two text views.
 */
package com.tellarix.app.mine.view;

import android.widget.TextView;

import butterknife.BindView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.mine.bean.ProblemDetailBean;
import com.tellarix.app.mine.model.IProblemDetailModel;
import com.tellarix.app.mine.presenter.ProblemDetailPresenter;

public class ProblemDetailActivity extends BaseTitleActivity implements IProblemDetailModel {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    private ProblemDetailPresenter detailPresenter;
    private String id;

    @Override
    protected int getLayout() {
        return R.layout.activity_problem_detail;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("常见问题");
        // getStringExtra returns null when the extra is absent, and the value is passed to the
        // presenter unchanged.
        id = getIntent().getStringExtra("id");
        detailPresenter = new ProblemDetailPresenter(this);
        detailPresenter.getProblemDetail(this, id, GetRd3KeyUtil.getRd3Key(this));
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

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSuccess(ProblemDetailBean bean) {
        // A null reply, a non-success code or null data leaves the views untouched. A null problem
        // or answer is shown as the text "null" because of the "" concatenation.
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null)
                return;
            tvTitle.setText("" + bean.data.problem);
            tvContent.setText("" + bean.data.answer);
        }
    }
}
