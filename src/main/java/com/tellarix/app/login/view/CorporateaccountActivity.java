/*
 * Shows the bank details for an offline payment and lets the user copy the account number. On
 * startup it creates a ProjectBuyPresenter with itself as the callback and asks it for the payment
 * data. The reply comes back through onSuccess(ProjectProductBean), which saves the bean and fills
 * the four text views. The copy button then reads the saved account number. The other onSuccess
 * overloads of the shared ProjectBuyModel callback are left empty here.
 */
package com.tellarix.app.login.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.login.bean.AddUserOrderBean;
import com.tellarix.app.login.bean.ProjectIndexBean;
import com.tellarix.app.login.bean.ProjectProductBean;
import com.tellarix.app.login.bean.Project_indexBean;
import com.tellarix.app.login.bean.UserListBean;
import com.tellarix.app.login.bean.YunKeDataListBean;
import com.tellarix.app.login.model.ProjectBuyModel;
import com.tellarix.app.login.presenter.ProjectBuyPresenter;

public class CorporateaccountActivity extends BaseTitleActivity implements ProjectBuyModel {

    @BindView(R.id.account_name)
    TextView account_name;
    @BindView(R.id.account_sn)
    TextView account_sn;
    @BindView(R.id.bank_of_deposit)
    TextView bank_of_deposit;
    @BindView(R.id.address)
    TextView address;
    /**
     * Built in initEventAndData rather than createPresenter, so it exists only once that method
     * has run.
     */
    ProjectBuyPresenter projectBuyPresenter;
    /**
     * Stays null until the payment data arrives; copy_info relies on this to know whether there is
     * anything to copy.
     */
    private ProjectProductBean projectProductBean;

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_corporateaccount;
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    protected void initEventAndData() {
        setTitle("线下支付");
        projectBuyPresenter = new ProjectBuyPresenter(this);
        // Asynchronous in effect: the text views stay empty until the presenter calls back
        // onSuccess(ProjectProductBean).
        projectBuyPresenter.line_pay_data(mContext, GetRd3KeyUtil.getRd3Key(mContext));
    }

    /**
     * Callbacks for other requests of the shared model interface; this screen only issues
     * line_pay_data, so they are empty.
     */
    @Override
    public void onSuccess(Project_indexBean model) {

    }

    @Override
    public void onSuccess(ProjectIndexBean model) {

    }

    @Override
    public void onSuccess(CommonSuccessBean model) {

    }

    @Override
    public void onSuccess(UserListBean model) {

    }

    @Override
    public void onSuccess(YunKeDataListBean model) {

    }

    @Override
    public void onSuccess(AddUserOrderBean model) {

    }

    @Override
    public void onSuccess(ProjectProductBean model) {
        // Saved so copy_info can read the raw account number without the label prefix added below.
        projectProductBean = model;
        // Each value gets a label prefix; an account_sn of "6222" would show as "账号：6222".
        account_name.setText("户名：" + model.data.account_name);
        account_sn.setText("账号：" + model.data.account_sn);
        bank_of_deposit.setText("开户行：" + model.data.bank_of_deposit);
        address.setText("地址：" + model.data.address);
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void useNightMode(boolean isNight) {
    }

    @OnClick(R.id.copy_info)
    void copy_info() {
        // Before the data has loaded, a click does nothing and shows no toast.
        if (projectProductBean == null) {
            return;
        }
        copyContentToClipboard(projectProductBean.data.account_sn, mContext);
        showToast("已复制账号");
    }

    public void copyContentToClipboard(String content, Context context) {
        // The clip label "Label" is fixed; only the content varies.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
        ClipData clipData = ClipData.newPlainText("Label", content);
        // 把数据集设置（复制）到剪贴板
        clipboardManager.setPrimaryClip(clipData);
    }
}
