/*
 * RxPreferences over the app's SharedPreferences file, so every value survives a restart. Each
 * value has its own key; clear() drops them all (sign-out, and before a new sign-in is stored).
 * Organization (home) id and name are read from the saved organization JSON.
 */
package core.smart.home.base.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.ui.preferences.RxPreferences;

public class RxPreferencesImpl implements RxPreferences {

    static final String FILE_NAME = "RxPreferences";

    private final SharedPreferences prefs;
    private final String packageName;

    public RxPreferencesImpl(Context context) {
        prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        packageName = context.getPackageName();
    }

    private String string(String key) {
        return prefs.getString(key, null);
    }

    private void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /** A field of the saved organization JSON, or null when none is saved or it doesn't parse. */
    private String organizationField(String name) {
        String json = getOrganizationJson();
        if (json == null || json.isEmpty()) return null;
        try {
            return new JSONObject(json).optString(name, null);
        } catch (JSONException e) {
            return null;
        }
    }

    @Override public String getToken() { return string("PREF_TOKEN"); }

    @Override public void saveToken(String token) { put("PREF_TOKEN", token); }

    @Override public void setTokens(String token, String deviceToken) {
        prefs.edit().putString("PREF_TOKEN", token).putString("PREF_DEVICE_TOKEN", deviceToken).apply();
    }

    @Override public String getDeviceToken() { return string("PREF_DEVICE_TOKEN"); }

    @Override public String refreshToken() { return string("PREF_REFRESH_TOKEN"); }

    @Override public void setRefreshToken(String refreshToken) { put("PREF_REFRESH_TOKEN", refreshToken); }

    @Override public void saveSecretKey(String secretKey) { put("PREF_SECRET_KEY", secretKey); }

    @Override public String ezToken() { return string("PREF_EZ_TOKEN"); }

    @Override public void setEzToken(String ezToken) { put("PREF_EZ_TOKEN", ezToken); }

    /** The gateway's web socket greets with the session the user signed in with (userOnline's "at"). */
    @Override public String getSessionToken() { return prefs.getString("PREF_SESSION_TOKEN", getToken()); }

    /** The broker takes the account's session token as its password, as the devices paired with it are given that token. */
    @Override public String getMqttPassword() { return getToken(); }

    @Override public String getSocketHost() { return string("PREF_SOCKET_HOST"); }

    @Override public String getUserId() { return string("PREF_USER_ID"); }

    @Override public void setUserId(String userId) { put("PREF_USER_ID", userId); }

    @Override public String getUsername() { return string("PREF_USERNAME"); }

    @Override public void saveCredentials(String username, String password) {
        prefs.edit().putString("PREF_USERNAME", username).putString("PREF_PASSWORD", password).apply();
    }

    @Override public String getSavedPassword() { return string("PREF_PASSWORD"); }

    @Override public void saveRememberedUsername(String username) { put("PREF_REMEMBERED_USERNAME", username); }

    @Override public String getSavedEmail() { return string("PREF_REMEMBERED_USERNAME"); }

    // the user signs in with the phone number, which saveCredentials keeps as the username
    @Override public String getUserPhone() { return string("PREF_USERNAME"); }

    // The camera relay's register names the account and the user: the signed-in user's id unless
    // another is stored. Its messages carry an empty client and gateway id until one is stored.
    @Override public String getAccountId() { return prefs.getString("PREF_ACCOUNT_ID", getUserId()); }

    @Override public String getUserKey() { return prefs.getString("PREF_USER_KEY", getUserId()); }

    @Override public String getUid() { return string("PREF_UID"); }

    /** The scenes screen reads the chosen home from it. */
    @Override public String getIdentity() { return getOrganizationJson(); }

    @Override public String getOwnerId() { return string("PREF_OWNER_ID"); }

    /** userOnline's appid names this app: its package unless another id is stored. */
    @Override public String getAppId() { return prefs.getString("PREF_APP_ID", packageName); }

    @Override public String getClientId() { return prefs.getString("PREF_CLIENT_ID", ""); }

