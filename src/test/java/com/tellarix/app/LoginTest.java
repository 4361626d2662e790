/*
 * Drives the sign-in screens under Robolectric against the test server reached through api and
 * post, and checks which activity each user action starts and what SPUtils holds afterwards. Each
 * test builds its screen with Robolectric.buildActivity and acts through the helpers it inherits
 * from AppTest. It reads the server's side through api, such as the SMS code issued or the rows
 * served, so no real phone or payment is needed. SPUtils carries state across screens: the
 * Jgy_FirstEntry flag decides whether the splash asks for the agreement, and rd3_key is non-empty
 * after a sign-in and empty again after logout.
 */
package com.tellarix.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;

import com.tellarix.app.function.FunctionFragment;

import com.tellarix.app.login.LoginActivity;
import com.tellarix.app.login.SplashActivity;
import com.tellarix.app.login.view.BuyProjectActivity;
import com.tellarix.app.login.view.CashierActivity;
import com.tellarix.app.login.view.ChangePasswordActivity;
import com.tellarix.app.login.view.FastLoginActivity;
import com.tellarix.app.login.view.ProductServiceActivity;
import com.tellarix.app.login.view.RegisterActivity;
import com.tellarix.app.util.SPUtils;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The agreement at first launch, signing in and out, and buying the project (unpaid). */
@SuppressWarnings("unchecked")
public class LoginTest extends AppTest {
    @Test
    public void firstLaunchAsksForTheAgreementThenOpensLogin() {
        // setup() takes the activity through create, start and resume, so the agreement dialog is
        // already showing when the next line looks for it.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        agreement.findViewById(R.id.btn_ok).performClick();
        // Idling the main looper runs the work posted by the OK click, so the countdown text and
        // the started activity exist before the asserts read them.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1.5S 跳过", text(splash, R.id.tv_time)); // the countdown's first tick, in seconds
        assertNotNull(opened(LoginActivity.class));
        // Accepting the agreement stores the flag as true; the second test sets the same flag by
        // hand so that its splash goes straight to the countdown.
        assertEquals(true, SPUtils.get(RuntimeEnvironment.getApplication(), "Jgy_FirstEntry", false));
    }

