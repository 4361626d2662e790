/*
 * Loads the goods of one purchase order through PurchaseSalesReturnPresenter, shows them in a
 * checkable list, and on a tap of tv_qutuihuo packs the checked rows into an Intent. Data flows
 * from the request made in initEventAndData to onSuccess, which replaces the adapter's rows and
 * toggles the empty view. onViewClicked then reads the adapter's checked rows. createPresenter is
 * left empty; the presenter is built inside initEventAndData.
 */
package com.tellarix.app.function.purchase.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.purchase.adapter.PurchaseSalesRecyclerAdapter;
import com.tellarix.app.function.purchase.bean.PurchaseSalesReturnBean;
import com.tellarix.app.function.purchase.model.IPurchaseSalesReturnModel;
import com.tellarix.app.function.purchase.presenter.PurchaseSalesReturnPresenter;
import com.tellarix.app.intentmanager.IntentManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 采购退货：选择采购入库单中的退货商品。Lists the goods of the purchase order passed as "id" and sends
 * the checked rows on to the return-confirm screen, the same way ChoosePurchaseListActivity does.
 */
public class PurchaseSalesReturnActivity extends BaseTitleActivity implements IPurchaseSalesReturnModel {

    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.tv_qutuihuo)
    TextView tvQutuihuo;
    private View emptyView;
    /**
     * Read from the "id" extra. If the caller leaves that extra out it is null, and it is passed
     * on as null to both the request and the next screen.
     */
    private String purchase_order_id;
    private PurchaseSalesReturnPresenter presenter;
    private PurchaseSalesRecyclerAdapter recyclerAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_purchase_sales_return;
    }

    /**
     * Left empty; the presenter is created later in initEventAndData.
     */
    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("选择退货商品");
        purchase_order_id = getIntent().getStringExtra("id");
        emptyView = findViewById(R.id.empty_view);
        // Hidden until a reply arrives, so the empty state does not show while loading.
        emptyView.setVisibility(View.GONE);
        tvQutuihuo.setText("去退货");
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new PurchaseSalesRecyclerAdapter(this);
        xrvContent.setAdapter(recyclerAdapter);
        // Created after the adapter is attached, so recyclerAdapter is already set when onSuccess
        // runs.
        presenter = new PurchaseSalesReturnPresenter(this);
        presenter.getPurchaseSalesReturn(this, purchase_order_id, GetRd3KeyUtil.getRd3Key(this));
    }

    @Override
    public void onSuccess(PurchaseSalesReturnBean bean) {
        // A null bean or a non-success code leaves the list and the empty view as they were, and
        // no message is shown.
        if (bean == null || bean.code != Constants.RESULT_CODE_SUCCESS) {
            return;
        }
        // Clears the old rows before adding, so a repeated reply replaces the list instead of
        // appending to it.
        recyclerAdapter.deleteAllData();
        recyclerAdapter.addAllData(bean.data);
        // Shown only when the adapter ends up with no rows.
        emptyView.setVisibility(recyclerAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Joins the checked rows' wg_id and purchase_goods_id into comma lists, e.g. "3,7,9".
     */
    @OnClick(R.id.tv_qutuihuo)
    public void onViewClicked(View view) {
        List<PurchaseSalesReturnBean.DataBean> checkList = recyclerAdapter.getCheckList();
        // Stops with a toast when nothing is checked. This also keeps the trailing-comma trim
        // below from running on an empty string.
        if (checkList.size() == 0) {
            showToast("请选择退货商品");
            return;
        }
        String wgIds = "";
        String purchase_goods_id = "";
        // The copy is an ArrayList, which is Serializable, so the cast when the list is put in the
        // Intent holds.
        List<PurchaseSalesReturnBean.DataBean> dataBeanList = new ArrayList<>();
        for (int i = 0; i < checkList.size(); i++) {
            dataBeanList.add(checkList.get(i));
            wgIds = wgIds + checkList.get(i).wg_id + ",";
            purchase_goods_id = purchase_goods_id + checkList.get(i).purchase_goods_id + ",";
        }
        // Drops the trailing comma, e.g. "3,7,9," becomes "3,7,9". This works only because at
        // least one row was checked.
        wgIds = wgIds.substring(0, wgIds.length() - 1);
        purchase_goods_id = purchase_goods_id.substring(0, purchase_goods_id.length() - 1);

        Intent intent = new Intent();
        intent.putExtra("ids", wgIds);
        intent.putExtra("purchase_goods_id", purchase_goods_id);
        intent.putExtra("purchase_order_id", purchase_order_id);
        intent.putExtra("type", purchase_order_id);
        // The rows themselves must also be Serializable, or putting the list into the Intent fails
        // when it is marshalled.
        intent.putExtra("dataBean", (Serializable) dataBeanList);
        IntentManager.purchaseReturnConfirmAddOrderActivity(this, intent);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }
}
