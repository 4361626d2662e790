/*
 * Drives the other-income, other-spending and fund-transfer screens end to end under Robolectric.
 * Tests seed income or expense types, refunds and accounts through `post`, or create them through
 * the app's own screens, then sign in and open each function from the main screen. newIncome is
 * shared by the income tests: it opens a new income order, waits for its generated number, and
 * picks a type. The tests check toasts, list rows and their filters, detail screens, stored rows
 * after audit or delete, and the account balances a transfer leaves.
 */
package com.tellarix.app.funds;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.function.accountmanagement.view.AddSettlementMethodActivity;
import com.tellarix.app.function.accountmanagement.view.IncomeListActivity;
import com.tellarix.app.function.otherincome.view.GenerateOtherIncomeOrderActivity;
import com.tellarix.app.function.otherincome.view.OtherIncomeOrderDetailActivity;
import com.tellarix.app.function.otherincome.view.OtherIncomeOrderListActivity;
import com.tellarix.app.function.otherincome.view.OtherIncomeReturnOrderListActivity;
import com.tellarix.app.function.otherincome.view.OtherIncomeTypeActivity;
import com.tellarix.app.function.otherspending.view.AddFundTransFerOrderActivity;
import com.tellarix.app.function.otherspending.view.FundTransFerOrderDetailActivity;
import com.tellarix.app.function.otherspending.view.FundTransferOrderListActivity;
import com.tellarix.app.function.otherspending.view.GenerateOtherSpendingOrderActivity;
import com.tellarix.app.function.otherspending.view.OtherSpendingOrderListActivity;
import com.tellarix.app.function.otherspending.view.OtherSpendingReturnOrderListActivity;
import com.tellarix.app.function.otherspending.view.OtherSpendingTypeActivity;
import com.tellarix.app.function.purchase.view.PureAccountListActivity;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Other income and spending with their types, and fund transfers between accounts, from the function tab. */
@Config(qualifiers = "w480dp-h2400dp")
public class OtherIncomeSpendingTest extends AppTest {

    /** A new other-income order with this income type chosen through the app's type picker. */
    private GenerateOtherIncomeOrderActivity newIncome(MainActivity main, String type) {
        // The order number is filled in after the screen opens, so it is awaited before any other
        // field is touched.
        openFunction(main, "other_income_order_add");
        GenerateOtherIncomeOrderActivity add = opened(GenerateOtherIncomeOrderActivity.class);
        until("the order number", () -> text(add, R.id.tv_receipt_number).startsWith("单据编号：OTHERINC"));
        // Chooses the income type by name through the type picker screen, which returns to the
        // order.
        pick(add, R.id.ll_income_name, OtherIncomeTypeActivity.class, type);
        return add;
    }

    @Test
    public void anIncomeTypeAndAnIncomeOfItAreSavedAuditedAndShown() throws Exception {
        MainActivity main = signedInShop();
        openFunction(main, "inc_type");
        IncomeListActivity types = opened(IncomeListActivity.class);
        click(types, R.id.tv_titlebar_right);
        AddSettlementMethodActivity addType = opened(AddSettlementMethodActivity.class);
        // Waits for the generated type code before typing the name.
        until("the type's code", () -> !text(addType, R.id.cat_sn_input).isEmpty());
        type(addType, R.id.et_zhmc, "Rental income");
        click(addType, R.id.tv_save);
        until("the type saved", addType::isFinishing);
        // Back on the type list, the new type's row must appear.
        returnTo(types, addType);
        row(types.findViewById(R.id.xrv_content), "Rental income");

        GenerateOtherIncomeOrderActivity add = newIncome(main, "Rental income");
        // substring(5) drops the five-character label prefix, leaving the bare number that list
        // rows show after "单号：".
        String sn = text(add, R.id.tv_receipt_number).substring(5);
        // Receivable 300 and received 120: the detail later shows 180 outstanding.
        type(add, R.id.et_receivable_money, "300");
        type(add, R.id.et_income_money, "120");
        click(add, R.id.tv_submit);
        until("the order saved", add::isFinishing);
        assertEquals("生成成功", ShadowToast.getTextOfLatestToast());

        openFunction(main, "other_income");
        OtherIncomeOrderListActivity list = opened(OtherIncomeOrderListActivity.class);
        View order = row(list.findViewById(R.id.xrv_content), "单号：" + sn);
        assertNotNull(withText(order, "Rental income"));
        assertNotNull(withText(order, "未审核"));
        // Audits the unaudited order through its row button and a confirmation dialog.
        order.findViewById(R.id.dan_examine).performClick();
        confirm();
        // The row is looked up afresh on each check rather than reusing the earlier row view.
        until("audited", () -> withText(row(list.findViewById(R.id.xrv_content), "单号：" + sn), "已审核") != null);
        pause();
        row(list.findViewById(R.id.xrv_content), "单号：" + sn).findViewById(R.id.item_view).performClick();
        OtherIncomeOrderDetailActivity detail = opened(OtherIncomeOrderDetailActivity.class);
        until("the detail", () -> text(detail, R.id.tv_receivable_money).equals("¥300"));
        assertEquals("¥120", text(detail, R.id.tv_order_money));
        // 300 − 120 = 180, shown with two decimals and a trailing space, while the other two
        // amounts appear as typed.
        assertEquals("¥180.00 ", text(detail, R.id.tv_no_verification_money));
        assertEquals("部分核销", text(detail, R.id.tv_verification_state)); // 120 of the 300 received
        assertEquals("Rental income", text(detail, R.id.tv_income_name));
    }

