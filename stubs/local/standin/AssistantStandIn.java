/*
 * Stand-in for the voice assistant's server, which the chat screen reaches over a WebSocket
 * (setting keys ws.host, ws.port): a server on 127.0.0.1 at a free port. Each text it
 * gets is a sentence the user spoke. It answers with the labelled sample it is given (the samples
 * the cloud keeps) that shares the most words with the sentence: {"textContent": that sample's
 * sentence, "prediction": {"label", "devices", "confidence_score", "attributes"}}, the confidence
 * being the share of the spoken words found in the sample. As a classifier does, it always gives its
 * best label: with no word in common, the first sample's (confidence 0). With no labelled sample at
 * all it repeats the sentence with a prediction of nothing: label 0, no device, confidence 0.
 */
package local.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

public final class AssistantStandIn implements AutoCloseable {

    private final List<JsonObject> samples;
    /** The sentences received, in order. */
    public final List<String> heard = new CopyOnWriteArrayList<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private final Server server = new Server();

    /** samples: labelled sentences ({sentence, label, devices, attributes}), read at each answer. */
    public AssistantStandIn(List<JsonObject> samples) throws InterruptedException {
        this.samples = samples;
        server.setReuseAddr(true);
        server.start();
        started.await();
    }

    public int getPort() {
        return server.getPort();
    }

    private static Set<String> words(String text) {
        return new HashSet<>(Arrays.asList(text.toLowerCase(Locale.ROOT).trim().split("\\s+")));
    }

    private static String text(JsonObject sample, String key) {
        return sample.has(key) && !sample.get(key).isJsonNull() ? sample.get(key).getAsString() : "";
    }

    private String answer(String sentence) {
        Set<String> spoken = words(sentence);
        JsonObject best = null;
        int bestShared = 0;
        for (JsonObject sample : samples) {
            if (!text(sample, "label").matches("\\d+")) continue;
            Set<String> shared = words(text(sample, "sentence"));
            shared.retainAll(spoken);
            if (best == null || shared.size() > bestShared) {
                best = sample;
                bestShared = shared.size();
            }
        }
        JsonObject reply = new JsonObject();
        JsonObject prediction = new JsonObject();
        JsonArray devices = new JsonArray();
        if (best == null) {
            prediction.addProperty("label", 0);
            prediction.add("devices", devices);
            prediction.addProperty("confidence_score", 0.0);
            reply.addProperty("textContent", sentence);
            reply.add("prediction", prediction);
            return reply.toString();
        }
        prediction.addProperty("label", Integer.parseInt(text(best, "label")));
        for (String device : text(best, "devices").split(",")) if (!device.isEmpty()) devices.add(device);
        prediction.add("devices", devices);
        prediction.addProperty("confidence_score", (double) bestShared / spoken.size());
        String attributes = text(best, "attributes");
        if (attributes.matches("\\d+")) prediction.addProperty("attributes", Integer.parseInt(attributes));
        reply.addProperty("textContent", text(best, "sentence"));
        reply.add("prediction", prediction);
        return reply.toString();
    }

    @Override
    public void close() throws InterruptedException {
        server.stop();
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
        }

        @Override
        public void onMessage(WebSocket connection, String sentence) {
            heard.add(sentence);
            connection.send(answer(sentence));
        }

        @Override
        public void onError(WebSocket connection, Exception ex) {
            started.countDown();
        }
    }
}
