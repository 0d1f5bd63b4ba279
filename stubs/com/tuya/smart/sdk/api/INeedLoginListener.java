/*
 * Stand-in for the Tuya home SDK's listener that is asked to sign in again when the session ends.
 */
package com.tuya.smart.sdk.api;

import android.content.Context;

public interface INeedLoginListener {
    void onNeedLogin(Context context);
}
