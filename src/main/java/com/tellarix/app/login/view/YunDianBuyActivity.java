/*
 * Lets the user buy or renew a day-based plan for either wapeibao (extra "type" equal to "1") or
 * yundian (any other value). On start it asks the presenter for project data, and
 * onSuccess(ProjectIndexBean) stores it, sets the daily price and refreshes the labels. The day
 * count then changes through the minus and plus buttons or a numeric dialog, and each change
 * redraws the total as price times days through DoubleUtil.RoundTwoDecimals. Submitting needs that
 * data to be loaded first, and the resulting order opens BuyYunDianPayActivity. A sticky
 * ProjectIndexBean event closes the screen.
 */
package com.tellarix.app.login.view;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.app.R;
import com.tellarix.app.base.mvp.BindEventBus;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureInputDialog;
import com.tellarix.app.login.bean.AddUserOrderBean;
import com.tellarix.app.login.bean.ProjectIndexBean;
import com.tellarix.app.login.bean.ProjectProductBean;
import com.tellarix.app.login.bean.Project_indexBean;
import com.tellarix.app.login.bean.UserListBean;
import com.tellarix.app.login.bean.YunKeDataListBean;
import com.tellarix.app.login.model.ProjectBuyModel;
import com.tellarix.app.login.presenter.ProjectBuyPresenter;
import com.tellarix.app.util.DoubleUtil;
import com.tellarix.app.util.KeyboardUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class YunDianBuyActivity extends BaseTitleActivity implements ProjectBuyModel {

    @BindView(R.id.time_count)
    TextView time_count;
    @BindView(R.id.price_project)
    TextView price_project;
    @BindView(R.id.yup_end_time)
    TextView yup_end_time;
    @BindView(R.id.use_date_num)
    TextView use_date_num;
    @BindView(R.id.jingguanyun_yundian_price)
    TextView jingguanyun_yundian_price;

    private String type;

    /**
     * Starts at 60 and stays there on the wapeibao path unless the user changes it; the yundian
     * path replaces it with use_date_num once data arrives.
     */
    private int day = 60;
    /**
     * Stays 0 until the project data loads, so any total drawn before then is 0.
     */
    private double price = 0.00;
    private ProjectIndexBean projectIndexBean;
    /**
     * Only ever set to true, when the loaded project string is non-empty, and then passed to the
     * payment screen.
     */
    private boolean isXufei = false;
    /**
     * Built here in initEventAndData rather than in createPresenter, which is left empty.
     */
    ProjectBuyPresenter projectBuyPresenter;

    @Override
    protected void initEventAndData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("type")) {
            type = bundle.getString("type");
        }
        setTitle("1".equals(type) ? "挖配宝购买" : "云店购买");
        projectBuyPresenter = new ProjectBuyPresenter(this);
        if ("1".equals(type)) {
            projectBuyPresenter.buy_wapeibao_data(mContext, GetRd3KeyUtil.getRd3Key(mContext));
        } else {
            projectBuyPresenter.buy_yundian_data(mContext, GetRd3KeyUtil.getRd3Key(mContext));
        }
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_yundian_buy;
    }

    @Override
    protected void createPresenter() {

    }

    @OnClick(R.id.add_order)
    void add_order() {
        // A tap before onSuccess(ProjectIndexBean) has stored data does nothing, because the
        // submit arguments read that data.
        if (projectIndexBean == null) {
            return;
        }
        if ("1".equals(type)) {//挖配宝
            // The second argument is "1" when wapeibao_project's string form is empty and "2"
            // otherwise, the same mapping the yundian branch writes with the test inverted.
            projectBuyPresenter.submit_buy_wapeibao(mContext, TextUtils.isEmpty(projectIndexBean.data.wapeibao_project.toString()) ? "1" : "2", day + "", "", GetRd3KeyUtil.getRd3Key(mContext));
        } else {
            projectBuyPresenter.submit_buy_yundian(mContext, !TextUtils.isEmpty(projectIndexBean.data.yundian_project.toString()) ? "2" : "1", day + "", GetRd3KeyUtil.getRd3Key(mContext));
        }
    }

    @OnClick(R.id.jian_time)
    void jian_time() {
        // One day is the lower bound: at 2 a tap gives day 1 and a total of price × 1, and at 1
        // only the toast appears.
        if (day == 1) {
            showToast("不能再减少了~");
            return;
        }
        day -= 1;
        time_count.setText(day + "");
        price_project.setText(DoubleUtil.RoundTwoDecimals(price * day) + "");
    }

    @OnClick(R.id.jia_time)
    void jia_time() {
        // There is no upper bound on the day count.
        day += 1;
        time_count.setText(day + "");
        price_project.setText(DoubleUtil.RoundTwoDecimals(price * day) + "");
    }

    @OnClick(R.id.time_count)
    void time_count() {
        SureInputDialog dialog = new SureInputDialog(mContext, "请输入天数");
        dialog.setInputHint("请输入");
        dialog.setInputType(InputType.TYPE_CLASS_NUMBER);
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input is rejected, as are 0 and values beyond the int range, which a
                // numeric keyboard still allows.
                if (TextUtils.isEmpty(dialog.getInput().getText().toString())) {
                    showToast("请输入天数");
                    return;
                }
                int inputDay;
                try {
                    // Text that is not a valid int, such as a number too large for int, falls
                    // through as 0 and is rejected by the check below.
                    inputDay = Integer.parseInt(dialog.getInput().getText().toString());
                } catch (NumberFormatException e) {
                    inputDay = 0;
                }
                if (inputDay < 1) {
                    showToast("请输入天数");
                    return;
                }
                // Like the buttons, this updates the count label and the total together, so the
                // two stay in step.
                day = inputDay;
                time_count.setText(day + "");
                price_project.setText(DoubleUtil.RoundTwoDecimals(price * day) + "");
                KeyboardUtil.hideKeyboard(time_count);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSuccess(YunKeDataListBean yunKeDataListBean) {

    }

    @Override
    public void onSuccess(CommonSuccessBean commonSuccessBean) {

    }

    @Override
    public void onSuccess(ProjectIndexBean projectIndexBean) {
        this.projectIndexBean = projectIndexBean;
        if ("1".equals(type)) {//挖配宝
            // A non-empty project string means the user already holds this plan, so the title
            // switches to renewal.
            if (!TextUtils.isEmpty(projectIndexBean.data.wapeibao_project.toString())) {
                setTitle("挖配宝续费");
                isXufei = true;
            }
            // The total uses the default price, while the per-day label below shows the separate
            // jingguanyun price field.
            price = projectIndexBean.data.default_jingguanyun_wapeibao_price;
            time_count.setText(day + "");
            price_project.setText(DoubleUtil.RoundTwoDecimals(price * day) + "");
            yup_end_time.setText(projectIndexBean.data.user_project_date);
            use_date_num.setText(projectIndexBean.data.use_date_num + "天");
            jingguanyun_yundian_price.setText(projectIndexBean.data.jingguanyun_wapeibao_price + "元/天");
        } else {
            if (!TextUtils.isEmpty(projectIndexBean.data.yundian_project.toString())) {
                setTitle("云店续费");
                isXufei = true;
            }
            price = projectIndexBean.data.default_jingguanyun_yundian_price;
            // For example, a use_date_num of "30" sets day to 30 and the total to 30 × price.
            day = Integer.parseInt(projectIndexBean.data.use_date_num);
            time_count.setText(day + "");
            price_project.setText(DoubleUtil.RoundTwoDecimals(price * day) + "");
            yup_end_time.setText(projectIndexBean.data.user_project_date);
            use_date_num.setText(projectIndexBean.data.use_date_num + "天");
            jingguanyun_yundian_price.setText(projectIndexBean.data.jingguanyun_yundian_price + "元/天");
        }
    }

    @Override
    public void onSuccess(AddUserOrderBean addUserOrderBean) {
        Bundle bundle = new Bundle();
        bundle.putString("day", day + "");
        bundle.putString("order_id", addUserOrderBean.data);
        bundle.putBoolean("isXufei", isXufei);
        bundle.putString("type", type);
        // The payment screen gets the total as the text shown on screen, not a recomputed number.
        bundle.putString("price", price_project.getText().toString());
        gotoActivity(BuyYunDianPayActivity.class, bundle);
    }

    @Override
    public void onSuccess(ProjectProductBean productBean) {

    }

    @Override
    public void onSuccess(Project_indexBean projectIndexBean) {

    }

    @Override
    public void onSuccess(UserListBean userListBean) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Because the subscription is sticky, a ProjectIndexBean posted even before this subscriber
     * registered also finishes the screen; the event's content is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void receiveEventBus(ProjectIndexBean projectIndexBean) {
        finish();
    }
}
