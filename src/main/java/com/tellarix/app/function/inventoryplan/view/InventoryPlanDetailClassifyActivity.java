/*
 * Shows the details of one inventory plan: a header with the plan's fields, an optional
 * storage-area or category list, the plan's goods in a RecyclerView, and any linked counting
 * orders. initEventAndData reads the plan id from the intent, builds the adapters and the header,
 * then asks InventoryPlanDetailPresenter for the data. The reply is rendered in onSuccess. The
 * continue button passes the id in an intent to the verification screen, and it passes the goods
 * rows through a static field on Constants.
 */
package com.tellarix.app.function.inventoryplan.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.MyListView;
import com.tellarix.app.customview.layout.AutoFlowLayout;
import com.tellarix.app.function.inventoryplan.adapter.InventoryPlanDetailClassifyAdapter;
import com.tellarix.app.function.inventoryplan.adapter.InventoryPlanDetailDanJuAdapter;
import com.tellarix.app.function.inventoryplan.adapter.InventoryPlanGoodsDetailRecyclerAdapter;
import com.tellarix.app.function.inventoryplan.bean.InventoryPlanDetailBean;
import com.tellarix.app.function.inventoryplan.bean.InventoryPlanDetailGoodsBean;
import com.tellarix.app.function.inventoryplan.bean.InventoryPlanDetailOfflineOrderBean;
import com.tellarix.app.function.inventoryplan.model.IInventoryPlanDetailModel;
import com.tellarix.app.function.inventoryplan.presenter.InventoryPlanDetailPresenter;
import com.tellarix.app.intentmanager.IntentManager;

import java.util.ArrayList;
import java.util.List;

public class InventoryPlanDetailClassifyActivity extends BaseTitleActivity implements IInventoryPlanDetailModel {
    @BindView(R.id.mlv_goods)
    RecyclerView xrvContent;
    @BindView(R.id.tv_jxpd)
    TextView tvJxpd;
    /**
     * Created in initEventAndData rather than in createPresenter, which is left empty.
     */
    private InventoryPlanDetailPresenter detailPresenter;
    /**
     * Plan id taken from the intent extra "id". It is forwarded unchanged to the detail request
     * and to the verification screen.
     */
    private String id;

    MyListView mlvPandiandanju;
    MyListView mlvClassify;

    LinearLayout llPandiandanju;
    AutoFlowLayout fl_kuqu;
    TextView type_title;
    LinearLayout llGoods;
    LinearLayout llClassfiy;
    TextView tvGly;
    TextView tvPdlx;
    TextView tvPdck;
    TextView tvPdwcsj;
    TextView tvPdkssj;
    TextView tvPddh;
    TextView tvZt;

