/*
 * Runs a firmware upgrade of one SIG mesh device. start checks Bluetooth and the cached device,
 * then either downloads the package at once when the device is online locally, or first starts the
 * mesh client and waits on a timer for the device to come back. A finished download is checked for
 * size and MD5, read into memory and handed to a mesh OTA manager built from the device's mesh id,
 * product id, node id and MAC. Progress, success and failures reach the caller through the
 * OtaListener from setListener, which the download and upgrade paths call without a null check.
 * Those paths also keep their failure text in errorMessage, and release cancels the timer and
 * destroys the manager.
 */
package com.tuya.sdk.ota.service;

import android.text.TextUtils;

import com.tuya.sdk.core.PluginManager;
import com.tuya.sdk.device.enums.DevFirmwareMethodEnum;
import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshOta;
import com.tuya.smart.android.blemesh.api.ITuyaSigMeshClient;
import com.tuya.smart.android.blemesh.api.MeshUpgradeListener;
import com.tuya.smart.android.blemesh.bean.BLEUpgradeBean;
import com.tuya.smart.android.blemesh.builder.TuyaBlueMeshOtaBuilder;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.device.bean.UpgradeInfoBean;
import com.tuya.smart.interior.api.ITuyaBlueMeshPlugin;
import com.tuya.smart.interior.api.ITuyaDevicePlugin;
import com.tuya.smart.sdk.api.bluemesh.ISigMeshManager;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.SigMeshBean;

import java.util.List;

import app.common.util.AppUtils;

public class MeshOtaSubTask extends OtaSubTask {
    public static final String TAG = "TuyaOTAMeshSubTask";

    /**
     * Passed to the timer in waitForReconnect as the wait for the device to come back online: 60 *
     * 1000 = 60000 ms.
     */
    public static final int UPGRADE_TIMEOUT_MS = 60 * 1000;
    /**
     * Scan-and-connect limit handed to startClient in startMeshClient: 120 * 1000 = 120000 ms.
     */
    public static final long CLIENT_TIMEOUT_MS = 120 * 1000;

    /**
     * Set from the device list cache in start; startUpgrade reads its mesh id, product id, node id
     * and MAC, so start must have filled it first.
     */
    public DeviceBean device;
    public final String devId;

    /**
     * Created on the first startUpgrade and reused by later calls; release calls onDestroy on it.
     */
    public ITuyaBlueMeshOta otaManager;

    /**
     * At most one timer is kept, because waitForReconnect cancels any earlier one before making a
     * new one.
     */
    public UpgradeTimeoutTimer timeoutTimer;
    public OtaListener otaListener;
    /**
     * Built once in startUpgrade and reused on later upgrades.
     */
    public MeshUpgradeListener meshUpgradeListener;
    /**
     * Holds the latest failure text from the download, verify, reconnect and upgrade paths; start
     * also writes it when the device is not locally online.
     */
    public String errorMessage;


    public MeshOtaSubTask(String devId) {
        super(devId);
        setOtaMethod(DevFirmwareMethodEnum.OTA_METHOD_SIG_MESH);
        this.devId = devId;
    }

    /**
     * A null listener is logged and ignored, so any listener set earlier stays in place.
     */
    @Override
    public void setListener(OtaListener iOtaListener) {
        if (null == iOtaListener) {
            L.e(TAG, "[start] IOtaListener is null");
            return;
        }
        this.otaListener = iOtaListener;
    }

    /**
     * Returns null when the device plugin is not registered; otherwise returns whatever the cache
     * holds for devId.
     */
    private DeviceBean getDevice(String devId) {
        ITuyaDevicePlugin plugin = PluginManager.service(ITuyaDevicePlugin.class);

        if (null == plugin) {
            return null;
        }

        return plugin.getDevListCacheManager().getDev(devId);
    }

