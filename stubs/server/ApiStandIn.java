// Stand-in for the shop's web API server (not here): an in-memory HTTP server on loopback; see the class comment.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the shop's web API (the app's server is not here). A small HTTP server on loopback that
 * answers the envelope the app reads ({code, msg, data, new_token}). Records are kept in memory by table;
 * routes.tsv beside this file maps each path to an operation on a table and the shape of "data".
 * Writes store the posted fields, reads answer what was stored. Sign-in is plain. The purchase state and
 * payment routes answer unpaid unless a test's own call sets them (setPaid). An unknown route answers an
 * error that names it.
 */
public class ApiStandIn {

    /** The app's success codes (Constants.RESULT_CODE_SUCCESS, DEFAULT_ChatCODE_SUCCESS). */
    static final int OK = 200, CHAT_OK = 100, ERROR = 0;

    private static ApiStandIn running;

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, String[]> routes = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private final Map<String, AtomicInteger> counters = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Random random = new Random();
    private HttpServer server;
    private int port;

    /** Starts the stand-in once per process on 127.0.0.1:port with the route table at routesFile. */
    public static synchronized ApiStandIn start(int port, String routesFile) throws IOException {
        if (running == null) {
            ApiStandIn api = new ApiStandIn();
            api.load(routesFile);
            api.port = port;
            api.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            api.server.createContext("/", api::handle);
            api.server.start();
            running = api;
        }
        return running;
    }

