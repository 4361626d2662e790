/*
 * Shows a detail screen for one of three report kinds, picked by the "click_type" extra:
 * offline_order, offline_return_order or maoli. Two requests share the same filter fields: start
 * and end month, data_type, region ids, grade, tag_type and customer_id. getData sends its request
 * through a presenter bound to this activity, whose onSuccess(MaoLiDetailsBean) fills the
 * two-column grid. getCenterChat sends its request through a separate presenter with its own
 * callback, which draws the bar chart and the line chart. The month picker, the type radio group
 * and the filter popup each write those fields and then reload. Region options come from the cache
 * or from AreaRegionPresenter and feed the popup's three-level picker.
 */
package com.tellarix.app.homenew;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.CustomXAxisRenderer;
import com.tellarix.app.customview.CustomerTimePickerBuilder;
import com.tellarix.app.customview.CustomerTimePickerView;
import com.tellarix.app.customview.MyMarkerView;
import com.tellarix.app.customview.layout.AutoFlowLayout;
import com.tellarix.app.home.chart.MyAxisValueFormatter;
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
import com.tellarix.app.util.RecyclerViewMarginDecoration;
import com.tellarix.app.zoomimg.ACache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * des:销售数据详情界面
 */
public class SaleDataDetailsActivity extends BaseTitleActivity implements SaleDataModel, CommonPopWindow.ViewClickListener, IAreaRegionModel {

    /**
     * Line chart drawn by setChar from the getCenterChat result; onSuccess hides it whenever the
     * grid result is empty.
     */
    @BindView(R.id.chart_sale)
    LineChart chart_sale;

    /**
     * Pie chart filled by setData from a list of PieEntry values.
     */
    @BindView(R.id.mPieChart)
    PieChart mPieChart;

    /**
     * Bar chart drawn by initBarChart from the same result as the line chart.
     */
    @BindView(R.id.record_barchart)
    BarChart mBarChart;

    /**
     * Anchor view: the filter popup opens below it and the month picker is shown on it.
     */
    @BindView(R.id.ll_)
    LinearLayout ll_;


    /**
     * Shows the active range as "start ~ end"; tapping it opens the month picker set up in
     * chooseTime.
     */
    @BindView(R.id.choose_time)
    TextView choose_time;

    /**
     * Checking a button re-derives data_type in setChange and reloads only the grid.
     */
    @BindView(R.id.top_search)
    RadioGroup top_search;

    @BindView(R.id.date_search)
    RadioGroup date_search;

    @BindView(R.id.lastyear)
    RadioButton lastyear;
    @BindView(R.id.lastmonth)
    RadioButton lastmonth;
    @BindView(R.id.today)
    RadioButton today;
    @BindView(R.id.lastday)
    RadioButton lastday;


    /**
     * These four buttons map to data_type "3", "2", "1" and "4" in setChange.
     */
    @BindView(R.id.type_btn_all)
    RadioButton type_btn_all;

    @BindView(R.id.type_btn_brand)
    RadioButton type_btn_brand;

    @BindView(R.id.type_btn_option)
    RadioButton type_btn_option;

    @BindView(R.id.type_btn_saleman)
    RadioButton type_btn_saleman;
    /**
     * One-line summary of the applied filters, made visible by the popup's confirm button and
     * hidden by reset.
     */
    @BindView(R.id.search_result)
    TextView search_result;
    /**
     * Opens the filter popup; see setTitle().
     */
    @BindView(R.id.shaixuan)
    TextView shaixuan;
    /**
     * Two-column grid of name and amount cards; its adapter is created in setSaleAdapter.
     */
    @BindView(R.id.type_list)
    RecyclerView type_list;
    /**
     * Shown in place of chart_sale when the grid result has no rows.
     */
    @BindView(R.id.empty_view)
    View empty_view;

    @BindView(R.id.year)
    RadioButton year;
    @BindView(R.id.month)
    RadioButton month;


    private ArrayList<PieEntry> entries = new ArrayList<>();

    /**
     * Card backgrounds for the grid rows, indexed by adapter position. Only 20 entries, so
     * positions 20 and up reuse them cyclically.
     */
    private String[] color = new String[]{
            "#F8EFFF",
            "#EDF4FE",
            "#F1FBE9",
            "#EAFCFC",
            "#EBFAFA",
            "#FBECEC",
            "#FCF8EC",
            "#EEF6FD",
            "#FBF4EA",
            "#F9FAE6",
            "#F8EFFF",
            "#EDF4FE",
            "#F1FBE9",
            "#EAFCFC",
            "#EBFAFA",
            "#FBECEC",
            "#FCF8EC",
            "#EEF6FD",
            "#FBF4EA",
            "#F9FAE6"
    };

    /**
     * Stronger accent colours, 20 entries. setData takes slice i's colour from ycolor[i], so the
     * pie supports at most 20 slices. Grid cards use position modulo the length, so the grid has
     * no such limit.
     */
    private String[] ycolor = new String[]{
            "#B95DFD",
            "#5499FF",
            "#A5E07B",
            "#72F2F6",
            "#3FB5B2",
            "#DF5655",
            "#F5C74E",
            "#74C7E9",
            "#CFA972",
            "#CBCF72",


            "#B95DFD",
            "#5499FF",
            "#A5E07B",
            "#72F2F6",
            "#3FB5B2",
            "#DF5655",
            "#F5C74E",
            "#74C7E9",
            "#CFA972",
            "#CBCF72",


    };

    /**
     * Thirty colour ints handed to the bar data set. MPAndroidChart picks a bar's colour by entry
     * index modulo the list size, so bar 31 reuses the first colour.
     */
    private Integer[] yintcolor = new Integer[]{
            Color.parseColor("#B95DFD"),
            Color.parseColor("#5499FF"),
            Color.parseColor("#A5E07B"),
            Color.parseColor("#72F2F6"),
            Color.parseColor("#3FB5B2"),
            Color.parseColor("#DF5655"),
            Color.parseColor("#F5C74E"),
            Color.parseColor("#74C7E9"),
            Color.parseColor("#CFA972"),
            Color.parseColor("#CBCF72"),


            Color.parseColor("#B95DFD"),
            Color.parseColor("#5499FF"),
            Color.parseColor("#A5E07B"),
            Color.parseColor("#72F2F6"),
            Color.parseColor("#3FB5B2"),
            Color.parseColor("#DF5655"),
            Color.parseColor("#F5C74E"),
            Color.parseColor("#74C7E9"),
            Color.parseColor("#CFA972"),
            Color.parseColor("#CBCF72"),

            Color.parseColor("#B95DFD"),
            Color.parseColor("#5499FF"),
            Color.parseColor("#A5E07B"),
            Color.parseColor("#72F2F6"),
            Color.parseColor("#3FB5B2"),
            Color.parseColor("#DF5655"),
            Color.parseColor("#F5C74E"),
            Color.parseColor("#74C7E9"),
            Color.parseColor("#CFA972"),
            Color.parseColor("#CBCF72")
    };

