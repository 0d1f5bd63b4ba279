/*
 * Queries the NTP server (Endpoints' ntp.host) with a five-second timeout and, on success, stores the network time
 * in the fragment's createdAtMillis, which CloudListObserver uses to judge package states. The
 * device time-zone offset is computed only for logging; the stored value stays the NTP time.
 */
package app.ui.cloud

import kotlinx.coroutines.CoroutineScope
import android.util.Log
import app.dialog.ui.SntpClient
import com.jalrolix.vht.ipccamera.ui.registered_cloud.RegisteredCloudFragment
import core.smart.home.main.di.Endpoints
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class NtpTimeSyncTask(
    private val fragment: RegisteredCloudFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val sntpClient = SntpClient()
        val timeOutInMillis = 5000

        // On failure createdAtMillis is left unchanged.
        if (sntpClient.requestTime(
                Endpoints.get("ntp.host"),
                timeOutInMillis,
            )
        ) {
            fragment.createdAtMillis =
                sntpClient.ntpTime
            Log.d(
                "TAG",
                "getUTCTime date: ${Date(fragment.createdAtMillis)}",
            )
            val date: Calendar =
                Calendar.getInstance()
            val timeZoneInDevice: TimeZone = date.timeZone
            Log.d(
                "TAG",
                "getUTCTime timeZoneInDevice: $timeZoneInDevice",
            )
            // getOffset includes daylight saving at the current instant, e.g. 25200000 ms for a
            // zone seven hours ahead of UTC.
            val differentialOfTimeZones: Int =
                timeZoneInDevice.getOffset(
                    System.currentTimeMillis(),
                )
            Log.d(
                "TAG",
                "getUTCTime differentialOfTimeZones: $differentialOfTimeZones",
            )
            Log.d(
                "TAG",
                "getUTCTime result: ${fragment.createdAtMillis - differentialOfTimeZones}",
            )
        }
    }
}
