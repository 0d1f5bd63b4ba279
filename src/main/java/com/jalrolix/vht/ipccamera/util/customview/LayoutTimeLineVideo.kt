/*
 * The playback timeline of one day under a camera's recorded video (cloud clips or the memory
 * card). It draws the day's events on the shared TimeLineView, where values are seconds from the
 * day's midnight, and tells the screen where playback should go: a drag that ends inside an event
 * reports that event and the time (ms from midnight) seeked to; one that ends between events moves
 * on to the next event, or reports that there is none. The seek bar shows how far the current
 * event has played, the thumbnail tap reports the current event, and an event without a video
 * file asks the screen to download it.
 */
package com.jalrolix.vht.ipccamera.util.customview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.camera.binding.CameraEventItemBinding
import app.common.startOfDayMillis
import app.network.ui.EventHistory
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device.ui.camera.time_line.TimeLineView
import java.util.Date

class LayoutTimeLineVideo(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    val timelineBinding: CameraEventItemBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.layout_timeline_video_camera, this, true
    )

    /** The day's events, sorted by start; the selected one is at currentIndex (-1: none). */
    val events = mutableListOf<EventHistory>()
    var currentIndex = -1

    /** True while the clips played come from the cloud (set by setPlaybackSource). */
    var isUseCloud = false
    /** True while a downloaded file, not a stream, is playing. */
    var isExportedFile = false
    /** When true the selector stays before lastEventEndTime (no seeking into the future). */
    var isAreaLimited = false
        set(value) {
            field = value
            showRange(timelineBinding.timeLine.getmSelectorValue())
        }

    var onNoEvent: (() -> Unit)? = null
    /** The event seeked into and the time seeked to, in ms from the day's midnight. */
    var onSeekEvent: ((EventHistory, Long) -> Unit)? = null
    private var onMovedToEvent: (() -> Unit)? = null
    private var onSeekTimeChange: ((EventHistory, Long) -> Unit)? = null
    private var onClickThumb: ((EventHistory?) -> Unit)? = null
    private var onEndValue: (() -> Unit)? = null
    private var onValueChange: (() -> Unit)? = null
    private var onDownloadVideoEvent: ((EventHistory) -> Unit)? = null

    private var dayStartMillis = 0L
    /** Value of the latest time that has video (lastEventEndTime), or null when not given. */
    private var limitValue: Float? = null
    private var enabledTimeLine = true

    init {
        val timeLine = timelineBinding.timeLine
        timeLine.setOnValueChangeListener(object : TimeLineView.OnValueChangeListener {
            override fun onValueChange(value: Float) {
                timelineBinding.tvTime.text = timeLine.formatTime(value.toLong())
            }

            override fun onScrollValueChange(value: Float) {
                seekTo(value)
            }

            override fun onRealValueChange(value: Float) {
            }
        })
        // A drag starting means the playing position is given up.
        timeLine.setmOnStatusTouch { isTouch -> if (isTouch) onValueChange?.invoke() }
        timelineBinding.imvEvent.setOnClickListener { onClickThumb?.invoke(getCurrentEvent()) }
        timelineBinding.seekBar.isEnabled = false
        showRange(0f)
    }

    fun setOnSeekTimeChange(listener: (EventHistory, Long) -> Unit) {
        onSeekTimeChange = listener
    }

    fun setOnClickThumb(listener: (EventHistory?) -> Unit) {
        onClickThumb = listener
    }

    fun setOnEndValue(listener: () -> Unit) {
        onEndValue = listener
    }

    // Named apart on the JVM from the onNoEvent property's own setter.
    @JvmName("setOnNoEventListener")
    fun setOnNoEvent(listener: () -> Unit) {
        onNoEvent = listener
    }

    fun setOnValueChange(listener: () -> Unit) {
        onValueChange = listener
    }

    fun setOnDownloadVideoEvent(listener: (EventHistory) -> Unit) {
        onDownloadVideoEvent = listener
    }

    /** Event time (epoch ms) as a timeline value (seconds from the day's midnight). */
    fun timeToValue(time: Long): Float = (time - dayStartMillis) / 1000f

    fun getCurrentEvent(): EventHistory? = events.getOrNull(currentIndex)

    /** Draws the events without selecting any; an empty list clears the timeline. */
    fun setData(list: List<EventHistory>) {
        showEvents(list, list.minOfOrNull { it.timeStart }?.let { Date(it).startOfDayMillis() } ?: dayStartMillis)
    }

    private fun showEvents(list: List<EventHistory>, dayStart: Long) {
        events.clear()
        events.addAll(list.sortedBy { it.timeStart })
        currentIndex = -1
        dayStartMillis = dayStart
        timelineBinding.timeLine.setEvents(events.map {
            TimeLineView.Event(it.id, timeToValue(it.timeStart).toLong(), timeToValue(it.timeEnd).toLong(), Color.RED)
        })
    }

    /**
     * Shows the day's events and goes to startTime (epoch ms) when given, else to the latest
     * event; with no events onNoEvent is told.
     */
    fun setEvents(list: List<EventHistory>, startTime: Long? = null) {
        setData(list)
        if (events.isEmpty()) {
            onNoEvent?.invoke()
            return
        }
        if (startTime == null) moveToEvent(events.last()) else seekTo(timeToValue(startTime))
    }

    /**
     * The memory card's form: start and lastEventEndTime are epoch seconds (the day's midnight and
     * the latest recorded time), and the callbacks are this day's.
     */
    fun setEvents(
        start: Int,
        events: List<EventHistory>,
        lastEventEndTime: Int,
        onMovedToEvent: () -> Unit,
        onNoEvent: () -> Unit,
        onSeekEvent: (EventHistory, Long) -> Unit
    ) {
        this.onMovedToEvent = onMovedToEvent
        this.onNoEvent = onNoEvent
        this.onSeekEvent = onSeekEvent
        limitValue = (lastEventEndTime - start).toFloat()
        showEvents(events, start * 1000L)
        if (this.events.isEmpty()) onNoEvent() else moveToEvent(this.events.last())
    }

    /** Selects the event and puts the selector at its start. */
    fun moveToEvent(event: EventHistory) {
        // Also right after a drag, which otherwise keeps the selector where the finger left it.
        timelineBinding.timeLine.isScrolling = false
        select(event, timeToValue(event.timeStart))
        onMovedToEvent?.invoke()
        onSeekTimeChange?.invoke(event, (timeToValue(event.timeStart) * 1000).toLong())
    }

    private fun seekTo(value: Float) {
        val event = events.firstOrNull { value in timeToValue(it.timeStart)..timeToValue(it.timeEnd) }
        if (event == null) {
            val next = events.firstOrNull { timeToValue(it.timeStart) > value }
            if (next == null) onNoEvent?.invoke() else moveToEvent(next)
            return
        }
        select(event, value)
        val timeSeek = (value * 1000).toLong()
        onSeekEvent?.invoke(event, timeSeek)
        onSeekTimeChange?.invoke(event, timeSeek)
    }

    private fun select(event: EventHistory, value: Float) {
        currentIndex = events.indexOf(event)
        events.forEachIndexed { i, e -> e.isCheckedThumb = i == currentIndex }
        timelineBinding.seekBar.max = ((event.timeEnd - event.timeStart) / 1000).toInt()
        timelineBinding.seekBar.progress = (value - timeToValue(event.timeStart)).toInt()
        showRange(value)
        if (event.videoPath.isNullOrEmpty()) onDownloadVideoEvent?.invoke(event)
    }

    private fun showRange(value: Float) {
        val end = limitValue?.takeIf { isAreaLimited }?.toLong() ?: DAY_SECONDS
        timelineBinding.timeLine.setValues(value, 0, end, 1f)
    }

    /** The current event has played for this many seconds: moves the seek bar and the selector. */
    fun setProgress(seconds: Int) {
        val event = getCurrentEvent() ?: return
        timelineBinding.seekBar.progress = seconds
        val value = timeToValue(event.timeStart) + seconds
        if (!timelineBinding.timeLine.isScrolling) showRange(value)
        if (value >= timeToValue(event.timeEnd)) onEndValue?.invoke()
    }

    /** Playback stopped: the progress of the current event goes back to its start. */
    fun stop() {
        timelineBinding.seekBar.progress = 0
    }

    /** The event's video was downloaded to filePath. */
    fun updateVideoPath(eventID: String, filePath: String?) {
        events.firstOrNull { it.id == eventID }?.videoPath = filePath
    }

    /** A cloud clip of the device (deviceId) now plays from filePath (a downloaded file). */
    fun setPlaybackSource(deviceId: String, filePath: String?) {
        isUseCloud = true
        isExportedFile = !filePath.isNullOrEmpty()
        getCurrentEvent()?.videoPath = filePath
    }

    fun showTimeline() {
        visibility = View.VISIBLE
    }

    fun showProgress() {
        timelineBinding.seekBar.visibility = View.VISIBLE
    }

    fun hideProgess() {
        timelineBinding.seekBar.visibility = View.INVISIBLE
    }

    /** While disabled (e.g. while recording) the timeline takes no touches. */
    fun setEnabledTimeLine(enabled: Boolean) {
        enabledTimeLine = enabled
        timelineBinding.imvEvent.isEnabled = enabled
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = !enabledTimeLine

    override fun onTouchEvent(event: MotionEvent): Boolean = !enabledTimeLine || super.onTouchEvent(event)

    companion object {
        const val DAY_SECONDS = 24 * 3600L
    }
}
