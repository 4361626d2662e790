/*
 * Shows a customer-assets screen with two lists: a single-row grid of customer counts by type, and
 * a ranked list of equipment with device and customer counts. initEventAndData first attaches both
 * adapters with empty data. It then creates the presenter with this activity as its callback
 * target and sends two requests. The overloads for IndexCustomerAssetsBean and
 * IndexScutomerDerviceBean refill those adapters and refresh them. Every other callback of the
 * model interface has an empty body.
 */
package com.tellarix.app.homenew;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.homenew.bean.Get_receipt_totalBean;
import com.tellarix.app.homenew.bean.GrossprofitBean;
import com.tellarix.app.homenew.bean.IndexBusinessTargeBean;
import com.tellarix.app.homenew.bean.IndexCustomerAssetsBean;
import com.tellarix.app.homenew.bean.IndexCustomerBean;
import com.tellarix.app.homenew.bean.IndexGoodsListBean;
import com.tellarix.app.homenew.bean.IndexJianHuoBean;
import com.tellarix.app.homenew.bean.IndexMenuListBean;
import com.tellarix.app.homenew.bean.IndexSaleDataBean;
import com.tellarix.app.homenew.bean.IndexSaleRackIngBean;
import com.tellarix.app.homenew.bean.IndexScutomerDerviceBean;
import com.tellarix.app.homenew.bean.IndexWarehouseBean;
import com.tellarix.app.homenew.bean.Merchants_cloud_infoBean;
import com.tellarix.app.homenew.bean.SalePurChaseOrderBean;
import com.tellarix.app.homenew.bean.YunTongUserTypeBean;
import com.tellarix.app.homenew.model.HomeNewlModel;
import com.tellarix.app.homenew.presenter.HomeNewPresenter;
import com.tellarix.app.util.ListItemDecoration;
import com.tellarix.app.util.RecyclerViewMarginDecoration;
import com.tellarix.app.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomerAssetsActivity extends BaseTitleActivity implements HomeNewlModel {

    @BindView(R.id.ofLine_customer_list)
    RecyclerView ofLine_customer_list;

    @BindView(R.id.customer_assets_list)
    RecyclerView customer_assets_list;

    @BindView(R.id.assets_list)
    CardView assets_list;

    @BindView(R.id.drivice_title)
    RelativeLayout drivice_title;

    /**
     * Backing list shared with OfLineAdapter. onSuccess(IndexCustomerAssetsBean) clears and
     * refills this same list in place, so the attached adapter sees the new rows without being
     * replaced.
     */
    private List<IndexMenuListBean> indexCustomerBean = new ArrayList<>();
    private HomeNewPresenter homeNewPresenter;

    @Override
    protected void initEventAndData() {
        setTitle("客户资产");
        setOffLineAdapter();
        setCustomerAssetsAdapter();
        // The presenter is created only after both adapters are attached, because its callbacks
        // read the adapters back from the RecyclerViews. The two requests differ in their first
        // argument, "2" and "1", and share the key from GetRd3KeyUtil. Each result type has its
        // own overload, so the order in which responses arrive does not matter.
        homeNewPresenter = new HomeNewPresenter(this);
        homeNewPresenter.customer_assets_info(mContext, "2", GetRd3KeyUtil.getRd3Key(mContext));
        homeNewPresenter.customer_assets_infoTwo(mContext, "1", GetRd3KeyUtil.getRd3Key(mContext));


        // The drivice_title layout is hidden only when isDustry() returns false; otherwise it
        // keeps its layout visibility.
        if (!isDustry()) {
            drivice_title.setVisibility(View.GONE);
        }
    }


    /**
     * 设置线下客户类型
     */
    private void setOffLineAdapter() {
        // No layout manager is set here, because the grid's span count depends on how many entries
        // the response produces; the callback sets it.
        final OfLineAdapter adapter = new OfLineAdapter(indexCustomerBean);
        ofLine_customer_list.setAdapter(adapter);
        ofLine_customer_list.setNestedScrollingEnabled(false);
    }


    /**
     * 设置客户资产
     */
    private void setCustomerAssetsAdapter() {
        // Starts with an empty list that onSuccess(IndexScutomerDerviceBean) fills. Type 3 is set
        // here and set again in that callback before the data is replaced.
        final RevisionHomeFragment.CustomerAssetsAdapter adapter = new RevisionHomeFragment.CustomerAssetsAdapter(new ArrayList<IndexMenuListBean>());
        customer_assets_list.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setType(3);
        customer_assets_list.setAdapter(adapter);

        customer_assets_list.addItemDecoration(new ListItemDecoration(mContext, 5, R.color.white));
        customer_assets_list.setNestedScrollingEnabled(false);
    }


    @Override
    public void onSuccess(IndexCustomerAssetsBean bean) {
        indexCustomerBean.clear();
        // The stored industry_id defaults to "0". Only the value "1" adds the extra first entry,
        // so the grid has 3 entries in that case and 2 otherwise.
        if ("1".equals(SPUtils.get(mContext, "industry_id", "0").toString())) {
            indexCustomerBean.add(new IndexMenuListBean("配件与维修", bean.data.parts_repair_customer_total + " 家", R.color.index_kh_zs));
        }
        indexCustomerBean.add(new IndexMenuListBean("个体客户", bean.data.person_customer_total + " 家", R.color.index_by_fg));
        indexCustomerBean.add(new IndexMenuListBean("企业客户", bean.data.enterprise_customer_total + " 家", R.color.index_by_xz));
        // The span count equals the entry count, so all entries share one row. With industry_id
        // "1" there are 3 entries and 3 columns; otherwise there are 2 of each.
        ofLine_customer_list.setLayoutManager(new GridLayoutManager(mContext, indexCustomerBean.size()));
        ofLine_customer_list.addItemDecoration(new RecyclerViewMarginDecoration(mContext, indexCustomerBean.size(), 5));
        // The list was changed in place, so a full refresh of the adapter attached in
        // setOffLineAdapter redraws it.
        ofLine_customer_list.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onSuccess(IndexScutomerDerviceBean bean) {
        // The cast relies on setCustomerAssetsAdapter having attached this adapter type. Without
        // an adapter, getAdapter() returns null and setType throws.
        final RevisionHomeFragment.CustomerAssetsAdapter adapter = (RevisionHomeFragment.CustomerAssetsAdapter) customer_assets_list.getAdapter();
        adapter.setType(3);
        // Existing rows are cleared first, so a repeated response replaces the rows instead of
        // appending to them. Each list entry becomes one row holding its name, device number and
        // customer number.
        adapter.getData().clear();
        for (int i = 0; i < bean.data.list.size(); i++) {
            IndexScutomerDerviceBean.DataBean.ListBean dataBean = bean.data.list.get(i);
            adapter.addData(new IndexMenuListBean(dataBean.excavator_name, dataBean.number, dataBean.customer_num));
        }
        adapter.notifyDataSetChanged();

        // The card is shown only when at least one row was added; an empty list hides the whole
        // card.
        if (adapter.getData().size() > 0) {
            assets_list.setVisibility(View.VISIBLE);
        } else {
            assets_list.setVisibility(View.GONE);
        }

    }

    /**
     * This callback and the ones below it have empty bodies, so their results and errors,
     * including showError messages, cause no change on this screen.
     */
    @Override
    public void onSuccess(SalePurChaseOrderBean bean) {

    }

    @Override
    public void onSuccess(Merchants_cloud_infoBean bean) {

    }

    @Override
    public void onSuccess(IndexSaleDataBean bean) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSuccess(IndexJianHuoBean bean) {

    }

    @Override
    public void onSuccess(IndexBusinessTargeBean bean) {

    }

    @Override
    public void onSuccess(IndexSaleRackIngBean bean) {

    }

    @Override
    public void onSuccess(IndexGoodsListBean bean) {

    }

    @Override
    public void onSuccess(GrossprofitBean bean) {

    }

    @Override
    public void onWareHouseError(Throwable onError) {

    }

    @Override
    public void onSuccess(IndexCustomerBean bean) {

    }

    @Override
    public void onCusomerError(Throwable onError) {

    }

    @Override
    public void onSuccess(IndexWarehouseBean bean) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void onSuccess(YunTongUserTypeBean bean) {

    }

    @Override
    public void onSuccess(Get_receipt_totalBean bean) {

    }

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
        return R.layout.activity_customerassets;
    }


    /**
     * Binds each entry's name and count text. It also colours the card from item.color, which is a
     * colour resource id resolved through ContextCompat against mContext.
     */
    public class OfLineAdapter extends BaseQuickAdapter<IndexMenuListBean, BaseViewHolder> {

        public OfLineAdapter(List<IndexMenuListBean> data) {
            super(R.layout.item_index_offline_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, IndexMenuListBean item) {
            CardView item_layout = (CardView) helper.getView(R.id.offline_card_layout);
            helper.setText(R.id.index_tv_name, item.name)
                    .setText(R.id.index_tv_count, item.count);
            item_layout.setCardBackgroundColor(ContextCompat.getColor(mContext, item.color));
        }
    }


    /**
     * The type field selects which section of the row layout is shown. Type 1 shows the category
     * section; any other value, including the default 0 before setType is called, shows the
     * equipment ranking.
     */
    public class CustomerAssetsAdapter extends BaseQuickAdapter<IndexMenuListBean, BaseViewHolder> {
        int type;

        public CustomerAssetsAdapter(List<IndexMenuListBean> data) {
            super(R.layout.item_index_customer_assets_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, IndexMenuListBean item) {

            if (type == 1) {
                helper.setVisible(R.id.leibie, true);
                helper.setVisible(R.id.shebei_zc, false);
                helper.setText(R.id.type_assets, item.name)
                        .setText(R.id.count_assets, item.count);
            } else {
                helper.setVisible(R.id.shebei_zc, true);
                helper.setVisible(R.id.leibie, false);
                helper.setText(R.id.name, item.name)
                        .setText(R.id.rank_amount, "设备数 " + item.count)
                        .setText(R.id.rank_num, "客户数 " + item.customerCount);


                // Rows are recycled, so every branch sets both the badge image and the badge text.
                // Positions 0 to 2 show an image and hide the text. Later rows hide the image and
                // show the position plus one; for example, position 3 shows "4".
                switch (helper.getAdapterPosition()) {
                    case 0:
                        helper.setVisible(R.id.paihang, true);
                        helper.setGone(R.id.paihang_tv, false);
                        helper.setImageResource(R.id.paihang, R.drawable.shouye_jinpai);
                        break;
                    case 1:
                        helper.setVisible(R.id.paihang, true);
                        helper.setGone(R.id.paihang_tv, false);
                        helper.setImageResource(R.id.paihang, R.drawable.shouye_yinpai);
                        break;
                    case 2:
                        helper.setVisible(R.id.paihang, true);
                        helper.setGone(R.id.paihang_tv, false);
                        helper.setImageResource(R.id.paihang, R.drawable.shouye_tongpai);
                        break;
                    default:
                        helper.setVisible(R.id.paihang_tv, true);
                        helper.setGone(R.id.paihang, false);
                        helper.setText(R.id.paihang_tv, helper.getAdapterPosition() + 1 + "");
                        break;

                }

            }

        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
