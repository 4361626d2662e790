/*
 * Builds a purchase screen for a base jgy item plus optional add-ons, and the launch extras pick
 * one of two modes. With a yundian_price extra it shows one yundian add-on that can be switched on
 * and off. Otherwise it asks ProjectBuyPresenter for a category list and shows it as a two-column
 * multi-select grid. In both modes CheckList holds the base item first and then the chosen
 * add-ons, and the buy button shows their summed price. The buy button or the popup's confirm goes
 * through isCheck, which needs the agreement checkbox, then submit; the CommonSuccessBean reply
 * opens CashierActivity, and a sticky ProjectIndexBean event closes the screen.
 */
package com.tellarix.app.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 外配宝 精管云购买
 */
@BindEventBus
public class WaiPeiBaoAndJingGuanYunBuyActivity extends BaseTitleActivity implements ProjectBuyModel {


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
    @BindView(R.id.option_list)
    RecyclerView option_list;
    @BindView(R.id.project_name)
    TextView project_name;
    @BindView(R.id.jgyPrice)
    TextView jgyPrice;
    @BindView(R.id.count_choose)
    TextView count_choose;
    @BindView(R.id.ch_argment)
    CheckBox ch_argment;
    @BindView(R.id.tv_liji_buy)
    TextView tv_liji_buy;
    @BindView(R.id.wpb_option)
    LinearLayout wpb_option;
    @BindView(R.id.yundian_price_show)
    FrameLayout yundian_price_show;
    @BindView(R.id.project_name_yd)
    TextView project_name_yd;
    @BindView(R.id.yundianPrice)
    TextView yundianPrice;
    @BindView(R.id.show_yun_dian_bg)
    LinearLayout show_yun_dian_bg;
    @BindView(R.id.show_yundian_check)
    ImageView show_yundian_check;

    private OptionListAdapter adapter;
    private boolean isXufei = false;
    /**
     * True while the yundian add-on is selected; yundian_price_show flips it, addJichuZhangHu
     * reads it to build the list and total, and submit sends it as "1" or "0".
     */
    private boolean isChooseYunDian = true;
    /**
     * Set only in getData when the yundian_price extra is present; it fixes the screen mode and
     * picks the type that onSuccess passes to the cashier.
     */
    private boolean isYunDian = false;
    ProjectBuyPresenter projectBuyPresenter;
    /**
     * wpbPrice and order_price come from the extras and are written onto every category row in
     * onSuccess(YunKeDataListBean), as the shown price and the summed price respectively.
     */
    private String wpbPrice;
    private String order_price;
    private String project_id;
    private String type;

