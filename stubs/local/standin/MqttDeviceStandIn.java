/*
 * Stand-in for the gateways and the devices behind them. It joins the broker the way a
 * gateway does, takes the commands the app publishes on ont2mqtt/<gatewayId>/commands/set, keeps each
 * device's state (DeviceStates), reports that state to the cloud (POST /api/devices/<deviceId>/report
 * at the cloud the setting api.main names, as a device's reports reach the cloud's record of it) and
 * then publishes the device's whole state back on ont2mqtt/<deviceId>/actionack, the topic the app's
 * device screens listen on. A command to the gateway itself (no nodeId) "open" or "bleopen" opens its
 * join window: the devices in pairing mode next to it join, each announced on
 * vhomeapp/<gatewayId>/devicejoined (bledevicejoined for BLE).
 */
package local.standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public final class MqttDeviceStandIn implements AutoCloseable {

    private static final String COMMAND_TOPICS = "ont2mqtt/+/commands/set";

    private final MqttClient client;
    /** Replies go out on their own thread, never from inside the client's callback. */
    private final ExecutorService replies = Executors.newSingleThreadExecutor();
    private final DeviceStates devices;

    public MqttDeviceStandIn(String brokerUri, DeviceStates devices) throws MqttException {
        this.devices = devices;
        client = new MqttClient(brokerUri, "gateway" + System.nanoTime(), new MemoryPersistence());
        client.setCallback(new MqttCallback() {
            @Override
            public void connectionLost(Throwable cause) {
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                try {
                    onCommand(topic, new String(message.getPayload(), StandardCharsets.UTF_8));
                } catch (RuntimeException notACommand) {
                    // not a JSON object: a device ignores it
                }
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }
        });
        client.connect();
        client.subscribe(COMMAND_TOPICS, 0);
    }

    private void onCommand(String topic, String payload) {
        String gatewayId = topic.split("/")[1];
        JsonObject command = JsonParser.parseString(payload).getAsJsonObject();
        String action = DeviceStates.text(command, "action");
        if (!command.has("nodeId") && (action.equals("open") || action.equals("bleopen"))) {
            String joinTopic = "vhomeapp/" + gatewayId + (action.equals("open") ? "/devicejoined" : "/bledevicejoined");
            for (String[] joined : devices.join(gatewayId)) {
                JsonObject announce = new JsonObject();
                announce.addProperty("id", joined[0]);
                announce.addProperty("name", joined[1]);
                publish(joinTopic, announce.toString());
            }
            return;
        }
        String deviceId = devices.deviceOf(gatewayId, command);
        if (deviceId == null) return;
        Map<String, String> state = devices.apply(deviceId, command);
        // on the one reply thread, so the cloud has the state before the app hears it
        replies.execute(() -> report(deviceId, state));
        publish("ont2mqtt/" + deviceId + "/actionack", new Gson().toJson(state));
    }

    /** Reports the device's state to the cloud; with no cloud at that address the device only answers the app. */
    private static void report(String deviceId, Map<String, String> state) {
        try {
            URL url = new URL(System.getProperty("api.main", "").replaceAll("/+$", "") + "/api/devices/" + deviceId + "/report");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(new Gson().toJson(state).getBytes(StandardCharsets.UTF_8));
            }
            connection.getResponseCode();
            connection.disconnect();
        } catch (IOException noCloud) {
            // the cloud isn't reachable: nothing is kept there
        }
    }

    private void publish(String topic, String payload) {
        replies.execute(() -> {
            try {
                client.publish(topic, payload.getBytes(StandardCharsets.UTF_8), 0, false);
            } catch (MqttException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void close() throws MqttException {
        replies.shutdown();
        if (client.isConnected()) client.disconnect();
        client.close();
    }
}
