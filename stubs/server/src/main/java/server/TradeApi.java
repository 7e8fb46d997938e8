// Stand-in for the broker server's trading counter (user.v1/account, order.v1 orders, assets and
// IPO subscriptions): trading-account logins, cash per currency, orders and positions in memory.
package server;

import static server.Main.market;
import static server.Main.route;
import static server.Main.store;
import static server.UserApi.list;
import static server.UserApi.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

final class TradeApi {
    private TradeApi() {
    }

    static final String[] CURRENCIES = {"HKD", "USD", "CNY"};

    static String currency(String marketOrRegion) {
        String r = marketOrRegion.length() > 2 ? Market.region(marketOrRegion) : marketOrRegion;
        return "HK".equals(r) ? "HKD" : "US".equals(r) ? "USD" : "CNY";
    }

    static Store.TradeAccount account(Store.User u, String accountId) throws Main.Fail {
        for (Store.TradeAccount a : u.accounts) if (a.accountId.equals(accountId)) return a;
        throw new Main.Fail(0, "no such trading account: " + accountId);
    }

    static Object setAccountPassword(Store.User u, Main.Call c) throws Main.Fail {
        Store.TradeAccount a = account(u, c.need("accountId"));
        if (!a.password.isEmpty() && !a.password.equals(c.str("oldPass"))) throw new Main.Fail(0, "wrong old password");
        a.password = c.has("newPass") ? c.str("newPass") : c.need("password");
        return null;
    }

    static double cash(Store.Book b, String cur) {
        return b.cash.getOrDefault(cur, 0.0);
    }

    static void flow(Store.TradeAccount a, String cur, double amount, String title, int type) {
        JsonObject f = new JsonObject();
        f.addProperty("id", store.nextId());
        f.addProperty("currency", cur);
        f.addProperty("amount", amount);
        f.addProperty("before", cash(a, cur) - amount);
        f.addProperty("after", cash(a, cur));
        f.addProperty("fee", 0);
        f.addProperty("title", title);
        f.addProperty("desc", title);
        f.addProperty("type", type);
        f.addProperty("createTime", Store.now());
        a.flows.add(0, f);
    }

    /** A position, its latest price, market value and profit worked out now. */
    static JsonObject position(JsonObject p) {
        JsonObject s = market.find(p.get("market").getAsString(), p.get("symbol").getAsString()), o = p.deepCopy();
        double last = Market.d(s, "latestPrice"), num = Market.d(p, "totalNum"), cost = Market.d(p, "cost");
        o.addProperty("latestPrice", last);
        o.addProperty("stockPrice", String.valueOf(last));
        o.addProperty("costPrice", String.valueOf(num == 0 ? 0 : cost / num));
        o.addProperty("marketValue", last * num);
        o.addProperty("profit", last * num - cost);
        o.addProperty("profitRate", cost == 0 ? 0 : (last * num - cost) / cost);
        o.add("name", s.get("name"));
        o.add("precision", s.get("precision"));
        o.addProperty("currency", currency(p.get("market").getAsString()));
        o.addProperty("enableNum", num - Market.d(p, "frozenNum"));
        o.addProperty("ableNum", num - Market.d(p, "frozenNum"));
        o.addProperty("instrument", Market.region(p.get("market").getAsString()));
        // a cash long position; it has a split record when the data file lists a split or bonus of its stock
        o.addProperty("tradeType", 1);
        String key = Market.key(p.get("market").getAsString(), p.get("symbol").getAsString());
        int splits = 0;
        for (JsonElement e : market.arr("actions")) if (e.getAsJsonObject().get("stock").getAsString().equals(key) && e.getAsJsonObject().get("kind").getAsInt() == 2) splits = 1;
        o.addProperty("splitsRecord", splits);
        return o;
    }