    /**
     * Checks run in order: Bluetooth, devId, package type, cached device. Bluetooth off is
     * reported to the listener as 5014, while the other failed checks only log and return.
     */
    @Override
    public void start(UpgradeInfoBean upgradeInfoBean) {
        if (!BluetoothUtils.isBluetoothEnabled()) {
            if (null != otaListener) {
                otaListener.onFailure(upgradeInfoBean.getType(), "5014", "Bluetooth is not available");
                return;
            }
        }
        if (TextUtils.isEmpty(this.devId)) {
            L.e(TAG, "[start] Mesh OTA init: devId is null");
            return;
        }
        // Only type 1 continues, and the cast to BLEUpgradeBean below relies on this check.
        if (upgradeInfoBean.getType() != 1) {
            L.e(TAG, "[start] Mesh OTA error, is not Mesh device");
            return;
        }

        this.device = getDevice(this.devId);

        if (device == null) {
            L.e(TAG, "[start] devId is null");
            return;
        }

        BLEUpgradeBean bleUpgradeBean = (BLEUpgradeBean) upgradeInfoBean;
        // A locally online device downloads right away. Otherwise the mesh client is started and
        // the download waits for the timer in waitForReconnect to report the device online.
        if (this.device.getIsLocalOnline()) {
            L.i(TAG, "[start] Mesh device is local online, start download");
            downloadUpgradePackage(bleUpgradeBean);
        } else {
            errorMessage = "[start] Mesh device is NOT local online, start client";
            L.i(TAG, "[start] Mesh device is NOT local online, start client");
            startMeshClient();
            waitForReconnect(bleUpgradeBean);
        }
    }

    /**
     * Any failure here is reported as 5003: a null URL, a size of zero or less, an empty cache
     * directory, or a download error. A file that fails verification is reported as 5009.
     */
    public void downloadUpgradePackage(BLEUpgradeBean upgradeInfoBean) {
        if (upgradeInfoBean == null) {
            L.e(TAG, "[downloadUpgradePackage] upgradeInfoBean is null");
            return;
        }
        String url = upgradeInfoBean.getUrl();
        if (url == null) {
            errorMessage = "[downloadUpgradePackage] upgradeInfoBean getUrl is null";
            L.e(TAG, "[downloadUpgradePackage] upgradeInfoBean getUrl is null");
            otaListener.onFailure(upgradeInfoBean.getType(), "5003", errorMessage);
            return;
        }

        long fileSize = upgradeInfoBean.getFileSize();
        if (fileSize <= 0) {
            errorMessage = "[downloadUpgradePackage] upgradeInfoBean getFileSize is null";
            L.e(TAG, "[downloadUpgradePackage] upgradeInfoBean getFileSize is null");
            otaListener.onFailure(upgradeInfoBean.getType(), "5003", errorMessage);
            return;
        }

        String deletableCacheDirectory = OtaFileUtils.getDeletableCacheDirectory();
        if (TextUtils.isEmpty(deletableCacheDirectory)) {
            errorMessage = "[downloadUpgradePackage] getTuyaDeletableCacheDirectory is empty";
            L.e(TAG, "[downloadUpgradePackage] getTuyaDeletableCacheDirectory is empty");
            otaListener.onFailure(upgradeInfoBean.getType(), "5003", errorMessage);
            return;
        }

        // The target is the deletable cache directory with BLE appended. onFinish receives its own
        // filePath argument, which shadows this local.
        final String filePath = deletableCacheDirectory + "BLE";
        OkHttpDownloader mCallerDownloader = new OkHttpDownloader(TuyaSmartSdk.getApplication().getApplicationContext());
        mCallerDownloader.setCallback(new DownloadCallbacks.DownloadCallback() {
            @Override
            public void onProgress(int progress) {
                AppUtils.logDebugToolConcat("[downloadUpgradePackage] OkHttpDownloader DownloadProgress:", progress, TAG);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                errorMessage = "[downloadUpgradePackage] OkHttpDownloader Download FirmwareFile Error,code:" + errCode + ",msg:" + errMsg;
                L.e(TAG, errorMessage);
                otaListener.onFailure(upgradeInfoBean.getType(), "5003", errorMessage);
            }

            @Override
            public void onFinish(String filePath) {
                if (TextUtils.isEmpty(filePath)) {
                    errorMessage = "[downloadUpgradePackage] onDownloadFinish filePath is empty";
                    L.e(TAG, errorMessage);
                    otaListener.onFailure(upgradeInfoBean.getType(), "5003", errorMessage);
                    return;
                }
                // The file must match getFileSize exactly and its Base64 MD5 must match getMd5;
                // either mismatch ends in 5009.
                boolean b = OtaFileUtils.verifyFirmwareFile(filePath, upgradeInfoBean);
                if (b) {
                    L.i(TAG, AppUtils.newBuilderWithString("[downloadUpgradePackage] downloadUpgradePackage success,version:")
                            .append(upgradeInfoBean.getVersion()).append(",path:").append(filePath).toString());
                    startUpgrade(upgradeInfoBean, filePath);
                } else {
                    errorMessage = "[downloadUpgradePackage] Download checkFirmwareFile MD5 error";
                    L.e(TAG, errorMessage);
                    otaListener.onFailure(upgradeInfoBean.getType(), "5009", errorMessage);
                }
            }
        });

        L.d(TAG, "[downloadUpgradePackage] start download,url:" + url + ",filePath:" + filePath + ",fileSize:" + fileSize);
        mCallerDownloader.download(url, filePath, fileSize);
    }

