/*
 * Shows sales-volume figures for a chosen customer type and period. Requests go through a
 * presenter, which reports back through onSuccess or onFail. Those callbacks fill two amount
 * labels, a two-column list and a bar chart from one returned list. A request is sent when the
 * view is created, on each pull-down refresh and after each picker choice, always with the current
 * user_type and date_type codes. Views are bound in onCreateView and released in onDestroyView, so
 * the callbacks check bound views for null before using them.
 */
package com.tellarix.app.analyze;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.tellarix.app.R;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.MyGridView;
import com.tellarix.app.home.adapter.HomeTemplateRecyclerAdapter;
import com.tellarix.app.home.bean.HomeSalesVolumeBean;
import com.tellarix.app.home.bean.HomeSalesVolumeItemBean;
import com.tellarix.app.home.chart.MyAxisValueFormatter;
import com.tellarix.app.home.chart.XAxisValueFormatter;
import com.tellarix.app.home.chart.XYMarkerView;
import com.tellarix.app.home.model.IHomeSalesVolumeModel;
import com.tellarix.app.home.presenter.HomeSalesVolumePresenter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's callback target and as the chart's selection listener; both selection
 * methods are empty, so tapping a bar only shows the marker.
 */
public class AnalyzeFragment extends Fragment implements IHomeSalesVolumeModel, OnChartValueSelectedListener {

