/*
 * Stand-in for the EZVIZ SDK's global-region entry point: players, video level, pan-tilt, record
 * search and access-point Wi-Fi setup, answered as a reachable camera would. A stand-in camera
 * has recorded nothing, so record searches find no files, unless recordings were put on its card
 * (putDeviceRecord): a card search then finds those within the range; it reports no pan-tilt support and no
 * category, since nothing tells it either. Setting the video level and pan-tilt commands are
 * acknowledged. Access-point setup reports success on the main thread unless stopped first.
 */
package com.videogo.openapi;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZCloudRecordFile;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.wificonfig.APWifiConfig;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EZGlobalSDK extends EZOpenSDK {
    private static final EZGlobalSDK INSTANCE = new EZGlobalSDK();
    private final Object apConfig = new Object();
    private Handler handler;
    /** Recordings on each camera's own card, by serial. */
    private final java.util.Map<String, List<EZDeviceRecordFile>> deviceRecords = new java.util.concurrent.ConcurrentHashMap<>();

    public static EZGlobalSDK getInstance() {
        return INSTANCE;
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer(deviceSerial, cameraNo);
    }

    public boolean setVideoLevel(String deviceSerial, int cameraNo, int videoLevel) throws BaseException {
        return true;
    }

    public EZDeviceInfo getDeviceInfo(String deviceSerial) throws BaseException {
        return new EZDeviceInfo(deviceSerial, null, false);
    }

    public boolean controlPTZ(String deviceSerial, int cameraNo, EZConstants.EZPTZCommand command,
                              EZConstants.EZPTZAction action, int speed) throws BaseException {
        return true;
    }

    public List<EZCloudRecordFile> searchRecordFileFromCloud(String deviceSerial, int cameraNo, Calendar start,
                                                             Calendar end) throws BaseException {
        return new ArrayList<>();
    }

    public List<EZDeviceRecordFile> searchRecordFileFromDevice(String deviceSerial, int cameraNo, Calendar start,
                                                               Calendar end) throws BaseException {
        List<EZDeviceRecordFile> found = new ArrayList<>();
        for (EZDeviceRecordFile file : deviceRecords.getOrDefault(deviceSerial, new ArrayList<>())) {
            if (!file.getStartTime().before(start) && !file.getStopTime().after(end)) found.add(file);
        }
        return found;
    }

    /** Puts a recording from start to stop on the card of the camera with this serial. */
    public void putDeviceRecord(String deviceSerial, Calendar start, Calendar stop) {
        deviceRecords.computeIfAbsent(deviceSerial, serial -> new ArrayList<>()).add(new EZDeviceRecordFile(start, stop));
    }

    public void startAPConfigWifiWithSsid(String ssid, String password, String deviceSerial, String verifyCode,
                                          String apSsid, String apPassword, boolean autoConnect,
                                          APWifiConfig.APConfigCallback callback) {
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
