/*
 * Shows goods categories as a left list of top-level categories and a right grid of the selected
 * category's children, both filled from InventoryClassifyPresenter. Tapping a child or searching a
 * keyword either returns the choice to the caller with result code 100 (choice mode) or opens the
 * goods list, passing the category or keyword along with the current warehouse and order id. A
 * parallel WarehousePresenter request builds a picker of enabled warehouses, preselects the
 * default one and writes it into the static Constants.GlobalWarehouseId. Confirmed switches to
 * another warehouse ask the server to re-map the ids held in the shared Constants.choiceIds list.
 * Leaving while that list is non-empty needs confirmation.
 */
package com.tellarix.app.function.purchase.view;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tellarix.app.R;
import com.tellarix.app.base.mvp.BindEventBus;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.warehouse.bean.WarehouseBean;
import com.tellarix.app.commodity.warehouse.bean.WarehouseItemBean;
import com.tellarix.app.commodity.warehouse.model.IWarehouseModel;
import com.tellarix.app.commodity.warehouse.presenter.WarehousePresenter;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.SearchEditText;
import com.tellarix.app.customview.gridview.ExpandableGridView;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.function.purchase.adapter.InventClassifyLeftActAdapter;
import com.tellarix.app.function.purchase.bean.AddInventoryInfoBean;
import com.tellarix.app.function.purchase.bean.InventoryClassifyBean;
import com.tellarix.app.function.purchase.model.IInventoryClassifyModel;
import com.tellarix.app.function.purchase.presenter.InventoryClassifyPresenter;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.ClassifyChildTreeBean;
import com.tellarix.app.mine.bean.OfflineSearchGoodsBean;
import com.tellarix.app.mine.model.IOfflineSearchGoodsModel;
import com.tellarix.app.mine.offlineorder.adapter.ClassifyRightGridViewdapter;
import com.tellarix.app.mine.presenter.OfflineSearchGoodsPresenter;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.ListViewClickCenterUtil;
import com.tellarix.app.util.SystemUtil;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class InventoryClassifyActivity extends BaseTitleActivity implements IInventoryClassifyModel, AdapterView.OnItemClickListener, IWarehouseModel {
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.vp_icon)
    ViewPager vpIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.gv_right)
    ExpandableGridView gvRight;
    @BindView(R.id.et_content)
    SearchEditText etContent;
    @BindView(R.id.tv_serach)
    TextView tvSerach;
    @BindView(R.id.tv_dangqian_ck)
    TextView tvDangqianCk;
    @BindView(R.id.tv_qihuan_ck)
    ImageView tvQihuanCk;
    @BindView(R.id.tv_add_shangpin)
    TextView tvAddShangpin;
    Unbinder unbinder;

    private InventClassifyLeftActAdapter leftAdapter;
    private InventoryClassifyPresenter classifyPresenter;
    private ClassifyRightGridViewdapter rightGridViewdapter;
    private WarehousePresenter warehousePresenter;
    private ListViewClickCenterUtil listViewClickCenterUtil;
    /**
     * Defaults to 1, is replaced by the "type" extra, and is forwarded to the goods list only
     * outside choice mode.
     */
    private int type = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_inventory_classify;
    }

    @Override
    protected void createPresenter() {

    }

    /**
     * Static, so it outlives the instance; it is reset to 0 on start and in onDestroy so a new
     * screen does not inherit the previous selection.
     */
    public static int mPosition = 0;
    private OptionsPickerView cangKuPickerView;
    /**
     * Parallel to warehouseBeanList: name i belongs to warehouse i, and the picker index options1
     * reads both lists.
     */
    private List<String> mcangKuList;
    private List<WarehouseItemBean> warehouseBeanList;
    /**
     * Stays null until a warehouse response with at least one enabled warehouse arrives, so
     * earlier grid taps or searches send a null warehouse.
     */
    private String warehouse_id;
    private String warehouse_name;
    private boolean isGoodsChoice = false;//是否商品选择 如果是 返回结果后finish

    private String orderid;
    /**
     * Indexes the filtered lists, not the raw response: for raw [closed A, open default B], B
     * lands at index 0.
     */
    private int defalut_position = 0;//默认仓库

    @Override
    protected void initEventAndData() {
        mPosition = 0;
        isGoodsChoice = getIntent().getBooleanExtra("choice_goods", false);
        type = getIntent().getIntExtra("type", 1);
        orderid = getIntent().getStringExtra("orderid");
        // All three branches set the same title, so type changes nothing on this screen.
        if (type == 4) {
            setTitle("商品分类");
        } else if (type == 1) {
            setTitle("商品分类");
        } else {
            setTitle("商品分类");
        }

        leftAdapter = new InventClassifyLeftActAdapter(this);
        listview.setAdapter(leftAdapter);
        listview.setOnItemClickListener(this);
        listViewClickCenterUtil = new ListViewClickCenterUtil();
        rightGridViewdapter = new ClassifyRightGridViewdapter(this);
        gvRight.setAdapter(rightGridViewdapter);
        gvRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, final int position, long id) {
                // Guards against a double tap starting the next screen twice.
                if (SystemUtil.isFastDoubleClick()) {
                    return;
                }
                final ClassifyChildTreeBean item = (ClassifyChildTreeBean) parent.getItemAtPosition(position);
                Intent intent = new Intent();
                intent.putExtra("cat_id", item.id);
                intent.putExtra("cat_name", item.name);
                intent.putExtra("warehouse_id", warehouse_id);
                intent.putExtra("warehouse_name", warehouse_name);
                intent.putExtra("orderid", orderid);
                // In choice mode the caller reads cat_id, cat_name, warehouse and order id from
                // the result; type is added only when opening the goods list.
                if (isGoodsChoice) {
                    setResult(100, intent);
                    finish();
                } else {
                    intent.putExtra("type", type);
                    IntentManager.inventoryGoodsListActivity(InventoryClassifyActivity.this, intent);
                }

            }
        });

        tvSerach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemUtil.isFastDoubleClick()) return;
                // An empty keyword only shows a toast; nothing is launched.
                if (EditTextUtil.isEditTextEmpty(etContent)) {
                    ToastUtil.shortShow(InventoryClassifyActivity.this, "请输入关键词");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("keyword", EditTextUtil.getTextViewContent(etContent));
                intent.putExtra("warehouse_id", warehouse_id);
                intent.putExtra("warehouse_name", warehouse_name);
                intent.putExtra("orderid", orderid);
                if (isGoodsChoice) {
                    setResult(100, intent);
                    finish();
                } else {
                    intent.putExtra("type", type);
                    IntentManager.inventoryGoodsListActivity(InventoryClassifyActivity.this, intent);
                }
            }
        });
        //分类请求
        classifyPresenter = new InventoryClassifyPresenter(this);
        // The category and warehouse requests run independently, so their responses may arrive in
        // either order without affecting each other.
        classifyPresenter.getClassifyInfo(GetRd3KeyUtil.getRd3Key(this), mContext);

        //仓库请求
        warehousePresenter = new WarehousePresenter(this);
        warehousePresenter.getWarehouseInfo(InventoryClassifyActivity.this, GetRd3KeyUtil.getRd3Key(InventoryClassifyActivity.this));

        tvDangqianCk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDownAnim(tvQihuanCk);
                // The picker exists only after a successful warehouse response has built it;
                // before that the tap plays the arrow animation only.
                if (cangKuPickerView != null) {
                    cangKuPickerView.show();
                }
            }
        });
        // The arrow icon behaves exactly like the warehouse label.
        tvQihuanCk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDownAnim(tvQihuanCk);
                if (cangKuPickerView != null) {
                    cangKuPickerView.show();
                }
            }
        });

        tvAddShangpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the add-commodity screen with an empty intent, whatever the mode.
                IntentManager.commodityAddActivity(InventoryClassifyActivity.this, new Intent());
            }
        });

    }

    /**
     * Recenters the tapped row, records it in mPosition, swaps the grid contents for that
     * category's child_tree and redraws the left rows so they reflect the new mPosition.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (listViewClickCenterUtil != null) {
            listViewClickCenterUtil.changeTextLocation(listview, i);
        }
        mPosition = i;
        final InventoryClassifyBean.DataBean item = (InventoryClassifyBean.DataBean) adapterView.getItemAtPosition(i);
        if (item == null) return;
        tvTitle.setText("" + item.cat_name);
        if (rightGridViewdapter != null) {
            rightGridViewdapter.clear();
            rightGridViewdapter.addAll(item.child_tree);
        }
        if (leftAdapter != null) {
            leftAdapter.notifyDataSetChanged();
        }
    }


    /**
     * addAllData appends the categories; the first one is shown in the title and grid, matching
     * mPosition's starting value of 0.
     */
    @Override
    public void onSuccess(InventoryClassifyBean data) {
        if (data == null) return;
        if (data.code == Constants.RESULT_CODE_SUCCESS) {
            if (data.data == null) return;
            leftAdapter.addAllData(data.data);
            if (data.data.size() > 0) {
                InventoryClassifyBean.DataBean dataBean = data.data.get(0);
                if (dataBean == null) return;
                tvTitle.setText("" + dataBean.cat_name);
                if (rightGridViewdapter != null) {
                    rightGridViewdapter.clear();
                    rightGridViewdapter.addAll(dataBean.child_tree);
                }
            }

        }

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Keeps only warehouses with status "1", appending them to lists that are created only when
     * still null, then builds the picker and applies the default.
     */
    @Override
    public void onSuccess(WarehouseBean data) {

        if (data == null) return;
        if (data.code == Constants.RESULT_CODE_SUCCESS) {
            if (data.data == null) return;
            if (data.data.list == null) return;
            if (mcangKuList == null) {
                mcangKuList = new ArrayList<>();
            }
            if (warehouseBeanList == null) {
                warehouseBeanList = new ArrayList<>();
            }
            for (int i = 0; i < data.data.list.size(); i++) {
                String status = data.data.list.get(i).status;
                if ("1".equals(status)) {//开启
                    warehouseBeanList.add(data.data.list.get(i));
                    mcangKuList.add(data.data.list.get(i).warehouse_name);
                }
            }
            // Scans every enabled warehouse, so when several are marked default the last one wins;
            // with none marked, index 0 is used.
            for (int i = 0; i < warehouseBeanList.size(); i++) {
                if ("1".equals(warehouseBeanList.get(i).is_default)) {//默认仓库
                    defalut_position = i;
                }
            }
            // 条件选择器
            cangKuPickerView = new OptionsPickerBuilder(InventoryClassifyActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(final int options1, int option2, int options3, View v) {
                    // The warehouse_id is turned into a String so it can be compared with
                    // Constants.GlobalWarehouseId.
                    String str = "" + warehouseBeanList.get(options1).warehouse_id;
                    // Picking the warehouse that is already global applies it at once with no
                    // dialog and no goods re-mapping.
                    if (str.equals(Constants.GlobalWarehouseId)) {
                        tvDangqianCk.setText("" + mcangKuList.get(options1));
                        warehouse_id = "" + warehouseBeanList.get(options1).warehouse_id;
                        warehouse_name = "" + warehouseBeanList.get(options1).warehouse_name;
                    } else {
                        // 切换到其他仓库前先确认
                        final SureConfirmDialog dialog = new SureConfirmDialog(InventoryClassifyActivity.this, getString(R.string.choose_warehouse));
                        dialog.setCancel();
                        dialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                tvDangqianCk.setText("" + mcangKuList.get(options1));
                                warehouse_id = "" + warehouseBeanList.get(options1).warehouse_id;
                                warehouse_name = "" + warehouseBeanList.get(options1).warehouse_name;
                                // Re-mapping runs only when the confirmed id differs from the
                                // global one, which is then updated before getNewWg_id reads
                                // warehouse_id.
                                if (!warehouse_id.equals(Constants.GlobalWarehouseId)) {
                                    Constants.GlobalWarehouseId = warehouse_id;
                                    getNewWg_id();//直接更换
                                }
                            }
                        });
                        dialog.show();
                    }
                }

            }).build();
            // Options are the names only; the selected index maps back to warehouseBeanList.
            cangKuPickerView.setPicker(mcangKuList);

            cangKuPickerView.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    // Dismissing the picker, whether by a pick or a cancel, resets the arrow
                    // rotated by showDownAnim.
                    stopDownAnim(tvQihuanCk);
                }
            });

            // With no enabled warehouse the picker is still built but empty, and the label and
            // warehouse fields stay unset.
            if (mcangKuList == null || mcangKuList.size() == 0) return;
            tvDangqianCk.setText("" + mcangKuList.get(defalut_position));
            warehouse_id = "" + warehouseBeanList.get(defalut_position).warehouse_id;
            warehouse_name = "" + warehouseBeanList.get(defalut_position).warehouse_name;
            // Each successful response makes the default warehouse global, replacing whatever
            // another screen had set.
            Constants.GlobalWarehouseId = warehouse_id;
        }
    }

    /**
     * Sends the selected ids to the server for the new warehouse and replaces the selection with
     * the ids the server returns.
     */
    private void getNewWg_id() {
        // The early return on an empty selection also ensures the buffer below holds at least one
        // comma for the trim.
        if (!(Constants.choiceIds.size() > 0)) {
            return;
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < Constants.choiceIds.size(); i++) {
            // Ids [12, 34] become "12,34,", and the substring at the request drops the trailing
            // comma to give "12,34".
            stringBuffer.append(Constants.choiceIds.get(i) + ",");
        }
        // Snapshot taken before the clear so onFail can put the old ids back.
        final List previousIds = new ArrayList(Constants.choiceIds);
        if (Constants.choiceIds != null) {
            // Cleared before the request; if it fails, the earlier selection is restored.
            Constants.choiceIds.clear();
        }


        OfflineSearchGoodsPresenter offlineSearchGoodsPresenter = new OfflineSearchGoodsPresenter(new IOfflineSearchGoodsModel() {
            @Override
            public void onSuccess(OfflineSearchGoodsBean bean) {
                // Keeps only returned goods whose offline_status is "1", in response order and
                // without duplicates.
                Constants.choiceIds.clear();
                for (int i = 0; i < bean.data.list.size(); i++) {
                    String offline_status = bean.data.list.get(i).offline_status;
                    if ("1".equals(offline_status)) {
                        if (!Constants.choiceIds.contains(bean.data.list.get(i).wg_id)) {
                            Constants.choiceIds.add(bean.data.list.get(i).wg_id);
                        }
                    }
                }
            }

            @Override
            public void onFail() {
                Constants.choiceIds.clear();
                Constants.choiceIds.addAll(previousIds);
            }
        });
        // The request carries the trimmed id list and the newly confirmed warehouse_id.
        offlineSearchGoodsPresenter.change_warehouse_goods(mContext, stringBuffer.toString().substring(0, stringBuffer.length() - 1), warehouse_id, GetRd3KeyUtil.getRd3Key(mContext));
    }

    @Override
    public void useNightMode(boolean isNight) {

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
    protected void onDestroy() {
        super.onDestroy();
        // Resets the static selection so the next instance starts at the first category.
        mPosition = 0;
    }

    /**
     * As a sticky subscriber it also receives a matching event posted before it subscribed, and
     * any AddInventoryInfoBean closes this screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(AddInventoryInfoBean cartListBean) {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with a non-empty selection returns false without calling super, so the screen stays
        // open until the dialog's OK finishes it.
        if (keyCode == KeyEvent.KEYCODE_BACK && Constants.choiceIds.size() > 0) {
            final SureConfirmDialog dialog = new SureConfirmDialog(mContext, getString(R.string.back_tips));
            dialog.setOk(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                    dialog.dismiss();
                }
            });
            dialog.show();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onTitleBarClickLeft(View v) {
        // Mirrors the hardware back rule for the title bar's left button; with nothing selected
        // the base class handles the tap.
        if ((Constants.choiceIds.size() > 0)) {
            final SureConfirmDialog dialog = new SureConfirmDialog(mContext, getString(R.string.back_tips));
            dialog.setOk(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            super.onTitleBarClickLeft(v);
        }
    }
}
