// Stand-in for the broker server's market endpoints (market.v1, info.v1, exchange rates): lists,
// details, series, order book, broker queue, news and plates, all worked out from market.json.
package server;

import static server.Main.market;
import static server.Main.route;
import static server.UserApi.list;
import static server.UserApi.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Registers the market, news and exchange-rate endpoints with Main.route, and answers each one
 * from the loaded Market data. Lists and plates pass through quotes, then sort, then UserApi's
 * page and list helpers. Detail, series, order book and broker queue start from one stock that
 * stock() finds. Nothing is fetched from an exchange: every price, series, trade, depth level and
 * broker seat is worked out from the fixed data file. For a given data file, repeated calls give
 * the same market figures.
 */
final class QuoteApi {
    private QuoteApi() {
    }

    static JsonObject stock(Main.Call c) throws Main.Fail {
        JsonObject s = market.find(c.str("market"), c.need("symbol"));
        if (s == null) throw new Main.Fail(0, "no such security: " + c.str("market") + " " + c.str("symbol"));
        return s;
    }

    static List<JsonObject> quotes(List<JsonObject> stocks) {
        List<JsonObject> out = new ArrayList<>();
        stocks.forEach(s -> out.add(market.quote(s)));
        return out;
    }

    /** Sorted by a quote field; ASC ascends, anything else descends; no field keeps the file's order. */
    static List<JsonObject> sort(List<JsonObject> qs, String field, String order) {
        if (field.isEmpty() || order.isEmpty()) return qs;
        Comparator<JsonObject> by = Comparator.comparingDouble(q -> Market.d(q, field));
        qs.sort("ASC".equalsIgnoreCase(order) || "1".equals(order) ? by : by.reversed());
        return qs;
    }

    static JsonObject plateEntry(JsonObject p) {
        List<JsonObject> members = sort(quotes(members(p)), "gain", "DESC");
        JsonObject o = new JsonObject();
        o.add("key", p.get("id"));
        o.add("id", p.get("id"));
        o.add("name", p.get("name"));
        o.add("title", p.get("name"));
        o.addProperty("background", "");
        o.addProperty("isPreferred", p.has("preferred") && p.get("preferred").getAsBoolean());
        o.addProperty("gain", members.stream().mapToDouble(q -> Market.d(q, "gain")).average().orElse(0));
        o.addProperty("num", members.size());
        if (!members.isEmpty()) o.add("leadUp", members.get(0));
        return o;
    }

    /** Marks each quote that is in the logged-in user's watchlist with its optionId. */
    static List<JsonObject> watched(Main.Call c, List<JsonObject> qs) {
        Store.User u = c.userOrNull();
        if (u != null) {
            for (JsonObject q : qs) {
                for (JsonObject o : u.watchlist) if (o.get("symbol").equals(q.get("symbol")) && o.get("market").equals(q.get("market"))) q.add("optionId", o.get("id"));
            }
        }
        return qs;
    }

