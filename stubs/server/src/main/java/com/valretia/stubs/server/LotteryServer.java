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
import java.util.*;
import java.util.concurrent.Executors;

import com.valretia.stubs.server.ShopState.*;

import static com.valretia.stubs.server.ShopState.m;

public final class LotteryServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String SID = "LSESSION";
    private final ShopState st;
    private final String url;
    private final Map<String, byte[]> images = new HashMap<>();

    private LotteryServer(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        JsonObject seed;
        try (InputStream in = LotteryServer.class.getResourceAsStream("/lottery-seed.json")) {
            seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        st = new ShopState(url, seed, System.currentTimeMillis());
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "lottery-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::exchange);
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
        synchronized (st) {
            Order o = st.orders.get(orderId);
            return o != null && st.pay(o, System.currentTimeMillis());
        }
    }

    /** The last SMS code "sent" to phone (any type), or null. */
    public String lastSms(String phone) {
        synchronized (st) {
            for (int i = st.smsLog.size() - 1; i >= 0; i--) {
                String[] w = st.smsLog.get(i).split(" ");
                if (w[1].equals(phone)) return w[5];
            }
            return null;
        }
    }

    /** Every SMS line "sent" so far ("[SMS] phone type T code C"). */
    public List<String> smsLog() {
        synchronized (st) {
            return new ArrayList<>(st.smsLog);
        }
    }

    /** The text of the captcha image handed out last. */
    public String lastCaptcha() {
        synchronized (st) {
            return st.lastCaptcha;
        }
    }

    /** Countdown between a round selling out and its draw. */
    public void setCountdownSeconds(int seconds) {
        synchronized (st) {
            st.countdownMs = seconds * 1000L;
        }
    }

    /** Ends every running countdown now and draws those rounds. */
    public void drawNow() {
        synchronized (st) {
            long now = System.currentTimeMillis();
            for (Round r : st.rounds.values()) if (r.state == 2) r.end = Math.min(r.end, now);
            st.tick(now);
        }
    }

    /** Credits coins to the user with this phone (a top-up outside the app). */
    public void addGold(String phone, int coins) {
        synchronized (st) {
            st.userByPhone(phone).gold += coins;
        }
    }

    /** What the operator does for a prize sent by post: marks it shipped and tells the winner (type-2 message). */
    public void ship(long winId, String expressName, String expressNumber) {
        synchronized (st) {
            for (Win w : st.wins) {
                if (w.id != winId) continue;
                w.expressState = 1;
                w.expressName = expressName;
                w.expressNumber = expressNumber;
                st.message(w.u, 2, "发货通知", "您的奖品 " + w.r.g.name + " 已发货：" + expressName + " " + expressNumber, System.currentTimeMillis());
            }
        }
    }

    /** The version the version file announces (seed: 1.0 / 1, no update). */
    public void setAppVersion(String versionName, int versionCode) {
        synchronized (st) {
            st.appVersion = versionName;
            st.appCode = versionCode;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        LotteryServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Lottery stand-in server at " + s.url() + " (Ctrl-C stops it)");
        Thread.currentThread().join();
    }

    // ---- HTTP plumbing ----

    static final class Req {
        String method, path, ip;
        final Map<String, String> q = new HashMap<>();
        final List<Object[]> files = new ArrayList<>();
        JsonElement json;
        Session s;
        String setCookie;

        String p(String k) {
            return q.get(k);
        }

        long l(String k) {
            String v = q.get(k);
            return v == null || v.trim().isEmpty() ? 0 : Long.parseLong(v.trim());
        }

        int i(String k) {
            return (int) l(k);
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

    private void exchange(HttpExchange x) throws IOException {
        Object out;
        Req r = new Req();
        try {
            r.method = x.getRequestMethod();
            r.path = x.getRequestURI().getPath().replaceFirst("^/+", "");
            r.ip = x.getRemoteAddress().getAddress().getHostAddress();
            form(r.q, x.getRequestURI().getRawQuery());
            byte[] body = read(x.getRequestBody());
            String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
            if (ct.startsWith("application/x-www-form-urlencoded")) form(r.q, new String(body, StandardCharsets.UTF_8));
            else if (ct.startsWith("multipart/")) multipart(r, body, ct.replaceFirst(".*boundary=\"?([^\";]+).*", "$1"));
            else if (body.length > 0) r.json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            String cookie = x.getRequestHeaders().getFirst("Cookie");
            String sid = cookie == null ? null : cookie.replaceFirst(".*\\b" + SID + "=([^;]*).*", "$1");
            if (sid == null || sid.equals(cookie)) sid = x.getRequestHeaders().getFirst(SID); // the WebView's per-cookie header
            synchronized (st) {
                r.s = sid == null ? null : st.sessions.get(sid);
                long now = System.currentTimeMillis();
                st.tick(now);
                try {
                    Object data = route(r, now);
                    out = data instanceof Raw ? data : m("code", 200, "msg", "ok", "data", data);
                } catch (Fail f) {
                    out = m("code", f.code, "msg", f.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            out = m("code", 500, "msg", "服务器错误: " + e);
        }
        Raw raw = out instanceof Raw ? (Raw) out : new Raw("application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        x.getResponseHeaders().set("Content-Type", raw.type);
        if (r.setCookie != null) x.getResponseHeaders().add("Set-Cookie", r.setCookie);
        x.sendResponseHeaders(200, raw.body.length == 0 ? -1 : raw.body.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(raw.body);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }

    private static void form(Map<String, String> q, String s) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int e = kv.indexOf('=');
            if (e > 0) q.put(URLDecoder.decode(kv.substring(0, e), "UTF-8"), URLDecoder.decode(kv.substring(e + 1), "UTF-8"));
        }
    }

    private static int find(byte[] d, byte[] p, int from) {
        outer:
        for (int i = from; i <= d.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) if (d[i + j] != p[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** multipart/form-data: text parts go to q, file parts to files {name, filename, type, bytes}. */
    private static void multipart(Req r, byte[] d, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] sep = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = find(d, delim, 0);
        while (at >= 0) {
            int start = at + delim.length + 2;
            int next = find(d, delim, start);
            if (next < 0 || start > d.length) break;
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
                    if (head.toLowerCase(Locale.ROOT).contains("content-type: application/json")) v = new JsonParser().parse(v).getAsString();
                    r.q.put(name, v);
                }
            }
            at = next;
        }
    }

    private Session session(Req r) {
        if (r.s == null) {
            Session s = new Session();
            s.id = UUID.randomUUID().toString().replace("-", "");
            st.sessions.put(s.id, s);
            r.s = s;
        }
        SimpleDateFormat f = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        r.setCookie = SID + "=" + r.s.id + "; Max-Age=2592000; Expires=" + f.format(new Date(System.currentTimeMillis() + 2592000000L)) + "; Path=/; HttpOnly";
        return r.s;
    }

    private User login(Req r, User u) {
        session(r).u = u;
        u.failures = 0;
        u.pushToken = r.p("pushtoken");
        u.pushType = r.p("pushtype");
        return u;
    }

    private static String str(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static <T> Map<String, Object> page(List<T> all, int p, List<Object> list) {
        int last = Math.max(1, (all.size() + 9) / 10);
        if (p > last) last = p;
        return m("pageNum", p, "lastPage", last, "nextPage", Math.min(p + 1, last), "list", list);
    }

    // ---- the endpoints ----

    private Object route(Req r, long now) throws IOException {
        String p = r.path;
        if (p.startsWith("img/")) {
            String name = p.substring(4).replaceFirst("\\.png$", "");
            byte[] b = st.uploads.get(name);
            if (b == null) b = images.computeIfAbsent(name, Png::placeholder);
            return new Raw("image/png", b);
        }
        if (p.endsWith(".html")) return html(r, p.substring(0, p.length() - 5), now);
        if (p.endsWith("appversion/android_app_version.xml")) {
            return new Raw("text/xml; charset=utf-8", ("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<update><version>" + st.appVersion + "</version><code>"
                    + st.appCode + "</code><url>" + url + "app.apk</url><description>当前版本 " + st.appVersion + "</description></update>\n").getBytes(StandardCharsets.UTF_8));
        }
        if (p.equals("app.apk")) return new Raw("application/vnd.android.package-archive", "stand-in: no update package".getBytes(StandardCharsets.UTF_8));
        if (!p.startsWith("api/")) return html(r, "", now);
        p = p.substring(4);
        if (p.startsWith("v1/pub/web/")) return html(r, p.substring(11), now);
        User me = r.s == null ? null : r.s.u;
        if ((p.startsWith("v1/user/") || p.startsWith("v1/priv/") || p.startsWith("v2/priv/")) && me == null) throw new Fail(403, "请先登录");
        JsonObject body = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject() : null;
        JsonObject seed = st.seed;
        List<Object> out = new ArrayList<>();
        switch (p) {
            // launcher and home
            case "v1/pub/img/welcome":
                for (int i = 1; i <= seed.get("welcome").getAsInt(); i++) out.add(st.img("welcome" + i));
                return out;
            case "v1/pub/img/nav":
                for (int i = 1; i <= seed.get("nav").getAsInt(); i++) out.add(st.img("guide" + i));
                return out;
            case "v1/index/banner":
            case "v1/pub/img/event": {
                boolean ev = p.endsWith("event");
                int i = ev ? 100 : 0;
                for (JsonElement e : seed.getAsJsonArray(ev ? "events" : "banners")) {
                    JsonObject b = e.getAsJsonObject();
                    i++;
                    String skip = b.has("goods") ? GSON.toJson(m("ui", "com.valretia.origin.lottery.moduel.detail.ui.DetailActivity",
                            "data", m("id", st.goods.get(b.get("goods").getAsLong()).current.id, "state", 3))) : url + b.get("page").getAsString();
                    out.add(m("id", i, "desc", b.get("desc").getAsString(), "imgUrl", st.img((ev ? "event" : "banner") + i), "skipUrl", skip));
                }
                return out;
            }
            case "v1/index/quick": {
                int i = 0;
                for (JsonElement e : seed.getAsJsonArray("quick")) {
                    i++;
                    out.add(m("id", i, "imgUrl", st.img("quick" + i), "desc", e.getAsString(), "skipUrl", ""));
                }
                return out;
            }
            case "v1/index/notice":
                for (int i = st.wins.size() - 1; i >= 0 && out.size() < 10; i--) {
                    Win w = st.wins.get(i);
                    out.add(m("commId", w.r.id, "content", "恭喜 " + w.u.nick + " 获得第" + w.r.no + "期 " + w.r.g.name));
                }
                return out;
            case "v1/index/commodity": {
                int type = r.i("type"), pn = Math.max(0, r.i("pageNum"));
                List<Round> l = st.current();
                if (type == 5 || type == 14) l = ShopState.filter(l, x -> x.g.zones.contains(type));
                Comparator<Round> c = type == 1 ? Comparator.comparingInt((Round x) -> -x.g.sold)
                        : type == 2 ? Comparator.comparingDouble((Round x) -> x.left() / (double) x.g.total)
                        : type == 3 ? Comparator.comparingLong((Round x) -> -x.open) : type == 4 ? Comparator.comparingInt((Round x) -> -x.g.total)
                        : Comparator.comparingLong((Round x) -> x.id);
                l.sort(c.thenComparingLong(x -> -x.id));
                for (Round x : l.subList(Math.min(l.size(), pn * 10), Math.min(l.size(), pn * 10 + 10))) out.add(st.homeLast(x));
                return m("nextPage", (pn + 1) * 10 < l.size() ? pn + 1 : pn, "list", out);
            }
            case "v1/pub/commodity/announce": {
                List<Round> l = ShopState.filter(st.rounds.values(), x -> x.state != 3);
                l.sort(Comparator.comparingLong((Round x) -> -x.end).thenComparingLong(x -> -x.id));
                for (Round x : ShopState.after(l, x -> x.id, r.l("lastCommId"), 10)) out.add(st.notice(x, now));
                return out;
            }
            case "v1/pub/commhistory/lottery": {
                Round x = st.round(r.l("commodityId"));
                return x.win == null ? m("endTime", x.end, "userName", "", "buyNum", 0)
                        : m("endTime", x.end, "userName", x.win.u.nick, "buyNum", st.sharesOf(x.win.u, x));
            }
            case "v1/pub/commhistory/announced/show":
                for (Round x : st.round(r.l("commId")).g.rounds) {
                    if (x.state != 1) continue;
                    out.add(0, m("account_id", x.win.u.id, "commodity_id", x.id, "lottery_id", String.valueOf(x.winCode), "round_time", String.valueOf(x.no),
                            "header_url", x.win.u.head, "temp_id", x.g.id, "end_date", x.end, "nickname", x.win.u.nick, "buy_num", st.sharesOf(x.win.u, x)));
                }
                return out;
            // categories and search
            case "v1/pub/commtype/show":
                for (JsonElement e : seed.getAsJsonArray("categories")) {
                    JsonObject c = e.getAsJsonObject();
                    out.add(m("id", c.get("id").getAsLong(), "name", c.get("name").getAsString(), "imgUrl", st.img("cat" + c.get("id").getAsLong()), "state", 1));
                }
                return out;
            case "v1/pub/commodity/search/category":
            case "v1/pub/commodity/search/name": {
                long cat = r.l("categoryId"), after = r.l("lastCommId");
                String[] words = String.valueOf(r.p("name")).trim().toLowerCase().split("\\s+");
                List<Round> l = st.current();
                l.sort(Comparator.comparingLong(x -> x.id));
                for (Round x : l) {
                    boolean hit = p.endsWith("category") ? x.g.cat == cat : false;
                    if (!p.endsWith("category")) for (String w : words) hit |= !w.isEmpty() && x.g.name.toLowerCase().contains(w);
                    if (hit && x.id > after && out.size() < 10) out.add(st.classify(x));
                }
                return out;
            }
            case "v1/pub/commodity/recommend":
                for (JsonElement e : seed.getAsJsonArray("hotWords")) out.add(e.getAsString());
                return out;
            // goods detail
            case "v1/pub/commodity/info":
                return st.detail(st.round(r.l("commid")), me, now);
            case "v1/pub/commodity/partakes": {
                Round x = st.round(r.l("commid"));
                int pg = Math.max(1, r.i("p"));
                List<Part> l = new ArrayList<>(x.parts);
                Collections.reverse(l);
                for (Part pt : l.subList(Math.min(l.size(), pg * 10 - 10), Math.min(l.size(), pg * 10))) out.add(st.partake(pt));
                return page(l, pg, out);
            }
            // account
            case "v1/pub/auth/login": {
                String name = str(body, "username").trim();
                User u = st.userByPhone(name);
                if (u == null || u.pwd == null || !u.pwd.equals(ShopState.hash(str(body, "password")))) {
                    if (u != null) u.failures++;
                    throw new Fail(u != null && u.failures >= 3 ? -2 : 400, "账号或密码错误");
                }
                login(r, u);
                return 0;
            }
            case "v1/pub/auth/register": {
                String phone = r.p("phone"), pwd = r.p("password");
                if (phone == null || !phone.matches("1\\d{10}")) throw new Fail(400, "手机号码输入不正确");
                if (pwd == null || pwd.length() < 6) throw new Fail(400, "密码不能小于6位");
                if (st.userByPhone(phone) != null) throw new Fail(400, "该手机号已注册");
                st.checkSms(phone, 1, r.p("SMSCode"), now);
                User u = login(r, st.newUser(phone, pwd, now));
                return st.welcome(u, now);
            }
            case "v1/pub/party/login": {
                String key = r.i("platform") + ":" + r.p("openid");
                if (r.p("openid") == null || r.p("access_token") == null) throw new Fail(400, "授权失败");
                for (User u : st.users) {
                    if (key.equals(u.openKey)) {
                        login(r, u);
                        return 0;
                    }
                }
                User u = st.newUser(null, null, now);
                u.openKey = key;
                if (r.p("nickName") != null) u.nick = r.p("nickName");
                if (r.p("headImg") != null && r.p("headImg").startsWith("http")) u.head = r.p("headImg");
                login(r, u);
                return st.welcome(u, now);
            }
            case "v1/pub/auth/logout":
                if (r.s != null) st.sessions.remove(r.s.id);
                r.setCookie = SID + "=; Max-Age=0; Expires=Thu, 01 Jan 1970 00:00:00 GMT; Path=/";
                return new Raw("application/json; charset=utf-8", GSON.toJson(m("code", 200, "msg", "ok")).getBytes(StandardCharsets.UTF_8));
            case "v1/pub/captcha/get/imgcode":
                return new Raw("image/png", Png.captcha(st.newCaptcha(session(r)), st.rnd));
            case "v1/pub/captcha/check/imgcode":
                st.checkCaptcha(r.s, r.p("imgcode"));
                return true;
            case "v1/pub/captcha/sendsms":
                st.checkCaptcha(r.s, r.p("imgCode"));
                st.sendSms(r.p("phoneNumber"), r.i("type"), now);
                return true;
            case "v1/user/info":
                return m("headUrl", me.head, "nickname", me.nick, "accountId", me.id, "integral", me.integral, "gold", me.gold);
            case "v1/user/center": {
                double total = 0;
                for (Income in : st.incomes) if (in.u == me) total += in.amount;
                return m("id", me.id, "imgUrl", me.head, "nickname", me.nick, "phone", me.phone == null ? "" : me.phone, "codePicture", st.img("qr" + me.id),
                        "promId", me.promId, "promProf", (int) total, "qq", me.qq);
            }
            case "v1/priv/user/message/query/count": {
                int[] n = new int[3];
                for (Msg g : st.msgs) if (g.u == me && !g.read) n[g.type]++;
                return m("0", n[0], "1", n[1], "2", n[2]);
            }
            case "v1/priv/user/message/query/list": {
                int type = r.i("typeid");
                List<Msg> l = ShopState.filter(st.msgs, g -> g.u == me && g.type == type);
                Collections.reverse(l);
                for (Msg g : ShopState.after(l, g -> g.id, r.l("msgid"), 10)) {
                    g.read = true;
                    out.add(m("id", g.id, "title", g.title, "date", String.valueOf(g.date), "content", g.content));
                }
                return out;
            }
            case "v1/user/get/phone":
                return m("phoneNumber", me.phone);
            case "v1/user/update/phone": {
                String phone = r.p("phoneNumber");
                User other = st.userByPhone(phone);
                if (other != null && other != me) throw new Fail(400, "该手机号已被绑定");
                st.checkSms(phone, 3, r.p("SMSCode"), now);
                me.phone = phone;
                return true;
            }
            case "v1/user/update/nickname": {
                String n = String.valueOf(r.p("nickname")).trim();
                if (n.isEmpty() || "null".equals(n) || n.length() > 16) throw new Fail(400, "昵称需为1-16个字符");
                me.nick = n;
                return true;
            }
            case "v1/user/update/qq": {
                String qq = String.valueOf(r.p("qq")).trim();
                if (!qq.matches("\\d{5,12}")) throw new Fail(400, "QQ号码格式不正确");
                me.qq = qq;
                return true;
            }
            case "v1/user/promoter/add/promote": {
                String id = String.valueOf(r.p("promId")).trim();
                User prom = id.matches("\\d{1,12}") ? st.userById(Long.parseLong(id)) : null;
                if (!me.promId.isEmpty()) throw new Fail(400, "已填写过推广人ID");
                if (prom == null || prom == me) throw new Fail(400, "推广人ID不存在");
                me.promId = id;
                int bonus = 1 + st.rnd.nextInt(seed.getAsJsonObject("settings").get("promoterBonusMax").getAsInt());
                me.gold += bonus;
                st.message(me, 0, "推广奖励", "填写推广人ID成功，获得" + bonus + "金币。", now);
                return bonus;
            }
            case "v1/user/promoter/profit/info": {
                Map<String, Double> days = new TreeMap<>(Collections.reverseOrder());
                double total = 0, yesterday = 0;
                int refs = 0;
                for (Income in : st.incomes) {
                    if (in.u != me) continue;
                    days.merge(ShopState.day(in.time), in.amount, Double::sum);
                    total += in.amount;
                    if (ShopState.day(in.time).equals(ShopState.day(now - ShopState.DAY))) yesterday += in.amount;
                }
                for (User u : st.users) if (String.valueOf(me.id).equals(u.promId)) refs++;
                for (Map.Entry<String, Double> e : days.entrySet()) out.add(m("date", e.getKey(), "income", e.getValue()));
                return m("incomeHistory", out, "amIncome", total, "YIncome", yesterday, "balance", me.promBalance, "accountId", me.id, "lv", 1 + refs / 5);
            }
            // addresses
            case "v1/user/address/show":
                for (Address a : st.addresses) {
                    if (a.u == me) out.add(m("id", a.id, "address", a.addr, "receiverName", a.name, "phone", a.phone, "state", a.state, "userId", me.id));
                }
                return out;
            case "v1/user/address/add":
            case "v1/user/address/up": {
                Address a = null;
                if (p.endsWith("up")) {
                    for (Address x : st.addresses) if (x.u == me && x.id == body.get("id").getAsLong()) a = x;
                    if (a == null) throw new Fail(404, "地址不存在");
                } else {
                    a = new Address();
                    a.id = st.id("address", 1);
                    a.u = me;
                }
                String name = str(body, "receiverName").trim(), phone = str(body, "phone").trim(), addr = str(body, "address").trim();
                if (name.isEmpty() || phone.isEmpty() || addr.isEmpty()) throw new Fail(400, "请填写完整的收货信息");
                a.name = name;
                a.phone = phone;
                a.addr = addr;
                if (!st.addresses.contains(a)) st.addresses.add(a);
                boolean dflt = body.has("state") && body.get("state").getAsInt() == 1;
                if (ShopState.filter(st.addresses, x -> x.u == me && x.state == 1).isEmpty()) dflt = true;
                if (dflt) for (Address x : st.addresses) if (x.u == me) x.state = x == a ? 1 : 0;
                return a.id;
            }
            case "v1/user/address/del": {
                long id = r.l("addressId");
                List<Address> mine = ShopState.filter(st.addresses, x -> x.u == me && x.id == id);
                if (mine.isEmpty()) throw new Fail(404, "地址不存在");
                st.addresses.remove(mine.get(0));
                List<Address> rest = ShopState.filter(st.addresses, x -> x.u == me);
                if (mine.get(0).state == 1 && !rest.isEmpty()) rest.get(0).state = 1;
                return true;
            }
            // red packets, orders
            case "v1/user/redpacket/show":
                for (Packet k : st.packets) if (k.u == me) out.add(st.packet(k, now));
                return out;
            case "v1/user/redpacket/use": {
                int price = r.i("price");
                for (Packet k : st.packets) if (k.u == me && !k.used && k.valid <= now && k.overdue >= now && k.usePrice <= price) out.add(k.id);
                return m("remainder", me.gold, "useRedPackets", out);
            }
            case "v1/user/orders/sub": {
                if (body == null || !body.has("order") || str(body.getAsJsonObject("order"), "payModeId").equals("2")
                        || str(body.getAsJsonObject("order"), "payModeId").equals("3")) throw new Fail(400, "订单有误");
                return st.order(me, body, r.ip, now).id;
            }
            case "v1/user/order/alipay": {
                String mode = body == null ? "" : str(body.getAsJsonObject("order"), "payModeId");
                if (!mode.equals("2") && !mode.equals("3")) throw new Fail(400, "不支持的支付方式");
                Order o = st.order(me, body, r.ip, now);
                String nonce = Long.toHexString(st.rnd.nextLong());
                if (mode.equals("3")) {
                    return GSON.toJson(m("id", o.id, "order", m("appid", "YOUR_WECHAT_APP_ID", "partnerid", "1900000109", "prepayid", "wx" + now + o.id,
                            "noncestr", nonce, "timestamp", String.valueOf(now / 1000), "package", "Sign=WXPay",
                            "sign", ShopState.hash(o.id + nonce).substring(0, 32).toUpperCase())));
                }
                String biz = GSON.toJson(m("out_trade_no", String.valueOf(o.id), "total_amount", o.price + ".00", "subject", "夺宝订单" + o.id, "product_code", "QUICK_MSECURITY_PAY"));
                String order = "app_id=2021000000000000&biz_content=" + URLEncoder.encode(biz, "UTF-8") + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                        + URLEncoder.encode(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now)), "UTF-8") + "&version=1.0";
                return GSON.toJson(m("id", o.id, "order", order + "&sign=" + ShopState.hash(order)));
            }
            case "v1/user/orders/suc": {
                Order o = st.orders.get(r.l("ordersId"));
                if (o == null || o.u != me) throw new Fail(404, "订单不存在");
                if (!o.paid) throw new Fail(201, "正在确认支付结果");
                Set<Round> goodsN = new HashSet<>();
                int n = 0;
                for (Part pt : o.parts) {
                    n += pt.amount;
                    goodsN.add(pt.r);
                    out.add(m("commId", pt.r.id, "amount", pt.amount, "commodityName", pt.r.g.name, "roundTime", String.valueOf(pt.r.no), "luckCodes", pt.codes));
                }
                return m("overallNumber", n, "overallCommodity", goodsN.size(), "list", out);
            }
            case "v1/user/order/query": {
                int item = r.i("item"), pg = Math.max(1, r.i("page"));
                Map<String, Object[]> groups = new LinkedHashMap<>();
                for (int i = st.parts.size() - 1; i >= 0; i--) {
                    Part pt = st.parts.get(i);
                    if (pt.u != me || item == 1 && pt.r.state == 1 || item == 2 && pt.r.state != 1) continue;
                    Object[] g = groups.computeIfAbsent(pt.r.id + "/" + pt.orderId, k -> new Object[]{pt.r, pt.orderId, 0});
                    g[2] = (Integer) g[2] + pt.amount;
                }
                List<Object[]> l = new ArrayList<>(groups.values());
                for (Object[] g : l.subList(Math.min(l.size(), pg * 10 - 10), Math.min(l.size(), pg * 10))) {
                    out.add(st.indiana((Round) g[0], (Long) g[1], (Integer) g[2], me));
                }
                return page(l, pg, out);
            }
            case "v2/priv/user/usercomm/code/show": {
                long cid = r.l("commId"), oid = r.l("orderId");
                List<Object> codes = new ArrayList<>();
                for (Part pt : st.round(cid).parts) if (pt.u == me && (oid == 0 || pt.orderId == oid)) codes.addAll(pt.codes);
                String last = r.p("lastCode");
                int from = last == null || last.isEmpty() ? 0 : codes.indexOf(last) + 1;
                if (from == 0 && last != null && !last.isEmpty()) from = codes.size();
                return codes.subList(from, codes.size());
            }
            // wins and prizes
            case "v1/user/win": {
                List<Win> l = ShopState.filter(st.wins, w -> w.u == me);
                Collections.reverse(l);
                for (Win w : ShopState.after(l, w -> w.id, r.l("lastCommId"), 10)) out.add(st.getRecord(w));
                return out;
            }
            case "v1/user/commodity/exchange/rcard/info":
                return st.goodsInfo(st.win(me, r.l("commId")));
            case "v1/user/commodity/exchange/rcard/temp1": {
                Win w = st.win(me, r.l("commId"));
                st.exchange(w, 1);
                for (int i = 0; i < Math.max(1, (w.r.g.worth + 49) / 50); i++) {
                    w.cards.add(new String[]{String.format("%06d%06d", st.rnd.nextInt(1000000), st.rnd.nextInt(1000000)),
                            String.format("%08d%08d", st.rnd.nextInt(100000000), st.rnd.nextInt(100000000)), "1"});
                }
                return true;
            }
            case "v1/user/commodity/exchange/rcard/show/code":
                for (Win w : st.wins) {
                    if (w.u != me) continue;
                    for (String[] c : w.cards) {
                        if (c[0].equals(r.p("code"))) {
                            c[2] = "2";
                            return c[1];
                        }
                    }
                }
                throw new Fail(404, "卡号不存在");
            case "v1/user/commodity/exchange/temp2": {
                Win w = st.win(me, r.l("commId"));
                long aid = r.l("addressId");
                List<Address> a = ShopState.filter(st.addresses, x -> x.u == me && x.id == aid);
                if (a.isEmpty()) throw new Fail(404, "收货地址不存在");
                st.exchange(w, 2);
                w.cName = a.get(0).name;
                w.cPhone = a.get(0).phone;
                w.cAddr = a.get(0).addr;
                w.expressState = 0;
                return true;
            }
            case "v1/user/commodity/exchange/temp4": {
                Win w = st.win(me, r.l("commId"));
                st.exchange(w, 4);
                me.gold += w.r.g.worth;
                return w.r.g.worth;
            }
            case "v1/user/commodity/exchange/temp5":
                st.exchange(st.win(me, r.l("commId")), 5);
                return true;
            // share posts
            case "v1/pub/share/show":
            case "v1/user/share/show":
            case "v1/pub/share/comm": {
                List<Post> l = st.posts;
                if (p.startsWith("v1/user")) l = ShopState.filter(l, x -> x.u == me);
                if (p.endsWith("comm")) {
                    Goods g = st.round(r.l("commId")).g;
                    l = ShopState.filter(l, x -> x.r.g == g);
                }
                for (Post x : ShopState.after(l, x -> x.r.id, r.l("lastCommId"), 10)) out.add(st.share(x));
                return out;
            }
            case "v1/user/share/upload.do": {
                long id = r.l("id");
                Win w = null;
                for (Win x : st.wins) if (x.u == me && (x.id == id || x.r.id == id)) w = x;
                if (w == null) throw new Fail(404, "中奖记录不存在");
                if (w.shared) throw new Fail(400, "已晒过单");
                String text = String.valueOf(r.p("context"));
                if (text.trim().isEmpty() || "null".equals(text)) throw new Fail(400, "请填写晒单内容");
                Post post = st.post(w, text, now);
                for (Object[] f : r.files) post.images.add(upload((byte[]) f[3]));
                return post.id;
            }
            case "v1/user/share/upload/test":
                if (r.files.isEmpty()) throw new Fail(400, "请选择图片");
                me.head = upload((byte[]) r.files.get(0)[3]);
                return me.head;
            default:
                throw new Fail(404, "接口不存在: " + p);
        }
    }

    private String upload(byte[] b) {
        String name = "up" + st.id("upload", 1);
        st.uploads.put(name, b);
        return st.img(name);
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
        JsonObject pages = st.seed.getAsJsonObject("pages");
        if (pages.has(name)) {
            JsonObject pg = pages.getAsJsonObject(name);
            return page(pg.get("title").getAsString(), pg.get("body").getAsString());
        }
        String[] w = name.split("/");
        long id = w.length > 1 && w[w.length - 1].matches("\\d+") ? Long.parseLong(w[w.length - 1]) : 0;
        Round x = st.rounds.get(id);
        StringBuilder b = new StringBuilder();
        if (name.startsWith("commodityInfo/") && x != null) {
            b.append("<p>").append(esc(x.g.desc)).append("</p>");
            for (int i = 1; i <= x.g.images; i++) b.append("<img style=\"width:100%\" src=\"").append(st.img("g" + x.g.id + "_" + i)).append("\">");
            return page(x.g.name, b.toString());
        }
        if (name.startsWith("commodityCalc/") && x != null) {
            if (x.state != 1) return page("计算详情", "<p>第" + x.no + "期尚未揭晓，售罄后倒计时结束即开奖。</p>");
            b.append("<p>截止该期售罄时全站最后").append(x.calc.size()).append("条参与记录的时间（时分秒毫秒）之和：</p><table>");
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            f.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            for (int i = x.calc.size() - 1; i >= 0; i--) {
                Part pt = x.calc.get(i);
                b.append("<tr><td>").append(f.format(new Date(pt.time))).append("</td><td>").append(ShopState.hms(pt.time)).append("</td><td>")
                        .append(esc(pt.u.nick)).append("</td></tr>");
            }
            b.append("</table><p>求和 = ").append(x.sum).append("<br>幸运号码 = ").append(x.sum).append(" % ").append(x.g.total)
                    .append(" + 10000001 = <b>").append(x.winCode).append("</b></p>");
            return page("第" + x.no + "期 计算详情", b.toString());
        }
        if (name.equals("activities")) {
            for (JsonElement e : st.seed.getAsJsonArray("banners")) b.append("<p>").append(esc(e.getAsJsonObject().get("desc").getAsString())).append("</p>");
            for (Round c : st.current()) {
                if (c.g.zones.contains(5)) b.append("<p><a href=\"").append(url).append("api/v1/pub/web/commodityInfo/").append(c.id).append("\">")
                        .append(esc(c.g.name)).append("</a> 剩余").append(c.left()).append("人次</p>");
            }
            return page("最新活动", b.toString());
        }
        if (name.startsWith("share/view/")) {
            for (Post pt : st.posts) {
                if (pt.id != id) continue;
                b.append("<p>").append(esc(pt.u.nick)).append(" · 第").append(pt.r.no).append("期 ").append(esc(pt.r.g.name)).append("</p><p>")
                        .append(esc(pt.text)).append("</p>");
                for (String i : pt.images) b.append("<img style=\"width:100%\" src=\"").append(i).append("\">");
                return page("晒单详情", b.toString());
            }
        }
        return page("页面不存在", "<p>未找到该内容。</p>");
    }
}
