/*
 * Lets the user edit one warehouse goods record. On start it reads the record id, warehouse id and
 * activity flag from the launching intent, asks the detail presenter for the record, and fills the
 * form in the detail onSuccess callback. That callback also stores shoprz_type and
 * storage_area_id, which the save button later reads to choose between the two edit calls. Picking
 * a storage area goes through ReservoirAreaActivity and comes back through onActivityResult. A
 * successful edit shows a toast, hands back result code 100 and closes the screen.
 */
package com.tellarix.app.commodity.warehouse.view;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.commodity.warehouse.ReservoirAreaActivity;
import com.tellarix.app.commodity.warehouse.bean.WarehouseGoodsDetailBean;
import com.tellarix.app.commodity.warehouse.model.IWarehouseGoodsDetailModel;
import com.tellarix.app.commodity.warehouse.presenter.WarehouseGoodsDetailPresenter;
import com.tellarix.app.commodity.warehouse.presenter.WarehouseGoodsEditPresenter;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.ToastUtil;

/**
 * Implementing both result interfaces lets one activity receive the detail response and the edit
 * response, through two onSuccess overloads told apart by bean type.
 */
public class WarehouseGoodsEditActivity extends BaseTitleActivity implements IWarehouseGoodsDetailModel, ICommonModel {


    @BindView(R.id.tv_spmc)
    TextView tvSpmc;
    @BindView(R.id.et_lsj)
    EditText etLsj;
    @BindView(R.id.ll_jiage)
    LinearLayout llJiage;
    @BindView(R.id.et_fwsj)
    EditText etFwsj;
    @BindView(R.id.et_ejjxsj)
    EditText etEjjxsj;
    @BindView(R.id.et_yjjxsj)
    EditText etYjjxsj;
    @BindView(R.id.et_cgj)
    EditText etCgj;
    @BindView(R.id.et_kw)
    EditText etKw;
    @BindView(R.id.iv_jian)
    ImageView ivJian;
    @BindView(R.id.et_kc)
    EditText etKc;
    @BindView(R.id.iv_jia)
    ImageView ivJia;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Record id from the intent, sent with both the detail request and the edit request.
     */
    private String wg_id;
    private WarehouseGoodsDetailPresenter detailPresenter;
    private WarehouseGoodsEditPresenter editPresenter;
    private String warehouse_id;
    @BindView(R.id.cbj_layout)
    LinearLayout cbj_layout;
    @BindView(R.id.alarm_goods_number)
    EditText alarm_goods_number;
    @BindView(R.id.alarm_goods_max_number)
    EditText alarm_goods_max_number;
    @BindView(R.id.et_jscb)
    TextView et_jscb;
    @BindView(R.id.jscb_layout)
    LinearLayout jscb_layout;
    /**
     * Null until the detail response arrives; save sends the long form of the edit only when this
     * equals "2".
     */
    private String shoprz_type;
    @BindView(R.id.tv_kehu)
    TextView tv_kehu;
    /**
     * Starts as the detail response's value and is replaced when an area is picked; passed
     * unchanged to either edit call.
     */
    private String storage_area_id;
    @BindView(R.id.tv_goods_sn)
    TextView tv_goods_sn;
    @BindView(R.id.goods_spec)
    TextView goods_spec;
    @BindView(R.id.brand_name)
    TextView brand_name;
    @BindView(R.id.online_min_buy_num)
    EditText online_min_buy_num;
    @BindView(R.id.online_min_buy_num_layou)
    LinearLayout online_min_buy_num_layou;
    /**
     * Taken from the intent and only forwarded in the edit calls.
     */
    private String is_activity_goods;

    @Override
    protected int getLayout() {
        return R.layout.activity_warehouse_goods_edit;
    }

