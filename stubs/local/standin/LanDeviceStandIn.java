/*
 * Stand-in for a Wi-Fi device being paired: its small HTTP server, on 127.0.0.1 at
 * the given port (80 where the app reaches it by the bare address a smart-config run reports; any
 * free port, 0, where the setting device.ap.host names it, as for its access point). It answers
 * GET /device with what it is, /wi with s1, p1 (query or form) by taking the network to join (and reports the address it
 * will have there, this server's), /restart, and POST /ap by taking the home or token and the MQTT
 * server it is to use. It keeps what the app sent, and counts the requests to each path.
 */
package local.standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class LanDeviceStandIn implements Closeable {
    private final HttpServer server;
    private final JsonObject identity = new JsonObject();
    /** The network the app gave it (ssid, password), and what it posted to /ap (name, token, server). */
    public volatile Map<String, String> network;
    public volatile JsonObject joined;
    public volatile boolean restarted;
    /** How many requests came to each path ("/wi", "/restart", ...). */
    public final Map<String, Integer> calls = new java.util.concurrent.ConcurrentHashMap<>();

    /** A device of the given type and id (the "deviceid" it reports). */
    public LanDeviceStandIn(int port, String type, String deviceId) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        identity.addProperty("name", "Wi-Fi device " + deviceId);
        identity.addProperty("type", type);
        identity.addProperty("deviceid", deviceId);
        identity.addProperty("ipaddress", host());
        server.createContext("/", this::handle);
        server.start();
    }

    /** "127.0.0.1:PORT", the address the setting device.ap.host takes. */
    public String host() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        calls.merge(path, 1, Integer::sum);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject reply = new JsonObject();
        int status = 200;
        switch (path) {
            case "/device":
                reply = identity;
                break;
            case "/wi":
                // in the query (GET) or as a form (POST)
                network = query(body.isEmpty() ? exchange.getRequestURI().getRawQuery() : body);
                reply = identity;
                break;
            case "/restart":
                restarted = true;
                reply.addProperty("code", 0);
                break;
            case "/ap":
                joined = JsonParser.parseString(body).getAsJsonObject();
                reply.addProperty("error", "0");
                reply.addProperty("message", "ok");
                break;
            default:
                status = 404;
                reply.addProperty("message", "not found");
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw == null) return values;
        for (String pair : raw.split("&")) {
            int equals = pair.indexOf('=');
            String key = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }
}
