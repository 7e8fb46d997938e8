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

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class FundsApi {
    private FundsApi() {
    }

    static List<JsonObject> currencies() {
        List<JsonObject> out = new ArrayList<>();
        for (String cur : TradeApi.CURRENCIES) {
            JsonObject o = new JsonObject();
            o.addProperty("currency", cur);
            o.addProperty("icon", "");
            out.add(o);
        }
        return out;
    }

    /** Records matching the call's currency and status, one page of them. */
    static List<JsonObject> filter(List<JsonObject> all, Main.Call c, String currencyKey) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all) {
            if (c.has("currency") && !o.get(currencyKey).getAsString().equals(c.str("currency"))) continue;
            if (c.has("status") && !o.get("status").getAsString().equals(c.str("status"))) continue;
            out.add(o);
        }
        return page(out, c);
    }

    /** Sum of the records' amounts per currency ({amount, currency} each). */
    static JsonObject summary(List<JsonObject> records, String currencyKey, String amountKey) {
        Map<String, Double> sums = new LinkedHashMap<>();
        for (String cur : TradeApi.CURRENCIES) sums.put(cur, 0.0);
        for (JsonObject r : records) sums.merge(r.get(currencyKey).getAsString(), Double.parseDouble(r.get(amountKey).getAsString()), Double::sum);
        List<JsonObject> out = new ArrayList<>();
        sums.forEach((cur, sum) -> {
            JsonObject o = new JsonObject();
            o.addProperty("currency", cur);
            o.addProperty("amount", sum);
            out.add(o);
        });
        return list(out);
    }

    static JsonObject bank(Main.Call c) throws Main.Fail {
        for (JsonElement e : market.arr("banks")) if (e.getAsJsonObject().get("bankId").getAsString().equals(c.str("bankId"))) return e.getAsJsonObject();
        throw new Main.Fail(0, "no such bank: " + c.str("bankId"));
    }

    static JsonObject card(Store.User u, String cardCode) throws Main.Fail {
        for (JsonObject b : u.bankCards) if (b.get("cardCode").getAsString().equals(cardCode) || b.get("bankCode").getAsString().equals(cardCode)) return b;
        throw new Main.Fail(0, "no such card");
    }

    static double amount(Main.Call c, String... keys) throws Main.Fail {
        for (String k : keys) {
            if (!c.has(k)) continue;
            double v = c.num(k, 0);
            if (v <= 0) throw new Main.Fail(0, "amount must be positive");
            return v;
        }
        throw new Main.Fail(0, "missing parameter: " + keys[0]);
    }

    static void register() {
        route("GET", "order.v1/payment/currency", c -> list(currencies()));
        route("GET", "order.v1/draw/currency", c -> list(currencies()));
        route("GET", "order.v1/payment/region", c -> list(QuoteApi.listOf(market.arr("regions"))));
        route("GET", "order.v1/payment/bank", c -> {
            JsonArray hk = new JsonArray(), other = new JsonArray();
            for (JsonElement e : market.arr("banks")) ("hk".equals(e.getAsJsonObject().get("region").getAsString()) ? hk : other).add(e);
            JsonObject o = new JsonObject();
            o.add("hk", hk);
            o.add("other", other);
            o.addProperty("remind", "");
            return o;
        });
        route("GET", "order.v1/payment/bank/info", c -> {
            JsonObject b = bank(c), d = b.deepCopy(), o = new JsonObject();
            d.add("paymentCurrency", b.get("currency"));
            o.add("detail", d);
            o.add("paymentDesc", b.get("paymentDesc"));
            o.addProperty("paymentGuide", "");
            return o;
        });
        route("GET", "order.v1/payment/summary", c -> summary(c.trade().deposits, "chargeCurrency", "realAmount"));
        route("GET", "order.v1/draw/summary", c -> summary(c.trade().draws, "chargeCurrency", "realAmount"));
        route("POST", "order.v1/payment/confirm", c -> {
            Store.TradeAccount a = c.trade();
            String cur = c.has("chargeCurrency") ? c.str("chargeCurrency") : c.need("currency");
            double amount = amount(c, "chargeAmount", "amount");
            // the stand-in's bank clears a deposit at once
            a.cash.put(cur, cash(a, cur) + amount);
            JsonObject r = new JsonObject(), info = new JsonObject();
            r.addProperty("id", String.valueOf(store.nextId()));
            r.addProperty("assetId", a.assetId(store, cur));
            info.addProperty("assetId", a.assetId(store, cur));
            info.addProperty("currency", cur);
            info.addProperty("openNum", a.accountId);
            r.add("assetInfo", info);
            r.addProperty("chargeAmount", amount);
            r.addProperty("chargeCurrency", cur);
            r.addProperty("chargeDesc", c.str("bankId").isEmpty() ? "" : bank(c).get("bankName").getAsString());
            r.addProperty("chargeFee", 0);
            r.addProperty("chargeVoucher", c.str("chargeVoucher"));
            r.addProperty("createTime", Store.now());
            r.addProperty("updateTime", Store.now());
            r.addProperty("realAmount", amount);
            r.addProperty("reasons", "");
            r.addProperty("status", 1);
            a.deposits.add(0, r);
            TradeApi.flow(a, cur, amount, "Deposit", 1);
            store.message(c.user(), 2, "Deposit", cur + " " + amount + " credited");
            JsonObject o = new JsonObject();
            o.add("id", r.get("id"));
            return o;
        });
        route("GET", "order.v1/payment/record", c -> list(filter(c.trade().deposits, c, "chargeCurrency")));
        route("POST", "order.v1/draw/confirm", c -> {
            Store.TradeAccount a = c.trade();
            String cur = c.need("currency");
            double amount = amount(c, "drawMoney", "amount");
            if (amount > cash(a, cur)) throw new Main.Fail(0, "insufficient " + cur + " balance");
            JsonObject card = card(c.user(), c.need("cardCode"));
            a.cash.put(cur, cash(a, cur) - amount);
            JsonObject r = new JsonObject();
            r.addProperty("chargeAccount", c.has("cardAccount") ? c.str("cardAccount") : card.get("bankAccount").getAsString());
            r.addProperty("chargeAmount", String.valueOf(amount));
            r.add("chargeBank", card.get("paymentName"));
            r.addProperty("chargeCurrency", cur);
            r.addProperty("chargeFee", "0");
            r.addProperty("checkTime", Store.now());
            r.addProperty("createTime", Store.now());
            r.addProperty("realAmount", String.valueOf(amount));
            r.addProperty("reasons", "");
            // paid out at once: status 2 (0 and 1 are pending, 3 refused)
            r.addProperty("status", 2);
            r.addProperty("successTime", Store.now());
            a.draws.add(0, r);
            TradeApi.flow(a, cur, -amount, "Withdrawal", 2);
            store.message(c.user(), 2, "Withdrawal", cur + " " + amount + " withdrawn");
            return null;
        });
        route("GET", "order.v1/draw/record", c -> list(filter(c.trade().draws, c, "chargeCurrency")));
        route("GET", "order.v1/exchange/confirm", c -> {
            Store.TradeAccount a = c.trade();
            String from = a.currencyOf(c.need("from")), to = a.currencyOf(c.need("to"));
            double rate = QuoteApi.rate(from, to);
            JsonObject o = new JsonObject(), fee = new JsonObject();
            fee.addProperty("us", "0");
            fee.addProperty("min", "0");
            fee.addProperty("max", "0");
            o.add("fee", fee);
            o.addProperty("rate", String.valueOf(rate));
            o.addProperty("totalAmount", c.num("amount", cash(a, from)) * rate);
            o.addProperty("remind", "");
            return o;
        });
        route("POST", "order.v1/exchange/confirm", c -> {
            Store.TradeAccount a = c.trade();
            String from = a.currencyOf(c.need("fromAssetId")), to = a.currencyOf(c.need("toAssetId"));
            double amount = amount(c, "amount"), rate = QuoteApi.rate(from, to);
            if (amount > cash(a, from)) throw new Main.Fail(0, "insufficient " + from + " balance");
            a.cash.put(from, cash(a, from) - amount);
            a.cash.put(to, cash(a, to) + amount * rate);
            JsonObject r = new JsonObject();
            r.addProperty("id", store.nextId());
            r.addProperty("assetId", a.assetId(store, from));
            r.addProperty("from", from);
            r.addProperty("to", to);
            r.addProperty("fromAmount", amount);
            r.addProperty("toAmount", amount * rate);
            r.addProperty("rate", String.valueOf(rate));
            r.addProperty("fee", 0);
            // the stand-in's exchange completes at once (status 2)
            r.addProperty("status", 2);
            r.addProperty("createTime", Store.now());
            a.exchanges.add(0, r);
            TradeApi.flow(a, from, -amount, "Exchange to " + to, 5);
            TradeApi.flow(a, to, amount * rate, "Exchange from " + from, 5);
            return null;
        });
        route("GET", "order.v1/exchange/record", c -> list(page(c.trade().exchanges, c)));
        route("POST", "user.v1/bankCard/bandCard", c -> {
            Store.User u = c.user();
            String code = c.need("bankCode");
            for (JsonObject b : u.bankCards) if (b.get("bankCode").getAsString().equals(code)) throw new Main.Fail(0, "card already bound");
            JsonObject card = new JsonObject();
            for (String k : c.p.keySet()) card.addProperty(k, c.str(k));
            card.addProperty("cardCode", String.valueOf(store.nextId()));
            card.addProperty("account", code);
            card.addProperty("bankAccount", code);
            card.addProperty("bankAccountHide", "**** " + code.substring(Math.max(0, code.length() - 4)));
            card.addProperty("bankIcon", "");
            card.addProperty("bankArea", c.i("bankArea", 0));
            card.addProperty("currency", c.has("currency") ? c.str("currency") : "HKD");
            card.addProperty("paymentName", c.str("bankName"));
            card.addProperty("swiftCode", c.str("swiftCode"));
            card.addProperty("address", c.str("address"));
            u.bankCards.add(card);
            return null;
        });
        route("POST", "user.v1/bankCard/untieBand", c -> {
            Store.User u = c.user();
            u.bankCards.remove(card(u, c.need("cardCode")));
            return null;
        });
        route("GET", "user.v1/bankCard/info", c -> {
            JsonObject o = new JsonObject();
            o.add("detail", card(c.user(), c.need("cardCode")));
            return o;
        });
        route("GET", "user.v1/bankCard/index", c -> list(c.user().bankCards));
    }
}
