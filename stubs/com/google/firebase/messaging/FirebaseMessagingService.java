/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (the served one is fed by
 * Google Play services, which don't exist under Robolectric): a plain Service whose two callbacks
 * the app overrides; a test or the start hands messages to onMessageReceived and tokens to
 * onNewToken as the device would.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
