/*
 * The rule cloud playback rests on: the day's events go on the timeline and playback starts at the
 * latest one; a drag that ends inside an event reports that event and the time seeked to (ms from
 * midnight), and one that ends between events moves on to the next event.
 */
package com.jalrolix.vht.ipccamera.util.customview

import android.app.Application
import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import app.network.ui.EventHistory
import com.jalrolix.VTHome.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutTimeLineVideoTest {

    private val midnight = Calendar.getInstance().apply {
        set(2024, Calendar.MARCH, 5, 0, 0, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    private fun event(id: String, fromSecond: Long, toSecond: Long) =
        EventHistory(id, id, "", 3, midnight + fromSecond * 1000, midnight + toSecond * 1000, "cam", null)

    private fun drag(view: android.view.View, fromX: Float, toX: Float) {
        val now = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to fromX, MotionEvent.ACTION_MOVE to toX, MotionEvent.ACTION_UP to toX)) {
            val e = MotionEvent.obtain(now, now, action, x, 50f, 0)
            view.dispatchTouchEvent(e)
            e.recycle()
        }
    }

    @Test
    fun seeksReportTheEventAndTimeOrMoveOnToTheNextEvent() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Context>(), R.style.AppTheme)
        val timeline = LayoutTimeLineVideo(context, null)
        val seeks = mutableListOf<Pair<String, Long>>()
        timeline.setOnSeekTimeChange { event, time -> seeks.add(event.id to time) }
        val timeLineView = timeline.timelineBinding.timeLine
        // The whole day across 720 px: 120 s a pixel.
        timeLineView.layout(0, 0, 720, 100)

        timeline.setEvents(listOf(event("b", 7200, 9000), event("a", 3600, 4200)))
        // Dragging 27.5 px to the right goes back 3300 s, into the first event.
        drag(timeLineView, 400f, 427.5f)
        // Dragging 10 px to the left lands at 01:25:00, between the events.
        drag(timeLineView, 400f, 390f)

        assertEquals(listOf("b" to 7_200_000L, "a" to 3_900_000L, "b" to 7_200_000L), seeks)
        assertEquals("b", timeline.getCurrentEvent()?.id)
        assertEquals(7200f, timeLineView.getmSelectorValue())
    }
}
