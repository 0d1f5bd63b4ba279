/*
 * Runs on the given Looper and turns player messages, keyed by Message.what, into updates of a
 * CameraView. Every message is first stored as lastMessage and forwarded to the callback, and the
 * loading indicator is hidden with a UI refresh; code-specific handling follows. Error, finish,
 * stop and failure codes move the view to STOPPED, and two codes reapply the view's playback rate.
 * All state lives on CameraView fields that this handler writes directly, and it changes view
 * visibility, so the looper should be the view's UI thread.
 */
package app.device.listener

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import com.videogo.errorlayer.ErrorInfo
import com.jalrolix.vht.device.widget.CameraView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class CameraMessageHandler(private val cameraView: CameraView, looper: Looper) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        val message = msg.what
        // Every message goes through these common steps, including codes with no branch below, so
        // the callback always sees the raw what first.
        cameraView.lastMessage = message
        cameraView.callback?.onStatusChanged(message)
        cameraView.loading.visibility = View.GONE
        cameraView.updateUi()
        Timber.d("CameraView handleMessage ${msg.what}")
        when (message) {
            103 -> {
                // For this code, obj must hold an ErrorInfo; any other type throws
                // ClassCastException on this looper.
                val errorInfo = msg.obj as ErrorInfo
                val errorCode = errorInfo.errorCode
                cameraView.state = PlayerState.STOPPED
                // When ignoreErrors is set, the state still becomes STOPPED, but the callback
                // never sees the error code and lastMessage keeps the raw what.
                if (!cameraView.ignoreErrors) {
                    Timber.d("CameraView >> handleErrorCode $errorCode")
                    cameraView.loading.visibility = View.INVISIBLE
                    cameraView.updateUi()
                    // The error code goes through the same onStatusChanged channel as message
                    // codes. The callback sees 103 and then the ErrorInfo code, and lastMessage
                    // ends up holding the error code.
                    cameraView.callback?.onStatusChanged(errorCode)
                    cameraView.lastMessage = errorCode
                    cameraView.loading.visibility = View.GONE
                    cameraView.updateUi()
                    // these error codes get no automatic follow-up check
                    when (errorCode) {
                        120001 -> {}
                        120002 -> {}
                        120007 -> {}
                        390027 -> {}
                        391009 -> {}
                        395405 -> {}
                        400031 -> {}
                        400034 -> {}
                        400035 -> {}
                        400036 -> {}
                        400901 -> {}
                        else -> {
                            // All other codes schedule a check on the main dispatcher in the
                            // view's own scope. If the view is still STOPPED when the check runs,
                            // it logs the device name.
                            cameraView.launch(Dispatchers.Main) {
                                if (cameraView.state == PlayerState.STOPPED) {
                                    Timber.d("TIMEOUT Restarting ${cameraView.cameraInfo.channelName}")
                                }
                            }
                        }
                    }
                }
                Timber.tag("hihi").d("CameraView errorInfo ${cameraView.cameraInfo.channelName}")
            }
            105 -> {
                cameraView.loading.visibility = View.GONE
                cameraView.updateUi()
                cameraView.player
            }
            106 -> {
                cameraView.loading.visibility = View.GONE
                cameraView.updateUi()
                cameraView.player
            }
            134 -> {
                // payload is "width:height"
                val obj = msg.obj.toString()
                // Both parts must parse as Int: a missing colon throws IndexOutOfBoundsException,
                // and a non-numeric part throws NumberFormatException.
                val arr = obj.split(":")
                val width = arr[0].toInt()
                val height = arr[1].toInt()
            }
            // Cancels any job the view holds, then clears isPlaying and records STOPPED.
            201 -> {
                cameraView.job?.cancel()
                cameraView.isPlaying = false
                Timber.tag("hihi").d("PlayVideo MSG_REMOTEPLAYBACK_PLAY_FINISH")
                cameraView.state = PlayerState.STOPPED
            }
            221 -> {
                // Playback is stopped through the view before STOPPED is recorded.
                cameraView.stopPlay(true)
                cameraView.state = PlayerState.STOPPED
            }
            206 -> {
                // The failure callback fires before the ErrorInfo cast, so the failure is reported
                // even if obj has another type.
                cameraView.callback?.onPlaybackFailed()
                val errorInfo = msg.obj as ErrorInfo
                Timber.tag("hihi").d("PlayVideo MSG_REMOTEPLAYBACK_PLAY_FAIL")
                cameraView.state = PlayerState.STOPPED
            }
            102, 205 -> {
                // Both codes push the view's stored playbackRate to the player, so the player runs
                // at the rate the view holds.
                cameraView.player.setPlaybackRate(cameraView.playbackRate)
            }
        }
    }
}
