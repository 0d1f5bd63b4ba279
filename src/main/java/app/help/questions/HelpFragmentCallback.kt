/*
 * Tap on a help question: the app holds no answers to open, so, like the other entries that lead
 * nowhere yet, it shows the in-development message.
 */
package app.help.questions

import app.device.control.ViewUtils
import com.jalrolix.vht.device.ui.camera.help.HelpFragment

class HelpFragmentCallback(private val fragment: HelpFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        ViewUtils.trackEvent(fragment, "Tính năng đang phát triển")
    }
}
