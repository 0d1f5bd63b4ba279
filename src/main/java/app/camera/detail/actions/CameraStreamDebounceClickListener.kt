/*
 * Debounces taps on the record control and switches between stopping the current recording and
 * asking for storage permission before a new one starts.
 */
package app.camera.detail.actions

import android.view.View
import app.dialog.ui.TimeHolder
import com.jalrolix.vht.ipccamera.ui.detailcamera.CameraStreamFragment

class CameraStreamDebounceClickListener (private val fragment: CameraStreamFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        val lastTime = TimeHolder.lastTime
        val interval = 1500L
        // Taps closer together than the interval are ignored
        val isFastClick = (currentTime - lastTime) < interval
        // This is stored even for ignored taps, so for taps at 0, 1000 and 2000 ms only the first
        // runs, because each later tap comes within 1500 ms of the one before.
        TimeHolder.lastTime = currentTime
        if (isFastClick || fragment.isRecordingState) {
            return
        }
        if (fragment.isRecording) {
            fragment.stopRecordVideo(true)
        } else {
            fragment.requestStoragePermission()
        }
    }
}
