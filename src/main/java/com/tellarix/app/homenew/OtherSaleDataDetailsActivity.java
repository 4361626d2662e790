/*
 * Shows a detail screen for other expenses, with a pie chart, a two-column card list and a line
 * chart for a chosen period. initEventAndData picks a period code from the intent extras and
 * checks the matching radio button. getData sends that code to two presenter requests, and their
 * SaleDataModel callbacks fill the views. The callbacks share the type code, saleDataDetailsBean,
 * the pie entries list and the list adapter. The adapter must be attached before any request is
 * sent, and onSuccess(SaleDataDetailsBean) stores its bean before the pie chart reads it.
 */
package com.tellarix.app.homenew;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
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
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.CustomXAxisRenderer;
import com.tellarix.app.customview.MyMarkerView;
import com.tellarix.app.home.chart.MyAxisValueFormatter;
import com.tellarix.app.homenew.bean.IndexSaleDataBean;
import com.tellarix.app.homenew.bean.MaoLiDetailsBean;
import com.tellarix.app.homenew.bean.SaleDataDetailsBean;
import com.tellarix.app.homenew.model.SaleDataModel;
import com.tellarix.app.homenew.presenter.SaleDataPresenter;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.RecyclerViewMarginDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OtherSaleDataDetailsActivity extends BaseTitleActivity implements SaleDataModel {
    @BindView(R.id.month)
    RadioButton month;
    @BindView(R.id.lastmonth)
    RadioButton lastmonth;
    @BindView(R.id.year)
    RadioButton year;
    @BindView(R.id.lastyear)
    RadioButton lastyear;
    @BindView(R.id.date_search)
    RadioGroup date_search;
    @BindView(R.id.type_btn_all)
    RadioButton type_btn_all;
    @BindView(R.id.type_btn_saleman)
    RadioButton type_btn_saleman;
    @BindView(R.id.type_btn_brand)
    RadioButton type_btn_brand;
    @BindView(R.id.type_btn_option)
    RadioButton type_btn_option;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.mPieChart)
    PieChart mPieChart;
    @BindView(R.id.type_list)
    RecyclerView type_list;
    @BindView(R.id.record_barchart)
    BarChart mBarChart;
    /**
     * Period start and end passed in the extras; they are compared as strings against the month
     * and year ranges DateUtils builds.
     */
    private String beferTime;
    private String afterTime;
    private SaleDataPresenter presenter;
    private SaleDataDetailsBean saleDataDetailsBean;
    /**
     * Previous calendar year as "<year>-01" and "<year>-12", built the same way as the
     * current-year range so the string comparisons line up.
     */
    private String lastyearStart;
    private String lastyearEnd;
    @BindView(R.id.top_search)
    RadioGroup top_search;
    @BindView(R.id.today)
    RadioButton today;
    @BindView(R.id.lastday)
    RadioButton lastday;

    @Override
    protected int getLayout() {
        return R.layout.activity_othersaledata_details;
    }

    /**
     * No presenter is made here; getData creates it on first use.
     */
    @Override
    protected void createPresenter() {
    }

    @Override
    protected void initEventAndData() {
        // The adapter is attached before any request so the callbacks can cast type_list's adapter
        // to SaleDataAdapter.
        setSaleAdapter();
        Bundle bundle = getIntent().getExtras();
        if (!bundle.containsKey("beferTime") || !bundle.containsKey("afterTime")) {
        } else {
            beferTime = bundle.getString("beferTime");
            afterTime = bundle.getString("afterTime");

            // With current year Y, before_year is Y-1, so the last-year range runs from "(Y-1)-01"
            // to "(Y-1)-12".
            int before_year = Integer.parseInt(DateUtils.getCurrentTime(DateUtils.Y)) - 1;
            //上一年
            lastyearStart = before_year + "-01";
            lastyearEnd = before_year + "-12";
        }
        // Without an explicit range, the "date_type" extra picks the period. Codes 1 to 3 fall
        // back to this month, 4 maps to this year (type 3), 5 to last month (type 2) and 6 to last
        // year. Any other value keeps the raw extra as the type and only checks the month button.
        if (TextUtils.isEmpty(beferTime) || TextUtils.isEmpty(afterTime)) {
            String data_type = bundle.getString("date_type");
            type = data_type;
            switch (type) {
                case "1":
                    month.setChecked(true);
                    type = "1";
                    break;
                case "2":
                    type = "1";
                    month.setChecked(true);
                    break;
                case "3":
                    type = "1";
                    month.setChecked(true);
                    break;
                case "4":
                    type = "3";
                    year.setChecked(true);
                    break;
                case "5":
                    type = "2";
                    lastmonth.setChecked(true);
                    break;
                case "6":
                    type = "6";
                    lastyear.setChecked(true);
                    break;
                default:
                    month.setChecked(true);
                    break;
            }
        } else {
            // Otherwise the range is matched against this month, this year, last month and last
            // year, in that order, and any unmatched range falls back to this month.
            if (DateUtils.getMonthOfFirstMonth().equals(beferTime) && DateUtils.getMonthOfLastMonth().equals(afterTime)) {
                month.setChecked(true);
                type = "1";
            } else if ((DateUtils.getCurrentTime(DateUtils.Y) + "-01").equals(beferTime) && (DateUtils.getCurrentTime(DateUtils.Y) + "-12").equals(afterTime)) {
                type = "3";
                year.setChecked(true);
            } else if (DateUtils.nowMonthStartTime(-1, DateUtils.YM).equals(beferTime) && DateUtils.nowMonthEndTime(-1, DateUtils.YM).equals(afterTime)) {
                type = "2";
                lastmonth.setChecked(true);
            } else if (lastyearStart.equals(beferTime) && lastyearEnd.equals(afterTime)) {
                type = "6";
                lastyear.setChecked(true);
            } else {
                month.setChecked(true);
                type = "1";
            }
        }
        // The button is checked before setChange registers the listener, so this initial selection
        // does not trigger a second getData. The data is loaded once here instead.
        getData();
        setChange();
    }

    /**
     * Maps the checked period button to its type code and reloads. Only one button in the
     * RadioGroup can be checked, so at most one branch assigns the code.
     */
    private void setChange() {
        date_search.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (month.isChecked()) {
                    type = "1";
                }
                if (lastmonth.isChecked()) {
                    type = "2";
                }
                if (year.isChecked()) {
                    type = "3";
                }
                if (lastyear.isChecked()) {
                    type = "6";
                }
                getData();
            }
        });
    }


    /**
     * Every presenter call sends this field. The local of the same name in initEventAndData
     * shadows it and never changes it.
     */
    private String data_type = "1";
    private String type = "3";//类型（1当月 2上月 3今年 6去年）

    /**
     * Sends both requests for the current type code. The first reports back to this activity's
     * callbacks, and the second to an anonymous model that only fills the card list.
     */
    private void getData() {
        // One presenter is kept across reloads and tied to this activity as its model.
        if (presenter == null) {
            presenter = new SaleDataPresenter(this);
        }
        setTitle("其他费用详情");
        top_search.setVisibility(View.GONE);
        today.setVisibility(View.GONE);
        lastday.setVisibility(View.GONE);
        presenter.offline_exp_order_chart(mContext, data_type, type, GetRd3KeyUtil.getRd3Key(mContext));
        new SaleDataPresenter(new SaleDataModel() {//列表数据
            @Override
            public void onSuccess(CommonSuccessBean data) {

            }

            @Override
            public void onSuccess(IndexSaleDataBean data) {

            }

            @Override
            public void onSuccess(SaleDataDetailsBean data) {

            }

            @Override
            public void onUnRedSuccess(CommonSuccessBean data) {

            }

            @Override
            public void onSuccess(MaoLiDetailsBean maoLiDetailsBean) {
                // Replaces the list contents with one card per amount, paired by index with
                // return_arr_name. The name list must therefore be at least as long as the amount
                // list.
                SaleDataAdapter adapter = (SaleDataAdapter) type_list.getAdapter();
                adapter.getData().clear();
                for (int i = 0; i < maoLiDetailsBean.data.return_arr_amount.size(); i++) {
                    adapter.addData(new SaleDataDetailsBean.DataBeanX.DataBean(maoLiDetailsBean.data.return_arr_name.get(i), maoLiDetailsBean.data.return_arr_amount.get(i)));
                }
                // A single full refresh follows the per-item adds.
                adapter.notifyDataSetChanged();
            }
        }).offline_exp_order_chart2(mContext, data_type, type, GetRd3KeyUtil.getRd3Key(mContext));
    }

    /**
     * Two-column grid with a margin decoration. Nested scrolling is off so the list moves with its
     * scrolling parent instead of scrolling on its own.
     */
    private void setSaleAdapter() {
        SaleDataAdapter saleDataAdapter = new SaleDataAdapter(new ArrayList<>());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        type_list.setLayoutManager(gridLayoutManager);
        type_list.setAdapter(saleDataAdapter);
        //增加间距
        type_list.addItemDecoration(new RecyclerViewMarginDecoration(mContext, 2, 10));
        type_list.setNestedScrollingEnabled(false);
    }

    public class SaleDataAdapter extends BaseQuickAdapter<SaleDataDetailsBean.DataBeanX.DataBean, BaseViewHolder> {

        public SaleDataAdapter(List<SaleDataDetailsBean.DataBeanX.DataBean> data) {
            super(R.layout.item_sale_data_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SaleDataDetailsBean.DataBeanX.DataBean item) {
            CardView sale_details_card = helper.getView(R.id.sale_details_card);
            CardView item_sale_layout = helper.getView(R.id.item_sale_layout);
            // Both colour arrays hold 20 entries, indexed by adapter position and wrapping around
            // after the last entry. Each light card background matches the strong colour at the
            // same index.
            item_sale_layout.setCardBackgroundColor(Color.parseColor(color[helper.getAdapterPosition() % color.length]));
            sale_details_card.setCardBackgroundColor(Color.parseColor(ycolor[helper.getAdapterPosition() % ycolor.length]));
            // The amount gets a "¥" prefix, and a proportion of 12.5 shows as "12.5%". A
            // proportion of exactly 0.0 leaves that text blank.
            helper.setText(R.id.name, item.name)
                    .setText(R.id.proportion, "¥" + item.amount)
                    .setText(R.id.baifenbi, item.proportion == 0.0 ? "" : item.proportion + "%");
        }
    }

    /**
     * Reused pie entries, cleared and refilled on each setChatStyle.
     */
    private ArrayList<PieEntry> entries = new ArrayList<>();

    /**
     * Builds a bar chart from return_arr_amount, one bar per item, with x equal to the item index.
     * The x-axis label count follows the item count but is capped at 10, matching the bars drawn.
     */
    private void initBarChart(MaoLiDetailsBean maoLiDetailsBean) {
        mBarChart.setNoDataText("没有数据哦");
        mBarChart.setScaleEnabled(false);
        mBarChart.setDoubleTapToZoomEnabled(false);
        XAxis tempXAxis = mBarChart.getXAxis();
        tempXAxis.setDrawGridLines(false);
        Description description = mBarChart.getDescription();
        description.setEnabled(false);
        mBarChart.getLegend().setEnabled(false);
        mBarChart.animateXY(2500, 2500);
        //X轴设置显示位置在底部
        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);//不画X轴线
        xAxis.setGranularity(1f);//最小刻度
        // With 15 items, only 10 labels are requested. With 4 items, 4 labels are requested.
        if (maoLiDetailsBean.data.return_arr_amount.size() > 10) {
            xAxis.setLabelCount(10, false);
        } else {
            xAxis.setLabelCount(maoLiDetailsBean.data.return_arr_amount.size(), false);
        }
        xAxis.setTextSize(22f);
        xAxis.setTextColor(Color.parseColor("#7E8185"));
        //获取右边y轴
        YAxis rightAxis = mBarChart.getAxisRight();
        //设置右边的y轴不可用
        rightAxis.setEnabled(false);
        YAxis leftAxis = mBarChart.getAxisLeft();
        leftAxis.setTextSize(13f);
        leftAxis.setTextColor(Color.parseColor("#7E8185"));
        leftAxis.setValueFormatter(new MyAxisValueFormatter());
        //最多取10组数据，含“*”的记为0
        List<BarEntry> listData = new ArrayList<>();
        for (int i = 0; i < (maoLiDetailsBean.data.return_arr_amount.size() > 10 ? 10 : maoLiDetailsBean.data.return_arr_amount.size()); i++) {
            if (maoLiDetailsBean.data.return_arr_amount.get(i).contains("*")) {
                listData.add(new BarEntry(i, 0));
            } else {
                listData.add(new BarEntry(i, Float.parseFloat(maoLiDetailsBean.data.return_arr_amount.get(i))));
            }
        }
        //一个BarDataSet 相当于一组数据
        BarDataSet barDataSet = new BarDataSet(listData, "");
        barDataSet.setDrawValues(false);//是否显示柱状数值
        // 设置柱状图颜色 参数传入一个颜色值的集合
        barDataSet.setColors(Arrays.asList(yintcolor));
        BarData barData = new BarData(barDataSet);
        //柱宽
        barData.setBarWidth(0.2f);
        //名称竖排显示，每个字一行
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Each label is the name at that index (wrapping by the name count), with every
                // character followed by a line break. A name "AB" becomes "A\nB\n", and negative
                // positions get no label.
                if (value >= 0) {
                    String s = maoLiDetailsBean.data.return_arr_name.get((int) value % maoLiDetailsBean.data.return_arr_name.size());
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < s.length(); i++) {
                        stringBuffer.append(s.charAt(i) + "\n");
                    }
                    return stringBuffer.toString();
                } else {
                    return "";
                }
            }
        });
        xAxis.setTextSize(15f);
        mBarChart.setXAxisRenderer(new CustomXAxisRenderer(mBarChart.getViewPortHandler(),
                mBarChart.getXAxis(),
                mBarChart.getTransformer(YAxis.AxisDependency.LEFT)));
        // Extra bottom offset leaves room for the stacked label characters below the bars.
        mBarChart.setExtraBottomOffset(75f);
        mBarChart.setData(barData);
        mBarChart.invalidate();
    }

    /**
     * Resets the pie chart and fills it from saleDataDetailsBean, so that field must be set before
     * this runs. Each entry's size is its proportion, and its label is its name.
     */
    private void setChatStyle() {
        mPieChart.setVisibility(View.VISIBLE);
        mPieChart.clear();
        // With percent values on, the library shows each slice as its share of the total
        // proportions, not as the raw number.
        mPieChart.setUsePercentValues(true);//使显示的数字是百分比显示
        mPieChart.getDescription().setEnabled(false);//去掉饼状图右下角的Description
        mPieChart.setDragDecelerationFrictionCoef(0.95f);//设置摩擦系数
        mPieChart.setDrawCenterText(true);//饼图中间可以添加文字
        SpannableString spannableString = new SpannableString("");
        mPieChart.setCenterText(spannableString);
        mPieChart.setExtraOffsets(20.f, 0.f, 20.f, 0.f);
        mPieChart.setDrawHoleEnabled(true);
        mPieChart.setHoleColor(Color.WHITE);
        // The transparent circle is drawn at alpha 0, so only the white hole of radius 55 is
        // visible.
        mPieChart.setTransparentCircleColor(Color.RED);
        mPieChart.setTransparentCircleAlpha(0);
        mPieChart.setHoleRadius(55f);//饼状图中间的圆心半径大小
        mPieChart.setTransparentCircleRadius(60f);
        mPieChart.setRotationAngle(0);//初始旋转角度
        mPieChart.setRotationEnabled(true);//可以手动旋转
        mPieChart.setHighlightPerTapEnabled(true);//设置点击块能够突出该块
        entries.clear();
        //饼状图数据
        for (int i = 0; i < saleDataDetailsBean.data.data.size(); i++) {
            entries.add(new PieEntry((float) saleDataDetailsBean.data.data.get(i).proportion, saleDataDetailsBean.data.data.get(i).name));
        }
        //设置数据
        setData(entries);
        mPieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);//默认动画
        Legend l = mPieChart.getLegend();
        l.setDrawInside(false);
        // The legend and slice labels are hidden, and setData makes the value text transparent. A
        // slice's details therefore appear only in the centre text after it is selected.
        l.setEnabled(false);
        mPieChart.setDrawEntryLabels(false);//在pieChart上隐藏显示对应的Entry的分类

    }


    /**
     * Light card backgrounds, 20 entries, whose last 10 repeat the first 10.
     */
    private String[] color = {"#F8EFFF", "#EDF4FE", "#F1FBE9", "#EAFCFC", "#EBFAFA", "#FBECEC", "#FCF8EC", "#EEF6FD", "#FBF4EA", "#F9FAE6", "#F8EFFF", "#EDF4FE", "#F1FBE9", "#EAFCFC", "#EBFAFA", "#FBECEC", "#FCF8EC", "#EEF6FD", "#FBF4EA", "#F9FAE6"};
    /**
     * Strong colours paired index-for-index with color. They are used for card borders and pie
     * slices.
     */
    private String[] ycolor = {"#B95DFD", "#5499FF", "#A5E07B", "#72F2F6", "#3FB5B2", "#DF5655", "#F5C74E", "#74C7E9", "#CFA972", "#CBCF72", "#B95DFD", "#5499FF", "#A5E07B", "#72F2F6", "#3FB5B2", "#DF5655", "#F5C74E", "#74C7E9", "#CFA972", "#CBCF72"};
    /**
     * The same strong colours as parsed ints, in the form the bar data set takes.
     */
    private Integer[] yintcolor = {Color.parseColor("#B95DFD"), Color.parseColor("#5499FF"), Color.parseColor("#A5E07B"), Color.parseColor("#72F2F6"), Color.parseColor("#3FB5B2"), Color.parseColor("#DF5655"), Color.parseColor("#F5C74E"), Color.parseColor("#74C7E9"), Color.parseColor("#CFA972"), Color.parseColor("#CBCF72"), Color.parseColor("#B95DFD"), Color.parseColor("#5499FF"), Color.parseColor("#A5E07B"), Color.parseColor("#72F2F6"), Color.parseColor("#3FB5B2"), Color.parseColor("#DF5655"), Color.parseColor("#F5C74E"), Color.parseColor("#74C7E9"), Color.parseColor("#CFA972"), Color.parseColor("#CBCF72")};

    /**
     * 将饼图数据添加到自定义DataSet中
     */
    private void setData(ArrayList<PieEntry> entries) {
        //创建一个数据集，并给它一个类型
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(2f);

        // 添加颜色
        ArrayList<Integer> colors = new ArrayList<Integer>();
        // One colour per slice, taken from ycolor and wrapping around after its last entry.
        for (int i = 0; i < entries.size(); i++) {
            colors.add(Color.parseColor(ycolor[i % ycolor.length]));
        }
        dataSet.setColors(colors);

        //数值连接在点的正中间
        dataSet.setValueLinePart1OffsetPercentage(80f);
        //value可以显示到饼状图内部
        dataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(14f);
        //Value数值显示颜色
        data.setValueTextColor(Color.TRANSPARENT);
        //设置为data
        mPieChart.setData(data);
        //清除高亮
        mPieChart.highlightValues(null);
        mPieChart.invalidate();
        //选中某块时在中心显示其数值和名称
        mPieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                PieEntry entry = (PieEntry) e;
                // Shows the entry's stored value, which is the raw proportion and not the
                // recomputed percentage, above its name.
                mPieChart.setCenterText(entry.getValue() + "\n" + entry.getLabel());
                mPieChart.setCenterTextSize(16);
                Log.d("jgy", "-->value" + entry.getValue() + "->x" + entry.getX() + "->y" + entry.getY());
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * 饼状图及列表数据
     */
    @Override
    public void onSuccess(SaleDataDetailsBean data) {
        // The bean is stored before setChatStyle because that method reads the field, not the
        // argument.
        saleDataDetailsBean = data;
        setChatStyle();
        SaleDataAdapter adapter = (SaleDataAdapter) type_list.getAdapter();
        // Clears the card list and adds this response's items. addData refreshes the list itself.
        adapter.getData().clear();
        adapter.addData(data.data.data);

    }

    @Override
    public void onSuccess(CommonSuccessBean data) {

    }

    @Override
    public void onSuccess(IndexSaleDataBean data) {

    }

    @Override
    public void onUnRedSuccess(CommonSuccessBean data) {

    }

    @Override
    public void showError(String errorMsg) {

    }

    /**
     * Chart data for the line chart arrives here, and setChar redraws it.
     */
    @Override
    public void onSuccess(MaoLiDetailsBean data) {
        setChar(data);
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

    @BindView(R.id.chart_sale)
    LineChart chart_sale;

    /**
     * Draws the line chart: x is the item index and y is the parsed amount. Each point carries a
     * JSON object with its date, amount, count and a fixed sale_data_type of "4".
     */
    private void setChar(MaoLiDetailsBean indexSaleDataBean) {
        chart_sale.clear();
        chart_sale.setNoDataText("暂无数据");
        // An empty amount list returns right after clear, leaving the chart with its no-data text.
        if (indexSaleDataBean.data.return_data_chart_amount.size() < 1) {
            return;
        }
        chart_sale.setDrawBorders(false);//关闭边框
        chart_sale.setBorderColor(Color.RED);//边框颜色
        chart_sale.setDragDecelerationFrictionCoef(0.9f);
        chart_sale.setDragEnabled(true);
        chart_sale.setScaleEnabled(true);
        //双击不缩放
        chart_sale.setDoubleTapToZoomEnabled(false);
        chart_sale.setDrawGridBackground(false);
        chart_sale.setHighlightPerDragEnabled(false);

        chart_sale.setPinchZoom(true);
        chart_sale.setBackgroundColor(Color.TRANSPARENT);

        chart_sale.animateX(1000);

        Description description = new Description();
        description.setText("");
        chart_sale.setDescription(description);
        chart_sale.setNoDataText("没有数据撒...");
        chart_sale.getLegend().setEnabled(false);

        chart_sale.getAxisLeft().setDrawGridLines(false);
        chart_sale.getAxisLeft().setTextColor(Color.parseColor("#89919F"));
        chart_sale.getAxisLeft().setAxisLineColor(Color.parseColor("#DDDDDD"));

        //右侧的
        YAxis rightAxis = chart_sale.getAxisRight();
        rightAxis.setEnabled(false);

        //X轴设置显示位置在底部
        XAxis xAxis = chart_sale.getXAxis();

        xAxis.setAxisMinimum(0);
        xAxis.setTextSize(8f);
        xAxis.setAxisLineColor(Color.parseColor("#DDDDDD"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setSpaceMin(0.5f);
        xAxis.setTextColor(Color.parseColor("#89919F"));
        xAxis.setTextSize(12f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);

        // Forces exactly one label per date so the labels line up with the integer x positions.
        xAxis.setLabelCount(indexSaleDataBean.data.return_data_chart_date.size(), true);

        //设置虚线样式
        xAxis.enableGridDashedLine(10f, 10f, 0f);

        //获取几组数据
        ArrayList<Entry> values = new ArrayList<>();
        // The loop follows the count list, so the date and amount lists must be at least that long
        // at each index.
        for (int i = 0; i < indexSaleDataBean.data.return_data_chart_num.size(); i++) {
            JSONObject mObject = new JSONObject();
            try {
                mObject.put("return_data_chart_date", indexSaleDataBean.data.return_data_chart_date.get(i));
                mObject.put("return_data_chart_amount", indexSaleDataBean.data.return_data_chart_amount.get(i));
                mObject.put("return_data_chart_num", indexSaleDataBean.data.return_data_chart_num.get(i));
                // A failed put is only printed, and the point is still added with whatever fields
                // were set.
                mObject.put("sale_data_type", "4");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            values.add(new Entry(i, Float.parseFloat(indexSaleDataBean.data.return_data_chart_amount.get(i)), mObject));
        }

        //创建数据集
        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
        //自定义markerview
        MyMarkerView mv = new MyMarkerView(chart_sale, mContext, R.layout.custom_index_marker_view, xAxis.getValueFormatter(), new IndexSaleDataBean());
        //透明度
        mv.findViewById(R.id.marker_bg).getBackground().mutate().setAlpha(180);
        mv.setChartView(chart_sale);
        chart_sale.setMarker(mv); // 设置markerview


        LineDataSet set1 = new LineDataSet(values, "");
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);//曲线
        set1.setDrawFilled(true);
        set1.setDrawCircles(false); //是否绘制各类圆点
        set1.setLineWidth(1.5f);
        set1.setCircleRadius(10f);
        set1.setDrawValues(false);
        set1.setHighLightColor(Color.TRANSPARENT);
        set1.setColor(Color.parseColor("#0077FF"));
        set1.setFillColor(Color.WHITE);
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.fade_red);
        set1.setFillDrawable(drawable);//填充颜色


        set1.setDrawHorizontalHighlightIndicator(true);//十字架横线
        set1.setCircleColor(Color.BLACK);
        // When a setter runs twice on set1, the later call takes effect. The line ends up 1 wide
        // with radius-3 circles, a light grey highlight and no fill.
        set1.setLineWidth(1f);
        set1.setCircleRadius(3f);
        set1.enableDashedHighlightLine(10, 10, 0);//设置highlight线为虚线
        set1.setHighlightLineWidth(1f);
        set1.setHighlightEnabled(true);
        set1.setHighLightColor(Color.parseColor("#DCDCDC"));

        set1.setValueTextSize(9f);
        set1.setDrawFilled(false);

        lineDataSets.add(set1);


        //给表添加数据
        LineData data = new LineData(lineDataSets);
        chart_sale.setData(data);

        //高亮当天
        String currentTimeYMDValue = DateUtils.getCurrentTimeYMDValue();
        for (int i = 0; i < indexSaleDataBean.data.return_data_chart_date.size(); i++) {
            if (indexSaleDataBean.data.return_data_chart_date.get(i).equals(currentTimeYMDValue)) {
                // Arguments are x = the matching index, y = 0 and data set 0, the only set.
                chart_sale.highlightValue(i, 0f, 0);
                break;
            }
        }
        //X轴标签
        Map<Integer, String> xMap = new HashMap<>();
        for (int i = 0; i < values.size(); i++) {
            xMap.put((int) values.get(i).getX(), indexSaleDataBean.data.return_data_chart_date_number.get(i));
        }
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Mapped labels are parsed as integers, so "05" shows as "5". An index with no
                // entry maps to null, and the else branch returns an empty label.
                if (xMap.get((int) value) != null) {
                    return Integer.parseInt(xMap.get((int) value)) + "";
                } else {
                    return TextUtils.isEmpty(xMap.get((int) value)) ? "" : xMap.get((int) value);
                }
            }
        });
    }
}
