/*
 * Click listener that passes its fragment and a fixed message string to ViewUtils.trackEvent on
 * every click; it ignores the clicked view.
 */
package app.camera.wifiinfo

import android.view.View
import app.device.control.ViewUtils
import com.jalrolix.vht.ipccamera.ui.settingcamera.pelreno.informationcamera.InformationCameraIPCFragment

class `DevelopingFeatureClickListener` constructor(val fragment: InformationCameraIPCFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        ViewUtils.trackEvent(fragment, "T\u00ednh n\u0103ng \u0111ang ph\u00e1t tri\u1ec3n")
    }
}
