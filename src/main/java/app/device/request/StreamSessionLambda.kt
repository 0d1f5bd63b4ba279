/*
 * Passes the held StreamSession straight to StreamSessionManager.requestStreamSuspend without
 * switching dispatcher, and returns its result.
 */
package app.device.request

class StreamSessionLambda(private val request: StreamSession) {
    suspend operator fun invoke(): Any? {
        return StreamSessionManager.requestStream(request)
    }
}
