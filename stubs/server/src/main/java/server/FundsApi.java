// Stand-in for the broker server's funds endpoints (order.v1/payment, draw, exchange and
// user.v1/bankCard): deposits, withdrawals, currency exchanges and bank cards against the
// logged-in trading account's cash.
package server;

import static server.Main.market;
import static server.Main.route;
import static server.Main.store;
import static server.TradeApi.cash;
import static server.UserApi.list;
import static server.UserApi.page;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

final class FundsApi {
    private FundsApi() {
    }

    static List<JsonObject> currencies() {
        List<JsonObject> out = new ArrayList<>();
        for (String cur : TradeApi.CURRENCIES) {
            JsonObject o = new JsonObject();
            o.addProperty("currency", cur);
            o.addProperty("name", cur);
            out.add(o);
        }
        return out;
    }

    static List<JsonObject> filter(List<JsonObject> all, Main.Call c, String... keys) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all) {
            boolean ok = true;
            for (String k : keys) ok &= !c.has(k) || (o.has(k) && o.get(k).getAsString().equals(c.str(k)));
            if (ok) out.add(o);
        }
        return page(out, c);
    }

    static JsonObject record(Main.Call c, String cur, double amount) {
        JsonObject r = new JsonObject();
        r.addProperty("id", store.nextId());
        r.addProperty("currency", cur);
        r.addProperty("amount", amount);
        r.addProperty("status", 1);
        r.addProperty("create_time", Store.now());
        for (String k : new String[]{"bankId", "bankCode", "bankAccount", "paymentName", "remark"}) if (c.has(k)) r.addProperty(k, c.str(k));
        return r;
    }

    static void register() {
        route("GET", "order.v1/payment/currency", c -> list(currencies()));
        route("GET", "order.v1/draw/currency", c -> {
            Store.TradeAccount a = c.trade();
            List<JsonObject> out = currencies();
            out.forEach(o -> o.addProperty("availableDraw", cash(a, o.get("currency").getAsString())));
            return list(out);
        });
        route("GET", "order.v1/payment/region", c -> list(QuoteApi.listOf(market.arr("regions"))));
        route("GET", "order.v1/payment/bank", c -> list(QuoteApi.listOf(market.arr("banks"))));
        route("GET", "order.v1/payment/bank/info", c -> {
            for (JsonObject b : QuoteApi.listOf(market.arr("banks"))) if (b.get("bankId").getAsString().equals(c.str("bankId"))) return b;
            throw new Main.Fail(0, "no such bank");
        });
        route("GET", "order.v1/payment/summary", c -> list(c.trade().deposits));
        route("GET", "order.v1/draw/summary", c -> list(c.trade().draws));
        route("POST", "order.v1/payment/confirm", c -> {
            Store.TradeAccount a = c.trade();
            String cur = c.need("currency");
            double amount = c.num("amount", 0);
            if (amount <= 0) throw new Main.Fail(0, "amount must be positive");
            a.cash.put(cur, cash(a, cur) + amount);
            JsonObject r = record(c, cur, amount);
            a.deposits.add(0, r);
            TradeApi.flow(a, cur, amount, "Deposit");
            store.message(c.user(), 2, "Deposit", cur + " " + amount + " credited");
            return r;
        });
        route("GET", "order.v1/payment/record", c -> list(filter(c.trade().deposits, c, "currency", "status")));
        route("POST", "order.v1/draw/confirm", c -> {
            Store.TradeAccount a = c.trade();
            String cur = c.need("currency");
            double amount = c.num("amount", 0);
            if (amount <= 0) throw new Main.Fail(0, "amount must be positive");
            if (amount > cash(a, cur)) throw new Main.Fail(0, "insufficient " + cur + " balance");
            a.cash.put(cur, cash(a, cur) - amount);
            a.draws.add(0, record(c, cur, amount));
            TradeApi.flow(a, cur, -amount, "Withdrawal");
            store.message(c.user(), 2, "Withdrawal", cur + " " + amount + " withdrawn");
            return null;
        });
        route("GET", "order.v1/draw/record", c -> list(filter(c.trade().draws, c, "currency", "status")));
        route("GET", "order.v1/exchange/confirm", c -> {
            Store.TradeAccount a = c.trade();
            JsonObject o = new JsonObject();
            String from = c.need("from"), to = c.need("to");
            o.addProperty("from", from);
            o.addProperty("to", to);
            o.addProperty("rate", QuoteApi.rate(from, to));
            o.addProperty("ableBalance", cash(a, from));
            o.addProperty("fromAssetId", from);
            o.addProperty("toAssetId", to);
            return o;
        });
        route("POST", "order.v1/exchange/confirm", c -> {
            Store.TradeAccount a = c.trade();
            String from = c.need("fromAssetId"), to = c.need("toAssetId");
            double amount = c.num("amount", 0), rate = QuoteApi.rate(from, to);
            if (amount <= 0) throw new Main.Fail(0, "amount must be positive");
            if (amount > cash(a, from)) throw new Main.Fail(0, "insufficient " + from + " balance");
            a.cash.put(from, cash(a, from) - amount);
            a.cash.put(to, cash(a, to) + amount * rate);
            JsonObject r = record(c, from, amount);
            r.addProperty("from", from);
            r.addProperty("to", to);
            r.addProperty("rate", rate);
            r.addProperty("toAmount", amount * rate);
            a.exchanges.add(0, r);
            TradeApi.flow(a, from, -amount, "Exchange to " + to);
            TradeApi.flow(a, to, amount * rate, "Exchange from " + from);
            return null;
        });
        route("GET", "order.v1/exchange/record", c -> list(page(c.trade().exchanges, c)));
        route("POST", "user.v1/bankCard/bandCard", c -> {
            Store.User u = c.user();
            String code = c.need("bankCode");
            for (JsonObject b : u.bankCards) if (b.get("bankCode").getAsString().equals(code)) throw new Main.Fail(0, "card already bound");
            JsonObject card = new JsonObject();
            for (String k : c.p.keySet()) card.add(k, c.p.get(k));
            card.addProperty("cardCode", String.valueOf(store.nextId()));
            card.addProperty("bankAccount", code);
            card.addProperty("bankAccountHide", "**** " + code.substring(Math.max(0, code.length() - 4)));
            card.addProperty("bankIcon", "");
            card.addProperty("currency", c.has("currency") ? c.str("currency") : "HKD");
            card.addProperty("paymentName", c.str("bankName"));
            u.bankCards.add(card);
            return null;
        });
        route("POST", "user.v1/bankCard/untieBand", c -> {
            if (!c.user().bankCards.removeIf(b -> b.get("cardCode").getAsString().equals(c.str("cardCode")))) throw new Main.Fail(0, "no such card");
            return null;
        });
        route("GET", "user.v1/bankCard/info", c -> {
            for (JsonObject b : c.user().bankCards) if (b.get("cardCode").getAsString().equals(c.str("cardCode")) || !c.has("cardCode")) return b;
            throw new Main.Fail(0, "no such card");
        });
        route("GET", "user.v1/bankCard/index", c -> list(c.user().bankCards));
    }
}
