package com.tellarix.app.inventory;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.NumberPicker;

import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.function.costaccounting.CostAccountDetailsActivity;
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
        post("index.php/Home/warehouse/warehouse_add", "warehouse_name", "Main store");
        post("index.php/Home/Goods/add_goods", "goods_name", "Pliers", "goods_sn", "PL-1", "warehouse_ids", "1", "purchase_price", "9");
        // two purchases of the goods, as the purchase screen stores them: 2 at 10, then 3 at 20
        post("index.php/Home/purchase/recepit_submit", "cg_order_sn", "CG-C1", "wg_ids", "1", "goods_nums", "2", "goods_prices", "10",
                "goods_total_price", "20", "order_date", "2024-03-01");
        post("index.php/Home/purchase/recepit_submit", "cg_order_sn", "CG-C2", "wg_ids", "1", "goods_nums", "3", "goods_prices", "20",
                "goods_total_price", "60", "order_date", "2024-03-02");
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
        View goods = row(report.findViewById(R.id.xrv_content), "Pliers");
        assertNotNull(withText(goods, "Main store"));
        goods.findViewById(R.id.costaccount_details).performClick();
        CostAccountDetailsActivity detail = opened(CostAccountDetailsActivity.class);
        // the moving average cost: (2 x 10 + 3 x 20) / 5
        assertNotNull(withText(row(detail.findViewById(R.id.xrv_content), "单据编号:CG-C2"), "结存:5*16=80(数量、单价、金额)"));
    }
}