    /**
     * Reads the whole file into memory for the builder. An empty path, an empty file, a missing
     * OTA manager or an onFail from the mesh all end in 5010.
     */
    private void startUpgrade(BLEUpgradeBean upgradeInfoBean, String filePath) {
        if (upgradeInfoBean == null) {
            L.e(TAG, "[startUpgrade] bleUpgradeBean is null");
            return;
        }
        if (TextUtils.isEmpty(filePath)) {
            errorMessage = "[startUpgrade] path is null";
            L.e(TAG, "[startUpgrade] path is null");
            otaListener.onFailure(upgradeInfoBean.getType(), "5010", errorMessage);
            return;
        }
        byte[] byteDataArray = OtaFileUtils.readFileBytes(filePath);
        if (byteDataArray == null || byteDataArray.length <= 0) {
            errorMessage = "[startUpgrade] package bin array is null";
            L.e(TAG, "[startUpgrade] package bin array is null");
            otaListener.onFailure(upgradeInfoBean.getType(), "5010", errorMessage);
            return;
        }
        if (meshUpgradeListener == null) {
            meshUpgradeListener = new MeshUpgradeListener() {
                @Override
                public void onFail(String code, String msg) {
                    errorMessage = "[startUpgrade] Mesh Ota upgrade fail,code:" + code + ",msg:" + msg;
                    L.e(TAG, errorMessage);
                    otaListener.onFailure(upgradeInfoBean.getType(), "5010", errorMessage);
                }

                @Override
                public void onSendSuccess() {
                    L.i(TAG, "[startUpgrade] Mesh Ota send success");
                }

                @Override
                public void onUpgrade(int percent) {
                    AppUtils.logDebugToolConcat("[startUpgrade] Mesh Ota upgrade progress:", percent, TAG);
                    // Mesh progress percent is forwarded to the listener with the package type.
                    otaListener.onProgress(upgradeInfoBean.getType(), percent);
                }

                @Override
                public void onUpgradeSuccess() {
                    L.i(TAG, "[startUpgrade] Mesh Ota upgrade success");
                    otaListener.onSuccess(upgradeInfoBean.getType());
                    // After reporting success the mesh client is started again, the same call
                    // start makes when the device is not locally online.
                    startMeshClient();
                }
            };
        }

        // The builder carries the device's mesh id, product id, node id, MAC and devId plus the
        // package version. A null or empty sign is sent as an empty string.
        TuyaBlueMeshOtaBuilder builder = new TuyaBlueMeshOtaBuilder()
                .setData(byteDataArray)
                .setMeshId(this.device.getMeshId())
                .setProductKey(this.device.getProductId())
                .setNodeId(this.device.getNodeId())
                .setTuyaBlueMeshActivatorListener(meshUpgradeListener)
                .setDevId(devId)
                .setMac(this.device.getMac())
                .setVersion(upgradeInfoBean.getVersion())
                .setSign(TextUtils.isEmpty(upgradeInfoBean.getSign()) ? "" : upgradeInfoBean.getSign())
                .bulid();

        // An existing manager is kept, so this builder is only used when no manager exists yet.
        if (this.otaManager == null) {
            otaManager = createOtaManager(builder);
        }

        if (otaManager == null) {
            errorMessage = "[startUpgrade] startUpgrade getBleMeshOtaManager is null";
            L.e(TAG, "[startUpgrade] startUpgrade getBleMeshOtaManager is null");
            otaListener.onFailure(upgradeInfoBean.getType(), "5010", errorMessage);
            return;
        }

        otaManager.startOta();

        // Reached only after startOta; the failure paths above return before it.
        onOtaStarted(upgradeInfoBean);
    }