    private InventoryPlanGoodsDetailRecyclerAdapter goodsDetailRecyclerAdapter;
    private InventoryPlanDetailDanJuAdapter danJuAdapter;
    private InventoryPlanDetailClassifyAdapter detailClassifyAdapter;
    /**
     * Backing list shared with goodsDetailRecyclerAdapter. onSuccess appends rows to it and then
     * notifies the adapter.
     */
    List<InventoryPlanDetailGoodsBean> goods_list = new ArrayList<>();

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_inventoryplan_classify_detail;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        setTitle("盘点计划单详情");
        id = getIntent().getStringExtra("id");
        // The header and the adapters must exist before the request is sent, because onSuccess
        // writes into them.
        setAdapter();
        detailPresenter = new InventoryPlanDetailPresenter(this);
        // The presenter is given this activity as its IInventoryPlanDetailModel, plus the key that
        // GetRd3KeyUtil returns for this context.
        detailPresenter.getInventoryPlanDetailInfo(this, id, GetRd3KeyUtil.getRd3Key(this));

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    private void setAdapter() {
        goodsDetailRecyclerAdapter = new InventoryPlanGoodsDetailRecyclerAdapter(this, goods_list);
        // The plan summary, the status, the type lists and the counting orders all sit in this
        // header, so they scroll together with the goods rows.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_inventoryplan_detail_title, null);
        goodsDetailRecyclerAdapter.addHeaderView(headerView);
        xrvContent.setAdapter(goodsDetailRecyclerAdapter);
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        // These ids are searched within headerView, whose own hierarchy holds them.
        mlvPandiandanju = headerView.findViewById(R.id.mlv_pandiandanju);
        llPandiandanju = headerView.findViewById(R.id.ll_pandiandanju);
        fl_kuqu = headerView.findViewById(R.id.fl_kuqu);
        type_title = headerView.findViewById(R.id.type_title);
        llGoods = headerView.findViewById(R.id.ll_goods);
        llClassfiy = headerView.findViewById(R.id.ll_classfiy);
        mlvClassify = headerView.findViewById(R.id.mlv_classify);
        tvGly = headerView.findViewById(R.id.tv_gly);
        tvPdlx = headerView.findViewById(R.id.tv_pdlx);
        tvPdck = headerView.findViewById(R.id.tv_pdck);
        tvPdwcsj = headerView.findViewById(R.id.tv_pdwcsj);
        tvPdkssj = headerView.findViewById(R.id.tv_pdkssj);
        tvPddh = headerView.findViewById(R.id.tv_pddh);
        tvZt = headerView.findViewById(R.id.tv_zt);

        danJuAdapter = new InventoryPlanDetailDanJuAdapter(this);
        mlvPandiandanju.setAdapter(danJuAdapter);


        detailClassifyAdapter = new InventoryPlanDetailClassifyAdapter(this);
        mlvClassify.setAdapter(detailClassifyAdapter);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void onSuccess(InventoryPlanDetailBean inventoryPlanDetailBean) {
        // A null reply, or a code other than Constants.RESULT_CODE_SUCCESS, leaves the screen as
        // setAdapter built it.
        if (inventoryPlanDetailBean == null) {
            return;
        }
        if (inventoryPlanDetailBean.code == Constants.RESULT_CODE_SUCCESS) {
            if (inventoryPlanDetailBean.data == null || inventoryPlanDetailBean.data.data == null) {
                return;
            }
            // Order type "5" lists storage-area names in fl_kuqu and hides the category list. Type
            // "2" fills the category list instead. Any other type leaves llClassfiy as the layout
            // defines it.
            if ("5".equals(inventoryPlanDetailBean.data.data.order_type)) {
                type_title.setText("库区信息");
                llClassfiy.setVisibility(View.VISIBLE);
                mlvClassify.setVisibility(View.GONE);
                setKuqu(inventoryPlanDetailBean.data.data.offline_inventory_schedule_storage);
            }
            if ("2".equals(inventoryPlanDetailBean.data.data.order_type)) {
                type_title.setText("分类信息");
                llClassfiy.setVisibility(View.VISIBLE);
                detailClassifyAdapter.addAll(inventoryPlanDetailBean.data.data.inventory_schedule_category);
            }

            // Statuses "0", "1" and "2" each get their own text and color. Every other value, null
            // included, is shown as finished and also hides the continue button tvJxpd.
            if ("0".equals(inventoryPlanDetailBean.data.data.schedule_status)) {
                tvZt.setText("未开始");
                tvZt.setTextColor(getResources().getColor(R.color.color_1777e4));
            } else if ("1".equals(inventoryPlanDetailBean.data.data.schedule_status)) {
                tvZt.setText("盘点中");
                tvZt.setTextColor(getResources().getColor(R.color.color_ff4500));
            } else if ("2".equals(inventoryPlanDetailBean.data.data.schedule_status)) {
                tvZt.setText("盈亏处理中");
                tvZt.setTextColor(getResources().getColor(R.color.color_f65d00));
            } else {
                tvZt.setText("盘点完成");
                tvZt.setTextColor(getResources().getColor(R.color.color_1EA50E));
                tvJxpd.setVisibility(View.GONE);
            }
            // Concatenating with "" turns each field into a String before it is passed to setText.
            tvPddh.setText("" + inventoryPlanDetailBean.data.data.order_sn);
            tvPdkssj.setText("" + inventoryPlanDetailBean.data.data.start_time);
            tvPdwcsj.setText("" + inventoryPlanDetailBean.data.data.end_time);
            tvPdck.setText("" + inventoryPlanDetailBean.data.data.warehouse_name);
            // Types "1" and "4" both show the by-goods label. Any type not listed here, null
            // included, falls through to the scan label.
            if ("1".equals(inventoryPlanDetailBean.data.data.order_type) || "4".equals(inventoryPlanDetailBean.data.data.order_type)) {
                tvPdlx.setText("按商品");
            } else if ("2".equals(inventoryPlanDetailBean.data.data.order_type)) {
                tvPdlx.setText("按分类");
            } else if ("3".equals(inventoryPlanDetailBean.data.data.order_type)) {
                tvPdlx.setText("销售单");
            } else if ("5".equals(inventoryPlanDetailBean.data.data.order_type)) {
                tvPdlx.setText("按库区");
            } else {
                tvPdlx.setText("扫码盘库");
            }
            tvGly.setText("" + inventoryPlanDetailBean.data.data.inventory_user_name);

            // Rows are appended to the shared list, so each successful reply adds to what is
            // already shown.
            goods_list.addAll(inventoryPlanDetailBean.data.data.goods_list);
            goodsDetailRecyclerAdapter.notifyDataSetChanged();
            // The counting-order section becomes visible only when the reply carries at least one
            // order.
            if (inventoryPlanDetailBean.data.data.offline_inventory_order != null && inventoryPlanDetailBean.data.data.offline_inventory_order.size() > 0) {
                llPandiandanju.setVisibility(View.VISIBLE);
                danJuAdapter.addAll(inventoryPlanDetailBean.data.data.offline_inventory_order);
            }
        }
    }

    /**
     * Rebuilds fl_kuqu from scratch. removeAllViews runs first so that a repeat call does not
     * stack duplicates. Then one item is inflated per storage area, showing its storage_area_name
     * with the item's background removed.
     */
    private void setKuqu(List<InventoryPlanDetailOfflineOrderBean> queryBeans) {
        fl_kuqu.removeAllViews();
        for (int i = 0; i < queryBeans.size(); i++) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_home_warhouse_item, null);
            TextView item = (TextView) inflate.findViewById(R.id.tv_item);
            item.setText(queryBeans.get(i).storage_area_name);
            item.setBackground(null);
            fl_kuqu.addView(inflate);
        }
    }

    @OnClick({R.id.tv_jxpd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jxpd:
                Intent intent = new Intent();
                intent.putExtra("id", id);
                // The rows are handed over through this static field, not through the intent. The
                // field holds the adapter's data as it stood at the moment of this click.
                Constants.inventoryPlanDetailGoodsBeans = goodsDetailRecyclerAdapter.getData();
                IntentManager.inventoryVerificationActivity(InventoryPlanDetailClassifyActivity.this, intent);
                break;
        }
    }
}
