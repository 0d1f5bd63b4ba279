/*
 * The values the app keeps between runs: the signed-in session (token, refresh and device tokens,
 * EZVIZ token, user id and name), the chosen organization (home), saved Wi-Fi passwords, the camera
 * socket session, view settings and debug switches. One instance is shared app-wide (see
 * RxPreferencesImpl). Callers use both the getter and the short form of several values
 * (getToken() / token(), getOrganizationJson() / organizationJson()); the short forms are the same value.
 */
package app.ui.preferences;

import java.util.List;

public interface RxPreferences {

    // session tokens
    String getToken();

    void saveToken(String token);

    void setTokens(String token, String deviceToken);

    String getDeviceToken();

    String refreshToken();

    void setRefreshToken(String refreshToken);

    void saveSecretKey(String secretKey);

    String ezToken();

    void setEzToken(String ezToken);

    String getSessionToken();

    String getMqttPassword();

    String getSocketHost();

    // the signed-in user
    String getUserId();

    void setUserId(String userId);

    String getUsername();

    void saveCredentials(String username, String password);

    String getSavedPassword();

    void saveRememberedUsername(String username);

    String getSavedEmail();

    String getUserPhone();

    String getAccountId();

    String getUserKey();

    String getUid();

    String getIdentity();

    String getOwnerId();

    String getAppId();

    String getClientId();

    String getConnectId();

    String getSmsRecipient();

    String getTopic();

    void saveTopic(String topic);

    // the chosen organization (home), kept as its JSON
    String getOrganizationJson();

    void setOrganization(String json);

    String getOrganizationId();

    String getHomeId();

    String getHomeName();

    String getCategory();

    String getGatewayId();

    // camera socket session
    String getPid();

    String getSn();

    String getPartner();

    /** Saves the partner id that getPartner() gives back (the delete-account request sets it). */
    void put(String partnerId);

    void setNonce(String nonce);

    void setAuthorization(String authorization);

    void setRegisterTime(long hours);

    long lastAuthTime();

    String getCamDemoUrl();

    // Wi-Fi passwords by SSID and the device address found while pairing
    String getWifiPassword(String ssid);

    /** The validate (verification) code kept for the camera with this serial, or null. */
    String getValidateCode(String deviceSerial);

    /** Keeps the camera's validate (verification) code under its serial, once the camera cloud added it. */
    void saveValidateCode(String deviceSerial, String validateCode);

    void saveWifiPassword(String ssid, String password);

    void saveDeviceIp(String ip);

    // settings
    void setOfflineMode(boolean offline);

    boolean isDebugMode();

    void setDebugMode(boolean debug);

    boolean isLogEnabled();

    int getViewMode();

    void setViewMode(int mode);

    List<String> getGroupOrder();

    void saveGroupOrder(List<String> groups);

    // plain values by key
    String get(String key);

    void putString(String key, String value);

    boolean getBoolean(String key);

    void putBoolean(String key, boolean value);

    void clear();

    // the same values under the other names the callers use
    default String token() { return getToken(); }

    default String getAccessToken() { return getToken(); }

    default String accessToken() { return getToken(); }

    default void saveAccessToken(String token) { saveToken(token); }

    default String getCameraToken() { return ezToken(); }

    default String userId() { return getUserId(); }

    default String getUserName() { return getUsername(); }

    default String getSavedPhone() { return getUserPhone(); }

    default String getOrganization() { return getOrganizationJson(); }

    default String organizationJson() { return getOrganizationJson(); }

    default void saveOrganization(String json) { setOrganization(json); }

    default void saveCurrentFamily(String json) { setOrganization(json); }

    default String getHomeJson() { return getOrganizationJson(); }

    default void setHomeJson(String json) { setOrganization(json); }

    default String notificationTopic() { return getTopic(); }

    default void setWifiDeviceIp(String ip) { saveDeviceIp(ip); }

    default boolean isDebugLogEnabled() { return isLogEnabled(); }

    default List<String> loadGroupOrder() { return getGroupOrder(); }

    default void clearUserData() { clear(); }
}
