/*
 * Click handler that calls openFromShareManager with null arguments, but only while the fragment
 * is not throttled.
 */
package app.camera.select

import com.jalrolix.vht.device_vhome.ui.camera.setting.ShareManagerFragment

class ShareManagerClickListener @JvmOverloads
constructor(private val fragment: ShareManagerFragment) :
    android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        if (!fragment.isThrottled()) {
            fragment.appNavigation.openFromShareManager(null)
        }
    }

}
