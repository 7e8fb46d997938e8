// Stand-in for the broker server's watchlist, price-alert, search-history and screener-strategy
// endpoints (user.v1/optional, warn, search, strategy): kept per user in memory.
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
import java.util.List;

final class WatchApi {
    private WatchApi() {
    }

    static boolean same(JsonObject a, JsonObject s) {
        return a.get("symbol").getAsString().equals(s.get("symbol").getAsString()) && a.get("market").getAsString().equals(s.get("market").getAsString());
    }

    /** Adds a stock to the user's watchlist (first place), or finds it there; returns the entry. */
    static JsonObject add(Store.User u, JsonObject s) {
        for (JsonObject o : u.watchlist) if (same(o, s)) return o;
        JsonObject o = new JsonObject();
        o.addProperty("id", Main.store.nextId());
        o.add("market", s.get("market"));
        o.add("symbol", s.get("symbol"));
        o.add("securityType", s.get("securityType"));
        o.addProperty("isNotice", 0);
        u.watchlist.add(0, o);
        return o;
    }

    static JsonObject warnBean(JsonObject w) {
        JsonObject s = market.find(w.get("market").getAsString(), w.get("symbol").getAsString()), q = market.quote(s), o = w.deepCopy();
        o.add("name", q.get("name"));
        o.add("latestPrice", q.get("latestPrice"));
        o.add("nowGain", q.get("gain"));
        o.add("precision", q.get("precision"));
        o.addProperty("instrument", Market.region(w.get("market").getAsString()));
        o.addProperty("isWarn", 1);
        o.addProperty("warnId", w.get("id").getAsInt());
        return o;
    }

