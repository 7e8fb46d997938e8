// Stand-in for the broker server's database: users, tokens, SMS codes and everything the app
// writes, kept in memory for the life of the process.
package server;

import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Store {
    final Market market;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, String> sms = new HashMap<>();
    /** Comments per stock ("MARKET:SYMBOL"), shared by all users. */
    final Map<String, List<JsonObject>> comments = new HashMap<>();
    /** Uploaded files by path ("uploads/<id>"), served there as they came. */
    final Map<String, Upload> uploads = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int ids = 1000;

    Store(Market market) {
        this.market = market;
    }

    int nextId() {
        return ++ids;
    }

    record Upload(String type, byte[] bytes) {
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static final class User {
        final int id;
        String countryCode, mobile, password = "", nickname, avatar = "", profiles = "", tradePass = "", ssid = "";
        int sex;
        /** Deletion asked for on the log-off page; a login must confirm (ignoreDestroy=1), which cancels it. */
        boolean destroying;
        final List<JsonObject> watchlist = new ArrayList<>();
        final List<JsonObject> warns = new ArrayList<>();
        final List<JsonObject> history = new ArrayList<>();
        final List<JsonObject> messages = new ArrayList<>();
        final List<JsonObject> feedback = new ArrayList<>();
        final List<String> signDays = new ArrayList<>();
        final List<String> pushOff = new ArrayList<>();
        final List<JsonObject> bankCards = new ArrayList<>();
        final List<TradeAccount> accounts = new ArrayList<>();
        final Map<String, Book> simulated = new LinkedHashMap<>();
        final List<JsonObject> strategies = new ArrayList<>();
        TradeAccount tradeLogin;

        User(int id) {
            this.id = id;
        }

        JsonObject bean(String token) {
            JsonObject o = new JsonObject();
            o.addProperty("token", token);
            o.addProperty("id", id);
            o.addProperty("account", mobile);
            o.addProperty("countryCode", countryCode);
            o.addProperty("nickname", nickname);
            o.addProperty("avatar", avatar);
            o.addProperty("profiles", profiles);
            o.addProperty("sex", sex);
            o.addProperty("isSetTradePass", !tradePass.isEmpty());
            o.addProperty("isCheckTradePass", false);
            o.addProperty("isOpen", accounts.stream().anyMatch(a -> !a.password.isEmpty()));
            o.addProperty("isNeedCollection", false);
            // the quote level per market, as user.v1/user/myQuotation lists it
            JsonObject level = new JsonObject();
            Main.market.arr("quotation").forEach(q -> {
                JsonObject l = new JsonObject();
                l.add("level", q.getAsJsonObject().get("level"));
                level.add(q.getAsJsonObject().get("type").getAsString(), l);
            });
            o.add("level", level);
            return o;
        }
    }

    /** Cash per currency, positions and orders: a real trading account or a simulated one. */
    static class Book {
        final int assetId;
        final Map<String, Double> cash = new LinkedHashMap<>();
        final Map<String, Double> frozen = new LinkedHashMap<>();
        final List<JsonObject> positions = new ArrayList<>();
        final List<JsonObject> orders = new ArrayList<>();
        final Map<String, Integer> assetIds = new LinkedHashMap<>();

        Book(int assetId) {
            this.assetId = assetId;
        }

        /** Each currency is an asset of its own, with its own id. */
        int assetId(Store store, String currency) {
            return assetIds.computeIfAbsent(currency, c -> store.nextId());
        }

        String currencyOf(String assetIdOrCurrency) {
            for (Map.Entry<String, Integer> e : assetIds.entrySet()) if (String.valueOf(e.getValue()).equals(assetIdOrCurrency)) return e.getKey();
            return assetIdOrCurrency;
        }
    }

    static final class TradeAccount extends Book {
        final String accountId;
        String password = "";
        int assetType = 1;
        final List<JsonObject> deposits = new ArrayList<>();
        final List<JsonObject> draws = new ArrayList<>();
        final List<JsonObject> exchanges = new ArrayList<>();
        final List<JsonObject> ipos = new ArrayList<>();
        final List<JsonObject> flows = new ArrayList<>();

        TradeAccount(int assetId, String accountId) {
            super(assetId);
            this.accountId = accountId;
        }
    }

    User byToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    User byMobile(String countryCode, String mobile) {
        for (User u : users.values()) if (u.mobile.equals(mobile) && (countryCode.isEmpty() || countryCode.equals(u.countryCode))) return u;
        return null;
    }

    User create(String countryCode, String mobile) {
        User u = new User(nextId());
        u.countryCode = countryCode;
        u.mobile = mobile;
        u.nickname = "user" + mobile.substring(Math.max(0, mobile.length() - 4));
        // each user gets one trading account; it opens for trading once its password is set
        TradeAccount a = new TradeAccount(nextId(), String.valueOf(80000000 + u.id));
        u.accounts.add(a);
        users.put(u.id, u);
        message(u, 3, "Welcome", "Your account " + mobile + " was created.");
        return u;
    }

    String login(User u) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte x : b) t.append(String.format("%02x", x));
        tokens.put(t.toString(), u);
        return t.toString();
    }

    void logout(String token) {
        tokens.remove(token);
    }

    /**
     * Issues a four-digit code (the length of the app's OtpView code field) for an event and logs
     * it, as the SMS gateway would deliver it.
     */
    String issueSms(String event, String countryCode, String mobile) {
        String code = String.format("%04d", random.nextInt(10_000));
        sms.put(event + "|" + countryCode + "|" + mobile, code);
        sms.put("last|" + countryCode + "|" + mobile, code);
        System.out.println("[server] SMS code " + code + " to " + countryCode + " " + mobile + " (" + event + ")");
        return code;
    }

    /** A code is good once, for the event it was sent for (any event when the caller names none). */
    boolean useSms(String event, String countryCode, String mobile, String code) {
        String k = event + "|" + countryCode + "|" + mobile;
        if (event.isEmpty()) {
            for (Map.Entry<String, String> e : sms.entrySet()) {
                if (e.getKey().endsWith("|" + countryCode + "|" + mobile) && !e.getKey().startsWith("last|") && e.getValue().equals(code)) {
                    k = e.getKey();
                }
            }
        }
        if (code == null || !code.equals(sms.get(k))) return false;
        sms.remove(k);
        return true;
    }

    String lastSms(String countryCode, String mobile) {
        return sms.get("last|" + countryCode + "|" + mobile);
    }

    JsonObject message(User u, int type, String title, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("id", nextId());
        m.addProperty("type", type);
        m.addProperty("title", title);
        m.addProperty("content", content);
        m.addProperty("create_time", now());
        m.addProperty("status", 0);
        u.messages.add(0, m);
        return m;
    }
}
