package com.tellarix.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.tellarix.app.login.LoginActivity;
import com.tellarix.app.login.SplashActivity;
import com.tellarix.app.login.view.BuyProjectActivity;
import com.tellarix.app.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1, 2 and 4 at the start: agreement, sign-in, and the unpaid purchase state. */
public class LoginTest extends AppTest {
    @Test
    public void firstLaunchAsksForTheAgreementThenOpensLogin() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        agreement.findViewById(R.id.btn_ok).performClick();
        assertNotNull(opened(LoginActivity.class));
        assertEquals(true, SPUtils.get(RuntimeEnvironment.getApplication(), "Jgy_FirstEntry", false));
    }

    @Test
    public void aRegisteredUserWithoutAProjectIsSentToBuyIt() throws Exception {
        String mobile = newUser("secret1");
        signIn(mobile, "secret1");
        assertNotNull(opened(BuyProjectActivity.class));
        assertFalse(SPUtils.get(RuntimeEnvironment.getApplication(), "rd3_key", "").toString().isEmpty());
    }

    @Test
    public void aShopThatBoughtTheProjectReachesTheMainScreen() throws Exception {
        assertNotNull(signedInShop());
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        String mobile = newUser("secret1");
        LoginActivity login = signIn(mobile, "");
        until("the refusal", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void signInWaitsForTheTermsToBeAccepted() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_user, newUser("secret1"));
        type(login, R.id.et_password, "secret1");
        click(login, R.id.tv_login);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请阅读并同意"));
        assertNull(api.rows("user").get(0).get("paid"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
