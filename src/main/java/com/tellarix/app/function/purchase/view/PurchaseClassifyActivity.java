/*
 * Shows a two-pane product category browser for purchasing, along with a warehouse picker. Two
 * requests start the screen: one loads categories into the left list, the other loads warehouses
 * into the picker. Tapping a left category fills the right grid with that category's child tree.
 * Tapping a child, or searching by keyword, does one of two things: it returns result 100 with the
 * chosen category or keyword and the current warehouse, or it opens the purchase goods list.
 * Confirming a different warehouse updates the static Constants.GlobalWarehouseId and remaps the
 * shared Constants.choiceIds for the new warehouse. Leaving with selections and no order_id asks
 * first, and onDestroy then clears the stored purchase data.
 */
package com.tellarix.app.function.purchase.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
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
import com.tellarix.app.eventbus.function.SwitchWarehouseEvent;
import com.tellarix.app.function.purchase.adapter.InventClassifyLeftActAdapter;
import com.tellarix.app.function.purchase.bean.InventoryClassifyBean;
import com.tellarix.app.function.purchase.model.IInventoryClassifyModel;
import com.tellarix.app.function.purchase.presenter.InventoryClassifyPresenter;
import com.tellarix.app.function.purchase.rbean.PurachseOrderDetailsBean;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.ClassifyChildTreeBean;
import com.tellarix.app.mine.bean.OfflineSearchGoodsBean;
import com.tellarix.app.mine.model.IOfflineSearchGoodsModel;
import com.tellarix.app.mine.offlineorder.adapter.ClassifyRightGridViewdapter;
import com.tellarix.app.mine.presenter.OfflineSearchGoodsPresenter;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ListViewClickCenterUtil;
import com.tellarix.app.util.MPermissionHelper;
import com.tellarix.app.util.SPUtils;
import com.tellarix.app.util.SystemUtil;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 采购 商品分类 列表
 */
@BindEventBus
public class PurchaseClassifyActivity extends BaseTitleActivity implements IInventoryClassifyModel , AdapterView.OnItemClickListener , IWarehouseModel {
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

   private InventoryClassifyPresenter classifyPresenter;
   private InventClassifyLeftActAdapter leftAdapter;
   private ListViewClickCenterUtil listViewClickCenterUtil;
   private ClassifyRightGridViewdapter rightGridViewdapter;
   private WarehousePresenter warehousePresenter;
   /**
    * Static, so the value outlives any one instance. It is reset to 0 in initEventAndData and
    * onDestroy, and set on each left-list tap.
    */
   public static int mPosition;
   /**
    * Forwarded to the goods list only when not in choice mode.
    */
   private int type = 0;
   private String order_id = "";//订单id
   /**
    * When true, category taps and searches end this screen with result 100 instead of opening the
    * goods list.
    */
   private boolean isGoodsChoice = false;
   private String title = "";//标题
   /**
    * Starts from the intent and may be null. It is filled from the default warehouse when still
    * empty after the warehouse list arrives, and changed by the picker and by
    * SwitchWarehouseEvent.
    */
   private String warehouse_id;//仓库id
   private String warehouse_name;//仓库名称
   private OptionsPickerView cangKuPickerView;
   /**
    * Parallel to warehouseBeanList: index i here is the name of warehouseBeanList.get(i), and the
    * picker's options1 indexes both lists.
    */
   private List<String> mcangKuList;
   private List<WarehouseItemBean> warehouseBeanList;
   /**
    * Index into the filtered active list, not the raw response. It stays 0 when no warehouse is
    * marked default.
    */
   private int defalut_position = 0;
   private int Purchasetype;

   @Override
   protected int getLayout() {
      return R.layout.activity_inventory_classify;
   }

   @Override
   protected TransitionMode getOverridePendingTransitionMode() {
      return null;
   }

   @Override
   protected boolean toggleOverridePendingTransition() {
      return false;
   }

   /**
    * Left empty; both presenters are created in getData instead.
    */
   @Override
   protected void createPresenter() {

   }

