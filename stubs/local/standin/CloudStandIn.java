/*
 * Stand-in for the smart-home cloud's REST services, for the tests and the start: the servers
 * behind AuthApi, MainApi, the token refresh, the camera cloud (CameraApi, OpenCameraApi; form
 * fields, accessToken = the app's token or the camera token sign-in issues; a cloud camera's time
 * zone, alarm, schedule, zone, video level and pan-tilt moves are kept; its model, category and
 * capacity are those its maker's cloud knows: cameraModel, cameraCapabilities), the device registry
 * (api.devices) and the scene-template file. Point the setting's keys (api.main, api.auth, api.camera, api.refresh = URL +
 * /api/vhome/refresh, ...) at url(). It listens on 127.0.0.1 at a free port and keeps in memory
 * what the app sent: an account registered with the OTP it was given can sign in; homes, rooms,
 * devices, attributes, scenes, IPC and cloud cameras, camera shares and assistant samples sent are
 * listed and changed; the events a camera reports (reportCameraEvent) are searched, read and
 * deleted; attribute values written to a device are logged for its history; the state a device's
 * gateway reports (POST /api/devices/<id>/report, no token) is kept in its attributes, whose values
 * are its variables. What only devices, cameras or vendors would supply (lock and motion histories,
 * firmware, cloud plans) comes back empty; scene templates and the remote-control catalogue
 * (addIrRemote; a remote learned from one key is matched against it) are those published to it.
 * Calls other than sign-in, registration, OTP and refresh need the Authorization header the app
 * stores after sign-in (the token as issued, "Bearer ..."); a missing or unknown one is answered
 * 401, one of a session ended on the server (endSessions) the platform's code 10001, and the
 * refresh path (header RefreshToken) issues a new token. Account errors carry the platform's codes
 * (2009 wrong OTP, 2010 wrong sign-in, 2013 wrong password, 2001 phone taken). The camera-plan
 * payment answers unpaid (402).
 */
