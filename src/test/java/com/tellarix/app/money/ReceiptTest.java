/*
 * Drives the receipt and receipt-refund screens end to end, from the function tab through lists
 * and detail pages. Each test seeds the shop's server with the posts other clients would make,
 * works the screens through shared helpers, and waits on toasts for the server round trip before
 * it opens the next screen. The customer and source helpers at the end create the customer rows
 * and part-paid sales orders the tests write off. The customer helper returns the server's id,
 * which later posts use as customer_id.
 */
package com.tellarix.app.money;

import static org.junit.Assert.*;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.function.purchase.view.PureAccountListActivity;
import com.tellarix.app.function.receipt.ReceiptListActivity;
import com.tellarix.app.function.receipt.view.AddReceiptActivity;
import com.tellarix.app.function.receipt.view.ChooiceBillActivity;
import com.tellarix.app.function.receipt.view.ReceiptDetailActivity;
import com.tellarix.app.function.receiptrefund.view.GenerateRefundReceiptActivity;
import com.tellarix.app.function.receiptrefund.view.ReceiptRefundDetailActivity;
import com.tellarix.app.function.receiptrefund.view.ReceiptRefundListActivity;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Receipts and their refunds, from the function tab. */
@Config(qualifiers = "h4000dp")
public class ReceiptTest extends AppTest {

    @Test
    public void aReceiptTakenOnItsScreenIsListedAndShown() throws Exception {
        MainActivity main = signedInShop();
        // The customer is stored with a full address, so the detail screen can later show the
        // province, city and district names resolved from these ids.
        post("index.php/Home/offline/insert_offline_customer", "username", "Ann Receipt", "mobile", "13900000101",
                "province", "330000", "city", "330100", "district", "330106", "address", "文三路2号"); // a seeded region's ids
        // The account starts at 500, so a receipt of 150 into it should leave 650, as the last
        // assertion checks.
        post("index.php/Home/accountdetail/add_account_management", "account_name", "Till R1", "init_amount", "500");
        openFunction(main, "receipt_add");
        AddReceiptActivity add = opened(AddReceiptActivity.class);
        // The receipt number is read before saving; the list rows and the detail page are later
        // found by it.
        String number = number(add);
        chooseCustomer(add, "Ann Receipt");
        RecyclerView accounts = add.findViewById(R.id.Settlementaccount);
        // The settlement amount row holds the account picker; choosing an account there turns that
        // row into the picked account's row, which is why the next lookups use the account's name.
        row(accounts, "结算金额").findViewById(R.id.choose_skzh).performClick();
        PureAccountListActivity picker = opened(PureAccountListActivity.class);
        row(picker.findViewById(R.id.xrv_content), "Till R1").performClick();
        returnTo(add, picker);
        ((EditText) row(accounts, "Till R1").findViewById(R.id.et_skje)).setText("150");
        type(add, R.id.et_skje, "150");
        click(add, R.id.tv_shengcheng);
        // Saving is asynchronous; the success toast is the sign that the server accepted the
        // receipt before the list is read.
        until("the receipt to be saved", () -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));