    static JsonObject asset(Store.Book b, String cur) {
        double mv = 0, cost = 0, today = 0;
        for (JsonObject p : b.positions) {
            if (!currency(p.get("market").getAsString()).equals(cur)) continue;
            JsonObject q = position(p), s = market.find(p.get("market").getAsString(), p.get("symbol").getAsString());
            mv += Market.d(q, "marketValue");
            cost += Market.d(p, "cost");
            today += (Market.d(s, "latestPrice") - Market.d(s, "close")) * Market.d(p, "totalNum");
        }
        double c = cash(b, cur), fz = b.frozen.getOrDefault(cur, 0.0);
        JsonObject a = new JsonObject();
        a.addProperty("assetId", b.assetId(store, cur));
        a.addProperty("currency", cur);
        a.addProperty("type", "cash");
        a.addProperty("assetType", b instanceof Store.TradeAccount t ? t.assetType : 1);
        a.addProperty("totalMarketValue", mv);
        a.addProperty("totalAsset", c + fz + mv);
        a.addProperty("enableBalance", c);
        a.addProperty("frozenBalance", fz);
        a.addProperty("ablePower", c);
        a.addProperty("availableAsset", c);
        a.addProperty("availableDraw", c);
        a.addProperty("positionsProfit", mv - cost);
        a.addProperty("positionsProfitRate", cost == 0 ? 0 : (mv - cost) / cost);
        a.addProperty("totalProfit", mv - cost);
        a.addProperty("totalProfitRate", cost == 0 ? 0 : (mv - cost) / cost);
        a.addProperty("todayProfit", today);
        a.addProperty("todayProfitRate", mv == 0 ? 0 : today / (mv - today));
        if (b instanceof Store.TradeAccount t) a.addProperty("openNum", t.accountId);
        return a;
    }

    /** Places an order: a buy at or above the latest price (a sell at or below) fills at once. */
    static JsonObject order(Store.Book b, Main.Call c) throws Main.Fail {
        JsonObject s = QuoteApi.stock(c);
        String cur = currency(s.get("market").getAsString());
        int direction = "2".equals(c.str("direction")) || "S".equalsIgnoreCase(c.str("direction")) || "sell".equalsIgnoreCase(c.str("direction")) ? 2 : 1;
        double num = c.num("tradeNum", c.num("num", c.num("quantity", 0)));
        double last = Market.d(s, "latestPrice"), price = c.num("tradePrice", c.num("price", last));
        if (num <= 0) throw new Main.Fail(0, "quantity must be positive");
        double lot = Math.max(1, Market.d(s, "lotSize"));
        if (num % lot != 0) throw new Main.Fail(0, "quantity must be a multiple of " + (long) lot);
        JsonObject pos = null;
        for (JsonObject p : b.positions) if (WatchApi.same(p, s)) pos = p;
        if (direction == 1 && price * num > cash(b, cur)) throw new Main.Fail(0, "insufficient " + cur + " balance");
        if (direction == 2 && (pos == null || Market.d(pos, "totalNum") - Market.d(pos, "frozenNum") < num)) throw new Main.Fail(0, "insufficient position");
        JsonObject o = new JsonObject();
        o.addProperty("orderId", String.valueOf(store.nextId()));
        for (String k : new String[]{"market", "symbol", "name", "precision", "securityType"}) o.add(k, s.get(k));
        o.addProperty("currency", cur);
        o.addProperty("instrument", Market.region(s.get("market").getAsString()));
        o.addProperty("direction", direction);
        o.addProperty("tradePrice", String.valueOf(price));
        o.addProperty("tradeNum", num);
        o.addProperty("totalNum", (long) num);
        o.addProperty("priceType", c.i("priceType", 0));
        o.addProperty("tradeTime", Store.now());
        o.addProperty("status", 0);
        o.addProperty("dealNum", 0);
        o.addProperty("restNum", num);
        o.addProperty("tradeFreeze", direction == 1 ? price * num : 0);
        b.orders.add(0, o);
        if (direction == 1) {
            b.cash.put(cur, cash(b, cur) - price * num);
            b.frozen.merge(cur, price * num, Double::sum);
        } else {
            pos.addProperty("frozenNum", Market.d(pos, "frozenNum") + num);
        }
        if ((direction == 1 && price >= last) || (direction == 2 && price <= last)) fill(b, o, last);
        return o;
    }

