/*
 * Exercises the mine tab's account screens against the test server and reads its tables back
 * through api.rows to check what the app stored. Each test signs in a shop or builds its own
 * accounts, then walks the screens by clicking views and reading their text. It waits for the
 * server's data or for a screen to finish before asserting. SMS checks type the code the test
 * server holds for a number, read through api.smsCode. Several expectations are computed from
 * server rows (project plans, shown projects, help entries) rather than written as fixed values,
 * so they follow whatever data the server holds.
 */
package com.tellarix.app.mine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.login.LoginActivity;
import com.tellarix.app.constant.Constants;
import com.tellarix.app.login.bean.SaveSPPersonBean;
import com.tellarix.app.intentmanager.IntentManager;
import com.tellarix.app.login.bean.SelectProjectItemBean;
import com.tellarix.app.login.view.AddUserCountActivity;
import com.tellarix.app.login.view.SelectProjectActivity;
import com.tellarix.app.login.view.YunDianBuyActivity;
import com.tellarix.app.mine.project.CloudHousekeeperActivity;
import com.tellarix.app.mine.view.AboutAppActivity;
import com.tellarix.app.mine.view.AccountSecurityActivity;
import com.tellarix.app.mine.view.AddAnQuanMiMaActivity;
import com.tellarix.app.mine.view.ChangePhoneOneActivity;
import com.tellarix.app.mine.view.ChangePhoneTwoActivity;
import com.tellarix.app.mine.view.ChangeZhangHaoActivity;
import com.tellarix.app.mine.view.LogoutOneActivity;
import com.tellarix.app.mine.view.LogoutTwoActivity;
import com.tellarix.app.mine.view.MineProjectActivity;
import com.tellarix.app.mine.view.PersonalInfoActivity;
import com.tellarix.app.mine.view.ProblemDetailActivity;
import com.tellarix.app.mine.view.ProblemFeedbackActivity;
import com.tellarix.app.mine.view.SettingActivity;
import com.tellarix.app.mine.view.SubuserListActivity;
import com.tellarix.app.mine.view.SwitchAccountActivity;
import com.tellarix.app.util.SPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The account's personal info and security, its projects, switching accounts and the settings screen. */
public class AccountTest extends AppTest {

    @Test
    public void theAccountNameIsChangedFromPersonalInfoAndShownOnTheMineTab() throws Exception {
        MainActivity main = signedInShop();
        click(main, R.id.rb_mine);
        click(main, R.id.tv_mine_info);
        PersonalInfoActivity info = opened(PersonalInfoActivity.class);
        // nanoTime modulo 100000 gives a suffix from 0 to 99999, so the new name almost surely
        // differs from the current one; a nanoTime ending in 123456, for example, gives 店长23456.
        String name = "店长" + System.nanoTime() % 100000;
        // Waiting for the phone to appear makes sure the screen has loaded the account before the
        // rename starts.
        until("the account", () -> !text(info, R.id.tv_phone).isEmpty());
        click(info, R.id.tv_zhanghao);
        ChangeZhangHaoActivity change = opened(ChangeZhangHaoActivity.class);
        type(change, R.id.et_code, name);
        click(change, R.id.tv_sure);
        until("renamed", change::isFinishing);
        returnTo(info, change);
        // The new name is checked in two places: on the info screen and in the mine tab's header
        // on the main screen.
        until("the new name", () -> text(info, R.id.tv_zhanghao).equals(name));
        until("the new name on the mine tab", () -> text(main, R.id.tv_user_name).equals(name));
    }

