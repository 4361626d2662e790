/*
 * Form to add or edit the initial amount of an account. It reads the name, init_amount, account_id
 * and id extras; an empty id means add mode, which sets the title and the mode flag sent with the
 * account-list request. A picker filled by that asynchronous request lets the user choose an
 * account, which replaces account_id. Save requires a chosen account and an amount, then calls
 * add_account_init_management with this activity as the callback. A success response shows a
 * toast, sets result 100 and finishes.
 */
package com.tellarix.app.function.accountmanagement.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.accountmanagement.bean.AccountDetailBean;
import com.tellarix.app.function.accountmanagement.bean.AccountTypeBean;
import com.tellarix.app.function.accountmanagement.model.IAccountDetailModel;
import com.tellarix.app.function.accountmanagement.presenter.AccountAddEditPresenter;
import com.tellarix.app.function.accountmanagement.presenter.AccountDeatilPresenter;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @功能:添加初始金额
 **/
public class AddInitalActivity extends BaseTitleActivity implements ICommonModel {
    private AccountAddEditPresenter addEditPresenter;
    /**
     * The "0" default is overwritten by the extra in initEventAndData; save rejects only the exact
     * string "0".
     */
    private String account_id = "0";
    private OptionsPickerView statusPickerView;
    List<String> payList = new ArrayList<>();
    List<AccountTypeBean.DataBean> dataBeanList = new ArrayList<>();
    @BindView(R.id.tv_jsfs)
    TextView tvJsfs;
    @BindView(R.id.et_csje)
    EditText etCsje;
    /**
     * All three come from intent extras; id decides add mode (empty) versus edit mode.
     */
    private String id, name, init_amount;

    @Override
    protected void initEventAndData() {
        name = getIntent().getStringExtra("name");
        init_amount = getIntent().getStringExtra("init_amount");
        account_id = getIntent().getStringExtra("account_id");
        id = getIntent().getStringExtra("id");
        setTitle(TextUtils.isEmpty(id) ? "新增初始金额" : "编辑初始金额");
        // Prefills the chosen account name and amount so edit mode starts with the current values.
        tvJsfs.setText(name);
        etCsje.setText(init_amount);
        // The picker is built before getType starts filling its lists.
        setStatusPickerView();
        getType();
    }

    /**
     * 加载可选账户列表
     */
    private void getType() {
        new AccountDeatilPresenter(new IAccountDetailModel() {
            @Override
            public void onSuccess(AccountDetailBean bean) {

            }

            @Override
            public void onSuccess(AccountTypeBean bean) {
                dataBeanList.clear();
                // bean.data is used directly here, without the null checks made in
                // AddAccountActivity.
                dataBeanList.addAll(bean.data);
                for (int i = 0; i < dataBeanList.size(); i++) {
                    // Labels use account_name, appended in dataBeanList order so picker indices
                    // match.
                    payList.add(dataBeanList.get(i).account_name);
                }
            }
        }).account_init_list(mContext, TextUtils.isEmpty(id) ? "0" : "1", id, GetRd3KeyUtil.getRd3Key(mContext));
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_add_initalam;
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
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @OnClick({R.id.tv_jsfs, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jsfs:
                KeyboardUtil.hideKeyboard(view);
                if (statusPickerView != null) {
                    statusPickerView.show();
                }
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    private void save() {
        // "0" means no account is selected, e.g. add mode opened with account_id "0" and no pick
        // made.
        if ("0".equals(account_id)) {
            ToastUtil.shortShow(this, "请选择账户名称");
            return;
        }
        // Only emptiness is checked; the amount text is sent as typed.
        if (TextUtils.isEmpty(EditTextUtil.getEditTxtContent(etCsje))) {
            ToastUtil.shortShow(this, "请输入初始金额");
            return;
        }
        if (addEditPresenter == null) {
            addEditPresenter = new AccountAddEditPresenter(this);
        }
        // id is null or empty in add mode and is passed to the server as is.
        addEditPresenter.add_account_init_management(this, id, account_id, EditTextUtil.getEditTxtContent(etCsje), GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {
        if (bean == null) {
            return;
        }
        // Non-success codes are dropped silently, and showError is empty.
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.shortShow(AddInitalActivity.this, "添加成功");
            setResult(100);
            finish();
        }
    }


    private void setStatusPickerView() {
        statusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Ignores an index outside either list, e.g. a pick made before the account list
                // has arrived.
                if (options1 < 0 || options1 >= payList.size() || options1 >= dataBeanList.size()) {
                    return;
                }
                tvJsfs.setText(payList.get(options1));
                // The chosen account replaces any account_id received from the intent.
                account_id = dataBeanList.get(options1).account_id;

            }
        }).build();
        statusPickerView.setPicker(payList);
    }
}
