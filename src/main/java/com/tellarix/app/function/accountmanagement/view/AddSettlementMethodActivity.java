/*
 * One form serves four kinds of record, chosen by the "type" extra: 1 income type, 2 expense type,
 * 3 outbound type, and any other value a settlement method. Types 1–3 show a code field and a
 * status toggle. For these, a new record (no "id" extra) asks the server for a code, while an
 * existing one takes its code and status from extras. save checks the name, then picks the
 * presenter call by type and by whether id is empty. The presenter answers through onSuccess,
 * which closes the screen with result code 100.
 */
package com.tellarix.app.function.accountmanagement.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.common.CommonSuccessBean;
import com.tellarix.app.common.model.ICommonModel;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.constant.GetRd3KeyUtil;
import com.tellarix.app.function.accountmanagement.presenter.AccountAddEditPresenter;
import com.tellarix.app.util.EditTextUtil;
import com.tellarix.app.util.ToastUtil;

/*
 *  @描述：          添加新的结算方式
 */
public class AddSettlementMethodActivity extends BaseTitleActivity implements ICommonModel {

    @BindView(R.id.et_zhmc)
    EditText etZhmc;
    @BindView(R.id.title_add)
    TextView title_add;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.cat_sn)
    LinearLayout cat_sn_layout;
    @BindView(R.id.cat_sn_input)
    EditText cat_sn_input;
    @BindView(R.id.cat_sn_title)
    TextView cat_sn_title;
    @BindView(R.id.status_layout)
    LinearLayout status_layout;
    @BindView(R.id.sn_line)
    ImageView sn_line;
    @BindView(R.id.iv_check)
    ImageView  iv_check;
    /**
     * Status sent on save as "1" when true and "0" otherwise; starting true makes new records
     * default to "1".
     */
    private boolean isCheck = true;
    private String id;
    /**
     * Only a state of "1" counts as checked; any other value, null included, clears the toggle in
     * setData.
     */
    private String name,cat_sn,state;
    /**
     * 0 when the extra is missing, which falls to the settlement-method branch.
     */
    private int type;
    private AccountAddEditPresenter addEditPresenter;
    @Override
    protected int getLayout() {
        return R.layout.activity_add_settlement;
    }

    @Override
    protected void initEventAndData() {
        type = getIntent().getIntExtra("type", 0);
        name = getIntent().getStringExtra("name");
        state = getIntent().getStringExtra("state");
        cat_sn = getIntent().getStringExtra("cat_sn");
        cat_sn = getIntent().getStringExtra("cat_sn");
        etZhmc.setText(name);
        if(addEditPresenter == null){
            addEditPresenter = new AccountAddEditPresenter(this);
        }
        id = getIntent().getStringExtra("id");
        // Income type: a new record fetches a code, an existing one restores code and status from
        // the extras.
        if(type == 1) {
            title_add.setText("收入类型");
            tv_save.setText("保存收入类型");
            if(TextUtils.isEmpty(id)) {
                setTitle("新增收入类型");
                getCodeSn();
            } else {
                setTitle("编辑收入类型");
                setData();
            }
            // The code row, status row and divider start hidden or shown as the layout sets them;
            // only types 1–3 force them visible.
            cat_sn_layout.setVisibility(View.VISIBLE);
            status_layout.setVisibility(View.VISIBLE);
            sn_line.setVisibility(View.VISIBLE);
            cat_sn_title.setText("编码");
        }else if(type == 2){
            title_add.setText("支出类型");
            tv_save.setText("保存支出类型");
            if(TextUtils.isEmpty(id)) {
                getCodeSn();

                setTitle("新增支出类型");
            } else {
                setTitle("编辑支出类型");
                setData();
            }
            cat_sn_layout.setVisibility(View.VISIBLE);
            cat_sn_title.setText("编码");
            status_layout.setVisibility(View.VISIBLE);
            sn_line.setVisibility(View.VISIBLE);

        }else if(type == 3){
            title_add.setText("出库类型");
            tv_save.setText("保存出库类型");
            if(TextUtils.isEmpty(id)) {
                getCodeSn();
                setTitle("新增出库类型");
            }else{
                setTitle("编辑出库类型");
                setData();
            }
            cat_sn_layout.setVisibility(View.VISIBLE);
            cat_sn_title.setText("编码");
            status_layout.setVisibility(View.VISIBLE);
            sn_line.setVisibility(View.VISIBLE);

        }else{
            if(TextUtils.isEmpty(id)){
                setTitle("新增结算方式");
            }else{
                setTitle("编辑结算方式");
            }
        }
        // The toggle listener is set for every type, even when the status row is not forced
        // visible.
        setCheck();

        setInputTips(etZhmc);
    }

    private void setData() {
        // Relies on cat_sn and state having been read from the intent before this runs.
        cat_sn_input.setText(cat_sn);
        if("1".equals(state)) {
            isCheck = true;
        }else{
            isCheck = false;
        }
        // The "_s" drawable marks checked, the same mapping the toggle uses.
        iv_check.setBackgroundResource("1".equals(state) ? R.drawable.icon_classify_check_s : R.drawable.icon_classify_check);

    }

    private void setCheck() {
        // Each tap flips the flag and swaps the icon: true becomes false with the plain icon,
        // false becomes true with the "_s" icon.
        iv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(isCheck == true) {
                    iv_check.setBackgroundResource(R.drawable.icon_classify_check);
                    isCheck = false;
                }else{

                    iv_check.setBackgroundResource(R.drawable.icon_classify_check_s);
                    isCheck = true;
                }
            }
        });
    }

    /**
     * A separate presenter with its own callback keeps the code reply away from the activity's
     * onSuccess, which would otherwise finish the screen on success.
     */
    private void getCodeSn() {
        AccountAddEditPresenter presenter = new AccountAddEditPresenter(new ICommonModel() {
            @Override
            public void onSuccess(CommonSuccessBean bean) {
                // When the reply succeeds with data, the server's code is written into the editable
                // code field.
                if(bean == null || bean.code != Constants.RESULT_CODE_SUCCESS || bean.data == null) return;
                cat_sn_input.setText(bean.data.toString());
            }
        });
        // Only types 1–3 call this, so the last branch handles type 3.
        if(type == 1) {
            presenter.IncTypeget_cat_sn(mContext, GetRd3KeyUtil.getRd3Key(mContext));
        }else if(type == 2) {

            presenter.IExpTypet_cat_sn(mContext, GetRd3KeyUtil.getRd3Key(mContext));
        }else {

            presenter.OutstorageTypeget_cat_sn(mContext,GetRd3KeyUtil.getRd3Key(mContext));
        }
    }

    @OnClick({R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                save();
                break;
        }
    }
    private void save() {
        // The empty-name message names the kind of record being edited.
        if(EditTextUtil.isEditTextEmpty(etZhmc)){
            if(type == 1){
                showToast("请输入收入类型");
            }else if(type == 2){
                showToast("请输入支出类型");
            }else if(type == 3){
                showToast("请输入出库类型");
            }else{

                showToast("请输入结算账户名称");
            }
            return;
        }
        // The entered code is sent as it stands, including a server-filled one the user changed or
        // an empty one.
        if(type == 1) {
            if(TextUtils.isEmpty(id)) {
                addEditPresenter.IncTypeinc_inc_type_add(this, EditTextUtil.getEditTxtContent(cat_sn_input), EditTextUtil.getEditTxtContent(etZhmc), isCheck == true ? "1" : "0", "", GetRd3KeyUtil.getRd3Key(this));
            }else{
                addEditPresenter.IncTypeinc_inc_type_edit(this, id, EditTextUtil.getEditTxtContent(cat_sn_input), EditTextUtil.getEditTxtContent(etZhmc), isCheck == true ? "1" : "0", "", GetRd3KeyUtil.getRd3Key(this));

            }
        }else if(type == 2){
            if(TextUtils.isEmpty(id)) {
                addEditPresenter.ExpTypeexp_type_add(this, EditTextUtil.getEditTxtContent(cat_sn_input), EditTextUtil.getEditTxtContent(etZhmc), isCheck == true ? "1" : "0", "", GetRd3KeyUtil.getRd3Key(this));
            }else{
                addEditPresenter.ExpTypeexp_type_edit(this, id,EditTextUtil.getEditTxtContent(cat_sn_input), EditTextUtil.getEditTxtContent(etZhmc), isCheck == true ? "1" : "0", "", GetRd3KeyUtil.getRd3Key(this));
            }
        }else if(type == 3){
            if(TextUtils.isEmpty(id)) {
                // Outbound types use one save call for both cases: a new record passes "" as the
                // id, an existing one passes its id.
                addEditPresenter.outstorage_type_save(this, "", EditTextUtil.getEditTxtContent(cat_sn_input)
                        , EditTextUtil.getEditTxtContent(etZhmc), isCheck == true ? "1" : "0", "", GetRd3KeyUtil.getRd3Key(this));
            }else{
                addEditPresenter.outstorage_type_save(this, id, EditTextUtil.getEditTxtContent(cat_sn_input), EditTextUtil.getEditTxtContent(etZhmc), isCheck == true ? "1" : "0", "", GetRd3KeyUtil.getRd3Key(this));

            }
        }else{
            // Settlement methods pass id directly, null when creating, and always send status "1",
            // ignoring the toggle and the code field.
            addEditPresenter.add_account_type(this,id, EditTextUtil.getEditTxtContent(etZhmc),"1",GetRd3KeyUtil.getRd3Key(this));

        }

    }
    @Override
    public void onSuccess(CommonSuccessBean bean) {
        // A null or failed reply keeps the form open, and showError is empty, so nothing is shown.
        if(bean == null) return;
        if(bean.code == Constants.RESULT_CODE_SUCCESS){
            ToastUtil.shortShow(this,"添加成功");
            // Result code 100 tells the launching screen that a record was saved.
            setResult(100);
            finish();
        }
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
    protected void createPresenter() {

    }
}
