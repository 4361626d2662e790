/*
 * Lets the user change the login password by entering the old password and the new one twice. Each
 * of the three fields has an eye image that switches the field between two input types. Each image
 * keeps its toggle state as a Boolean view tag, and all three start true. On a success reply, the
 * new password is written into the locally stored account list under "user_s". It replaces the
 * entry whose rd3_key matches the current one, and then the screen closes.
 */
package com.tellarix.app.mine.view;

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
import com.tellarix.app.login.bean.SaveSPPersonBean;
import com.tellarix.app.mine.presenter.ChangeLoginPwdPresenter;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.SPUtils;
import com.tellarix.app.util.ToastUtil;

import java.util.List;

/**
 * 修改登录密码
 */
public class ChangeLoginPwdActivity extends BaseTitleActivity implements ICommonModel {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_new_pwd1)
    EditText etNewPwd1;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.iv_yuan)
    ImageView iv_yuan;
    @BindView(R.id.iv_new)
    ImageView iv_new;
    @BindView(R.id.iv_confim)
    ImageView iv_confim;

    private String phone;
    private ChangeLoginPwdPresenter pwdPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_change_login_pwd;
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    public void showError(String errorMsg) {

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

    @Override
    protected void initEventAndData() {
        setTitle("修改登录密码");
        phone = getIntent().getStringExtra("phone");
        pwdPresenter = new ChangeLoginPwdPresenter(this);
        tvPhone.setText("原绑定手机号：" + phone);
        // The tags must be set before any click, because setPwdBg unboxes the tag to boolean and a
        // missing tag would throw there.
        iv_yuan.setTag(true);
        iv_new.setTag(true);
        iv_confim.setTag(true);
    }

    @OnClick({2131296954, R.id.tv_sure, R.id.iv_yuan, R.id.iv_new, R.id.iv_confim})
    public void onViewClicked(View view) {
        // Each eye image is paired with its own field, so toggling one leaves the other two
        // untouched.
        switch (view.getId()) {
            case R.id.tv_sure:
                sure();
                break;
            case R.id.iv_yuan:
                setPwdBg(etOldPwd, iv_yuan);
                break;
            case R.id.iv_new:
                setPwdBg(etNewPwd, iv_new);
                break;
            case R.id.iv_confim:
                setPwdBg(etNewPwd1, iv_confim);
                break;
        }
    }

    /**
     * Flips the tag, icon and input type together. A true tag becomes false with icon_user_zhenyan
     * and type 0x90; a false tag becomes true with icon_user_zhenyan_s and type 0x81.
     */
    private void setPwdBg(EditText editText, ImageView iv) {
        boolean isBg = (boolean) iv.getTag();
        if (isBg) {
            iv.setTag(false);
            iv.setBackgroundResource(R.drawable.icon_user_zhenyan);
            editText.setInputType(0x000000090);
            // After the input type changes, the cursor is placed at the end of the existing text.
            editText.setSelection(editText.getText().toString().length());
        } else {
            iv.setTag(true);
            iv.setBackgroundResource(R.drawable.icon_user_zhenyan_s);
            editText.setInputType(0x000000081);
            editText.setSelection(editText.getText().toString().length());
        }
    }

    /**
     * 确认修改
     */
    private void sure() {
        // Checks stop at the first failure. The new password must equal its confirmation, while
        // the old password is only checked for being non-empty.
        if (EditTextUtil.isEditTextEmpty(etOldPwd)) {
            ToastUtil.shortShow(this, "请输入原密码");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etNewPwd)) {
            ToastUtil.shortShow(this, "请输入新密码");
            return;
        }
        if (EditTextUtil.isEditTextEmpty(etNewPwd1)) {
            ToastUtil.shortShow(this, "请再次输入新密码");
            return;
        }
        if (!EditTextUtil.getEditTxtContent(etNewPwd).equals(EditTextUtil.getEditTxtContent(etNewPwd1))) {
            ToastUtil.shortShow(this, "请确认两次输入新密码是否一致");
            return;
        }
        if (pwdPresenter == null) {
            pwdPresenter = new ChangeLoginPwdPresenter(this);
        }
        // Sends old, new and confirm values with the rd3 key; the reply arrives in onSuccess.
        pwdPresenter.setChangeLoginPwd(this, EditTextUtil.getEditTxtContent(etOldPwd), EditTextUtil.getEditTxtContent(etNewPwd), EditTextUtil.getEditTxtContent(etNewPwd1), GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.shortShow(this, "修改成功");
            // saveUserInfo runs before finish, while the new password field still holds its text.
            saveUserInfo(EditTextUtil.getEditTxtContent(etNewPwd));
            finish();
        }
    }

    /**
     * Updates the saved password of the current account in the "user_s" list, keeping the entry's
     * position.
     */
    private void saveUserInfo(String pwd) {
        List<SaveSPPersonBean> listSP_user = SPUtils.getPersonList(this, "user_s");
        // If no list is stored, nothing is saved and the screen still closes.
        if (listSP_user != null) {
            boolean isHave = true;
            int position = 0;
            SaveSPPersonBean item = null;
            // The loop has no break, so the last entry whose rd3_key matches wins. For example,
            // matches at indices 0 and 2 give position 2. isHave becomes false once any match is
            // found.
            for (int i = 0; i < listSP_user.size(); i++) {
                SaveSPPersonBean person = listSP_user.get(i);
                if (GetRd3KeyUtil.getRd3Key(this).equals(person.rd3_key)) {
                    isHave = false;
                    position = i;
                    item = person;
                }
            }
            if (!isHave) {
                // item is set together with isHave, so it is non-null whenever a match was found.
                if (item == null) {
                    return;
                }
                // Builds a replacement entry from the old name and the new password, then copies
                // user_image, rd3_key, user_id and mobile from the old entry.
                SaveSPPersonBean newItem = new SaveSPPersonBean(item.name, pwd);
                newItem.user_image = item.user_image;
                newItem.rd3_key = item.rd3_key;
                newItem.user_id = item.user_id;
                newItem.mobile = item.mobile;
                // The entry is replaced in place so list order is kept, and the whole list is then
                // written back under the same key.
                listSP_user.set(position, newItem);
                SPUtils.setPersonList(this, "user_s", listSP_user);
            }
        }
    }
}
