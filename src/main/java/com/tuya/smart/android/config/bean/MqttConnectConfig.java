/*
 * Gathers what an MQTT connection needs: identity and credential strings, flags for whether QUIC
 * and SSL may be used, and two endpoint descriptions, one regular and one for QUIC. The nested
 * ConnectMethod tells an endpoint's transport by its connectType code. The outer class only stores
 * and returns values; it does not check them or keep the two endpoints consistent with the flags.
 */
package com.tuya.smart.android.config.bean;

public class MqttConnectConfig {

    /**
     * Stays null until set, and nothing here requires it to be an SSL-type method.
     */
    private ConnectMethod connectMethod;

    /**
     * Held apart from connectMethod so that a QUIC endpoint can be kept alongside the other one.
     * The getter returns null if it was never set.
     */
    private ConnectMethod quicConnectMethod;

    private String ecode;

    private String accessId;
    private String appSercet;
    private String timestamp;
    private String uid;
    private String appTag;
    private String partnerIdentity;
    private String terminalId;
    private String token;
    /**
     * Both flags default to false, and neither is tied to the connectType of the stored methods.
     */
    private boolean canUseMqttQuic;
    private boolean canUseSSL;


    public ConnectMethod getConnectMethod() {
        return connectMethod;
    }

    public void setConnectMethod(ConnectMethod connectMethod) {
        this.connectMethod = connectMethod;
    }

    public ConnectMethod getQuicConnectMethod() {
        return quicConnectMethod;
    }

    public void setQuicConnectMethod(ConnectMethod quicConnectMethod) {
        this.quicConnectMethod = quicConnectMethod;
    }


    public String getEcode() {
        return ecode;
    }

    public void setEcode(String ecode) {
        this.ecode = ecode;
    }

    public String getAccessId() {
        return accessId;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    public String getAppSercet() {
        return appSercet;
    }

    public void setAppSercet(String appSercet) {
        this.appSercet = appSercet;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAppTag() {
        return appTag;
    }

    public void setAppTag(String appTag) {
        this.appTag = appTag;
    }

    public String getPartnerIdentity() {
        return partnerIdentity;
    }

    public void setPartnerIdentity(String partnerIdentity) {
        this.partnerIdentity = partnerIdentity;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isCanUseMqttQuic() {
        return canUseMqttQuic;
    }

    public void setCanUseMqttQuic(boolean canUseMqttQuic) {
        this.canUseMqttQuic = canUseMqttQuic;
    }

    public boolean isCanUseSSL() {
        return canUseSSL;
    }

    public void setCanUseSSL(boolean canUseSSL) {
        this.canUseSSL = canUseSSL;
    }

    public static class ConnectMethod {

        /**
         * Only these two codes are recognised. Any other connectType, including the default 0,
         * makes both isQuic and isSsl return false.
         */
        public static final int CONNECT_TYPE_SSL = 1;
        public static final int CONNECT_TYPE_QUIC = 2;

        public int connectType;

        /**
         * These are public mutable fields with no validation. serverUrl and ipAddress can each be
         * set or null, and port defaults to 0.
         */
        public String serverUrl;

        public String ipAddress;
        public int port;

        public boolean isQuic() {
            return this.connectType == CONNECT_TYPE_QUIC;
        }

        public boolean isSsl() {
            return this.connectType == CONNECT_TYPE_SSL;
        }

        @Override
        public String toString() {
            // Shows all four fields, so a default instance prints connectType=0, serverUrl='null',
            // ipAddress='null', port=0.
            return "ConnectMethod{" +
                    "connectType=" + connectType +
                    ", serverUrl='" + serverUrl + '\'' +
                    ", ipAddress='" + ipAddress + '\'' +
                    ", port=" + port +
                    '}';
        }
    }

}
