/*
 * Sets the live view's isReady flag from the SDK's device info for its serial. As a result,
 * PtzTouchListener starts moves only on devices that report PTZ support.
 */
package app.device.listener

import com.videogo.openapi.EZGlobalSDK
import com.jalrolix.vht.device.widget.EasyLiveView

class LoadPtzSupportCoroutine(private val liveView: EasyLiveView) {

    fun execute() {
        liveView.isReady = EZGlobalSDK.getInstance().getDeviceInfo(liveView.camInfo.deviceSerial).isSupportPTZ
    }
}