    static List<JsonObject> members(JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : p.getAsJsonArray("symbols")) {
            JsonObject s = market.byKey(e.getAsString());
            if (s != null) out.add(s);
        }
        return out;
    }

    static List<JsonObject> plates(String type, int plateType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : market.arr("plates")) {
            JsonObject p = e.getAsJsonObject();
            if ((type.isEmpty() || p.get("type").getAsString().equals(type)) && (plateType == 0 || p.get("plateType").getAsInt() == plateType)) out.add(p);
        }
        return out;
    }

    static JsonObject plate(String id) throws Main.Fail {
        for (JsonElement e : market.arr("plates")) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        throw new Main.Fail(0, "no such plate: " + id);
    }

    static JsonObject news(JsonObject n) {
        JsonObject o = new JsonObject();
        o.add("id", n.get("id"));
        o.add("articleTitle", n.get("title"));
        o.add("articleContent", n.get("content"));
        o.add("articleAuth", n.get("author"));
        o.add("publishTime", n.get("publishTime"));
        o.addProperty("articleImage", "");
        o.addProperty("articleType", "news");
        // a link with a query of its own: the feeds that list these add theirs with '&'
        o.addProperty("url", Main.staticBaseUrl() + "news/detail?id=" + n.get("id").getAsString());
        JsonArray syms = n.getAsJsonArray("symbols");
        o.addProperty("articleSymbols", syms.toString());
        if (!syms.isEmpty()) {
            JsonObject s = market.byKey(syms.get(0).getAsString());
            if (s != null) {
                JsonObject q = market.quote(s);
                for (String k : new String[]{"symbol", "market", "name", "gain"}) o.add(k, q.get(k));
                o.addProperty("securityType", q.get("securityType").getAsString());
            }
        }
        return o;
    }

    static List<JsonObject> newsOf(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : market.arr("news")) {
            JsonObject n = e.getAsJsonObject();
            if (key.isEmpty() || n.getAsJsonArray("symbols").toString().contains("\"" + key + "\"")) out.add(n);
        }
        out.sort(Comparator.comparingLong((JsonObject n) -> n.get("publishTime").getAsLong()).reversed());
        return out;
    }

    static void register() {
        route("GET", "market.v1/quota/globalIndex", c -> {
            JsonArray groups = new JsonArray();
            for (JsonElement e : market.arr("global")) {
                JsonObject g = new JsonObject();
                g.add("name", e.getAsJsonObject().get("name"));
                JsonArray items = new JsonArray();
                for (JsonElement k : e.getAsJsonObject().getAsJsonArray("symbols")) {
                    JsonObject s = market.byKey(k.getAsString());
                    if (s != null) items.add(market.quote(s));
                }
                g.add("list", items);
                groups.add(g);
            }
            JsonObject o = new JsonObject();
            o.addProperty("tip", market.data.get("date").getAsString());
            o.add("list", groups);
            return o;
        });
        route("GET", "market.v1/market/index", c -> {
            List<String> boards = Arrays.asList(c.str("plate").split(","));
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject s : market.inRegion(c.str("type"), 1)) {
                // plate: the board (1, 2), or for HK stocks a southbound connect list (3, 4)
                if (!c.has("plate") || boards.contains(s.get("board").getAsString())
                        || s.has("connect") && s.getAsJsonArray("connect").asList().stream().anyMatch(b -> boards.contains(b.getAsString()))) all.add(s);
            }
            return list(page(sort(quotes(all), c.str("field"), c.str("order")), c));
        });
        route("GET", "market.v1/market/getRanking", c -> {
            // rankType 1 gainers, 2 losers, 3 turnover; a column the user sorts by overrides it
            String rank = c.str("rankType");
            String field = c.has("field") ? c.str("field") : "3".equals(rank) ? "turnover" : "gain";
            String order = c.has("order") ? c.str("order") : "2".equals(rank) ? "ASC" : "DESC";
            return list(page(sort(quotes(market.inRegion(c.str("type"), 1)), field, order), c));
        });
        route("GET", "market.v1/quota/grailIndex", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject s : market.inRegion(c.str("type"), 2)) {
                if (out.size() == 3) break;
                JsonObject o = new JsonObject();
                o.add("detail", market.quote(s));
                o.add("list", market.minutes(s));
                out.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("list", out);
            o.addProperty("total", out.size());
            return o;
        });
        route("GET", "market.v1/quota/index", c -> list(quotes(market.inRegion(c.str("type"), 2))));
        route("GET", "market.v1/market/gainDistribute", c -> {
            // bands in percent: >20 down, 15-20, 10-15, 5-10, 0-5, flat, 0-5 up, ..., >20 up
            int[] bands = new int[11];
            int up = 0, low = 0, zero = 0;
            for (JsonObject q : quotes(market.inRegion(c.str("type"), 1))) {
                double g = Market.d(q, "gain") * 100;
                if (g > 0) up++;
                else if (g < 0) low++;
                else zero++;
                int b = g == 0 ? 5 : g > 0 ? 6 + Math.min(4, (int) (g / 5)) : 4 - Math.min(4, (int) (-g / 5));
                bands[b]++;
            }
            JsonObject total = new JsonObject();
            total.addProperty("up", up);
            total.addProperty("low", low);
            total.addProperty("zero", zero);
            JsonObject o = new JsonObject();
            o.add("total", total);
            JsonArray l = new JsonArray();
            for (int n : bands) l.add(n);
            o.add("list", l);
            return o;
        });
        route("GET", "market.v1/market/plateList", c -> {
            List<JsonObject> ps = new ArrayList<>();
            plates(c.str("type"), c.i("plateType", 0)).forEach(p -> ps.add(plateEntry(p)));
            return list(page(sort(ps, "gain", c.has("order") ? c.str("order") : "DESC"), c));
        });
        route("GET", "market.v1/market/plateInfo", c -> list(page(sort(quotes(members(plate(c.need("plateId")))), c.str("field"), c.str("order")), c)));
        route("GET", "market.v1/market/preferred/plate", c -> {
            List<JsonObject> ps = new ArrayList<>();
            plates("", 0).stream().filter(p -> p.has("preferred") && p.get("preferred").getAsBoolean()).forEach(p -> ps.add(plateEntry(p)));
            return list(ps);
        });
        route("GET", "market.v1/market/preferred/plates", c -> {
            List<JsonObject> ps = new ArrayList<>();
            plates(c.str("type"), 0).forEach(p -> ps.add(plateEntry(p)));
            return list(sort(ps, c.has("field") ? c.str("field") : "gain", c.has("order") ? c.str("order") : "DESC"));
        });
        route("GET", "market.v1/market/preferred/info", c -> {
            // the plate's note: the newest story on one of its stocks
            JsonObject p = plate(c.need("plateId")), o = plateEntry(p);
            for (JsonObject n : newsOf("")) {
                if (n.getAsJsonArray("symbols").asList().stream().noneMatch(p.getAsJsonArray("symbols")::contains)) continue;
                o.add("title", n.get("title"));
                o.add("content", n.get("content"));
                o.add("source", n.get("author"));
                o.add("createTime", n.get("publishTime"));
                break;
            }
            return o;
        });
        route("GET", "market.v1/market/preferred/plate/info", c -> {
            List<JsonObject> qs = watched(c, page(sort(quotes(members(plate(c.need("plateId")))), c.str("field"), c.str("order")), c));
            // this list gives the turnover rate as a whole number, in hundredths of a percent
            qs.forEach(q -> q.addProperty("turnover", Math.round(Market.d(q, "turnover") * 10000)));
            return list(qs);
        });
        route("GET", "market.v1/symbol/popular", c -> {
            List<JsonObject> hot = new ArrayList<>();
            for (JsonObject s : market.inRegion(c.str("type"), 1)) if (s.has("hot")) hot.add(s);
            List<JsonObject> qs = sort(quotes(hot), "volume", "DESC");
            qs.forEach(q -> {
                q.addProperty("id", qs.indexOf(q) + 1);
                q.add("title", q.get("name"));
                q.add("desc", q.get("hot"));
                q.addProperty("create_time", market.latestTime(market.find(q.get("market").getAsString(), q.get("symbol").getAsString())));
            });
            return list(page(qs, c));
        });
        route("GET", "market.v1/quota/getDetail", c -> {
            JsonObject s = stock(c), d = market.quote(s);
            Store.User u = c.userOrNull();
            if (u != null) {
                for (JsonObject w : u.warns) if (w.get("symbol").equals(d.get("symbol")) && w.get("market").equals(d.get("market"))) d.add("warnId", w.get("id"));
                for (JsonObject o : u.watchlist) if (o.get("symbol").equals(d.get("symbol")) && o.get("market").equals(d.get("market"))) d.add("optionId", o.get("id"));
            }
            JsonObject o = new JsonObject();
            o.add("detail", d);
            o.add("market", session(s));
            return o;
        });
        route("GET", "market.v1/quota/getBasicDetail", c -> {
            JsonObject o = new JsonObject();
            o.add("detail", market.quote(stock(c)));
            return o;
        });
        route("GET", "market.v1/quota/kLine", c -> {
            JsonObject s = stock(c), o = new JsonObject();
            o.add("list", market.kline(s, c.has("period") ? c.str("period") : "day"));
            o.add("symbol", s.get("symbol"));
            o.add("market", s.get("market"));
            o.add("precision", s.get("precision"));
            return o;
        });
        route("GET", "market.v1/quota/timeLine", c -> {
            JsonObject s = stock(c), o = new JsonObject();
            JsonArray pts = new JsonArray();
            if ("5day".equals(c.str("period"))) {
                JsonArray days = market.days(s);
                for (int i = Math.max(0, days.size() - 5); i < days.size() - 1; i++) {
                    JsonObject b = days.get(i).getAsJsonObject(), p = new JsonObject();
                    p.add("time", b.get("time"));
                    p.add("price", b.get("close"));
                    p.add("avgPrice", b.get("close"));
                    p.add("volume", b.get("volume"));
                    p.add("amount", b.get("amount"));
                    pts.add(p);
                }
            }
            pts.addAll(market.minutes(s));
            o.add("list", pts);
            o.add("close", s.get("close"));
            o.add("preClose", s.get("close"));
            // the app's FenShiBean reads the previous close from detail.close
            o.add("detail", market.quote(s));
            return o;
        });
        // These trades are the time-share minutes read back as ticks and listed newest first, not
        // a record of actual deals. Direction comes from comparing each price with the one before
        // it. The first point is compared with 0, so it is B whenever its price is positive.
        route("GET", "market.v1/quota/stockTrade", c -> {
            JsonArray mins = market.minutes(stock(c)), out = new JsonArray();
            double prev = 0;
            for (JsonElement e : mins) {
                JsonObject m = e.getAsJsonObject(), t = new JsonObject();
                double price = Market.d(m, "price");
                t.addProperty("tradePrice", price);
                t.add("tradeVolume", m.get("volume"));
                t.add("tradeTime", m.get("time"));
                t.addProperty("direction", price > prev ? "B" : price < prev ? "S" : "N");
                prev = price;
                out.add(t);
            }
            JsonArray recent = new JsonArray();
            for (int i = out.size() - 1; i >= 0; i--) recent.add(out.get(i));
            JsonObject o = new JsonObject();
            o.add("list", recent);
            return o;
        });
        route("GET", "market.v1/quota/stockPankou", c -> {
            JsonObject s = stock(c), b = market.book(s), o = new JsonObject();
            JsonArray ask = new JsonArray(), bid = new JsonArray();
            for (int i = 1; i <= 10; i++) {
                ask.add(level(i, b, "ask"));
                bid.add(level(i, b, "bid"));
            }
            for (String k : new String[]{"symbol", "market", "close", "latestPrice"}) o.add(k, s.get(k));
            o.addProperty("securityType", s.get("securityType").getAsString());
            o.add("ask", ask);
            o.add("bid", bid);
            return o;
        });
        route("GET", "market.v1/quota/broker", c -> brokerQueue(stock(c)));
        route("GET", "market.v1/market/brokers", c -> list(listOf(market.arr("brokers"))));
        route("GET", "user.v1/search/index", c -> {
            String k = c.str("keyword").toLowerCase();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : market.stocks.values()) {
                if (k.isEmpty() || s.get("symbol").getAsString().toLowerCase().contains(k) || s.get("name").getAsString().toLowerCase().contains(k)) {
                    if (c.has("market") && !c.str("market").equals(s.get("market").getAsString())) continue;
                    out.add(market.quote(s));
                }
            }
            return list(page(out, c));
        });
        route("GET", "info.v1/information/hotInformation", c -> {
            List<JsonObject> all = newsOf("");
            if (all.isEmpty()) throw new Main.Fail(0, "no news");
            return news(all.get(0));
        });
        route("GET", "info.v1/discover/industry/trends", c -> list(page(newsOf(""), c).stream().map(QuoteApi::news).toList()));
        route("GET", "info.v1/stockBasic/news", c -> {
            JsonObject s = stock(c);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : page(newsOf(Market.key(s.get("market").getAsString(), s.get("symbol").getAsString())), c)) {
                JsonObject o = new JsonObject();
                o.add("article_title", n.get("title"));
                o.add("article_auth", n.get("author"));
                o.add("create_time", n.get("publishTime"));
                o.addProperty("article_date", java.time.Instant.ofEpochSecond(n.get("publishTime").getAsLong()).toString().substring(0, 10));
                o.addProperty("url", Main.staticBaseUrl() + "news/" + n.get("id").getAsString());
                out.add(o);
            }
            return list(out);
        });
        route("GET", "info.v1/stockBasic/notice", c -> {
            JsonObject s = stock(c);
            String key = Market.key(s.get("market").getAsString(), s.get("symbol").getAsString());
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : market.arr("notices")) {
                JsonObject n = e.getAsJsonObject();
                if (!n.get("symbol").getAsString().equals(key)) continue;
                JsonObject o = new JsonObject();
                o.add("_id", n.get("id"));
                o.add("notice_title", n.get("title"));
                o.add("notice_type", n.get("type"));
                o.add("notice_symbol", s.get("symbol"));
                o.add("notice_date", n.get("date"));
                o.addProperty("source_file", Main.staticBaseUrl() + "notice/" + n.get("id").getAsString() + ".pdf");
                o.add("create_time", n.get("publishTime"));
                out.add(o);
            }
            return list(page(out, c));
        });
        route("GET", "info.v1/discover/banner", c -> list(listOf(market.arr("banners"))));
        route("GET", "system.v1/common/exchange/rate", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("from", c.need("from"));
            o.addProperty("to", c.need("to"));
            // as the app reads it: how many `from` one `to` costs (HKD to USD: 7.8)
            o.addProperty("rate", rate(c.str("to"), c.str("from")));
            return o;
        });
    }

    /** How many units of `to` one unit of `from` buys, from the data file's HKD prices. */
    static double rate(String from, String to) throws Main.Fail {
        // Rates are the data file's fixed figures. If HKD is 1 and USD is 7.8, then
        // rate("USD","HKD") gives 7.8 / 1 = 7.8. That is what the exchange/rate endpoint answers
        // for from=HKD, to=USD, because it passes its parameters swapped.
        JsonObject r = market.data.getAsJsonObject("rates");
        if (!r.has(from) || !r.has(to)) throw new Main.Fail(0, "no rate for " + from + "/" + to);
        return r.get(from).getAsDouble() / r.get(to).getAsDouble();
    }

    static List<JsonObject> listOf(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        a.forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private static JsonObject level(int i, JsonObject book, String side) {
        JsonObject l = new JsonObject();
        l.addProperty("depthNo", i);
        l.add("price", book.get(side + "Price" + i));
        l.add("vol", book.get(side + "Vol" + i));
        l.add("num", book.get(side + "No" + i));
        return l;
    }

    /** Market session: status 1 trading when the data's trading day is today, else 0 closed. */
    static JsonObject session(JsonObject s) {
        JsonObject m = new JsonObject();
        String mk = s.get("market").getAsString(), date = market.data.get("date").getAsString();
        boolean us = "US".equals(mk);
        // Status compares Store.now() with 09:30–16:00 on the data file's fixed date, in the
        // market's zone. It reads Trading only during those hours of that one day. No holiday or
        // lunch break is checked.
        long open = market.epoch(mk, date, us ? "09:30" : "09:30"), close = market.epoch(mk, date, "16:00");
        long now = Store.now();
        boolean trading = now >= open && now < close;
        m.addProperty("openTime", open);
        m.addProperty("closeTime", close);
        m.addProperty("status", trading ? 1 : 0);
        m.addProperty("statusStr", trading ? "Trading" : "Closed");
        return m;
    }

    /** Broker seats at the best levels, taken in turn from the data file's brokers. */
    static JsonObject brokerQueue(JsonObject s) {
        JsonObject book = market.book(s), d = new JsonObject();
        d.add("market", s.get("market"));
        d.addProperty("securityType", s.get("securityType").getAsString());
        d.add("symbol", s.get("symbol"));
        JsonArray brokers = market.arr("brokers");
        for (String side : new String[]{"buy", "sell"}) {
            JsonArray levels = new JsonArray();
            for (int i = 1; i <= 5 && !brokers.isEmpty(); i++) {
                JsonObject l = new JsonObject();
                l.addProperty("level", i);
                l.addProperty("type", "buy".equals(side) ? 0 : 1);
                l.add("price", book.get(("buy".equals(side) ? "bid" : "ask") + "Price" + i));
                JsonArray seats = new JsonArray();
                // Seats are made up, not a real queue. Each level gets 1 + (level + side name
                // length) % 3 brokers, picked in turn from the file's list. For example, buy level
                // 1 gets 1 + (1 + 3) % 3 = 2 seats, taken from indexes 6 and 7 modulo the list
                // size. An empty brokers list yields no levels on either side.
                int n = 1 + (i + side.length()) % 3;
                for (int k = 0; k < n; k++) {
                    JsonObject b = brokers.get((i * 3 + k + side.length()) % brokers.size()).getAsJsonObject(), seat = new JsonObject();
                    seat.addProperty("id", k + 1);
                    seat.add("brokerId", b.get("brokerId"));
                    seat.add("brokerName", b.get("nameEn"));
                    seats.add(seat);
                }
                l.addProperty("num", n);
                l.add("list", seats);
                levels.add(l);
            }
            d.add(side, levels);
        }
        JsonObject o = new JsonObject();
        o.add("detail", d);
        return o;
    }
}
