/*
 * Stand-in for the EZVIZ SDK's global-region entry point: players, video level, pan-tilt, record
 * search and access-point Wi-Fi setup, answered as a reachable camera would. Record searches ask
 * the camera cloud (setting api.camera, its video/by/time search: recType 1 the cloud's, 2 the
 * camera's card), a video level set goes to it (video/level/set), which keeps it for the camera, and
 * so do pan-tilt starts and stops (ptz/start, ptz/stop; direction 0 up, 1 down, 2 left, 3 right); a
 * camera's category and pan-tilt support are what the camera cloud knows of it (device/info).
 * Access-point setup reports success on the main thread unless stopped first.
 */
package com.videogo.openapi;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZCloudRecordFile;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.wificonfig.APWifiConfig;
import core.smart.home.main.di.Endpoints;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Sends each camera call as an HTTP request through cameraCloud, which turns a reply whose code is
 * not "200" into a BaseException carrying that code, and an I/O failure into one with code -1.
 * Record searches read the start and end times as epoch milliseconds. Access-point setup posts its
 * success under the apConfig token, so stopAPConfigWifiWithSsid and stopConfigWiFi remove it by
 * that token only while it is still queued.
 */
public class EZGlobalSDK extends EZOpenSDK {
    private static final EZGlobalSDK INSTANCE = new EZGlobalSDK();
    private final Object apConfig = new Object();
    private Handler handler;

    public static EZGlobalSDK getInstance() {
        return INSTANCE;
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer(deviceSerial, cameraNo);
    }

    public boolean setVideoLevel(String deviceSerial, int cameraNo, int videoLevel) throws BaseException {
        cameraCloud("POST", "/api/lapp/device/video/level/set?deviceSerial=" + encode(deviceSerial) + "&channelNo=" + cameraNo
                + "&videoLevel=" + videoLevel);
        return true;
    }

    public EZDeviceInfo getDeviceInfo(String deviceSerial) throws BaseException {
        JsonObject info = cameraCloud("GET", "/api/lapp/device/info?deviceSerial=" + encode(deviceSerial)).getAsJsonObject("data");
        return new EZDeviceInfo(deviceSerial, info.has("category") ? info.get("category").getAsString() : null,
                info.get("supportPtz").getAsBoolean());
    }

    public boolean controlPTZ(String deviceSerial, int cameraNo, EZConstants.EZPTZCommand command,
                              EZConstants.EZPTZAction action, int speed) throws BaseException {
        int direction = List.of(EZConstants.EZPTZCommand.EZPTZCommandUp, EZConstants.EZPTZCommand.EZPTZCommandDown,
                EZConstants.EZPTZCommand.EZPTZCommandLeft, EZConstants.EZPTZCommand.EZPTZCommandRight).indexOf(command);
        cameraCloud("POST", "/api/lapp/device/ptz/" + (action == EZConstants.EZPTZAction.EZPTZActionSTART ? "start" : "stop")
                + "?deviceSerial=" + encode(deviceSerial) + "&channelNo=" + cameraNo + "&direction=" + direction + "&speed=" + speed);
        return true;
    }

    public List<EZCloudRecordFile> searchRecordFileFromCloud(String deviceSerial, int cameraNo, Calendar start,
                                                             Calendar end) throws BaseException {
        List<EZCloudRecordFile> files = new ArrayList<>();
        for (JsonElement record : searchRecords(deviceSerial, cameraNo, 1, start, end)) {
            JsonObject kept = record.getAsJsonObject();
            files.add(new EZCloudRecordFile(kept.get("fileId").getAsString(), calendar(kept, "startTime"), calendar(kept, "endTime"),
                    kept.get("coverPic").getAsString()));
        }
        return files;
    }

    public List<EZDeviceRecordFile> searchRecordFileFromDevice(String deviceSerial, int cameraNo, Calendar start,
                                                               Calendar end) throws BaseException {
        List<EZDeviceRecordFile> files = new ArrayList<>();
        for (JsonElement record : searchRecords(deviceSerial, cameraNo, 2, start, end)) {
            JsonObject kept = record.getAsJsonObject();
            files.add(new EZDeviceRecordFile(calendar(kept, "startTime"), calendar(kept, "endTime")));
        }
        return files;
    }

    private static Calendar calendar(JsonObject record, String key) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(record.get(key).getAsLong());
        return calendar;
    }

    /** The camera cloud's records of one kind within the range; an error answer is the SDK's exception. */
    private static JsonArray searchRecords(String deviceSerial, int cameraNo, int recType, Calendar start, Calendar end)
            throws BaseException {
        return cameraCloud("GET", "/api/lapp/video/by/time?deviceSerial=" + encode(deviceSerial) + "&channelNo=" + cameraNo
                + "&recType=" + recType + "&startTime=" + start.getTimeInMillis() + "&endTime=" + end.getTimeInMillis())
                .getAsJsonArray("data");
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    /** Asks the camera cloud (setting api.camera); an error answer is the SDK's exception. */
    private static JsonObject cameraCloud(String method, String pathAndQuery) throws BaseException {
        try {
            URL url = new URL(Endpoints.get("api.camera").replaceAll("/+$", "") + pathAndQuery);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod(method);
            try (InputStream input = connection.getInputStream()) {
                JsonObject reply = JsonParser.parseString(new String(input.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                if (!reply.get("code").getAsString().equals("200")) throw new BaseException(reply.get("msg").getAsString(), reply.get("code").getAsInt());
                return reply;
            }
        } catch (IOException e) {
            throw new BaseException(String.valueOf(e.getMessage()), -1);
        }
    }

    public void startAPConfigWifiWithSsid(String ssid, String password, String deviceSerial, String verifyCode,
                                          String apSsid, String apPassword, boolean autoConnect,
                                          APWifiConfig.APConfigCallback callback) {
        // Every argument but the callback is ignored and nothing reaches a camera, unlike the
        // EZVIZ SDK, which passes the network name and password to the camera over its own access
        // point before reporting success.
        mainHandler().postAtTime(callback::onSuccess, apConfig, SystemClock.uptimeMillis());
    }

    public void stopAPConfigWifiWithSsid() {
        mainHandler().removeCallbacksAndMessages(apConfig);
    }

    private synchronized Handler mainHandler() {
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public void stopConfigWiFi() {
        stopAPConfigWifiWithSsid();
    }
}
