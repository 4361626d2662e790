/*
 * Builds a service work order screen that starts a new order or, when a service_id extra is
 * present, loads an existing order for editing and resubmits it. Values reach the form from
 * pickers, from child screens through onActivityResult, from location fixes resolved into region
 * ids, and from server responses that ServiceOrderPresenter delivers to the ServiceOrderModel
 * onSuccess overloads. Goods rows live in orderAdapter, and service project rows with their image
 * lists live in serviceListAdapter. CalculateAmount sums both into the shown total after edits to
 * either list. The four place beans and the chosen contact are shared state that saveService reads
 * when it posts the whole order in one request.
 */
package com.tellarix.app.mine.offlineorder.view;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guoxiaoxing.phoenix.picker.widget.GridSpacingItemDecoration;
import com.tellarix.app.R;
import com.tellarix.app.analyze.bean.ConstactListBean;
import com.tellarix.app.analyze.bean.DelteContactBean;
import com.tellarix.app.base.mvp.BindEventBus;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.presenter.GoodsUpLoadImgPresenter;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.ChooseSupplierNewListBean;
import com.tellarix.app.common.bean.UpLoadImgeMultipartBean;
import com.tellarix.app.common.model.ICommonImagListModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.dialog.SureConfirmDialog;
import com.tellarix.app.dialog.SureInputDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.function.offline.adapter.ServiceOrderListAdapter;
import com.tellarix.app.function.offline.bean.CacheSaleOrderBean;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.mine.bean.AddMemorAndTypeBean;
import com.tellarix.app.mine.bean.EquipmentDetailsBean;
import com.tellarix.app.mine.bean.OfflineCustomerBean;
import com.tellarix.app.mine.bean.OfflineCustomerItemBean;
import com.tellarix.app.mine.bean.OfflineSearchGoodsItemBean;
import com.tellarix.app.mine.bean.ServiceDetailsBean;
import com.tellarix.app.mine.bean.ServiceOrderListBean;
import com.tellarix.app.mine.model.IOfflineCustomerModel;
import com.tellarix.app.mine.model.ServiceOrderModel;
import com.tellarix.app.mine.offlinecustomer.ContactListActivity;
import com.tellarix.app.mine.offlinecustomer.view.CustomerListActivity;
import com.tellarix.app.mine.offlineorder.adapter.ChooseImageAdapter;
import com.tellarix.app.mine.offlineorder.bean.TypeRightBean;
import com.tellarix.app.mine.presenter.OfflineCustomerPresenter;
import com.tellarix.app.mine.presenter.ServiceOrderPresenter;
import com.tellarix.app.mine.yukeaccount.YuKeAccountActivity;
import com.tellarix.app.mine.yukeaccount.bean.YuKeAccountItemBean;
import com.tellarix.app.util.BitmapUtil;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.DisplayUtil;
import com.tellarix.app.util.DoubleUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.ListItemDecoration;
import com.tellarix.app.util.MPermissionHelper;
import com.tellarix.app.util.SPUtils;
import com.tellarix.app.util.json.JsonUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.Serializable;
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
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is itself the ServiceOrderModel given to orderPresenter, so each response type
 * lands in a matching onSuccess overload. The CommonSuccessBean overload serves two requests, and
 * isSave tells them apart. receiveEventBus takes ServiceOrderListBean events on the main thread
 * and reloads the goods rows from them.
 */
@BindEventBus
public class AddServiceOrderActivity extends BaseTitleActivity implements ServiceOrderModel {
    /**
     * Holds the total text, which only CalculateAmount writes.
     */
    @BindView(R.id.all_price)
    TextView all_price;
    /**
     * Goods rows, backed by orderAdapter.
     */
    @BindView(R.id.goods_list)
    RecyclerView goods_list;
    @BindView(R.id.tv_kehu)
    TextView kehu; //客户
    @BindView(R.id.tv_customer)
    TextView tv_customer; //客服人员
    @BindView(R.id.tv_contact)
    TextView tv_contact;  //选择联系人
    @BindView(R.id.service_equipment)
    TextView service_equipment; //服务机械
    @BindView(R.id.service_place_type)
    TextView service_place_type; //服务地点类型
    /**
     * Service project rows, backed by serviceListAdapter. Each row holds its own image grid.
     */
    @BindView(R.id.service_project)
    RecyclerView service_project;
    @BindView(R.id.reservation_service_date)
    TextView reservation_service_date; //预约服务时间
    @BindView(R.id.reservation_service_place)
    EditText reservation_service_place; //服务地点
    @BindView(R.id.guarantee_date)
    TextView guarantee_date;  //质保日期
    @BindView(R.id.car_desc)
    EditText car_desc; //机械详情
    @BindView(R.id.time_start)
    TextView time_start; //出发地点时间
    @BindView(R.id.choose_start_address)
    TextView choose_start_address; //选择地址
    @BindView(R.id.time_end)
    TextView time_end; //到达地点时间
    @BindView(R.id.choose_end_address)
    TextView choose_end_address; //选择地址
    @BindView(R.id.departure_mileage)
    EditText departure_mileage; //出发里程
    @BindView(R.id.end_mileage)
    EditText end_mileage; //结束里程
    /**
     * Trip distance text, written by jisuanPrice while typing and by the edit-mode load.
     */
    @BindView(R.id.benci_juli)
    TextView benci_juli; //本次里程
    /**
     * Shown when the place type id is "1". It holds the departure and arrival groups.
     */
    @BindView(R.id.out_layout)
    LinearLayout out_layout;

    /**
     * Shown for any place type id other than "1". It holds the on-site start group.
     */
    @BindView(R.id.zhuchang_layout)
    LinearLayout zhuchang_layout;
    @BindView(R.id.zc_time)
    TextView zc_time; //驻场时间
    @BindView(R.id.choose_zc_address)
    TextView choose_zc_address; //选择驻场地址

    @BindView(R.id.service_end_time)
    TextView service_end_time; //结束服务时间
    @BindView(R.id.service_end_address)
    TextView service_end_address; //结束服务地址

    /**
     * Its items are edited in place by the row text watchers and are serialized to JSON when
     * saving.
     */
    private ServiceProjectAdapter serviceListAdapter; //服务项目列表的适配器


