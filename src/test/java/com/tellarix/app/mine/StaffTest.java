/*
 * Exercises staff management from the mine tab: departments, roles and their permissions, and
 * staff accounts, with results checked both on screen and in the shop server's rows that api
 * exposes. Departments and roles are made on their add screens and then found by name in the list
 * the test returns to; the new department is then picked on a new receipt. Staff tests create a
 * fresh owner whose paid state and seat count are set through api, fill the add form with the SMS
 * code the server issued, and sign the clerk in. A shop given no seats is refused. The private
 * helpers open the mine tab, open the add screen and fill its form, in that order of use.
 */
package com.tellarix.app.mine;

import static org.junit.Assert.*;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tellarix.app.AppTest;
import com.tellarix.app.MainActivity;
import com.tellarix.app.R;
import com.tellarix.app.function.receipt.view.AddReceiptActivity;
import com.tellarix.app.mine.administrator.AdministratorListActivity;
import com.tellarix.app.mine.administrator.view.AdministratorAddActivity;
import com.tellarix.app.mine.offlinecustomer.ManageCustomerActivity;
import com.tellarix.app.mine.role.AddDepartMangementActivity;
import com.tellarix.app.mine.role.view.AddOrEditRoleActivity;
import com.tellarix.app.mine.role.view.AssigningPermissionsActivity;
import com.tellarix.app.mine.role.view.DepartmentManagementListActivity;
import com.tellarix.app.mine.role.view.RoleListActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Staff accounts, roles and their permissions, departments (the mine tab). */
@SuppressWarnings("unchecked")
public class StaffTest extends AppTest {
    @Test
    public void aDepartmentAddedInTheMineTabIsPickedOnAReceipt() throws Exception {
        MainActivity main = mineTab(signedInShop());
        click(main, R.id.tv_department);
        DepartmentManagementListActivity departments = opened(DepartmentManagementListActivity.class);
        click(departments, R.id.tv_titlebar_right);
        AddDepartMangementActivity add = opened(AddDepartMangementActivity.class);
        // Waiting for the generated department code makes sure the form has loaded before the name
        // is typed.
        until("the department code", () -> !text(add, R.id.department_sn).isEmpty());
        type(add, R.id.et_department_name, "Field Sales");
        click(add, R.id.tv_confirm);
        until("the save", add::isFinishing);
        // The add screen has finished, so the test goes back to the department list it came from.
        returnTo(departments, add);
        // Finding the row by name is the check that the department was saved and the list
        // reloaded.
        row(departments.findViewById(R.id.xrv_content), "Field Sales");

        openFunction(main, "receipt_add");
        AddReceiptActivity receipt = opened(AddReceiptActivity.class);
        settle();
        // The department is chosen through the same list screen, opened from the receipt and
        // picked by name.
        pick(receipt, R.id.choose_department, DepartmentManagementListActivity.class, "Field Sales");
        assertEquals("Field Sales", text(receipt, R.id.tv_department));
    }

