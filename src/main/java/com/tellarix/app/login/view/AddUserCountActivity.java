/*
 * Runs the screen for buying or renewing sub-users and yunke days, with the mode taken from the
 * "type" extra. Types "2" and "4" are renewals and "3" and "4" are the yunke modes; any other
 * value goes to get_account_expiry_data. initEventAndData sets up the views for the mode and sends
 * requests to ProjectBuyPresenter, which answers through the ProjectBuyModel onSuccess overloads.
 * The ProjectProductBean reply stores the per-user price and, in renewals, the current user count.
 * The plus and minus handlers then change the counts and redraw the total. add_order submits the
 * counts, and the AddUserOrderBean reply opens BuyUserCountPayActivity with them.
 */
package com.tellarix.app.login.view;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.app.R;
import com.tellarix.app.base.mvp.BindEventBus;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.ChooseUserListPopup;
import com.tellarix.app.dialog.SureInputDialog;
import com.tellarix.app.login.bean.AddUserOrderBean;
import com.tellarix.app.login.bean.ProjectIndexBean;
import com.tellarix.app.login.bean.ProjectProductBean;
import com.tellarix.app.login.bean.Project_indexBean;
import com.tellarix.app.login.bean.UserListBean;
import com.tellarix.app.login.bean.YunKeDataListBean;
import com.tellarix.app.login.model.ProjectBuyModel;
import com.tellarix.app.login.presenter.ProjectBuyPresenter;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.DoubleUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.lxj.xpopup.XPopup;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class AddUserCountActivity extends BaseTitleActivity implements ProjectBuyModel {


    @BindView(R.id.add_order)
    TextView add_order;

    @BindView(R.id.time_user)
    TextView time_user;

    @BindView(R.id.meal_accountnum)
    TextView tv_meal_accountnum;

    @BindView(R.id.price_project)
    TextView price_project;
    @BindView(R.id.time_count)
    TextView time_count;
    @BindView(R.id.child_count)
    TextView child_count;
    @BindView(R.id.bottom_tips)
    TextView bottom_tips;
    @BindView(R.id.yup_end_time)
    TextView yup_end_time;
    @BindView(R.id.use_date_num)
    TextView use_date_num;
    @BindView(R.id.price)
    TextView price;

    @BindView(R.id.user_time)
    LinearLayout user_time;
    @BindView(R.id.buy_price)
    LinearLayout buy_price;

    /**
     * Created in initEventAndData, because createPresenter is left empty.
     */
    ProjectBuyPresenter projectBuyPresenter;

    private ProjectProductBean projectProductBean;
    /**
     * Per-user price string copied from add_sum_expiry_price. It stays null until the
     * ProjectProductBean reply arrives, and until then getPrice leaves price_project unchanged.
     */
    private String meal_price;

    private ChooseUserListPopup popupView;
    private UserListBean userList;

    /**
     * Stays "" until initEventAndData reads it from the extras. The string comparisons below pick
     * the mode.
     */
    private String type = "";
    /**
     * User count sent by add_order and passed on to the pay screen. The minus path stops it at 1,
     * but the user picker sets it to however many entries are checked.
     */
    private int meal_accountnum = 1;
    /**
     * Reset to 0 in the yunke modes so the day count starts empty; jian_time stops at 1 or below,
     * so it never goes negative.
     */
    private int account_num_period = 1;
    /**
     * Comma-joined user_id values of the users kept in the picker, for example "5,9". It stays
     * null until a pick with at least one checked entry, and a pick with none checked keeps the
     * earlier value.
     */
    private String retain_accounts_ids;
    private double order_price;
    /**
     * Number of existing child users from the renewal reply. In renewals, jian_user opens the
     * picker instead of decrementing once the shown count is at or below this value.
     */
    private int adminCount = 0;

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
        return R.layout.activity_add_user_count;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        // Default title, which types "2", "3" and "4" replace below.
        setTitle("购买用户");

        projectBuyPresenter = new ProjectBuyPresenter(this);

        time_user.setText(DateUtils.getCurrentTime_Today(DateUtils.YMD));

        // getExtras() must return a Bundle, so the starting Intent has to carry extras. If "type"
        // is absent, every equals check fails and the else branch sends null.
        type = getIntent().getExtras().getString("type");
        if ("2".equals(type)) {
            setTitle("子用户续费");
            user_time.setVisibility(View.GONE);
            buy_price.setVisibility(View.GONE);
        }
        if ("3".equals(type) || "4".equals(type)) {
            setTitle("3".equals(type) ? "云客购买" : "云客续费");
            user_time.setVisibility(View.GONE);
            child_count.setText("用户数");
            bottom_tips.setText("注：购买时间不能高于精管云可用时间");
            // Matches account_num_period = 0, so yunke orders start with no days chosen.
            time_count.setText("0");

            account_num_period = 0;

            // The expiry request passes "1" for a purchase and "2" for a renewal, the same mapping
            // that add_order uses.
            projectBuyPresenter.buy_yunke_data(mContext, GetRd3KeyUtil.getRd3Key(mContext));
            projectBuyPresenter.get_yunke_expiry_data(mContext, "3".equals(type) ? "1" : "2", GetRd3KeyUtil.getRd3Key(mContext));
        } else {
            user_time.setVisibility(View.GONE);
            buy_price.setVisibility(View.GONE);
            projectBuyPresenter.get_account_expiry_data(mContext, type, GetRd3KeyUtil.getRd3Key(mContext));
        }
    }

    /**
     * 点击输入天数
     */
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
                int inputDays;
                try {
                    // For example, "30" gives 30 days. "0" and "99999999999" both end up below 1,
                    // so the toast shows and the dialog stays open.
                    inputDays = Integer.parseInt(dialog.getInput().getText().toString());
                } catch (NumberFormatException e) {
                    inputDays = 0;
                }
                if (inputDays < 1) {
                    showToast("请输入天数");
                    return;
                }
                account_num_period = inputDays;
                time_count.setText(account_num_period + "");
                // getPrice multiplies only by the user count, so a new day count redraws the total
                // without changing it.
                getPrice();
                KeyboardUtil.hideKeyboard(time_count);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 减用户数
     */
    @OnClick(R.id.jian_user)
    void jian_user() {

        // Reads the count from the view, which onSuccess and the popup keep in step with
        // meal_accountnum.
        int currentUserNum = Integer.parseInt(EditTextUtil.getTextViewContent(tv_meal_accountnum));
        // In renewals, dropping below the existing users means choosing which users to keep. For
        // example, with adminCount 3 and "3" shown, tapping minus opens the picker.
        if (("2".equals(type) || "4".equals(type)) && currentUserNum <= adminCount) {

            if (popupView == null)
                popupView = new ChooseUserListPopup(mContext);
            // The list comes from the stored ProjectProductBean, so that reply must arrive before
            // the picker can fill. The popup instance is reused across opens.
            popupView.setListAdapter(projectProductBean.data.child);

            XPopup.get(mContext).asCustom(popupView).show();
            // The confirm listener is replaced each time the picker opens.
            popupView.setOnConfirmLisen(new ChooseUserListPopup.OnClickListen() {
                @Override
                public void Confirm(List<ProjectProductBean.DataBean> data) {
                    // Counts the checked entries, joins their ids and sums their expiry_price. For
                    // example, two checked users at 10.5 and 20 give a count of 2, ids "5,9," and
                    // a total of 30.5.
                    int ck_number = 0;
                    StringBuffer sb = new StringBuffer();
                    double price = 0;
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).isCheck) {
                            ck_number++;
                            sb.append(data.get(i).user_id + ",");

                            price += data.get(i).expiry_price;
                        }
                    }
                    // Drops the trailing comma, turning "5,9," into "5,9".
                    if (!TextUtils.isEmpty(sb)) {
                        String checkUserId = sb.substring(0, sb.toString().length() - 1);
                        retain_accounts_ids = checkUserId;
                    }
                    popupView.dismiss();

                    meal_accountnum = ck_number;
                    tv_meal_accountnum.setText(ck_number + "");

                    // The total here is the sum of the kept users' expiry prices, not meal_price
                    // times the count.
                    price_project.setText(DoubleUtil.RoundTwoDecimalsDoubleValue(price) + "");

                }
            });
            return;
        }

        // In the plain step-down path the count never goes below 1.
        if (meal_accountnum == 1) {
            showToast("不能再减少了~");
            return;
        }
        meal_accountnum--;
        tv_meal_accountnum.setText(meal_accountnum + "");

        getPrice();
    }

    /**
     * 加用户数
     */
    @OnClick(R.id.jia_user)
    void jia_user() {

        if ("2".equals(type)) {
            showToast("续费不能增加子用户数");
            return;
        }

        // Re-reads the count from the view so the next step follows whatever the picker set. For
        // example, "2" shown becomes 3.
        meal_accountnum = Integer.parseInt(EditTextUtil.getTextViewContent(tv_meal_accountnum));
        meal_accountnum++;
        tv_meal_accountnum.setText(meal_accountnum + "");

        getPrice();
    }

    /**
     * 减时间
     */
    @OnClick(R.id.jian_time)
    void jian_time() {
        // In yunke modes the count starts at 0, so minus does nothing until plus or the dialog
        // raises it.
        if (account_num_period <= 1) {
            showToast("不能再减少了~");
            return;
        }
        account_num_period--;
        time_count.setText(account_num_period + "");

        getPrice();
    }

    @OnClick(R.id.jia_time)
    void jia_time() {
        // No upper bound is applied to the day count.
        account_num_period++;

        time_count.setText(account_num_period + "");

        getPrice();
    }

    private void getPrice() {
        // Total is meal_price times the shown user count, rounded to two decimals. For example,
        // "12.5" with 3 users shows 37.5.
        int accountnum = Integer.parseInt(EditTextUtil.getTextViewContent(tv_meal_accountnum));
        if (!TextUtils.isEmpty(meal_price)) {
            price_project.setText((DoubleUtil.RoundTwoDecimalsDoubleValue(Double.parseDouble(meal_price) * accountnum)) + "");
        }
    }

    /**
     * 提交订单
     */
    @OnClick(R.id.add_order)
    void add_order() {
        if ("3".equals(type) || "4".equals(type)) {  // 云客
            // Days come from the time_count text, which is "0" if the user never changed it. The
            // last mode argument maps type "3" to "1" and "4" to "2".
            projectBuyPresenter.submit_buy_yunke(mContext, meal_accountnum + "", EditTextUtil.getTextViewContent(time_count), "3".equals(type) ? "1" : "2", retain_accounts_ids, GetRd3KeyUtil.getRd3Key(mContext));
            return;
        }

        // This request takes its arguments in a different order from the yunke call above: count,
        // type, kept ids, days, key.
        projectBuyPresenter.submit_buy_accountnum(mContext,
                meal_accountnum + "",
                type,
                retain_accounts_ids,
                EditTextUtil.getTextViewContent(time_count),
                GetRd3KeyUtil.getRd3Key(mContext));
    }

    @Override
    public void onSuccess(ProjectIndexBean moClass) {
        // order_price must parse as a double, otherwise parseDouble throws. The total shown is
        // order_price times meal_accountnum.
        order_price = Double.parseDouble(moClass.data.order_price);

        price_project.setText(DoubleUtil.RoundTwoDecimalsDoubleValue(order_price * meal_accountnum) + "");
    }

    @Override
    public void onSuccess(CommonSuccessBean commonSuccessBean) {

    }

    @Override
    public void onSuccess(Project_indexBean baseBeans) {

    }

    @Override
    public void onSuccess(UserListBean users) {

    }

    @Override
    public void onSuccess(ProjectProductBean projectProductBean) {
        // Kept so the user picker in jian_user can list data.child.
        this.projectProductBean = projectProductBean;

        meal_price = projectProductBean.data.add_sum_expiry_price;

        yup_end_time.setText(projectProductBean.data.yup_end_time);
        use_date_num.setText(projectProductBean.data.use_date_num + "天");
        price.setText(projectProductBean.data.price + "元/天");

        // In renewals the starting total comes from sum_expiry_price, and the user count is set to
        // the number of existing child users.
        if ("2".equals(type) || "4".equals(type)) {
            //续费
            price_project.setText(DoubleUtil.RoundTwoDecimalsDoubleValue(Double.parseDouble(projectProductBean.data.sum_expiry_price)) + "");
            // Both meal_accountnum and the view text are set to the existing sub-user count here.
            meal_accountnum = projectProductBean.data.child.size();
            tv_meal_accountnum.setText(meal_accountnum + "");
            // Equal to the count just set, so the first minus tap in a renewal opens the picker.
            adminCount = projectProductBean.data.child.size();
        } else {
            //首冲
            getPrice();
        }
    }

    @Override
    public void onSuccess(YunKeDataListBean yunKeDataListBean) {

    }

    @Override
    public void onSuccess(AddUserOrderBean addUserOrderBean) {
        // The price passed on is the displayed text, so it reflects the last getPrice, picker or
        // reply that wrote it.
        Bundle bundle = new Bundle();
        bundle.putString("order_id", addUserOrderBean.data);
        bundle.putString("type", type);
        bundle.putString("meal_accountnum", meal_accountnum + "");
        bundle.putString("price", EditTextUtil.getTextViewContent(price_project));

        gotoActivity(BuyUserCountPayActivity.class, bundle);

    }

    /**
     * With sticky = true, greenrobot EventBus also delivers the last sticky ProjectIndexBean when
     * the subscriber registers. Either delivery closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)//在ui线程执行
    public void receiveEventBus(ProjectIndexBean projectIndexBean) {
        finish();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

}
