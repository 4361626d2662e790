/*
 * Form for creating or editing a settlement unit with a name and a sort value. initEventAndData
 * fills both fields from intent extras, creates the AccountAddEditPresenter, and picks the title
 * by whether an "id" extra exists. Tapping save checks that the name is filled and hands id, name,
 * sort and the key to the presenter. Its reply comes back through onSuccess, which shows a toast,
 * sets result code 100 and closes the screen.
 */
package com.tellarix.app.function.accountmanagement.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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

/*
 *  @描述：          新增结算单位
 */
public class AddMerchantsunitActivity extends BaseTitleActivity implements ICommonModel {

    @BindView(R.id.et_zhmc)
    EditText etZhmc;
    @BindView(R.id.et_sort)
    EditText et_sort;
    @BindView(R.id.title_add)
    TextView title_add;
    @BindView(R.id.tv_save)
    TextView tv_save;
    private String id;
    private AccountAddEditPresenter addEditPresenter;
    /**
     * Starting values from the intent, used only to fill the two fields.
     */
    private String name,sort;
    @Override
    protected int getLayout() {
        return R.layout.activity_add_merchantsunit;
    }

    @Override
    protected void initEventAndData() {
        name = getIntent().getStringExtra("name");
        sort = getIntent().getStringExtra("sort");
        etZhmc.setText(name);
        et_sort.setText(sort);
        // The guard keeps a single presenter if initEventAndData runs again.
        if(addEditPresenter == null){
            addEditPresenter = new AccountAddEditPresenter(this);
        }
        // An empty or missing id means a new unit; the same id is later sent on save, so one
        // submit call serves both create and edit.
        id = getIntent().getStringExtra("id");
        if(TextUtils.isEmpty(id)){
            setTitle("新增单位");
        }else{
            setTitle("编辑单位");
        }
    }

    @OnClick({R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                save();
                break;
        }
    }
    private void save() {
        // Only the name is required; the sort field is sent as typed, even when empty.
        if(EditTextUtil.isEditTextEmpty(etZhmc)){
            showToast("请输入单位名称");
            return;
        }
        // The key is fetched fresh on each save, not cached.
        addEditPresenter.Merchantsunitsubmit_data(this,id, EditTextUtil.getEditTxtContent(etZhmc),EditTextUtil.getEditTxtContent(et_sort),GetRd3KeyUtil.getRd3Key(this));

    }
    @Override
    public void onSuccess(CommonSuccessBean bean) {
        // A null or failed reply leaves the form open, and showError is empty, so nothing is
        // shown.
        if(bean == null) return;
        if(bean.code == Constants.RESULT_CODE_SUCCESS){
            ToastUtil.shortShow(this,"添加成功");
            // Result code 100 lets the launching screen tell a save apart from a back press, which
            // yields RESULT_CANCELED.
            setResult(100);
            finish();
        }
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