    @Test
    public void aRoleIsAddedWithAPermissionAndGivenMore() throws Exception {
        // the permission catalogue the shop's server holds: its first group's first action, and all its actions
        Map<String, Object> first = ((List<Map<String, Object>>) api.rows("account.role_groups").get(0).get("action_list")).get(0);
        // All action codes of all groups are joined with commas in the server's order; for
        // example, codes a, b and c give "a,b,c". The final check compares this string with the
        // role's stored action_list, so the select-all save must send the codes in this same
        // order.
        StringBuilder all = new StringBuilder();
        for (Map<String, Object> group : api.rows("account.role_groups")) {
            for (Map<String, Object> action : (List<Map<String, Object>>) group.get("action_list")) {
                all.append(all.length() == 0 ? "" : ",").append(action.get("action_code"));
            }
        }
        click(mineTab(signedInShop()), R.id.tv_role);
        RoleListActivity roles = opened(RoleListActivity.class);
        click(roles, R.id.tv_titlebar_right);
        AddOrEditRoleActivity add = opened(AddOrEditRoleActivity.class);
        String name = String.valueOf(first.get("action_name"));
        // The permission list loads from the server, so the test waits for the first action's name
        // before tapping it.
        until("the shop's permissions", () -> withText(add.findViewById(R.id.recyclerView), name) != null);
        type(add, R.id.et_role_name, "Clerk");
        // Only this one permission is ticked, so the new role starts with a single action.
        withText(add.findViewById(R.id.recyclerView), name).performClick();
        click(add, R.id.tv_confirm);
        until("the save", add::isFinishing);
        returnTo(roles, add);
        RecyclerView rows = roles.findViewById(R.id.xrv_content);
        // The permissions button on the new role's row opens that role's permission screen.
        row(rows, "Clerk").findViewById(R.id.tv_permissions).performClick();

        AssigningPermissionsActivity permissions = opened(AssigningPermissionsActivity.class);
        until("the role's permissions", () -> withText(permissions.findViewById(R.id.recyclerView), name) != null);
        // With one permission, the role's action_list is just that action_code, with no comma.
        assertTrue(api.rows("account.offline_role").stream().anyMatch(r -> "Clerk".equals(r.get("name")) && first.get("action_code").equals(r.get("action_list"))));
        // Select-all ticks every action from every group before the save.
        click(permissions, R.id.select_all_check);
        click(permissions, R.id.tv_confirm);
        until("the save", permissions::isFinishing);
        assertTrue(api.rows("account.offline_role").stream().anyMatch(r -> "Clerk".equals(r.get("name"))
                && all.toString().equals(r.get("action_list"))));
    }

    @Test
    public void aRoleNeedsANameAndAPermission() throws Exception {
        click(mineTab(signedInShop()), R.id.tv_role);
        click(opened(RoleListActivity.class), R.id.tv_titlebar_right);
        AddOrEditRoleActivity add = opened(AddOrEditRoleActivity.class);
        settle();
        // Confirming with no name gives the name prompt first, before any permission check.
        click(add, R.id.tv_confirm);
        assertEquals("请填写角色名称", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_role_name, "Driver");
        // With a name but no permission, the prompt asks for a permission instead.
        click(add, R.id.tv_confirm);
        assertEquals("请点击添加所需要的权限", ShadowToast.getTextOfLatestToast());
        settle();
        // After both refusals, the add screen must still be open.
        assertFalse(add.isFinishing());
    }

    @Test
    public void aStaffAccountAddedWithItsSmsCodeSignsIn() throws Exception {
        String boss = newUser("secret1");
        // Paid with one seat, this owner may add one staff account, unlike the shop in the refusal
        // test, which gets no seats.
        api.setPaid(boss, true);
        api.setSeats(boss, 1);
        signIn(boss, "secret1");
        click(mineTab(opened(MainActivity.class)), R.id.tv_guanliyuan);
        AdministratorListActivity staff = opened(AdministratorListActivity.class);
        AdministratorAddActivity add = newStaff(staff);
        // The mobile is 13600000000 plus nanoTime modulo 100000000, so it stays an 11-digit number
        // starting 136; a remainder of 12345678 gives 13612345678. Each run therefore uses a new
        // clerk number in practice.
        String clerk = String.valueOf(13600000000L + System.nanoTime() % 100000000L);
        fill(add, "Xiao Li", clerk, "clerk12");
        click(add, R.id.tv_sure);
        until("the save", add::isFinishing);
        returnTo(staff, add);
        row(staff.findViewById(R.id.xrv_content), "Xiao Li");

        // The clerk signs in with the password set on the add form.
        signIn(clerk, "clerk12");
        // a role gives a staff member its menu: with none, the function tab shows the no-rights panel
        MainActivity mine = opened(MainActivity.class);
        click(mine, R.id.rb_gongnen);
        // The clerk has no role, so the function tab must show the no-rights layout.
        until("the no-rights panel", () -> mine.findViewById(R.id.no_rule_layout).getVisibility() == View.VISIBLE);
        signIn(boss, "secret1"); // back on the shop's account (still signed in here), whose list tells when its clerk last signed in
        // Signing back in on the owner's account brings up a dialog, which is confirmed here.
        confirm();
        click(mineTab(opened(MainActivity.class)), R.id.tv_guanliyuan);
        // The last sign-in time is taken from the server's user row for the clerk's mobile, and
        // the list row must show it after its label.
        Object last = api.rows("user").stream().filter(u -> clerk.equals(u.get("mobile"))).findFirst().get().get("last_login_time");
        View listed = row(opened(AdministratorListActivity.class).findViewById(R.id.xrv_content), "Xiao Li");
        assertNotNull(withText(listed, "最近登录:" + last));
        // the customers the clerk added (from another device), under 管理客户
        post("index.php/Home/offline/insert_offline_customer", "username", "Eagle Parts", "mobile", "13944445555", "add_user_id", userId(clerk));
        // The customers button on the clerk's row opens ManageCustomerActivity for that account.
        listed.findViewById(R.id.tv_kehu).performClick();
        // The customer added through the server must be listed with the clerk's mobile as the one
        // who added it.
        assertNotNull(withText(row(opened(ManageCustomerActivity.class).findViewById(R.id.xrv_content), "Eagle Parts"), "添加人：" + clerk));
    }

