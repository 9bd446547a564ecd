/*
 * STAND-IN for the app's backend server, which can't be had: a small working replacement on 127.0.0.1, plain JDK
 * (com.sun.net.httpserver) + Gson, keeping all state in memory (loaded from seed.json next to this file).
 * It speaks the app's envelope: POST bodies {"dataId":..,"jsonData":..}, replies {code,msg,desc,content}, "000" = success,
 * "401" = missing/unknown `token` header where a login is needed. Paths and types: ../shared/notes/jobs.md §2.
 *
 * Test-only parts (used by tests and the start tool, never by the app):
 *  - there is no SMS gateway: the code of each SMS is printed on the console (as it would reach a phone) and the last
 *    code for a phone is exposed by lastSmsCode(phone) and GET /_standin/sms?phone=...;
 *  - one-tap (carrier) login: oneLoginNumber(token, phone) says which number the carrier would confirm for a token;
 *  - PC scan login: newQrLoginKey() / GET /_standin/qr_login/new make the key a PC page would show;
 *  - payments: nothing here ever pays an order. settlePayment(orderCode) is what a payment provider's notice would do;
 *    it has no endpoint, so only test code can call it.
 * Start: see README "Backend stand-in"; in tests AppBackend.start(context).
 */
package com.daldevan.stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class BackendStandIn {
    static final String A = "/api/yms/app";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static BackendStandIn shared;

    /** One stand-in per class loader (the app caches its base URL for the process, so tests share one port). */
    public static synchronized BackendStandIn shared() {
        if (shared == null) shared = new BackendStandIn().start(0);
        return shared;
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("backend.port", "8097"));
        BackendStandIn b = new BackendStandIn().start(port);
        System.out.println("[backend stand-in] listening on " + b.baseUrl()
                + "  (point the app at it: SharedPreferences 'ip' DEFAULT_IP/OSS_IP/H5_IP)");
        Thread.currentThread().join();
    }

    private HttpServer server;
    private final Map<String, Function<Call, Object>> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    // ---- state (all in memory) ----
    JsonObject seed;
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();            // token -> userId
    final Map<String, String[]> smsCodes = new HashMap<>();        // phone -> {code, issued epoch ms}
    final Map<String, String> oneLoginNumbers = new HashMap<>();   // carrier token -> phone
    final Map<String, String[]> qrKeys = new HashMap<>();          // authKey -> {state, userId, redirectUrl}
    final Set<String> likes = new HashSet<>();                     // userId|listType|id
    final Set<String> collects = new HashSet<>();                  // userId|collectType|sourceId
    final Map<String, JsonObject> coupons = new LinkedHashMap<>(); // coupon id -> coupon (owner, status)
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    final Map<String, Integer> copies = new HashMap<>();           // userId|date -> contacts copied that day
    final Map<String, String> ossCredentials = new HashMap<>();    // accessKeyId -> securityToken
    final Map<String, byte[]> files = new HashMap<>();             // stored uploads by path
    final List<JsonObject> behaviours = new ArrayList<>();
    LocalDateTime started;
    int seq;

    // ---- test-side API ----
    public BackendStandIn start(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::exchange);
        routes();
        reset();
        server.start();
        return this;
    }

    public void stop() { server.stop(0); }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    /** Back to the seed: drops users made since, tokens, codes, likes, orders, uploads. */
    public synchronized void reset() {
        users.clear(); tokens.clear(); smsCodes.clear(); oneLoginNumbers.clear(); qrKeys.clear(); likes.clear();
        collects.clear(); coupons.clear(); orders.clear(); copies.clear(); ossCredentials.clear(); files.clear();
        behaviours.clear();
        started = LocalDateTime.now();
        seq = 0;
        try (InputStream in = BackendStandIn.class.getResourceAsStream("seed.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", baseUrl());
            seed = JsonParser.parseString(text).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            users.put(s(u, "userId"), u);
            if (!u.has("parent")) giveNewUserCoupons(u);
        }
    }

    /** The last SMS code sent to a phone (test/start-tool use only: stands for reading the phone's SMS). */
    public synchronized String lastSmsCode(String phone) {
        String[] c = smsCodes.get(phone);
        return c == null ? null : c[0];
    }

    /** The video viewings the app reported, oldest first (test use only). */
    public synchronized List<JsonObject> videoViewings() { return new ArrayList<>(behaviours); }

    /** Which number the carrier would confirm for a one-tap login token (test use only). */
    public synchronized void oneLoginNumber(String carrierToken, String phone) { oneLoginNumbers.put(carrierToken, phone); }

    /** A fresh PC scan-login key, as the PC login page would show it in its QR code. */
    public synchronized String newQrLoginKey() {
        String key = "QR" + Long.toHexString(random.nextLong());
        qrKeys.put(key, new String[]{"waiting", null, null, String.valueOf(System.currentTimeMillis())});
        return key;
    }

    /** userId that confirmed a scan-login key, or null. */
    public synchronized String qrLoginConfirmedBy(String key) {
        String[] k = qrKeys.get(key);
        return k == null ? null : k[1];
    }

    /** Test-only: what the payment provider's "paid" notice does (marks the order paid, delivers the goods). */
    public synchronized void settlePayment(String orderCode) {
        JsonObject o = orders.get(orderCode);
        if (o == null || "PAID".equals(s(o, "status"))) throw new IllegalArgumentException("no unpaid order " + orderCode);
        o.addProperty("status", "PAID");
        o.addProperty("payTime", LocalDateTime.now().format(TIME));
        for (JsonElement c : o.getAsJsonArray("couponIds")) coupons.get(c.getAsString()).addProperty("status", "USED");
        JsonObject u = users.get(s(o, "userId"));
        if ("1".equals(s(o, "orderType"))) {
            arr(u, "signUps").add(s(o, "goodsId"));
            return;
        }
        JsonObject p = find(seed.getAsJsonArray("packagesForSale"), "id", s(o, "goodsId"));
        JsonObject own = find(packages(u), "identity", s(p, "identity"));
        LocalDateTime from = LocalDateTime.now();
        if (own == null) {
            own = new JsonObject();
            own.addProperty("id", "IP" + (++seq) + s(u, "userId"));
            own.addProperty("identity", s(p, "identity"));
            own.addProperty("identityLabel", s(p, "identity"));
            own.addProperty("identityName", s(p, "identityName"));
            packages(u).add(own);
        } else if ("3".equals(s(own, "grade")) && s(own, "expiryTime") != null
                && LocalDateTime.parse(s(own, "expiryTime"), TIME).isAfter(from)) {
            from = LocalDateTime.parse(s(own, "expiryTime"), TIME);
        }
        own.addProperty("equityPackageName", s(p, "name"));
        own.addProperty("grade", s(p, "grade"));
        own.addProperty("expiryTime", from.plusDays(p.get("days").getAsInt()).format(TIME));
        u.addProperty("identity", s(p, "identity"));
    }

    /** The stored state, for tests that need to look at or arrange it (users by id, orders by code...). */
    public JsonObject user(String userId) { return users.get(userId); }
    public String userIdOfToken(String token) { return tokens.get(token); }
    public JsonObject order(String orderCode) { return orders.get(orderCode); }
    public JsonObject seed() { return seed; }
    public byte[] file(String path) { return files.get(path); }

    // ---- HTTP ----
    static final class Fail extends RuntimeException {
        final String code;
        Fail(String code, String msg) { super(msg); this.code = code; }
    }

    final class Call {
        final JsonObject body;
        final JsonElement data;
        final String token;
        final JsonObject user;
        Call(JsonObject body, String token) {
            this.body = body;
            this.data = body.has("jsonData") ? body.get("jsonData") : JsonNull.INSTANCE;
            this.token = token;
            String id = token == null ? null : tokens.get(token);
            this.user = id == null ? null : users.get(id);
        }
        JsonObject need() {
            if (user == null) throw new Fail("401", "登录已失效，请重新登录");
            return user;
        }
        JsonObject obj() { return data.isJsonObject() ? data.getAsJsonObject() : new JsonObject(); }
        String str(String k) { return s(obj(), k); }
        String dataId() { return s(body, "dataId"); }
    }

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod();
        byte[] in = ex.getRequestBody().readAllBytes();
        try {
            if (path.startsWith("/api/") && "POST".equals(method)) {
                Function<Call, Object> h = routes.get(path);
                if (h == null) { send(ex, 404, "text/plain", ("no such path " + path).getBytes(StandardCharsets.UTF_8)); return; }
                JsonObject reply = new JsonObject();
                synchronized (this) {
                    String text = new String(in, StandardCharsets.UTF_8).trim();
                    JsonElement body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
                    Call call = new Call(body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(), ex.getRequestHeaders().getFirst("token"));
                    try {
                        Object content = h.apply(call);
                        reply.addProperty("code", "000");
                        reply.addProperty("msg", "成功");
                        reply.addProperty("desc", "success");
                        reply.add("content", GSON.toJsonTree(content));
                    } catch (Fail f) {
                        reply.addProperty("code", f.code);
                        reply.addProperty("msg", f.getMessage());
                        reply.addProperty("desc", f.getMessage());
                        reply.add("content", JsonNull.INSTANCE);
                    }
                }
                send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/_standin/")) {
                standIn(ex, path);
            } else if ("PUT".equals(method) || "POST".equals(method)) {
                synchronized (this) { files.put(path, in); }
                ex.getResponseHeaders().add("x-oss-request-id", Long.toHexString(random.nextLong()));
                ex.getResponseHeaders().add("ETag", "\"" + hex(md5(in)).toUpperCase() + "\"");
                send(ex, 200, "text/plain", new byte[0]);
            } else {
                byte[] b;
                synchronized (this) { b = files.get(path); }
                if (b == null && path.startsWith("/img/")) b = png(24, 24, (x, y) -> color(path));
                if (b == null && path.startsWith("/download/")) b = apk(path);
                if (b == null) send(ex, 404, "text/plain", new byte[0]);
                else send(ex, 200, path.endsWith(".png") ? "image/png" : "application/octet-stream", b);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void standIn(HttpExchange ex, String path) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String kv : raw.split("&")) {
            String[] p = kv.split("=", 2);
            q.put(p[0], p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
        }
        String text;
        String type = "text/plain;charset=UTF-8";
        switch (path) {
            case "/_standin/sms": text = String.valueOf(lastSmsCode(q.get("phone"))); break;
            case "/_standin/qr_login/new": text = newQrLoginKey(); break;
            case "/_standin/qr_login/state": {
                synchronized (this) {
                    String[] k = qrKeys.get(q.get("authKey"));
                    text = k == null ? "unknown" : k[0];
                }
                break;
            }
            case "/_standin/auth":
                type = "text/html;charset=UTF-8";
                text = "<html><body><h3>" + ("1".equals(q.get("type")) ? "电子签约" : "实名认证")
                        + "</h3><p>第三方认证服务在本机不可用（stand-in）。</p></body></html>";
                break;
            default: send(ex, 404, "text/plain", new byte[0]); return;
        }
        send(ex, 200, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        ex.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) try (OutputStream o = ex.getResponseBody()) { o.write(body); }
        ex.close();
    }

    // ---- endpoints ----
    private void on(String path, Function<Call, Object> h) { routes.put(path, h); }

    private void routes() {
        // login, SMS, account
        on(A + "/sms/v1/send_msg", c -> {
            String phone = c.str("phone");
            if (phone == null || !phone.matches("1\\d{10}")) throw new Fail("1002", "请输入正确的手机号");
            if (Boolean.TRUE.equals(bool(c.obj(), "ticketCheck")) && (empty(c.str("ticket")) || empty(c.str("randstr"))))
                throw new Fail("1003", "图形验证未通过");
            String code = String.format("%06d", random.nextInt(1_000_000));
            smsCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis())});
            System.out.println("[backend stand-in] SMS to " + phone + ": 您的验证码是 " + code + "，5分钟内有效");
            return "发送成功";
        });
        on(A + "/user/v1/login/check_msg", c -> {
            String phone = c.str("phone");
            checkSms(phone, c.str("code"));
            return login(byPhone(phone, true), true);
        });
        on(A + "/user/v1/login/sub/check_password", c -> {
            String pw = c.str("passWord");
            for (JsonObject u : users.values())
                if ("SUB_ACCOUNT".equals(s(u, "accountType")) && c.str("phone") != null && c.str("phone").equals(s(u, "subPhone"))
                        && pw != null && pw.equalsIgnoreCase(s(u, "password"))) return login(u, false);
            throw new Fail("1006", "账号或密码错误");
        });
        on(A + "/user/v1/login/qq", c -> {
            if (empty(c.str("code")) || empty(c.str("openId"))) throw new Fail("1007", "QQ授权失败");
            return login(byOpenId("qqOpenId", c.str("openId")), true);
        });
        on(A + "/user/v1/login/wx", c -> {
            if (empty(c.str("code"))) throw new Fail("1007", "微信授权失败");
            return login(byOpenId("wxOpenId", wxOpenId(c.str("code"))), true);
        });
        on(A + "/user/v1/login/one_login", c -> {
            String phone = c.str("token") == null ? null : oneLoginNumbers.get(c.str("token"));
            if (phone == null) throw new Fail("1008", "本机号码校验失败，请使用验证码登录");
            return login(byPhone(phone, true), true);
        });
        on(A + "/user/v1/login/oauth", c -> seed.getAsJsonObject("oauth").get("1".equals(c.str("isProd")) ? "prod" : "test"));
        on(A + "/user/v1/info/re_bind", c -> {
            JsonObject u = c.need();
            String phone = c.str("phone");
            checkSms(phone, c.str("code"));
            JsonObject other = byPhone(phone, false);
            if (other != null && other != u) throw new Fail("1009", "该手机号已绑定其他账号");
            u.addProperty("phone", phone);
            u.addProperty("realPhone", phone);
            return userInfo(u, c.token, false);
        });
        on(A + "/user/v1/info", c -> userInfo(c.need(), c.token, false));
        on(A + "/user/v1/login_out", c -> { c.need(); tokens.remove(c.token); return null; });
        on(A + "/user/v1/set/bind_wx", c -> bind(c.need(), "wxOpenId", empty(c.str("code")) ? null : wxOpenId(c.str("code"))));
        on(A + "/user/v1/set/bind_qq", c -> bind(c.need(), "qqOpenId", c.str("openId")));
        on(A + "/user/v1/set/cancel_bind", c -> {
            JsonObject u = c.need();
            String field = "qq".equals(str(c.data)) ? "qqOpenId" : "wx".equals(str(c.data)) ? "wxOpenId" : null;
            if (field == null || empty(s(u, field))) throw new Fail("1010", "未绑定该账号");
            u.remove(field);
            return null;
        });
        on(A + "/user/v1/info/choose_identity", c -> {
            JsonObject u = c.need();
            if (find(packages(u), "identity", c.str("identityCode")) == null) throw new Fail("1011", "未拥有该身份");
            u.addProperty("identity", c.str("identityCode"));
            return null;
        });
        on(A + "/qy/v1/get/user/identity/package", c -> packagesOut(c.need()));
        on(A + "/user_member_identity/v1/info/get_max_grade", c -> {
            int max = 1;
            for (JsonElement p : packagesOut(c.need())) max = Math.max(max, Integer.parseInt(s(p.getAsJsonObject(), "grade")));
            return String.valueOf(max);
        });
        on(A + "/user/v1/update/circle/switch", c -> {
            JsonObject u = c.need();
            u.addProperty("circleSwitch", "1".equals(s(u, "circleSwitch")) ? "0" : "1");
            return s(u, "circleSwitch");
        });
        on(A + "/user/v1/qr_code_auth", c -> {
            JsonObject u = c.need();
            String[] k = qrKeys.get(c.str("authKey"));
            if (k == null || !"waiting".equals(k[0]) || System.currentTimeMillis() - Long.parseLong(k[3]) > 300_000)
                throw new Fail("1012", "二维码已失效，请在电脑上刷新后重试");
            k[0] = "confirmed"; k[1] = s(u, "userId"); k[2] = c.str("redirectUrl");
            return null;
        });
        on(A + "/user/center/v1/quick_entry_tips", c -> {
            JsonObject u = c.need();
            int unpaid = 0;
            for (JsonObject o : orders.values()) if (s(u, "userId").equals(s(o, "userId")) && "UNPAID".equals(s(o, "status"))) unpaid++;
            return obj("order", unpaid, "currentIdentity", 0, "contract", 0, "invoice", 0);
        });
        on(A + "/msg/v1/unread_count", c -> c.need().has("unread") ? c.user.get("unread").getAsInt() : 0);
        on(A + "/user/center/v1/statistics", c -> {
            String id = s(c.need(), "userId");
            int liked = 0, collected = 0;
            for (String k : likes) if (k.startsWith(id + "|")) liked++;
            for (String k : collects) if (k.startsWith(id + "|")) collected++;
            return obj("cardBookNum", "0", "cardBookCount", "0", "businessCardNum", "0", "collectNum", String.valueOf(liked + collected),
                    "taskNum", "0", "videoNum", "0", "notReadCollectNum", 0, "notReadBusinessCardNum", 0, "notReadTaskNum", 0,
                    "teamRequestNum", "0", "teamRequestCount", "0");
        });
        on(A + "/im/v1/get_helper_account", c -> {
            JsonArray h = seed.getAsJsonArray("helperAccounts");
            return h.get(Math.floorMod(s(c.need(), "userId").hashCode(), h.size())).getAsString();
        });
        on(A + "/user/v1/auth/settled/pop", c -> {
            JsonObject u = c.need();
            if ("2".equals(c.str("hasPop"))) u.addProperty("settledPopOff", true);
            boolean ask = grade(u) == 2 && "0".equals(s(u, "mainStatus")) && !u.has("settledPopOff");
            return obj("hasPop", ask ? "0" : "1", "identity", s(u, "identity")); // "0": ask (MainActivity shows the guide)
        });
        on(A + "/crm/marketing/v1/retain/capital/query_records_popup", c -> {
            JsonObject u = c.need();
            if (grade(u) != 1 || u.has("newVipShown")) return null;
            u.addProperty("newVipShown", true);
            return popup("newVip");
        });
        on(A + "/crm/marketing/v1/retain/capital/query_member_popup", c -> {
            JsonObject p = current(c.need());
            if (p == null || !"3".equals(s(p, "grade")) || !"2".equals(expiryStatus(p))) return null;
            return popup("vip");
        });
        on(A + "/equity/v1/user/receive", c -> {
            JsonObject u = c.need();
            String id = str(c.data);
            JsonObject rec = find(arr(u, "equityReceiveList"), "sendRecordId", id);
            JsonObject right = id == null ? null : seed.getAsJsonObject("rights").getAsJsonObject(id);
            if (rec == null || right == null) throw new Fail("1013", "权益不存在或已领取");
            arr(u, "equityReceiveList").remove(rec);
            u.addProperty("copyQuota", intOf(u, "copyQuota", 0) + right.get("copyQuota").getAsInt());
            return obj("expiryTime", LocalDateTime.now().plusDays(right.get("days").getAsInt()).format(TIME),
                    "equityPackageName", s(right, "equityPackageName"));
        });

        // membership / equity checks (jobs.md §5): answered from the stored user's current identity package
        on(A + "/user/equity/v1/page/check", c -> {
            String[] d = deny(c.user, c.str("equityCode"), true);
            if (d != null) throw new Fail(d[0], d[1]);
            return null;
        });
        Function<Call, Object> button = c -> {
            if (c.user == null) c.need();
            String[] d = deny(c.user, c.str("equityCode"), false);
            return d == null ? null : obj("code", d[0], "message", d[1], "identity", s(c.user, "identity"), "certificationType", "0");
        };
        on(A + "/user/equity/v1/button/check", button);
        on(A + "/user/equity/v1/button", button);
        on(A + "/equity/v1/query/auth/view", c -> seed.get("equityViews"));

        // dictionaries, ads, categories, areas
        on(A + "/cms/ad/v1/select_by_ads", c -> filter(seed.getAsJsonArray("ads"), a -> s(a, "adsCode").equals(str(c.data))));
        on(A + "/dict/v1/detail", c -> dict(firstString(c.data)));
        on(A + "/dict/v2/detail", c -> {
            JsonObject m = new JsonObject();
            if (c.data.isJsonArray()) for (JsonElement e : c.data.getAsJsonArray()) {
                String code = firstString(e);
                if (code != null) m.add(code, dict(code).get("details"));
            }
            return m;
        });
        on(A + "/sys/category/v1/get_first_category", c -> cut(category(c.str("type")), 1));
        on(A + "/sys/category/v1/get_last_category", c -> category(c.str("type")));
        on("/api/yms/goods/ps_category/v1/select_all_category", c -> cut(category("goods"), intOf(c.obj(), "level", 9)));
        on(A + "/area/v1/query", c -> filter(seed.getAsJsonArray("provinces"),
                p -> (empty(c.str("provinceId")) || c.str("provinceId").equals(s(p, "provinceId")))
                        && (empty(c.str("shortName")) || c.str("shortName").equals(s(p, "shortName")))));

        // find goods: lists, counts, likes
        on(A + "/find_goods/v1/brand/range", c -> seed.get("priceBands"));
        for (String name : new String[]{"brand", "factory", "retailers", "net_red", "service_provider"}) {
            on(A + "/find_goods/v1/" + name, c -> page(goods(name, c), c.obj()));
            on(A + "/find_goods/v1/" + name + "/count", c -> String.valueOf(goods(name, c).size()));
        }
        on(A + "/find_goods/v1/recommended", c -> page(goods("recommended", c), c.obj()));
        on(A + "/find_goods/v1/video/list", c -> {   // PlayerInterface.getVideoList: the feed from autoSort, isLast "1": after it
            List<JsonObject> all = goods("recommended", c);
            int at = intOf(c.obj(), "autoSort", 0), size = intOf(c.obj(), "pageSize", 5);
            List<JsonObject> part = new ArrayList<>();
            boolean after = "1".equals(c.str("isLast"));
            for (JsonObject v : all) if (after ? intOf(v, "autoSort", 0) > at : intOf(v, "autoSort", 0) >= at) part.add(v);
            JsonObject q = obj("pageNum", 1, "pageSize", size);
            JsonObject pg = page(part, q);
            pg.addProperty("totalNum", all.size());
            pg.addProperty("totalPage", (all.size() + size - 1) / size);
            return pg;
        });
        on(A + "/find_goods/v1/like", c -> {
            JsonObject u = c.need();
            String type = c.str("listType"), id = c.str("id");
            JsonObject list = null;
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("lists").entrySet())
                if (s(e.getValue().getAsJsonObject(), "likeType").equals(type)) list = e.getValue().getAsJsonObject();
            if (list == null || find(list.getAsJsonArray("records"), "id", id) == null) throw new Fail("1014", "内容不存在");
            String key = s(u, "userId") + "|" + type + "|" + id;
            if ("1".equals(c.str("action"))) likes.add(key); else likes.remove(key);
            return likes.contains(key) ? "1" : "0";
        });
        on(A + "/user/behavior/v1/video/save", c -> { behaviours.add(c.obj()); return null; });   // PlayerInterface.postUserBehavior
        on(A + "/user/collect/v1/save_or_cancel", c -> {
            JsonObject u = c.need();
            if (!"9".equals(c.str("collectType")) || task(c.str("sourceId")) == null) throw new Fail("1014", "内容不存在");
            String key = s(u, "userId") + "|9|" + c.str("sourceId");
            if (!collects.remove(key)) collects.add(key);
            return collects.contains(key) ? "1" : "0";
        });

        // tasks (money tab)
        on(A + "/em/select_column_config", c -> {
            String tab = c.str("tab");
            JsonArray cols = new JsonArray();
            for (JsonElement e : seed.getAsJsonObject("columns").getAsJsonArray(tab == null ? "0" : tab)) {
                JsonObject col = e.getAsJsonObject().deepCopy();
                int n = 0;
                for (JsonElement t : seed.getAsJsonArray("tasks"))
                    if (s(t.getAsJsonObject(), "type").equals(tab) && s(t.getAsJsonObject(), "demandObject").equals(s(col, "code"))
                            && withinDays(t.getAsJsonObject(), c.str("dateNum"))) n++;
                col.addProperty("number", n);
                cols.add(col);
            }
            return obj("config", "column", "identity", c.user == null ? null : s(c.user, "identity"), "tab", tab, "columnSubConfigVOList", cols);
        });
        on(A + "/em/release/v1/home_num", c -> {
            int day = 0, apply = 0;
            JsonArray all = seed.getAsJsonArray("tasks");
            for (JsonElement t : all) {
                if (intOf(t.getAsJsonObject(), "daysAgo", 0) == 0) day++;
                apply += t.getAsJsonObject().getAsJsonArray("applicants").size();
            }
            return obj("dayNum", String.valueOf(day), "sumNum", String.valueOf(all.size()), "sumApplyNum", String.valueOf(apply));
        });
        on(A + "/em/release/v1/home_recent", c -> {
            List<JsonObject> recent = new ArrayList<>();
            for (JsonElement t : seed.getAsJsonArray("tasks"))
                for (JsonElement a : t.getAsJsonObject().getAsJsonArray("applicants")) {
                    recent.add(obj("nickName", s(a.getAsJsonObject(), "nickName"), "id", s(t.getAsJsonObject(), "id"), "isApply", "1",
                            "applyTime", started.minusMinutes(intOf(a.getAsJsonObject(), "minutesAgo", 0)).format(TIME)));
                }
            recent.sort(Comparator.comparing((JsonObject r) -> s(r, "applyTime")).reversed());
            return recent;
        });
        on(A + "/em/release/v1/index/query_page", c -> {
            JsonObject q = c.obj();
            boolean followed = "1".equals(s(q, "tabState"));
            JsonObject u = followed ? c.need() : c.user;
            List<String> identities = strs(q.get("identity"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("tasks")) {
                JsonObject t = e.getAsJsonObject();
                String type = s(q, "type");
                if (type != null && !type.equals("null") && !type.isEmpty() && !type.equals(s(t, "type"))) continue;
                if (!empty(s(q, "demandObject")) && !s(q, "demandObject").equals(s(t, "demandObject"))) continue;
                if (!identities.isEmpty() && !intersects(identities, strs(t.get("identity")))) continue;
                if (!withinDays(t, s(q, "dateNum"))) continue;
                if (followed && !collects.contains(s(u, "userId") + "|9|" + s(t, "id"))) continue;
                out.add(taskOut(t, u));
            }
            String hot = s(q, "hotSortParam");
            double lat = dbl(q, "latitude"), lng = dbl(q, "longitude");
            if ("0".equals(hot) || "1".equals(hot)) {
                Comparator<JsonObject> byApply = Comparator.comparingInt(t -> intOf(t, "applyCount", 0));
                out.sort("0".equals(hot) ? byApply.reversed() : byApply);
            } else if (lat != 0 || lng != 0) {
                out.sort(Comparator.comparingDouble(t -> Math.hypot(dbl(task(s(t, "id")), "lat") - lat, dbl(task(s(t, "id")), "lng") - lng)));
            }
            return page(out, q);
        });
        on(A + "/em/release/v1/copy_phone", c -> copyContact(c, "contactPhone", "earn:money:release:copy:phone"));
        on(A + "/em/release/v1/copy_wechat", c -> copyContact(c, "wechat", "earn:money:release:copy:wechat"));

        // knowledge, activities
        on(A + "/ks/knowledge/v1/query_page", c -> {
            JsonObject q = c.obj();
            return page(filter(seed.getAsJsonArray("knowledge"), k ->
                    (empty(s(q, "module")) || s(q, "module").equals(s(k, "module")))
                            && (empty(s(q, "category")) || s(q, "category").equals(s(k, "category")))
                            && (intOf(q, "isRecommend", 0) != 1 || intOf(k, "isRecommend", 0) == 1)), q);
        });
        on(A + "/activity/module/v1/list", c -> seed.get("activityModules"));
        on(A + "/activity/v1/select_page", c -> {
            JsonObject q = c.obj();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : filter(seed.getAsJsonArray("activities"), a ->
                    (empty(s(q, "moduleOne")) || s(q, "moduleOne").equals(s(a, "moduleOne")))
                            && (empty(s(q, "moduleTwo")) || s(q, "moduleTwo").equals(s(a, "moduleTwo"))))) {
                JsonObject o = a.deepCopy();
                LocalDate today = started.toLocalDate();
                o.addProperty("startTime", today.plusDays(intOf(a, "startDays", 0)).atTime(9, 0).format(TIME));
                o.addProperty("endTime", today.plusDays(intOf(a, "endDays", 0)).atTime(18, 0).format(TIME));
                o.addProperty("status", intOf(a, "endDays", 0) >= 0 ? 1 : 5);
                boolean signed = c.user != null && arr(c.user, "signUps").contains(new JsonPrimitive(s(a, "id")));
                o.addProperty("signUpFlag", signed ? "1" : "0");
                o.addProperty("memberSignUpFlag", c.user != null && grade(c.user) == 3 ? "1" : "2");
                o.addProperty("reviewFlag", signed ? "1" : "3");
                o.addProperty("investmentSignUpFlag", "0");
                out.add(o);
            }
            out.sort(Comparator.comparing((JsonObject o) -> s(o, "startTime")).reversed());
            return page(out, q);
        });
        on(A + "/activity/yms/v1/get", c -> seed.get("ymsActivity"));
        on(A + "/activity/v1/qrcode_group_list", c -> arr(c.need(), "qrGroups"));

        // update
        on(A + "/download/package/get", c -> {
            JsonObject rel = null;
            for (JsonElement e : seed.getAsJsonArray("releases"))
                if (s(e.getAsJsonObject(), "channel").equals(c.str("channel")) && !"2".equals(c.str("type"))) rel = e.getAsJsonObject();
            if (rel == null) return null;
            JsonObject out = rel.deepCopy();
            out.addProperty("link", baseUrl() + "/download/yms-" + s(rel, "version") + ".apk");
            out.addProperty("sign", hex(md5(apk("/download/yms-" + s(rel, "version") + ".apk"))));   // MD5 of the file, as FileUtil checks it
            if (compareVersions(s(rel, "version"), c.str("version")) <= 0) {  // nothing newer: id "" as the model says
                out.addProperty("id", "");
                out.addProperty("isUpdate", 0);
            }
            return out;
        });

        // basics: QR code image, auth URL, orders, coupons
        on(A + "/wx_auth/v1/info/create_qr_code", c -> {
            c.need();
            int w = Math.max(21, Math.min(intOf(c.obj(), "width", 280), 600));
            byte[] bits = sha256((c.str("scene") + "|" + c.str("page")).getBytes(StandardCharsets.UTF_8));
            int cell = w / 21;
            return java.util.Base64.getEncoder().encodeToString(png(cell * 21, cell * 21, (x, y) -> {
                int i = (y / cell) * 21 + (x / cell);
                return ((bits[(i / 8) % 32] >> (i % 8)) & 1) == 1 ? 0x000000 : 0xFFFFFF;
            }));
        });
        on(A + "/auth/v1/url", c -> { c.need(); return baseUrl() + "/_standin/auth?type=" + c.str("type"); });
        on(A + "/oc/v1/order/lead/desc", c -> {
            JsonObject u = c.need();
            if (!empty(c.str("orderCode"))) {
                JsonObject o = ownOrder(u, c.str("orderCode"));
                JsonArray cl = new JsonArray();
                for (JsonElement id : o.getAsJsonArray("couponIds")) cl.add(couponOut(coupons.get(id.getAsString()), null, true));
                return obj("rsId", s(o, "goodsId"), "desc", s(o, "goodsName"), "totalAmount", money(dbl(o, "price")), "couponList", cl);
            }
            JsonObject g = goodsFor(c.str("id"), c.str("type"));
            JsonArray cl = new JsonArray();
            JsonObject best = null;
            for (JsonObject cp : userCoupons(u)) if (usable(cp, s(g, "id")) == null && (best == null || dbl(cp, "deductAmount") > dbl(best, "deductAmount"))) best = cp;
            if (best != null) cl.add(couponOut(best, s(g, "id"), false));
            return obj("rsId", s(g, "id"), "desc", s(g, "name"), "totalAmount", money(dbl(g, "price")), "couponList", cl);
        });
        on(A + "/coupon/manager/v1/usage/list_by_user", c -> {
            JsonArray en = new JsonArray(), dis = new JsonArray();
            String goods = c.str("equityPackageId");
            for (JsonObject cp : userCoupons(c.need())) {
                JsonObject o = couponOut(cp, goods, false);
                (o.get("enabled").getAsBoolean() ? en : dis).add(o);
            }
            return obj("enabledList", en, "disableList", dis);
        });
        on(A + "/coupon/manager/v1/check", c -> {
            String goods = empty(c.str("equityPackageId")) ? c.str("skuId") : c.str("equityPackageId");
            checkCoupons(c.need(), goods, strs(c.obj().get("couponIds")));
            return null;
        });
        on(A + "/oc/v1/order/create", c -> {
            JsonObject u = c.need();
            JsonObject g = goodsFor(c.str("id"), c.str("orderType"));
            List<String> ids = strs(c.obj().get("couponIds"));
            double off = checkCoupons(u, s(g, "id"), ids);
            String code = "YMS" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", ++seq);
            JsonObject o = obj("orderCode", code, "userId", s(u, "userId"), "goodsId", s(g, "id"), "goodsName", s(g, "name"),
                    "orderType", c.str("orderType"), "price", dbl(g, "price"), "amount", Math.max(dbl(g, "price") - off, 0.01),
                    "payType", intOf(c.obj(), "payType", -1), "status", "UNPAID", "createTime", LocalDateTime.now().format(TIME));
            JsonArray ca = new JsonArray();
            for (String id : ids) { ca.add(id); coupons.get(id).addProperty("status", "LOCKED"); }
            o.add("couponIds", ca);
            orders.put(code, o);
            return code;
        });
        on(A + "/oc/v1/select/pay/type", c -> {
            JsonObject o = ownOrder(c.need(), c.str("orderCode"));
            if (!"UNPAID".equals(s(o, "status"))) throw new Fail("1203", "订单已支付");
            String pt = String.valueOf(intOf(c.obj(), "payType", -1));
            o.addProperty("payType", pt);
            String amount = money(dbl(o, "amount")), ts = String.valueOf(System.currentTimeMillis() / 1000);
            if ("0".equals(pt)) {   // Alipay order string for the (stand-in) Alipay SDK
                String info = "app_id=standin&method=alipay.trade.app.pay&charset=utf-8&timestamp=" + ts
                        + "&biz_content={\"out_trade_no\":\"" + s(o, "orderCode") + "\",\"total_amount\":\"" + amount
                        + "\",\"subject\":\"" + s(o, "goodsName") + "\"}";
                // The sign here is the hex SHA-256 of the order string. This is unlike Alipay,
                // where sign_type RSA2 names a Base64 RSA signature made with the merchant's
                // private key.
                return info + "&sign_type=RSA2&sign=" + hex(sha256(info.getBytes(StandardCharsets.UTF_8)));
            }
            if ("1".equals(pt)) {   // WeChat Pay request for the (stand-in) WeChat SDK
                JsonObject w = obj("appid", "standin-wx-test", "partnerid", "standin", "prepayid", "wx" + s(o, "orderCode"),
                        "package", "Sign=WXPay", "noncestr", Long.toHexString(random.nextLong()), "timestamp", ts);
                // The sign is the first 32 hex digits of SHA-256 over this JSON, in upper case.
                // This is unlike WeChat Pay, where it is the upper-case MD5 or HMAC-SHA256 of the
                // sorted key=value pairs joined with the merchant key.
                w.addProperty("sign", hex(sha256(GSON.toJson(w).getBytes(StandardCharsets.UTF_8))).substring(0, 32).toUpperCase());
                return GSON.toJson(w);
            }
            if ("3".equals(pt)) return s(o, "orderCode");   // offline transfer: paid outside the app
            throw new Fail("1204", "不支持的支付方式");
        });
        on(A + "/oc/v1/select/pay/query", c -> {   // counts the order's queries (payQueries) for tests
            JsonObject o = ownOrder(c.need(), c.str("orderCode"));
            o.addProperty("payQueries", o.has("payQueries") ? o.get("payQueries").getAsInt() + 1 : 1);
            return "PAID".equals(s(o, "status"));
        });

        // OSS: STS policy for the upload client, bucket name
        on("/api/yms/oss/file/get/app/policy", c -> {
            String id = "STS." + Long.toHexString(random.nextLong()), token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
            ossCredentials.put(id, token);
            return obj("AccessKeyId", id, "AccessKeySecret", Long.toHexString(random.nextLong()), "SecurityToken", token,
                    "Expiration", java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).plusHours(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")),
                    "StatusCode", "200", "accessid", id, "bucketName", s(seed.getAsJsonObject("oss"), "bucketName"));
        });
        on("/api/yms/oss/file/get/wap/policy", c -> {
            String id = "LTAI." + Long.toHexString(random.nextLong());
            return obj("accessid", id, "bucketName", s(seed.getAsJsonObject("oss"), "bucketName"));
        });
    }

    // ---- users ----
    private JsonObject login(JsonObject u, boolean mayBeNew) {
        boolean fresh = mayBeNew && u.remove("fresh") != null;
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, s(u, "userId"));
        return userInfo(u, token, fresh);
    }

    private JsonObject byPhone(String phone, boolean create) {
        for (JsonObject u : users.values()) if (phone != null && phone.equals(s(u, "phone")) && !u.has("parent")) return u;
        if (!create) return null;
        JsonObject u = newUser();
        u.addProperty("phone", phone);
        u.addProperty("realPhone", phone);
        u.addProperty("nickName", "用户" + phone.substring(7));
        return u;
    }

    private JsonObject byOpenId(String field, String openId) {
        for (JsonObject u : users.values()) if (openId.equals(s(u, field))) return u;
        JsonObject u = newUser();
        u.addProperty(field, openId);
        u.addProperty("nickName", "新用户" + s(u, "memberCode").substring(2));
        return u;
    }

    /** A new user is a normal (free) user: one grade-1 package, nothing paid or certified. */
    private JsonObject newUser() {
        String id = "U" + (5000 + users.size() + (++seq));
        JsonObject u = obj("userId", id, "memberCode", "YM" + id.substring(1), "identity", "USER_LABEL_IDENT_NULL",
                "isAuth", "0", "mainStatus", "0", "subaccountMaximum", 0, "unread", 1, "fresh", true);
        JsonArray p = new JsonArray();
        p.add(obj("id", "IP" + id, "equityPackageName", "普通会员", "identity", "USER_LABEL_IDENT_NULL",
                "identityLabel", "USER_LABEL_IDENT_NULL", "identityName", "普通用户", "grade", "1"));
        u.add("identityPackage", p);
        u.add("materialAuthVO", new JsonArray());
        u.add("equityReceiveList", new JsonArray());
        u.add("qrGroups", new JsonArray());
        users.put(id, u);
        giveNewUserCoupons(u);
        return u;
    }

    private void giveNewUserCoupons(JsonObject u) {
        for (JsonElement t : seed.getAsJsonArray("newUserCoupons")) {
            JsonObject cp = seed.getAsJsonObject("coupons").getAsJsonObject(t.getAsString()).deepCopy();
            String id = t.getAsString() + "-" + s(u, "userId");
            cp.addProperty("id", id);
            cp.addProperty("owner", s(u, "userId"));
            cp.addProperty("status", "UNUSED");
            cp.addProperty("useStartTime", started.format(TIME));
            cp.addProperty("useEndTime", started.plusDays(cp.get("days").getAsInt()).format(TIME));
            coupons.put(id, cp);
        }
    }

    private JsonObject userInfo(JsonObject u, String token, boolean isNew) {
        JsonObject o = u.deepCopy();
        for (String k : new String[]{"password", "parent", "qrGroups", "fresh", "unread", "copyQuota", "signUps", "settledPopOff", "newVipShown"}) o.remove(k);
        JsonObject parent = u.has("parent") ? users.get(s(u, "parent")) : null;
        if (parent != null) for (String k : new String[]{"phone", "companyName", "identity", "identityPackage", "materialAuthVO", "mainStatus", "isAuth", "memberCode", "nickName"})
            if (parent.has(k)) o.add(k, parent.get(k).deepCopy());
        o.add("identityPackage", packagesOut(u));
        o.addProperty("token", token);
        o.addProperty("isNewUser", isNew);
        if (!o.has("subaccountMaximum")) o.addProperty("subaccountMaximum", 0);
        JsonObject cur = current(u);
        o.addProperty("expiryTime", cur == null ? null : s(cur, "expiryTime"));
        o.addProperty("expiryStatus", cur == null ? "1" : expiryStatus(cur));
        boolean anyPaid = false, allExpired = true;
        for (JsonElement p : packages(u)) if (s(p.getAsJsonObject(), "expiryTime") != null) {
            anyPaid = true;
            allExpired &= "3".equals(expiryStatus(p.getAsJsonObject()));
        }
        o.addProperty("isAllExpire", anyPaid && allExpired ? 1 : 0);
        return o;
    }

    private JsonObject bind(JsonObject u, String field, String openId) {
        if (empty(openId)) throw new Fail("1007", "授权失败");
        for (JsonObject other : users.values())
            if (other != u && openId.equals(s(other, field))) throw new Fail("1009", "该账号已绑定其他用户");
        u.addProperty(field, openId);
        return null;
    }

    private JsonArray packages(JsonObject u) {
        JsonObject owner = u.has("parent") ? users.get(s(u, "parent")) : u;
        return arr(owner, "identityPackage");
    }

    private JsonArray packagesOut(JsonObject u) {
        JsonArray out = new JsonArray();
        for (JsonElement e : packages(u)) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            if (s(p, "expiryTime") != null) p.addProperty("isExpiry", "3".equals(expiryStatus(p)) ? "1" : "0");
            out.add(p);
        }
        return out;
    }

    private JsonObject current(JsonObject u) {
        JsonObject owner = u.has("parent") ? users.get(s(u, "parent")) : u;
        return find(packages(u), "identity", s(owner, "identity"));
    }

    /** Grade of the user's current identity package; an expired package counts as a normal (1) one. */
    int grade(JsonObject u) {
        JsonObject p = current(u);
        if (p == null || "3".equals(expiryStatus(p))) return 1;
        return Integer.parseInt(s(p, "grade"));
    }

    private static String expiryStatus(JsonObject p) {
        String t = s(p, "expiryTime");
        if (t == null) return "1";
        LocalDateTime end = LocalDateTime.parse(t, TIME), now = LocalDateTime.now();
        return end.isBefore(now) ? "3" : end.isBefore(now.plusDays(30)) ? "2" : "1";
    }

    private void checkSms(String phone, String code) {
        String[] c = phone == null ? null : smsCodes.get(phone);
        if (c == null || code == null || !c[0].equals(code) || System.currentTimeMillis() - Long.parseLong(c[1]) > 300_000)
            throw new Fail("1005", "验证码错误或已过期");
        smsCodes.remove(phone);
    }

    private static String wxOpenId(String code) {
        return "o" + hex(sha256(("wx|" + code).getBytes(StandardCharsets.UTF_8))).substring(0, 27);
    }

    private JsonObject popup(String name) {
        JsonObject p = seed.getAsJsonObject("popups").getAsJsonObject(name).deepCopy();
        p.addProperty("activityStartTime", started.toLocalDate().atStartOfDay().format(TIME));
        p.addProperty("activityEndTime", started.toLocalDate().plusDays(p.remove("days").getAsInt()).atStartOfDay().format(TIME));
        return p;
    }

    // ---- equity ----
    /** null = allowed, else {code, message}. Codes as PowerPopFragment reads them (jobs.md §5). */
    private String[] deny(JsonObject u, String code, boolean page) {
        JsonObject rule = code == null ? null : seed.getAsJsonObject("equityRules").getAsJsonObject(code);
        boolean login = rule == null || !rule.has("login") || rule.get("login").getAsBoolean();
        if (!login) return null;
        if (u == null) return new String[]{"1001", "请先登录"};
        if (page && empty(s(u, "phone")) && empty(s(u, "subPhone"))) return new String[]{"1008", "请先绑定手机号"};
        int need = rule == null ? 0 : intOf(rule, "grade", 0), g = grade(u);
        if (g >= need) return null;
        int free = intOf(rule, "freePerDay", 0);
        if (free > 0) {
            if (copies.getOrDefault(s(u, "userId") + "|" + LocalDate.now(), 0) < free || intOf(u, "copyQuota", 0) > 0) return null;
            return new String[]{"1010", "今日免费查看次数已用完，认证后不限次数"};
        }
        JsonObject cur = current(u);
        if (need >= 3) return cur != null && "3".equals(s(cur, "grade")) ? new String[]{"1005", "白金会员已过期，续费后可继续使用"}
                : new String[]{"1006", "该功能仅限白金会员使用"};
        return new String[]{"1007", "请先完善资料并完成身份认证"};
    }

    private Object copyContact(Call c, String field, String equity) {
        JsonObject u = c.need();
        JsonObject t = task(c.dataId());
        if (t == null) throw new Fail("1014", "内容不存在");
        if (intOf(t, "showLevel", 1) == 2 && grade(u) < 2) throw new Fail("1015", "该联系方式需认证后查看");
        String[] d = deny(u, equity, false);
        if (d != null) throw new Fail(d[0], d[1]);
        if (grade(u) < 2) {
            String day = s(u, "userId") + "|" + LocalDate.now();
            int used = copies.getOrDefault(day, 0);
            if (used < intOf(seed.getAsJsonObject("equityRules").getAsJsonObject(equity), "freePerDay", 0)) copies.put(day, used + 1);
            else u.addProperty("copyQuota", intOf(u, "copyQuota", 0) - 1);
        }
        return s(t, field);
    }

    // ---- goods, tasks ----
    private List<JsonObject> goods(String name, Call c) {
        JsonObject list = seed.getAsJsonObject("lists").getAsJsonObject(name), q = c.obj();
        JsonObject filters = list.getAsJsonObject("filters");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list.getAsJsonArray("records")) {
            JsonObject r = e.getAsJsonObject();
            boolean ok = true;
            for (Map.Entry<String, JsonElement> f : filters.entrySet()) {
                List<String> want = strs(q.get(f.getKey()));
                if (!want.isEmpty() && !intersects(want, strs(r.get(f.getValue().getAsString())))) ok = false;
            }
            if (name.equals("brand") && !priceFits(r, q)) ok = false;
            if (!ok) continue;
            JsonObject o = r.deepCopy();
            o.addProperty("isLike", c.user != null && likes.contains(s(c.user, "userId") + "|" + s(list, "likeType") + "|" + s(r, "id")) ? "1" : "0");
            out.add(o);
        }
        JsonObject sort = list.getAsJsonObject("sortBy");
        if (sort != null && !empty(s(q, s(sort, "key")))) {
            Comparator<JsonObject> cmp = Comparator.comparingDouble(o -> dbl(o, s(sort, "field")));
            out.sort("desc".equals(s(q, s(sort, "key"))) ? cmp.reversed() : cmp);
        }
        return out;
    }

    private boolean priceFits(JsonObject r, JsonObject q) {
        List<double[]> ranges = new ArrayList<>();
        for (String band : strs(q.get("price"))) {
            JsonObject b = find(seed.getAsJsonArray("priceBands"), "dictName", band);
            if (b != null) ranges.add(new double[]{dbl(b, "minPrice"), b.has("maxPrice") ? dbl(b, "maxPrice") : Double.MAX_VALUE});
        }
        if (!empty(s(q, "minPrice")) || !empty(s(q, "maxPrice")))
            ranges.add(new double[]{dbl(q, "minPrice"), empty(s(q, "maxPrice")) ? Double.MAX_VALUE : dbl(q, "maxPrice")});
        if (ranges.isEmpty()) return true;
        for (double[] g : ranges) if (dbl(r, "minPrice") <= g[1] && dbl(r, "maxPrice") >= g[0]) return true;
        return false;
    }

    private JsonObject task(String id) { return id == null ? null : find(seed.getAsJsonArray("tasks"), "id", id); }

    private boolean withinDays(JsonObject t, String dateNum) {
        if (empty(dateNum) || "2".equals(dateNum)) return true;   // "2" = newest first, no limit
        int days = Integer.parseInt(dateNum), ago = intOf(t, "daysAgo", 0);
        return days == 0 ? ago == 0 : ago < days;
    }

    private JsonObject taskOut(JsonObject t, JsonObject u) {
        JsonObject o = t.deepCopy();
        for (String k : new String[]{"contactPhone", "wechat", "applicants", "lat", "lng", "daysAgo", "expirationDays", "type", "identity"}) o.remove(k);
        int ago = intOf(t, "daysAgo", 0);
        o.addProperty("applyCount", t.getAsJsonArray("applicants").size());
        o.addProperty("releaseTimeMsg", ago == 0 ? "今天" : ago + "天前");
        o.addProperty("expirationDate", started.toLocalDate().plusDays(intOf(t, "expirationDays", 30)).toString());
        String phone = s(t, "contactPhone"), wx = s(t, "wechat");
        o.addProperty("markPhone", phone.substring(0, 3) + "****" + phone.substring(7));
        o.addProperty("wechatId", wx.charAt(0) + "****" + wx.charAt(wx.length() - 1));
        o.addProperty("collectionFlag", u != null && collects.contains(s(u, "userId") + "|9|" + s(t, "id")) ? "1" : "0");
        o.addProperty("nativeSelfLevel", u == null ? 0 : grade(u));
        return o;
    }

    // ---- orders, coupons ----
    private JsonObject goodsFor(String id, String orderType) {
        JsonObject g = "1".equals(orderType) ? find(seed.getAsJsonArray("activities"), "id", id)
                : find(seed.getAsJsonArray("packagesForSale"), "id", id);
        if (g == null || !g.has("price")) throw new Fail("1201", "商品不存在或已下架");
        if (!g.has("name")) { g = g.deepCopy(); g.addProperty("name", s(g, "activityName")); }
        return g;
    }

    private JsonObject ownOrder(JsonObject u, String code) {
        JsonObject o = code == null ? null : orders.get(code);
        if (o == null || !s(u, "userId").equals(s(o, "userId"))) throw new Fail("1202", "订单不存在");
        return o;
    }

    private List<JsonObject> userCoupons(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject cp : coupons.values()) if (s(u, "userId").equals(s(cp, "owner"))) out.add(cp);
        return out;
    }

    /** null if the coupon can pay for the goods, else the reason. */
    private String usable(JsonObject cp, String goodsId) {
        if (!"UNUSED".equals(s(cp, "status"))) return "LOCKED".equals(s(cp, "status")) ? "已用于未支付订单" : "已使用";
        if (LocalDateTime.parse(s(cp, "useEndTime"), TIME).isBefore(LocalDateTime.now())) return "已过期";
        if (goodsId != null && !strs(cp.get("userRangeList")).contains(goodsId)) return "不适用于该商品";
        return null;
    }

    private JsonObject couponOut(JsonObject cp, String goodsId, boolean ofOrder) {
        JsonObject o = cp.deepCopy();
        for (String k : new String[]{"owner", "status", "days"}) o.remove(k);
        String why = ofOrder ? null : usable(cp, goodsId);
        o.addProperty("enabled", why == null);
        o.addProperty("selected", false);
        o.addProperty("unavailableReason", why);
        return o;
    }

    /** Validates a coupon selection for a goods id; returns the deduction. One coupon per couponType. */
    private double checkCoupons(JsonObject u, String goodsId, List<String> ids) {
        double off = 0;
        Set<String> types = new HashSet<>();
        for (String id : ids) {
            JsonObject cp = coupons.get(id);
            if (cp == null || !s(u, "userId").equals(s(cp, "owner"))) throw new Fail("1205", "优惠券不存在");
            String why = usable(cp, goodsId);
            if (why != null) throw new Fail("1205", s(cp, "name") + why);
            if (!types.add(s(cp, "couponType"))) throw new Fail("1206", "同类优惠券不可叠加使用");
            off += dbl(cp, "deductAmount");
        }
        return off;
    }

    // ---- dictionaries, categories, paging ----
    private JsonObject dict(String code) {
        JsonObject d = code == null ? null : seed.getAsJsonObject("dicts").getAsJsonObject(code);
        return obj("dicCode", code, "dicName", d == null ? "" : s(d, "dicName"), "details", d == null ? new JsonArray() : d.get("details"));
    }

    private JsonArray category(String type) {
        JsonArray a = type == null ? null : seed.getAsJsonObject("categories").getAsJsonArray(type);
        return a == null ? new JsonArray() : a;
    }

    private static JsonArray cut(JsonArray tree, int levels) {
        JsonArray out = new JsonArray();
        for (JsonElement e : tree) {
            JsonObject n = e.getAsJsonObject().deepCopy();
            if (levels <= 1 || !n.has("childList")) n.add("childList", JsonNull.INSTANCE);
            else n.add("childList", cut(n.getAsJsonArray("childList"), levels - 1));
            out.add(n);
        }
        return out;
    }

    private static JsonObject page(List<JsonObject> all, JsonObject q) {
        int num = Math.max(1, intOf(q, "pageNum", 1)), size = Math.max(1, intOf(q, "pageSize", 10));
        JsonArray records = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) records.add(all.get(i));
        return obj("pageIndex", num, "pageSize", size, "records", records, "totalNum", all.size(), "totalPage", (all.size() + size - 1) / size);
    }

    // ---- JSON helpers ----
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static String str(JsonElement e) { return e != null && e.isJsonPrimitive() ? e.getAsString() : null; }

    static Boolean bool(JsonObject o, String k) {
        String v = s(o, k);
        return v == null ? null : Boolean.parseBoolean(v);
    }

    static int intOf(JsonObject o, String k, int def) {
        String v = s(o, k);
        try { return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return def; }
    }

    static double dbl(JsonObject o, String k) {
        String v = s(o, k);
        try { return v == null || v.isEmpty() ? 0 : Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
    }

    static boolean empty(String v) { return v == null || v.isEmpty(); }

    static JsonArray arr(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    /** A request value as strings: a list, one value, or objects carrying a detailCode/id. */
    static List<String> strs(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        for (JsonElement x : e.isJsonArray() ? e.getAsJsonArray() : List.of(e)) {
            String v = x.isJsonObject() ? (s(x.getAsJsonObject(), "detailCode") != null ? s(x.getAsJsonObject(), "detailCode") : s(x.getAsJsonObject(), "id")) : str(x);
            if (!empty(v)) out.add(v);
        }
        return out;
    }

    /** DicPostBean carries one dictionary code; take its first string field. */
    static String firstString(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) return e.getAsString();
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet())
            if (f.getValue().isJsonPrimitive()) return f.getValue().getAsString();
        return null;
    }

    static boolean intersects(List<String> a, List<String> b) {
        for (String x : a) if (b.contains(x)) return true;
        return false;
    }

    static JsonObject find(JsonArray a, String k, String v) {
        if (a == null || v == null) return null;
        for (JsonElement e : a) if (e.isJsonObject() && v.equals(s(e.getAsJsonObject(), k))) return e.getAsJsonObject();
        return null;
    }

    static List<JsonObject> filter(JsonArray a, java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject().deepCopy());
        return out;
    }

    static String money(double v) { return String.format("%.2f", v); }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0, q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    // ---- bytes: hashes, PNG, package files ----
    static byte[] sha256(byte[] b) {
        try { return MessageDigest.getInstance("SHA-256").digest(b); } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static byte[] md5(byte[] b) {
        try { return MessageDigest.getInstance("MD5").digest(b); } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** A package file a release link serves: its bytes name the release (there is no real build to hand out). */
    private byte[] apk(String path) {
        for (JsonElement e : seed.getAsJsonArray("releases"))
            if (path.equals("/download/yms-" + s(e.getAsJsonObject(), "version") + ".apk"))
                return ("stand-in package of release " + s(e.getAsJsonObject(), "version") + "\n").getBytes(StandardCharsets.UTF_8);
        return null;
    }

    private static int color(String name) {
        int h = name.hashCode();
        return (0x40 + (h & 0x7F)) << 16 | (0x40 + ((h >> 8) & 0x7F)) << 8 | (0x40 + ((h >> 16) & 0x7F));
    }

    interface Pixel { int rgb(int x, int y); }

    static byte[] png(int w, int h, Pixel px) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) { int c = px.rgb(x, y); raw.write(c >> 16); raw.write(c >> 8); raw.write(c); }
        }
        Deflater d = new Deflater();
        d.setInput(raw.toByteArray());
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", new byte[]{(byte) (w >> 24), (byte) (w >> 16), (byte) (w >> 8), (byte) w,
                (byte) (h >> 24), (byte) (h >> 16), (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        int n = data.length;
        out.writeBytes(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n});
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long v = crc.getValue();
        out.writeBytes(new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v});
    }
}
