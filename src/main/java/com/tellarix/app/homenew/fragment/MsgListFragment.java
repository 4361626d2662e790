/*
 * Shows a paged list of push messages for one rule id, loaded through AccountManagementPresenter
 * and drawn by the inner MsgListAdapter. getInstance puts the rule id in the arguments and
 * onCreate reads it back, so the fragment must be built through getInstance. onCreateView wires
 * the list, the refresh header and footer, and the presenter, then asks for page 1.
 * Pull-to-refresh and load-more change the shared page field before each request, and
 * onSuccess(IncomeListBean) or showError reads that same field to decide whether to replace rows,
 * append them or roll the page back. Tapping a row opens a screen chosen by the rule id.
 */
package com.tellarix.app.homenew.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.mvp.BaseView;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.accountmanagement.bean.AccountManagementBean;
import com.tellarix.app.function.accountmanagement.bean.IncomeListBean;
import com.tellarix.app.function.accountmanagement.bean.MerchantsunitBean;
import com.tellarix.app.function.accountmanagement.model.IAccountManagementModel;
import com.tellarix.app.function.accountmanagement.presenter.AccountManagementPresenter;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.offlinecustomer.MemberExamineActivity;
import com.tellarix.app.mine.offlineorder.ManagementinvoicesSubmitActivity;
import com.tellarix.app.util.PhoneUtils;
import com.tellarix.app.util.ToastUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.List;

public class MsgListFragment extends Fragment implements IAccountManagementModel, BaseView {
    private AccountManagementPresenter presenter;

    RecyclerView xrvContent;
    TwinklingRefreshLayout refresh;
    private View emptyView;
    private MsgListAdapter adapter;
    /**
     * Rule id from the arguments; it selects which messages are requested, whether the
     * return_status view is shown, and which screen a tapped row opens ("1" to "6").
     */
    private String push_rule_id;
    /**
     * One-based page number shared by request and response: refresh sets it to 1, load-more raises
     * it before asking, and showError lowers it again.
     */
    int page = 1;

    public static MsgListFragment getInstance(String push_rule_id) {
        MsgListFragment contactsFragment = new MsgListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("push_rule_id", push_rule_id);
        contactsFragment.setArguments(bundle);

        return contactsFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null unless arguments were set, so creating this fragment other than
        // through getInstance throws here.
        push_rule_id = getArguments().getString("push_rule_id");
    }



