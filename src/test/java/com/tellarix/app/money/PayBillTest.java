/*
 * Drives supplier payments from the function tab: a payment made on its add screen, a refund made
 * against a seeded payment, and the add screen's own checks. Suppliers, accounts and the seeded
 * payment go to the server through post before the screens open. Each flow then lands on its list,
 * opens the detail and compares what the detail shows. chooseSupplier is the shared picker step
 * and is visible to the package. The class-wide h4000dp qualifier gives a screen 4000dp tall, so
 * long forms and lists can be laid out in full.
 */
package com.tellarix.app.money;

import static org.junit.Assert.*;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.function.paybill.PayBillListActivity;
import com.tellarix.app.function.paybill.view.AddPayBillActivity;
import com.tellarix.app.function.paybill.view.PayBillDetailActivity;
import com.tellarix.app.function.paybillrefund.view.GeneratePayBillReceiptActivity;
import com.tellarix.app.function.paybillrefund.view.PayBillReceiptDetailActivity;
import com.tellarix.app.function.paybillrefund.view.PayBillReceiptListActivity;
import com.tellarix.app.function.purchase.view.PureAccountListActivity;
import com.tellarix.app.function.purchase.view.PurchaseSupplieListActivity;
import com.tellarix.app.function.receipt.view.ChooiceBillActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Payments to suppliers and their refunds, from the function tab. */
@Config(qualifiers = "h4000dp")
public class PayBillTest extends AppTest {

    @Test
    public void aPaymentMadeOnItsScreenIsListedAndShown() throws Exception {
        MainActivity main = signedInShop();
        post("index.php/Home/offline/insert_supplier", "offline_name", "Pat Supplies", "offline_tel", "13900000201");
        post("index.php/Home/accountdetail/add_account_management", "account_name", "Bank P1", "init_amount", "1000");
        openFunction(main, "paymentslip_add");
        AddPayBillActivity add = opened(AddPayBillActivity.class);
        // The screen's number is kept so the payment can be found later on the list and matched on
        // the detail.
        String number = number(add);
        chooseSupplier(add, R.id.tv_kehu, "Pat Supplies");
        RecyclerView accounts = add.findViewById(R.id.Settlementaccount);
        // The account row labelled 结算金额 opens the account picker. After the pick, the same row is
        // found again by the account's name.
        row(accounts, "结算金额").findViewById(R.id.choose_skzh).performClick();
        PureAccountListActivity picker = opened(PureAccountListActivity.class);
        row(picker.findViewById(R.id.xrv_content), "Bank P1").performClick();
        returnTo(add, picker);
        ((EditText) row(accounts, "Bank P1").findViewById(R.id.et_skje)).setText("240");
        type(add, R.id.et_skje, "240");
        click(add, R.id.tv_savesubmit);
        until("the payment to be saved", () -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));