    @Test
    public void aNewAvatarIsPickedUploadedAndKeptAsTheShopsLogo() throws Exception {
        MainActivity main = signedInShop();
        // The storage permissions are granted before the tap so that the avatar tap can go on to
        // the picker.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(main, R.id.rb_mine);
        click(main, R.id.tv_mine_info);
        PersonalInfoActivity info = opened(PersonalInfoActivity.class);
        until("the account", () -> !text(info, R.id.tv_phone).isEmpty());
        // The mobile is read from the screen so that this user's row can be found in the server's
        // user table below.
        String mobile = text(info, R.id.tv_phone);
        click(info, R.id.iv_head);
        // The tap has to start a GET_CONTENT request for a result; its intent is used again when
        // the result is delivered.
        ShadowActivity.IntentForResult picker = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        File photo = new File(info.getCacheDir(), "avatar.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8×8 bitmap compressed to JPEG at quality 90 gives a real image file to upload.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The picked photo comes back as RESULT_OK with the file's Uri as its data.
        shadowOf(info).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The logo counts as kept once the user row with this mobile has a non-null shop_logo.
        until("the logo kept", () -> api.rows("user").stream().anyMatch(u -> mobile.equals(u.get("mobile")) && u.get("shop_logo") != null));
    }

    @Test
    public void theShopsProjectShowsItsTermAndItsSubUsers() throws Exception {
        MainActivity main = signedInShop();
        Map<String, String> project = new HashMap<>();
        // The meal name gets the same 0 to 99999 suffix, so this row's name is distinct from the
        // plan's row.
        String meal = "标准版" + System.nanoTime() % 100000;
        project.put("project_id", "2");
        project.put("project_name", "精管云");
        project.put("meal_name", meal);
        project.put("status", "2");
        project.put("yup_end_time", "2030-01-01");
        project.put("yup_end_daynum", "365");
        // The account-count JSON holds 3 sub-users, 1 used and 0 expired, plus two children whose
        // status of 0 or 1 decides the expiry mark in the sub-user list.
        project.put("yunguanjia_accountnum", "{\"yuntong_user_num\":\"3\",\"yuntong_user_use_num\":\"1\",\"yuntong_user_validity_num\":\"0\","
                + "\"child\":[{\"mobile_phone\":\"13911112222\",\"status\":0},{\"mobile_phone\":\"13911113333\",\"status\":1}]}");
        api.insert("projectnew.my_project", project);
        // This second project has status "1" and an empty meal_name, so its row is found by its
        // project name alone further down.
        api.insert("projectnew.my_project", record("project_id", "3", "project_name", "云店", "meal_name", "", "status", "1"));
        click(main, R.id.rb_mine);
        until("the account", () -> !text(main, R.id.tv_user_name).isEmpty()); // the shop's own (admin) account
        click(main, R.id.tv_mine_project);
        MineProjectActivity projects = opened(MineProjectActivity.class);
        // the project the paid shop bought: the server's first plan, for its period from today
        Map<String, Object> plan = api.rows("projectnew.project_combo").get(0);
        // Rows are found by project name joined with meal name; this one uses the setmeal_name of
        // the server's first project_combo row.
        View bought = row((RecyclerView) projects.findViewById(R.id.xrv_content), "精管云" + plan.get("setmeal_name"));
        // The expected end is today plus the plan's period in days, read as a string and parsed to
        // a long; a period of 365 puts the end 365 days after today.
        assertEquals("有效期至" + java.time.LocalDate.now().plusDays(Long.parseLong(String.valueOf(plan.get("period")))),
                ((TextView) bought.findViewById(R.id.yup_end_time)).getText().toString());
        View row = row((RecyclerView) projects.findViewById(R.id.xrv_content), "精管云" + meal);
        assertEquals("有效期至2030-01-01", ((TextView) row.findViewById(R.id.yup_end_time)).getText().toString());
        // The tip text is built from the three counts in the JSON: 3, 1 and 0.
        assertEquals("子用户数3个，已使用1个，已过期0个", ((TextView) row.findViewById(R.id.show_tips)).getText().toString());
        row.findViewById(R.id.layout_list).performClick();
        SubuserListActivity subUsers = opened(SubuserListActivity.class);
        RecyclerView subList = subUsers.findViewById(R.id.xrv_content);
        // the expiry mark shows on the sub-user whose status is 0 only
        assertTrue(row(subList, "手机号：13911112222").findViewById(R.id.expiry_status).isShown());
        // The child with status 1 must not show the mark.
        assertFalse(row(subList, "手机号：13911113333").findViewById(R.id.expiry_status).isShown());

        // buying more users starts from one user and steps by one
        row.findViewById(R.id.add_tv).performClick();
        // The buy screen starts at one user, and each tap on plus or minus changes the count by
        // one.
        AddUserCountActivity buy = opened(AddUserCountActivity.class);
        assertEquals("1", text(buy, R.id.meal_accountnum));
        click(buy, R.id.jia_user);
        assertEquals("2", text(buy, R.id.meal_accountnum));
        click(buy, R.id.jian_user);
        assertEquals("1", text(buy, R.id.meal_accountnum));

        // the cloud shop not yet opened: opening it offers the server's 365 days at 2 a day
        row((RecyclerView) projects.findViewById(R.id.xrv_content), "云店").findViewById(R.id.add_img).performClick();
        YunDianBuyActivity shop = opened(YunDianBuyActivity.class);
        until("the days", () -> text(shop, R.id.time_count).equals("365"));
        // The price is 365 days at 2 a day, which is 730, and the screen shows it as the double
        // 730.0.
        assertEquals("730.0", text(shop, R.id.price_project));

        // the 云管家 project's page shows the project the shop's server holds
        click(projects, R.id.tv_ygj);
        CloudHousekeeperActivity ygj = opened(CloudHousekeeperActivity.class);
        // The page title is the name from the first project.project row followed by 项目详情.
        until("the project", () -> text(ygj, R.id.project_name).equals(api.rows("project.project").get(0).get("project_name") + "项目详情"));
    }

    @Test
    public void everyProjectTheServerShowsIsListedToChoose() throws Exception {
        MainActivity main = signedInShop();
        // The project chooser is opened directly through IntentManager rather than by tapping a
        // screen.
        IntentManager.selectProjectActivity(main, new Intent());
        ListView list = opened(SelectProjectActivity.class).findViewById(R.id.lv_content);
        // The server rows are copied into a new list so that removeIf leaves the list returned by
        // api.rows unchanged.
        List<Map<String, Object>> shown = new java.util.ArrayList<>(api.rows("project.project"));
        // Only rows whose is_show is the string "1" are expected; a missing or different value
        // drops the row.
        shown.removeIf(p -> !"1".equals(p.get("is_show")));
        // The added count > 0 condition stops the wait from passing on an empty list when no
        // project is shown.
        until("the shown projects", () -> list.getCount() == shown.size() && list.getCount() > 0);
        // The first list item has to be the first shown row, so the screen must keep the server's
        // order.
        assertEquals(shown.get(0).get("project_name"), ((SelectProjectItemBean) list.getItemAtPosition(0)).project_name);
    }

    @Test
    public void settingsClearTheCache() throws Exception {
        MainActivity main = signedInShop();
        // A 1536-byte file in the cache directory makes the cache size nonzero before it is
        // cleared.
        File cached = new File(main.getCacheDir(), "pages.tmp");
        Files.write(cached.toPath(), new byte[1536]);
        click(main, R.id.rb_mine);
        click(main, R.id.tv_shezhi);
        SettingActivity settings = opened(SettingActivity.class);
        // the installed version, the one the update check sends
        assertEquals("v " + Constants.appVersionCode, text(settings, R.id.tv_version));
        click(settings, R.id.tv_about_app);
        assertEquals("版本V" + Constants.appVersionCode, text(opened(AboutAppActivity.class), R.id.tv_version));
        // the help entries the server holds (问题反馈), one opened to its answer
        List<Map<String, Object>> help = api.rows("account.yuntong_problem");
        // The help list has to hold exactly as many entries as the account.yuntong_problem table
        // has rows.
        click(settings, R.id.tv_wentifankui);
        ListView questions = opened(ProblemFeedbackActivity.class).findViewById(R.id.mylv_content);
        until("the help list", () -> questions.getCount() == help.size());
        // Position 1 is the second entry, so the server needs at least two help rows; that entry's
        // problem and answer are what the detail screen is checked against.
        questions.performItemClick(null, 1, 1);
        ProblemDetailActivity answer = opened(ProblemDetailActivity.class);
        until("the answer", () -> text(answer, R.id.tv_content).equals(help.get(1).get("answer")));
        assertEquals(help.get(1).get("problem"), text(answer, R.id.tv_title));
        // Before clearing, the shown size must not read 0B, which the seeded file makes sure of.
        assertNotEquals("0B", text(settings, R.id.tv_qingchuhuancun));
        click(settings, R.id.tv_qingchuhuancun);
        // The clear is confirmed in the dialog; afterwards the size reads 0B and the seeded file
        // is gone.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertEquals("0B", text(settings, R.id.tv_qingchuhuancun));
        assertFalse(cached.exists());
    }

    @Test
    public void anotherSavedAccountIsSwitchedTo() throws Exception {
        // Two new users are made with different passwords, and both are marked paid so that each
        // sign-in reaches the main screen.
        String first = newUser("secret1"), second = newUser("secret2");
        api.setPaid(first, true);
        api.setPaid(second, true);
        signIn(first, "secret1");
        opened(MainActivity.class);
        // Signing in the first user and then the second leaves both as saved accounts, with the
        // second one current.
        signIn(second, "secret2");
        MainActivity main = opened(MainActivity.class);
        click(main, R.id.rb_mine);
        click(main, R.id.tv_qiehuan);
        SwitchAccountActivity accounts = opened(SwitchAccountActivity.class);
        ListView list = accounts.findViewById(R.id.gv_);
        until("both accounts", () -> list.getCount() == 2);
        // The test does not rely on the saved list's order, so the first account's position is
        // found by its mobile: 0 if the first item is that account, otherwise 1.
        int at = first.equals(((SaveSPPersonBean) list.getItemAtPosition(0)).mobile) ? 0 : 1;
        list.performItemClick(list.getChildAt(at), at, at);
        // This dialog confirms the switch; the dialog checked next asks about the session on the
        // other device.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // the first account's session is still open on "another device": the app asks before signing in again
        until("the question", () -> ShadowDialog.getLatestDialog().isShowing() && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "该账号已在另一台设备登录，请确认是否重新登录。") != null);
        // Confirming the second dialog signs in again and opens a new main screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        MainActivity switched = opened(MainActivity.class);
        click(switched, R.id.rb_mine);
        until("the first account", () -> text(switched, R.id.tv_user_name).equals(first));
    }

