/*
 * Stand-in for the smart-home cloud's MQTT broker (setting key mqtt.broker): a moquette
 * broker on 127.0.0.1 at a free port. Any user name and password are let in; nothing is written to
 * disk, and the broker's telemetry, metrics and error reporting stay off, so it talks to no one else.
 */
package local.standin;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Properties;

public final class MqttStandIn implements AutoCloseable {

    private final Server server = new Server();
    private final int port;

    public MqttStandIn() throws IOException {
        Properties config = new Properties();
        config.setProperty("host", "127.0.0.1");
        port = freePort();
        config.setProperty("port", Integer.toString(port));
        config.setProperty("websocket_port", "disabled");
        config.setProperty("allow_anonymous", "true");
        config.setProperty("persistence_enabled", "false");
        config.setProperty("telemetry_enabled", "false");
        config.setProperty("use_metrics", "false");
        config.setProperty("use_bugsnag", "false");
        config.setProperty("netty.epoll", "false");
        // startServer returns once the broker is bound (asking the broker for a port it bound to 0
        // races its own thread, which fills that map a moment later)
        server.startServer(new MemoryConfig(config));
    }

    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        }
    }

    public int getPort() {
        return port;
    }

    /** The broker's address as the app's MQTT client takes it. */
    public String getUri() {
        return "tcp://127.0.0.1:" + port;
    }

    @Override
    public void close() {
        server.stopServer();
    }
}
