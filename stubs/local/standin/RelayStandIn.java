/*
 * Stand-in for the camera relay (the TCP server SocketStarter connects to) and the
 * cameras behind it. Binds 127.0.0.1 on a free port and speaks the app's own wire format: "VPR"
 * frames (PacketCodec) carrying DeviceMessage, one reply per request that asks for one, under the
 * request's seq and the method DeviceResponseHandler reads for it.
 * - REGISTER: step one (no authorization) is answered 401 with a fresh nonce; step two must carry
 *   that nonce and sha256(secret key + nonce) as lowercase hex (any 64-digit hex when no secret key
 *   was given), and is answered 200 with the nonce and a new authorization; the user is then
 *   registered. Anything else from a user that has not registered, or whose authorization the test
 *   let expire, is answered 401.
 * - APP_DESCRIBE: answered under METHOD_DESCRIBE with an SDP whose a=control line is an rtsp://
 *   URL for the device and session on the cameras' RTSP stand-in (RtspStandIn), which this starts.
 * - APP_OPTION (open a session / keep-alive): answered 200 under METHOD_AUDIO_MESSAGE.
 * - APP_RTP_SETUP (push-to-talk): answered under METHOD_SOUND_MESSAGE with the track, this host as
 *   audio server, and the session's start and expiry times.
 * - STOP_STREAM: answered 200.
 * - DEVICE_CONTROL (settings, ping, ...): answered 200; a query (device, Wi-Fi, video, SD card,
 *   recordings, detection zones and schedule) comes back as an Event of the same kind carrying what
 *   the device's Camera holds. Each camera keeps what the settings the app sends it
 *   change (time zone, video, volume, recording, LEDs, privacy, detection, alarm, ONVIF, zones,
 *   schedules, SD card format) and counts firmware upgrades asked for, so a setting is seen when
 *   read back; camera(id) gives a test the camera's identity to set, or takes it offline (its
 *   commands are then answered 405002, the code the app reads as a camera off the relay). A memory
 *   card put in it (insertCard) holds recordings: a recordings search gives those that start on
 *   the day searched.
 */
package local.standin;

import app.common.proto.OnvifSetting;
import app.common.proto.RecordingState;
import app.common.proto.device.message.AppRtpSetup;
import app.common.proto.device.message.CommandMethod;
import app.common.proto.device.message.DeviceMessage;
import app.device.relay.AlarmControl;
import app.device.relay.AlarmSetting;
import app.device.relay.DeviceInfoContent;
import app.device.relay.DeviceVideoInfoContent;
import app.device.relay.PrivacyProtectionSetting;
import app.device.relay.SpanList;
import app.device.protocol.LedSetting;
import app.device.protocol.MotionDetectSetting;
import app.device.protocol.MotionTrackingSetting;
import app.device.protocol.socket.message.SdpDescribeContent;
import app.device.protocol.socket.message.StreamSessionContent;
import app.dialog.ui.PacketCodec;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import app.device.relay.DeviceSdCardContent;
import app.device.relay.SearchContent;
import app.device.relay.SearchItem;
import app.device.relay.SearchVideoCommand;
import java.util.List;
import app.device.relay.ControlCommand;
import app.device.relay.Event;
import app.device.relay.Frame;
import app.device.relay.Header;
import app.device.relay.SettingsMessage;
import app.device.relay.SingleValueMessage;
import app.device.relay.TimeSettingMessage;

public final class RelayStandIn implements Closeable {

    /** Control commands whose reply carries what the camera reports. */
    private static final Set<ControlCommand> QUERIES = EnumSet.of(
            ControlCommand.CONTROL_DEVICE_INFO, ControlCommand.CONTROL_WIFI_INFO,
            ControlCommand.CONTROL_VIDEO_INFO, ControlCommand.CONTROL_SDCARD_INFO,
            ControlCommand.CONTROL_VIDEO_SEARCH, ControlCommand.CONTROL_DETECTION_ZONE_INFO,
            ControlCommand.CONTROL_DETECTION_SCHEDULE_INFO);

    private final ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    private final String secretKey;
    private final SecureRandom random = new SecureRandom();
    /** Nonces handed out by step one of register and not yet answered. */
    private final Set<String> issuedNonces = ConcurrentHashMap.newKeySet();
    private final Set<String> registeredUsers = ConcurrentHashMap.newKeySet();
    private final Set<Socket> connections = ConcurrentHashMap.newKeySet();
    private final Map<String, Camera> cameras = new ConcurrentHashMap<>();
    private final RtspStandIn rtsp = new RtspStandIn();

