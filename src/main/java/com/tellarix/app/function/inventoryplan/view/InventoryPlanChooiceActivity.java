/*
 * Entry screen for a new count plan that offers three ways to build it. Setup clears the shared
 * warehouse id and the chosen ids, labels three text views and makes the activity their click
 * listener. onClick sends each option to its own next screen through IntentManager, passing an
 * intent that carries the mode.
 */
package com.tellarix.app.function.inventoryplan.view;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.util.SystemUtil;

/**
 * 新增盘点方案：选择按商品、按分类或按库区盘点
 */
public class InventoryPlanChooiceActivity extends BaseTitleActivity implements View.OnClickListener {

    @Override
    protected int getLayout() {
        return R.layout.activity_inventory_plan_chooice;
    }

    @Override
    protected void initEventAndData() {
        setTitle("新增盘点方案");
        // 新方案不沿用上一次选择的仓库和商品
        Constants.GlobalWarehouseId = "";
        // choiceIds is a shared static that can be null, so it is only cleared when present.
        if (Constants.choiceIds != null) {
            Constants.choiceIds.clear();
        }
        TextView tv_plan_goods = (TextView) findViewById(R.id.tv_plan_goods);
        TextView tv_plan_classify = (TextView) findViewById(R.id.tv_plan_classify);
        TextView tv_plan_kuqu = (TextView) findViewById(R.id.tv_plan_kuqu);
        tv_plan_goods.setText("按商品");
        tv_plan_classify.setText("按分类");
        tv_plan_kuqu.setText("按库区");
        tv_plan_goods.setOnClickListener(this);
        tv_plan_classify.setOnClickListener(this);
        tv_plan_kuqu.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Exits before any intent is built, so a tap that isFastDoubleClick rejects opens nothing.
        if (SystemUtil.isFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_plan_goods:
                // 3: 商品列表选好后进入盘点计划确认（按商品）
                intent.putExtra("type", 3);
                // The extra is an int here but a String in the classify branch. Each target screen
                // must read it with the matching getter, getIntExtra or getStringExtra.
                IntentManager.inventoryClassifyActivity(this, intent);
                break;
            case R.id.tv_plan_classify:
                // 带 type 时分类页按盘点方案勾选分类
                intent.putExtra("type", "2");
                IntentManager.inventoryPlanClassifyChooiceActivity(this, intent);
                break;
            case R.id.tv_plan_kuqu:
                // The zone option sets no extra, so this intent goes out empty.
                IntentManager.inventoryPlanKuQuChooiceActivity(this, intent);
                break;
        }
    }

    @Override
    protected void createPresenter() {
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
    public void showError(String msg) {
    }

    @Override
    public void useNightMode(boolean isNight) {
    }
}