    /**
     * Its list is sent with the save request, cached in onPause and priced by changePrice.
     */
    private ServiceOrderListAdapter orderAdapter;

    @BindView(R.id.tv_card_date)
    TextView tv_card_date;  //时间
    @BindView(R.id.order_sn)
    TextView order_sn; //订单号
    @BindView(R.id.service_name)
    EditText service_name;
    @BindView(R.id.et_remark)
    EditText et_remark;

    /**
     * A single picker shared by the order date, warranty date and reservation date. It is rebuilt
     * by setTimePicker, and chooseTime decides which field receives the selection.
     */
    private TimePickerView timePicker;
    /**
     * Null until the service place response arrives, so tapping the place type does nothing before
     * then.
     */
    private OptionsPickerView typePicker;
    /**
     * Row index into the project list, set when an image cell is tapped. The picture result and
     * the upload callback both read it later to find the row.
     */
    private int ChooseImgPosition = -1;
    private ServiceOrderPresenter orderPresenter;
    /**
     * Empty means no customer is chosen yet. In that state the equipment picker is blocked and the
     * contact button opens the customer list first.
     */
    private String customer_id = "";
    private String customer_addr;


    /**
     * Set to "0" when the name is typed by hand in inputDialog. Otherwise it is the user_id of the
     * chosen account.
     */
    private String business_manager_id;
    private String business_manager_name;


    /**
     * Comma-terminated goods id list from the launching intent. Its last character is cut off
     * before use.
     */
    private String ids;

    private MPermissionHelper permissionHelper;

    /**
     * A new client is created on each location request. The listener stops whichever client this
     * field holds at the moment the address lookup returns.
     */
    public LocationClient mLocationClient = null;
    /**
     * Price rank of the goods. changePrice maps 1 to shop_price, 2 and 3 to the two agent prices,
     * and 4 to dealer_price. Null or empty input is replaced by "1" in setAdapter.
     */
    private String rank_id = "1";
    /**
     * setTimePicker also reads this value at build time to decide whether an hour column is shown.
     */
    private int chooseTime; //是哪个选择时间   1单据日期，2质保时间，3预约时间
    /**
     * Defaults to "1", which matches out_layout being the group shown before a type is picked.
     */
    private String service_place_type_value = "1";
    //选中的联系人
    private ConstactListBean.DataBean.ListBean constactBean = new ConstactListBean.DataBean.ListBean();
    //选中的机械
    private List<ServiceOrderListBean.DataBean.ListBean> selectList = new ArrayList<>();

    /**
     * Each of these four beans holds a time, country, province, city and district ids, and an
     * address. ChufaBean holds the departure data, DaodaBean the arrival data, serviceStart the
     * on-site start data and serviceend the end-of-service data. A location fix replaces the whole
     * object.
     */
    private ServiceOrderListBean.DataBean ChufaBean = new ServiceOrderListBean.DataBean();
    private ServiceOrderListBean.DataBean DaodaBean = new ServiceOrderListBean.DataBean();
    private ServiceOrderListBean.DataBean serviceStart = new ServiceOrderListBean.DataBean();
    private ServiceOrderListBean.DataBean serviceend = new ServiceOrderListBean.DataBean();
    /**
     * Created once and then reused. Its OK listener is replaced on every delete so it acts on the
     * current row.
     */
    private SureConfirmDialog dialog;

    /**
     * Set just before the save request so that the following CommonSuccessBean response is handled
     * as the save result rather than as an order number.
     */
    private boolean isSave = false; //点击的保存订单
    /**
     * Empty for a new order. When it is set, the order details are loaded and the save request
     * edits that order.
     */
    private String service_id = ""; //编辑的服务单

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void createPresenter() {

    }


    @Override
    protected int getLayout() {
        return R.layout.activity_add_service_order;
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
     * service_id switches the screen to edit mode. ids and rank_id may be absent. setAdapter then
     * handles the missing rank and skips the goods load.
     */
    @Override
    protected void initEventAndData() {
        setTitle("新增服务工单");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("service_id")) {
                service_id = bundle.getString("service_id");
                setTitle("编辑服务工单");
            }
        }
        ids = getIntent().getStringExtra("ids");

