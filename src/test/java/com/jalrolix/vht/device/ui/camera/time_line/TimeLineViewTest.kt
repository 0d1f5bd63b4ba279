/*
 * The rule playback seeks rest on: dragging the day's timeline maps the finger's travel to a time
 * of day (the whole range across the view at zoom 1), and when the finger lifts that time is
 * reported as the one the user scrolled to.
 */
package com.jalrolix.vht.device.ui.camera.time_line

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimeLineViewTest {

    private fun touch(view: TimeLineView, action: Int, x: Float) {
        val now = SystemClock.uptimeMillis()
        val e = MotionEvent.obtain(now, now, action, x, 50f, 0)
        view.dispatchTouchEvent(e)
        e.recycle()
    }

    @Test
    fun draggingMapsTheFingersTravelToTheTimeOfDayReportedOnLift() {
        val timeline = TimeLineView(ApplicationProvider.getApplicationContext())
        val scrolledTo = mutableListOf<Float>()
        timeline.setOnValueChangeListener(object : TimeLineView.OnValueChangeListener {
            override fun onValueChange(value: Float) {}
            override fun onScrollValueChange(value: Float) { scrolledTo.add(value) }
            override fun onRealValueChange(value: Float) {}
        })
        timeline.layout(0, 0, 720, 100)
        // Two hours across 720 px, the line at 00:50:00.
        timeline.setValues(3000f, 0, 7200, 1f)

        // Dragging 150 px to the left brings 1500 s later under the line.
        touch(timeline, MotionEvent.ACTION_DOWN, 400f)
        touch(timeline, MotionEvent.ACTION_MOVE, 250f)
        touch(timeline, MotionEvent.ACTION_UP, 250f)

        assertEquals(listOf(4500f), scrolledTo)
        assertEquals("01:15:00", timeline.formatTime(scrolledTo[0].toLong()))
    }
}
