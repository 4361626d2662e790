/*
 * Tests the settlement-account screens and the reports tab's account statement under Robolectric
 * against the server's data. addAccount runs the app's add screen and returns the label the list
 * shows. The main test then posts receipts, payments, sale, purchase and return movements straight
 * to the server, adds opening money through the initial-data screen, and traces the balance from
 * 250 to 440.5 through both the detail screen and the statement. Two further tests cover deletes:
 * one the server refuses because the account is already gone, and two opening amounts deleted back
 * to back.
 */
package com.tellarix.app.funds;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.analyze.StatisticFragment;
import com.tellarix.app.analyze.view.SettlementDetailsActivity;
import com.tellarix.app.analyze.view.SettlementaccountListActivity;
import com.tellarix.app.function.accountmanagement.AccountManagementActivity;
import com.tellarix.app.function.accountmanagement.InitialamounttListActivity;
import com.tellarix.app.function.accountmanagement.view.AccountDetailActivity;
import com.tellarix.app.function.accountmanagement.view.AddAccountActivity;
import com.tellarix.app.function.accountmanagement.view.AddInitalActivity;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The shop's settlement accounts (账户管理) from the function tab. */
public class AccountsTest extends AppTest {
    /**
     * Set by accounts() or by a test's own signedInShop call, and later used to open functions and
     * switch tabs, so it is read only after one of those has run.
     */
    private MainActivity main;

    /** The accounts list with a new account added through the app's add screen; its name as listed. */
    private String addAccount(AccountManagementActivity list, String name, String opening) throws Exception {
        click(list, R.id.tv_titlebar_right);
        AddAccountActivity add = opened(AddAccountActivity.class);
        // The account code is made by the server, and it is read again at the end to build the
        // listed label.
        until("the account code", () -> !text(add, R.id.et_zhbh).isEmpty());
        type(add, R.id.et_zhmc, name);
        type(add, R.id.et_csje, opening);
        settle(); // the settlement types the picker offers
        click(add, R.id.tv_jsfs);
        // The settlement picker is submitted on its shown choice, the one type that accounts()
        // posted.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("btnSubmit").performClick();
        click(add, R.id.tv_save);
        until("the account saved", add::isFinishing);
        returnTo(list, add);
        // The label is the name followed by the code in brackets, so "Petty cash" with code A001
        // is listed as "Petty cash(A001)".
        return name + "(" + text(add, R.id.et_zhbh) + ")";
    }

    private AccountManagementActivity accounts() throws Exception {
        // An account type is posted before sign-in so that the add screen's settlement picker has
        // one to offer.
        post("index.php/Home/accountdetail/add_account_type", "name", "Bank transfer", "status", "1");
        main = signedInShop();
        openFunction(main, "seller_account_manage");
        return opened(AccountManagementActivity.class);
    }

