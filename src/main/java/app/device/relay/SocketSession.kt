/*
 * Keeps one shared TCP connection, sends request messages over it and matches incoming replies to
 * suspended callers. Callers first await checkAndWaitForConnection, which queues their
 * continuation until onConnected marks the state OPENED and resumePendingWaiters resumes the
 * queue. Each outgoing message takes a seq from nextSeq, and registerResponseCallback parks the
 * caller under that seq in responseCallbacks so that reply handling can find it through
 * getResponseCallback. Incoming bytes go through onMessage, which joins split frames in
 * pendingPacket before each decoded message is handled on the IO scope. tcpClient and
 * rxPreferences are lateinit and must be assigned before any send. A message given to sendMessage
 * is written once registerResponseCallback has parked its caller, so its reply finds the caller.
 */
package app.device.relay

import android.util.Log
import app.common.proto.device.message.CommandMethod
import app.common.proto.device.message.DeviceMessage
import app.common.protocol.RequestHeader
import app.device.request.StreamSession
import app.dialog.ui.AppLog
import app.dialog.ui.PacketCodec
import app.network.socket.TcpClient
import app.ui.preferences.RxPreferences
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import app.common.concatByteArrays
import app.common.parseStreamMsg

object SocketSession : TcpClient.ConnectionListener{
    /**
     * SupervisorJob keeps one failed receive or keep-alive coroutine from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Callers suspended until the socket reaches OPENED, or until a failed start sets NOT_OPEN;
     * only resumePendingWaiters drains it.
     */
    private val pendingWaiters = ConcurrentLinkedDeque<Continuation<Boolean>>()
    private var socketStatus = SocketState.NOT_OPEN
    lateinit var tcpClient: TcpClient
    private lateinit var rxPreferences: RxPreferences

    private var keepAliveJob: Job? = null


    /**
     * Seq values key responseCallbacks, so each outgoing message needs a fresh one; the counter
     * starts at 0 and grows by one per call.
     */
    private val seqCounter = AtomicInteger(0)
    val requestIdCounter = AtomicInteger(0)
    /**
     * Maps seq to the caller suspended in registerResponseCallback; entries are added there and
     * looked up through getResponseCallback.
     */
    val responseCallbacks =
        ConcurrentHashMap<Int, CancellableContinuation<Any>>()

    /**
     * Frames given to sendMessage, by seq, until registerResponseCallback has parked their caller:
     * a reply handled before its caller was parked found no callback and was lost.
     */
    private val unsentFrames = ConcurrentHashMap<Int, ByteArray>()

    // Bytes of a frame that arrived split over several reads
    private var pendingPacket: ByteArray? = null


    const val TAG = "a"

    fun buildAppOptionMessage(sessionDevice: StreamSession): DeviceMessage {
        // The request id comes from its own counter, so it advances independently of seq.
        val header = RequestHeader.newBuilder()
            .setRequestId(requestIdCounter.getAndIncrement())
            .build()
        return DeviceMessage.newBuilder()
            .setMethod(CommandMethod.METHOD_APP_OPTION)
            .setVersion(0)
            .setSeq(nextSeq())
            .setDeviceId(sessionDevice.deviceId)
            .setSessionId(sessionDevice.videoId)
            .setGatewayId(getRxPreferences().gatewayId)
            .setUserId(getRxPreferences().userId)
            .setToken(getRxPreferences().token)
            .setHeader(header.toByteString())
            .setNeedResponse(true)
            .build()
    }

    /**
     * For any state other than NOT_OPEN, CLOSE or OPENING this returns true at once; otherwise it
     * suspends until resumePendingWaiters resumes it with true, or throws an IOException when the
     * connection could not be opened.
     */
    suspend fun checkAndWaitForConnection(): Boolean {
        // Drains waiters that were queued before the status changed to OPENED.
        resumePendingWaiters()

        return when (socketStatus) {
            SocketState.NOT_OPEN, SocketState.CLOSE -> {
                // Starts the connection on a plain thread, so this coroutine does not block on the
                // connect.
                if (claimConnectionStart()) thread(block = SocketStarter(this))
                suspendCancellableCoroutine<Boolean> { cont ->
                    AppLog.logWithTag(TAG, "checkAndWaitForConnection open socket and wait")
                    cont.apply {
                        pendingWaiters.add(this)
                        // Rechecking after the add covers a socket that opened between the status
                        // check and the add; without it the waiter would stay queued until some
                        // later drain.
                        resumePendingWaiters()
                    }
                }
            }

            SocketState.OPENING -> suspendCancellableCoroutine { cont ->
                AppLog.logWithTag(TAG, "checkAndWaitForConnection add to pending list")
                cont.apply {
                    pendingWaiters.add(this)
                    resumePendingWaiters()
                }
            }

            else -> true
        }
    }

    fun dispatchReceivedMessage(msg: DeviceMessage) {
        Log.d(TAG, "onReceiveMessage: ${msg.method}")
        // Each message is handled in its own coroutine, and ReceiveErrorHandler turns a failure
        // there into a failed response for that message's seq.
        scope.launch(ReceiveErrorHandler(msg), block = { DeviceResponseHandler(msg).handle() })
    }

