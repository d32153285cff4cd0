/*
 * Stand-in for the shop's REST server (not the real server): the shop's whole state in memory,
 * seeded from lottery-seed.json, and the work behind every endpoint: users, sessions, captcha and
 * SMS codes, goods rounds, orders, luck codes, draws, wins, red packets, addresses, messages,
 * share posts and promoter income. JSON views use the app's model field names.
 */
package com.valretia.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.function.Predicate;
import java.util.function.ToLongFunction;

final class ShopState {
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class User {
        long id;
        String phone;
        String pwd;
        String nick;
        String head;
        String qq = "";
        String promId = "";
        String openKey;
        String pushToken;
        String pushType;
        int gold;
        int integral;
        int failures;
        double promBalance;
    }

    static final class Goods {
        long id;
        long cat;
        String name;
        String desc;
        int total;
        int minNum;
        int worth;
        int images;
        int sold;
        List<Integer> zones = new ArrayList<>();
        List<Integer> exchange = new ArrayList<>();
        Round current;
        List<Round> rounds = new ArrayList<>();
    }

    static final class Round {
        long id;
        long open;
        long end;
        long sum;
        Goods goods;
        int no;
        int sold;
        int state = 3;
        int winCode;
        int[] pool;
        List<Part> parts = new ArrayList<>();
        List<Part> calc;
        Part win;
        Round prev;
        Round next;

        int left() {
            return goods.total - sold;
        }
    }

    static final class Part {
        long id;
        long orderId;
        long time;
        Round round;
        User user;
        int amount;
        String ip;
        List<String> codes = new ArrayList<>();
    }

    static final class Order {
        long id;
        long time;
        long packetId;
        User user;
        int price;
        int mode;
        List<long[]> lines = new ArrayList<>();
        boolean paid;
        List<Part> parts = new ArrayList<>();
        String ip;
    }

    static final class Packet {
        long id;
        long valid;
        long overdue;
        User user;
        String name;
        int worth;
        int usePrice;
        boolean used;
    }

    static final class Address {
        long id;
        User user;
        String name;
        String phone;
        String addr;
        int state;
    }

    static final class Win {
        long id;
        long time;
        Round round;
        User user;
        int way;
        int expressState;
        int buyNumber;
        boolean done;
        boolean shared;
        String expressName = "";
        String expressNumber = "";
        String cName = "";
        String cPhone = "";
        String cAddr = "";
        List<String[]> cards = new ArrayList<>();
    }

    static final class Msg {
        long id;
        long date;
        User user;
        int type;
        String title;
        String content;
        boolean read;
    }

    static final class Post {
        long id;
        long time;
        User user;
        Round round;
        String text;
        List<String> images = new ArrayList<>();
    }

    static final class Income {
        User user;
        long time;
        double amount;
    }

    static final class Session {
        String id;
        User user;
        String captcha;
    }

    static final String[] WAYS = {"", "充值卡", "快递到家", "兑换现金", "兑换金币", "到店自提"};
    static final long DAY = 86400000L;

    final JsonObject seed;
    final String base;
    final Random rnd;
    long countdownMs;
    String appVersion;
    int appCode;
    final Map<String, Long> ids = new HashMap<>();
    final Map<Long, Goods> goods = new LinkedHashMap<>();
    final Map<Long, Round> rounds = new LinkedHashMap<>();
    final List<User> users = new ArrayList<>();
    final List<Part> parts = new ArrayList<>();
    final Map<Long, Order> orders = new LinkedHashMap<>();
    final List<Packet> packets = new ArrayList<>();
    final List<Address> addresses = new ArrayList<>();
    final List<Win> wins = new ArrayList<>();
    final List<Msg> msgs = new ArrayList<>();
    final List<Post> posts = new ArrayList<>();
    final List<Income> incomes = new ArrayList<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, String[]> sms = new HashMap<>();
    final List<String> smsLog = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    String lastCaptcha;

