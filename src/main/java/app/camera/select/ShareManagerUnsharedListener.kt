/*
 * Unless the fragment is throttled, opens the shared-devices screen with IS_SHARING set to false.
 * ShareManagerSharedListener makes the same call with true.
 */
package app.camera.select

import android.os.Bundle
import com.jalrolix.vht.device_vhome.ui.camera.setting.ShareManagerFragment

class ShareManagerUnsharedListener @JvmOverloads
constructor(private val fragment: ShareManagerFragment) :
    android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        if (!fragment.isThrottled()) {
            val args = Bundle().apply { putBoolean("IS_SHARING", false) }
            fragment.appNavigation.openSharedDevices(args)
        }
    }

}