   @Override
   protected void initEventAndData() {
      // Reset because the static value may still hold a tap from an earlier instance.
      mPosition = 0;
      isGoodsChoice = getIntent().getBooleanExtra("choice_goods" , false);
      order_id = getIntent().getStringExtra("order_id");
      warehouse_id = getIntent().getStringExtra("warehouse_id");
      warehouse_name = getIntent().getStringExtra("warehouse_name");
      title = getIntent().getStringExtra("title");
      Purchasetype = getIntent().getIntExtra("Purchasetype" , 0);
      type = getIntent().getIntExtra("type" , 0);
      if (!TextUtils.isEmpty(warehouse_name)) {
         tvDangqianCk.setText(warehouse_name);
      }
      // Falls back to the fixed category title when the caller passes none.
      setTitle(TextUtils.isEmpty(title) ? "商品分类" : title);
      etContent.setHint("订货编码/商品名称/规格");
      // Adapters must exist before getData, because the success callbacks write into leftAdapter
      // without a null check.
      setAdapter();
      // Also installs the scan icon on the title bar, through setRightDrawle.
      searchClick();
      getData();
   }

   private void getData() {
      classifyPresenter = new InventoryClassifyPresenter(this);
      // The category and warehouse requests run independently; their results arrive through the
      // two onSuccess overloads.
      classifyPresenter.getClassifyInfo(GetRd3KeyUtil.getRd3Key(this), mContext);
      warehousePresenter = new WarehousePresenter(this);
      warehousePresenter.warehouse_list_all(this, GetRd3KeyUtil.getRd3Key(this), true);
   }

