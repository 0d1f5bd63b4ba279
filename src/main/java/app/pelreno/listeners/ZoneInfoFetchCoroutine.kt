/*
 * Fetches the zone list for deviceSerial by reading the fragment's view model and running
 * GetZoneListCoroutine through CoroutineUtils.runOnIo. The untyped result goes back to
 * loadZoneInfo.
 */
package app.pelreno.listeners

import com.jalrolix.vht.ipccamera.ui.settingcamera.pelreno.PelreNoIPCFragment
import com.jalrolix.vht.ipccamera.ui.settingcamera.pelreno.PelreNoIPCViewModel
import app.hilt.tutorial.CoroutineUtils
import kotlinx.coroutines.Dispatchers

suspend fun PelreNoIPCFragment.fetchZoneInfo(): Any? {
    val viewModel = viewModelLazy.value as PelreNoIPCViewModel
    val serial = deviceSerial
    return CoroutineUtils.runOnIo(Dispatchers.IO, GetZoneListCoroutine(serial, viewModel, null))
}
