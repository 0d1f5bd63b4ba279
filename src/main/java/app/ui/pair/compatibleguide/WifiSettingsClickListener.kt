/*
 * Opens the system Wi-Fi settings screen through the fragment's resultLauncher, so the return is
 * delivered to that launcher's registered callback. Clicks are ignored while isThrottled returns
 * true.
 */
package app.ui.pair.compatibleguide

import android.content.Intent
import android.provider.Settings
import android.view.View
import com.jalrolix.vht.main.ui.pair_device.compatible_guide.CompatibleGuideFragment

// WiFi settings button click listener
class WifiSettingsClickListener(
    private val fragment: CompatibleGuideFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (fragment.isThrottled()) {
            return
        }
        
        val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
        fragment.resultLauncher.launch(intent, null)
    }
}
