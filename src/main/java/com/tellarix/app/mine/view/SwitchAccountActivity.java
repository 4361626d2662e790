/*
 * Lets the user switch between accounts saved locally in the "user_s" preference list. A row tap,
 * or the adapter's switchAccountItem callback, ignores the account already active, asks for
 * confirmation and logs out the current session. After a successful logout, resetLogin asks
 * whether the chosen account is signed in elsewhere, and login then signs it in, saves the session
 * and the account list, closes the open screens and relaunches the main screen. The personBean
 * field carries the chosen account through these asynchronous callbacks.
 */
package com.tellarix.app.mine.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.tellarix.app.App;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.function.FunctionFragment;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.login.bean.CheckLoginBean;
import com.tellarix.app.login.bean.LoginBean;
import com.tellarix.app.login.bean.SaveSPPersonBean;
import com.tellarix.app.login.model.ILoginModel;
import com.tellarix.app.login.presenter.LoginPresenter;
import com.tellarix.app.login.presenter.LogoutPresenter;
import com.tellarix.app.mine.adapter.SwitchAccountAdapter;
import com.tellarix.app.util.SPUtils;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.zoomimg.ACache;

import java.util.ArrayList;
import java.util.List;

/*
 *我的  切换账号
 */
public class SwitchAccountActivity extends BaseTitleActivity implements SwitchAccountAdapter.SwitchAccount

{

    @BindView(R.id.gv_)
    ListView gv_;

    @BindView(R.id.empty_view)
    View empty_view;

