/*
 * Builds an RtpSetupCommand from the held RtpAudioRequest, invokes it on Dispatchers.IO, and
 * returns its result as Any?.
 */
package app.device.request

import app.device.control2.RtpSetupCommand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CloudInfoLambda(private val request: RtpAudioRequest) {
    suspend operator fun invoke(): Any? {
        return withContext(Dispatchers.IO) {
            RtpSetupCommand(request)()
        }
    }
}
