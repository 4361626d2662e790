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

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 16: verification (write-off) sheets, from the function tab. */
@Config(qualifiers = "h4000dp")
public class VerificationSheetTest extends AppTest {

    @Test
    public void anAdvanceWrittenOffAgainstAReceivableIsListedAndShown() throws Exception {
        MainActivity main = signedInShop();
        source("1", "YS-V1", "100", "100");
        source("2", "XS-V1", "100", "70");
        AddVerificationSheetActivity add = newSheet(main, "Dora Writeoff");
        String number = number(add);
        choose(add, R.id.tv_xuanze_yd, "YS-V1(预收款)");
        choose(add, R.id.tv_xuanze_yd2, "XS-V1(销货单)");
        assertEquals("¥100.00", text(add, R.id.all_ys));
        assertEquals("¥70.00", text(add, R.id.all_yins));
        click(add, R.id.tv_shengcheng);
        until("the sheet to be saved", () -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));

        VerificationSheetListActivity list = opened(VerificationSheetListActivity.class);
        RecyclerView rows = list.findViewById(R.id.xrv_content);
        assertNotNull(withText(row(rows, "核销单号：" + number), "客户：Dora Writeoff"));
        assertNotNull(withText(row(rows, "核销单号：" + number), "核销类型：预收冲应收"));
        pause();
        row(rows, "核销单号：" + number).findViewById(R.id.item_view).performClick();
        VerificationDetailActivity detail = opened(VerificationDetailActivity.class);
        until("the sheet's detail", () -> number.equals(text(detail, R.id.tv_hxdh)));
        assertEquals("预收冲应收", text(detail, R.id.tv_hxlx));
        assertEquals("Dora Writeoff", text(detail, R.id.tv_kh));
    }

    @Test
    public void aSourceWithNothingLeftToWriteOffIsRefused() throws Exception {
        MainActivity main = signedInShop();
        source("1", "YS-V2", "50", "0");
        AddVerificationSheetActivity add = newSheet(main, "Eve Writeoff");
        choose(add, R.id.tv_xuanze_yd, "YS-V2(预收款)");
        int before = api.rows("writeoff").size();
        click(add, R.id.tv_shengcheng);
        assertEquals("本次核销金额不能为0", ShadowToast.getTextOfLatestToast());
        settle();
        assertEquals(before, api.rows("writeoff").size());
    }

    /** Opens a new sheet from the function tab: its date picked, the type 预收冲应收 and the customer chosen. */
    private AddVerificationSheetActivity newSheet(MainActivity main, String customer) throws Exception {
        post("index.php/Home/offline/insert_offline_customer", "username", customer, "mobile", "13900000301");
        openFunction(main, "write_off_add");
        AddVerificationSheetActivity add = opened(AddVerificationSheetActivity.class);
        until("the sheet's number", () -> text(add, R.id.tv_djbh).length() > "单据编号：".length());
        click(add, R.id.tv_danjuriqi);
        View date = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((NumberPicker) date.findViewWithTag("year")).setValue(2024);
        ((NumberPicker) date.findViewWithTag("month")).setValue(3);
        ((NumberPicker) date.findViewWithTag("day")).setValue(15);
        date.findViewWithTag("btnSubmit").performClick();
        assertEquals("2024-03-15", text(add, R.id.tv_danjuriqi));
        click(add, R.id.tv_hexiaoleixing);
        Dialog types = ShadowDialog.getLatestDialog();
        ((NumberPicker) types.findViewById(android.R.id.content).findViewWithTag("options1")).setValue(0);
        types.findViewById(android.R.id.content).findViewWithTag("btnSubmit").performClick();
        assertEquals("预收冲应收", text(add, R.id.tv_hexiaoleixing));
        chooseCustomer(add, customer);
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

    /** A document the server offers for writing off: mode 1 advances, mode 2 receivables. */
    private void source(String mode, String order, String money, String left) {
        Map<String, String> r = new LinkedHashMap<>();
        r.put("mode", mode);
        r.put("order_sn", order);
        r.put("type_str", mode.equals("1") ? "预收款" : "销货单");
        r.put("money", money);
        r.put("unoffset_money", left);
        api.insert("writeoff.source", r);
    }
}
