/*
 * Lets the user rename the account. The name field is prefilled from the "name" extra, and the
 * confirm button sends the non-empty name and the rd3 key to ChangeZhangHaoPresenter, with this
 * activity as its ICommonModel. On a success code, onSuccess sets result 100 for the caller,
 * rewrites the matching entry in the saved account list, posts a sticky MineInfoEvent and
 * finishes. The timer callbacks are required by TimeCountUtil.onTimeHandle, but no countdown is
 * created here, so they stay empty.
 */
package com.tellarix.app.mine.view;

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
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.mine.MineInfoEvent;
import com.tellarix.app.login.bean.SaveSPPersonBean;
import com.tellarix.app.mine.presenter.ChangeZhangHaoPresenter;
import com.tellarix.app.timecountUtil.TimeCountUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.SPUtils;
import com.tellarix.app.util.ToastUtil;

import java.util.List;

public class ChangeZhangHaoActivity extends BaseTitleActivity implements ICommonModel, TimeCountUtil.onTimeHandle {

    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    private ChangeZhangHaoPresenter zhangHaoPresenter;
    private String name;

    @Override
    protected int getLayout() {
        return R.layout.activity_change_zhanghao;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("修改账号");
        // A missing extra leaves the field empty, and sure() then rejects it.
        name = getIntent().getStringExtra("name");
        if (name != null) {
            etCode.setText(name);
        }
        zhangHaoPresenter = new ChangeZhangHaoPresenter(this);
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_sure:
                sure();
                break;
        }
    }

    private void sure() {
        if (EditTextUtil.isEditTextEmpty(etCode)) {
            ToastUtil.shortShow(this, "请输入账号名称");
            return;
        }
        if (zhangHaoPresenter == null) {
            zhangHaoPresenter = new ChangeZhangHaoPresenter(this);
        }
        zhangHaoPresenter.setChangeZhangHao(this, EditTextUtil.getEditTxtContent(etCode), GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    public void onSuccess(CommonSuccessBean commonSuccessBean) {
        if (commonSuccessBean == null) {
            return;
        }
        if (commonSuccessBean.code == Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.shortShow(this, "验证成功");
            // Result code 100 is set before finish so the caller sees it on return; no data intent
            // is attached.
            setResult(100);
            // The field is read again here, so the stored name is whatever the field holds when
            // the reply arrives.
            saveUserInfo(EditTextUtil.getEditTxtContent(etCode));
            EventBusUtils.postSticky(new MineInfoEvent());
            finish();

        }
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

    @Override
    public void onTimeTick(long time) {

    }

    @Override
    public void onTimeFinish() {

    }

    // Replaces the stored account entry of the current user with one carrying the new name
    private void saveUserInfo(String user_name) {
        // The list is stored under "user_s". A null result means nothing is saved, and the method
        // returns without writing.
        List<SaveSPPersonBean> mlist = SPUtils.getPersonList(this, "user_s");
        if (mlist == null) {
            return;
        }

        SaveSPPersonBean saveSPPerson = null;
        SaveSPPersonBean newSaveSPPerson = null;
        boolean isExit = true;
        int selectIndex = 0;
        // Entries are matched by rd3_key against the current key, and the loop does not stop at a
        // hit, so with duplicate keys the last match wins. Example: keys a, b, b with current key
        // b give selectIndex 2.
        for (int i = 0; i < mlist.size(); i++) {
            SaveSPPersonBean item = mlist.get(i);
            if (GetRd3KeyUtil.getRd3Key(this).equals(item.rd3_key)) {
                selectIndex = i;
                saveSPPerson = item;
                isExit = false;
            }
        }

        // When no entry matches, the list is left unwritten rather than gaining a new entry.
        if (isExit) {
            return;
        }
        if (saveSPPerson == null) {
            return;
        }

        // A fresh bean is built instead of editing the old one. It takes the new name and the old
        // pwd, then copies user_image, rd3_key, user_id and mobile.
        newSaveSPPerson = new SaveSPPersonBean(user_name, saveSPPerson.pwd);
        newSaveSPPerson.user_image = saveSPPerson.user_image;
        newSaveSPPerson.rd3_key = saveSPPerson.rd3_key;
        newSaveSPPerson.user_id = saveSPPerson.user_id;
        newSaveSPPerson.mobile = saveSPPerson.mobile;

        // The new bean is written back at the same index, so the order of the saved accounts is
        // kept.
        mlist.set(selectIndex, newSaveSPPerson);
        SPUtils.setPersonList(this, "user_s", mlist);
    }
}