    static void fill(Store.Book b, JsonObject o, double at) {
        String cur = o.get("currency").getAsString();
        double num = Market.d(o, "tradeNum"), price = Double.parseDouble(o.get("tradePrice").getAsString());
        JsonObject pos = null;
        for (JsonObject p : b.positions) if (WatchApi.same(p, o)) pos = p;
        if (o.get("direction").getAsInt() == 1) {
            b.frozen.merge(cur, -price * num, Double::sum);
            b.cash.put(cur, cash(b, cur) + (price - at) * num);
            if (pos == null) {
                pos = new JsonObject();
                pos.addProperty("id", store.nextId());
                for (String k : new String[]{"market", "symbol", "securityType"}) pos.add(k, o.get(k));
                pos.addProperty("createTime", Store.now());
                pos.addProperty("direction", 1);
                b.positions.add(pos);
            }
            pos.addProperty("totalNum", Market.d(pos, "totalNum") + num);
            pos.addProperty("cost", Market.d(pos, "cost") + at * num);
        } else {
            double total = Market.d(pos, "totalNum");
            o.addProperty("openPrice", Market.d(pos, "cost") / total);
            pos.addProperty("cost", Market.d(pos, "cost") * (total - num) / total);
            pos.addProperty("totalNum", total - num);
            pos.addProperty("frozenNum", Market.d(pos, "frozenNum") - num);
            b.cash.put(cur, cash(b, cur) + at * num);
            if (total - num <= 0) b.positions.remove(pos);
        }
        o.addProperty("status", 6);
        o.addProperty("dealPrice", String.valueOf(at));
        o.addProperty("dealNum", num);
        o.addProperty("restNum", 0);
        o.addProperty("dealTime", Store.now());
        if (b instanceof Store.TradeAccount t) flow(t, cur, (o.get("direction").getAsInt() == 1 ? -1 : 1) * at * num, (o.get("direction").getAsInt() == 1 ? "Buy " : "Sell ") + o.get("symbol").getAsString(), 3);
    }

    static void cancel(Store.Book b, String orderId) throws Main.Fail {
        for (JsonObject o : b.orders) {
            if (!o.get("orderId").getAsString().equals(orderId)) continue;
            if (o.get("status").getAsInt() > 1) throw new Main.Fail(0, "the order can no longer be cancelled");
            double num = Market.d(o, "restNum"), price = Double.parseDouble(o.get("tradePrice").getAsString());
            String cur = o.get("currency").getAsString();
            if (o.get("direction").getAsInt() == 1) {
                b.frozen.merge(cur, -price * num, Double::sum);
                b.cash.put(cur, cash(b, cur) + price * num);
            } else {
                for (JsonObject p : b.positions) if (WatchApi.same(p, o)) p.addProperty("frozenNum", Market.d(p, "frozenNum") - num);
            }
            o.addProperty("status", 4);
            o.addProperty("dealTime", Store.now());
            return;
        }
        throw new Main.Fail(0, "no such order: " + orderId);
    }

