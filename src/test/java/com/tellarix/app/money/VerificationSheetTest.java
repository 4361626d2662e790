/*
 * Drives the write-off sheet screens: it creates a sheet, pairs an advance with an open order,
 * saves it, and checks the list and the detail page. The newSheet helper must run first, because
 * it stores the customer or supplier, and the receipt and order helpers read that partner's id
 * from the first customer row. The choose helper ticks one source on the picker that each button
 * opens and returns to the sheet. Amounts are checked on both sides, so the advance and the open
 * part of the order must match.
 */
package com.tellarix.app.money;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;

import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.function.verificationsheet.VerificationSheetListActivity;
import com.tellarix.app.function.verificationsheet.view.AddVerificationSheetActivity;
import com.tellarix.app.function.verificationsheet.view.VerificationChooiceBillActivity;
import com.tellarix.app.function.verificationsheet.view.VerificationDetailActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Verification (write-off) sheets, from the function tab. */
@Config(qualifiers = "h4000dp")
public class VerificationSheetTest extends AppTest {

    @Test
    public void anAdvanceWrittenOffAgainstAReceivableIsListedAndShown() throws Exception {
        MainActivity main = signedInShop();
        // Type 0 pairs a customer's advance receipt with its receivables.
        AddVerificationSheetActivity add = newSheet(main, 0, "Dora Writeoff");
        String number = number(add);
        // An empty ids list leaves the whole 70 of the receipt open as an advance.
        receipt("YS-V1", "70", "[]");
        // The order is 100 with 30 paid at the sale, leaving 70 open, which matches the advance
        // exactly.
        order("XS-V1", "100", "30");
        choose(add, R.id.tv_xuanze_yd, "YS-V1(收款单)");
        choose(add, R.id.tv_xuanze_yd2, "XS-V1(销货单)");
        // The order's row has to show the 30 paid at the sale as already written off.
        row(add.findViewById(R.id.yingshou_mlv_content), "源单已核销金额：¥30"); // the 30 paid at the sale
        // Both sides come to 70: the advance on one and the order's open part on the other.
        assertEquals("¥70.00", text(add, R.id.all_ys));
        assertEquals("¥70.00", text(add, R.id.all_yins));
        click(add, R.id.tv_shengcheng);
        until("the sheet to be saved", () -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));

