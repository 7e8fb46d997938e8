// Stand-in for the broker server the app talks to (http/ApiService.kt over HTTP,
// utils/WebSocketClient.java over a WebSocket, the H5 pages): listens on one port of 127.0.0.1,
// the WebSocket at /websocket beside the API, keeps what the app writes in memory and reads its
// market data from stubs/server/market.json.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class Main {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Map<String, Handler> ROUTES = new HashMap<>();
    private static HttpServer http;
    private static QuoteSocket socket;
    static Market market;
    static Store store;

    /** One endpoint: reads the call, returns what goes into HttpResult.data. */
    interface Handler {
        Object handle(Call c) throws Fail;
    }

    /** A refusal: its code and message go out as HttpResult{code, msg, data null}. */
    static final class Fail extends Exception {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static void route(String method, String path, Handler h) {
        ROUTES.put(method + " " + path, h);
    }

    /** Starts on port (0 = any free one): the API, the pages and the quote socket; returns the port. */
    public static synchronized int start(int port) throws IOException {
        if (http != null) return socket.port();
        market = Market.load();
        store = new Store(market);
        if (ROUTES.isEmpty()) {
            UserApi.register();
            QuoteApi.register();
            WatchApi.register();
            TradeApi.register();
            FundsApi.register();
            SimulateApi.register();
            ExtraApi.register();
        }
        InetAddress lo = InetAddress.getLoopbackAddress();
        // the API runs on a private port; the public one passes plain HTTP on to it and keeps
        // WebSocket upgrades for itself
        http = HttpServer.create(new InetSocketAddress(lo, 0), 0);
        http.createContext("/", Main::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "server-http");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        socket = new QuoteSocket(port, http.getAddress().getPort());
        return socket.port();
    }

    public static synchronized void stop() {
        if (http != null) http.stop(0);
        if (socket != null) socket.close();
        http = null;
        socket = null;
    }

    /** The app's API base URL, and the base of its H5 pages. */
    public static String baseUrl() {
        return "http://127.0.0.1:" + socket.port() + "/";
    }

    public static String staticBaseUrl() {
        return baseUrl();
    }

    public static String webSocketUrl() {
        return "ws://127.0.0.1:" + socket.port() + "/websocket";
    }

    /** The last SMS code issued to a number, as the user would read it off the phone. */
    public static String smsCode(String countryCode, String mobile) {
        return store.lastSms(countryCode, mobile);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("server.port", 0);
        start(port);
        System.out.println("[server] api and pages " + baseUrl() + "  websocket " + webSocketUrl());
        Thread.currentThread().join();
    }

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Call c = new Call(ex.getRequestMethod(), path, ex);
            Handler h = ROUTES.get(c.method + " " + path);
            JsonObject out = new JsonObject();
            Store.Upload file = "GET".equals(c.method) ? store.uploads.get(path) : null;
            if (file != null) {
                send(ex, 200, file.type(), file.bytes());
                return;
            }
            if (h == null && "GET".equals(c.method) && !path.contains(".v1/")) {
                // an H5 page or a file the answers link to: a plain page naming what was asked
                String q = ex.getRequestURI().getRawQuery();
                send(ex, 200, "text/html; charset=utf-8", "<html><head><title>" + path + "</title></head><body><p>" + path
                        + (q == null ? "" : "?" + q.replace("<", "&lt;")) + "</p></body></html>");
                return;
            }
            if (h == null) {
                send(ex, 404, "application/json", "{\"code\":404,\"msg\":\"no such endpoint: " + path + "\",\"data\":null}");
                return;
            }
            try {
                Object data;
                synchronized (Main.class) {
                    data = h.handle(c);
                }
                out.addProperty("code", 1);
                out.addProperty("msg", "success");
                out.add("data", data == null ? new JsonObject() : GSON.toJsonTree(data));
            } catch (Fail f) {
                out.addProperty("code", f.code);
                out.addProperty("msg", f.getMessage());
                out.add("data", null);
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json", "{\"code\":500,\"msg\":\"server error\",\"data\":null}");
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    /** One request: its parameters from the query string, a form body or a JSON body, and its token. */
    static final class Call {
        final String method;
        final String path;
        final JsonObject p = new JsonObject();
        final String token;
        /** The body as sent, and its Content-Type (an upload's multipart form). */
        final byte[] raw;
        final String type;

        Call(String method, String path, HttpExchange ex) throws IOException {
            this.method = method;
            this.path = path;
            form(ex.getRequestURI().getRawQuery());
            raw = ex.getRequestBody().readAllBytes();
            String body = new String(raw, StandardCharsets.UTF_8).trim();
            type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (body.startsWith("{")) {
                JsonParser.parseString(body).getAsJsonObject().entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
            } else if (type.contains("form-urlencoded")) {
                form(body);
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : str("token");
        }

        private void form(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                p.addProperty(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        boolean has(String k) {
            return p.has(k) && !p.get(k).isJsonNull() && !(p.get(k).isJsonPrimitive() && p.get(k).getAsString().isEmpty());
        }

        String str(String k) {
            if (!has(k)) return "";
            JsonElement e = p.get(k);
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String need(String k) throws Fail {
            if (!has(k)) throw new Fail(0, "missing parameter: " + k);
            return str(k);
        }

        double num(String k, double def) {
            try {
                return has(k) ? Double.parseDouble(str(k)) : def;
            } catch (NumberFormatException e) {
                return def;
            }
        }

        int i(String k, int def) {
            return (int) num(k, def);
        }

        /** The logged-in user, or code 401 (log in again). */
        Store.User user() throws Fail {
            Store.User u = store.byToken(token);
            if (u == null) throw new Fail(401, "please log in");
            return u;
        }

        Store.User userOrNull() {
            return store.byToken(token);
        }

        /** The user's logged-in trading account, or code 402 (trading session expired). */
        Store.TradeAccount trade() throws Fail {
            Store.User u = user();
            if (u.tradeLogin == null) throw new Fail(402, "please log in to your trading account");
            return u.tradeLogin;
        }
    }
}