    @Test
    public void anAccountAddedThroughTheAppIsListedShownAndDeleted() throws Exception {
        AccountManagementActivity list = accounts();
        String listed = addAccount(list, "Petty cash", "250");
        View row = row(list.findViewById(R.id.xrv_content), listed);
        assertNotNull(withText(row, "余额：¥250"));
        // a receipt into the account and a payment out of it, as the receipt and payment screens store them; 40 taken into it
        // at a sale and 15 paid out of it at a purchase last month, as the order screens store them (their settlement account
        // lists); 20 paid back into it on a purchase return and 5 out of it on a sales return, as their screens store them
        String id = api.rows("accountdetail.account_management").stream().filter(r -> "Petty cash".equals(r.get("account_name")))
                .findFirst().get().get("id").toString(), today = LocalDate.now().toString();
        // The account's id, found by name, is what every movement below is posted against.
        post("home/Receipt/new_submit_order", "sk_sn", "SK-A1", "amount", "80.5", "order_date", today,
                "account_id_ids", "[{\"account_id\":\"" + id + "\",\"account_money\":\"80.5\"}]");
        post("home/Paymentslip/new_submit_order", "sk_sn", "FK-A1", "amount", "30", "order_date", today,
                "account_id_ids", "[{\"account_id\":\"" + id + "\",\"account_money\":\"30\"}]");
        post("index.php/Home/offline/add_order2", "xh_order_sn", "XS-A1", "goods_total_price", "60", "income_amount", "40",
                "account_id", id, "account_money", "40", "order_date", today);
        // The purchase is dated the first of this month less one day, the last day of last month,
        // so it counts toward the balance but falls before the statement's month.
        post("index.php/Home/purchase/recepit_submit", "cg_order_sn", "CG-A1", "goods_total_price", "15", "income_amount", "15",
                "account_id_arr", "[{\"account_id\":\"" + id + "\",\"account_money\":\"15\"}]", "order_date", LocalDate.now().withDayOfMonth(1).minusDays(1).toString());
        // The purchase return names the account through account_id and sends an empty
        // account_id_arr.
        post("index.php/Home/purchase/recepit_return", "th_order_sn", "TH-A1", "goods_total_price", "20", "income_amount", "20",
                "account_id", id, "account_id_arr", "", "order_date", today);
        post("index.php/Home/Offline/submit_return_order", "order_sn", "XT-A1", "amount", "5", "income_amount", "5", "account_id", id, "order_date", today);
        // 100 more opening money, entered on the account-initial-data screen
        openFunction(main, "seller_account_init");
        InitialamounttListActivity inits = opened(InitialamounttListActivity.class);
        click(inits, R.id.tv_titlebar_right);
        AddInitalActivity init = opened(AddInitalActivity.class);
        settle(); // the accounts the picker offers
        click(init, R.id.tv_jsfs);
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("btnSubmit").performClick();
        // Petty cash is the only account, so the picker's submit chooses it.
        assertEquals("Petty cash", text(init, R.id.tv_jsfs));
        type(init, R.id.et_csje, "100");
        click(init, R.id.tv_save);
        until("the opening amount saved", init::isFinishing);
        pause();
        // The row captured before the movements were posted opens the detail screen, which loads
        // afresh, so its balance is polled.
        row.findViewById(R.id.item_view).performClick();
        AccountDetailActivity detail = opened(AccountDetailActivity.class);
        // 250 + 100 opening, 80.5 received, 30 paid, 40 taken at the sale, 15 paid at the purchase, 20 in and 5 out on the returns
        until("the detail", () -> text(detail, R.id.tv_dqye).equals("¥440.5"));
        // The opening field keeps the 250 given when the account was made; the 100 from the
        // initial-data screen shows only in the balance.
        assertEquals("¥250", text(detail, R.id.tv_csje));
        assertEquals("Petty cash", text(detail, R.id.tv_zhmc));

        // its statement (the reports tab's 账户收支统计) opens the month with the balance before it (350 less last month's 15) and
        // lists each movement of the month, the balance after each
        click(main, R.id.rb_fenxi);
        // The tab's view comes from the last StatisticFragment among the attached fragments; if
        // there were none, tab would stay null and the lookups below would throw.
        View tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            tab = f instanceof StatisticFragment ? f.getView() : tab;
        }
        pause();
        RecyclerView groups = tab.findViewById(R.id.rv_left), reports = tab.findViewById(R.id.rv_right), movements;
        // The statement is reached by a group row and then a report row, each clicked after a
        // pause.
        row(groups, "往来统计").performClick();
        pause();
        row(reports, "账户收支统计").performClick();
        SettlementaccountListActivity statements = opened(SettlementaccountListActivity.class);
        row(statements.findViewById(R.id.customstament_list), "Petty cash").performClick();
        SettlementDetailsActivity statement = opened(SettlementDetailsActivity.class);
        until("the statement", () -> text(statement, R.id.c_wait_recipt_money_total).equals("¥440.5"));
        assertEquals("¥335", text(statement, R.id.c_offset_amount_total));
        movements = statement.findViewById(R.id.customstament_list);
        assertNotNull(withText(row(movements, "收款单"), "余额：¥475.5")); // 335, the purchase return's 20, the sale's 40 and the receipt's 80.5
        assertNotNull(withText(row(movements, "付款单"), "余额：¥440.5")); // less the sales return's 5 and the payment's 30

        // The same row is deleted last, once every movement is in place, and the test then checks
        // that the server no longer holds the account.
        row.findViewById(R.id.tv_detle).performClick();
        confirm();
        until("deleted", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(api.rows("accountdetail.account_management").stream().noneMatch(r -> "Petty cash".equals(r.get("account_name"))));
    }

    @Test
    public void aDeleteTheServerRefusesKeepsTheAccountWithItsMessage() throws Exception {
        AccountManagementActivity list = accounts();
        String listed = addAccount(list, "Float", "10");
        View row = row(list.findViewById(R.id.xrv_content), listed);
        String id = api.rows("accountdetail.account_management").stream().filter(r -> "Float".equals(r.get("account_name")))
                .findFirst().get().get("id").toString();
        // Deleting the account on the server first makes the app's own delete hit a missing
        // record, so "记录不存在" is shown and the row stays listed.
        post("index.php/Home/accountdetail/del_account_management", "account_id", id);
        row.findViewById(R.id.tv_detle).performClick();
        confirm();
        until("the server's refusal", () -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(withText(list.findViewById(R.id.xrv_content), listed));
    }

    @Test
    public void twoOpeningAmountsDeletedOneAfterTheOtherAreBothGone() throws Exception {
        main = signedInShop();
        post("index.php/Home/accountdetail/add_account_management", "account_name", "Till", "account_sn", "T1");
        // The new account is the only row, so its id is read from index 0.
        String id = api.rows("accountdetail.account_management").get(0).get("id").toString();
        post("index.php/Home/accountdetail/add_account_init_management", "account_id", id, "init_amount", "10");
        post("index.php/Home/accountdetail/add_account_init_management", "account_id", id, "init_amount", "20");
        openFunction(main, "seller_account_init");
        InitialamounttListActivity inits = opened(InitialamounttListActivity.class);
        RecyclerView list = inits.findViewById(R.id.xrv_content);
        // Both rows are captured before any delete, so the second delete acts on a view held from
        // before the first delete.
        View first = row(list, "初始金额：¥10"), second = row(list, "初始金额：¥20");
        first.findViewById(R.id.tv_detle).performClick();
        confirm();
        second.findViewById(R.id.tv_detle).performClick();
        confirm();
        // Both the server rows and the adapter must be empty, so neither delete may be lost and no
        // stale row may remain.
        until("both deleted", () -> api.rows("accountdetail.account_init_management").isEmpty() && list.getAdapter().getItemCount() == 0);
    }
}