    public static ApiStandIn get() {
        return running;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 18080, args.length > 1 ? args[1] : "stubs/server/routes.tsv");
        System.out.println("API stand-in on http://127.0.0.1:" + running.port + "/");
    }

    public void stop() {
        server.stop(0);
        running = null;
    }

    private void load(String routesFile) throws IOException {
        for (String line : Files.readAllLines(new File(routesFile).toPath(), StandardCharsets.UTF_8)) {
            String l = line.contains("#") ? line.substring(0, line.indexOf('#')) : line;
            String[] c = l.trim().split("\t");
            if (c.length >= 4) {
                routes.put(c[0].toLowerCase(), c);
            }
        }
    }

    // ---- what a test's own call may set or read -------------------------------------------------

    /** Forgets every stored record, code, file and session: a fresh server for each test. */
    public synchronized void reset() {
        tables.clear();
        counters.clear();
        smsCodes.clear();
        files.clear();
        tokens.clear();
    }

    /** Marks the user with this mobile (or user name) as having bought the project, or not. */
    public synchronized void setPaid(String mobile, boolean paid) {
        Map<String, Object> user = findUser(mobile);
        if (user != null) {
            user.put("paid", paid);
            user.put("shop_id", paid ? user.get("id") : "-1");
        }
    }

    /** Gives the shop of the user with this mobile that many bought sub-accounts (staff seats); none unless a test sets it. */
    public synchronized void setSeats(String mobile, int seats) {
        Map<String, Object> user = findUser(mobile);
        if (user != null) {
            user.put("seats", seats);
        }
    }

    /** The last SMS code sent to this mobile (what the phone would show). */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** Stores a row as the shop's back office would (catalogues the app only reads); its id. */
    public synchronized String insert(String table, Map<String, String> row) {
        return String.valueOf(save(table, table(table), row).get("id"));
    }

    /** Replaces a table with one row the server itself holds (no client route writes it, e.g. the shop's function menu). */
    public synchronized void set(String table, Map<String, Object> row) {
        table(table).clear();
        table(table).add(row);
    }

    /** The rows stored in a table (a copy). */
    public synchronized List<Map<String, Object>> rows(String table) {
        return new ArrayList<>(table(table));
    }

    // ---- HTTP ----------------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, Object> answer;
        byte[] body = readAll(ex.getRequestBody());
        if (path.startsWith("files/") && files.containsKey(path)) {
            send(ex, files.get(path), "image/jpeg");
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(body, type, params);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        String[] route = routes.get(path.toLowerCase());
        synchronized (this) {
            answer = route == null ? error("no such route on the API stand-in: /" + path) : answer(route, params);
        }
        if (route != null && route[0].startsWith("app.php") && (Integer) answer.get("code") == OK) {
            answer.put("code", CHAT_OK);
        }
        send(ex, gson.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static void send(HttpExchange ex, byte[] out, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String s, Map<String, String> params) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            params.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    /** Text parts become params; a file part is stored and its URL given under its part name. */
    private void parseMultipart(byte[] body, String type, Map<String, String> params) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            String name = m.find() ? m.group(1) : "file";
            if (headers.contains("filename=")) {
                String key = "files/" + (files.size() + 1) + ".jpg";
                files.put(key, content.getBytes(StandardCharsets.ISO_8859_1));
                params.put(name, "http://127.0.0.1:" + port + "/" + key);
                params.put("__file", params.get(name));
                params.merge("__files", params.get(name), (a, b) -> a + "," + b);
            } else {
                params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    // ---- operations ----------------------------------------------------------------------------------

    private Map<String, Object> answer(String[] route, Map<String, String> p) {
        String op = route[1], table = route[2], shape = route[3];
        String key = route.length > 4 ? route[4] : "";
        String[] fields = route.length > 5 ? route[5].split(",") : new String[0];
        List<Map<String, Object>> rows = table(table);
        switch (op) {
            case "list":
                List<Map<String, Object>> found = new ArrayList<>();
                // With a key field, only the rows whose field holds the posted value (e.g. a rule's messages);
                // "param>field": the rows whose field is among the comma-separated values posted in param (chosen ids).
                // "field<field": the rows whose first number is below the second (stock under its warning level).
                // A key param the app does not post at all (a null field) filters nothing: all the shop's rows.
                // "field|v": the posted v means every row (a list's "all" tab). The field is compared as the route answers it.
                String k = key.replaceAll("\\|.*", "");
                String[] pf = k.contains(">") ? k.split(">") : new String[]{k, k};
                String[] lt = k.split("<");
                List<String> wanted = java.util.Arrays.asList(String.valueOf(p.get(pf[0])).split(","));
                boolean all = key.contains("|") && key.substring(key.indexOf('|') + 1).equals(p.get(pf[0]));
                for (Map<String, Object> r : filter(rows, p)) {
                    Map<String, Object> n = named(r, fields);
                    if (lt.length == 2 ? number(n.get(lt[0])) < number(n.get(lt[1]))
                            : k.isEmpty() || all || !p.containsKey(pf[0]) || wanted.contains(String.valueOf(n.get(pf[1])))) {
                        found.add(n);
                    }
                }
                Object listed = listShape(shape, found, p);
                if (route.length > 6 && listed instanceof Map) {
                    // the 7th column: figures of the whole answer (e.g. a report's total), as in the 6th
                    ((Map<String, Object>) listed).putAll(named(new LinkedHashMap<>(), route[6].split(",")));
                }
                return ok(listed);
            case "count":
                return ok(shape.startsWith("in:") ? one(shape.substring(3), rows.size()) : String.valueOf(rows.size()));
            case "tally":
                // Each row with num: how many rows of another table (key "table:field") name its id.
                String[] of = key.split(":");
                List<Map<String, Object>> counted = new ArrayList<>();
                for (Map<String, Object> r : rows) {
                    Map<String, Object> c = new LinkedHashMap<>(r);
                    int n = 0;
                    for (Map<String, Object> m : table(of[0])) {
                        n += String.valueOf(r.get("id")).equals(String.valueOf(m.get(of[1]))) ? 1 : 0;
                    }
                    c.put("num", n);
                    counted.add(c);
                }
                return ok(counted);
            case "print":
                // The print page of a stored document: what its detail route (key) answers for the posted order_id/id,
                // as an HTML table (its lines and other lists nested).
                String[] detail = routes.get(key);
                String printed = first(p, "order_id", "id");
                if (find(table(detail[2]), printed) == null) {
                    return error("记录不存在");
                }
                Map<String, String> asked = new LinkedHashMap<>(p);
                asked.put(detail.length > 4 && !detail[4].isEmpty() ? detail[4] : "id", printed);
                return ok(one("html", "<html><body>" + html(answer(detail, asked).get("data")) + "</body></html>"));
            case "version":
                // The latest release (of the posted type, key); an upgrade when it is newer than the posted version.
                Map<String, Object> release = new LinkedHashMap<>();
                for (Map<String, Object> r : rows) {
                    if (key.isEmpty() || String.valueOf(r.get(key)).equals(p.get(key))) {
                        release = new LinkedHashMap<>(r);
                    }
                }
                release.put("is_upgrade", release.containsKey("new_version") && newer(String.valueOf(release.get("new_version")), p.get("version")));
                return ok(release);
            case "get":
                Map<String, Object> row = find(rows, p.get(key.isEmpty() ? "id" : key));
                if (row == null && !rows.isEmpty() && (key.isEmpty() && isEmpty(p.get("id")))) {
                    row = rows.get(rows.size() - 1);
                }
                if (row == null && (isEmpty(p.get(key.isEmpty() ? "id" : key)) || "0".equals(p.get(key.isEmpty() ? "id" : key)))) {
                    row = new LinkedHashMap<>(); // no id (or 0) posted: a new record's form, with the 6th column's lists and figures
                }
                return ok(shape(shape, row == null ? new LinkedHashMap<>() : named(row, fields)));
            case "save":
                // With a key, an edit names its record in that field; "name=field" stores a posted field under name.
                Map<String, String> w = new LinkedHashMap<>(p);
                if (!key.isEmpty()) {
                    w.put("id", w.remove(key));
                }
                for (String f : fields) {
                    String[] nf = f.trim().split("=", 2);
                    if (nf.length == 2 && p.containsKey(nf[1])) {
                        w.put(nf[0], p.get(nf[1]));
                    } else if (nf.length == 2 && nf[1].equals("@me") && user(p) != null) {
                        w.put(nf[0], String.valueOf(user(p).get("id"))); // the signed-in user that stores it
                    } else if (nf.length == 2 && nf[1].startsWith("zip:") && p.containsKey(nf[1].substring(4).split(">")[0])) {
                        w.put(nf[0], gson.toJson(zip(nf[1].substring(4).split(";"), p))); // comma lists become the lines
                    }
                }
                Map<String, Object> saved = save(table, rows, w);
                // the 7th column: the answer is just these fields of the saved record (name=field, as a read's 6th)
                return ok(route.length > 6 ? just(saved, route[6]) : shape(shape, saved));
            case "delete":
                String ids = p.get(key.isEmpty() ? "id" : key);
                int before = rows.size();
                if (ids != null) {
                    for (String id : ids.split(",")) {
                        rows.remove(find(rows, id.trim()));
                    }
                }
                return before == rows.size() ? error("记录不存在") : ok("");
            case "seq":
                String sn = (key.isEmpty() ? table.replaceAll("\\W", "").toUpperCase() : key)
                        + new SimpleDateFormat("yyyyMMdd").format(new Date())
                        + String.format("%04d", counter("sn:" + table).incrementAndGet());
                return ok(shape.equals("value") ? sn : named(one(key.isEmpty() ? "order_sn" : key, sn), fields));
            case "value":
                return ok(key.isEmpty() ? "" : p.get(key));
            case "sms":
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(p.get("mobile"), code);
                System.out.println("API stand-in: SMS code for " + p.get("mobile") + " is " + code);
                return ok("");
            case "register":
                return register(p);
            case "login":
                return login(p);
            case "trial":
                // The trial account of an industry: a user like any other, so it has bought nothing.
                String trial = "trial-" + p.get("industry");
                if (findUser(trial) == null) {
                    Map<String, String> t = new LinkedHashMap<>();
                    t.put("user_name", trial);
                    t.put("industry_id", p.get("industry"));
                    t.put("shop_id", "-1");
                    save("user", table("user"), t);
                }
                Map<String, Object> session = session(findUser(trial));
                return session == null ? error("账号不存在") : ok(session);
            case "password":
                return password(p);
            case "loginstate":
                Map<String, Object> u = findUser(first(p, "username", "mobile"));
                return ok(one("login", u != null && tokens.containsValue(String.valueOf(u.get("id"))) ? 1 : 0));
            case "logout":
                tokens.remove(p.get("rd3_key"));
                return ok("");
            case "status":
                Map<String, Object> me = user(p);
                return ok(me != null && Boolean.TRUE.equals(me.get("paid")) ? "1" : "0");
            case "pay":
                return error("未支付");
            case "withdraw":
                // A withdrawal from the shop's WeChat wallet: nothing is paid into it here (payments stay unpaid).
                return error("可提现余额不足");
            case "upload":
                // arr: the URLs of all the files posted (a multi-image upload)
                return ok(shape.equals("arr") ? java.util.Arrays.asList(p.getOrDefault("__files", "").split(","))
                        : shape(shape, one(key.isEmpty() ? "url" : key, p.get("__file"))));
            case "mine":
                Map<String, Object> mine = owned(table, p);
                return ok(shape(shape, named(mine == null ? new LinkedHashMap<>() : mine, fields)));
            case "rank":
                // The rows with their figures (6th column) whose figure under key is above 0, largest first.
                List<Map<String, Object>> ranked = new ArrayList<>();
                for (Map<String, Object> r : filter(rows, p)) {
                    Map<String, Object> n = named(r, fields);
                    if (number(n.get(key)) > 0) {
                        ranked.add(n);
                    }
                }
                ranked.sort((a, b) -> Double.compare(number(b.get(key)), number(a.get(key))));
                return ok(listShape(shape, ranked, p));
            case "toggle":
                // Flips a "1"/"0" setting (unset counts as "0"). Key "param>field": that field of the record whose id is
                // posted in param; ">field": that field of the signed-in user's own record (user: the user itself);
                // "param": the field named in param, of the user's own record.
                String[] tf = key.split(">");
                boolean byId = tf.length == 2 && !tf[0].isEmpty();
                Map<String, Object> setting = byId ? find(rows, p.get(tf[0])) : table.equals("user") ? user(p) : owned(table, p);
                if (setting == null && !byId && user(p) != null) {
                    setting = save(table, rows, stringMap(one("user_id", user(p).get("id"))));
                }
                String flip = tf.length == 2 ? tf[1] : p.get(tf[0]);
                if (setting == null || isEmpty(flip)) {
                    return error("记录不存在");
                }
                setting.put(flip, "1".equals(String.valueOf(setting.get(flip))) ? "0" : "1");
                return ok(shape(shape, setting));
            case "figures":
                // An object of figures the server works out from what is stored (the 6th column, see named).
                return ok(named(new LinkedHashMap<>(), fields));
            case "form":
                // A form kept once per signed-in user (with its mobile): type "show" reads it, another type saves into it.
                Map<String, Object> self = user(p), own = owned(table, p);
                if (self == null) {
                    return error("请先登录");
                }
                if (own == null) {
                    own = save(table, rows, stringMap(one("user_id", self.get("id"))));
                    own.put("mobile", self.get("mobile"));
                }
                if ("show".equals(p.get("type"))) {
                    return ok(shape(shape, named(own, fields)));
                }
                Map<String, String> form = new LinkedHashMap<>(p);
                form.remove("type");
                for (String f : fields) {
                    String[] nf = f.trim().split("=", 2);
                    if (nf.length == 2 && nf[1].startsWith("'")) {
                        form.put(nf[0], nf[1].replace("'", "")); // a sent form's state (e.g. status='审核中')
                    }
                }
                form.put("id", String.valueOf(own.get("id")));
                return ok(shape(shape, save(table, rows, form)));
            case "me":
                // The signed-in user's own record (what the account screens read), without its password.
                Map<String, Object> account = user(p);
                if (account == null) {
                    return error("请先登录");
                }
                account = new LinkedHashMap<>(account);
                account.remove("password");
                return ok(shape(shape, named(account, fields)));
            case "self":
                // Saves into the signed-in user's own record the posted fields its 6th column names (name=param). A posted
                // sms_mobile_code must be the one sent to the posted mobile (none posted: the user's own); a user name or
                // mobile (sign-in names) that another user holds is refused.
                Map<String, Object> signedIn = user(p);
                if (signedIn == null) {
                    return error("请先登录");
                }
                String smsTo = p.containsKey("mobile") ? p.get("mobile") : String.valueOf(signedIn.get("mobile"));
                if (p.containsKey("sms_mobile_code") && !p.get("sms_mobile_code").equals(smsCodes.get(smsTo))) {
                    return error("验证码错误");
                }
                Map<String, String> changes = new LinkedHashMap<>();
                for (String f : fields) {
                    String[] nf = f.trim().split("=", 2);
                    if (nf.length == 2 && p.containsKey(nf[1])) {
                        changes.put(nf[0], p.get(nf[1]));
                    }
                }
                Map<String, Object> holder = findUser(changes.containsKey("mobile") ? changes.get("mobile") : changes.get("user_name"));
                if (holder != null && holder != signedIn) {
                    return error(changes.containsKey("mobile") ? "该手机号已注册" : "该账号已存在");
                }
                changes.put("id", String.valueOf(signedIn.get("id")));
                Map<String, Object> changed = save(table, rows, changes);
                return ok(route.length > 6 ? just(changed, route[6]) : shape(shape, changed)); // 7th column: as a save's
            case "staff":
                // The shop's sub-accounts (users whose yuntong_parent_id is the signed-in user), with its seat counts in "map".
                Map<String, Object> boss = user(p);
                List<Map<String, Object>> staff = new ArrayList<>();
                for (Map<String, Object> r : staffOf(boss)) {
                    staff.add(named(r, fields));
                }
                Map<String, Object> seats = new LinkedHashMap<>();
                seats.put("yunguanjia_accountnum", seats(boss));
                seats.put("chil_yuntong_user_num", staff.size());
                seats.put("no_use_num", Math.max(0, seats(boss) - staff.size()));
                Map<String, Object> crew = ok(listShape(shape, staff, p));
                crew.put("map", seats);
                return crew;
            case "yunke":
                // The shop's cloud (yunke) accounts: the rows its signed-in user stored (key: the field that names it), with
                // the seat counts in "map" (no yunke seats are bought: purchases stay unpaid).
                Map<String, Object> shopUser = user(p);
                List<Map<String, Object>> yunke = new ArrayList<>();
                for (Map<String, Object> r : rows) {
                    if (shopUser != null && String.valueOf(shopUser.get("id")).equals(String.valueOf(r.get(key)))) {
                        yunke.add(named(r, fields));
                    }
                }
                Map<String, Object> yunkeSeats = new LinkedHashMap<>();
                yunkeSeats.put("yunguanjia_yunke_num", 0);
                yunkeSeats.put("chil_yunke_user_num", yunke.size());
                yunkeSeats.put("no_use_num", 0);
                Map<String, Object> yunkeList = ok(listShape(shape, yunke, p));
                yunkeList.put("map", yunkeSeats);
                return yunkeList;
            case "hire":
                // A new sub-account of the signed-in shop: the SMS code sent to its mobile, matching passwords and a free
                // bought seat; it signs in like any user (key: the posted field that holds its name).
                Map<String, Object> owner = user(p);
                if (owner == null) {
                    return error("请先登录");
                }
                if (isEmpty(p.get("mobile_code")) || !p.get("mobile_code").equals(smsCodes.get(p.get("mobile")))) {
                    return error("验证码错误");
                }
                if (isEmpty(p.get("password")) || !p.get("password").equals(p.get("auth_password"))) {
                    return error("两次密码不一致");
                }
                if (findUser(p.get("mobile")) != null) {
                    return error("该手机号已注册");
                }
                if (staffOf(owner).size() >= seats(owner)) {
                    return error("子账户数量已用完，请购买后再添加");
                }
                Map<String, String> hired = new LinkedHashMap<>(p);
                hired.remove("auth_password");
                hired.remove("mobile_code");
                hired.put("user_name", p.get("mobile"));
                hired.put("yuntong_parent_id", String.valueOf(owner.get("id")));
                hired.put("shop_id", String.valueOf(owner.get("shop_id")));
                Map<String, Object> sub = save("user", table("user"), hired);
                sub.put("paid", owner.get("paid"));
                return ok(shape(shape, sub));
            case "role":
                // A role (the posted id; none: a new one) with the shop's permission tree (the table in the key column),
                // each action checked and bound when the role's action_list holds its action_code.
                Map<String, Object> role = find(rows, p.get("id"));
                List<String> codes = java.util.Arrays.asList(String.valueOf(role == null ? "" : role.get("action_list")).split(","));
                Object tree = gson.fromJson(gson.toJson(table(key)), Object.class);
                mark(tree, codes);
                Map<String, Object> answer = new LinkedHashMap<>(role == null ? new LinkedHashMap<>() : role);
                answer.put("role", role == null ? new LinkedHashMap<>() : role);
                answer.put("action_list", tree);
                return ok(answer);
            case "chat":
                try {
                    return ok(ChatStandIn.answer(table, p, owned("onlinechat.customer", p)));
                } catch (IllegalStateException e) {
                    return error(e.getMessage());
                }
            default:
                return error("operation " + op + " is not known to the API stand-in");
        }
    }

    private Map<String, Object> register(Map<String, String> p) {
        String mobile = p.get("mobile");
        if (isEmpty(mobile) || isEmpty(p.get("password"))) {
            return error("请输入手机号和密码");
        }
        if (smsCodes.containsKey(mobile) && !smsCodes.get(mobile).equals(p.get("sms_mobile_code"))) {
            return error("验证码错误");
        }
        if (p.containsKey("real_password") && !p.get("password").equals(p.get("real_password"))) {
            return error("两次密码不一致");
        }
        if (findUser(mobile) != null) {
            return error("该手机号已注册");
        }
        Map<String, Object> user = new LinkedHashMap<>(p);
        user.remove("real_password");
        user.remove("sms_mobile_code");
        user.put("user_name", mobile);
        user.put("shop_id", "-1");
        save("user", table("user"), stringMap(user));
        return ok("");
    }

    private Map<String, Object> login(Map<String, String> p) {
        String name = first(p, "username", "mobile");
        Map<String, Object> user = findUser(name);
        boolean byCode = p.containsKey("sms_mobile_code") && !p.containsKey("password");
        if (user == null) {
            return error("账号不存在");
        }
        if (byCode ? !p.get("sms_mobile_code").equals(smsCodes.get(name)) : !String.valueOf(user.get("password")).equals(p.get("password"))) {
            return error(byCode ? "验证码错误" : "账号或密码错误");
        }
        return ok(session(user));
    }

    /** Forgotten password (mobile and SMS code) or a change by the signed-in user (old password). */
    private Map<String, Object> password(Map<String, String> p) {
        Map<String, Object> user = p.containsKey("rd3_key") ? user(p) : findUser(p.get("mobile"));
        if (user == null) {
            return error("账号不存在");
        }
        if (p.containsKey("old_password") && !String.valueOf(user.get("password")).equals(p.get("old_password"))) {
            return error("原密码错误");
        }
        if (p.containsKey("sms_mobile_code") && !p.get("sms_mobile_code").equals(smsCodes.get(p.get("mobile")))) {
            return error("验证码错误");
        }
        String pwd = first(p, "new_password", "password");
        if (isEmpty(pwd) || !pwd.equals(p.get("real_password"))) {
            return error("两次密码不一致");
        }
        user.put("password", pwd);
        return ok(new LinkedHashMap<>());
    }

    /** Opens a session for the user: its token and what LoginBean.DataBean reads. */
    private Map<String, Object> session(Map<String, Object> user) {
        if (user == null) {
            return null;
        }
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, String.valueOf(user.get("id")));
        Map<String, Object> data = new LinkedHashMap<>(user);
        data.remove("password");
        data.put("rd3_key", token);
        data.put("user_id", user.get("id"));
        return data;
    }

    private Map<String, Object> save(String table, List<Map<String, Object>> rows, Map<String, String> p) {
        Map<String, Object> row = find(rows, p.get("id"));
        if (row == null) {
            row = new LinkedHashMap<>();
            row.put("id", String.valueOf(counter(table).incrementAndGet()));
            row.put("add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            rows.add(row);
        }
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (!e.getKey().equals("rd3_key") && !e.getKey().startsWith("__") && !e.getKey().equals("id")) {
                row.put(e.getKey(), parseJson(e.getValue()));
            }
        }
        return row;
    }

    /** A posted value that is a JSON array or object (the app posts goods lists that way) is kept as such. */
    private Object parseJson(String v) {
        if (v != null && (v.startsWith("[") || v.startsWith("{"))) {
            try {
                return gson.fromJson(v, Object.class);
            } catch (RuntimeException e) {
                return v;
            }
        }
        return v;
    }

    /** The row as a read answers it: each "name=field" of the route's 6th column adds a stored field under the
     *  name the app reads (the server's column name), "name=[]" an empty list where nothing is stored. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> named(Map<String, Object> row, String[] fields) {
        Map<String, Object> out = new LinkedHashMap<>(row);
        for (String f : fields) {
            if (f.trim().startsWith("?")) {
                continue; // an item filter (see above)
            }
            String[] nf = f.trim().split("=", 2);
            if (nf.length == 2 && nf[1].startsWith("lines:")) {
                // "name=lines:table:list:field{a=b;...}": the items of table's stored lists whose field names this row's id
                // (a goods' lines in the orders), each over its order's fields and with its own names
                String[] l = nf[1].replaceAll("\\{.*", "").split(":");
                String[] inner = nf[1].contains("{") ? nf[1].substring(nf[1].indexOf('{') + 1, nf[1].length() - 1).split(";") : new String[0];
                List<Object> items = new ArrayList<>();
                for (Map<String, Object> order : table(l[1])) {
                    Object lines = order.get(l[2]);
                    for (Object o : lines instanceof List ? (List<?>) lines : new ArrayList<>()) {
                        if (o instanceof Map && String.valueOf(row.get("id")).equals(String.valueOf(((Map<?, ?>) o).get(l[3])))) {
                            Map<String, Object> item = new LinkedHashMap<>(order);
                            item.putAll((Map<String, Object>) o);
                            items.add(named(item, inner));
                        }
                    }
                }
                put(out, nf[0], items);
            } else if (nf.length == 2 && nf[1].matches("\\w+\\{.*}")) {
                // "name=field{a=b;...}": a stored list field, each of its items answered with its own names (as here)
                Object v = row.get(nf[1].substring(0, nf[1].indexOf('{')));
                String[] inner = nf[1].substring(nf[1].indexOf('{') + 1, nf[1].length() - 1).split(";");
                List<Object> items = new ArrayList<>();
                for (Object o : v instanceof List ? (List<?>) v : new ArrayList<>()) {
                    boolean keep = true;
                    for (String c : inner) {
                        // "?a=b": only the items whose a is b (e.g. the parts of one kind)
                        String[] ab = c.startsWith("?") ? c.substring(1).split("=", 2) : null;
                        keep &= ab == null || (o instanceof Map && ab[1].equals(String.valueOf(((Map<?, ?>) o).get(ab[0]))));
                    }
                    if (keep) {
                        items.add(o instanceof Map ? named((Map<String, Object>) o, inner) : o);
                    }
                }
                put(out, nf[0], items);
            } else if (nf.length == 2 && nf[1].startsWith("sn:")) {
                // "name=sn:PREFIX": a new document number the server gives (PREFIX, the date, a running count)
                put(out, nf[0], nf[1].substring(3) + new SimpleDateFormat("yyyyMMdd").format(new Date())
                        + String.format("%04d", counter("sn:" + nf[1]).incrementAndGet()));
            } else if (nf.length == 2 && nf[1].endsWith("[]") && nf[1].length() > 2) {
                // "name=field[]": a stored comma-separated field as a list
                Object v = row.get(nf[1].substring(0, nf[1].length() - 2));
                out.put(nf[0], v == null || v.toString().isEmpty() ? new ArrayList<>() : java.util.Arrays.asList(v.toString().split(",")));
            } else if (nf.length == 2 && nf[1].startsWith("@")) {
                // "@table:field[:column]": the record of table that this row's field names (the server's join), or its column
                String[] j = nf[1].substring(1).split(":");
                Map<String, Object> rec = find(table(j[0]), String.valueOf(out.get(j[1]))); // out: a field named before chains joins
                Object joined = rec == null ? null : j.length > 2 ? rec.get(j[2]) : new LinkedHashMap<>(rec);
                if (nf[0].equals(j[1])) {
                    out.put(nf[0], joined); // the field that names the record is answered as the record (grade=@rank:grade)
                } else {
                    put(out, nf[0], joined);
                }
            } else if (nf.length == 2 && (nf[1].contains(":") || nf[1].contains("*") || nf[1].equals("{}") || nf[1].startsWith("'"))) {
                // a figure worked out from what is stored (see figure), the rows of a table, an empty object or a text
                put(out, nf[0], nf[1].equals("{}") ? new LinkedHashMap<>() : nf[1].startsWith("'") ? nf[1].replace("'", "")
                        : nf[1].startsWith("rows:") ? rows(nf[1].split(":"), row) : figure(nf[1], row));
            } else if (nf.length == 2 && nf[0].contains(".")) {
                put(out, nf[0], nf[1].equals("[]") ? new ArrayList<>() : row.get(nf[1])); // a dotted name nests
            } else if (nf.length == 2 && !out.containsKey(nf[0])) {
                out.put(nf[0], nf[1].equals("[]") ? new ArrayList<>() : row.get(nf[1]));
            }
        }
        return out;
    }

    /** A figure the server works out from stored rows: terms joined by + and -, each count:table (how many rows),
     *  sum:table:field (their total of field, or of a*b; a list field of this row in place of table: its items) or a field of this row. A last part picks the rows: a&b... of
     *  x<y or x=y (fields or numbers), else a field that names this row's id. */
    private String figure(String expr, Map<String, Object> row) {
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        for (String term : expr.split("(?=[+-])")) {
            String[] t = term.replaceFirst("^[+-]", "").split(":");
            boolean sum = t[0].equals("sum");
            double v = 0;
            if (sum || t[0].equals("count")) {
                String pick = t.length > (sum ? 3 : 2) ? t[t.length - 1] : null;
                // a list field of this row (a document's lines) in place of a table: sum:lines:a*b
                for (Map<String, Object> r : row.get(t[1]) instanceof List ? (List<Map<String, Object>>) row.get(t[1]) : table(t[1])) {
                    boolean in = pick == null || pick.matches(".*[<=].*")
                            || String.valueOf(row.get("id")).equals(String.valueOf(r.get(pick)));
                    for (String c : pick == null || !pick.matches(".*[<=].*") ? new String[0] : pick.split("&")) {
                        String[] xy = c.split("[<=]");
                        Object x = r.containsKey(xy[0]) ? r.get(xy[0]) : xy[0], y = r.containsKey(xy[1]) ? r.get(xy[1]) : xy[1];
                        in &= c.contains("<") ? number(x) < number(y) : String.valueOf(x).equals(String.valueOf(y));
                    }
                    if (in) {
                        String[] ab = sum ? t[2].split("\\*") : new String[0];
                        v += !sum ? 1 : ab.length == 2 ? number(r.get(ab[0])) * number(r.get(ab[1])) : number(r.get(t[2]));
                    }
                }
            } else {
                String[] ab = t[0].split("\\*"); // a field, or a*b: the product of two fields of the row (a line total)
                v = ab.length == 2 ? number(row.get(ab[0])) * number(row.get(ab[1])) : number(row.get(t[0]));
            }
            java.math.BigDecimal d = new java.math.BigDecimal(String.valueOf(v));
            total = term.startsWith("-") ? total.subtract(d) : total.add(d);
        }
        return total.setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** zip:param>name;...: the posted comma lists (wg_ids=1,2 goods_nums=3,4) as one item a position ({goods_id=1, goods_num=3}). */
    private static List<Map<String, String>> zip(String[] pairs, Map<String, String> p) {
        List<Map<String, String>> items = new ArrayList<>();
        for (String pair : pairs) {
            String[] pn = pair.split(">");
            String[] values = isEmpty(p.get(pn[0])) ? new String[0] : p.get(pn[0]).split(",", -1);
            for (int i = 0; i < values.length; i++) {
                if (items.size() <= i) {
                    items.add(new LinkedHashMap<>());
                }
                items.get(i).put(pn.length > 1 ? pn[1] : pn[0], values[i].trim());
            }
        }
        return items;
    }

    /** Just the fields name=field,... of a record, under their names (a save's 7th column). */
    private Map<String, Object> just(Map<String, Object> record, String spec) {
        Map<String, Object> answer = new LinkedHashMap<>(), all = named(record, spec.split(","));
        for (String f : spec.split(",")) {
            answer.put(f.split("=")[0].trim(), all.get(f.split("=")[0].trim()));
        }
        return answer;
    }

    /** rows:table[:name[:field]]: the stored rows of a table (each row's id also under name; is_bind "1" when the
     *  record's comma-separated field holds it). */
    private List<Map<String, Object>> rows(String[] spec, Map<String, Object> record) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<String> bound = java.util.Arrays.asList(String.valueOf(spec.length > 3 ? record.get(spec[3]) : "").split(","));
        for (Map<String, Object> r : table(spec[1])) {
            Map<String, Object> c = new LinkedHashMap<>(r);
            if (spec.length > 2) {
                c.putIfAbsent(spec[2], r.get("id"));
            }
            if (spec.length > 3) {
                c.put("is_bind", bound.contains(String.valueOf(c.get(spec[2]))) ? "1" : "0"); // held in the record's field
            }
            out.add(c);
        }
        return out;
    }

    /** Puts v at a dotted name (a.b nests objects) where nothing is. */
    @SuppressWarnings("unchecked")
    private static void put(Map<String, Object> m, String name, Object v) {
        String[] k = name.split("\\.");
        for (int i = 0; i < k.length - 1; i++) {
            m = (Map<String, Object>) m.computeIfAbsent(k[i], x -> new LinkedHashMap<String, Object>());
        }
        if (m.get(k[k.length - 1]) == null || "".equals(m.get(k[k.length - 1]))) {
            m.put(k[k.length - 1], v); // an empty stored field too: a number column the server answers as 0
        }
    }

    /** Rows whose text holds the posted keyword(s), when one is posted. */
    private List<Map<String, Object>> filter(List<Map<String, Object>> rows, Map<String, String> p) {
        String kw = first(p, "keyword", "keywords");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            if (isEmpty(kw) || String.valueOf(r.values()).contains(kw)) {
                out.add(r);
            }
        }
        return out;
    }

    private Object listShape(String shape, List<Map<String, Object>> rows, Map<String, String> p) {
        int size = parseInt(first(p, "size", "pagesize", "page_size"), rows.size());
        int page = Math.max(1, parseInt(first(p, "page", "curpage", "p"), 1));
        List<Map<String, Object>> pageRows = new ArrayList<>();
        for (int i = (page - 1) * Math.max(size, 1); i < rows.size() && pageRows.size() < Math.max(size, 1); i++) {
            pageRows.add(rows.get(i));
        }
        if (shape.startsWith("page:")) {
            Map<String, Object> data = new LinkedHashMap<>();
            put(data, shape.substring(5), pageRows); // page:a.b - the rows under a nested field
            data.put("page", page);
            data.put("size", size);
            data.put("total", rows.size());
            data.put("count", rows.size());
            if (user(p) != null) {
                // The signed-in user's rights on the listed records (a shop's own account may do all).
                Map<String, Object> auth = new LinkedHashMap<>();
                for (String right : new String[]{"add", "edit", "audit", "return_audit", "del"}) {
                    auth.put(right, 1);
                }
                data.put("auth", auth);
            }
            return data;
        }
        if (shape.startsWith("group:")) {
            // group:<field>:<by> - rows under <field> by the first letter of <by>, as the pickers index them
            String[] g = shape.split(":");
            Map<String, List<Map<String, Object>>> groups = new java.util.TreeMap<>();
            for (Map<String, Object> r : rows) {
                String by = r.get(g[2]) == null ? "" : String.valueOf(r.get(g[2]));
                groups.computeIfAbsent(by.isEmpty() ? "#" : by.substring(0, 1).toUpperCase(), k -> new ArrayList<>()).add(r);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put(g[1], groups);
            data.put("total", rows.size());
            return data;
        }
        return shape.equals("arr") ? pageRows : shape(shape, rows.isEmpty() ? new LinkedHashMap<>() : rows.get(0));
    }

    private Object shape(String shape, Map<String, Object> row) {
        switch (shape) {
            case "arr":
                List<Object> l = new ArrayList<>();
                l.add(row);
                return l;
            case "value":
                return row.containsKey("id") ? row.get("id") : "";
            default:
                // in:<field> - the record under that field (a detail the app reads as data.<field>)
                return shape.startsWith("in:") ? one(shape.substring(3), row) : row;
        }
    }

    /** A printed value: a record as a table of its fields, a list as its items in turn, else its text. */
    private static String html(Object v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof Map) {
            out.append("<table>");
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                out.append("<tr><td>").append(e.getKey()).append("</td><td>").append(html(e.getValue())).append("</td></tr>");
            }
            return out.append("</table>").toString();
        }
        for (Object item : v instanceof List ? (List<?>) v : new ArrayList<>()) {
            out.append(html(item));
        }
        return v instanceof List ? out.toString() : String.valueOf(v);
    }

    // ---- helpers -------------------------------------------------------------------------------------

    private List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private AtomicInteger counter(String name) {
        return counters.computeIfAbsent(name, k -> new AtomicInteger());
    }

    private Map<String, Object> user(Map<String, String> p) {
        String id = tokens.get(p.get("rd3_key"));
        return id == null ? null : find(table("user"), id);
    }

    /** The row of a table that belongs to the user (its user_id): the one posted as yuntong_user_id, else the signed-in one. */
    private Map<String, Object> owned(String table, Map<String, String> p) {
        Map<String, Object> me = p.containsKey("yuntong_user_id") ? find(table("user"), p.get("yuntong_user_id")) : user(p);
        for (Map<String, Object> r : table(table)) {
            if (me != null && String.valueOf(me.get("id")).equals(String.valueOf(r.get("user_id")))) {
                return r;
            }
        }
        return null;
    }

    /** The sub-accounts of a shop's main account. */
    private List<Map<String, Object>> staffOf(Map<String, Object> boss) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : table("user")) {
            if (boss != null && String.valueOf(boss.get("id")).equals(u.get("yuntong_parent_id"))) {
                out.add(u);
            }
        }
        return out;
    }

    private static int seats(Map<String, Object> boss) {
        return boss != null && boss.get("seats") instanceof Integer ? (Integer) boss.get("seats") : 0;
    }

    /** Marks each action (a record with an action_code) of a permission tree as held or not by the codes. */
    @SuppressWarnings("unchecked")
    private static void mark(Object node, List<String> codes) {
        if (node instanceof Map) {
            Map<String, Object> m = (Map<String, Object>) node;
            if (m.containsKey("action_code")) {
                boolean held = codes.contains(String.valueOf(m.get("action_code")));
                m.put("checked", held ? 1 : 0);
                m.put("is_bind", held ? "1" : "0");
            }
            node = new ArrayList<>(m.values());
        }
        if (node instanceof List) {
            for (Object child : (List<Object>) node) {
                mark(child, codes);
            }
        }
    }

    private Map<String, Object> findUser(String name) {
        for (Map<String, Object> u : table("user")) {
            if (name != null && (name.equals(u.get("mobile")) || name.equals(u.get("user_name")))) {
                return u;
            }
        }
        return null;
    }

    private static Map<String, Object> find(List<Map<String, Object>> rows, String id) {
        for (Map<String, Object> r : rows) {
            if (id != null && id.equals(String.valueOf(r.get("id")))) {
                return r;
            }
        }
        return null;
    }

    private static String first(Map<String, String> p, String... keys) {
        for (String k : keys) {
            if (!isEmpty(p.get(k))) {
                return p.get(k);
            }
        }
        return null;
    }

    private static Map<String, String> stringMap(Map<String, Object> m) {
        Map<String, String> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : m.entrySet()) {
            out.put(e.getKey(), String.valueOf(e.getValue()));
        }
        return out;
    }

    private static Map<String, Object> one(String k, Object v) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(k, v);
        return m;
    }

    /** Whether dotted version a is after b (1.10 after 1.9). */
    private static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = (b == null ? "" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = parseInt(i < x.length ? x[i] : "0", 0) - parseInt(i < y.length ? y[i] : "0", 0);
            if (d != 0) {
                return d > 0;
            }
        }
        return false;
    }

    private static double number(Object v) {
        try {
            return Double.parseDouble(String.valueOf(v));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static int parseInt(String s, int dflt) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", OK);
        m.put("msg", "成功");
        m.put("data", data);
        m.put("new_token", "");
        return m;
    }

    private static Map<String, Object> error(String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", ERROR);
        m.put("msg", msg);
        m.put("data", null);
        m.put("new_token", "");
        return m;
    }
}