        VerificationSheetListActivity list = opened(VerificationSheetListActivity.class);
        RecyclerView rows = list.findViewById(R.id.xrv_content);
        assertNotNull(withText(row(rows, "核销单号：" + number), "客户：Dora Writeoff"));
        assertNotNull(withText(row(rows, "核销单号：" + number), "核销类型：预收冲应收"));
        assertNotNull(withText(row(rows, "核销单号：" + number), "本次核销金额总计：¥70"));
        // A generated sheet is listed as audited, not as a draft.
        assertNotNull(withText(row(rows, "核销单号：" + number), "已审核")); // generated (生成) is saved and audited
        pause();
        row(rows, "核销单号：" + number).findViewById(R.id.item_view).performClick();
        VerificationDetailActivity detail = opened(VerificationDetailActivity.class);
        until("the sheet's detail", () -> number.equals(text(detail, R.id.tv_hxdh)));
        assertEquals("预收冲应收", text(detail, R.id.tv_hxlx));
        assertEquals("Dora Writeoff", text(detail, R.id.tv_kh));
        // the order of 100, 30 paid at the sale and 70 written off now, has nothing left open
        assertNotNull(withText(detail.getWindow().getDecorView(), "未核销金额：¥0"));
    }

    @Test
    public void anAdvancePaidToASupplierWrittenOffAgainstAPurchaseShowsBothSides() throws Exception {
        MainActivity main = signedInShop();
        // Type 1 pairs a supplier's advance payment with its purchases.
        AddVerificationSheetActivity add = newSheet(main, 1, "Finn Supplies");
        String number = number(add);
        // The supplier stored by newSheet is taken as the first supplier row.
        String supplier = String.valueOf(api.rows("offline.offline_supplier").get(0).get("id"));
        // the supplier's payment (an advance) and its purchase with 50 of 140 paid at the purchase, as their screens store them
        post("home/Paymentslip/new_submit_order", "sk_sn", "YF-V3", "offline_id", supplier, "amount", "90", "order_date", "2024-03-01");
        post("index.php/Home/purchase/recepit_submit", "cg_order_sn", "CG-V3", "offline_id", supplier, "goods_total_price", "140",
                "income_amount", "50", "order_date", "2024-03-02");
        choose(add, R.id.tv_xuanze_yd, "YF-V3(付款单)");
        choose(add, R.id.tv_xuanze_yd2, "CG-V3(采购单)");
        // The payment of 90 matches the purchase's open part, 140 - 50 = 90.
        assertEquals("¥90.00", text(add, R.id.all_ys));
        assertEquals("¥90.00", text(add, R.id.all_yins));
        click(add, R.id.tv_shengcheng);
        until("the sheet to be saved", () -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));

        RecyclerView rows = opened(VerificationSheetListActivity.class).findViewById(R.id.xrv_content);
        assertNotNull(withText(row(rows, "核销单号：" + number), "供应商：Finn Supplies"));
        assertNotNull(withText(row(rows, "核销单号：" + number), "本次核销金额总计：¥90"));
        pause();
        row(rows, "核销单号：" + number).findViewById(R.id.item_view).performClick();
        VerificationDetailActivity detail = opened(VerificationDetailActivity.class);
        until("the sheet's detail", () -> number.equals(text(detail, R.id.tv_hxdh)));
        assertEquals("预付冲应付", text(detail, R.id.tv_hxlx));
        assertEquals("预付单据", text(detail, R.id.tv_yushou));
        assertNotNull(withText(detail.findViewById(R.id.ll_yushou), "YF-V3(付款单)"));
        // the purchase: 50 paid at the purchase and the 90 written off now
        View payables = detail.findViewById(R.id.ll_yingshou);
        assertNotNull(withText(payables, "CG-V3(采购单)"));
        // The purchase shows 50 paid at the purchase plus 90 written off now, which makes the full
        // 140.
        assertNotNull(withText(payables, "已核销金额：¥140"));
        assertNotNull(withText(payables, "未核销金额：¥0"));
    }

    @Test
    public void aSourceWithNothingLeftToWriteOffIsRefused() throws Exception {
        MainActivity main = signedInShop();
        AddVerificationSheetActivity add = newSheet(main, 0, "Eve Writeoff");
        // The receipt's ids already write off all 50 of the order, and the order is 50 with
        // nothing paid, so the receipt has nothing left as an advance.
        receipt("YS-V2", "50", "[{\"type\":\"1\",\"id\":\"" + order("XS-V2", "50", "0") + "\",\"money\":\"50\"}]");
        choose(add, R.id.tv_xuanze_yd, "YS-V2(收款单)");
        // The write-off rows are counted first, to show that the refused save sends nothing.
        int before = api.rows("writeoff").size();
        click(add, R.id.tv_shengcheng);
        // The refusal is checked straight after the click, before any wait, so it comes from the
        // screen and not from the server.
        assertEquals("本次核销金额不能为0", ShadowToast.getTextOfLatestToast());
        // Letting pending work finish before the recount keeps a late request from slipping past
        // the check.
        settle();
        assertEquals(before, api.rows("writeoff").size());
    }

    /** Opens a new sheet from the function tab: its date picked, the type (0 预收冲应收, 1 预付冲应付) and its customer or supplier chosen. */
    private AddVerificationSheetActivity newSheet(MainActivity main, int type, String partner) throws Exception {
        // The partner is stored before the screen opens, so its picker can list it.
        if (type == 0) {
            post("index.php/Home/offline/insert_offline_customer", "username", partner, "mobile", "13900000301");
        } else {
            post("index.php/Home/offline/insert_supplier", "offline_name", partner, "offline_tel", "13900000302");
        }
        openFunction(main, "write_off_add");
        AddVerificationSheetActivity add = opened(AddVerificationSheetActivity.class);
        // The number field holds a label until the number arrives, so the wait is for text longer
        // than the label alone.
        until("the sheet's number", () -> text(add, R.id.tv_djbh).length() > "单据编号：".length());
        click(add, R.id.tv_danjuriqi);
        // The date dialog's pickers are found by their tags; after submitting, the field reads
        // 2024-03-15.
        View date = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((NumberPicker) date.findViewWithTag("year")).setValue(2024);
        ((NumberPicker) date.findViewWithTag("month")).setValue(3);
        ((NumberPicker) date.findViewWithTag("day")).setValue(15);
        date.findViewWithTag("btnSubmit").performClick();
        assertEquals("2024-03-15", text(add, R.id.tv_danjuriqi));
        click(add, R.id.tv_hexiaoleixing);
        Dialog types = ShadowDialog.getLatestDialog();
        ((NumberPicker) types.findViewById(android.R.id.content).findViewWithTag("options1")).setValue(type);
        types.findViewById(android.R.id.content).findViewWithTag("btnSubmit").performClick();
        assertEquals(type == 0 ? "预收冲应收" : "预付冲应付", text(add, R.id.tv_hexiaoleixing));
        if (type == 0) {
            chooseCustomer(add, partner);
        } else {
            PayBillTest.chooseSupplier(add, R.id.tv_gongyingshang, partner);
        }
        return add;
    }

    /** The user ticks a source document on the list the button opens and confirms. */
    private static void choose(AddVerificationSheetActivity add, int button, String source) {
        click(add, button);
        VerificationChooiceBillActivity sources = opened(VerificationChooiceBillActivity.class);
        row(sources.findViewById(R.id.xrv_content), source).findViewById(R.id.click_check).performClick();
        click(sources, R.id.tv_qutuihuo);
        returnTo(add, sources);
    }

    /** The id of the customer the sheet is for. */
    private String customer() {
        // The first customer row is taken as the sheet's customer, so each test stores just one.
        return String.valueOf(api.rows("offline.offline_customer").get(0).get("id"));
    }

    /** A receipt of the customer (an advance where its ids write nothing off), as the receipt screen stores it. */
    private void receipt(String number, String amount, String ids) throws Exception {
        // The ids field is JSON naming documents the receipt writes off; "[]" keeps it all as an
        // advance.
        post("home/Receipt/new_submit_order", "sk_sn", number, "customer_id", customer(), "amount", amount, "ids", ids, "order_date", "2024-03-01");
    }

    /** A sales order of the customer with the amount paid at the sale, as the sales order screen stores it; its id. */
    private String order(String number, String amount, String paid) throws Exception {
        post("index.php/Home/offline/add_order2", "xh_order_sn", number, "customer_id", customer(), "goods_total_price", amount, "income_amount", paid);
        // The last row of offline.order is taken to be the order just posted, and its id is
        // returned so a receipt's ids can name it.
        return String.valueOf(api.rows("offline.order").get(api.rows("offline.order").size() - 1).get("id"));
    }
}