    /**
     * Base item price as a string; every total parses it with Double.parseDouble, which throws on
     * null or non-numeric text.
     */
    private String jgy_price;
    /**
     * Numeric yundian price string, kept apart from the yundianPrice TextView, which shows the
     * yundianPriceUnit text instead.
     */
    private String yundianPrice_value;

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
        return R.layout.activity_jgy_add_yundian_buy;
    }

    @Override
    protected void initEventAndData() {
        // The presenter must exist before getData, because getData may send the category request
        // through it.
        projectBuyPresenter = new ProjectBuyPresenter(this);
        getData();
        setTitle("立即购买");
    }


    /**
     * Reads the launch extras; a null bundle skips all setup and leaves the screen as laid out,
     * and a missing key leaves its field null.
     */
    private void getData() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            if (bundle.containsKey("projectName")) {
                //选择商品的名字
                project_name.setText(bundle.getString("projectName"));
            }
            if (bundle.containsKey("jgyPrice") && bundle.containsKey("jgyPriceUnit")) {
                //精管云基础价格
                jgy_price = bundle.getString("jgyPrice");
                jgyPrice.setText(jgy_price + bundle.getString("jgyPriceUnit"));
            }
            if (bundle.containsKey("project_id")) {
                //选择商品的唯一id
                project_id = bundle.getString("project_id");
            }
            // Mode switch: yundian_price shows the single add-on box and hides the category grid;
            // jgy_price must already be set above because addJichuZhangHu parses it.
            if (bundle.containsKey("yundian_price")) {
                isYunDian = true;
                //云店价格
                yundian_price_show.setVisibility(View.VISIBLE);
                wpb_option.setVisibility(View.GONE);
                project_name_yd.setText(bundle.getString("yundianName"));
                yundianPrice.setText(bundle.getString("yundianPriceUnit"));
                yundianPrice_value = bundle.getString("yundian_price");

                // isChooseYunDian still has its initial true here, so the first list is base plus
                // yundian, giving 2项 and jgy_price plus the yundian price on the button.
                addJichuZhangHu();
                isChooseYunDian = true;
            } else {
                isChooseYunDian = false;
                // Requests the category list; the reply fills the grid through
                // onSuccess(YunKeDataListBean).
                projectBuyPresenter.joint_wapeibao_category(mContext, GetRd3KeyUtil.getRd3Key(mContext));
                setAdapter();
                if (bundle.containsKey("wpbPrice")) {
                    wpbPrice = bundle.getString("wpbPrice");
                }
                if (bundle.containsKey("order_price")) {
                    order_price = bundle.getString("order_price");
                }
                // The first label uses the raw jgy_price string, unrounded, since no category is
                // chosen yet.
                tv_liji_buy.setText("立即购买 " + jgy_price + "元");

            }
        }
    }

    /**
     * The grid starts empty and is filled when the category reply arrives; two columns with 10dp
     * spacing.
     */
    private void setAdapter() {
        //外配宝删选类型
        adapter = new OptionListAdapter(new ArrayList<>());
        option_list.setAdapter(adapter);
        option_list.setLayoutManager(new GridLayoutManager(mContext, 2));
        option_list.addItemDecoration(new GridSpacingItemDecoration(2, DisplayUtil.dip2px(mContext, 10), false));
    }

    /**
     * Each row shows cat_name and price; item.isCheck drives the bordered background and the check
     * mark, and rows toggle on their own, so several can be chosen.
     */
    public class OptionListAdapter extends BaseQuickAdapter<YunKeDataListBean.DataBean.YunkeAdminUserListBean, BaseViewHolder> {
        public OptionListAdapter(List<YunKeDataListBean.DataBean.YunkeAdminUserListBean> data) {
            super(R.layout.item_wapeibao_option, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, YunKeDataListBean.DataBean.YunkeAdminUserListBean item) {
            helper.setText(R.id.catname, item.cat_name);
            helper.setText(R.id.catname_price, item.price);
            helper.setBackgroundRes(R.id.option_layout, item.isCheck ? R.drawable.shape_white_radius_8_border_1 : R.drawable.shape_white_radius_8);
            helper.setGone(R.id.show_check, item.isCheck);

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips this row, redraws every row, then rebuilds CheckList from scratch: the
                    // base item first, then each checked row in adapter order.
                    item.isCheck = !item.isCheck;
                    notifyDataSetChanged();
                    CheckList.clear();
                    YunKeDataListBean.DataBean.YunkeAdminUserListBean datajgy = new YunKeDataListBean.DataBean.YunkeAdminUserListBean();
                    datajgy.cat_name = EditTextUtil.getTextViewContent(project_name);
                    datajgy.price = jgy_price;
                    datajgy.all_price = jgy_price;
                    CheckList.add(datajgy);
                    // totalPrice sums all_price of the checked rows only, and jgy_price is added
                    // when shown. Example: jgy_price 100 and two checked rows with all_price 30
                    // show 3项 and 160.
                    double totalPrice = 0;
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (adapter.getData().get(i).isCheck) {
                            CheckList.add(adapter.getData().get(i));
                            totalPrice += Double.parseDouble(adapter.getData().get(i).all_price);
                        }
                    }
                    count_choose.setText(CheckList.size() + "项");
                    tv_liji_buy.setText("立即购买 " + DoubleUtil.RoundTwoDecimalsDoubleValue(totalPrice + Double.parseDouble(jgy_price)) + "元");
                }
            });
        }
    }

    /**
     * Flips the yundian selection, swaps the border and check mark to match, then rebuilds the
     * list and total.
     */
    @OnClick(R.id.yundian_price_show)
    void yundian_price_show() {
        if (isChooseYunDian) {
            show_yun_dian_bg.setBackgroundResource(R.drawable.shape_radius_white_8);
            isChooseYunDian = false;
            show_yundian_check.setVisibility(View.GONE);
        } else {
            show_yun_dian_bg.setBackgroundResource(R.drawable.shape_white_radius_8_border_1);
            isChooseYunDian = true;
            show_yundian_check.setVisibility(View.VISIBLE);
        }
        addJichuZhangHu();
    }


    private BuyProjectPopup popupView;
    private List<YunKeDataListBean.DataBean.YunkeAdminUserListBean> CheckList = new ArrayList<>();

    /**
     * Shows the current CheckList and button text in a new popup on each tap; its confirm runs the
     * same agreement check as the buy button.
     */
    @OnClick(R.id.choose_type)
    void choose_type() {
        //选择模式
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

    /**
     * Rebuilds CheckList for the yundian mode and refreshes the total and count. Example:
     * jgy_price 100 and yundianPrice_value 50.5 give 2项 and about 150.5 when selected, or 1项 and
     * 100 when not.
     */
    private void addJichuZhangHu() {
        CheckList.clear();
        YunKeDataListBean.DataBean.YunkeAdminUserListBean datajgy = new YunKeDataListBean.DataBean.YunkeAdminUserListBean();
        datajgy.cat_name = EditTextUtil.getTextViewContent(project_name);
        datajgy.price = jgy_price;
        datajgy.all_price = jgy_price;
        CheckList.add(datajgy);

        if (isChooseYunDian) {
            YunKeDataListBean.DataBean.YunkeAdminUserListBean dataYd = new YunKeDataListBean.DataBean.YunkeAdminUserListBean();
            dataYd.cat_name = EditTextUtil.getTextViewContent(project_name_yd);
            dataYd.all_price = yundianPrice_value;
            CheckList.add(dataYd);
            tv_liji_buy.setText("立即购买 " + DoubleUtil.RoundTwoDecimalsDoubleValue(Double.parseDouble(jgy_price) + Double.parseDouble(yundianPrice_value)) + "元");
        } else {
            tv_liji_buy.setText("立即购买 " + DoubleUtil.RoundTwoDecimalsDoubleValue(Double.parseDouble(jgy_price)) + "元");
        }
        count_choose.setText(CheckList.size() + "项");
    }

    /**
     * Opens the service agreement in the common web screen, passing its title and url as extras.
     */
    @OnClick(R.id.look_xieyi)
    void look_xieyi() {
        Intent intent = new Intent();
        intent.putExtra("title", "精管云租赁服务协议");
        intent.putExtra("url", "https://rules.example/detail?mtag=41&detail_id=16");
        IntentManager.commonWebActivity(mContext, intent);
    }

    @OnClick(R.id.tv_liji_buy)
    void tv_liji_buy() {
        isCheck();
    }

    /**
     * Agreement gate in front of submit: if the box is unticked, the dialog's OK ticks it, closes
     * the dialog and then submits.
     */
    private void isCheck() {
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
            // Returning here keeps submit from running before consent; it runs later only from the
            // dialog's OK.
            return;
        }
        submit();
    }

    /**
     * Joins the non-empty cat_id values of CheckList with commas; entries built in this activity
     * set no cat_id, so only server category rows can add one.
     */
    private void submit() {
        String rule_cat = "";
        for (int i = 0; i < CheckList.size(); i++) {
            if (!TextUtils.isEmpty(CheckList.get(i).cat_id)) {
                rule_cat += CheckList.get(i).cat_id + ",";
            }
        }
        // Drops the trailing comma, so "12,15," becomes "12,15"; with no ids the empty string is
        // sent.
        if (!TextUtils.isEmpty(rule_cat)) {
            rule_cat = rule_cat.substring(0, rule_cat.length() - 1);
        }

        // Sends project_id, a fixed "1", the joined ids and the yundian flag.
        projectBuyPresenter.submit_cloundsteward_joint(mContext, project_id, "1", rule_cat, isChooseYunDian ? "1" : "0", GetRd3KeyUtil.getRd3Key(mContext));
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * The order id is bean.data as text; the yundian mode passes type "2" and the add-on name, and
     * the category mode passes type "1".
     */
    @Override
    public void onSuccess(CommonSuccessBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", bean.data.toString());
        if (isYunDian) {
            bundle.putString("type", "2");
            bundle.putString("projectName", EditTextUtil.getTextViewContent(project_name_yd));
        } else {
            bundle.putString("type", "1");
        }
        gotoActivity(CashierActivity.class, bundle);
    }

    @Override
    public void onSuccess(ProjectIndexBean bean) {

    }

    @Override
    public void onSuccess(ProjectProductBean bean) {

    }

    @Override
    public void onSuccess(Project_indexBean bean) {

    }

    @Override
    public void onSuccess(UserListBean bean) {

    }

    @Override
    public void onSuccess(AddUserOrderBean bean) {

    }

    /**
     * Replaces the grid rows with the server categories, giving each one the same price and
     * all_price from the extras before redrawing.
     */
    @Override
    public void onSuccess(YunKeDataListBean bean) {
        //外配宝数据
        adapter.getData().clear();
        for (int i = 0; i < bean.data.project_category.size(); i++) {
            bean.data.project_category.get(i).price = wpbPrice;
            bean.data.project_category.get(i).all_price = order_price;
        }
        adapter.getData().addAll(bean.data.project_category);
        adapter.notifyDataSetChanged();
    }

    /**
     * Sticky, so a ProjectIndexBean posted before this screen subscribed is still delivered; on
     * the main thread it closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(ProjectIndexBean bus) {
        finish();
    }

    @Override
    protected void createPresenter() {

    }
}
