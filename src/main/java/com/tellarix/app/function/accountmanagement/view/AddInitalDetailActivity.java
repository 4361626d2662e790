/*
 * Shows the stored details of one account's initial amount without editing. On start it reads the
 * record id from the launching intent and asks AccountDeatilPresenter to load it with a key from
 * GetRd3KeyUtil. The presenter reports back through onSuccess(AccountDetailBean), which fills the
 * seven text views only when the reply code signals success. The other interface callbacks are
 * empty here, so a failed load leaves the layout's own text in place.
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

/*
 *  @描述：          初始金额详情
 */
public class AddInitalDetailActivity extends BaseTitleActivity implements IAccountDetailModel {
    /**
     * Filled by AddInitalDetailActivity_ViewBinding before initEventAndData runs.
     */
    @BindView(R.id.tv_zhbh)  TextView tvZhbh;
    @BindView(R.id.tv_zhmc) TextView tvZhmc;
    @BindView(R.id.tv_csje) TextView tvCsje;
    @BindView(R.id.tv_tjr) TextView tvTjr;
    @BindView(R.id.tv_tjsj) TextView tvTjsj;
    @BindView(R.id.tv_bjr) TextView tv_bjr;
    @BindView(R.id.tv_bjsj) TextView tv_bjsj;
    private AccountDeatilPresenter deatilPresenter;
    private String id;
    @Override
    protected int getLayout() {
        return R.layout.activity_inital_detail;
    }

    @Override
    protected void initEventAndData() {
        setTitle("初始金额详情");
        // A missing extra gives null, which is passed to the presenter as it is.
        id = getIntent().getStringExtra("id");
        deatilPresenter = new AccountDeatilPresenter(this);
        deatilPresenter.account_init_management_info(this,id, GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    public void onSuccess(AccountDetailBean bean) {
        // Without a bean or its data there is nothing to show, so the views keep their layout
        // text.
        if(bean == null || bean.data == null) return;
        if(bean.code == Constants.RESULT_CODE_SUCCESS){
            // Concatenating with "" turns each value into text, so a null field shows as the word
            // "null" instead of throwing.
            tvZhbh.setText(bean.data.account_sn +"");
            tvZhmc.setText(bean.data.account_name +"");
            // The amount is prefixed with the yuan sign, so an amount of 100 shows as ¥100.
            tvCsje.setText("¥" +bean.data.init_amount );
            tvTjr.setText(bean.data.add_user_name +"");
            tvTjsj.setText(bean.data.add_time +"");
            tv_bjr.setText(bean.data.edit_user_name +"");
            tv_bjsj.setText(bean.data.edit_time +"");
        }

    }

    @Override
    public void onSuccess(AccountTypeBean bean) {

    }

    @Override
    public void showError(String msg) {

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
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void createPresenter() {

    }
}
