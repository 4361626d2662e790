/*
 * Discovery screen with two tabs sharing one layout. The cloud shop tab shows a search entry, a
 * followed-shops entry and a list of shops. The cloud warehouse tab shows a YunCangFragment placed
 * once into fl_yuncang. Switching tabs only changes selection, colours and visibility through
 * showTab, so neither side is rebuilt. The shop list starts empty and fills when the index_yundian
 * result reaches onSuccess(YunDianListBean); the other IndexSearchModel callbacks are empty
 * because no other request is made.
 */
package com.tellarix.app.homenew;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.bean.GoodsListBean;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.purchase.bean.PurchaseRecepitBean;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.homenew.bean.YunCangDetailsBean;
import com.tellarix.app.homenew.bean.YunDianListBean;
import com.tellarix.app.homenew.fragment.YunCangFragment;
import com.tellarix.app.homenew.model.IndexSearchModel;
import com.tellarix.app.homenew.presenter.HomeIndexSearchPresenter;
import com.tellarix.app.mine.bean.OfflineCustomerBean;
import com.tellarix.app.mine.bean.OfflineOrderBean;
import com.tellarix.app.mine.bean.SaleReturnOrderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现: the cloud shops (a search entry, the followed shops and the shops list) and, on the
 * second tab, the cloud warehouse search (YunCangFragment).
 */
public class YundianYuncangActivity extends BaseTitleActivity implements IndexSearchModel {

    /**
     * The tab labels and entry texts are set in code on start.
     */
    private TextView tab_yundian, tab_yuncang, yundian_search, my_collect;
    private RecyclerView xrv_content;
    private View fl_yuncang;
    /**
     * The adapter is kept as a field so onSuccess can replace its data.
     */
    private YunDianAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_yundian_yuncang;
    }

    @Override
    protected void initEventAndData() {
        setTitle("发现");
        tab_yundian = (TextView) findViewById(R.id.tab_yundian);
        tab_yuncang = (TextView) findViewById(R.id.tab_yuncang);
        yundian_search = (TextView) findViewById(R.id.yundian_search);
        my_collect = (TextView) findViewById(R.id.my_collect);
        xrv_content = (RecyclerView) findViewById(R.id.xrv_content);
        fl_yuncang = findViewById(R.id.fl_yuncang);
        tab_yundian.setText("云店");
        tab_yuncang.setText("云仓");
        yundian_search.setText("搜索云店");
        my_collect.setText("我的关注");

        // The fragment is added once here and afterwards only hidden or shown, so its state stays
        // across tab switches.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_yuncang, new YunCangFragment()).commit();
        tab_yundian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(true);
            }
        });
        tab_yuncang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(false);
            }
        });
        // The screen opens on the shop tab. This call has to come after the lookups above, because
        // showTab touches those views.
        showTab(true);

        yundian_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(YunDianSearchActivity.class);
            }
        });
        my_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(MerchantsmycollectActivity.class);
            }
        });

        // The adapter starts with an empty list, so the shop list shows nothing until the request
        // returns.
        adapter = new YunDianAdapter(new ArrayList<YunDianListBean.DataBean>());
        xrv_content.setLayoutManager(new LinearLayoutManager(mContext));
        xrv_content.setAdapter(adapter);
        xrv_content.setNestedScrollingEnabled(false);
        // Blank filters: all industries, nationwide, default order.
        new HomeIndexSearchPresenter(this).index_yundian(mContext, "", "", "", "", "", "", "", 1, GetRd3KeyUtil.getRd3Key(mContext));
    }

    /**
     * 云店 shows the search entry, the followed shops entry and the shops; 云仓 the warehouse search.
     */
    private void showTab(boolean yundian) {
        tab_yundian.setSelected(yundian);
        tab_yuncang.setSelected(!yundian);
        // The selected tab gets themeColor and the other gets c637084. For example, showTab(false)
        // gives 云仓 themeColor and 云店 c637084.
        tab_yundian.setTextColor(getResources().getColor(yundian ? R.color.themeColor : R.color.c637084));
        tab_yuncang.setTextColor(getResources().getColor(yundian ? R.color.c637084 : R.color.themeColor));
        // The three shop views share one visibility, and fl_yuncang gets the opposite, so exactly
        // one tab's content is shown.
        int yundianVisibility = yundian ? View.VISIBLE : View.GONE;
        yundian_search.setVisibility(yundianVisibility);
        my_collect.setVisibility(yundianVisibility);
        xrv_content.setVisibility(yundianVisibility);
        fl_yuncang.setVisibility(yundian ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onSuccess(YunDianListBean bean) {
        // A missing body or list keeps the current shops.
        if (bean == null || bean.data == null) {
            return;
        }
        // Clearing before adding replaces the list rather than appending, so a repeated result
        // does not duplicate shops.
        adapter.getData().clear();
        adapter.addData(bean.data);
        adapter.notifyDataSetChanged();
    }

    /**
     * Binds each shop row: logo, name, and the labelled order count, field, region, description
     * and follower count.
     */
    public class YunDianAdapter extends BaseQuickAdapter<YunDianListBean.DataBean, BaseViewHolder> {
        public YunDianAdapter(List<YunDianListBean.DataBean> data) {
            super(R.layout.item_yundian_list_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, YunDianListBean.DataBean item) {
            // The logo value is appended to a fixed album host base before loading.
            GlideHelper.setImageViewUrl(mContext, ("https://ossalbum.example/" + item.logo_thumb), (ImageView) holder.getView(R.id.iv_goods));
            // Each label is followed by two spaces and then the value, for example "订单  12" for
            // order_num 12.
            holder.setText(R.id.tv_goods_name, item.shop_name)
                    .setText(R.id.order_num, "订单  " + item.order_num)
                    .setText(R.id.seg_name, "领域  " + item.seg_name)
                    .setText(R.id.city_name, "区域  " + item.city_name)
                    .setText(R.id.company_desc, "店铺介绍  " + item.company_desc)
                    .setText(R.id.focus_number, "关注  " + item.focus_number);
            holder.setGone(R.id.is_focus, false);
        }
    }

    @Override
    public void onSuccess(YunCangDetailsBean bean) {

    }

    @Override
    public void onFail() {

    }

    @Override
    public void onSuccess(OfflineCustomerBean bean) {

    }

    @Override
    public void onSuccess(GoodsListBean bean) {

    }

    @Override
    public void onSuccess(PurchaseRecepitBean bean) {

    }

    @Override
    public void onSuccess(OfflineOrderBean bean) {

    }

    @Override
    public void onSuccess(SaleReturnOrderBean bean) {

    }

    @Override
    protected void createPresenter() {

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
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
