/*
 * Screen where the user picks a count type. On start it resets the shared
 * Constants.GlobalWarehouseId to "" and empties Constants.choiceIds, so a new count starts without
 * a warehouse or choices left from an earlier one. Tapping iv_panying or iv_pankui opens the
 * classify screen through IntentManager, with the int "type" extra set to 1 or 2.
 */
package com.tellarix.app.function.purchase.view;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellarix.app.R;
import com.tellarix.app.base.view.BaseTitleActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.util.SystemUtil;

/**
 * 简述 ：选择盘点类型
 */
public class InventoryTypeChoiceActivity extends BaseTitleActivity {

    @BindView(R.id.iv_panying)
    ImageView ivPanying;
    @BindView(R.id.iv_pankui)
    ImageView ivPankui;

    @Override
    protected int getLayout() {
        return R.layout.activity_inventory_type_choice;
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
    protected void initEventAndData() {
        setTitle("选择盘点类型");
        Constants.GlobalWarehouseId="";//清空入库仓库
        // choiceIds can be null; in that case nothing is cleared.
        if (Constants.choiceIds != null) {
            Constants.choiceIds.clear();
        }
    }

    @OnClick({R.id.iv_panying, R.id.iv_pankui})
    public void onViewClicked(View view) {
        // The intent is built before the double-click check and is simply discarded when a fast
        // repeat tap returns early.
        Intent intent = new Intent();
        // A repeat tap reported by SystemUtil.isFastDoubleClick opens nothing.
        if (SystemUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_panying:
                // "type" is an int (1 for 盘盈, 2 for 盘亏), so the receiving screen must read it as
                // an int.
                intent.putExtra("type", 1);
                IntentManager.inventoryClassifyActivity(this, intent);
                break;
            case R.id.iv_pankui:
                intent.putExtra("type", 2);
                IntentManager.inventoryClassifyActivity(this, intent);
                break;
        }
    }


    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }


}
