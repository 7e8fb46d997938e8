// Stand-in for the broker server's start path and user endpoints (system.v1, user.v1/user,
// notices, feedback, sign-in): users, SMS codes and login tokens.
package server;

import static server.Main.route;
import static server.Main.store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.List;

final class UserApi {
    private UserApi() {
    }

    static JsonObject list(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        JsonObject o = new JsonObject();
        o.add("list", a);
        o.addProperty("total", items.size());
        return o;
    }

    /** One page (page from 1; pageSize or limit, 20 by default). */
    static <T> List<T> page(List<T> all, Main.Call c) {
        int size = c.i("pageSize", c.i("limit", 20)), page = Math.max(1, c.i("page", 1));
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    /** An account being deleted logs in only when the login confirms it (ignoreDestroy=1), which cancels the deletion. */
    static void checkDestroy(Store.User u, Main.Call c) throws Main.Fail {
        if (u != null && u.destroying && c.i("ignoreDestroy", 0) != 1) throw new Main.Fail(1010602, "This account is being deleted. Logging in cancels the deletion.");
    }

    static JsonObject login(Store.User u, Main.Call c) throws Main.Fail {
        checkDestroy(u, c);
        u.destroying = false;
        if (c.has("ssid")) u.ssid = c.str("ssid");
        JsonObject o = new JsonObject();
        o.add("userinfo", u.bean(store.login(u)));
        return o;
    }

    static void register() {
        route("GET", "system.v1/common/init", c -> {
            JsonObject o = Main.market.data.getAsJsonObject("app").deepCopy();
            return o;
        });
        route("GET", "system.v1/sms/send", c -> {
            String event = c.need("event"), cc = c.str("countryCode"), mobile = c.need("mobile");
            Store.User u = store.byMobile(cc, mobile);
            if ("register".equals(event) && u != null) throw new Main.Fail(0, "this mobile is already registered");
            if (("resetpwd".equals(event) || "changemobile".equals(event)) && u == null) throw new Main.Fail(0, "no account with this mobile");
            if ("bindmobile".equals(event) && u != null) throw new Main.Fail(0, "this mobile is already bound");
            store.issueSms(event, cc, mobile);
            return null;
        });
        route("GET", "system.v1/sms/check", c -> {
            if (!store.useSms(c.str("event"), c.str("countryCode"), c.need("mobile"), c.need("captcha"))) throw new Main.Fail(0, "wrong code");
            // a checked code stays good for the step that follows it (set password, bind, trade login)
            store.sms.put(c.str("event") + "|checked|" + c.str("countryCode") + "|" + c.str("mobile"), c.str("captcha"));
            return null;
        });
        route("POST", "user.v1/user/mobilelogin", c -> {
            String cc = c.str("countryCode"), mobile = c.need("mobile");
            Store.User u = store.byMobile(cc, mobile);
            checkDestroy(u, c);
            if (!store.useSms("mobilelogin", cc, mobile, c.need("captcha"))) throw new Main.Fail(0, "wrong code");
            return login(u != null ? u : store.create(cc, mobile), c);
        });
        route("POST", "user.v1/user/login", c -> {
            Store.User u = store.byMobile(c.str("countryCode"), c.need("account"));
            if (u == null || u.password.isEmpty() || !u.password.equals(c.str("password"))) throw new Main.Fail(0, "wrong account or password");
            return login(u, c);
        });
        route("POST", "user.v1/user/register", c -> {
            String cc = c.str("countryCode"), mobile = c.need("mobile"), pwd = c.need("password");
            if (!pwd.equals(c.str("repassword"))) throw new Main.Fail(0, "the passwords differ");
            if (store.byMobile(cc, mobile) != null) throw new Main.Fail(0, "this mobile is already registered");
            if (!store.useSms("register", cc, mobile, c.need("captcha"))) throw new Main.Fail(0, "wrong code");
            Store.User u = store.create(cc, mobile);
            u.password = pwd;
            return login(u, c);
        });
        route("GET", "user.v1/user/index", c -> c.user().bean(c.token));
        // the log-off H5 page (AppConstants.WebPaths.cancelNextUrl, opened with ?token=) submits itself
        route("POST", "app_page/cancellation/cancelNext.html", c -> {
            c.user().destroying = true;
            store.logout(c.token);
            return null;
        });
        route("POST", "user.v1/user/logout", c -> {
            c.user();
            store.logout(c.token);
            return null;
        });
        route("POST", "user.v1/user/setSsid", c -> {
            c.user().ssid = c.str("ssid");
            return null;
        });
        route("POST", "user.v1/validate/checkPassword", c -> {
            if (!c.user().password.equals(c.str("password"))) throw new Main.Fail(0, "wrong password");
            return null;
        });
        route("POST", "user.v1/user/changePwd", c -> {
            Store.User u = c.user();
            if (!c.need("newPwd").equals(c.str("reNewPwd"))) throw new Main.Fail(0, "the passwords differ");
            u.password = c.str("newPwd");
            return null;
        });
        route("POST", "user.v1/user/resetpwd", c -> {
            String cc = c.str("countryCode"), mobile = c.need("mobile");
            Store.User u = store.byMobile(cc, mobile);
            String code = c.need("captcha");
            boolean ok = code.equals(store.sms.remove("resetpwd|checked|" + cc + "|" + mobile)) || store.useSms("resetpwd", cc, mobile, code);
            if (u == null || !ok) throw new Main.Fail(0, "wrong code");
            if (!c.need("newPwd").equals(c.str("reNewPwd"))) throw new Main.Fail(0, "the passwords differ");
            u.password = c.str("newPwd");
            return null;
        });
        route("POST", "user.v1/user/changemobile", c -> {
            Store.User u = c.user();
            String cc = c.str("countryCode"), mobile = c.need("mobile");
            if (!store.useSms("bindmobile", cc, mobile, c.need("captcha"))) throw new Main.Fail(0, "wrong code");
            if (store.byMobile(cc, mobile) != null) throw new Main.Fail(0, "this mobile is already bound");
            u.countryCode = cc;
            u.mobile = mobile;
            return null;
        });
        route("POST", "user.v1/user/profile", c -> {
            Store.User u = c.user();
            if (c.has("nickname")) u.nickname = c.str("nickname");
            if (c.has("avatar")) u.avatar = c.str("avatar");
            if (c.has("sex")) u.sex = c.i("sex", 0);
            if (c.has("profiles")) u.profiles = c.str("profiles");
            return u.bean(c.token);
        });
        route("POST", "user.v1/user/setTradePwd", c -> {
            Store.User u = c.user();
            if (c.has("accountId")) return TradeApi.setAccountPassword(u, c);
            u.tradePass = c.need("password");
            return null;
        });
        route("POST", "user.v1/user/checkTradePwd", c -> {
            Store.User u = c.user();
            if (u.tradePass.isEmpty() || !u.tradePass.equals(c.str("password"))) throw new Main.Fail(0, "wrong trade password");
            return null;
        });
        route("GET", "user.v1/notice/typeList", c -> {
            Store.User u = c.user();
            JsonArray out = new JsonArray();
            for (JsonElement e : Main.market.arr("msgTypes")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                int type = t.get("type").getAsInt(), unread = 0;
                for (JsonObject m : u.messages) {
                    if (m.get("type").getAsInt() != type) continue;
                    if (!t.has("content")) {
                        t.add("content", m.get("content"));
                        t.add("create_time", m.get("create_time"));
                    }
                    if (m.get("status").getAsInt() == 0) unread++;
                }
                t.addProperty("unreadCount", unread);
                out.add(t);
            }
            JsonObject o = new JsonObject();
            o.add("list", out);
            return o;
        });
        route("GET", "user.v1/notice/index", c -> {
            Store.User u = c.user();
            List<JsonObject> of = u.messages.stream().filter(m -> !c.has("type") || m.get("type").getAsString().equals(c.str("type"))).toList();
            List<JsonObject> page = page(of, c);
            JsonObject o = list(page.stream().map(JsonObject::deepCopy).toList());
            page.forEach(m -> m.addProperty("status", 1));
            if (c.i("type", 0) != 1) return o;
            // price alerts (type 1) come grouped by day: {time, list}
            JsonArray days = new JsonArray();
            JsonObject day = null;
            for (JsonElement e : o.getAsJsonArray("list")) {
                String d = LocalDate.ofEpochDay(e.getAsJsonObject().get("create_time").getAsLong() / 86400).toString();
                if (day == null || !day.get("time").getAsString().equals(d)) {
                    day = new JsonObject();
                    day.addProperty("time", d);
                    day.add("list", new JsonArray());
                    days.add(day);
                }
                day.getAsJsonArray("list").add(e);
            }
            o.add("list", days);
            return o;
        });
        route("GET", "user.v1/notice/pushSetting", c -> {
            Store.User u = c.user();
            JsonArray push = new JsonArray();
            for (String[] t : new String[][]{{"warn", "Price alerts"}, {"ipo", "IPO reminders"}, {"notice", "Announcements"}}) {
                JsonObject p = new JsonObject();
                p.addProperty("type", t[0]);
                p.addProperty("name", t[1]);
                p.addProperty("status", u.pushOff.contains(t[0]) ? 0 : 1);
                push.add(p);
            }
            JsonObject types = new JsonObject();
            types.add("pushList", push);
            JsonObject o = new JsonObject();
            o.add("pushType", types);
            o.addProperty("pushTime", "00:00-24:00");
            return o;
        });
        route("POST", "user.v1/notice/setPush", c -> {
            Store.User u = c.user();
            String type = c.need("type");
            u.pushOff.remove(type);
            if (c.i("status", 1) == 0) u.pushOff.add(type);
            return null;
        });
        route("GET", "user.v1/notice/readAll", c -> {
            Store.User u = c.user();
            long unread = u.messages.stream().filter(m -> m.get("status").getAsInt() == 0).count();
            JsonObject o = new JsonObject();
            o.addProperty("count", unread);
            return o;
        });
        route("POST", "user.v1/feedback/create", c -> {
            JsonObject f = new JsonObject();
            f.addProperty("content", c.need("content"));
            f.addProperty("type", c.str("type"));
            f.addProperty("create_time", Store.now());
            c.user().feedback.add(0, f);
            return null;
        });
        route("GET", "user.v1/feedback/index", c -> list(page(c.user().feedback, c)));
        route("GET", "active.v1/integration/getSignInfo", c -> {
            Store.User u = c.user();
            JsonObject o = new JsonObject();
            o.addProperty("hasSign", u.signDays.contains(LocalDate.now().toString()));
            o.addProperty("days", u.signDays.size());
            o.addProperty("integral", u.signDays.size() * 10);
            return o;
        });
        route("POST", "active.v1/integration/signIn", c -> {
            Store.User u = c.user();
            String today = LocalDate.now().toString();
            if (u.signDays.contains(today)) throw new Main.Fail(0, "already signed in today");
            u.signDays.add(today);
            return null;
        });
    }
}