    @Override public String getConnectId() { return string("PREF_CONNECT_ID"); }

    /** A scene template's text message goes to the phone number the user signed in with. */
    @Override public String getSmsRecipient() { return getUsername(); }

    @Override public String getTopic() { return string("PREF_TOPIC"); }

    @Override public void saveTopic(String topic) { put("PREF_TOPIC", topic); }

    @Override public String getOrganizationJson() { return string("PREF_ORGANIZATION"); }

    @Override public void setOrganization(String json) { put("PREF_ORGANIZATION", json); }

    @Override public String getOrganizationId() { return string("PREF_ORG_ID"); }

    @Override public String getHomeId() { return organizationField("id"); }

    @Override public String getHomeName() { return organizationField("name"); }

    @Override public String getCategory() { return string("PREF_CATEGORY"); }

    @Override public String getGatewayId() { return prefs.getString("PREF_GATEWAY_ID", ""); }

    @Override public String getPid() { return string("PREF_PID"); }

    @Override public String getSn() { return string("PREF_SN"); }

    @Override public String getPartner() { return string("PREF_PARTNER"); }

    @Override public void put(String partnerId) { put("PREF_PARTNER", partnerId); }

    @Override public void setNonce(String nonce) { put("PREF_NONCE", nonce); }

    @Override public void setAuthorization(String authorization) { put("PREF_AUTHORIZATION", authorization); }

    @Override public void setRegisterTime(long hours) { prefs.edit().putLong("PREF_REGISTER_TIME", hours).apply(); }

    @Override public long lastAuthTime() { return prefs.getLong("PREF_REGISTER_TIME", 0L); }

    @Override public String getCamDemoUrl() { return string("PREF_CAM_DEMO_URL"); }

    // saved under the SSID itself, as WifiInputSubmitListener does with putString
    @Override public String getWifiPassword(String ssid) { return string(ssid); }

    @Override public void saveWifiPassword(String ssid, String password) { put(ssid, password); }

    @Override public String getValidateCode(String deviceSerial) { return string("PREF_VALIDATE_CODE_" + deviceSerial); }

    @Override public void saveValidateCode(String deviceSerial, String validateCode) { put("PREF_VALIDATE_CODE_" + deviceSerial, validateCode); }

    @Override public void saveDeviceIp(String ip) { put("PREF_DEVICE_IP", ip); }

    @Override public void setOfflineMode(boolean offline) { prefs.edit().putBoolean("PREF_OFFLINE_MODE", offline).apply(); }

    @Override public boolean isDebugMode() { return prefs.getBoolean("PREF_DEBUG_MODE", false); }

    @Override public void setDebugMode(boolean debug) { prefs.edit().putBoolean("PREF_DEBUG_MODE", debug).apply(); }

    // the debug switch is what turns logging on
    @Override public boolean isLogEnabled() { return isDebugMode(); }

    @Override public int getViewMode() { return prefs.getInt("PREF_VIEW_MODE", 0); }

    @Override public void setViewMode(int mode) { prefs.edit().putInt("PREF_VIEW_MODE", mode).apply(); }

    @Override public List<String> getGroupOrder() {
        List<String> groups = new ArrayList<>();
        String json = string("PREF_GROUP_ORDER");
        if (json == null) return groups;
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) groups.add(array.getString(i));
        } catch (JSONException e) {
            groups.clear();
        }
        return groups;
    }

    @Override public void saveGroupOrder(List<String> groups) { put("PREF_GROUP_ORDER", new JSONArray(groups).toString()); }

    @Override public String get(String key) { return string(key); }

    @Override public void putString(String key, String value) { put(key, value); }

    @Override public boolean getBoolean(String key) { return prefs.getBoolean(key, false); }

    @Override public void putBoolean(String key, boolean value) { prefs.edit().putBoolean(key, value).apply(); }

    // The push topic stays: each sign-out clears first and then unsubscribes the topic it reads back
    @Override public void clear() { prefs.edit().clear().putString("PREF_TOPIC", getTopic()).apply(); }
}
