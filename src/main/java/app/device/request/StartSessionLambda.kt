/*
 * Builds a PtzControlAction from the held request, invokes it on Dispatchers.IO, and returns its
 * result as Any?.
 */
package app.device.request

import app.device.relay.PtzControlAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartSessionLambda(private val request: PTZControlRequest) {
    suspend operator fun invoke(): Any? {
        return withContext(Dispatchers.IO) {
            PtzControlAction(request)()
        }
    }
}
