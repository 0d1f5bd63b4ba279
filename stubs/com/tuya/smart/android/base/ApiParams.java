/*
 * Stand-in for the Tuya SDK's cloud API call parameters (the SDK is not served by any registry
 * here): the API name and version, whether the call needs the signed-in session, the home (gid) it
 * is about, and the posted key-value data, kept in the order they were put.
 */
package com.tuya.smart.android.base;

import java.util.LinkedHashMap;
import java.util.Map;

public class ApiParams {
    private final String apiName;
    private final String apiVersion;
    private boolean sessionRequire;
    private long gid;
    private final Map<String, Object> postData = new LinkedHashMap<>();

    public ApiParams(String apiName, String apiVersion) {
        this.apiName = apiName;
        this.apiVersion = apiVersion;
    }

    public void setSessionRequire(boolean sessionRequire) {
        this.sessionRequire = sessionRequire;
    }

    public void setGid(long gid) {
        this.gid = gid;
    }

    public void putPostData(String key, Object value) {
        postData.put(key, value);
    }
}
