package com.tellarix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import com.tellarix.app.function.FunctionFragment;
import com.tellarix.app.function.accountmanagement.AccountManagementActivity;
import com.tellarix.app.login.LoginActivity;
import com.tellarix.app.mine.offlinecustomer.view.CustomerListActivity;
import com.tellarix.app.mine.offlineorder.view.TypeActivity;
import com.tellarix.app.popwindow.CommonPopWindow;
import com.tellarix.app.util.SPUtils;
import com.tellarix.app.util.SystemUtil;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import io.socket.client.IO;
import io.socket.client.Socket;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiStandIn;
import server.ChatStandIn;

/**
 * Base of the job tests: the API stand-in runs on this machine, where the app's api_base_url setting
 * points; helpers drive screens the way a user does and wait for the app's requests.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static final AtomicInteger users = new AtomicInteger();
    protected ApiStandIn api;

    @Before
    public void startApi() throws Exception {
        api = ApiStandIn.start(Uri.parse(api()).getPort(), "stubs/server/routes.tsv");
        api.reset();
        // ButterKnife ignores clicks until a posted runnable re-enables them; a finished test's looper
        // never runs it, so each test starts with clicks enabled as a fresh process would.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        // So does the app's double-tap guard, which would take a first tap as the repeat of the last test's.
        for (String last : new String[]{"lastClickTime", "lastPrintClickTime"}) {
            Field time = SystemUtil.class.getDeclaredField(last);
            time.setAccessible(true);
            time.set(null, 0L);
        }
    }

    @After
    public void closeScreens() throws Exception {
        // The screens of a finished test stay alive and registered in the shared sandbox: the next test starts with no
        // listeners, as a fresh process would (else an earlier test's list hears this test's events and re-binds).
        EventBus bus = EventBus.getDefault();
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object subscriber : new java.util.ArrayList<>(((Map<?, ?>) subscribers.get(bus)).keySet())) {
            bus.unregister(subscriber);
        }
        bus.removeAllStickyEvents();
        // Its chat connection is dropped too, as a process that ends closes it (else each signed-in test leaves one open).
        ((App) RuntimeEnvironment.getApplication()).setInitSocket();
    }

    /** The app's API base URL setting. */
    protected static String api() {
        return RuntimeEnvironment.getApplication().getString(R.string.api_base_url);
    }

    /** Runs the main looper (answers arrive on it) until cond holds, at most 10 s. */
    protected static void until(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (cond.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * The user pulls a list's full first page up (nothing more yet), {@code meanwhile} makes a row on
     * another phone, and the user pulls again: the new row is shown.
     */
    protected static void nextPullShows(Activity list, Callable<?> meanwhile, String newRow) throws Exception {
        RecyclerView rows = list.findViewById(R.id.xrv_content);
        TwinklingRefreshLayout refresh = list.findViewById(R.id.refresh);
        refresh.startLoadMore();
        until("no more rows", () -> "暂无更多数据".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        meanwhile.call();
        refresh.startLoadMore();
        until("the next page", () -> "暂无更多数据".equals(ShadowToast.getTextOfLatestToast()) || rows.getAdapter().getItemCount() > 15);
        assertNotNull(row(rows, newRow));
    }

    /** Lets the app's pending requests answer (half a second of running the main looper). */
    protected static void settle() {
        long end = System.currentTimeMillis() + 500;
        until("the answers", () -> System.currentTimeMillis() > end);
    }

    /** Waits until the app starts a screen of this class and opens it with the app's intent. */
    protected static <T extends Activity> T opened(Class<T> cls) {
        Intent[] next = new Intent[1];
        until(cls.getSimpleName() + " to be started", () -> {
            Intent i;
            do {
                i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            } while (i != null && (i.getComponent() == null || !i.getComponent().getClassName().equals(cls.getName())));
            next[0] = i;
            return i != null;
        });
        return Robolectric.buildActivity(cls, next[0]).setup().get();
    }

    protected static void click(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        View v = a.findViewById(id);
        assertTrue("no view " + a.getResources().getResourceEntryName(id), v != null && v.isShown());
        v.performClick();
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The number of the document a screen shows (tv_djbh), once the server's answer has filled it. */
    protected static String number(Activity a) {
        until("the document's number", () -> !text(a, R.id.tv_djbh).replaceAll(".*[:：]", "").isEmpty());
        return text(a, R.id.tv_djbh).replaceAll(".*[:：]", "");
    }

    /** Posts a form to the API stand-in, as another client of the shop's server would. */
    protected static String post(String path, String... keyValues) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < keyValues.length; i += 2) {
            form.add(keyValues[i], keyValues[i + 1]);
        }
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(api() + path).post(form.build()).build()).execute()) {
            return r.body().string();
        }
    }

    /** A new user registered with the shop's server (with these fields too, e.g. its industry); its mobile number. */
    protected static String newUser(String password, String... fields) throws IOException {
        String mobile = String.valueOf(13800000000L + users.incrementAndGet());
        String[] form = java.util.Arrays.copyOf(new String[]{"mobile", mobile, "password", password, "real_password", password, "source", "1"}, 8 + fields.length);
        System.arraycopy(fields, 0, form, 8, fields.length);
        post("index.php/Home/user/register", form);
        return mobile;
    }

    /** Signs in through the login screen (the user gives mobile and password and accepts the terms). */
    protected static LoginActivity signIn(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_user, mobile);
        type(login, R.id.et_password, password);
        ((CompoundButton) login.findViewById(R.id.ch_argment)).setChecked(true);
        click(login, R.id.tv_login);
        return login;
    }

    /**
     * A shop that bought the project, whose user the back office bound to a customer-service account
     * (customer_id "8" + the user's id, its shop the user's), signed in and online on the chat stand-in
     * (started where the app's chat_socket_url setting points): the main screen it reaches.
     */
    protected MainActivity signedInAgent() throws IOException {
        ChatStandIn chat = ChatStandIn.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.chat_socket_url)).getPort());
        String mobile = newUser("secret1");
        api.setPaid(mobile, true);
        Map<String, String> account = new HashMap<>();
        account.put("user_id", userId(mobile));
        // the chat relay outlives a test: one agent and one shop's visitors a test
        account.put("customer_id", "8" + users.get());
        account.put("ec_shop_id", "9" + users.get());
        account.put("customer_name", "客服" + mobile);
        account.put("phone", mobile);
        api.insert("onlinechat.customer", account);
        signIn(mobile, "secret1");
        MainActivity main = opened(MainActivity.class);
        until("the agent online", () -> chat.online(account.get("customer_id")));
        return main;
    }

    /** A visitor of the agent's shop on the web (another chat client), signed in; what it hears is added to heard. */
    protected static Socket visitor(MainActivity agent, String userId, String name, List<String> heard) throws Exception {
        IO.Options own = new IO.Options();
        own.forceNew = true;
        Socket visitor = IO.socket(RuntimeEnvironment.getApplication().getString(R.string.chat_socket_url), own);
        visitor.on("customerMessage", args -> heard.add(String.valueOf(args[0])));
        visitor.connect();
        String shop = SPUtils.getKefuUserInfo(agent, "kefu").data.ec_shop_id;
        visitor.emit("visitor_login", new JSONObject().put("user_id", userId).put("visitor_name", name).put("ec_shop_id", shop));
        return visitor;
    }

    /** A visitor who sent these messages (content_type, content, ...) and whom the agent then received (on its web console). */
    protected static Socket receivedVisitor(MainActivity agent, String userId, String name, String... messages) throws Exception {
        Socket visitor = visitor(agent, userId, name, new CopyOnWriteArrayList<>());
        for (int i = 0; i < messages.length; i += 2) {
            visitor.emit("visitor_message", new JSONObject().put("content_type", messages[i]).put("content", messages[i + 1]));
        }
        String customer = SPUtils.getKefuUserInfo(agent, "kefu").data.customer_id;
        until("the visitor received", () -> {
            try {
                return post("app.php/Index/joinreception.html", "user_id", userId, "customer_id", customer, "jrstate", "2").contains("\"customer_online\":1");
            } catch (IOException e) {
                return false;
            }
        });
        return visitor;
    }

    /** A user whose shop (registered with these fields too) has bought the project, signed in: the main screen it reaches. */
    protected MainActivity signedInShop(String... fields) throws IOException {
        String mobile = newUser("secret1", fields);
        api.setPaid(mobile, true);
        signIn(mobile, "secret1");
        return opened(MainActivity.class);
    }

    /** The user taps an entry (its icon name) of the function tab: its group on the left, then its tile in its section. */
    @SuppressWarnings("unchecked")
    protected void openFunction(MainActivity main, String icon) {
        int group = 0, section = 0;
        String name = null;
        for (Map<String, Object> g : api.rows("user.action")) { // the shop's menu, as its server sends it
            section = 0;
            for (Map<String, Object> s : (List<Map<String, Object>>) g.get("list")) {
                for (Map<String, Object> entry : (List<Map<String, Object>>) s.get("list")) {
                    name = icon.equals(entry.get("icon_name")) ? (String) entry.get("mark_name") : name;
                }
                if (name != null) {
                    break;
                }
                section++;
            }
            if (name != null) {
                break;
            }
            group++;
        }
        assertTrue(icon + " in the served menu", name != null);
        click(main, R.id.rb_gongnen);
        View menu = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            menu = f instanceof FunctionFragment ? f.getView() : menu;
        }
        ListView groups = menu.findViewById(R.id.listview), sections = menu.findViewById(R.id.gv_right);
        int g = group, s = section;
        until("the menu", () -> groups.getCount() > g);
        groups.performItemClick(groups.getChildAt(g), g, g);
        View tile = row(section(sections, s), name);
        pause(); // a new tap, not a double tap
        assertTrue(tile.performClick());
    }

    /** The grid of entries of the function tab's section at this position, scrolled to as the user does. */
    @SuppressWarnings("unchecked")
    protected RecyclerView section(ListView sections, int at) {
        String title = String.valueOf(((List<Map<String, Object>>) api.rows("user.action").get(FunctionFragment.mPosition).get("list")).get(at).get("mark_name"));
        RecyclerView[] grid = new RecyclerView[1];
        until(title + " in the menu", () -> {
            sections.setSelection(at);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < sections.getChildCount(); i++) {
                View item = sections.getChildAt(i);
                grid[0] = title.equals(((TextView) item.findViewById(R.id.tv_name)).getText().toString()) ? item.findViewById(R.id.right_details_list) : grid[0];
            }
            return grid[0] != null;
        });
        return grid[0];
    }

    /** The balance that the accounts screen (账户管理, from the function tab) lists for the account of this name. */
    protected String balance(MainActivity main, String account) {
        openFunction(main, "seller_account_manage");
        AccountManagementActivity accounts = opened(AccountManagementActivity.class);
        return ((TextView) row(accounts.findViewById(R.id.xrv_content), account).findViewById(R.id.tv_money)).getText().toString();
    }

    /** Lets the app's double-tap guard (SystemUtil.isFastDoubleClick, 500 ms of the real clock) pass the next tap. */
    protected static void pause() {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** The id the API stand-in gave the user with this mobile. */
    protected String userId(String mobile) {
        for (Map<String, Object> u : api.rows("user")) {
            if (mobile.equals(u.get("mobile"))) {
                return String.valueOf(u.get("id"));
            }
        }
        return null;
    }

    /** A record of these fields (name, value, ...), as the shop's back office stores it. */
    protected static Map<String, String> record(String... kv) {
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return m;
    }

    /** The user picks a customer on the customer list the screen's customer field opens. */
    protected static void chooseCustomer(Activity screen, String name) {
        pause();
        click(screen, R.id.tv_kehu);
        CustomerListActivity customers = opened(CustomerListActivity.class);
        row(customers.findViewById(R.id.xrv_content), name).performClick();
        returnTo(screen, customers);
        assertEquals(name, text(screen, R.id.tv_kehu));
    }

    /** The user taps the order's whole-order discount (choose_zd_yh) and gives it in its number dialog. */
    protected static void discount(Activity order, String amount) {
        click(order, R.id.choose_zd_yh);
        Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(R.id.input_num)).setText(amount);
        input.findViewById(R.id.btn_ok).performClick();
    }

    /** The row of a list (RecyclerView item) that holds this view. */
    protected static View row(View v) {
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** A screen started for a result has finished: its caller receives the result, as Android delivers it. */
    protected static void returnTo(Activity caller, Activity screen) {
        assertTrue(screen.getClass().getSimpleName() + " finished", screen.isFinishing());
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** The machine-type picker as the user works it: its brands scrolled to this one, tapped: the popup grid of its models. */
    protected static View models(TypeActivity types, String brand) {
        ListView brands = types.findViewById(R.id.listView);
        until(brand + " among the brands", () -> {
            brands.setSelection(brands.getFirstVisiblePosition() + 1); // the user scrolls down the brands, by their letters
            shadowOf(Looper.getMainLooper()).idle();
            return withText(brands, brand) != null;
        });
        View tapped = withText(brands, brand);
        brands.performItemClick(tapped, brands.getPositionForView(tapped), 0);
        until("its models", CommonPopWindow::isShowing);
        return shadowOf(types.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The row (item view) of a list that shows this text; the list is scrolled to each row in turn to find it. */
    protected static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        until("a row showing " + text, () -> {
            for (int i = 0; i < list.getAdapter().getItemCount() && found[0] == null; i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                for (int c = 0; c < list.getChildCount() && found[0] == null; c++) {
                    found[0] = withText(list.getChildAt(c), text) != null ? list.getChildAt(c) : null;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The user opens a picker from this screen, taps the row that shows this text, and the picker returns the choice. */
    protected static <T extends Activity> T pick(Activity screen, int button, Class<T> picker, String text) {
        pause();
        click(screen, button);
        T p = opened(picker);
        until(text + " in " + picker.getSimpleName(), () -> withText(p.getWindow().getDecorView(), text) != null);
        row(withText(p.getWindow().getDecorView(), text)).performClick();
        returnTo(screen, p);
        return p;
    }

    /** As pick, when the picker lists many: the user first searches it for the text (its search box, IME search). */
    protected static <T extends Activity> T pick(Activity screen, int button, Class<T> picker, int searchBox, String text) {
        pause();
        click(screen, button);
        T p = opened(picker);
        TextView search = p.findViewById(searchBox);
        search.setText(text);
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        View[] found = new View[1];
        until(text + " in " + picker.getSimpleName(), () -> (found[0] = listRow(p.getWindow().getDecorView(), text)) != null);
        found[0].performClick();
        returnTo(screen, p);
        return p;
    }

    /** The innermost list row under v that shows this text, or null. */
    private static View listRow(View v, String text) {
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View child = ((ViewGroup) v).getChildAt(i);
            View found = listRow(child, text);
            if (found != null || (v instanceof RecyclerView && withText(child, text) != null)) {
                return found != null ? found : child;
            }
        }
        return null;
    }

    /** The user answers yes to the question the screen shows (the latest shown dialog with an OK button; a loading dialog may come later). */
    protected static void confirm() {
        Dialog[] question = new Dialog[1];
        until("a question", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                question[0] = d.isShowing() && d.findViewById(R.id.btn_ok) != null ? d : question[0];
            }
            return question[0] != null;
        });
        question[0].findViewById(R.id.btn_ok).performClick();
    }

    /** The user taps the field (again, until the warehouses have come and its picker shows) and picks this entry. */
    protected static void option(Activity order, int field, String text) {
        until("the picker", () -> {
            click(order, field);
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && shown.isShowing() && shown.getWindow().getDecorView().findViewWithTag("options1") != null;
        });
        Dialog picker = ShadowDialog.getLatestDialog();
        android.widget.NumberPicker column = picker.getWindow().getDecorView().findViewWithTag("options1");
        column.setValue(java.util.Arrays.asList(column.getDisplayedValues()).indexOf(text));
        picker.getWindow().getDecorView().findViewWithTag("btnSubmit").performClick();
    }

    /** The shown view under root whose text is this text, or null. */
    protected static TextView withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView t = withText(((ViewGroup) root).getChildAt(i), text);
            if (t != null) {
                return t;
            }
        }
        return null;
    }
}
