/*
 * Form for creating an account. On start it fetches a server-issued account code into the code
 * field, builds a settlement-type picker, and loads the type list that fills payList and
 * dataBeanList, the two lists the picker reads. Picking a type shows its name and stores its id in
 * account_type. Save checks code, name and type, then sends all fields through
 * AccountAddEditPresenter with this activity as the callback. A success response shows a toast,
 * sets result 100 and finishes.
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
 * @功能:添加账户
 **/
public class AddAccountActivity extends BaseTitleActivity implements ICommonModel {
    /**
     * Created lazily on the first valid save and reused for later saves.
     */
    private AccountAddEditPresenter addEditPresenter;
    /**
     * Never reassigned in this class, so every save sends "0" as the account id.
     */
    private String account_id = "0";
    private OptionsPickerView statusPickerView;
    /**
     * Kept in step with dataBeanList: entry i is the label of dataBeanList entry i, and the picker
     * index selects from both.
     */
    List<String> payList = new ArrayList<>();
    List<AccountTypeBean.DataBean> dataBeanList = new ArrayList<>();
    @BindView(R.id.et_zhbh)
    EditText etZhbh;
    @BindView(R.id.et_zhmc)
    EditText etZhmc;
    @BindView(R.id.tv_jsfs)
    TextView tvJsfs;
    @BindView(R.id.tv_yhzh)
    EditText tvYhzh;
    @BindView(R.id.et_khm)
    EditText etKhm;
    @BindView(R.id.et_bz)
    EditText etBz;
    @BindView(R.id.et_csje)
    EditText etCsje;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.et_khh)
    EditText etKhh;
    @BindView(R.id.et_sort)
    EditText et_sort;

    /**
     * Set only by the picker; it stays null until a type is chosen, and save rejects it while
     * empty.
     */
    private String account_type;

    @Override
    protected void initEventAndData() {
        setTitle("新增账户");
        // The code request and the type request are both asynchronous, and nothing fixes which
        // callback arrives first.
        getSn();
        // The picker is built while payList is still empty; the type callback later adds to
        // payList and does not call setPicker again.
        setStatusPickerView();
        new AccountDeatilPresenter(new IAccountDetailModel() {
            @Override
            public void onSuccess(AccountDetailBean bean) {

            }

            @Override
            public void onSuccess(AccountTypeBean bean) {
                // A missing response or list leaves both lists empty, so the picker offers
                // nothing.
                if (bean == null || bean.data == null) {
                    return;
                }
                dataBeanList.clear();
                dataBeanList.addAll(bean.data);
                // Labels are appended in the same order as dataBeanList, which keeps indices
                // aligned for the picker.
                for (int i = 0; i < dataBeanList.size(); i++) {
                    payList.add(dataBeanList.get(i).name);
                }
            }
        }).account_type_info(mContext,GetRd3KeyUtil.getRd3Key(mContext));
        setInputTips(etZhmc);//账号名称
        setInputTips(tvYhzh);//银行账户
        setInputTips(etKhm);//开户名
        setInputTips(etKhh);//开户行
        setInputTips(etBz);//备注
    }


    /**
     * Asks the server for a new account code through a separate presenter with its own anonymous
     * callback, independent of this activity's onSuccess.
     */
    private void getSn() {
        new AccountAddEditPresenter(new ICommonModel() {
            @Override
            public void onSuccess(CommonSuccessBean bean) {
                // The server-issued account code fills the code field.
                if (bean == null || bean.code != Constants.RESULT_CODE_SUCCESS || bean.data == null) {
                    // On failure the code field stays empty, and save then blocks with a toast
                    // unless the user types a code.
                    return;
                }
                etZhbh.setText(bean.data.toString());
            }
        }).get_account_management_sn(mContext, GetRd3KeyUtil.getRd3Key(mContext));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_account;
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

    /**
     * tv_yhzh is registered here but has no case below, so its clicks do nothing.
     */
    @OnClick({R.id.tv_yhzh, R.id.tv_jsfs, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jsfs:
                // Hides the soft keyboard, then shows the picker only if it has been built.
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
        // Checks run in order and stop at the first failure, e.g. a code without a name shows only
        // "请输入账号名称".
        if (EditTextUtil.isEditTextEmpty(etZhbh)) {
            ToastUtil.shortShow(this, "请输入账户编码");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etZhmc)) {
            ToastUtil.shortShow(this, "请输入账号名称");
            return;
        }
        if (TextUtils.isEmpty(account_type)) {
            ToastUtil.shortShow(this, "请选择结算方式");
            return;
        }
        if (addEditPresenter == null) {
            addEditPresenter = new AccountAddEditPresenter(this);
        }
        // Arguments in order: account id, name, type id, bank account, holder name, bank, remark,
        // initial amount, code, sort, key. Optional fields are sent even when empty.
        addEditPresenter.setAccountAddEdit(this, account_id, EditTextUtil.getEditTxtContent(etZhmc), account_type
                , EditTextUtil.getEditTxtContent(tvYhzh), EditTextUtil.getEditTxtContent(etKhm)
                , EditTextUtil.getEditTxtContent(etKhh), EditTextUtil.getEditTxtContent(etBz)
                , EditTextUtil.getEditTxtContent(etCsje),EditTextUtil.getEditTxtContent(etZhbh),EditTextUtil.getEditTxtContent(et_sort),GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {
        if (bean == null) {
            return;
        }
        // Responses with any other code do nothing here, and showError is empty.
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.shortShow(AddAccountActivity.this, "添加成功");
            // Result code 100 tells the calling screen that an account was added.
            setResult(100);
            finish();
        }
    }


    private void setStatusPickerView() {
        statusPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes both lists, so it relies on payList and dataBeanList having the
                // same order.
                tvJsfs.setText(payList.get(options1));
                account_type = dataBeanList.get(options1).id;

            }
        }).build();
        statusPickerView.setPicker(payList);
    }
}
