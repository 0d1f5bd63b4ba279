/*
 * Builds an RtpSetupCommand from the held RTPAudioRequest, invokes it on Dispatchers.IO, and
 * returns its result as Any?.
 */
package app.device.request

import app.device.relay.RtpSetupCommand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CloudInfoLambda(private val request: RTPAudioRequest) {
    suspend operator fun invoke(): Any? {
        return withContext(Dispatchers.IO) {
            RtpSetupCommand(request).execute()
        }
    }
}
