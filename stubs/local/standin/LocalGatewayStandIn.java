/*
 * Stand-in for a gateway's LAN side, which the app uses while the internet is down: a
 * WebSocket server on 127.0.0.1 at a free port (setting keys ws.host, ws.port) that takes
 * the app's userOnline handshake and then its device commands, applies each to the device it names
 * (DeviceStates) and reports the device's new state, with its deviceid, as one UDP datagram to the
 * app's status listener on 127.0.0.1 (setting key udp.status.port). Commands on a connection that
 * has not said userOnline with a token are not taken.
 */
package local.standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

public final class LocalGatewayStandIn implements AutoCloseable {

    private final String gatewayId;
    private final DeviceStates devices;
    private final int statusPort;
    private final Set<WebSocket> online = ConcurrentHashMap.newKeySet();
    private final CountDownLatch started = new CountDownLatch(1);
    private final DatagramSocket reports;
    private final Server server;

    public LocalGatewayStandIn(String gatewayId, DeviceStates devices, int statusPort) throws IOException, InterruptedException {
        this.gatewayId = gatewayId;
        this.devices = devices;
        this.statusPort = statusPort;
        reports = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
        server = new Server();
        server.setReuseAddr(true);
        server.start();
        started.await();
    }

    public int getPort() {
        return server.getPort();
    }

    /** How many connections have said userOnline. */
    public int getUsersOnline() {
        return online.size();
    }

    private void onText(WebSocket connection, String text) throws IOException {
        JsonObject message = JsonParser.parseString(text).getAsJsonObject();
        if ("userOnline".equals(DeviceStates.text(message, "action"))) {
            if (!DeviceStates.text(message, "at").isEmpty()) online.add(connection);
            return;
        }
        if (!online.contains(connection)) return;
        String deviceId = devices.deviceOf(gatewayId, message);
        if (deviceId == null) return;
        JsonObject report = new JsonObject();
        report.addProperty("deviceid", deviceId);
        for (Map.Entry<String, String> entry : devices.apply(deviceId, message).entrySet()) {
            report.addProperty(entry.getKey(), entry.getValue());
        }
        byte[] data = new Gson().toJson(report).getBytes(StandardCharsets.UTF_8);
        reports.send(new DatagramPacket(data, data.length, InetAddress.getByName("127.0.0.1"), statusPort));
    }

    @Override
    public void close() throws InterruptedException {
        server.stop();
        reports.close();
    }

    private final class Server extends WebSocketServer {
        Server() {
            super(new InetSocketAddress("127.0.0.1", 0));
        }

        @Override
        public void onStart() {
            started.countDown();
        }

        @Override
        public void onOpen(WebSocket connection, ClientHandshake handshake) {
        }

        @Override
        public void onClose(WebSocket connection, int code, String reason, boolean remote) {
            online.remove(connection);
        }

        @Override
        public void onMessage(WebSocket connection, String text) {
            try {
                onText(connection, text);
            } catch (IOException | RuntimeException notTaken) {
                // not a JSON object, or the report could not go out: the command is dropped
            }
        }

        @Override
        public void onError(WebSocket connection, Exception ex) {
            started.countDown();
        }
    }
}
