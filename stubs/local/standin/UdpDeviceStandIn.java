/*
 * Stand-in for a local device that pairs over UDP (the add-device screen's ONT connection,
 * PelvoTecFragment). It listens on its own address at the status port, where the app listens
 * too (on its own address), and answers there, to the sender's address: the pairing broadcast
 * ({"mode", "type"}) with its address; the direct pairing request ({"mode"}) with its name and
 * type; its cloud id and the app's token ({"device_id", "token"}), which it keeps, with code 0.
 * A plain command ("on", "off", "connected") is kept as its last command. Each answer leaves after
 * a short pause, as the device's own handling takes.
 */
package local.standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class UdpDeviceStandIn implements AutoCloseable {
    private final DatagramSocket socket;
    private final int statusPort;
    private final String name;
    private final String type;
    /** What the app handed it: its id at the cloud, the app's token, and the last plain command. */
    public volatile String deviceId = "";
    public volatile String token = "";
    public volatile String lastCommand = "";

    public UdpDeviceStandIn(String address, int statusPort, String name, String type) throws java.io.IOException {
        this.statusPort = statusPort;
        this.name = name;
        this.type = type;
        socket = new DatagramSocket(new InetSocketAddress(address, statusPort));
        Thread thread = new Thread(this::serve, "udp-device");
        thread.setDaemon(true);
        thread.start();
    }

    private void serve() {
        byte[] buffer = new byte[1024];
        while (!socket.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                socket.receive(packet);
                String text = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8).trim();
                if (!text.startsWith("{")) {
                    lastCommand = text;
                    continue;
                }
                JsonObject message = JsonParser.parseString(text).getAsJsonObject();
                JsonObject reply = new JsonObject();
                if (message.has("device_id")) {
                    deviceId = message.get("device_id").getAsString();
                    token = message.get("token").getAsString();
                    reply.addProperty("code", 0);
                    reply.addProperty("devicename", name);
                    reply.addProperty("deviceid", deviceId);
                } else if (message.has("type")) {
                    reply.addProperty("ipaddress", socket.getLocalAddress().getHostAddress());
                } else {
                    reply.addProperty("devicename", name);
                    reply.addProperty("type", type);
                }
                Thread.sleep(300);
                byte[] data = reply.toString().getBytes(StandardCharsets.UTF_8);
                socket.send(new DatagramPacket(data, data.length, packet.getAddress(), statusPort));
            } catch (Exception e) {
                if (socket.isClosed()) return;
            }
        }
    }

    @Override
    public void close() {
        socket.close();
    }
}
