/*
 * Shows a list of eleven home-panel sections, each with an on/off switch, loaded from and saved
 * back through SaleDataPresenter. At startup, initEventAndData calls setAdapter, which calls
 * getCustomerPanel; that method builds the presenter and requests the current panel. The
 * IndexSaleDataBean callback turns each "1" flag into a checked row. Tapping a row flips its flag
 * in place. The right-hand title text then maps each row name back to its bean field as "1" or "0"
 * and sends the result as JSON. A successful save posts an event, shows a toast and closes the
 * screen.
 */
package com.tellarix.app.homenew;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.homenew.bean.IndexMenuListBean;
import com.tellarix.app.homenew.bean.IndexSaleDataBean;
import com.tellarix.app.homenew.bean.MaoLiDetailsBean;
import com.tellarix.app.homenew.bean.SaleDataDetailsBean;
import com.tellarix.app.homenew.model.SaleDataModel;
import com.tellarix.app.homenew.presenter.SaleDataPresenter;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.ListItemDecoration;
import com.tellarix.app.util.json.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomKanbanActivity extends BaseTitleActivity {
    @BindView(R.id.kanban_list)
    RecyclerView kanban_list;
    private KanBanAdapter adapter;
    /**
     * The presenter is created in getCustomerPanel rather than createPresenter, and it serves both
     * the load and the save.
     */
    private SaleDataPresenter presenter;

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void initEventAndData() {
        setTitle("自定义看板");
        // setAdapter also builds the presenter through getCustomerPanel, so it exists before any
        // save tap can be handled.
        setAdapter();
        mTvRight.setText("保存");
        mTvRight.setVisibility(View.VISIBLE);
        setSaveClick();
    }

    private void setSaveClick() {
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each save starts from a new bean, and only the fields whose row name matches a
                // case below are filled in.
                IndexSaleDataBean.DataBean dataBean = new IndexSaleDataBean.DataBean();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    // Matching is by row name, so these labels must equal the ones used in
                    // onSuccess exactly; for example, a checked row named "线下客户" sets customer to
                    // "1", and an unchecked one sets it to "0".
                    switch (adapter.getData().get(i).name) {
                        case "经营数据":
                            dataBean.business_data = adapter.getData().get(i).isCheck ? "1" : "0";
                            break;
                        case "销售排行":
                            dataBean.sale_rank = adapter.getData().get(i).isCheck ? "1" : "0";
                            break;
                        case "资金信息":
                            dataBean.fund_info = adapter.getData().get(i).isCheck ? "1" : "0";
                            break;
                        case "客户资产":
                            dataBean.customer_property = adapter.getData().get(i).isCheck ? "1" : "0";
                            break;
                        case "业绩目标":
                            dataBean.business_target = adapter.getData().get(i).isCheck ? "1" : "0";
                            break;
                        case "线下客户":
                            dataBean.customer = adapter.getData().get(i).isCheck ? "1" : "0";
                            break;
                        case "采购":
                            dataBean.procure = adapter.getData().get(i).isCheck ? "1" : "0";
                            break;
                        case "拣货":
                            dataBean.pick = adapter.getData().get(i).isCheck ? "1" : "0";
                            break;
                        case "滞销":
                            dataBean.unsalable = adapter.getData().get(i).isCheck ? "1" : "0";
                            break;
                        case "仓库":
                            dataBean.warehouse = adapter.getData().get(i).isCheck ? "1" : "0";
                            break;
                        case "毛利润排行":
                            dataBean.gross_profit = adapter.getData().get(i).isCheck ? "1" : "0";
                            break;
                    }
                }
                // Sends the bean as a JSON string, together with the rd3 key. The reply arrives at
                // onSuccess(CommonSuccessBean) below.
                presenter.save_custom_panel(mContext, JsonUtil.getJSONObjectToBean(dataBean).toString(), GetRd3KeyUtil.getRd3Key(mContext));
            }
        });
    }

    private void setAdapter() {
        // The list starts empty and is filled only when the load request returns.
        adapter = new KanBanAdapter(new ArrayList<>());
        kanban_list.setLayoutManager(new LinearLayoutManager(this));
        kanban_list.setAdapter(adapter);
        // Adds a 0.3dp divider between rows, converted to pixels for this screen's density.
        kanban_list.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 0.3f), R.color.color_E));
        // The request is sent only after the adapter is attached, so the callback always has a
        // list to append to.
        getCustomerPanel();
    }

    private void getCustomerPanel() {
        presenter = new SaleDataPresenter(new SaleDataModel() {
            @Override
            public void onSuccess(IndexSaleDataBean dataBean) {
                // The constant goes first in each check, so a null flag yields an unchecked row
                // instead of an exception. The rows appear in the order of these calls, which
                // differs from the switch order; that is harmless because saving matches rows by
                // name. addData appends, so a second successful load would list every section
                // twice.
                adapter.addData(new IndexMenuListBean("经营数据", "1".equals(dataBean.data.business_data)));
                adapter.addData(new IndexMenuListBean("线下客户", "1".equals(dataBean.data.customer)));
                adapter.addData(new IndexMenuListBean("业绩目标", "1".equals(dataBean.data.business_target)));
                adapter.addData(new IndexMenuListBean("资金信息", "1".equals(dataBean.data.fund_info)));
                adapter.addData(new IndexMenuListBean("仓库", "1".equals(dataBean.data.warehouse)));
                adapter.addData(new IndexMenuListBean("拣货", "1".equals(dataBean.data.pick)));
                adapter.addData(new IndexMenuListBean("采购", "1".equals(dataBean.data.procure)));
                adapter.addData(new IndexMenuListBean("滞销", "1".equals(dataBean.data.unsalable)));
                adapter.addData(new IndexMenuListBean("客户资产", "1".equals(dataBean.data.customer_property)));
                adapter.addData(new IndexMenuListBean("销售排行", "1".equals(dataBean.data.sale_rank)));
                adapter.addData(new IndexMenuListBean("毛利润排行", "1".equals(dataBean.data.gross_profit)));
            }

            @Override
            public void onSuccess(SaleDataDetailsBean dataBean) {

            }

            @Override
            public void onUnRedSuccess(CommonSuccessBean dataBean) {

            }

            @Override
            public void onSuccess(MaoLiDetailsBean dataBean) {

            }

            // This is the save response; the load response comes through the IndexSaleDataBean
            // overload above.
            @Override
            public void onSuccess(CommonSuccessBean dataBean) {
                // The screen finishes only in this callback, so it stays open unless the save
                // succeeds.
                EventBusUtils.post(new IndexMenuListBean());
                showToast("保存成功");
                finish();
            }
        });
        presenter.get_custom_panel(mContext, GetRd3KeyUtil.getRd3Key(mContext));
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * Left empty because the presenter is built in getCustomerPanel instead.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_customer_kanban;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    /**
     * Binds each IndexMenuListBean to a row showing its name and a switch icon that reflects
     * isCheck.
     */
    public class KanBanAdapter extends BaseQuickAdapter<IndexMenuListBean, BaseViewHolder> {

        public KanBanAdapter(List<IndexMenuListBean> data) {
            super(R.layout.item_kanban_layout, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final IndexMenuListBean item) {
            helper.setText(R.id.menu_name, item.name);
            ImageView iv_switch_check = helper.getView(R.id.iv_switch_check);
            if (item.isCheck) {
                iv_switch_check.setImageResource(R.drawable.icon_classify_check_s);
            } else {
                iv_switch_check.setImageResource(R.drawable.icon_classify_check);
            }

            // The listener is set again on every bind and captures the current item, so a recycled
            // holder always toggles the row it is showing.
            helper.setOnClickListener(R.id.card_layout, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flipping the flag on the item in the adapter's own list is what the save
                    // handler later reads. Calling notifyDataSetChanged redraws the rows, so the
                    // icon updates.
                    item.isCheck = !item.isCheck;
                    notifyDataSetChanged();
                }
            });

        }
    }
}
