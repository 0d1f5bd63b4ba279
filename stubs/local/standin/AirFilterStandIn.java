/*
 * Stand-in for an air filter being paired: its small HTTP server on 127.0.0.1, which
 * the setting airfilter.ap.host names for its access point and whose address it reports as the one
 * it got on the home network. POST /command takes {"flags", "command", "data"}: "set KEY \"VALUE\""
 * keeps a value, "save" keeps the settings, "get KEY" answers what it holds (wlan.network.ip is this
 * server's address), "fcr KEY ..." writes the data the app sends under KEY; any other command is
 * accepted. Every answer is {"code":0,"response":...}.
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
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AirFilterStandIn implements Closeable {
    private final HttpServer server;
    /** What the app set or wrote (wlan.ssid, wlan.passkey, device.id, device.tk). */
    public final Map<String, String> values = new ConcurrentHashMap<>();
    public volatile boolean saved;

    public AirFilterStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        values.put("wlan.network.ip", host());
        server.createContext("/command", this::handle);
        server.start();
    }

    /** "127.0.0.1:PORT", the address the setting airfilter.ap.host takes. */
    public String host() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        String[] command = body.get("command").getAsString().split(" ", 3);
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        switch (command[0]) {
            case "set":
                values.put(command[1], command[2].replaceAll("^\"|\"$", ""));
                break;
            case "save":
                saved = true;
                break;
            case "get":
                reply.addProperty("response", values.getOrDefault(command[1], "") + "\r\n");
                break;
            case "fcr":
                if (body.has("data")) values.put(command[1], body.get("data").getAsString());
                break;
            default:
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
