/*
 * Keeps the day being browsed for a camera's recordings and turns a device search for that day
 * into history rows. selectedDay holds a millisecond timestamp that nextDay and previousDay shift
 * on the main thread. loadPlaybackVideos reads that timestamp, sends a day search on the IO
 * dispatcher through the shared StreamSessionManager, and maps each returned item to an
 * EventHistory. reportPlaybackState sends a playback state tagged with the session id held in
 * streamSession.
 */
package com.jalrolix.vht.ipccamera.ui.quickhistory

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.device.control.MediaFileUtils
import app.device.request.DeviceSdCardInfoResponse
import app.device.request.SDPDescribe
import app.ui.preferences.RxPreferences
import app.ui.base.BaseViewModel
import app.device.request.DevicePlaybackStateRequest
import app.device.request.SearchVideoByDayRequest
import app.device.request.StreamSession
import app.device.request.StreamSessionManager
import app.history.playback.HistoryDetailLoadTask
import app.history.playback.LoadPlaybackLambda
import app.history.playback.VideoSearchRepository
import app.network.ui.EventHistory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Date
import java.util.UUID
import app.common.startOfDayMillis

class HistoryDetailLiveViewModel(val videoSearchRepository: VideoSearchRepository,private val rxPreferences: RxPreferences) : BaseViewModel() {

    /**
     * Refers to the StreamSessionManager object itself, so this view model and the fragment share
     * one instance along with the preferences set on it.
     */
    private val streamSessionManager : StreamSessionManager = StreamSessionManager
    var streamSession: StreamSession? = null
    val playbackList = MutableLiveData<MutableList<EventHistory>>()
    /**
     * Starts at the current moment; only its day matters, because loading moves it to the start of
     * that day.
     */
    val selectedDay = MutableLiveData<Long>(Date().time)
    // The same day under the names the playback screens and their helpers read.
    val selectedDate: MutableLiveData<Long> get() = selectedDay
    val selectedDateMillis: MutableLiveData<Long> get() = selectedDay
    val selectedTime: MutableLiveData<Long> get() = selectedDay
    val dateLiveData: MutableLiveData<Long> get() = selectedDay
    val currentDate: MutableLiveData<Long> get() = selectedDay
    val repository: VideoSearchRepository get() = videoSearchRepository
    val sessionManager: StreamSessionManager get() = streamSessionManager
    /** The memory card's recordings of the day, as the card's playback screen names the list. */
    val timeline: MutableLiveData<MutableList<EventHistory>> get() = playbackList
    /** Paths of the recordings saved from this camera (getListExport). */
    val exportList = MutableLiveData<List<String>>()
    private var timelineJob: Job? = null

    init {
        streamSessionManager.initialize(rxPreferences)
    }

    suspend fun loadPlaybackVideos(deviceSerial: String): MutableList<EventHistory> {
        // A null day falls back to 0, which gives the start of the day containing the epoch.
        val day = selectedDay.value ?: 0L
        val response = withContext(Dispatchers.IO) {
            val startTime = (Date(day)).startOfDayMillis()
            // Asks for page 1 only, event type 0 and at most 500 items; the session id is
            // the current time in milliseconds.
            val request = SearchVideoByDayRequest(
                camId = deviceSerial,
                eventType = 0,
                searchTime = startTime,
                page = 1,
                pageSize = 500,
                sessionId = System.currentTimeMillis().toString()

            )
            streamSessionManager.searchVideoByDay(request)
        }
        Log.d("TAG", "getPlaybackVideo: $response")
        // Each row gets a fresh random id on every load, so ids differ between reloads; the video
        // id is used as the request id too.
        val list = response.items.map { item ->
            EventHistory(
                id = UUID.randomUUID().toString(),
                eventID = item.videoId,
                videoID = item.videoId,
                eventType = item.eventType,
                timeStart = item.startTime,
                timeEnd = item.endTime,
                deviceID = "",
                thumbnailUrl = "",
                preTime = 0
            )
        }.toMutableList()
        return list
    }

    /** The memory card's state (1: a card is in and readable). */
    suspend fun loadPlayback(deviceSerial: String): DeviceSdCardInfoResponse =
        LoadPlaybackLambda(deviceSerial, this)() as DeviceSdCardInfoResponse

    /** Reloads the memory card's recordings of the day shown (date) into the timeline. */
    fun loadEventHistoryTimeline(deviceSerial: String, date: Long) {
        if (selectedDay.value != date) selectedDay.value = date
        timelineJob?.cancel()
        timelineJob = viewModelScope.launch {
            playbackList.value = try {
                loadPlaybackVideos(deviceSerial)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.d("TAG", "loadEventHistoryTimeline: $e")
                mutableListOf()
            }
        }
    }

    /** Opens the camera's stream session on the relay and returns its description; up to retries tries. */
    suspend fun getSdpDescGWithRetries(deviceSerial: String, retries: Int): SDPDescribe? {
        repeat(retries - 1) {
            try {
                return HistoryDetailLoadTask(this, deviceSerial).run()
            } catch (e: Exception) {
                Log.d("TAG", "getSdpDescGWithRetries: $e")
            }
        }
        return HistoryDetailLoadTask(this, deviceSerial).run()
    }

    /** Asks the camera to play its recording from startTime (seek 1: play) on the open session. */
    suspend fun requestPlayback(deviceSerial: String, seek: Int, startTime: Long) =
        reportPlaybackState(deviceSerial, seek, startTime)

    /** Lists the recordings saved from this camera into exportList. */
    fun getListExport(deviceSerial: String) {
        val folder = File(MediaFileUtils.createRecordPath(videoSearchRepository.context, deviceSerial)).parentFile
        exportList.value = if (folder == null) emptyList() else MediaFileUtils.collectPaths(folder)
    }

    // Moves the selected day forward by one day (86400000 ms)
    suspend fun nextDay() {
        withContext(Dispatchers.Main) {
            // A null value stays null. Example: 1,700,000,000,000 becomes 1,700,086,400,000.
            selectedDay.value = selectedDay.value?.plus(86400000L)
        }
    }

    // Moves the selected day back by one day (86400000 ms)
    suspend fun previousDay() {
        withContext(Dispatchers.Main) {
            selectedDay.value = selectedDay.value?.minus(86400000L)
        }
    }

    suspend fun reportPlaybackState(
        deviceId: String,
        playbackState: Int,
        timestamp: Long
    ) {
        // Requires streamSession to be set before this is called; the !! throws
        // NullPointerException otherwise.
        val request = DevicePlaybackStateRequest(
            playbackState = playbackState,
            timestamp = timestamp,
            deviceId = deviceId,
            sessionId = streamSession!!.sessionId
        )
        streamSessionManager.sendPlaybackState(request)
    }
}
