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
 * Writes store the posted fields, reads answer what was stored; what a new shop's server holds before the shop
 * enters anything (menus, permissions, plans, regions, types) is seeded from seed.json beside it. Sign-in is plain. The purchase state and
 * payment routes answer unpaid unless a test's own call sets them (setPaid). An unknown route answers an
 * error that names it.
 */
public class ApiStandIn {

    /** The app's success codes (Constants.RESULT_CODE_SUCCESS, DEFAULT_ChatCODE_SUCCESS). */
    static final int OK = 200, CHAT_OK = 100, ERROR = 0;

    private static ApiStandIn running;

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, String[]> routes = new HashMap<>();
    private final List<String[]> moves = new ArrayList<>();
    private final List<String[]> costs = new ArrayList<>();
    private List<Map<String, Object>> stock, costed;
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private final Map<String, AtomicInteger> counters = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    /** What the request being answered posted: its filters pick the rows that figures sum (see scoped). */
    private Map<String, String> posted = new HashMap<>();
    /** What a share (see named) has given out so far in the answer being worked out, by its name. */
    private final Map<String, Double> shared = new HashMap<>();
    private final Random random = new Random();
    private HttpServer server;
    private int port;
    private File seed;

    /** Starts the stand-in once per process on 127.0.0.1:port with the route table at routesFile. */
    public static synchronized ApiStandIn start(int port, String routesFile) throws IOException {
        if (running == null) {
            ApiStandIn api = new ApiStandIn();
            api.load(routesFile);
            api.seed = new File(new File(routesFile).getParentFile(), "seed.json");
            api.reset();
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
        Map<String, String> macros = new LinkedHashMap<>();
        for (String line : Files.readAllLines(new File(routesFile).toPath(), StandardCharsets.UTF_8)) {
            String l = line.contains("#") ? line.substring(0, line.indexOf('#')) : line;
            for (Map.Entry<String, String> m : macros.entrySet()) {
                l = l.replace(m.getKey(), m.getValue());
            }
            String[] c = l.trim().split("\t");
            if (c.length == 2 && c[0].startsWith("$")) {
                macros.put(c[0], c[1]); // $name<TAB>text: later lines' $name stands for the text
            } else if (c[0].equals("stock") || c[0].equals("cost")) {
                (c[0].equals("stock") ? moves : costs).add(c); // a document table that moves stock (see moves) or sets a cost (see costs)
            } else if (c.length >= 4) {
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
        try {
            // The seed's tables (each list of rows); new rows are numbered after the seeded ids.
            Map<String, Object> seeded = gson.fromJson(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8), Map.class);
            for (Map.Entry<String, Object> t : seeded.entrySet()) {
                if (t.getValue() instanceof List) {
                    for (Map<String, Object> row : (List<Map<String, Object>>) t.getValue()) {
                        table(t.getKey()).add(row);
                        counter(t.getKey()).set(Math.max(counter(t.getKey()).get(), parseInt(String.valueOf(row.get("id")), 0)));
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("no seed data at " + seed, e);
        }
    }

    /** Marks the user with this mobile (or user name) as having bought the project, or not: its shop then owns the
     *  seeded project with its first plan for a year (a row of projectnew.my_project under the shop's id). */
    public synchronized void setPaid(String mobile, boolean paid) {
        Map<String, Object> user = findUser(mobile);
        if (user != null) {
            user.put("paid", paid);
            user.put("shop_id", paid ? user.get("id") : "-1");
            List<Map<String, Object>> owned = table("projectnew.my_project");
            owned.remove(find(owned, String.valueOf(user.get("id"))));
            if (paid) {
                Map<String, Object> project = new LinkedHashMap<>(table("projectnew.project").get(0)), plan = table("projectnew.project_combo").get(0);
                project.put("id", user.get("id"));
                project.put("user_id", user.get("id"));
                project.put("meal_name", plan.get("setmeal_name"));
                project.put("meal_price", plan.get("price"));
                project.put("status", "2");
                project.put("yup_end_daynum", plan.get("period"));
                project.put("yup_end_time", new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86400000L * parseInt(String.valueOf(plan.get("period")), 0))));
                owned.add(project);
            }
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
        for (Map.Entry<String, String[]> v : routes.entrySet()) {
            // a variant path?a=1&b=2 answers when the app posts those values
            String[] pv = v.getKey().split("\\?", 2);
            if (pv.length == 2 && pv[0].equals(path.toLowerCase()) && posts(params, pv[1])) {
                route = v.getValue();
            }
        }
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
        posted = p = period(p, fields);
        stock = costed = null; // worked out again from what is stored now
        shared.clear();
        if (shape.contains("?")) {
            // "a?param:b": answered as b when the app posts param (e.g. is_total=1 asks for the totals), else as a
            String[] alt = shape.split("\\?")[1].split(":", 2);
            shape = isEmpty(p.get(alt[0])) || "0".equals(p.get(alt[0])) ? shape.split("\\?")[0] : alt[1];
        }
        List<Map<String, Object>> rows = table(table);
        switch (op) {
            case "list":
                List<Map<String, Object>> found = new ArrayList<>();
                // With a key field, only the rows whose field holds the posted value (e.g. a rule's messages);
                // "param>field": the rows whose field is among the comma-separated values posted in param (chosen ids).
                // "field<field": the rows whose first number is below the second (stock under its warning level).
                // A key param the app does not post at all (a null field) filters nothing: all the shop's rows; nor does
                // an empty value of a "field?" key (an optional filter). Several keys are joined by &.
                // "field=value": the rows whose field is that value. "~field": a menu; a staff member's role picks its entries.
                // "field|v": the posted v means every row (a list's "all" tab). A field the row lacks is compared as answered.
                for (Map<String, Object> r : scoped(lines(table), p)) {
                    Map<String, Object> n = named(r, fields);
                    if (matches(n, p) && kept(key, p, r, n)) {
                        found.add(n);
                    }
                }
                if (key.startsWith("~") && held(p) != null) {
                    Object copy = gson.fromJson(gson.toJson(found), Object.class);
                    found = prune(copy, key.substring(1), held(p)) ? (List<Map<String, Object>>) copy : new ArrayList<>();
                }
                return ok(whole(route, listShape(shape, found, p), p, found));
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
                    if (nf.length == 2 && nf[1].matches("\\w+(\\|\\w+)+")) {
                        nf[1] = java.util.Arrays.stream(nf[1].split("\\|")).filter(posted::containsKey).findFirst().orElse(nf[1]); // the first posted
                    }
                    if (nf.length == 2 && p.containsKey(nf[1])) {
                        w.put(nf[0], p.get(nf[1]));
                    } else if (nf.length == 2 && nf[1].matches("\\w+\\(.*\\)") && p.containsKey(nf[1].split("\\(")[0])) {
                        // name=param(a=b;...): the posted code stored as what the app shows after its call (an undone audit: 0)
                        String param = nf[1].split("\\(")[0], code = p.get(param), to = coded(nf[1].replaceAll(".*\\((.*)\\)", "$1"), code);
                        w.remove(param, code); // the call's code, not a field of the record (a write-off's own type stays)
                        w.put(nf[0], to == null ? code : to);
                    } else if (nf.length == 2 && nf[1].equals("@now")) {
                        w.put(nf[0], new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())); // when it was done (an audit, an edit, a pick)
                    } else if (nf.length == 2 && nf[1].matches("@me(:seats)?") && user(p) != null) {
                        String me = String.valueOf(user(p).get("id")); // the signed-in user that stores it
                        if (nf[1].endsWith(":seats") && find(rows, w.get("id")) == null
                                && rows.stream().filter(r -> me.equals(r.get(nf[0]))).count() >= seats(user(p))) {
                            return error("子账户数量已用完，请购买后再添加"); // @me:seats - no more new rows than its bought seats
                        }
                        w.put(nf[0], me);
                    } else if (nf.length == 2 && nf[1].startsWith("sn:") && find(rows, w.get("id")) == null) {
                        w.put(nf[0], String.valueOf(named(new LinkedHashMap<>(), new String[]{f}).get(nf[0]))); // a new document's number
                    } else if (nf.length == 2 && nf[1].startsWith("zip:") && p.containsKey(nf[1].substring(4).split(">")[0])) {
                        w.put(nf[0], gson.toJson(zip(nf[1].substring(4).split(";"), p))); // comma lists become the lines
                    } else if (nf.length == 2 && nf[1].matches("[+-]\\w+") && p.containsKey(nf[1].substring(1)) && find(rows, w.get("id")) != null) {
                        // name=+param / -param: the posted comma list added to / taken from the record's stored one (a machine's photos)
                        List<String> held = new ArrayList<>(java.util.Arrays.asList(java.util.Objects.toString(find(rows, w.get("id")).get(nf[0]), "").split(",")));
                        List<String> given = java.util.Arrays.asList(p.get(nf[1].substring(1)).split(","));
                        held.removeAll(given);
                        held.addAll(nf[1].startsWith("+") ? given : new ArrayList<>());
                        held.removeIf(String::isEmpty);
                        w.put(nf[0], String.join(",", held));
                    } else if (nf.length == 2 && nf[1].startsWith("'")) {
                        w.put(nf[0], nf[1].replace("'", "")); // a state the save sets (e.g. goods put in the recycle bin)
                    } else if (nf.length == 2 && nf[1].matches("\\w+\\{.*}") && w.containsKey(nf[1].split("\\{")[0])) {
                        // name=field{a=b;...}: a posted list (or one a name before stored), each item with its own names as a read answers them
                        String[] list = nf[1].split("\\{", 2);
                        w.put(nf[0], gson.toJson(named(one("posted", parseJson(w.get(list[0]))), new String[]{"l=posted{" + list[1]}).get("l")));
                    }
                }
                Map<String, Object> saved = null;
                for (Object item : w.containsKey("*") ? (List<?>) gson.fromJson(w.remove("*"), List.class) : java.util.Collections.singletonList(null)) {
                    Map<String, String> one = new LinkedHashMap<>(w); // *=zip:...: one record a position of the posted lists
                    one.putAll(item == null ? new LinkedHashMap<>() : (Map<String, String>) item);
                    saved = save(table, rows, one);
                }
                if (saved == null) {
                    return error("请选择商品");
                }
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
                return before == rows.size() ? error("记录不存在") : ok(shape.equals("arr") ? new ArrayList<>() : "");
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
                for (Map<String, Object> r : scoped(lines(table), p)) {
                    Map<String, Object> n = named(r, fields);
                    if (matches(n, p) && number(n.get(key)) > 0) {
                        ranked.add(n);
                    }
                }
                ranked.sort((a, b) -> Double.compare(number(b.get(key)), number(a.get(key))));
                return ok(whole(route, listShape(shape, ranked, p), p, ranked));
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
                // the seat counts in "map" (the sub-accounts the shop bought: none unless a test sets them).
                Map<String, Object> shopUser = user(p);
                List<Map<String, Object>> yunke = new ArrayList<>();
                for (Map<String, Object> r : rows) {
                    if (shopUser != null && String.valueOf(shopUser.get("id")).equals(String.valueOf(r.get(key)))) {
                        yunke.add(named(r, fields));
                    }
                }
                Map<String, Object> yunkeSeats = new LinkedHashMap<>();
                yunkeSeats.put("yunguanjia_yunke_num", seats(shopUser));
                yunkeSeats.put("chil_yunke_user_num", yunke.size());
                yunkeSeats.put("no_use_num", Math.max(0, seats(shopUser) - yunke.size()));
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
            case "choose":
                // The table's rows become the items of the catalogue table in the 6th column (at any depth) whose field
                // (key "param>field") is among the posted comma list, in its order (e.g. the shop's chosen shortcuts).
                String[] cf = key.split(">");
                List<Map<String, Object>> catalogue = new ArrayList<>();
                collect(table(route[5]), cf[1], catalogue);
                rows.clear();
                for (String v : String.valueOf(p.get(cf[0])).split(",")) {
                    for (Map<String, Object> item : catalogue) {
                        if (v.equals(String.valueOf(item.get(cf[1])))) {
                            rows.add(new LinkedHashMap<>(item));
                        }
                    }
                }
                return ok("");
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
        user.put("last_login_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())); // the staff list's 最近登录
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
            if (user(p) != null) {
                row.put("add_user_id", user(p).get("id")); // the staff member who added it
            }
            rows.add(row);
        }
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (!e.getKey().equals("rd3_key") && !e.getKey().startsWith("__") && !e.getKey().equals("id")) {
                row.put(e.getKey(), parseJson(e.getValue()));
            }
        }
        return row;
    }

    /** What a code stands for in a list "a=b;c=d" (the code a: b), null when the list names it not. */
    private static String coded(String list, String code) {
        for (String c : list.split(";")) {
            if (c.split("=", 2)[0].equals(code)) {
                return c.split("=", 2)[1];
            }
        }
        return null;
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
            if (f.trim().startsWith("?") || f.trim().startsWith("~") || f.trim().matches("\\w+=run:.*")) {
                continue; // an item filter (see above), a period (see period), a running total (see lines:)
            }
            String[] nf = f.trim().split("=", 2);
            if (nf[0].startsWith("!")) {
                nf[0] = nf[0].substring(1); // "!name=...": answered in place of a stored field of that name
                out.remove(nf[0]);
            }
            if (nf.length == 2 && nf[1].contains("|") && !nf[1].contains("{") && !nf[1].matches("(series|each)\\W.*")) {
                // "a|b|...": the one of the row's order_type (see lines), e.g. the amount field of each kind of document
                String[] kinds = nf[1].split("\\|");
                nf[1] = kinds[Math.max(1, Math.min(kinds.length, parseInt(String.valueOf(out.get("order_type")), 1))) - 1];
            }
            if (nf.length == 2 && nf[1].matches("(series|each)\\W.*")) {
                put(out, nf[0], nf[1].startsWith("each:") ? each(nf[1].split(":", 3)) : series(nf[1], out));
            } else if (nf.length == 2 && nf[1].matches("lines(@\\w+)?:.*")) {
                // "name=lines:table:list:field{a=b;...}": the items of table's stored lists whose field names this row's id
                // (a goods' lines in the orders), each over its order's fields and with its own names (?a=b: only those
                // items); a list a;b: the order's comma lists zipped; list empty: the order itself. a/b...:la/lb...:fa/fb...:
                // the items of several tables (each its list and field) in date order, each with order_type its place.
                // lines@param: the posted dates pick the orders, the posted param (n) the n-th table's items listed, a page at a time
                // (lines@page: all their items, a page at a time).
                String[] l = nf[1].replaceAll("\\{.*", "").split(":", -1), tables = l[1].split("/"), lists = l[2].split("/", -1), keys = l[3].split("/");
                String[] inner = nf[1].contains("{") ? nf[1].substring(nf[1].indexOf('{') + 1, nf[1].length() - 1).split(";(?=\\?|!?[\\w.]+=)") : new String[0];
                String param = l[0].contains("@") ? l[0].substring(l[0].indexOf('@') + 1) : null, pick = param == null || param.equals("page") ? null : posted.get(param);
                List<Map<String, Object>> found = new ArrayList<>();
                for (int i = 0; i < tables.length; i++) {
                    for (Map<String, Object> order : param == null ? table(tables[i]) : scoped(table(tables[i]), posted)) {
                        Object lines = lists[i].isEmpty() ? java.util.Collections.singletonList(order)
                                : lists[i].contains(";") ? zip(lists[i].split(";"), stringMap(order)) : order.get(lists[i]);
                        for (Map<String, Object> o : items(lines)) {
                            Map<String, Object> item = new LinkedHashMap<>(order);
                            item.putAll(o);
                            if (tables.length > 1) {
                                item.put("order_type", String.valueOf(i + 1));
                            }
                            // (a zipped item is named by its order's field: a machine's photos)
                            if (String.valueOf(row.get("id")).equals(String.valueOf((lists[i].contains(";") ? item : o).get(keys[i]))) && keptLine(inner, item, row)) {
                                found.add(item);
                            }
                        }
                    }
                }
                if (tables.length > 1) {
                    found.sort(java.util.Comparator.comparing(m -> java.util.Objects.toString(m.get("order_date"), "")));
                }
                List<Object> items = new ArrayList<>();
                Map<String, Double> run = new HashMap<>();
                for (Map<String, Object> item : found) {
                    Map<String, Object> answered = nf[1].contains("=run:") ? named(item, inner) : item;
                    for (String c : inner) {
                        // "a=run:x": the running total of x (an answered field or a*b) over the items so far (a stock balance)
                        String[] rn = c.split("=run:", 2);
                        if (rn.length == 2) {
                            run.merge(rn[0], value(answered, rn[1]), Double::sum);
                            item.put(rn[0], figure(rn[0], one(rn[0], run.get(rn[0]))));
                        }
                    }
                    if (isEmpty(pick) || "0".equals(pick) || pick.equals(item.get("order_type"))) {
                        items.add(named(item, inner));
                    }
                }
                put(out, nf[0], param == null ? items : pageOf(items, posted));
            } else if (nf.length == 2 && nf[1].matches("(\\w+|\\[])\\{.*}")) {
                // "name=field{a=b;...}": a stored list field, each of its items answered with its own names (as here);
                // []{...}: the document's lines, whatever list holds them (see items)
                Object v = nf[1].startsWith("[]") ? docLines(row) : out.get(nf[1].substring(0, nf[1].indexOf('{'))); // as answered so far
                String[] inner = nf[1].substring(nf[1].indexOf('{') + 1, nf[1].length() - 1).split(";");
                List<Object> items = new ArrayList<>();
                for (Object o : v instanceof List ? (List<?>) v : new ArrayList<>()) {
                    if (picked(inner, o, out)) {
                        Map<String, Object> item = o instanceof Map ? new LinkedHashMap<>((Map<String, Object>) o) : null;
                        Object own = item == null ? null : item.putIfAbsent("__row", out.get("id")); // the record's id while answered
                        if (item != null && (item = named(item, inner)) != null && own == null) {
                            item.remove("__row");
                        }
                        items.add(item == null ? o : item);
                    }
                }
                if (out.get(nf[0]) instanceof List && !row.containsKey(nf[0])) {
                    items.addAll(0, (List<?>) out.get(nf[0])); // several name=...{?a=b;...} of one name gather their items
                    out.put(nf[0], items);
                }
                put(out, nf[0], items);
            } else if (nf.length == 2 && nf[1].startsWith("tree:")) {
                // "name=tree:table:field": the rows of table whose field names this row's id, each answered as this row is
                // (so with its own, e.g. a province's cities and their districts)
                String[] t = nf[1].split(":");
                List<Object> children = new ArrayList<>();
                for (Map<String, Object> r : table(t[1])) {
                    if (String.valueOf(row.get("id")).equals(String.valueOf(r.get(t[2])))) {
                        children.add(named(r, fields));
                    }
                }
                put(out, nf[0], children);
            } else if (nf.length == 2 && nf[1].startsWith("sn:")) {
                // "name=sn:PREFIX: a new document number the server gives (PREFIX, the date, a running count)
                put(out, nf[0], nf[1].substring(3) + new SimpleDateFormat("yyyyMMdd").format(new Date())
                        + String.format("%04d", counter("sn:" + nf[1]).incrementAndGet()));
            } else if (nf.length == 2 && nf[1].matches("\\$?\\w+\\(.*\\)")) {
                // "name=field(a=text;b=text)": a code (as answered so far) answered as its text (amount_type 1: 应收);
                // "name=$param(a=field;...)": the posted param's code answers that field (price_rank 2: agent_one_price)
                String code = nf[1].substring(0, nf[1].indexOf('('));
                String to = coded(nf[1].substring(nf[1].indexOf('(') + 1, nf[1].length() - 1),
                        String.valueOf(code.startsWith("$") ? posted.get(code.substring(1)) : out.get(code)));
                if (to != null) {
                    put(out, nf[0], code.startsWith("$") ? out.get(to) : to);
                }
            } else if (nf.length == 2 && nf[1].endsWith("[]") && nf[1].length() > 2) {
                // "name=field[]": a stored comma-separated field as a list
                Object v = row.get(nf[1].substring(0, nf[1].length() - 2));
                out.put(nf[0], v == null || v.toString().isEmpty() ? new ArrayList<>() : java.util.Arrays.asList(v.toString().split(",")));
            } else if (nf.length == 2 && nf[1].startsWith("@") && !nf[1].matches(".*[+-].*")) {
                // "@table:field[:column]": the record of table that this row's field names (the server's join), or its column
                // (the field as answered so far: a join may name what an earlier join answered; ?param: the record the
                // posted param names; of several: a list's list.field or a comma-separated field, their columns joined by ",";
                // @table:field{a=b;...}: the record answered with those names)
                String[] inner = nf[1].contains("{") ? nf[1].substring(nf[1].indexOf('{') + 1, nf[1].length() - 1).split(";") : null;
                // (@table:^field:column: of several, the first one's column: a header's warehouse from its lines)
                String[] j = nf[1].replaceAll("\\{.*", "").substring(1).replace(":^", ":").split(":"), tk = j[0].split("/"), lf = j[1].startsWith("?") ? new String[]{j[1]} : j[1].split("\\.", 2);
                List<String> refs = new ArrayList<>();
                for (Map<String, Object> it : lf.length == 2 ? items(java.util.Collections.singletonList(out), lf[0]) : new ArrayList<Map<String, Object>>()) {
                    refs.add(String.valueOf(it.get(lf[1])));
                }
                if (lf.length < 2) {
                    refs.addAll(java.util.Arrays.asList(String.valueOf(j[1].startsWith("?") ? posted.get(j[1].substring(1)) : out.get(j[1])).split(",")));
                }
                refs = nf[1].contains(":^") && refs.size() > 1 ? refs.subList(0, 1) : refs;
                // "@table/key:field...": the record at any depth of table's lists (.name: of the answered field) whose key
                // holds this row's field (a region of the region tree; a source document's line)
                Map<String, Object> rec = tk.length == 2 ? deep(tk[0].startsWith(".") ? out.get(tk[0].substring(1)) : table(tk[0]), tk[1],
                        String.valueOf(out.get(j[1]))) : find(table(j[0]), refs.isEmpty() ? null : refs.get(0));
                Object joined = rec == null ? null : j.length > 2 ? rec.get(j[2]) : inner != null ? named(rec, inner) : new LinkedHashMap<>(rec);
                if (tk.length < 2 && j.length > 2 && refs.size() != 1) {
                    List<String> names = new ArrayList<>();
                    for (String ref : refs) {
                        names.add(find(table(j[0]), ref) == null ? "" : String.valueOf(find(table(j[0]), ref).get(j[2])));
                    }
                    joined = String.join(",", names);
                }
                if (nf[0].equals(j[1])) {
                    out.put(nf[0], joined); // the field that names the record is answered as the record (grade=@rank:grade)
                } else {
                    put(out, nf[0], joined);
                }
            } else if (nf.length == 2 && nf[1].startsWith("last:")) {
                // "name=last:table:field[:pick]": the latest (largest) field of the table's rows that the pick picks (see
                // figure), e.g. a customer's last order date; none: ''
                String[] t = nf[1].split(":");
                String last = "";
                for (Map<String, Object> r : lines(t[1])) {
                    last = r.get(t[2]) != null && picks(t.length > 3 ? t[3] : null, r, out) && String.valueOf(r.get(t[2])).compareTo(last) > 0
                            ? String.valueOf(r.get(t[2])) : last;
                }
                put(out, nf[0], last);
            } else if (nf.length == 2 && nf[1].startsWith("share:")) {
                // "name=share:field:param": the amount posted in param shared out over the rows in turn, each at most its field
                String[] sh = nf[1].split(":");
                double give = Math.max(0, Math.min(number(out.get(sh[1])), number(posted.get(sh[2])) - shared.getOrDefault(nf[0], 0.0)));
                shared.merge(nf[0], give, Double::sum);
                put(out, nf[0], amount(give));
            } else if (nf.length == 2 && nf[1].startsWith("before:")) {
                // "name=before:E": E over the rows dated before the posted period's start and the undated ones (opening
                // amounts): what the period carries in (none posted: nothing dated)
                Map<String, String> all = posted;
                posted = new LinkedHashMap<>(all);
                posted.put("__before", java.util.Objects.toString(first(all, "start_time", "stime"), ""));
                put(out, nf[0], figure(nf[1].substring(7), out));
                posted = all;
            } else if (nf.length == 2 && (nf[1].matches(".*[:*/+.$-].*") || nf[1].equals("{}") || nf[1].startsWith("'"))) {
                // a figure worked out from what is stored (see figure), the rows of a table, an empty object or a text
                put(out, nf[0], nf[1].equals("{}") ? new LinkedHashMap<>() : nf[1].startsWith("'") ? fill(nf[1].replace("'", ""), out)
                        : nf[1].startsWith("rows:") ? rows(nf[1].split(":"), row) : figure(nf[1], out));
            } else if (nf.length == 2 && nf[0].contains(".")) {
                put(out, nf[0], nf[1].equals("[]") ? new ArrayList<>() : out.get(nf[1])); // a dotted name nests
            } else if (nf.length == 2 && !out.containsKey(nf[0])) {
                out.put(nf[0], nf[1].equals("[]") ? new ArrayList<>() : out.get(nf[1]));
            }
        }
        return out;
    }

    /** A figure the server works out from stored rows: terms joined by + and -, each count:table (how many rows),
     *  sum:table:field (their total of a value, see value; a list field of this row in place of table, or .field: its
     *  items) or a value of this row. A last part picks the rows: a&b... of x<y or x=y (fields or numbers), else a field
     *  that names this row's id. table[]: the lines of table's documents (see lines). The posted filters pick the rows
     *  (see scoped). */
    private String figure(String expr, Map<String, Object> row) {
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        for (String term : expr.split("(?=[+-])")) {
            String[] t = term.replaceFirst("^[+-]", "").split(":");
            boolean sum = t[0].equals("sum");
            double v = 0;
            if (t[0].equals("count") && t[1].startsWith(">")) {
                // count:>path: how many rows the route at path answers (its total), over the posted values
                Map<String, String> asked = posted;
                Object listed = answer(routes.get(t[1].substring(1)), asked).get("data");
                posted = asked;
                v = listed instanceof Map ? number(((Map<?, ?>) listed).get("total")) : 0;
            } else if (sum || t[0].equals("count")) {
                String pick = t.length > (sum ? 3 : 2) ? t[t.length - 1] : null;
                String[] lf = sum && t[2].contains(".") ? t[2].split("\\.", 2) : null; // list.field: the items of a stored list
                boolean all = t[1].endsWith("!"); // table!: all its rows, whatever the posted filters pick (what wrote a document off)
                boolean before = t[1].endsWith("<"); // table<: its rows dated before the posted start (an opening stock)
                t[1] = t[1].replaceFirst("[!<]$", "");
                // .field: the items of this row's own list field (a document's lines); a list field of this row (e.g. the
                // answer's listed rows, see whole) in place of a table
                List<Map<String, Object>> from = t[1].startsWith(".") ? items(row.get(t[1].substring(1))) : row.get(t[1]) instanceof List ? items(row.get(t[1])) : lines(t[1]);
                for (Map<String, Object> r : all ? (lf == null ? from : items(from, lf[0])) : before ? earlier(lf == null ? from : items(from, lf[0]))
                        : scoped(lf == null ? from : items(from, lf[0]), posted)) {
                    if (picks(pick, r, row)) {
                        v += !sum ? 1 : value(r, lf == null ? t[2] : lf[1]);
                    }
                }
            } else if (t[0].startsWith("@")) {
                Map<String, Object> rec = find(table(t[0].substring(1)), String.valueOf(row.get(t[1])));
                v = rec == null ? 0 : number(rec.get(t[2])); // @table:field:column: a column of the record this row names
            } else {
                v = value(row, t[0]); // a field, a*b (a line total) or a/b (e.g. an average cost) of the row, see value
            }
            java.math.BigDecimal d = new java.math.BigDecimal(String.valueOf(Double.isNaN(v) || Double.isInfinite(v) ? 0 : v));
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

    /** rows:table[:name[:field[:column]]]: the stored rows of a table (each row's id also under name; is_bind "1" when
     *  the record's comma-separated field holds it, or the row's column). */
    private List<Object> rows(String[] spec, Map<String, Object> record) {
        List<Object> out = new ArrayList<>();
        List<String> bound = java.util.Arrays.asList(String.valueOf(spec.length > 3 ? record.get(spec[3]) : "").split(","));
        for (Map<String, Object> r : table(spec[1])) {
            Map<String, Object> c = new LinkedHashMap<>(r);
            if (spec.length > 2 && spec[2].startsWith(".")) {
                out.add(r.get(spec[2].substring(1))); // rows:table:.column: just that column (e.g. the unit names)
                continue;
            }
            if (spec.length > 2) {
                c.putIfAbsent(spec[2], r.get("id"));
            }
            if (spec.length > 3) {
                c.put("is_bind", bound.contains(String.valueOf(c.get(spec[spec.length > 4 ? 4 : 2]))) ? "1" : "0"); // held in the record's field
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

    /** Whether a row as read (with its joins) holds the posted keyword(s) and names searched for, when one is posted. */
    private static boolean matches(Map<String, Object> row, Map<String, String> p) {
        boolean in = true;
        for (String k : new String[]{"keyword", "keywords", "customer_name", "offline_name", "offline_supplier_name", "cat_name"}) {
            in &= isEmpty(p.get(k)) || String.valueOf(row.values()).contains(p.get(k));
        }
        return in;
    }

    /** The rows the posted filters pick: a date range (start_time/end_time or stime/etime, each a day or a month; no end:
     *  the start's own) on the rows dated by an order_date, and a posted customer, supplier or warehouse on the rows that
     *  name one (none, or 0: all). */
    private static List<Map<String, Object>> scoped(List<Map<String, Object>> rows, Map<String, String> p) {
        String from = first(p, "start_time", "stime"), to = first(p, "end_time", "etime"), before = p.get("__before");
        boolean dated = from != null && from.matches("\\d{4}-\\d\\d.*");
        to = to == null ? from : to;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            String d = String.valueOf(r.get("order_date"));
            boolean in = before != null ? !d.matches("\\d{4}-\\d\\d.*") || d.compareTo(before) < 0 : !dated || !d.matches("\\d{4}-\\d\\d.*")
                    || (d.compareTo(from) >= 0 && d.substring(0, Math.min(d.length(), to.length())).compareTo(to) <= 0);
            for (String[] f : new String[][]{{"customer_id", "customer_id"}, {"offline_id", "offline_id"},
                    {"offline_supplier_id", "offline_id"}, {"warehouse_id", "warehouse_id"}}) {
                String v = p.get(f[0]);
                in &= isEmpty(v) || "0".equals(v) || !r.containsKey(f[1]) || v.equals(String.valueOf(r.get(f[1])));
            }
            if (in) {
                out.add(r);
            }
        }
        return out;
    }

    /** "~param[=w1|w2|...]" in the 6th column: the posted param is a period (the word itself, or its code n names the
     *  n-th word, see span), posted on as the start_time/end_time it spans. */
    private static Map<String, String> period(Map<String, String> p, String[] fields) {
        for (String f : fields) {
            String[] pw = f.trim().startsWith("~") ? f.trim().substring(1).split("=", 2) : null;
            String word = pw == null ? null : p.get(pw[0]);
            if (word != null && pw.length == 2) {
                String[] words = pw[1].split("\\|", -1);
                int n = parseInt(word, 0);
                word = n >= 1 && n <= words.length ? words[n - 1] : null;
            }
            java.time.LocalDate[] s = span(word);
            if (s != null) {
                p = new LinkedHashMap<>(p);
                p.put("start_time", s[0].toString());
                p.put("end_time", s[1].toString());
            }
        }
        return p;
    }

    /** The first and last day of a period word: today, lastday, week, month, lastmonth, year, lastyear, or Nm (the last N
     *  months up to today; Nm-: before them); null for another word. */
    private static java.time.LocalDate[] span(String word) {
        java.time.LocalDate today = java.time.LocalDate.now(), from, to = today;
        switch (word == null ? "" : word) {
            case "today":
                from = today;
                break;
            case "lastday":
                from = to = today.minusDays(1);
                break;
            case "month":
                from = today.withDayOfMonth(1);
                to = today.withDayOfMonth(today.lengthOfMonth());
                break;
            case "lastmonth":
                to = today.withDayOfMonth(1).minusDays(1);
                from = to.withDayOfMonth(1);
                break;
            case "year":
                from = today.withDayOfYear(1);
                to = today.withMonth(12).withDayOfMonth(31);
                break;
            case "lastyear":
                from = today.minusYears(1).withDayOfYear(1);
                to = from.withMonth(12).withDayOfMonth(31);
                break;
            case "week":
                from = today.with(java.time.DayOfWeek.MONDAY);
                to = from.plusDays(6);
                break;
            default:
                if (word == null || !word.matches("\\d+m-?")) {
                    return null;
                }
                from = today.minusMonths(parseInt(word.replaceAll("\\D", ""), 0));
                if (word.endsWith("-")) { // Nm-: before the last N months
                    to = from.minusDays(1);
                    from = java.time.LocalDate.of(1, 1, 1);
                }
        }
        return new java.time.LocalDate[]{from, to};
    }

    /** The 7th column: figures of the whole answer (e.g. a report's totals), as in the 6th, nested among its own fields
     *  and over the posted values (time=@table:id:time: a column of the record whose id is posted); "listed" is the list
     *  of all the rows answered (every page, after the posted search), so its totals follow a search. */
    @SuppressWarnings("unchecked")
    private Object whole(String[] route, Object answer, Map<String, String> p, List<Map<String, Object>> listed) {
        if (route.length <= 6 || !(answer instanceof Map)) {
            return answer;
        }
        Map<String, Object> over = new LinkedHashMap<>(p);
        over.putAll((Map<String, Object>) answer);
        over.put("listed", listed);
        over.keySet().removeIf(k -> ("," + route[6]).contains("," + k + "="));
        Map<String, Object> figures = named(over, route[6].split(","));
        for (String f : route[6].split(",")) {
            String top = f.split("=")[0].trim().split("\\.")[0];
            ((Map<String, Object>) answer).put(top, figures.get(top));
        }
        return answer;
    }

    /** The rows of a table; table[]: the lines of its documents (each item of their stored lines, over its document's
     *  other fields, so a line has its order's date, customer and id); a/b...: the rows of each, with their place in
     *  order_type (1, 2...), a posted type_id or order_type n (not 0) picking the n-th's. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> lines(String name) {
        List<Map<String, Object>> out = new ArrayList<>();
        String[] union = name.split("/");
        String type = first(posted, "type_id", "order_type");
        for (int i = 0; union.length > 1 && i < union.length; i++) {
            for (Map<String, Object> r : lines(union[i])) {
                Map<String, Object> typed = new LinkedHashMap<>(r);
                typed.put("order_type", String.valueOf(i + 1));
                if (isEmpty(type) || "0".equals(type) || type.equals(typed.get("order_type"))) {
                    out.add(typed);
                }
            }
        }
        if (union.length > 1 || !name.endsWith("[]")) {
            return union.length > 1 ? out : table(name);
        }
        for (Map<String, Object> doc : table(name.substring(0, name.length() - 2))) {
            Map<String, Object> head = new LinkedHashMap<>(doc);
            head.values().removeIf(v -> v instanceof List);
            for (Map<String, Object> item : docLines(doc)) {
                Map<String, Object> line = new LinkedHashMap<>(head);
                line.putAll(item);
                out.add(line);
            }
        }
        return out;
    }

    /** A value of a row: a field, a number, $qty (a line's goods_number, or goods_num of zipped lines), $cost (the goods'
     *  cost at their purchase price as of the line's date, see price: a line's goods times its quantity, a document's over its lines, see items) or
     *  a*b/c... of them. */
    private double value(Map<String, Object> row, String expr) {
        String[] t = expr.split("(?=[*/])");
        double v = 0;
        for (int i = 0; i < t.length; i++) {
            String x = t[i].replaceFirst("^[*/]", "");
            double n = x.equals("$cost") ? cost(row) : x.equals("$qty") ? qty(row) : row.containsKey(x) ? number(row.get(x)) : number(x);
            v = i == 0 ? n : t[i].startsWith("*") ? v * n : n == 0 ? 0 : v / n;
        }
        return v;
    }

    private static double qty(Map<String, Object> line) {
        return number(line.containsKey("goods_number") ? line.get("goods_number") : line.get("goods_num"));
    }

    @SuppressWarnings("unchecked")
    private double cost(Map<String, Object> row) {
        if (row.containsKey("goods_id")) {
            Map<String, Object> goods = find(table("goods.goods"), String.valueOf(row.get("goods_id")));
            return goods == null ? 0 : number(price(goods.get("id"), goods.get("purchase_price"), row.get("order_date"))) * qty(row);
        }
        double c = 0;
        for (Map<String, Object> item : docLines(row)) {
            Map<String, Object> line = new LinkedHashMap<>(item);
            line.putIfAbsent("order_date", row.get("order_date")); // a line is costed as of its document's date
            c += cost(line);
        }
        return c;
    }

    /** A goods' cost on a date (null: the latest): the cost of its latest "stock.costs" line dated then or before, else
     *  its purchase price. */
    private Object price(Object goodsId, Object purchasePrice, Object date) {
        Object price = purchasePrice;
        String at = "";
        for (Map<String, Object> c : table("stock.costs")) {
            String d = String.valueOf(c.get("order_date"));
            if (String.valueOf(goodsId).equals(String.valueOf(c.get("goods_id"))) && d.compareTo(at) >= 0
                    && (date == null || d.compareTo(String.valueOf(date)) <= 0)) {
                price = c.get("cost");
                at = d;
            }
        }
        return price;
    }

    /** A document's lines: the items of its first stored list of records that name goods (else of its first list of
     *  records; a save may keep them under two names, and other lists, e.g. its accounts, before them). */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> docLines(Map<String, Object> doc) {
        List<Map<String, Object>> first = null;
        for (Object v : doc.values()) {
            if (v instanceof List && !((List<?>) v).isEmpty() && ((List<?>) v).get(0) instanceof Map) {
                first = first == null ? (List<Map<String, Object>>) v : first;
                if (((Map<?, ?>) ((List<?>) v).get(0)).keySet().stream().anyMatch(k -> k.equals("goods_id") || k.equals("wg_id"))) {
                    return (List<Map<String, Object>>) v;
                }
            }
        }
        return first == null ? new ArrayList<>() : first;
    }

    /** "series[@param]:E1|E2...": the figure E (the one whose place the posted param gives, else the first) for each day
     *  of the posted date range (each month when it spans more than one; none posted: this month), the posted filters
     *  narrowed to it; series:dates and series:numbers give those days or months, and their numbers (day or month). */
    private List<String> series(String spec, Map<String, Object> row) {
        String[] head = spec.substring(0, spec.indexOf(':')).split("@"), exprs = spec.substring(spec.indexOf(':') + 1).split("\\|");
        String expr = exprs[Math.max(1, Math.min(exprs.length, head.length > 1 ? parseInt(posted.get(head[1]), 1) : 1)) - 1];
        String from = first(posted, "start_time", "stime"), to = first(posted, "end_time", "etime");
        java.time.LocalDate a = from == null || !from.matches("\\d{4}-\\d\\d.*") ? java.time.LocalDate.now().withDayOfMonth(1)
                : java.time.LocalDate.parse(from.length() == 7 ? from + "-01" : from.substring(0, 10));
        to = to == null || !to.matches("\\d{4}-\\d\\d.*") ? a.toString().substring(0, 7) : to;
        java.time.LocalDate b = to.length() == 7 ? java.time.YearMonth.parse(to).atEndOfMonth() : java.time.LocalDate.parse(to.substring(0, 10));
        boolean days = a.withDayOfMonth(1).equals(b.withDayOfMonth(1));
        Map<String, String> all = posted;
        List<String> out = new ArrayList<>();
        for (java.time.LocalDate d = a; !d.isAfter(b); d = days ? d.plusDays(1) : d.plusMonths(1)) {
            String label = days ? d.toString() : d.toString().substring(0, 7);
            posted = new LinkedHashMap<>(all);
            posted.keySet().removeAll(java.util.Arrays.asList("stime", "etime"));
            posted.put("start_time", label);
            posted.put("end_time", label);
            out.add(expr.equals("dates") ? label : expr.equals("numbers") ? String.valueOf(days ? d.getDayOfMonth() : d.getMonthValue())
                    : figure(expr, row));
        }
        posted = all;
        return out;
    }

    /** "each:table:E": E for each row of table, as a list (its field, or a figure that picks by the row). */
    private List<Object> each(String[] spec) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> r : table(spec[1])) {
            out.add(spec[2].matches("\\w+") ? r.get(spec[2]) : figure(spec[2], r));
        }
        return out;
    }

    private Object listShape(String shape, List<Map<String, Object>> rows, Map<String, String> p) {
        int size = parseInt(first(p, "size", "pagesize", "page_size"), rows.size());
        int page = Math.max(1, parseInt(first(p, "page", "curpage", "p"), 1));
        List<Map<String, Object>> pageRows = pageOf(rows, p);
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
            // group:<field>:<by> - a page of rows under <field> by the first letter of <by>, as the pickers index them (group::<by>: the map itself)
            String[] g = shape.split(":");
            Map<String, List<Map<String, Object>>> groups = new java.util.TreeMap<>();
            for (Map<String, Object> r : pageRows) {
                String by = r.get(g[2]) == null ? "" : String.valueOf(r.get(g[2]));
                groups.computeIfAbsent(by.isEmpty() ? "#" : by.substring(0, 1).toUpperCase(), k -> new ArrayList<>()).add(r);
            }
            if (g[1].isEmpty()) {
                return groups;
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
                // in:<field> - the record under that field (a detail the app reads as data.<field>); field[]: its comma list
                return shape.startsWith("in:") ? one(shape.substring(3), row) : shape.endsWith("[]") ? named(row, new String[]{"l=" + shape}).get("l") : row;
        }
    }

    /** Whether a listed row passes the list's key filters (see "list"). */
    private static boolean kept(String key, Map<String, String> p, Map<String, Object> r, Map<String, Object> n) {
        for (String key1 : key.isEmpty() ? new String[0] : key.split("&")) {
            String k = key1.replace("?", "").replaceAll("\\|.*", "");
            String[] pf = k.contains(">") ? k.split(">+") : new String[]{k, k}, lt = k.split("<"), eq = k.split("=");
            String in = k.contains(">>") ? String.valueOf(p.get(pf[0])).replaceAll("_\\d+", "") : String.valueOf(p.get(pf[0])); // >>: goods of g_w
            String[] tw = k.startsWith("~") ? new String[]{k} : k.split("~~?", 2); // field~word, field~~word: see picks
            boolean all = k.startsWith("~") || !p.containsKey(pf[0]) || key1.endsWith("?") && isEmpty(p.get(pf[0]))
                    || key1.contains("|") && key1.replaceAll(".*\\||\\?$", "").equals(p.get(pf[0])); // field|v: v posted, all
            if (tw.length == 2 ? !within(String.valueOf(n.get(tw[0])), tw[1], k.contains("~~"))
                    : eq.length == 2 ? !eq[1].equals(String.valueOf((r.containsKey(eq[0]) ? r : n).get(eq[0])))
                    : lt.length == 2 ? number(n.containsKey(lt[0]) ? n.get(lt[0]) : lt[0]) >= number(n.get(lt[1]))
                    : !all && java.util.Collections.disjoint(java.util.Arrays.asList(in.split(",")), // a field naming several: any
                            java.util.Arrays.asList(String.valueOf((r.containsKey(pf[1]) ? r : n).get(pf[1])).split(",")))) {
                return false;
            }
        }
        return true;
    }

    /** Whether the posted params hold each a=b of a variant's "a=b&c=d" (a=*: any value but none or ''). */
    private static boolean posts(Map<String, String> p, String values) {
        for (String kv : values.split("&")) {
            String[] ab = kv.split("=", 2);
            if ("*".equals(ab.length > 1 ? ab[1] : "") ? isEmpty(p.get(ab[0])) : !String.valueOf(p.get(ab[0])).equalsIgnoreCase(ab.length > 1 ? ab[1] : "")) {
                return false;
            }
        }
        return true;
    }

    /** The stock moves of the stored documents, one a line, from routes.tsv's lines: stock, a document table, its lines (a
     *  stored list field; zip:param>name;... its stored comma lists; - the record itself), the line's goods field, its quantity
     *  field, its warehouse (as a read's name=value: a field or @table:field:column; none there: the goods' first warehouse),
     *  + or -, when it counts (field=v,v|field=v&...: in each &-part the first of its fields that the document holds decides;
     *  - always), the type the logs show and the document's number field. Each move: the goods' fields, goods_id,
     *  warehouse_id, goods_number (signed), number, type (put or out) and the document's use_storage_type, order_sn, time. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> moves() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String[] m : moves) {
            for (Map<String, Object> doc : table(m[1])) {
                Object lines = m[2].equals("-") ? java.util.Collections.singletonList(doc)
                        : m[2].startsWith("zip:") ? zip(m[2].substring(4).split(";"), stringMap(doc)) : doc.get(m[2]);
                for (Map<String, Object> item : items(lines)) {
                    Map<String, Object> line = new LinkedHashMap<>(doc);
                    line.putAll(item);
                    if (!counts(m[7], line)) {
                        continue;
                    }
                    String goodsId = String.valueOf(line.get(m[3]));
                    Map<String, Object> goods = find(table("goods.goods"), goodsId);
                    Object w = named(line, new String[]{"move_warehouse=" + m[5]}).get("move_warehouse");
                    String q = java.util.Arrays.stream(m[4].split("\\|")).filter(line::containsKey).findFirst().orElse(m[4]); // a|b: the first held
                    double n = number(line.get(q)) * (m[6].equals("-") ? -1 : 1);
                    Map<String, Object> move = new LinkedHashMap<>(goods == null ? new LinkedHashMap<>() : goods);
                    move.put("goods_id", goods == null ? goodsId : String.valueOf(goods.get("id"))); // a warehouse goods g_w: goods g in w
                    move.put("warehouse_id", !String.valueOf(w).matches("|null") ? String.valueOf(w) : goodsId.matches("\\d+_\\d+")
                            ? goodsId.split("_")[1] : String.valueOf(goods == null ? "" : goods.get("warehouse_ids")).split(",")[0]);
                    move.put("goods_number", amount(n));
                    move.put("number", amount(Math.abs(n)));
                    move.put("type", n < 0 ? "out" : "put");
                    move.put("use_storage_type", m[8]);
                    move.put("order_id", doc.get("id"));
                    move.put("order_sn", doc.get(m[9]));
                    move.put("add_time", doc.get("add_time"));
                    move.put("order_date", doc.containsKey("order_date") ? doc.get("order_date") : doc.get("add_time")); // the logs' date filter
                    move.put("admin_id", doc.get("add_user_id"));
                    out.add(move);
                }
            }
        }
        return out;
    }

    /** The items of each row's stored list field, each over its row's fields (an order's lines with the order's own)
     *  and with the row's id as __row. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> items(List<Map<String, Object>> rows, String list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            Object v = list.contains(";") ? zip(list.split(";"), stringMap(r)) : r.get(list); // a;b: its comma lists zipped
            for (Object o : v instanceof List ? (List<?>) v : new ArrayList<>()) {
                if (o instanceof Map) {
                    Map<String, Object> item = new LinkedHashMap<>(r);
                    item.putAll((Map<String, Object>) o);
                    item.put("__row", r.get("id"));
                    out.add(item);
                }
            }
        }
        return out;
    }

    /** Stock per goods and warehouse: a row for each goods in each of its warehouses (warehouse_ids) and wherever its
     *  moves took it, with the goods' fields, goods_id, warehouse_id and goods_number (the total of its moves there). Its
     *  id is the warehouse goods' (wg_id): the goods' id in its first warehouse, g_w in another warehouse w. A goods in no
     *  warehouse has one row without a warehouse. */
    private List<Map<String, Object>> stock() {
        Map<String, Map<String, Object>> at = new LinkedHashMap<>();
        List<Map<String, Object>> moved = new ArrayList<>();
        for (Map<String, Object> g : table("goods.goods")) {
            for (String w : String.valueOf(g.get("warehouse_ids")).split(",")) {
                moved.add(one("goods_id", g.get("id")));
                moved.get(moved.size() - 1).put("warehouse_id", w.trim());
            }
        }
        moved.addAll(moves());
        for (Map<String, Object> mv : moved) {
            String g = String.valueOf(mv.get("goods_id")), w = String.valueOf(mv.get("warehouse_id"));
            if (w.isEmpty() || w.equals("null")) {
                continue;
            }
            Map<String, Object> goods = find(table("goods.goods"), g), s = at.computeIfAbsent(g + "@" + w, k -> {
                Map<String, Object> r = new LinkedHashMap<>(goods == null ? new LinkedHashMap<>() : goods);
                r.put("id", w.equals(String.valueOf(r.get("warehouse_ids")).split(",")[0].trim()) ? g : g + "_" + w);
                r.put("goods_id", g);
                r.put("warehouse_id", w);
                r.put("goods_number", "0");
                return r;
            });
            s.put("goods_number", amount(number(s.get("goods_number")) + number(mv.get("goods_number"))));
        }
        for (Map<String, Object> g : table("goods.goods")) {
            if (at.keySet().stream().noneMatch(k -> k.startsWith(g.get("id") + "@"))) {
                Map<String, Object> r = new LinkedHashMap<>(g);
                r.put("goods_id", g.get("id"));
                r.put("goods_number", "0");
                at.put(g.get("id") + "@", r);
            }
        }
        for (Map<String, Object> r : at.values()) {
            r.put("purchase_price", price(r.get("goods_id"), r.get("purchase_price"), null)); // its cost now
        }
        return new ArrayList<>(at.values());
    }

    /** The goods' costs that stored documents set, from routes.tsv's "cost" lines: a document table, its lines (a stored
     *  list field), the line's goods field, the new cost (a figure of the line) and when it counts (as stock's). Each: the
     *  line over its document, with the goods' goods_id, the cost and the document's order_date. */
    private List<Map<String, Object>> costs() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String[] c : costs) {
            for (Map<String, Object> doc : table(c[1])) {
                for (Map<String, Object> item : items(doc.get(c[2]))) {
                    Map<String, Object> line = new LinkedHashMap<>(doc);
                    line.putAll(item);
                    Map<String, Object> goods = find(table("goods.goods"), String.valueOf(line.get(c[3])));
                    if (goods != null && counts(c[5], line)) {
                        line.put("goods_id", goods.get("id"));
                        line.put("cost", figure(c[4], line));
                        line.putIfAbsent("order_date", doc.get("add_time"));
                        out.add(line);
                    }
                }
            }
        }
        return out;
    }

    /** Whether a document's line moves stock (see moves). */
    private static boolean counts(String when, Map<String, Object> line) {
        for (String part : when.equals("-") ? new String[0] : when.split("&")) {
            boolean held = false;
            for (String alt : part.split("\\|")) {
                String[] fv = alt.split("=", 2);
                if (line.containsKey(fv[0])) {
                    held = java.util.Arrays.asList(fv[1].split(",")).contains(String.valueOf(line.get(fv[0])));
                    break;
                }
            }
            if (!held) {
                return false;
            }
        }
        return true;
    }

    /** The map at any depth of these rows and their lists whose key holds the value (a region of the region tree). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> deep(Object node, String key, String value) {
        if (node instanceof Map && ((Map<?, ?>) node).containsKey(key) && value.equals(String.valueOf(((Map<?, ?>) node).get(key)))) {
            return (Map<String, Object>) node;
        }
        for (Object child : node instanceof Map ? ((Map<?, ?>) node).values() : node instanceof List ? (List<?>) node : new ArrayList<>()) {
            Map<String, Object> found = deep(child, key, value);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A text with {name} filled from the fields answered so far (an answered null: nothing). */
    private static String fill(String text, Map<String, Object> answered) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\{(\\w+)}").matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            Object v = answered.get(m.group(1));
            m.appendReplacement(out, java.util.regex.Matcher.quoteReplacement(v == null ? "" : String.valueOf(v)));
        }
        return m.appendTail(out).toString().trim();
    }

    /** The records of a stored list (a document's lines); none when it holds no list. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> items(Object list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : list instanceof List ? (List<?>) list : new ArrayList<>()) {
            if (o instanceof Map) {
                out.add((Map<String, Object>) o);
            }
        }
        return out;
    }

    /** A quantity or amount as the server writes it (2 places at most, no trailing zeros). */
    private static String amount(double v) {
        return new java.math.BigDecimal(String.valueOf(v)).setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** The action codes that a staff member's role (account.offline_role, its offline_role_id) holds; null for a
     *  shop's own account, which may do all. */
    private List<String> held(Map<String, String> p) {
        Map<String, Object> me = user(p);
        String boss = me == null ? null : String.valueOf(me.get("yuntong_parent_id"));
        if (boss == null || boss.equals("null") || boss.isEmpty() || boss.equals("0")) {
            return null;
        }
        Map<String, Object> role = find(table("account.offline_role"), String.valueOf(me.get("offline_role_id")));
        return java.util.Arrays.asList(String.valueOf(role == null ? "" : role.get("action_list")).split(","));
    }

    /** Keeps of a menu the entries (records with field) whose code is held, and the groups that still hold entries;
     *  whether the node itself stays. */
    @SuppressWarnings("unchecked")
    private static boolean prune(Object node, String field, List<String> codes) {
        if (node instanceof Map && ((Map<String, Object>) node).containsKey(field)) {
            return codes.contains(String.valueOf(((Map<String, Object>) node).get(field)));
        }
        boolean kept = true;
        for (Object child : node instanceof Map ? ((Map<String, Object>) node).values() : java.util.Collections.singletonList(node)) {
            if (child instanceof List && !((List<Object>) child).isEmpty()) {
                ((List<Object>) child).removeIf(c -> !prune(c, field, codes));
                kept &= !((List<Object>) child).isEmpty();
            }
        }
        return kept;
    }

    /** The records (at any depth) of a tree of lists and records that have this field. */
    @SuppressWarnings("unchecked")
    private static void collect(Object node, String field, List<Map<String, Object>> out) {
        if (node instanceof Map && ((Map<String, Object>) node).containsKey(field)) {
            out.add((Map<String, Object>) node);
        }
        for (Object child : node instanceof Map ? ((Map<String, Object>) node).values() : node instanceof List ? (List<Object>) node : new ArrayList<>()) {
            collect(child, field, out);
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

    /** Whether a row r passes a pick's &-joined conditions (see figure) for the row being answered: a bare field names
     *  its id (x>table>column: the column of table's record that x names does); x<y or x=y (fields or numbers; $param:
     *  the posted value, none posted: any); x~word: x's date falls within the period word (see span), x~~word: its month
     *  and day do (a birthday). */
    private boolean picks(String pick, Map<String, Object> r, Map<String, Object> row) {
        boolean in = true;
        for (String c : pick == null ? new String[0] : pick.split("&")) {
            String[] xy = c.split("~~?|[<=]", 2);
            if (xy.length == 1) {
                String[] j = c.split(">");
                Map<String, Object> rec = j.length == 3 ? find(table(j[1]), String.valueOf(r.get(j[0]))) : r;
                in &= String.valueOf(row.get("id")).equals(String.valueOf(rec == null ? null : rec.get(j[j.length - 1])));
                continue;
            }
            Object x = r.containsKey(xy[0]) ? r.get(xy[0]) : xy[0], y = xy[1].startsWith("$") ? posted.get(xy[1].substring(1))
                    : xy[1].startsWith(".") ? row.get(xy[1].substring(1)) // .field: this row's field
                    : r.containsKey(xy[1]) ? r.get(xy[1]) : xy[1];
            String sx = String.valueOf(x), sy = String.valueOf(y), time = "\\d{4}-\\d\\d.*"; // x<time: x undated or earlier
            in &= c.contains("~") ? within(sx, xy[1], c.contains("~~")) : xy[1].startsWith("$") && isEmpty((String) y)
                    || (c.contains("<") ? sy.matches(time) ? !sx.matches(time) || sx.compareTo(sy) < 0 : number(x) < number(y) : sx.equals(sy));
        }
        return in;
    }

    /** Whether a date falls within the period word (see span; none: any); yearly: its month and day do (a birthday). */
    private static boolean within(String date, String word, boolean yearly) {
        java.time.LocalDate[] s = span(word);
        if (s == null || !date.matches("\\d{4}-\\d\\d-\\d\\d.*")) {
            return s == null;
        }
        int cut = yearly ? 5 : 0;
        String d = date.substring(cut, 10), a = s[0].toString().substring(cut), b = s[1].toString().substring(cut);
        return a.compareTo(b) <= 0 ? d.compareTo(a) >= 0 && d.compareTo(b) <= 0 : d.compareTo(a) >= 0 || d.compareTo(b) <= 0;
    }

    /** The posted page (page, size) of the rows. */
    private static <T> List<T> pageOf(List<T> rows, Map<String, String> p) {
        int size = Math.max(1, parseInt(first(p, "size", "pagesize", "page_size"), rows.size()));
        int page = Math.max(1, parseInt(first(p, "page", "curpage", "p"), 1));
        return new ArrayList<>(rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size)));
    }

    /** Whether a line passes the {?cond} conditions among these names (see picks; this row: the record listing it). */
    private boolean keptLine(String[] names, Map<String, Object> item, Map<String, Object> row) {
        for (String c : names) {
            if (c.startsWith("?") && !picks(c.substring(1), item, row)) {
                return false;
            }
        }
        return true;
    }

    /** Whether an item passes the ?a=b filters among these names (only the items whose a is b, e.g. the parts of one kind;
     *  ?a=$param: a is among the posted comma list; ?a=.field: a is the record's field, an item without a passing). */
    private boolean picked(String[] names, Object item, Map<String, Object> record) {
        for (String c : names) {
            String[] ab = c.startsWith("?") ? c.substring(1).split("=", 2) : null;
            if (ab != null && ab[1].startsWith(".") && item instanceof Map && !((Map<?, ?>) item).containsKey(ab[0])) {
                continue;
            }
            if (ab != null && !(item instanceof Map && java.util.Arrays.asList((ab[1].startsWith("$") ? String.valueOf(posted.get(ab[1].substring(1)))
                    : ab[1].startsWith(".") ? String.valueOf(record.get(ab[1].substring(1))) : ab[1]).split(",")).contains(String.valueOf(((Map<?, ?>) item).get(ab[0]))))) {
                return false;
            }
        }
        return true;
    }

    /** The rows dated (order_date) before the posted start_time or stime (none posted: none), the posted customer,
     *  supplier or warehouse picking them as scoped does. */
    private List<Map<String, Object>> earlier(List<Map<String, Object>> rows) {
        String from = first(posted, "start_time", "stime");
        Map<String, String> undated = new LinkedHashMap<>(posted);
        undated.keySet().removeAll(java.util.Arrays.asList("start_time", "stime", "end_time", "etime"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : scoped(rows, undated)) {
            String d = String.valueOf(r.get("order_date"));
            if (from != null && d.matches("\\d{4}-\\d\\d.*") && d.compareTo(from) < 0) {
                out.add(r);
            }
        }
        return out;
    }

    // ---- helpers -------------------------------------------------------------------------------------

    /** A stored table; "stock", "stock.moves" and "stock.costs" are worked out from the stored documents (see moves, costs). */
    private List<Map<String, Object>> table(String name) {
        if (name.equals("stock")) {
            return stock == null ? (stock = stock()) : stock;
        }
        if (name.equals("stock.costs")) {
            return costed == null ? (costed = costs()) : costed;
        }
        return name.equals("stock.moves") ? moves() : tables.computeIfAbsent(name, k -> new ArrayList<>());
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
        return id != null && id.matches("\\d+_\\d+") ? find(rows, id.split("_")[0]) : null; // a warehouse goods g_w (see stock): goods g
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
