/*
 * Builds a MotionDetectAction from the held settings, invokes it on Dispatchers.IO, and returns
 * its result as Any?.
 */
package app.device.request

import app.device.relay.MotionDetectAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StopSessionLambda(private val settings: RecordSettingData) {
    suspend operator fun invoke(): Any? {
        return withContext(Dispatchers.IO) {
            MotionDetectAction(settings)()
        }
    }
}
