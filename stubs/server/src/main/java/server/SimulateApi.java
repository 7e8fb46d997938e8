// Stand-in for the broker server's simulated trading (simulate.v1): one practice book per user and
// market with starting cash from market.json, orders filled against the data file's prices.
package server;

import static server.Main.route;
import static server.UserApi.list;
import static server.UserApi.page;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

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

    static void register() {
        route("GET", "simulate.v1/asset/list", c -> {
            Store.User u = c.user();
            List<JsonObject> out = new ArrayList<>();
            for (String r : new String[]{"HK", "US", "CN"}) {
                JsonObject a = TradeApi.asset(book(u, r), TradeApi.currency(r));
                a.addProperty("market", r);
                out.add(a);
            }
            return list(out);
        });
        route("GET", "simulate.v1/asset/account", c -> {
            Store.Book b = book(c.user(), region(c));
            String cur = TradeApi.currency(region(c));
            JsonObject o = new JsonObject();
            o.add("asset", TradeApi.asset(b, cur));
            o.add("positions", TradeApi.positions(b, cur));
            o.add("entrust", TradeApi.entrusts(b, cur, true));
            return o;
        });
        route("GET", "simulate.v1/asset/position/info", c -> {
            Store.Book b = book(c.user(), region(c));
            for (JsonObject p : b.positions) if (p.get("id").getAsString().equals(c.str("id")) || p.get("symbol").getAsString().equals(c.str("symbol"))) {
                JsonObject o = new JsonObject();
                o.add("detail", TradeApi.position(p));
                return o;
            }
            throw new Main.Fail(0, "no such position");
        });
        route("POST", "simulate.v1/order/create", c -> TradeApi.order(book(c.user(), region(c)), c));
        route("POST", "simulate.v1/order/cancel", c -> {
            TradeApi.cancel(book(c.user(), region(c)), c.need("orderId"));
            return null;
        });
        route("GET", "simulate.v1/order/record", c -> list(page(TradeApi.entrusts(book(c.user(), region(c)), "", false).getAsJsonArray("list").asList().stream().map(e -> e.getAsJsonObject()).toList(), c)));
        route("POST", "simulate.v1/asset/reset", c -> {
            c.user().simulated.remove(region(c));
            book(c.user(), region(c));
            return null;
        });
        route("POST", "simulate.v1/asset/delete", c -> {
            if (c.user().simulated.remove(region(c)) == null) throw new Main.Fail(0, "no such simulated account");
            return null;
        });
    }
}
