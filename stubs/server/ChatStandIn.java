// Stand-in for the shop's customer-chat socket.io server (not here): an in-memory relay on loopback; see the class comment.
package server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the shop's customer-service chat server (a socket.io server; the real one is not here).
 * A small relay on loopback built on netty-socketio, port from its argument; the app's chat_socket_url
 * setting points at it. Agents (the app, a shop's customer-service account) and visitors (the shop's
 * customers on the web; here any other socket.io client) connect to it.
 * <ul>
 * <li>from agents: login, isofflined, iskfoffline, msgListCustomer, customerMessage, joinReception,
 * updateAccess, msg_read_states, drop_reception_user, push_switch;</li>
 * <li>from visitors: visitor_login {user_id, visitor_name, visitor_img, ec_shop_id, visitor_real_province,
 * visitor_real_city, source_type}, visitor_message {content, content_type}, msg_read_states;</li>
 * <li>to agents: new_reception, drop_reception, youkemessage, customerMsgOne, offlinecontent, save_msg_states,
 * beingplugged, iskfoffline; to visitors: customerMessage, save_msg_states.</li>
 * </ul>
 * A visitor nobody has received waits for the agents of its shop (new_reception) until one joins it.
 * Conversations and messages are kept in memory; the chat routes of the API stand-in (operation "chat")
 * answer from them, nothing canned.
 */
public class ChatStandIn {

    private static ChatStandIn running;

    private final Map<String, Map<String, Object>> agents = new HashMap<>();
    private final Map<String, Map<String, Object>> visitors = new LinkedHashMap<>();
    private final List<Map<String, Object>> messages = new ArrayList<>();
    private final Map<UUID, String> agentOf = new HashMap<>();
    private final Map<UUID, String> visitorOf = new HashMap<>();
    private SocketIOServer server;

