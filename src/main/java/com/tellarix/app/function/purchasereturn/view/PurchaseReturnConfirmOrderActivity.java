/*
 * Lets the user turn a chosen set of goods into a purchase return order. The goods list arrives as
 * a sticky EventBus event, and the screen totals it and applies line and order discounts. The user
 * then picks a supplier, settlement account, staff member, department, date and up to five photos
 * before submitting. Start-up runs in a fixed order: the list adapter, then EventBus registration,
 * which delivers any pending sticky goods list at once, then the warehouse and return-number
 * request and the discount watcher. Picker screens report back through onActivityResult, and
 * photos are compressed and uploaded. submit() and sure() join the goods fields into comma lists
 * for the presenter, and a successful create opens the return list and clears shared selection
 * state in Constants.
 */
package com.tellarix.app.function.purchasereturn.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.UpLoadImgeMultipartBean;
import com.tellarix.app.common.model.ICommonImagListModel;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.common.presenter.CommonUploadImagListPresenter;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.customview.MyGridView;
import com.tellarix.app.customview.MyListView;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.function.PurchaseReturnConfirmRefershEvent;
import com.tellarix.app.function.purchase.adapter.PurchaseImageAdapter;
import com.tellarix.app.function.purchase.bean.AddPurchaseInfoBean;
import com.tellarix.app.function.purchase.bean.PurchaseAccountBean;
import com.tellarix.app.function.purchase.model.IAddPurchaseInfoModel;
import com.tellarix.app.function.purchase.rbean.ConsAdjustmentDetailsBean;
import com.tellarix.app.function.purchase.rbean.PurachseOrderDetailsBean;
import com.tellarix.app.function.purchase.view.PurchaseAccountListActivity;
import com.tellarix.app.function.purchase.view.PurchaseSupplieListActivity;
import com.tellarix.app.function.purchasereturn.adapter.PurchaseReturnConfirmAdapter;
import com.tellarix.app.function.purchasereturn.bean.PurchaseReturnChooseBean;
import com.tellarix.app.function.purchasereturn.bean.PurchaseReturnOrderGoodsBean;
import com.tellarix.app.function.purchasereturn.model.IPurchaseReturnChooseModel;
import com.tellarix.app.function.purchasereturn.presenter.PurchaseReturnChoosePresenter;
import com.tellarix.app.function.purchasereturn.presenter.PurchaseReturnConfirmPresenter;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.OfflineSearchGoodsItemBean;
import com.tellarix.app.mine.bean.OfflineSupplierItemBean;
import com.tellarix.app.mine.role.bean.RoleBean;
import com.tellarix.app.mine.role.view.DepartmentManagementListActivity;
import com.tellarix.app.mine.yukeaccount.YuKeAccountActivity;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountItemBean;
import com.tellarix.app.util.BitmapUtil;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.DoubleUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.MPermissionHelper;
import com.tellarix.app.util.ToastUtil;
import com.tellarix.app.util.json.JsonUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 采购退货确认生成订单
 */
