/*
 * Drives the cost adjustment and cost accounting screens end to end, with the data seeded by
 * posting to the test server's endpoints. The first test builds a purchase history and an audited
 * adjustment. It then runs an accounting for the first of the current month and opens that run's
 * report, where each goods' balance is checked against its history. The second test fills a first
 * page with fifteen adjustments and checks that one posted after the list loaded turns up on a
 * later pull. The purchases and adjustments name goods by the ids "1" and "2", which the test
 * takes to be the goods posted before them, Pliers first.
 */
package com.tellarix.app.inventory;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.function.costaccounting.CostAccountDetailsActivity;
import com.tellarix.app.function.costaccounting.CostAccountDetailsListActivity;
import com.tellarix.app.function.costaccounting.CostAccountListActivity;
import com.tellarix.app.function.costaccounting.CostAccountingActivity;
import com.tellarix.app.function.offline.view.ChooseGoodsInitListActivity;
import com.tellarix.app.function.offline.view.ConfirmCostAdjustGoodInitActivity;
import com.tellarix.app.function.quotationorder.view.CostAdjustmentOrderListActivity;
import com.tellarix.app.mine.offlineorder.view.OfflineOrderClassifyActivity;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Cost accounting from the function tab: a run for a chosen day, then its report; a cost adjustment (成本调整单) before it. */
@Config(qualifiers = "h4000dp")
public class CostAccountingTest extends AppTest {
    @Test
    public void aRunForAChosenDayIsReportedAndOpens() throws Exception {
        MainActivity main = signedInShop();
        // The warehouse is posted first because the goods posted next list it by warehouse_ids
        // "1".
        post("index.php/Home/warehouse/warehouse_add", "warehouse_name", "Main store");
        post("index.php/Home/Goods/add_goods", "goods_name", "Pliers", "goods_sn", "PL-1", "warehouse_ids", "1", "purchase_price", "9");
        // two purchases of the goods, as the purchase screen stores them: 2 at 10, then 3 at 20
        post("index.php/Home/purchase/recepit_submit", "cg_order_sn", "CG-C1", "wg_ids", "1", "goods_nums", "2", "goods_prices", "10",
                "goods_total_price", "20", "order_date", "2024-03-01");
        // After this purchase the running balance is 5 units worth 2×10 + 3×20 = 80, which is 16
        // each; the report row for CG-C2 is checked against this.
        post("index.php/Home/purchase/recepit_submit", "cg_order_sn", "CG-C2", "wg_ids", "1", "goods_nums", "3", "goods_prices", "20",
                "goods_total_price", "60", "order_date", "2024-03-02");
        // 10 Steel Pipe in stock at 12.00, adjusted to 13.50: an adjustment of -15 on its cost total of 120 (the screens: total less adjustment)
        post("index.php/Home/Goods/add_goods", "goods_name", "Steel Pipe", "goods_sn", "SP-1", "warehouse_ids", "1", "purchase_price", "12.00");
        // This purchase is posted with audit_status "1", unlike the Pliers purchases; its 10 units
        // at 12 give the 成本总额 of 120.00 that the adjustment form shows.
        post("index.php/Home/purchase/recepit_submit", "cg_order_sn", "CG-S1", "wg_ids", "2", "goods_nums", "10", "goods_prices", "12",
                "goods_total_price", "120", "order_date", "2024-03-03", "audit_status", "1");
        openFunction(main, "cost_adjustment");
        pause();
        click(opened(CostAdjustmentOrderListActivity.class), R.id.add_order);
        OfflineOrderClassifyActivity classes = opened(OfflineOrderClassifyActivity.class);
        // The search text "P" has to leave both Pliers and Steel Pipe in the chooser, since both
        // rows are looked up there.
        type(classes, R.id.et_content, "P");
        pause();
        click(classes, R.id.tv_serach);
        ChooseGoodsInitListActivity choose = opened(ChooseGoodsInitListActivity.class);
        View pipe = row(choose.findViewById(R.id.xrv_content), "Steel Pipe");
        // The row's 成本价 matches the purchase_price posted for these goods.
        assertNotNull(withText(pipe, "成本价：¥12.00"));
        pipe.findViewById(R.id.click_select).performClick();
        // Both goods are selected so that the form gets two rows from one warehouse; the Pliers
        // row is taken off again further down.
        row(choose.findViewById(R.id.xrv_content), "Pliers").findViewById(R.id.click_select).performClick();
        pause();
        click(choose, R.id.tv_next);
        ConfirmCostAdjustGoodInitActivity adjust = opened(ConfirmCostAdjustGoodInitActivity.class);
        // The form's order number is captured here because the list rows and the accounting detail
        // are both found by it later.
        String number = number(adjust);
        // two goods of one warehouse: the form's one warehouse, once; the Pliers taken off again
        assertEquals("Main store", text(adjust, R.id.tv_cangku));
        // The delete is followed by confirm(), which leaves only the Steel Pipe row on the form.
        row(adjust.findViewById(R.id.lv_content), "Pliers").findViewById(R.id.tv_detle).performClick();
        confirm();
        View line = row(adjust.findViewById(R.id.lv_content), "Steel Pipe");
        assertNotNull(withText(line, "成本总额：¥120.00"));
        // choose_dj opens the amount dialog, where -15 is entered as this row's adjustment.
        line.findViewById(R.id.choose_dj).performClick();
        Dialog amount = ShadowDialog.getLatestDialog();
        ((TextView) amount.findViewById(R.id.input_num)).setText("-15");
        amount.findViewById(R.id.btn_ok).performClick();
        pause();
        click(adjust, R.id.tv_submit);
        CostAdjustmentOrderListActivity adjustments = opened(CostAdjustmentOrderListActivity.class);
        View listed = row(adjustments.findViewById(R.id.xrv_content), "单据编号：" + number);
        assertNotNull(withText(listed, "未审核"));
        // The list shows the form's total adjustment, which is -15 for its one remaining row.
        assertNotNull(withText(listed, "成本调整总额:-15"));
        listed.findViewById(R.id.dan_examine).performClick();
        confirm();
        until("the adjustment audited", () -> withText(row(adjustments.findViewById(R.id.xrv_content), "单据编号：" + number), "已审核") != null);
        // 反审核: 未审核, also once the list is reopened; then audited again
        row(adjustments.findViewById(R.id.xrv_content), "单据编号：" + number).findViewById(R.id.Deapproval).performClick();
        confirm();
        until("the audit undone", () -> withText(row(adjustments.findViewById(R.id.xrv_content), "单据编号：" + number), "未审核") != null);
        openFunction(main, "cost_adjustment");
        CostAdjustmentOrderListActivity reopened = opened(CostAdjustmentOrderListActivity.class);
        View undone = row(reopened.findViewById(R.id.xrv_content), "单据编号：" + number);
        assertNotNull(withText(undone, "未审核"));
        undone.findViewById(R.id.dan_examine).performClick();
        confirm();
        // The Steel Pipe check at the end of the report depends on the adjustment ending in the
        // audited state.
        until("the adjustment audited again", () -> withText(row(reopened.findViewById(R.id.xrv_content), "单据编号：" + number), "已审核") != null);

        openFunction(main, "cost_accounting");
        CostAccountingActivity cost = opened(CostAccountingActivity.class);
        click(cost, R.id.choose_time);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) picker.findViewWithTag("day")).setValue(1);
        // The picker's day column is set to 1 before submitting, so the card shows the first day
        // of the current month.
        picker.findViewWithTag("btnSubmit").performClick();
        // The expected day is today's year and month with "01" appended, matching the picker's day
        // of 1; the report list row and the report title are found by this same string.
        String day = new SimpleDateFormat("yyyy-MM-").format(new Date()) + "01";
        assertEquals(day, text(cost, R.id.tv_card_date));
        click(cost, R.id.tv_submit);
        // The accounting screen closing is taken as the end of the run.
        until("the calculation", cost::isFinishing);

        openFunction(main, "cost_accounting");
        CostAccountingActivity again = opened(CostAccountingActivity.class);
        // The title bar's right button leads to the list of past runs.
        click(again, R.id.tv_titlebar_right);
        CostAccountListActivity reports = opened(CostAccountListActivity.class);
        row(reports.findViewById(R.id.xrv_content), "核算时间:" + day).performClick();
        CostAccountDetailsListActivity report = opened(CostAccountDetailsListActivity.class);
        // The report's rows are read only after its title names this run's day.
        until("the run's report", () -> text(report, R.id.time).equals("核算时间:" + day));
        View goods = row(report.findViewById(R.id.xrv_content), "Pliers");
        assertNotNull(withText(goods, "Main store"));
        goods.findViewById(R.id.costaccount_details).performClick();
        CostAccountDetailsActivity detail = opened(CostAccountDetailsActivity.class);
        // the moving average cost: (2 x 10 + 3 x 20) / 5
        assertNotNull(withText(row(detail.findViewById(R.id.xrv_content), "单据编号:CG-C2"), "结存:5*16=80(数量、单价、金额)"));
        // the audited adjustment made the Steel Pipe's cost 13.50
        pause();
        row(report.findViewById(R.id.xrv_content), "Steel Pipe").findViewById(R.id.costaccount_details).performClick();
        CostAccountDetailsActivity pipeCost = opened(CostAccountDetailsActivity.class);
        // The adjustment's own row, found by its number, shows 10 units at 13.5: the cost total
        // 120 less the -15 adjustment gives 135, and 135 / 10 = 13.5.
        assertNotNull(withText(row(pipeCost.findViewById(R.id.xrv_content), "单据编号:" + number), "结存:10*13.5=135(数量、单价、金额)"));
    }

    @Test
    public void anAdjustmentMadeAfterTheLastPageIsShownByTheNextPull() throws Exception {
        MainActivity main = signedInShop();
        post("index.php/Home/warehouse/warehouse_add", "warehouse_name", "Main store");
        post("index.php/Home/Goods/add_goods", "goods_name", "Pliers", "goods_sn", "PL-1", "warehouse_ids", "1", "purchase_price", "9");
        for (int i = 1; i <= 15; i++) { // a full first page
            // Each call posts an adjustment of the first goods dated today, numbered CBTZ-1 to
            // CBTZ-15.
            adjustment("CBTZ-" + i);
        }
        openFunction(main, "cost_adjustment");
        CostAdjustmentOrderListActivity adjustments = opened(CostAdjustmentOrderListActivity.class);
        // Finding CBTZ-15 shows that the first load holds the last of the fifteen before the
        // sixteenth exists.
        row(adjustments.findViewById(R.id.xrv_content), "单据编号：CBTZ-15");
        // nextPullShows receives the post as a callable along with the row text it should find
        // afterwards; CBTZ-16 is absent when the list first loads.
        nextPullShows(adjustments, () -> { adjustment("CBTZ-16"); return null; }, "单据编号：CBTZ-16");
    }

    /** A cost adjustment of the first goods, made today, as the adjustment screen posts it. */
    private static void adjustment(String number) throws Exception {
        // order_date is LocalDate's ISO form, yyyy-MM-dd, and adjust_price "-1" gives each
        // adjustment a nonzero amount.
        post("index.php/Home/CostAdjust/cost_adjust_add", "order_sn", number, "order_date", LocalDate.now().toString(), "wg_ids", "1", "adjust_price", "-1");
    }
}