    @Nullable
    @Override

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.layout_msg_list, container, false);
        initView(inflate);
        return inflate;
    }

    private void initView(View view) {
        xrvContent = view.findViewById(R.id.xrv_content);
        refresh = view.findViewById(R.id.refresh);
        emptyView = view.findViewById(R.id.empty_view);
        // Hidden until a response decides between the empty view and the list.
        emptyView.setVisibility(View.GONE);
        setAdapter();
    }

    private void setAdapter() {
        xrvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MsgListAdapter(new ArrayList<>());
        xrvContent.setAdapter(adapter);
        //设置下拉刷新样式
        SinaRefreshView headerView = new SinaRefreshView(getContext());
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        //设置是否可以加载更多
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        //设置上拉加载样式
        LoadingView bottomView = new LoadingView(getActivity());
        refresh.setBottomView(bottomView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                setReqestPage();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                page++;
                setReqestPage();
            }
        });
        // Created before the first request, because setReqestPage dereferences presenter.
        if (presenter == null) {
            presenter = new AccountManagementPresenter(this);
        }
        setReqestPage();

    }

    private void setReqestPage() {
        // The result comes back through onSuccess(IncomeListBean) or showError, which read page as
        // it is when they run.
        presenter.msg_list(getContext(), push_rule_id, GetRd3KeyUtil.getRd3Key(getActivity()), page);
    }

    public class MsgListAdapter extends BaseQuickAdapter<IncomeListBean.DataBean.ListBean, BaseViewHolder> {

        public MsgListAdapter(List<IncomeListBean.DataBean.ListBean> data) {
            super(R.layout.item_instation_news_list_recycler, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final IncomeListBean.DataBean.ListBean item) {
            helper.setText(R.id.tv_time, item.add_time);
            helper.setText(R.id.tv_content, item.push_msg);
            helper.setText(R.id.order_time, item.order_time);

            LinearLayout partnerNameLayout = helper.getView(R.id.partner_name_layout);
            // Both branches set visibility on every bind because view holders are reused, so a row
            // without a partner must hide a layout that an earlier row may have shown.
            if (TextUtils.isEmpty(item.partner_name)) {
                partnerNameLayout.setVisibility(View.GONE);
                // In BaseViewHolder.setGone the boolean means visible, so false hides the divider
                // and true shows it.
                helper.setGone(R.id.partner_line, false);
            } else {
                partnerNameLayout.setVisibility(View.VISIBLE);
                partnerNameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap passes partner_mobile to PhoneUtils.call.
                        PhoneUtils.call(mContext, item.partner_mobile);
                    }
                });
                helper.setGone(R.id.partner_line, true);
                helper.setText(R.id.partner_name, "关联合伙人：" + item.partner_name + "  " + item.partner_mobile);
            }
            // return_status is visible only when the rule id is "3"; every other id hides it.
            helper.setGone(R.id.return_status, "3".equals(push_rule_id));

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The cast runs on every tap, so the host activity must be a BaseTitleActivity
                    // even for ids that do not use it.
                    BaseTitleActivity activity = (BaseTitleActivity) getActivity();
                    // A switch on a null String throws NullPointerException, so push_rule_id must
                    // be set here. Ids "3" and "6" open the same return-details screen, and any
                    // other id ignores the tap.
                    switch (push_rule_id) {
                        case "1":
                            intent.putExtra("id", item.push_main_id);
                            IntentManager.olineOrdersDetailsActivity(getContext(), intent);
                            break;
                        case "2":
                            bundle.putString("id", item.push_main_id);
                            activity.gotoActivity(ManagementinvoicesSubmitActivity.class, bundle);
                            break;
                        case "3":
                            intent.putExtra("id", item.push_main_id);
                            IntentManager.MallReturnDetailsActivity(getContext(), intent);
                            break;
                        case "4":
                            intent.putExtra("id", item.push_main_id);
                            IntentManager.MallExchangeDetailsActivity(getContext(), intent);
                            break;
                        case "5":
                            bundle.putString("id", item.push_main_id);
                            activity.gotoActivity(MemberExamineActivity.class, bundle);
                            break;
                        case "6":
                            intent.putExtra("id", item.push_main_id);
                            IntentManager.MallReturnDetailsActivity(getContext(), intent);
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }


    @Override
    public void onSuccess(CommonSuccessBean commonSuccessBean) {

    }

    @Override
    public void onSuccess(MerchantsunitBean bean) {

    }

    @Override
    public void onSuccess(IncomeListBean bean) {
        // Spinners stop first, so the early return for an empty later page still leaves the header
        // and footer idle.
        finishRefresh();
        // Page 1 replaces the rows. For page 3 with no items, only the toast shows and the rows
        // and visibility stay as they were.
        if (page == 1) {
            adapter.getData().clear();
        } else {
            if (bean.data.list.size() == 0 && page > 1) {
                ToastUtil.showShortToast("暂无更多数据");
                return;
            }
        }
        adapter.addData(bean.data.list);
        adapter.notifyDataSetChanged();

        // Later pages either return early or add rows, so the empty view can appear only after a
        // page-1 response with no items.
        if (adapter.getData().size() < 1) {
            emptyView.setVisibility(View.VISIBLE);
            xrvContent.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            xrvContent.setVisibility(View.VISIBLE);
        }
    }

    private void finishRefresh() {
        // Skips when the layout has not been bound.
        if (refresh != null) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }

    @Override
    public void onSuccess(AccountManagementBean bean) {

    }

    @Override
    public void showError(String msg) {
        finishRefresh();
        // If page 3 fails, page drops to 2 and the next load-more asks for 3 again. A failed
        // refresh keeps page at 1. The message text is not shown.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
