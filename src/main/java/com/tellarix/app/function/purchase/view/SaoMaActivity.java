/*
 * Runs a scan screen that turns a decoded goods code into a visit to the goods detail screen. The
 * code comes either from the live camera through CaptureFragment or from one image picked with
 * Phoenix and decoded by CodeUtils.analyzeBitmap. Intent extras set the mode: order_type, the
 * inventory-count flag with its lists of accepted codes, isHome to hide the warehouse row, and the
 * starting warehouse. At the same time it asks WarehousePresenter for warehouses and, in
 * onSuccess, builds a picker whose choice can replace the shared Constants.GlobalWarehouseId,
 * clear Constants.choiceIds and post a sticky SwitchWarehouseEvent. A failed live decode shows a
 * toast and restarts scanning after a delay.
 */
package com.tellarix.app.function.purchase.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.warehouse.bean.WarehouseBean;
import com.tellarix.app.commodity.warehouse.bean.WarehouseItemBean;
import com.tellarix.app.commodity.warehouse.model.IWarehouseModel;
import com.tellarix.app.commodity.warehouse.presenter.WarehousePresenter;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.function.SwitchWarehouseEvent;
import com.tellarix.app.function.inventoryplan.bean.InventoryPlanDetailGoodsBean;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.util.MPermissionHelper;
import com.tellarix.app.util.ToastUtil;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SaoMaActivity extends BaseTitleActivity implements IWarehouseModel {
    private static final int REQUEST_IMAGE = 1000;

    @BindView(R.id.second_button1)
    TextView secondButton1;
    CaptureFragment captureFragment;
    @BindView(R.id.ll_warehouse)
    LinearLayout mLlWarehouse;

    /**
     * Read from the intent; it hides the warehouse row and is forwarded to the detail screen on an
     * ordinary live scan.
     */
    boolean isHome;
    private OptionsPickerView cangKuPickerView;
    /**
     * mcangKuList and warehouseBeanList are filled in the same order in onSuccess, so a picker
     * index names the same warehouse in both.
     */
    private List<String> mcangKuList;
    /**
     * Current warehouse. It starts from the intent extras, may fall back to the first listed
     * warehouse in onSuccess, changes when a warehouse is picked, and is sent with every scan
     * result.
     */
    private String warehouse_id;
    private String warehouse_name;
    private List<WarehouseItemBean> warehouseBeanList;
    @BindView(R.id.tv_dangqian_cangku)
    TextView tvDangqianCangku;
    @BindView(R.id.tv_qihuan_cangku)
    TextView tvQihuanCangku;
    /**
     * Inventory-count mode: scans are checked against goodsSn, goods_sn_str and beans before the
     * detail screen is opened.
     */
    private boolean iskucunpandian;
    /**
     * Both code lists are replaced by intent extras in initEventAndData, so they hold whatever the
     * caller sent; goodsSn is null-checked in the scan callbacks.
     */
    private List<String> goodsSn = new ArrayList<>();
    private List<String> goods_sn_str = new ArrayList<>();
    /**
     * Copy of the shared Constants.inventoryPlanDetailGoodsBeans, taken once at start in count
     * mode and used to explain why a scanned code was not accepted.
     */
    List<InventoryPlanDetailGoodsBean> beans = new ArrayList<>();
    /**
     * Created on the first failed live decode and reused for each later restart delay.
     */
    private Handler handler;
    private String order_type;

    @Override
    protected int getLayout() {
        return R.layout.activity_sao_ma;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("扫一扫");

        warehouse_name = getIntent().getStringExtra("warehouse_name");
        warehouse_id = getIntent().getStringExtra("warehouse_id");
        order_type = getIntent().getStringExtra("order_type");
        iskucunpandian = getIntent().getBooleanExtra("iskucunpandian", false);
        // Copies only when the shared list is non-empty; otherwise beans stays empty and a
        // rejected live scan in count mode shows no toast at all.
        if (iskucunpandian){
            if (Constants.inventoryPlanDetailGoodsBeans != null && Constants.inventoryPlanDetailGoodsBeans.size()>0){
                beans.clear();
                beans.addAll(Constants.inventoryPlanDetailGoodsBeans);
            }
        }
        goodsSn = (List<String>) getIntent().getSerializableExtra("goodsSn");
        goods_sn_str = (List<String>) getIntent().getSerializableExtra("goods_sn_str");

        Intent intent = getIntent();
        if (null == intent) {
            return;
        }
        isHome = intent.getBooleanExtra("isHome", false);
        if (isHome) {
            mLlWarehouse.setVisibility(View.GONE);
        } else {
            mLlWarehouse.setVisibility(View.VISIBLE);
        }
        // Without a name extra the label keeps its layout text unless onSuccess later picks the
        // first warehouse.
        if (warehouse_name != null) {
            tvDangqianCangku.setText(String.format(Locale.ENGLISH, "当前仓库：%s", warehouse_name));
        }
        /**
         * 可以指定扫描框(在布局中设置)
         */
        captureFragment = new CaptureFragment();
        /**
         * 适用于多种分辨率兼容处理
         */
        CodeUtils.setFragmentArgs(captureFragment, R.layout.layout_sao_camera);
        // Registers analyzeCallback, so each live decode result comes back to this activity.
        captureFragment.setAnalyzeCallback(analyzeCallback);
        // The scanner fragment fills fl_my_container, and replace removes any fragment already in
        // it.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
        // The extra button is hidden, so its finish() handler only runs if the button is made
        // visible.
        secondButton1.setVisibility(View.GONE);
        secondButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                finish();
            }
        });

        WarehousePresenter warehousePresenter = new WarehousePresenter(this);
        // The warehouse list arrives in onSuccess; until then cangKuPickerView is null and tapping
        // the switch label does nothing.
        warehousePresenter.getWarehouseInfo(this, GetRd3KeyUtil.getRd3Key(SaoMaActivity.this));
        tvQihuanCangku.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cangKuPickerView != null) {
                    cangKuPickerView.show();
                }
            }
        });
        // The right-hand title text becomes an album button: once camera and storage permissions
        // are granted it opens the image picker, and a denial does nothing.
        mTvRight.setText("相册");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MPermissionHelper mPermissionHelper = new MPermissionHelper(mContext);
                mPermissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                    @Override
                    public void permissionRegisterSuccess(String... permission) {
                        // Request code 889 links this picker to the check in onActivityResult, and
                        // because at most one image can be picked, that handler reads only the
                        // first entry.
                        Phoenix.with()
                                .theme(PhoenixOption.THEME_BLUE)// 主题
                                .fileType(MimeType.ofImage())//显示的文件类型图片、视频、图文
                                .maxPickNumber(1)// 最大选择数量
                                .minPickNumber(0)// 最小选择数量
                                .spanCount(4)// 每行显示个数
                                .enablePreview(true)// 是否开启预览
                                .enableCamera(true)// 是否开启拍照
                                .enableAnimation(false)// 选择界面图片点击效果
                                .enableCompress(true)// 是否开启压缩
                                .compressPictureFilterSize(300)//多少kb以下的图片不压缩
                                .compressVideoFilterSize(2018)//多少kb以下的视频不压缩
                                .thumbnailHeight(160)// 选择界面图片高度
                                .thumbnailWidth(160)// 选择界面图片宽度
                                .enableClickSound(false)// 是否开启点击声音
                                .videoFilterTime(0)//显示多少秒以内的视频
                                .mediaFilterSize(0)//显示多少kb以下的图片/视频，默认为0，表示不限制
                                .start(SaoMaActivity.this, 1, 889);
                    }

                    @Override
                    public void permissionRegisterError(String... permission) {
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            }
        });
    }


    /**
     * Live-scan callback registered on captureFragment. A code is routed in this order: order_type
     * "4" goes straight to the detail screen with isPandian set; count mode accepts only codes in
     * goodsSn or goods_sn_str and otherwise explains the mismatch with a toast; any other scan
     * goes to the detail screen with isHome.
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            if ("4".equals(order_type)) {
                Intent intent = new Intent();
                intent.putExtra("goods_sn", result);
                intent.putExtra("warehouse_id", warehouse_id);
                intent.putExtra("order_type", order_type);
                intent.putExtra("warehouse_name", warehouse_name);
                intent.putExtra("isPandian", true);
                IntentManager.choiceGoodsDetailActivity(mContext, intent);
                finish();
                return;
            }
            if (iskucunpandian) {
                // 是否是盘点页面扫描
                if (goodsSn != null && goodsSn.size() > 0) {
                    // Example: a result "A1" found in goodsSn opens the detail screen with
                    // isPandian true, while "B2" found in neither list falls through to the beans
                    // lookup.
                    if (goodsSn.contains(result) || goods_sn_str.contains(result)) {
                        Intent intent = new Intent();
                        intent.putExtra("goods_sn", result);
                        intent.putExtra("warehouse_id", warehouse_id);
                        intent.putExtra("warehouse_name", warehouse_name);
                        intent.putExtra("isPandian", true);
                        IntentManager.choiceGoodsDetailActivity(mContext, intent);
                    } else {
                        if (beans != null && beans.size() > 0) {
                            boolean isExist = false;
                            // Finds the first plan entry whose goods_sn or goods_sn_str equals the
                            // code and whose inventory_status is anything but "0". That match
                            // gives the already-counted toast, and no match gives the not-in-plan
                            // toast.
                            for (int i = 0; i < beans.size(); i++) {
                                Log.e("jgy----", beans.get(i).goods_sn + "---" + beans.get(i).goods_sn_str + "--" + result);
                                if ((beans.get(i).goods_sn.equals(result) || beans.get(i).goods_sn_str.equals(result))
                                        && !"0".equals(beans.get(i).inventory_status)) {
                                    isExist = true;
                                    showToast("该商品已完成盘点");
                                    break;
                                }
                            }
                            if (!isExist) {
                                showToast("盘点计划没有该商品");
                            }
                        }
                    }
                } else {
                    showToast("库存盘点页没有该商品");
                }
            } else {
                Intent intent = new Intent();
                intent.putExtra("goods_sn", result);
                intent.putExtra("warehouse_id", warehouse_id);
                intent.putExtra("warehouse_name", warehouse_name);
                intent.putExtra("isHome", isHome);
                IntentManager.choiceGoodsDetailActivity(mContext, intent);
            }
            // Reached after every branch except order_type "4", toast-only ones included, so a
            // rejected count-mode scan still closes the screen instead of rescanning.
            finish();
        }

        @Override
        public void onAnalyzeFailed() {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("result_type", 2);
            bundle.putString("result_string", "");
            intent.putExtras(bundle);
            ToastUtil.showShortToast("扫描结果失败");
            // A failed decode restarts scanning instead of closing the screen, so the camera keeps
            // trying.
            resetDecode();
        }
    };

    // 重新开始扫码功能
    private void resetDecode() {
        if (handler == null) {
            handler = new Handler();
        }
        // After 3000 ms a decode_failed message is handed directly to the fragment's handler
        // through handleMessage; nothing happens if the fragment or its handler is gone by then.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (captureFragment != null) {
                    Message message = new Message();
                    message.what = R.id.decode_failed;
                    if (captureFragment.getHandler() != null)
                        captureFragment.getHandler().handleMessage(message);
                }
            }
        }, 3000);
    }

    @Override
    public void showError(String msg) {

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
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void onSuccess(WarehouseBean bean) {
        if (bean == null) return;
        // Only a success code with non-null data and list builds the picker; any other response
        // leaves cangKuPickerView null.
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            if (bean.data.list == null) {
                return;
            }
            if (mcangKuList == null) {
                mcangKuList = new ArrayList<>();
            }
            if (warehouseBeanList == null) {
                warehouseBeanList = new ArrayList<>();
            }
            // Keeps only entries whose status is "1", adding each to both lists at the same index.
            // The lists are created once and appended to on every response.
            for (int i = 0; i < bean.data.list.size(); i++) {

                if ("1".equals(bean.data.list.get(i).status)) {
                    warehouseBeanList.add(bean.data.list.get(i));
                    mcangKuList.add(bean.data.list.get(i).warehouse_name);
                }
            }

            cangKuPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(final int options1, int option2, int options3, View v) {
                    // The id is made a string with "" + before it is compared with
                    // Constants.GlobalWarehouseId. Picking the warehouse that is already global
                    // only updates this screen, while picking another one first asks for
                    // confirmation, because confirming clears Constants.choiceIds.
                    if (("" + warehouseBeanList.get(options1).warehouse_id).equals(Constants.GlobalWarehouseId)) {
                        tvDangqianCangku.setText("当前仓库：" + mcangKuList.get(options1));
                        warehouse_id = warehouseBeanList.get(options1).warehouse_id;
                        warehouse_name = warehouseBeanList.get(options1).warehouse_name;
                    } else {
                        final SureConfirmDialog dialog = new SureConfirmDialog(SaoMaActivity.this, "切换仓库会清空已选商品");
                        dialog.setCancel();
                        dialog.setOk(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                tvDangqianCangku.setText("当前：" + mcangKuList.get(options1));
                                warehouse_id = warehouseBeanList.get(options1).warehouse_id;
                                warehouse_name = warehouseBeanList.get(options1).warehouse_name;
                                // On confirm the shared warehouse id is replaced, the shared
                                // choiceIds list is emptied, and a sticky SwitchWarehouseEvent
                                // carries the new id and name.
                                if (!warehouse_id.equals(Constants.GlobalWarehouseId)) {
                                    Constants.GlobalWarehouseId = warehouse_id;
                                    if (Constants.choiceIds != null) {
                                        Constants.choiceIds.clear();
                                    }
                                    SwitchWarehouseEvent event = new SwitchWarehouseEvent(warehouse_id, warehouse_name);
                                    EventBusUtils.postSticky(event);
                                }
                            }
                        });
                        dialog.show();
                    }


                }
            }).build();
            cangKuPickerView.setPicker(mcangKuList);
            // With no warehouse from the intent, the first kept warehouse becomes current.
            // Example: W1 with status "1", W2 with "0" and W3 with "1" keep W1 and W3, so W1 is
            // shown and used.
            if (mcangKuList != null && mcangKuList.size() != 0) {
                if (warehouse_id != null && !"".equals(warehouse_id)) {
                } else {
                    tvDangqianCangku.setText("当前仓库：" + mcangKuList.get(0));
                    warehouse_id = warehouseBeanList.get(0).warehouse_id + "";
                    warehouse_name = warehouseBeanList.get(0).warehouse_name + "";
                }

            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker result with request code 889 and RESULT_OK is handled; the local path of
        // the first picked entry is decoded from the file.
        if (requestCode == 889 && resultCode == RESULT_OK) {
            List<MediaEntity> obtainMultipleResult = Phoenix.result(data);
            String localPath = obtainMultipleResult.get(0).getLocalPath();

            CodeUtils.analyzeBitmap(localPath, new CodeUtils.AnalyzeCallback() {
                @Override
                public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                    // Runs the same count-mode checks as the live callback, but has no order_type
                    // "4" branch and sends no isHome extra on the ordinary path.
                    if (iskucunpandian) {
                        // 是否是盘点页面扫描
                        if (goodsSn == null || goodsSn.size() <= 0) {
                            showToast("库存盘点页没有该商品");
                        } else {
                            if (goodsSn.contains(result) || goods_sn_str.contains(result)) {
                                Intent intent = new Intent();
                                intent.putExtra("goods_sn", result);
                                intent.putExtra("warehouse_id", warehouse_id);
                                intent.putExtra("warehouse_name", warehouse_name);
                                intent.putExtra("isPandian", true);
                                IntentManager.choiceGoodsDetailActivity(mContext, intent);
                            } else {
                                if (beans.size() > 0) {
                                    boolean isExist = false;
                                    for (int i = 0; i < beans.size(); i++) {
                                        Log.e("jgy----", beans.get(i).goods_sn);
                                        if ((beans.get(i).goods_sn.equals(result) || beans.get(i).goods_sn_str.equals(result))
                                                && !"0".equals(beans.get(i).inventory_status)) {
                                            isExist = true;
                                            showToast("该商品已完成盘点");
                                            break;
                                        }
                                    }
                                    if (!isExist) {
                                        showToast("盘点计划没有该商品");
                                    }
                                }
                            }
                        }
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("goods_sn", result);
                        intent.putExtra("warehouse_id", warehouse_id);
                        intent.putExtra("warehouse_name", warehouse_name);
                        IntentManager.choiceGoodsDetailActivity(mContext, intent);
                    }
                    // Ends the activity after every decoded image, the same way the live path
                    // does.
                    finish();
                }

                @Override
                public void onAnalyzeFailed() {
                    // A failed image decode only shows a long toast; the activity stays open and
                    // live scanning is not restarted here.
                    Toast.makeText(SaoMaActivity.this, "扫描结果失败,选择正确的二维码商品", Toast.LENGTH_LONG).show();
                }
            });
        }
    }
}
