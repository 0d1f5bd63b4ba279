/*
 * Acts as the button click callback for the TV screen: it drops clicks while the fragment reports
 * throttling and otherwise sends the button's name as the command.
 */
package app.infrared.devicecontrol

import app.device.control.ViewUtils
import com.jalrolix.vht.main.model.irData.ButtonDataItem
import com.jalrolix.vht.main.ui.infrared.device_control.TelevisionControlFragment

/**
 * Sends the clicked button's command unless clicks are throttled.
 */
internal class TelevisionButtonHandler(private val fragment: TelevisionControlFragment) :
    (Int, ButtonDataItem) -> Unit {

    override fun invoke(position: Int, data: ButtonDataItem) {
        // A throttled click plays no sound either.
        if (fragment.isThrottled()) return
        ViewUtils.playClickSound(fragment)
        fragment.deviceControlViewModel.sendCommand(data.btnName)
    }

}