    /** Starts the stand-in once per process on 127.0.0.1:port. */
    public static synchronized ChatStandIn start(int port) {
        if (running == null || running.server == null) {
            Configuration config = new Configuration();
            config.setHostname("127.0.0.1");
            config.setPort(port);
            ChatStandIn chat = running == null ? new ChatStandIn() : running;
            chat.server = new SocketIOServer(config);
            chat.listen();
            chat.server.start();
            running = chat;
        }
        return running;
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 18081);
        System.out.println("chat stand-in on http://127.0.0.1:" + (args.length > 0 ? args[0] : "18081"));
    }

    /** The state the chat routes answer from: the running server's, or an empty one while none runs. */
    private static synchronized ChatStandIn get() {
        if (running == null) {
            running = new ChatStandIn();
        }
        return running;
    }

    // ---- socket events ----------------------------------------------------------------------------

    @SuppressWarnings("rawtypes")
    private void listen() {
        server.addEventListener("login", Map.class, (c, d, ack) -> login(c, d));
        server.addEventListener("isofflined", Object.class, (c, d, ack) -> offline(c));
        server.addEventListener("iskfoffline", Map.class, (c, d, ack) -> isOffline(c, d));
        server.addEventListener("msgListCustomer", Map.class, (c, d, ack) -> { }); // the agent opened a conversation: nothing to answer
        server.addEventListener("customerMessage", Map.class, (c, d, ack) -> agentMessage(c, d));
        server.addEventListener("joinReception", Map.class, (c, d, ack) -> joinBySocket(c, d));
        server.addEventListener("updateAccess", Map.class, (c, d, ack) -> access(d));
        server.addEventListener("msg_read_states", Map.class, (c, d, ack) -> read(c, d));
        server.addEventListener("drop_reception_user", Map.class, (c, d, ack) -> taken(c, d));
        server.addEventListener("push_switch", Map.class, (c, d, ack) -> switched(d));
        server.addEventListener("visitor_login", Map.class, (c, d, ack) -> visitorLogin(c, d));
        server.addEventListener("visitor_message", Map.class, (c, d, ack) -> visitorMessage(c, d));
        server.addDisconnectListener(this::offline);
    }

    private synchronized void login(SocketIOClient c, Map<?, ?> d) {
        String id = s(d.get("customer_id"));
        if (id.isEmpty()) {
            return;
        }
        Map<String, Object> agent = agents.computeIfAbsent(id, k -> new LinkedHashMap<>());
        agent.put("customer_id", id);
        agent.put("customer_name", s(d.get("username")));
        agent.put("store_id", s(d.get("ec_shop_id")));
        agent.put("phone", s(d.get("user_phone")));
        agentOf.put(c.getSessionId(), id);
        c.joinRoom("agent:" + id);
        c.joinRoom("shop:" + agent.get("store_id"));
    }

    private synchronized void offline(SocketIOClient c) {
        agentOf.remove(c.getSessionId());
        Map<String, Object> v = visitors.get(visitorOf.remove(c.getSessionId()));
        if (v != null) {
            v.put("online_status", "0");
        }
        for (String room : new ArrayList<>(c.getAllRooms())) {
            if (!room.isEmpty()) {
                c.leaveRoom(room);
            }
        }
    }

    /** The agent asks whether the server counts it offline; only then it is told so (and logs in again). */
    private synchronized void isOffline(SocketIOClient c, Map<?, ?> d) {
        if (!online(s(d.get("customer_id")))) {
            c.sendEvent("iskfoffline", one("customer_id", s(d.get("customer_id"))));
        }
    }

    /** An agent's message to the visitor it receives: stored, relayed to the visitor, confirmed to the agent. */
    private synchronized void agentMessage(SocketIOClient c, Map<?, ?> d) {
        String agent = agentOf.get(c.getSessionId());
        Map<String, Object> v = visitors.get(s(d.get("user_id")));
        if (agent == null || v == null) {
            return;
        }
        Map<String, Object> m = store(v, agent, 2, s(d.get("content_type")), s(d.get("content")));
        m.put("goods_name", s(d.get("goods_name")));
        m.put("audio_time", d.get("audio_time"));
        server.getRoomOperations("visitor:" + v.get("visitor_user_id")).sendEvent("customerMessage", m);
        server.getRoomOperations("agent:" + agent).sendEvent("customerMsgOne", m);
    }

    private synchronized void joinBySocket(SocketIOClient c, Map<?, ?> d) {
        String agent = s(d.get("customer_id"));
        Map<String, Object> v = visitors.get(s(d.get("visitor_user_id")));
        if (v == null) {
            return;
        }
        if (heldByOther(v, agent)) {
            c.sendEvent("beingplugged", one("user_id", v.get("visitor_user_id")));
            return;
        }
        join(v, agent);
        Map<String, Object> row = conversation(v);
        row.put("jrstate", d.get("jrstate"));
        server.getRoomOperations("agent:" + agent).sendEvent("offlinecontent", row);
        server.getRoomOperations("shop:" + v.get("store_id")).sendEvent("drop_reception", one("user_id", v.get("visitor_user_id")));
    }

    private synchronized void access(Map<?, ?> d) {
        Map<String, Object> v = visitors.get(s(d.get("visitor_user_id")));
        if (v != null) {
            v.put("is_access", 1);
        }
    }

    /**
     * One side read the other's messages: an agent (type "2") reads the visitor's, a visitor (type "1")
     * the agent's. Both sides hear which side's messages are now read.
     */
    private synchronized void read(SocketIOClient c, Map<?, ?> d) {
        String visitor = visitorOf.containsKey(c.getSessionId()) ? visitorOf.get(c.getSessionId()) : s(d.get("user_id"));
        Map<String, Object> v = visitors.get(visitor);
        if (v == null) {
            return;
        }
        int side = visitorOf.containsKey(c.getSessionId()) ? 2 : 1;
        for (Map<String, Object> m : messages) {
            if (visitor.equals(m.get("visitor_user_id")) && m.get("send_type").equals(side)) {
                m.put("read_status", 1);
            }
        }
        Map<String, Object> states = one("user_id", visitor);
        states.put("type", side);
        server.getRoomOperations("visitor:" + visitor).sendEvent("save_msg_states", states);
        if (v.get("customer_id") != null) {
            server.getRoomOperations("agent:" + v.get("customer_id")).sendEvent("save_msg_states", states);
        }
    }

    /** An agent took the visitor: it leaves the other agents' waiting lists. */
    private synchronized void taken(SocketIOClient c, Map<?, ?> d) {
        Map<String, Object> v = visitors.get(s(d.get("user_id")));
        if (v != null) {
            server.getRoomOperations("shop:" + v.get("store_id")).sendEvent("drop_reception", one("user_id", v.get("visitor_user_id")));
        }
    }

    /** After a transfer (route pushcustomer) the receiving agent hears of the conversation it now holds. */
    private synchronized void switched(Map<?, ?> d) {
        Map<String, Object> v = visitors.get(s(d.get("visitor_user_id")));
        if (v != null && v.get("customer_id") != null) {
            server.getRoomOperations("agent:" + v.get("customer_id")).sendEvent("youkemessage", youke(v, last(v)));
        }
    }

    private synchronized void visitorLogin(SocketIOClient c, Map<?, ?> d) {
        String id = s(d.get("user_id"));
        Map<String, Object> v = visitors.computeIfAbsent(id, k -> new LinkedHashMap<>());
        if (v.isEmpty()) {
            v.put("cr_id", String.valueOf(visitors.size()));
            v.put("visitor_user_id", id);
            v.put("is_top", "0");
            v.put("is_switch", "0");
            v.put("add_time", now());
        }
        v.put("visitor_name", s(d.get("visitor_name")));
        v.put("visitor_img", s(d.get("visitor_img")));
        v.put("store_id", s(d.get("ec_shop_id")));
        v.put("visitor_real_province", s(d.get("visitor_real_province")));
        v.put("visitor_real_city", s(d.get("visitor_real_city")));
        v.put("source_type", s(d.get("source_type")));
        v.put("online_status", "1");
        visitorOf.put(c.getSessionId(), id);
        c.joinRoom("visitor:" + id);
    }

    /** A visitor's message goes to the agent receiving it, or, while nobody does, to the shop's agents. */
    private synchronized void visitorMessage(SocketIOClient c, Map<?, ?> d) {
        Map<String, Object> v = visitors.get(visitorOf.get(c.getSessionId()));
        if (v == null) {
            return;
        }
        String type = d.get("content_type") == null ? "1" : s(d.get("content_type"));
        Map<String, Object> m = store(v, (String) v.get("customer_id"), 1, type, s(d.get("content")));
        if (v.get("customer_id") != null) {
            server.getRoomOperations("agent:" + v.get("customer_id")).sendEvent("youkemessage", youke(v, m));
        } else {
            Map<String, Object> r = waiting(v);
            r.put("user_id", v.get("visitor_user_id"));
            server.getRoomOperations("shop:" + v.get("store_id")).sendEvent("new_reception", r);
        }
    }

    // ---- the chat routes of the API (ApiStandIn operation "chat") ---------------------------------

    /**
     * Answers a chat route for the posted user's customer-service account (its customer_id and
     * ec_shop_id; null when the user has none). An IllegalStateException carries a refusal's message.
     */
    public static Object answer(String action, Map<String, String> p, Map<String, Object> account) {
        return get().route(action, p, account == null ? null : s(account.get("customer_id")), account == null ? null : s(account.get("ec_shop_id")));
    }

    private synchronized Object route(String action, Map<String, String> p, String agent, String shop) {
        Map<String, Object> v = visitors.get(first(p.get("visitor_user_id"), p.get("user_id")));
        List<Map<String, Object>> rows = new ArrayList<>();
        switch (action) {
            case "conversations":
                for (Map<String, Object> x : visitors.values()) {
                    if (agent != null && agent.equals(x.get("customer_id"))) {
                        rows.add(conversation(x));
                    }
                }
                rows.sort((a, b) -> ((String) b.get("is_top") + b.get("msg_time")).compareTo((String) a.get("is_top") + a.get("msg_time")));
                return one("rec_list", rows);
            case "access":
                for (Map<String, Object> x : visitors.values()) {
                    if (shop != null && x.get("customer_id") == null && shop.equals(x.get("store_id")) && last(x) != null) {
                        rows.add(waiting(x));
                    }
                }
                return one("access_list", rows);
            case "history":
                return history(v, agent, Integer.parseInt(first(p.get("page"), "1")), Integer.parseInt(first(p.get("limit"), "15")));
            case "join":
                agent = p.get("customer_id");
                if (v == null) {
                    throw new IllegalStateException("该用户不存在");
                }
                if (heldByOther(v, agent)) {
                    throw new IllegalStateException("抱歉,该用户已有客服接入！");
                }
                if (online(agent)) {
                    join(v, agent);
                }
                Map<String, Object> j = one("user_id", v.get("visitor_user_id"));
                j.put("user_online", "1".equals(v.get("online_status")) ? 1 : 0);
                j.put("customer_online", online(agent) ? 1 : 0);
                return j;
            case "agents":
                for (Map<String, Object> a : agents.values()) {
                    if (shop != null && !a.get("customer_id").equals(agent) && shop.equals(a.get("store_id"))) {
                        Map<String, Object> row = new LinkedHashMap<>(a);
                        row.put("online_status", online((String) a.get("customer_id")) ? "1" : "0");
                        rows.add(row);
                    }
                }
                return rows;
            case "transfer":
                String to = p.get("customer_id");
                if (v == null || !online(to)) {
                    throw new IllegalStateException("离线客服不支持转接！");
                }
                join(v, to);
                v.put("is_switch", "1");
                Map<String, Object> t = one("customer_id", to);
                t.put("socket_list", conversation(v));
                return t;
            case "top":
            case "untop":
                for (Map<String, Object> x : visitors.values()) {
                    if (x.get("cr_id").equals(p.get("cr_id"))) {
                        x.put("is_top", action.equals("top") ? "1" : "0");
                    }
                }
                return one("err", 0);
            case "unread":
                int unread = 0;
                for (Map<String, Object> x : visitors.values()) {
                    if (agent != null && agent.equals(x.get("customer_id"))) {
                        unread += unread(x);
                    }
                }
                return String.valueOf(unread);
            default:
                throw new IllegalStateException("chat route " + action + " is not known to the chat stand-in");
        }
    }

    /** A page of the visitor's messages, newest page first, each page in the order sent. */
    private Map<String, Object> history(Map<String, Object> v, String agent, int page, int limit) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> m : messages) {
            if (v != null && v.get("visitor_user_id").equals(m.get("visitor_user_id"))) {
                all.add(m);
            }
        }
        int to = Math.max(0, all.size() - (page - 1) * limit);
        Map<String, Object> userinfo = new LinkedHashMap<>();
        if (v != null) {
            userinfo.put("user_id", v.get("visitor_user_id"));
            userinfo.put("visitor_name", v.get("visitor_name"));
            userinfo.put("online_status", v.get("online_status"));
            userinfo.put("user_rank", "0");
            userinfo.put("is_reception", v.get("customer_id") == null ? 0 : v.get("customer_id").equals(agent) ? 2 : 1);
        }
        Map<String, Object> h = one("list", new ArrayList<>(all.subList(Math.max(0, to - limit), to)));
        h.put("total", String.valueOf(all.size()));
        h.put("limit", String.valueOf(limit));
        h.put("page", String.valueOf(page));
        h.put("totalpage", (all.size() + limit - 1) / limit);
        h.put("customer_online", online(agent) ? 1 : 0);
        h.put("userinfo", userinfo);
        return h;
    }

    // ---- the store -------------------------------------------------------------------------------

    /** Whether the agent (customer_id) is connected and signed in. */
    public synchronized boolean online(String agent) {
        return agent != null && agentOf.containsValue(agent);
    }

    private boolean heldByOther(Map<String, Object> v, String agent) {
        return v.get("customer_id") != null && !v.get("customer_id").equals(agent) && online((String) v.get("customer_id"));
    }

    private void join(Map<String, Object> v, String agent) {
        v.put("customer_id", agent);
        for (Map<String, Object> m : messages) {
            if (v.get("visitor_user_id").equals(m.get("visitor_user_id")) && m.get("customer_id") == null) {
                m.put("customer_id", agent);
            }
        }
    }

    private Map<String, Object> store(Map<String, Object> v, String agent, int sendType, String type, String content) {
        Map<String, Object> m = new LinkedHashMap<>();
        Map<String, Object> a = agent == null ? new HashMap<>() : agents.getOrDefault(agent, new HashMap<>());
        m.put("msg_id", messages.size() + 1);
        m.put("store_id", v.get("store_id"));
        m.put("customer_id", agent);
        m.put("send_type", sendType);
        m.put("msg_type", Integer.parseInt(type));
        m.put("msg_content", content);
        m.put("send_time", now());
        m.put("send_time_format", m.get("send_time"));
        m.put("read_status", 0);
        m.put("visitor_user_id", v.get("visitor_user_id"));
        m.put("visitor_name", v.get("visitor_name"));
        m.put("visitor_img", v.get("visitor_img"));
        m.put("customer_name", a.get("customer_name"));
        messages.add(m);
        v.put("msg_time", String.valueOf(System.currentTimeMillis() / 1000));
        return m;
    }

    private Map<String, Object> last(Map<String, Object> v) {
        Map<String, Object> last = null;
        for (Map<String, Object> m : messages) {
            if (v.get("visitor_user_id").equals(m.get("visitor_user_id"))) {
                last = m;
            }
        }
        return last;
    }

    private int unread(Map<String, Object> v) {
        int n = 0;
        for (Map<String, Object> m : messages) {
            if (v.get("visitor_user_id").equals(m.get("visitor_user_id")) && m.get("send_type").equals(1) && m.get("read_status").equals(0)) {
                n++;
            }
        }
        return n;
    }

    /** A conversation row (LeftRecListBean, PerformTransferItemBean, OfflinecontentBean). */
    private Map<String, Object> conversation(Map<String, Object> v) {
        Map<String, Object> row = new LinkedHashMap<>(v);
        Map<String, Object> m = last(v);
        row.put("content", m == null ? "" : m.get("msg_content"));
        row.put("content_type", m == null ? "1" : String.valueOf(m.get("msg_type")));
        row.put("unread_count", String.valueOf(unread(v)));
        return row;
    }

    /** A waiting visitor (RightRecListBean, NewReceptionBean). */
    private Map<String, Object> waiting(Map<String, Object> v) {
        Map<String, Object> row = conversation(v);
        row.remove("customer_id");
        return row;
    }

    /** A visitor's message as the agent hears it (YoukemessageBean). */
    private static Map<String, Object> youke(Map<String, Object> v, Map<String, Object> m) {
        Map<String, Object> data = new LinkedHashMap<>(m == null ? new HashMap<>() : m);
        data.put("msg_type", String.valueOf(data.get("msg_type")));
        data.put("visitor_city", v.get("visitor_real_city"));
        Map<String, Object> y = one("user_id", v.get("customer_id"));
        y.put("is_docking", 1);
        y.put("msg_data", data);
        return y;
    }

    private static Map<String, Object> one(String k, Object v) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(k, v);
        return m;
    }

    private static String s(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static String first(String a, String b) {
        return a == null || a.isEmpty() ? b : a;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
