/*
 * Shows another user's profile: name, avatar, address, phone, rank, membership, partner and a list
 * of their devices. initEventAndData reads the intent extras and creates an AdressPresenter with
 * this activity as its callback. It then requests data for the user id, and results come back
 * through the IAdressModel overloads of onSuccessAddress. The AdressBean overload fills the header
 * views and the device list. The CommonSuccessBean overload applies a remark name typed into the
 * dialog that opens when the name is tapped. Device rows open DeviceDetailsActivity with a
 * Chinese-numeral label built by getCount.
 */
package com.tellarix.app.persionchat;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellarix.app.R;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.customview.layout.AutoFlowLayout;
import com.tellarix.app.dialog.UpdateRemarkDialog;
import com.tellarix.app.eventbus.EventBusUtils;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.persionchat.bean.AdressBean;
import com.tellarix.app.persionchat.bean.ChatItem;
import com.tellarix.app.persionchat.bean.DeviceDetailsBean;
import com.tellarix.app.persionchat.model.IAdressModel;
import com.tellarix.app.persionchat.presenter.AdressPresenter;
import com.tellarix.app.persionchat.view.BasePresenterTitleActivity;
import com.tellarix.app.persionchat.view.DeviceDetailsActivity;
import com.tellarix.app.persionchat.view.RoundCornerImageView;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.ListItemDecoration;
import com.tellarix.app.util.MPermissionHelper;
import com.tellarix.app.util.PhoneUtils;
import com.tellarix.app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class OtherUserInfoActivity extends BasePresenterTitleActivity implements IAdressModel {

    @BindView(R.id.iv_head)
    RoundCornerImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_daihao)
    TextView tvDaihao;
    @BindView(R.id.plus_start_time)
    TextView plus_start_time;
    @BindView(R.id.partner_name)
    TextView partner_name;
    @BindView(R.id.is_plus)
    ImageView is_plus;
    @BindView(R.id.layout)
    AutoFlowLayout layout;
    @BindView(R.id.device_list)
    RecyclerView device_list;
    /**
     * Built in initEventAndData with this activity as both context and IAdressModel callback.
     */
    private AdressPresenter adressPresenter;
    private String user_id;
    private String store_id;
    private String customer_id;
    private String name = "";
    /**
     * Stays empty unless the response has a non-empty mobile_phone, so in that case the complain
     * screen receives "".
     */
    private String phone = "";
    /**
     * Stored when profile data arrives; device row clicks read is_plus from it, and rows only
     * exist after it is stored.
     */
    private AdressBean adressBean;
    /**
     * A new dialog is created on each name tap. The CommonSuccessBean callback reads its input, so
     * that callback relies on the dialog having been opened.
     */
    private UpdateRemarkDialog dialog;
    private MPermissionHelper permissionHelper;
    private String image;
    private ListAdapter orderRecyclerAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_other_user_info;
    }

    @Override
    protected void initEventAndData() {
        setTitle("用户信息");
        setWhiteBack();
        permissionHelper = new MPermissionHelper(this);
        // Extras are read by the keys "name", "image", "id", "store_id" and "customer_id"; an
        // absent key gives null.
        name = getIntent().getStringExtra("name");
        image = getIntent().getStringExtra("image");
        user_id = getIntent().getStringExtra("id");
        store_id = getIntent().getStringExtra("store_id");
        customer_id = getIntent().getStringExtra("customer_id");
        adressPresenter = new AdressPresenter(this, this);
        // The adapter is attached before the request, so the response can add rows to it.
        setAdapter();
        adressPresenter.getAdressData(user_id);
        tvName.setText(name + "");
        // A null or empty image gets the default head drawable; otherwise Glide loads the URL.
        if (image == null || "".equals(image)) {
            ivHead.setBackgroundResource(R.drawable.icon_defult_head);
        } else {
            GlideHelper.setImageViewUrl(mContext, image, ivHead);
        }
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new UpdateRemarkDialog(mContext, "设置备注");
                dialog.setInputHint("请输入备注");
                dialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sends the remark for this user id; the name on screen changes only when
                        // the CommonSuccessBean callback runs.
                        adressPresenter.remark_name(dialog.getInput().getText().toString(), user_id);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }

    private void setAdapter() {
        device_list.setLayoutManager(new LinearLayoutManager(mContext));
        orderRecyclerAdapter = new ListAdapter(new ArrayList<>());
        device_list.setAdapter(orderRecyclerAdapter);
        device_list.addItemDecoration(new ListItemDecoration(mContext));

    }
    /**
     * Turns a positive int into Chinese numerals, adding a unit only to non-zero digits. For
     * example, 12 gives 一十二, which becomes 十二, and 10 gives 十. The unit table only covers four
     * digits, so 10000 or more would index past unitNames. Zero and negative values return an
     * empty string.
     */
    public String getCount(int i){
        String[] digitNames = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        StringBuilder sb = new StringBuilder();
        String[] unitNames = {"", "十", "百", "千"};
        int j=0;
        // Digits are taken from the lowest upward, and j picks the unit for each place. Zero
        // digits are skipped, so no 零 is written. For example, 205 gives 五, then the 0 is skipped,
        // then 二百 is placed in front, giving 二百五.
        while (i>0){
            int digit=i%10; //每次取余数
            if(digit!=0){
                sb.insert(0,digitNames[digit]+unitNames[j]);
            }
            i=i/10; //每次除以10
            j++;
        }
        // A length of 2 is only possible for 10. Longer strings have every 一十 shortened, so 110
        // builds 一百一十 and returns 一百十.
        if (sb.toString().contains("一十")){
            if (sb.toString().length()==2){
                return "十";
            }else if (sb.toString().length()>2){
                return sb.toString().replace("一十","十");
            }
        }
        Log.e("jgy",sb.toString());
        return sb.toString();

    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @OnClick({R.id.iv_call, R.id.tv_call, R.id.tv_complain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_call:
                // An empty phone field or the placeholder text shows a toast instead of calling.
                if ("".equals(EditTextUtil.getTextViewContent(tvPhone)) ||
                        EditTextUtil.getTextViewContent(tvPhone).contains("未设置电话号码")) {
                    ToastUtil.showShortToast("该用户未设置电话号码");
                    return;
                }
                // The icon calls straight away, while the text button below first requests
                // CALL_PHONE.
                PhoneUtils.call(this, EditTextUtil.getTextViewContent(tvPhone));
                break;
            case R.id.tv_call:
                if ("".equals(EditTextUtil.getTextViewContent(tvPhone)) ||
                        EditTextUtil.getTextViewContent(tvPhone).contains("未设置电话号码")) {
                    ToastUtil.showShortToast("该用户未设置电话号码");
                    return;
                }
                // The call happens only in the success callback; a denial does nothing.
                permissionHelper.requestPermission(new MPermissionHelper.PermissionCallBack() {
                    @Override
                    public void permissionRegisterSuccess(String... permission) {
                        PhoneUtils.call(OtherUserInfoActivity.this, EditTextUtil.getTextViewContent(tvPhone));
                    }

                    @Override
                    public void permissionRegisterError(String... permission) {

                    }
                }, Manifest.permission.CALL_PHONE);
                break;
            case R.id.tv_complain:
                // Passes the stored ids and phone on; IntentManager chooses the complaint screen.
                Intent intent = new Intent();
                intent.putExtra("store_id", store_id);
                intent.putExtra("customer_id", customer_id);
                intent.putExtra("user_id", user_id);
                intent.putExtra("phone", phone);
                IntentManager.jumpToChatComplain(this, intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onSuccessAddress(DeviceDetailsBean adressBean) {

    }

    @Override
    public void onSuccessAddress(AdressBean adressBean) {
        // A null bean or null data returns before any view changes, leaving the layout defaults.
        if (adressBean == null) {
            return;
        }
        if (adressBean.data == null) {
            return;
        }
        this.adressBean=adressBean;
        // The member badge stays visible only when is_plus equals 1.
        if (adressBean.data.is_plus != 1) {
            is_plus.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(adressBean.data.plus_start_time)) {
            plus_start_time.setText("会员有效期至：" + adressBean.data.plus_end_time);
            plus_start_time.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(adressBean.data.partner_name)) {
            partner_name.setText("所属合伙人：" + adressBean.data.partner_name);
            partner_name.setVisibility(View.VISIBLE);
        }
        // The address is shown only when is_city equals 1, as province, city and district joined
        // by spaces.
        if (adressBean.data.is_city == 1) {
            tvAddress.setText(adressBean.data.province + " " + adressBean.data.city + " " + adressBean.data.district);
        }
        if (adressBean.data.mobile_phone == null || "".equals(adressBean.data.mobile_phone)) {
            tvPhone.setText("该用户未设置电话号码");
        } else {
            tvPhone.setText(adressBean.data.mobile_phone);
            phone=adressBean.data.mobile_phone;
        }
        // user_rank values "0", "1" and "2" map to labels; any other value leaves tvDaihao
        // unchanged.
        if ("0".equals(adressBean.data.user_rank)) {
            tvDaihao.setText("尊贵用户");
        } else if ("1".equals(adressBean.data.user_rank)) {
            tvDaihao.setText("服务商");
        } else if ("2".equals(adressBean.data.user_rank)) {
            tvDaihao.setText("专营店");
        }
        // A null device list keeps any rows already shown.
        if (adressBean.data.machine_device == null) {
            return;
        }
        // Clearing and then adding replaces the rows; addData notifies the adapter of the change.
        orderRecyclerAdapter.getData().clear();
        orderRecyclerAdapter.addData(adressBean.data.machine_device);
    }


    @Override
    public void onSuccessAddress(CommonSuccessBean adressBean) {
        // Shows the name typed in the dialog, not a value from the response, and posts a ChatItem
        // with it over EventBus.
        tvName.setText(dialog.getInput().getText());
        EventBusUtils.post(new ChatItem(dialog.getInput().getText().toString()));
    }

    public class ListAdapter extends BaseQuickAdapter<AdressBean.MachineBean, BaseViewHolder> {

        public ListAdapter(List<AdressBean.MachineBean> data) {
            super(R.layout.item_device_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, AdressBean.MachineBean item) {
            // Adapter position is zero-based, so 1 is added; the first row reads 设备一.
            viewHolder.setText(R.id.shortname,"设备"+getCount(viewHolder.getAdapterPosition()+1));
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", name);
                    // The position is read again at click time, so the label matches the row's
                    // current place.
                    bundle.putString("name_pos", getCount(viewHolder.getAdapterPosition()+1));
                    bundle.putString("image", image);
                    bundle.putString("service_id", item.id);
                    bundle.putString("customer_id", customer_id);
                    bundle.putInt("is_plus", adressBean.data.is_plus);
                    gotoActivity(DeviceDetailsActivity.class, bundle);
                }
            });
        }
    }
}
