/*
 * Fills a header from the launching intent's extras (name, avatar URL, plus badge and the title
 * suffix), then asks AdressPresenter for the service info of the logged-in user and the given
 * service_id. The presenter answers through the IAdressModel callbacks. Of these, only the
 * DeviceDetailsBean one does anything: it turns each key and value of the returned map into a text
 * row. Errors passed to showError are not shown.
 */
package com.tellarix.app.persionchat.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.glideUtil.GlideHelper;
import com.tellarix.app.persionchat.bean.AdressBean;
import com.tellarix.app.persionchat.bean.DeviceDetailsBean;
import com.tellarix.app.persionchat.model.IAdressModel;
import com.tellarix.app.persionchat.presenter.AdressPresenter;
import com.tellarix.app.util.SPUtils;

import java.util.Map;

/**
 * One device of a chat visitor (opened from OtherUserInfoActivity with name, name_pos, image,
 * service_id, customer_id, is_plus): the visitor and the device's details.
 */
public class DeviceDetailsActivity extends BasePresenterTitleActivity implements IAdressModel {

    private LinearLayout llContent;

    @Override
    protected int getLayout() {
        return R.layout.activity_device_details;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        // A missing name_pos extra is turned into the text "null" by the string concatenation, so
        // the title then ends in "null".
        setTitle("设备" + getIntent().getStringExtra("name_pos"));
        setWhiteBack();
        ImageView ivHead = findViewById(R.id.iv_head);
        TextView tvName = findViewById(R.id.tv_name);
        View isPlus = findViewById(R.id.is_plus);
        llContent = findViewById(R.id.ll_content);
        // Appending "" means a missing name shows as the text "null" rather than passing null to
        // setText.
        tvName.setText(getIntent().getStringExtra("name") + "");
        String image = getIntent().getStringExtra("image");
        // TextUtils.isEmpty catches both a missing extra and an empty string. In either case the
        // default head drawable is set instead of loading a URL.
        if (TextUtils.isEmpty(image)) {
            ivHead.setBackgroundResource(R.drawable.icon_defult_head);
        } else {
            GlideHelper.setImageViewUrl(mContext, image, ivHead);
        }
        // Only the value 1 shows the badge; an absent extra defaults to 0 and hides it.
        isPlus.setVisibility(getIntent().getIntExtra("is_plus", 0) == 1 ? View.VISIBLE : View.GONE);
        // The presenter is made here rather than in createPresenter, with this activity as both
        // the context and the callback receiver.
        AdressPresenter presenter = new AdressPresenter(this, this);
        presenter.getserviceinfo(SPUtils.getUserInfo(mContext, "userBean").user_id + "",
                getIntent().getStringExtra("service_id"));
    }

    @Override
    public void onSuccessAddress(DeviceDetailsBean bean) {
        if (bean == null || bean.data == null) {
            return;
        }
        // Clearing first keeps a repeated answer from stacking duplicate rows.
        llContent.removeAllViews();
        // Rows appear in the iteration order of bean.data.
        for (Map.Entry<String, Object> entry : bean.data.entrySet()) {
            TextView row = new TextView(this);
            // These paddings are raw pixels, not dp.
            row.setPadding(0, 12, 0, 12);
            // A null value shows as nothing after the full-width colon, e.g. key "model" with
            // value null gives "model：".
            row.setText(entry.getKey() + "：" + (entry.getValue() == null ? "" : entry.getValue()));
            llContent.addView(row);
        }
    }

    @Override
    public void onSuccessAddress(AdressBean bean) {

    }

    @Override
    public void onSuccessAddress(CommonSuccessBean bean) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
