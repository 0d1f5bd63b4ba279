/*
 * Builds a PrivacySettingCommand from the held privacy detection request, invokes it on
 * Dispatchers.IO, and returns its result as Any?.
 */
package app.device.request

import app.device.relay.PrivacySettingCommand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AlarmSettingLambda(private val request: ControlPrivacyDetectionRequest) {
    suspend operator fun invoke(): Any? {
        return withContext(Dispatchers.IO) {
            PrivacySettingCommand(request).execute()
        }
    }
}