    @Test
    public void anIncomeAboveWhatIsReceivableIsRefusedBeforeItIsSent() throws Exception {
        post("index.php/Home/IncType/inc_type_add", "cat_name", "Scrap sales", "state", "1");
        GenerateOtherIncomeOrderActivity add = newIncome(signedInShop(), "Scrap sales");
        // 100.01 is one cent above the receivable of 100, which is enough to be refused.
        type(add, R.id.et_receivable_money, "100");
        type(add, R.id.et_income_money, "100.01");
        click(add, R.id.tv_submit);
        assertEquals("收款金额不能大于应收金额", ShadowToast.getTextOfLatestToast());
        // Lets any work from the click finish, then checks that the screen stayed open and that no
        // stored row carries 100.01.
        settle();
        assertFalse(add.isFinishing());
        assertTrue(api.rows("otherinc").stream().noneMatch(r -> "100.01".equals(r.get("should_amount"))));
    }

    @Test
    public void aReceivableOfOnlyADecimalPointIsAskedForAgain() throws Exception {
        post("index.php/Home/IncType/inc_type_add", "cat_name", "Deposit kept", "state", "1");
        GenerateOtherIncomeOrderActivity add = newIncome(signedInShop(), "Deposit kept");
        // A lone decimal point is not an amount, so the app treats the receivable as not entered.
        type(add, R.id.et_receivable_money, ".");
        type(add, R.id.et_income_money, "10");
        click(add, R.id.tv_submit);
        assertEquals("请输入应收金额", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void aStartDateLeftInACancelledPickerIsNotTakenLater() throws Exception {
        openFunction(signedInShop(), "other_income");
        OtherIncomeOrderListActivity list = opened(OtherIncomeOrderListActivity.class);
        // The range shown before the picker is used, so a later submit can be compared against it.
        String range = text(list, R.id.choose_time);
        click(list, R.id.choose_time);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker year = picker.findViewWithTag("start_year");
        int now = year.getValue();
        // setValue on a NumberPicker does not notify its listener, so the change is passed to the
        // shadow's listener by hand with the old and new years.
        year.setValue(now - 1);
        shadowOf(year).getOnValueChangeListener().onValueChange(year, now, now - 1);
        // The change is made and then cancelled. The reopened picker must not carry the earlier
        // year into its submitted range.
        picker.findViewWithTag("btnCancel").performClick();
        click(list, R.id.choose_time);
        // Submits the reopened picker unchanged, so the shown range must stay as before.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("btnSubmit").performClick();
        assertEquals(range, text(list, R.id.choose_time));
    }

    @Test
    public void aSpendingOfATypeIsSavedListedAndDeleted() throws Exception {
        post("index.php/Home/ExpType/exp_type_add", "cat_name", "Shop rent", "state", "1");
        MainActivity main = signedInShop();
        openFunction(main, "other_expend_order_add");
        GenerateOtherSpendingOrderActivity add = opened(GenerateOtherSpendingOrderActivity.class);
        until("the order number", () -> text(add, R.id.tv_receipt_number).startsWith("单据编号：OTHEREXP"));
        String sn = text(add, R.id.tv_receipt_number).substring(5);
        pick(add, R.id.ll_spending_name, OtherSpendingTypeActivity.class, "Shop rent");
        // Receivable 800 and paid 500 for the chosen spending type.
        type(add, R.id.et_receivable_money, "800");
        type(add, R.id.et_spending_money, "500");
        click(add, R.id.tv_submit); // saved, not audited: a user deletes only unaudited documents
        until("the order saved", add::isFinishing);

        openFunction(main, "other_expend");
        OtherSpendingOrderListActivity list = opened(OtherSpendingOrderListActivity.class);
        View order = row(list.findViewById(R.id.xrv_content), "单号：" + sn);
        assertNotNull(withText(order, "Shop rent"));
        // The row's delete button must be visible for this unaudited order.
        assertEquals(View.VISIBLE, order.findViewById(R.id.tv_detle).getVisibility());
        order.findViewById(R.id.tv_detle).performClick();
        confirm();
        // Deletion is checked in the stored rows: no row may keep this order number.
        until("deleted", () -> api.rows("otherexp").stream().noneMatch(r -> sn.equals(r.get("order_sn"))));
    }

    @Test
    public void incomeRefundsFilteredByARemarkListOnlyThoseWithIt() throws Exception {
        String today = LocalDate.now().toString();
        // Two income refunds dated today with different remarks: the filter must keep only the one
        // whose remark matches.
        post("index.php/Home/Otherincreturn/new_submit_order", "order_sn", "OIR-1", "amount", "50", "remark", "Deposit back", "order_date", today);
        post("index.php/Home/Otherincreturn/new_submit_order", "order_sn", "OIR-2", "amount", "30", "remark", "Overcharge", "order_date", today);
        openFunction(signedInShop(), "other_income_return");
        OtherIncomeReturnOrderListActivity list = opened(OtherIncomeReturnOrderListActivity.class);
        RecyclerView rows = list.findViewById(R.id.xrv_content);
        // OIR-2 is listed before filtering, so the single row afterwards shows that the filter
        // removed it.
        row(rows, "单号：OIR-2");
        click(list, R.id.shaixuan);
        View filter = shadowOf(list.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) filter.findViewById(R.id.remark)).setText("Deposit back");
        filter.findViewById(R.id.tv_sure).performClick();
        until("the refunds with the remark", () -> rows.getAdapter().getItemCount() == 1);
        row(rows, "单号：OIR-1");
    }

    @Test
    public void spendingRefundsFilteredByTheirWriteOffStateListOnlyThoseInIt() throws Exception {
        String today = LocalDate.now().toString();
        // Two spending refunds of 100 with should_amount 40 and 0. Only OER-1 is expected under
        // the part-written-off state.
        post("index.php/Home/Otherexpreturn/new_submit_order", "order_sn", "OER-1", "amount", "100", "should_amount", "40", "order_date", today);
        post("index.php/Home/Otherexpreturn/new_submit_order", "order_sn", "OER-2", "amount", "100", "should_amount", "0", "order_date", today);
        openFunction(signedInShop(), "other_expend_return");
        OtherSpendingReturnOrderListActivity list = opened(OtherSpendingReturnOrderListActivity.class);
        RecyclerView rows = list.findViewById(R.id.xrv_content);
        row(rows, "单号：OER-2");
        click(list, R.id.shaixuan);
        View filter = shadowOf(list.getApplication()).getLatestPopupWindow().getContentView();
        withText(filter.findViewById(R.id.offset_status_layout), "部分核销").performClick();
        filter.findViewById(R.id.tv_sure).performClick();
        until("the refunds part written off", () -> rows.getAdapter().getItemCount() == 1);
        row(rows, "单号：OER-1");
    }

    @Test
    public void aTransferBetweenTwoAccountsIsSavedListedAndShown() throws Exception {
        // Two accounts with opening amounts of 100 and 20, used as the transfer's paying and
        // receiving sides.
        post("index.php/Home/accountdetail/add_account_management", "account_name", "Till", "account_type", "1", "init_amount", "100");
        post("index.php/Home/accountdetail/add_account_management", "account_name", "Bank", "account_type", "1", "init_amount", "20");
        MainActivity main = signedInShop();
        openFunction(main, "funds_transfer");
        FundTransferOrderListActivity list = opened(FundTransferOrderListActivity.class);
        click(list, R.id.add_order);
        AddFundTransFerOrderActivity add = opened(AddFundTransFerOrderActivity.class);
        // The transfer's label uses an ASCII colon but is still five characters, so substring(5)
        // again leaves the bare number.
        until("the order number", () -> text(add, R.id.tv_receipt_number).startsWith("单据编号:FUND"));
        String sn = text(add, R.id.tv_receipt_number).substring(5);
        // The "+添加转账明细" row is the empty transfer line. Its paying-account field opens the account
        // picker.
        row(add.findViewById(R.id.choose_list), "+添加转账明细").findViewById(R.id.pay_settacct_name_layout).performClick();
        PureAccountListActivity from = opened(PureAccountListActivity.class);
        row(from.findViewById(R.id.xrv_content), "Till").performClick();
        returnTo(add, from);
        pause();
        // After Till is chosen, the same line is found by that name to set its receiving account.
        row(add.findViewById(R.id.choose_list), "Till").findViewById(R.id.rec_settacct_name_layout).performClick();
        PureAccountListActivity to = opened(PureAccountListActivity.class);
        row(to.findViewById(R.id.xrv_content), "Bank").performClick();
        returnTo(add, to);
        View line = row(add.findViewById(R.id.choose_list), "Bank");
        ((EditText) line.findViewById(R.id.pay_settacct_price)).setText("75");
        ((EditText) line.findViewById(R.id.rec_settacct_price)).setText("75");
        click(add, R.id.tv_submit);
        until("the transfer saved", add::isFinishing);
        returnTo(list, add);
        pause();
        // The new transfer is found in the list by the number read from the add screen.
        row(list.findViewById(R.id.xrv_content), "单号：" + sn).findViewById(R.id.item_view).performClick();
        FundTransFerOrderDetailActivity detail = opened(FundTransFerOrderDetailActivity.class);
        View shown = detail.getWindow().getDecorView();
        until("the transfer's lines", () -> withText(shown, "Bank") != null);
        assertNotNull(withText(shown, "Till"));
        assertNotNull(withText(shown, "75"));
        // 100 − 75 leaves Till at 25, and 20 + 75 brings Bank to 95.
        assertEquals("余额：¥25", balance(main, "Till"));
        assertEquals("余额：¥95", balance(main, "Bank"));
    }
}