    @BindView(R.id.tv_titlebar_name)
    TextView tvTitlebarName;
    @BindView(R.id.tv_user_type)
    TextView tvUserType;
    @BindView(R.id.tv_date_type)
    TextView tvDateType;
    @BindView(R.id.tv_benqi_xse)
    TextView tvBenqiXse;
    @BindView(R.id.tv_shangqi_xse)
    TextView tvShangqiXse;
    @BindView(R.id.chart_template)
    BarChart mChart;
    @BindView(R.id.gv_template)
    MyGridView gvTemplate;
    @BindView(R.id.rv_template)
    RecyclerView rvTemplate;
    @BindView(R.id.refresh_bottom)
    TwinklingRefreshLayout refresh;
    private HomeTemplateRecyclerAdapter templateRecyclerAdapter;
    /**
     * Both codes go with every request. They start as "1" and "3" and change only through the
     * pickers, so a pull-down refresh repeats the last selection.
     */
    private String user_type = "1";// 1-线下，2-商城
    private String date_type = "3";// 1-今天，2-本周，3-本月，4-本年度
    private OptionsPickerView userTypePickerView, dateTypePickerView;
    /**
     * Assigned in initView after the refresh listener is registered, which is why that listener
     * checks it for null.
     */
    private HomeSalesVolumePresenter volumePresenter;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_analyze, container, false);
        // Binding must come before initView, which uses the bound views; the returned Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        // Only pull-down refresh sends requests; onLoadMore below does nothing.
        refresh.setEnableLoadmore(false);
        refresh.setEnableRefresh(true);
        LoadingView loadingView = new LoadingView(getActivity());
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                if (volumePresenter != null) {
                    // The refresh header keeps spinning until finishRefresh runs from onSuccess or
                    // onFail.
                    volumePresenter.getHomeSalesVolume(getContext(), user_type, date_type, GetRd3KeyUtil.getRd3Key(getActivity()));
                }
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
            }
        });
        initBarChart();
        // Two columns for the adapter items, which are filled from the same list that drives the
        // chart bars.
        rvTemplate.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        templateRecyclerAdapter = new HomeTemplateRecyclerAdapter(getActivity());
        rvTemplate.setAdapter(templateRecyclerAdapter);
        volumePresenter = new HomeSalesVolumePresenter(this);
        // First load with the default codes, user "1" and date "3".
        volumePresenter.getHomeSalesVolume(getContext(), user_type, date_type, GetRd3KeyUtil.getRd3Key(getActivity()));
        // Pickers are built last; until they exist, the null checks in onViewClicked make taps do
        // nothing.
        setUserTypePickerView();
        setDateTypePickerView();
    }

    @OnClick({R.id.tv_user_type, R.id.tv_date_type})
    public void onViewClicked(View view) {
        // Each label opens its own picker; the new code is applied in that picker's select
        // listener, not here.
        switch (view.getId()) {
            case R.id.tv_date_type:
                if (dateTypePickerView != null) {
                    dateTypePickerView.show();
                }
                break;
            case R.id.tv_user_type:
                if (userTypePickerView != null) {
                    userTypePickerView.show();
                }
                break;
        }
    }

    private void setUserTypePickerView() {
        // Position in this list matters: the listener maps the chosen text back to a code.
        final List payList = new ArrayList();
        payList.add("线下客户");
        payList.add("商城客户");
        userTypePickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Only the first entry gives "1"; any other choice gives "2".
                if ("线下客户".equals(payList.get(options1))) {
                    user_type = "1";
                } else {
                    user_type = "2";
                }
                // The label shows the chosen text, and the data is fetched again at once with the
                // new code.
                tvUserType.setText("" + payList.get(options1));
                if (volumePresenter != null) {
                    volumePresenter.getHomeSalesVolume(getActivity(), user_type, date_type, GetRd3KeyUtil.getRd3Key(getActivity()));
                }
            }
        }).build();
        userTypePickerView.setPicker(payList);
    }

    private void setDateTypePickerView() {
        final List payList = new ArrayList();
        payList.add("今天");
        payList.add("本周");
        payList.add("本月");
        payList.add("本年度");
        dateTypePickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Matches the chosen text in list order; for example, picking index 1 sets
                // date_type to "2", and anything that is not one of the first three gives "4".
                if ("今天".equals(payList.get(options1))) {
                    date_type = "1";
                } else if ("本周".equals(payList.get(options1))) {
                    date_type = "2";
                } else if ("本月".equals(payList.get(options1))) {
                    date_type = "3";
                } else {
                    date_type = "4";
                }
                tvDateType.setText("" + payList.get(options1));
                if (volumePresenter != null) {
                    volumePresenter.getHomeSalesVolume(getActivity(), user_type, date_type, GetRd3KeyUtil.getRd3Key(getActivity()));
                }
            }
        }).build();
        dateTypePickerView.setPicker(payList);
    }

    private void initBarChart() {
        mChart.setOnChartValueSelectedListener(this);
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);
        mChart.getDescription().setEnabled(false);
        // if more than 60 entries are displayed in the chart, no values will be
        // drawn
        mChart.setMaxVisibleValueCount(60);
        // scaling can now only be done on x- and y-axis separately
        mChart.setPinchZoom(false);
        mChart.setDrawGridBackground(false);
        mChart.setScaleEnabled(false);
        mChart.getDescription().setEnabled(false);
        // The same formatter instance is handed to the marker view below, so marker text matches
        // the axis labels.
        XAxisValueFormatter xAxisFormatter = new XAxisValueFormatter();
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        // A granularity of 1 keeps one label per whole x value, which matches bars placed at
        // indices 0, 1, 2 and so on.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(xAxisFormatter);

        MyAxisValueFormatter custom = new MyAxisValueFormatter();
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setLabelCount(8, false);
        leftAxis.setValueFormatter(custom);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // The axis starts at zero and leaves 15 percent headroom above the tallest bar for the
        // values drawn above the bars.
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f);
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.SQUARE);
        l.setFormSize(9f);
        l.setTextSize(11f);
        l.setXEntrySpace(4f);
        XYMarkerView mv = new XYMarkerView(getActivity(), xAxisFormatter);
        mv.setChartView(mChart); // For bounds control
        mChart.setMarker(mv); // Set the marker to the chart
        Description desc = new Description();
        desc.setText("");
        mChart.setDescription(desc);
        mChart.setLogEnabled(false);
    }

    /**
     * Builds one bar per item, with x set to its list index and height set to order_amount parsed
     * with Float.parseFloat. An amount that does not parse throws NumberFormatException and stops
     * the update partway.
     */
    private void setBarChartData(List<HomeSalesVolumeItemBean> mList) {
        ArrayList<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            float val = Float.parseFloat(mList.get(i).order_amount);
            entries.add(new BarEntry(i, val, null));
        }
        BarDataSet set;
        // This branch keeps the existing set's styling and swaps only its values. onSuccess calls
        // mChart.clear() just before this, which drops the chart data, so from that path the else
        // branch builds a new set.
        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
            set = (BarDataSet) mChart.getData().getDataSetByIndex(0);
            set.setValues(entries);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            set = new BarDataSet(entries, "");
            set.setDrawIcons(false);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            //颜色
            set.setColors(
                    Color.parseColor("#8BD8FF"),
                    Color.parseColor("#28B6FF"),
                    Color.parseColor("#1768E4"),
                    Color.parseColor("#381BB4"),
                    Color.parseColor("#6E28C6"),
                    Color.parseColor("#177BE4"),
                    Color.parseColor("#177BE4"),
                    Color.parseColor("#177BE4"),
                    Color.parseColor("#177BE4"),
                    Color.parseColor("#177BE4")
            );
            // Each bar spans 0.3 of one x unit, leaving gaps between bars; setFitBars pads the x
            // range so the first and last bars are drawn in full.
            data.setBarWidth(0.3f);
            mChart.setData(data);
            mChart.setFitBars(true);
            mChart.invalidate();
        }
        mChart.getDescription().setEnabled(false);
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        // The grow-in animation replays on every data load.
        mChart.animateY(1500);
    }

    @Override
    public void onFail() {
        // Only the refresh indicator stops; the labels, list and chart keep their previous
        // contents.
        finishRefresh();
    }

    @Override
    public void onSuccess(HomeSalesVolumeBean salesVolumeBean) {
        // The indicator is stopped before any guard, so it stops even when the response is
        // discarded.
        finishRefresh();
        // A null tvBenqiXse means the views were unbound, and it stands in for every bound view
        // used below.
        if (salesVolumeBean == null || tvBenqiXse == null) {
            return;
        }
        // Any other result code leaves the screen unchanged.
        if (salesVolumeBean.code == Constants.RESULT_CODE_SUCCESS) {
            if (salesVolumeBean.data == null) {
                return;
            }
            if (templateRecyclerAdapter == null) {
                return;
            }
            if (salesVolumeBean.data.list == null) {
                return;
            }
            // Amounts are shown as received, prefixed with a currency sign and with no number
            // formatting.
            tvBenqiXse.setText("¥" + salesVolumeBean.data.list.volume_amount);
            tvShangqiXse.setText("¥" + salesVolumeBean.data.list.prev_volume_amount);
            // A non-empty return_list replaces both the adapter contents and the bars; a null or
            // empty list clears both and hides the chart.
            if (salesVolumeBean.data.list.return_list != null && salesVolumeBean.data.list.return_list.size() != 0) {
                mChart.setVisibility(View.VISIBLE);
                mChart.clear();
                templateRecyclerAdapter.clear();
                templateRecyclerAdapter.addAllData(salesVolumeBean.data.list.return_list);
                setBarChartData(salesVolumeBean.data.list.return_list);
            } else {
                mChart.clear();
                mChart.setVisibility(View.GONE);
                templateRecyclerAdapter.clear();
            }
        }
    }

    /**
     * refresh is nulled by unbind, so a response arriving after onDestroyView skips this step. The
     * view updates in onSuccess are skipped the same way when a bound view is null.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound field, so presenter callbacks that arrive later return early
        // through the null checks in onSuccess and finishRefresh.
        unbinder.unbind();
    }
}
