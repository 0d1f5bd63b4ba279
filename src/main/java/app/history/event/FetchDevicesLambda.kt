/*
 * Works out the organization id, then collects the home repository's device stream for it into a
 * DeviceFilterCollector. The id comes from the PREF_ORG_ID preference when that is non-empty, and
 * otherwise from the stored organization JSON parsed with Gson.
 */
package app.history.event

import android.util.Log
import com.google.gson.Gson
import com.jalrolix.vht.device_vhome.ui.history.HistoryViewModel
import com.jalrolix.vht.main.model.home.OrganizationResponse
import kotlinx.coroutines.CoroutineScope

class FetchDevicesLambda(
    private val viewModel: HistoryViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Stays as initialised if neither source yields an id; the device fetch below runs
        // regardless.
        var orgId = ""
        if (viewModel.rxPreferences.get("PREF_ORG_ID").isNullOrEmpty()) {
            // No stored id: read it from the saved organization JSON
            try {
                val organizationOption = viewModel.rxPreferences.getOrganizationJson()
                // A null JSON becomes an empty string. Gson then returns null, so reading id
                // throws, the catch below runs, and orgId is left unchanged. Malformed JSON ends
                // in the same catch.
                orgId = Gson().fromJson(organizationOption ?: "", OrganizationResponse::class.java).id
            } catch (e: Exception) {
                val str = "TAG"
                val str2 = "fetchDevices: Exception = $e"
                Log.d(str, str2)
            }
        } else {
            val id = viewModel.rxPreferences.get("PREF_ORG_ID")
            if (id != null) {
                orgId = id
            }
        }
        val str = "TAG"
        val str2 = "fetchDevices: devices = $orgId"
        Log.d(str, str2)
        // collect suspends until the flow completes, with every emission passing through the
        // filter collector.
        viewModel.homeRepository.getDevicesByOrg(orgId).collect(DeviceFilterCollector(viewModel))
    }
}
