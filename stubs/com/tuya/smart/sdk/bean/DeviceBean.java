/*
 * Stand-in for the Tuya home SDK's device record: the ids the cloud gives a device when it joins
 * (device id, and for a gateway's sub-device its node id and parent), its name, category, data
 * point names and whether it is online.
 */
package com.tuya.smart.sdk.bean;

import java.util.LinkedHashMap;
import java.util.Map;

public class DeviceBean {
    private final String devId;
    private final String name;
    private final String nodeId;
    private final String parentDevId;
    private final String categoryCode;
    private final Map<String, String> dpName = new LinkedHashMap<>();
    private final boolean online;

    public DeviceBean(String devId, String name, String nodeId, String parentDevId, String categoryCode, boolean online) {
        this.devId = devId;
        this.name = name;
        this.nodeId = nodeId;
        this.parentDevId = parentDevId;
        this.categoryCode = categoryCode;
        this.online = online;
    }

    public String getDevId() {
        return devId;
    }

    public String getName() {
        return name;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getParentDevId() {
        return parentDevId;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getDeviceCategory() {
        return categoryCode;
    }

    public Map<String, String> getDpName() {
        return dpName;
    }

    public Boolean getIsOnline() {
        return online;
    }
}
