/*
 * Shows a business-analysis dashboard with four summary totals (sale, return, gross margin,
 * expense) and a line chart of one chosen metric over a month range. Filter state lives in fields:
 * metric code, start and end month, region ids, customer category and level codes, and customer
 * id. Each filter path ends in getData, which passes all of them to SaleDataPresenter. The result
 * returns through onSuccess(IndexSaleDataBean), which fills the totals and calls setChar. Region
 * names and ids come from a cache or AreaRegionPresenter and are built into parallel lists that
 * feed the options picker created when the filter popup opens.
 */
package com.tellarix.app.homenew;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.CustomerTimePickerBuilder;
import com.tellarix.app.customview.CustomerTimePickerView;
import com.tellarix.app.customview.MyMarkerView;
import com.tellarix.app.customview.layout.AutoFlowLayout;
import com.tellarix.app.homenew.bean.DLPopItem;
import com.tellarix.app.homenew.bean.DLPopupWindow;
import com.tellarix.app.homenew.bean.IndexSaleDataBean;
import com.tellarix.app.homenew.bean.MaoLiDetailsBean;
import com.tellarix.app.homenew.bean.SaleDataDetailsBean;
import com.tellarix.app.homenew.model.SaleDataModel;
import com.tellarix.app.homenew.presenter.SaleDataPresenter;
import com.tellarix.app.mine.bean.AreaRegionBean;
import com.tellarix.app.mine.bean.AreaRegionItemBean;
import com.tellarix.app.mine.bean.OfflineCustomerItemBean;
import com.tellarix.app.mine.model.IAreaRegionModel;
import com.tellarix.app.mine.offlinecustomer.view.CustomerListActivity;
import com.tellarix.app.mine.presenter.AreaRegionPresenter;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.zoomimg.ACache;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 经营分析
 */
public class BusinessAnalysisActivity extends BaseTitleActivity implements IAreaRegionModel, SaleDataModel, CommonPopWindow.ViewClickListener {
    /**
     * Shows the label of the period chosen in the order_type dropdown.
     */
    @BindView(R.id.sale_data_tv)
    TextView sale_data_tv;
    @BindView(R.id.order_type)
    CardView order_type;
    @BindView(R.id.offline_order_money)
    TextView offline_order_money;
    @BindView(R.id.offline_order_money_unit)
    TextView offline_order_money_unit;
    @BindView(R.id.offline_orde_number)
    TextView offline_orde_number;
    @BindView(R.id.offline_return_money)
    TextView offline_return_money;
    @BindView(R.id.offline_return_money_unit)
    TextView offline_return_money_unit;
    @BindView(R.id.offline_return_count)
    TextView offline_return_count;
    @BindView(R.id.maoli)
    TextView maoli;
    @BindView(R.id.maoli_unit)
    TextView maoli_unit;
    @BindView(R.id.offline_otherexp_order_amount)
    TextView offline_otherexp_order_amount;
    @BindView(R.id.offline_otherexp_order_amount_unit)
    TextView offline_otherexp_order_amount_unit;
    @BindView(R.id.chart_sale)
    LineChart chart_sale;
    /**
     * Empty until a region is picked in the options picker, "0" when a "全国"/"全部" entry is picked,
     * and cleared back to empty by the popup's reset button.
     */
    private String province_id = "", city_id = "", district_id = "";
    @BindView(R.id.order_name)
    LinearLayout order_name;
    @BindView(R.id.order_name_tv)
    TextView order_name_tv;
    @BindView(R.id.ll_)
    LinearLayout ll_;
    // 1.销货  2.退货 3.毛利 4.费用
    private String sale_data_type = "1", kehu = "";
    /**
     * Both ends start on the current month; getData sends an empty end month when the two are
     * equal, so the first query covers one month.
     */
    private String beferTime = DateUtils.getMonthOfFirstMonth();
    private String afterTime = DateUtils.getMonthOfLastMonth();
    /**
     * Indexes into the category and level chip lists built in getChildView, where index 0 is "全部";
     * they decide which chip is drawn as selected.
     */
    private int kh_Position = 0, JIbiePosition = 0;//客户，等级
    /**
     * Region text joined with "-" by the picker callback and shown both in the popup and in the
     * search summary.
     */
    private String address = "";
    private String grade = "";
    /**
     * Category code sent to the presenter, set from the chip mapping in setOrderType; grade above
     * holds the level code.
     */
    private String tag_type = "";
    /**
     * getType overwrites this from the intent, so this initial value is only a default.
     */
    private String date_type = "3";
    //------------------------------------------条件筛选数据总集---------------------------------
    private String mobile = "";
    /**
     * Built in setAddress each time the filter popup opens, so it stays null until the popup has
     * been shown once.
     */
    private OptionsPickerView regionPickerView;//地区选择器
    private TextView tv_area;
    /**
     * Frame inside the filter popup that the region picker uses as its decor view.
     */
    private FrameLayout ll_pop;
    /**
     * Set from the customer chosen in CustomerListActivity (request 101); empty means no customer
     * filter.
     */
    private String customer_id = "";
    private TextView tv_customer;
    /**
     * Created lazily by getData on the first load and reused for later loads.
     */
    private SaleDataPresenter presenter;
    @BindView(R.id.choose_time)
    TextView choose_time;
    /**
     * Rebuilt on every tap of the date label, so its settings always start from the current range.
     */
    private CustomerTimePickerView customTimePicker;
    @BindView(R.id.search_result)
    TextView search_result;
    private List<String> chooseList = new ArrayList<>();

