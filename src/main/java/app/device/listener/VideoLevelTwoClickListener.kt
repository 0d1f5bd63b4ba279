/*
 * Sets video level 2 on the camera's serial and channel through the EZ SDK, then restarts
 * playback. The view's current mode picks which stop-and-restart pair runs. Afterwards
 * updateQuality receives 2 and the quality menu is hidden.
 */
package app.device.listener

import android.view.View
import com.videogo.openapi.EZGlobalSDK
import com.jalrolix.vht.core.model.camera.CameraInfo
import com.jalrolix.vht.device.widget.EasyLiveView
import app.device.control.hide
import com.jalrolix.vht.device.widget.EasyLiveView.Companion.PlaybackMode

class VideoLevelTwoClickListener(private val view: EasyLiveView, private val camInfo: CameraInfo) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Each branch stops the stream, sets the level, then reopens; record branches replay
        // view.currentIndex. NONE changes nothing here but still runs the two lines below.
        when (view.mode) {
            PlaybackMode.CLOUD -> {
                view.player.stopPlayback()
                EZGlobalSDK.getInstance().setVideoLevel(camInfo.deviceSerial, camInfo.channelNo, 2)
                view.playCloudRecord(view.currentIndex)
            }
            PlaybackMode.LIVE -> {
                view.player.stopRealPlay()
                EZGlobalSDK.getInstance().setVideoLevel(camInfo.deviceSerial, camInfo.channelNo, 2)
                view.startLive()
            }
            PlaybackMode.LOCAL -> {
                view.player.stopPlayback()
                EZGlobalSDK.getInstance().setVideoLevel(camInfo.deviceSerial, camInfo.channelNo, 2)
                view.playLocalRecord(view.currentIndex)
            }
            PlaybackMode.NONE -> {}
        }
        view.updateQuality(2)
        view.binding.layoutQuality.hide()
    }

}
