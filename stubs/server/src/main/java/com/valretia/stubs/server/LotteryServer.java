/*
 * Stand-in for the shop's REST server (Apis.URL; services under api/): not the real server.
 * A JDK HttpServer on 127.0.0.1 that answers every endpoint the app calls with the
 * {code,msg,data} envelope (code 200 = ok, always HTTP 200), keeps cookie sessions, and serves the
 * HTML pages, the version file and the images the app opens. State: ShopState (in memory).
 * Payment providers are not rebuilt: an Alipay/WeChat order stays unpaid until markPaid(orderId).
 */
package com.valretia.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executors;

import com.valretia.stubs.server.ShopState.Address;
import com.valretia.stubs.server.ShopState.Fail;
import com.valretia.stubs.server.ShopState.Goods;
import com.valretia.stubs.server.ShopState.Income;
import com.valretia.stubs.server.ShopState.Msg;
import com.valretia.stubs.server.ShopState.Order;
import com.valretia.stubs.server.ShopState.Packet;
import com.valretia.stubs.server.ShopState.Part;
import com.valretia.stubs.server.ShopState.Post;
import com.valretia.stubs.server.ShopState.Round;
import com.valretia.stubs.server.ShopState.Session;
import com.valretia.stubs.server.ShopState.User;
import com.valretia.stubs.server.ShopState.Win;

import static com.valretia.stubs.server.ShopState.map;