    /**
     * The caller names the reply type it expects (Boolean for most commands, the parsed response
     * model for the others); the continuation is resumed with whatever DeviceResponseHandler reads.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> registerResponseCallback(seq: Int): T =
        suspendCancellableCoroutine<Any> { cont ->
            AppLog.logWithTag(TAG, "registerResponseCallback seq $seq")
            AppLog.logWithTag(TAG, "registerResponseCallback $seq")
            // The continuation is stored, then the frame kept by sendMessage goes out; the caller
            // stays suspended until another path looks it up by seq and resumes it.
            responseCallbacks[seq] = cont
            unsentFrames.remove(seq)?.let(::writeToSocket)
        } as T


    override fun onDisconnected() {
        AppLog.logWithTag(TAG, "onCloseSocket")
        // Status becomes CLOSE before the socket is closed, so a later checkAndWaitForConnection
        // starts a new connection.
        updateSocketStatus(SocketState.CLOSE)
        // The closed client's later events no longer reach this session, whose next client may
        // already be connecting.
        tcpClient.listeners.remove(this)
        tcpClient.socket.close()
        AppLog.logWithTag(TAG,"stopKeepAliveJob")
        keepAliveJob?.cancel()

    }
    /**
     * Synchronized so two concurrent drains cannot resume the same continuation twice, which would
     * throw.
     */
    @Synchronized
    fun resumePendingWaiters() {
        val status = socketStatus
        AppLog.logWithTag(TAG, "checkPendingList $status")
        // Waiters stay queued while the socket is opening or closed; a start that failed (NOT_OPEN)
        // fails them, as no connection will come for them.
        if (status == SocketState.OPENED || status == SocketState.NOT_OPEN) {
            var waiter = pendingWaiters.poll()
            while (waiter != null) {
                if (status == SocketState.OPENED) waiter.resume(true) else waiter.resumeWithException(IOException("socket not open"))
                waiter = pendingWaiters.poll()
            }
        }
    }

    override fun onConnected() {
        AppLog.logWithTag(TAG, "onConnectionSuccess")
        scope.launch {
            updateSocketStatus(SocketState.OPENED)
            // Cancels any earlier keep-alive loop so only one runs per connection.
            keepAliveJob?.cancel()
            keepAliveJob = scope.launch(Dispatchers.IO, block = PollingLoop())
            // Status is already OPENED here, so a waiter added concurrently is caught either by
            // this drain or by its own recheck.
            resumePendingWaiters()
        }
    }


    /**
     * A reply counts as success only when its code equals 200.
     */
    fun isOkResponse(message: DeviceMessage): Boolean =
        message.code == 200

    suspend fun sendMessage(msg: DeviceMessage) {
        Log.d(TAG, "sendMessage: ${msg.method}")
        AppLog.logWithTag(
            TAG,
            "sendMessage seq ${msg.method} - session ${msg.sessionId} "
        )
        unsentFrames[msg.seq] = PacketCodec.encodeWithHeader(msg)
    }



    fun writeToSocket(msg: ByteArray) {
        try {
            // Send failures are logged and not rethrown to the caller.
            tcpClient.sendMessage(msg)
        } catch (e: Exception) {
            AppLog.logError(TAG, e.message.toString())
        }

    }

    @Synchronized
    private fun claimConnectionStart(): Boolean {
        if (socketStatus != SocketState.NOT_OPEN && socketStatus != SocketState.CLOSE) return false
        updateSocketStatus(SocketState.OPENING)
        return true
    }

    fun updateSocketStatus(status: SocketState) {
        AppLog.logWithTag(TAG, "updateSocketStatus $status")
        socketStatus = status
    }

    override fun onMessage(bytes: ByteArray?) {
        val handler = CoroutineExceptionHandler { _, exception ->
            AppLog.logError(TAG, "onReceiveMessage e ${exception.message}")
        }
        scope.launch(handler, start = CoroutineStart.UNDISPATCHED) {
            AppLog.logWithTag("onReceiveMessage2: size message -> ", bytes?.size.toString())
            val concatenatedPacket1 = pendingPacket
            AppLog.logWithTag("onReceiveMessage: size concatenatedPacket1  -> ", concatenatedPacket1?.size.toString())
            // When first is non-null the chunk is part of a split frame: it is appended to
            // pendingPacket and the whole buffer is parsed again; otherwise a non-null second is
            // dispatched directly.
            parseStreamMsg(bytes).let { msg ->
                if (msg.first != null) {
                    synchronized(SocketSession) {
                        if (pendingPacket == null) {
                            pendingPacket = msg.first
                        } else {
                            pendingPacket = concatByteArrays(pendingPacket!!, msg.first!!)
                        }
                        // Example: a frame arriving as 100 and then 60 bytes is held as 100, grown
                        // to 160, and only then yields a message and clears the buffer.
                        val msg2 = parseStreamMsg(pendingPacket).second
                        if (msg2 != null) {
                            AppLog.logWithTag("onReceiveMessage: size concatenatedPacket2 -> ", pendingPacket?.size.toString())
                            AppLog.logWithTag("onReceiveMessage: size MSG2 -> ", msg2.method.toString())
                            pendingPacket = null
                            dispatchReceivedMessage(msg2)
                        }
                    }
                } else if (msg.second != null) {
                    dispatchReceivedMessage(msg.second!!)
                    AppLog.logWithTag("onReceiveMessage: size MSG1 -> ", msg.second!!.method.toString())
                }
            }
        }
    }

    fun nextSeq(): Int = seqCounter.getAndIncrement()
    fun getResponseCallback(seq: Int): CancellableContinuation<Any>? {
        // Returns null, after logging, when no caller registered that seq.
        return responseCallbacks[seq].apply {
            this ?: AppLog.logError(TAG, "getResponseCallback e null")
        }
    }
    fun getRxPreferences() = rxPreferences

    fun initialize(rxPreferences: RxPreferences) {
        this.rxPreferences = rxPreferences
    }

}
