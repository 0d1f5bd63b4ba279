/*
 * Wraps the settings handler in a WifiInfoSender and hands it, with a fixed dispatcher, to
 * CoroutineUtils.runOnIo.
 */
package app.device.request

import app.device.control2.WifiInfoSender
import app.hilt.tutorial.CoroutineUtils

suspend fun settingPermissionSaveAction(settingsHandler: DeviceSettingsHandler) {
    val repository = StreamSessionManager.repository
    CoroutineUtils.runOnIo(
        block = WifiInfoSender(settingsHandler),
        dispatcher = p0.a.r0_2.b_3
    )
}