public final class LotteryServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String SID = "LSESSION";
    private final ShopState state;
    private final String url;
    private final Map<String, byte[]> images = new HashMap<>();

    private LotteryServer(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        JsonObject seed;
        try (InputStream in = LotteryServer.class.getResourceAsStream("/lottery-seed.json")) {
            seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        state = new ShopState(url, seed, System.currentTimeMillis());
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "lottery-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on 127.0.0.1 (port 0 = any free port). */
    public static LotteryServer start(int port) {
        try {
            return new LotteryServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The address the app takes as Apis.URL, e.g. "http://127.0.0.1:8080/". */
    public String url() {
        return url;
    }

    /** What the payment provider's confirmation does: pays a pending Alipay/WeChat order. */
    public boolean markPaid(long orderId) {
        synchronized (state) {
            Order o = state.orders.get(orderId);
            return o != null && state.pay(o, System.currentTimeMillis());
        }
    }

    /** The last SMS code "sent" to phone (any type), or null. */
    public String lastSms(String phone) {
        synchronized (state) {
            for (int i = state.smsLog.size() - 1; i >= 0; i--) {
                String[] w = state.smsLog.get(i).split(" ");
                if (w[1].equals(phone)) {
                    return w[5];
                }
            }
            return null;
        }
    }

    /** Every SMS line "sent" so far ("[SMS] phone type T code C"). */
    public List<String> smsLog() {
        synchronized (state) {
            return new ArrayList<>(state.smsLog);
        }
    }

    /** The text of the captcha image handed out last. */
    public String lastCaptcha() {
        synchronized (state) {
            return state.lastCaptcha;
        }
    }

    /** Countdown between a round selling out and its draw. */
    public void setCountdownSeconds(int seconds) {
        synchronized (state) {
            state.countdownMs = seconds * 1000L;
        }
    }

    /** Ends every running countdown now and draws those rounds. */
    public void drawNow() {
        synchronized (state) {
            long now = System.currentTimeMillis();
            for (Round r : state.rounds.values()) {
                if (r.state == 2) {
                    r.end = Math.min(r.end, now);
                }
            }
            state.tick(now);
        }
    }

    /** Credits coins to the user with this phone (a top-up outside the app). */
    public void addGold(String phone, int coins) {
        synchronized (state) {
            state.userByPhone(phone).gold += coins;
        }
    }

    /** What an operator's unbinding does: the user with this phone no longer has a bound phone. */
    public void unbindPhone(String phone) {
        synchronized (state) {
            state.userByPhone(phone).phone = null;
        }
    }

    /** How many guide pages v1/pub/img/nav lists. */
    public void setGuidePages(int count) {
        synchronized (state) {
            state.seed.addProperty("nav", count);
        }
    }

    /** What the operator does for a prize sent by post: marks it shipped and tells the winner (type-2 message). */
    public void ship(long winId, String expressName, String expressNumber) {
        synchronized (state) {
            for (Win w : state.wins) {
                if (w.id != winId) {
                    continue;
                }
                w.expressState = 1;
                w.expressName = expressName;
                w.expressNumber = expressNumber;
                state.message(w.user, 2, "发货通知", "您的奖品 " + w.round.goods.name + " 已发货：" + expressName + " " + expressNumber, System.currentTimeMillis());
            }
        }
    }

    /** The version the version file announces (seed: 1.0 / 1, no update). */
    public void setAppVersion(String versionName, int versionCode) {
        synchronized (state) {
            state.appVersion = versionName;
            state.appCode = versionCode;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        LotteryServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Lottery stand-in server at " + s.url() + " (Ctrl-C stops it)");
        Thread.currentThread().join();
    }

    // ---- HTTP plumbing ----

    static final class Req {
        String method;
        String path;
        String ip;
        final Map<String, String> params = new HashMap<>();
        final List<Object[]> files = new ArrayList<>();
        JsonElement json;
        Session session;
        String setCookie;

        String param(String k) {
            return params.get(k);
        }

        long longParam(String k) {
            String v = params.get(k);
            return v == null || v.trim().isEmpty() ? 0 : Long.parseLong(v.trim());
        }

        int intParam(String k) {
            return (int) longParam(k);
        }
    }

    static final class Raw {
        final String type;
        final byte[] body;

        Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Object out;
        Req r = new Req();
        try {
            r.method = exchange.getRequestMethod();
            r.path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            r.ip = exchange.getRemoteAddress().getAddress().getHostAddress();
            form(r.params, exchange.getRequestURI().getRawQuery());
            byte[] body = read(exchange.getRequestBody());
            String ct = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (ct.startsWith("application/x-www-form-urlencoded")) {
                form(r.params, new String(body, StandardCharsets.UTF_8));
            } else if (ct.startsWith("multipart/")) {
                multipart(r, body, ct.replaceFirst(".*boundary=\"?([^\";]+).*", "$1"));
            } else if (body.length > 0) {
                r.json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            }
            String cookie = exchange.getRequestHeaders().getFirst("Cookie");
            String sid = cookie == null ? null : cookie.replaceFirst(".*\\b" + SID + "=([^;]*).*", "$1");
            if (sid == null || sid.equals(cookie)) {
                sid = exchange.getRequestHeaders().getFirst(SID); // the WebView's per-cookie header
            }
            synchronized (state) {
                r.session = sid == null ? null : state.sessions.get(sid);
                long now = System.currentTimeMillis();
                state.tick(now);
                try {
                    Object data = route(r, now);
                    out = data instanceof Raw ? data : map("code", 200, "msg", "ok", "data", data);
                } catch (Fail f) {
                    out = map("code", f.code, "msg", f.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            out = map("code", 500, "msg", "服务器错误: " + e);
        }
        Raw raw = out instanceof Raw ? (Raw) out : new Raw("application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        exchange.getResponseHeaders().set("Content-Type", raw.type);
        if (r.setCookie != null) {
            exchange.getResponseHeaders().add("Set-Cookie", r.setCookie);
        }
        exchange.sendResponseHeaders(200, raw.body.length == 0 ? -1 : raw.body.length);
        try (OutputStream o = exchange.getResponseBody()) {
            o.write(raw.body);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            b.write(buf, 0, n);
        }
        return b.toByteArray();
    }

    private static void form(Map<String, String> params, String text) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String kv : text.split("&")) {
            int e = kv.indexOf('=');
            if (e > 0) {
                params.put(URLDecoder.decode(kv.substring(0, e), "UTF-8"), URLDecoder.decode(kv.substring(e + 1), "UTF-8"));
            }
        }
    }

    private static int find(byte[] d, byte[] p, int from) {
        outer:
        for (int i = from; i <= d.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) {
                if (d[i + j] != p[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** multipart/form-data: text parts go to params, file parts to files {name, filename, type, bytes}. */
    private static void multipart(Req r, byte[] d, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] sep = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = find(d, delim, 0);
        while (at >= 0) {
            int start = at + delim.length + 2;
            int next = find(d, delim, start);
            if (next < 0 || start > d.length) {
                break;
            }
            int he = find(d, sep, start);
            if (he > 0 && he < next) {
                String head = new String(d, start, he - start, StandardCharsets.UTF_8);
                byte[] body = Arrays.copyOfRange(d, he + 4, next - 2);
                String name = head.replaceFirst("(?s).*\\bname=\"([^\"]*)\".*", "$1");
                if (head.contains("filename=")) {
                    String type = head.replaceFirst("(?si).*content-type:\\s*([^\\r\\n]+).*", "$1");
                    r.files.add(new Object[]{name, head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1"), type.equals(head) ? "image/png" : type, body});
                } else {
                    String v = new String(body, StandardCharsets.UTF_8);
                    // a @PartMap value the app's Gson converter wrote is JSON text (a string in quotes)
                    if (head.toLowerCase(Locale.ROOT).contains("content-type: application/json")) {
                        v = new JsonParser().parse(v).getAsString();
                    }
                    r.params.put(name, v);
                }
            }
            at = next;
        }
    }

    private Session session(Req r) {
        if (r.session == null) {
            Session s = new Session();
            s.id = UUID.randomUUID().toString().replace("-", "");
            state.sessions.put(s.id, s);
            r.session = s;
        }
        SimpleDateFormat f = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        r.setCookie = SID + "=" + r.session.id + "; Max-Age=2592000; Expires=" + f.format(new Date(System.currentTimeMillis() + 2592000000L)) + "; Path=/; HttpOnly";
        return r.session;
    }

    private User login(Req r, User u) {
        session(r).user = u;
        u.failures = 0;
        u.pushToken = r.param("pushtoken");
        u.pushType = r.param("pushtype");
        return u;
    }

    private static String str(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static <T> Map<String, Object> page(List<T> all, int p, List<Object> list) {
        int last = Math.max(1, (all.size() + 9) / 10);
        if (p > last) {
            last = p;
        }
        return map("pageNum", p, "lastPage", last, "nextPage", Math.min(p + 1, last), "list", list);
    }

    // ---- the endpoints ----

    private Object route(Req r, long now) throws IOException {
        String p = r.path;
        if (p.startsWith("img/")) {
            String name = p.substring(4).replaceFirst("\\.png$", "");
            byte[] b = state.uploads.get(name);
            if (b == null) {
                b = images.computeIfAbsent(name, Png::placeholder);
            }
            return new Raw("image/png", b);
        }
        if (p.endsWith(".html")) {
            return html(r, p.substring(0, p.length() - 5), now);
        }
        if (p.endsWith("appversion/android_app_version.xml")) {
            return new Raw("text/xml; charset=utf-8", ("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<update><version>" + state.appVersion + "</version><code>"
                    + state.appCode + "</code><url>" + url + "app.apk</url><description>当前版本 " + state.appVersion + "</description></update>\n").getBytes(StandardCharsets.UTF_8));
        }
        if (p.equals("app.apk")) {
            // The body is a short text, not a package archive, so an Android installer given this
            // download cannot parse it.
            return new Raw("application/vnd.android.package-archive", "stand-in: no update package".getBytes(StandardCharsets.UTF_8));
        }
        if (!p.startsWith("api/")) {
            return html(r, "", now);
        }
        p = p.substring(4);
        if (p.startsWith("v1/pub/web/")) {
            return html(r, p.substring(11), now);
        }
        User me = r.session == null ? null : r.session.user;
        if ((p.startsWith("v1/user/") || p.startsWith("v1/priv/") || p.startsWith("v2/priv/")) && me == null) {
            throw new Fail(403, "请先登录");
        }
        JsonObject body = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject() : null;
        JsonObject seed = state.seed;
        List<Object> out = new ArrayList<>();
        switch (p) {
            // launcher and home
            case "v1/pub/img/welcome":
                for (int i = 1; i <= seed.get("welcome").getAsInt(); i++) {
                    out.add(state.img("welcome" + i));
                }
                return out;
            case "v1/pub/img/nav":
                for (int i = 1; i <= seed.get("nav").getAsInt(); i++) {
                    out.add(state.img("guide" + i));
                }
                return out;
            case "v1/index/banner":
            case "v1/pub/img/event": {
                boolean ev = p.endsWith("event");
                int i = ev ? 100 : 0;
                for (JsonElement e : seed.getAsJsonArray(ev ? "events" : "banners")) {
                    JsonObject b = e.getAsJsonObject();
                    i++;
                    String skip = b.has("goods") ? GSON.toJson(map("ui", "com.valretia.origin.lottery.moduel.detail.ui.DetailActivity",
                            "data", map("id", state.goods.get(b.get("goods").getAsLong()).current.id, "state", 3))) : url + b.get("page").getAsString();
                    out.add(map("id", i, "desc", b.get("desc").getAsString(), "imgUrl", state.img((ev ? "event" : "banner") + i), "skipUrl", skip));
                }
                return out;
            }
            case "v1/index/quick": {
                int i = 0;
                for (JsonElement e : seed.getAsJsonArray("quick")) {
                    i++;
                    out.add(map("id", i, "imgUrl", state.img("quick" + i), "desc", e.getAsString(), "skipUrl", ""));
                }
                return out;
            }
            case "v1/index/notice":
                for (int i = state.wins.size() - 1; i >= 0 && out.size() < 10; i--) {
                    Win w = state.wins.get(i);
                    out.add(map("commId", w.round.id, "content", "恭喜 " + w.user.nick + " 获得第" + w.round.no + "期 " + w.round.goods.name));
                }
                return out;
            case "v1/index/commodity": {
                int type = r.intParam("type");
                int pn = Math.max(0, r.intParam("pageNum"));
                List<Round> l = state.current();
                if (type == 5 || type == 14) {
                    l = ShopState.filter(l, x -> x.goods.zones.contains(type));
                }
                Comparator<Round> c = type == 1 ? Comparator.comparingInt((Round x) -> -x.goods.sold)
                        : type == 2 ? Comparator.comparingDouble((Round x) -> x.left() / (double) x.goods.total)
                        : type == 3 ? Comparator.comparingLong((Round x) -> -x.open) : type == 4 ? Comparator.comparingInt((Round x) -> -x.goods.total)
                        : Comparator.comparingLong((Round x) -> x.id);
                l.sort(c.thenComparingLong(x -> -x.id));
                for (Round x : l.subList(Math.min(l.size(), pn * 10), Math.min(l.size(), pn * 10 + 10))) {
                    out.add(state.homeLast(x));
                }
                return map("nextPage", (pn + 1) * 10 < l.size() ? pn + 1 : pn, "list", out);
            }
            case "v1/pub/commodity/announce": {
                List<Round> l = ShopState.filter(state.rounds.values(), x -> x.state != 3);
                l.sort(Comparator.comparingLong((Round x) -> -x.end).thenComparingLong(x -> -x.id));
                for (Round x : ShopState.after(l, x -> x.id, r.longParam("lastCommId"), 10)) {
                    out.add(state.notice(x, now));
                }
                return out;
            }
            case "v1/pub/commhistory/lottery": {
                Round x = state.round(r.longParam("commodityId"));
                return x.win == null ? map("endTime", x.end, "userName", "", "buyNum", 0)
                        : map("endTime", x.end, "userName", x.win.user.nick, "buyNum", state.sharesOf(x.win.user, x));
            }
            case "v1/pub/commhistory/announced/show":
                for (Round x : state.round(r.longParam("commId")).goods.rounds) {
                    if (x.state != 1) {
                        continue;
                    }
                    out.add(0, map("account_id", x.win.user.id, "commodity_id", x.id, "lottery_id", String.valueOf(x.winCode), "round_time", String.valueOf(x.no),
                            "header_url", x.win.user.head, "temp_id", x.goods.id, "end_date", x.end, "nickname", x.win.user.nick, "buy_num", state.sharesOf(x.win.user, x)));
                }
                return out;
            // categories and search
            case "v1/pub/commtype/show":
                for (JsonElement e : seed.getAsJsonArray("categories")) {
                    JsonObject c = e.getAsJsonObject();
                    out.add(map("id", c.get("id").getAsLong(), "name", c.get("name").getAsString(), "imgUrl", state.img("cat" + c.get("id").getAsLong()), "state", 1));
                }
                return out;
            case "v1/pub/commodity/search/category":
            case "v1/pub/commodity/search/name": {
                long cat = r.longParam("categoryId");
                long after = r.longParam("lastCommId");
                String[] words = String.valueOf(r.param("name")).trim().toLowerCase().split("\\s+");
                List<Round> l = state.current();
                l.sort(Comparator.comparingLong(x -> x.id));
                for (Round x : l) {
                    boolean hit = p.endsWith("category") ? x.goods.cat == cat : false;
                    if (!p.endsWith("category")) {
                        for (String w : words) {
                            hit |= !w.isEmpty() && x.goods.name.toLowerCase().contains(w);
                        }
                    }
                    if (hit && x.id > after && out.size() < 10) {
                        out.add(state.classify(x));
                    }
                }
                return out;
            }
            case "v1/pub/commodity/recommend":
                for (JsonElement e : seed.getAsJsonArray("hotWords")) {
                    out.add(e.getAsString());
                }
                return out;
            // goods detail
            case "v1/pub/commodity/info":
                return state.detail(state.round(r.longParam("commid")), me, now);
            case "v1/pub/commodity/partakes": {
                Round x = state.round(r.longParam("commid"));
                int pg = Math.max(1, r.intParam("p"));
                List<Part> l = new ArrayList<>(x.parts);
                Collections.reverse(l);
                for (Part pt : l.subList(Math.min(l.size(), pg * 10 - 10), Math.min(l.size(), pg * 10))) {
                    out.add(state.partake(pt));
                }
                return page(l, pg, out);
            }
            // account
            case "v1/pub/auth/login": {
                String name = str(body, "username").trim();
                User u = state.userByPhone(name);
                if (u == null || u.pwd == null || !u.pwd.equals(ShopState.hash(str(body, "password")))) {
                    if (u != null) {
                        u.failures++;
                    }
                    throw new Fail(u != null && u.failures >= 3 ? -2 : 400, "账号或密码错误");
                }
                login(r, u);
                return 0;
            }
            case "v1/pub/auth/register": {
                String phone = r.param("phone");
                String pwd = r.param("password");
                if (phone == null || !phone.matches("1\\d{10}")) {
                    throw new Fail(400, "手机号码输入不正确");
                }
                if (pwd == null || pwd.length() < 6) {
                    throw new Fail(400, "密码不能小于6位");
                }
                if (state.userByPhone(phone) != null) {
                    throw new Fail(400, "该手机号已注册");
                }
                state.checkSms(phone, 1, r.param("SMSCode"), now);
                User u = login(r, state.newUser(phone, pwd, now));
                return state.welcome(u, now);
            }
            case "v1/pub/party/login": {
                String key = r.intParam("platform") + ":" + r.param("openid");
                if (r.param("openid") == null || r.param("access_token") == null) {
                    throw new Fail(400, "授权失败");
                }
                for (User u : state.users) {
                    if (key.equals(u.openKey)) {
                        login(r, u);
                        return 0;
                    }
                }
                User u = state.newUser(null, null, now);
                u.openKey = key;
                if (r.param("nickName") != null) {
                    u.nick = r.param("nickName");
                }
                if (r.param("headImg") != null && r.param("headImg").startsWith("http")) {
                    u.head = r.param("headImg");
                }
                login(r, u);
                return state.welcome(u, now);
            }
            case "v1/pub/auth/logout":
                if (r.session != null) {
                    state.sessions.remove(r.session.id);
                }
                r.setCookie = SID + "=; Max-Age=0; Expires=Thu, 01 Jan 1970 00:00:00 GMT; Path=/";
                return new Raw("application/json; charset=utf-8", GSON.toJson(map("code", 200, "msg", "ok")).getBytes(StandardCharsets.UTF_8));
            case "v1/pub/captcha/get/imgcode":
                return new Raw("image/png", Png.captcha(state.newCaptcha(session(r)), state.rnd));
            case "v1/pub/captcha/check/imgcode":
                state.checkCaptcha(r.session, r.param("imgcode"));
                return true;
            case "v1/pub/captcha/sendsms":
                state.checkCaptcha(r.session, r.param("imgCode"));
                state.sendSms(r.param("phoneNumber"), r.intParam("type"), now);
                return true;
            case "v1/user/info":
                return map("headUrl", me.head, "nickname", me.nick, "accountId", me.id, "integral", me.integral, "gold", me.gold);
            case "v1/user/center": {
                double total = 0;
                for (Income in : state.incomes) {
                    if (in.user == me) {
                        total += in.amount;
                    }
                }
                return map("id", me.id, "imgUrl", me.head, "nickname", me.nick, "phone", me.phone == null ? "" : me.phone, "codePicture", state.img("qr" + me.id),
                        "promId", me.promId, "promProf", (int) total, "qq", me.qq);
            }
            case "v1/priv/user/message/query/count": {
                int[] n = new int[3];
                for (Msg g : state.msgs) {
                    if (g.user == me && !g.read) {
                        n[g.type]++;
                    }
                }
                return map("0", n[0], "1", n[1], "2", n[2]);
            }
            case "v1/priv/user/message/query/list": {
                int type = r.intParam("typeid");
                List<Msg> l = ShopState.filter(state.msgs, g -> g.user == me && g.type == type);
                Collections.reverse(l);
                for (Msg g : ShopState.after(l, g -> g.id, r.longParam("msgid"), 10)) {
                    g.read = true;
                    out.add(map("id", g.id, "title", g.title, "date", String.valueOf(g.date), "content", g.content));
                }
                return out;
            }
            case "v1/user/get/phone":
                return map("phoneNumber", me.phone);
            case "v1/user/update/phone": {
                String phone = r.param("phoneNumber");
                User other = state.userByPhone(phone);
                if (other != null && other != me) {
                    throw new Fail(400, "该手机号已被绑定");
                }
                state.checkSms(phone, 3, r.param("SMSCode"), now);
                me.phone = phone;
                return true;
            }
            case "v1/user/update/nickname": {
                String n = String.valueOf(r.param("nickname")).trim();
                if (n.isEmpty() || "null".equals(n) || n.length() > 16) {
                    throw new Fail(400, "昵称需为1-16个字符");
                }
                me.nick = n;
                return true;
            }
            case "v1/user/update/qq": {
                String qq = String.valueOf(r.param("qq")).trim();
                if (!qq.matches("\\d{5,12}")) {
                    throw new Fail(400, "QQ号码格式不正确");
                }
                me.qq = qq;
                return true;
            }
            case "v1/user/promoter/add/promote": {
                String id = String.valueOf(r.param("promId")).trim();
                User prom = id.matches("\\d{1,12}") ? state.userById(Long.parseLong(id)) : null;
                if (!me.promId.isEmpty()) {
                    throw new Fail(400, "已填写过推广人ID");
                }
                if (prom == null || prom == me) {
                    throw new Fail(400, "推广人ID不存在");
                }
                me.promId = id;
                int bonus = 1 + state.rnd.nextInt(seed.getAsJsonObject("settings").get("promoterBonusMax").getAsInt());
                me.gold += bonus;
                state.message(me, 0, "推广奖励", "填写推广人ID成功，获得" + bonus + "金币。", now);
                return bonus;
            }
            case "v1/user/promoter/profit/info": {
                Map<String, Double> days = new TreeMap<>(Collections.reverseOrder());
                double total = 0;
                double yesterday = 0;
                int refs = 0;
                for (Income in : state.incomes) {
                    if (in.user != me) {
                        continue;
                    }
                    days.merge(ShopState.day(in.time), in.amount, Double::sum);
                    total += in.amount;
                    if (ShopState.day(in.time).equals(ShopState.day(now - ShopState.DAY))) {
                        yesterday += in.amount;
                    }
                }
                for (User u : state.users) {
                    if (String.valueOf(me.id).equals(u.promId)) {
                        refs++;
                    }
                }
                for (Map.Entry<String, Double> e : days.entrySet()) {
                    out.add(map("date", e.getKey(), "income", e.getValue()));
                }
                return map("incomeHistory", out, "amIncome", total, "YIncome", yesterday, "balance", me.promBalance, "accountId", me.id, "lv", 1 + refs / 5);
            }
            // addresses
            case "v1/user/address/show":
                for (Address a : state.addresses) {
                    if (a.user == me) {
                        out.add(map("id", a.id, "address", a.addr, "receiverName", a.name, "phone", a.phone, "state", a.state, "userId", me.id));
                    }
                }
                return out;
            case "v1/user/address/add":
            case "v1/user/address/up": {
                Address a = null;
                if (p.endsWith("up")) {
                    for (Address x : state.addresses) {
                        if (x.user == me && x.id == body.get("id").getAsLong()) {
                            a = x;
                        }
                    }
                    if (a == null) {
                        throw new Fail(404, "地址不存在");
                    }
                } else {
                    a = new Address();
                    a.id = state.id("address", 1);
                    a.user = me;
                }
                String name = str(body, "receiverName").trim();
                String phone = str(body, "phone").trim();
                String addr = str(body, "address").trim();
                if (name.isEmpty() || phone.isEmpty() || addr.isEmpty()) {
                    throw new Fail(400, "请填写完整的收货信息");
                }
                a.name = name;
                a.phone = phone;
                a.addr = addr;
                if (!state.addresses.contains(a)) {
                    state.addresses.add(a);
                }
                boolean dflt = body.has("state") && body.get("state").getAsInt() == 1;
                if (ShopState.filter(state.addresses, x -> x.user == me && x.state == 1).isEmpty()) {
                    dflt = true;
                }
                if (dflt) {
                    for (Address x : state.addresses) {
                        if (x.user == me) {
                            x.state = x == a ? 1 : 0;
                        }
                    }
                }
                return a.id;
            }
            case "v1/user/address/del": {
                long id = r.longParam("addressId");
                List<Address> mine = ShopState.filter(state.addresses, x -> x.user == me && x.id == id);
                if (mine.isEmpty()) {
                    throw new Fail(404, "地址不存在");
                }
                state.addresses.remove(mine.get(0));
                List<Address> rest = ShopState.filter(state.addresses, x -> x.user == me);
                if (mine.get(0).state == 1 && !rest.isEmpty()) {
                    rest.get(0).state = 1;
                }
                return true;
            }
            // red packets, orders
            case "v1/user/redpacket/show":
                for (Packet k : state.packets) {
                    if (k.user == me) {
                        out.add(state.packet(k, now));
                    }
                }
                return out;
            case "v1/user/redpacket/use": {
                int price = r.intParam("price");
                for (Packet k : state.packets) {
                    if (k.user == me && !k.used && k.valid <= now && k.overdue >= now && k.usePrice <= price) {
                        out.add(k.id);
                    }
                }
                return map("remainder", me.gold, "useRedPackets", out);
            }
            case "v1/user/orders/sub": {
                if (body == null || !body.has("order") || str(body.getAsJsonObject("order"), "payModeId").equals("2")
                        || str(body.getAsJsonObject("order"), "payModeId").equals("3")) {
                    throw new Fail(400, "订单有误");
                }
                return state.order(me, body, r.ip, now).id;
            }
            case "v1/user/order/alipay": {
                String mode = body == null ? "" : str(body.getAsJsonObject("order"), "payModeId");
                if (!mode.equals("2") && !mode.equals("3")) {
                    throw new Fail(400, "不支持的支付方式");
                }
                Order o = state.order(me, body, r.ip, now);
                String nonce = Long.toHexString(state.rnd.nextLong());
                if (mode.equals("3")) {
                    // The WeChat fields carry a fixed appid and partnerid, and the prepayid is
                    // built from the time and order id. WeChat Pay issues prepayid from its own
                    // unified order call and checks sign against the merchant's key, so this map
                    // only has the format the app reads.
                    return GSON.toJson(map("id", o.id, "order", map("appid", "YOUR_WECHAT_APP_ID", "partnerid", "1900000109", "prepayid", "wx" + now + o.id,
                            "noncestr", nonce, "timestamp", String.valueOf(now / 1000), "package", "Sign=WXPay",
                            "sign", ShopState.hash(o.id + nonce).substring(0, 32).toUpperCase())));
                }
                String biz = GSON.toJson(map("out_trade_no", String.valueOf(o.id), "total_amount", o.price + ".00", "subject", "夺宝订单" + o.id, "product_code", "QUICK_MSECURITY_PAY"));
                // Alipay signs an app order string with the merchant's RSA2 private key. Here sign
                // is ShopState.hash of the unsigned string and app_id is fixed, so the string only
                // has the shape handed to the Alipay SDK, and the order becomes paid only through
                // markPaid.
                String order = "app_id=2021000000000000&biz_content=" + URLEncoder.encode(biz, "UTF-8") + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                        + URLEncoder.encode(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now)), "UTF-8") + "&version=1.0";
                return GSON.toJson(map("id", o.id, "order", order + "&sign=" + ShopState.hash(order)));
            }
            case "v1/user/orders/suc": {
                Order o = state.orders.get(r.longParam("ordersId"));
                if (o == null || o.user != me) {
                    throw new Fail(404, "订单不存在");
                }
                if (!o.paid) {
                    throw new Fail(201, "正在确认支付结果");
                }
                Set<Round> goodsN = new HashSet<>();
                int n = 0;
                for (Part pt : o.parts) {
                    n += pt.amount;
                    goodsN.add(pt.round);
                    out.add(map("commId", pt.round.id, "amount", pt.amount, "commodityName", pt.round.goods.name, "roundTime", String.valueOf(pt.round.no), "luckCodes", pt.codes));
                }
                return map("overallNumber", n, "overallCommodity", goodsN.size(), "list", out);
            }
            case "v1/user/order/query": {
                int item = r.intParam("item");
                int pg = Math.max(1, r.intParam("page"));
                Map<String, Object[]> groups = new LinkedHashMap<>();
                for (int i = state.parts.size() - 1; i >= 0; i--) {
                    Part pt = state.parts.get(i);
                    if (pt.user != me || item == 1 && pt.round.state == 1 || item == 2 && pt.round.state != 1) {
                        continue;
                    }
                    Object[] g = groups.computeIfAbsent(pt.round.id + "/" + pt.orderId, k -> new Object[]{pt.round, pt.orderId, 0});
                    g[2] = (Integer) g[2] + pt.amount;
                }
                List<Object[]> l = new ArrayList<>(groups.values());
                for (Object[] g : l.subList(Math.min(l.size(), pg * 10 - 10), Math.min(l.size(), pg * 10))) {
                    out.add(state.indiana((Round) g[0], (Long) g[1], (Integer) g[2], me));
                }
                return page(l, pg, out);
            }
            case "v2/priv/user/usercomm/code/show": {
                long cid = r.longParam("commId");
                long oid = r.longParam("orderId");
                List<Object> codes = new ArrayList<>();
                for (Part pt : state.round(cid).parts) {
                    if (pt.user == me && (oid == 0 || pt.orderId == oid)) {
                        codes.addAll(pt.codes);
                    }
                }
                String last = r.param("lastCode");
                int from = last == null || last.isEmpty() ? 0 : codes.indexOf(last) + 1;
                if (from == 0 && last != null && !last.isEmpty()) {
                    from = codes.size();
                }
                return codes.subList(from, codes.size());
            }
            // wins and prizes
            case "v1/user/win": {
                List<Win> l = ShopState.filter(state.wins, w -> w.user == me);
                Collections.reverse(l);
                for (Win w : ShopState.after(l, w -> w.id, r.longParam("lastCommId"), 10)) {
                    out.add(state.getRecord(w));
                }
                return out;
            }
            case "v1/user/commodity/exchange/rcard/info":
                return state.goodsInfo(state.win(me, r.longParam("commId")));
            case "v1/user/commodity/exchange/rcard/temp1": {
                Win w = state.win(me, r.longParam("commId"));
                state.exchange(w, 1);
                for (int i = 0; i < Math.max(1, (w.round.goods.worth + 49) / 50); i++) {
                    w.cards.add(new String[]{String.format("%06d%06d", state.rnd.nextInt(1000000), state.rnd.nextInt(1000000)),
                            String.format("%08d%08d", state.rnd.nextInt(100000000), state.rnd.nextInt(100000000)), "1"});
                }
                return true;
            }
            case "v1/user/commodity/exchange/rcard/show/code":
                for (Win w : state.wins) {
                    if (w.user != me) {
                        continue;
                    }
                    for (String[] c : w.cards) {
                        if (c[0].equals(r.param("code"))) {
                            c[2] = "2";
                            return c[1];
                        }
                    }
                }
                throw new Fail(404, "卡号不存在");
            case "v1/user/commodity/exchange/temp2": {
                Win w = state.win(me, r.longParam("commId"));
                long aid = r.longParam("addressId");
                List<Address> a = ShopState.filter(state.addresses, x -> x.user == me && x.id == aid);
                if (a.isEmpty()) {
                    throw new Fail(404, "收货地址不存在");
                }
                state.exchange(w, 2);
                w.cName = a.get(0).name;
                w.cPhone = a.get(0).phone;
                w.cAddr = a.get(0).addr;
                w.expressState = 0;
                return true;
            }
            case "v1/user/commodity/exchange/temp4": {
                Win w = state.win(me, r.longParam("commId"));
                state.exchange(w, 4);
                me.gold += w.round.goods.worth;
                return w.round.goods.worth;
            }
            case "v1/user/commodity/exchange/temp5":
                state.exchange(state.win(me, r.longParam("commId")), 5);
                return true;
            // share posts
            case "v1/pub/share/show":
            case "v1/user/share/show":
            case "v1/pub/share/comm": {
                List<Post> l = state.posts;
                if (p.startsWith("v1/user")) {
                    l = ShopState.filter(l, x -> x.user == me);
                }
                if (p.endsWith("comm")) {
                    Goods g = state.round(r.longParam("commId")).goods;
                    l = ShopState.filter(l, x -> x.round.goods == g);
                }
                for (Post x : ShopState.after(l, x -> x.round.id, r.longParam("lastCommId"), 10)) {
                    out.add(state.share(x));
                }
                return out;
            }
            case "v1/user/share/upload.do": {
                long id = r.longParam("id");
                Win w = null;
                for (Win x : state.wins) {
                    if (x.user == me && (x.id == id || x.round.id == id)) {
                        w = x;
                    }
                }
                if (w == null) {
                    throw new Fail(404, "中奖记录不存在");
                }
                if (w.shared) {
                    throw new Fail(400, "已晒过单");
                }
                String text = String.valueOf(r.param("context"));
                if (text.trim().isEmpty() || "null".equals(text)) {
                    throw new Fail(400, "请填写晒单内容");
                }
                Post post = state.post(w, text, now);
                for (Object[] f : r.files) {
                    post.images.add(upload((byte[]) f[3]));
                }
                return post.id;
            }
            case "v1/user/share/upload/test":
                if (r.files.isEmpty()) {
                    throw new Fail(400, "请选择图片");
                }
                me.head = upload((byte[]) r.files.get(0)[3]);
                return me.head;
            default:
                throw new Fail(404, "接口不存在: " + p);
        }
    }

    private String upload(byte[] b) {
        String name = "up" + state.id("upload", 1);
        state.uploads.put(name, b);
        return state.img(name);
    }

    // ---- HTML pages (ApisHtml) ----

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private Raw page(String title, String body) {
        return new Raw("text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h2>" + esc(title) + "</h2>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private Raw html(Req r, String name, long now) {
        JsonObject pages = state.seed.getAsJsonObject("pages");
        if (pages.has(name)) {
            JsonObject pg = pages.getAsJsonObject(name);
            return page(pg.get("title").getAsString(), pg.get("body").getAsString());
        }
        String[] w = name.split("/");
        long id = w.length > 1 && w[w.length - 1].matches("\\d+") ? Long.parseLong(w[w.length - 1]) : 0;
        Round x = state.rounds.get(id);
        StringBuilder b = new StringBuilder();
        if (name.startsWith("commodityInfo/") && x != null) {
            b.append("<p>").append(esc(x.goods.desc)).append("</p>");
            for (int i = 1; i <= x.goods.images; i++) {
                b.append("<img style=\"width:100%\" src=\"").append(state.img("g" + x.goods.id + "_" + i)).append("\">");
            }
            return page(x.goods.name, b.toString());
        }
        if (name.startsWith("commodityCalc/") && x != null) {
            if (x.state != 1) {
                return page("计算详情", "<p>第" + x.no + "期尚未揭晓，售罄后倒计时结束即开奖。</p>");
            }
            b.append("<p>截止该期售罄时全站最后").append(x.calc.size()).append("条参与记录的时间（时分秒毫秒）之和：</p><table>");
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            f.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            for (int i = x.calc.size() - 1; i >= 0; i--) {
                Part pt = x.calc.get(i);
                b.append("<tr><td>").append(f.format(new Date(pt.time))).append("</td><td>").append(ShopState.hms(pt.time)).append("</td><td>")
                        .append(esc(pt.user.nick)).append("</td></tr>");
            }
            b.append("</table><p>求和 = ").append(x.sum).append("<br>幸运号码 = ").append(x.sum).append(" % ").append(x.goods.total)
                    .append(" + 10000001 = <b>").append(x.winCode).append("</b></p>");
            return page("第" + x.no + "期 计算详情", b.toString());
        }
        if (name.equals("activities")) {
            for (JsonElement e : state.seed.getAsJsonArray("banners")) {
                b.append("<p>").append(esc(e.getAsJsonObject().get("desc").getAsString())).append("</p>");
            }
            for (Round c : state.current()) {
                if (c.goods.zones.contains(5)) {
                    b.append("<p><a href=\"").append(url).append("api/v1/pub/web/commodityInfo/").append(c.id).append("\">")
                            .append(esc(c.goods.name)).append("</a> 剩余").append(c.left()).append("人次</p>");
                }
            }
            return page("最新活动", b.toString());
        }
        if (name.startsWith("share/view/")) {
            for (Post pt : state.posts) {
                if (pt.id != id) {
                    continue;
                }
                b.append("<p>").append(esc(pt.user.nick)).append(" · 第").append(pt.round.no).append("期 ").append(esc(pt.round.goods.name)).append("</p><p>")
                        .append(esc(pt.text)).append("</p>");
                for (String i : pt.images) {
                    b.append("<img style=\"width:100%\" src=\"").append(i).append("\">");
                }
                return page("晒单详情", b.toString());
            }
        }
        return page("页面不存在", "<p>未找到该内容。</p>");
    }
}
