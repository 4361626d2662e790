/*
 * Form for adding or editing a department by name and code. start opens it for a result with
 * request code 100. initEventAndData fills both fields from the extras, and when no id is given it
 * treats the screen as "add" and fetches a code from the server into the code field. Confirm
 * checks that both fields are filled, then sends the id, name and code through AddRolePresenter. A
 * success response sets result code 100 and closes the screen.
 */
package com.tellarix.app.mine.role;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.mine.role.bean.AddRoleBean;
import com.tellarix.app.mine.role.model.IAddRoleModel;
import com.tellarix.app.mine.role.presenter.AddRolePresenter;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.ToastUtil;

public class AddDepartMangementActivity extends BaseTitleActivity implements IAddRoleModel {
  @BindView(R.id.et_department_name)
  EditText et_department_name;
  @BindView(R.id.department_sn)
  EditText department_sn;
  private String id;
  private String name;

  /**
   * The caller can match request code 100 in its onActivityResult, and success also returns 100 as
   * the result code.
   */
  public static void start(Activity context, String id, String name,String department_sn) {
    Intent intent = new Intent(context, AddDepartMangementActivity.class);
    intent.putExtra("id", id);
    intent.putExtra("department_sn", department_sn);
    intent.putExtra("name", name);
    context.startActivityForResult(intent, 100);
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_department_add_edit;
  }

  @Override
  protected void initEventAndData() {
    Intent intent = getIntent();
    // Without an intent, the fields stay empty, no title is set and no code is fetched.
    if (intent == null) return;
    id = intent.getStringExtra("id");
    name = intent.getStringExtra("name");

    et_department_name.setText(name);
    department_sn.setText(intent.getStringExtra("department_sn"));

    // A null or empty id selects add mode. Only then is a code requested, and the reply overwrites
    // any department_sn extra already shown.
    if (TextUtils.isEmpty(id)) {
      setTitle("添加部门");
      getSn();
    } else {
      setTitle("编辑部门");
    }
    setInputTips(et_department_name);
  }

  private void getSn(){
    // A separate anonymous model receives the code reply, so it does not reach this activity's own
    // onSuccess, which would finish the screen.
    AddRolePresenter addRolePresenter = new AddRolePresenter(new IAddRoleModel() {
      @Override
      public void onSuccess(CommonSuccessBean commonSuccessBean) {
        department_sn.setText(commonSuccessBean.data.toString());
      }

      @Override
      public void onSuccess(AddRoleBean addRoleBean) {

      }
    });
    addRolePresenter.get_department_sn(mContext,GetRd3KeyUtil.getRd3Key(this));
  }

  @Override
  protected TransitionMode getOverridePendingTransitionMode() {
    return null;
  }

  @OnClick(R.id.tv_confirm)
  void tv_confirm() {
    // The code is checked before the name, so when both are empty only the code prompt appears.
    if (TextUtils.isEmpty(department_sn.getText().toString())) {
      showToast("请输入部门编码");
      return;
    }
    if (TextUtils.isEmpty(et_department_name.getText().toString())) {
      showToast("请输入部门名称");
      return;
    }
    AddRolePresenter mAddRolePresenter = new AddRolePresenter(this);
      // The id is sent unchanged, so in add mode it is null or empty.
      mAddRolePresenter.department_eidt(mContext,id, EditTextUtil.getEditTxtContent(
              et_department_name),EditTextUtil.getEditTxtContent(department_sn),GetRd3KeyUtil.getRd3Key(this));
  }

  @Override
  public void onSuccess(CommonSuccessBean commonSuccessBean) {
    if (commonSuccessBean == null) return;
    // Non-success codes leave the form open and show no message.
    if (commonSuccessBean.code == Constants.RESULT_CODE_SUCCESS) {
      ToastUtil.shortShow(this,"添加成功");
      setResult(100);
      finish();
    }
  }

  @Override
  public void onSuccess(AddRoleBean addRoleBean) {

  }

  @Override
  public void showError(String error) {

  }

  @Override
  protected void createPresenter() {

  }

  @Override
  protected boolean toggleOverridePendingTransition() {
    return false;
  }

  @Override
  public void useNightMode(boolean isNight) {

  }
}
