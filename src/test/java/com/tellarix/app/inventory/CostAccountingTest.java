package com.tellarix.app.inventory;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.NumberPicker;

import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.function.costaccounting.CostAccountDetailsListActivity;
import com.tellarix.app.function.costaccounting.CostAccountListActivity;
import com.tellarix.app.function.costaccounting.CostAccountingActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Job 21: cost accounting from the function tab: a run for a chosen day, then its report. */
public class CostAccountingTest extends AppTest {
    @Test
    public void aRunForAChosenDayIsReportedAndOpens() throws Exception {
        MainActivity main = signedInShop();
        openFunction(main, "cost_accounting");
        CostAccountingActivity cost = opened(CostAccountingActivity.class);
        click(cost, R.id.choose_time);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) picker.findViewWithTag("day")).setValue(1);
        picker.findViewWithTag("btnSubmit").performClick();
        String day = new SimpleDateFormat("yyyy-MM-").format(new Date()) + "01";
        assertEquals(day, text(cost, R.id.tv_card_date));
        click(cost, R.id.tv_submit);
        until("the calculation", cost::isFinishing);

        openFunction(main, "cost_accounting");
        CostAccountingActivity again = opened(CostAccountingActivity.class);
        click(again, R.id.tv_titlebar_right);
        CostAccountListActivity reports = opened(CostAccountListActivity.class);
        row(reports.findViewById(R.id.xrv_content), "核算时间:" + day).performClick();
        CostAccountDetailsListActivity report = opened(CostAccountDetailsListActivity.class);
        until("the run's report", () -> text(report, R.id.time).equals("核算时间:" + day));
    }
}
