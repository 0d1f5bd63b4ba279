/*
 * Stand-in for an IPC camera in access-point mode (setting keys camera.ap.host,
 * camera.ap.port): a TCP server on 127.0.0.1 at a free port, as the camera listens on its own
 * hotspot. The phone sends it the home Wi-Fi as one JSON object {"ssid":…,"password":…}; the camera
 * keeps the network it was given, answers {"wifi":"ok"} and, on that network, reaches the platform
 * (the cloud stand-in's cameraOnline). Bytes outside a JSON object (heartbeats) are ignored.
 */
package local.standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class CameraHotspotStandIn implements AutoCloseable {

    private final ServerSocket server;
    private final CloudStandIn cloud;
    private final String serial;
    private volatile String ssid;
    private volatile String password;

    public CameraHotspotStandIn(CloudStandIn cloud, String serial) throws IOException {
        this.cloud = cloud;
        this.serial = serial;
        server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(this::serve, "CameraHotspotStandIn");
        thread.setDaemon(true);
        thread.start();
    }

    public int getPort() {
        return server.getLocalPort();
    }

    /** The home Wi-Fi the camera was given (null before), and its password. */
    public String getSsid() {
        return ssid;
    }

    public String getPassword() {
        return password;
    }

    private void serve() {
        while (!server.isClosed()) {
            try (Socket phone = server.accept()) {
                InputStream in = phone.getInputStream();
                OutputStream out = phone.getOutputStream();
                StringBuilder object = new StringBuilder();
                int depth = 0;
                for (int b; (b = in.read()) != -1; ) {
                    if (b == '{') depth++;
                    if (depth > 0) object.append((char) b);
                    if (b == '}' && depth > 0 && --depth == 0) {
                        JsonObject wifi = JsonParser.parseString(
                                new String(object.toString().getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8))
                                .getAsJsonObject();
                        ssid = wifi.get("ssid").getAsString();
                        password = wifi.get("password").getAsString();
                        out.write("{\"wifi\":\"ok\"}".getBytes(StandardCharsets.UTF_8));
                        out.flush();
                        cloud.cameraOnline(serial);
                        object.setLength(0);
                    }
                }
            } catch (IOException e) {
                // the phone went away, or the stand-in closed
            }
        }
    }

    @Override
    public void close() throws IOException {
        server.close();
    }
}
