/*
 * Tests the shop's cloud account list against its server. One account is added, edited and deleted
 * through the screens. Another is inserted directly with post and then saved unchanged, to check
 * that its credit switch survives. Each add or edit screen is awaited until it finishes, and
 * returnTo is called before the list is read.
 */
package com.tellarix.app.mine;

import static org.junit.Assert.*;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;

import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.mine.yukeaccount.YuKeAccountActivity;
import com.tellarix.app.mine.yukeaccount.view.YuKeAccountAddEditActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The shop's cloud (salesman) accounts: added, edited and deleted, as its server keeps them. */
public class CloudAccountTest extends AppTest {

    @Test
    public void aCloudAccountIsAddedThenRenamedThenDeleted() throws Exception {
        MainActivity main = signedInShop();
        // Seats are set on the first user row's mobile, which is taken to be the signed-in shop.
        api.setSeats(String.valueOf(api.rows("user").get(0).get("mobile")), 2); // the shop bought two sub-accounts
        click(main, R.id.rb_mine);
        click(main, R.id.tv_yunke);
        YuKeAccountActivity accounts = opened(YuKeAccountActivity.class);
        RecyclerView list = accounts.findViewById(R.id.xrv_content);
        click(accounts, R.id.tv_titlebar_right);
        YuKeAccountAddEditActivity add = opened(YuKeAccountAddEditActivity.class);
        // the new account's form as the server gives it (sex 女 unless set) and a new staff code
        until("the form and a staff code", () -> ((CompoundButton) add.findViewById(R.id.rb_nv)).isChecked() && !text(add, R.id.user_sn).isEmpty());
        type(add, R.id.et_name, "业务员甲");
        click(add, R.id.tv_sure);
        until("added", add::isFinishing);
        returnTo(accounts, add);
        View added = row(list, "业务员甲");
        // With two seats bought and one account added, 2 − 1 = 1 seat is left, the last number in
        // the tips.
        assertEquals("当前商户下购买2个子账户，已添加1个，还可以添加1个", text(accounts, R.id.tips_tv));

        added.findViewById(R.id.tv_edit).performClick();
        YuKeAccountAddEditActivity edit = opened(YuKeAccountAddEditActivity.class);
        // The edit screen loads the stored account, so the name is awaited before it is retyped.
        until("the stored account", () -> text(edit, R.id.et_name).equals("业务员甲"));
        type(edit, R.id.et_name, "业务员乙");
        click(edit, R.id.tv_sure);
        until("edited", edit::isFinishing);
        returnTo(accounts, edit);
        row(list, "业务员乙").findViewById(R.id.tv_delte).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // Deletion is checked twice: the list adapter is empty, and no server row still has the
        // new name.
        until("deleted", () -> list.getAdapter().getItemCount() == 0);
        assertTrue(api.rows("account.yunke_user").stream().noneMatch(r -> "业务员乙".equals(r.get("user_name"))));
    }

    @Test
    public void aCloudAccountKeepsItsCreditSwitchWhenSavedUnchanged() throws Exception {
        MainActivity main = signedInShop();
        post("index.php/Home/account/yunke_user_insert", "user_name", "业务员甲", "credit_amount_status", "1", "credit_amount", "500",
                "shop_user_id", String.valueOf(api.rows("user").get(0).get("id")));
        click(main, R.id.rb_mine);
        click(main, R.id.tv_yunke);
        YuKeAccountActivity accounts = opened(YuKeAccountActivity.class);
        row(accounts.findViewById(R.id.xrv_content), "业务员甲").findViewById(R.id.tv_edit).performClick();
        YuKeAccountAddEditActivity edit = opened(YuKeAccountAddEditActivity.class);
        until("the stored account", () -> text(edit, R.id.et_name).equals("业务员甲"));
        click(edit, R.id.tv_sure); // saved as it was shown: credit on
        until("saved", edit::isFinishing);
        // get(0) relies on the inserted account being the only yunke_user row; its
        // credit_amount_status must still be "1".
        assertEquals("1", String.valueOf(api.rows("account.yunke_user").get(0).get("credit_amount_status")));
    }
}