    /**
     * Left empty because getData creates the SaleDataPresenter on first use.
     */
    @Override
    protected void createPresenter() {

    }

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
        return R.layout.activity_businessanaly;
    }

    /**
     * getType must run before getData so the first query uses the period from the intent.
     * getAddress fills the region lists early so the filter popup can build its picker, and
     * setTitle and chooseTime only attach click handlers.
     */
    @Override
    protected void initEventAndData() {
        setTitle("经营分析");
        getType();
        getAddress();
        setTitle();
        getData();
        chooseTime();
    }

    private void getType() {
        date_type = getIntent().getStringExtra("date_type");
        // date_type comes from the intent (as launched, or as the period dropdown sets it); a
        // missing extra makes this switch throw NullPointerException, and an unknown code keeps
        // the current-month range set in the field initializers.
        switch (date_type) {
            // Codes "1", "2" and "3" share the current-month range; the query only works on
            // months.
            case "3"://本月
            case "1"://今日
            case "2":
                beferTime = DateUtils.getMonthOfFirstMonth();
                afterTime = DateUtils.getMonthOfLastMonth();
                break;
            // A current year Y gives the range Y-01 to Y-12.
            case "4"://本年  ，1-12月
                beferTime = DateUtils.getCurrentTime(DateUtils.Y) + "-01";
                afterTime = DateUtils.getCurrentTime(DateUtils.Y) + "-12";
                break;

            case "5"://上月
                beferTime = DateUtils.nowMonthStartTime(-1, DateUtils.YM);
                afterTime = DateUtils.nowMonthEndTime(-1, DateUtils.YM);
                break;
            // The year is parsed from the current-year string, and one is subtracted from it
            // before building the -01 and -12 months.
            case "6"://去年
                int year = Integer.parseInt(DateUtils.getCurrentTime(DateUtils.Y));
                beferTime = (year - 1) + "-01";
                afterTime = (year - 1) + "-12";
                break;

        }
        Log.e("jgy", beferTime + "----" + afterTime);
        // The label always shows "start ~ end", even when both ends are the same month.
        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
    }

    private void getData() {
        if (presenter == null)
            presenter = new SaleDataPresenter(this);
        // The "999" argument is fixed. When both months match, the end is sent empty, so a range
        // of "M ~ M" queries only M.
        presenter.index_saledata_more(mContext, sale_data_type, "999", province_id, city_id, district_id, grade, tag_type, customer_id,
                beferTime, beferTime.equals(afterTime) ? "" : afterTime, GetRd3KeyUtil.getRd3Key(mContext));
    }

    /**
     * Turns the right title button into a filter icon. The popup builder registers this activity
     * as its ViewClickListener, so getChildView receives the inflated filter layout.
     */
    private void setTitle() {
        mTvRight.setText("");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setBackgroundResource(R.drawable.icon_screen_right);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // Returns early while a popup is showing, so repeated taps do not stack a second
                // filter popup.
                if (CommonPopWindow.isShowing()) return;
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_business_srceen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(BusinessAnalysisActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(BusinessAnalysisActivity.this)
                        .showAsBottom(ll_);
            }
        });
    }


    private void chooseTime() {
        choose_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar instance = Calendar.getInstance();
                setStartTimeEndDate(instance);
                // The range is built from two picker events: every wheel change holds a pending
                // start, and the confirm callback sets it and afterTime. Both ends therefore only
                // move together through this picker.
                final String[] pendingStart = {beferTime};
                customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // A null date leaves both ends and the label unchanged and skips the
                        // reload.
                        if (date == null) {
                            return;
                        }
                        // If the wheels never moved, pendingStart still holds the beferTime
                        // captured when the picker opened, so the start stays the same.
                        beferTime = pendingStart[0];
                        // The confirmed date gives the end month in year-month form.
                        afterTime = DateUtils.getDateStr(date, DateUtils.YM);
                        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                        getData();
                    }
                }).setType(new boolean[]{true, true, false, false, false, false})
                        .setTitleText("选择日期")
                        .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                            @Override
                            public void onTimeSelectChanged(Date date) {
                                // This holds the start month on every scroll until the confirm,
                                // so cancelling the picker leaves beferTime as it was.
                                pendingStart[0] = DateUtils.getDateStr(date, DateUtils.YM);
                            }
                        })
                        .isCenterLabel(false)
                        .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .build();
                // Month mode, preset with the current start and end so the picker opens on the
                // range being shown.
                customTimePicker.setMonth(true);
                customTimePicker.setMonthStart_time(beferTime);
                customTimePicker.setMonthEnd_time(afterTime);
                customTimePicker.show();

            }
        });

    }

    /**
     * If the picker is not built yet, this only requests region data; onRegionSuccess refills the
     * lists but does not build the picker, which waits for the filter popup.
     */
    @OnClick(R.id.kh_area)
    void kh_area() {
        if (regionPickerView != null) {
            regionPickerView.show();
        } else {
            if (regionPresenter == null)
                regionPresenter = new AreaRegionPresenter(this);
            regionPresenter.getServiceAreaReferInfo(mContext);
        }
    }

    /**
     * Opens the detail screen for the tapped card, passing the current range and the card's metric
     * code as click_type. The expense card goes to OtherSaleDataDetailsActivity and the other
     * three cards go to SaleDataDetailsActivity.
     */
    @OnClick({R.id.sale_data_layout, R.id.maoli_layout, R.id.sale_return_layout, R.id.other_money_layout})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        boolean isWW = false;
        switch (view.getId()) {
            case R.id.sale_data_layout://销货
                bundle.putString("click_type", "1");
                break;
            case R.id.maoli_layout://毛利
                bundle.putString("click_type", "3");
                break;
            case R.id.sale_return_layout://退货
                bundle.putString("click_type", "2");
                break;
            case R.id.other_money_layout://费用
                bundle.putString("click_type", "4");
                isWW = true;
                break;
        }
        // Under the key "date_type" this passes sale_data_type, the metric code chosen in the
        // metric dropdown, not the period code.
        bundle.putString("date_type", sale_data_type);
        bundle.putString("beferTime", beferTime);
        bundle.putString("afterTime", afterTime);
        intent.setClass(mContext, isWW ? OtherSaleDataDetailsActivity.class : SaleDataDetailsActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Metric dropdown. Item ids 1 to 4 are the sale_data_type codes; picking one updates the label
     * and code and then reloads.
     */
    @OnClick(R.id.order_name)
    void order_name() {
        final List<DLPopItem> mList = new ArrayList<>();
        mList.clear();
        mList.add(new DLPopItem("销货", "1"));
        mList.add(new DLPopItem("退货", "2"));
        mList.add(new DLPopItem("毛利", "3"));
        mList.add(new DLPopItem("费用", "4"));
        DLPopupWindow mypop = new DLPopupWindow(mContext, mList, 0);
        mypop.setOnItemClickListener(new DLPopupWindow.OnItemClickListener() {
            @Override
            public void OnClick(int position) {
                order_name_tv.setText(mList.get(position).getText());
                sale_data_type = mList.get(position).getId();
                getData();
            }
        });
        mypop.showAsDropDown(order_name, 0, 0);
    }

    /**
     * Period dropdown. The ids do not follow display order: 上月 is "5" and 本年 is "4", which matches
     * the cases in getType.
     */
    @OnClick(R.id.order_type)
    void order_type() {
        final List<DLPopItem> mList = new ArrayList<>();
        mList.clear();
        mList.add(new DLPopItem("今日", "1"));
        mList.add(new DLPopItem("昨日", "2"));
        mList.add(new DLPopItem("本月", "3"));
        mList.add(new DLPopItem("上月", "5"));
        mList.add(new DLPopItem("本年", "4"));//  1-12月数据
        mList.add(new DLPopItem("上年", "6"));//1-12月数据
        DLPopupWindow mypop = new DLPopupWindow(mContext, mList, 0);
        mypop.setOnItemClickListener(new DLPopupWindow.OnItemClickListener() {
            @Override
            public void OnClick(int position) {
                // Choosing a period here changes the label, updates the date range and reloads.
                sale_data_tv.setText(mList.get(position).getText());
                // getType only reads the intent, so the chosen id is written back into it before
                // getType recomputes the range; getData then reloads with it.
                getIntent().putExtra("date_type", mList.get(position).getId());
                getType();
                getData();
            }
        });
        mypop.showAsDropDown(order_type, 0, 0);
    }


    /**
     * Called by CommonPopWindow with the inflated filter layout. Each opening rebuilds the region
     * picker and redraws the chips from kh_Position and JIbiePosition, so earlier selections and
     * the chosen customer and area text show again.
     */
    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        if (mLayoutResId == R.layout.pop_business_srceen) {
            ll_pop = view.findViewById(R.id.ll_);
            // Must run after ll_pop is found because the picker uses it as its decor view; the
            // picker callback reads tv_area only when an item is picked, after tv_area is assigned
            // below.
            setAddress(ll_pop);
            LinearLayout choose_customer = view.findViewById(R.id.choose_customer);
            TextView tv_reset = view.findViewById(R.id.tv_reset);
            TextView tv_sure = view.findViewById(R.id.tv_sure);
            tv_area = view.findViewById(R.id.tv_area);
            View vw_ = view.findViewById(R.id.vw_);

            tv_customer = view.findViewById(R.id.tv_customer);
            tv_customer.setText(kehu);
            choose_customer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, CustomerListActivity.class);
                    // Request code 101 is the case onActivityResult uses to store the chosen
                    // customer.
                    startActivityForResult(intent, 101);
                }
            });

            tv_area.setText(address);
            //客户
            AutoFlowLayout sh_status_layout = view.findViewById(R.id.fenlei_layout);
            // List order matters: kh_Position indexes this list, and setOrderType maps each label
            // to a tag_type code.
            final List<String> sh_statusString = new ArrayList<>();
            sh_statusString.add("全部");
            sh_statusString.add("E类");
            sh_statusString.add("D类");
            sh_statusString.add("C类");
            sh_statusString.add("B类");
            sh_statusString.add("A类");
            setOrderType(sh_status_layout, sh_statusString, 1);

            //级别
            final List<String> leverString = new ArrayList<>();
            leverString.add("全部");
            leverString.add("尊贵客户");
            leverString.add("三级客户");
            leverString.add("二级客户");
            leverString.add("一级客户");

            // Level chips; JIbiePosition indexes leverString, and setOrderType maps each label to
            // a grade code.
            final AutoFlowLayout out_type_layout = view.findViewById(R.id.lever_layout);
            setOrderType(out_type_layout, leverString, 2);

            // Shows the picker inside the popup frame; before region data has produced a picker,
            // this only requests the data again.
            tv_area.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (regionPickerView != null) {
                        regionPickerView.show(ll_pop);
                    } else {
                        if (regionPresenter == null)
                            regionPresenter = new AreaRegionPresenter(BusinessAnalysisActivity.this);
                        regionPresenter.getServiceAreaReferInfo(mContext);
                    }
                }
            });
            // The backdrop closes the popup without reloading; chip and area choices already
            // stored in fields are kept for the next query.
            vw_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardUtil.hideKeyboard(view);
                    CommonPopWindow.dismiss();
                }
            });
            //重置
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reset clears every filter, sets the range back to the current month, hides
                    // the summary and reloads at once while the popup stays open.
                    KeyboardUtil.hideKeyboard(view);
                    address = "";
                    province_id = "";
                    city_id = "";
                    district_id = "";
                    tag_type = "";
                    grade = "";
                    customer_id = "";
                    kehu = "";
                    tv_customer.setText(kehu);
                    tv_area.setText(address);
                    beferTime = DateUtils.getMonthOfFirstMonth();
                    afterTime = DateUtils.getMonthOfLastMonth();
                    kh_Position = 0;
                    JIbiePosition = 0;
                    choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                    search_result.setVisibility(View.GONE);
                    // Both positions are back at 0, so redrawing marks "全部" as selected in each
                    // chip group.
                    setOrderType(sh_status_layout, sh_statusString, 1);
                    setOrderType(out_type_layout, leverString, 2);
                    getData();
                }
            });
            //筛选
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardUtil.hideKeyboard(view);
                    // Filters were already stored when the chips and picker changed, so confirming
                    // only closes the popup, writes the summary text and reloads.
                    CommonPopWindow.dismiss();
                    search_result.setVisibility(View.VISIBLE);
                    // For example, kh_Position 5 gives "A类" and JIbiePosition 0 gives "全部", which
                    // the next line turns into an empty string so it is left out of the summary.
                    String kh = sh_statusString.get(kh_Position);
                    String jb = leverString.get(JIbiePosition);
                    kh = "全部".equals(kh) ? "" : kh;
                    jb = "全部".equals(jb) ? "" : jb;
                    // The customer appears as name/mobile only when a customer has been chosen.
                    String kh_info = !TextUtils.isEmpty(kehu)
                            ? kehu + "/" + mobile : "";
                    //店铺名称  -- > / 区域  /  分类  / 等级
                    search_result.setText(kh_info + "  " + address + "  " + kh + "  " + jb);
                    // Reloads with the current filters; the popup is already closed.
                    getData();
                }
            });
        }
    }


    //多菜单样式
    private void setOrderType(AutoFlowLayout flowLayout, final List<String> orderTypeList, final int mtype) {
        // Removes the old chips, then adds one chip per label. The chip at the stored position for
        // the group (mtype 1 is category, mtype 2 is level) is highlighted, and each chip's click
        // updates that position and the matching request code.
        flowLayout.removeAllViews();
        for (int i = 0; i < orderTypeList.size(); i++) {
            // Inflated with no parent; the view is added to the flow layout at the end of each
            // loop.
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_salsaixuan_item, null);
            final TextView textView = view.findViewById(R.id.tv_item);

            textView.setText(orderTypeList.get(i));
            switch (mtype) {
                case 1:
                    if (kh_Position == i) {
                        textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                        textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    }
                    break;
                case 2:
                    if (JIbiePosition == i) {
                        textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                        textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    }
                    break;
            }
            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Highlights the tapped chip first; setOnClicekLayout then resets every other
                    // chip, so exactly one chip in the group looks selected.
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);
                    switch (mtype) {
                        case 1:
                            // The codes do not follow list order: C→"1", B→"2", A→"3", D→"4",
                            // E→"5", and "全部"→"". For example, tapping index 5 ("A类") sets
                            // kh_Position 5 and tag_type "3". Nothing reloads until the sure or
                            // reset button is pressed.
                            kh_Position = finalI;
                            setOnClicekLayout(flowLayout, kh_Position);
                            String kehu = orderTypeList.get(kh_Position);
                            switch (kehu) {
                                case "A类":
                                    tag_type = "3";
                                    break;
                                case "B类":
                                    tag_type = "2";
                                    break;
                                case "C类":
                                    tag_type = "1";
                                    break;
                                case "D类":
                                    tag_type = "4";
                                    break;
                                case "E类":
                                    tag_type = "5";
                                    break;
                                case "全部":
                                    tag_type = "";
                                    break;
                            }
                            break;
                        case 2:
                            // Level codes: 尊贵客户→"6", 三级→"3", 二级→"2", 一级→"1", 全部→"". As with
                            // categories, the change takes effect on the next getData.
                            JIbiePosition = finalI;
                            setOnClicekLayout(flowLayout, JIbiePosition);
                            if ("尊贵客户".equals(orderTypeList.get(JIbiePosition))) {
                                grade = "6";
                            } else if ("三级客户".equals(orderTypeList.get(JIbiePosition))) {
                                grade = "3";
                            } else if ("二级客户".equals(orderTypeList.get(JIbiePosition))) {
                                grade = "2";
                            } else if ("一级客户".equals(orderTypeList.get(JIbiePosition))) {
                                grade = "1";
                            } else if ("全部".equals(orderTypeList.get(JIbiePosition))) {
                                grade = "";
                            }
                            break;
                    }
                }
            });
            flowLayout.addView(view);
        }
    }

    /**
     * Restyles every child except SelectPosition as unselected and leaves the selected chip's
     * style to the caller; a null layout is ignored.
     */
    private void setOnClicekLayout(AutoFlowLayout flowLayout, int SelectPosition) {
        if (flowLayout == null) {
            return;
        }
        int childCound = flowLayout.getChildCount();
        for (int i = 0; i < childCound; i++) {
            View child_view = flowLayout.getChildAt(i);
            TextView textView = child_view.findViewById(R.id.tv_item);
            if (i == SelectPosition) {
                continue;
            }
            textView.setTextColor(getResources().getColor(R.color.color_5F5959));
            textView.setBackgroundResource(R.drawable.menu_search_bg_no_select);

        }

    }

    //客户列表
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode 100 is handled; other result codes leave all filters unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 100) {// 回到原来的界面
            switch (requestCode) {//区别请求码，根据不同的请求码执行不同的操作
                // Request 100 only checks for null data and changes nothing.
                case 100:
                    if (data == null) {
                        return;
                    }
                    break;
                case 101:
                    // A missing bean leaves the customer filter as it was. tv_customer is set
                    // because request 101 is only started from the open popup. The new filter
                    // applies on the next confirm or reset.
                    OfflineCustomerItemBean bean = (OfflineCustomerItemBean) data.getSerializableExtra("bean");
                    if (bean == null) return;
                    customer_id = bean.customer_id;
                    kehu = bean.user_name;
                    mobile = bean.mobile_phone;
                    tv_customer.setText(bean.user_name);
                    break;
            }
        }
    }

    //----------------------------------------------------------筛选地址-----------------------------------------------
    private List<String> options1Region = new ArrayList<>();
    /**
     * Id lists are index-aligned with the name lists above, at every level, so a picker index
     * selects both a name and an id.
     */
    private List<String> options1RegionId = new ArrayList<>();
    private List<List<String>> options2Region = new ArrayList<>();
    private List<List<String>> options2RegionId = new ArrayList<>();
    /**
     * District level: [province][city][district]; the matching id list follows the same shape.
     */
    private List<ArrayList<ArrayList<String>>> options3Region = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3RegionId = new ArrayList<>();
    /**
     * Created lazily by whichever path first needs region data, and reused after that.
     */
    private AreaRegionPresenter regionPresenter;//地址请求
    //  获取缓存网络地址
    private void getAddress() {
        // Region JSON cached under "addressList" is parsed with Gson; with no cache entry, a
        // network request is made and its result arrives in onRegionSuccess.
        if (ACache.get(mContext).getAsString("addressList") == null) {
            regionPresenter = new AreaRegionPresenter(this);
            regionPresenter.getServiceAreaReferInfo(mContext);
        } else {
            String jsonString = ACache.get(mContext).getAsString("addressList");
            AreaRegionBean areaFilter = new Gson().fromJson(jsonString, AreaRegionBean.class);
            initRegionData(areaFilter.data.data);
        }
    }

    /**
     * This builds three parallel, index-aligned levels of names and ids for the options picker:
     * [province], [province][city], and [province][city][district]. Index 0 at each level is a
     * "全国"/"全部" entry with id "0". The method only appends; onRegionSuccess clears the lists
     * before calling it again.
     */
    private void initRegionData(List<AreaRegionBean.DataBean> regionData) {
        // Null data adds nothing, so the lists stay as they were.
        if (regionData == null) return;
        try {
            options1Region.add("全国");
            options1RegionId.add("0");
            for (int i = 0; i < regionData.size(); i++) {
                options1Region.add(regionData.get(i).region_name + "");
                options1RegionId.add(regionData.get(i).region_id + "");
                List<String> area = new ArrayList<>();
                List<String> areaId = new ArrayList<>();
                ArrayList<ArrayList<String>> cites = new ArrayList<>();
                ArrayList<ArrayList<String>> cityId = new ArrayList<>();
                List<AreaRegionItemBean> list = regionData.get(i).list;
                // Each province's city list starts with a "全部" entry whose id is "0".
                area.add("全部");
                areaId.add("0");
                for (int j = 0; j < list.size(); j++) {
                    area.add(list.get(j).region_name + "");
                    areaId.add(list.get(j).region_id + "");
                    ArrayList<String> name = new ArrayList<>();
                    ArrayList<String> ids = new ArrayList<>();
                    List<AreaRegionItemBean.ListBean> threeLs = list.get(j).list;
                    // A city with no districts gets a single empty entry, so after "全部" is added
                    // at the front its districts read ["全部", ""] with ids ["0", ""].
                    if (threeLs.size() == 0) {
                        name.add("");
                        ids.add("");
                    } else {
                        for (int k = 0; k < threeLs.size(); k++) {
                            name.add(threeLs.get(k).region_name + "");
                            ids.add(threeLs.get(k).region_id + "");
                        }
                    }
                    name.add(0, "全部");
                    ids.add(0, "0");
                    cites.add(name);
                    cityId.add(ids);
                }
                // 设置全部
                ArrayList<String> name = new ArrayList<>();
                // Gives the province's "全部" city its own ["全部"] district list at index 0, keeping
                // cites index-aligned with area.
                ArrayList<String> ids = new ArrayList<>();
                name.add("全部");
                ids.add("0");
                cites.add(0, name);
                cityId.add(0, ids);
                //  判断有无城市
                if (list == null || list.size() == 0) {
                    // A province with no cities ends up with cities ["全部", ""] and district lists
                    // ["全部"] and [""], so the picker still has something to show at every level.
                    area.add("");
                    areaId.add("0");
                    ArrayList<String> list_city = new ArrayList<>();
                    ArrayList<String> list_id = new ArrayList<>();
                    list_city.add("");
                    list_id.add("0");
                    cites.add(list_city);
                    cityId.add(list_id);
                }
                options2Region.add(area);
                options2RegionId.add(areaId);
                options3Region.add(cites);
                options3RegionId.add(cityId);
            }
            //设置全国
            List<String> area = new ArrayList<>();
            // Province index 0 ("全国") gets one city "全国" and one district "全国", all with id "0".
            area.add("全国");
            List<String> areaId = new ArrayList<>();
            areaId.add("0");
            options2Region.add(0, area);
            options2RegionId.add(0, areaId);

            ArrayList<ArrayList<String>> cites = new ArrayList<>();
            ArrayList<ArrayList<String>> cityId = new ArrayList<>();
            ArrayList<String> name = new ArrayList<>();
            name.add("全国");
            cites.add(name);
            ArrayList<String> ids = new ArrayList<>();
            ids.add("0");
            cityId.add(ids);
            options3Region.add(0, cites);
            options3RegionId.add(0, cityId);

        } catch (Exception e) {
            // An exception here leaves the lists partly filled, and the picker then shows only
            // what was added.
            e.printStackTrace();
        }

    }

    private void setAddress(FrameLayout mBtSelectPoi) {
        // Builds the region picker inside the popup frame. Picking stores the joined name and the
        // three ids; nothing reloads until the filter is confirmed.
        regionPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // For example, picking indexes (0, 0, 0) gives "全国-全国-全国".
                address = options1Region.get(options1) + "-" + options2Region.get(options1).get(options2)
                        + "-" + options3Region.get(options1).get((options2)).get(options3);
                tv_area.setText(address);
                String province = options1Region.get(options1);
                province_id = options1RegionId.get(options1);
                String city = options2Region.get(options1).get(options2);
                city_id = options2RegionId.get(options1).get(options2);
                String area = options3Region.get(options1).get(options2).get(options3);
                district_id = options3RegionId.get(options1).get(options2).get(options3);
                // These entries already carry id "0" in the lists; the checks make the ids "0"
                // whatever was stored. An empty district name keeps the id stored beside it.
                if ("全国".equals(province)) {
                    province_id = "0";
                }
                if ("全国".equals(city)||"全部".equals(city)) {
                    city_id = "0";
                }
                if ("全国".equals(area)||"全部".equals(area)) {
                    district_id = "0";
                }
            }
        }).setDecorView(mBtSelectPoi).build();
        // The picker gets only the names; the callback reads ids by the same three indexes.
        regionPickerView.setPicker(options1Region, options2Region, options3Region);
    }

    /**
     * Clears all six lists before rebuilding so the levels stay aligned; a built picker keeps its
     * lists until the next popup opening calls setAddress.
     */
    @Override
    public void onRegionSuccess(AreaRegionBean bean) {
        options1Region.clear();
        options1RegionId.clear();
        options2Region.clear();
        options2RegionId.clear();
        options3Region.clear();
        options3RegionId.clear();
        initRegionData(bean.data.data);
    }

    /**
     * These presenter callbacks are left empty; this screen uses only the IndexSaleDataBean
     * result.
     */
    @Override
    public void onSuccess(CommonSuccessBean bean) {

    }

    @Override
    public void onUnRedSuccess(CommonSuccessBean bean) {

    }

    /**
     * Fills each card from return_data: the amount as text, its unit in a separate view, and for
     * sales and returns the count with "笔". The chart is then rebuilt from the same bean.
     */
    @Override
    public void onSuccess(IndexSaleDataBean bean) {
        offline_order_money.setText(bean.data.return_data.offline_order.amount + "");//销货金额
        offline_order_money_unit.setText(bean.data.return_data.offline_order.unit);//单位
        offline_orde_number.setText("销货(元)  " + bean.data.return_data.offline_order.number + "笔");//销货
        offline_return_money.setText(bean.data.return_data.offline_return.amount + "");//退货金额
        offline_return_money_unit.setText(bean.data.return_data.offline_return.unit);//单位
        offline_return_count.setText("退货(元)  " + bean.data.return_data.offline_return.number + "笔");//退货数
        maoli.setText(bean.data.return_data.maoli.amount + "");//毛利
        maoli_unit.setText(bean.data.return_data.maoli.unit);//毛利单位
        offline_otherexp_order_amount.setText(bean.data.return_data.offline_otherexp_order_amount.amount + "");//费用
        offline_otherexp_order_amount_unit.setText(bean.data.return_data.offline_otherexp_order_amount.unit);//费用单位
        setChar(bean);
    }

    @Override
    public void onSuccess(MaoLiDetailsBean bean) {

    }

    @Override
    public void onSuccess(SaleDataDetailsBean bean) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    //图表
    private void setChar(IndexSaleDataBean bean) {
        // Clearing first means an empty result shows the no-data text instead of the previous
        // line.
        chart_sale.clear();
        chart_sale.setNoDataText("暂无数据");
        // With no amounts, the chart keeps no data and none of the settings below are applied.
        if (bean.data.return_data_chart_amount.size() < 1) return;
        chart_sale.setDrawBorders(false);
        chart_sale.setBorderColor(Color.RED);
        chart_sale.setDragDecelerationFrictionCoef(0.9f);
        //设置可以拖拽  true：可以拖拽 false 禁止拖拽
        chart_sale.setDragEnabled(true);
        //允许缩放
        chart_sale.setScaleEnabled(true);
        //禁用双击缩放
        chart_sale.setDoubleTapToZoomEnabled(false);
        chart_sale.setDrawGridBackground(false);
        chart_sale.setHighlightPerDragEnabled(false);
        //双指同时缩放X轴和Y轴
        chart_sale.setPinchZoom(true);

        chart_sale.setBackgroundColor(Color.TRANSPARENT);
        chart_sale.animateX(1000);//折线出现效果
        //折线图名称
        Description description = new Description();
        description.setText("");
        chart_sale.setDescription(description);
        chart_sale.setNoDataText("没有数据撒...");
        chart_sale.getLegend().setEnabled(false);

        //左侧绘制y轴
        chart_sale.getAxisLeft().setDrawGridLines(false);
        chart_sale.getAxisLeft().setTextColor(Color.parseColor("#89919F"));
        chart_sale.getAxisLeft().setAxisLineColor(Color.parseColor("#DDDDDD"));

        //隐藏右侧y轴
        chart_sale.getAxisRight().setEnabled(false);

        //折线图所在x轴
        XAxis xAxis = chart_sale.getXAxis();
        // Entries are indexed from 0, so the x axis starts at 0.
        xAxis.setAxisMinimum(0f);
        xAxis.setTextSize(8f);
        xAxis.setAxisLineColor(Color.parseColor("#DDDDDD"));

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置x轴位置在底部,BOTTOM,TOP
        xAxis.setSpaceMin(0.5f);
        xAxis.setTextColor(Color.parseColor("#89919F"));//x轴文字
        xAxis.setTextSize(12f);//x轴文字大小
        xAxis.setDrawGridLines(false);//设置x轴网格线不显示
        xAxis.setDrawAxisLine(true);//显示x坐标轴线
        // At most 16 labels, spread evenly because the count is forced; for example, 31 dates give
        // 16 labels and 10 dates give 10.
        if (bean.data.return_data_chart_date.size() > 16) {
            xAxis.setLabelCount(16, true);
        } else {
            xAxis.setLabelCount(bean.data.return_data_chart_date.size(), true);
        }

        xAxis.enableGridDashedLine(10f, 10f, 0f);//创建虚线效果，第一个：虚线线段长度，第二个：间隔，第三个：起始点位移
        //曲线数据点
        ArrayList<Entry> xDatas = new ArrayList<>();
        // Each point has x = index j, y = amount, and a JSONObject holding date, amount, count and
        // metric code. The date and count lists must have at least as many items as the amount
        // list, or get throws.
        for (int j = 0; j < bean.data.return_data_chart_amount.size(); j++) {
            JSONObject object = new JSONObject();
            try {
                object.put("return_data_chart_date", bean.data.return_data_chart_date.get(j));
                object.put("return_data_chart_amount", bean.data.return_data_chart_amount.get(j));
                object.put("return_data_chart_num", bean.data.return_data_chart_num.get(j));
                object.put("sale_data_type", sale_data_type);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            xDatas.add(new Entry(j, bean.data.return_data_chart_amount.get(j).floatValue(), object));
        }
        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
        /*
         * 自定义布局的标签
         * */
        MyMarkerView mv = new MyMarkerView(chart_sale, mContext, R.layout.custom_index_marker_view, xAxis.getValueFormatter(), bean);
        // mutate keeps the alpha of 180 on this marker's background only, not on other users of
        // the same drawable.
        mv.findViewById(R.id.marker_bg).getBackground().mutate().setAlpha(180);
        // 设置自定义布局到图表的标签
        mv.setChartView(chart_sale);
        chart_sale.setMarker(mv);
        //曲线设置
        LineDataSet xLineDataSet = new LineDataSet(xDatas, "");//线名称
        //磨平曲线
        xLineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        //填充曲线下方区域
        xLineDataSet.setDrawFilled(true);
        //不绘制数据点圆圈
        xLineDataSet.setDrawCircles(false);
        //数据点线宽设置
        xLineDataSet.setLineWidth(1.5f);
        xLineDataSet.setCircleRadius(10f);
        //不绘制数值
        xLineDataSet.setDrawValues(false);
        xLineDataSet.setHighLightColor(Color.TRANSPARENT);

        xLineDataSet.setColor(Color.parseColor("#0077FF"));
        xLineDataSet.setFillColor(Color.WHITE);
        Drawable drawableGradient = ContextCompat.getDrawable(mContext, R.drawable.fade_red);
        xLineDataSet.setFillDrawable(drawableGradient);
        //显示
        xLineDataSet.setDrawHorizontalHighlightIndicator(true);
        xLineDataSet.setCircleColor(Color.BLACK);
        xLineDataSet.setLineWidth(1f);
        xLineDataSet.setCircleRadius(3f);
        // 对应曲线点击出现线框
        xLineDataSet.enableDashedHighlightLine(10f, 10f, 0f);
        xLineDataSet.setHighlightLineWidth(1f);
        xLineDataSet.setHighlightEnabled(true);
        xLineDataSet.setHighLightColor(Color.parseColor("#DCDCDC"));
        xLineDataSet.setValueTextSize(9f);
        // Later setters on the same data set replace earlier ones, so the line is drawn 1f wide
        // with radius 3f, no fill, and highlight color #DCDCDC.
        xLineDataSet.setDrawFilled(false);
        lineDataSets.add(xLineDataSet);

        LineData lineData = new LineData(lineDataSets);
        chart_sale.setData(lineData);

        // Highlights the first point whose date equals today's date string, which makes the marker
        // show; for example, today at index 4 calls highlightValue(4, 0f, 0). With no match,
        // nothing is highlighted.
        String currentData = DateUtils.getCurrentTimeYMDValue();
        for (int i = 0; i < bean.data.return_data_chart_date.size(); i++) {
            if (bean.data.return_data_chart_date.get(i).equals(currentData)) {
                chart_sale.highlightValue(i, 0f, 0);
                break;
            }
        }
        // Maps each x index to its entry in return_data_chart_date_number, which must have at
        // least as many items as there are points.
        Map<Integer, String> xMap = new HashMap<>();
        for (int i = 0; i < xDatas.size(); i++) {
            xMap.put((int) xDatas.get(i).getX(), bean.data.return_data_chart_date_number.get(i));
        }

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // A mapped value is parsed as an int and printed again, so "05" shows as "5"; the
                // values must be numeric strings. An index with no entry shows as "".
                return xMap.get((int) value) != null ? (Integer.parseInt(xMap.get((int) value)) + "") : (!TextUtils.isEmpty((xMap.get((int) value))) ? xMap.get((int) value) : "");
            }
        });


    }
}