    @Test
    public void thePhoneIsChangedWithCodesSentToTheOldAndTheNewNumber() throws Exception {
        MainActivity main = signedInShop();
        click(main, R.id.rb_mine);
        click(main, R.id.tv_zhanghao);
        AccountSecurityActivity security = opened(AccountSecurityActivity.class);
        until("the phone", () -> !text(security, R.id.tv_phone).isEmpty());
        // The new number is the old one plus 500000 as a long, so 13800000000 would become
        // 13800500000.
        String old = text(security, R.id.tv_phone), now = String.valueOf(Long.parseLong(old) + 500000);
        click(security, R.id.tv_phone);
        ChangePhoneOneActivity first = opened(ChangePhoneOneActivity.class);
        click(first, R.id.tv_phone_code);
        until("the code sent to the old number", () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The wrong code is picked so that it differs from the sent one: 111111 if the server sent
        // 000000, and 000000 otherwise.
        type(first, R.id.et_code, "000000".equals(api.smsCode(old)) ? "111111" : "000000");
        click(first, R.id.tv_sure);
        until("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The code the server sent is then typed over the wrong one.
        type(first, R.id.et_code, api.smsCode(old));
        click(first, R.id.tv_sure);
        ChangePhoneTwoActivity second = opened(ChangePhoneTwoActivity.class);
        type(second, R.id.et_phone, now);
        click(second, R.id.tv_phone_code);
        until("the code to the new number", () -> api.smsCode(now) != null);
        type(second, R.id.et_code, api.smsCode(now));
        click(second, R.id.tv_sure);
        until("changed", second::isFinishing);
        until("the new phone", () -> text(security, R.id.tv_phone).equals(now));
        // After the change, the first step's screen must be finishing as well as the second.
        assertTrue(first.isFinishing());
    }

    @Test
    public void aSecurityPasswordIsSwitchedOnAndSetWithTheSmsCode() throws Exception {
        MainActivity main = signedInShop();
        click(main, R.id.rb_mine);
        until("the account", () -> !text(main, R.id.tv_user_name).isEmpty());
        String mobile = text(main, R.id.tv_user_name); // a new shop's account name is its mobile
        click(main, R.id.tv_anquan);
        AddAnQuanMiMaActivity password = opened(AddAnQuanMiMaActivity.class);
        // The password fields stay hidden until the switch is turned on.
        assertFalse(password.findViewById(R.id.et_pwd).isShown());
        click(password, R.id.iv_cb);
        until("switched on", () -> password.findViewById(R.id.ll_bottom_info).isShown());
        click(password, R.id.tv_phone_code);
        until("the code", () -> api.smsCode(mobile) != null);
        type(password, R.id.et_code, api.smsCode(mobile));
        type(password, R.id.et_pwd, "778899");
        type(password, R.id.et_pwd1, "778899");
        click(password, R.id.tv_sure);
        until("set", password::isFinishing);
        // The user row is found by the mobile read from the mine tab; get() fails the test if no
        // row matches.
        Map<String, Object> me = api.rows("user").stream().filter(u -> mobile.equals(u.get("mobile"))).findFirst().get();
        assertEquals("1", me.get("security_pwd_status"));
        assertEquals("778899", me.get("security_password"));
    }

    @Test
    public void closingTheAccountIsAppliedForAfterTheSmsCheckAndSignsOut() throws Exception {
        MainActivity main = signedInShop();
        click(main, R.id.rb_mine);
        click(main, R.id.tv_zhanghao);
        AccountSecurityActivity security = opened(AccountSecurityActivity.class);
        until("the phone", () -> !text(security, R.id.tv_phone).isEmpty());
        click(security, R.id.tv_zhuxiao);
        LogoutOneActivity check = opened(LogoutOneActivity.class);
        // The phone is taken from the intent the security screen sent, so the code is read for the
        // same number the screen sends it to.
        String mobile = check.getIntent().getStringExtra("phone");
        click(check, R.id.tv_phone_code);
        until("the code", () -> api.smsCode(mobile) != null);
        type(check, R.id.et_code, api.smsCode(mobile));
        click(check, R.id.tv_sure);
        LogoutTwoActivity apply = opened(LogoutTwoActivity.class);
        click(apply, R.id.tv_yes);
        // The dialog's tv_sure confirms the application, and the login screen has to open
        // afterwards.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        opened(LoginActivity.class);
        // The saved rd3_key has to be empty after sign-out; the "" default also covers a key that
        // was removed.
        assertTrue(SPUtils.get(apply, "rd3_key", "").toString().isEmpty());
        // The server must hold a logout application for this mobile with the status 审核中.
        assertTrue(api.rows("account.logout_apply").stream().anyMatch(a -> mobile.equals(a.get("mobile")) && "审核中".equals(a.get("status"))));
    }
}
