/*
 * Builds a MotionTrackingAction from the held RecordModeSettings, invokes it on Dispatchers.IO,
 * and passes back its result as Any?.
 */
package app.device.request

import app.device.relay.MotionTrackingAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AlarmControlLambda(private val settings: RecordModeSettings) {
    suspend operator fun invoke(): Any? {
        return withContext(Dispatchers.IO) {
            MotionTrackingAction(settings)()
        }
    }
}
