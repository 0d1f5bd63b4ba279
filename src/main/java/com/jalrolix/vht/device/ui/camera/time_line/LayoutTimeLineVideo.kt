/*
 * A custom layout that combines a timeline view, a zoom seek bar and a thumbnail, and keeps a list
 * of event histories with one selected index. The list is filtered to the current range and drawn
 * as red timeline events. Scrolling the timeline reports the matching event and a Calendar through
 * onUpdateTime, while value changes post the formatted time to the text view on the main thread.
 * Call setTimeRange before setList, because setList filters against the current range and
 * setTimeRange does not filter the list again.
 */
package com.jalrolix.vht.device.ui.camera.time_line

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.jalrolix.VTHome.R
import java.util.Calendar
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.ui.binding.TimeLineBaseBinding
import app.network.ui.EventHistory
import app.camera.timeline.listener.TimeLineClickListener
import app.camera.timeline.listener.TimeLinePlaybackListener
import app.camera.timeline.listener.TimeLineVideoListener
import app.camera.timeline.listener.TimeTextUpdater

class LayoutTimeLineVideo : ConstraintLayout, CoroutineScope {
    val binding: TimeLineBaseBinding
    var onClickThumb: ((Int) -> Unit)? = null
    var onUpdateTime: ((Int, Calendar) -> Unit)? = null
    var onUpdateIndexList: ((Int) -> Unit)? = null
    var onCheckedChange: ((Boolean) -> Unit)? = null
    var onStatusTouchChange: ((isTouch: Boolean) -> Unit)? = null
    var onValueChange: (() -> Unit)? = null

    private val mainHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    var isTouching = false

    var startTime: Long = 0

    /**
     * The default range is 0 to 7200, in the same units as event times and timeline values, which
     * secondsToCalendar treats as seconds.
     */
    var endTime: Long = 60 * 60 * 2

    var zoomScale = 1f

    var listEvent = mutableListOf<EventHistory>()
    /**
     * A value of -1 means nothing is selected, and refreshSelection does nothing in that case.
     */
    var currentIndex = -1

    var cookieUrl = ""

    var typeVideo = 1
    companion object {
        const val DEFAULT_OFFSET = 0
    }

    /**
     * Splits the value into hour, minute and second on the current date, keeping the current
     * milliseconds. For example, 3725.5 gives hour 1, minute 2 and second 5. Because Calendar is
     * lenient by default, values of 86400 or more give an hour of 24 or more, which rolls into the
     * next day.
     */
    fun secondsToCalendar(value: Float): Calendar {
        val hour = (value / 3600).toInt()
        val minute = ((value - hour * 3600) / 60).toInt()
        val seconds = (value - hour * 3600 - minute * 60).toInt()
        val cal = Calendar.getInstance()
        cal[Calendar.HOUR_OF_DAY] = hour
        cal[Calendar.MINUTE] = minute
        cal[Calendar.SECOND] = seconds
        return cal
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_timeline_video, this, true
        )

        binding.timeLine.setOnValueChangeListener(object : TimeLineView.OnValueChangeListener {
            override fun onValueChange(value: Float) {
                val s = binding.timeLine.formatTime(value.toLong())
                setTextTime(s)
            }

            override fun onScrollValueChange(value: Float) {
                Log.d("LAYOUT_TIMELINE", "onScrollValueChange: $value")
                // Reports the event whose range, or the gap after it up to the next event, holds the value
                for ((i, item) in listEvent.withIndex()) {
                    // For events 10–20 and 30–40: a value of 25 reports index 0, 35 reports index
                    // 1, 50 reports index 1 and 5 reports nothing. The !! operators throw if an
                    // event has no start or end time.
                    if (value >= item.timeEnd!!) {
                        if (i != listEvent.size - 1 && value >= listEvent[i + 1].timeStart!!) continue
                        onUpdateTime?.invoke(i, secondsToCalendar(value))
                    } else if (value >= item.timeStart!! && value < item.timeEnd!!) {
                        onUpdateTime?.invoke(i, secondsToCalendar(value))
                    }
                }
            }

            override fun onRealValueChange(value: Float) {
                Log.d("LAYOUT_TIMELINE", "onRealValueChange: $value")
            }
        })