        ReceiptListActivity list = opened(ReceiptListActivity.class);
        RecyclerView rows = list.findViewById(R.id.xrv_content);
        // The row is found by its number, so rows seeded by other tests cannot match.
        assertNotNull(withText(row(rows, "收款单号：" + number), "客户：Ann Receipt"));
        assertNotNull(withText(row(rows, "收款单号：" + number), "收款账户：Till R1"));
        pause();
        row(rows, "收款单号：" + number).findViewById(R.id.item_view).performClick();
        ReceiptDetailActivity detail = opened(ReceiptDetailActivity.class);
        // The detail loads asynchronously; its number field filling in shows it has arrived.
        until("the receipt's detail", () -> number.equals(text(detail, R.id.tv_skdh)));
        assertEquals("¥150", text(detail, R.id.tv_skje));
        assertEquals("Ann Receipt", text(detail, R.id.tv_customer));
        assertEquals("浙江省 杭州市 西湖区 文三路2号", text(detail, R.id.tv_address));
        assertNotNull(withText(detail.findViewById(R.id.account_list), "Till R1"));
        // 500 at the start plus 150 received gives the balance of 650.
        assertEquals("余额：¥650", balance(main, "Till R1"));
    }

    @Test
    public void aRefundIsMadeAgainstAReceiptOfTheCustomer() throws Exception {
        MainActivity main = signedInShop();
        String customer = customer("Bob Refund", "13900000102");
        // The customer's earlier receipt of 80 is the source document the refund is made against.
        post("home/Receipt/new_submit_order", "sk_sn", "SK-R2", "customer_id", customer, "amount", "80", "order_date", "2024-03-01");
        openFunction(main, "receipt_refund_add");
        GenerateRefundReceiptActivity refund = opened(GenerateRefundReceiptActivity.class);
        // The refund number arrives from the server after the screen opens; it is captured once it
        // is no longer empty.
        until("the refund's number", () -> !text(refund, R.id.tv_receipt_number).isEmpty());
        String number = text(refund, R.id.tv_receipt_number);
        chooseCustomer(refund, "Bob Refund");
        click(refund, R.id.choose_Sourcelist);
        ChooiceBillActivity sources = opened(ChooiceBillActivity.class);
        // The source list labels each document by its number and kind; ticking its check box
        // selects it.
        row(sources.findViewById(R.id.xrv_content), "SK-R2(收款单)").findViewById(R.id.click_check).performClick();
        click(sources, R.id.tv_qutuihuo);
        returnTo(refund, sources);
        // With the one receipt of 80 chosen, the source total is 80.00.
        assertEquals("源单金额总计：¥80.00", text(refund, R.id.tv_all_moneny));
        type(refund, R.id.et_refund_amount, "30");
        click(refund, R.id.tv_generate_refund_receipt);
        until("the refund to be made", () -> "生成成功".equals(ShadowToast.getTextOfLatestToast()));

        ReceiptRefundListActivity list = opened(ReceiptRefundListActivity.class);
        RecyclerView rows = list.findViewById(R.id.xrv_content);
        // The list shows the refunded 30, not the source's 80.
        assertNotNull(withText(row(rows, "收款退款单号：" + number), "¥ 30"));
        pause();
        row(rows, "收款退款单号：" + number).findViewById(R.id.item_view).performClick();
        ReceiptRefundDetailActivity detail = opened(ReceiptRefundDetailActivity.class);
        until("the refund's detail", () -> number.equals(text(detail, R.id.tv_skdh)));
        assertEquals("Bob Refund", text(detail, R.id.tv_customer));
    }

    @Test
    public void theReceiptAddsUpTheSourceOrdersItWritesOff() throws Exception {
        MainActivity main = signedInShop();
        String customer = customer("Cid Totals", "13900000103");
        // The first order is 100 with 60 left open (40 paid at the sale); the second is 50 with
        // all 50 open.
        source(customer, "XS-R3a", "100", "60");
        source(customer, "XS-R3b", "50", "50");
        openFunction(main, "receipt_add");
        AddReceiptActivity add = opened(AddReceiptActivity.class);
        chooseCustomer(add, "Cid Totals");
        click(add, R.id.tv_xuanze_yd);
        ChooiceBillActivity sources = opened(ChooiceBillActivity.class);
        for (String order : new String[]{"XS-R3a(销货单)", "XS-R3b(销货单)"}) {
            row(sources.findViewById(R.id.xrv_content), order).findViewById(R.id.click_check).performClick();
        }
        click(sources, R.id.tv_qutuihuo);
        returnTo(add, sources);
        // The source total adds the full order amounts, 100 + 50 = 150.
        assertEquals("源单金额总计：¥150.00", text(add, R.id.tv_all_moneny));
        // The open amounts add to 60 + 50 = 110, and the amount to write off starts at that sum.
        assertEquals("源单未核销金额总计：¥110.00", text(add, R.id.whxMoney));
        assertEquals("¥110.00", text(add, R.id.tv_edit_moneny));
        // the automatic write-off pairs the open orders, oldest first, with the 45 received: 45 of XS-R3a's 60, XS-R3b not at all
        ((EditText) row(add.findViewById(R.id.Settlementaccount), "结算金额").findViewById(R.id.et_skje)).setText("45");
        click(add, R.id.auto_hx);
        until("the paired orders", () -> "¥45.00".equals(text(add, R.id.tv_edit_moneny)));
        // Only XS-R3a stays paired after the write-off, so the source total drops to its 100.
        assertEquals("源单金额总计：¥100.00", text(add, R.id.tv_all_moneny));
    }

    @Test
    public void voidingAReceiptTheServerNoLongerHoldsShowsItsRefusal() throws Exception {
        MainActivity main = signedInShop();
        // The receipt is seeded unaudited, so its row offers the delete button used below.
        post("home/Receipt/new_submit_order", "sk_sn", "SK-R4", "amount", "20", "audit_status", "0");
        openFunction(main, "receipt");
        ReceiptListActivity list = opened(ReceiptListActivity.class);
        RecyclerView rows = list.findViewById(R.id.xrv_content);
        // The receipt's server id is looked up by its number; findFirst().get() throws if the seed
        // did not store it.
        String id = String.valueOf(api.rows("receipt").stream().filter(r -> "SK-R4".equals(r.get("sk_sn"))).findFirst().get().get("id"));
        // The receipt is deleted on the server behind the list's back, so the row on screen still
        // shows it.
        post("index.php/Home/billdelete/offline_receipt_order_del", "id", id);
        row(rows, "收款单号：SK-R4").findViewById(R.id.tv_detle).performClick();
        // The confirmation dialog may not be built at once; the wait also needs its OK button to
        // exist before clicking it.
        until("the confirmation", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // The server's refusal comes back as a toast.
        until("the server's refusal", () -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the row is kept in the list.
        assertNotNull(withText(rows, "收款单号：SK-R4"));
    }

    @Test
    public void anAccountPickedAtTheTopAfterItsRowWasRemovedIsAdded() throws Exception {
        MainActivity main = signedInShop();
        post("index.php/Home/accountdetail/add_account_management", "account_name", "Till R5", "init_amount", "100");
        openFunction(main, "receipt_add");
        AddReceiptActivity add = opened(AddReceiptActivity.class);
        RecyclerView accounts = add.findViewById(R.id.Settlementaccount);
        row(accounts, "结算金额").findViewById(R.id.choose_skzh).performClick();
        PureAccountListActivity picker = opened(PureAccountListActivity.class);
        row(picker.findViewById(R.id.xrv_content), "Till R5").performClick();
        returnTo(add, picker);
        // Removing the picked account's row leaves the account free to be picked again.
        row(accounts, "Till R5").findViewById(R.id.delete_account).performClick();
        // The account is picked again, this time through the field at the top of the screen.
        pick(add, R.id.tv_skzh, PureAccountListActivity.class, "Till R5");
        assertNotNull(row(accounts, "Till R5"));
        // The single row left is the one for the re-added account.
        assertEquals(1, accounts.getAdapter().getItemCount());
    }

    @Test
    public void aRefundEditedWithItsAmountClearedIsSaved() throws Exception {
        MainActivity main = signedInShop();
        String customer = customer("Dee Edit", "13900000105");
        post("index.php/home/receiptreturn/add_new_receipt_return", "order_sn", "SKTK-R6", "customer_id", customer,
                "return_amount", "25", "order_date", LocalDate.now().toString());
        openFunction(main, "receipt_refund");
        ReceiptRefundListActivity list = opened(ReceiptRefundListActivity.class);
        row(list.findViewById(R.id.xrv_content), "收款退款单号：SKTK-R6").findViewById(R.id.dan_edit).performClick();
        pause();
        // The edit asks for a confirmation first, which is accepted here.
        confirm();
        GenerateRefundReceiptActivity edit = opened(GenerateRefundReceiptActivity.class);
        // The edit screen loads the saved amount of 25 asynchronously; clearing it before that
        // would be overwritten.
        until("the refund's amount", () -> "25".equals(text(edit, R.id.et_refund_amount)));
        // The amount is cleared, and the save below is still expected to succeed.
        type(edit, R.id.et_refund_amount, "");
        click(edit, R.id.tv_generate_refund_receipt);
        until("the edit to be saved", () -> "编辑成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A customer of the shop, as its customer screen (another client) stores it; its id. */
    private String customer(String name, String mobile) throws Exception {
        // The customer is stored by name alone; the server keys the name as user_name, which the
        // lookup below matches on.
        post("index.php/Home/offline/insert_offline_customer", "username", name, "mobile", mobile);
        // With two customers of the same name the first one stored wins; with none, get() throws.
        return String.valueOf(api.rows("offline.offline_customer").stream()
                .filter(r -> name.equals(r.get("user_name"))).findFirst().get().get("id"));
    }

    /** A sales order of the customer, part of it paid at the sale, as the sales order screen (another client) stores it. */
    private void source(String customer, String order, String money, String unpaid) throws Exception {
        // The amount paid at the sale is the total less the open part, sent as a double's text:
        // 100 and 60 open give "40.0".
        post("index.php/Home/offline/add_order2", "xh_order_sn", order, "customer_id", customer, "goods_total_price", money,
                "income_amount", String.valueOf(Double.parseDouble(money) - Double.parseDouble(unpaid)), "order_date", "2024-03-01");
    }
}
