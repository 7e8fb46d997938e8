// Stand-in for the rest of the broker server: comments, company actions, calendar, warrants,
// Stock Connect flows, margin data, the stock screener, quote entitlements, simulated-trading
// matches and profit lines, uploads.
package server;

import static server.Main.market;
import static server.Main.route;
import static server.Main.store;
import static server.UserApi.list;
import static server.UserApi.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ExtraApi {
    private ExtraApi() {
    }

    static JsonObject author(Store.User u) {
        JsonObject a = new JsonObject();
        a.addProperty("id", u.id);
        a.addProperty("nickname", u.nickname);
        a.addProperty("avatar", u.avatar);
        return a;
    }

    static JsonObject comment(String id) throws Main.Fail {
        for (List<JsonObject> l : store.comments.values()) for (JsonObject c : l) if (c.get("id").getAsString().equals(id)) return c;
        throw new Main.Fail(0, "no such comment: " + id);
    }

    static JsonObject withRates(JsonObject s) {
        JsonObject q = market.quote(s);
        q.addProperty("instrument", Market.region(s.get("market").getAsString()));
        JsonObject m = s.has("margin") ? s.getAsJsonObject("margin") : new JsonObject();
        for (String k : m.keySet()) q.add(k, m.get(k));
        return q;
    }

    static List<JsonObject> margin(Main.Call c, String need) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : market.inRegion(c.has("type") ? region(c.str("type")) : "", 1)) {
            if (s.has("margin") && s.getAsJsonObject("margin").has(need)) out.add(withRates(s));
        }
        return page(QuoteApi.sort(out, c.str("field"), c.str("order")), c);
    }

    static String region(String m) {
        return m.length() > 2 ? Market.region(m) : m;
    }

    /** Whether a quote passes one screener condition: {min, max} on a quote field, or a list of values. */
    static boolean passes(JsonObject q, String key, JsonElement cond) {
        if (cond.isJsonObject()) {
            JsonObject o = cond.getAsJsonObject();
            double v = Market.d(q, key);
            return (!o.has("min") || o.get("min").isJsonNull() || v >= o.get("min").getAsDouble())
                    && (!o.has("max") || o.get("max").isJsonNull() || v <= o.get("max").getAsDouble());
        }
        String want = cond.isJsonArray() ? cond.toString() : "\"" + cond.getAsString() + "\"";
        if ("industry".equals(key) || "plate".equals(key)) {
            for (JsonElement p : market.arr("plates")) {
                JsonObject plate = p.getAsJsonObject();
                if ((want.contains("\"" + plate.get("id").getAsString() + "\"") || want.contains(plate.get("id").getAsString()))
                        && plate.getAsJsonArray("symbols").toString().contains(Market.key(q.get("market").getAsString(), q.get("symbol").getAsString()))) return true;
            }
            return false;
        }
        String v = "market".equals(key) ? Market.region(q.get("market").getAsString()) : q.has(key) ? q.get(key).getAsString() : "";
        return want.contains("\"" + v + "\"") || want.equals(v);
    }

    /**
     * One condition of the app's screener field: "Market" an exchange, "Range" all or the user's
     * watchlist, "nuggets" runWin (up today) or runLoser (down), "industry" plate ids, and a factor's
     * English name with {unit, config|customize: {min, max}}, read on the quote key the screener
     * data gives that factor; unit 2 is percent, 3 hundred millions, 4 ten thousands. The
     * industries' names and "language" only describe the field.
     */
    static boolean screened(JsonObject q, String key, JsonElement cond, Store.User me) {
        switch (key) {
            case "Market":
                return q.get("market").getAsString().equals(cond.getAsString());
            case "Range":
                return !"optional".equals(cond.getAsString()) || me != null && me.watchlist.stream().anyMatch(o -> WatchApi.same(o, q));
            case "nuggets":
                return "runWin".equals(cond.getAsString()) ? Market.d(q, "gain") > 0 : Market.d(q, "gain") < 0;
            case "industry":
                return passes(q, key, cond);
            default:
        }
        String quoteKey = null;
        for (JsonElement group : market.data.getAsJsonObject("screener").entrySet().stream().map(Map.Entry::getValue).toList()) {
            for (JsonElement list : group.getAsJsonObject().entrySet().stream().map(Map.Entry::getValue).toList()) {
                for (JsonElement f : list.getAsJsonArray()) {
                    if (key.equals(f.getAsJsonObject().get("name_en").getAsString()) && f.getAsJsonObject().has("key")) quoteKey = f.getAsJsonObject().get("key").getAsString();
                }
            }
        }
        if (quoteKey == null || !cond.isJsonObject()) return true;
        JsonObject o = cond.getAsJsonObject();
        JsonObject range = o.has("customize") ? o.getAsJsonObject("customize") : o.getAsJsonObject("config");
        int unit = o.has("unit") ? o.get("unit").getAsInt() : 0;
        double scale = unit == 2 ? 0.01 : unit == 3 ? 1e8 : unit == 4 ? 1e4 : 1;
        JsonObject scaled = new JsonObject();
        for (String bound : new String[]{"min", "max"}) {
            if (range != null && range.has(bound) && !range.get(bound).isJsonNull()) scaled.addProperty(bound, range.get(bound).getAsDouble() * scale);
        }
        return passes(q, quoteKey, scaled);
    }

    static void register() {
        route("GET", "user.v1/comment/index", c -> {
            JsonObject s = QuoteApi.stock(c);
            Store.User me = c.userOrNull();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject cm : store.comments.getOrDefault(Market.key(s.get("market").getAsString(), s.get("symbol").getAsString()), List.of())) {
                JsonObject o = cm.deepCopy();
                JsonArray likes = o.remove("likes").getAsJsonArray();
                o.addProperty("fabulousNum", likes.size());
                o.addProperty("isFabulous", me != null && likes.contains(new JsonPrimitive(me.id)) ? 1 : 0);
                out.add(o);
            }
            return list(page(out, c));
        });
        route("POST", "user.v1/comment/setComment", c -> {
            Store.User u = c.user();
            JsonObject s = QuoteApi.stock(c), cm = new JsonObject();
            cm.addProperty("id", store.nextId());
            cm.addProperty("content", c.need("content"));
            cm.addProperty("createTime", Store.now());
            cm.addProperty("user_id", u.id);
            cm.add("user_info", author(u));
            JsonArray images = new JsonArray();
            if (c.has("image")) for (String i : c.str("image").split(",")) images.add(i);
            cm.add("image", images);
            cm.add("reply", new JsonArray());
            cm.add("likes", new JsonArray());
            store.comments.computeIfAbsent(Market.key(s.get("market").getAsString(), s.get("symbol").getAsString()), k -> new ArrayList<>()).add(0, cm);
            return null;
        });
        route("POST", "user.v1/comment/setReply", c -> {
            Store.User u = c.user();
            JsonObject cm = comment(c.need("commentId")), r = new JsonObject();
            r.addProperty("id", store.nextId());
            r.add("comment_id", cm.get("id"));
            r.addProperty("content", c.need("content"));
            r.addProperty("create_time", Store.now());
            r.addProperty("user_id", u.id);
            r.addProperty("reply_id", c.i("replyId", 0));
            r.addProperty("to_uid", c.i("toUid", 0));
            r.addProperty("type", c.has("replyId") && c.i("replyId", -1) > 0 ? 1 : 0);
            JsonObject from = new JsonObject();
            from.addProperty("id", u.id);
            from.addProperty("nickname", u.nickname);
            r.add("from_user", from);
            Store.User to = store.users.get(c.i("toUid", 0));
            // a reply to the comment itself names user id 0
            JsonObject t = new JsonObject();
            t.addProperty("id", to != null ? to.id : 0);
            t.addProperty("nickname", to != null ? to.nickname : "");
            r.add("reply_user", t);
            if (to != null) store.message(to, 2, "Reply", u.nickname + ": " + c.str("content"));
            cm.getAsJsonArray("reply").add(r);
            return null;
        });
        route("POST", "user.v1/comment/giveFabulous", c -> {
            Store.User u = c.user();
            JsonArray likes = comment(c.has("commentId") ? c.str("commentId") : c.need("id")).getAsJsonArray("likes");
            JsonElement me = new JsonPrimitive(u.id);
            // a second like takes the first back
            if (!likes.remove(me)) likes.add(me);
            return null;
        });
        route("GET", "info.v1/discover/action", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : market.arr("actions")) {
                JsonObject a = e.getAsJsonObject(), s = market.byKey(a.get("stock").getAsString());
                if (s == null || (c.has("type") && !Market.region(s.get("market").getAsString()).equals(c.str("type")))) continue;
                JsonObject o = new JsonObject();
                for (String k : new String[]{"symbol", "market", "name", "securityType"}) o.add(k, s.get(k));
                o.addProperty("instrument", Market.region(s.get("market").getAsString()));
                // the kind's code, as the summary counts it (ActionBean reads "1" to "5")
                o.addProperty("type", a.get("kind").getAsString());
                o.add("date", a.get("date"));
                o.add("desc", a.get("desc"));
                out.add(o);
            }
            return list(page(out, c));
        });
        route("GET", "info.v1/discover/action/summary", c -> {
            Map<Integer, Integer> counts = new java.util.TreeMap<>();
            for (JsonElement e : market.arr("actions")) counts.merge(e.getAsJsonObject().get("kind").getAsInt(), 1, Integer::sum);
            List<JsonObject> out = new ArrayList<>();
            counts.forEach((t, n) -> {
                JsonObject o = new JsonObject();
                o.addProperty("type", t);
                o.addProperty("num", n);
                out.add(o);
            });
            return list(out);
        });
        route("GET", "info.v1/stockBasic/newsCalendar", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : QuoteApi.newsOf("")) {
                String day = LocalDate.ofEpochDay(n.get("publishTime").getAsLong() / 86400).toString();
                if (!c.has("date") || c.str("date").equals(day)) out.add(QuoteApi.news(n));
            }
            return list(page(out, c));
        });
        route("GET", "market.v1/market/turbine", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : market.stocks.values()) {
                if (!s.has("underlying") || (c.has("symbol") && !s.get("underlying").getAsString().equals(c.str("symbol")))) continue;
                JsonObject q = market.quote(s);
                q.add("underlyingSymbol", s.get("underlying"));
                out.add(q);
            }
            return list(page(QuoteApi.sort(out, c.str("field"), c.str("order")), c));
        });
        route("GET", "market.v1/market/amtFlow", c -> connect());
        route("GET", "market.v1/symbol/finance", c -> list(margin(c, "longMarginRate")));
        route("GET", "market.v1/symbol/margin", c -> list(margin(c, "shortMarginRate")));
        route("GET", "market.v1/symbol/margin/info", c -> {
            JsonObject s = QuoteApi.stock(c), m = s.has("margin") ? s.getAsJsonObject("margin") : new JsonObject(), d = new JsonObject();
            d.addProperty("buyLongRate", Market.d(m, "longMarginRate"));
            d.addProperty("buyLongKeepRate", Market.d(m, "maintenanceMarginRate"));
            d.addProperty("buyLongOvernightRate", Market.d(m, "overnightMarginRate"));
            d.addProperty("shortSellRate", Market.d(m, "shortMarginRate"));
            d.addProperty("shortSellKeepRate", Market.d(m, "maintenanceMarginRate"));
            d.addProperty("shortSellOvernightRate", Market.d(m, "overnightMarginRate"));
            d.addProperty("shortSellFeeRate", Market.d(m, "shortMarginFeeRate"));
            d.addProperty("shortSellSurplus", Market.d(m, "shortSurplus"));
            JsonObject o = new JsonObject();
            o.add("detail", d);
            return o;
        });
        route("GET", "info.v1/problem/margin/related", c -> list(QuoteApi.listOf(market.arr("marginFaq"))));
        route("GET", "market.v1/market/screener", c -> market.data.getAsJsonObject("screener"));
        route("GET", "market.v1/market/industry", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : QuoteApi.plates(c.has("type") ? region(c.str("type")) : "", c.i("plateType", 1))) {
                JsonObject o = new JsonObject();
                o.add("key", p.get("id"));
                o.add("name", p.get("name"));
                o.add("name_en", p.get("name"));
                o.add("name_tc", p.get("name"));
                out.add(o);
            }
            return list(out);
        });
        route("GET", "market.v1/market/witSearch", c -> {
            JsonElement f = c.p.get("field");
            JsonObject field = f == null ? new JsonObject() : f.isJsonObject() ? f.getAsJsonObject() : JsonParser.parseString(f.getAsString()).getAsJsonObject();
            List<JsonObject> hits = new ArrayList<>();
            Store.User me = c.userOrNull();
            for (JsonObject s : market.inRegion("", 1)) {
                JsonObject q = market.quote(s);
                boolean ok = true;
                for (Map.Entry<String, JsonElement> e : field.entrySet()) ok &= screened(q, e.getKey(), e.getValue(), me);
                // the result rows carry the market session as a number (the quote's "status" is text)
                q.addProperty("status", QuoteApi.session(s).get("status").getAsInt());
                if (ok) hits.add(q);
            }
            JsonObject o = list(page(hits, c));
            o.addProperty("count", String.valueOf(hits.size()));
            o.addProperty("string", field.toString());
            o.addProperty("detail", field.toString());
            return o;
        });
        route("GET", "user.v1/user/myQuotation", c -> {
            c.user();
            return list(QuoteApi.listOf(market.arr("quotation")));
        });
        route("GET", "simulate.v1/match/list", c -> list(QuoteApi.listOf(market.arr("matches"))));
        route("POST", "simulate.v1/match/join", c -> {
            Store.User u = c.user();
            String id = c.need("matchId");
            for (JsonElement e : market.arr("matches")) {
                JsonObject m = e.getAsJsonObject();
                if (!m.get("matchId").getAsString().equals(id)) continue;
                String key = "match" + id;
                if (u.simulated.containsKey(key)) throw new Main.Fail(0, "already joined");
                Store.Book b = new Store.Book(store.nextId());
                b.cash.put(TradeApi.currency(m.get("type").getAsString()), market.data.get("simulateCash").getAsDouble());
                u.simulated.put(key, b);
                return null;
            }
            throw new Main.Fail(0, "no such match: " + id);
        });
        route("GET", "simulate.v1/match/achievement", c -> {
            Store.User u = c.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : market.arr("matches")) {
                JsonObject m = e.getAsJsonObject();
                String key = "match" + m.get("matchId").getAsString();
                if (!u.simulated.containsKey(key)) continue;
                // rank among everyone who joined, by profit rate
                double mine = profitRate(u.simulated.get(key), m);
                int rank = 1;
                for (Store.User other : store.users.values()) {
                    if (other != u && other.simulated.containsKey(key) && profitRate(other.simulated.get(key), m) > mine) rank++;
                }
                JsonObject r = new JsonObject();
                r.add("matchInfo", m);
                r.addProperty("profitRate", mine);
                r.addProperty("ranking", String.valueOf(rank));
                r.addProperty("calcTime", LocalDate.now().toString());
                out.add(r);
            }
            return list(page(out, c));
        });
        route("GET", "simulate.v1/asset/profit/line", c -> {
            // what the book's positions were worth at each daily close, less what they cost
            Store.Book b = SimulateApi.book(c);
            Map<String, Double> value = new java.util.TreeMap<>();
            double cost = 0;
            for (JsonObject p : b.positions) {
                cost += Market.d(p, "cost");
                for (JsonElement d : market.days(market.find(p.get("market").getAsString(), p.get("symbol").getAsString()))) {
                    JsonObject bar = d.getAsJsonObject();
                    value.merge(bar.get("date").getAsString(), Market.d(bar, "close") * Market.d(p, "totalNum"), Double::sum);
                }
            }
            List<JsonObject> out = new ArrayList<>();
            for (Map.Entry<String, Double> e : value.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("date", e.getKey());
                o.addProperty("time", LocalDate.parse(e.getKey()).toEpochDay() * 86400);
                o.addProperty("profit", e.getValue() - cost);
                o.addProperty("profitRate", cost == 0 ? 0 : (e.getValue() - cost) / cost);
                out.add(o);
            }
            return list(out);
        });
        route("GET", "v1/asset/position/splits", c -> {
            // the company actions (splits, bonus issues) of the position's stock from the data file
            JsonObject pos = null;
            for (JsonObject p : c.trade().positions) if (p.get("id").getAsString().equals(c.str("positionsId"))) pos = p;
            if (pos == null) throw new Main.Fail(0, "no such position");
            String key = Market.key(pos.get("market").getAsString(), pos.get("symbol").getAsString());
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : market.arr("actions")) {
                JsonObject a = e.getAsJsonObject();
                if (!a.get("stock").getAsString().equals(key) || a.get("kind").getAsInt() != 2) continue;
                JsonObject r = new JsonObject();
                r.addProperty("type", a.get("type").getAsString().equals("split") ? 1 : 2);
                r.addProperty("registerNum", pos.get("totalNum").getAsString());
                r.addProperty("paymentNum", pos.get("totalNum").getAsString());
                r.addProperty("registerPrice", "");
                r.addProperty("paymentPrice", "");
                r.addProperty("dealTime", market.epoch(pos.get("market").getAsString(), a.get("date").getAsString(), "09:30"));
                r.add("scheme", a.get("desc"));
                out.add(r);
            }
            return list(out);
        });
        route("POST", "system.v1/common/uploads", c -> {
            c.user();
            JsonObject o = new JsonObject();
            JsonArray urls = new JsonArray();
            // each file of the multipart form is kept and served at its url
            for (Store.Upload f : files(c)) {
                String path = "uploads/" + store.nextId();
                store.uploads.put(path, f);
                urls.add(Main.staticBaseUrl() + path);
            }
            o.add("url", urls);
            return o;
        });
    }

    /** The file parts of a multipart/form-data body (those with a filename), each with its content type. */
    static List<Store.Upload> files(Main.Call c) {
        List<Store.Upload> out = new ArrayList<>();
        int at = c.type.indexOf("boundary=");
        if (!c.type.startsWith("multipart/") || at < 0) return out;
        // ISO-8859-1 maps each byte to one char and back, so the parts' bytes come out unchanged
        String body = new String(c.raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split("\r\n--" + Pattern.quote(c.type.substring(at + 9).replace("\"", "")))) {
            int end = part.indexOf("\r\n\r\n");
            String head = end < 0 ? "" : part.substring(0, end).toLowerCase();
            if (!head.contains("filename=")) continue;
            byte[] bytes = part.substring(end + 4).getBytes(StandardCharsets.ISO_8859_1);
            String type = guessType(bytes);
            Matcher m = Pattern.compile("content-type:\\s*([^\\s;]+)").matcher(head);
            if (type == null) type = m.find() && !m.group(1).contains("*") ? m.group(1) : "application/octet-stream";
            out.add(new Store.Upload(type, bytes));
        }
        return out;
    }

    static String guessType(byte[] bytes) {
        try {
            return URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            return null;
        }
    }

    static double profitRate(Store.Book b, JsonObject match) {
        String cur = TradeApi.currency(match.get("type").getAsString());
        double start = market.data.get("simulateCash").getAsDouble();
        return (Market.d(TradeApi.asset(b, cur), "totalAsset") - start) / start;
    }

    /** Stock Connect: today's net flows against the daily quotas, and 5/20/60-day sums. */
    static JsonObject connect() {
        JsonObject cn = market.data.getAsJsonObject("connect"), quota = cn.getAsJsonObject("quota");
        JsonArray days = cn.getAsJsonArray("days");
        JsonArray today = days.get(days.size() - 1).getAsJsonArray();
        String[] dirs = {"hk2sh", "hk2sz", "sh2hk", "sz2hk"};
        JsonObject amount = new JsonObject();
        for (int i = 0; i < dirs.length; i++) {
            JsonObject a = new JsonObject();
            a.addProperty("netIn", today.get(i + 1).getAsDouble());
            a.addProperty("amtRemain", quota.get(dirs[i]).getAsDouble() - today.get(i + 1).getAsDouble());
            amount.add(dirs[i], a);
        }
        Map<String, Double> sh = closes("SSE:000001"), sz = closes("SZSE:399001"), hk = closes("HKEX:HKCI");
        JsonArray k1 = new JsonArray(), k2 = new JsonArray();
        for (JsonElement e : days) {
            JsonArray d = e.getAsJsonArray();
            String date = d.get(0).getAsString();
            JsonObject a = new JsonObject(), b = new JsonObject();
            a.addProperty("date", date);
            a.add("hk2sh", d.get(1));
            a.add("hk2sz", d.get(2));
            a.addProperty("shIndex", sh.getOrDefault(date, 0.0));
            a.addProperty("szIndex", sz.getOrDefault(date, 0.0));
            b.addProperty("date", date);
            b.add("sh2hk", d.get(3));
            b.add("sz2hk", d.get(4));
            b.addProperty("hkIndex", hk.getOrDefault(date, 0.0));
            k1.add(a);
            k2.add(b);
        }
        JsonObject hk2cn = new JsonObject(), cn2hk = new JsonObject(), t1 = new JsonObject(), t2 = new JsonObject();
        t1.add("hk2sh", sums(days, 1));
        t1.add("hk2sz", sums(days, 2));
        t2.add("sh2hk", sums(days, 3));
        t2.add("sz2hk", sums(days, 4));
        hk2cn.add("total", t1);
        hk2cn.add("kline", k1);
        hk2cn.add("updateTime", today.get(0));
        cn2hk.add("total", t2);
        cn2hk.add("kline", k2);
        cn2hk.add("updateTime", today.get(0));
        JsonObject flow = new JsonObject(), o = new JsonObject();
        flow.add("hk2cn", hk2cn);
        flow.add("cn2hk", cn2hk);
        o.add("amount", amount);
        o.add("flow", flow);
        return o;
    }

    static JsonObject sums(JsonArray days, int col) {
        JsonObject o = new JsonObject();
        for (int n : new int[]{5, 20, 60}) {
            double sum = 0;
            for (int i = Math.max(0, days.size() - n); i < days.size(); i++) sum += days.get(i).getAsJsonArray().get(col).getAsDouble();
            o.addProperty("d" + n, sum);
        }
        return o;
    }

    static Map<String, Double> closes(String key) {
        Map<String, Double> m = new HashMap<>();
        JsonObject s = market.byKey(key);
        if (s != null) for (JsonElement e : market.days(s)) m.put(e.getAsJsonObject().get("date").getAsString(), Market.d(e.getAsJsonObject(), "close"));
        return m;
    }
}
