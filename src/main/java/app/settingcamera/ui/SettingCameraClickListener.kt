/*
 * Each click runs a fresh FlipImageAction (flip the picture) for the fragment in
 * the fragment's lifecycleScope, and nothing is kept between clicks.
 */
package app.settingcamera.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment

class SettingCameraClickListener(
    private val fragment: SettingCameraIPCFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.lifecycleScope.launchWhenResumed { FlipImageAction(fragment).run() }

    }
}
