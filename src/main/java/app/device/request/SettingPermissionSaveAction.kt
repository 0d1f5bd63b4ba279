/*
 * Runs a WifiInfoSender for the settings handler through CoroutineUtils.runOnIo on Dispatchers.IO,
 * and returns its reply.
 */
package app.device.request

import app.device.relay.WifiInfoSender
import app.hilt.tutorial.CoroutineUtils
import kotlinx.coroutines.Dispatchers

suspend fun settingPermissionSaveAction(settingsHandler: DeviceSettingsHandler) = CoroutineUtils.runOnIo(
    block = { WifiInfoSender(settingsHandler)() },
    dispatcher = Dispatchers.IO
)
