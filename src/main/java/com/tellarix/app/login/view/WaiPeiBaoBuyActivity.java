/*
 * Lets the user buy or renew a day-based service package by choosing categories and a number of
 * days. On start it asks the presenter for pricing and category data, and
 * onSuccess(ProjectIndexBean) fills the day count, the per-day price and a two-column category
 * grid. Tapping grid items rebuilds the selected list and the total through getAllMoney. The buy
 * button, the popup's confirm and the add-order button all go through isCheck, which needs at
 * least one selected category and an accepted agreement before submit sends the joined category
 * ids and the day count. The presenter's order result opens the payment screen, and a sticky
 * ProjectIndexBean event closes this one.
 */
package com.tellarix.app.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.mvp.BindEventBus;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.BuyProjectPopup;
import com.tellarix.app.dialog.SureInputDialog;
import com.tellarix.app.dialog.XieyiConfirmDialog;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.login.bean.AddUserOrderBean;
import com.tellarix.app.login.bean.ProjectIndexBean;
import com.tellarix.app.login.bean.ProjectProductBean;
import com.tellarix.app.login.bean.Project_indexBean;
import com.tellarix.app.login.bean.UserListBean;
import com.tellarix.app.login.bean.YunKeDataListBean;
import com.tellarix.app.login.model.ProjectBuyModel;
import com.tellarix.app.login.presenter.ProjectBuyPresenter;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.DoubleUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class WaiPeiBaoBuyActivity extends BaseTitleActivity implements ProjectBuyModel {

    ProjectBuyPresenter projectBuyPresenter;
    @BindView(R.id.time_count)
    TextView time_count;
    /**
     * Starts at 60 and is replaced by the server's use_date_num; every change of day also redraws
     * price_project as price times day, e.g. price 1.5 and 60 days show 90.0.
     */
    private int day = 60;
    @BindView(R.id.price_project)
    TextView price_project;
    /**
     * Per-day price taken from default_jingguanyun_wapeibao_price; it stays 0 until the data
     * arrives, so any price shown before then is 0.
     */
    private double price = 0.00;

    private BuyProjectPopup popupView;

    @BindView(R.id.yup_end_time)
    TextView yup_end_time;
    @BindView(R.id.use_date_num)
    TextView use_date_num;

    @BindView(R.id.jingguanyun_yundian_price)
    TextView jingguanyun_yundian_price;

    @BindView(R.id.option_list)
    RecyclerView option_list;
    @BindView(R.id.count_choose)
    TextView count_choose;
    @BindView(R.id.tv_liji_buy)
    TextView tv_liji_buy;
    /**
     * Becomes true when the server reports an existing project; in that mode every category is
     * preselected and taps on categories are refused.
     */
    private boolean isXufei = false;

    /**
     * Sum of all_price over the checked items, rebuilt from zero in getAllMoney and passed to the
     * payment screen as the price.
     */
    private double all = 0.00;
    @BindView(R.id.ch_argment)
    CheckBox ch_argment;

    @BindView(R.id.day_buy)
    TextView day_buy;
    private ProjectIndexBean projectIndexBean;

    /**
     * Mirrors the checked adapter items and is refilled only by getAllMoney, so it stays empty
     * until a tap or a renewal load; isCheck relies on it being current.
     */
    private List<YunKeDataListBean.DataBean.YunkeAdminUserListBean> CheckList = new ArrayList<>();
    @BindView(R.id.jgy_buy_layout)
    FrameLayout jgy_buy_layout;

    private OptionListAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_jgy_add_yundian_buy;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("挖配宝购买");
        // The presenter gets this activity as its ProjectBuyModel, so its results come back
        // through the onSuccess overloads below.
        projectBuyPresenter = new ProjectBuyPresenter(this);
        projectBuyPresenter.buy_wapeibao_data(mContext, GetRd3KeyUtil.getRd3Key(mContext));
        jgy_buy_layout.setVisibility(View.GONE);
        setAdapter();
    }

    private void setAdapter() {
        // Starts with an empty list; onSuccess later clears and refills the adapter's own list
        // instead of replacing it.
        adapter = new OptionListAdapter(new ArrayList<>());
        option_list.setAdapter(adapter);
        option_list.setLayoutManager(new GridLayoutManager(mContext, 2));
        option_list.addItemDecoration(new GridSpacingItemDecoration(2, DisplayUtil.dip2px(mContext, 10), false));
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
    public void showError(String msg) {
    }

    @OnClick(R.id.tv_liji_buy)
    void tv_liji_buy() {
        isCheck();
    }

    @OnClick(R.id.choose_type)
    void choose_type() {
        // The popup receives the live CheckList and the buy button's current text, which already
        // carries the total; its confirm runs the same validation as the buy button.
        popupView = new BuyProjectPopup(mContext, CheckList, EditTextUtil.getTextViewContent(tv_liji_buy));
        popupView.setTitle("已选服务");
        XPopup.get(mContext).asCustom(popupView).show();
        popupView.setOnConfim(new BuyProjectPopup.OnConfimClick() {
            @Override
            public void click() {
                popupView.dismiss();
                isCheck();
            }
        });
    }

    @OnClick(R.id.look_xieyi)
    void look_xieyi() {
        Intent intent = new Intent();
        intent.putExtra("title", "精管云租赁服务协议");
        intent.putExtra("url", "https://rules.partsmall.example/detail?mtag=41&detail_id=16");
        IntentManager.commonWebActivity(mContext, intent);
    }

    @OnClick(R.id.add_order)
    void add_order() {
        // Ignores taps until the pricing data has loaded, because submit reads projectIndexBean.
        if (projectIndexBean == null) {
            return;
        }
        isCheck();
    }

    /**
     * Checks run in a fixed order: with no selection a toast stops everything; with the agreement
     * unticked a dialog opens whose OK ticks the box and then submits; otherwise it submits at
     * once.
     */
    private void isCheck() {
        if (CheckList.size() == 0) {
            showToast("请选择分类");
            return;
        }
        if (!ch_argment.isChecked()) {
            XieyiConfirmDialog dialog = new XieyiConfirmDialog(mContext);
            dialog.show();
            dialog.setOk(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ch_argment.setChecked(true);
                    dialog.dismiss();
                    submit();
                }
            });
        } else {
            submit();
        }
    }

    private void submit() {
        // Joins the non-empty cat_id values with commas and trims the trailing one, e.g. ids "3",
        // "" and "7" give "3,7," and then "3,7"; if none have ids an empty string is sent.
        String catid = "";
        for (int i = 0; i < CheckList.size(); i++) {
            if (!TextUtils.isEmpty(CheckList.get(i).cat_id)) {
                catid += CheckList.get(i).cat_id + ",";
            }
        }
        if (!TextUtils.isEmpty(catid)) {
            catid = catid.substring(0, catid.length() - 1);
        }
        // "1" when there is no existing project (new purchase), "2" otherwise (renewal)
        projectBuyPresenter.submit_buy_wapeibao(mContext, TextUtils.isEmpty(projectIndexBean.data.wapeibao_project.toString()) ? "1" : "2", "" + day, catid, GetRd3KeyUtil.getRd3Key(mContext));

    }

    @OnClick(R.id.jian_time)
    void jian_time() {
        // Keeps day at 1 or more; jia_time has no matching upper limit.
        if (day == 1) {
            showToast("不能再减少了~");
            return;
        }
        day = day - 1;
        time_count.setText("" + day);
        price_project.setText("" + DoubleUtil.RoundTwoDecimals(price * day));
    }

    @OnClick(R.id.jia_time)
    void jia_time() {
        day = day + 1;
        time_count.setText("" + day);
        price_project.setText("" + DoubleUtil.RoundTwoDecimals(price * day));
    }

    @OnClick(R.id.time_count)
    void time_count() {
        // Digits-only input dialog; the typed number replaces day outright and the price is
        // recomputed from it.
        SureInputDialog dialog = new SureInputDialog(mContext, "请输入天数");
        dialog.setInputHint("请输入");
        dialog.setInputType(InputType.TYPE_CLASS_NUMBER);
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns without dismissing, so the dialog stays open for another try.
                if (TextUtils.isEmpty(dialog.getInput().getText().toString())) {
                    showToast("请输入天数");
                    return;
                }
                day = Integer.parseInt(dialog.getInput().getText().toString());
                time_count.setText("" + day);
                price_project.setText("" + DoubleUtil.RoundTwoDecimals(price * day));
                KeyboardUtil.hideKeyboard(time_count);
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    @Override
    public void onSuccess(CommonSuccessBean data) {

    }

    @Override
    public void onSuccess(UserListBean data) {

    }

    @Override
    public void onSuccess(ProjectProductBean data) {

    }

    @Override
    public void onSuccess(ProjectIndexBean data) {
        // Kept for submit, which decides between a new purchase and a renewal from it.
        this.projectIndexBean = data;
        if (!TextUtils.isEmpty(data.data.wapeibao_project.toString())) {
            setTitle("挖配宝续费");
            isXufei = true;
        }
        // The grid items and the per-day label use jingguanyun_wapeibao_price, while the totals
        // use this default price: price_project multiplies it by day, and each item's all_price is
        // this value as a string.
        price = data.data.default_jingguanyun_wapeibao_price;
        yup_end_time.setText(data.data.user_project_date);

        // Both the day counter and the days label come from use_date_num.
        day = Integer.parseInt(data.data.use_date_num);
        time_count.setText("" + day);
        price_project.setText("" + DoubleUtil.RoundTwoDecimals(price * day));
        day_buy.setText("" + data.data.use_date_num + "天");
        jingguanyun_yundian_price.setText("" + data.data.jingguanyun_wapeibao_price + "元/天");

        // Clearing the adapter's list first means a repeated load replaces the items rather than
        // appending to them.
        adapter.getData().clear();
        for (int i = 0; i < data.data.project_category.size(); i++) {
            // A renewal preselects every category, and a new purchase starts with none selected.
            data.data.project_category.get(i).isCheck = isXufei;
            data.data.project_category.get(i).price = data.data.jingguanyun_wapeibao_price;
            data.data.project_category.get(i).all_price = data.data.default_jingguanyun_wapeibao_price + "";
        }
        adapter.getData().addAll(data.data.project_category);
        adapter.notifyDataSetChanged();
        // In a renewal no taps are allowed, so the total is computed right away; a new purchase
        // waits for the first tap.
        if (isXufei) {
            getAllMoney();
        }
    }

    /**
     * Draws each category cell with its name, per-day price, and a bordered background and check
     * mark that follow item.isCheck; tapping a cell toggles that flag.
     */
    public class OptionListAdapter extends BaseQuickAdapter<YunKeDataListBean.DataBean.YunkeAdminUserListBean, BaseViewHolder> {

        public OptionListAdapter(List<YunKeDataListBean.DataBean.YunkeAdminUserListBean> data) {
            super(R.layout.item_wapeibao_option, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, YunKeDataListBean.DataBean.YunkeAdminUserListBean item) {
            helper.setText(R.id.catname, item.cat_name);
            helper.setText(R.id.catname_price, item.price + "元/天");
            helper.setBackgroundRes(R.id.option_layout, item.isCheck ? R.drawable.shape_white_radius_8_border_1 : R.drawable.shape_white_radius_8);
            helper.setGone(R.id.show_check, item.isCheck);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A renewal keeps the preselected categories fixed.
                    if (isXufei) {
                        showToast("续费不能更改分类~");
                        return;
                    }
                    item.isCheck = !item.isCheck;
                    // Redraws every cell and then recomputes the selection and the total from the
                    // updated flags.
                    notifyDataSetChanged();
                    getAllMoney();
                }
            });
        }
    }

    /**
     * Rebuilds CheckList and all from the adapter's flags in list order. Because each item's
     * all_price is the same default price, the total is that price times the number of checked
     * items, e.g. 2.5 with three checked gives 7.5, whatever the day count.
     */
    private void getAllMoney() {
        CheckList.clear();
        all = 0.00;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isCheck) {
                CheckList.add(adapter.getData().get(i));
                all += Double.parseDouble(adapter.getData().get(i).all_price);
            }
        }

        // The count label and the buy button's text are refreshed together here, and nowhere else.
        count_choose.setText(CheckList.size() + "项");
        tv_liji_buy.setText("立即购买 " + DoubleUtil.RoundTwoDecimals(all) + "元");
    }

    @Override
    public void onSuccess(Project_indexBean data) {

    }

    @Override
    public void onSuccess(YunKeDataListBean data) {

    }

    /**
     * Passes the day count, the returned order id, the renewal flag, a fixed type "1" and the
     * rounded category total to the payment screen.
     */
    @Override
    public void onSuccess(AddUserOrderBean data) {
        Bundle bundle = new Bundle();
        bundle.putString("day", day + "");
        bundle.putString("order_id", data.data);
        bundle.putBoolean("isXufei", isXufei);
        bundle.putString("type", "1");
        bundle.putString("price", DoubleUtil.RoundTwoDecimals(all) + "");
        gotoActivity(BuyYunDianPayActivity.class, bundle);
    }

    /**
     * Sticky delivery means a ProjectIndexBean posted before this screen subscribed still reaches
     * it, and any such event closes the screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(ProjectIndexBean projectIndexBean) {
        finish();
    }
}
