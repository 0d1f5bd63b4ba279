/*
 * Copies the text shown in tvLinkOnvif to the system clipboard under the label "onvif link", then
 * records a tracking event.
 */
package app.settingcamera.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.device.control.ViewUtils
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment

class CopyLinkClickListener(private val fragment: SettingCameraIPCFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val clipboardManager =
            fragment.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("onvif link", fragment.binding!!.tvLinkOnvif.text)
        // If the fragment has no context, clipboardManager is null and nothing is copied, but the
        // event is still tracked.
        clipboardManager?.setPrimaryClip(clip)
        ViewUtils.trackEvent(fragment, "Copy link rtsp")
    }
}
