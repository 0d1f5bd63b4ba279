/*
 * Wraps the settings handler in a WifiInfoSender and hands it, with a fixed dispatcher, to
 * CoroutineUtils.runOnIo.
 */
package app.device.request

import app.device.control2.WifiInfoSender
import app.hilt.tutorial.CoroutineUtils
import kotlinx.coroutines.Dispatchers

suspend fun settingPermissionSaveAction(settingsHandler: DeviceSettingsHandler) {
    val repository = StreamSessionManager.repository
    CoroutineUtils.runOnIo(
        block = WifiInfoSender(settingsHandler),
        dispatcher = Dispatchers.IO
    )
}
