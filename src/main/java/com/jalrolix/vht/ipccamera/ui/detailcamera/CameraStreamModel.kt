/*
 * Keeps the state for a camera's live-stream screen and runs its stream and screenshot work off
 * the main thread. Streams go through the shared StreamSessionManager object. That object gets the
 * injected preferences in init, before any request can reach it. startStream suspends on the IO
 * dispatcher and returns the manager's result. stopStream acts only when currentStream is
 * non-null. Screenshots are written and deleted inside ioScope coroutines, and a deletion then
 * hands a success Resource to updateEvent.
 */
package com.jalrolix.vht.ipccamera.ui.detailcamera

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.camera.kit.ipc.audio.AudioSession
import app.dialog.ui.AppLog
import app.camera.cloud.CameraRepository
import app.device.request.DevicePlaybackStateRequest
import app.device.request.StreamSession
import app.device.request.StreamSessionManager
import app.ui.base.BaseViewModel
import app.ui.preferences.RxPreferences
import app.ui.resource.Resource
import app.device.control.LiveEvent
import app.device.control.MediaFileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.nio.ByteBuffer
import kotlin.random.Random

class CameraStreamModel(
  val application: Application,
  val datasetRepository: CameraRepository,
  private val rxPreferences: RxPreferences
) : BaseViewModel() {
  val streamManager = StreamSessionManager
  private val logTag = CameraStreamModel::class.simpleName.toString()

  var currentStream: StreamSession? = null
  val resultLiveData = MutableLiveData<Resource<Any>>()
  var streamingState = MutableLiveData(false)

  val actionEvent = LiveEvent<Resource<Any>>()
  val updateEvent = LiveEvent<Resource<Any>>()


  var enabledState = MutableLiveData(false)

  /** Whether the live sound is off; the screen's volume button flips it. */
  val isMuted = MutableLiveData(false)

  /** Each pan-tilt answer; the screen sends the next command while a direction is held. */
  val ptzResult = MutableLiveData<Boolean>()

  init {
    streamManager.initialize(rxPreferences)
  }

  /**
   * Keeps one screenshot per device. The file is named after deviceID, so saving again for the
   * same id deletes the previous image and replaces it. mkdirs creates the folder, and any missing
   * parent directories, when it does not exist.
   */
  fun saveScreenshot(deviceID: String, bitmap: Bitmap) {
    ioScope.launch {
      AppLog.logWithTag(logTag, "saveScreenShot " + deviceID)
      var folderPath = application.getExternalFilesDir(null).toString() + "screenshot"
      val folder = File(folderPath)
      if (!(folder.exists())) {
        folder.mkdirs()
      }

      val file = File(folder, deviceID + ".jpeg")
      if (file.exists()) {
        AppLog.logWithTag(logTag, "old screent shot exist, delete one")
        file.delete()
      }
      AppLog.logWithTag(logTag, "FILE PATH " + file.path)
      val out = FileOutputStream(file)
      // Quality 85 is on the 0–100 JPEG scale. The stream is flushed after compress returns and
      // is closed in every case.
      try {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out)
        out.flush()
      } catch (e: IOException) {
        AppLog.logWithTag(logTag, "saveScreenShot " + e.message)
      } finally {
        out.close()
      }
    }
  }

  /**
   * path goes unchanged to MediaFileUtils. The success Resource reaches updateEvent in the same
   * coroutine, after deleteFile returns.
   */
  fun deleteScreenshot(path: String) {
    ioScope.launch {
      MediaFileUtils.deleteFile(application.applicationContext, path)
      updateEvent.postValue(Resource.SuccessResult(Any()))
    }
  }


  /**
   * Sends the playback state (seekTime) and timestamp (gatewayId) for the device through the
   * manager's sendPlaybackState. The caller must be in a coroutine, and the manager call runs on
   * Dispatchers.IO rather than on the caller's dispatcher.
   */
  suspend fun startStream(deviceId: String, seekTime: Int, gatewayId: Int): Boolean = withContext(Dispatchers.IO) {
    val streamRequest = DevicePlaybackStateRequest(playbackState = seekTime, timestamp = gatewayId.toLong(), deviceId = deviceId)
    streamManager.sendPlaybackState(streamRequest)
  }



  /**
   * Does nothing when currentStream is null. Otherwise it hands that session to the shared manager
   * to stop.
   */
  fun stopStream() {
    currentStream?.let {
      AppLog.logWithTag(logTag, "stopStream " + it)
      streamManager.stopStream(it)
    }
  }

  fun setMuted(muted: Boolean) {
    isMuted.value = muted
  }

  /**
   * Push-to-talk: sends each frame that nextFrame reads (mu-law codes) to the camera's RTP audio
   * port as one RTP packet (payload type 0, PCMU, 8000 Hz), until the frames end or AudioSession's
   * socket is closed.
   */
  suspend fun sendAudioPtt(host: String, port: Int, nextFrame: () -> ShortArray?) = withContext(Dispatchers.IO) {
    val socket = DatagramSocket()
    AudioSession.client = socket
    val ssrc = Random.nextInt()
    var seq = 0
    var timestamp = 0
    try {
      val address = InetAddress.getByName(host)
      while (!socket.isClosed) {
        val frame = nextFrame() ?: break
        val packet = ByteBuffer.allocate(12 + frame.size)
          .put(0x80.toByte()).put(0).putShort(seq.toShort()).putInt(timestamp).putInt(ssrc)
        frame.forEach { packet.put(it.toByte()) }
        socket.send(DatagramPacket(packet.array(), packet.capacity(), address, port))
        seq++
        timestamp += frame.size
      }
    } catch (e: IOException) {
      AppLog.logWithTag(logTag, "sendAudioPtt " + e.message)
    } finally {
      socket.close()
    }
  }
}