    /** secretKey: the key step two of register is checked against, or null to take any well-formed answer. */
    public RelayStandIn(String secretKey) throws IOException {
        this.secretKey = secretKey;
        Thread acceptor = new Thread(this::acceptLoop, "relay-stand-in");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public int getPort() {
        return server.getLocalPort();
    }

    /** The port of the cameras' RTSP stand-in, which the describe's control URL names. */
    public int getRtspPort() {
        return rtsp.getPort();
    }

    /** The user's authorization lapses, as the relay's do in time: its requests are answered 401 until it registers again. */
    public void expire(String userId) {
        registeredUsers.remove(userId);
    }

    /** Puts a memory card holding these recordings ({start, end, event type}, epoch seconds) in the camera. */
    public void insertCard(String camId, long[]... recordings) {
        Camera camera = camera(camId);
        camera.sdCard.setState(1);
        camera.recordings = List.of(recordings);
    }

    /** The camera with this device id (its serial), as the relay reaches it. */
    public Camera camera(String deviceId) {
        return cameras.computeIfAbsent(deviceId, Camera::new);
    }

    /** Whether the user has passed REGISTER's second step. */
    public boolean isRegistered(String userId) {
        return registeredUsers.contains(userId);
    }

    @Override
    public void close() throws IOException {
        server.close();
        rtsp.close();
        for (Socket socket : connections) {
            socket.close();
        }
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                connections.add(socket);
                Thread reader = new Thread(() -> serve(socket), "relay-stand-in-connection");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            byte[] header = new byte[8];
            while (true) {
                in.readFully(header);
                if (!Arrays.equals(Arrays.copyOfRange(header, 0, 3), PacketCodec.MAGIC)) return;
                int length = ByteBuffer.wrap(header, 4, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
                byte[] body = new byte[length];
                in.readFully(body);
                DeviceMessage request = DeviceMessage.parseFrom(body);
                if (!request.getNeedResponse()) continue;
                out.write(PacketCodec.encodeWithHeader(answer(request)));
                out.flush();
            }
        } catch (IOException endOfConnection) {
            // the app closed the socket, or sent something that is not a frame
        } finally {
            connections.remove(socket);
        }
    }

    private DeviceMessage answer(DeviceMessage request) throws InvalidProtocolBufferException {
        DeviceMessage.Builder reply = DeviceMessage.newBuilder()
                .setMethod(request.getMethod())
                .setVersion(request.getVersion())
                .setSeq(request.getSeq())
                .setDeviceId(request.getDeviceId())
                .setSessionId(request.getSessionId());
        if (request.getMethod() == CommandMethod.METHOD_REGISTER) {
            return register(request, reply);
        }
        if (!registeredUsers.contains(request.getUserId())) {
            return reply.setCode(401).build();
        }
        switch (request.getMethod()) {
            case METHOD_APP_DESCRIBE:
                String sdp = "v=0\r\n"
                        + "o=- " + request.getSessionId() + " 1 IN IP4 127.0.0.1\r\n"
                        + "s=" + request.getDeviceId() + "\r\n"
                        + "c=IN IP4 127.0.0.1\r\n"
                        + "t=0 0\r\n"
                        + "m=video 0 RTP/AVP 96\r\n"
                        + "a=rtpmap:96 H264/90000\r\n"
                        + "a=control:rtsp://127.0.0.1:" + rtsp.getPort() + "/" + request.getDeviceId()
                        + "/" + request.getSessionId() + "\r\n";
                SdpDescribeContent describe = SdpDescribeContent.newBuilder()
                        .setSdp(sdp).setContentType("application/sdp").build();
                return reply.setMethod(CommandMethod.METHOD_DESCRIBE).setCode(200)
                        .setPayload(describe.toByteString()).build();
            case METHOD_APP_OPTION:
                return reply.setMethod(CommandMethod.METHOD_AUDIO_MESSAGE).setCode(200).build();
            case METHOD_APP_RTP_SETUP:
                AppRtpSetup setup = AppRtpSetup.parseFrom(request.getPayload());
                long now = System.currentTimeMillis() / 1000;
                StreamSessionContent session = StreamSessionContent.newBuilder()
                        .setTrackID(setup.getTrackId())
                        .setServerIP("127.0.0.1")
                        .setSessionId(request.getSessionId().hashCode() & 0xffffffffL)
                        .setStartTime(now)
                        .setExpiredTime(now + 3600)
                        .build();
                return reply.setMethod(CommandMethod.METHOD_SOUND_MESSAGE).setCode(200)
                        .setPayload(session.toByteString()).build();
            case METHOD_DEVICE_CONTROL:
                if (!camera(request.getDeviceId()).online) {
                    return reply.setCode(405002).build();
                }
                Event control = Event.parseFrom(request.getPayload());
                ControlCommand kind = control.getKind();
                ByteString state = camera(request.getDeviceId()).control(kind, control.getPayload());
                if (QUERIES.contains(kind)) {
                    Event report = Event.newBuilder().setKind(kind).setPayload(state).build();
                    reply.setPayload(report.toByteString());
                }
                return reply.setCode(200).build();
            default:
                return reply.setCode(200).build();
        }
    }

    private DeviceMessage register(DeviceMessage request, DeviceMessage.Builder reply) {
        String nonce = request.getNonce();
        String authorization = request.getAuthorization();
        boolean answered = secretKey == null
                ? authorization.matches("[0-9a-f]{64}")
                : authorization.equals(sha256Hex(secretKey + nonce));
        if (answered && issuedNonces.remove(nonce)) {
            registeredUsers.add(request.getUserId());
            return reply.setCode(200).setNonce(nonce).setAuthorization(randomHex(16)).build();
        }
        String challenge = randomHex(16);
        issuedNonces.add(challenge);
        return reply.setCode(401).setNonce(challenge).build();
    }

    private String randomHex(int bytes) {
        byte[] value = new byte[bytes];
        random.nextBytes(value);
        return hex(value);
    }

    private static String sha256Hex(String text) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] value) {
        StringBuilder text = new StringBuilder(value.length * 2);
        for (byte b : value) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }

    /** One camera behind the relay: what it reports, changed by the settings the app sends it. */
    public static final class Camera {
        public final DeviceInfoContent.Builder info = DeviceInfoContent.newBuilder();
        public final DeviceVideoInfoContent.Builder video = DeviceVideoInfoContent.newBuilder();
        public final DeviceSdCardContent.Builder sdCard = DeviceSdCardContent.newBuilder();
        public volatile String wifiSsid = "";
        /** Whether the camera is connected to the relay; an offline camera's commands are answered 405002. */
        public volatile boolean online = true;
        /** Firmware upgrades the app has asked for. */
        public volatile int upgradesRequested;
        /** Detection zones: sent as Samples, read back as Labels (both repeated int32 field 1). */
        public volatile ByteString zones = ByteString.EMPTY;
        /** Alarm schedules by their id. */
        public final TreeMap<Integer, Frame> schedules = new TreeMap<>();
        /** The card's recordings, each {start, end, event type} in epoch seconds (insertCard). */
        volatile List<long[]> recordings = List.of();
        private final String deviceId;

        Camera(String deviceId) {
            this.deviceId = deviceId;
            info.setSerial(deviceId);
        }

        /** Applies one control command; returns what a query reports (empty for the rest). */
        synchronized ByteString control(ControlCommand kind, ByteString data) throws InvalidProtocolBufferException {
            switch (kind) {
                case CONTROL_DEVICE_INFO:
                    return info.build().toByteString();
                case CONTROL_WIFI_INFO:
                    return wifi();
                case CONTROL_VIDEO_INFO:
                    return video.build().toByteString();
                case CONTROL_SDCARD_INFO:
                    return sdCard.build().toByteString();
                case CONTROL_DETECTION_ZONE_INFO:
                    return zones;
                case CONTROL_VIDEO_SEARCH:
                    long day = SearchVideoCommand.parseFrom(data).getSearchTime() / 1000;
                    SearchContent.Builder found = SearchContent.newBuilder();
                    for (long[] recording : recordings) {
                        if (recording[0] >= day && recording[0] < day + 86400) {
                            found.addSearchResponse(SearchItem.newBuilder().setCamId(deviceId).setVideoId("v" + recording[0])
                                    .setStartTime(recording[0]).setEndTime(recording[1]).setEventType((int) recording[2]).build());
                        }
                    }
                    return found.build().toByteString();
                case CONTROL_DETECTION_SCHEDULE_INFO:
                    SpanList.Builder list = SpanList.newBuilder();
                    schedules.values().forEach(list::addInfo);
                    return list.build().toByteString();
                case CONTROL_TIME_SETTING:
                    info.setTimeZone(TimeSettingMessage.parseFrom(data).getTimeZone());
                    break;
                case CONTROL_VIDEO_SETTING:
                    SettingsMessage.Builder settings = SettingsMessage.getDefaultInstance().toBuilder().mergeFrom(data);
                    video.setBitrate(settings.getBitrate()).setFps(settings.getFps()).setWidth(settings.getWidth())
                            .setHeight(settings.getHeight()).setProfile(settings.getProfile())
                            .setVideoType(settings.getVideoType());
                    break;
                case CONTROL_VOLUME_SETTING:
                    info.setSpeakerVolume(SingleValueMessage.getDefaultInstance().toBuilder().mergeFrom(data).getValue());
                    break;
                case CONTROL_RECORDING_STATE:
                    RecordingState recording = RecordingState.parseFrom(data);
                    info.setRecordingState(recording.getState()).setRecordingMode(recording.getRecordingState())
                            .setRecordingDuration(recording.getVideoDuration());
                    break;
                case CONTROL_STATUS_LED_SETTING:
                    info.setStatusLedState(LedSetting.parseFrom(data).getState());
                    break;
                case CONTROL_PRIVACY_PROTECTION_SETTING:
                    info.setPrivacyModeState(PrivacyProtectionSetting.parseFrom(data).getState());
                    break;
                case CONTROL_MOTION_TRACKING_SETTING:
                    info.setMotionTrackingState(MotionTrackingSetting.parseFrom(data).getMode());
                    break;
                case CONTROL_MOTION_DETECT_SETTING:
                    // the app sends the sensitivity (0 low, 1 medium, 2 high) as the setting's name,
                    // and the thumbnail setting (1 on, 0 off) as its level
                    MotionDetectSetting motion = MotionDetectSetting.parseFrom(data);
                    info.setMotionDetectState(motion.getMode()).setIsThumbnail(motion.getLevel());
                    if (motion.getName().matches("\\d+")) info.setMotionSensitivity(Integer.parseInt(motion.getName()));
                    break;
                case CONTROL_HUMAN_DETECT_SETTING:
                    Header.Builder human = Header.getDefaultInstance().toBuilder().mergeFrom(data);
                    info.setHumanDetectState(human.getVersion()).setIsThumbnail(human.getLength())
                            .setHumanNote(human.getChecksum());
                    break;
                case CONTROL_ALARM_SETTING:
                    AlarmSetting alarm = AlarmSetting.parseFrom(data);
                    info.setAlarmState(alarm.getState()).setAlarmLedState(alarm.getWhiteLedState())
                            .setAlarmSoundState(alarm.getSoundState());
                    break;
                case CONTROL_ALARM_CONTROL:
                    AlarmControl alarmControl = AlarmControl.parseFrom(data);
                    info.setAlarmControlLedState(alarmControl.getWhiteLedState())
                            .setAlarmControlSoundState(alarmControl.getSoundState());
                    break;
                case CONTROL_ONVIF_SETTING:
                    info.setOnvifState(OnvifSetting.parseFrom(data).getState());
                    break;
                case CONTROL_DETECTION_ZONE_SETTING:
                    zones = data;
                    break;
                case CONTROL_DETECTION_SCHEDULE_SETTING:
                    // flags: the request type, 0 adding (the camera gives the id), 1 editing, 2 deleting
                    Frame.Builder schedule = Frame.DEFAULT_INSTANCE.toBuilder().mergeFrom(data);
                    if (schedule.getFlags() == 0) schedule.setMode(schedules.isEmpty() ? 0 : schedules.lastKey() + 1);
                    schedules.remove(schedule.getMode());
                    if (schedule.getFlags() != 2) schedules.put(schedule.getMode(), schedule.build());
                    break;
                case CONTROL_FIRMWARE_UPGRADE:
                    upgradesRequested++;
                    break;
                case CONTROL_SDCARD_FORMAT:
                    sdCard.setUsedBytes(0).setAvailBytes(sdCard.getTotalBytes()).setOldestTimeStamp(0).setNewEstTimeStamp(0);
                    break;
                default:
                    break;
            }
            return ByteString.EMPTY;
        }

        /** The Wi-Fi report: the network's name (field 1) and a count (field 2). */
        private ByteString wifi() {
            try {
                ByteString.Output out = ByteString.newOutput();
                CodedOutputStream coded = CodedOutputStream.newInstance(out);
                coded.writeString(1, wifiSsid);
                coded.writeInt32(2, 1);
                coded.flush();
                return out.toByteString();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
