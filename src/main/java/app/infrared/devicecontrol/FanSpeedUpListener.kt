/*
 * Turns a tap on the fan-speed-up control into a click sound and then a "fanspeed" "up" adjustment
 * on the fragment's device control view model.
 */
package app.infrared.devicecontrol

import android.view.View
import app.device.control.ViewUtils
import com.jalrolix.vht.main.ui.infrared.device_control.AirConditionControlFragment

/**
 * Handles fan speed up
 */
internal class FanSpeedUpListener(private val fragment: AirConditionControlFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        ViewUtils.playClickSound(fragment)
        fragment.deviceControlViewModel.adjustState("fanspeed", "up")
    }
}