public class PurchaseReturnConfirmOrderActivity extends BaseTitleActivity implements IAddPurchaseInfoModel, ICommonModel, ICommonImagListModel, PurchaseImageAdapter.RefreshItem, IPurchaseReturnChooseModel {
    /**
     * Shows the goods total written by receiveEventBus; getData makes it non-focusable so it
     * cannot be typed into.
     */
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_xuanze_jszh)
    TextView tvXuanzeJszh;
    @BindView(R.id.tv_xuanze_gongyingshang)
    TextView tvXuanzeGongyingshang;
    /**
     * A TextView holding the amount already received; submit() and sure() treat empty text as
     * zero.
     */
    @BindView(R.id.et_yishoukuan_money)
    TextView etYishoukuanMoney;
    @BindView(R.id.tv_ckmc)
    TextView tvCkmc;//退货的仓库名称
    @BindView(R.id.tv_pan_shangping)
    TextView tvPanShangping;
    @BindView(R.id.tv_saoma_caigou)
    TextView tvSaomaCaigou;
    @BindView(R.id.tv_xinzen_shangping)
    TextView tvXinzenShangping;
    @BindView(R.id.tv_all)
    TextView tvAll;//采购总价
    @BindView(R.id.tv_all_moneny)
    TextView tvAllMoneny;

    @BindView(R.id.mlv_content)
    MyListView mlvContent;
    @BindView(R.id.tv_jixu_xuanzhe)
    TextView tvJixuXuanzhe;
    @BindView(R.id.iv_add_img)
    ImageView ivAddImg;
    @BindView(R.id.gv_img)
    MyGridView gvImg;
    @BindView(R.id.tv_caigou_zhaopian)
    TextView tvCaigouZhaopian;
    /**
     * Holds the return lines; deleteGoods removes rows from it and sure() reads its list to build
     * the request.
     */
    private PurchaseReturnConfirmAdapter lossAdapter;
    private CommonUploadImagListPresenter uploadImagPresenter;
    private PurchaseImageAdapter imageAdapter;
    private MPermissionHelper permissionHelper;

    private TimePickerView timePicker;
    @BindView(R.id.tv_card_date)
    TextView tv_card_date;

    @BindView(R.id.account_date)
    TextView account_date;
    @BindView(R.id.tv_customer)
    TextView tv_customer;

    @BindView(R.id.tv_department)
    TextView tv_department;

    @BindView(R.id.tv_all_youhui)
    TextView tv_all_youhui;
    @BindView(R.id.tv_all_th)
    TextView tv_all_th;

    private PurchaseReturnChoosePresenter choosePresenter;
    /**
     * warehouse_id and th_order_sn are filled by onSuccess(PurchaseReturnChooseBean) and sent
     * unchanged by sure().
     */
    private String warehouse_id;
    private PurchaseReturnConfirmPresenter confirmPresenter;
    private String purchase_order_id;
    private String cg_order_sn = "";
    private String th_order_sn;
    private String return_time;
    /**
     * Supplier id set from the request-100 result; submit() refuses to continue while it is null
     * or empty.
     */
    private String offline_id = "";
    private String business_manager_id;
    private String department_id;
    private String account_id = "";
    private String pic_list = "";
    private String remark = "";
    /**
     * These comma-joined strings are rebuilt from scratch on every sure() call, one entry per
     * return line in list order.
     */
    private String wg_ids = "";
    private String goods_prices = "";
    private String goods_nums = "";
    private String goods_total_price = "";
    private String discounts;
    private String ids;
    /**
     * Latest sticky goods event, stored by receiveEventBus and re-read by the discount watcher on
     * every edit.
     */
    private PurchaseReturnConfirmRefershEvent purchaseBean;
    String goods_unit = "";
    /**
     * Actual return total, which is the goods total minus line and order discounts, sent by
     * sure(); written by receiveEventBus and by the discount watcher.
     */
    private double mgoods_total_price;
    /**
     * Goods total recomputed by the discount watcher; a line whose price does not parse adds
     * nothing to it.
     */
    private double allmoney = 0.0;
    @Override
    protected int getLayout() {
        return R.layout.activity_purchasereturn_confirm_order;
    }

    @Override
    protected void createPresenter() {
    }

    /**
     * The order matters: setTimePicker registers with EventBus, which hands any pending sticky
     * goods list to receiveEventBus at once. As a result, purchaseBean and the totals are in place
     * before getData attaches the discount watcher.
     */
    @Override
    protected void initEventAndData() {
        setAdapter();
        setTimePicker();
        getData();
    }

    private void setAdapter() {
        lossAdapter = new PurchaseReturnConfirmAdapter(this);
        mlvContent.setAdapter(lossAdapter);
        lossAdapter.setUpdatePrice(new PurchaseReturnConfirmAdapter.UpdatePrice() {
            @Override
            public void deleteGoods(int position) {
                // One dialog is kept and reused; each delete replaces its OK listener, so OK
                // removes the position from the latest tap.
                if (null == dialog){
                    dialog = new SureConfirmDialog(mContext," 确定删除? ");
                }
                dialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        lossAdapter.getList().remove(position);
                        lossAdapter.notifyDataSetChanged();
                        dialog.dismiss();

                    }
                });
                dialog.show();

            }
        });
    }

    private void getData() {
        // Copies the shared order number from Constants when one is set; otherwise the field keeps
        // its empty default.
        if (Constants.cg_order_sn != null) {
            cg_order_sn = Constants.cg_order_sn;
        }
        // Goods ids passed by the caller, forwarded as the first filter of the choose request.
        ids = getIntent().getStringExtra("ids");

        purchase_order_id = getIntent().getStringExtra("purchase_order_id");
        // A missing or empty order id becomes "0", so both the choose request and sure() always
        // send a value.
        if (purchase_order_id == null||"".equals(purchase_order_id)){
            purchase_order_id="0";
        }

        choosePresenter = new PurchaseReturnChoosePresenter(this);
        // The response arrives in onSuccess(PurchaseReturnChooseBean), which fills warehouse_id
        // and th_order_sn.
        choosePresenter.getPurchaseReturnChooseInfo(this, ids, "", "", purchase_order_id, GetRd3KeyUtil.getRd3Key(this));
        permissionHelper = new MPermissionHelper(this);
        imageAdapter = new PurchaseImageAdapter(this);
        // The adapter calls onRefresh back, which keeps the add-photo controls in step with the
        // photo count.
        imageAdapter.setRefreshItem(this);
        gvImg.setAdapter(imageAdapter);//图片展示适配器
        uploadImagPresenter = new CommonUploadImagListPresenter(this);

        etPrice.setFocusable(false);
        addPreAmountListenn();
    }

    private void addPreAmountListenn() {
        // Recomputes the totals from purchaseBean whenever the order discount text changes.
        et_price_dan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Starts from zero each time because the whole list is summed again; allmoney is a
                // field, so the last sum stays available.
                allmoney = 0;
                double amount = 0.0;
                for (int i = 0; i < purchaseBean.list.size(); i++) {
                    // A line whose price fails to parse throws before its discount is added, so
                    // that line adds neither its goods total nor its line discount. For example,
                    // prices "10" x3 and "5" x2 with line discounts 1 and 0 give allmoney 40 and
                    // amount 1.
                    try {
                        allmoney += (Double.parseDouble(purchaseBean.list.get(i).goods_price)) * purchaseBean.list.get(i).number;
                        amount += purchaseBean.list.get(i).preferentialamount;
                    } catch (Exception e) {
                    }
                }
                // An empty or non-numeric order discount text counts as 0.
                double discount = parseDiscount(s.toString());
                // The order discount may not exceed what is left after line discounts; a larger
                // entry is capped to that remainder.
                if (discount > allmoney - amount) {
                    // Setting the text from inside afterTextChanged runs this watcher again. On
                    // that second pass the discount equals the goods total minus the line
                    // discounts, so the else branch runs. For example, with goods of 100 and line
                    // discounts of 5, entering 200 writes back 95.
                    et_price_dan.setText((allmoney - amount) + "");
                    tv_all_youhui.setText("优惠总额:¥" + allmoney);
                    tv_all_th.setText("实际退货总额:¥0");
                    // Set to 0 here; the re-entered pass computes the same 0, since the total
                    // discount then equals the goods total.
                    mgoods_total_price = 0;
                } else {
                    // discount comes from s, which is the editable text of et_price_dan.
                    double totalDiscount = amount + discount;
                    tv_all_youhui.setText("优惠总额:¥" + totalDiscount);
                    tv_all_th.setText("实际退货总额:¥" + (allmoney - totalDiscount));
                    mgoods_total_price = allmoney - totalDiscount;
                }


            }
        });

    }
    /**
     * Parses the order discount and falls back to 0 only on NumberFormatException; "12.5" gives
     * 12.5.
     */
    private double parseDiscount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Shared delete-confirmation dialog, created on the first delete.
     */
    private  SureConfirmDialog dialog;
    /**
     * Routes each tap. Picker screens use request codes 100 (supplier), 101 (account), 200
     * (staff), 300 (department) and 889 (photos), which onActivityResult matches.
     */
    @OnClick({R.id.tv_jixu_xuanzhe, R.id.tv_shengcheng, R.id.tv_xinzen_shangping, R.id.tv_caigou_zhaopian, R.id.tv_xuanze_gongyingshang, R.id.ll_gongyingshang, R.id.tv_xuanze_jszh, R.id.choose_card_date, R.id.tv_xuanze_gongyingshang1, R.id.choose_user, R.id.choose_department})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();//数据
        switch (view.getId()) {
            case R.id.choose_user:
                bundle.putBoolean("isChoose", true);
                // The picked person comes back under request code 200 and fills tv_customer and
                // business_manager_id.
                gotoActivity(YuKeAccountActivity.class, bundle, 200);
                break;
            case R.id.choose_department:
                bundle.putBoolean("isChoose", true);
                gotoActivity(DepartmentManagementListActivity.class, bundle, 300);
                break;
            case R.id.tv_caigou_zhaopian:
                // The picker opens only after camera and storage permissions are granted; on
                // refusal the error callback does nothing.
                permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                                                       @Override
                                                       public void permissionRegisterSuccess(String... permission) {
                                                           // maxPickNumber subtracts the photos already shown,
                                                           // capping the total at five; with three photos shown
                                                           // the picker allows two more. Results return under
                                                           // request code 889.
                                                           Phoenix.with()
                                                                   .theme(PhoenixOption.THEME_BLUE)// 主题
                                                                   .fileType(MimeType.ofImage())//显示的文件类型图片、视频、图片和视频
                                                                   .maxPickNumber(5 - imageAdapter.getMlist().size())// 最大选择数量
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
                                                                   .videoFilterTime(0) //显示多少秒以内的视频
                                                                   .mediaFilterSize(0) //显示多少kb以内的图片或视频
                                                                   .start(PurchaseReturnConfirmOrderActivity.this, 1, 889);
                                                       }

                                                       @Override
                                                       public void permissionRegisterError(String... permission) {

                                                       }
                                                   }
                        , Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                break;
            case R.id.tv_shengcheng:
                // submit() validates and asks for confirmation before sure() sends anything.
                submit();
                break;
            case R.id.tv_xinzen_shangping:
                IntentManager.commodityAddActivity(this, intent);
                break;
            case R.id.choose_card_date:
                //出库单日期
                KeyboardUtil.hideKeyboard(view);
                // setTimePicker builds the picker during start-up; this check guards a tap that
                // comes before that.
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
            // The supplier row and its text both open the supplier list under request code 100.
            case R.id.ll_gongyingshang:
            case R.id.tv_xuanze_gongyingshang:
                intent.setClass(this, PurchaseSupplieListActivity.class);
                startActivityForResult(intent, 100);

                break;
            case R.id.tv_xuanze_jszh:
                intent.setClass(this, PurchaseAccountListActivity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_jixu_xuanzhe:
                // Finishes this screen, returning to whichever screen opened it.
                finish();
                break;

            default:
                break;
        }
    }

    private SureConfirmDialog sureConfirmDialog;

    /**
     * Requires a supplier, then shows a confirm dialog whose wording depends on the received
     * amount; sure() runs only after OK.
     */
    private void submit() {
        if (offline_id == null || "".equals(offline_id)) {
            ToastUtil.shortShow(PurchaseReturnConfirmOrderActivity.this, "请选择供应商");
            return;
        }
        // An empty field or the exact text "0" picks the zero-received wording; any other text
        // picks the plain wording.
        if (EditTextUtil.isTextViewEmpty(etYishoukuanMoney) || "0".equals(EditTextUtil.getTextViewContent(etYishoukuanMoney))) {
            sureConfirmDialog = new SureConfirmDialog(PurchaseReturnConfirmOrderActivity.this, "已收款为0元\n确认生成采购退货单?");
            sureConfirmDialog.setCancel();
            sureConfirmDialog.setOk(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sureConfirmDialog.dismiss();
                    sure();
                }
            });
            sureConfirmDialog.show();
        } else {
            sureConfirmDialog = new SureConfirmDialog(PurchaseReturnConfirmOrderActivity.this, "确认生成采购退货单?");
            sureConfirmDialog.setCancel();
            sureConfirmDialog.setOk(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sureConfirmDialog.dismiss();
                    sure();
                }
            });
            sureConfirmDialog.show();
        }


    }

    //当申请activity结束后，返回到此activity并接收相关数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photo picker result: each picked image is compressed and added as one multipart part,
        // then all parts go up in one request answered by onSuccess(UpLoadImgeMultipartBean).
        if (requestCode == 889 && resultCode == Activity.RESULT_OK) {
            //其实就是返回一个集合
            List<MediaEntity> result = Phoenix.result(data);
            Log.e("=====result==", result.toString());

            if (result == null) {
                return;
            }
            Map<String, RequestBody> maps = new HashMap<>();
            RequestBody body;
            File file;
            for (int i = 0; i < result.size(); i++) {
                // An edited path, when present and non-empty, wins over the original local path.
                if (result.get(i).getEditPath() != null && !"".equals(result.get(i).getEditPath())) {
                    file = BitmapUtil.compressImage(result.get(i).getEditPath(), "icon_updwon_" + i);
                    body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    // The key closes the part name and appends a filename, so the part is named
                    // file[] and carries a file name built from the current time and the
                    // compressed file's name.
                    maps.put("file[]\"; filename=\"" + System.currentTimeMillis() + file.getName(), body);
                } else {
                    file = BitmapUtil.compressImage(result.get(i).getLocalPath(), "icon_updwon_" + i);
                    body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    maps.put("file[]\"; filename=\"" + System.currentTimeMillis() + file.getName(), body);
                }
            }
            // Recreated if missing; getData normally builds it.
            if (uploadImagPresenter == null) {
                uploadImagPresenter = new CommonUploadImagListPresenter(this);
            }
            uploadImagPresenter.uploadCommonImage(this, maps, "data/offline_purchase_order", GetRd3KeyUtil.getRd3Key(this));


        }

        // The picker screens report a selection with result code 100, not RESULT_OK; other result
        // codes leave the fields unchanged.
        if (resultCode == 100) {
            if (requestCode == 100) {
                if (data == null) {
                    return;
                }
                OfflineSupplierItemBean bean = (OfflineSupplierItemBean) data.getSerializableExtra("bean");
                if (bean == null) {
                    return;
                }
                // Setting offline_id is what lets submit() get past its supplier check.
                offline_id = bean.offline_id;
                tvXuanzeGongyingshang.setText(bean.offline_name);
            } else if (requestCode == 101) {
                if (data == null)
                    return;
                PurchaseAccountBean.DataBean bean = (PurchaseAccountBean.DataBean) data.getSerializableExtra("bean");
                if (bean == null)
                    return;
                tvXuanzeJszh.setText(bean.account_name);
                // account_id keeps its empty default until an account is picked, and sure() sends
                // it either way.
                account_id = bean.account_id;
            } else if (requestCode == 200) {
                if (data == null)
                    return;
                YuKeAccountItemBean bean = (YuKeAccountItemBean) data.getSerializableExtra("bean");
                if (bean == null)
                    return;
                tv_customer.setText(bean.user_name);
                // business_manager_id stays null until a staff member is picked and is sent as it
                // is.
                business_manager_id = bean.user_id;
            } else if (requestCode == 300) {
                if (data == null)
                    return;
                RoleBean.DataBean bean = (RoleBean.DataBean) data.getSerializableExtra("bean");
                if (bean == null)
                    return;
                tv_department.setText(bean.getName());
                // department_id likewise stays null until a department is picked.
                department_id = bean.getId();
            }
        }
    }

    //退货单填的信息
    private void sure() {
        // Nothing is built or sent without the line adapter.
        if (lossAdapter == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        int mMouth = calendar.get(Calendar.MONTH) + 1;
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);

        // The return date is today as year-month-day. Calendar months start at 0, hence the +1,
        // and single digits get a leading zero, so month 3 and day 5 become "03" and "05".
        return_time = mYear + "-" + (mMouth > 9 ? mMouth + "" : "0" + mMouth) + "-" + (mDay > 9 ? mDay + "" : "0" + mDay);
        // The string fields persist across calls, so each is cleared before the lists are joined
        // again.
        wg_ids = "";
        goods_prices = "";
        goods_nums = "";
        goods_total_price = "";
        discounts = "";
        goods_unit = "";
        List<PurchaseReturnOrderGoodsBean> list = new ArrayList<>();
        List<PurchaseReturnOrderGoodsBean> mlist = lossAdapter.getMlist();
        //退货商品的单价个数拼接
        for (int i = 0; i < mlist.size(); i++) {
            // Each line appends one entry and a comma to the id, price, count, discount and unit
            // lists, keeping those lists aligned by position.
            wg_ids += mlist.get(i).wg_id + ",";
            goods_prices += mlist.get(i).goods_price + ",";
            goods_nums += mlist.get(i).number + ",";
            discounts += mlist.get(i).preferentialamount + ",";
            goods_unit += mlist.get(i).goods_unit + ",";
            try {
                // The line total is price times count; "10" x3 appends "30.0,".
                goods_total_price = goods_total_price + (Double.parseDouble(mlist.get(i).goods_price)) * mlist.get(i).number + ",";
            } catch (Exception e) {

            }
        }
        // Drops the trailing comma, and an empty list stays empty; ids 7 and 9 give "7,9," and
        // then "7,9".
        if (!"".equals(wg_ids)) {
            wg_ids = wg_ids.substring(0, wg_ids.length() - 1);
        }
        if (!"".equals(goods_prices)) {
            goods_prices = goods_prices.substring(0, goods_prices.length() - 1);
        }
        if (!"".equals(goods_nums)) {
            goods_nums = goods_nums.substring(0, goods_nums.length() - 1);
        }
        if (!"".equals(goods_total_price)) {
            goods_total_price = goods_total_price.substring(0, goods_total_price.length() - 1);
        }
        if (!"".equals(goods_unit)) {
            goods_unit = goods_unit.substring(0, goods_unit.length() - 1);
        }
        //EditText填写的信息
        remark = EditTextUtil.getEditTxtContent(etRemark);

        //退货凭证
        pic_list = "";
        // Photo paths returned by the upload are joined the same way, giving an empty string when
        // there are none.
        if (imageAdapter != null && imageAdapter.getMlist().size() > 0) {
            for (int i = 0; i < imageAdapter.getMlist().size(); i++) {
                pic_list += imageAdapter.getMlist().get(i) + ",";
            }
        }
        if (!"".equals(pic_list)) {
            pic_list = pic_list.substring(0, pic_list.length() - 1);
        }
        Log.d("fzw---ids=", JsonUtil.getList(list).toString());

        //添加采购退货订单
        if (confirmPresenter == null) {
            confirmPresenter = new PurchaseReturnConfirmPresenter(this);
        }
        // Sends the order. The total is mgoods_total_price from the discount logic, and an empty
        // received amount goes as "0". The two dates come from the date fields, and the order
        // discount is the raw text of et_price_dan.
        confirmPresenter.setPurchaseReturnConfirm(mContext, purchase_order_id, wg_ids, goods_prices, goods_nums, mgoods_total_price + "", return_time, account_id,
                remark, th_order_sn, warehouse_id, offline_id, EditTextUtil.isTextViewEmpty(etYishoukuanMoney) ? "0" : EditTextUtil.getTextViewContent(etYishoukuanMoney),
                tv_card_date.getText().toString(), account_date.getText().toString(), "", goods_unit, "", business_manager_id, department_id, discounts,
                EditTextUtil.getTextViewContent(et_price_dan),"","", GetRd3KeyUtil.getRd3Key(this));
    }

    /**
     * Stores the warehouse and return number for sure(); a null number becomes an empty string,
     * and a failed code or missing data leaves both unchanged.
     */
    @Override
    public void onSuccess(PurchaseReturnChooseBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            warehouse_id = bean.data.warehouse_id;
            th_order_sn = bean.data.th_order_sn;
            if (th_order_sn == null) {
                th_order_sn = "";
            }
        }
    }

    /**
     * These interface callbacks are not acted on by this screen.
     */
    @Override
    public void onSuccess(ConsAdjustmentDetailsBean bean) {
    }

    @Override
    public void onSuccess(PurachseOrderDetailsBean bean) {

    }

    @Override
    public void onSuccess(AddPurchaseInfoBean bean) {
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void onError(List<OfflineSearchGoodsItemBean> list) {
    }


    /**
     * After a successful create, it launches the return list with FLAG_ACTIVITY_CLEAR_TOP. It then
     * resets the shared warehouse id and chosen ids in Constants and closes this screen.
     */
    @Override
    public void onSuccess(CommonSuccessBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            ToastUtil.shortShow(this, "生成成功");
            //添加完成后直接跳转到到对应的列表界面
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            IntentManager.purchaseReturnActivity(this, intent);
            Constants.GlobalWarehouseId = "";
            if (Constants.choiceIds != null) {
                Constants.choiceIds.clear();
            }
            finish();
        }
    }

    @Override
    public void success(CommonSuccessBean list) {

    }
    /**
     * Order discount entry; its text is parsed in receiveEventBus and read raw by sure().
     */
    @BindView(R.id.et_price_dan)
    TextView et_price_dan;
    /**
     * Sticky, main-thread subscriber: a goods list posted before this screen registered is
     * delivered as soon as setTimePicker registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(PurchaseReturnConfirmRefershEvent bus) {
        if (bus == null) {
            return;
        }
        if (bus.list == null) {
            return;
        }
        // Kept so the discount watcher can re-total the same lines later; an empty list is stored
        // but updates no totals.
        purchaseBean = bus;
        if (bus.list.size() > 0) {
            double allgoods_total_price = 0;
            double amount = 0.0;
            // Same summing as the watcher: an unparseable price skips the whole line, its discount
            // included.
            for (int i = 0; i < bus.list.size(); i++) {
                try {
                    allgoods_total_price += (Double.parseDouble(bus.list.get(i).goods_price)) * bus.list.get(i).number;
                    amount += bus.list.get(i).preferentialamount;
                } catch (Exception e) {
                }
            }
            tvAll.setText("共" + bus.list.size() + "款商品,商品采购总价¥ " + DoubleUtil.KeepTwoDecimals(allgoods_total_price));
            etPrice.setText(DoubleUtil.KeepTwoDecimals(allgoods_total_price) + "");
            tvAll.setText("共" + bus.list.size() + "款商品,商品退货总额¥ " + DoubleUtil.KeepTwoDecimals(allgoods_total_price));
            etPrice.setText(DoubleUtil.KeepTwoDecimals(allgoods_total_price) + "");
            // The order discount is parsed from the current text of et_price_dan and added to the
            // line discounts.
            tv_all_youhui.setText("优惠总额¥:" + (amount + Double.parseDouble(et_price_dan.getText().toString())));
            tv_all_th.setText("实际退货总额¥:" + (allgoods_total_price - (amount + Double.parseDouble(et_price_dan.getText().toString()))));
            // For example, goods 40, line discounts 1 and an order discount of 0 give 39.
            mgoods_total_price = allgoods_total_price - (amount + Double.parseDouble(et_price_dan.getText().toString()));
        }

    }

    /**
     * Adds the uploaded photo paths and hides the add controls once five or more are shown; three
     * shown plus two uploaded hides them.
     */
    @Override
    public void onSuccess(UpLoadImgeMultipartBean bean) {
        if (bean == null)
            return;
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null)
                return;
            if (imageAdapter == null) {
                return;
            }
            imageAdapter.addAllData(bean.data);
            if (imageAdapter.getMlist().size() < 5) {
                ivAddImg.setVisibility(View.VISIBLE);
                tvCaigouZhaopian.setVisibility(View.VISIBLE);
            } else {
                ivAddImg.setVisibility(View.GONE);
                tvCaigouZhaopian.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onRefresh(int pos) {
        if (imageAdapter == null) {
            return;
        }
        if (imageAdapter.getMlist().size() < 5) {
            ivAddImg.setVisibility(View.VISIBLE);
            tvCaigouZhaopian.setVisibility(View.VISIBLE);

        } else {
            ivAddImg.setVisibility(View.GONE);
            tvCaigouZhaopian.setVisibility(View.GONE);

        }
    }

    @Override
    public void onFail() {
        // Closes the screen when the model reports a failure.
        finish();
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
    protected void onDestroy() {
        // Removes the sticky goods event so a later instance does not receive this list, and
        // undoes the registration made in setTimePicker.
        super.onDestroy();
        EventBusUtils.removeStickyEvent(PurchaseReturnConfirmRefershEvent.class);
        EventBusUtils.unregister(this);
    }

    private void setTimePicker() {
        // EventBus registration lives here, so the sticky goods list is delivered during start-up,
        // before getData adds the watcher.
        EventBusUtils.register(this);
        tvSaomaCaigou.setVisibility(View.GONE);
        // The card date starts at today and changes only through the picker.
        tv_card_date.setText(DateUtils.getCurrentTime_Today(DateUtils.YMD));

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar currentTime = Calendar.getInstance();
        int mYear = currentTime.get(Calendar.YEAR);
        int mMonth = currentTime.get(Calendar.MONTH) + 1;
        int mDay = currentTime.get(Calendar.DAY_OF_MONTH);
        //时间选择器 ，赋值
        startDate.set(mYear - 40, mMonth - 1, mDay);
        Calendar endDate = Calendar.getInstance();
        endDate.set(mYear, mMonth - 1, mDay);
        // The picker shows only year, month and day wheels, opens on today, and writes a picked
        // date back in the same format used at start-up.
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tv_card_date.setText(DateUtils.getDateStr(date, DateUtils.YMD));
            }
        }).setDate(selectedDate).setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3)).build();
    }
}
