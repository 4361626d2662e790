/*
 * Screen for creating or editing an offline supplier. An optional serialized bean in the launching
 * intent pre-fills the four fields and supplies the id for an edit. The right-hand title button
 * runs submit, which checks the required inputs and sends them through a lazily created presenter.
 * A success response returns result code 100 with the new id and contact details to the caller,
 * then finishes the screen.
 */
package com.tellarix.app.function.purchase.view;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.purchase.bean.PurchaseSupplieAddBean;
import com.tellarix.app.function.purchase.model.IPurchaseSupplieAddModel;
import com.tellarix.app.mine.bean.OfflineSupplierItemBean;
import com.tellarix.app.mine.presenter.OfflineSuppliersAddPresenter;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.ToastUtil;

public class PurchaseSupplieAddActivity extends BaseTitleActivity implements ICommonModel {


    @BindView(R.id.et_gongyingshang)
    EditText etGongyingshang;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_remark)
    EditText etRemark;


    private OfflineSuppliersAddPresenter addPresenter;
    private OfflineSupplierItemBean itemBean;
    /**
     * Stays empty when no bean arrives, so the presenter receives an empty id for a new supplier
     * and the bean's id for an edit.
     */
    private String offline_id = "";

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
        return R.layout.activity_add_suppliers;
    }

    @Override
    protected void initEventAndData() {
        setTitle("新增供应商");
        // The base class supplies mTvRight; here it is made visible and becomes the only trigger
        // for submit.
        mTvRight.setText("完成");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        // A missing or null "bean" extra means create mode, and the fields start blank.
        itemBean = (OfflineSupplierItemBean) getIntent().getSerializableExtra("bean");

        if (itemBean != null) {
            offline_id = itemBean.offline_id;
            // Each null property becomes an empty string so setText never receives null; for
            // example, a bean whose notes is null leaves the remark box empty.
            etGongyingshang.setText(itemBean.offline_name == null ? "" : itemBean.offline_name);
            etName.setText(itemBean.offline_user_name == null ? "" : itemBean.offline_user_name);
            etPhone.setText(itemBean.offline_tel == null ? "" : itemBean.offline_tel);
            etRemark.setText(itemBean.notes == null ? "" : itemBean.notes);
        }

    }

    /**
     * The three checks run in order and stop at the first empty field, so only one toast shows per
     * tap. The remark field is optional.
     */
    private void submit() {
        if (EditTextUtil.isEditTextEmpty(etGongyingshang)) {
            ToastUtil.shortShow(this, "请输入供应商名称");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etName)) {
            ToastUtil.shortShow(this, "请输入联系人姓名");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etPhone)) {
            ToastUtil.shortShow(this, "请输入联系方式");
            return;
        }
        // Created on the first valid submit and reused for later taps.
        if (addPresenter == null) addPresenter = new OfflineSuppliersAddPresenter(this);
        // The arguments go in this order: supplier name, contact name, phone, remark, offline id,
        // then the key from GetRd3KeyUtil. The anonymous callback handles the response.
        addPresenter.setAddOfflineSuppliersPurchase(this, EditTextUtil.getEditTxtContent(etGongyingshang), EditTextUtil.getEditTxtContent(etName), EditTextUtil.getEditTxtContent(etPhone),
                EditTextUtil.getEditTxtContent(etRemark), offline_id, GetRd3KeyUtil.getRd3Key(this), new IPurchaseSupplieAddModel() {
                    @Override
                    public void onSuccess(PurchaseSupplieAddBean bean) {
                        // A null bean or a non-success code leaves the screen open with no
                        // message.
                        if (bean == null) return;
                        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
                            ToastUtil.shortShow(PurchaseSupplieAddActivity.this, "添加成功");
                            Intent intent = new Intent();
                            // The id extra is added only when the response carries data; name and
                            // phone always come from the contact-name and phone inputs.
                            if (bean.data != null) intent.putExtra("id", bean.data.id);
                            intent.putExtra("name", EditTextUtil.getEditTxtContent(etName));
                            intent.putExtra("phone", EditTextUtil.getEditTxtContent(etPhone));
                            // Result code 100 is what the caller must check for in
                            // onActivityResult to read these extras.
                            setResult(100, intent);
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void showError(String error) {

    }

    /**
     * This path reports success with result code 100 but no extras, unlike the submit callback, so
     * a caller reading "id" receives nothing here.
     */
    @Override
    public void onSuccess(CommonSuccessBean commonSuccessBean) {
        if (commonSuccessBean == null) return;
        if (commonSuccessBean.code == Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.shortShow(this, "操作成功");
            setResult(100);
            finish();
        }
    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
