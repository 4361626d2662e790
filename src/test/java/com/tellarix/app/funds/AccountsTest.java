package com.tellarix.app.funds;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.function.accountmanagement.AccountManagementActivity;
import com.tellarix.app.function.accountmanagement.view.AccountDetailActivity;
import com.tellarix.app.function.accountmanagement.view.AddAccountActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 22: the shop's settlement accounts (账户管理) from the function tab. */
public class AccountsTest extends AppTest {

    /** The accounts list with a new account added through the app's add screen; its name as listed. */
    private String addAccount(AccountManagementActivity list, String name, String opening) throws Exception {
        click(list, R.id.tv_titlebar_right);
        AddAccountActivity add = opened(AddAccountActivity.class);
        until("the account code", () -> !text(add, R.id.et_zhbh).isEmpty());
        type(add, R.id.et_zhmc, name);
        type(add, R.id.et_csje, opening);
        settle(); // the settlement types the picker offers
        click(add, R.id.tv_jsfs);
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("btnSubmit").performClick();
        click(add, R.id.tv_save);
        until("the account saved", add::isFinishing);
        returnTo(list, add);
        return name + "(" + text(add, R.id.et_zhbh) + ")";
    }

    private AccountManagementActivity accounts() throws Exception {
        post("index.php/Home/accountdetail/add_account_type", "name", "Bank transfer", "status", "1");
        MainActivity main = signedInShop();
        openFunction(main, "seller_account_manage");
        return opened(AccountManagementActivity.class);
    }

    @Test
    public void anAccountAddedThroughTheAppIsListedShownAndDeleted() throws Exception {
        AccountManagementActivity list = accounts();
        String listed = addAccount(list, "Petty cash", "250");
        View row = row(list.findViewById(R.id.xrv_content), listed);
        assertNotNull(withText(row, "余额：¥250"));
        // a receipt into the account and a payment out of it, as the receipt and payment screens store them
        String id = api.rows("accountdetail.account_management").stream().filter(r -> "Petty cash".equals(r.get("account_name")))
                .findFirst().get().get("id").toString();
        post("home/Receipt/new_submit_order", "sk_sn", "SK-A1", "amount", "80.5", "account_id_ids", "[{\"account_id\":\"" + id + "\",\"account_money\":\"80.5\"}]");
        post("home/Paymentslip/new_submit_order", "sk_sn", "FK-A1", "amount", "30", "account_id_ids", "[{\"account_id\":\"" + id + "\",\"account_money\":\"30\"}]");
        row.findViewById(R.id.item_view).performClick();
        AccountDetailActivity detail = opened(AccountDetailActivity.class);
        until("the detail", () -> text(detail, R.id.tv_dqye).equals("¥300.5"));
        assertEquals("¥250", text(detail, R.id.tv_csje));
        assertEquals("Petty cash", text(detail, R.id.tv_zhmc));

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
        post("index.php/Home/accountdetail/del_account_management", "account_id", id);
        row.findViewById(R.id.tv_detle).performClick();
        confirm();
        until("the server's refusal", () -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(withText(list.findViewById(R.id.xrv_content), listed));
    }
}
