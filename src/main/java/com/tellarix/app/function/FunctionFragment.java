/*
 * Shows a two-pane catalogue of categories, with categories on the left and the children of the
 * selected category on the right. A presenter fetches the data using the key from GetRd3KeyUtil.
 * onSuccess keeps only entries whose is_show is "1" and rebuilds both adapters. It picks the
 * right-hand items from the category at the static mPosition. Tapping a left row updates mPosition
 * and refills the right pane. Pull-to-refresh re-runs the fetch, and so does becoming visible
 * while nothing is loaded. Each onResume clears the shared selection lists in Constants and two
 * cached order entries in SPUtils.
 */
package com.tellarix.app.function;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.tellarix.app.R;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.adapter.FunctionLeftAdapter;
import com.tellarix.app.function.adapter.FunctionRightAdapter;
import com.tellarix.app.function.bean.FunctionBean;
import com.tellarix.app.function.model.IFunctionModel;
import com.tellarix.app.function.presenter.FunctionActionPresenter;
import com.tellarix.app.retrofit2RxJava.http.OkHttpClientHelper;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.SPUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.List;

public class FunctionFragment extends Fragment implements IFunctionModel {

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.gv_right)
    ListView gvRight;
    @BindView(R.id.function_layout)
    LinearLayout function_layout;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.no_rule_layout)
    LinearLayout no_rule_layout;

    private FunctionLeftAdapter leftAdapter;
    private FunctionRightAdapter rightAdapter;
    private FunctionActionPresenter actionPresenter;
    /**
     * Static, so the last tapped category index belongs to the class rather than to one instance
     * and outlives the view; onSuccess reads it to decide which category's children to show after
     * a reload.
     */
    public static int mPosition;

    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    /**
     * Mirrors the visible categories added to leftAdapter; setUserVisibleHint uses its emptiness
     * to decide whether a fetch is still needed.
     */
    private List<FunctionBean.DataBean> dataBeen = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_function, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Must run after bind, because ininData uses every bound view.
        ininData();
        return view;
    }

    private void ininData() {
        // Top padding is the status-bar height plus 8dp in pixels, so the content starts below the
        // status bar.
        function_layout.setPadding(0, ImmersionBar.getStatusBarHeight(getActivity()) + DisplayUtil.dip2px(getContext(), 8.0F), 0, 0);

        // The refresh listener set up here null-checks actionPresenter, because the presenter is
        // only created further down.
        setFresh();

        leftAdapter = new FunctionLeftAdapter(getActivity());
        listview.setAdapter(leftAdapter);

        rightAdapter = new FunctionRightAdapter(getActivity());
        gvRight.setAdapter(rightAdapter);


        actionPresenter = new FunctionActionPresenter(this);
        // Both adapters are created above before this request, because onSuccess uses leftAdapter
        // without a null check.
        actionPresenter.getFunctionActioInfo(getActivity(), GetRd3KeyUtil.getRd3Key(getActivity()));
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stored so that a later reload in onSuccess reselects the same category.
                mPosition = position;
                if (leftAdapter != null) {
                    leftAdapter.notifyDataSetChanged();
                }

                FunctionBean.DataBean item = (FunctionBean.DataBean) parent.getItemAtPosition(position);
                if (item == null) {
                    return;
                }
                // Only a category with a non-empty child list replaces the right-hand items; for a
                // null or empty list the right pane is left as it was.
                if (item.list != null && item.list.size() != 0) {
                    rightAdapter.clear();
                    for (int i = 0; i < item.list.size(); i++) {
                        // Children are shown only when their is_show is exactly "1".
                        if ("1".equals(item.list.get(i).is_show)) {
                            rightAdapter.addData(item.list.get(i));
                        }
                    }
                }
            }
        });
        setCanNotEditAndClick();
    }

    /**
     * 设置刷新
     */
    private void setFresh() {
        SinaRefreshView headerView = new SinaRefreshView(getContext());
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        // Load-more is off, so the empty onLoadMore below is never needed; only pull-down refresh
        // fetches.
        refresh.setEnableLoadmore(false);//是否启用上拉加载功能
        refresh.setEnableRefresh(true);//是否启用下拉刷新功能
        LoadingView loadingView = new LoadingView(getContext());
        refresh.setBottomView(loadingView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                if (actionPresenter != null) {
                    actionPresenter.getFunctionActioInfo(getActivity(), GetRd3KeyUtil.getRd3Key(getActivity()));
                }
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so selections and cached sale/quote order data from other screens
        // are discarded whenever this tab returns.
        Constants.choiceIds.clear();
        Constants.choiceGoods.clear();
        SPUtils.remove(getContext(), Constants.cacheSaleOrderBean);
        SPUtils.remove(getContext(), Constants.baojiaOrderBean);
    }


    /**
     * 停止刷新
     */
    private void finishRefresh() {
        // refresh can be null once the view has been unbound, while a presenter callback may still
        // arrive.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }


    public void setCanNotEditAndClick() {
        // With focus disabled the field never takes input or opens the keyboard; the empty click
        // listener makes taps on it do nothing.
        etContent.setFocusable(false);
        etContent.setFocusableInTouchMode(false);
        etContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after the view is destroyed.
        unbinder.unbind();
    }


    @Override
    public void onSuccess(FunctionBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.data == null) {
            return;
        }
        if (dataBeen == null) {
            dataBeen = new ArrayList<>();
        }
        finishRefresh();

        // Both lists are rebuilt from scratch, so categories whose is_show is not "1" disappear
        // from the left pane and from dataBeen alike.
        dataBeen.clear();
        leftAdapter.clear();
        for (int i = 0; i < bean.data.size(); i++) {
            if ("1".equals(bean.data.get(i).is_show)) {
                leftAdapter.addData(bean.data.get(i));
                dataBeen.add(bean.data.get(i));
            }
        }
        if (rightAdapter == null) {
            return;
        }
        rightAdapter.clear();
        // With no visible categories, the right pane stays cleared and no_rule_layout is shown
        // instead.
        if (leftAdapter.getMlist().size() > 0) {
            // mPosition comes from the last tap, so if a refresh returns fewer visible categories
            // than that index, the selection falls back to the first category.
            if (mPosition >= leftAdapter.getMlist().size()) {
                mPosition = 0;
            }
            // Fills the right pane with the visible children of the selected category; for
            // example, with mPosition 1 and categories [A, B], B's children are shown.
            if (leftAdapter.getMlist().get(mPosition).list != null && leftAdapter.getMlist().get(mPosition).list.size() > 0) {
                FunctionBean.DataBean selected = leftAdapter.getMlist().get(mPosition);
                for (int i = 0; i < selected.list.size(); i++) {
                    if ("1".equals(selected.list.get(i).is_show)) {
                        rightAdapter.addData(selected.list.get(i));
                    }
                }
            }
            no_rule_layout.setVisibility(View.GONE);
        } else {
            no_rule_layout.setVisibility(View.VISIBLE);
        }
    }

    //重新定义函数setUserVisibleHint()
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint can change before onCreateView runs, so the adapter null check below skips the
        // fetch until the view exists.
        super.setUserVisibleHint(isVisibleToUser);
        //判断Fragment是否已经显示出来了
        if (getUserVisibleHint()) {
            if (rightAdapter == null || leftAdapter == null) {
                return;
            }
            // Refetches only when nothing has been loaded yet, so switching back to a populated
            // tab does not reload it.
            if (dataBeen == null || dataBeen.size() == 0) {
                if (actionPresenter != null) {
                    actionPresenter.getFunctionActioInfo(getActivity(), GetRd3KeyUtil.getRd3Key(getActivity()));
                }
            }
        } else {
            OkHttpClientHelper.getInstance().getOkHttpClient().cache();
        }
    }
}