    /*1：选型
    2：按品牌区分
    3：全部
    4：按业务员
    */
    private String data_type = "1";

    /*
    *3 年月
      2日期
      4本年
    * 5上月
    * 6上年*/
    private String type = "3";

    /**
     * Report kind: "1", "2" or "3" selects the offline_order, offline_return_order or maoli
     * requests and the title. It stays "" when the intent has no "click_type" extra, and then
     * neither getData nor getCenterChat matches a case or sends anything.
     */
    private String click_type = "";

    /**
     * Created lazily in getData with this activity as its model, so its results arrive at the
     * onSuccess overloads below.
     */
    private SaleDataPresenter presenter;

    /*筛选条件*/
    private String kehu = "";
    /**
     * customer_id, mobile and kehu are filled from the CustomerListActivity result and cleared by
     * the popup's reset button.
     */
    private String customer_id = "";
    private String mobile = "";
    /**
     * Month strings for the range. Requests send afterTime as "" when it equals beferTime, so a
     * one-month range carries only a start.
     */
    private String beferTime = DateUtils.getMonthOfFirstMonth();
    private String afterTime = DateUtils.getMonthOfLastMonth();
    private SaleDataDetailsBean saleDataDetailsBean;

    /**
     * Left empty; the presenter is built lazily in getData instead.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_saledata_details;
    }

    /**
     * The order matters. The adapter must exist before any result, because onSuccess casts
     * type_list's adapter. click_type and the dates must be read before getData and getCenterChat
     * run, because those values pick the request and fill its parameters.
     */
    @Override
    protected void initEventAndData() {
        setSaleAdapter();
        Bundle bundle = getIntent().getExtras();
        if (bundle.containsKey("click_type")) {
            click_type = bundle.getString("click_type");
            beferTime = bundle.getString("beferTime");
            afterTime = bundle.getString("afterTime");
            type = bundle.getString("date_type");

            // Dates passed in are shown as they are; if either one is empty, getType derives both
            // from date_type.
            if (!TextUtils.isEmpty(beferTime) && !TextUtils.isEmpty(afterTime)) {
                choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
            } else {
                getType();
            }
        }
        // Sends two separate requests with the same filters: one fills the grid and the other
        // draws the charts.
        getData();
        getCenterChat();
        setChange();
        // Loads region options early so the picker built in the popup already has data.
        getAddress();
        setTitle();
        chooseTime();
    }

    /**
     * Turns the type code into a month range and shows it. Codes "1", "2" and "3" use DateUtils'
     * current-month bounds, "4" gives Y-01 to Y-12 for the current year Y, and "6" gives (Y-1)-01
     * to (Y-1)-12. Any other code leaves the fields unchanged, but they are still shown.
     */
    private void getType() {
        switch (type) {
            case "2":
            case "1":
            case "3"://按月份算
                beferTime = DateUtils.getMonthOfFirstMonth();
                afterTime = DateUtils.getMonthOfLastMonth();
                break;
            case "4"://本年
                beferTime = DateUtils.getCurrentTime(DateUtils.Y) + "-01";
                afterTime = DateUtils.getCurrentTime(DateUtils.Y) + "-12";
                break;
            case "5"://上月
                beferTime = DateUtils.nowMonthStartTime(-1, DateUtils.YM);
                afterTime = DateUtils.nowMonthEndTime(-1, DateUtils.YM);
                break;
            case "6"://上年
                // This local year shadows the year RadioButton field inside this case only.
                int year = Integer.parseInt(DateUtils.getCurrentTime(DateUtils.Y)) - 1;
                beferTime = year + "-01";
                afterTime = year + "-12";
                break;
        }
        Log.e("jgy",beferTime+"----"+afterTime);
        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
    }