package local.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CloudStandIn implements Closeable {

    /** An account: what registration sent. */
    private static final class Account {
        final String userId = UUID.randomUUID().toString();
        final String phone;
        String name;
        String email = "";
        String password;

        Account(String phone, String name, String password) {
            this.phone = phone;
            this.name = name;
            this.password = password;
        }
    }

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, Account> tokens = new HashMap<>();
    private final Map<String, Account> refreshTokens = new HashMap<>();
    private final java.util.Set<String> endedTokens = new java.util.HashSet<>();
    /** Homes (no parent_id) and rooms, by id, in the order created; each keeps its owner. */
    private final Map<String, JsonObject> organizations = new LinkedHashMap<>();
    private final Map<String, JsonObject> devices = new LinkedHashMap<>();
    /** Scenes and schedules, by id; activations, newest first. */
    private final Map<String, JsonObject> events = new LinkedHashMap<>();
    private final List<JsonObject> eventHistory = new ArrayList<>();
    /** Each device's attribute values in the order they were written ({attribute_key, value, ts}). */
    private final Map<String, JsonArray> deviceLogs = new HashMap<>();
    /** The scene templates published (the file at content.scenes.default). */
    private final JsonArray sceneTemplates = new JsonArray();
    /** Events the cameras reported, each with its owner and kind (ai, system). */
    private final List<JsonObject> cameraEvents = new ArrayList<>();
    /** Camera shares between accounts; voice-assistant samples. */
    private final List<JsonObject> shares = new ArrayList<>();
    /** Cameras added to the camera cloud, by serial. */
    private final Map<String, JsonObject> ezCameras = new LinkedHashMap<>();
    /** Video the cloud cameras recorded: serial, recType (1 kept by the cloud, 2 on the camera's card), times. */
    private final List<JsonObject> cameraRecords = new ArrayList<>();
    /** Voice-assistant samples received (sentence, label, devices, attributes). */
    public final List<JsonObject> datasets = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The remote-control catalogue: remotes, each with its IR type, vendor and key codes. */
    private final List<JsonObject> irRemotes = new ArrayList<>();

    /** The key the app gets for the camera relay, whose REGISTER proves knowing it (sha256(key + nonce)). */
    private final String relaySecretKey;
    /** Serials of the IPC cameras that have joined a home Wi-Fi and reached the platform. */
    private final Set<String> onlineCameras = ConcurrentHashMap.newKeySet();

    public CloudStandIn() throws IOException {
        this(UUID.randomUUID().toString().replace("-", ""));
    }

    /** relaySecretKey: the key handed to every account for the camera relay (give the relay stand-in the same). */
    public CloudStandIn(String relaySecretKey) throws IOException {
        this.relaySecretKey = relaySecretKey;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /** Cloud plans registered for each camera serial, as the plan check reports them. */
    private final Map<String, JsonArray> registeredPlans = new ConcurrentHashMap<>();

    /** Records a plan as registered for the camera: only tests do this, as no purchase succeeds here. */
    public void registerPlan(String cameraSerial, JsonObject plan) {
        registeredPlans.computeIfAbsent(cameraSerial, serial -> new JsonArray()).add(plan);
    }

    /** The cloud plans offered for cameras, as the plan list reports them. */
    private final JsonArray offeredPlans = new JsonArray();
    /** Payment requests received; each is answered unpaid. */
    public final List<JsonObject> paymentRequests = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Firmware the camera maker publishes, by camera model. */
    private final Map<String, JsonObject> publishedFirmware = new ConcurrentHashMap<>();

    public void publishFirmware(String model, JsonObject version) {
        publishedFirmware.put(model, version);
    }

    /** What each cloud camera reports it supports (its capacity), by serial; a camera with none recorded reports nothing. */
    private final Map<String, JsonObject> cameraCapabilities = new ConcurrentHashMap<>();

    /** Records what the camera supports (capacity keys such as support_alarm_voice), as its maker's cloud knows it. */
    public void cameraCapabilities(String serial, JsonObject capabilities) {
        cameraCapabilities.put(serial, capabilities);
    }

    /** Each cloud camera's model and category, by serial, as its maker's cloud knows them; a camera with none recorded has neither. */
    private final Map<String, JsonObject> cameraModels = new ConcurrentHashMap<>();

    /** Records the camera's model and category (such as IPC), as its maker's cloud knows them. */
    public void cameraModel(String serial, String model, String category) {
        JsonObject known = new JsonObject();
        known.addProperty("model", model);
        known.addProperty("category", category);
        cameraModels.put(serial, known);
    }

    /** The pan-tilt starts and stops the cloud cameras were sent, each with its camera (deviceSerial, action, direction). */
    public final List<JsonObject> ptzCommands = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Whether the camera turns, as its capacity (support_ptz) says. */
    private boolean supportsPtz(String serial) {
        return text(cameraCapabilities.getOrDefault(serial, new JsonObject()), "support_ptz").equals("1");
    }

    public synchronized void offerPlan(JsonObject plan) {
        offeredPlans.add(plan);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL of this stand-in, "http://127.0.0.1:PORT". */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    @Override
    public void close() {
        server.stop(0);
        executor.shutdown();
    }

    /** A reply: HTTP status and JSON body. */
    private static final class Reply {
        final int status;
        final JsonElement body;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    private static Reply ok(JsonElement body) {
        return new Reply(200, body);
    }

    private static Reply error(int status, String message) {
        return error(status, status, message);
    }

    /** An error with the platform's own code, which the app turns into its message. */
    private static Reply error(int status, int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("error", message);
        return new Reply(status, body);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getRawPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] raw = exchange.getRequestBody().readAllBytes();
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            JsonObject body = type != null && type.startsWith("application/x-www-form-urlencoded") && !text.startsWith("{")
                    ? form(text) : body(text);
            synchronized (this) {
                reply = route(exchange, method, path, query, body);
            }
        } catch (RuntimeException e) {
            reply = error(400, String.valueOf(e.getMessage()));
        }
        byte[] bytes = reply.body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply route(HttpExchange exchange, String method, String path, Map<String, String> query, JsonObject body) {
        String[] parts = path.replaceAll("^/+|/+$", "").split("/");
        String route = method + " " + path;
        // Calls made before sign-in.
        switch (route) {
            case "POST /api/app/otp":
                return sendOtp(body, account(exchange));
            case "POST /api/app/otp/confirm":
                return confirmOtp(body, account(exchange));
            case "POST /api/app/vhome/register":
                return register(body);
            case "PUT /api/app/otp/newpassword":
                return newPassword(body);
            case "POST /api/app/vhome/login":
                return login(body);
            case "GET /api/vhome/refresh":
                return refresh(exchange.getRequestHeaders().getFirst("RefreshToken"));
            case "GET /api/lapp/video/by/time": {
                // The camera SDK's record search (it carries its own session): a camera's records of one kind in the range.
                JsonArray found = new JsonArray();
                for (JsonObject record : cameraRecords) {
                    if (text(record, "deviceSerial").equals(query.get("deviceSerial")) && text(record, "recType").equals(query.get("recType"))
                            && record.get("startTime").getAsLong() >= Long.parseLong(query.get("startTime"))
                            && record.get("endTime").getAsLong() <= Long.parseLong(query.get("endTime"))) found.add(record);
                }
                return cameraCloud("200", "", found);
            }
            case "POST /api/lapp/device/video/level/set": {
                // The camera SDK's video level (its own session too): the camera keeps it, and the camera list reports it.
                JsonObject camera = ezCameras.get(query.get("deviceSerial"));
                if (camera == null) return cameraCloud("404", "device not found", null);
                camera.addProperty("videoLevel", Integer.parseInt(query.get("videoLevel")));
                return cameraCloud("200", "", null);
            }
            case "GET /api/lapp/device/info": {
                // The camera SDK's device info (its own session): model and category as the maker's cloud knows them, and pan-tilt support.
                String serial = query.get("deviceSerial");
                if (!ezCameras.containsKey(serial)) return cameraCloud("404", "device not found", null);
                JsonObject info = cameraModels.getOrDefault(serial, new JsonObject()).deepCopy();
                info.addProperty("deviceSerial", serial);
                info.addProperty("supportPtz", supportsPtz(serial));
                return cameraCloud("200", "", info);
            }
            case "POST /api/lapp/device/ptz/start":
            case "POST /api/lapp/device/ptz/stop": {
                // The camera SDK's pan-tilt (its own session too): a camera that turns keeps each start and stop.
                if (!ezCameras.containsKey(query.get("deviceSerial"))) return cameraCloud("404", "device not found", null);
                if (!supportsPtz(query.get("deviceSerial"))) return cameraCloud("60000", "device does not support PTZ", null);
                JsonObject command = new JsonObject();
                command.addProperty("deviceSerial", query.get("deviceSerial"));
                command.addProperty("action", parts[4]);
                command.addProperty("direction", Integer.parseInt(query.get("direction")));
                ptzCommands.add(command);
                return cameraCloud("200", "", null);
            }
            case "GET /events/main/default.json": {
                // The published scene templates (setting content.scenes.default).
                JsonObject reply = new JsonObject();
                reply.add("events", sceneTemplates.deepCopy());
                return ok(reply);
            }
            default:
                break;
        }
        if (path.startsWith("/api/lapp/") || path.startsWith("/api/route/")) {
            // Some of its calls send their fields in the query.
            query.forEach((key, value) -> {
                if (!body.has(key)) body.addProperty(key, value);
            });
            if (path.equals("/api/lapp/timezone/list")) {
                // The one call sent with no accessToken.
                return cameraCloud("200", "", timeZones());
            }
            Account owner = tokens.get(body.has("accessToken") ? text(body, "accessToken") : query.get("accessToken"));
            return owner == null ? cameraCloud("10002", "accessToken invalid", null) : cameraCloud(owner, method, path, parts, body);
        }
        if (method.equals("POST") && parts.length == 4 && path.startsWith("/api/devices/") && parts[3].equals("report")) {
            return deviceReport(parts[2], body);
        }
        Account account = account(exchange);
        if (account == null) {
            // A token of a session ended on the server gets the platform's session-expired code.
            List<String> sent = exchange.getRequestHeaders().get("Authorization");
            return sent != null && sent.stream().anyMatch(endedTokens::contains)
                    ? error(400, 10001, "session expired") : error(401, "Unauthorized");
        }
        switch (route) {
            case "GET /api/users/self":
                return ok(user(account));
            case "PUT /api/users/self":
                if (body.has("name")) account.name = body.get("name").getAsString();
                if (body.has("email")) account.email = body.get("email").getAsString();
                return ok(user(account));
            case "POST /api/users/changepassword":
                if (!account.password.equals(text(body, "old_password"))) {
                    return error(400, 2013, "wrong password");
                }
                account.password = text(body, "new_password");
                return ok(new JsonObject());
            case "GET /api/organizations/expand":
                return ok(organizationList(account));
            case "POST /api/organizations":
                return ok(addOrganization(account, body));
            case "GET /api/devices":
                return ok(deviceList(account, query.get("org_id")));
            case "POST /api/devices":
                return addDevice(account, body);
            case "PUT /api/devices/organization":
                return moveDevices(account, body);
            case "POST /api/organizations/index":
                return sortRooms(account, body);
            case "POST /api/attributes":
                return addAttributes(account, body);
            case "GET /api/events":
                return ok(eventList(account, query.get("org_id")));
            case "POST /api/events":
            case "POST /api/events/schedule":
                return ok(addEvent(account, body));
            case "POST /v2/user/close-account":
                return closeAccount(account, body);
            case "GET /v2/device/history": {
                JsonObject data = new JsonObject();
                data.addProperty("deviceid", query.get("deviceid"));
                data.add("histories", new JsonArray());
                return ok(wrapped(data));
            }
            case "GET /api/vhome/camera/list":
                return ok(cameraList(account));
            case "POST /api/vhome/camera/preCheck":
                return ok(preCheckCamera(body));
            case "POST /api/vhome/camera/addDevice":
                return addCamera(account, body);
            case "GET /api/vhome/camera/user/secret-key/get": {
                JsonObject data = new JsonObject();
                data.addProperty("secretKey", relaySecretKey);
                JsonObject reply = new JsonObject();
                reply.add("data", data);
                return ok(reply);
            }
            case "POST /api/vhome/camera/plan/check": {
                // The plans registered for the camera; none is bought here (see registerPlan).
                JsonObject reply = new JsonObject();
                reply.addProperty("code", "200");
                String serial = body.get("cameraSerial").getAsString();
                reply.add("data", registeredPlans.getOrDefault(serial, new JsonArray()).deepCopy());
                return ok(reply);
            }
            case "GET /api/vhome/camera/plan/list": {
                // The plans the operator offers (see offerPlan); none is ever bought here.
                JsonObject reply = new JsonObject();
                reply.addProperty("code", "200");
                reply.add("data", offeredPlans.deepCopy());
                return ok(reply);
            }
            case "POST /api/vhome/camera/device/p2p/share":
                return share(account, body);
            case "POST /api/vhome/camera/device/p2p/sharing/list":
                return ok(shareReply(shareList(account, body, true)));
            case "POST /api/vhome/camera/device/p2p/shared/list":
                return ok(shareReply(shareList(account, body, false)));
            case "POST /api/vhome/camera/device/p2p/sharing/update":
            case "POST /api/vhome/camera/device/p2p/sharing/delete":
                return updateSharing(account, body, path.endsWith("delete"));
            case "POST /api/vhome/camera/device/p2p/shared/update":
                return updateShared(account, body);
            case "POST /api/devices/attributes":
                return ok(devicesByAttributes(account, body));
            case "POST /api/vhome/camera/home-system/device/p2p/update": {
                JsonObject camera = camera(account, text(body, "cameraSerial"));
                if (camera == null) {
                    return error(404, "camera not found");
                }
                JsonObject sent = new JsonObject();
                JsonArray attributes = new JsonArray();
                JsonObject notify = new JsonObject();
                notify.addProperty("attribute_key", "receive_notify");
                notify.addProperty("value", String.valueOf(body.has("cameraNotificationEnable")
                        && body.get("cameraNotificationEnable").getAsBoolean()));
                notify.addProperty("value_type", "BOOL");
                attributes.add(notify);
                sent.add("attributes", attributes);
                merge(camera, sent);
                return ok(cameraInfo(camera));
            }
            case "POST /api/vhome/camera/home-system/event/ai-event/video":
            case "POST /api/vhome/camera/recordedVideo/getVideoByTime": {
                // Cloud recordings exist only under a paid plan; none is bought here.
                JsonObject reply = new JsonObject();
                reply.add("data", new JsonArray());
                return ok(reply);
            }
            case "POST /api/vhome/camera/event/AI/search":
            case "POST /api/vhome/camera/event/system-event/search":
                // Camera events come from the cameras (reportCameraEvent), kept per account.
                return ok(searchCameraEvents(account, path.contains("/AI/") ? "ai" : "system", body));
            case "POST /api/vhome/camera/event/system-event/setRead":
            case "POST /api/vhome/camera/event/ai-event/setRead":
            case "POST /api/vhome/camera/event/ai-event/setReadAll":
            case "POST /api/vhome/camera/event/system-event/setReadAll": {
                String kind = path.contains("/ai-event/") ? "ai" : "system";
                boolean all = path.endsWith("All");
                for (JsonObject event : cameraEvents) {
                    if (owned(event, account) && text(event, "kind").equals(kind)
                            && (all || text(event, "id").equals(text(body, "eventId")))) event.addProperty("isRead", true);
                }
                return ok(new JsonPrimitive(true));
            }
            case "POST /api/vhome/camera/event/ai-event/deleteList":
            case "POST /api/vhome/camera/event/system-event/deleteList": {
                List<String> ids = new ArrayList<>();
                body.getAsJsonArray("listEventIds").forEach(id -> ids.add(id.getAsString()));
                cameraEvents.removeIf(e -> owned(e, account) && ids.contains(text(e, "id")));
                return ok(new JsonObject());
            }
            case "GET /api/vhome/camera/event/AI/getThumbnail":
            case "GET /api/vhome/camera/event/AI/getVideo": {
                JsonObject data = new JsonObject();
                for (JsonObject event : cameraEvents) {
                    if (owned(event, account) && text(event, "id").equals(query.get("eventId"))) {
                        data.add("url", event.get(path.endsWith("Video") ? "videoUrl" : "thumbnailUrl"));
                    }
                }
                JsonObject reply = new JsonObject();
                reply.add("data", data);
                return ok(reply);
            }
            case "GET /api/ezviztoken": {
                // The camera cloud's calls (CameraApi) take the app's token as accessToken; this
                // stand-in answers them too, so it is their area domain.
                JsonObject reply = new JsonObject();
                reply.addProperty("ezviztoken", exchange.getRequestHeaders().get("Authorization").stream()
                        .filter(tokens::containsKey).findFirst().orElse(""));
                reply.addProperty("areaDomain", url());
                return ok(reply);
            }
            case "GET /api/vhome/irs":
                return ok(irVendors(query.get("type")));
            case "POST /api/vhome/irs/learnmatch":
                return learnMatch(account, body);
            case "PUT /api/vhome/link/update":
                return linkButtons(account, body);
            case "POST /api/vhome/link/device/tuya/delete": {
                devices.values().removeIf(d -> owned(d, account) && attribute(d, "tuya_id").equals(text(body, "tuya_id")));
                JsonObject reply = new JsonObject();
                reply.addProperty("code", 200);
                reply.addProperty("message", "");
                return ok(reply);
            }
            case "POST /api/vhome/assistant/dataset":
                datasets.add(body);
                return ok(new JsonObject());
            case "GET /api/vhome/assistant/dataset": {
                JsonObject reply = new JsonObject();
                reply.addProperty("total", datasets.size());
                return ok(reply);
            }
            case "GET /api/vhome/assistant/dataset/structure":
                return ok(datasetStructure());
            case "GET /api/vhome/assistant/dataset/statistic": {
                JsonObject reply = new JsonObject();
                reply.add("labels", labelCounts("label"));
                return ok(reply);
            }
            case "GET /api/events/history":
                return ok(eventHistory(account, query.get("org_id"), query.get("limit")));
            case "POST /api/pricing/payment/camera":
                paymentRequests.add(body);
                return error(402, "payment is not available");
            default:
                break;
        }
        if (parts.length == 3 && parts[0].equals("api") && parts[1].equals("organizations")) {
            JsonObject organization = organizations.get(parts[2]);
            if (organization == null || !owned(organization, account)) {
                return error(404, "organization not found");
            }
            if (method.equals("PUT")) {
                merge(organization, body);
                return ok(organizationReply(organization));
            }
            if (method.equals("DELETE")) {
                removeOrganization(parts[2]);
                return ok(new JsonObject());
            }
        }
        if (parts.length == 3 && parts[0].equals("api") && parts[1].equals("devices")) {
            // by id, or by serial (the camera-cloud client removes cameras so)
            JsonObject device = devices.get(parts[2]);
            for (JsonObject other : devices.values()) {
                if (device == null && owned(other, account) && attribute(other, "device_serial").equals(parts[2])) device = other;
            }
            if (device == null || !owned(device, account)) {
                return error(404, "device not found");
            }
            switch (method) {
                case "GET":
                    return ok(deviceReply(device));
                case "PUT":
                    if (body.has("org_id")) {
                        JsonObject room = organizations.get(text(body, "org_id"));
                        if (room == null || !owned(room, account)) {
                            return error(404, "organization not found");
                        }
                        device.addProperty("org_id", text(body, "org_id"));
                    }
                    merge(device, body);
                    return ok(deviceReply(device));
                case "DELETE":
                    devices.remove(text(device, "id"));
                    return ok(new JsonObject());
                default:
                    break;
            }
        }
        if (path.startsWith("/api/variables/") || path.startsWith("/api/attributes/logged/")) {
            // A device's logged values are those written to its attributes; its variables are its attributes' values now.
            JsonObject reply = new JsonObject();
            JsonObject entity = parts.length == 6 ? entity(account, parts[3], parts[4]) : null;
            JsonArray logs = deviceLogs.get(entity != null ? parts[4] : "");
            reply.add("logs", logs == null ? new JsonArray() : logs);
            JsonArray variables = new JsonArray();
            for (JsonElement attribute : entity != null ? entity.getAsJsonArray("attributes") : new JsonArray()) {
                JsonObject variable = new JsonObject();
                variable.addProperty("deviceid", parts[4]);
                variable.add("varname", attribute.getAsJsonObject().get("attribute_key"));
                variable.add("value", attribute.getAsJsonObject().get("value_as_string"));
                variables.add(variable);
            }
            reply.add("variables", variables);
            return ok(reply);
        }
        if (parts.length == 5 && path.startsWith("/api/vhome/camera/")) {
            // info/{id}, delete/{id}, firmware/..., device/update/{id}: by device id or serial
            JsonObject camera = camera(account, parts[4]);
            if (camera == null) {
                return error(404, "camera not found");
            }
            if (parts[3].equals("info") && method.equals("GET")) {
                return ok(cameraInfo(camera));
            }
            if (parts[3].equals("delete") && method.equals("DELETE")) {
                devices.remove(camera.get("id").getAsString());
                return ok(new JsonObject());
            }
        }
        if (parts.length == 6 && path.startsWith("/api/vhome/camera/firmware/") && camera(account, parts[5]) != null) {
            // The firmware versions are the camera's and its maker's. A check-in learns the one
            // published for the camera's model (see publishFirmware); without one, the latest is
            // the one installed, with no release notes.
            JsonObject reply = new JsonObject();
            reply.addProperty("errorCode", 0);
            reply.addProperty("status", 1);
            reply.addProperty("errorName", "");
            if (parts[4].equals("checkin")) {
                JsonObject installed = new JsonObject();
                installed.addProperty("status", 5);
                installed.add("description", JsonNull.INSTANCE);
                JsonObject data = new JsonObject();
                data.add("currentVersion", installed);
                JsonObject published = publishedFirmware.get(attribute(camera(account, parts[5]), "model"));
                data.add("latestVersion", published == null ? installed : published.deepCopy());
                reply.add("data", data);
            }
            return ok(reply);
        }
        if (parts.length == 6 && path.startsWith("/api/vhome/camera/device/update/") && method.equals("PUT")) {
            JsonObject camera = camera(account, parts[5]);
            if (camera == null) {
                return error(404, "camera not found");
            }
            merge(camera, body);
            return ok(new JsonObject());
        }
        if (parts.length >= 5 && parts[0].equals("api") && parts[1].equals("attributes")
                && parts[parts.length - 1].equals("values") && !parts[2].equals("logged")) {
            JsonObject entity = entity(account, parts[2], parts[3]);
            if (entity == null) {
                return error(404, "entity not found");
            }
            if (parts.length == 5 && method.equals("GET")) {
                JsonArray attributes = entity.getAsJsonArray("attributes");
                JsonObject reply = new JsonObject();
                reply.addProperty("total", attributes.size());
                reply.addProperty("offset", 0);
                reply.addProperty("limit", attributes.size());
                reply.add("attributes", attributes);
                return ok(reply);
            }
            if (parts.length == 5 && method.equals("PUT")) {
                merge(entity, body);
                if (parts[2].equals("DEVICE")) log(parts[3], body);
                return ok(new JsonObject());
            }
            if (parts.length == 7 && method.equals("DELETE")) {
                JsonArray attributes = entity.getAsJsonArray("attributes");
                for (int i = attributes.size() - 1; i >= 0; i--) {
                    JsonObject attribute = attributes.get(i).getAsJsonObject();
                    if (text(attribute, "attribute_type").equals(parts[4]) && text(attribute, "attribute_key").equals(parts[5])) {
                        attributes.remove(i);
                    }
                }
                return ok(new JsonObject());
            }
        }
        if (parts.length >= 3 && parts[0].equals("api") && parts[1].equals("events")) {
            // /api/events/{id}, /api/events/{id}/activate, /api/events/schedule/{id}
            boolean schedule = parts.length == 4 && parts[2].equals("schedule");
            String id = schedule ? parts[3] : parts[2];
            JsonObject event = events.get(id);
            if (event == null || !owned(event, account)) {
                return error(404, "scene not found");
            }
            if (parts.length == 4 && parts[3].equals("activate") && method.equals("POST")) {
                JsonObject entry = new JsonObject();
                entry.addProperty("event_id", id);
                entry.add("event_name", event.get("name"));
                entry.add("org_id", event.get("org_id"));
                entry.addProperty("trigger_msg", "activate");
                entry.addProperty("time", System.currentTimeMillis() / 1000);
                entry.addProperty("owner", account.userId);
                eventHistory.add(0, entry);
                return ok(reply(event));
            }
            if ((parts.length == 3 || schedule) && method.equals("PUT")) {
                for (Map.Entry<String, JsonElement> field : body.entrySet()) {
                    if (!field.getKey().equals("id") && !field.getKey().equals("owner")) {
                        event.add(field.getKey(), field.getValue());
                    }
                }
                return ok(reply(event));
            }
            if (parts.length == 3 && method.equals("DELETE")) {
                events.remove(id);
                return ok(new JsonObject());
            }
        }
        return error(404, "no such endpoint: " + route);
    }

    // ---- account ----

    private Reply sendOtp(JsonObject body, Account signedIn) {
        // A signed-in request with no phone (the delete-account code) goes to the account's phone.
        String phone = body.has("phone") || signedIn == null ? text(body, "phone") : signedIn.phone;
        String otp = String.format("%06d", random.nextInt(1_000_000));
        otps.put(phone, otp);
        JsonObject reply = new JsonObject();
        Account account = accounts.get(phone);
        reply.addProperty("identity_id", account == null ? "" : account.userId);
        reply.addProperty("phone", phone);
        reply.addProperty("otp", otp);
        return ok(reply);
    }

    private Reply confirmOtp(JsonObject body, Account signedIn) {
        String phone = body.has("phone") ? text(body, "phone") : signedIn == null ? "" : signedIn.phone;
        String otp = body.has("otp") ? text(body, "otp") : text(body, "verificationCode");
        JsonObject reply = new JsonObject();
        reply.addProperty("correct", otp.equals(otps.get(phone)));
        return ok(reply);
    }

    private Reply register(JsonObject body) {
        String phone = text(body, "phone");
        if (!text(body, "otp").equals(otps.get(phone))) {
            return error(400, 2009, "wrong OTP");
        }
        if (accounts.containsKey(phone)) {
            return error(409, 2001, "phone number already registered");
        }
        otps.remove(phone);
        Account account = new Account(phone, text(body, "name"), text(body, "password"));
        accounts.put(phone, account);
        return ok(user(account));
    }

    private Reply newPassword(JsonObject body) {
        String phone = text(body, "phone");
        Account account = accounts.get(phone);
        if (account == null || !text(body, "otp").equals(otps.get(phone))) {
            return error(400, 2009, "wrong OTP");
        }
        otps.remove(phone);
        account.password = text(body, "password");
        return ok(new JsonObject());
    }

    private Reply login(JsonObject body) {
        Account account = accounts.get(text(body, "identifier"));
        if (account == null || !account.password.equals(text(body, "password"))) {
            return error(400, 2010, "wrong phone number or password");
        }
        return ok(session(account));
    }

    private Reply refresh(String refreshToken) {
        Account account = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        if (account == null) {
            return error(401, "Unauthorized");
        }
        return ok(session(account));
    }

    /** Issues a new token and refresh token for the account; the earlier ones stop working. */
    private JsonObject session(Account account) {
        tokens.values().removeIf(a -> a == account);
        refreshTokens.values().removeIf(a -> a == account);
        String token = "Bearer " + UUID.randomUUID();
        String refreshToken = UUID.randomUUID().toString();
        tokens.put(token, account);
        refreshTokens.put(refreshToken, account);
        JsonObject reply = new JsonObject();
        reply.addProperty("token", token);
        reply.addProperty("deviceToken", UUID.randomUUID().toString());
        // the camera cloud's token (as /api/ezviztoken answers it): its calls take the app's token
        reply.addProperty("ezToken", token);
        reply.addProperty("refreshToken", refreshToken);
        reply.addProperty("userId", account.userId);
        for (JsonObject organization : organizations.values()) {
            if (owned(organization, account) && !organization.has("parent_id")) {
                reply.addProperty("orgId", organization.get("id").getAsString());
                break;
            }
        }
        return reply;
    }

    /** An IPC camera given the home Wi-Fi (CameraHotspotStandIn) reaches the platform. */
    public void cameraOnline(String serial) {
        onlineCameras.add(serial);
    }

    /** The last code texted to a phone and not used yet (what the user reads on the phone), or null. */
    public synchronized String otpSentTo(String phone) {
        return otps.get(phone);
    }

    /** Publishes a scene template (type, name, description, example, condition, action). */
    public synchronized void publishSceneTemplate(String json) {
        sceneTemplates.add(JsonParser.parseString(json));
    }

    /** Puts a remote into the catalogue: its IR type (tv, fan ...), vendor and key codes by key name. */
    public synchronized void addIrRemote(String irType, String vendor, Map<String, String> keys) {
        JsonObject remote = new JsonObject();
        remote.addProperty("id", UUID.randomUUID().toString());
        remote.addProperty("type", irType);
        remote.addProperty("vendor", vendor);
        JsonObject codes = new JsonObject();
        keys.forEach(codes::addProperty);
        remote.add("keys", codes);
        irRemotes.add(remote);
    }

    /** The catalogue's vendors of one IR type, one entry each (the app asks groupBy=vendor). */
    private JsonObject irVendors(String irType) {
        JsonArray irs = new JsonArray();
        java.util.Set<String> vendors = new java.util.HashSet<>();
        for (JsonObject remote : irRemotes) {
            if (text(remote, "type").equals(irType) && vendors.add(text(remote, "vendor").toLowerCase())) {
                JsonObject entry = new JsonObject();
                entry.addProperty("id", text(remote, "id"));
                entry.addProperty("vendor", text(remote, "vendor"));
                entry.addProperty("type", irType);
                irs.add(entry);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("irs", irs);
        return reply;
    }

    /**
     * A remote learned from one key: the catalogue's remote of the sent IR type and vendor that
     * holds a sent code becomes a device with the sent attributes and each of its keys' codes.
     */
    private Reply learnMatch(Account account, JsonObject body) {
        JsonObject ir = body.has("ir") ? body.getAsJsonObject("ir") : new JsonObject();
        JsonArray cmds = ir.has("cmds") ? ir.getAsJsonArray("cmds") : new JsonArray();
        for (JsonObject remote : irRemotes) {
            JsonObject keys = remote.getAsJsonObject("keys");
            boolean matches = false;
            for (JsonElement cmd : cmds) {
                for (Map.Entry<String, JsonElement> key : keys.entrySet()) {
                    matches |= key.getValue().getAsString().equals(text(cmd.getAsJsonObject(), "IRCode"));
                }
            }
            if (matches && text(remote, "type").equals(text(ir, "ir_type")) && text(remote, "vendor").equalsIgnoreCase(text(ir, "vendor"))) {
                JsonObject device = body.deepCopy();
                device.remove("ir");
                if (!device.has("attributes")) device.add("attributes", new JsonArray());
                keys.entrySet().forEach(key -> {
                    JsonObject attribute = new JsonObject();
                    attribute.addProperty("attribute_key", key.getKey());
                    JsonObject code = new JsonObject();
                    code.addProperty("ir_code", key.getValue().getAsString());
                    attribute.add("value", code);
                    attribute.addProperty("value_type", "JSON");
                    device.getAsJsonArray("attributes").add(attribute);
                });
                return addDevice(account, device);
            }
        }
        return error(404, "no matching remote");
    }

    /** A camera of the account with this phone reports an event ("ai" or "system"); it gets an id, returned. */
    public synchronized String reportCameraEvent(String phone, String kind, JsonObject event) {
        JsonObject kept = event.deepCopy();
        kept.addProperty("id", UUID.randomUUID().toString());
        kept.addProperty("owner", accounts.get(phone).userId);
        kept.addProperty("kind", kind);
        if (!kept.has("isRead")) kept.addProperty("isRead", false);
        cameraEvents.add(kept);
        return text(kept, "id");
    }

    /**
     * The account's events of one kind, newest first, within the request's time range, cameras and
     * types (AI: type, system: status), ten a page from page 1.
     */
    private JsonObject searchCameraEvents(Account account, String kind, JsonObject request) {
        long start = request.has("startTime") ? request.get("startTime").getAsLong() : Long.MIN_VALUE;
        long end = request.has("endTime") ? request.get("endTime").getAsLong() : Long.MAX_VALUE;
        JsonArray serials = request.has("serialList") ? request.getAsJsonArray("serialList") : new JsonArray();
        JsonArray types = request.has("status") ? request.getAsJsonArray("status") : new JsonArray();
        if (request.has("type") && request.get("type").getAsInt() != 0) types.add(request.get("type"));
        String typeField = kind.equals("ai") ? "type" : "eventType";
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject event : cameraEvents) {
            long at = event.get("createDate").getAsLong();
            if (owned(event, account) && text(event, "kind").equals(kind) && at >= start && at <= end
                    && (serials.isEmpty() || serials.contains(event.get("deviceId")))
                    && (types.isEmpty() || types.contains(event.get(typeField)))) found.add(event);
        }
        found.sort((a, b) -> Long.compare(b.get("createDate").getAsLong(), a.get("createDate").getAsLong()));
        int page = Math.max(1, request.has("page") ? request.get("page").getAsInt() : 1);
        JsonArray events = new JsonArray();
        found.stream().skip((page - 1) * 10L).limit(10).forEach(events::add);
        JsonObject data = new JsonObject();
        data.add("events", events);
        data.addProperty("totalEvents", found.size());
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return reply;
    }

    /** The cloud camera with this serial recorded from start to end (ms): recType 1 kept by the cloud, 2 on its card. */
    public synchronized void recordCameraVideo(String serial, int recType, long start, long end) {
        JsonObject record = new JsonObject();
        record.addProperty("fileId", UUID.randomUUID().toString());
        record.addProperty("coverPic", url() + "/api/lapp/video/cover?fileId=" + text(record, "fileId"));
        record.addProperty("deviceSerial", serial);
        record.addProperty("recType", recType);
        record.addProperty("startTime", start);
        record.addProperty("endTime", end);
        cameraRecords.add(record);
    }

    /** Makes the tokens issued so far stale, as when a session expires on the server. */
    public synchronized void expireTokens() {
        tokens.clear();
    }

    /** Ends every session on the server: its tokens and refresh tokens stop working. */
    public synchronized void endSessions() {
        endedTokens.addAll(tokens.keySet());
        tokens.clear();
        refreshTokens.clear();
    }

    /** Deletes the account and everything kept for it, once the OTP sent to its phone is given. */
    private Reply closeAccount(Account account, JsonObject body) {
        if (!text(body, "verificationCode").equals(otps.get(account.phone))) {
            return error(400, 2009, "wrong OTP");
        }
        otps.remove(account.phone);
        accounts.remove(account.phone);
        tokens.values().removeIf(a -> a == account);
        refreshTokens.values().removeIf(a -> a == account);
        organizations.values().removeIf(o -> owned(o, account));
        devices.values().removeIf(d -> owned(d, account));
        events.values().removeIf(e -> owned(e, account));
        shares.removeIf(s -> text(s, "userId").equals(account.userId) || text(s, "sharedUserId").equals(account.userId));
        eventHistory.removeIf(e -> owned(e, account));
        cameraEvents.removeIf(e -> owned(e, account));
        return ok(wrapped(new JsonObject()));
    }

    /** The {error, msg, data} wrapper some calls answer in. */
    private static JsonObject wrapped(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("error", 0);
        reply.addProperty("msg", "");
        reply.add("data", data);
        return reply;
    }

    /** The account of a token the request carries (a call may carry more than one Authorization header). */
    private Account account(HttpExchange exchange) {
        List<String> sent = exchange.getRequestHeaders().get("Authorization");
        for (String token : sent == null ? List.<String>of() : sent) {
            if (tokens.containsKey(token)) return tokens.get(token);
        }
        return null;
    }

    private static JsonObject user(Account account) {
        JsonObject user = new JsonObject();
        user.addProperty("id", account.userId);
        user.addProperty("name", account.name);
        user.addProperty("email", account.email);
        user.addProperty("phone", account.phone);
        user.addProperty("isAdmin", true);
        return user;
    }

    // ---- homes and rooms ----

    private JsonObject addOrganization(Account account, JsonObject body) {
        JsonObject organization = new JsonObject();
        organization.addProperty("id", UUID.randomUUID().toString());
        organization.addProperty("owner", account.userId);
        String parent = body.has("org_id") && !body.get("org_id").isJsonNull() ? text(body, "org_id") : "";
        if (!parent.isEmpty()) {
            JsonObject home = organizations.get(parent);
            if (home == null || !owned(home, account)) {
                throw new IllegalArgumentException("organization not found: " + parent);
            }
            organization.addProperty("parent_id", parent);
        }
        organization.addProperty("name", "");
        organization.add("attributes", new JsonArray());
        merge(organization, body);
        organizations.put(organization.get("id").getAsString(), organization);
        return organizationReply(organization);
    }

    private JsonObject organizationReply(JsonObject organization) {
        JsonObject reply = new JsonObject();
        reply.add("id", organization.get("id"));
        reply.add("name", organization.get("name"));
        reply.add("attributes", organization.get("attributes"));
        return reply;
    }

    private JsonObject organizationList(Account account) {
        JsonArray homes = new JsonArray();
        for (JsonObject organization : organizations.values()) {
            if (owned(organization, account) && !organization.has("parent_id")) {
                JsonObject home = organizationReply(organization);
                home.add("subOrg", children(organization.get("id").getAsString()));
                homes.add(home);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("organizations", homes);
        return reply;
    }

    /** The rooms of a home, in the order last saved (then in the order created). */
    private JsonArray children(String parent) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject organization : organizations.values()) {
            if (organization.has("parent_id") && organization.get("parent_id").getAsString().equals(parent)) {
                found.add(organization);
            }
        }
        found.sort((a, b) -> Integer.compare(index(a), index(b)));
        JsonArray rooms = new JsonArray();
        for (JsonObject room : found) {
            JsonObject reply = organizationReply(room);
            reply.addProperty("index", rooms.size());
            rooms.add(reply);
        }
        return rooms;
    }

    private static int index(JsonObject organization) {
        return organization.has("index") ? organization.get("index").getAsInt() : Integer.MAX_VALUE;
    }

    private Reply sortRooms(Account account, JsonObject body) {
        int index = 0;
        for (JsonElement sub : body.getAsJsonArray("subs")) {
            JsonObject room = organizations.get(text(sub.getAsJsonObject(), "id"));
            if (room == null || !owned(room, account)) return error(404, "room not found");
        }
        for (JsonElement sub : body.getAsJsonArray("subs")) {
            JsonObject room = organizations.get(text(sub.getAsJsonObject(), "id"));
            if (room != null && owned(room, account)) {
                room.addProperty("index", index++);
            }
        }
        return ok(wrapped(new JsonObject()));
    }

    private void removeOrganization(String id) {
        List<String> gone = new ArrayList<>();
        gone.add(id);
        for (int i = 0; i < gone.size(); i++) {
            for (JsonObject organization : organizations.values()) {
                if (organization.has("parent_id") && organization.get("parent_id").getAsString().equals(gone.get(i))) {
                    gone.add(organization.get("id").getAsString());
                }
            }
        }
        organizations.keySet().removeAll(gone);
        devices.values().removeIf(d -> gone.contains(d.get("org_id").getAsString()));
    }

    // ---- devices ----

    /** A device goes into a home or room of the account, or into none when no org_id is sent. */
    private Reply addDevice(Account account, JsonObject body) {
        // the camera add sends its home as device_group_type
        if (!body.has("org_id") && body.has("device_group_type")) body.add("org_id", body.get("device_group_type"));
        JsonObject organization = organizations.get(text(body, "org_id"));
        if (!text(body, "org_id").isEmpty() && (organization == null || !owned(organization, account))) {
            return error(404, "organization not found");
        }
        JsonObject device = new JsonObject();
        device.addProperty("id", UUID.randomUUID().toString());
        device.addProperty("owner", account.userId);
        device.addProperty("name", "");
        device.addProperty("status", "online");
        device.add("attributes", new JsonArray());
        device.addProperty("org_id", text(body, "org_id"));
        merge(device, body);
        devices.put(device.get("id").getAsString(), device);
        return ok(deviceReply(device));
    }

    /** A device's report of its state ({attribute: value}), sent by its gateway: the device's record keeps each value. */
    private Reply deviceReport(String deviceId, JsonObject state) {
        JsonObject device = devices.get(deviceId);
        if (device == null) {
            return error(404, "device not found");
        }
        JsonArray attributes = new JsonArray();
        for (Map.Entry<String, JsonElement> value : state.entrySet()) {
            JsonObject attribute = new JsonObject();
            attribute.addProperty("attribute_key", value.getKey());
            attribute.add("value", value.getValue());
            attributes.add(attribute);
        }
        JsonObject sent = new JsonObject();
        sent.add("attributes", attributes);
        merge(device, sent);
        return ok(new JsonObject());
    }

    /** The devices of a home (with those of its rooms) or of one room. */
    private JsonObject deviceList(Account account, String orgId) {
        JsonArray list = new JsonArray();
        for (JsonObject device : devices.values()) {
            String in = device.get("org_id").getAsString();
            JsonObject room = organizations.get(in);
            boolean inHome = room != null && room.has("parent_id") && room.get("parent_id").getAsString().equals(orgId);
            if (owned(device, account) && (orgId == null || in.equals(orgId) || inHome)) {
                list.add(deviceReply(device));
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("devices", list);
        reply.addProperty("total", list.size());
        reply.addProperty("offset", 0);
        reply.addProperty("limit", list.size());
        return reply;
    }

    /** The account's devices whose attributes match all (type AND) or any of the queries {key, value}. */
    private JsonObject devicesByAttributes(Account account, JsonObject body) {
        boolean all = !text(body, "type").equals("OR");
        JsonArray list = new JsonArray();
        for (JsonObject device : devices.values()) {
            if (!owned(device, account)) continue;
            boolean match = all;
            for (JsonElement element : body.getAsJsonArray("queries")) {
                JsonObject query = element.getAsJsonObject();
                boolean hit = attribute(device, text(query, "key")).equals(text(query, "value"));
                match = all ? match && hit : match || hit;
            }
            if (match) list.add(deviceReply(device));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("total", list.size());
        reply.add("devices", list);
        return reply;
    }

    private Reply moveDevices(Account account, JsonObject body) {
        String orgId = text(body, "org_id");
        JsonObject organization = organizations.get(orgId);
        if (organization == null || !owned(organization, account)) {
            return error(404, "organization not found");
        }
        for (JsonElement id : body.getAsJsonArray("ids")) {
            JsonObject device = devices.get(id.getAsString());
            if (device != null && owned(device, account)) {
                device.addProperty("org_id", orgId);
            }
        }
        return ok(new JsonObject());
    }

    private static JsonObject deviceReply(JsonObject device) {
        return reply(device);
    }

    // ---- cameras: kept as devices of type camIpc ----

    private JsonObject camera(Account account, String idOrSerial) {
        for (JsonObject device : devices.values()) {
            if (owned(device, account) && attribute(device, "type").equals("camIpc")
                    && (text(device, "id").equals(idOrSerial) || attribute(device, "device_serial").equals(idOrSerial))) {
                return device;
            }
        }
        return null;
    }

    private JsonObject cameraList(Account account) {
        JsonArray list = new JsonArray();
        for (JsonObject device : devices.values()) {
            if (owned(device, account) && attribute(device, "type").equals("camIpc")) {
                JsonObject camera = new JsonObject();
                camera.add("id", device.get("id"));
                camera.addProperty("deviceId", attribute(device, "device_serial"));
                camera.add("camName", device.get("name"));
                camera.addProperty("camModel", attribute(device, "model"));
                camera.addProperty("camManufacturer", attribute(device, "manufacturer"));
                camera.addProperty("camType", "camIpc");
                camera.add("createDate", device.get("createDate"));
                camera.add("lastModified", device.get("createDate"));
                list.add(camera);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("data", list);
        return reply;
    }

    private static JsonObject cameraInfo(JsonObject camera) {
        JsonObject data = new JsonObject();
        data.add("id", camera.get("id"));
        data.addProperty("camModel", attribute(camera, "model"));
        data.addProperty("camNotificationEnable", attribute(camera, "receive_notify").equals("true"));
        JsonObject reply = new JsonObject();
        reply.addProperty("errorCode", 0);
        reply.addProperty("status", 1);
        reply.addProperty("errorName", "");
        reply.add("data", data);
        return reply;
    }

    /** A camera can be added while no account holds its serial. */
    private JsonObject preCheckCamera(JsonObject body) {
        String serial = text(body, "cameraSerial");
        boolean taken = false;
        for (JsonObject device : devices.values()) {
            taken |= attribute(device, "type").equals("camIpc") && attribute(device, "device_serial").equals(serial);
        }
        JsonObject data = new JsonObject();
        data.addProperty("deviceId", serial);
        data.addProperty("connectionStatus", onlineCameras.contains(serial) ? 0 : 1);
        JsonObject reply = new JsonObject();
        reply.addProperty("errorCode", taken ? 1 : 0);
        reply.addProperty("status", taken ? 0 : 1);
        reply.addProperty("errorName", taken ? "camera already added" : "");
        reply.add("data", data);
        return reply;
    }

    private Reply addCamera(Account account, JsonObject body) {
        JsonObject sent = new JsonObject();
        sent.addProperty("name", text(body, "name"));
        sent.addProperty("org_id", text(body, "orgId"));
        JsonArray attributes = new JsonArray();
        String[][] keys = {{"type", null}, {"device_serial", "cameraSerial"}, {"model", "cameraModel"},
                {"manufacturer", "cameraManufacturer"}, {"verification_code", "cameraVerificationCode"}};
        for (String[] key : keys) {
            JsonObject attribute = new JsonObject();
            attribute.addProperty("attribute_key", key[0]);
            attribute.addProperty("value", key[1] == null ? "camIpc" : text(body, key[1]));
            attributes.add(attribute);
        }
        sent.add("attributes", attributes);
        Reply reply = addDevice(account, sent);
        if (reply.status == 200) {
            devices.get(reply.body.getAsJsonObject().get("id").getAsString())
                    .addProperty("createDate", System.currentTimeMillis());
        }
        return reply;
    }

    private static String attribute(JsonObject entity, String key) {
        for (JsonElement element : entity.getAsJsonArray("attributes")) {
            JsonObject attribute = element.getAsJsonObject();
            if (text(attribute, "attribute_key").equals(key)) return text(attribute, "value_as_string");
        }
        return "";
    }

    // ---- the camera cloud (CameraApi): cameras added there, by serial, with their settings ----

    /** The camera cloud's answer; a success with no words of its own carries the cloud's, which the app shows as a dialog's title. */
    private static Reply cameraCloud(String code, String message, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", code.equals("200") && message.isEmpty() ? "Operation succeeded!" : message);
        if (data != null) reply.add("data", data);
        return ok(reply);
    }

    private Reply cameraCloud(Account account, String method, String path, String[] parts, JsonObject body) {
        String serial = text(body, "deviceSerial");
        if (path.startsWith("/api/route/")) {
            // /api/route/deviceconfig/v3/.../v1/toB/{serial}/{channel}/{enable}/{type}/switchStatus,
            // .../toB/{serial}/switch/status/list, .../keyValue/{serial}/{channel}/op
            serial = parts.length > 7 ? parts[7] : "";
        }
        if (path.equals("/api/lapp/camera/list")) {
            JsonArray list = new JsonArray();
            for (JsonObject camera : ezCameras.values()) {
                if (owned(camera, account)) {
                    JsonObject item = new JsonObject();
                    item.add("deviceSerial", camera.get("deviceSerial"));
                    item.addProperty("channelNo", 1);
                    item.add("channelName", camera.get("deviceSerial"));
                    item.addProperty("videoLevel", camera.has("videoLevel") ? camera.get("videoLevel").getAsInt() : 0);
                    list.add(item);
                }
            }
            int start = body.has("pageStart") ? Integer.parseInt(text(body, "pageStart")) : 0;
            int size = body.has("pageSize") ? Integer.parseInt(text(body, "pageSize")) : list.size();
            JsonArray page = new JsonArray();
            for (int i = start * size; i < Math.min(list.size(), (start + 1) * size); i++) page.add(list.get(i));
            Reply reply = cameraCloud("200", "", page);
            reply.body.getAsJsonObject().add("page", new JsonObject());
            return reply;
        }
        if (path.equals("/api/lapp/device/add")) {
            if (ezCameras.containsKey(serial)) {
                return cameraCloud("400", "device already added", null);
            }
            JsonObject camera = new JsonObject();
            camera.addProperty("deviceSerial", serial);
            camera.addProperty("validateCode", text(body, "validateCode"));
            camera.addProperty("owner", account.userId);
            camera.addProperty("deviceType", text(cameraModels.getOrDefault(serial, new JsonObject()), "model"));
            camera.addProperty("deviceVersion", "");
            camera.addProperty("defence", 0);
            camera.addProperty("alarmSoundMode", 0);
            camera.addProperty("isEncrypt", 1);
            camera.addProperty("timeZone", "UTC+07:00");
            camera.add("sensitivity", new JsonObject());
            camera.add("switches", new JsonObject());
            camera.add("values", new JsonObject());
            ezCameras.put(serial, camera);
            return cameraCloud("200", "", null);
        }
        JsonObject camera = ezCameras.get(serial);
        if (camera == null || !owned(camera, account)) {
            return cameraCloud("404", "device not found", null);
        }
        JsonObject detail = reply(camera);
        for (String key : new String[] {"validateCode", "sensitivity", "switches", "values", "plan", "area"}) detail.remove(key);
        switch (path) {
            case "/api/lapp/device/info":
                return cameraCloud("200", "", detail);
            case "/api/lapp/device/list": {
                JsonArray list = new JsonArray();
                list.add(detail);
                return cameraCloud("200", "", list);
            }
            case "/api/lapp/device/delete":
                ezCameras.remove(serial);
                return cameraCloud("200", "", null);
            case "/api/lapp/device/capacity":
                return cameraCloud("200", "", cameraCapabilities.get(serial));
            case "/api/lapp/device/defence/set":
                camera.addProperty("defence", Integer.parseInt(text(body, "isDefence")));
                return cameraCloud("200", "", null);
            case "/api/lapp/device/alarm/sound/set":
                camera.addProperty("alarmSoundMode", Integer.parseInt(text(body, "type")));
                return cameraCloud("200", "", null);
            case "/api/lapp/device/defence/plan/set": {
                JsonObject plan = new JsonObject();
                for (String key : new String[] {"startTime", "stopTime", "period"}) plan.addProperty(key, text(body, key));
                plan.addProperty("enable", Integer.parseInt(text(body, "enable")));
                camera.add("plan", plan);
                return cameraCloud("200", "", null);
            }
            case "/api/lapp/device/defence/plan/get": {
                // A camera with no plan set alarms all week, with the plan off.
                JsonObject plan = new JsonObject();
                plan.addProperty("startTime", "00:00");
                plan.addProperty("stopTime", "23:59");
                plan.addProperty("period", "0,1,2,3,4,5,6");
                plan.addProperty("enable", 0);
                return cameraCloud("200", "", camera.has("plan") ? camera.get("plan") : plan);
            }
            case "/api/lapp/device/motion/detect/set":
                camera.addProperty("area", text(body, "area"));
                return cameraCloud("200", "", null);
            case "/api/lapp/device/motion/detect/get": {
                // The picture is a grid of 18 rows of 22 cells, each row a bit mask (column 0 as bit 0).
                JsonObject zone = new JsonObject();
                JsonArray area = new JsonArray();
                String kept = camera.has("area") ? text(camera, "area") : String.join(",", java.util.Collections.nCopies(18, "0"));
                for (String row : kept.split(",")) area.add(Integer.parseInt(row));
                zone.add("area", area);
                zone.addProperty("rows", 18);
                zone.addProperty("columns", 22);
                return cameraCloud("200", "", zone);
            }
            case "/api/lapp/device/timezone/set":
                for (JsonElement zone : timeZones()) {
                    if (text(zone.getAsJsonObject(), "tzCode").equals(text(body, "timezone"))) {
                        camera.add("timeZone", zone.getAsJsonObject().get("tzValue"));
                        return cameraCloud("200", "", null);
                    }
                }
                return cameraCloud("400", "unknown time zone", null);
            case "/api/lapp/device/encrypt/on":
                camera.addProperty("isEncrypt", 1);
                return cameraCloud("200", "", null);
            case "/api/lapp/device/encrypt/off":
                if (!text(camera, "validateCode").equals(text(body, "validateCode"))) {
                    return cameraCloud("400", "wrong verification code", null);
                }
                camera.addProperty("isEncrypt", 0);
                return cameraCloud("200", "", null);
            case "/api/lapp/device/algorithm/config/set":
                camera.getAsJsonObject("sensitivity").addProperty(text(body, "type"), text(body, "value"));
                return cameraCloud("200", "", null);
            case "/api/lapp/device/algorithm/config/get": {
                JsonArray list = new JsonArray();
                for (Map.Entry<String, JsonElement> kept : camera.getAsJsonObject("sensitivity").entrySet()) {
                    JsonObject item = new JsonObject();
                    item.addProperty("channel", 1);
                    item.addProperty("type", kept.getKey());
                    item.add("value", kept.getValue());
                    list.add(item);
                }
                return cameraCloud("200", "", list);
            }
            default:
                break;
        }
        if (path.endsWith("/switchStatus") && method.equals("PUT")) {
            camera.getAsJsonObject("switches").addProperty(parts[10], parts[9].equals("1"));
            return cameraCloud("200", "", null);
        }
        if (path.endsWith("/switch/status/list")) {
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonElement> kept : camera.getAsJsonObject("switches").entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("subSerial", serial);
                item.addProperty("channel", 1);
                item.addProperty("type", Integer.parseInt(kept.getKey()));
                item.add("enable", kept.getValue());
                list.add(item);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("code", "200");
            reply.add("switchInfos", list);
            return ok(reply);
        }
        if (path.endsWith("/op")) {
            JsonObject values = camera.getAsJsonObject("values");
            if (method.equals("PUT")) {
                values.addProperty(text(body, "key"), text(body, "value"));
                return cameraCloud("200", "", null);
            }
            return cameraCloud("200", "", values.get(text(body, "key")));
        }
        // Commands the camera carries out (mirror, time zone, plans, zones): accepted.
        return cameraCloud("200", "", null);
    }

    /** The camera cloud's time zones: whole-hour offsets from UTC-12 to UTC+14, coded by offset. */
    private static JsonArray timeZones() {
        JsonArray list = new JsonArray();
        for (int hours = -12; hours <= 14; hours++) {
            String value = String.format("UTC%s%02d:00", hours < 0 ? "-" : "+", Math.abs(hours));
            JsonObject zone = new JsonObject();
            zone.addProperty("tzCode", String.valueOf(hours));
            zone.addProperty("tzValue", value);
            zone.addProperty("disPlayName", "(" + value + ") UTC" + (hours < 0 ? "" : "+") + hours);
            list.add(zone);
        }
        return list;
    }

    // ---- camera sharing ----

    private Reply share(Account account, JsonObject body) {
        Account with = accounts.get(text(body, "sharedUserPhone"));
        JsonObject camera = camera(account, text(body, "cameraSerial"));
        if (with == null || camera == null) {
            return error(404, with == null ? "no account with this phone number" : "camera not found");
        }
        JsonObject share = new JsonObject();
        share.addProperty("id", UUID.randomUUID().toString());
        share.addProperty("userId", account.userId);
        share.addProperty("sharedUserId", with.userId);
        share.addProperty("sharedUserPhone", with.phone);
        share.addProperty("userPhone", account.phone);
        share.addProperty("deviceId", attribute(camera, "device_serial"));
        share.add("camName", camera.get("name"));
        share.addProperty("camManufacturer", attribute(camera, "manufacturer"));
        share.addProperty("camModel", attribute(camera, "model"));
        share.addProperty("sharedDate", System.currentTimeMillis());
        share.add("sharedFeatureList", body.has("sharedFeatureList") ? body.get("sharedFeatureList") : new JsonArray());
        share.addProperty("sharingStatus", "SHARING");
        shares.add(share);
        return ok(shareReply(share));
    }

    /** Shares made by the account (byMe) or made to it, narrowed by the request's user and serial. */
    private JsonArray shareList(Account account, JsonObject body, boolean byMe) {
        JsonArray list = new JsonArray();
        for (JsonObject share : shares) {
            boolean mine = text(share, byMe ? "userId" : "sharedUserId").equals(account.userId);
            boolean user = !byMe || text(body, "sharedUserId").isEmpty() || text(body, "sharedUserId").equals(text(share, "sharedUserId"));
            boolean serial = text(body, "cameraSerial").isEmpty() || text(body, "cameraSerial").equals(text(share, "deviceId"));
            if (mine && user && serial) list.add(byMe ? share : toReceiver(share));
        }
        return list;
    }

    /** A share as its receiver's list shows it: the sharer is the other party (sharedUserId, sharedUserPhone). */
    private static JsonObject toReceiver(JsonObject share) {
        JsonObject seen = share.deepCopy();
        seen.add("userId", share.get("sharedUserId"));
        seen.add("sharedUserId", share.get("userId"));
        seen.add("sharedUserPhone", share.get("userPhone"));
        return seen;
    }

    private Reply updateSharing(Account account, JsonObject body, boolean delete) {
        for (JsonObject share : new ArrayList<>(shares)) {
            boolean byMe = text(share, "userId").equals(account.userId) && text(share, "sharedUserId").equals(text(body, "sharedUserId"));
            // The receiver removes a share made to it, naming the sharer as its list shows it.
            boolean toMe = delete && text(share, "sharedUserId").equals(account.userId) && text(share, "userId").equals(text(body, "sharedUserId"));
            if ((byMe || toMe) && text(share, "deviceId").equals(text(body, "deviceId"))) {
                if (delete) shares.remove(share);
                else share.add("sharedFeatureList", body.get("sharedFeatureList"));
                return ok(shareReply(share));
            }
        }
        return error(404, "share not found");
    }

    /** The receiver answers a share: the status it sends is kept. */
    private Reply updateShared(Account account, JsonObject body) {
        for (JsonObject share : shares) {
            // The app names the share by the sharer's user id (as "id", its list's sharedUserId) and the camera serial.
            if (text(share, "sharedUserId").equals(account.userId) && text(share, "userId").equals(text(body, "id"))
                    && text(share, "deviceId").equals(text(body, "deviceId"))) {
                share.addProperty("sharingStatus", text(body, "status"));
                return ok(shareReply(share));
            }
        }
        return error(404, "share not found");
    }

    private static JsonObject shareReply(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        reply.addProperty("error", false);
        reply.addProperty("errorCode", 0);
        reply.addProperty("errorName", "");
        reply.addProperty("status", 1);
        return reply;
    }

    // ---- switch button links, assistant dataset ----

    /**
     * Keeps a gateway's linked buttons as its "link" attribute, groups of endpoints that switch
     * together by group id. Two or more endpoints sent join one group (the group one of them is
     * in, or a new one); one endpoint sent leaves its group; a group left with one endpoint ends.
     */
    private Reply linkButtons(Account account, JsonObject body) {
        JsonObject gateway = devices.get(text(body, "gateway_id"));
        if (gateway == null || !owned(gateway, account)) {
            return error(404, "device not found");
        }
        JsonObject groups;
        try { groups = JsonParser.parseString(attribute(gateway, "link")).getAsJsonObject(); } catch (RuntimeException none) { groups = new JsonObject(); }
        JsonArray links = body.has("link") ? body.getAsJsonArray("link") : new JsonArray();
        String joined = null;
        for (JsonElement link : links) {
            for (String group : groups.keySet()) {
                for (int i = groups.getAsJsonArray(group).size() - 1; i >= 0; i--) {
                    JsonObject kept = groups.getAsJsonArray(group).get(i).getAsJsonObject();
                    if (text(kept, "device_id").equals(text(link.getAsJsonObject(), "device_id")) && text(kept, "endpoint").equals(text(link.getAsJsonObject(), "endpoint"))) {
                        if (joined == null && links.size() > 1) joined = group;
                        groups.getAsJsonArray(group).remove(i);
                    }
                }
            }
        }
        if (links.size() > 1) {
            if (joined == null) joined = UUID.randomUUID().toString().substring(0, 8);
            if (!groups.has(joined)) groups.add(joined, new JsonArray());
            groups.getAsJsonArray(joined).addAll(links);
        }
        for (String group : new ArrayList<>(groups.keySet())) {
            if (groups.getAsJsonArray(group).size() < 2) groups.remove(group);
        }
        JsonObject attribute = new JsonObject();
        attribute.addProperty("attribute_key", "link");
        attribute.add("value", groups);
        attribute.addProperty("value_type", "JSON");
        JsonArray attributes = new JsonArray();
        attributes.add(attribute);
        JsonObject sent = new JsonObject();
        sent.add("attributes", attributes);
        merge(gateway, sent);
        JsonObject reply = new JsonObject();
        reply.addProperty("CodeRes", 200);
        reply.addProperty("Message", "");
        return ok(reply);
    }

    /** The device types, labels and attributes of the samples sent so far. */
    private JsonObject datasetStructure() {
        JsonArray types = new JsonArray();
        for (JsonObject sample : datasets) {
            JsonPrimitive type = new JsonPrimitive(text(sample, "devices"));
            if (!type.getAsString().isEmpty() && !types.contains(type)) types.add(type);
        }
        JsonObject reply = new JsonObject();
        reply.add("device_types", types);
        reply.add("labels", labelCounts("label"));
        reply.add("attributes", labelCounts("attributes"));
        return reply;
    }

    private JsonArray labelCounts(String key) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject sample : datasets) {
            String value = text(sample, key);
            if (!value.isEmpty()) counts.merge(value, 1, Integer::sum);
        }
        JsonArray labels = new JsonArray();
        for (Map.Entry<String, Integer> count : counts.entrySet()) {
            JsonObject label = new JsonObject();
            label.addProperty("label", count.getKey());
            label.addProperty("value", count.getKey());
            label.addProperty("count", count.getValue());
            labels.add(label);
        }
        return labels;
    }

    // ---- attributes ----

    /** A device ("DEVICE") or a home or room ("ORGANIZATION") of the account, or null. */
    private JsonObject entity(Account account, String type, String id) {
        JsonObject entity = type.equals("DEVICE") ? devices.get(id) : type.equals("ORGANIZATION") ? organizations.get(id) : null;
        return entity != null && owned(entity, account) ? entity : null;
    }

    /**
     * Logs each attribute value written to the device, with the time it was written; a door sensor's
     * status_door (open, close) is logged in the words the history lists (Mở, Đóng).
     */
    private void log(String deviceId, JsonObject sent) {
        if (!sent.has("attributes") || !sent.get("attributes").isJsonArray()) return;
        for (JsonElement element : sent.getAsJsonArray("attributes")) {
            JsonObject entry = new JsonObject();
            String key = text(element.getAsJsonObject(), "attribute_key");
            String value = text(element.getAsJsonObject(), "value");
            entry.addProperty("attribute_key", key);
            entry.addProperty("value", !key.equals("status_door") ? value : value.equals("open") ? "Mở" : "Đóng");
            entry.addProperty("ts", System.currentTimeMillis());
            deviceLogs.computeIfAbsent(deviceId, id -> new JsonArray()).add(entry);
        }
    }

    private Reply addAttributes(Account account, JsonObject body) {
        JsonObject entity = entity(account, text(body, "entity_type"), text(body, "entity_id"));
        if (entity == null) {
            return error(404, "entity not found");
        }
        merge(entity, body);
        JsonObject reply = new JsonObject();
        reply.add("entity_id", body.get("entity_id"));
        reply.add("entity_type", body.get("entity_type"));
        reply.add("attributes", entity.get("attributes"));
        return ok(reply);
    }

    // ---- scenes ----

    /** Keeps the scene (or schedule) as sent, with an id. */
    private JsonObject addEvent(Account account, JsonObject body) {
        JsonObject event = body.deepCopy();
        event.addProperty("id", UUID.randomUUID().toString());
        event.addProperty("owner", account.userId);
        event.addProperty("created_by", account.userId);
        events.put(event.get("id").getAsString(), event);
        return reply(event);
    }

    private JsonObject eventList(Account account, String orgId) {
        JsonArray list = new JsonArray();
        for (JsonObject event : events.values()) {
            if (owned(event, account) && (orgId == null || orgId.equals(text(event, "org_id")))) {
                list.add(reply(event));
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("events", list);
        return reply;
    }

    private JsonObject eventHistory(Account account, String orgId, String limit) {
        int most = limit == null || limit.isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(limit);
        JsonArray list = new JsonArray();
        for (JsonObject entry : eventHistory) {
            if (list.size() < most && owned(entry, account) && (orgId == null || orgId.equals(text(entry, "org_id")))) {
                list.add(reply(entry));
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("event_histories", list);
        return reply;
    }

    // ---- shared ----

    /** What goes back to the app: the stored entity without its owner. */
    private static JsonObject reply(JsonObject entity) {
        JsonObject reply = entity.deepCopy();
        reply.remove("owner");
        return reply;
    }

    private static boolean owned(JsonObject entity, Account account) {
        return entity.get("owner").getAsString().equals(account.userId);
    }

    /**
     * Copies what was sent into the stored entity: the name and the attributes, each kept by key in
     * the form the app reads back (attribute_type, attribute_key, value, value_as_string,
     * value_type).
     */
    private static void merge(JsonObject entity, JsonObject sent) {
        if (sent.has("name")) entity.add("name", sent.get("name"));
        if (sent.has("attributes") && sent.get("attributes").isJsonArray()) {
            JsonArray attributes = entity.getAsJsonArray("attributes");
            for (JsonElement element : sent.getAsJsonArray("attributes")) {
                JsonObject attribute = element.getAsJsonObject();
                String key = text(attribute, "attribute_key");
                // an attribute sent with a new key is renamed to it
                String renamed = text(attribute, "new_attribute_key");
                for (int i = attributes.size() - 1; i >= 0; i--) {
                    String at = text(attributes.get(i).getAsJsonObject(), "attribute_key");
                    if (at.equals(key) || at.equals(renamed)) attributes.remove(i);
                }
                JsonObject kept = new JsonObject();
                kept.addProperty("attribute_type", attribute.has("attribute_type") ? text(attribute, "attribute_type") : "SCOPE_SERVER");
                kept.addProperty("attribute_key", renamed.isEmpty() ? key : renamed);
                JsonElement value = attribute.get("value");
                // a JSON attribute sent as text is kept, and answered, as the JSON it holds
                if (text(attribute, "value_type").equals("JSON") && value != null && value.isJsonPrimitive()) {
                    try { value = JsonParser.parseString(value.getAsString()); } catch (RuntimeException notJson) { }
                }
                kept.add("value", value);
                kept.addProperty("value_as_string",
                        value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString());
                kept.addProperty("value_type", attribute.has("value_type") ? text(attribute, "value_type") : "STR");
                attributes.add(kept);
            }
        }
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** Form fields as strings; a repeated field (a list) keeps its values, comma-joined. */
    private static JsonObject form(String raw) {
        JsonObject form = new JsonObject();
        for (String pair : raw.split("&")) {
            Map<String, String> field = query(pair);
            field.forEach((key, value) -> form.addProperty(key, form.has(key) ? text(form, key) + "," + value : value));
        }
        return form;
    }

    private static JsonObject body(String text) {
        if (text.isEmpty()) {
            return new JsonObject();
        }
        JsonElement parsed = JsonParser.parseString(text);
        return parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }
}
