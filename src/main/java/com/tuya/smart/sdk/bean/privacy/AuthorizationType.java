/*
 * Maps privacy authorization kinds to their string values and provides a lookup from a string back
 * to its constant.
 */
package com.tuya.smart.sdk.bean.privacy;

import android.text.TextUtils;

public enum AuthorizationType {
    //营销信息推送
    MARKETING_PUSH("marketingPush"),
    //数据授权
    DATA_AUTHORIZATION("dataAuthorization"),
    //以上全部
    ALL("");

    private final String value;

    AuthorizationType(String value) {
        this.value = value;
    }

    /**
     * Searches the constants in declaration order with a case-sensitive match. It returns null
     * when nothing matches, including for null input, since no constant's value is null.
     */
    public static AuthorizationType from(String s) {
        for (AuthorizationType type : AuthorizationType.values()) {
            if(TextUtils.equals(s, type.value)) {
                return type;
            }
        }
        return null;
    }

    public String getValue() {
        return value;
    }
}
