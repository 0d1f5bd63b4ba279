/*
 * Broadcast receiver that notifies its target only when the Wi-Fi state broadcast reports enabled.
 * Every other state is ignored.
 */
package wifi.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import com.thanosfisherman.wifiutils.wifiState.WifiStateCallback;

public final class WifiStateReceiver extends BroadcastReceiver {
    /**
     * Must be a WifiStateCallback at runtime, because onReceive casts it before
     * calling onWifiEnabled.
     */
    public final WifiStateTarget target;

    public WifiStateReceiver(WifiStateTarget target) {
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra reads as 0, which is not WIFI_STATE_ENABLED, so such intents do nothing.
        if (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0) == WifiManager.WIFI_STATE_ENABLED) {
            ((WifiStateCallback) target).onWifiEnabled();
        }
    }
}
