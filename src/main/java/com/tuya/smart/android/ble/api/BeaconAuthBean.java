/*
 * Carries one beacon authorization message as a plain mutable bean: a command code plus device id,
 * MAC, s1 string, result flag and group number, read and written through paired accessors with no
 * checks and no shared state.
 */
package com.tuya.smart.android.ble.api;

public class BeaconAuthBean {

    /**
     * Beacon 授权请求
     */
    public static final int CMD_REC_AUTH = 11;
    /**
     * Beacon 校验
     */
    public static final int CMD_REC_CHECK = 12;
    /**
     * Beacon 分组添加
     */
    public static final int CMD_REC_GROUP_ADD = 13;
    /**
     * Beacon 分组删除
     */
    public static final int CMD_REC_GROUP_DELETE = 14;
    /**
     * Beacon 查询分组
     */
    public static final int CMD_REC_GROUP_QUERY = 15;
    /**
     * Beacon 授权成功
     */
    public static final int CMD_SEND_AUTH_SUCCESS = 21;
    /**
     * Beacon 授权失败
     */
    public static final int CMD_SEND_AUTH_FAIL = 22;
    /**
     * Beacon 校验成功
     */
    public static final int CMD_SEND_CHECK_SUCCESS = 23;
    /**
     * Beacon 校验失败
     */
    public static final int CMD_SEND_CHECK_FAIL = 24;
    /**
     * Beacon 分组添加
     */
    public static final int CMD_SEND_ADD_GROUP = 25;
    /**
     * Beacon 分组删除
     */
    public static final int CMD_SEND_DELETE_GROUP = 26;
    /**
     * Beacon 查询分组
     */
    public static final int CMD_SEND_QUERY_GROUP = 27;

    /**
     * The setter accepts any int, so a code outside the CMD_ constants is stored as given.
     */
    private int cmd;
    private String devId;
    private String mac;
    private String s1;
    /**
     * result defaults to false and group to 0, so a fresh bean reports false and group 0 until the
     * setters run.
     */
    private boolean result;
    private int group;

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getS1() {
        return s1;
    }

    public void setS1(String s1) {
        this.s1 = s1;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Prints cmd, mac, s1 and group only, so devId and result never appear. A null string
        // shows as null inside the quotes, for example mac='null'.
        return "BeaconAuthBean{" +
                "cmd=" + cmd +
                ", mac='" + mac + '\'' +
                ", s1='" + s1 + '\'' +
                ", group=" + group +
                '}';
    }
}
