/*
 * Screen shown once a sale order has been created or edited. It reads the launch extras to choose
 * its headline and offers two exits, each of which starts another screen with
 * FLAG_ACTIVITY_CLEAR_TOP and then finishes itself. Its view and click wiring comes from
 * SaleOrderSuccessActivity_ViewBinding.
 */
package com.tellarix.app.function.offline.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseActivity;
import com.tellarix.app.intentmanager.IntentManager;

/**
 * 销货订单生成成功
 */
public class SaleOrderSuccessActivity extends BaseActivity {

    private String id;
    /**
     * Starts as an empty string, but initEventAndData replaces it with the extra, which is null
     * when the caller sent none.
     */
    private String type = "";
    @BindView(R.id.sale_type)
    TextView sale_type;

    @Override
    public void showError(String errMsg) {

    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_sale_order_success;
    }

    @Override
    protected void initEventAndData() {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        type = getIntent().getStringExtra("type");

        // TextUtils.isEmpty treats null and "" alike, so any non-empty "type" extra switches the
        // headline to the edited message; otherwise the layout's own text stays.
        if (!TextUtils.isEmpty(type)) {
            sale_type.setText("销货订单编辑成功");
        }
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @OnClick({R.id.tv_return, R.id.tv_look_detail})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_look_detail:
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                IntentManager.offlineOrdersActivity(mContext, intent);
                finish();
                break;
            case R.id.tv_return:
                // The main screen gets position 0 as an extra, with the same flag as the other
                // exit.
                intent.putExtra("position", 0);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                IntentManager.mainActivity(this, intent);
                finish();
                break;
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
}
