/*
 * Checks the WeChat payment onboarding form and the shop's WeChat wallet. A new form is sent and
 * then shown read-only while under review. A returned application is reopened for editing and sent
 * again with its stored image names. A withdrawal from a zero balance is refused. The returned
 * application is written straight into shop.wxsn_apply through api before its owner signs in, and
 * results are read back from those rows.
 */
package com.tellarix.app.mine;

import static org.junit.Assert.*;

import android.widget.EditText;

import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.mine.tenpay.TenPayActivity;
import com.tellarix.app.mine.tenpay.view.RequestWithdrawalActivity;
import com.tellarix.app.mine.wechatpayment.InputWeChatPayment;

import com.tellarix.app.zoomimg.ZoomImageActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The WeChat payment onboarding form and the shop's WeChat wallet (payments stay unpaid). */
public class WalletTest extends AppTest {

    @Test
    public void theOnboardingFormIsSentThenShowsItsReviewLocked() throws Exception {
        MainActivity main = signedInShop();
        click(main, R.id.rb_mine);
        click(main, R.id.ll_kt_weixin);
        InputWeChatPayment form = opened(InputWeChatPayment.class);
        until("a new form", () -> text(form, R.id.choose_time).equals("~")); // its answer gives a blank licence term
        type(form, R.id.contactName, "赵六");
        type(form, R.id.contactPhone, "13912345678");
        type(form, R.id.account_number, "6222000011112222");
        option(form, R.id.branch_place_choose, "浙江省"); // the bank branch's province, its first city with it
        click(form, R.id.tv_save);
        until("sent", form::isFinishing);

        // The form is reopened from the same main screen, so what it shows is loaded again after
        // the send, not left over from the closed screen.
        pause();
        click(main, R.id.ll_kt_weixin);
        InputWeChatPayment sent = opened(InputWeChatPayment.class);
        until("the review", () -> text(sent, R.id.status_sh).equals("审核状态：审核中"));
        // While under review the save button is hidden and the fields cannot take focus, so
        // nothing on the form can be changed.
        assertFalse(sent.findViewById(R.id.tv_save).isShown());
        assertEquals("赵六", text(sent, R.id.contactName));
        assertEquals("浙江省-杭州市", text(sent, R.id.branch_place_choose)); // the seeded regions' names of the ids sent
        assertFalse(((EditText) sent.findViewById(R.id.contactName)).isFocusable());
    }

    @Test
    public void aWithdrawalFromTheEmptyWalletIsRefused() throws Exception {
        MainActivity main = signedInShop();
        openFunction(main, "wx_withdrawal");
        TenPayActivity wallet = opened(TenPayActivity.class);
        // Waits until the balance has loaded as 0.00, so the refusal below is the one for an empty
        // wallet.
        until("the balance", () -> text(wallet, R.id.tv_kyye).equals("0.00"));
        click(wallet, R.id.tv_tx);
        RequestWithdrawalActivity withdrawal = opened(RequestWithdrawalActivity.class);
        type(withdrawal, R.id.et_money, "100");
        click(withdrawal, R.id.tv_withdrawal);
        until("the refusal", () -> "可提现余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(withdrawal.isFinishing());
        // A refused request adds no row to amount.partner.
        assertTrue(api.rows("amount.partner").isEmpty());
    }

    @Test
    public void aReturnedApplicationKeepsItsIdCardSidesWhenSentAgain() throws Exception {
        // A new paid user is made instead of using signedInShop, because the application row must
        // carry this user's id before the sign-in.
        String mobile = newUser("secret1");
        api.setPaid(mobile, true);
        Map<String, String> returned = new HashMap<>();
        returned.put("user_id", userId(mobile));
        returned.put("organization_type", "7");
        returned.put("identity_img_one", "front.jpg");
        returned.put("identity_img_two", "back.jpg");
        returned.put("contactName", "孙七");
        returned.put("apply", "1"); // the review sent it back to be edited
        api.insert("shop.wxsn_apply", returned);
        signIn(mobile, "secret1");
        MainActivity main = opened(MainActivity.class);
        click(main, R.id.rb_mine);
        click(main, R.id.ll_kt_weixin);
        InputWeChatPayment form = opened(InputWeChatPayment.class);
        until("the returned form", () -> text(form, R.id.contactName).equals("孙七"));
        assertTrue(form.findViewById(R.id.tv_save).isShown());
        // Tapping the front side opens the zoom screen with a list holding only the stored name,
        // which shows that the form loaded it.
        click(form, R.id.ivSfzzm);
        assertEquals(Collections.singletonList("front.jpg"), opened(ZoomImageActivity.class).getIntent().getSerializableExtra("data"));
        click(form, R.id.tv_save);
        until("sent", form::isFinishing);
        // The resent row for the same user must still hold both image names, even though the form
        // never picked new ones.
        Map<String, Object> sent = api.rows("shop.wxsn_apply").stream().filter(a -> returned.get("user_id").equals(a.get("user_id"))).findFirst().get();
        assertEquals("front.jpg", sent.get("identity_img_one"));
        assertEquals("back.jpg", sent.get("identity_img_two"));
    }
}
