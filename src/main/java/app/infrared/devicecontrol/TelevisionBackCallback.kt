/*
 * Intercepts back presses on the TV control screen. It goes back to the IR control screen it came
 * from when backControlIr is set and otherwise goes back to home.
 */
package app.infrared.devicecontrol

import androidx.activity.OnBackPressedCallback
import com.jalrolix.vht.main.ui.infrared.device_control.TelevisionControlFragment

/**
 * Back press handler returning to the IR control screen or to home.
 */
internal class TelevisionBackCallback(private val fragment: TelevisionControlFragment) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Disabling the callback first means it handles only one back press.
        isEnabled = false
        when {
            fragment.backControlIr -> {
                fragment.appNavigation.goBack()
            }

            else -> {
                fragment.appNavigation.navigateToHomeScreen()
            }
        }
    }
}