    ShopState(String base, JsonObject seed, long now) {
        this.base = base;
        this.seed = seed;
        JsonObject settings = seed.getAsJsonObject("settings");
        rnd = new Random(settings.get("randomSeed").getAsLong());
        countdownMs = settings.get("countdownSeconds").getAsLong() * 1000;
        appVersion = settings.get("appVersion").getAsString();
        appCode = settings.get("appCode").getAsInt();
        long t = now - 6 * 3600000L;
        for (JsonElement e : seed.getAsJsonArray("goods")) {
            JsonObject o = e.getAsJsonObject();
            Goods g = new Goods();
            g.id = o.get("id").getAsLong();
            g.cat = o.get("category").getAsLong();
            g.name = o.get("name").getAsString();
            g.desc = o.get("desc").getAsString();
            g.total = o.get("total").getAsInt();
            g.minNum = o.get("minNum").getAsInt();
            g.worth = o.get("worth").getAsInt();
            g.images = o.get("images").getAsInt();
            for (JsonElement z : o.getAsJsonArray("zones")) {
                g.zones.add(z.getAsInt());
            }
            for (JsonElement z : o.getAsJsonArray("exchange")) {
                g.exchange.add(z.getAsInt());
            }
            goods.put(g.id, g);
            openRound(g, t);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = newUser(o.get("phone").getAsString(), o.get("password").getAsString(), t);
            u.nick = o.get("nickname").getAsString();
            u.gold = o.get("gold").getAsInt();
        }
        for (JsonElement e : seed.getAsJsonArray("purchases")) {
            JsonArray a = e.getAsJsonArray();
            t += 7 * 60000L + rnd.nextInt(60000);
            Order o = newOrder(users.get(a.get(0).getAsInt()), 1, "10.0.0." + (2 + a.get(0).getAsInt()), t);
            o.lines.add(new long[]{goods.get(a.get(1).getAsLong()).current.id, a.get(2).getAsInt()});
            pay(o, t);
        }
        tick(now);
        Iterator<JsonElement> texts = seed.getAsJsonArray("shares").iterator();
        for (Win w : wins) {
            if (!texts.hasNext()) {
                break;
            }
            Post p = post(w, texts.next().getAsString(), w.time + 3600000L);
            p.images.add(img("share" + p.id + "_1"));
        }
    }

    long id(String kind, long first) {
        Long v = ids.get(kind);
        long n = v == null ? first : v + 1;
        ids.put(kind, n);
        return n;
    }