    static void register() {
        route("GET", "user.v1/optional/index", c -> {
            Store.User u = c.user();
            List<JsonObject> out = new ArrayList<>();
            for (int i = 0; i < u.watchlist.size(); i++) {
                JsonObject o = u.watchlist.get(i);
                if (c.has("type") && !Market.region(o.get("market").getAsString()).equals(c.str("type"))) continue;
                JsonObject q = market.quote(market.find(o.get("market").getAsString(), o.get("symbol").getAsString()));
                for (String k : o.keySet()) q.add(k, o.get(k));
                q.addProperty("sort", i);
                q.addProperty("isWarning", u.warns.stream().anyMatch(w -> same(w, o)));
                q.addProperty("isSupportFinance", q.has("finance"));
                q.addProperty("isSupportShort", q.has("short"));
                q.addProperty("marketStatus", QuoteApi.session(market.find(o.get("market").getAsString(), o.get("symbol").getAsString())).get("status").getAsInt());
                out.add(q);
            }
            return list(QuoteApi.sort(out, c.str("field"), c.str("sort")));
        });
        route("POST", "user.v1/optional/insert", c -> {
            JsonObject o = new JsonObject();
            o.add("optionId", add(c.user(), QuoteApi.stock(c)).get("id"));
            return o;
        });
        route("POST", "user.v1/optional/batch/insert", c -> {
            Store.User u = c.user();
            int n = 0;
            for (String sym : c.need("symbols").split(",")) {
                JsonObject s = market.find(c.str("market"), sym.trim());
                if (s != null) {
                    add(u, s);
                    n++;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("count", n);
            return o;
        });
        route("POST", "user.v1/optional/sort", c -> {
            Store.User u = c.user();
            JsonElement ids = c.p.get("sort");
            JsonArray order = ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray();
            if (ids != null && !ids.isJsonArray()) Arrays.stream(c.str("sort").replaceAll("[\\[\\]\" ]", "").split(",")).filter(x -> !x.isEmpty()).forEach(order::add);
            List<JsonObject> sorted = new ArrayList<>();
            for (JsonElement id : order) {
                for (JsonObject o : u.watchlist) if (o.get("id").getAsString().equals(id.getAsString()) && !sorted.contains(o)) sorted.add(o);
            }
            for (JsonObject o : u.watchlist) if (!sorted.contains(o)) sorted.add(o);
            u.watchlist.clear();
            u.watchlist.addAll(sorted);
            return null;
        });
        route("POST", "user.v1/optional/delete", c -> {
            Store.User u = c.user();
            List<String> ids = Arrays.asList(c.need("id").split(","));
            if (!u.watchlist.removeIf(o -> ids.contains(o.get("id").getAsString()))) throw new Main.Fail(0, "not in the watchlist");
            return null;
        });
        route("GET", "user.v1/search/history", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : c.user().history) {
                JsonObject o = h.deepCopy();
                JsonObject s = market.find(h.get("market").getAsString(), h.get("symbol").getAsString());
                o.add("name", s.get("name"));
                o.addProperty("instrument", Market.region(h.get("market").getAsString()));
                out.add(o);
            }
            return list(out);
        });
        route("POST", "user.v1/search/history", c -> {
            Store.User u = c.user();
            JsonObject s = QuoteApi.stock(c);
            u.history.removeIf(h -> same(h, s));
            JsonObject h = new JsonObject();
            h.addProperty("id", Main.store.nextId());
            h.add("market", s.get("market"));
            h.add("symbol", s.get("symbol"));
            h.add("securityType", s.get("securityType"));
            u.history.add(0, h);
            if (u.history.size() > 20) u.history.remove(20);
            return null;
        });
        route("POST", "user.v1/search/delete", c -> {
            Store.User u = c.user();
            // no id clears the whole history
            if (!c.has("id")) u.history.clear();
            else u.history.removeIf(h -> h.get("id").getAsString().equals(c.str("id")));
            return null;
        });
        route("POST", "user.v1/warn/setWarn", c -> {
            Store.User u = c.user();
            JsonObject s = QuoteApi.stock(c), w = null;
            for (JsonObject x : u.warns) if ((c.has("warnId") && x.get("id").getAsString().equals(c.str("warnId"))) || same(x, s)) w = x;
            if (w == null) {
                w = new JsonObject();
                w.addProperty("id", Main.store.nextId());
                w.add("market", s.get("market"));
                w.add("symbol", s.get("symbol"));
                w.add("securityType", s.get("securityType"));
                u.warns.add(0, w);
            }
            for (String k : new String[]{"targetHigh", "targetLow"}) w.addProperty(k, c.num(k, 0));
            // the app sends the day's percentages as typed (3 for 3%) and reads them back as fractions
            for (String k : new String[]{"dayGain", "dayDecline"}) w.addProperty(k, c.num(k, 0) / 100);
            w.addProperty("isNotice", c.i("isNotice", 1));
            w.addProperty("isCondition", c.i("isCondition", 0));
            // an alert already met by the current quote is delivered at once as a price-alert message
            JsonObject q = market.quote(s);
            double last = Market.d(q, "latestPrice"), gain = Market.d(q, "gain");
            double hi = Market.d(w, "targetHigh"), lo = Market.d(w, "targetLow"), up = Market.d(w, "dayGain"), down = Market.d(w, "dayDecline");
            if ((hi > 0 && last >= hi) || (lo > 0 && last <= lo) || (up > 0 && gain >= up) || (down > 0 && -gain >= down)) {
                // type 1 is the app's price-alert category; pushType 1 colours a rise, 2 a fall
                JsonObject m = Main.store.message(u, 1, q.get("name").getAsString(), q.get("symbol").getAsString() + " is at " + last);
                m.add("symbol", s.get("symbol"));
                m.add("market", s.get("market"));
                m.addProperty("securityType", s.get("securityType").getAsString());
                m.addProperty("pushType", (hi > 0 && last >= hi) || (up > 0 && gain >= up) ? 1 : 2);
            }
            JsonObject o = new JsonObject();
            o.add("warnId", w.get("id"));
            return o;
        });
        route("GET", "user.v1/warn/getWarn", c -> {
            Store.User u = c.user();
            JsonObject s = c.has("symbol") ? QuoteApi.stock(c) : null;
            for (JsonObject w : u.warns) {
                if ((c.has("warnId") && w.get("id").getAsString().equals(c.str("warnId"))) || (s != null && same(w, s))) return warnBean(w);
            }
            if (s == null) throw new Main.Fail(0, "no such alert");
            JsonObject q = market.quote(s);
            q.addProperty("warnId", 0);
            return q;
        });
        route("GET", "user.v1/warn/warnList", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject w : c.user().warns) {
                if (!c.has("type") || Market.region(w.get("market").getAsString()).equals(c.str("type"))) out.add(warnBean(w));
            }
            return list(page(out, c));
        });
        route("POST", "user.v1/warn/delete", c -> {
            List<String> ids = Arrays.asList(c.need("id").split(","));
            if (!c.user().warns.removeIf(w -> ids.contains(w.get("id").getAsString()))) throw new Main.Fail(0, "no such alert");
            return null;
        });
        Main.Handler saveStrategy = c -> {
            Store.User u = c.user();
            JsonObject st = null;
            for (JsonObject x : u.strategies) if (c.has("id") && x.get("id").getAsString().equals(c.str("id"))) st = x;
            if (st == null) {
                st = new JsonObject();
                st.addProperty("id", Main.store.nextId());
                st.addProperty("user_id", u.id);
                st.addProperty("create_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
                u.strategies.add(0, st);
            }
            st.addProperty("name", c.has("name") ? c.str("name") : st.has("name") ? st.get("name").getAsString() : "");
            st.addProperty("field", c.need("field"));
            st.addProperty("string", c.str("field"));
            st.addProperty("update_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            JsonObject o = new JsonObject();
            o.add("strategyId", st.get("id"));
            return o;
        };
        route("POST", "user.v1/strategy/save", saveStrategy);
        route("POST", "user.v1/strategy/insert", saveStrategy);
        route("GET", "user.v1/strategy/list", c -> list(c.user().strategies));
        route("GET", "user.v1/strategy/delete", c -> {
            if (!c.user().strategies.removeIf(s -> s.get("id").getAsString().equals(c.str("id")))) throw new Main.Fail(0, "no such strategy");
            return null;
        });
    }
}
