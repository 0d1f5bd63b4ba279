/*
 * Runs taskCommandCoroutine with the request on the IO dispatcher and returns its possibly-null
 * result once that finishes.
 */
package app.settingcamera.ui

import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.device.request.AlarmSettingRequest
import app.device.request.TaskCommandCoroutine

internal suspend fun loadDeviceInfoCoroutine(model: SettingCameraViewModel, request: AlarmSettingRequest): Any? {
    return withContext(Dispatchers.IO) {
        TaskCommandCoroutine(request).run()

    }
}