    @Override
    protected void initEventAndData() {
        setTitle("编辑商品");
        is_activity_goods = getIntent().getStringExtra("is_activity_goods");
        wg_id = getIntent().getStringExtra("wg_id");
        warehouse_id = getIntent().getStringExtra("warehouse_id");
        detailPresenter = new WarehouseGoodsDetailPresenter(this);
        // The detail request goes out before the edit presenter exists; its answer lands in
        // onSuccess(WarehouseGoodsDetailBean).
        detailPresenter.getWarehouseGoodsDetail(this, wg_id, GetRd3KeyUtil.getRd3Key(this));
        editPresenter = new WarehouseGoodsEditPresenter(this);
        // The two cost rows show only when Constants.status is "1"; any other value, null
        // included, hides them.
        if ("1".equals(Constants.status)) {
            cbj_layout.setVisibility(View.VISIBLE);
            jscb_layout.setVisibility(View.VISIBLE);
        } else {
            cbj_layout.setVisibility(View.GONE);
            jscb_layout.setVisibility(View.GONE);
        }
        // There is no else branch, so when neither flag is "1" this row keeps the visibility the
        // layout gives it.
        if ("1".equals(Constants.wapeibao_status) || "1".equals(Constants.yundian_status)) {
            online_min_buy_num_layou.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void createPresenter() {

    }

    @OnClick({R.id.choose_kq_layout, R.id.iv_jian, R.id.iv_jia, R.id.tv_reset, R.id.tv_save})
    public void onViewClicked(View view) {
        int current_kc = 0;
        switch (view.getId()) {
            case R.id.choose_kq_layout:
                Intent intent = new Intent();
                intent.putExtra("type", "choose");
                intent.putExtra("warehouse_id", warehouse_id);
                intent.setClass(mContext, ReservoirAreaActivity.class);
                // Request code 200 is the one onActivityResult checks for.
                startActivityForResult(intent, 200);
                break;
            case R.id.iv_jian:
                try {
                    // An empty or non-numeric etKc makes parseInt throw, and the empty catch
                    // leaves the field unchanged. Example: "5" becomes "4"; only exactly 0 stops
                    // the step.
                    current_kc = Integer.parseInt(EditTextUtil.getEditTxtContent(etKc));
                    if (current_kc == 0) {
                        return;
                    }
                    current_kc--;
                    etKc.setText(current_kc + "");
                } catch (Exception ex) {
                }
                break;
            case R.id.iv_jia:
                try {
                    // Example: "9" becomes "10"; unparsable text is left as it is.
                    current_kc = Integer.parseInt(EditTextUtil.getEditTxtContent(etKc));
                    current_kc++;
                    etKc.setText(current_kc + "");
                } catch (Exception ex) {
                }
                break;
            case R.id.tv_reset:
                // Clears the prices, location and alarm counts; etCgj, etKc, online_min_buy_num
                // and the picked storage area keep their values.
                etLsj.setText("");
                etFwsj.setText("");
                etEjjxsj.setText("");
                etYjjxsj.setText("");
                etKw.setText("");
                alarm_goods_number.setText("");
                alarm_goods_max_number.setText("");
                break;
            case R.id.tv_save:
                // Rebuilds the presenter only if it is missing; initEventAndData normally sets it.
                if (editPresenter == null) {
                    editPresenter = new WarehouseGoodsEditPresenter(this);
                }
                // Type "2" is the case in which llJiage stays visible, so the extra prices and
                // alarm counts are sent; if save runs before the detail response, shoprz_type is
                // still null and the short form is used.
                if ("2".equals(shoprz_type)) {
                    editPresenter.setWarehouseGoodsEdit(this, wg_id, EditTextUtil.getEditTxtContent(etLsj), EditTextUtil.getEditTxtContent(etFwsj),
                            EditTextUtil.getEditTxtContent(etEjjxsj), EditTextUtil.getEditTxtContent(etYjjxsj), EditTextUtil.getEditTxtContent(etCgj),
                            EditTextUtil.getEditTxtContent(etKw), EditTextUtil.getEditTxtContent(etKc), EditTextUtil.getEditTxtContent(alarm_goods_number), EditTextUtil.getEditTxtContent(alarm_goods_max_number),
                            storage_area_id, EditTextUtil.getEditTxtContent(online_min_buy_num), is_activity_goods,
                            GetRd3KeyUtil.getRd3Key(this));
                } else {
                    // Short form sends only etLsj, etCgj, location, stock, storage area and
                    // minimum buy count.
                    editPresenter.setWarehouseGoodsEdit(this, wg_id, EditTextUtil.getEditTxtContent(etLsj),
                            EditTextUtil.getEditTxtContent(etCgj),
                            EditTextUtil.getEditTxtContent(etKw), EditTextUtil.getEditTxtContent(etKc), storage_area_id,
                            EditTextUtil.getEditTxtContent(online_min_buy_num), is_activity_goods,
                            GetRd3KeyUtil.getRd3Key(this));
                }

                break;
        }
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void onSuccess(WarehouseGoodsDetailBean bean) {
        // A null bean, null data or a code other than success leaves the form untouched and
        // shoprz_type unset.
        if (bean == null) {
            return;
        }
        if (bean.data == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            // Hides the price group for any type other than "2", matching the branch save uses.
            if (!"2".equals(bean.data.shoprz_type)) {
                llJiage.setVisibility(View.GONE);
            }
            // Appending "" turns any value into text, so a null field shows as the word null.
            etLsj.setText(bean.data.shop_price + "");
            etFwsj.setText(bean.data.dealer_price + "");
            etEjjxsj.setText(bean.data.agent_two_price + "");
            etYjjxsj.setText(bean.data.agent_one_price + "");
            etCgj.setText(bean.data.purchase_price + "");
            etKw.setText(bean.data.storage_location + "");
            etKc.setText(bean.data.goods_number + "");
            tvSpmc.setText(bean.data.goods_name + "");
            online_min_buy_num.setText(bean.data.online_min_buy_num + "");
            alarm_goods_number.setText(bean.data.alarm_goods_number);
            alarm_goods_max_number.setText(bean.data.alarm_goods_max_number);
            et_jscb.setText(bean.data.immediate_cost_price);
            tv_kehu.setText(bean.data.storage_area_name);
            shoprz_type = bean.data.shoprz_type;
            storage_area_id = bean.data.storage_area_id;
            tv_goods_sn.setText(bean.data.goods_sn);
            goods_spec.setText(bean.data.goods_spec);
            brand_name.setText(bean.data.brand_name);
        }
    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {
        // Only a success code closes the screen; any other code leaves the user on the form with
        // no message.
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {

            ToastUtil.shortShow(this, "编辑成功");
            setResult(100);
            finish();
        }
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to the area picker started with 200 that returned 100, so any other result
        // keeps the previous area. Data is read without a null check, so the picker must attach an
        // intent carrying id and name.
        if (requestCode == 200 && resultCode == 100) {
            storage_area_id = data.getStringExtra("id");
            tv_kehu.setText(data.getStringExtra("name"));

        }
    }
}
