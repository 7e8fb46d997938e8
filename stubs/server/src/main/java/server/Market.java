// Stand-in for the broker server's market data (quotes, indices, series, news, IPOs, plates):
// read once from stubs/server/market.json (or -Dserver.data=FILE); every quote field the beans read
// is worked out from it. The file: "date" (the trading day the series belong to), "app" (what
// system.v1/common/init answers), "rates" (HKD per unit), "simulateCash", "stocks" (each with
// symbol, name, market HKEX|US|SSE|SZSE, securityType 1 stock / 2 index / 13 warrant, board,
// precision, currency, lotSize, close (previous), open, high, low, latestPrice, volume, amount,
// totalShares, floatShare, pe, pb, dividend, optional hot, margin, underlying, connect (the
// southbound lists 3 via Shanghai / 4 via Shenzhen an HK stock is on); "minutes"
// [["HH:mm", price, volume], ...] and "days" [["yyyy-MM-dd", open, high, low, close, volume], ...]),
// "plates" (id, name, type HK|US|CN, plateType 1 industry / 2 concept, symbols "MARKET:SYMBOL"),
// "global", "news", "notices", "ipos" (dated in days from today), "brokers", "banks", "regions",
// "banners", "msgTypes", "actions", "marginFaq", "screener", "quotation", "matches", "connect".
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Market {
    final JsonObject data;
    final Map<String, JsonObject> stocks = new LinkedHashMap<>();

    private Market(JsonObject data) {
        this.data = data;
        for (JsonElement e : data.getAsJsonArray("stocks")) {
            JsonObject s = e.getAsJsonObject();
            stocks.put(key(s.get("market").getAsString(), s.get("symbol").getAsString()), s);
        }
    }

    static Market load() throws IOException {
        String file = System.getProperty("server.data");
        Path p = file != null ? Path.of(file) : Path.of("stubs/server/market.json");
        if (Files.exists(p)) return new Market(JsonParser.parseString(Files.readString(p)).getAsJsonObject());
        try (InputStream in = Market.class.getResourceAsStream("/market.json")) {
            if (in == null) throw new IOException("market data not found: " + p.toAbsolutePath());
            return new Market(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    static String key(String market, String symbol) {
        return market + ":" + symbol;
    }

    /** Region the app's "type" parameter names: HK, US or CN (SSE and SZSE). */
    static String region(String market) {
        return "HKEX".equals(market) ? "HK" : "US".equals(market) ? "US" : "CN";
    }

    JsonArray arr(String name) {
        return data.has(name) ? data.getAsJsonArray(name) : new JsonArray();
    }

    /** A stock by market and symbol; CN symbols may carry their SH/SZ prefix. */
    JsonObject find(String market, String symbol) {
        String s = symbol.startsWith("SH") || symbol.startsWith("SZ") ? symbol.substring(2) : symbol;
        JsonObject o = stocks.get(key(market, s));
        if (o != null || !market.isEmpty()) return o;
        for (JsonObject st : stocks.values()) if (st.get("symbol").getAsString().equals(s)) return st;
        return null;
    }

    JsonObject byKey(String key) {
        return stocks.get(key);
    }

    List<JsonObject> inRegion(String type, int securityType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : stocks.values()) {
            if ((type.isEmpty() || region(s.get("market").getAsString()).equals(type))
                    && (securityType == 0 || s.get("securityType").getAsInt() == securityType)) out.add(s);
        }
        return out;
    }

    /** A number field; a flag (isPreferred ...) counts 1 when set. */
    static double d(JsonObject o, String k) {
        if (o.has(k) && o.get(k).isJsonPrimitive() && o.get(k).getAsJsonPrimitive().isBoolean()) return o.get(k).getAsBoolean() ? 1 : 0;
        return o.has(k) ? o.get(k).getAsDouble() : 0;
    }

    ZoneId zone(String market) {
        return ZoneId.of("HKEX".equals(market) ? "Asia/Hong_Kong" : "US".equals(market) ? "America/New_York" : "Asia/Shanghai");
    }

    long epoch(String market, String date, String hhmm) {
        return LocalDate.parse(date).atTime(LocalTime.parse(hhmm)).atZone(zone(market)).toEpochSecond();
    }

    /** Every quote field the beans read (MarketBean, StockDetailsBean.DetailBean, WebSocketBean, ...). */
    JsonObject quote(JsonObject s) {
        JsonObject q = new JsonObject();
        for (Map.Entry<String, JsonElement> e : s.entrySet()) {
            if (!e.getValue().isJsonArray()) q.add(e.getKey(), e.getValue());
        }
        double close = d(s, "close"), last = d(s, "latestPrice"), high = d(s, "high"), low = d(s, "low");
        double chg = round(last - close, s);
        q.addProperty("chg", chg);
        q.addProperty("gain", close == 0 ? 0 : chg / close);
        q.addProperty("amplitude", close == 0 ? 0 : (high - low) / close);
        q.addProperty("marketValue", last * d(s, "totalShares"));
        q.addProperty("turnover", d(s, "floatShare") == 0 ? 0 : d(s, "volume") / d(s, "floatShare"));
        q.addProperty("priceUpLimited", close * 1.1);
        q.addProperty("priceDownLimited", close * 0.9);
        q.addProperty("peTtm", d(s, "pe"));
        q.addProperty("peLyr", d(s, "pe"));
        q.addProperty("peStatic", d(s, "pe"));
        q.addProperty("VWAP", d(s, "volume") == 0 ? last : d(s, "amount") / d(s, "volume"));
        q.addProperty("latestTime", latestTime(s));
        q.addProperty("greyFlag", 3);
        q.addProperty("tickSize", Math.pow(10, -d(s, "precision")));
        q.addProperty("status", "NORMAL");
        // margin financing / short selling offered when the data file gives the stock those rates
        JsonObject m = s.has("margin") ? s.getAsJsonObject("margin") : new JsonObject();
        q.addProperty("isSupportFinance", m.has("longMarginRate"));
        q.addProperty("isSupportShort", m.has("shortMarginRate"));
        return q;
    }

    long latestTime(JsonObject s) {
        JsonArray m = s.has("minutes") ? s.getAsJsonArray("minutes") : new JsonArray();
        String hhmm = m.size() > 0 ? m.get(m.size() - 1).getAsJsonArray().get(0).getAsString() : "16:00";
        return epoch(s.get("market").getAsString(), data.get("date").getAsString(), hhmm);
    }

    /**
     * Time-share points {time (s), price, avgPrice, volume, amount} of the trading day, one a
     * minute: the file's points are filled in minute by minute (the price moving evenly, the volume
     * shared out), except across a break such as lunch.
     */
    JsonArray minutes(JsonObject s) {
        JsonArray out = new JsonArray();
        if (!s.has("minutes")) return out;
        double vol = 0, amt = 0, lastPrice = 0, scale = Math.pow(10, d(s, "precision"));
        long lastTime = 0;
        for (JsonElement e : s.getAsJsonArray("minutes")) {
            JsonArray m = e.getAsJsonArray();
            double price = m.get(1).getAsDouble(), v = m.get(2).getAsDouble();
            long time = epoch(s.get("market").getAsString(), data.get("date").getAsString(), m.get(0).getAsString());
            int steps = lastTime > 0 && time - lastTime <= 15 * 60 ? (int) ((time - lastTime) / 60) : 1;
            for (int i = 1; i <= steps; i++) {
                double pi = steps == 1 ? price : Math.round((lastPrice + (price - lastPrice) * i / steps) * scale) / scale;
                double vi = Math.floor(v * i / steps) - Math.floor(v * (i - 1) / steps);
                vol += vi;
                amt += vi * pi;
                JsonObject p = new JsonObject();
                p.addProperty("time", time - 60L * (steps - i));
                p.addProperty("price", pi);
                p.addProperty("avgPrice", vol == 0 ? pi : amt / vol);
                p.addProperty("volume", vi);
                p.addProperty("amount", vi * pi);
                out.add(p);
            }
            lastTime = time;
            lastPrice = price;
        }
        return out;
    }

    /** Daily bars {time (s), open, high, low, close, volume, amount}, oldest first. */
    JsonArray days(JsonObject s) {
        JsonArray out = new JsonArray();
        if (!s.has("days")) return out;
        for (JsonElement e : s.getAsJsonArray("days")) {
            JsonArray a = e.getAsJsonArray();
            JsonObject b = new JsonObject();
            b.addProperty("date", a.get(0).getAsString());
            b.addProperty("time", epoch(s.get("market").getAsString(), a.get(0).getAsString(), "16:00"));
            b.addProperty("open", a.get(1).getAsDouble());
            b.addProperty("high", a.get(2).getAsDouble());
            b.addProperty("low", a.get(3).getAsDouble());
            b.addProperty("close", a.get(4).getAsDouble());
            b.addProperty("volume", a.get(5).getAsDouble());
            b.addProperty("amount", a.get(5).getAsDouble() * a.get(4).getAsDouble());
            b.addProperty("turnover", d(s, "floatShare") == 0 ? 0 : a.get(5).getAsDouble() / d(s, "floatShare"));
            out.add(b);
        }
        return out;
    }

    /** K-line bars of a period: day/week/month/year from the daily bars, Nmin from the minutes. */
    JsonArray kline(JsonObject s, String period) {
        if (period.endsWith("min")) {
            long span = 60L * Integer.parseInt(period.replace("min", ""));
            Map<Long, JsonArray> groups = new LinkedHashMap<>();
            for (JsonElement e : minutes(s)) {
                JsonObject m = e.getAsJsonObject(), b = new JsonObject();
                for (String k : new String[]{"time", "volume", "amount"}) b.add(k, m.get(k));
                b.addProperty("turnover", d(s, "floatShare") == 0 ? 0 : d(m, "volume") / d(s, "floatShare"));
                for (String k : new String[]{"open", "high", "low", "close"}) b.add(k, m.get("price"));
                groups.computeIfAbsent(m.get("time").getAsLong() / span, x -> new JsonArray()).add(b);
            }
            JsonArray bars = new JsonArray();
            groups.values().forEach(g -> bars.add(merge(g)));
            return bars;
        }
        JsonArray days = days(s);
        if (period.isEmpty() || "day".equals(period)) return days;
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonElement e : days) {
            LocalDate d = LocalDate.parse(e.getAsJsonObject().get("date").getAsString());
            String k = "week".equals(period) ? d.get(IsoFields.WEEK_BASED_YEAR) + "-" + d.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)
                    : "month".equals(period) ? d.getYear() + "-" + d.getMonthValue() : String.valueOf(d.getYear());
            groups.computeIfAbsent(k, x -> new JsonArray()).add(e);
        }
        JsonArray out = new JsonArray();
        groups.values().forEach(g -> out.add(merge(g)));
        return out;
    }

    /** One bar from consecutive bars: first open, highest high, lowest low, last close and time. */
    private static JsonObject merge(JsonArray g) {
        JsonObject first = g.get(0).getAsJsonObject(), last = g.get(g.size() - 1).getAsJsonObject();
        JsonObject b = last.deepCopy();
        double hi = Double.NEGATIVE_INFINITY, lo = Double.POSITIVE_INFINITY, vol = 0, amt = 0, turn = 0;
        for (JsonElement e : g) {
            JsonObject o = e.getAsJsonObject();
            hi = Math.max(hi, d(o, "high"));
            lo = Math.min(lo, d(o, "low"));
            vol += d(o, "volume");
            amt += d(o, "amount");
            turn += d(o, "turnover");
        }
        b.add("open", first.get("open"));
        b.addProperty("high", hi);
        b.addProperty("low", lo);
        b.addProperty("volume", vol);
        b.addProperty("amount", amt);
        b.addProperty("turnover", turn);
        return b;
    }

    /** Ten levels each side around the latest price, one tick apart, sized from the day's volume. */
    JsonObject book(JsonObject s) {
        JsonObject q = quote(s);
        double tick = d(q, "tickSize"), last = d(s, "latestPrice"), lot = Math.max(1, d(s, "lotSize"));
        double base = Math.max(lot, Math.round(d(s, "volume") / 2000 / lot) * lot);
        for (int i = 1; i <= 10; i++) {
            q.addProperty("askPrice" + i, round(last + i * tick, s));
            q.addProperty("bidPrice" + i, round(last - (i - 1) * tick, s));
            q.addProperty("askVol" + i, base * (11 - i));
            q.addProperty("bidVol" + i, base * (10 + i));
            q.addProperty("askNo" + i, 11 - i);
            q.addProperty("bidNo" + i, i + 1);
        }
        return q;
    }

    static double round(double v, JsonObject s) {
        double f = Math.pow(10, d(s, "precision"));
        return Math.round(v * f) / f;
    }
}