    static JsonObject entrusts(Store.Book b, String cur, boolean openOnly) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : b.orders) {
            if ((cur.isEmpty() || o.get("currency").getAsString().equals(cur)) && (!openOnly || o.get("status").getAsInt() <= 1)) {
                JsonObject e = o.deepCopy();
                e.add("latestPrice", market.find(o.get("market").getAsString(), o.get("symbol").getAsString()).get("latestPrice"));
                out.add(e);
            }
        }
        return list(out);
    }

    static JsonObject positions(Store.Book b, String cur) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : b.positions) if (cur.isEmpty() || currency(p.get("market").getAsString()).equals(cur)) out.add(position(p));
        return list(out);
    }

    /** Order ticket: the quote, the session and what the account can buy or sell of it. */
    static JsonObject ticket(Store.Book b, Main.Call c) throws Main.Fail {
        JsonObject s = QuoteApi.stock(c), q = market.quote(s), o = new JsonObject(), user = new JsonObject(), stock = new JsonObject();
        q.addProperty("latestPrice", String.valueOf(Market.d(s, "latestPrice")));
        o.add("detail", q);
        o.add("market", QuoteApi.session(s));
        String cur = currency(s.get("market").getAsString());
        double held = 0;
        for (JsonObject p : b.positions) if (WatchApi.same(p, s)) held = Market.d(p, "totalNum") - Market.d(p, "frozenNum");
        double price = Market.d(s, "latestPrice"), lot = Math.max(1, Market.d(s, "lotSize"));
        user.addProperty("ableBalance", cash(b, cur));
        user.addProperty("ablePower", cash(b, cur));
        user.addProperty("totalAblePower", cash(b, cur));
        user.addProperty("ableTradeNum", price == 0 ? 0 : Math.floor(cash(b, cur) / price / lot) * lot);
        user.addProperty("restNum", String.valueOf((long) held));
        user.addProperty("assetType", 1);
        o.add("user", user);
        stock.addProperty("isSupportFinance", false);
        stock.addProperty("isSupportShort", false);
        o.add("stock", stock);
        return o;
    }

    static void register() {
        route("GET", "user.v1/account/list", c -> {
            Store.User u = c.user();
            JsonArray out = new JsonArray();
            for (Store.TradeAccount a : u.accounts) {
                JsonObject o = new JsonObject();
                o.addProperty("userId", String.valueOf(u.id));
                o.addProperty("accountId", a.accountId);
                o.addProperty("hasSetPassword", !a.password.isEmpty());
                out.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("list", out);
            return o;
        });
        route("POST", "user.v1/validate/checkLogin", c -> {
            Store.TradeAccount a = account(c.user(), c.need("accountId"));
            JsonObject o = new JsonObject();
            o.addProperty("isNeedCheck", false);
            o.addProperty("isPassword", !a.password.isEmpty());
            return o;
        });
        route("POST", "user.v1/account/login", c -> {
            Store.User u = c.user();
            Store.TradeAccount a = account(u, c.need("accountId"));
            if (a.password.isEmpty()) throw new Main.Fail(0, "set the trading password first");
            if (!a.password.equals(c.str("password"))) throw new Main.Fail(0, "wrong trading password");
            u.tradeLogin = a;
            return null;
        });
        route("POST", "user.v1/account/logout", c -> {
            c.user().tradeLogin = null;
            return null;
        });
        route("POST", "user.v1/account/set/pass", c -> setAccountPassword(c.user(), c));
        route("POST", "api/account/setPwd", c -> setAccountPassword(c.user(), c));
        route("POST", "user.v1/account/reset/pass", c -> {
            Store.User u = c.user();
            Store.TradeAccount a = account(u, c.need("accountId"));
            // a reset by e-mail clears the password: the account sets a new one at its next login
            if (!c.has("password")) System.out.println("[server] trading password reset mailed to " + c.need("email"));
            a.password = c.str("password");
            return null;
        });
        route("GET", "order.v1/validate/checkAssetAccount", c -> {
            c.trade();
            return null;
        });
        route("GET", "order.v1/asset/list", c -> {
            Store.TradeAccount a = c.trade();
            List<JsonObject> out = new ArrayList<>();
            for (String cur : CURRENCIES) if (!c.has("market") || currency(c.str("market")).equals(cur)) out.add(asset(a, cur));
            return list(out);
        });
        route("GET", "order.v1/asset/securities", c -> {
            Store.TradeAccount a = c.trade();
            String cur = c.has("market") ? currency(c.str("market")) : "HKD";
            JsonObject o = new JsonObject();
            o.add("asset", asset(a, cur));
            o.add("positions", positions(a, cur));
            o.add("entrust", entrusts(a, cur, false));
            return o;
        });
        route("GET", "order.v1/order/createOrder", c -> ticket(c.trade(), c));
        route("GET", "order.v1/order/amendOrder", c -> ticket(c.trade(), c));
        route("POST", "order.v1/order/createOrder", c -> order(c.trade(), c));
        route("POST", "order.v1/order/cancelOrder", c -> {
            cancel(c.trade(), c.need("orderId"));
            return null;
        });
        route("POST", "order.v1/order/amendOrder", c -> {
            Store.TradeAccount a = c.trade();
            JsonObject old = null;
            for (JsonObject o : a.orders) if (o.get("orderId").getAsString().equals(c.need("orderId"))) old = o;
            if (old == null) throw new Main.Fail(0, "no such order");
            cancel(a, c.str("orderId"));
            for (String k : new String[]{"market", "symbol", "direction"}) if (!c.has(k)) c.p.add(k, old.get(k));
            return order(a, c);
        });
        route("POST", "order.v1/order/check", c -> {
            double amount = c.num("tradePrice", c.num("price", 0)) * c.num("tradeNum", c.num("num", 0));
            double fee = Math.max(3, amount * 0.0003);
            JsonObject o = new JsonObject();
            o.addProperty("commissionFare", String.format("%.2f", fee));
            o.addProperty("totalFare", String.format("%.2f", fee + amount * 0.0013));
            return o;
        });
        route("GET", "order.v1/tradeRecord/record", c -> {
            Store.TradeAccount a = c.trade();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : a.orders) if ((c.has("status") && !c.str("status").isEmpty() ? o.get("status").getAsString().equals(c.str("status")) : true) && (!c.has("market") || Market.region(o.get("market").getAsString()).equals(c.str("market")))) out.add(o);
            return list(page(out, c));
        });
        route("GET", "order.v1/tradeRecord/chargeRecord", c -> {
            // closed trades: each filled sell against the position's average cost when it sold
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : c.trade().orders) {
                if (o.get("status").getAsInt() != 6 || o.get("direction").getAsInt() != 2) continue;
                JsonObject r = new JsonObject();
                for (String k : new String[]{"symbol", "name", "market", "securityType", "instrument", "direction"}) r.add(k, o.get(k));
                double deal = Double.parseDouble(o.get("dealPrice").getAsString()), open = Market.d(o, "openPrice");
                r.add("stockName", o.get("name"));
                r.addProperty("dealNum", (int) Market.d(o, "dealNum"));
                r.addProperty("dealPrice", deal);
                r.addProperty("openPrice", open);
                r.addProperty("profit", (deal - open) * Market.d(o, "dealNum"));
                r.addProperty("profitRate", open == 0 ? 0 : (deal - open) / open);
                r.add("create_time", o.get("dealTime"));
                r.add("sellTime", o.get("dealTime"));
                out.add(r);
            }
            return list(page(out, c));
        });
        route("POST", "order.v1/asset/upgrade", c -> {
            Store.TradeAccount a = c.trade();
            if (a.assetType == 2) throw new Main.Fail(0, "already a margin account");
            a.assetType = 2;
            return null;
        });
        route("POST", "user.v1/user/applyFinanceAccount", c -> {
            c.trade().assetType = 2;
            return null;
        });
        route("GET", "order.v1/asset/record", c -> {
            Store.TradeAccount a = c.trade();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : a.flows) if (!c.has("currency") || f.get("currency").getAsString().equals(c.str("currency"))) out.add(f);
            return list(page(out, c));
        });
        route("GET", "order.v1/asset/upgrade", c -> {
            Store.TradeAccount a = c.trade();
            JsonArray types = new JsonArray();
            String[] names = {"Cash account", "Margin account"};
            for (int i = 0; i < names.length; i++) {
                JsonObject t = new JsonObject();
                t.addProperty("type", i + 1);
                t.addProperty("name", names[i]);
                t.addProperty("backPic", "");
                t.addProperty("desc", i == 0 ? "Trade with your own cash" : "Borrow against your holdings");
                t.addProperty("status", a.assetType == i + 1 ? 1 : 0);
                t.addProperty("statusStr", a.assetType == i + 1 ? "Current" : "");
                types.add(t);
            }
            JsonObject o = new JsonObject();
            o.add("list", types);
            return o;
        });
        // IPO subscriptions
        route("GET", "market.v1/IPO/IPOs", c -> ipos(c, "applying"));
        route("GET", "market.v1/IPO/waitListed", c -> ipos(c, "waiting"));
        route("GET", "market.v1/IPO/listed", c -> ipos(c, "listed"));
        route("GET", "market.v1/IPO/detail", c -> {
            JsonObject o = new JsonObject();
            o.add("profile", ipo(c.need("symbol"), c.userOrNull()));
            return o;
        });
        route("GET", "order.v1/IPO/create", c -> {
            Store.TradeAccount a = c.trade();
            JsonObject i = ipo(c.need("symbol"), c.user()), d = new JsonObject(), user = new JsonObject(), sys = new JsonObject(), o = new JsonObject();
            String[] range = i.get("priceRange").getAsString().split("-");
            for (String k : new String[]{"name", "market", "symbol", "lotSize"}) d.add(k, i.get(k));
            d.addProperty("securityType", i.get("securityType").getAsString());
            d.addProperty("prospectus", i.has("prospectusUrl") ? i.get("prospectusUrl").getAsString() : "");
            d.add("cashSubFee", i.get("cashFare"));
            d.addProperty("cashEndTime", i.get("applyEndTime").getAsString());
            d.addProperty("listingTime", i.get("listingTime").getAsString());
            d.addProperty("governmentFee", 0);
            d.addProperty("minPrice", Double.parseDouble(range[0]));
            d.addProperty("maxPrice", Double.parseDouble(range[range.length - 1]));
            d.addProperty("isFinance", Market.d(i, "financeInterest") > 0 ? 1 : 0);
            d.addProperty("interestRate", Market.d(i, "financeInterest"));
            d.addProperty("publishShare", Double.parseDouble(i.get("publishQuantity").getAsString()));
            d.addProperty("maxFinanceMultiple", (int) (1 / Math.max(0.01, 1 - Double.parseDouble(i.get("maxFinanceRatio").getAsString()))));
            JsonArray gear = i.getAsJsonArray("gear");
            d.add("minAmount", gear.get(0).getAsJsonObject().get("amount"));
            d.addProperty("isPayFee", i.get("isPayFee").getAsBoolean() ? 1 : 0);
            d.add("priceGear", gear);
            JsonArray fin = new JsonArray();
            for (JsonElement r : i.getAsJsonArray("financeRatio")) {
                double ratio = r.getAsDouble();
                if (ratio == 0) continue;
                JsonObject f = new JsonObject();
                f.addProperty("financeMultiple", (int) Math.round(1 / (1 - ratio)));
                f.add("interestRate", i.get("financeInterest"));
                f.add("financeFee", i.get("financeFare"));
                fin.add(f);
            }
            d.add("financeConfig", fin);
            user.addProperty("balance", cash(a, i.get("currency").getAsString()));
            user.addProperty("assetType", 1);
            user.addProperty("isSub", i.get("isSub").getAsBoolean() ? 1 : 0);
            sys.addProperty("notice", i.get("remark").getAsString());
            o.add("detail", d);
            o.add("user", user);
            o.add("sys", sys);
            return o;
        });
        route("POST", "order.v1/IPO/create", c -> {
            Store.TradeAccount a = c.trade();
            JsonObject i = ipo(c.need("symbol"), c.user());
            if (i.get("isSub").getAsBoolean()) throw new Main.Fail(0, "already subscribed");
            if (i.get("schedule").getAsInt() != 1) throw new Main.Fail(0, "subscription is closed");
            JsonObject sub = new JsonObject();
            sub.addProperty("id", store.nextId());
            for (String k : new String[]{"symbol", "market", "name", "currency", "securityType", "publishTime", "cashFare", "financeFare", "issuePrice"}) sub.add(k, i.get(k));
            sub.addProperty("isFinance", c.i("isFinance", 0) == 1);
            sub.addProperty("financeRatio", c.num("financeRatio", 0));
            sub.addProperty("status", 0);
            sub.addProperty("createTime", Store.now());
            sub.addProperty("dealTime", i.get("listingTime").getAsLong());
            a.ipos.add(0, sub);
            try {
                size(a, sub, i, c.num("tradeNum", 0));
            } catch (Main.Fail f) {
                a.ipos.remove(sub);
                throw f;
            }
            return null;
        });
        route("POST", "order.v1/IPO/cancel", c -> {
            Store.TradeAccount a = c.trade();
            JsonObject sub = subscription(a, c), i = ipo(sub.get("symbol").getAsString(), c.user());
            if (!"1".equals(i.get("isSupportCancel").getAsString()) || i.get("schedule").getAsInt() != 1) throw new Main.Fail(0, "this subscription cannot be cancelled");
            size(a, sub, i, 0);
            a.ipos.remove(sub);
            return null;
        });
        route("POST", "order.v1/IPO/amend", c -> {
            Store.TradeAccount a = c.trade();
            JsonObject sub = subscription(a, c);
            size(a, sub, ipo(sub.get("symbol").getAsString(), c.user()), c.num("tradeNum", 0));
            return null;
        });
        route("GET", "order.v1/IPO/record", c -> list(page(c.trade().ipos, c)));
        route("GET", "order.v1/IPO/record/detail", c -> subscription(c.trade(), c));
    }

    /**
     * Sets a subscription to qty shares (0 releases it): qty must be one of the IPO's gears; the
     * cash part of its amount (less any financing) and the fee are held from the account's cash.
     */
    static void size(Store.TradeAccount a, JsonObject sub, JsonObject ipo, double qty) throws Main.Fail {
        double amount = 0;
        if (qty > 0) {
            boolean found = false;
            for (JsonElement g : ipo.getAsJsonArray("gear")) {
                if (Market.d(g.getAsJsonObject(), "qty") == qty) {
                    amount = Market.d(g.getAsJsonObject(), "amount");
                    found = true;
                }
            }
            if (!found) throw new Main.Fail(0, "no subscription gear of " + (long) qty + " shares");
        }
        double loan = sub.get("isFinance").getAsBoolean() ? amount * Market.d(sub, "financeRatio") : 0;
        double fee = qty == 0 ? 0 : Market.d(sub, sub.get("isFinance").getAsBoolean() ? "financeFare" : "cashFare");
        double held = Market.d(sub, "tradeAmount") - Market.d(sub, "tradeLoanAmount") + Market.d(sub, "heldFee");
        double need = amount - loan + fee;
        String cur = sub.get("currency").getAsString();
        if (need - held > cash(a, cur)) throw new Main.Fail(0, "insufficient " + cur + " balance");
        a.cash.put(cur, cash(a, cur) + held - need);
        a.frozen.merge(cur, need - held, Double::sum);
        sub.addProperty("tradeNum", (int) qty);
        sub.addProperty("tradeAmount", amount);
        sub.addProperty("tradeLoanAmount", loan);
        sub.addProperty("heldFee", fee);
        if (need != held) flow(a, cur, held - need, "IPO " + sub.get("symbol").getAsString(), 4);
    }

    static JsonObject subscription(Store.TradeAccount a, Main.Call c) throws Main.Fail {
        for (JsonObject s : a.ipos) if (s.get("id").getAsString().equals(c.str("id")) || s.get("symbol").getAsString().equals(c.str("symbol"))) return s;
        throw new Main.Fail(0, "no such subscription");
    }

    static JsonObject ipo(String symbol, Store.User u) throws Main.Fail {
        for (JsonElement e : market.arr("ipos")) {
            JsonObject i = e.getAsJsonObject();
            if (!i.get("symbol").getAsString().equals(symbol)) continue;
            JsonObject o = i.deepCopy();
            // the data file dates an IPO in days from today: applyBegin, applyEnd, listing
            long today = java.time.LocalDate.now().atStartOfDay(market.zone(i.get("market").getAsString())).toEpochSecond();
            o.addProperty("publishTime", today + 86400 * (i.get("applyBegin").getAsLong() - 1));
            o.addProperty("applyBeginTime", today + 86400 * i.get("applyBegin").getAsLong());
            o.addProperty("applyEndTime", today + 86400 * i.get("applyEnd").getAsLong() + 43200);
            o.addProperty("financeEndTime", today + 86400 * i.get("applyEnd").getAsLong());
            o.addProperty("listingTime", today + 86400 * i.get("listing").getAsLong() + 34200);
            boolean sub = false;
            if (u != null) for (Store.TradeAccount a : u.accounts) for (JsonObject s : a.ipos) sub |= s.get("symbol").getAsString().equals(symbol);
            o.addProperty("isSub", sub);
            // the prospectus: a page the stand-in serves for any address outside the API
            o.addProperty("prospectusUrl", Main.staticBaseUrl() + "ipo/prospectus/" + symbol + ".html");
            long now = Store.now();
            long begin = o.get("applyBeginTime").getAsLong(), end = o.get("applyEndTime").getAsLong();
            o.addProperty("schedule", now < begin ? 0 : now < end ? 1 : now < o.get("listingTime").getAsLong() ? 2 : 3);
            return o;
        }
        throw new Main.Fail(0, "no such IPO: " + symbol);
    }

    /** IPOs by stage against the clock: applying, waiting to list, listed. */
    static JsonObject ipos(Main.Call c, String stage) throws Main.Fail {
        List<JsonObject> out = new ArrayList<>();
        long now = Store.now();
        for (JsonElement e : market.arr("ipos")) {
            JsonObject i = e.getAsJsonObject();
            if (c.has("market") && !Market.region(i.get("market").getAsString()).equals(Market.region(c.str("market"))) && !i.get("market").getAsString().equals(c.str("market"))) continue;
            JsonObject o = ipo(i.get("symbol").getAsString(), c.userOrNull());
            long end = o.get("applyEndTime").getAsLong(), listing = o.get("listingTime").getAsLong();
            String st = now < end ? "applying" : now < listing ? "waiting" : "listed";
            if (st.equals(stage)) out.add(o);
        }
        return list(page(out, c));
    }
}
