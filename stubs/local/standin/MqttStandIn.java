/*
 * Stand-in for the smart-home cloud's MQTT broker (hosts.md §2.1; setting key mqtt.broker): a moquette
 * broker on 127.0.0.1 at a free port. Any user name and password are let in; nothing is written to
 * disk, and the broker's telemetry, metrics and error reporting stay off, so it talks to no one else.
 */
package local.standin;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import java.io.IOException;
import java.util.Properties;

public final class MqttStandIn implements AutoCloseable {

    private final Server server = new Server();
    private final int port;

    public MqttStandIn() throws IOException {
        Properties config = new Properties();
        config.setProperty("host", "127.0.0.1");
        config.setProperty("port", "0");
        config.setProperty("websocket_port", "disabled");
        config.setProperty("allow_anonymous", "true");
        config.setProperty("persistence_enabled", "false");
        config.setProperty("telemetry_enabled", "false");
        config.setProperty("use_metrics", "false");
        config.setProperty("use_bugsnag", "false");
        config.setProperty("netty.epoll", "false");
        server.startServer(new MemoryConfig(config));
        // the broker learns its bound port on its own thread, a moment after startServer returns
        int bound = server.getPort();
        for (long end = System.currentTimeMillis() + 5000; bound == 0 && System.currentTimeMillis() < end; bound = server.getPort()) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        if (bound == 0) throw new IOException("the MQTT broker did not bind");
        port = bound;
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