        // Starts with the selector at startTime and zoom 1, before any range or list is set.
        binding.timeLine.setValues(
            startTime.toFloat(),
            startTime,
            endTime,
            zoomScale
        )
        
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // The seek bar progress is mapped onto zoom 1 to 50. With a max of 100,
                    // progress 10 gives 5.0, and progress 1 gives 0.5, which is clamped to 1. Only
                    // user drags get here, so the progress that setTimeRange sets in code does not
                    // change zoomScale again.
                    zoomScale = max(
                        1.0f,
                        min(
                            progress * 50.0f / binding.seekBar.max,
                            50.0f
                        )
                    )
                    // Passes the current selector value so that zooming keeps the same position.
                    binding.timeLine.setValues(
                        binding.timeLine.getmSelectorValue(),
                        startTime,
                        endTime,
                        zoomScale
                    )
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }

        })

        binding.timeLine.setOnScaleChanged(TimeLineVideoListener(this))

        binding.ivThumbnail.setOnClickListener(TimeLineClickListener(this))

        binding.timeLine.setmOnStatusTouch(TimeLinePlaybackListener(this))
    }

    /**
     * Coroutines launched from this scope run on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    fun setList(list: List<EventHistory>) {
        listEvent.clear()
        listEvent.addAll(list.filter {
            // Keeps only events that lie fully inside the range. An event that only partly
            // overlaps the range is dropped.
            return@filter it.timeStart!! >= startTime && it.timeEnd!! <= endTime
        }
        )
        binding.timeLine.setEvents(listEvent.map {
            TimeLineView.Event(
                it.eventID,
                it.timeStart!!,
                it.timeEnd!!,
                Color.RED
            )
        }
        )
        if (listEvent.isEmpty()) currentIndex = -1
        if (listEvent.isNotEmpty()) {
            val lastEvent = listEvent.last()
            // When the last event has type -1, the events are drawn but the selection and position
            // stay as they were.
            if (lastEvent.type == -1) return
            currentIndex = listEvent.indexOf(lastEvent)
            setTextTime(binding.timeLine.formatTime(lastEvent.timeStart!!))
            // Moves the selector to the start of the selected event.
            binding.timeLine.setValues(
                lastEvent.timeStart!!.toFloat(),
                startTime,
                endTime,
                zoomScale
            )
            updateSelectedBorder(lastEvent)
            refreshSelection()
        }
    }

    fun updateSelectedBorder(event: EventHistory?) {
        if (event == null) return
        binding.ivThumbnail.setBorderColor(
            context.getColor(
                if (event.isCheckedThumb) R.color.colorAppPrimary else com.tuya.sdk.log.R.color.color_transparent
            )
        )
    }

    /**
     * Marks only currentIndex as checked, so the value passed to onCheckedChange is always true.
     * currentIndex must be less than the list size, or the lookups throw.
     */
    fun refreshSelection() {
        if (currentIndex == -1) return
        listEvent.forEachIndexed { index, eventHistory ->
            eventHistory.isCheckedThumb = index == currentIndex
        }
        updateSelectedBorder(listEvent[currentIndex])
        onCheckedChange?.invoke(listEvent[currentIndex].isCheckedThumb)
        onClickThumb?.invoke(currentIndex)
    }


    fun getTexTime(): String {
        return binding.tvTime.text.toString()
    }

    /**
     * Posting lets this be called from any thread. The text changes later, so getTexTime called
     * right after this can still return the old text.
     */
    fun setTextTime(time: String) {
        mainHandler.post(TimeTextUpdater(this, time))
    }

    fun setTimeRange(start: Long, end: Long) {
        endTime = end
        startTime = start

        // Ranges shorter than 3600 force the maximum zoom. The selector is then centred on the
        // midpoint using Long division, so 0..7201 gives 3600.
        if (endTime - startTime < 3600) {
            zoomScale = 50.0f
            binding.seekBar.progress = 100
        }

        binding.timeLine.setValues(
            ((startTime + endTime) / 2).toFloat(),
            startTime,
            endTime,
            zoomScale
        )
    }
}
