/*
 * Loads the camera's detection zone and labels it as default or custom. loadZoneInfo turns on the
 * activity loading indicator and fetches the zone values on the IO dispatcher through the nested
 * ZoneInfoRequest. It then sets statusZoneText from those values. Every path, including a timeout
 * or any other exception, turns the indicator off again.
 */
package app.alarm.notification

import kotlinx.coroutines.CoroutineScope
import app.dialog.ui.AppLog
import app.settingcamera.ui.settingsSaveCoroutine
import com.jalrolix.VTHome.R
import com.jalrolix.vht.ipccamera.ui.settingcamera.notificationalarm.AlarmNotificationCameraIPCFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class ZoneInfoLoader(
    private val fragment: AlarmNotificationCameraIPCFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        try {
            fragment.setActivityLoading(true)
            AppLog.logWithTag(fragment.logTag, "getInformationZone start...:")
            AppLog.logWithTag(fragment.logTag, "getInformationZone Serial: " + fragment.deviceSerial)
            // After 15 seconds withTimeout throws TimeoutCancellationException, and the catch
            // below handles it like any other failure.
            val response = withTimeout(15000L) { ZoneInfoRequest(fragment).execute() }
            AppLog.logWithTag(fragment.logTag, "getInformationZone response: " + response)
            // A null response leaves the zone label as it was.
            if (response != null) {
                // Default zone unless some value is 0
                var isDefaultMode = true
                // A single 0 marks the zone custom. For [1, 1, 0, 1] the loop stops at index 2 and
                // the custom text is shown; an empty or all-nonzero response keeps the default
                // text.
                for (i in response.indices) {
                    if (response[i] == 0) {
                        isDefaultMode = false
                        break
                    }
                }
                fragment.binding!!.statusZoneText.text = if (isDefaultMode) {
                    fragment.getText(R.string.string_default_zone_ipc)
                } else {
                    fragment.getText(R.string.string_custom_zone_ipc)
                }
            }
            fragment.setActivityLoading(false)
        } catch (e: Exception) {
            AppLog.logWithTag(fragment.logTag, "getInformationZone e " + e.message)
            fragment.setActivityLoading(false)
        }
    }

    private class ZoneInfoRequest(
        private val fragment: AlarmNotificationCameraIPCFragment
    ) {
        /**
         * Runs settingsSaveCoroutine with the serial and the view model on Dispatchers.IO and
         * returns its result to loadZoneInfo.
         */
        suspend fun execute() = fragment.viewModel.run {
            val serialNumber = fragment.deviceSerial
            withContext(Dispatchers.IO) { settingsSaveCoroutine(serialNumber, this@run) }

        }
    }
}
