/*
 * Shows the fan mode text and tints two buttons from it. moreButton is greyed when the text is
 * "Auto" and searchButton is greyed when it is "Max"; otherwise each uses the accent color.
 */
package app.infrared.devicecontrol

import androidx.lifecycle.Observer
import app.ui.getColorCompat
import com.tuya.sdk.log.R
import com.jalrolix.vht.main.ui.infrared.device_control.AirConditionControlFragment

/**
 * Observer for the fan mode text; greys out the auto or max button when that mode is active.
 */
class AcStatusObserver(private val fragment: AirConditionControlFragment) : Observer<String?> {
    override fun onChanged(statusText: String?) {
        fragment.binding.emptyText.text = statusText
        // When the fragment has no context, tinting is skipped but the text is still set.
        fragment.context?.let { context ->
            fragment.binding.moreButton.setColorFilter(
                if (statusText == "Auto") context.getColorCompat(com.jalrolix.VTHome.R.color.color_83858a) else context.getColorCompat(R.color.colorAccent)
            )
        }
        fragment.context?.let { context ->
            fragment.binding.searchButton.setColorFilter(
                if (statusText == "Max") context.getColorCompat(com.jalrolix.VTHome.R.color.color_83858a) else context.getColorCompat(R.color.colorAccent)
            )
        }
    }
}
