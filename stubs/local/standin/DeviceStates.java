/*
 * The devices behind the stand-in gateways (MqttDeviceStandIn over MQTT, LocalGatewayStandIn on the
 * LAN) and the state the commands leave them in. A device is known by the cloud's device id, its
 * gateway's id and its node id, as the app's device list carries them. An on-off command (a switch
 * gang, a lamp) sets power_<endpoint>; a lamp's light-dim and light-cct set dim and cct; a lock
 * command sets status_lock (close, open); a curtain's command (Tuya data points on cluster EF00)
 * sets status_curtain (percent open) or curtain_direction; a write of the LED ring's mode (attribute
 * 0x8001 of the on-off cluster) sets border_light (0 off, 1 on, 2 revert); any other command keeps its
 * value under its action's name.
 * A device put in pairing mode next to a gateway joins it when the gateway opens its join window.
 */
package local.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DeviceStates {

    /** gatewayId + "/" + nodeId -> the cloud's device id. */
    private final Map<String, String> deviceIds = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> states = new ConcurrentHashMap<>();
    /** gatewayId -> devices in pairing mode next to it: {deviceId, nodeId, name}. */
    private final Map<String, List<String[]>> pairing = new ConcurrentHashMap<>();

    public void addDevice(String deviceId, String gatewayId, String nodeId) {
        deviceIds.put(gatewayId + "/" + nodeId, deviceId);
        states.putIfAbsent(deviceId, new LinkedHashMap<>());
    }

    public void putInPairingMode(String gatewayId, String deviceId, String nodeId, String name) {
        pairing.computeIfAbsent(gatewayId, id -> new ArrayList<>()).add(new String[] {deviceId, nodeId, name});
    }

    /**
     * The gateway opened its join window: the devices in pairing mode next to it join it and are
     * known from now on. Gives each one's {deviceId, name}.
     */
    public synchronized List<String[]> join(String gatewayId) {
        List<String[]> joined = new ArrayList<>();
        List<String[]> waiting = pairing.remove(gatewayId);
        if (waiting == null) return joined;
        for (String[] device : waiting) {
            addDevice(device[0], gatewayId, device[1]);
            joined.add(new String[] {device[0], device[2]});
        }
        return joined;
    }

    /** The device a command to gatewayId names by its nodeId, or null when none is known. */
    public String deviceOf(String gatewayId, JsonObject command) {
        return deviceIds.get(gatewayId + "/" + text(command, "nodeId"));
    }

    /** The device's state as it stands after the commands it took. */
    public Map<String, String> getState(String deviceId) {
        Map<String, String> state = states.get(deviceId);
        if (state == null) return new LinkedHashMap<>();
        synchronized (state) {
            return new LinkedHashMap<>(state);
        }
    }

    /** Applies the command to the device and gives its new state. */
    public Map<String, String> apply(String deviceId, JsonObject command) {
        Map<String, String> state = states.get(deviceId);
        String action = text(command, "action");
        synchronized (state) {
            String[] curtain = text(command, "clusterid").equals("EF00") ? curtain(text(command, "value"), state.get("status_curtain")) : null;
            if (action.endsWith("on-off")) {
                state.put("power_" + text(command, "endpoint"), text(command, "value"));
            } else if (action.equals("lock")) {
                // a lock locks or unlocks and reports where its bolt now stands
                state.put("status_lock", text(command, "value").equals("lock") ? "close" : "open");
            } else if (action.equals("light-dim") || action.equals("light-cct")) {
                state.put(action.substring("light-".length()), text(command, "value"));
            } else if (action.equals("writeattribute") && text(command, "attributeId").equals("0x8001")) {
                // the value is the mode and the data type, one byte each: 0x0130 is mode 1
                state.put("border_light", Integer.toString(Integer.decode(text(command, "value")) >> 8));
            } else if (curtain != null && curtain[1] != null) {
                state.put(curtain[0], curtain[1]);
            } else if (command.has("value")) {
                state.put(action, text(command, "value"));
            }
            return new LinkedHashMap<>(state);
        }
    }

    /**
     * What a curtain reports after the data point in value (seq, dp, type, length, data in hex), as
     * {attribute, value}: dp 1 opens (02), stops (01) or closes (00) and dp 2 goes to a percent
     * (status_curtain, percent open), dp 5 sets its direction (curtain_direction). Null for another.
     */
    private static String[] curtain(String value, String now) {
        if (value.length() < 14) return null;
        int data = Integer.parseInt(value.substring(12), 16);
        switch (value.substring(4, 6)) {
            case "01": return new String[] {"status_curtain", data == 2 ? "100" : data == 0 ? "0" : now};
            case "02": return new String[] {"status_curtain", Integer.toString(data)};
            case "05": return new String[] {"curtain_direction", Integer.toString(data)};
            default: return null;
        }
    }

    static String text(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
