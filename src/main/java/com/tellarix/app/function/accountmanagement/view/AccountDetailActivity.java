/*
 * Shows one account's details read-only. On start it takes the "id" extra, creates an
 * AccountDeatilPresenter with this activity as its callback and asks for that account's detail,
 * passing a key from GetRd3KeyUtil. The presenter reports back through
 * onSuccess(AccountDetailBean), which copies the returned fields into the @BindView text views.
 * The AccountTypeBean callback and showError are both empty, so a failed request leaves the screen
 * showing the layout's defaults.
 */
package com.tellarix.app.function.accountmanagement.view;

import android.widget.TextView;

import butterknife.BindView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.accountmanagement.bean.AccountDetailBean;
import com.tellarix.app.function.accountmanagement.bean.AccountTypeBean;
import com.tellarix.app.function.accountmanagement.model.IAccountDetailModel;
import com.tellarix.app.function.accountmanagement.presenter.AccountDeatilPresenter;

/**
 * @功能:账户详情
 **/
public class AccountDetailActivity extends BaseTitleActivity implements IAccountDetailModel {
    /**
     * Read from the "id" intent extra; null if the caller did not set it, and passed to the
     * presenter unchanged.
     */
    private String id;
    private AccountDeatilPresenter deatilPresenter;
    @BindView(R.id.tv_zhbh)
    TextView tvZhbh;
    @BindView(R.id.tv_zhmc)
    TextView tvZhmc;
    @BindView(R.id.tv_jsfs)
    TextView tvJsfs;
    @BindView(R.id.tv_yhzh)
    TextView tvYhzh;
    @BindView(R.id.tv_khm)
    TextView tvKhm;
    @BindView(R.id.tv_khh)
    TextView tvKhh;
    @BindView(R.id.tv_bz)
    TextView tvBz;
    @BindView(R.id.tv_sort)
    TextView tv_sort;
    @BindView(R.id.tv_csje)
    TextView tvCsje;
    @BindView(R.id.tv_dqye)
    TextView tvDqye;
    @BindView(R.id.tv_tjr)
    TextView tvTjr;
    @BindView(R.id.tv_tjsj)
    TextView tvTjsj;

    @Override
    protected void initEventAndData() {
        setTitle("账户详情");
        id = getIntent().getStringExtra("id");
        deatilPresenter = new AccountDeatilPresenter(this);
        // The request is asynchronous; results come back through onSuccess, never as a return
        // value.
        deatilPresenter.getAccountDetail(this, id, GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    public void onSuccess(AccountDetailBean bean) {
        // Nothing is rendered unless the response exists, carries data and has the success code;
        // otherwise every view keeps its layout text.
        if (bean == null || bean.data == null || bean.code != Constants.RESULT_CODE_SUCCESS) {
            return;
        }
        // Concatenating with "" turns any value into text, so a null field appears as the literal
        // "null".
        tvZhbh.setText(bean.data.account_sn + "");
        tvZhmc.setText(bean.data.account_name + "");
        // The type name is passed as is, without the "" concatenation used on the other fields.
        tvJsfs.setText(bean.data.account_type_name);
        tvYhzh.setText(bean.data.bank_sn + "");
        tvKhm.setText(bean.data.bank_user_name + "");
        tvKhh.setText(bean.data.bank_name + "");
        tvBz.setText(bean.data.remark + "");
        // The currency sign is prefixed to the raw value, e.g. init_amount 100.5 shows "¥100.5"
        // and null shows "¥null".
        tvCsje.setText("¥" + bean.data.init_amount);
        tvDqye.setText("¥" + bean.data.account_money);
        tvTjr.setText(bean.data.add_user_name+"");
        tvTjsj.setText(bean.data.add_time+"");
        tv_sort.setText(bean.data.sort+"");
    }

    /**
     * This screen never requests account types, so this callback has nothing to do.
     */
    @Override
    public void onSuccess(AccountTypeBean bean) {

    }

    /**
     * Maps the codes "1" to "4" to payment labels; any other code yields "", and a null argument
     * throws NullPointerException because the switch is on a String.
     */
    private String getType(String account_type){
        String accountType ="";
        switch (account_type){
            case "1": accountType="现金"; break;
            case "2": accountType="微信"; break;
            case "3": accountType="支付宝"; break;
            case "4": accountType="银行账户"; break;
        }
        return accountType;
    }
    @Override
    protected void createPresenter() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_account_detail;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }
}
