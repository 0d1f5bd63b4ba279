/*
 * Callable object for item clicks: invoking it passes the clicked position to liveView.playIndex on the
 * fragment's binding, cast to PlaybackV2Binding.
 */
package app.playback.tasks

import app.ui.binding.PlaybackV2Binding
import com.videogo.openapi.bean.EZCloudRecordFile
import com.jalrolix.vht.device.ui.camera.playback_v2.PlaybackV2Fragment

/** Reference to PlaybackV2Fragment.onItemVideoPlaybackClick. */
class PlaybackClickReference(private val fragment: PlaybackV2Fragment) : (Int, EZCloudRecordFile) -> Unit {
    override fun invoke(position: Int, record: EZCloudRecordFile) {
        (fragment.binding as PlaybackV2Binding).liveView.playIndex(position)
    }
}