        PayBillListActivity list = opened(PayBillListActivity.class);
        RecyclerView rows = list.findViewById(R.id.xrv_content);
        assertNotNull(withText(row(rows, "付款单号：" + number), "供应商：Pat Supplies"));
        pause();
        row(rows, "付款单号：" + number).findViewById(R.id.item_view).performClick();
        PayBillDetailActivity detail = opened(PayBillDetailActivity.class);
        until("the payment's detail", () -> number.equals(text(detail, R.id.tv_skdh)));
        assertEquals("¥240", text(detail, R.id.tv_skje));
        assertEquals("Pat Supplies", text(detail, R.id.tv_customer));
        assertNotNull(withText(detail.findViewById(R.id.account_list), "Bank P1"));
        // The account was seeded with 1000, and the payment of 240 leaves 1000 - 240 = 760 as its
        // balance, read through balance() from the main screen.
        assertEquals("余额：¥760", balance(main, "Bank P1"));
    }

    @Test
    public void aRefundIsMadeAgainstAPaymentToTheSupplier() throws Exception {
        MainActivity main = signedInShop();
        post("index.php/Home/offline/insert_supplier", "offline_name", "Quin Parts", "offline_tel", "13900000202");
        // The supplier's id is read back from the server so that the seeded payment can point to
        // it through offline_id.
        String supplier = String.valueOf(api.rows("offline.offline_supplier").stream()
                .filter(r -> "Quin Parts".equals(r.get("offline_name"))).findFirst().get().get("id"));
        post("home/Paymentslip/new_submit_order", "sk_sn", "FK-P2", "offline_id", supplier, "amount", "90", "order_date", "2024-03-02");
        openFunction(main, "paymentslip_refund_add");
        GeneratePayBillReceiptActivity refund = opened(GeneratePayBillReceiptActivity.class);
        until("the refund's number", () -> !text(refund, R.id.tv_receipt_number).isEmpty());
        String number = text(refund, R.id.tv_receipt_number);
        chooseSupplier(refund, R.id.tv_supplier, "Quin Parts");
        click(refund, R.id.choose_Sourcelist);
        ChooiceBillActivity sources = opened(ChooiceBillActivity.class);
        // The seeded payment is listed as its sk_sn followed by a 付款单 tag. It is ticked, then
        // taken over with tv_qutuihuo.
        row(sources.findViewById(R.id.xrv_content), "FK-P2(付款单)").findViewById(R.id.click_check).performClick();
        click(sources, R.id.tv_qutuihuo);
        returnTo(refund, sources);
        // The only source is the seeded payment of 90, so the total is 90.00, and the refund of 40
        // stays below it.
        assertEquals("源单金额总计：¥90.00", text(refund, R.id.tv_all_moneny));
        type(refund, R.id.et_refund_amount, "40");
        click(refund, R.id.tv_generate_refund_receipt);
        until("the refund to be made", () -> "生成成功".equals(ShadowToast.getTextOfLatestToast()));

        PayBillReceiptListActivity list = opened(PayBillReceiptListActivity.class);
        RecyclerView rows = list.findViewById(R.id.xrv_content);
        assertNotNull(withText(row(rows, "付款退款单号：" + number), "供应商：Quin Parts"));
        pause();
        row(rows, "付款退款单号：" + number).findViewById(R.id.item_view).performClick();
        PayBillReceiptDetailActivity detail = opened(PayBillReceiptDetailActivity.class);
        until("the refund's detail", () -> number.equals(text(detail, R.id.tv_skdh)));
        // The refund detail uses the same ids as the payment detail: tv_skdh holds the refund
        // number and tv_skje its amount.
        assertEquals("¥40", text(detail, R.id.tv_skje));
    }

    @Test
    public void aPaymentNeedsASupplierAndAnAmountOtherThanZero() throws Exception {
        MainActivity main = signedInShop();
        post("index.php/Home/offline/insert_supplier", "offline_name", "Rex Tools", "offline_tel", "13900000203");
        openFunction(main, "paymentslip_add");
        AddPayBillActivity add = opened(AddPayBillActivity.class);
        // The row count is taken before any tap. Comparing it after both refused saves shows that
        // neither one reached the server.
        int before = api.rows("paymentslip").size();
        click(add, R.id.tv_savesubmit);
        assertEquals("请选择供应商", ShadowToast.getTextOfLatestToast());
        chooseSupplier(add, R.id.tv_kehu, "Rex Tools");
        type(add, R.id.et_skje, "0");
        click(add, R.id.tv_savesubmit);
        // An amount of 0 is treated as a wrong amount, the same as a missing one.
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        settle();
        assertEquals(before, api.rows("paymentslip").size());
    }

    /** The user picks a supplier on the supplier list the screen opens. */
    static void chooseSupplier(Activity screen, int field, String name) {
        // The picker groups suppliers. The outer row found by name holds an inner supplie_list,
        // and the row with that name inside it is what gets tapped. The final assertion checks
        // that the picked name landed in the given field.
        click(screen, field);
        PurchaseSupplieListActivity suppliers = opened(PurchaseSupplieListActivity.class);
        View letter = row(suppliers.findViewById(R.id.xrv_content), name);
        row(letter.findViewById(R.id.supplie_list), name).performClick();
        returnTo(screen, suppliers);
        assertEquals(name, text(screen, field));
    }
}