    private SwitchAccountAdapter grAdapter;
    private LogoutPresenter logoutPresenter;
    /**
     * Created on the first call to login and reused after that; resetLogin builds its own local
     * presenter instead of using this one.
     */
    private LoginPresenter loginPresenter;
    /**
     * The account chosen for the pending switch. Both click paths set it, and the logout and login
     * callbacks read it later, so a newer selection replaces it before those callbacks run.
     */
    private SaveSPPersonBean personBean;
    private SureConfirmDialog confirmDialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_switch_account;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    protected void initEventAndData() {
        setTitle("切换账号");
        grAdapter = new SwitchAccountAdapter(this);
        grAdapter.setSwitchAccount(this);
        gv_.setAdapter(grAdapter);

        gv_.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The adapter supplies the row item; a null means there is no account at that row,
                // so nothing happens.
                personBean = (SaveSPPersonBean) parent.getItemAtPosition(position);
                if (personBean == null) {
                    return;
                }
                // Key of the active session; appending "" makes a String of whatever SPUtils
                // returns. Picking the account whose rd3_key equals it is a no-op.
                String rd = SPUtils.get(SwitchAccountActivity.this, "rd3_key", "") + "";

                if (rd.equals(personBean.rd3_key)) {
                    return;
                }
                confirmDialog = new SureConfirmDialog(SwitchAccountActivity.this, "确定切换账号?");
                confirmDialog.setCancel();
                confirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                        // Tells the adapter which row was chosen before the logout starts; the
                        // switchAccountItem path does not make this call.
                        grAdapter.setmItemPosition(position);
                        logoutPresenter = new LogoutPresenter();
                        // Logs out with the current session key. Only a success code moves on to
                        // resetLogin; a null reply or any other code stops the switch without a
                        // message.
                        logoutPresenter.setLogout(SwitchAccountActivity.this, GetRd3KeyUtil.getRd3Key(SwitchAccountActivity.this), new ICommonModel() {
                            @Override
                            public void onSuccess(CommonSuccessBean commonSuccessBean) {
                                if (commonSuccessBean == null) {
                                    return;
                                }
                                if (commonSuccessBean.code == Constants.RESULT_CODE_SUCCESS) {
                                    // Clears the ACache store of the outgoing account; the
                                    // switchAccountItem path does not do this.
                                    ACache.get(mContext).clear();
                                    ToastUtil.shortShow(SwitchAccountActivity.this, "退出成功");
                                } else {
                                    return;
                                }
                                resetLogin();
                            }
                        });
                    }
                });
                confirmDialog.show();


            }

        });

        // The right-hand title button toggles a manage mode. Its tag holds the state: true means
        // the next tap enters manage mode.
        mTvRight.setText("管理");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setTag(true);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tag true switches the label to cancel and turns the adapter's delete mode on;
                // tag false restores the label and turns it off.
                boolean tag = (boolean) mTvRight.getTag();
                if (tag) {
                    mTvRight.setText("取消");
                    mTvRight.setTag(false);
                    if (grAdapter != null) {
                        grAdapter.setDetle(true);
                    }
                } else {
                    mTvRight.setText("管理");
                    mTvRight.setTag(true);
                    if (grAdapter != null) {
                        grAdapter.setDetle(false);
                    }
                }
            }
        });

        // The saved list is read here to set visibility. The manage button needs at least two
        // accounts, while the list is shown for one or more; for example, one saved account shows
        // the list but hides the button.
        List<SaveSPPersonBean> spPersonBeans = null;
        spPersonBeans = SPUtils.getPersonList(this, "user_s");
        if (spPersonBeans == null || spPersonBeans.size() <= 1) {
            mTvRight.setVisibility(View.GONE);
        } else {
            mTvRight.setVisibility(View.VISIBLE);
        }
        if (spPersonBeans != null && spPersonBeans.size() > 0) {
            gv_.setVisibility(View.VISIBLE);
            empty_view.setVisibility(View.GONE);
        } else {
            gv_.setVisibility(View.GONE);
            empty_view.setVisibility(View.VISIBLE);
        }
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
    public void switchAccountItem(int position, SaveSPPersonBean personBean) {
        this.personBean = personBean;
        if (personBean == null) {
            return;
        }

        String rd = SPUtils.get(SwitchAccountActivity.this, "rd3_key", "") + "";

        if (rd.equals(personBean.rd3_key)) {
            return;
        }
        confirmDialog = new SureConfirmDialog(SwitchAccountActivity.this, "确定切换账号?");
        confirmDialog.setCancel();
        confirmDialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                logoutPresenter = new LogoutPresenter();
                logoutPresenter.setLogout(SwitchAccountActivity.this, GetRd3KeyUtil.getRd3Key(SwitchAccountActivity.this), new ICommonModel() {
                    @Override
                    public void onSuccess(CommonSuccessBean commonSuccessBean) {
                        if (commonSuccessBean == null) {
                            return;
                        }
                        if (commonSuccessBean.code == Constants.RESULT_CODE_SUCCESS) {
                            ToastUtil.shortShow(SwitchAccountActivity.this, "退出成功");
                        } else {
                            return;
                        }
                        resetLogin();
                    }
                });
            }
        });
        confirmDialog.show();
    }

    /**
     * Asks the server whether the chosen account is already logged in elsewhere, sending its saved
     * name and password with login type "pwd". A login flag of 1 opens a dialog that goes on to
     * login only when OK is tapped; any other value calls login at once.
     */
    private void resetLogin() {
        if (personBean == null) {
            return;
        }
        LoginPresenter loginPresenter = new LoginPresenter(new ILoginModel() {
            @Override
            public void onSuccess(CheckLoginBean checkLoginBean) {
                if (checkLoginBean.data.login == 1) {
                    SureConfirmDialog sureConfirmDialog = new SureConfirmDialog(mContext, "该账号已在另一台设备登录，请确认是否重新登录。");
                    sureConfirmDialog.setOk(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sureConfirmDialog.dismiss();
                            login();
                        }
                    });
                    sureConfirmDialog.show();
                } else {
                    login();
                }
            }

            @Override
            public void onSuccess(LoginBean loginBean) {

            }

            @Override
            public void onSuccess(CommonSuccessBean commonSuccessBean) {

            }


        });
        loginPresenter.check_login_notice(mContext, "pwd", personBean.name, personBean.pwd, "", "");
    }

    /**
     * Signs in with the saved name and password of personBean. The presenter and its callback are
     * created on the first call only, and later calls reuse them.
     */
    private void login() {
        if (loginPresenter == null) {
            loginPresenter = new LoginPresenter(new ILoginModel() {

                @Override
                public void onSuccess(CommonSuccessBean commonSuccessBean) {

                }

                @Override
                public void onSuccess(CheckLoginBean checkLoginBean) {

                }

                @Override
                public void onSuccess(LoginBean loginBean) {
                    if (loginBean == null) {
                        return;
                    }
                    // On success the "chArgment" flag is set. On failure the server message is
                    // shown and the flow stops, and the earlier logout is not undone.
                    if (loginBean.code == Constants.RESULT_CODE_SUCCESS) {
                        SPUtils.put(SwitchAccountActivity.this, "chArgment", true);
                    } else {
                        ToastUtil.shortShow(SwitchAccountActivity.this, loginBean.msg + "");
                        return;
                    }
                    if (loginBean.data == null) {
                        return;
                    }
                    // The account list and session keys are written before
                    // App.getInstance().exit() closes the open screens, so the relaunched main
                    // screen sees the new session. An exception anywhere in this block ends it
                    // without a message and skips the later steps.
                    try {
                        saveUserInfo(loginBean.data, personBean.name, personBean.pwd);
                        // An industry_id that is null or empty is stored as "-1".
                        SPUtils.put(mContext, "industry_id", TextUtils.isEmpty(loginBean.data.industry_id) ? "-1" : loginBean.data.industry_id);
                        SPUtils.put(SwitchAccountActivity.this,"project_speed",loginBean.data.project_speed);
                        SPUtils.put(SwitchAccountActivity.this, "rd3_key", loginBean.data.rd3_key);
                        SPUtils.saveUserBean(SwitchAccountActivity.this, "userBean", loginBean.data);
                        ToastUtil.shortShow(SwitchAccountActivity.this, "登录成功");
                        // Resets the shared static FunctionFragment.mPosition to 0 before the main
                        // screen is relaunched.
                        FunctionFragment.mPosition = 0;
                        App.getInstance().exit();
                        Intent intent = new Intent();
                        IntentManager.mainActivity(SwitchAccountActivity.this, intent);
                        finish();
                    } catch (Exception e) {

                    }
                }
            });
        }
        loginPresenter.getLoginInfo(mContext, personBean.name, personBean.pwd);
    }

    /**
     * Inserts or updates the signed-in account in the "user_s" list. An entry matches by login
     * name or by user_id; a match is replaced and anything else is appended, and the whole list is
     * written back each time.
     */
    private void saveUserInfo(LoginBean.DataBean data, String name, String pwd) {
        if (data == null) {
            return;
        }
        List<SaveSPPersonBean> spPersonBeans = null;
        spPersonBeans = SPUtils.getPersonList(this, "user_s");
        if (spPersonBeans != null) {
            boolean flag = true;
            int index = 0;
            // Every entry is checked, so when several match, the last match wins. Example: with
            // entries [A with name "x", B with user_id 7], logging in as "x" with user_id 7 gives
            // index 1, so B is replaced and A stays.
            for (int i = 0; i < spPersonBeans.size(); i++) {
                SaveSPPersonBean bean = spPersonBeans.get(i);
                if (name.equals(bean.name)) {
                    flag = false;
                    index = i;
                }
                if (bean.user_id != null && bean.user_id.equals(data.user_id)) {
                    flag = false;
                    index = i;
                }
            }
            if (flag) {
                SaveSPPersonBean bean = new SaveSPPersonBean(name, pwd);
                bean.user_image = data.yuntong_user_img;
                bean.rd3_key = data.rd3_key;
                bean.user_id = data.user_id;
                bean.mobile = data.mobile;
                spPersonBeans.add(bean);
                SPUtils.setPersonList(this, "user_s", spPersonBeans);
            } else {
                // The matched entry is replaced by a new bean built from this login, not edited in
                // place.
                SaveSPPersonBean bean = new SaveSPPersonBean(name, pwd);
                bean.user_image = data.yuntong_user_img;
                bean.rd3_key = data.rd3_key;
                bean.user_id = data.user_id;
                bean.mobile = data.mobile;
                spPersonBeans.set(index, bean);
                SPUtils.setPersonList(this, "user_s", spPersonBeans);
            }
        } else {
            // No list is stored yet, so a new one is started with this account as its only entry.
            spPersonBeans = new ArrayList<>();
            SaveSPPersonBean bean = new SaveSPPersonBean(name, pwd);
            bean.user_image = data.yuntong_user_img;
            bean.rd3_key = data.rd3_key;
            bean.user_id = data.user_id;
            bean.mobile = data.mobile;
            spPersonBeans.add(bean);
            SPUtils.setPersonList(this, "user_s", spPersonBeans);
        }
    }
}