    @Test
    public void aStaffAccountAddedToAuditOtherOrdersKeepsIt() throws Exception {
        String boss = newUser("secret1");
        api.setPaid(boss, true);
        api.setSeats(boss, 1);
        signIn(boss, "secret1");
        click(mineTab(opened(MainActivity.class)), R.id.tv_guanliyuan);
        AdministratorAddActivity add = newStaff(opened(AdministratorListActivity.class));
        String clerk = String.valueOf(13700000000L + System.nanoTime() % 100000000L);
        fill(add, "Xiao Zhao", clerk, "clerk12");
        // The audit-other-orders option is ticked before saving, and the server's user row must
        // then hold "1" for it.
        click(add, R.id.is_audit_other_order);
        click(add, R.id.tv_sure);
        until("the save", add::isFinishing);
        // was: the switch never sent, so the account came back without it
        assertEquals("1", api.rows("user").stream().filter(u -> clerk.equals(u.get("mobile"))).findFirst().get().get("is_audit_other_order"));
    }

    @Test
    public void aShopWithNoBoughtAccountsIsRefusedAStaffAccount() throws Exception {
        click(mineTab(signedInShop()), R.id.tv_guanliyuan);
        AdministratorAddActivity add = newStaff(opened(AdministratorListActivity.class));
        // The mobile uses the 135 prefix, so it stays apart from the numbers in the other staff
        // tests.
        String clerk = String.valueOf(13500000000L + System.nanoTime() % 100000000L);
        fill(add, "Xiao Wang", clerk, "clerk12");
        click(add, R.id.tv_sure);
        // The refusal comes as a toast from the server's answer, so the test waits for it rather
        // than checking at once.
        until("the refusal", () -> "子账户数量已用完，请购买后再添加".equals(ShadowToast.getTextOfLatestToast()));
        // A refused save leaves the add screen open.
        assertFalse(add.isFinishing());
    }

    /**
     * Waits for the user name so the account's details have loaded before any mine-tab item is
     * clicked.
     */
    private static MainActivity mineTab(MainActivity main) {
        click(main, R.id.rb_mine);
        until("the account's details", () -> !text(main, R.id.tv_user_name).isEmpty());
        return main;
    }

    /** The staff list's add screen. */
    private static AdministratorAddActivity newStaff(AdministratorListActivity staff) {
        click(staff, R.id.tv_titlebar_right);
        AdministratorAddActivity add = opened(AdministratorAddActivity.class);
        // Settling lets the add screen's first loads finish before the form is filled.
        settle();
        return add;
    }

    /** Name, mobile, the SMS code sent to it and the password (twice). */
    private void fill(AdministratorAddActivity add, String name, String mobile, String password) {
        type(add, R.id.et_name, name);
        type(add, R.id.et_phone, mobile);
        // Tapping the code button asks the server to send an SMS code to the mobile typed just
        // above.
        click(add, R.id.tv_phone_code);
        // The code is read back from the server's record, which exists only after the request
        // above has been handled.
        until("the SMS code", () -> api.smsCode(mobile) != null);
        type(add, R.id.et_code, api.smsCode(mobile));
        type(add, R.id.et_login_pwd, password);
        type(add, R.id.et_login_pwd1, password);
    }
}
