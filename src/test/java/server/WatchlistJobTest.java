package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Drives the log-in and watchlist jobs through the server stand-in over HTTP, as the app's calls send them. */
public class WatchlistJobTest {
    private static String base;

    @BeforeClass
    public static void up() throws Exception {
        Main.start(0);
        base = Main.baseUrl();
    }

    @AfterClass
    public static void down() {
        Main.stop();
    }

    private static String form(String... kv) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            if (b.length() > 0) b.append('&');
            b.append(URLEncoder.encode(kv[i], StandardCharsets.UTF_8)).append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        }
        return b.toString();
    }

    /** GET with @QueryMap, POST with @FieldMap (form) or @Body (JSON), the token in the Authorization header. */
    private static JsonObject call(String method, String path, String token, String type, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) URI.create(base + path).toURL().openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            try (OutputStream os = c.getOutputStream()) {
                os.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static JsonObject get(String path, String token, String... kv) throws Exception {
        return call("GET", path + "?" + form(kv), token, null, null);
    }

    private static JsonObject postForm(String path, String token, String... kv) throws Exception {
        return call("POST", path, token, "application/x-www-form-urlencoded", form(kv));
    }

    private static JsonObject postJson(String path, String token, String json) throws Exception {
        return call("POST", path, token, "application/json; charset=UTF-8", json);
    }

    private static JsonArray watchlist(String token, String type) throws Exception {
        JsonObject r = get("user.v1/optional/index", token, "type", type, "sort", "", "field", "");
        assertEquals(1, r.get("code").getAsInt());
        return r.getAsJsonObject("data").getAsJsonArray("list");
    }

    @Test
    public void smsLoginThenWatchlistFollowsTheRequests() throws Exception {
        // without a token the watchlist asks to log in again
        assertEquals(401, get("user.v1/optional/index", null).get("code").getAsInt());

        assertEquals(1, get("system.v1/sms/send", null, "mobile", "5550123", "event", "mobilelogin", "countryCode", "+852").get("code").getAsInt());
        String code = Main.smsCode("+852", "5550123");
        assertNotNull(code);
        // a wrong code is refused, the issued one logs in (and is good once)
        assertEquals(0, postForm("user.v1/user/mobilelogin", null, "mobile", "5550123", "captcha", "000000".equals(code) ? "111111" : "000000",
                "countryCode", "+852", "platform", "Android", "ssid", "").get("code").getAsInt());
        JsonObject login = postForm("user.v1/user/mobilelogin", null, "mobile", "5550123", "captcha", code, "countryCode", "+852", "platform", "Android", "ssid", "dev1");
        assertEquals(1, login.get("code").getAsInt());
        String token = login.getAsJsonObject("data").getAsJsonObject("userinfo").get("token").getAsString();
        assertEquals(0, postForm("user.v1/user/mobilelogin", null, "mobile", "5550123", "captcha", code, "countryCode", "+852", "platform", "Android", "ssid", "").get("code").getAsInt());
        assertEquals("5550123", get("user.v1/user/index", token, "platform", "Android").getAsJsonObject("data").get("account").getAsString());

        assertEquals(0, watchlist(token, "").size());
        JsonObject added = postJson("user.v1/optional/insert", token, "{\"symbol\":\"00700\",\"market\":\"HKEX\",\"securityType\":1}");
        assertEquals(1, added.get("code").getAsInt());
        int first = added.getAsJsonObject("data").get("optionId").getAsInt();
        int second = postJson("user.v1/optional/insert", token, "{\"symbol\":\"ORCH\",\"market\":\"US\",\"securityType\":1}")
                .getAsJsonObject("data").get("optionId").getAsInt();

        JsonArray all = watchlist(token, "");
        assertEquals(2, all.size());
        assertEquals("ORCH", all.get(0).getAsJsonObject().get("symbol").getAsString());
        JsonObject hk = watchlist(token, "HK").get(0).getAsJsonObject();
        assertEquals("00700", hk.get("symbol").getAsString());
        assertEquals(410.2, hk.get("latestPrice").getAsDouble(), 1e-9);
        assertEquals((410.2 - 402.4) / 402.4, hk.get("gain").getAsDouble(), 1e-9);

        // the stock's detail knows it is watched, under the id the insert returned
        JsonObject detail = get("market.v1/quota/getDetail", token, "symbol", "00700", "market", "HKEX", "securityType", "1").getAsJsonObject("data").getAsJsonObject("detail");
        assertEquals(first, detail.get("optionId").getAsInt());

        assertEquals(1, postJson("user.v1/optional/sort", token, "{\"sort\":[" + first + "," + second + "]}").get("code").getAsInt());
        assertEquals("00700", watchlist(token, "").get(0).getAsJsonObject().get("symbol").getAsString());

        assertEquals(1, postJson("user.v1/optional/delete", token, "{\"id\":\"" + first + "\"}").get("code").getAsInt());
        all = watchlist(token, "");
        assertEquals(1, all.size());
        assertEquals("ORCH", all.get(0).getAsJsonObject().get("symbol").getAsString());

        // another user's watchlist is their own
        get("system.v1/sms/send", null, "mobile", "5550999", "event", "mobilelogin", "countryCode", "+852");
        String other = postForm("user.v1/user/mobilelogin", null, "mobile", "5550999", "captcha", Main.smsCode("+852", "5550999"), "countryCode", "+852",
                "platform", "Android", "ssid", "").getAsJsonObject("data").getAsJsonObject("userinfo").get("token").getAsString();
        assertEquals(0, watchlist(other, "").size());
    }

    @Test
    public void quoteSocketPushesWhatWasSubscribed() throws Exception {
        get("system.v1/sms/send", null, "mobile", "5550777", "event", "mobilelogin", "countryCode", "+852");
        String token = postForm("user.v1/user/mobilelogin", null, "mobile", "5550777", "captcha", Main.smsCode("+852", "5550777"), "countryCode", "+852",
                "platform", "Android", "ssid", "").getAsJsonObject("data").getAsJsonObject("userinfo").get("token").getAsString();
        URI ws = URI.create(Main.webSocketUrl());
        try (Socket s = new Socket(ws.getHost(), ws.getPort())) {
            OutputStream out = s.getOutputStream();
            InputStream in = s.getInputStream();
            out.write(("GET " + ws.getPath() + "?token=" + token + " HTTP/1.1\r\nHost: 127.0.0.1\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Key: " + Base64.getEncoder().encodeToString(new byte[16]) + "\r\nSec-WebSocket-Version: 13\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            while (!head.toString(StandardCharsets.US_ASCII).endsWith("\r\n\r\n")) head.write(in.read());
            assertTrue(head.toString(StandardCharsets.US_ASCII).startsWith("HTTP/1.1 101"));
            byte[] text = "{\"action\":\"SUBSCRIBE\",\"symbols\":\"HKEX|1|Q|00700\"}".getBytes(StandardCharsets.UTF_8);
            byte[] mask = {1, 2, 3, 4};
            out.write(0x81);
            out.write(0x80 | text.length);
            out.write(mask);
            for (int i = 0; i < text.length; i++) out.write(text[i] ^ mask[i % 4]);
            JsonObject ack = frame(in), push = frame(in);
            assertEquals(200, ack.get("code").getAsInt());
            assertEquals("Q", push.get("type").getAsString());
            assertEquals("00700", push.getAsJsonObject("data").get("symbol").getAsString());
            assertEquals(410.2, push.getAsJsonObject("data").get("latestPrice").getAsDouble(), 1e-9);
        }
    }

    private static JsonObject frame(InputStream in) throws Exception {
        in.read();
        int len = in.read() & 0x7f;
        if (len == 126) len = (in.read() << 8) | in.read();
        return JsonParser.parseString(new String(in.readNBytes(len), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