    /**
     * Returns null when the mesh plugin is missing, and startUpgrade turns that into a 5010
     * failure.
     */
    private ITuyaBlueMeshOta createOtaManager(TuyaBlueMeshOtaBuilder builder) {
        ITuyaBlueMeshPlugin plugin = PluginManager.service(ITuyaBlueMeshPlugin.class);

        if (null == plugin) {
            return null;
        }

        return plugin.newOtaManagerInstance(builder);
    }

    /**
     * Replaces any running timer, then waits up to UPGRADE_TIMEOUT_MS on otaDevId. The callback's
     * online flag decides between downloading and failing.
     */
    private void waitForReconnect(BLEUpgradeBean upgradeInfoBean) {
        if (this.timeoutTimer != null) {
            this.timeoutTimer.cancel();
            this.timeoutTimer = null;
        }

        this.timeoutTimer = new UpgradeTimeoutTimer();
        this.timeoutTimer.start(UPGRADE_TIMEOUT_MS, otaDevId, (online) -> {
            this.checkOnlineAndDownload(upgradeInfoBean, online);
        });
    }

    /**
     * When online is true the download starts. When it is false, 5006 is reported with the
     * reconnect failure text.
     */
    private void checkOnlineAndDownload(BLEUpgradeBean upgradeInfoBean, boolean online) {
        if (online) {
            L.d(TAG, "[checkOnlineAndDownload] The Mesh device is successfully reconnection,start download and upgrade");
            downloadUpgradePackage(upgradeInfoBean);
        } else {
            errorMessage = "[checkOnlineAndDownload] The Mesh device is reconnection fail";
            L.e(TAG, "[checkOnlineAndDownload] The Mesh device is reconnection fail");
            otaListener.onFailure(upgradeInfoBean.getType(), "5006", errorMessage);
        }
    }

    /**
     * Each missing piece (plugin, SigMesh manager, non-empty mesh list, first bean, client) is
     * only logged, and the listener is not told. Only the first mesh in the list is connected.
     */
    private void startMeshClient() {
        ITuyaBlueMeshPlugin plugin = PluginManager
                .service(ITuyaBlueMeshPlugin.class);
        if (plugin == null) {
            L.e(TAG, "[startMeshClient] ITuyaBlueMeshPlugin is null");
            return;
        }

        ISigMeshManager SigMesh = plugin
                .getSigMeshInstance();
        if (SigMesh == null) {
            L.e(TAG, "[startMeshClient] getSigMeshInstance is null");
            return;
        }

        List<SigMeshBean> sigMeshBeanList = SigMesh
                .getSigMeshList();

        if (sigMeshBeanList == null || sigMeshBeanList.size() <= 0) {
            L.e(TAG, "[startMeshClient] sigMeshBeanList is null");
            return;
        }

        SigMeshBean sigMeshBean = sigMeshBeanList.get(0);
        if (sigMeshBean == null) {
            L.e(TAG, "[startMeshClient] SigMeshBean is null");
            return;
        }

        ITuyaSigMeshClient tuyaSigMeshClient = plugin.getTuyaSigMeshClient();
        if (tuyaSigMeshClient == null) {
            L.e(TAG, "[startMeshClient] ITuyaSigMeshClient is null");
            return;
        }
        L.d(TAG, "[startMeshClient] start scan and connect");
        tuyaSigMeshClient.startClient(sigMeshBean, CLIENT_TIMEOUT_MS);
    }

    /**
     * Cancels and clears any reconnect timer, then calls onDestroy on the OTA manager; the
     * otaManager field itself stays set.
     */
    @Override
    public void release() {
        if (this.timeoutTimer != null) {
            this.timeoutTimer.cancel();
            this.timeoutTimer = null;
        }
        if (this.otaManager != null) {
            this.otaManager.onDestroy();
        }
    }
}
