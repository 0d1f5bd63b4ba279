/*
 * Each tap starts CheckCloudCoroutine in the fragment's lifecycleScope, so the work is cancelled
 * when the fragment's lifecycle is destroyed; repeated taps start separate runs.
 */
package app.camera.detail.actions

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment
import kotlinx.coroutines.launch

class CameraStreamLaunchClickListener (private val fragment: CameraStreamFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.lifecycleScope.launch {
            fragment.checkCloudCoroutine()
        }
    }
}
