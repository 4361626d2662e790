/*
 * Shows one stock-count order. initEventAndData reads the "id" extra, sets up the goods list and
 * asks InventoryDetailPresenter for the order, passing this activity as the callback and a key
 * from GetRd3KeyUtil. The reply comes back through onSuccess(InventoryDetailBean), which fills the
 * header views and hands goods_list to the adapter. The @BindView fields must already hold their
 * views when initEventAndData runs, because it uses rvView straight away.
 */
package com.tellarix.app.function.purchase.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.purchase.adapter.InventoryDetailRecyclerAdapter;
import com.tellarix.app.function.purchase.bean.AssemblyDisassemblyDetailsBean;
import com.tellarix.app.function.purchase.bean.InventoryDetailBean;
import com.tellarix.app.function.purchase.bean.InventoryItemBean;
import com.tellarix.app.function.purchase.model.IInventoryDetailModel;
import com.tellarix.app.function.purchase.presenter.InventoryDetailPresenter;
import com.tellarix.app.util.ShapeUtil;

/**
 * 简述 ：盘点详情
 */
public class InventoryDetailActivity extends BaseTitleActivity implements IInventoryDetailModel {

    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    @BindView(R.id.tv_danhao_left)
    TextView tvDanhaoLeft;
    @BindView(R.id.tv_danhao_right)
    TextView tvDanhaoRight;
    @BindView(R.id.tv_leixing)
    TextView tvLeixing;
    @BindView(R.id.tv_pandian_shijian)
    TextView tvPandianShijian;
    @BindView(R.id.tv_guanliyuan)
    TextView tvGuanliyuan;
    @BindView(R.id.business_manager_name)
    TextView business_manager_name;
    @BindView(R.id.department_name)
    TextView department_name;
    @BindView(R.id.remark)
    TextView remark;
    private InventoryItemBean itemBean;
    private InventoryDetailRecyclerAdapter detailRecyclerAdapter;
    /**
     * Order id from the "id" extra; if the extra is absent it is null and is still passed to the
     * presenter as is.
     */
    private String id;
    private InventoryDetailPresenter detailPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_inventory_detail;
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
    protected void initEventAndData() {
        setTitle("盘点单详情");
        //初始化adapter
        id = getIntent().getStringExtra("id");
        // The adapter must exist before the request is sent, since onSuccess calls setType and
        // addAllData on it.
        detailRecyclerAdapter = new InventoryDetailRecyclerAdapter(this);
        //设置布局管理器
        rvView.setLayoutManager(new LinearLayoutManager(this));
        //设置adapter
        rvView.setAdapter(detailRecyclerAdapter);
        rvView.setNestedScrollingEnabled(false);

        // The presenter is made here, not in createPresenter, which is empty; each
        // initEventAndData call sends one detail request.
        detailPresenter = new InventoryDetailPresenter(this);
        detailPresenter.getInventoryDetail(this, id, GetRd3KeyUtil.getRd3Key(this));
    }


    /**
     * Errors reported through the view interface are dropped, so a failed load leaves the screen
     * as laid out.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void onSuccess(InventoryDetailBean bean) {
        // A null reply is ignored without any message.
        if (null == bean) {
            return;
        }
        // Any code other than RESULT_CODE_SUCCESS leaves the views untouched.
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data != null && bean.data.id != null) {
                // order_type "1" gives 盘盈 (surplus) with a blue 入库 (stock-in) badge; any other
                // value, null included, gives 盘亏 (shortage) with an orange 出库 (stock-out) badge.
                // Both badges use a rounded rectangle of radius 42.
                if ("1".equals(bean.data.id.order_type)) {
                    tvLeixing.setText("盘盈");
                    tvState.setText("入库");
                    tvState.setTextColor(getResources().getColor(R.color.color_1777e4));
                    tvState.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_EFF8FD), 42));
                } else {
                    tvLeixing.setText("盘亏");
                    tvState.setText("出库");
                    tvState.setTextColor(getResources().getColor(R.color.color_f65d00));
                    tvState.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_FEF5EE), 42));
                }
                // The same test is repeated so the adapter's type always matches the header label.
                detailRecyclerAdapter.setType("1".equals(bean.data.id.order_type) ? "盘盈" : "盘亏");
                // Appending "" turns a null field into the text "null" instead of passing null to
                // setText.
                tvDanhaoRight.setText(bean.data.id.order_sn + "");
                tvPandianShijian.setText(bean.data.id.order_date + "");
                tvGuanliyuan.setText(bean.data.id.add_user_name + "");
                // These three fields are set without the "" append, so a null value reaches
                // setText as null.
                business_manager_name.setText(bean.data.id.business_manager_name);
                department_name.setText(bean.data.id.department_name);
                remark.setText(bean.data.id.remark);
                detailRecyclerAdapter.addAllData(bean.data.id.goods_list);
            }

        }
    }

    /**
     * Assembly replies are not used by this screen.
     */
    @Override
    public void onSuccess(AssemblyDisassemblyDetailsBean bean) {

    }
}
