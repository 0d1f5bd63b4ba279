/*
 * Stand-in for the gateways and the devices behind them (hosts.md §2.1). It joins the broker the way a
 * gateway does, takes the commands the app publishes on ont2mqtt/<gatewayId>/commands/set, keeps each
 * device's state and publishes the device's whole state back on ont2mqtt/<deviceId>/actionack, the topic
 * the app's device screens listen on. An on-off command (a switch gang, a lamp) sets power_<endpoint>;
 * any other command keeps its value under its action's name. addDevice makes a device known: the
 * cloud's device id, its gateway's id and its node id, as the app's device list carries them.
 */
package local.standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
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
    /** gatewayId + "/" + nodeId -> the cloud's device id. */
    private final Map<String, String> deviceIds = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> states = new ConcurrentHashMap<>();

    public MqttDeviceStandIn(String brokerUri) throws MqttException {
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

    public void addDevice(String deviceId, String gatewayId, String nodeId) {
        deviceIds.put(gatewayId + "/" + nodeId, deviceId);
        states.putIfAbsent(deviceId, new LinkedHashMap<>());
    }

    /** The device's state as it stands after the commands it took. */
    public Map<String, String> getState(String deviceId) {
        Map<String, String> state = states.get(deviceId);
        if (state == null) return new LinkedHashMap<>();
        synchronized (state) {
            return new LinkedHashMap<>(state);
        }
    }

    private void onCommand(String topic, String payload) {
        String gatewayId = topic.split("/")[1];
        JsonObject command = JsonParser.parseString(payload).getAsJsonObject();
        String deviceId = deviceIds.get(gatewayId + "/" + text(command, "nodeId"));
        if (deviceId == null) return;
        Map<String, String> state = states.get(deviceId);
        String action = text(command, "action");
        String reply;
        synchronized (state) {
            if (action.endsWith("on-off")) {
                state.put("power_" + text(command, "endpoint"), text(command, "value"));
            } else if (command.has("value")) {
                state.put(action, text(command, "value"));
            }
            reply = new Gson().toJson(state);
        }
        replies.execute(() -> {
            try {
                client.publish("ont2mqtt/" + deviceId + "/actionack",
                        reply.getBytes(StandardCharsets.UTF_8), 0, false);
            } catch (MqttException e) {
                e.printStackTrace();
            }
        });
    }

    private static String text(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    @Override
    public void close() throws MqttException {
        replies.shutdown();
        if (client.isConnected()) client.disconnect();
        client.close();
    }
}
