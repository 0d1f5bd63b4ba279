/*
 * Handles curtain history results. LOADING shows the loading indicator and ERROR hides it. SUCCESS
 * scans the reported variables to animate the curtain to its reported position and to record its
 * direction. It sends a "convert" command when no direction is reported and the stored direction
 * is still "-1".
 */
package app.detail.device

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status
import com.jalrolix.vht.main.model.home.HistoryResponse
import com.jalrolix.vht.main.ui.detailHome.DetailSmartCurtainsFragment

class CurtainHistoryObserver(private val fragment: DetailSmartCurtainsFragment) : Observer<Resource<*>> {
    override fun onChanged(resource: Resource<*>) {
        when (resource.status) {
            Status.LOADING -> fragment.setActivityLoading(true)
            Status.SUCCESS -> {
                // A null payload skips the scan, but the loading indicator is still cleared below.
                val data = resource.data as HistoryResponse?
                if (data != null) {
                    var contains = false
                    for (response in data.variables) {
                        if ("status_curtain" == response.varName) {
                            // A non-numeric value counts as 0. The raw value is inverted, so raw
                            // 30 gives 70 percent and a target of midFraction + 0.7 * 0.35 =
                            // midFraction + 0.245.
                            val raw = response.value.toIntOrNull() ?: 0
                            val percentage = 100 - raw
                            // Animate from the current progress to the reported position,
                            // where fully open equals midFraction + 0.35f.
                            val currentValue = fragment.binding!!.animationView.progress
                            val targetFraction = fragment.midFraction + (percentage / 100f) * 0.35f
                            fragment.animateProgress(currentValue, targetFraction, 10)
                        }
                        if ("curtain_direction" == response.varName) {
                            fragment.curtainDirection = (response.value)
                            contains = true
                        }
                    }
                    // The flag only records whether curtain_direction appeared. Setting the
                    // direction to "1" before sending means later responses without that variable
                    // do not send the command again.
                    if (!contains && fragment.curtainDirection == "-1") {
                        fragment.curtainDirection = ("1")
                        val thing = fragment.deviceItem
                        fragment.deviceViewModel
                            .sendDeviceCommand(
                                thing.gatewayId(), thing.nodeId(), thing.eui64(),
                                "convert",
                                0, true
                            )
                    }
                }
                fragment.setActivityLoading(false)
            }
            Status.ERROR -> fragment.setActivityLoading(false)
        }
    }
}