    /**
     * Every check change tests all four buttons and keeps the last checked one as data_type. Only
     * getData is re-run, so the charts keep the data from the previous type.
     */
    private void setChange() {
        top_search.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (type_btn_option.isChecked()) {
                    data_type = "1";
                }
                if (type_btn_brand.isChecked()) {
                    data_type = "2";
                }

                if (type_btn_all.isChecked()) {
                    data_type = "3";
                }
                if (type_btn_saleman.isChecked()) {
                    data_type = "4";
                }
                getData();
            }
        });
    }

    /**
     * This no-argument overload only wires the filter button; the one-argument setTitle calls in
     * getData are a different method.
     */
    private void setTitle() {
        shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideKeyboard(v);
                // Stops a second popup from being stacked on one that is already open.
                if (CommonPopWindow.isShowing()) {
                    return;
                }
                // Passing this activity as the ViewClickListener makes getChildView receive the
                // inflated pop_business_srceen layout so it can wire the controls.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_business_srceen)
                        .setAnimationStyle(R.style.AnimationRighttFade)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        .setViewOnClickListener(SaleDataDetailsActivity.this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)
                        .build(SaleDataDetailsActivity.this)
                        .showAsBottom(ll_);
            }
        });
    }


    /**
     * Each tap builds a new picker. pendingStart is a one-element array so the anonymous listeners
     * can write to it. The change listener stores the latest month it reports there. On confirm,
     * beferTime takes that value, or keeps its previous value if the wheels never moved, and
     * afterTime takes the confirmed month.
     */
    private void chooseTime() {
        choose_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar calendar = Calendar.getInstance();
                setStartTimeEndDate(calendar);
                //时间选择器
                final String[] pendingStart = {beferTime};
                customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        //回调接口，获得选中的时间
                        if (date == null) {
                            return;
                        }
                        //选择后的结束时间
                        beferTime = pendingStart[0];
                        afterTime = DateUtils.getDateStr(date, DateUtils.YM);
                        choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                        getData();
                        getCenterChat();
                    }
                })
                        .setType(new boolean[]{true, true, false, false, false, false})
                        .setTitleText("选择日期")
                        .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                            @Override
                            public void onTimeSelectChanged(Date date) {
                                //实时监听，获得选中的时间
                                pendingStart[0] = DateUtils.getDateStr(date, DateUtils.YM);
                            }
                        })
                        .isCenterLabel(false)
                        .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .build();

                // Seeds the picker with the current range before showing it.
                customTimePicker.setMonth(true);
                customTimePicker.setMonthStart_time(beferTime);
                customTimePicker.setMonthEnd_time(afterTime);
                customTimePicker.show(ll_);
            }
        });
    }

    /**
     * Sets the title and sends the grid request for the current report kind, passing every filter
     * field in the same order in each case. Its result comes back to this activity's
     * onSuccess(MaoLiDetailsBean).
     */
    private void getData() {
        if (presenter == null) {
            presenter = new SaleDataPresenter(this);
        }
        switch (click_type) {
            case "1":
                setTitle("销售数据详情");
                // When the start and end month are the same, the end is sent as "", so only the
                // start month is requested.
                presenter.offline_order_chart2(mContext, data_type, "999", province_id, city_id, district_id, grade, tag_type, customer_id, beferTime, beferTime.equals(afterTime) ? "" : afterTime, GetRd3KeyUtil.getRd3Key(mContext));
                break;

            case "2":
                setTitle("退货数据详情");
                presenter.offline_return_order_chart2(mContext, data_type, "999", province_id, city_id, district_id, grade, tag_type, customer_id, beferTime, beferTime.equals(afterTime) ? "" : afterTime, GetRd3KeyUtil.getRd3Key(mContext));
                break;

            case "3":
                setTitle("毛利详情");
                presenter.maoli_chart2(mContext, data_type, "999", province_id, city_id, district_id, grade, tag_type, customer_id, beferTime, beferTime.equals(afterTime) ? "" : afterTime, GetRd3KeyUtil.getRd3Key(mContext));
                break;
        }
    }


    /**
     * Builds a fresh presenter on every call, with an anonymous model where only the
     * MaoLiDetailsBean callback does anything. Because that model is separate, chart results never
     * reach the activity's own onSuccess, so the grid path and the chart path stay apart. The
     * parameters match getData, but these are the request methods without the "2" suffix.
     */
    private void getCenterChat() {
        SaleDataPresenter presenter = new SaleDataPresenter(new SaleDataModel() {
            @Override
            public void onSuccess(IndexSaleDataBean indexSaleDataBean) {

            }

            @Override
            public void onSuccess(SaleDataDetailsBean saleDataDetailsBean) {

            }

            @Override
            public void onSuccess(CommonSuccessBean commonSuccessBean) {

            }

            @Override
            public void onUnRedSuccess(CommonSuccessBean commonSuccessBean) {

            }

            @Override
            public void onSuccess(MaoLiDetailsBean maoLiDetailsBean) {
                // Both charts are drawn from the same result, bars first and then the line.
                initBarChart(maoLiDetailsBean);
                setChar(maoLiDetailsBean);

            }
        });
        switch (click_type) {
            case "1":
                presenter.offline_order_chart(mContext, data_type, "999", province_id, city_id, district_id, grade, tag_type, customer_id, beferTime, beferTime.equals(afterTime) ? "" : afterTime, GetRd3KeyUtil.getRd3Key(mContext));
                break;

            case "2":
                presenter.offline_return_order_chart(mContext, data_type, "999", province_id, city_id, district_id, grade, tag_type, customer_id, beferTime, beferTime.equals(afterTime) ? "" : afterTime, GetRd3KeyUtil.getRd3Key(mContext));
                break;

            case "3":
                presenter.maoli_chart(mContext, data_type, "999", province_id, city_id, district_id, grade, tag_type, customer_id, beferTime, beferTime.equals(afterTime) ? "" : afterTime, GetRd3KeyUtil.getRd3Key(mContext));
                break;
        }
    }


    /*设置各类数据头部*/
    private void initBarChart(MaoLiDetailsBean indexSaleDataBean) {
        // Draws one bar per label in return_data_chart_date_number. A label containing "*" gets
        // height 0; any other label takes return_data_chart_amount at the same index, parsed as a
        // float. So the amount list must be at least as long as the label list and hold numbers.
        // Example: labels ["1","2*","3"] and amounts ["10","5","7"] give bars of 10, 0 and 7.
        mBarChart.setNoDataText("没有数据哦");

        mBarChart.setScaleEnabled(false);       //不可缩放

        mBarChart.setDoubleTapToZoomEnabled(false);

        //去掉X轴的网格线
        mBarChart.getXAxis().setDrawGridLines(false);

        //取消右下角标识
        mBarChart.getDescription().setEnabled(false);

        //不显示图例
        mBarChart.getLegend().setEnabled(false);

        //设置X和Y轴动画
        mBarChart.animateXY(2500, 2500);

        XAxis xAxis = mBarChart.getXAxis();

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);

        xAxis.setGranularity(1f);

        // One label per bar; false means the count is a hint, not forced.
        xAxis.setLabelCount(indexSaleDataBean.data.return_data_chart_date_number.size(), false);

        // The 15f set further down replaces this size before drawing.
        xAxis.setTextSize(22);

        xAxis.setTextColor(Color.parseColor("#7E8185"));


        mBarChart.getAxisRight().setEnabled(false);

        YAxis leftYAxis = mBarChart.getAxisLeft();

        leftYAxis.setTextSize(13);
        leftYAxis.setTextColor(Color.parseColor("#7E8185"));

        //设置左边Y轴的标签格式
        leftYAxis.setValueFormatter(new MyAxisValueFormatter());

        List<BarEntry> yValue = new ArrayList<>();

        for (int i = 0; i < indexSaleDataBean.data.return_data_chart_date_number.size(); i++) {
            if (indexSaleDataBean.data.return_data_chart_date_number.get(i).contains("*")) {
                yValue.add(new BarEntry(i, 0));
            } else {
                yValue.add(new BarEntry(i, Float.parseFloat(indexSaleDataBean.data.return_data_chart_amount.get(i))));
            }
        }
        //创建一个数据集
        BarDataSet barDataSet = new BarDataSet(yValue, "");

        barDataSet.setDrawValues(false);

        // The library cycles through yintcolor by entry index.
        barDataSet.setColors(Arrays.asList(yintcolor));

        BarData barData = new BarData(barDataSet);
        //设置宽度
        barData.setBarWidth(0.5f);

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axisBase) {

                // The chart may ask for labels beyond the last bar, so the index wraps with
                // modulo. For example, with 12 labels, value 13 shows label 1. Negative positions
                // get no label. Non-numeric labels are shown as they are.
                if (value >= 0) {
                    return dayLabel(indexSaleDataBean.data.return_data_chart_date_number.get((int) value % indexSaleDataBean.data.return_data_chart_date_number.size()));
                } else {
                    return "";
                }
            }
        });
        xAxis.setTextSize(15f);

        mBarChart.setXAxisRenderer(new CustomXAxisRenderer(mBarChart.getViewPortHandler(),mBarChart.getXAxis(),mBarChart.getTransformer(YAxis.AxisDependency.LEFT)));


        // Adds 75 units of space below the drawing area.
        mBarChart.setExtraBottomOffset(75f);
        // Starts at 2x horizontal zoom, so about half the bars show at once. Scaling gestures are
        // turned off above, but dragging is not.
        mBarChart.setScaleMinima(2f, 1f);

        //添加数据
        mBarChart.setData(barData);
        // Forces a redraw with the new data and settings.
        mBarChart.invalidate();
    }


    /**
     * Round-trips numeric labels through int, so "05" becomes "5". A label that does not parse,
     * such as "2*", comes back unchanged.
     */
    private static String dayLabel(String label) {
        try {
            return "" + Integer.parseInt(label);
        } catch (NumberFormatException e) {
            return label;
        }
    }

    /**
     * Installs an empty adapter that onSuccess later fills. It must run before any result arrives,
     * because onSuccess casts the adapter. Each call adds another margin decoration; it is called
     * once, from initEventAndData.
     */
    private void setSaleAdapter() {
        SaleDataAdapter saleAdapter = new SaleDataAdapter(new ArrayList<>());
        type_list.setLayoutManager(new GridLayoutManager(mContext, 2));
        type_list.setAdapter(saleAdapter);
        type_list.addItemDecoration(new RecyclerViewMarginDecoration(mContext, 2, 10));
        type_list.setNestedScrollingEnabled(false);
    }


    /**
     * Errors are ignored here, so the charts and the grid keep their last content.
     */
    @Override
    public void showError(String errorMsg) {

    }

    @Override
    protected BaseTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Clears the chart first, so an empty result also removes the old line. When the amount list
     * is empty it returns right away, before any styling or data, so only the no-data text shows.
     */
    private void setChar(MaoLiDetailsBean indexSaleDataBean) {
        chart_sale.clear();
        chart_sale.setNoDataText("暂无数据");
        if (indexSaleDataBean.data.return_data_chart_amount.size()<1){
            return;
        }
        chart_sale.setDrawBorders(false);
        chart_sale.setBorderColor(Color.RED);
        //设置触屏拖动摩擦系数。0到1，数字越大，惯性越大。1时惯性无限大。0时没有惯性、一离开屏幕停止滚动。
        chart_sale.setDragDecelerationFrictionCoef(0.9f);

        //允许在X或Y轴上拖动
        chart_sale.setDragEnabled(true);
        //X轴和Y轴的比例范围可调，可缩放
        chart_sale.setScaleEnabled(true);
        //屏蔽双击事件
        chart_sale.setDoubleTapToZoomEnabled(false);
        //不显示表格颜色
        chart_sale.setDrawGridBackground(false);

        //在使用拖动手势选择前，当高亮显示时将仅通过触摸手势选择值。杀死当前以允许拖动。
        chart_sale.setHighlightPerDragEnabled(false);
        //同时启动缩放，需要的是没有缩放轴
        chart_sale.setPinchZoom(true);

        //设置背景
        chart_sale.setBackgroundColor(Color.TRANSPARENT);

        //设置动画，
        chart_sale.animateX(1000);

        //设置描述样式
        Description description = new Description();
        description.setText("");
        chart_sale.setDescription(description);

        chart_sale.setNoDataText("没有数据撒...");

        //设置样式，左右关闭
        chart_sale.getLegend().setEnabled(false);//设置线条提示
        chart_sale.getAxisLeft().setDrawGridLines(false);//去掉网格线
        chart_sale.getAxisLeft().setTextColor(Color.parseColor("#89919F"));//Y坐标文字颜色
        chart_sale.getAxisLeft().setAxisLineColor(Color.parseColor("#DDDDDD"));


        chart_sale.getAxisRight().setEnabled(false);

        XAxis xAxis = chart_sale.getXAxis();
        // A minimum of 0 plus a space of 0.5 leaves half a unit of padding before the first point.
        xAxis.setAxisMinimum(0f);

        xAxis.setTextSize(8f);
        xAxis.setAxisLineColor(Color.parseColor("#DDDDDD"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setSpaceMin(0.5f);
        xAxis.setTextColor(Color.parseColor("#89919F"));
        xAxis.setTextSize(12f);

        xAxis.setDrawGridLines(false);

        xAxis.setDrawAxisLine(true);
        // true forces exactly one label per date, spread evenly between the axis minimum and
        // maximum.
        xAxis.setLabelCount(indexSaleDataBean.data.return_data_chart_date.size(), true);
        xAxis.enableGridDashedLine(10f, 10f, 0f);


        ArrayList<Entry> regionSales1 = new ArrayList<>();
        // Builds one point per entry in return_data_chart_num, with the amount as y. The date and
        // amount lists must be at least that long. Each point carries a JSONObject of date,
        // amount, count and click_type as its data.
        for (int i = 0; i < indexSaleDataBean.data.return_data_chart_num.size(); i++) {
            JSONObject object = new JSONObject();
            try {
                object.put("return_data_chart_date", indexSaleDataBean.data.return_data_chart_date.get(i));
                object.put("return_data_chart_amount", indexSaleDataBean.data.return_data_chart_amount.get(i));
                object.put("return_data_chart_num", indexSaleDataBean.data.return_data_chart_num.get(i));
                object.put("sale_data_type", click_type);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            regionSales1.add(new Entry((float) i, Float.parseFloat(indexSaleDataBean.data.return_data_chart_amount.get(i)), object));
        }

        ArrayList<ILineDataSet> iLineDataSets = new ArrayList<>();

        MyMarkerView myMarkerView;
        // The marker gets whatever formatter the axis holds at this point. The custom formatter is
        // set at the end of this method, so the first call passes the library default and later
        // calls pass the one from the previous call.
        myMarkerView = new MyMarkerView(chart_sale, mContext, R.layout.custom_index_marker_view, xAxis.getValueFormatter(), new IndexSaleDataBean());

        // mutate() gives this view its own copy of the drawable, so changing the alpha does not
        // affect other views that share the resource.
        myMarkerView.findViewById(R.id.marker_bg).getBackground().mutate().setAlpha(180);
        myMarkerView.setChartView(chart_sale);
        chart_sale.setMarker(myMarkerView);


        LineDataSet chartNumber1 = new LineDataSet(regionSales1, "");
        // Draws a smoothed cubic curve through the points instead of straight segments.
        chartNumber1.setMode(LineDataSet.Mode.CUBIC_BEZIER);


        //是否显示
        chartNumber1.setDrawFilled(true);
        chartNumber1.setDrawCircles(false);
        // Several settings here are set again below and the last call wins: line width 1f, circle
        // radius 3f, fill turned off, and highlight colour #DCDCDC.
        chartNumber1.setLineWidth(1.5f);
        chartNumber1.setCircleRadius(10f);
        chartNumber1.setDrawValues(false);


        //设置高亮线的颜色
        chartNumber1.setHighLightColor(Color.TRANSPARENT);
        //设置颜色及其渐变颜色
        chartNumber1.setColor(Color.parseColor("#0077FF"));
        //设置颜色填充
        chartNumber1.setFillColor(Color.WHITE);
        //设置渐变填充背景颜色
        chartNumber1.setFillDrawable(ContextCompat.getDrawable(mContext, R.drawable.fade_red));
        //设置水平高亮线
        chartNumber1.setDrawHorizontalHighlightIndicator(true);
        //设置水平线上的点的颜色
        chartNumber1.setCircleColor(Color.BLACK);
        //设置线宽
        chartNumber1.setLineWidth(1f);
        //设置小圆点的大小
        chartNumber1.setCircleRadius(3f);
        //设置虚线
        chartNumber1.enableDashedHighlightLine(10f, 10f, 0f);
        chartNumber1.setHighlightLineWidth(1f);
        //设置是否显示高亮线
        chartNumber1.setHighlightEnabled(true);
        //设置高亮线的颜色
        chartNumber1.setHighLightColor(Color.parseColor("#DCDCDC"));
        //设置数字文字的大小
        chartNumber1.setValueTextSize(9f);
        //设置显示范围背景
        chartNumber1.setDrawFilled(false);

        //将数据集放进一个数组
        iLineDataSets.add(chartNumber1);
        LineData lineData = new LineData(iLineDataSets);
        //添加数据
        chart_sale.setData(lineData);
        // Highlights the first point whose date equals today's value from DateUtils; if no date
        // matches, nothing is highlighted.
        String todayDate = DateUtils.getCurrentTimeYMDValue();

        for (int i = 0; i < indexSaleDataBean.data.return_data_chart_date.size(); i++) {
            if (indexSaleDataBean.data.return_data_chart_date.get(i).equals(todayDate)) {
                chart_sale.highlightValue(i, 0f, 0);
                break;
            }
        }

        // Maps each point's integer x to its label in return_data_chart_date_number, so that list
        // must be at least as long as the points.
        final Map<Integer, String> xMap = new HashMap<>();

        for (int i = 0; i < regionSales1.size(); i++) {
            xMap.put((int) regionSales1.get(i).getX(), indexSaleDataBean.data.return_data_chart_date_number.get(i));
        }

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // A non-numeric mapped label is shown as it is. An unmapped position returns "".
                return xMap.get((int) value) != null ? dayLabel(xMap.get((int) value)) : TextUtils.isEmpty(xMap.get((int) value)) ? "" : xMap.get((int) value);
            }
        });
    }

    /**
     * The popup's container, used as the parent view of the region picker.
     */
    private FrameLayout ll_pop;
    /**
     * Customer level code set by the level chips: "", "6", "3", "2" or "1". It is null until a
     * chip or reset sets it, and it is passed to both requests as it is.
     */
    private String grade;
    /**
     * Rebuilt on every tap of choose_time.
     */
    private CustomerTimePickerView customTimePicker;
    /**
     * Category code set by the category chips, for example "A类" gives "3". It is null until a chip
     * or reset sets it.
     */
    private String tag_type;
    /**
     * Text shown for the chosen region, as "level1-level2-level3".
     */
    private String address = "";
    private TextView tv_customer;
    /**
     * Index of the highlighted chip in the category list built in getChildView; on confirm it is
     * turned back into the chip's name for the summary.
     */
    private int kh_Position = 0;//客户标签
    private int JIbiePosition = 0;//客户等级
    /**
     * Region label inside the popup, updated by the picker in setAddress.
     */
    private TextView tv_area;
    //省市区
    private String province_id = "";
    private String city_id = "";
    private String district_id = "";
    /**
     * Rebuilt by setAddress every time the popup opens.
     */
    private OptionsPickerView regionPickerView;
    private AreaRegionPresenter regionPresenter;
    /**
     * Parallel name and id lists: level 2 is indexed by province, level 3 by province and then
     * city. Index 0 at each level is a 全国 or 全部 entry with id "0".
     */
    private List<String> options1Region = new ArrayList<>();
    private List<String> options1RegionId = new ArrayList<>();
    private List<List<String>> options2Region = new ArrayList<>();
    private List<List<String>> options2RegionId = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3Region = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3RegionId = new ArrayList<>();

    /**
     * Wires the filter popup each time it opens. The filter state lives in activity fields, so
     * reopening the popup restores the customer text, region text and highlighted chips. Choices
     * take effect as soon as they are made; 完成 only closes the popup, shows the summary and
     * reloads.
     */
    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int mLayoutResId) {
        if (mLayoutResId == R.layout.pop_business_srceen) {
            TextView et_kehu = view.findViewById(R.id.tv_customer);
            LinearLayout choose_customer = view.findViewById(R.id.choose_customer);
            ll_pop = view.findViewById(R.id.ll_);
            // Builds a new region picker inside this popup's container.
            setAddress(ll_pop);
            et_kehu.setText(kehu);

            TextView tv_reset = view.findViewById(R.id.tv_reset);
            TextView tv_sure = view.findViewById(R.id.tv_sure);

            // This is the same view as et_kehu; it is kept in a field so onActivityResult can
            // update it after the customer list returns.
            tv_customer = view.findViewById(R.id.tv_customer);
            tv_customer.setText(kehu);
            choose_customer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, CustomerListActivity.class);
                    // Request code 101; onActivityResult accepts the reply only when the result
                    // code is 100.
                    startActivityForResult(intent, 101);
                }
            });

            tv_area = view.findViewById(R.id.tv_area);
            View vw_ = view.findViewById(R.id.vw_);
            tv_area.setText(address);

            //设置分类 客户状态 A-E ,级别
            AutoFlowLayout sh_status_layout = view.findViewById(R.id.fenlei_layout);
            List<String> sh_statusString = new ArrayList<>();
            sh_statusString.add("全部");
            sh_statusString.add("E类");
            sh_statusString.add("D类");
            sh_statusString.add("C类");
            sh_statusString.add("B类");
            sh_statusString.add("A类");
            // Mode 1 ties these chips to kh_Position and tag_type.
            setOrderType(sh_status_layout, sh_statusString, 1);


            List<String> leverString = new ArrayList<>();
            leverString.add("全部");
            leverString.add("尊贵客户");
            leverString.add("三级客户");
            leverString.add("二级客户");
            leverString.add("一级客户");
            AutoFlowLayout out_type_layout = view.findViewById(R.id.lever_layout);
            // Mode 2 ties these chips to JIbiePosition and grade.
            setOrderType(out_type_layout, leverString, 2);


            // Opens the picker that setAddress built for this popup.
            tv_area.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (regionPickerView != null) {
                        regionPickerView.show(ll_pop);
                    } else {
                        if (null == regionPresenter) {
                            regionPresenter = new AreaRegionPresenter(SaleDataDetailsActivity.this);
                        }
                        regionPresenter.getServiceAreaReferInfo(mContext);
                    }

                }
            });

            //阴影区域关闭弹框
            vw_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();

                }
            });
            //重置
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    kehu = "";
                    address = "";
                    province_id = "";
                    city_id = "";
                    district_id = "";
                    tag_type = "";
                    grade = "";
                    customer_id = "";
                    mobile = "";
                    tv_area.setText(address);
                    et_kehu.setText(kehu);

                    beferTime = DateUtils.getMonthOfFirstMonth();
                    afterTime = DateUtils.getMonthOfLastMonth();
                    choose_time.setText(String.format(Locale.ENGLISH, "%s ~ %s", beferTime, afterTime));
                    kh_Position = 0;//客户标签
                    JIbiePosition = 0;//客户等级
                    search_result.setVisibility(View.GONE);
                    // Redraws both chip rows so that position 0 (全部) shows as selected.
                    setOrderType(sh_status_layout, sh_statusString, 1);
                    setOrderType(out_type_layout, leverString, 2);
                }
            });

            //完成
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardUtil.hideKeyboard(v);
                    CommonPopWindow.dismiss();
                    search_result.setVisibility(View.VISIBLE);

                    // Turns positions back into names, and 全部 shows as blank. Example: kh_Position
                    // 5 picks "A类", because the list order is 全部, E, D, C, B, A.
                    String categoryName = sh_statusString.get(kh_Position);

                    String levelName = leverString.get(JIbiePosition);

                    if ("全部".equals(categoryName)) {
                        categoryName = "";
                    }
                    if ("全部".equals(levelName)) {
                        levelName = "";
                    }

                    String customerInfo = "";
                    if (!TextUtils.isEmpty(kehu)) {
                        // The customer appears as "name/mobile" only after a customer has been
                        // picked.
                        customerInfo = kehu + "/" + mobile;
                    }


                    search_result.setText(customerInfo + "  " + address + "  " + categoryName + "  " + levelName);

                    getData();
                    getCenterChat();
                }
            });
        }
    }

    /**
     * Rebuilds one row of chips and highlights the one at the stored position. A click highlights
     * that chip, resets the rest through setOnClicekLayout, and maps the label to a code: "A类"
     * gives tag_type "3" and "C类" gives "1"; "尊贵客户" gives grade "6". The int parameter type
     * shadows the String field type.
     */
    private void setOrderType(AutoFlowLayout out_type_layout, List<String> list, int type) {
        out_type_layout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            // With a null parent, the inflater drops the layout parameters from the item's root.
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_salsaixuan_item, null);
            final TextView textView = view.findViewById(R.id.tv_item);
            textView.setText(list.get(i));

            switch (type) {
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
                    // The clicked chip is styled first; setOnClicekLayout then skips that index
                    // and resets the others.
                    textView.setTextColor(getResources().getColor(R.color.color_1777E4));
                    textView.setBackgroundResource(R.drawable.menu_search_bg_select);

                    switch (type) {
                        case 1:
                            kh_Position = finalI;
                            setOnClicekLayout(out_type_layout, kh_Position);
                            String categoryName = list.get(kh_Position);
                            switch (categoryName) {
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
                            JIbiePosition = finalI;
                            setOnClicekLayout(out_type_layout, JIbiePosition);
                            if ("全部".equals(list.get(JIbiePosition))) {
                                grade = "";
                            } else if ("尊贵客户".equals(list.get(JIbiePosition))) {
                                grade = "6";
                            } else if ("三级客户".equals(list.get(JIbiePosition))) {
                                grade = "3";
                            } else if ("二级客户".equals(list.get(JIbiePosition))) {
                                grade = "2";
                            } else if ("一级客户".equals(list.get(JIbiePosition))) {
                                grade = "1";
                            }

                            break;

                    }
                }
            });
            out_type_layout.addView(view);
        }
    }

    /**
     * Resets every chip except the one at pos to the unselected style; the chip at pos is left as
     * it is.
     */
    private void setOnClicekLayout(AutoFlowLayout out_type_layout, int pos) {
        if (out_type_layout == null) {
            return;
        }
        int childCount = out_type_layout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final TextView textView = out_type_layout.getChildAt(i).findViewById(R.id.tv_item);
            if (i != pos) {
                textView.setTextColor(getResources().getColor(R.color.color_5F5959));
                textView.setBackgroundResource(R.drawable.menu_search_bg_no_select);
            }
        }

    }

    /**
     * Uses the JSON cached under "addressList" when it exists; otherwise it requests regions, and
     * the result arrives at onRegionSuccess. This method never writes the cache.
     */
    private void getAddress() {
        //地址选择
        if (null == ACache.get(mContext).getAsString("addressList")) {
            //地址
            if (null == regionPresenter) {
                regionPresenter = new AreaRegionPresenter(this);
            }
            regionPresenter.getServiceAreaReferInfo(mContext);
        } else {
            String addressList = ACache.get(mContext).getAsString("addressList");
            // The cached JSON is parsed as AreaRegionBean, and the region list sits at data.data.
            initRegionData(new Gson().fromJson(addressList, AreaRegionBean.class).data.data);
        }
    }

    /**
     * Appends to the option lists without clearing them first. Example: province P with city C1
     * (districts D1, D2) and city C2 (no districts) adds P to level 1, ["全部","C1","C2"] to level
     * 2, and [["全部"],["全部","D1","D2"],["全部",""]] to level 3. Ids follow in parallel, with "0" for
     * 全部.
     */
    private void initRegionData(List<AreaRegionBean.DataBean> list) {
        if (list == null) {
            return;
        }
        try {
            // 注意，第三级的集合个元素需要时arrylist,因为需要隔记录地动态改变数据里面的数据
            options1Region.add("全国");
            options1RegionId.add("0");
            for (int i = 0; i < list.size(); i++) {
                options1Region.add("" + list.get(i).region_name);
                options1RegionId.add("" + list.get(i).region_id);
                ArrayList<String> options2s = new ArrayList<String>();
                ArrayList<String> options2sId = new ArrayList<>();
                ArrayList<ArrayList<String>> options3s = new ArrayList<ArrayList<String>>();
                ArrayList<ArrayList<String>> options3sId = new ArrayList<ArrayList<String>>();

                List<AreaRegionItemBean> list_second = list.get(i).list;
                options2s.add("全部");
                options2sId.add("0");

                for (int j = 0; j < list_second.size(); j++) {
                    options2s.add("" + list_second.get(j).region_name);
                    options2sId.add("" + list_second.get(j).region_id);
                    ArrayList<String> options3sItem = new ArrayList<String>();
                    ArrayList<String> options3sItemId = new ArrayList<>();
                    List<AreaRegionItemBean.ListBean> list_thirdly = list_second.get(j).list;
                    if (list_thirdly.size() == 0) {
                        options3sItem.add("");
                        options3sItemId.add("");
                    }
                    for (int k = 0; k < list_thirdly.size(); k++) {
                        options3sItem.add("" + list_thirdly.get(k).region_name);
                        options3sItemId.add("" + list_thirdly.get(k).region_id);
                    }
                    // 全部 is put in front only after the districts are added, so district indices
                    // start at 1.
                    options3sItem.add(0, "全部");
                    options3sItemId.add(0, "0");
                    options3s.add(options3sItem);
                    options3sId.add(options3sItemId);
                }

                ArrayList<String> options3sItem = new ArrayList<String>();
                ArrayList<String> options3sItemId = new ArrayList<>();
                options3sItem.add("全部");
                options3sItemId.add("0");
                // Level-3 list for the province's own 全部 entry, placed at index 0 so it lines up
                // with options2s index 0.
                options3s.add(0, options3sItem);
                options3sId.add(0, options3sItemId);

                // A province without cities gets a blank city with a blank district, so both
                // picker wheels still have an entry to show.
                if (null == list_second || list_second.size() == 0) {
                    options2s.add("");
                    options2sId.add("0");
                    ArrayList<String> options3sItem2 = new ArrayList<String>();
                    ArrayList<String> options3sItemId2 = new ArrayList<>();
                    options3sItem2.add("");
                    options3sItemId2.add("0");
                    options3s.add(options3sItem2);
                    options3sId.add(options3sItemId2);
                }

                options2Region.add(options2s);
                options2RegionId.add(options2sId);
                options3Region.add(options3s);
                options3RegionId.add(options3sId);
            }

            // The 全国 entries at index 0 of levels 2 and 3 line up with options1Region index 0.
            List<String> options2s = new ArrayList<>();
            options2s.add("全国");
            List<String> options2sId = new ArrayList<>();
            options2sId.add("0");
            options2Region.add(0, options2s);
            options2RegionId.add(0, options2sId);

            ArrayList<ArrayList<String>> options3s = new ArrayList<ArrayList<String>>();
            ArrayList<ArrayList<String>> options3sId = new ArrayList<ArrayList<String>>();
            ArrayList<String> options3sItem = new ArrayList<String>();
            ArrayList<String> options3sItemId = new ArrayList<>();
            options3sItem.add("全国");
            options3s.add(options3sItem);
            options3sItemId.add("0");
            options3sId.add(options3sItemId);
            options3Region.add(0, options3s);
            options3RegionId.add(0, options3sId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On selection, it joins the three names with "-" for display and reads the ids from the
     * parallel id lists at the same indices. Any 全国 or 全部 name forces that id to "0". Example:
     * province P with city 全部 gives "P-全部-全部", with city_id "0" and district_id "0".
     */
    private void setAddress(FrameLayout ll_pop) {
        //条件选择器初始化
        regionPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                address = options1Region.get(options1)
                        + "-" + options2Region.get(options1).get(options2)
                        + "-" + options3Region.get(options1).get(options2).get(options3);


                tv_area.setText(address);
                String option1sName = options1Region.get(options1);
                province_id = options1RegionId.get(options1);
                String option2sName = options2Region.get(options1).get(options2);
                city_id = options2RegionId.get(options1).get(options2);
                String option3sName = options3Region.get(options1).get(options2).get(options3);
                district_id = options3RegionId.get(options1).get(options2).get(options3);

                if ("全国".equals(option1sName)) {
                    province_id = "0";
                }
                if ("全国".equals(option2sName) || "全部".equals(option2sName)) {
                    city_id = "0";
                }
                if ("全国".equals(option3sName) || "全部".equals(option3sName)) {
                    district_id = "0";
                }


            }
        })
                // 设置选择器所在的父容器
                .setDecorView(ll_pop)
                .build();
        // Links the three lists as cascading wheels: level 2 follows the province index and level
        // 3 follows both indices.
        regionPickerView.setPicker(options1Region, options2Region, options3Region);
    }


    /**
     * Builds the region options from a fresh response.
     */
    @Override
    public void onRegionSuccess(AreaRegionBean bean) {
        initRegionData(bean.data.data);
    }


    /**
     * Fills the pie with one colour per slice from ycolor. Values are formatted as percentages but
     * drawn in a transparent colour, so the slices carry no visible labels. Tapping a slice puts
     * its value and label in the chart centre instead.
     */
    private void setData(ArrayList<PieEntry> entries) {
        PieDataSet pieDataSet = new PieDataSet(entries, "");

        pieDataSet.setSliceSpace(2f);

        ArrayList<Integer> colors = new ArrayList<>();

        for (int i = 0; i < entries.size(); i++) {
            colors.add(Color.parseColor(ycolor[i]));
        }

        pieDataSet.setColors(colors);

        pieDataSet.setValueLinePart1OffsetPercentage(80.f);

        // 设置价值的位置，如果价值太大，有足够的空间，设置在里面
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);


        // 将x，y价值格式化为百分比
        PieData pieData = new PieData(pieDataSet);
        pieData.setValueFormatter(new PercentFormatter());

        pieData.setValueTextSize(14f);
        pieData.setValueTextColor(Color.TRANSPARENT);

        mPieChart.setData(pieData);

        // Clears any earlier highlight before the redraw.
        mPieChart.highlightValues(null);
        mPieChart.invalidate();

        mPieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                PieEntry pieEntry = (PieEntry) e;
                mPieChart.setCenterText(pieEntry.getValue() + "\n" + pieEntry.getLabel());
                mPieChart.setCenterTextSize(16f);
                Log.d("jgy", "-->value" + pieEntry.getValue() + "->x" + pieEntry.getX() + "->y" + pieEntry.getY());
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * Receives the result of getData's presenter and rebuilds the grid from return_arr_name and
     * return_arr_amount. The name list must be at least as long as the amount list. When there are
     * no rows, chart_sale is hidden and empty_view is shown.
     */
    @Override
    public void onSuccess(MaoLiDetailsBean maoliDetailsBean) {
        SaleDataAdapter saleDataAdapter = (SaleDataAdapter) type_list.getAdapter();
        // Clears the adapter's backing list in place; the single notifyDataSetChanged at the end
        // refreshes every row.
        saleDataAdapter.getData().clear();

        for (int i = 0; i < maoliDetailsBean.data.return_arr_amount.size(); i++) {
            SaleDataDetailsBean.DataBeanX.DataBean dataBean = new SaleDataDetailsBean.DataBeanX.DataBean(maoliDetailsBean.data.return_arr_name.get(i), maoliDetailsBean.data.return_arr_amount.get(i));
            saleDataAdapter.addData(dataBean);
        }

        if (saleDataAdapter.getData().size() > 0) {
            chart_sale.setVisibility(View.VISIBLE);
            empty_view.setVisibility(View.GONE);
        } else {
            chart_sale.setVisibility(View.GONE);
            empty_view.setVisibility(View.VISIBLE);
        }

        saleDataAdapter.notifyDataSetChanged();
    }

    /**
     * The remaining result types of the model interface are not used by this screen.
     */
    @Override
    public void onSuccess(SaleDataDetailsBean saleDataDetailsBean) {

    }

    @Override
    public void onSuccess(CommonSuccessBean commonSuccessBean) {

    }

    @Override
    public void onUnRedSuccess(CommonSuccessBean saleDataDetailsBean) {

    }

    @Override
    public void onSuccess(IndexSaleDataBean indexSaleDataBean) {

    }


    /**
     * Card adapter for the grid. Each card gets two colours by position, plus a name, an amount
     * prefixed with ¥, and a percentage.
     */
    public class SaleDataAdapter extends BaseQuickAdapter<SaleDataDetailsBean.DataBeanX.DataBean, BaseViewHolder> {
        public SaleDataAdapter(List<SaleDataDetailsBean.DataBeanX.DataBean> data) {
            super(R.layout.item_sale_data_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SaleDataDetailsBean.DataBeanX.DataBean item) {
            CardView end_point = helper.getView(R.id.sale_details_card);
            CardView item_sale_layout = helper.getView(R.id.item_sale_layout);
            // Colours are picked by adapter position from 20-entry arrays, repeating every 20
            // rows.
            item_sale_layout.setCardBackgroundColor(Color.parseColor(color[helper.getAdapterPosition() % color.length]));
            end_point.setCardBackgroundColor(Color.parseColor(ycolor[helper.getAdapterPosition() % ycolor.length]));
            // A proportion of exactly 0.0 shows blank; otherwise 12.5, for example, shows as
            // "12.5%".
            helper.setText(R.id.name, item.name)
                    .setText(R.id.proportion, "¥" + item.amount)
                    .setText(R.id.baifenbi, item.proportion == 0.0 ? "" : item.proportion + "%");
        }
    }


    /**
     * Accepts the customer picker's result only for request 101 with result code 100. It stores
     * the id, mobile and name and updates the popup text; the choice is applied on the next
     * confirm.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 100 && requestCode == 101) {
            OfflineCustomerItemBean customerBean = (OfflineCustomerItemBean) data.getSerializableExtra("bean");
            if (null == customerBean) {
                return;
            }
            customer_id = customerBean.customer_id;
            mobile = customerBean.mobile_phone;
            kehu = customerBean.user_name;
            tv_customer.setText(customerBean.user_name);
        }
    }

}