    String img(String name) {
        return base + "img/" + name + ".png";
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            r.put((String) kv[i], kv[i + 1]);
        }
        return r;
    }

    static <T> List<T> after(List<T> list, ToLongFunction<T> key, long cursor, int n) {
        int from = 0;
        if (cursor != 0) {
            from = list.size();
            for (int i = 0; i < list.size(); i++) {
                if (key.applyAsLong(list.get(i)) == cursor) {
                    from = i + 1;
                    break;
                }
            }
        }
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + n)));
    }

    static <T> List<T> filter(Collection<T> c, Predicate<T> p) {
        List<T> r = new ArrayList<>();
        for (T t : c) {
            if (p.test(t)) {
                r.add(t);
            }
        }
        return r;
    }

    static String hash(String pwd) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(pwd.getBytes("UTF-8"))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String day(long t) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        f.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return f.format(new Date(t));
    }

    // ---- users, sessions, codes ----

    User newUser(String phone, String pwd, long now) {
        User u = new User();
        u.id = id("user", 100001);
        u.phone = phone;
        u.pwd = pwd == null ? null : hash(pwd);
        u.nick = phone == null ? "用户" + u.id : phone.substring(0, 3) + "****" + phone.substring(7);
        u.head = img("avatar" + u.id % 10);
        users.add(u);
        return u;
    }

    /** New-user gifts: red packets, a welcome message. Returns the packets' worth. */
    int welcome(User u, long now) {
        int worth = 0;
        for (JsonElement e : seed.getAsJsonArray("newUserPackets")) {
            JsonObject o = e.getAsJsonObject();
            Packet p = new Packet();
            p.id = id("packet", 1);
            p.user = u;
            p.name = o.get("name").getAsString();
            p.worth = o.get("worth").getAsInt();
            p.usePrice = o.get("usePrice").getAsInt();
            p.valid = now;
            p.overdue = now + o.get("days").getAsLong() * DAY;
            packets.add(p);
            worth += p.worth;
        }
        message(u, 0, "欢迎加入", "注册成功，已赠送" + worth + "元新人红包。", now);
        return worth;
    }

    void message(User u, int type, String title, String content, long now) {
        Msg g = new Msg();
        g.id = id("msg", 1);
        g.user = u;
        g.type = type;
        g.title = title;
        g.content = content;
        g.date = now;
        msgs.add(g);
    }

    User userByPhone(String phone) {
        for (User u : users) {
            if (phone != null && phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    User userById(long id) {
        for (User u : users) {
            if (u.id == id) {
                return u;
            }
        }
        return null;
    }

    String newCaptcha(Session s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            sb.append(rnd.nextInt(10));
        }
        s.captcha = lastCaptcha = sb.toString();
        return s.captcha;
    }

    void checkCaptcha(Session s, String code) {
        if (s == null || s.captcha == null) {
            throw new Fail(400, "请先获取图形验证码");
        }
        if (code == null || !code.trim().equalsIgnoreCase(s.captcha)) {
            throw new Fail(400, "图形验证码错误");
        }
    }

    void sendSms(String phone, int type, long now) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Fail(400, "手机号码格式不正确");
        }
        User u = userByPhone(phone);
        if (type == 1 && u != null) {
            throw new Fail(400, "该手机号已注册");
        }
        if (type == 2 && u == null) {
            throw new Fail(400, "该手机号未注册");
        }
        if (type == 3 && u != null) {
            throw new Fail(400, "该手机号已被绑定");
        }
        String code = String.format("%06d", rnd.nextInt(1000000));
        sms.put(phone + "/" + type, new String[]{code, String.valueOf(now + 10 * 60000L)});
        String line = "[SMS] " + phone + " type " + type + " code " + code;
        smsLog.add(line);
        System.out.println(line);
    }

    void checkSms(String phone, int type, String code, long now) {
        String[] c = sms.get(phone + "/" + type);
        if (c == null || Long.parseLong(c[1]) < now || !c[0].equals(code == null ? "" : code.trim())) {
            throw new Fail(400, "短信验证码错误");
        }
        sms.remove(phone + "/" + type);
    }

    // ---- rounds, orders, draws ----

    Round openRound(Goods g, long t) {
        Round r = new Round();
        r.id = id("round", 1);
        r.goods = g;
        r.no = g.rounds.size() + 1;
        r.open = t;
        r.prev = g.current;
        if (g.current != null) {
            g.current.next = r;
        }
        r.pool = new int[g.total];
        for (int i = 0; i < g.total; i++) {
            r.pool[i] = 10000001 + i;
        }
        for (int i = g.total - 1; i > 0; i--) {
            int j = rnd.nextInt(i + 1);
            int swap = r.pool[i];
            r.pool[i] = r.pool[j];
            r.pool[j] = swap;
        }
        g.current = r;
        g.rounds.add(r);
        rounds.put(r.id, r);
        return r;
    }

    Round round(long id) {
        Round r = rounds.get(id);
        if (r == null) {
            throw new Fail(404, "商品不存在");
        }
        return r;
    }

    int sharesOf(User u, Round r) {
        int n = 0;
        for (Part p : r.parts) {
            if (p.user == u) {
                n += p.amount;
            }
        }
        return n;
    }

    Order newOrder(User u, int mode, String ip, long now) {
        Order o = new Order();
        o.id = id("order", 10001);
        o.user = u;
        o.mode = mode;
        o.ip = ip;
        o.time = now;
        orders.put(o.id, o);
        return o;
    }

    /** E41/E42: checks the cart lines and the red packet; balance orders (mode 1) are paid at once. */
    Order order(User u, JsonObject body, String ip, long now) {
        JsonObject ob = body.getAsJsonObject("order");
        JsonArray ca = body.getAsJsonArray("caList");
        if (ob == null || ca == null || ca.size() == 0) {
            throw new Fail(400, "购物车为空");
        }
        int mode = ob.has("payModeId") ? ob.get("payModeId").getAsInt() : 1;
        long packetId = ob.has("redPacketId") ? ob.get("redPacketId").getAsLong() : 0;
        Order o = newOrder(u, mode, ip, now);
        int sum = 0;
        for (JsonElement e : ca) {
            JsonObject l = e.getAsJsonObject();
            Round r = round(l.get("commodityId").getAsLong());
            int n = l.get("amount").getAsInt();
            if (r.state != 3) {
                throw new Fail(400, r.goods.name + " 本期已售罄，请参与最新一期");
            }
            if (n <= 0 || n > r.left()) {
                throw new Fail(400, r.goods.name + " 剩余" + r.left() + "人次");
            }
            if (n < r.goods.minNum && n != r.left()) {
                throw new Fail(400, r.goods.name + " 最少参与" + r.goods.minNum + "人次");
            }
            sum += n;
            o.lines.add(new long[]{r.id, n});
        }
        Packet pk = null;
        if (packetId != 0) {
            for (Packet p : packets) {
                if (p.id == packetId && p.user == u) {
                    pk = p;
                }
            }
            if (pk == null || pk.used || pk.overdue < now || pk.valid > now || pk.usePrice > sum) {
                throw new Fail(400, "红包不可用");
            }
        }
        o.price = Math.max(0, sum - (pk == null ? 0 : pk.worth));
        if (mode == 1 && u.gold < o.price) {
            throw new Fail(400, "余额不足");
        }
        if (pk != null) {
            pk.used = true;
            o.packetId = pk.id;
        }
        if (mode == 1) {
            u.gold -= o.price;
            pay(o, now);
        }
        return o;
    }

    /** Marks an order paid: hands out shares and luck codes; what can no longer be had is refunded as coins. */
    boolean pay(Order o, long now) {
        if (o.paid) {
            return false;
        }
        o.paid = true;
        int refund = 0;
        for (long[] l : o.lines) {
            Round r = rounds.get(l[0]);
            int n = r.state == 3 ? Math.min((int) l[1], r.left()) : 0;
            refund += (int) l[1] - n;
            if (n == 0) {
                continue;
            }
            Part p = new Part();
            p.id = id("part", 1);
            p.round = r;
            p.user = o.user;
            p.orderId = o.id;
            p.amount = n;
            p.time = now;
            p.ip = o.ip;
            for (int k = 0; k < n; k++) {
                p.codes.add(String.valueOf(r.pool[r.sold + k]));
            }
            Collections.sort(p.codes);
            r.sold += n;
            r.goods.sold += n;
            r.parts.add(p);
            parts.add(p);
            o.parts.add(p);
            if (r.left() == 0) {
                r.state = 2;
                r.end = now + countdownMs;
                openRound(r.goods, now);
            }
        }
        if (refund > 0) {
            o.user.gold += Math.min(refund, o.price);
        }
        int spent = Math.max(0, o.price - refund);
        o.user.integral += spent;
        User prom = o.user.promId.isEmpty() ? null : userById(Long.parseLong(o.user.promId));
        if (prom != null && spent > 0) {
            Income in = new Income();
            in.user = prom;
            in.time = now;
            in.amount = Math.round(spent * seed.getAsJsonObject("settings").get("promoterRate").getAsDouble() * 100) / 100.0;
            prom.promBalance += in.amount;
            incomes.add(in);
        }
        return true;
    }

    /** Draws every round whose countdown is over. */
    void tick(long now) {
        for (Round r : new ArrayList<>(rounds.values())) {
            if (r.state == 2 && r.end <= now) {
                draw(r);
            }
        }
    }

    static long hms(long t) {
        long ms = (t + 8 * 3600000L) % DAY;
        return ms / 3600000 * 10000000 + ms / 60000 % 60 * 100000 + ms / 1000 % 60 * 1000 + ms % 1000;
    }

    /** Winning code = 10000001 + (sum of the last 50 purchase times HHmmssSSS up to the sell-out) % total. */
    void draw(Round r) {
        Part last = r.parts.get(r.parts.size() - 1);
        int idx = parts.indexOf(last);
        r.calc = new ArrayList<>(parts.subList(Math.max(0, idx - 49), idx + 1));
        r.sum = 0;
        for (Part p : r.calc) {
            r.sum += hms(p.time);
        }
        r.winCode = (int) (10000001 + r.sum % r.goods.total);
        for (Part p : r.parts) {
            if (p.codes.contains(String.valueOf(r.winCode))) {
                r.win = p;
            }
        }
        r.state = 1;
        Win w = new Win();
        w.id = id("win", 1);
        w.round = r;
        w.user = r.win.user;
        w.time = r.end;
        w.buyNumber = sharesOf(w.user, r);
        wins.add(w);
        message(w.user, 1, "中奖通知", "恭喜您获得第" + r.no + "期 " + r.goods.name + "，幸运号码 " + r.winCode + "，请到“我的中奖”领取奖品。", r.end);
    }

    List<Round> current() {
        List<Round> l = new ArrayList<>();
        for (Goods g : goods.values()) {
            l.add(g.current);
        }
        return l;
    }

    // ---- wins ----

    Win win(User u, long id) {
        for (Win w : wins) {
            if (w.id == id && w.user == u) {
                return w;
            }
        }
        throw new Fail(404, "中奖记录不存在");
    }

    void exchange(Win w, int way) {
        if (w.done) {
            throw new Fail(400, "该奖品已兑换");
        }
        if (!w.round.goods.exchange.contains(way)) {
            throw new Fail(400, "该奖品不支持" + WAYS[way]);
        }
        w.way = way;
        w.done = true;
    }

    Post post(Win w, String text, long now) {
        Post p = new Post();
        p.id = id("post", 1);
        p.user = w.user;
        p.round = w.round;
        p.text = text;
        p.time = now;
        posts.add(0, p);
        w.shared = true;
        return p;
    }

    // ---- JSON views (field names as the app's models) ----

    Map<String, Object> homeLast(Round r) {
        return map("id", r.id, "imgUrl", img("g" + r.goods.id + "_1"), "name", r.goods.name, "minNum", r.goods.minNum, "currentNumber", r.left(),
                "totalNumber", r.goods.total, "state", r.state, "detailUrl", base + "api/v1/pub/web/commodityInfo/" + r.id);
    }

    Map<String, Object> classify(Round r) {
        return map("id", r.id, "commodityName", r.goods.name, "headerImg", img("g" + r.goods.id + "_1"), "totalNumber", r.goods.total,
                "minNum", r.goods.minNum, "currentNumber", r.left(), "state", r.state, "typeId", r.goods.cat);
    }

    Map<String, Object> notice(Round r, long now) {
        Map<String, Object> n = map("id", r.id, "desc", r.goods.name, "imgUrl", img("g" + r.goods.id + "_1"), "detailUrl", base + "api/v1/pub/web/commodityInfo/" + r.id,
                "roundTime", String.valueOf(r.no), "totalNumber", r.goods.total, "minNum", r.goods.minNum, "state", r.state, "endTime", r.end, "currentTime", now);
        if (r.win != null) {
            n.putAll(map("userHeadImgUrl", r.win.user.head, "userNickname", r.win.user.nick, "userPayNum", sharesOf(r.win.user, r),
                    "luckCode", String.valueOf(r.winCode), "IP", r.win.ip));
        }
        return n;
    }

    Map<String, Object> partake(Part p) {
        return map("partakeNumber", p.amount, "headerUrl", p.user.head, "userName", p.user.nick, "buyDate", p.time, "ip", p.ip);
    }

    Map<String, Object> lastUser(Round src, Round prev) {
        Map<String, Object> l = map("preCommId", prev == null ? 0 : prev.id, "roundTime", src == null ? "" : String.valueOf(src.no));
        if (src != null && src.win != null) {
            l.putAll(map("userHeaderImg", src.win.user.head, "userAccount", src.win.user.id, "endTime", src.end, "userName", src.win.user.nick,
                    "luckCodes", String.valueOf(src.winCode)));
        }
        return l;
    }

    Map<String, Object> detail(Round r, User me, long now) {
        Goods g = r.goods;
        List<String> imgs = new ArrayList<>();
        for (int i = 1; i <= g.images; i++) {
            imgs.add(img("g" + g.id + "_" + i));
        }
        List<Object> partake = new ArrayList<>();
        for (int i = r.parts.size() - 1; i >= 0 && partake.size() < 10; i--) {
            partake.add(partake(r.parts.get(i)));
        }
        List<Object> guess = new ArrayList<>();
        List<Round> cur = current();
        cur.sort(Comparator.comparing((Round x) -> x.goods.cat != g.cat).thenComparing(x -> x.id));
        for (Round x : cur) {
            if (x.goods == g || guess.size() >= 6) {
                continue;
            }
            guess.add(map("id", x.id, "name", x.goods.name, "coverImgUrl", img("g" + x.goods.id + "_1"), "buyCurrentNumber", x.left(),
                    "buyTotalNumber", x.goods.total, "minNum", x.goods.minNum, "state", x.state));
        }
        return map("commId", r.id, "commodityName", g.name, "coverImg", img("g" + g.id + "_1"), "descUrl", base + "api/v1/pub/web/commodityInfo/" + r.id,
                "imgUrls", imgs, "onState", r.state, "buyCurrent", r.left(), "buyTotal", g.total, "minNum", g.minNum, "roundTime", String.valueOf(r.no),
                "countDown", r.state == 2 ? Math.max(0, (r.end - now + 999) / 1000) : 0, "user", String.valueOf(me == null ? 0 : sharesOf(me, r)),
                "beforeLottery", lastUser(r.state == 1 ? r : r.prev, r.prev), "partake", partake, "guessLike", guess,
                "nextRound", r.state != 3 && r.next != null ? "第" + r.next.no + "期正在火热进行中" : "", "nextRoundId", r.next == null ? 0 : r.next.id);
    }

    Map<String, Object> indiana(Round r, long orderId, int amount, User me) {
        return map("id", r.id, "orderId", orderId, "userAccountId", r.win == null ? 0 : r.win.user.id, "userNickname", r.win == null ? "" : r.win.user.nick,
                "endTime", r.end, "commName", r.goods.name, "roundTime", String.valueOf(r.no), "commState", r.state, "coverImgUrl", img("g" + r.goods.id + "_1"),
                "buyCurrentNumber", r.sold, "buyTotalNumber", r.goods.total, "userBuyNumber", amount, "isWinner", r.win != null && r.win.user == me ? 1 : 0);
    }

    Map<String, Object> getRecord(Win w) {
        Goods g = w.round.goods;
        Map<String, String> ex = new LinkedHashMap<>();
        for (int k : g.exchange) {
            ex.put(String.valueOf(k), WAYS[k]);
        }
        return map("id", w.id, "commodityName", g.name, "imgUrl", img("g" + g.id + "_1"), "roundTime", String.valueOf(w.round.no),
                "luckCode", String.valueOf(w.round.winCode), "buyNumber", w.buyNumber, "endTime", w.round.end, "state", w.done ? 1 : 0,
                "shareState", w.shared ? 1 : 0, "exchangeWay", w.way, "exChangeWayString", WAYS[w.way], "exchangeId", ex,
                "exchangeMoney", String.valueOf(g.worth), "withdrawalsMoney", String.valueOf(g.worth));
    }

    Map<String, Object> goodsInfo(Win w) {
        Goods g = w.round.goods;
        List<Object> cards = new ArrayList<>();
        for (String[] c : w.cards) {
            cards.add(map("cardNumber", c[0], "password", "2".equals(c[2]) ? c[1] : "", "state", Integer.parseInt(c[2])));
        }
        int flow = !w.done ? 1 : w.way == 2 && w.expressState < 2 ? 2 : 3;
        return map("commodityId", w.id, "commodityName", g.name, "coverImgUrl", img("g" + g.id + "_1"), "worth", g.worth,
                "userBuyNumber", w.buyNumber, "size", w.cards.size(), "genre", g.cat, "state", flow, "exchangeName", w.done ? WAYS[w.way] : "",
                "exchangeWay", w.way, "exchangeState", w.done ? 1 : 0, "expressState", w.expressState, "expressName", w.expressName,
                "expressNumber", w.expressNumber, "ContactPhone", w.cPhone, "ContactName", w.cName, "ContactAddress", w.cAddr,
                "prizeState", w.done ? "已领奖" : "待领奖", "shareState", w.shared ? 1 : 0, "cardNumberList", cards);
    }

    Map<String, Object> share(Post p) {
        return map("id", p.id, "headImgUrl", p.user.head, "userName", p.user.nick, "shareTime", p.time, "context", p.text, "commId", p.round.id,
                "commRoundTime", String.valueOf(p.round.no), "commName", p.round.goods.name, "shareImgUrl", p.images);
    }

    Map<String, Object> packet(Packet p, long now) {
        return map("id", p.id, "name", p.name, "worth", p.worth, "usePrice", p.usePrice, "validDate", p.valid, "overdueDate", p.overdue,
                "overdue", p.overdue < now ? 1 : 0, "useState", p.used ? 1 : 0, "userAccountId", p.user.id);
    }
}