   private void searchClick() {
      //搜索
      tvSerach.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // An empty keyword only shows a toast; nothing is launched or returned.
            if (EditTextUtil.isEditTextEmpty(etContent)) {
               ToastUtil.shortShow(PurchaseClassifyActivity.this, "请输入关键词");
               return;
            }
            Intent intent = new Intent();
            intent.putExtra("keyword", EditTextUtil.getTextViewContent(etContent));
            intent.putExtra("warehouse_id", warehouse_id);
            intent.putExtra("warehouse_name", warehouse_name);
            // In choice mode the caller gets the keyword plus the current warehouse id and name
            // with result code 100.
            if (isGoodsChoice) { //直接选择商品确定
               setResult(100, intent);
               finish();
            } else {
               intent.putExtra("type", type);
               intent.putExtra("order_id", order_id);
               IntentManager.purchaseGoodsListActivity(PurchaseClassifyActivity.this, intent);
            }
         }
      });
      //当前仓库
      tvDangqianCk.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            KeyboardUtil.hideKeyboard(view);
            showDownAnim(tvQihuanCk);
            // The picker is built only when the warehouse list arrives, so taps before that just
            // start the arrow animation.
            if (cangKuPickerView != null)
               cangKuPickerView.show();

         }
      });
      //切换仓库
      tvQihuanCk.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            showDownAnim(tvQihuanCk);
            if (cangKuPickerView != null)
               cangKuPickerView.show();
         }
      });
      //添加商品
      tvAddShangpin.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // Opens the add-commodity screen with an empty intent.
            IntentManager.commodityAddActivity(PurchaseClassifyActivity.this, new Intent());
         }
      });

      setRightDrawle();
   }

   /**
    * 设置顶部右边
    */
   private void setRightDrawle() {
      Drawable drawable = getResources().getDrawable(R.drawable.icon_saoma);
      // Bounds must be set by hand because setCompoundDrawables draws using the drawable's
      // existing bounds.
      drawable.setBounds(0 , 0 , drawable.getMinimumWidth() , drawable.getMinimumHeight());
      mTvRight.setVisibility(View.VISIBLE);
      // Clears the text so only the scan icon shows.
      mTvRight.setText("");
      mTvRight.setCompoundDrawables(null , null , drawable , null);
      mTvRight.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            Scan();
         }
      });
   }

   private void Scan() {
      //检测权限
      MPermissionHelper mPermissionHelper = new MPermissionHelper(this);
      // The scan screen opens only from the success callback; if CAMERA or WRITE_EXTERNAL_STORAGE
      // is refused, the error callback does nothing.
      mPermissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
         @Override
         public void permissionRegisterSuccess(String... permission) {
            // Guards against opening the scan screen twice on a quick double tap.
            if (SystemUtil.isFastDoubleClick()) {return;}
            Intent intent = new Intent();
            intent.putExtra("warehouse_id", warehouse_id);
            intent.putExtra("warehouse_name", warehouse_name);
            IntentManager.saoMaActivity(PurchaseClassifyActivity.this, intent);


         }

         @Override
         public void permissionRegisterError(String... permission) {

         }
      }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);


   }

   private void setAdapter() {
      leftAdapter = new InventClassifyLeftActAdapter(this);
      leftAdapter.setIsClassifyLeft(false);
      listview.setAdapter(leftAdapter);
      listview.setOnItemClickListener(this);
      // Used in onItemClick to adjust the left list for the tapped row.
      listViewClickCenterUtil = new ListViewClickCenterUtil();

      rightGridViewdapter = new ClassifyRightGridViewdapter(this);
      gvRight.setAdapter(rightGridViewdapter);
      gvRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
         @Override
         public void onItemClick(AdapterView<?> parent , View view , int position , long id) {

            // Each grid item is a child category; its id and name travel as cat_id and cat_name,
            // together with the current warehouse.
            ClassifyChildTreeBean item = (ClassifyChildTreeBean) parent.getItemAtPosition(position);
            Intent intent = new Intent();
            intent.putExtra("cat_id" , item.id);
            intent.putExtra("cat_name" , item.name);
            intent.putExtra("warehouse_id", warehouse_id);
            intent.putExtra("warehouse_name", warehouse_name);
            // Same branching as the search button: return result 100 in choice mode, otherwise
            // open the goods list with type and order_id.
            if (isGoodsChoice) { //直接选择商品确定
               setResult(100, intent);
               finish();
            } else {
               intent.putExtra("type", type);
               intent.putExtra("order_id", order_id);
               IntentManager.purchaseGoodsListActivity(PurchaseClassifyActivity.this, intent);
            }
         }
      });

   }

   @Override
   public void onItemClick(AdapterView<?> parent , View view , int position , long id) {
      if (listViewClickCenterUtil != null) {
         listViewClickCenterUtil.changeTextLocation(listview, position);
      }

      // The index is stored before the item is read; the notifyDataSetChanged at the end redraws
      // the left list after mPosition changes.
      mPosition = position;
      InventoryClassifyBean.DataBean item = (InventoryClassifyBean.DataBean) parent.getItemAtPosition(mPosition);
      // A null item leaves the title, the grid and the left list unchanged.
      if (item == null) return;
      tvTitle.setText("" + item.cat_name);
      if (rightGridViewdapter != null) {
         // Clearing first ensures the grid shows only the tapped category's children.
         rightGridViewdapter.clear();
         rightGridViewdapter.addAll(item.child_tree);
      }

      if (leftAdapter != null)
         leftAdapter.notifyDataSetChanged();
   }

   @Override
   public void showError(String errorMsg) {

   }

   @Override
   public void useNightMode(boolean isNight) {

   }

   @Override
   public void onSuccess(InventoryClassifyBean inventoryClassifyBean) {
      if (inventoryClassifyBean == null) return;
      // Only a success code with non-null data fills the list; any other response is ignored
      // silently.
      if (inventoryClassifyBean.code == Constants.RESULT_CODE_SUCCESS) {
         if (inventoryClassifyBean.data == null) return;
         leftAdapter.addAllData(inventoryClassifyBean.data);
         // Preselects the first category into the title and grid, matching a tap at index 0, since
         // mPosition is already 0. An empty list leaves both untouched.
         if (inventoryClassifyBean.data.size() > 0) {
            InventoryClassifyBean.DataBean item = inventoryClassifyBean.data.get(0);
            if (item == null) return;
            tvTitle.setText("" + item.cat_name);
            if (rightGridViewdapter != null) {
               rightGridViewdapter.clear();
               rightGridViewdapter.addAll(item.child_tree);
            }
         }

      }

   }

   @Override
   public void onSuccess(WarehouseBean bean) {
      if (bean == null) return;
      if (bean.code == Constants.RESULT_CODE_SUCCESS) {
         if (bean.data == null) return;
         if (bean.data.list == null) return;

         if (mcangKuList == null) {
            mcangKuList = new ArrayList<>();
         }

         if (warehouseBeanList == null) {
            warehouseBeanList = new ArrayList<>();
         }
         for (int i = 0; i < bean.data.list.size(); i++) {
            // Both lists are filled in the same step so their indexes stay aligned.
            if ("1".equals(bean.data.list.get(i).status)) {
               warehouseBeanList.add(bean.data.list.get(i));
               mcangKuList.add(bean.data.list.get(i).warehouse_name);
            }
         }
         // The loop keeps the last match. For example, active warehouses [A, B default, C default]
         // give defalut_position 2.
         for (int i = 0; i < warehouseBeanList.size(); i++) {
            if ("1".equals(warehouseBeanList.get(i).is_default)) {
               defalut_position = i;
            }
         }

         cangKuPickerView = new OptionsPickerBuilder(PurchaseClassifyActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(final int options1 , int option2 , int options3 , View v) {
               // Choosing the warehouse that is already global only updates the label and fields,
               // with no dialog and no remap.
               if (("" + warehouseBeanList.get(options1).warehouse_id).equals(Constants.GlobalWarehouseId)) {
                  tvDangqianCk.setText("" + mcangKuList.get(options1));
                  warehouse_id = "" + warehouseBeanList.get(options1).warehouse_id;
                  warehouse_name = "" + warehouseBeanList.get(options1).warehouse_name;
                  return;
               }

               // Any other warehouse needs confirmation; Cancel leaves the label, the fields and
               // the global id as they were.
               SureConfirmDialog dialog = new SureConfirmDialog(PurchaseClassifyActivity.this , getString(R.string.choose_warehouse));
               dialog.setCancel();
               dialog.setOk(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                     dialog.dismiss();
                     tvDangqianCk.setText("" + mcangKuList.get(options1));
                     warehouse_id = "" + warehouseBeanList.get(options1).warehouse_id;
                     warehouse_name = "" + warehouseBeanList.get(options1).warehouse_name;
                     // Publishes the new id globally and then remaps the selected goods ids for
                     // it.
                     if (!warehouse_id.equals(Constants.GlobalWarehouseId)){
                        Constants.GlobalWarehouseId=warehouse_id;
                        getNewWg_id();
                     }
                  }
               });
               dialog.show();
            }
         }).build();

         cangKuPickerView.setPicker(mcangKuList);
         // Dismissing the picker stops the arrow animation started by the click handlers.
         cangKuPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
               stopDownAnim(tvQihuanCk);
            }
         });

         // With no active warehouses, the intent values stay, and GlobalWarehouseId is not set
         // here.
         if (mcangKuList == null || mcangKuList.size() == 0) {
            return;
         }
         // A warehouse passed in the intent wins; the default is used only when none was given.
         if (TextUtils.isEmpty(warehouse_id)) {
            tvDangqianCk.setText("" + mcangKuList.get(defalut_position));
            warehouse_id = "" + warehouseBeanList.get(defalut_position).warehouse_id;
            warehouse_name = "" + warehouseBeanList.get(defalut_position).warehouse_name;
         }
         // Makes the current warehouse the global one that the picker compares against.
         Constants.GlobalWarehouseId=warehouse_id;

      }


   }

   /**
    * Runs only when goods are selected. It joins the ids with commas, for example [7, 9] gives
    * "7,9," and the substring trims it to "7,9". It snapshots the list, then clears the shared
    * list while the request is pending. On success the list is rebuilt from the response: each
    * wg_id with offline_status "1" is kept once. On failure the snapshot is restored.
    */
   private void getNewWg_id(){
      if (Constants.choiceIds.size() > 0) {
         StringBuffer beans = new StringBuffer();
         for (int i = 0; i < Constants.choiceIds.size(); i++) {
            beans.append(Constants.choiceIds.get(i) + ",");
         }
         final List<String> previousIds = new ArrayList<>(Constants.choiceIds);
         if (Constants.choiceIds != null) {
            Constants.choiceIds.clear();
         }

         new OfflineSearchGoodsPresenter(new IOfflineSearchGoodsModel(){
            @Override
            public void onSuccess(OfflineSearchGoodsBean data) {
               Constants.choiceIds.clear();
               for (int i = 0; i < data.data.list.size(); i++) {
                  if ("1".equals(data.data.list.get(i).offline_status)) {
                     if (!Constants.choiceIds.contains(data.data.list.get(i).wg_id)) {
                        Constants.choiceIds.add(data.data.list.get(i).wg_id);
                     }
                  }
               }
            }

            @Override
            public void onFail() {
                Constants.choiceIds.clear();
                Constants.choiceIds.addAll(previousIds);
            }
         }).change_warehouse_goods(mContext,          beans.toString().substring(0 , beans.length() - 1),warehouse_id,GetRd3KeyUtil.getRd3Key(mContext));
      }
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      mPosition = 0;
      // The stored purchase data is cleared only without an order_id. With an order_id, the stored
      // entries and the selected ids remain.
      if (TextUtils.isEmpty(order_id)) {
         SPUtils.remove(mContext , Constants.purchaseConfirmBean);
         SPUtils.remove(mContext , Constants.TransferIssueBean);
         if (Constants.choiceIds != null) {
            Constants.choiceIds.clear();
         }
      }
   }

   /**
    * Sticky, so an order-details event posted before this subscriber registered still closes the
    * screen.
    */
   @Subscribe(sticky = true , threadMode = ThreadMode.MAIN)
   public void receiveEventBus(PurachseOrderDetailsBean event) {
      finish();
   }

   @Subscribe(threadMode = ThreadMode.MAIN)
   public void receiveEventBus(SwitchWarehouseEvent event) {
      // A warehouse switch from elsewhere updates the id and the global id without confirmation
      // and without remapping choiceIds. The label changes only when a name is present.
      if (event == null) return;
      warehouse_id = event.warehouse_id;
      Constants.GlobalWarehouseId = warehouse_id;
      warehouse_name = event.warehouse_name;
      if (warehouse_name != null)
         tvDangqianCk.setText(warehouse_name);

   }
   @Override
   protected void onTitleBarClickLeft(View v) {
      // Asks before leaving only when goods are selected and there is no order_id; OK finishes the
      // screen.
      if (Constants.choiceIds.size() > 0 && TextUtils.isEmpty(order_id)) {
         final SureConfirmDialog sureConfirmDialog = new SureConfirmDialog(mContext , getString(R.string.back_tips));
         sureConfirmDialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               finish();
               sureConfirmDialog.dismiss();
            }
         });
         sureConfirmDialog.show();
         return;
      }
      super.onTitleBarClickLeft(v);
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      if (keyCode == KeyEvent.KEYCODE_BACK && Constants.choiceIds.size() > 0 && TextUtils.isEmpty(order_id)) {
         final SureConfirmDialog sureConfirmDialog = new SureConfirmDialog(mContext , getString(R.string.back_tips));
         sureConfirmDialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               finish();
               sureConfirmDialog.dismiss();
            }
         });
         sureConfirmDialog.show();
         // Returning without calling super keeps the back key from closing the screen while the
         // dialog is shown.
         return false;
      }
      return super.onKeyDown(keyCode , event);
   }
}
