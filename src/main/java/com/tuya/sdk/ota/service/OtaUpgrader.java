/*
 * Tracks the OTA firmware upgrade of one device and relays its progress, status and outcome to an
 * IOtaListener. The constructor registers the instance on the SDK event bus, and release()
 * unregisters it. startUpgrade records the device id, any mesh identifiers and the listener, and
 * for some devices fetches cloud firmware information. The bus event handlers drop events for
 * other devices and turn the rest into listener callbacks. ROM update events need the fetched
 * firmware information, so they only log until it arrives.
 */
package com.tuya.sdk.ota.service;

import android.text.TextUtils;

import com.tuya.sdk.core.PluginManager;
import com.tuya.sdk.device.api.IOtaMqttListener;
import com.tuya.sdk.device.bean.OtaProgressEventBean;
import com.tuya.sdk.device.bean.OtaUpdateEventBean;
import com.tuya.sdk.device.bean.ProductUpgradeEventBean;
import com.tuya.sdk.device.bean.RomUpdateBean;
import com.tuya.sdk.device.bean.RomUpdateProgressEventBean;
import com.tuya.sdk.device.enums.DevUpgradeStatusEnum;
import com.tuya.sdk.device.enums.UpgradeModeEnum;
import com.tuya.sdk.device.event.OtaProgressEvent;
import com.tuya.sdk.device.event.OtaUpdateEvent;
import com.tuya.sdk.device.event.ProductUpgradeEvent;
import com.tuya.sdk.device.event.RomUpdateEvent;
import com.tuya.sdk.device.event.RomUpdateProgressEvent;
import com.tuya.sdk.device.presenter.IHardwareUpdateInfo;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.common.utils.TuyaUtil;
import com.tuya.smart.android.device.bean.HardwareUpgradeBean;
import com.tuya.smart.device.bean.TuyaDevUpgradeStatusBean;
import com.tuya.smart.interior.api.ITuyaDevicePlugin;
import com.tuya.smart.sdk.TuyaBaseSdk;
import com.tuya.smart.sdk.api.IOtaListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.OTAErrorMessageBean;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 设备OTA升级代理
 * 返回码
 * 1102 设备升级异常
 */
