/*
 * Static helpers for gateway and Bluetooth work during OTA: they look up cached devices through
 * the device plugin, ask an online Wi-Fi gateway over MQTT to connect to a sub-device, classify
 * upgrade entries, and read the Bluetooth switch. callBleGatewayConnect packs the sub-device's
 * node id into a JSON string parameter, and sendGatewayConnect parses it back into the command
 * payload. The only shared state is the lazily cached adapter.
 */
package com.tuya.sdk.ota.service;

import android.bluetooth.BluetoothAdapter;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.device.bean.UpgradeInfoBean;
import com.tuya.smart.interior.api.ITuyaBlePlugin;
import com.tuya.smart.interior.api.ITuyaDevicePlugin;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 蓝牙Utils
 */
public class BluetoothUtils {
    public static final String TAG = "BluetoothUtils";
    public static final int GATEWAY_MQTT_CMD = 28;
    /**
     * Filled on first getAdapter call and reused afterwards; it stays null on hardware without
     * Bluetooth, so readers must check it.
     */
    public static BluetoothAdapter adapter;

    public static BluetoothAdapter getAdapter() {
        if (adapter == null) {
            adapter = BluetoothAdapter.getDefaultAdapter();
        }
        return adapter;
    }

    /**
     * Does nothing, without reporting, unless the device is cached, not locally online over BLE,
     * has a node id, and has an online Wi-Fi parent gateway; the callback is empty, so send
     * failures are ignored.
     */
    public static void callBleGatewayConnect(String devId) {
        if (devId == null) {
            L.e(TAG, "callBleGatewayConnect devId is null");
            return;
        }
        DeviceBean cloudDev = getDeviceBean(devId);
        if (cloudDev == null) {
            L.e(TAG, "callBleGatewayConnect deviceBean is null");
            return;
        }
        ITuyaBlePlugin iTuyaBlePlugin = PluginManager.service(ITuyaBlePlugin.class);
        if (iTuyaBlePlugin == null) {
            return;
        }
        // A device already reachable over local BLE needs no connection through its gateway.
        if (iTuyaBlePlugin.getTuyaBleManager().isBleLocalOnline(devId)) {
            return;
        }

        // Without a node id the gateway has nothing to address, so no command is built.
        if (TextUtils.isEmpty(cloudDev.getNodeId())) {
            return;
        }

        // the gateway this sub-device is attached to
        DeviceBean deviceBean = getDeviceBean(cloudDev.getParentId());
        if (deviceBean != null && deviceBean.getProductBean() != null && deviceBean.getProductBean().hasWifi()) {
            if (deviceBean.getIsOnline()) {
                final List<String> nodeList = new ArrayList<String>();
                nodeList.add(cloudDev.getNodeId());
                HashMap hashMap = new HashMap();
                // The list travels as a JSON string, e.g. node "a1" becomes ["a1"], and
                // sendGatewayConnect parses it back.
                hashMap.put("key_nodeId_list", JSON.toJSONString(nodeList));
                sendGatewayConnect(deviceBean.getDevId(), hashMap, new IResultCallback() {

                    @Override
                    public void onError(String s, String s1) {
                    }

                    @Override
                    public void onSuccess() {
                    }
                });
            }
        }
    }

    /**
     * Sends {code:100, data:{type:CONNECT, nodeId:[...], timeout?}} to devId with command 28. A
     * parse error is caught and leaves the fields as parsed so far: an unparsable list leaves
     * nodeId null, and the error callback fires.
     */
    public static void sendGatewayConnect(String devId, HashMap<String, Object> params, IResultCallback callback) {
        List<String> nodeId = null;
        int timeout = 0;
        try {
            if (params != null) {
                if (params.containsKey("key_nodeId_list")) {
                    nodeId = JSON.parseArray(String.valueOf(params.get("key_nodeId_list")), String.class);
                }
                if (params.containsKey("key_timeout")) {
                    timeout = (Integer) params.get("key_timeout");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> data = new HashMap<>();
        data.put("type", "CONNECT");
        if (nodeId != null && nodeId.size() > 0) {
            data.put("nodeId", nodeId);
            // Zero, whether absent or passed explicitly, leaves timeout out of the payload.
            if (timeout != 0) {
                data.put("timeout", timeout);
            }
            hashMap.put("code", 100);
            hashMap.put("data", data);

            ITuyaDevicePlugin iTuyaDevicePlugin = PluginManager.service(ITuyaDevicePlugin.class);
            iTuyaDevicePlugin.getMqttChannelInstance().sendDeviceMqttMessage(devId, hashMap, GATEWAY_MQTT_CMD, callback);
        } else {
            if (callback != null) {
                callback.onError("error", "nodeId list is empty");
            }
        }
    }

    /**
     * 判断是否是网关升级数据
     */
    public static boolean isGatewayUpgradeType(UpgradeInfoBean bean) {
        // Types 1, 9 and 10 through 19 inclusive count as gateway upgrades, so 15 gives true and
        // 20 false; bean must not be null.
        return bean.getType() == 1 || bean.getType() == 9 || (bean.getType() >= 10 && bean.getType() <= 19);
    }

    public static boolean hasExtModule(DeviceBean dev) {
        if (dev == null) return false;
        Map<String, Object> metaData = dev.getMeta();
        // True only when the meta map holds a non-null value under ext_module_in.
        return metaData != null && metaData.get("ext_module_in") != null;
    }

    /**
     * A null or empty list gives false; otherwise the first gateway-type entry ends the scan.
     */
    public static boolean containsGatewayUpgrade(List<UpgradeInfoBean> mUpdateList) {
        if (mUpdateList == null) return false;
        for (UpgradeInfoBean upgradeInfoBean : mUpdateList) {
            if (isGatewayUpgradeType(upgradeInfoBean)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取本地设备信息
     */
    public static DeviceBean getDeviceBean(String devId) {
        ITuyaDevicePlugin iTuyaDevicePlugin = PluginManager.service(ITuyaDevicePlugin.class);
        if (iTuyaDevicePlugin == null) {
            return null;
        }
        // Null when the plugin is unavailable or the id is not in the cached device list.
        return iTuyaDevicePlugin.getDevListCacheManager().getDev(devId);
    }

    /**
     * 获取蓝牙开关  state: STATE_ON  12
     */
    public static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = getAdapter();
        // Without an adapter the state falls back to 0, which never equals STATE_ON, so the result
        // is false.
        int state = adapter != null ? adapter.getState() : 0;
        return state == BluetoothAdapter.STATE_ON;
    }
}
