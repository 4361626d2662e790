/*
 * Screen titled "编辑设备" with five bound equipment fields. tvCcrq and etZjbh also send their clicks
 * to a single handler that switches on the view id.
 */
package com.tellarix.app.mine.offlinecustomer.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;

public class EditEquipmentActivity extends BaseTitleActivity  {



    @BindView(R.id.et_jxmc)
    EditText etJxmc;
    @BindView(R.id.tv_ccrq)
    TextView tvCcrq;
    @BindView(R.id.et_zjbh)
    EditText etZjbh;
    @BindView(R.id.et_yyxh)
    EditText etYyxh;
    @BindView(R.id.et_fdjxh)
    EditText etFdjxh;

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_equipment;
    }

    @Override
    protected void initEventAndData() {
        setTitle("编辑设备");
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void useNightMode(boolean isNight) {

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



    /**
     * Both ids share one method; the binding passes the clicked view so the id can be switched on.
     */
    @OnClick({R.id.tv_ccrq, R.id.et_zjbh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ccrq:
                break;
            case R.id.et_zjbh:
                break;
        }
    }
}
