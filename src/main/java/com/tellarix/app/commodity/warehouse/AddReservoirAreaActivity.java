/*
 * Adds or edits one storage area under a warehouse. initEventAndData reads the area id, warehouse
 * id, name, status and remark from the launching Intent and fills the two text fields. When an
 * area id is present it switches to the edit title and shows the status in the check image. The
 * isCheck flag, flipped by the image's click listener, decides the status sent on save: "1" when
 * checked and "0" otherwise. Saving goes through AccountAddEditPresenter, which replies through
 * onSuccess; a success code shows the server message, sets result 100 and closes the screen.
 */
package com.tellarix.app.commodity.warehouse;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.accountmanagement.presenter.AccountAddEditPresenter;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.ToastUtil;

public class AddReservoirAreaActivity extends BaseTitleActivity implements ICommonModel {

    @BindView(R.id.et_zhmc)
    EditText etZhmc;
    private AccountAddEditPresenter addEditPresenter;
    private String warehouse_id;
    private String name;
    private String status;
    private String remark;
    @BindView(R.id.et_remark)
    EditText et_remark;
    private String storage_area_id;
    @BindView(R.id.title_add)
    TextView title_add;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.iv_check)
    ImageView iv_check;
    /**
     * Starts true, so a new area is sent as "1" unless the user taps the check image; setData
     * overrides it in edit mode.
     */
    private boolean isCheck = true;

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        storage_area_id = getIntent().getStringExtra("storage_area_id");
        warehouse_id = getIntent().getStringExtra("warehouse_id");
        addEditPresenter = new AccountAddEditPresenter(this);
        name = getIntent().getStringExtra("name");
        status = getIntent().getStringExtra("status");
        remark = getIntent().getStringExtra("remark");
        etZhmc.setText(name);
        et_remark.setText(remark);
        setTitle("新增库区");
        // An empty or missing storage_area_id means add mode, in which the title stays at the add
        // text and the check image keeps its layout background.
        if (!TextUtils.isEmpty(storage_area_id)) {
            setData();
            setTitle("编辑库区");
        }
        setCheck();
    }

    /**
     * 编辑时初始化状态
     */
    private void setData() {
        // Any status other than "1", null included, counts as unchecked; for example "0" sets
        // isCheck false and shows the plain check icon.
        if ("1".equals(status)) {
            isCheck = true;
        } else {
            isCheck = false;
        }
        iv_check.setBackgroundResource("1".equals(status)?R.drawable.icon_classify_check_s:R.drawable.icon_classify_check);
    }

    /**
     * 库区状态按钮
     */
    private void setCheck() {
        iv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips isCheck and swaps in the matching icon, with the _s drawable
                // marking the checked state as in setData.
                if (isCheck) {
                    iv_check.setBackgroundResource(R.drawable.icon_classify_check);
                    isCheck = false;
                } else {
                    iv_check.setBackgroundResource(R.drawable.icon_classify_check_s);
                    isCheck = true;
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_reservoidarea;
    }

    @Override
    protected void createPresenter() {

    }

    @OnClick(R.id.tv_save)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                save();
                break;
        }
    }

    private void save() {
        // Only the name is required; the remark is sent even when empty.
        if (EditTextUtil.isEditTextEmpty(etZhmc)) {
            showToast("请输入库区名称");
            return;
        }
        // storage_area_id is null in add mode and carries the edited area's id in edit mode; the
        // status string comes from isCheck at the moment of saving.
        addEditPresenter.storage_area_save(AddReservoirAreaActivity.this, storage_area_id, warehouse_id, EditTextUtil.getEditTxtContent(etZhmc), EditTextUtil.getEditTxtContent(et_remark), isCheck ? "1" : "0", GetRd3KeyUtil.getRd3Key(AddReservoirAreaActivity.this));
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {
        // A null bean or a non-success code leaves the screen open with the entered values, so the
        // user can try again.
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.shortShow(this, bean.msg);
            setResult(100);
            finish();
        }
    }
}
