/*
 * Looks up the cloud registrations for the fragment's device serial and sets the fragment's
 * cloud-status label on the main thread. A null or empty list shows the unregistered state.
 * Otherwise it asks an NTP server for the time and compares that time with the registration dates.
 * If the time request fails, no label is set. Call it from a coroutine, because view updates are
 * switched to Dispatchers.Main.
 */
package app.settingcamera.ui

import android.util.Log
import app.dialog.ui.SntpClient
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment
import com.jalrolix.vht.main.model.camera_cloud.CheckCloudRequest
import com.jalrolix.vht.main.model.camera_cloud.CloudRegistered
import core.smart.home.main.di.Endpoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Date

class CloudSetupCoroutine (private val fragment: SettingCameraIPCFragment) {
    suspend fun run() {
        val model = fragment.viewModel
        val checkCloudRequest = CheckCloudRequest(fragment.deviceSerial)
        @Suppress("UNCHECKED_CAST")
        val list = model.datasetRepository.runCloudCheckFlow(checkCloudRequest) as List<CloudRegistered>

        if (list == null || list.isEmpty()) {
            withContext(Dispatchers.Main) {
                val showUnregisteredCloud = ShowUnregisteredCloud(fragment)
                showUnregisteredCloud.run()
            }
        } else {
            val sntpClient = SntpClient()
            val timeServer = Endpoints.get("ntp.host")
            val timeout = 5000

            val requestTime = sntpClient.requestTime(timeServer, timeout)

            if (requestTime) {
                val currentTime = sntpClient.ntpTime

                Log.d("TAG", "getUTCTime date: ${Date(currentTime)}")

                val timeZoneInDevice =  Calendar.getInstance().timeZone
                Log.d("TAG", "getUTCTime timeZoneInDevice: $timeZoneInDevice")
                val differentialOfTimeZones = timeZoneInDevice.getOffset(System.currentTimeMillis())
                Log.d("TAG", "getUTCTime differentialOfTimeZones: $differentialOfTimeZones")
                Log.d("TAG", "getUTCTime result: ${currentTime - differentialOfTimeZones}")

                val sortedList = list.sortedWith(ExpireDateComparator())

                Log.d(fragment.logTag, "setUpCloud: currentTime = $currentTime")
                Log.d(fragment.logTag, "setUpCloud: listRegisted = $list")

                // The list is sorted by ascending expiry and is non-empty here, so last() is safe
                // and holds the latest expiry. Example: with expiries 100 and 300 and a current
                // time of 350, the cloud is expired.
                if (currentTime > sortedList.last().expireDate) {
                    withContext(Dispatchers.Main) {
                        val showExpiredCloud = ShowExpiredCloud(fragment)
                        showExpiredCloud.run()
                    }
                } else if (list.any { currentTime <= it.expireDate && currentTime >= it.registrationDate }) {
                    withContext(Dispatchers.Main) {
                        val showActiveCloud = ShowActiveCloud(fragment)
                        showActiveCloud.run()
                    }
                }
            }
        }
    }
}
