// Stand-in for the broker server's simulated trading (simulate.v1): practice books per user (one
// per market, and one per match joined) with starting cash from market.json, orders filled against
// the data file's prices.
package server;

import static server.Main.route;
import static server.UserApi.list;
import static server.UserApi.page;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class SimulateApi {
    private SimulateApi() {
    }

    static Store.Book book(Store.User u, String region) {
        return u.simulated.computeIfAbsent(region, r -> {
            Store.Book b = new Store.Book(Main.store.nextId());
            b.cash.put(TradeApi.currency(r), Main.market.data.get("simulateCash").getAsDouble());
            return b;
        });
    }

    static String region(Main.Call c) {
        String m = c.has("market") ? c.str("market") : c.has("type") ? c.str("type") : "HK";
        return m.length() > 2 ? Market.region(m) : m;
    }

    /** The book the call names by assetId (0: none chosen yet), else the user's book for the call's market. */
    static Store.Book book(Main.Call c) throws Main.Fail {
        Store.User u = c.user();
        if (!c.has("assetId") || c.str("assetId").equals("0")) return book(u, region(c));
        for (Store.Book b : u.simulated.values()) if (String.valueOf(b.assetId).equals(c.str("assetId"))) return b;
        throw new Main.Fail(0, "no such simulated account: " + c.str("assetId"));
    }

    static String currency(Store.Book b) {
        return b.cash.keySet().iterator().next();
    }

    static JsonObject match(String key) {
        for (JsonElement e : Main.market.arr("matches")) if (key.equals("match" + e.getAsJsonObject().get("matchId").getAsString())) return e.getAsJsonObject();
        return null;
    }

    static JsonObject asset(String key, Store.Book b) {
        JsonObject a = TradeApi.asset(b, currency(b)), m = match(key);
        a.addProperty("assetId", b.assetId);
        a.addProperty("type", m != null ? m.get("type").getAsString() : key);
        a.addProperty("status", 1);
        if (m != null) {
            JsonObject info = new JsonObject();
            for (String k : new String[]{"matchId", "startTime", "endTime"}) info.add(k, m.get(k));
            info.addProperty("status", 1);
            a.add("matchId", m.get("matchId"));
            a.add("matchInfo", info);
        }
        return a;
    }

    static void register() {
        route("GET", "simulate.v1/asset/list", c -> {
            Store.User u = c.user();
            for (String r : new String[]{"HK", "US", "CN"}) book(u, r);
            List<JsonObject> out = new ArrayList<>();
            for (Map.Entry<String, Store.Book> e : u.simulated.entrySet()) out.add(asset(e.getKey(), e.getValue()));
            return list(out);
        });
        route("GET", "simulate.v1/asset/account", c -> {
            Store.Book b = book(c);
            JsonObject o = new JsonObject();
            // as the account list gives it: with its type (HK, US, CN) and any match
            for (Map.Entry<String, Store.Book> e : c.user().simulated.entrySet()) if (e.getValue() == b) o.add("asset", asset(e.getKey(), b));
            o.add("positions", TradeApi.positions(b, ""));
            o.add("entrust", TradeApi.entrusts(b, "", true));
            return o;
        });
        route("GET", "simulate.v1/asset/position/info", c -> {
            Store.Book b = book(c);
            for (JsonObject p : b.positions) {
                if (p.get("id").getAsString().equals(c.str("id")) || p.get("id").getAsString().equals(c.str("positionsId")) || p.get("symbol").getAsString().equals(c.str("symbol"))) {
                    JsonObject o = new JsonObject();
                    o.add("detail", TradeApi.position(p));
                    return o;
                }
            }
            throw new Main.Fail(0, "no such position");
        });
        route("POST", "simulate.v1/order/create", c -> {
            // no exchange in between: an order that does not fill at once is accepted (status 1)
            JsonObject o = TradeApi.order(book(c), c);
            if (o.get("status").getAsInt() == 0) o.addProperty("status", 1);
            return o;
        });
        route("POST", "simulate.v1/order/cancel", c -> {
            TradeApi.cancel(book(c), c.need("orderId"));
            return null;
        });
        route("GET", "simulate.v1/order/record", c -> {
            List<JsonObject> out = new ArrayList<>();
            // type 1: dealt (status 5 or 6), type 2: cancelled (status 4); keyword matches symbol or name
            String kw = c.has("keyword") ? c.str("keyword").toLowerCase() : "";
            TradeApi.entrusts(book(c), "", false).getAsJsonArray("list").forEach(e -> {
                JsonObject o = e.getAsJsonObject();
                int st = o.get("status").getAsInt();
                if (c.has("type") && c.i("type", 0) == 1 && st != 5 && st != 6) return;
                if (c.has("type") && c.i("type", 0) == 2 && st != 4) return;
                if (!kw.isEmpty() && !o.get("symbol").getAsString().toLowerCase().contains(kw)
                        && !(o.has("name") && o.get("name").getAsString().toLowerCase().contains(kw))) return;
                out.add(o);
            });
            return list(page(out, c));
        });
        route("POST", "simulate.v1/asset/reset", c -> {
            Store.Book b = book(c);
            String cur = currency(b);
            b.positions.clear();
            b.orders.clear();
            b.frozen.clear();
            b.cash.clear();
            b.cash.put(cur, Main.market.data.get("simulateCash").getAsDouble());
            return null;
        });
        route("POST", "simulate.v1/asset/delete", c -> {
            Store.Book b = book(c);
            c.user().simulated.values().remove(b);
            return null;
        });
    }
}
