/*
 * Screen that sets a new login password for one administrator, whose id and name arrive as intent
 * extras. initEventAndData reads the extras, shows the name, sets both eye-icon tags to true and
 * creates the presenter before any click is handled. Clicks come through onViewClicked: each eye
 * icon toggles its password field's input type, and Sure validates both entries and passes them to
 * AdministratorChangePwdPresenter. The presenter's result comes back through onSuccess.
 */
package com.tellarix.app.mine.administrator.view;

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
import com.tellarix.app.mine.administrator.presenter.AdministratorChangePwdPresenter;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.ToastUtil;

// 修改管理员密码
public class AdministratorChangPwdActivity extends BaseTitleActivity implements ICommonModel {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_login_pwd)
    EditText etLoginPwd;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.iv_new)
    ImageView iv_new;
    @BindView(R.id.iv_confim)
    ImageView iv_confim;
    /**
     * Created in initEventAndData rather than in the empty createPresenter, and created again in
     * sure if it is still null.
     */
    private AdministratorChangePwdPresenter pwdPresenter;
    /**
     * Both values come from intent extras and are null when the extra is absent.
     */
    private String id, name;

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_administrator_chang_pwd;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("修改管理员登录密码");
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        // A missing name leaves the label with whatever text the layout gives it.
        if (name != null) {
            tvName.setText("管理员名称：" + name);
        }
        // Seeds the tags that setPwdBg unboxes as boolean; without them the first eye click would
        // throw on a null tag.
        iv_confim.setTag(true);
        iv_new.setTag(true);
        pwdPresenter = new AdministratorChangePwdPresenter(this);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @OnClick({R.id.iv_new, R.id.iv_confim, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_new:
                //输入新密码的小眼睛
                setPwdBg(etNewPwd, iv_new);
                break;
            case R.id.iv_confim:
                //确认新密码的小眼睛
                setPwdBg(etLoginPwd, iv_confim);
                break;
            case R.id.tv_sure:
                //点击确定
                sure();
                break;
        }
    }

    /**
     * The tag holds the icon's state. When it is true, the method applies input type 0x90 and
     * icon_user_zhenyan and stores false; when it is false, it applies 0x81 and
     * icon_user_zhenyan_s and stores true. Example: the first click after initEventAndData sees
     * true, and the second click restores 0x81.
     */
    private void setPwdBg(EditText editText, ImageView imageView) {
        boolean isTrue = (boolean) imageView.getTag();
        if (isTrue) {
            imageView.setTag(false);
            imageView.setBackgroundResource(R.drawable.icon_user_zhenyan);
            editText.setInputType(0x90);
            // Places the cursor after the existing text, for example at position 6 for a
            // six-character entry, so typing continues at the end after the input-type change.
            editText.setSelection(editText.getText().toString().length());
        } else {
            imageView.setTag(true);
            imageView.setBackgroundResource(R.drawable.icon_user_zhenyan_s);
            editText.setInputType(0x81);
            editText.setSelection(editText.getText().toString().length());
        }
    }

    /**
     * Checks run in order and stop at the first failure: empty new password, then empty
     * confirmation, then mismatch. For example, "abc123" twice reaches the presenter, while
     * "abc123" and "abc124" only show a toast.
     */
    private void sure() {
        if (EditTextUtil.isEditTextEmpty(etNewPwd)) {
            ToastUtil.shortShow(this, "请输入新密码");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etLoginPwd)) {
            ToastUtil.shortShow(this, "请再次输入登录密码");
            return;
        }
        if (EditTextUtil.getEditTxtContent(etNewPwd).equals(EditTextUtil.getEditTxtContent(etLoginPwd))) {
            if (pwdPresenter == null)
                pwdPresenter = new AdministratorChangePwdPresenter(this);
            // id is passed as it was read from the intent, together with both matching entries and
            // the key from GetRd3KeyUtil.
            pwdPresenter.setAdministratorChangePwd(this, id, EditTextUtil.getEditTxtContent(etNewPwd), EditTextUtil.getEditTxtContent(etLoginPwd),
                    GetRd3KeyUtil.getRd3Key(this));
        } else {
            ToastUtil.shortShow(this, "请确认两次输入的密码不一致");
        }

    }

    /**
     * Only a non-null bean whose code equals Constants.RESULT_CODE_SUCCESS shows the toast and
     * closes the screen. Any other result leaves the screen open with no message from this method.
     */
    @Override
    public void onSuccess(CommonSuccessBean successBean) {
        if (null == successBean) {
            return;
        }
        if (successBean.code == Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.shortShow(this, "修改成功");
            finish();
        }

    }

}