    @Test
    public void registerWithTheSmsCodeThenSignInReachesTheProjectPurchase() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_register);
        RegisterActivity register = opened(RegisterActivity.class);
        type(register, R.id.et_phone, "13700000001");
        click(register, R.id.tv_phone_code);
        // The code is read back from the server's side with api.smsCode rather than from the
        // screen.
        until("the SMS code", () -> api.smsCode("13700000001") != null);
        // The pattern allows an optional digit 1 to 6 before one digit, so any count from 0 to 69
        // matches, e.g. "59S后获取", whichever tick is on screen when it is read.
        until("the resend countdown in seconds", () -> text(register, R.id.tv_phone_code).matches("[1-6]?\\dS后获取"));
        type(register, R.id.et_phone_code, api.smsCode("13700000001"));
        type(register, R.id.et_new_password, "pass123");
        type(register, R.id.et_confim_password, "pass123");
        click(register, R.id.tv_login);
        opened(LoginActivity.class);
        signIn("13700000001", "pass123");
        // A newly registered account has not bought the project, so its sign-in lands on
        // BuyProjectActivity and not MainActivity.
        assertNotNull(opened(BuyProjectActivity.class));
        assertFalse(SPUtils.get(RuntimeEnvironment.getApplication(), "rd3_key", "").toString().isEmpty());

        // the next start: skipping the countdown takes the signed-in shop that has not bought the project to the purchase too
        SPUtils.put(RuntimeEnvironment.getApplication(), "Jgy_FirstEntry", true);
        // Tapping tv_time, the skip text, on a fresh splash leaves the countdown at once.
        click(Robolectric.buildActivity(SplashActivity.class).setup().get(), R.id.tv_time);
        // A one-element array lets the lambda hand the started Intent out, because a lambda can
        // only capture effectively final locals; the first non-null read is kept.
        Intent[] next = new Intent[1];
        until("the skip's screen", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(BuyProjectActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void aShopThatBoughtTheProjectSignsInWithAnSmsCodeAndLogsOut() throws Exception {
        String mobile = newUser("secret1");
        // Marking the account as paid on the server is what sends this sign-in to MainActivity
        // instead of the purchase screen.
        api.setPaid(mobile, true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_user, mobile);
        // tv_login_go opens the SMS sign-in screen, which must carry over the number typed here.
        click(login, R.id.tv_login_go);
        FastLoginActivity fast = opened(FastLoginActivity.class);
        assertEquals(mobile, text(fast, R.id.et_phone));
        click(fast, R.id.tv_phone_code);
        until("the SMS code", () -> api.smsCode(mobile) != null);
        type(fast, R.id.et_phone_code, api.smsCode(mobile));
        ((CompoundButton) fast.findViewById(R.id.ch_argment)).setChecked(true);
        // The agreement box is ticked first; signInWaitsForTheTermsToBeAccepted shows that a
        // sign-in without it only raises a toast.
        click(fast, R.id.tv_login);
        MainActivity main = opened(MainActivity.class);
        // the function tab shows the menu the shop's server holds: every group, and the first group's entries
        click(main, R.id.rb_gongnen);
        View menu = null;
        // The loop keeps the last FunctionFragment among the fragments; if there is none, menu
        // stays null and the lookups below fail.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            menu = f instanceof FunctionFragment ? f.getView() : menu;
        }
        // Copied into tab because menu is reassigned in the loop and so cannot be captured by the
        // lambdas below.
        View tab = menu;
        List<Map<String, Object>> served = api.rows("user.action");
        ListView groups = tab.findViewById(R.id.listview);
        for (int i = 0; i < served.size(); i++) {
            // ListView only builds rows near its selection, so each group is selected before its
            // name is looked up; at copies i for the lambda.
            int at = i;
            until(served.get(i).get("mark_name") + " in the menu", () -> { // the user scrolls the groups
                groups.setSelection(at);
                return withText(groups, String.valueOf(served.get(at).get("mark_name"))) != null;
            });
        }
        // Clicking position 0 picks the first group, whose "list" holds sections that each hold
        // their own "list" of entries; section i is checked in gv_right.
        groups.performItemClick(null, 0, 0);
        List<Map<String, Object>> sections = (List<Map<String, Object>>) served.get(0).get("list");
        for (int i = 0; i < sections.size(); i++) {
            for (Map<String, Object> entry : (List<Map<String, Object>>) sections.get(i).get("list")) {
                row(section(tab.findViewById(R.id.gv_right), i), String.valueOf(entry.get("mark_name")));
            }
        }

        click(main, R.id.rb_mine);
        // For a new account the shop's name shown on the mine tab is its mobile number.
        until("the shop's name", () -> text(main, R.id.tv_user_diapu).equals(mobile));
        click(main, R.id.tv_logout);
        // The logout asks for confirmation; after OK, the login screen opens and rd3_key is
        // emptied.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        opened(LoginActivity.class);
        assertTrue(SPUtils.get(RuntimeEnvironment.getApplication(), "rd3_key", "").toString().isEmpty());
    }

    @Test
    public void aForgottenPasswordIsChangedWithTheSmsCode() throws Exception {
        String mobile = newUser("secret1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_user, mobile);
        click(login, R.id.tv_forgetpassword);
        ChangePasswordActivity change = opened(ChangePasswordActivity.class);
        click(change, R.id.tv_phone_code);
        until("the SMS code", () -> api.smsCode(mobile) != null);
        type(change, R.id.et_phone_code, api.smsCode(mobile));
        type(change, R.id.et_new_password, "newpass9");
        type(change, R.id.et_new_confim_password, "newpass9");
        click(change, R.id.tv_login);
        // isFinishing turns true once the change screen closes itself after the server accepts the
        // new password.
        until("the change", change::isFinishing);
        signIn(mobile, "newpass9");
        assertNotNull(opened(BuyProjectActivity.class));
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        String mobile = newUser("secret1");
        // An empty password is sent so the server refuses the sign-in; the toast must carry the
        // server's text and nothing may be started.
        LoginActivity login = signIn(mobile, "");
        until("the refusal", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void signInWaitsForTheTermsToBeAccepted() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_user, newUser("secret1"));
        type(login, R.id.et_password, "secret1");
        // The terms box is left unticked, so the screen answers with a toast beginning "请阅读并同意"
        // and starts no activity.
        click(login, R.id.tv_login);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请阅读并同意"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void theTrialAccountHasNotBoughtTheProjectAndItsFreeTrialIsRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The experience button signs in with the trial account after the dialog's confirmation;
        // that account has not bought the project.
        click(login, R.id.experience);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        BuyProjectActivity buy = opened(BuyProjectActivity.class);
        settle();
        // tv_tiyan asks for the free trial, which the server answers with "未支付", so the purchase
        // screen stays where it is.
        click(buy, R.id.tv_tiyan);
        until("the refusal", () -> "未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(buy).getNextStartedActivity());
    }

    @Test
    public void aPlanChosenOnThePlansScreenIsOrderedAtTheCashierWhosePaymentAnswersUnpaid() throws Exception {
        String mobile = newUser("secret1");
        signIn(mobile, "secret1");
        BuyProjectActivity buy = opened(BuyProjectActivity.class);
        settle();
        click(buy, R.id.getFangan);
        ProductServiceActivity plans = opened(ProductServiceActivity.class);
        // Row 1 of the plans the server holds; the same row is found on screen by its
        // setmeal_name.
        Map<String, Object> plan = api.rows("projectnew.project_combo").get(1); // a plan the shop's server offers
        row((RecyclerView) plans.findViewById(R.id.rv_product), String.valueOf(plan.get("setmeal_name"))).performClick();
        pause();
        click(plans, R.id.tv_buy);
        CashierActivity cashier = opened(CashierActivity.class);
        // order_amount stays empty until the cashier's order comes back from the server, so the
        // order fields are read only after it fills.
        until("the order", () -> !text(cashier, R.id.order_amount).isEmpty());
        // The newest order is the last row of the orders table, and its order_sn is the one the
        // cashier must show.
        List<Map<String, Object>> orders = api.rows("projectnew.cloundsteward");
        assertEquals("订单号：" + orders.get(orders.size() - 1).get("order_sn"), text(cashier, R.id.order_sn));
        assertEquals(plan.get("setmeal_name") + "子账户数：" + plan.get("meal_accountnum"), text(cashier, R.id.meal_accountnum));
        // substring(1) drops the one-character currency prefix, and comparing as doubles within
        // 0.001 lets "99" and "99.00" both match the plan's price.
        assertEquals(Double.parseDouble(String.valueOf(plan.get("price"))), Double.parseDouble(text(cashier, R.id.order_amount).substring(1)), 0.001);
        // ali_pay and wachat_pay act as a single choice: after Alipay then WeChat, only WeChat is
        // checked; Alipay is picked again before paying.
        click(cashier, R.id.ali_pay);
        click(cashier, R.id.wachat_pay);
        assertTrue(((CompoundButton) cashier.findViewById(R.id.wachat_pay)).isChecked());
        assertFalse(((CompoundButton) cashier.findViewById(R.id.ali_pay)).isChecked()); // WeChat is now the one method chosen
        click(cashier, R.id.ali_pay);
        click(cashier, R.id.pay_btn);
        until("the payment's answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // The server's project_status for the signed-in rd3_key must still report data "0" after
        // the failed payment.
        assertTrue(post("index.php/Home/ProjectNew/project_status", "rd3_key",
                SPUtils.get(RuntimeEnvironment.getApplication(), "rd3_key", "").toString()).contains("\"data\":\"0\""));
    }
}
