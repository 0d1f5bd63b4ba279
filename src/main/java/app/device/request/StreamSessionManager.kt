/*
 * Wraps a shared socket session in suspend calls that register a device session, negotiate a
 * stream, keep it alive with pings and stop it. Callers must call initialize first, so that the
 * preferences holding account id, user key and device token are set both here and in the socket
 * session. A live stream goes from option to describe, and then a background ping job runs on this
 * object's own IO scope until stopStream cancels it. Describe and playback-state failures mark the
 * socket disconnected and are rethrown as a server error, while the V2 path describes without
 * starting pings. As the relay jobs' device repository it also sends a human-detection setting and
 * asks a device for its detection zones.
 */
package app.device.request

import app.device.relay.DescribeCommand
import app.device.relay.DetectionZoneInfoCoroutine
import app.device.relay.DeviceCommandCoroutine
import app.device.relay.PlaybackStateSender
import app.device.relay.SearchVideoCoroutine

import app.device.relay.SendPayloadSender
import app.device.relay.SocketSession
import app.device.relay.StopStreamSender
import app.device.relay.registerUserKeyOne
import app.device.relay.registerUserKeyTwo
import app.device.relay.requestDeviceInfo
import app.device.relay.requestHumanDetectSetting
import app.dialog.ui.AppLog
import app.dialog.ui.SecureStreamParams
import app.dialog.ui.ServerErrorException
import app.ui.preferences.RxPreferences
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object StreamSessionManager {

    private val tag = StreamSessionManager::class.java.simpleName
    private val socketSession = SocketSession
    /**
     * This scope is not tied to any caller, so keep-alive and stop work launched here keeps
     * running after the calling coroutine finishes.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.IO)
    /**
     * Holds the single ping job, and each start cancels the previous job before replacing it.
     */
    private var keepAliveJob: Job? = null

    /**
     * Read by registerRequest, so calling it before initialize throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rxPreferences: RxPreferences

    /**
     * The same preferences instance goes to the socket session, so both read identical account and
     * token values.
     */
    fun initialize(rxPreferences: RxPreferences) {
        this.rxPreferences = rxPreferences
        socketSession.initialize(this.rxPreferences)
    }

    suspend fun requestRegister(sessionId: String): RegisterResponse {
        // Moves the two socket round trips onto the IO dispatcher, so callers on any dispatcher
        // can await the result.
        return withContext(Dispatchers.IO) { registerRequest(sessionId) }
    }

    // Two-step registration: the token of the first response is sent with the second request.
    suspend fun registerRequest(sessionId: String): RegisterResponse {
        val response = RegisterResponse()
        val userKey = rxPreferences.userKey
        val deviceToken = rxPreferences.deviceToken
        val requestOne = RegisterRequest(rxPreferences.accountId, userKey, sessionId, deviceToken)
        AppLog.logWithTag(tag, "request registerRequestOne: $requestOne")
        val responseOne = registerUserKeyOne(requestOne)
        // The second request sends an empty session id plus the first response's nonce, and no
        // other field of responseOne is used.
        val requestTwo = RegisterRequest(rxPreferences.accountId, userKey, "", deviceToken, responseOne.nonce)
        AppLog.logWithTag(tag, "request registerRequestTwo: $requestTwo")
        val responseTwo = registerUserKeyTwo(requestTwo)
        // Only authorization, nonce and code of the second response are copied into a fresh result.
        response.authorization = responseTwo.authorization
        response.nonce = responseTwo.nonce
        response.messageCode = responseTwo.messageCode
        return response
    }

    suspend fun requestOption(streamSession: StreamSession): Boolean {
        return withContext(Dispatchers.IO) { requestOptionSuspend(streamSession) }
    }

    private suspend fun requestOptionSuspend(streamSession: StreamSession): Boolean {
        AppLog.logWithTag(tag, "sendOptionCmd ${streamSession.deviceId}")
        // The boolean is passed through as the socket session reports it, and nothing is caught
        // here, so failures reach the caller unchanged.
        val result = socketSession.DeviceCommandCoroutine(streamSession)
        AppLog.logWithTag(tag, "requestOptionSuspend sendOptionCmd $result")
        return result
    }

    suspend fun requestStream(streamSession: StreamSession): SecureStreamParams {
        AppLog.logWithTag(tag, "requestStreamSuspend $streamSession")

        // Only sdp is filled in, and the other params fields keep their defaults.
        val streamParams = SecureStreamParams()
        val describe = handleRealtimeStreamingProtocol(streamSession)
        streamParams.sdp = describe
        return streamParams
    }

    suspend fun requestStreamV2(streamSession: StreamSession): SecureStreamParams {
        AppLog.logWithTag(tag, "requestStreamSuspend $streamSession")

        val streamParams = SecureStreamParams()
        val describe = handleRealtimeStreamingProtocolV2(streamSession)
        streamParams.sdp = describe
        return streamParams
    }

    suspend fun handleRealtimeStreamingProtocol(streamSession: StreamSession): SDPDescribe? {
        try {
            AppLog.logWithTag(tag, "handleRealtimeStreamingProtocol ${streamSession.deviceId}")
            val describe = sendDescribeCmd(streamSession)
            AppLog.logWithTag(tag, "handleRealtimeStreamingProtocol start keep alive")
            // sendDescribeCmd has already started a ping job, so this call cancels that job and
            // launches a fresh one, leaving one job running.
            startKeepAliveService(streamSession)
            AppLog.logWithTag(tag, "handleRealtimeStreamingProtocol after keep alive")
            return describe
        } catch (e: Exception) {
            // Any exception from describe or the keep-alive start first marks the socket
            // disconnected, then is rethrown as ServerErrorException with the same message.
            AppLog.logWithTag(tag, "handleRealtimeStreamingProtocol ${e.message}")
            socketSession.onDisconnected()
            throw ServerErrorException(e.message)
        }
    }

    suspend fun handleRealtimeStreamingProtocolV2(streamSession: StreamSession): SDPDescribe? {
        try {
            AppLog.logWithTag(tag, "handleRealtimeStreamingProtocol ${streamSession.deviceId}")
            // No ping job is started on this path, so keepAliveJob stays as it was.
            val describe = sendDescribeCmdV2(streamSession)
            AppLog.logWithTag(tag, "handleRealtimeStreamingProtocol start keep alive")
            return describe
        } catch (e: Exception) {
            AppLog.logWithTag(tag, "handleRealtimeStreamingProtocol ${e.message}")
            socketSession.onDisconnected()
            throw ServerErrorException(e.message)
        }
    }

    suspend fun sendDescribeCmd(streamSession: StreamSession): SDPDescribe? {
        AppLog.logWithTag(tag, "sendDescribeCmd ${streamSession.deviceId}")
        val response = DescribeCommand(streamSession).execute()
        // Pings start only after sendDescribe returns, so a failed describe launches no job.
        startKeepAliveService(streamSession)
        AppLog.logWithTag(tag, "sendDescribeCmd response $response")
        return response
    }

    suspend fun sendDescribeCmdV2(streamSession: StreamSession): SDPDescribe? {
        AppLog.logWithTag(tag, "sendDescribeCmd ${streamSession.deviceId}")
        val response = DescribeCommand(streamSession).execute()
        AppLog.logWithTag(tag, "sendDescribeCmd response $response")
        return response
    }

    suspend fun sendKeepAliveCmd(streamSession: StreamSession) {
        AppLog.logWithTag(tag, "sendKeepAliveCmd ${streamSession.deviceId}")
        // Sends one ping, unlike the continuous livePingStream run by the background job.
        SendPayloadSender(streamSession)()
    }

    suspend fun sendPlaybackState(request: DevicePlaybackStateRequest): Boolean {
        try {
            AppLog.logWithTag(tag, "sendPlaybackState $request")
            // Failures are handled as in describe: the socket is disconnected and the error is
            // rethrown as ServerErrorException.
            return PlaybackStateSender(request)()
        } catch (e: Exception) {
            AppLog.logWithTag(tag, "handlePlaybackStreamingProtocol ${e.message}")
            socketSession.onDisconnected()
            throw ServerErrorException(e.message)
        }
    }

    // Asks the camera for the recordings of one day; the reply lists them.
    suspend fun searchVideoByDay(request: SearchVideoByDayRequest): SearchResponse {
        return withContext(Dispatchers.IO) { socketSession.SearchVideoCoroutine(request) }
    }

    suspend fun fetchPlaybackState(request: DeviceInfoRequest): DeviceInfoResponse {
        // Nothing is caught here, so errors reach the caller without disconnecting the socket.
        return withContext(Dispatchers.IO) { requestDeviceInfo(request) }
    }

    /**
     * Returns at once without suspending, and exceptions from the launched work are only logged
     * through errorHandler, never thrown to the caller.
     */
    fun stopStream(session: StreamSession) {
        AppLog.logWithTag(tag, "stopStream $session")
        val errorHandler = CoroutineExceptionHandler { _, exception ->
            AppLog.logError(tag, "stopStream e ${exception.message}")
        }
        val pingJob = keepAliveJob
        scope.launch(errorHandler) {
            withContext(Dispatchers.IO) {
                AppLog.logWithTag(tag, "stopStream $session")
                AppLog.logWithTag(tag, "stopKeepAliveService $session")
                // The ping job is cancelled before the stop command is sent, and a null
                // keepAliveJob simply skips the cancel.
                pingJob?.cancel()
                AppLog.logWithTag(tag, "sendStopStream ${session.deviceId}")
                StopStreamSender(session)()
            }
        }
    }

    // Cancels any running keep-alive job before starting a new one.
    suspend fun startKeepAliveService(streamSession: StreamSession) {
        AppLog.logWithTag(
            tag, "startKeepAliveService ${streamSession.deviceId}"
        )
        keepAliveJob?.cancel()
        keepAliveJob = scope.launch(Dispatchers.IO) {
            // Cancelling keepAliveJob is the only shown way to end this ping loop.
            DevicePollingLoop(streamSession).run(this)
        }
    }

    suspend fun release() {
        // Makes the same disconnect call that the error paths make before they rethrow.
        socketSession.onDisconnected()
    }

    /** True when the device accepts the human-detection setting. */
    suspend fun humanDetectSetting(params: HumanDetectParams): Boolean = requestHumanDetectSetting(params)

    /** The device's detection zone labels. */
    suspend fun deviceSdCardInfo(request: DeviceZoneInfoRequest): List<Int> =
        socketSession.DetectionZoneInfoCoroutine(request)
}
