/*
 * Drives one stock-count plan screen: it loads the plan from the server, shows its header and
 * goods list, and tracks which goods have been counted. dataList backs the adapter, and its items
 * are also split between selectListBean (counted) and noSelectListBean (not yet counted); the two
 * labels show these totals. Counting happens through adapter callbacks, scanner and search events
 * arriving over EventBus, and count-status requests to verificationPresenter. Before such a
 * request the code sets type, mposition and mcount so that onSuccess(ChangeCountBean) can apply
 * the change. Finishing sends every counted row through submitPresenter, and a successful submit
 * returns to the plan list.
 */
package com.tellarix.app.function.inventoryplan.view;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tellarix.app.R;
import com.tellarix.app.base.mvp.BindEventBus;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.CommonSuccessIdBean;
import com.tellarix.app.common.model.ICommonIdModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.dialog.ZhihuCommentPopup;
import com.tellarix.app.function.inventoryplan.adapter.InventoryVerificationGoodsDetailRecyclerAdapter;
import com.tellarix.app.function.inventoryplan.bean.ChangeCountBean;
import com.tellarix.app.function.inventoryplan.bean.InventoryPlanDetailGoodsBean;
import com.tellarix.app.function.inventoryplan.bean.InventoryVerificationBean;
import com.tellarix.app.function.inventoryplan.bean.ScanGoodsListBean;
import com.tellarix.app.function.inventoryplan.model.IInventoryVerificationModel;
import com.tellarix.app.function.inventoryplan.presenter.IInventoryVerificationPresenter;
import com.tellarix.app.function.inventoryplan.presenter.InventoryGoodsSubmitPresenter;
import com.tellarix.app.function.inventoryplan.rbean.RSubmitInventoryBean;
import com.tellarix.app.function.purchase.bean.AddInventoryInfoItemBean;
import com.tellarix.app.function.purchase.bean.GoodsGalleryBean;
import com.tellarix.app.function.purchase.bean.SaoGoodsDetailBean;
import com.tellarix.app.function.purchase.view.SaoMaActivity;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.ClassifyBean;
import com.tellarix.app.mine.bean.GoodsUnitsBean;
import com.tellarix.app.mine.bean.OfflineSearchGoodsItemBean;
import com.tellarix.app.mine.model.IClassifyModel;
import com.tellarix.app.mine.presenter.ClassifyPresenter;
import com.tellarix.app.util.MPermissionHelper;
import com.tellarix.app.util.ShapeUtil;
import com.tellarix.app.util.SystemUtil;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.util.json.JsonUtil;
import com.lxj.xpopup.XPopup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class InventoryVerificationActivity extends BaseTitleActivity implements IInventoryVerificationModel, ICommonIdModel {

    @BindView(R.id.tv_pddh)
    TextView tvPddh;
    @BindView(R.id.tv_pdlx)
    TextView tvPdlx;
    @BindView(R.id.tv_pdkssj)
    TextView tvPdkssj;
    @BindView(R.id.tv_ckmc)
    TextView tvCkmc;
    /**
     * Shows the plan remark; setAdapter makes it non-focusable, so it acts as a read-only field.
     */
    @BindView(R.id.et_pdbz)
    EditText etPdbz;
    @BindView(R.id.mlv_goods)
    RecyclerView mlvGoods;

    /**
     * Label for the uncounted total; tapping it lists noSelectListBean in the popup.
     * onSuccess(InventoryVerificationBean) hides it for order types "1" and "4".
     */
    @BindView(R.id.no_inventory)
    TextView no_inventory;
    @BindView(R.id.yes_inventory)
    TextView yes_inventory;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;

    /**
     * Starts as the intent extra and is replaced by the server's value once the plan loads.
     * Deletion, the goods-list screen and the add-goods request all use it.
     */
    private String schedule_order_id;
    /**
     * Only tested for emptiness, to tell a scan entry (non-empty) from a normal entry, which
     * decides which id loads the plan.
     */
    private String ids;

    /**
     * Becomes true once any item is counted, whether loaded as counted, tapped, scanned or added.
     * In sure() the normal path submits only when this is set and at least one row is counted.
     */
    private boolean isPandian = false;

    private InventoryVerificationGoodsDetailRecyclerAdapter detailRecyclerAdapter;
    private IInventoryVerificationPresenter verificationPresenter;

    /**
     * Parallel to goodsSn_str: both are rebuilt from the plan's goods_list on every load, then
     * given to the adapter and to the scanner screen.
     */
    private List<String> goodsSn = new ArrayList<>();
    private List<String> goodsSn_str = new ArrayList<>();
    List<InventoryPlanDetailGoodsBean> beans = new ArrayList<>();
    /**
     * Filled by onError with goods the server reported as having a stock problem. While it is
     * non-empty, sure() asks for confirmation and submits error_goods_erp_num where it is set.
     */
    List<OfflineSearchGoodsItemBean> offlineSearchGoodsItemBeans = new ArrayList<>();
    /**
     * Handed to the adapter when it is built. onSuccess(InventoryVerificationBean) refills this
     * list in place and then notifies the adapter.
     */
    private List<InventoryPlanDetailGoodsBean> dataList = new ArrayList<>();
    private InventoryGoodsSubmitPresenter submitPresenter;
    /**
     * Saved when a delete is requested, so that onSuccess(CommonSuccessBean) knows which rows to
     * drop from the three lists.
     */
    private String mschedule_goods_id = "";
    /**
     * Counted rows; its size drives the counted label and the leave-confirmation dialogs.
     */
    private List<InventoryPlanDetailGoodsBean> selectListBean = new ArrayList<>();
    private List<InventoryPlanDetailGoodsBean> noSelectListBean = new ArrayList<>();
    /**
     * Plan id used for count-status requests and the final submit. It is first read from the "id"
     * extra on a normal entry, then set from the server's schedule_order_id.
     */
    private String id;
    private MPermissionHelper permissionHelper;
    /**
     * Pending change for onSuccess(ChangeCountBean): type 1 adds one and 2 subtracts one at
     * mposition, 3 sets the value to mcount, and 0 leaves the quantity alone.
     */
    private float mcount;
    private int mposition;
    private int type = 0;
    /**
     * Server plan type. "2" makes the title search button open the popup instead of the goods
     * list, and the value is also passed to the scanner.
     */
    private String order_type;
    private String warehouse_id;
    private String warehouse_name;

    @Override
    protected int getLayout() {
        return R.layout.activity_inventory_verification;
    }

    @Override
    protected void createPresenter() {

    }

    private ZhihuCommentPopup popupView;

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void initEventAndData() {
        setTitle("库存盘点");
        schedule_order_id = getIntent().getStringExtra("schedule_order_id");
        ids = getIntent().getStringExtra("ids");
        verificationPresenter = new IInventoryVerificationPresenter(this);
        // An empty "ids" extra means the screen was not opened from a scan. The plan is then
        // loaded with the "id" extra instead of schedule_order_id.
        if (TextUtils.isEmpty(ids)) {
            //说明不是扫码过来的
            id = getIntent().getStringExtra("id");
            // Copies the shared Constants list only when it exists and has items, so a null shared
            // list does nothing here.
            if (Constants.inventoryPlanDetailGoodsBeans != null && Constants.inventoryPlanDetailGoodsBeans.size() > 0) {
                beans.clear();
                beans.addAll(Constants.inventoryPlanDetailGoodsBeans);
            }
            // The adapter must exist before the load request, because
            // onSuccess(InventoryVerificationBean) notifies it.
            setAdapter();
            verificationPresenter.getInventoryPlanDetailInfo(this, id, GetRd3KeyUtil.getRd3Key(this));
        } else {
            //说明是扫码过来的
            setAdapter();
            verificationPresenter.getInventoryPlanDetailInfo(this, schedule_order_id, GetRd3KeyUtil.getRd3Key(this));

        }

        // Created before any delete callback can fire; sure() still rebuilds it if it is null.
        submitPresenter = new InventoryGoodsSubmitPresenter(this);
        setBg();
        // Loads goods units in the background. Until they arrive danweiPickerView stays null, and
        // choosing a unit does nothing.
        getGoos_unit();
    }

    /**
     * Called only after the plan loads, because the click branch depends on order_type from the
     * server.
     */
    private void setTitleRight() {
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("");
        mTvRight.setBackgroundResource(R.drawable.pandian_search);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For category plans ("2"), the popup searches the rows currently in the adapter.
                if ("2".equals(order_type)) {
                    //按分类
                    if (popupView == null) {
                        popupView = new ZhihuCommentPopup(mContext);
                    }
                    popupView.setListAdapter(detailRecyclerAdapter.getData());
                    popupView.setTitle("搜索商品");
                    XPopup.get(mContext).asCustom(popupView).show();
                } else {
                    // Both branches do the same thing: copy each listed wg_id into a local list
                    // and into the shared Constants.choiceIds, then open the goods list with type
                    // 4. With an empty list both start empty.
                    if (detailRecyclerAdapter.getData().size() < 1) {
                        //说明商品列表为空
                        List<String> list = new ArrayList<>();
                        // choiceIds is cleared first, so it holds only the ids listed right now.
                        // After the next plan load, any id left in it that is not in the list gets
                        // sent to inventory_choose_schedule_goods.
                        Constants.choiceIds.clear();
                        for (int i = 0; i < detailRecyclerAdapter.getData().size(); i++) {
                            list.add(detailRecyclerAdapter.getData().get(i).wg_id);
                            Constants.choiceIds.add(detailRecyclerAdapter.getData().get(i).wg_id);
                        }
                        Intent intent = new Intent();
                        intent.putExtra("type", 4);
                        intent.putExtra("schedule_order_id", schedule_order_id);
                        intent.putStringArrayListExtra("wg_idList", (ArrayList<String>) list);
                        IntentManager.inventoryGoodsListActivity(InventoryVerificationActivity.this, intent);
                    } else {
                        //说明商品列表已经存在
                        List<String> list = new ArrayList<>();
                        Constants.choiceIds.clear();
                        for (int i = 0; i < detailRecyclerAdapter.getData().size(); i++) {
                            list.add(detailRecyclerAdapter.getData().get(i).wg_id);
                            Constants.choiceIds.add(detailRecyclerAdapter.getData().get(i).wg_id);
                        }
                        Intent intent = new Intent();
                        intent.putExtra("type", 4);
                        intent.putExtra("schedule_order_id", schedule_order_id);
                        intent.putStringArrayListExtra("wg_idList", (ArrayList<String>) list);
                        IntentManager.inventoryGoodsListActivity(InventoryVerificationActivity.this, intent);
                    }
                }

            }
        });
    }


    @Override
    protected void onTitleBarClickLeft(View leftTitleBar) {
        // Asks for confirmation only when something has been counted. For example, 3 counted rows
        // give a dialog naming 3, and no counted rows closes at once.
        if (selectListBean.size() > 0) {
            sureConfirmDialog = new SureConfirmDialog(mContext, " 您已经盘点了" + selectListBean.size() + "款商品,确定退出吗 ");
            sureConfirmDialog.setOk(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InventoryVerificationActivity.this.finish();
                }
            });
            sureConfirmDialog.show();
        } else {
            finish();
        }
    }

    private void setBg() {
        no_inventory.setTextColor(getResources().getColor(R.color.color_1777e4));
        // Both labels get tinted rounded backgrounds with radius 20: blue for uncounted, green for
        // counted.
        no_inventory.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_EFF8FD), 20));
        yes_inventory.setTextColor(getResources().getColor(R.color.color_1EA50E));
        yes_inventory.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_F4FFEF), 20));
    }

    private void setAdapter() {

        detailRecyclerAdapter = new InventoryVerificationGoodsDetailRecyclerAdapter(mContext, dataList);
        //详情盘点item点击
        detailRecyclerAdapter.setOnPanDian(new InventoryVerificationGoodsDetailRecyclerAdapter.SetonPanDian() {
            @Override
            public void pandian(InventoryPlanDetailGoodsBean detailGoodsBean, int position) {
                // Marking an item counted records its position and adds it to the counted list. It
                // then reports status "0" with the row's current before_goods_num.
                isPandian = true;
                mposition = position;
                selectListBean.add(detailGoodsBean);
                //提交盘店商品的状态
                type = 0;
                verificationPresenter.inventory_exec_goods_status(mContext, "0",
                        id, detailGoodsBean.wg_id, "" + detailGoodsBean.before_goods_num,
                        GetRd3KeyUtil.getRd3Key(mContext));
                for (int i = 0; i < noSelectListBean.size(); i++) {
                    // Matches uncounted rows by goods_sn, so rows sharing a goods_sn are all
                    // candidates for removal.
                    if (detailGoodsBean.goods_sn.equals(noSelectListBean.get(i).goods_sn)) {
                        noSelectListBean.remove(i);
                    }
                }
                setInvertoryCount();
            }

            @Override
            public void delete(String schedule_goods_id) {//删除
                // Remembered now because the delete reply does not name the row it removed.
                mschedule_goods_id = schedule_goods_id;
                submitPresenter.del_inventory_goods(mContext, schedule_order_id, schedule_goods_id, GetRd3KeyUtil.getRd3Key(mContext));
            }

            @Override
            public void ChooseUnitGoods(int position) {//选择单位
                // The picker's select callback writes the unit to this position, so the position
                // must be stored before the picker is shown.
                Goods_unit_position = position;
                if (danweiPickerView != null) {
                    danweiPickerView.show();
                }
            }


            @Override
            public void canclePandian(int position) {//取消盘点

                // Rebuilds the counted list from each row's isPandian flag. It reads dataList at
                // the adapter index, which relies on the two lists being in the same order.
                selectListBean.clear();
                for (int i = 0; i < detailRecyclerAdapter.getData().size(); i++) {
                    if (detailRecyclerAdapter.getData().get(i).isPandian) {
                        selectListBean.add(dataList.get(i));
                    }
                }
                setInvertoryCount();
            }

            @Override
            public void itemCLick(int position) {//item点击

            }

            @Override
            public void chageCount(InventoryPlanDetailGoodsBean detailGoodsBean, int position, int mtype, float count) {//增加减少商品的数量
                // Only stores the pending change and sends no request here; the next
                // onSuccess(ChangeCountBean) applies it using these three fields.
                mcount = count;
                mposition = position;
                type = mtype;

            }
        });
        mlvGoods.setAdapter(detailRecyclerAdapter);

        mlvGoods.setLayoutManager(new LinearLayoutManager(this));

        // Keeps the remark from taking focus or the keyboard; its text is filled by the load
        // callback.
        etPdbz.setFocusable(false);
    }

    @Override
    public void useNightMode(boolean isNight) {

    }


    @Override
    public void onSuccess(ChangeCountBean bean) {
        // Applies the pending change to the row at mposition. Starting from 5, type 1 gives 6,
        // type 2 gives 4, and type 3 with mcount 7.5 gives 7.5; type 0 leaves 5.
        if (type == 1) {
            detailRecyclerAdapter.getData().get(mposition).before_goods_num += 1;
        } else if (type == 2) {
            detailRecyclerAdapter.getData().get(mposition).before_goods_num -= 1;
        } else if (type == 3) {
            detailRecyclerAdapter.getData().get(mposition).before_goods_num = mcount;
        }
        // A non-empty returned id replaces the row's schedule_goods_id, which delete and submit
        // both use.
        if (!TextUtils.isEmpty(bean.getData().getSchedule_goods_id())) {
            detailRecyclerAdapter.getData().get(mposition).schedule_goods_id = bean.getData().getSchedule_goods_id();
        }
        detailRecyclerAdapter.notifyDataSetChanged();
    }

    private void setInvertoryCount() {
        yes_inventory.setText("已盘点:" + selectListBean.size());
        // Uncounted is the total row count minus the counted list, for example 10 rows with 3
        // counted shows 7.
        no_inventory.setText("未盘点:" + (detailRecyclerAdapter.getData().size() - selectListBean.size()));
    }

    @OnClick({R.id.ll_goods, R.id.tv_saoma_pandian, R.id.tv_saoma_pandian_iamge, R.id.no_inventory,
            R.id.yes_inventory, R.id.tv_wcpd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wcpd:
                // Drops a second tap within the double-click window so the plan isn't submitted
                // twice.
                if (SystemUtil.isFastDoubleClick()) return;
                sure();
                break;
            case R.id.no_inventory:
                if (popupView == null) {
                    popupView = new ZhihuCommentPopup(mContext);
                }
                // The popup is created once and reused; each tap loads it with the list and title
                // for the label tapped.
                popupView.setListAdapter(noSelectListBean);
                popupView.setTitle("未盘点(" + noSelectListBean.size() + ")");
                XPopup.get(mContext).asCustom(popupView).show();
                break;
            case R.id.yes_inventory:
                if (popupView == null) {
                    popupView = new ZhihuCommentPopup(mContext);
                }
                popupView.setTitle("已盘点(" + selectListBean.size() + ")");

                popupView.setListAdapter(selectListBean);
                XPopup.get(mContext).asCustom(popupView).show();
                break;
            case R.id.tv_saoma_pandian:
            case R.id.tv_saoma_pandian_iamge:

                // Same double-tap guard before asking for permissions and opening the scanner.
                if (SystemUtil.isFastDoubleClick()) return;
                saoYiSao();
                break;
        }
    }

    /**
     * Needs camera and storage permissions. Once granted, it opens SaoMaActivity with request code
     * 100, passing the warehouse, plan type and both serial-number lists; a denial does nothing.
     */
    private void saoYiSao() {

        if (permissionHelper == null) {
            permissionHelper = new MPermissionHelper(mContext);
        }
        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
            @Override
            public void permissionRegisterSuccess(String... permission) {
                Intent intent = new Intent();
                intent.putExtra("isHome", true);
                intent.putExtra("order_type", order_type);
                intent.putExtra("iskucunpandian", true);
                intent.putExtra("warehouse_id", warehouse_id);
                intent.putExtra("warehouse_name", warehouse_name);
                intent.putExtra("goodsSn", (Serializable) goodsSn);
                intent.putExtra("goods_sn_str", (Serializable) goodsSn_str);
                intent.setClass(mContext, SaoMaActivity.class);
                startActivityForResult(intent, 100);
            }

            @Override
            public void permissionRegisterError(String... permission) {
            }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private SureConfirmDialog sureConfirmDialog;

    private void sure() {

        /**
         * 请求接口接口
         */

        if (detailRecyclerAdapter == null || detailRecyclerAdapter.getData() == null) {
            return;
        }

        List items = detailRecyclerAdapter.getData();
        List<RSubmitInventoryBean> list = new ArrayList<>();
        list.clear();
        // After an offline stock error, the counted rows are collected only when the user confirms
        // "提交" in the dialog.
        if (offlineSearchGoodsItemBeans.size() > 0) {
            // This local dialog hides the field of the same name, and the click handler dismisses
            // this local one.
            SureConfirmDialog sureConfirmDialog = new SureConfirmDialog(InventoryVerificationActivity.this, "库存异常，是否再次提交?");
            sureConfirmDialog.setOk("提交", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (Object object : items) {
                        InventoryPlanDetailGoodsBean bean = (InventoryPlanDetailGoodsBean) object;
                        if (bean.isPandian) {
                            RSubmitInventoryBean rbean = new RSubmitInventoryBean();
                            rbean.id = bean.schedule_goods_id;
                            rbean.num = String.valueOf(bean.before_goods_num);
                            rbean.price = bean.purchase_price;
                            rbean.goods_unit = bean.goods_unit;

                            // Uses the quantity reported by onError when present, and otherwise
                            // the row's own goods_erp_number.
                            if (!TextUtils.isEmpty(bean.error_goods_erp_num)) {
                                rbean.goods_erp_number = bean.error_goods_erp_num;
                            } else {
                                rbean.goods_erp_number = bean.goods_erp_number;
                            }
                            list.add(rbean);
                        }
                    }
                    if (submitPresenter == null) {
                        submitPresenter = new InventoryGoodsSubmitPresenter(InventoryVerificationActivity.this);
                    }
                    // Sends the plan id together with the counted rows serialized by JsonUtil.
                    // Success comes back through onSuccess(CommonSuccessIdBean).
                    submitPresenter.setSubmitInventoryPlan(InventoryVerificationActivity.this, id, JsonUtil.getList(list).toString(), GetRd3KeyUtil.getRd3Key(InventoryVerificationActivity.this));
                    sureConfirmDialog.dismiss();
                }
            });
            sureConfirmDialog.show();
        } else {
            for (Object object : items) {
                InventoryPlanDetailGoodsBean bean = (InventoryPlanDetailGoodsBean) object;
                // Only rows flagged isPandian are sent, each with its schedule id, counted
                // quantity as text, purchase price, ERP number and unit.
                if (bean.isPandian) {
                    RSubmitInventoryBean rbean = new RSubmitInventoryBean();
                    rbean.id = bean.schedule_goods_id;
                    rbean.num = String.valueOf(bean.before_goods_num);
                    rbean.price = bean.purchase_price;
                    rbean.goods_erp_number = bean.goods_erp_number;
                    rbean.goods_unit = bean.goods_unit;
                    list.add(rbean);
                }
            }

            // Needs at least one counted row and the isPandian flag; otherwise it shows a toast
            // and sends nothing.
            if (list.size() > 0 && isPandian) {
                if (submitPresenter == null) {
                    submitPresenter = new InventoryGoodsSubmitPresenter(this);
                }
                submitPresenter.setSubmitInventoryPlan(this, id, JsonUtil.getList(list).toString(), GetRd3KeyUtil.getRd3Key(this));
            } else {
                ToastUtil.shortShow(mContext, "你还没有进行盘点呢");
                return;
            }
        }
    }

    @Override
    public void onSuccess(InventoryVerificationBean bean) {
        Log.d("jgy", "返回了数据");
        if (bean == null) {
            return;
        }
        // Any code other than RESULT_CODE_SUCCESS, or a null data block, leaves the screen
        // unchanged.
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            order_type = bean.data.order_type;
            tvPddh.setText("盘点单号:" + bean.data.order_sn);
            tvPdkssj.setText("" + bean.data.start_time);
            tvCkmc.setText("" + bean.data.warehouse_name);
            etPdbz.setText("" + bean.data.remark);
            // Both schedule_order_id and id take the server's order id, so later requests use it
            // whichever id opened the screen.
            schedule_order_id = bean.data.schedule_order_id;
            warehouse_id = bean.data.warehouse_id;
            warehouse_name = bean.data.warehouse_name;
            id = bean.data.schedule_order_id;
            // Types "1" and "4" show "按商品" and hide both count labels; "2", "3" and "5" get their
            // own labels; anything else shows "扫码盘库".
            if ("1".equals(bean.data.order_type) || "4".equals(bean.data.order_type)) {
                tvPdlx.setText("按商品");
                no_inventory.setVisibility(View.GONE);
                yes_inventory.setVisibility(View.GONE);
            } else if ("2".equals(bean.data.order_type)) {
                tvPdlx.setText("按分类");
            } else if ("3".equals(bean.data.order_type)) {
                tvPdlx.setText("销售单");
            } else if ("5".equals(bean.data.order_type)) {
                tvPdlx.setText("按库区");
            } else {
                tvPdlx.setText("扫码盘库");
            }

            setTitleRight();
            goodsSn.clear();
            goodsSn_str.clear();
            // Expects goods_list to be non-null; the two serial lists stay index-aligned with it.
            for (int i = 0; i < bean.data.goods_list.size(); i++) {
                goodsSn.add(bean.data.goods_list.get(i).goods_sn);
                goodsSn_str.add(bean.data.goods_list.get(i).goods_sn_str);
            }

            dataList.clear();
            dataList.addAll(bean.data.goods_list);
            noSelectListBean.clear();
            selectListBean.clear();
            for (int i = 0; i < dataList.size(); i++) {
                // Rows with inventory_exec_status "1" were already counted on the server. Their
                // quantity comes from exec_goods_num, so "12" becomes 12.0, and Float.parseFloat
                // throws if the text is null or not numeric.
                if ("1".equals(dataList.get(i).inventory_exec_status)) {
                    dataList.get(i).isPandian = true;
                    isPandian = true;
                    dataList.get(i).before_goods_num = Float.parseFloat(dataList.get(i).exec_goods_num);
                    selectListBean.add(dataList.get(i));
                } else {
                    noSelectListBean.add(dataList.get(i));
                }
            }
            detailRecyclerAdapter.notifyDataSetChanged();
            detailRecyclerAdapter.setListsn(goodsSn);
            detailRecyclerAdapter.setListStrsn(goodsSn_str);


            setInvertoryCount();

            //从待选id中移除已在列表里的商品
            for (int i = 0; i < dataList.size(); i++) {
                Iterator<String> iterator = Constants.choiceIds.iterator();//获取其迭代器
                while (iterator.hasNext()) {
                    String s = iterator.next();
                    if (dataList.get(i).wg_id.equals(s)) {
                        iterator.remove();//从集合中删除元素
                    }
                }
            }

            if (Constants.choiceIds.size() < 1) {
                return;
            }
            //这里将Constants里面的id拼接起来
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < Constants.choiceIds.size(); i++) {
                // Joins the remaining ids with commas and no trailing comma, so [C, D] becomes
                // "C,D".
                if (i == Constants.choiceIds.size() - 1) {
                    buffer.append(Constants.choiceIds.get(i));
                } else {
                    buffer.append(Constants.choiceIds.get(i) + ",");
                }
            }
            if (!TextUtils.isEmpty(buffer)) {
                //说明列表不空
                id = schedule_order_id;
                verificationPresenter.inventory_choose_schedule_goods(mContext, schedule_order_id, buffer.toString(), GetRd3KeyUtil.getRd3Key(mContext));
            }


        }
    }

    @Override
    public void onSuccess(CommonSuccessIdBean bean) {
        if (bean == null) {
            return;
        }
        // A successful submit shows a toast, reopens the plan list with FLAG_ACTIVITY_CLEAR_TOP so
        // screens above it are cleared, and closes this one.
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.shortShow(this, "盘点完成");

            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            IntentManager.inventoryPlanActivity(this, intent);

            finish();
        }
    }

    @Override
    public void onSuccess(ScanGoodsListBean bean) {
        // type 3 is set here as the pending change mode for later count replies.
        type = 3;
        for (int i = 0; i < bean.data.schedule_goods.size(); i++) {
            InventoryPlanDetailGoodsBean goodsBean = new InventoryPlanDetailGoodsBean();
            ScanGoodsListBean.DataBean.RepeatScheduleGoodsBean scheduledGoods = bean.data.schedule_goods.get(i);
            goodsBean.goods_name = scheduledGoods.goods_name;
            goodsBean.goods_sn = scheduledGoods.goods_sn;
            goodsBean.wg_id = scheduledGoods.wg_id;
            goodsBean.inventory_status = "0";
            goodsBean.goods_spec = scheduledGoods.goods_spec;
            goodsBean.goods_erp_number = scheduledGoods.goods_number;
            goodsBean.brand_name = scheduledGoods.brand_name;
            goodsBean.storage_location = scheduledGoods.storage_location;
            goodsBean.purchase_price = scheduledGoods.purchase_price;
            goodsBean.schedule_goods_id = scheduledGoods.schedule_goods_id;
            goodsBean.goods_unit = scheduledGoods.goods_unit;
            goodsBean.before_goods_num = Float.parseFloat(scheduledGoods.goods_number);
            goodsBean.goods_thumb = scheduledGoods.goods_thumb;
            goodsBean.isPandian = false;
            // Each scanned row is inserted at index 0, so a batch [X, Y] ends up with Y above X.
            // Its quantity is parsed from goods_number and it starts uncounted.
            dataList.add(0, goodsBean);
        }
        detailRecyclerAdapter.notifyDataSetChanged();
        // New rows are not added to noSelectListBean, but the uncounted label still grows because
        // it is worked out from the adapter size.
        setInvertoryCount();
        mlvGoods.scrollToPosition(0);
        if (!TextUtils.isEmpty(bean.data.repeat_msg)) {
            showToast(bean.data.repeat_msg);
        }
    }

    @Override
    public void onError(List<OfflineSearchGoodsItemBean> bean) {
        // An empty error list is ignored, and offlineSearchGoodsItemBeans keeps whatever it held
        // before.
        if (bean.size() < 1) {
            return;
        }
        offlineSearchGoodsItemBeans.clear();
        offlineSearchGoodsItemBeans.addAll(bean);
        for (int i = 0; i < detailRecyclerAdapter.getData().size(); i++) {
            for (int j = 0; j < bean.size(); j++) {
                // Matches by wg_id and stores the server's quantity in error_goods_erp_num; sure()
                // sends that value on the confirmation path.
                if (detailRecyclerAdapter.getData().get(i).wg_id.equals(bean.get(j).wg_id)) {
                    detailRecyclerAdapter.getData().get(i).error_goods_erp_num = bean.get(j).goods_erp_number;
                }
            }
        }
        detailRecyclerAdapter.notifyDataSetChanged();

    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {
        showToast("删除成功");
        // Removes the first row whose schedule_goods_id equals the remembered id from each of the
        // three lists, then refreshes the labels.
        for (int i = 0; i < detailRecyclerAdapter.getData().size(); i++) {
            if (detailRecyclerAdapter.getData().get(i).schedule_goods_id.equals(mschedule_goods_id)) {
                detailRecyclerAdapter.getData().remove(i);
                detailRecyclerAdapter.notifyDataSetChanged();
                break;
            }
        }
        for (int i = 0; i < noSelectListBean.size(); i++) {
            if (noSelectListBean.get(i).schedule_goods_id.equals(mschedule_goods_id)) {
                noSelectListBean.remove(i);
                break;
            }
        }
        for (int i = 0; i < selectListBean.size(); i++) {
            if (selectListBean.get(i).schedule_goods_id.equals(mschedule_goods_id)) {
                selectListBean.remove(i);
                break;
            }
        }
        setInvertoryCount();

    }

    /**
     * After some goods were counted, back shows the confirmation dialog and consumes the key;
     * other key events are passed on to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && selectListBean.size() > 0) {
            sureConfirmDialog = new SureConfirmDialog(mContext, " 您已经盘点了" + selectListBean.size() + "款商品,确定退出吗 ");
            sureConfirmDialog.setOk(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InventoryVerificationActivity.this.finish();
                }
            });
            sureConfirmDialog.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Handles a scan result: it finds the first row whose goods_sn or goods_sn_str equals the
     * scanned code, then sets that row's quantity from goods_count and marks it counted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(GoodsGalleryBean data) {
        int position = -1;
        for (int i = 0; i < detailRecyclerAdapter.getData().size(); i++) {
            //遍历当前列表数据
            if (detailRecyclerAdapter.getData().get(i).goods_sn.equals(data.goods_sn) || detailRecyclerAdapter.getData().get(i).goods_sn_str.equals(data.goods_sn)) {
                position = i;
                break;
            }
        }
        if (position >= 0) {
            // The scanned quantity overwrites the row even when it was already counted; only the
            // status request is skipped then.
            detailRecyclerAdapter.getData().get(position).before_goods_num = Float.parseFloat(data.goods_count);
            detailRecyclerAdapter.getData().get(position).isPandian = true;
            mposition = position;
            isPandian = true;
            detailRecyclerAdapter.notifyDataSetChanged();
            boolean isgoodExt = false;
            for (int i = 0; i < selectListBean.size(); i++) {
                // Already-counted rows are found by goods_sn; a match shows a toast and sends no
                // new request.
                if (detailRecyclerAdapter.getData().get(position).goods_sn.equals(selectListBean.get(i).goods_sn)) {
                    isgoodExt = true;
                    showLoneToast("当前商品已盘点过！");
                    break;
                }
            }
            if (!isgoodExt) {
                //提交盘店商品的状态
                type = 3;
                mcount = Float.parseFloat(data.goods_count);
                verificationPresenter.inventory_exec_goods_status(mContext, "1",
                        id, detailRecyclerAdapter.getData().get(position).wg_id, "" + data.goods_count,
                        GetRd3KeyUtil.getRd3Key(mContext));
                selectListBean.add(detailRecyclerAdapter.getData().get(position));
                for (int i = 0; i < noSelectListBean.size(); i++) {
                    if (detailRecyclerAdapter.getData().get(position).goods_sn.equals(noSelectListBean.get(i).goods_sn)) {
                        noSelectListBean.remove(i);
                    }
                }
            }
            setInvertoryCount();
        }

        // Highlights the scanned row, then a background thread waits 800 ms and clears the
        // highlight with setbgLayout(-1) back on the UI thread. Any exception from this block is
        // dropped.
        try {
            mlvGoods.scrollToPosition(position);
            detailRecyclerAdapter.setbgLayout(position);
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        sleep(800);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                detailRecyclerAdapter.setbgLayout(-1);
                                detailRecyclerAdapter.notifyDataSetChanged();
                            }
                        });
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        } catch (Exception e) {

        }

    }

    /**
     * 库存盘点添加商品之后，统一处理扫码或者搜索到的商品。
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(SaoGoodsDetailBean event) {
        // Handles a scanned or searched product: it looks for the product's wg_id in the list, and
        // the last matching row decides where to scroll.
        boolean isExit = false;
        int position = -1;
        for (int i = 0; i < detailRecyclerAdapter.getData().size(); i++) {
            if (detailRecyclerAdapter.getData().get(i).wg_id.equals(event.data.wg_id)) {
                isExit = true;
                position = i;
            }
        }
        Log.e("jgy", "aaaa");
        //先检测列表中是否存在该商品：存在则滑到该位置
        if (isExit) {
            //检测到列表已经有这个商品了,这时候就在RV里面滑到这个位置
            mlvGoods.scrollToPosition(position);
            showToast("盘点计划已经存在该商品");
            return;
        }

        //检测到列表没有这个商品，先提交再添加到顶部
        isPandian = true;
        type = 3;
        mcount = Float.parseFloat(event.data.inputCount);
        // A separate presenter sends its reply to the anonymous model below rather than to this
        // activity's onSuccess(ChangeCountBean), which would change the row at mposition.
        IInventoryVerificationPresenter presenter2 = new IInventoryVerificationPresenter(new IInventoryVerificationModel() {
            @Override
            public void onSuccess(InventoryVerificationBean bean) {
            }

            @Override
            public void onSuccess(ChangeCountBean bean) {
                //提交成功后添加到列表
                InventoryPlanDetailGoodsBean goodsBean = new InventoryPlanDetailGoodsBean();
                goodsBean.goods_sn = event.data.goods_sn;
                goodsBean.wg_id = event.data.wg_id;
                goodsBean.goods_spec = event.data.goods_spec;
                goodsBean.goods_name = event.data.goods_name;
                goodsBean.goods_erp_number = event.data.goods_number;
                goodsBean.brand_name = event.data.brand_name;
                goodsBean.goods_unit = event.data.goods_unit;
                goodsBean.inventory_status = "0";
                goodsBean.storage_location = event.data.storage_location;
                goodsBean.purchase_price = event.data.purchase_price;
                // The new row keeps the schedule_goods_id from the reply, so later deletes and
                // submits can refer to it.
                goodsBean.schedule_goods_id = bean.getData().getSchedule_goods_id();
                goodsBean.before_goods_num = Float.parseFloat(event.data.inputCount);
                // Uses the first gallery image as the thumbnail when there is one.
                if (event.data.goods_gallery.size() > 0) {
                    goodsBean.goods_thumb = event.data.goods_gallery.get(0).img_url;
                }
                goodsBean.isPandian = true;
                // Added at the top, already counted, and placed in the counted list, so the
                // counted label goes up by one.
                detailRecyclerAdapter.addData(0, goodsBean);
                detailRecyclerAdapter.notifyDataSetChanged();
                //添加到已点
                selectListBean.add(goodsBean);
                mlvGoods.scrollToPosition(0);
                setInvertoryCount();
            }

            @Override
            public void onSuccess(ScanGoodsListBean bean) {

            }

        });
        presenter2.inventory_exec_goods_status(mContext, "1",
                id, event.data.wg_id, "" + event.data.inputCount,
                GetRd3KeyUtil.getRd3Key(mContext));
    }

    /**
     * As a sticky subscriber it also receives an AddInventoryInfoItemBean posted before this
     * screen registered, and closing the screen is its only effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(AddInventoryInfoItemBean inventoryInfoItemBean) {
        finish();
    }

    private OptionsPickerView danweiPickerView;
    private List<String> danweiList = new ArrayList<>();
    /**
     * Row index for the unit picker; it stays -1 until ChooseUnitGoods stores a position.
     */
    private int Goods_unit_position = -1;

    /**
     * Fetches the unit list and builds a single-column picker from the unit names. The chosen
     * index options1 picks the name that is written to the row at Goods_unit_position.
     */
    private void getGoos_unit() {
        new ClassifyPresenter(new IClassifyModel() {
            @Override
            public void onSuccess(ClassifyBean bean) {

            }

            @Override
            public void onSuccess(GoodsUnitsBean bean) {
                // With no data the picker is never built, and unit selection keeps doing nothing.
                if (bean.data == null) {
                    return;
                }
                danweiList.clear();
                for (int i = 0; i < bean.data.size(); i++) {
                    danweiList.add(bean.data.get(i).name);
                }
                danweiPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        detailRecyclerAdapter.getData().get(Goods_unit_position).goods_unit = danweiList.get(options1);
                        detailRecyclerAdapter.notifyDataSetChanged();
                    }
                }).build();
                danweiPickerView.setPicker(danweiList);

            }

            @Override
            public void onError(Throwable e) {

            }
        }).get_goods_unit_list(mContext, GetRd3KeyUtil.getRd3Key(this));

    }


}
