/*
 * Shows a full-screen dialog where a merchant name, a contact name, a region and an industry are
 * entered and submitted. The constructor inflates the layout and at once asks AreaRegionPresenter
 * and IndustryListPresenter for data, passing this object as their callback. onRegionSuccess and
 * onSuccess turn the responses into parallel name and id lists and build the two pickers. The
 * pickers write the chosen ids into fields that the confirm button checks before
 * ProjectSubmitPresenter sends them along with id. Until a response arrives the pickers are null,
 * so tapping the region or industry text repeats the request instead of opening a picker.
 */
package com.tellarix.app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tellarix.app.R;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.eventbus.home.HomeDialogEvent;
import com.tellarix.app.mine.bean.AreaRegionBean;
import com.tellarix.app.mine.bean.AreaRegionItemBean;
import com.tellarix.app.mine.bean.IndustryBean;
import com.tellarix.app.mine.bean.IndustryItemBean;
import com.tellarix.app.mine.model.IAreaRegionModel;
import com.tellarix.app.mine.model.IIndustryModel;
import com.tellarix.app.mine.presenter.AreaRegionPresenter;
import com.tellarix.app.mine.presenter.IndustryListPresenter;
import com.tellarix.app.mine.presenter.ProjectSubmitPresenter;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.KeyboardUtil;
import com.tellarix.app.util.SPUtils;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeDialog implements IAreaRegionModel, IIndustryModel {
    public RelativeLayout ll_;
    public View view;
    TextView tv_hangye, tv_quyu;

    Dialog dialog;
    TextView btnContent;
    LinearLayout buttonLayout;
    ImageView iv_line;
    TextView btn_ok;
    TextView btn_canel;

    private String shop_name;
    private EditText et_name, contacts_name;

    /**
     * The selected ids start as empty strings. The confirm check treats a null or empty
     * province_id or industry_id as not chosen, while city and district ids are sent as they are.
     */
    private String province_id = "";
    private String province_name = "";
    private String city_id = "";
    private String city_name = "";
    private String district_id = "";
    private String district_name = "";
    private String industry_id = "";
    private String id;
    Activity context;
    private OptionsPickerView regionPickerView, industryPickerView;

    private AreaRegionPresenter regionPresenter;
    private IndustryListPresenter listPresenter;


    /**
     * For province index i, options2Region.get(i) holds its city names and
     * options3Region.get(i).get(c) holds the district names of city c. The Id lists have the same
     * shape, so the three indices a picker returns look up both the label and the id.
     */
    private List<String> options1Region = new ArrayList<>();
    private List<String> options1RegionId = new ArrayList<>();
    private List<List<String>> options2Region = new ArrayList<>();
    private List<List<String>> options2RegionId = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3Region = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3RegionId = new ArrayList<>();


    /**
     * industryList holds display names in the same order as industryBeanList, so a picker index
     * selects the matching seg_id.
     */
    private List<String> industryList;
    private List<IndustryItemBean> industryBeanList;

    public HomeDialog(final Activity context) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.dialogNoBg).create();
        view = LayoutInflater.from(context).inflate(R.layout.dialog_home, null);
        ll_ = view.findViewById(R.id.ll_);
        et_name = view.findViewById(R.id.et_name);
        btn_ok = view.findViewById(R.id.btn_ok);
        btn_canel = view.findViewById(R.id.btn_cancel);
        tv_hangye = view.findViewById(R.id.tv_hangye);
        tv_quyu = view.findViewById(R.id.tv_quyu);
        contacts_name = view.findViewById(R.id.contacts_name);
        // This Dialog replaces the one assigned above, and it is the one that gets configured,
        // shown and dismissed.
        dialog = new Dialog(context, R.style.dialogNoBg);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Width and height are set to the full screen pixel size, so the transparent dialog covers
        // the whole screen.
        params.width = screenWidth * 1;
        params.height = screenHeight * 1;
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(params);
        // Both requests start when the dialog is constructed, before show(), so the pickers may
        // already exist when the user first taps.
        regionPresenter = new AreaRegionPresenter(HomeDialog.this);
        regionPresenter.getServiceAreaReferInfo(context);
        listPresenter = new IndustryListPresenter(HomeDialog.this);
        listPresenter.getIndustryListInfo(context, GetRd3KeyUtil.getRd3Key(context));

        // When the picker exists it opens and the soft keyboard is hidden. Otherwise the industry
        // list is requested again, and that tap opens nothing.
        tv_hangye.setOnClickListener(view1 -> {
            if (industryPickerView != null) {
                industryPickerView.show();
                KeyboardUtil.hideKeyboard(view1);
            } else {
                if (listPresenter != null)
                    listPresenter.getIndustryListInfo(context, GetRd3KeyUtil.getRd3Key(context));
            }
        });
        tv_quyu.setOnClickListener(view1 -> {
            if (regionPickerView != null) {
                regionPickerView.show();
                KeyboardUtil.hideKeyboard(view1);
            } else {
                if (regionPresenter != null)
                    regionPresenter.getServiceAreaReferInfo(context);
            }

        });
        // Checks run in order: merchant name, contact name, province, industry. The first failure
        // shows a toast and returns. City and district are not checked because every picker
        // selection sets them together with the province, possibly to an empty or "0" placeholder
        // id.
        btn_ok.setOnClickListener(view1 -> {
            if (EditTextUtil.isEditTextEmpty(et_name)) {
                ToastUtil.shortShow(context, "请输入商户名称");
                return;
            }
            if (EditTextUtil.isEditTextEmpty(contacts_name)) {
                ToastUtil.shortShow(context, "请输入联系人名称");
                return;
            }
            if (province_id == null || "".equals(province_id)) {
                ToastUtil.shortShow(context, "请选择城市");
                return;
            }
            if (industry_id == null || "".equals(industry_id)) {
                ToastUtil.shortShow(context, "请选择行业");
                return;
            }


            // A new presenter is created for each tap. id is whatever setId last stored, or null
            // if it was never called.
            new ProjectSubmitPresenter().setProjectSubmit(context, EditTextUtil.getEditTxtContent(et_name),
                    province_id, city_id, district_id, industry_id,
                    EditTextUtil.getEditTxtContent(contacts_name),
                    id,
                    GetRd3KeyUtil.getRd3Key(context), new ICommonModel() {
                        @Override
                        public void onSuccess(CommonSuccessBean successBean) {
                            // A null bean or a code other than RESULT_CODE_SUCCESS leaves the
                            // dialog open with no message.
                            if (successBean == null)
                                return;
                            if (successBean.code == Constants.RESULT_CODE_SUCCESS) {
                                ToastUtil.showShortToast("提交成功！");
                                // On success the dialog posts HomeDialogEvent for subscribers,
                                // stores "status" as "0" in preferences, and then closes.
                                EventBusUtils.post(new HomeDialogEvent());
                                SPUtils.put(context, "status", "0");
                                HomeDialog.this.dismiss();
                            }
                        }
                    });
        });
    }


    /**
     * Call this after construction; it fills the merchant name field as well as storing the value.
     */
    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
        et_name.setText(shop_name);
    }

    /**
     * The stored id is sent with the confirm button's submission.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 设置button中的文字
     */
    public void setContent(String title) {
        if (title == null || btnContent == null)
            return;
        btnContent.setText(title);
    }

    /**
     * A null title leaves the current text unchanged; a later picker selection overwrites this
     * text.
     */
    public void setHangyeContent(String title) {
        if (title == null)
            return;
        tv_hangye.setText(title);
    }

    public void setQuyuContent(String title) {
        if (title == null)
            return;
        tv_quyu.setText(title);
    }

    /**
     * Replaces the constructor's listener, so the industry picker no longer opens from this field
     * unless the new listener opens it.
     */
    public void setHangye(View.OnClickListener onClickListener) {
        tv_hangye.setOnClickListener(onClickListener);
    }

    /**
     * Replaces the constructor's listener, so the region picker no longer opens or refetches from
     * this field.
     */
    public void setQuyu(View.OnClickListener onClickListener) {
        tv_quyu.setOnClickListener(onClickListener);
    }

    /**
     * Hides the cancel button. iv_line is checked for null because the constructor never looks it
     * up.
     */
    public void setVisibilityLine() {
        if (iv_line != null)
            iv_line.setVisibility(View.GONE);
        btn_canel.setVisibility(View.GONE);
    }

    public void show() {
        dialog.show();
    }

    /**
     * 边界点击取消效果
     */
    public void setCanceledOnTouchOutside(boolean isCansel) {
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(isCansel);
        }
    }

    /**
     * 点击屏幕+按钮取消
     */
    public void setCancelable(boolean isCancelable) {
        if (dialog != null) {
            dialog.setCancelable(isCancelable);
        }
    }

    /**
     * 取消效果
     */
    public void setCancel() {
        // Makes the cancel button close the dialog through dismiss(). The constructor gives that
        // button no listener.
        btn_canel.setOnClickListener(view -> dismiss());
    }

    /**
     * 设置确认
     */
    public void setOk(final View.OnClickListener onClickListener) {
        // Replaces the validating submit listener set in the constructor, so the caller takes over
        // all confirm handling.
        btn_ok.setOnClickListener(onClickListener);
    }

    /**
     * 设置确认
     */
    public void setOk(String title, final View.OnClickListener onClickListener) {
        btn_ok.setText(title);
        btn_ok.setOnClickListener(onClickListener);
    }

    /**
     * 确认类型
     *
     * @param color
     */

    public void setColorOk(int color) {
        btn_ok.setTextColor(color);
    }

    /**
     * 设置取消按钮
     */
    public void setCanel(String title, final View.OnClickListener onClickListener) {
        btn_canel.setText(title);
        btn_canel.setOnClickListener(onClickListener);
    }

    /**
     * 取消类型
     */

    public void setCanelType() {
        btn_canel.getPaint().setFakeBoldText(true);
    }

    /**
     * Does nothing when the dialog is not showing, so both the success callback and the cancel
     * button can call it.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onRegionSuccess(AreaRegionBean bean) {
        if (bean == null) {
            return;
        }

        // Only a successful response with data rebuilds the lists. Anything else keeps the
        // previous lists and picker.
        if (bean.code != Constants.RESULT_CODE_SUCCESS)
            return;

        if (bean.data == null)
            return;

        // Clearing first matters because a tap on the region field can request the data again.
        // Without it, a second response would be appended and the picker would list every province
        // twice.
        options1Region.clear();
        options1RegionId.clear();
        options2Region.clear();
        options2RegionId.clear();
        options3Region.clear();
        options3RegionId.clear();
        initRegionData(bean.data.data);

    }

    /**
     * Builds one entry per province in all six lists, keeping names and ids aligned at every
     * level. Exceptions are caught and printed, which leaves regionPickerView as it was before
     * this call.
     */
    private void initRegionData(List<AreaRegionBean.DataBean> provinceBeans) {
        if (provinceBeans == null)
            return;
        try {
            for (int i = 0; i < provinceBeans.size(); i++) {//遍历省份
                // Concatenating with "" turns a null region_name or region_id into the text "null"
                // instead of failing.
                options1Region.add("" + provinceBeans.get(i).region_name);
                options1RegionId.add("" + provinceBeans.get(i).region_id);

                ArrayList<String> cityList = new ArrayList<String>();//该省的城市列表（第二级）
                ArrayList<String> cityIdList = new ArrayList<String>();//该省的城市列表（第二级）

                ArrayList<ArrayList<String>> provinceAreaList = new ArrayList<ArrayList<String>>();//该省的所有地区列表（第三极）
                ArrayList<ArrayList<String>> provinceAreaIdList = new ArrayList<ArrayList<String>>();//该省的所有地区列表（第三极）


                List<AreaRegionItemBean> cityBeans = provinceBeans.get(i).list;//该省所有的城市
                for (int c = 0; cityBeans != null && c < cityBeans.size(); c++) { //遍历城市

                    cityList.add("" + cityBeans.get(c).region_name);//添加城市
                    cityIdList.add("" + cityBeans.get(c).region_id);

                    ArrayList<String> areaList = new ArrayList<>();//该城市的所有地区列表
                    ArrayList<String> areaIdList = new ArrayList<>();//该城市的所有地区列表
                    List<AreaRegionItemBean.ListBean> listBeans = cityBeans.get(c).list;

                    // A city without districts gets one blank district with an empty id. The third
                    // column then still has a selectable row, and district_id becomes "".
                    if (listBeans == null || listBeans.size() == 0) {
                        areaList.add("");
                        areaIdList.add("");
                    } else {

                        for (int x = 0; x < listBeans.size(); x++) {
                            areaList.add("" + listBeans.get(x).region_name);
                            areaIdList.add("" + listBeans.get(x).region_id);
                        }
                    }

                    provinceAreaList.add(areaList);//添加该省所有地区数据
                    provinceAreaIdList.add(areaIdList);
                }
                // A province with no cities gets a blank city and a blank district, both with id
                // "0". For example, choosing such a province named A shows "A--" and submits
                // city_id and district_id as "0".
                if (cityBeans == null || cityBeans.size() == 0) {
                    cityList.add("");
                    cityIdList.add("0");
                    ArrayList<String> areaList = new ArrayList<>();//该省的所有地区列表,因为该地区有特殊
                    areaList.add("");
                    ArrayList<String> areaIdList = new ArrayList<>();//该省的所有地区列表,因为该地区有特殊
                    areaIdList.add("0");
                    provinceAreaList.add(areaList);//添加该省所有地区数据
                    provinceAreaIdList.add(areaIdList);//添加该省所有地区数据
                }
                options2Region.add(cityList);//添加城市数据
                options2RegionId.add(cityIdList);//添加城市数据

                options3Region.add(provinceAreaList);//添加地区数据
                options3RegionId.add(provinceAreaIdList);//添加地区数据
            }

            //条件选择器
            regionPickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String regionText = options1Region.get(options1)
                            + "-" + options2Region.get(options1).get(options2)
                            + "-" + options3Region.get(options1).get(options2).get(options3);
                    tv_quyu.setText(regionText);
                    province_id = options1RegionId.get(options1);
                    city_id = options2RegionId.get(options1).get(options2);
                    district_id = options3RegionId.get(options1).get(options2).get(options3);
                    province_name = options1Region.get(options1);
                    city_name = options2Region.get(options1).get(options2);
                    district_name = options3Region.get(options1).get(options2).get(options3);
                }
            })
                    .setDecorView(ll_)
                    .build();
            // The three-level form links the columns: the city column shows
            // options2Region.get(province), and the district column shows the matching inner list.
            regionPickerView.setPicker(options1Region, options2Region, options3Region);

        } catch (Exception e) {

            e.printStackTrace();
        }


    }

    @Override
    public void onSuccess(IndustryBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code != Constants.RESULT_CODE_SUCCESS)
            return;
        if (bean.data == null || bean.data.list == null)
            return;

        // The lists are created on first use and cleared on later responses. A new picker replaces
        // the old one on each successful response.
        if (industryList == null)
            industryList = new ArrayList<>();
        industryList.clear();

        if (industryBeanList == null)
            industryBeanList = new ArrayList<>();
        industryBeanList.clear();
        industryBeanList.addAll(bean.data.list);

        for (int i = 0; i < industryBeanList.size(); i++) {
            // A null seg_name shows as "null" because of the string concatenation.
            industryList.add("" + industryBeanList.get(i).seg_name);
        }
        industryPickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String industryName = industryList.get(options1);
                tv_hangye.setText("" + industryName);
                // Only seg_id is kept for submission; the name shown in tv_hangye is display only.
                industry_id = industryBeanList.get(options1).seg_id;
            }
        })
                .setDecorView(ll_)
                .build();
        industryPickerView.setPicker(industryList);
    }

}
