/*
 * Form screen that adds a new contact for a customer or edits an existing one. On start it reads
 * either a contact bean (edit mode, which pre-fills the fields and region ids) or just a customer
 * id from the intent. It then requests the province/city/district tree and builds a birthday
 * picker. When the tree arrives in onRegionSuccess, it is flattened into parallel name and id
 * lists that back a three-level picker, and a selection there sets the address text and the three
 * region ids. Save validates the form and sends every field to the offline-customer presenter; a
 * ConstactListBean success sets result 101 and closes the screen.
 */
package com.tellarix.app.mine.offlinecustomer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.tellarix.app.R;
import com.tellarix.app.analyze.bean.ConstactListBean;
import com.tellarix.app.analyze.bean.DelteContactBean;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.bean.ChooseSupplierNewListBean;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.mine.bean.AddMemorAndTypeBean;
import com.tellarix.app.mine.bean.AreaRegionBean;
import com.tellarix.app.mine.bean.AreaRegionItemBean;
import com.tellarix.app.mine.bean.EquipmentDetailsBean;
import com.tellarix.app.mine.bean.OfflineCustomerBean;
import com.tellarix.app.mine.model.IAreaRegionModel;
import com.tellarix.app.mine.model.IOfflineCustomerModel;
import com.tellarix.app.mine.presenter.AreaRegionPresenter;
import com.tellarix.app.mine.presenter.OfflineCustomerPresenter;
import com.tellarix.app.util.DateUtils;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AddcontactActivity extends BaseTitleActivity implements IOfflineCustomerModel, IAreaRegionModel {

    @BindView(R.id.et_username)
    EditText et_username;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.rb_nan)
    RadioButton rbNan;
    @BindView(R.id.rb_nv)
    RadioButton rbNv;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.position)
    EditText position;
    @BindView(R.id.home_phone)
    EditText home_phone;
    @BindView(R.id.birthday)
    TextView birthday;

    private String customer_id;//客户id
    private OfflineCustomerPresenter presenter;
    /**
     * Not read anywhere shown; tv_save derives the sex value from rbNan instead.
     */
    private int sex;//1 为男 2为女

    /**
     * Non-null only in edit mode; it is assigned solely when the intent carries a "bean" extra.
     */
    private ConstactListBean.DataBean.ListBean listBean;
    /**
     * Only setData assigns this, so it stays null in add mode when passed to customer_addr_set.
     */
    private String addr_id;//联系人id

    // 选项选择器
    private OptionsPickerView regionPickerView;
    /**
     * The name and id lists are parallel: options1 entries are indexed by [province], options2 by
     * [province][city], and options3 by [province][city][district]. So
     * options3RegionId.get(2).get(0).get(1) is the id of the name at
     * options3Region.get(2).get(0).get(1).
     */
    private List<String> options1Region = new ArrayList<>();
    private List<List<String>> options2RegionId = new ArrayList<>();
    private List<List<String>> options2Region = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3Region = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3RegionId = new ArrayList<>();
    private List<String> options1RegionId = new ArrayList<>();

    /**
     * Zero until setData or a picker selection assigns it; isInputValid treats province_id 0 as no
     * region chosen.
     */
    private int province_id;
    private int city_id;
    private int district_id;
    private AreaRegionPresenter regionPresenter;
    private TimePickerView timePicker;

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_addcontact;
    }

    @Override
    protected void initEventAndData() {

        setTitle("新增联系人");

        // Assumes the intent carries extras; the "bean" key alone selects edit mode over add mode.
        if (getIntent().getExtras().containsKey("bean")) {
            listBean = (ConstactListBean.DataBean.ListBean) getIntent().getExtras().getSerializable("bean");
            setTitle("编辑联系人");
            setData();
        } else {
            customer_id = getIntent().getStringExtra("customer_id");
        }
        // Created lazily and kept, so address() can reuse it to re-request the tree.
        if (regionPresenter == null) {
            regionPresenter = new AreaRegionPresenter(this);
        }
        // The tree is requested at once so the picker is usually built before the user taps the
        // address field; the reply comes back through onRegionSuccess.
        regionPresenter.getServiceAreaReferInfo(this);
        setTimePicker();
    }

    //编辑值
    private void setData() {
        et_username.setText(listBean.getUser_name());
        et_phone.setText(listBean.getMobile());
        addr_id = listBean.getAddr_id();
        customer_id = listBean.getCustomer_id();
        et_address.setText(listBean.getAddress());
        home_phone.setText(listBean.getHome_phone());
        position.setText(listBean.getPosition());
        birthday.setText(listBean.getBirthday());
        address.setText(listBean.getProvince() + " " + listBean.getCity() + " " + listBean.getDistrict());
        // The bean's region ids must be numeric strings, since parseInt throws otherwise. Keeping
        // them lets an edit be saved with the original region without reopening the picker.
        province_id = Integer.parseInt(listBean.getProvince_id());
        city_id = Integer.parseInt(listBean.getCity_id());
        district_id = Integer.parseInt(listBean.getDistrict_id());

        // Any sex value other than "1", including null, checks the second button.
        if ("1".equals(listBean.getSex())) {
            rbNan.setChecked(true);
        } else {
            rbNv.setChecked(true);
        }

    }

    @OnClick(R.id.birthday)
    void birthday() {
        KeyboardUtil.hideKeyboard(position);
        if (timePicker != null) {
            timePicker.show();
        }
    }

    private void setTimePicker() {
        //选中的日期
        Calendar selectedDate = Calendar.getInstance();
        //起始日期
        Calendar startDate = Calendar.getInstance();
        // The +1 here and the -1 below cancel out, so the range keeps today's month and day. For
        // example, on 5 March the range is 1900-03-05 to 2030-03-05.
        int nowYear = startDate.get(Calendar.YEAR);
        int nowMonth = startDate.get(Calendar.MONTH) + 1;
        int nowDay = startDate.get(Calendar.DAY_OF_MONTH);
        startDate.set(1900, nowMonth - 1, nowDay);

        //结束日期
        Calendar endDate = Calendar.getInstance();
        endDate.set(2030, nowMonth - 1, nowDay);

        // The picker opens on today's date and shows only the year, month and day columns. A
        // chosen date is written into the birthday TextView, and tv_save reads it back from there.
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                birthday.setText(DateUtils.getDateStr(date, DateUtils.YMD));
            }
        })
                .setDate(selectedDate)  //选中的日期
                .setRangDate(startDate, endDate)  // 起始 结束日期
                .setType(new boolean[]{true, true, true, false, false, false})   //控制时间精确度（可精确到哪一列）
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                .build();
    }

    //点击所在地区的时候出现三级联动窗口，省市区 三个级联选项
    @OnClick(R.id.address)
    void address() {
        KeyboardUtil.hideKeyboard(et_address);
        // regionPickerView stays null until a region reply has been built. In that case the tree
        // is requested again, and onRegionSuccess only builds the picker without showing it, so
        // the user must tap again.
        if (regionPickerView != null) {
            regionPickerView.show();
        } else {
            if (regionPresenter == null) {
                regionPresenter = new AreaRegionPresenter(this);
            }
            regionPresenter.getServiceAreaReferInfo(this);
        }
    }

    //提交信息，去上传服务器
    @OnClick(R.id.tv_save)
    void tv_save() {
        if (isInputValid()) {
            if (presenter == null) {
                presenter = new OfflineCustomerPresenter(this);
            }
            // The sex value is 1 when rbNan is checked, otherwise 2. The region ids are whatever
            // setData or the last picker selection stored, and the birthday is taken from the
            // TextView text.
            presenter.customer_addr_set(mContext, addr_id, EditTextUtil.getEditTxtContent(et_username), EditTextUtil.getEditTxtContent(et_phone), EditTextUtil.getEditTxtContent(et_address), customer_id, EditTextUtil.getEditTxtContent(home_phone), EditTextUtil.getEditTxtContent(position), EditTextUtil.getTextViewContent(birthday), rbNan.isChecked() ? 1 : 2, province_id, city_id, district_id, GetRd3KeyUtil.getRd3Key(this));
        }
    }

    /**
     * Returns true when the form is valid. It checks username, phone and region in that order and
     * toasts only the first problem found.
     */
    private boolean isInputValid() {
        // The checks run in order and stop at the first failure, so only one toast appears per
        // attempt. The region check looks only at province_id.
        if(TextUtils.isEmpty(et_username.getText().toString())){
            showToast("请输入用户名");
            return false;
        }else if(TextUtils.isEmpty(EditTextUtil.getEditTxtContent(et_phone))){
            showToast("请输入手机号码");
            return  false;
        }else if(province_id ==0){
            showToast("请选择所在地区");
            return false;
        }
        return true;
    }

    @Override
    protected void createPresenter() {

    }


    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSuccess(OfflineCustomerBean bean) {

    }

    @Override
    public void onFail() {

    }

    @Override
    public void onSuccess(EquipmentDetailsBean bean) {

    }

    @Override
    public void onSuccess(ConstactListBean bean) {
        // Result code 101 is what the launching screen receives once the save succeeds.
        setResult(101);
        finish();
    }

    @Override
    public void onSuccess(DelteContactBean bean) {

    }

    @Override
    public void onSuccess(AddMemorAndTypeBean bean) {

    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {

    }

    @Override
    public void onSuccess(ChooseSupplierNewListBean bean) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

/******************************************地区*********************************************/

    @Override
    public void onRegionSuccess(AreaRegionBean bean) {
        // A null reply, a non-success code or a missing data object is ignored silently, so the
        // picker stays unbuilt until a later request succeeds.
        if(bean == null)
            return;
        if(bean.code != Constants.RESULT_CODE_SUCCESS)
            return;
        if(bean.data == null)
            return;
        initRegionData(bean.data.data);
    }

    private void initRegionData(List<AreaRegionBean.DataBean> data) {
        if(data == null)
            return;
        // The lists are cleared first so that a second reply, such as one triggered from
        // address(), replaces the tree instead of appending duplicates.
        options1Region.clear();
        options1RegionId.clear();
        options2Region.clear();
        options2RegionId.clear();
        options3Region.clear();
        options3RegionId.clear();
        // Any exception while building, including a null district list at bean.size(), ends up in
        // the catch below. The picker then keeps its previous value, which may be null.
        try {
            for (int j = 0; j < data.size(); j++) {// 遍历省份
                options1Region.add("" + data.get(j).region_name);

                options1RegionId.add("" + data.get(j).region_id);

                ArrayList<String> region2 = new ArrayList<>();// 该省的城市列表（第二级）
                ArrayList<String> region2Id = new ArrayList<>();// 该省的城市Id列表（第二级）

                ArrayList<ArrayList<String>> city_AreaList = new ArrayList<>();// 该省的所有地区列表（第三极)
                ArrayList<ArrayList<String>> city_AreaIdList = new ArrayList<>();// 该省的所有地区Id列表（第三极)

                List<AreaRegionItemBean> listbean = data.get(j).list;// 遍历该省份的所有城市

                // The null check in the loop condition lets a province with a null city list fall
                // through to the placeholder branch below.
                for (int i = 0; listbean != null && i < listbean.size(); i++) {

                    region2.add("" + listbean.get(i).region_name);

                    region2Id.add("" + listbean.get(i).region_id);

                    ArrayList<String> city_AreaList_temp = new ArrayList<>();// 该城市的所有地区列表
                    ArrayList<String> city_AreaIdList_temp = new ArrayList<>();// 该城市的所有地区Id列表

                    List<AreaRegionItemBean.ListBean> bean = listbean.get(i).list;// 该城市的所有地区

                    // An empty district list gets one placeholder, an empty name with id "0". This
                    // way every city has at least one selectable index at level three.
                    if (bean.size() == 0) {
                        city_AreaList_temp.add("");
                        city_AreaIdList_temp.add("0");

                    } else {
                        for (int k = 0; k < bean.size(); k++) {
                            city_AreaList_temp.add("" + bean.get(k).region_name);
                            city_AreaIdList_temp.add("" + bean.get(k).region_id);
                        }
                    }
                    city_AreaList.add(city_AreaList_temp);// 添加该省所有地区数据
                    city_AreaIdList.add(city_AreaIdList_temp);// 添加该省所有地区Id数据
                }

                // A province without cities gets a placeholder city with id "0" and one
                // placeholder district. This keeps every level non-empty for that province index.
                if(listbean == null || listbean.size() == 0){//没有城市时添加空的占位项
                    region2.add("");
                    region2Id.add("0");

                    ArrayList<String> city_AreaList_temp = new ArrayList<String>();// 该城市的所有地区列表
                    ArrayList<String> city_AreaIdList_temp = new ArrayList<String>();// 该城市的所有地区Id列表

                    city_AreaList_temp.add("");
                    city_AreaIdList_temp.add("0");

                    city_AreaList.add(city_AreaList_temp);// 添加该省所有地区数据
                    city_AreaIdList.add(city_AreaIdList_temp);// 添加该省所有地区Id数据
                }

                // All four lists get exactly one entry per province, so indices stay aligned
                // across the name and id lists.
                options2Region.add(region2);// 添加城市数据

                options2RegionId.add(region2Id);// 添加城市Id数据

                options3Region.add(city_AreaList);// 添加地区数据

                options3RegionId.add(city_AreaIdList);// 添加地区Id数据
            }

            // 三级联动效果
            regionPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

                // The three names are joined with no separator: with names A, B and C the text
                // becomes "ABC", while setData joins them with spaces. Ids are parsed from the id
                // lists at the same indices, so a placeholder selection yields id 0.
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // 返回的分别是三个级别的选中位置
                    String area = options1Region.get(options1)
                            + options2Region.get(options1).get(option2)
                            + options3Region.get(options1).get(option2).get(options3);
                    address.setText(area);

                    province_id = Integer.parseInt(options1RegionId.get(options1));
                    city_id = Integer.parseInt(options2RegionId.get(options1).get(option2));
                    district_id = Integer.parseInt(options3RegionId.get(options1).get(option2).get(options3));
                }
            }).build();

            // Only the name lists go to the picker; ids are looked up by position in the selection
            // callback.
            regionPickerView.setPicker(options1Region, options2Region, options3Region);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
