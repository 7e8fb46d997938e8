// Stand-in for the broker server's quote push socket (utils/WebSocketClient.java): a plain
// RFC 6455 server on a raw socket, at /websocket on the server's one public port; plain HTTP
// requests on that port are passed on to the API. The app sends {"action":"SUBSCRIBE"|"DELSUBSCRIBE",
// "symbols":"MARKET|securityType|TOPIC|SYMBOL,..."}; each subscribed topic is pushed at once and
// every few seconds as {"code":200,"msg":"success","type":TOPIC,"topic":...,"data":{...}}.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class QuoteSocket {
    private final ServerSocket server;
    private final int apiPort;
    private final List<Conn> conns = new CopyOnWriteArrayList<>();
    private final ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor(r -> daemon(r, "server-ws-push"));

    QuoteSocket(int port, int apiPort) throws IOException {
        this.apiPort = apiPort;
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        daemon(this::accept, "server-ws").start();
        ticker.scheduleAtFixedRate(() -> conns.forEach(Conn::pushAll), 3, 3, TimeUnit.SECONDS);
    }

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }

    int port() {
        return server.getLocalPort();
    }

    void close() {
        ticker.shutdownNow();
        try {
            server.close();
        } catch (IOException ignored) {
        }
        conns.forEach(Conn::close);
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                daemon(() -> new Conn(s).run(), "server-ws-conn").start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private final class Conn {
        final Socket socket;
        final Set<String> topics = ConcurrentHashMap.newKeySet();
        OutputStream out;

        Conn(Socket socket) {
            this.socket = socket;
        }

        void run() {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                out = socket.getOutputStream();
                String request = readHead(in), key = null, target = request.split(" ")[1];
                for (String line : request.split("\r\n")) {
                    if (line.toLowerCase().startsWith("sec-websocket-key:")) key = line.substring(18).trim();
                }
                if (key == null) {
                    passOn(request, in);
                    return;
                }
                String token = target.contains("token=") ? target.substring(target.indexOf("token=") + 6).split("&")[0] : "";
                if (Main.store.byToken(token) == null) {
                    out.write("HTTP/1.1 401 Unauthorized\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                    socket.close();
                    return;
                }
                String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                        .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.US_ASCII)));
                out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                        + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                out.flush();
                conns.add(this);
                ByteArrayOutputStream message = new ByteArrayOutputStream();
                while (true) {
                    int b0 = in.readUnsignedByte(), b1 = in.readUnsignedByte(), op = b0 & 0x0f;
                    long len = b1 & 0x7f;
                    if (len == 126) len = in.readUnsignedShort();
                    else if (len == 127) len = in.readLong();
                    byte[] mask = new byte[4];
                    if ((b1 & 0x80) != 0) in.readFully(mask);
                    byte[] payload = new byte[(int) len];
                    in.readFully(payload);
                    for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                    if (op == 8) {
                        send(8, payload);
                        break;
                    } else if (op == 9) {
                        send(10, payload);
                    } else if (op == 1 || op == 0) {
                        message.write(payload);
                        if ((b0 & 0x80) != 0) {
                            onText(message.toString(StandardCharsets.UTF_8));
                            message.reset();
                        }
                    }
                }
            } catch (Exception e) {
                // the app went away
            } finally {
                close();
            }
        }

        /** Plain HTTP: the request (and the rest of the connection) goes to the API's own port. */
        private void passOn(String head, DataInputStream in) throws IOException {
            try (Socket api = new Socket(InetAddress.getLoopbackAddress(), apiPort)) {
                OutputStream to = api.getOutputStream();
                to.write(head.getBytes(StandardCharsets.ISO_8859_1));
                to.flush();
                Thread up = daemon(() -> {
                    try {
                        in.transferTo(to);
                        api.shutdownOutput();
                    } catch (IOException ignored) {
                        // either side went away
                    }
                }, "server-pass-on");
                up.start();
                api.getInputStream().transferTo(out);
            } catch (IOException ignored) {
                // either side went away
            }
        }

        private String readHead(DataInputStream in) throws IOException {
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            while (!head.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n")) head.write(in.readUnsignedByte());
            return head.toString(StandardCharsets.ISO_8859_1);
        }

        void onText(String text) {
            JsonObject req;
            try {
                req = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                sendJson(reply(400, "bad request"));
                return;
            }
            String action = req.has("action") ? req.get("action").getAsString() : "";
            String symbols = req.has("symbols") && !req.get("symbols").isJsonNull() ? req.get("symbols").getAsString() : "";
            JsonObject ack = reply(200, "success");
            ack.addProperty("action", action);
            ack.addProperty("symbols", symbols);
            sendJson(ack);
            for (String t : symbols.split(",")) {
                if (t.isBlank()) continue;
                if ("SUBSCRIBE".equals(action)) {
                    topics.add(t.trim());
                    push(t.trim());
                } else if ("DELSUBSCRIBE".equals(action)) {
                    topics.remove(t.trim());
                }
            }
        }

        void pushAll() {
            topics.forEach(this::push);
        }

        /** One topic "MARKET|securityType|TYPE|SYMBOL": Q quote, O order book, T trades, B broker queue. */
        void push(String topic) {
            String[] p = topic.split("\\|");
            if (p.length < 4) return;
            JsonObject s;
            synchronized (Main.class) {
                s = Main.market.find(p[0], p[3]);
            }
            if (s == null) return;
            JsonObject data;
            switch (p[2]) {
                case "B" -> data = QuoteApi.brokerQueue(s);
                case "T" -> {
                    // the latest trade, in the quote's own fields (price, volume, time, direction)
                    data = new JsonObject();
                    JsonArray mins = Main.market.minutes(s);
                    if (mins.isEmpty()) return;
                    JsonObject m = mins.get(mins.size() - 1).getAsJsonObject();
                    data.add("latestPrice", m.get("price"));
                    data.add("volume", m.get("volume"));
                    data.add("latestTime", m.get("time"));
                    data.addProperty("direction", "N");
                }
                default -> data = Main.market.book(s);
            }
            if (!"B".equals(p[2])) {
                data.add("symbol", s.get("symbol"));
                data.add("market", s.get("market"));
                data.addProperty("securityType", p[1]);
            }
            JsonObject msg = reply(200, "success");
            msg.addProperty("type", p[2]);
            msg.addProperty("topic", topic);
            msg.add("data", data);
            sendJson(msg);
        }

        JsonObject reply(int code, String msg) {
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("msg", msg);
            return o;
        }

        void sendJson(JsonObject o) {
            try {
                send(1, o.toString().getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                close();
            }
        }

        synchronized void send(int op, byte[] payload) throws IOException {
            ByteArrayOutputStream f = new ByteArrayOutputStream();
            f.write(0x80 | op);
            if (payload.length < 126) {
                f.write(payload.length);
            } else if (payload.length < 65536) {
                f.write(126);
                f.write(payload.length >> 8);
                f.write(payload.length & 0xff);
            } else {
                f.write(127);
                for (int i = 7; i >= 0; i--) f.write((int) ((long) payload.length >> (8 * i)) & 0xff);
            }
            f.write(payload);
            out.write(f.toByteArray());
            out.flush();
        }

        void close() {
            conns.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
