/*
 * Turns a tap on the temperature-down control into a click sound and then a "degrees" "down"
 * adjustment on the fragment's device control view model.
 */
package app.infrared.devicecontrol

import android.view.View
import app.device.control.ViewUtils
import com.jalrolix.vht.main.ui.infrared.device_control.AirConditionControlFragment

/**
 * Handles temperature down
 */
internal class DegreesDownListener(private val fragment: AirConditionControlFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        ViewUtils.playClickSound(fragment)
        fragment.deviceControlViewModel.adjustState("degrees", "down")
    }
}