public final class OtaUpgrader implements OtaUpdateEvent,
        OtaProgressEvent,
        RomUpdateProgressEvent,
        RomUpdateEvent, ProductUpgradeEvent {

    public static final String TAG = "TuyaSmartOTACenter";
    public static final int MAX_RETRY_COUNT = 3;
    public String devId;
    /**
     * 云端固件版本信息
     * gw 网关固件版本
     * dev 设备固件版本
     */
    public HardwareUpgradeBean hardwareUpgradeBean;
    /**
     * Allows at most two queries in total: the first error decrements to 1 and retries, and the
     * second error decrements to 0 and stops. It is shared by every startUpgrade call on this
     * instance.
     */
    public AtomicInteger retryCounter = new AtomicInteger(2);
    /**
     * Created in startUpgrade, so release() must only run after startUpgrade.
     */
    public HardwareInfoFetcher hardwareInfoFetcher;
    public IOtaListener otaListener;
    /**
     * Set together with nodeId only when the device's communication id differs from devId. The
     * progress handler then compares mesh events against this pair.
     */
    public String communicationId;
    public String nodeId;

    public OtaUpgrader() {
        TuyaBaseSdk.getEventBus().register(this);
    }

    public void release() {
        TuyaBaseSdk.getEventBus().unregister(this);
        hardwareInfoFetcher.onDestroy();
    }

    public void startUpgrade(String devId, IOtaListener otaListener) {
        this.devId = devId;
        this.otaListener = otaListener;
        hardwareInfoFetcher = new HardwareInfoFetcher();
        DeviceBean deviceBean = null;
        ITuyaDevicePlugin tuyaDevicePlugin = PluginManager.service(ITuyaDevicePlugin.class);
        if (tuyaDevicePlugin != null) {
            deviceBean = tuyaDevicePlugin.getTuyaSmartDeviceInstance().getDev(devId);
        }
        // An unknown device leaves the listener and devId set but skips hardware info, so ROM
        // events for it only log.
        if (deviceBean == null) return;
        boolean minBv3Flag = TuyaUtil.checkBvVersion(deviceBean.getBv(), 3.0f);
        String cid = deviceBean.getCommunicationId();
        if (!TextUtils.isEmpty(cid) && !TextUtils.equals(cid, devId)) {
            communicationId = cid;
            nodeId = deviceBean.getNodeId();
        }
        // Hardware info is fetched only for a Wi-Fi device with an empty cadv whose communication
        // id equals devId and whose bv passes checkBvVersion against 3.0f. For any other device,
        // hardwareUpgradeBean stays null.
        if (TextUtils.isEmpty(deviceBean.getCadv()) && deviceBean.isWifiDevice() && TextUtils.equals(deviceBean.getCommunicationId(), devId) && minBv3Flag) {
            requestHardwareInfo();
        }
    }

    // 获取固件版本信息，失败时按剩余次数重试
    private void requestHardwareInfo() {
        hardwareInfoFetcher.queryHardwareUpgradeInfo(devId, new IHardwareUpdateInfo() {
            @Override
            public void onError(String code, String error) {
                // Retries by recursing from the error callback rather than looping, so each retry
                // starts only after the previous query has failed.
                if (retryCounter.decrementAndGet() > 0) {
                    requestHardwareInfo();
                }
            }

            @Override
            public void onSuccess(HardwareUpgradeBean upgradeStatusBean) {
                // Stores the result that the ROM update handlers later read to find the dev and gw
                // firmware types.
                hardwareUpgradeBean = upgradeStatusBean;
            }
        });
    }

    @Override
    public void onEvent(OtaProgressEventBean progressEventBean) {
        // When an event carries both a mesh id and a cid, it must match the stored communicationId
        // and nodeId. For example, meshId "m" with cid "c" passes only if communicationId is "m"
        // and nodeId is "c". Otherwise it passes if either its devId or its meshId equals devId.
        if (!TextUtils.isEmpty(progressEventBean.getMeshId()) && !TextUtils.isEmpty(progressEventBean.getCid())) {
            if (!TextUtils.equals(communicationId, progressEventBean.getMeshId()) || !TextUtils.equals(nodeId, progressEventBean.getCid()))
                return;
        } else {
            if (!TextUtils.equals(progressEventBean.getDevId(), devId) && !TextUtils.equals(progressEventBean.getMeshId(), devId))
                return;
        }
        L.i(TAG, progressEventBean.toString());
        if (otaListener != null) {
            // The progress string is converted with TuyaUtil.stringToInt. The status code 2 is
            // sent together with every progress update.
            otaListener.onProgress(progressEventBean.getFirmwareType(), TuyaUtil.stringToInt(progressEventBean.getProgress()));
            otaListener.onStatusChanged(2, progressEventBean.getFirmwareType());
        }
    }

    @Override
    public void onEvent(final OtaUpdateEventBean otaUpdateEventBean) {
        if (!TextUtils.equals(otaUpdateEventBean.getDevId(), devId)) return;
        L.d(TAG, otaUpdateEventBean.toString());
        // Every status is forwarded first. Statuses 3, 4 and 7 then also trigger onSuccess, a
        // failure callback or onTimeout.
        if (otaListener != null) {
            otaListener.onStatusChanged(otaUpdateEventBean.getStatus(), otaUpdateEventBean.getFirmwareType());
        }
        switch (otaUpdateEventBean.getStatus()) {
            case 3:
                if (otaListener != null)
                    otaListener.onSuccess(otaUpdateEventBean.getFirmwareType());
                break;
            case 4:
                if (otaListener != null) {
                    // A failure with both a non-empty title and non-empty text goes to
                    // onFailureWithText and returns early. Otherwise onFailure is called with a
                    // null message bean.
                    if (!TextUtils.isEmpty(otaUpdateEventBean.getStatusTitle())&&!TextUtils.isEmpty(otaUpdateEventBean.getStatusText())){
                        OTAErrorMessageBean otaErrorMessageBean = new OTAErrorMessageBean();
                        otaErrorMessageBean.setTitle(otaUpdateEventBean.getStatusTitle());
                        otaErrorMessageBean.setText(otaUpdateEventBean.getStatusText());
                        otaListener.onFailureWithText(otaUpdateEventBean.getFirmwareType(),"1102",otaErrorMessageBean);
                        return;
                    }
                    otaListener.onFailure(otaUpdateEventBean.getFirmwareType(), "1102", null);
                }
                break;
            case 7:
                if (otaListener != null) {
                    otaListener.onTimeout(otaUpdateEventBean.getFirmwareType());
                }
                break;
        }
    }

    @Override
    public void onEvent(ProductUpgradeEventBean productUpgradeEventBean) {
        if (!TextUtils.equals(productUpgradeEventBean.getDevId(), devId)) return;
        TuyaDevUpgradeStatusBean devUpgradeStatusBean = new TuyaDevUpgradeStatusBean();
        // The event type is mapped through DevUpgradeStatusEnum.to, then type 3 is forced to
        // SUCCESS. The firmware type, PID mode and a fixed progress of 90 are filled in regardless
        // of the type.
        devUpgradeStatusBean.setStatus(DevUpgradeStatusEnum.to(productUpgradeEventBean.getEventType()));
        if (productUpgradeEventBean.getEventType() == 3) {
            devUpgradeStatusBean.setStatus(DevUpgradeStatusEnum.SUCCESS);
        }
        devUpgradeStatusBean.setFirmwareType(DevUpgradeStatusEnum.OTA_DEVICE_PID_TYPE.status);
        devUpgradeStatusBean.setDevId(productUpgradeEventBean.getDevId());
        devUpgradeStatusBean.setUpgradeModelEnum(UpgradeModeEnum.PID);
        devUpgradeStatusBean.setProgress(90);
        // This path requires that the listener given to startUpgrade implements IOtaMqttListener.
        IOtaMqttListener otaMqttListener = (IOtaMqttListener) otaListener;
        otaMqttListener.mqttEvent(devUpgradeStatusBean);
    }

    @Override
    public void onEventMainThread(RomUpdateBean romUpdateBean) {
        if (romUpdateBean != null) {
            L.i(TAG, new StringBuilder("id:").append(romUpdateBean.getDevId()).append(" ").append(romUpdateBean.getGwId()).append(" status:").append(romUpdateBean.getStatus()).append(" type:").append(romUpdateBean.getType()).toString());
        }
        // An event with both devId and gwId is matched on devId as a sub-device. An event with
        // only gwId is matched on gwId equal to devId as a gateway. An event with an empty gwId is
        // always ignored.
        if (!TextUtils.isEmpty(romUpdateBean.devId) && !TextUtils.isEmpty(romUpdateBean.gwId)) {
            if (!TextUtils.equals(romUpdateBean.getDevId(), devId)) return;
        } else {
            if (TextUtils.isEmpty(romUpdateBean.gwId) || !TextUtils.equals(romUpdateBean.getGwId(), devId))
                return;
        }
        handleRomUpdate(romUpdateBean);
    }

    @Override
    public void onEventMainThread(RomUpdateProgressEventBean romUpdateProgressEventBean) {
        L.d(TAG, new StringBuilder("progress ").append(romUpdateProgressEventBean.toString()).toString());
        if (otaListener != null) {
            // Without fetched firmware information there is no firmware type to report, so the
            // event is only logged.
            if (hardwareUpgradeBean == null) {
                L.i(TAG, new StringBuilder("id:").append(romUpdateProgressEventBean.getDevId()).append(" ").append(romUpdateProgressEventBean.getGwId()).append(" Old device firmware information acquisition device").toString());
            } else {
                if (!TextUtils.isEmpty(romUpdateProgressEventBean.devId) && !TextUtils.isEmpty(romUpdateProgressEventBean.gwId)) {
                    if (!TextUtils.equals(romUpdateProgressEventBean.getDevId(), devId)) return;
                    // A sub-device event reports the dev firmware type. The gateway branch below
                    // reports the gw type instead.
                    otaListener.onProgress(hardwareUpgradeBean.getDev().getType(), Integer.parseInt(romUpdateProgressEventBean.getProgress()));
                    otaListener.onStatusChanged(2, hardwareUpgradeBean.getDev().getType());
                } else {
                    if (!TextUtils.isEmpty(romUpdateProgressEventBean.gwId) && TextUtils.equals(romUpdateProgressEventBean.getGwId(), devId)) {
                        otaListener.onProgress(hardwareUpgradeBean.getGw().getType(), Integer.parseInt(romUpdateProgressEventBean.getProgress()));
                        otaListener.onStatusChanged(2, hardwareUpgradeBean.getGw().getType());
                    }
                }
            }
        }
    }

    /**
     * 将 OTA 状态事件 bean 与 OTA 状态进行对齐
     */
    private void handleRomUpdate(RomUpdateBean romUpdateBean) {
        // Terminal ROM statuses are reported only once hardware info has been fetched. Before
        // that, they are logged and dropped.
        if (hardwareUpgradeBean == null) {
            L.i(TAG, new StringBuilder("oldOtaCallback id:").append(romUpdateBean.getDevId()).append(" ").append(romUpdateBean.getGwId()).append(" Old device firmware information acquisition device").toString());
            return;
        }
        boolean gatewayEvent = TextUtils.isEmpty(romUpdateBean.devId);
        switch (romUpdateBean.getStatus()) {
            // Every case reports the firmware type from getDev(), or from getGw() when the event
            // was matched through its gateway id. Any other status is ignored.
            case UPDATED:
                if (otaListener != null)
                    otaListener.onSuccess(gatewayEvent ? hardwareUpgradeBean.getGw().getType() : hardwareUpgradeBean.getDev().getType());
                break;
            case ERROR:
                if (otaListener != null)
                    otaListener.onFailure(gatewayEvent ? hardwareUpgradeBean.getGw().getType() : hardwareUpgradeBean.getDev().getType(), "1102", null);
                break;
            case TIMEOUT:
                if (otaListener != null)
                    otaListener.onTimeout(gatewayEvent ? hardwareUpgradeBean.getGw().getType() : hardwareUpgradeBean.getDev().getType());
                break;
            default:
                break;
        }
    }

}
