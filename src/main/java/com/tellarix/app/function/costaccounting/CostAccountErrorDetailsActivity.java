/*
 * Runs the parent detail screen's setup, then retitles the screen and reveals the no_dan_yiju
 * view.
 */
package com.tellarix.app.function.costaccounting;

import android.view.View;

/**
 * 成本核算异常明细：与成本核算明细同一接口，type 为 2 时返回异常记录；显示无单据依据提示
 */
public class CostAccountErrorDetailsActivity extends CostAccountDetailsActivity {

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        setTitle("成本核算异常明细");
        no_dan_yiju.setVisibility(View.VISIBLE);
    }
}
