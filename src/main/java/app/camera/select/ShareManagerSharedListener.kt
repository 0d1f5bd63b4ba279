/*
 * Unless the fragment is throttled, opens the shared-devices screen with IS_SHARING set to true.
 * ShareManagerUnsharedListener makes the same call with false.
 */
package app.camera.select

import android.os.Bundle
import com.jalrolix.vht.device_vhome.ui.camera.setting.ShareManagerFragment

class ShareManagerSharedListener @JvmOverloads
constructor(private val fragment: ShareManagerFragment) :
    android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        if (!fragment.isThrottled()) {
            val args = Bundle().apply { putBoolean("IS_SHARING", true) }
            fragment.appNavigation.openSharedDevices(args)
        }
    }

}
