/*
 * Holds a single process-wide WebSocket connection to ApiConfig.getWebSocketBaseUrl(),
 * authenticated by the session token in the query string. Callers get the singleton, register
 * callbacks, then call connect (blocking) or connectSocket (asynchronous). Both build a fresh
 * socket with a SocketListener, and a failure to create or connect it calls reconnect, which takes
 * the asynchronous path. The listener updates the lock-guarded state and forwards connect and
 * message events to the callbacks. Each message is tagged with the request id last passed to
 * sendRequest, and missedHeartbeats is reset by sends and by replies with code 200.
 */
package utils;

import android.text.TextUtils;

import app.UserSession;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;

import http.ApiConfig;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class WebSocketClient {

    private final static int CONNECT_TIMEOUT = 5000;
    /**
     * Passed to setFrameQueueSize below, so the outgoing frame queue is bounded at 5 frames.
     */
    private final static int PING_INTERVAL = 5;
    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile WebSocketClient instance;
    StatusCallback statusCallback;
    ConnectCallback connectCallback;
    private String url;
    WebSocket socket;
    /**
     * Shared by every connect attempt, each of which gets the 5000 ms connection timeout.
     */
    WebSocketFactory socketFactory = new WebSocketFactory().setConnectionTimeout(CONNECT_TIMEOUT);

    private ConnectState state;
    private final Lock stateLock = new ReentrantLock();
    /**
     * Compared with 15 in sendRequest; reset to 0 after each sendRequest and on any incoming
     * message whose code is 200.
     */
    private int missedHeartbeats;
    /**
     * Latest id given to sendRequest. Every later incoming message is reported with it, whatever
     * request it answers.
     */
    private int requestId;
    /**
     * Private so that instances come only from getInstance; the state starts as
     * CONNECT_DISCONNECT.
     */
    private WebSocketClient() {
        state = ConnectState.CONNECT_DISCONNECT;
    }

    public static WebSocketClient getInstance() {
        if (instance == null) {
            synchronized (WebSocketClient.class) {
                if (instance == null) {
                    instance = new WebSocketClient();
                }
            }
        }
        return instance;
    }

    /**
     * Clears only the static reference; the old instance's socket is not disconnected here. The
     * next getInstance builds a new client.
     */
    public static void release() {
        if (instance != null)
            instance = null;
    }

    /**
     * Writes go through stateLock; getState reads the field directly.
     */
    private void setState(ConnectState state) {
        stateLock.lock();
        try {
            this.state = state;
        } finally {
            stateLock.unlock();
        }
    }

    /**
     * 初始化配置
     */
    public void connect() {
        String token = UserSession.getToken();
        if (!TextUtils.isEmpty(token)) {
            // Each call replaces socket with a new one; the previous socket object is not
            // disconnected here.
            url = ApiConfig.getWebSocketBaseUrl() + "?token=" + token;
            try {
                socket = socketFactory
                        .createSocket(url)
                        .setFrameQueueSize(PING_INTERVAL)
                        .setMissingCloseFrameAllowed(false)
                        .addListener(new SocketListener());
                // connect() blocks until the handshake finishes or fails; a failure is caught and
                // handed to reconnect, which retries asynchronously.
                socket.connect();
                setState(ConnectState.CONNECTING);
            } catch (IOException | WebSocketException e) {
                e.printStackTrace();
                reconnect();
            }
        } else {
            //请先登录
            LogUtils.log("please login first");
        }
    }

    public void connectSocket() {
        String token = UserSession.getToken();
        if (!TextUtils.isEmpty(token)) {
            url = ApiConfig.getWebSocketBaseUrl() + "?token=" + token;
            try {
                socket = socketFactory
                        .createSocket(url)
                        .setFrameQueueSize(PING_INTERVAL)
                        .setMissingCloseFrameAllowed(false)
                        .addListener(new SocketListener());
                // Returns at once, and the outcome arrives later through SocketListener. Only an
                // IOException from createSocket reaches the catch and calls reconnect; an
                // asynchronous failure only sets CONNECT_FAIL in onConnectError.
                socket.connectAsynchronously();
                setState(ConnectState.CONNECTING);
            } catch (IOException e) {
                e.printStackTrace();
                reconnect();
            }
        } else {
            //请先登录
            LogUtils.log("please login first");
        }
    }

    public void disconnect() {
        // Sets the state to null, not CONNECT_DISCONNECT. onDisconnected later sets
        // CONNECT_DISCONNECT, and until then a repeat call disconnects again.
        if (getState() != ConnectState.CONNECT_DISCONNECT) {
            if (socket != null) {
                socket.disconnect();//断开连接
            }
            setState(null);
        }
    }

    public void sendRequest(String symbol, String symbols, int reqId) {
        try {
            // Records reqId before sending, so StatusCallback.onMessage reports it for the
            // replies. The payload is {"action": symbol, "symbols": symbols}, and nothing is sent
            // while no socket exists.
            requestId = reqId;
            JSONObject jsonObjectSub = new JSONObject();
            jsonObjectSub.put("action", symbol);
            jsonObjectSub.put("symbols", symbols);
            LogUtils.log("webSocket_send" + jsonObjectSub.toJSONString());
            if (null != socket) {
                // Above 15 missed heartbeats, reconnect runs first. When a token is present, it
                // assigns a new socket before the sendText below runs.
                if (missedHeartbeats > 3 * 5) {
                    reconnect();
                }
                socket.sendText(jsonObjectSub.toString());
                missedHeartbeats = 0;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void sendMessage(String message) {
        try {
            LogUtils.log("webSocket_send" + message);
            if (null != socket) {
                // Sends the raw text as given; with no socket yet, the message is dropped without
                // notice.
                socket.sendText(message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public ConnectState getState() {
        return state;
    }

    /**
     * Always goes through the asynchronous connectSocket, so it returns before the new connection
     * is open.
     */
    public void reconnect() {
        connectSocket();
    }

    public void setConnectCallback(ConnectCallback connectCallback) {
        this.connectCallback = connectCallback;
    }

    public void setStatusCallback(StatusCallback statusCallback) {
        this.statusCallback = statusCallback;
    }

    /**
     * CONNECT_DISCONNECT is the initial value and is set again in onDisconnected; disconnect()
     * sets null instead.
     */
    public enum ConnectState {
        /**
         * 已断开连接
         */
        CONNECT_DISCONNECT,
        /**
         * 已连接成功
         */
        CONNECT_SUCCESS,
        /**
         * 已连接失败
         */
        CONNECT_FAIL,
        /**
         * 连接中
         */
        CONNECTING
    }

    /**
     * Inner class, so it writes the enclosing client's state, missedHeartbeats and callbacks. Its
     * methods run on threads owned by the WebSocket library, not the caller's.
     */
    class SocketListener extends WebSocketAdapter {

        @Override
        public void onConnected(WebSocket websocket, Map<String, List<String>> headers) throws Exception {
            super.onConnected(websocket, headers);
            // Marks success before notifying, so callbacks that read getState see CONNECT_SUCCESS;
            // statusCallback is notified before connectCallback.
            setState(ConnectState.CONNECT_SUCCESS);
            LogUtils.logWithTag("webSocket_Connected Option=", "连接成功");
            if (statusCallback != null) {
                statusCallback.onConnected(headers);
            }

            if (connectCallback != null) {
                connectCallback.onConnected(headers);
            }
        }

        @Override
        public void onConnectError(WebSocket websocket, WebSocketException cause) throws Exception {
            super.onConnectError(websocket, cause);
            // Only records the failure and logs it; no retry starts here, and
            // ConnectCallback.onError is not called from this listener.
            setState(ConnectState.CONNECT_FAIL);
            LogUtils.logWithTag("webSocket_onConnectError=", cause.getMessage());
        }

        @Override
        public void onTextMessage(WebSocket websocket, String text) throws Exception {
            super.onTextMessage(websocket, text);
            if (statusCallback != null) {
                statusCallback.onMessage(text, requestId);
            }
            // Every text frame reaches statusCallback first and must then parse as a JSON object
            // with an integer "code". A non-object or a missing code throws from this listener
            // after the callback has run.
            JSONObject parse = (JSONObject) JSON.parse(text);

            if (parse.getInteger("code").intValue() == 200) {
                missedHeartbeats = 0;
            }
        }

        //连接断开时回调
        @Override
        public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame,
                      boolean closedByServer) throws Exception {
            super.onDisconnected(websocket, serverCloseFrame, clientCloseFrame, closedByServer);
            // Also reached after disconnect(), which replaces that method's null state with
            // CONNECT_DISCONNECT.
            setState(ConnectState.CONNECT_DISCONNECT);
            LogUtils.logWithTag("webSocket_Connected Disconnected=", "断开连接");

        }

    }

    /**
     * Notified after StatusCallback on each successful connect, with the handshake response
     * headers.
     */
    public interface ConnectCallback {
        void onConnected(Map<String, List<String>> headers);

        void onError(String error);
    }

    /**
     * Receives the connect headers and every incoming text frame, together with the current
     * requestId.
     */
    public interface StatusCallback {
        void onConnected(Map<String, List<String>> headers);

        void onMessage(String text, int requestCode);
    }

}