        rank_id = getIntent().getStringExtra("rank_id");
        setAdapter();
    }

    /**
     * The adapters, pickers and presenter are set up first, and only then are the requests sent.
     * Responses must find orderAdapter, serviceListAdapter and orderPresenter already in place.
     */
    private void setAdapter() {
        if (TextUtils.isEmpty(rank_id)) {
            rank_id = "1";
        }
        List<ServiceDetailsBean.DataBean.ProjectsBean> data = new ArrayList<>();
        ServiceDetailsBean.DataBean.ProjectsBean projectsBean = new ServiceDetailsBean.DataBean.ProjectsBean();
        // The empty string is the trailing placeholder cell of the image grid. Uploaded URLs are
        // inserted in front of it, so every project list must end with one.
        projectsBean.project_img.add("");
        data.add(projectsBean);
        service_project.setLayoutManager(new LinearLayoutManager(mContext));
        serviceListAdapter = new ServiceProjectAdapter(data);
        service_project.setAdapter(serviceListAdapter);
        service_project.addItemDecoration(new ListItemDecoration(mContext, 4, R.color.line_light_color));

        // A new order starts dated today. The edit load overwrites this value.
        tv_card_date.setText(DateUtils.getCurrentTime_Today(DateUtils.YMD));

        // It is built here with chooseTime still 0, so the first picker shows only year, month and
        // day.
        setTimePicker();
        setInputListen();
        setGoodsAdapter();


        permissionHelper = new MPermissionHelper(mContext);
        // Passing this activity as the model routes every response to the onSuccess overloads
        // below.
        orderPresenter = new ServiceOrderPresenter(this);
        if (!TextUtils.isEmpty(ids)) {
            // For example, "12,15," becomes "12,15".
            ids = ids.substring(0, ids.length() - 1);//去掉最后一个逗号
            // If goods ids were passed in, goods are loaded at the chosen price rank. The service
            // place types are always requested; their result builds typePicker, so the place
            // type picker does nothing until that call returns.
            orderPresenter.add_order_goods(mContext, ids, rank_id, GetRd3KeyUtil.getRd3Key(mContext));
        }
        // The goods and place-type requests run on every open, in both new and edit mode.
        orderPresenter.service_place(mContext, "0", GetRd3KeyUtil.getRd3Key(mContext));

        // Edit mode fills the form through onSuccess(ServiceDetailsBean). A new order instead asks
        // for fresh add info, which returns an order number through onSuccess(CommonSuccessBean)
        // while isSave is false.
        if (!TextUtils.isEmpty(service_id)) {
            orderPresenter.ServiceOrderorder_info(mContext, service_id, GetRd3KeyUtil.getRd3Key(mContext));
        } else {
            orderPresenter.get_add_info(mContext, GetRd3KeyUtil.getRd3Key(mContext));
        }

    }

    private void setGoodsAdapter() {
        orderAdapter = new ServiceOrderListAdapter(this);
        goods_list.setLayoutManager(new LinearLayoutManager(this));
        goods_list.setAdapter(orderAdapter);
        orderAdapter.setUpdatePrice(new ServiceOrderListAdapter.UpdatePrice() {
            @Override
            public void updatePrice() {
            }

            @Override
            public void deleteGoods(int position) {
                // Deletion asks for confirmation first. Confirming removes the row, drops its id
                // from the shared chosen set and recomputes the total.
                if (dialog == null) {
                    dialog = new SureConfirmDialog(mContext, " 确定删除? ");
                }
                dialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Constants.choiceIds holds goods ids as strings and is shared outside
                        // this screen. The id of the removed row is taken out so that the set
                        // matches the list.
                        if (Constants.choiceIds.contains("" + orderAdapter.getList().get(position).wg_id)) {
                            Constants.choiceIds.remove("" + orderAdapter.getList().get(position).wg_id);
                        }
                        // The row is removed by the position captured when delete was tapped, and
                        // the total is recomputed afterwards.
                        orderAdapter.getList().remove(position);
                        orderAdapter.notifyDataSetChanged();
                        dialog.dismiss();
                        CalculateAmount();
                    }
                });
                dialog.show();

            }
        });
    }

    private void setInputListen() {
        // Both mileage fields recompute the trip distance on every text change, so the display
        // follows each keystroke.
        departure_mileage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                jisuanPrice();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        end_mileage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                jisuanPrice();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Example: end 120.5 and start 100 shows "20.5km". No rounding is applied here.
     */
    private void jisuanPrice() {
        Double end = parseMileage(end_mileage.getText().toString());
        Double start = parseMileage(departure_mileage.getText().toString());
        // The trip distance is end minus start mileage, and a negative result shows as 0. Empty
        // fields and text that is not a number (a lone "." for example) count as 0.0.
        Double distance = end - start;
        if (distance < 0) {
            benci_juli.setText("本次里程：" + 0 + "km");
            return;
        }
        benci_juli.setText("本次里程：" + distance + "km");
    }

    /**
     * Shared by jisuanPrice and the edit load, so both treat bad mileage text the same way.
     */
    private double parseMileage(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0.0;
        }
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    @OnClick({R.id.input_customer, R.id.choose_constant, R.id.choose_end_address, R.id.choose_start_address,
            R.id.getAddress_one, R.id.tv_kehu, R.id.getAddress_two, R.id.save_service, R.id.finish_service, R.id.service_equipment, R.id.choose_user, R.id.guarantee_date, R.id.reservation_service_date,
            R.id.tv_jixu, R.id.choose_zc_address, R.id.choose_card_date, R.id.service_place_type, R.id.service_end_address, R.id.service_end, R.id.getAddress_three})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // All four address buttons open the address list with no request code, so nothing
            // returns to this screen through onActivityResult.
            case R.id.choose_end_address:
            case R.id.service_end_address:
            case R.id.choose_zc_address:
            case R.id.choose_start_address:
                gotoActivity(AddressListActivity.class);
                break;
            // The number passed to getLocation picks the bean that the fix replaces: 1 for
            // departure, 2 for arrival, 3 for on-site start and 4 for end of service.
            case R.id.getAddress_one:
                getLocation(choose_start_address, time_start, 1);
                break;
            case R.id.getAddress_two:
                getLocation(choose_end_address, time_end, 2);
                break;
            case R.id.getAddress_three:
                getLocation(choose_zc_address, zc_time, 3);
                break;
            case R.id.choose_constant:
                // Without a customer, the contact button opens the customer list. That result
                // loads a default contact through getConstantDefalut.
                if (TextUtils.isEmpty(customer_id)) {
                    intent.setClass(this, CustomerListActivity.class);
                    startActivityForResult(intent, 100);
                } else {
                    intent.setClass(this, ContactListActivity.class);
                    intent.putExtra("id", customer_id);
                    startActivityForResult(intent, 102);
                }

                break;
            case R.id.choose_card_date:
                // The picker is reused without a rebuild. A chooseTime of 1 writes the selection
                // in YMD format, so any hour column left from an earlier build is ignored.
                chooseTime = 1;
                KeyboardUtil.hideKeyboard(view);
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
            case R.id.guarantee_date:
                KeyboardUtil.hideKeyboard(view);
                // chooseTime must be set before setTimePicker, because the hour column is decided
                // when the picker is built.
                chooseTime = 2;
                setTimePicker();
                if (timePicker != null) {
                    timePicker.show();
                }
                break;

            case R.id.reservation_service_date:
                chooseTime = 3;
                setTimePicker();
                KeyboardUtil.hideKeyboard(view);
                if (timePicker != null) {
                    timePicker.show();
                }
                break;
            case R.id.tv_jixu:
                // The current rank_id goes along so that goods are chosen at the same price rank.
                intent.putExtra("type", "6");
                intent.putExtra("rank_id", rank_id);
                IntentManager.offlineOrderClassifyActivity(mContext, intent);
                break;
            case R.id.save_service:
                // The two buttons differ only in audit_type: "0" for saving and "1" for finishing.
                saveService("0");

                break;
            case R.id.finish_service:
                saveService("1");
                break;
            case R.id.tv_kehu:
                intent.setClass(this, CustomerListActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.service_equipment:
                // Equipment belongs to a customer, so a customer is required first. The current
                // selection is passed along so the list can show it.
                if (TextUtils.isEmpty(customer_id)) {
                    showToast("请选择客户");
                    return;
                }
                bundle.putString("customer_id", customer_id);
                bundle.putSerializable("selectList", (Serializable) selectList);
                gotoActivity(MachLineListActivity.class, bundle, 200);
                break;
            case R.id.input_customer:
                inputDialog();
                break;

            case R.id.choose_user:
                bundle.putBoolean("isChoose", true);
                gotoActivity(YuKeAccountActivity.class, bundle, 200);
                break;
            case R.id.service_place_type:
                // Stays null until the service place types load.
                if (typePicker != null) {
                    typePicker.show();
                }
                break;
            case R.id.service_end:
                getLocation(service_end_address, service_end_time, 4);
                break;
        }
    }


    /**
     * Requires a customer and a service name before anything is sent. The country argument is
     * always the literal "中国". Lists are sent as JSON text from JsonUtil.getList.
     */
    private void saveService(String audit_type) {
        if (TextUtils.isEmpty(customer_id)) {
            showToast("请选择客户");
            return;
        }
        if (TextUtils.isEmpty(service_name.getText().toString())) {
            showToast("请输入服务名称");
            return;
        }
        // Must be set before the request. onSuccess(CommonSuccessBean) reads it to decide what the
        // response means.
        isSave = true;
        // Arguments are positional, and here the end-of-service group comes before the start
        // group. Any change has to follow the presenter's parameter order.
        orderPresenter.Serviceadd_order(mContext, service_id, order_sn.getText().toString(), tv_card_date.getText().toString(), service_place_type_value, EditTextUtil.getEditTxtContent(et_remark),
                customer_id, constactBean.getUser_name(), constactBean.getMobile(),
                "中国", constactBean.getProvince(), constactBean.getCity(), constactBean.getDistrict(), constactBean.getAddress(),
                JsonUtil.getList(selectList).toString(),
                EditTextUtil.getEditTxtContent(service_name), business_manager_id, business_manager_name,
                EditTextUtil.getTextViewContent(guarantee_date), EditTextUtil.getTextViewContent(reservation_service_date),
                EditTextUtil.getEditTxtContent(reservation_service_place), EditTextUtil.getEditTxtContent(car_desc),

                EditTextUtil.getEditTxtContent(departure_mileage), EditTextUtil.getEditTxtContent(end_mileage),


                ChufaBean.time, ChufaBean.country_id, ChufaBean.province_id, ChufaBean.city_id, ChufaBean.district_id, ChufaBean.address,
                DaodaBean.time, DaodaBean.country_id, DaodaBean.province_id, DaodaBean.city_id, DaodaBean.district_id, DaodaBean.address,
                JsonUtil.getList(serviceListAdapter.getData()).toString(), JsonUtil.getList(orderAdapter.getList()).toString(),
                serviceend.time, serviceend.country_id, serviceend.province_id, serviceend.city_id, serviceend.district_id, serviceend.address,
                serviceStart.time, serviceStart.country_id, serviceStart.province_id, serviceStart.city_id, serviceStart.district_id, serviceStart.address,
                audit_type, GetRd3KeyUtil.getRd3Key(mContext)


        );
    }

    /**
     * Adds an empty project row. Like the first row, it carries one "" placeholder so that its
     * image grid shows an add cell.
     */
    @OnClick(R.id.add_account)
    void add_account() {
        ServiceDetailsBean.DataBean.ProjectsBean projectsBean = new ServiceDetailsBean.DataBean.ProjectsBean();
        projectsBean.project_img.add("");
        serviceListAdapter.addData(projectsBean);
        serviceListAdapter.notifyDataSetChanged();
    }

    //输入对话框
    private void inputDialog() {
        tv_customer.setFocusable(true);
        SureInputDialog dialog = new SureInputDialog(mContext, "请输入服务人员");
        dialog.setInputHint("请输入");
        dialog.setInputType(InputType.TYPE_CLASS_TEXT);
        dialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String input = dialog.getInput().getText().toString();
                if (TextUtils.isEmpty(input)) {
                    KeyboardUtil.hideKeyboard(view);
                    dialog.dismiss();
                    return;
                }

                tv_customer.setText("" + input);
                business_manager_id = "0";
                business_manager_name = input;
                KeyboardUtil.hideKeyboard(view);
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    @Override
    public void showError(String msg) {

    }

    @Override
    public void onFail() {

    }

    /**
     * Replaces the goods rows with the server list and adds each wg_id to the shared chosen set
     * without duplicates. The total is then recomputed.
     */
    @Override
    public void onSuccess(ServiceOrderListBean bean) {
        orderAdapter.clear();
        for (int i = 0; i < bean.data.goods_list.size(); i++) {
            if (!Constants.choiceIds.contains(bean.data.goods_list.get(i).wg_id)) {
                Constants.choiceIds.add(bean.data.goods_list.get(i).wg_id);
            }
        }
        orderAdapter.addAllData(bean.data.goods_list);
        CalculateAmount();
    }

    /**
     * Fills the form from an existing order, including the contact, equipment, place type, place
     * beans, project rows and goods, and then recomputes the total.
     */
    @Override
    public void onSuccess(ServiceDetailsBean bean) {
        selectList.clear();
        selectList.addAll(bean.data.service_equipment);
        StringBuffer sb = new StringBuffer();
        // Equipment names are joined with commas, and the trailing comma is trimmed. For example,
        // "A" and "B" give "A,B", and an empty list gives "".
        for (int i = 0; i < bean.data.service_equipment.size(); i++) {
            sb.append(bean.data.service_equipment.get(i).equipment_name + ",");
        }
        String equipmentName = "";
        if (!TextUtils.isEmpty(sb.toString())) {
            equipmentName = sb.substring(0, sb.length() - 1);
        }
        order_sn.setText(bean.data.order_sn);
        tv_card_date.setText(bean.data.order_date); //时间
        kehu.setText(bean.data.user_name);
        customer_id = bean.data.customer_id;
        constactBean.setUser_name(bean.data.customer_name);
        constactBean.setMobile(bean.data.customer_mobile);
        constactBean.setProvince(bean.data.customer_province);
        constactBean.setCity(bean.data.customer_city);
        constactBean.setDistrict(bean.data.customer_district);
        constactBean.setAddress(bean.data.customer_address);
        // Unlike the contact picker result, this text has no "中国" segment.
        tv_contact.setText(bean.data.customer_name + "," + bean.data.customer_mobile + "," + bean.data.customer_province + "," + bean.data.customer_city + "," + bean.data.customer_district + "," + bean.data.customer_address);
        service_equipment.setText(equipmentName);//服务机械
        service_name.setText(bean.data.service_name);
        // This value picks which place group is shown below, and it is also sent back when saving.
        service_place_type_value = bean.data.service_place_type; //服务地点类型

        service_place_type.setText(bean.data.service_place_type_str); //服务地点类型

        //客服人员
        business_manager_id = bean.data.business_manager_id;
        business_manager_name = bean.data.business_manager_name;
        tv_customer.setText(bean.data.business_manager_name);
        et_remark.setText(bean.data.remark);
        guarantee_date.setText(bean.data.guarantee_date);
        reservation_service_date.setText(bean.data.reservation_service_date);
        reservation_service_place.setText(bean.data.reservation_service_place);
        car_desc.setText(bean.data.car_desc);
        time_start.setText(bean.data.departure_place_time);
        // Display text is the province, city and district names plus the address, joined with no
        // separator. The region ids kept in ChufaBean are what the save request sends.
        choose_start_address.setText(bean.data.departure_place_province_str + bean.data.departure_place_city_str + bean.data.departure_place_district_str + bean.data.departure_place_address);
        ChufaBean.time = bean.data.departure_place_time;
        ChufaBean.country_id = bean.data.departure_place_country;
        ChufaBean.province_id = bean.data.departure_place_province;
        ChufaBean.city_id = bean.data.departure_place_city;
        ChufaBean.district_id = bean.data.departure_place_district;
        ChufaBean.address = bean.data.departure_place_address;
        time_end.setText(bean.data.end_place_time);
        choose_end_address.setText(bean.data.end_place_province_str + bean.data.end_place_city_str + bean.data.end_place_district_str + bean.data.end_place_address);
        DaodaBean.time = bean.data.end_place_time;
        DaodaBean.country_id = bean.data.end_place_country;
        DaodaBean.province_id = bean.data.end_place_province;
        DaodaBean.city_id = bean.data.end_place_city;
        DaodaBean.district_id = bean.data.end_place_district;
        DaodaBean.address = bean.data.end_place_address;

        departure_mileage.setText(bean.data.departure_mileage);
        end_mileage.setText(bean.data.end_mileage);
        // The mileage difference from the server is rounded to two decimals. Values that are empty
        // or not numbers count as 0.
        benci_juli.setText("本次里程：" + DoubleUtil.KeepTwoDecimals(parseMileage(bean.data.end_mileage) - parseMileage(bean.data.departure_mileage)) + "km");

        // Only a non-"1" type fills serviceStart and the on-site fields. For type "1",
        // serviceStart keeps its previous value.
        if ("1".equals(bean.data.service_place_type)) {
            out_layout.setVisibility(View.VISIBLE);
            zhuchang_layout.setVisibility(View.GONE);
        } else {
            out_layout.setVisibility(View.GONE);
            zhuchang_layout.setVisibility(View.VISIBLE);
            zc_time.setText(bean.data.start_time);
            serviceStart.time = bean.data.start_time;
            serviceStart.country_id = bean.data.start_country;
            serviceStart.province_id = bean.data.start_province;
            serviceStart.city_id = bean.data.start_city;
            serviceStart.district_id = bean.data.start_district;
            serviceStart.address = bean.data.start_address;
            choose_zc_address.setText(bean.data.start_province_str + bean.data.start_city_str + bean.data.start_district_str + bean.data.start_address);
        }
        // End-of-service data is loaded for every place type.
        service_end_time.setText(bean.data.end_time);
        service_end_address.setText(bean.data.end_province_str + bean.data.end_city_str + bean.data.end_district_str + bean.data.end_address);

        serviceend.time = bean.data.end_time;
        serviceend.country_id = bean.data.end_country;
        serviceend.province_id = bean.data.end_province;
        serviceend.city_id = bean.data.end_city;
        serviceend.district_id = bean.data.end_district;
        serviceend.address = bean.data.end_address;


        serviceListAdapter.getData().clear();
        // A list with zero entries or one entry gets a "" placeholder appended. For example, []
        // becomes [""] and ["a"] becomes ["a", ""]. Lists with two or more entries are left
        // unchanged.
        for (int i = 0; i < bean.data.projects.size(); i++) {
            if (bean.data.projects.get(i).project_img.size() <= 1) {
                bean.data.projects.get(i).project_img.add("");
            }
        }
        serviceListAdapter.addData(bean.data.projects);

        serviceListAdapter.notifyDataSetChanged();


        // Each loaded goods row gets brandname copied into brand_name, and its wg_id is added to
        // the shared chosen set.
        orderAdapter.addAllData(bean.data.good_list);
        for (int i = 0; i < orderAdapter.getList().size(); i++) {
            orderAdapter.getList().get(i).brand_name = orderAdapter.getList().get(i).brandname;
            if (!Constants.choiceIds.contains(orderAdapter.getList().get(i).wg_id)) {
                Constants.choiceIds.add(orderAdapter.getList().get(i).wg_id);
            }
        }
        orderAdapter.notifyDataSetChanged();
        CalculateAmount();
    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {
        if (isSave) {
            try {
                JSONObject object = new JSONObject(bean.data.toString());
                int order_status = object.getInt("order_status");
                String service_id = object.getString("service_id");
                if (order_status == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", service_id);
                    gotoActivity(ServiceOrderDetailsActivity.class, bundle);
                    EventBusUtils.post(new ServiceOrderListActivity());

                } else {
                    Intent intent = new Intent();
                    // With CLEAR_TOP, an existing list activity in the task is brought forward and
                    // the activities above it are closed, instead of a second copy being stacked.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setClass(mContext, ServiceOrderListActivity.class);
                    startActivity(intent);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The screen closes after either branch, and also when the JSON cannot be read.
            finish();
        } else {
            order_sn.setText(bean.data.toString());
        }

    }

    @Override
    public void onSuccess(TypeRightBean bean) {
        showTypePicker(bean);
    }

    /**
     * Picker indexes line up with bean.data, so the selected index gives both the name shown and
     * the id stored. Picking id "1" shows out_layout, and any other id shows zhuchang_layout.
     */
    private void showTypePicker(TypeRightBean bean) {
        List<String> type = new ArrayList<>();
        for (int i = 0; i < bean.data.size(); i++) {
            type.add(bean.data.get(i).name);
        }
        typePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                service_place_type.setText(type.get(options1) + "");
                service_place_type_value = bean.data.get(options1).id;
                if ("1".equals(bean.data.get(options1).id)) {
                    zhuchang_layout.setVisibility(View.GONE);
                    out_layout.setVisibility(View.VISIBLE);
                } else {
                    out_layout.setVisibility(View.GONE);
                    zhuchang_layout.setVisibility(View.VISIBLE);

                }
            }
        }).build();
        typePicker.setPicker((List) type);
    }

    //定位并自动填入当前时间和地址
    private void getLocation(TextView address, TextView time, int type) {
        permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
            @Override
            public void permissionRegisterSuccess(String... permissions) {
                try {
                    // Privacy consent is set before the client is created on the next line.
                    LocationClient.setAgreePrivacy(true);
                    //声明LocationClient类
                    mLocationClient = new LocationClient(getApplicationContext());
                    //配置定位SDK各配置参数
                    LocationClientOption option = new LocationClientOption();
                    //需要地址信息
                    option.setIsNeedAddress(true);
                    //使用新版行政区划信息
                    option.setNeedNewVersionRgc(true);
                    mLocationClient.setLocOption(option);
                    //设置监听函数，即新的BDAbstractLocationListener
                    //MyLocationListener 实现该实例
                    mLocationClient.registerLocationListener(new MyLocationListener(address, time, type));
                    //开始定位
                    mLocationClient.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void permissionRegisterError(String... permissions) {
            }
        }, new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        });
    }

    /**
     * Each listener is tied to one address view, one time view and one type number. A fix writes
     * into those two views and replaces the place bean that the type selects.
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        TextView address;
        int type;
        TextView time;

        public MyLocationListener(TextView address, TextView time, int type) {
            this.address = address;
            this.type = type;
            this.time = time;
        }

        @Override
        public void onReceiveLocation(BDLocation location) {

            String addr = location.getAddrStr(); //地址
            location.getCountry();
            location.getProvince();
            String city = location.getCity(); //城市
            String district = location.getDistrict();//区
            String street = location.getStreet();//街道
            location.getAdCode();
            String town = location.getTown();//乡镇

            //当前时间
            String Localtime = DateUtils.getCurrentTime(DateUtils.YMDHMS2);
            // The time is written as soon as a fix arrives, before the address lookup, so the time
            // can appear even if the lookup fails.
            time.setText(Localtime);
            // String.replace removes every occurrence of "中国", not only a leading one.
            if (addr != null && addr.contains("中国")) {
                addr = addr.replace("中国", "");
            }
            String finalAddr = addr;
            // The city, district, and town plus street are sent to get region ids. Only on success
            // is the address text set, the client stopped, and the place bean replaced with the
            // response data carrying the fix time.
            new ServiceOrderPresenter(new ServiceOrderModel() {
                @Override
                public void onSuccess(ServiceOrderListBean bean) {
                    bean.data.time = Localtime;
                    address.setText(finalAddr);
                    mLocationClient.stop();
                    // Type numbers outside 1 to 4 leave all four beans unchanged.
                    switch (type) {
                        case 1:
                            ChufaBean = bean.data;
                            break;
                        case 2:
                            DaodaBean = bean.data;
                            break;
                        case 3:
                            serviceStart = bean.data;
                            break;
                        case 4:
                            serviceend = bean.data;
                            break;
                    }
                }

                @Override
                public void onFail() {

                }

                @Override
                public void onSuccess(TypeRightBean bean) {

                }

                @Override
                public void onSuccess(CommonSuccessBean bean) {

                }

                @Override
                public void onSuccess(ServiceDetailsBean bean) {


                }
            }).add_address(mContext, city, district, town + street, GetRd3KeyUtil.getRd3Key(mContext));

        }
    }

    /**
     * Each row binds a name, description and cost field plus an image grid. Edits go back into the
     * row's item through the position stored in each field's tag.
     */
    public class ServiceProjectAdapter extends BaseQuickAdapter<ServiceDetailsBean.DataBean.ProjectsBean, BaseViewHolder> {
        public ServiceProjectAdapter(List<ServiceDetailsBean.DataBean.ProjectsBean> data) {
            super(R.layout.item_service_input_project, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, ServiceDetailsBean.DataBean.ProjectsBean item) {

            holder.setText(R.id.project_name, item.project_name)
                    .setText(R.id.project_service_desc, item.project_service_desc)
                    .setText(R.id.project_cost, item.project_cost);
            RecyclerView gv_img = holder.getView(R.id.gv_img);
            // A new image adapter is built on every bind over the item's own image list, so
            // uploads added to project_img show after the next refresh.
            ChooseImageAdapter imageAdapter = new ChooseImageAdapter(item.project_img, mContext, holder.getAdapterPosition());
            imageAdapter.setonChooseImg(new ChooseImageAdapter.onChooseImg() {
                @Override
                public void chooseImgae(int position) {
                    // The value is later used as the row index into the project list by the
                    // picture result and the upload callback.
                    ChooseImgPosition = position;
                    imageAdapter.setSelectImgae(item.SelectImage);
                }
            });
            gv_img.setLayoutManager(new GridLayoutManager(mContext, 4));
            gv_img.setAdapter(imageAdapter);
            // Views are recycled, so the spacing decoration is added only once. Adding it again on
            // each bind would stack the spacing.
            if (gv_img.getItemDecorationCount() == 0) {
                gv_img.addItemDecoration(new GridSpacingItemDecoration(4, DisplayUtil.dip2px(mContext, 15), true));
            }


            // Row numbers start at 1.
            holder.setText(R.id.count_assount, "" + (holder.getAdapterPosition() + 1));
            // Row 0 and later rows get opposite visibility for the delete button.
            if (holder.getAdapterPosition() == 0) {
                holder.setGone(R.id.delete_account, false);
            } else {
                holder.setGone(R.id.delete_account, true);
            }
            holder.setOnClickListener(R.id.delete_account, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current adapter position is used, so the row removed is the one on
                    // screen now. The total is recomputed because the row's cost leaves the sum.
                    remove(holder.getAdapterPosition());  //更新数据源
                    CalculateAmount();
                }
            });


            EditText project_name = holder.getView(R.id.project_name);
            EditText project_service_desc = holder.getView(R.id.project_service_desc);
            EditText project_cost = holder.getView(R.id.project_cost);
            // The tag is set before the watcher is added. The watcher reads the tag at change time
            // to find the item to write to.
            project_name.setTag(holder.getAdapterPosition());
            project_name.addTextChangedListener(new MyTextWatcher(holder, project_name, 1));
            // This setText fires the watcher just added, which writes the same text back to the
            // item.
            project_name.setText(TextUtils.isEmpty(item.project_name) ? "" : item.project_name);


            project_service_desc.setTag(holder.getAdapterPosition());
            project_service_desc.addTextChangedListener(new MyTextWatcher(holder, project_service_desc, 2));
            project_service_desc.setText(TextUtils.isEmpty(item.project_service_desc) ? "" : item.project_service_desc);

            project_cost.setTag(holder.getAdapterPosition());
            project_cost.addTextChangedListener(new MyTextWatcher(holder, project_cost, 3));
            // For the cost field, that write also calls CalculateAmount, so each bind recomputes
            // the total.
            project_cost.setText(TextUtils.isEmpty(item.project_cost) ? "" : item.project_cost);


        }

        /**
         * The type number picks the item field to update: 1 for project_name, 2 for
         * project_service_desc and 3 for project_cost.
         */
        class MyTextWatcher implements TextWatcher {
            private BaseViewHolder holder;
            private EditText editText;
            private int type;

            public MyTextWatcher(BaseViewHolder holder, EditText editText, int type) {
                this.holder = holder;
                this.editText = editText;
                this.type = type;
            }


            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                switch (type) {
                    case 1:
                        getData().get((Integer) editText.getTag()).project_name = editable.toString();
                        break;
                    case 2:
                        getData().get((Integer) editText.getTag()).project_service_desc = editable.toString();

                        break;
                    case 3:
                        // Cost is stored as raw text and parsed only in CalculateAmount, which
                        // counts empty text as zero.
                        getData().get((Integer) editText.getTag()).project_cost = editable.toString();
                        CalculateAmount();
                        break;
                }
            }
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 100) {
            switch (requestCode) {
                case 102:
                    if (data == null) {
                        return;
                    }
                    // The returned contact replaces the current one, and its fields go into the
                    // save request.
                    constactBean = (ConstactListBean.DataBean.ListBean) data.getSerializableExtra("bean");
                    if (constactBean == null) {
                        return;
                    }
                    customer_addr = constactBean.getUser_name() + "," + constactBean.getMobile() + ",中国," + constactBean.getProvince() + "," + constactBean.getCity() + "," + constactBean.getDistrict() + "," + constactBean.getAddress();
                    tv_contact.setText(customer_addr);
                    break;
                // Request 200 with result 100 is the account pick. The equipment picker shares
                // request 200 but returns result 200.
                case 200:
                    if (data == null) {
                        return;
                    }
                    YuKeAccountItemBean itemBean = (YuKeAccountItemBean) data.getSerializableExtra("bean");
                    if (itemBean == null) {
                        return;
                    }
                    tv_customer.setText(itemBean.user_name);
                    business_manager_name = itemBean.user_name;
                    business_manager_id = itemBean.user_id;
                    break;
                case 100:
                    //选择客户
                    if (data == null) {
                        return;
                    }
                    OfflineCustomerItemBean customerItemBean = (OfflineCustomerItemBean) data.getSerializableExtra("bean");
                    if (customerItemBean == null) {
                        return;
                    }
                    // Choosing a customer also loads that customer's first contact.
                    customer_id = customerItemBean.customer_id;
                    kehu.setText(customerItemBean.user_name);
                    getConstantDefalut();
                    // A customer whose price grade differs from rank_id triggers the switch
                    // prompt. gradeid must be numeric text for the parse to work.
                    if (!rank_id.equals(customerItemBean.gradeid)) {
                        showTips(Integer.parseInt(customerItemBean.gradeid));
                    }

                    break;
            }
        }

        // The picked pictures become the selected list of the row whose image cell was tapped, and
        // they are uploaded right away.
        if (resultCode == RESULT_OK && PictureConfig.CHOOSE_REQUEST == requestCode) {

            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            ServiceDetailsBean.DataBean.ProjectsBean projectsBean = serviceListAdapter.getData().get(ChooseImgPosition);
            projectsBean.SelectImage = selectList;
            //开始压缩上传
            uploadImageSend(projectsBean.SelectImage);

        }


        if (resultCode == 200) {
            // Excavator name and id are copied into the equipment fields, because saving sends
            // equipment_name and equipment_id through JsonUtil.
            selectList = (List<ServiceOrderListBean.DataBean.ListBean>) data.getExtras().getSerializable("bean");
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < selectList.size(); i++) {
                selectList.get(i).equipment_name = selectList.get(i).excavator_name;
                selectList.get(i).equipment_id = selectList.get(i).excavator_id;
                sb.append(selectList.get(i).equipment_name + ",");
            }
            // An empty returned list leaves sb empty, and the field is then cleared.
            service_equipment.setText(sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "");
        }
    }

    /**
     * Requests page 1 of the customer's contacts and takes the first as the default. An empty list
     * leaves the current contact unchanged.
     */
    private void getConstantDefalut() {
        new OfflineCustomerPresenter(new IOfflineCustomerModel() {
            @Override
            public void onSuccess(ConstactListBean bean) {
                if (bean.getData().getList().size() > 0) {
                    constactBean = bean.getData().getList().get(0);
                    customer_addr = constactBean.getUser_name() + "," + constactBean.getMobile() + ",中国," + constactBean.getProvince() + "," + constactBean.getCity() + "," + constactBean.getDistrict() + "," + constactBean.getAddress();
                    tv_contact.setText(customer_addr);
                }
            }

            @Override
            public void onFail() {

            }

            @Override
            public void onSuccess(OfflineCustomerBean bean) {

            }

            @Override
            public void onSuccess(AddMemorAndTypeBean bean) {

            }

            @Override
            public void onSuccess(ChooseSupplierNewListBean bean) {

            }

            @Override
            public void onSuccess(EquipmentDetailsBean bean) {

            }

            @Override
            public void onSuccess(CommonSuccessBean bean) {

            }

            @Override
            public void onSuccess(DelteContactBean bean) {

            }
        }).customer_addr_list(this, 1, GetRd3KeyUtil.getRd3Key(this), customer_id);
    }

    /**
     * Each picture is compressed into a file and added as a multipart body.
     */
    private void uploadImageSend(List<LocalMedia> selectList) {
        Map paramsMap = new HashMap<>();
        for (int i = 0; i < selectList.size(); i++) {
            File file = BitmapUtil.compressImage(selectList.get(i).getPath(), "icon_updwon_" + i);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The map key closes the field name quote and appends a filename, so each part goes
            // out as a file[] field with its own filename. The timestamp and the file name keep
            // the keys distinct.
            paramsMap.put("file[]\"; filename=\"" + System.currentTimeMillis() + file.getName(), requestBody);
        }
        new GoodsUpLoadImgPresenter(new ICommonImagListModel() {
            @Override
            public void onSuccess(UpLoadImgeMultipartBean multipartBean) {
                // Uploaded URLs go in just before the trailing placeholder. For example, ["a", ""]
                // plus ["b", "c"] becomes ["a", "b", "c", ""].
                serviceListAdapter.getData().get(ChooseImgPosition).project_img.addAll(serviceListAdapter.getData().get(ChooseImgPosition).project_img.size() - 1, multipartBean.data);
                serviceListAdapter.notifyDataSetChanged();

            }
        }).setGoodsUpLoadImag(mContext, paramsMap, GetRd3KeyUtil.getRd3Key(mContext));
    }

    //时间选择器，质保和预约时间需要选择到小时
    private void setTimePicker() {
        // The range runs from 40 years before today to the same month and day of a fixed end year.
        // The picker opens on today.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        int year = startDate.get(Calendar.YEAR);
        int month = startDate.get(Calendar.MONTH) + 1;
        int day = startDate.get(Calendar.DAY_OF_MONTH);
        startDate.set(year - 40, month - 1, day);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2030, month - 1, day);
        setTimeEndDate(endDate);
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // chooseTime is read when a date is selected, but the hour column was fixed when
                // the picker was built.
                if (chooseTime == 2) {
                    guarantee_date.setText(DateUtils.getDateStr(date, DateUtils.YMDH) + "点");
                } else if (chooseTime == 3) {
                    reservation_service_date.setText(DateUtils.getDateStr(date, DateUtils.YMDH) + "点");
                } else {
                    tv_card_date.setText(DateUtils.getDateStr(date, DateUtils.YMD));
                }
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, chooseTime == 2 || chooseTime == 3, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
    }

    /**
     * Confirming sets rank_id to the customer's grade and reprices every goods row. Cancelling
     * keeps both the rank and the prices.
     */
    private void showTips(int id) {
        SureConfirmDialog dialog = new SureConfirmDialog(mContext, " 客户价格体系与当前价格体系不一致，是否切换?");
        dialog.setCancel();
        dialog.setOk("切换", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                rank_id = id + "";
                changePrice(id);
            }
        });
        dialog.show();
    }

    /**
     * Every row gets the new priceId. Ids other than 1 to 4 keep the current goods_price.
     */
    private void changePrice(int id) {
        List<OfflineSearchGoodsItemBean> list = orderAdapter.getList();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            OfflineSearchGoodsItemBean itemBean = list.get(i);
            itemBean.priceId = id;
            switch (itemBean.priceId) {
                case 1:
                    itemBean.goods_price = list.get(i).shop_price;
                    break;
                case 2:
                    itemBean.goods_price = list.get(i).agent_one_price;
                    break;
                case 3:
                    itemBean.goods_price = list.get(i).agent_two_price;
                    break;
                case 4:
                    itemBean.goods_price = list.get(i).dealer_price;
                    break;
            }
        }
        orderAdapter.notifyDataSetChanged();
        CalculateAmount();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The goods list is cached on every pause, keyed by Constants.cacheSaleServiceOrderBean.
        CacheSaleOrderBean bean = new CacheSaleOrderBean();
        bean.offlineSearchGoodsItemBeans = orderAdapter.getList();
        SPUtils.saveCacheSaleOrderBeanInfo(mContext, Constants.cacheSaleServiceOrderBean, bean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(ServiceOrderListBean bean) {
        if (bean == null) {
            return;
        }
        rank_id = bean.rank_id;
        if (!TextUtils.isEmpty(bean.ids)) {
            bean.ids = bean.ids.substring(0, bean.ids.length() - 1);
        }
        orderPresenter.add_order_goods(mContext, bean.ids, bean.rank_id, GetRd3KeyUtil.getRd3Key(mContext));
    }

    //服务单金额：商品金额总和+输入的服务项目总和,（此处要实时计算）
    private void CalculateAmount() {
        Double allPrice = 0.0;
        for (int i = 0; i < orderAdapter.getList().size(); i++) {
            allPrice += Double.parseDouble(orderAdapter.getList().get(i).goods_price);
        }
        for (int i = 0; i < serviceListAdapter.getData().size(); i++) {
            String cost = TextUtils.isEmpty(serviceListAdapter.getData().get(i).project_cost) ? "0.0" : serviceListAdapter.getData().get(i).project_cost;
            allPrice += Double.parseDouble(cost);
        }
        all_price.setText("总计金额：" + DoubleUtil.KeepTwoDecimals(allPrice));
    }
}
