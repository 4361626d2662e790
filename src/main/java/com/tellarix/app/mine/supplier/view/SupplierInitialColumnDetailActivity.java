/*
 * Shows one supplier initial order read-only. On start it reads the "id" and optional "offline_id"
 * intent extras, asks one presenter for the order detail and, only when offline_id is non-empty,
 * asks a second presenter for supplier data. The CustomerInitDetailBean callback fills the bound
 * text views and picks payable or prepaid captions from amount_type. The views are injected by the
 * companion _ViewBinding class, so they are usable only between binding and unbind.
 */
package com.tellarix.app.mine.supplier.view;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.mine.bean.OfflineSuppliersDetailBean;
import com.tellarix.app.mine.model.IOfflineSuppliersDetailModel;
import com.tellarix.app.mine.presenter.OfflineSuppliersDetailPresenter;
import com.tellarix.app.mine.supplier.presenter.SupplierInitialColumnDetailPresenter;
import com.tellarix.app.mine.user.bean.CustomerInitDetailBean;
import com.tellarix.app.mine.user.model.IOfflineCustomerInitDetailModel;

/**
 * 供应商初始单详情
 */
public class SupplierInitialColumnDetailActivity extends BaseTitleActivity implements ICommonModel, IOfflineCustomerInitDetailModel, IOfflineSuppliersDetailModel {

    /**
     * Order id from the "id" extra. It is null if the extra is absent and is passed to the detail
     * request unchanged.
     */
    private String id;
    private SupplierInitialColumnDetailPresenter detailPresenter;
    private OfflineSuppliersDetailPresenter queryPresenter;

    @BindView(R.id.tv_danhao_left)
    TextView tvDanhaoLeft;
    @BindView(R.id.tv_danhao)
    TextView tvDanhao;
    @BindView(R.id.et_kehu)
    TextView etKehu;
    @BindView(R.id.tv_chusi_time)
    TextView tvChusiTime;
    @BindView(R.id.tv_csje)
    TextView tvCsje;
    @BindView(R.id.tv_yhxje)
    TextView tvYhxje;
    @BindView(R.id.tv_add_user)
    TextView tvAddUser;
    @BindView(R.id.tv_add_time)
    TextView tvAddTime;
    @BindView(R.id.tv_dangqian_csje)
    TextView tvDangqianCsje;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.amount_type)
    TextView amount_type;
    @BindView(R.id.jine_type)
    TextView jine_type;
    @BindView(R.id.hexiao_jine)
    TextView hexiao_jine;
    @BindView(R.id.tv_kehu_left)
    TextView tvKehuLeft;

    private String offline_id = "";
    private String name = "";
    private String init_amount = "";



    @Override
    protected void initEventAndData() {
        setTitle("供应商初始单详情");
        id = getIntent().getStringExtra("id");
        // Captions are set to supplier wording (supplier initial order number, supplier),
        // replacing whatever the layout declares.
        tvDanhaoLeft.setText("供应商初始单号");
        tvKehuLeft.setText("供应商");
        offline_id = getIntent().getStringExtra("offline_id");
        detailPresenter = new SupplierInitialColumnDetailPresenter(this);
        detailPresenter.getOfflineSuppliersDetail(this, id, GetRd3KeyUtil.getRd3Key(this));

        queryPresenter = new OfflineSuppliersDetailPresenter(this);

        // TextUtils.isEmpty covers both null and an empty string. Null happens when the extra is
        // missing, because getStringExtra replaces the "" default. The supplier query therefore
        // runs only with a non-empty offline_id.
        if (!TextUtils.isEmpty(offline_id)){
            queryPresenter.setAddOfflineSuppliers(this, offline_id, GetRd3KeyUtil.getRd3Key(this));
        }
    }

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
        return R.layout.activity_user_initialcolumn_detail;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {

    }



    @Override
    public void onSuccess(CustomerInitDetailBean bean) {
        // Each guard returns silently: a null bean, a non-success code or null data leaves the
        // views with their previous text.
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            // The "" + prefix turns each value into a String whatever its type, so setText always
            // receives text; a null field shows as the text "null".
            tvDanhao.setText("" + bean.data.order_sn);
            etKehu.setText("" + bean.data.offline_name);
            tvChusiTime.setText("" + bean.data.order_date);
            tvCsje.setText("" + bean.data.init_amount);
            tvYhxje.setText("" + bean.data.offset_amount);
            tvAddUser.setText("" + bean.data.add_user_name);
            tvAddTime.setText("" + bean.data.add_time);
            amount_type.setText(bean.data.amount_type_text);
            // Only the exact string "1" selects the payable captions; any other value, including
            // null, gets the prepaid ones. Example: amount_type "1" with init_amount 500 shows
            // 当前初始应付金额:¥500, while amount_type "2" shows 当前初始预付金额:¥500.
            if ("1".equals(bean.data.amount_type)){
                jine_type.setText("初始应付金额");
                hexiao_jine.setText("已核销初始应付金额");
                tvDangqianCsje.setText("当前初始应付金额:¥"+bean.data.init_amount);
            }else {
                jine_type.setText("初始预付金额");
                hexiao_jine.setText("已核销初始预付金额");
                tvDangqianCsje.setText("当前初始预付金额:¥"+bean.data.init_amount);
            }


        }
    }

    @Override
    public void showError(String msg) {

    }


    @Override
    public void onSuccess(OfflineSuppliersDetailBean bean) {
        // Returns early for a null bean or null nested data, and no branch writes to the views.
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.RESULT_CODE_SUCCESS) {
            if (bean.data == null || bean.data.data == null) {
                return;
            }
        }
    }



    private void save() {
    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
