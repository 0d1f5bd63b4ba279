/*
 * The zoom of a camera's video: a double tap zooms to 2x around the tap and a second one back to
 * 1x, and a drag pans the zoomed picture only as far as it still covers the whole view, and goes
 * on from the finger left on it when the other of two is lifted.
 */
package com.jalrolix.vht.ipccamera.util.customview

import android.app.Application
import android.graphics.Matrix
import android.view.MotionEvent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZoomableTextureViewTest {

    private val view = ZoomableTextureView(ApplicationProvider.getApplicationContext())
    private var downAt = 0L

    private fun touch(action: Int, at: Long, x: Float, y: Float) {
        if (action == MotionEvent.ACTION_DOWN) downAt = at
        val e = MotionEvent.obtain(downAt, at, action, x, y, 0)
        view.dispatchTouchEvent(e)
        e.recycle()
    }

    private fun doubleTap(start: Long, x: Float, y: Float) {
        touch(MotionEvent.ACTION_DOWN, start, x, y)
        touch(MotionEvent.ACTION_UP, start + 50, x, y)
        touch(MotionEvent.ACTION_DOWN, start + 150, x, y)
        touch(MotionEvent.ACTION_UP, start + 200, x, y)
    }

    /** A touch with one finger at each of the given points, finger i having id i. */
    private fun touch(action: Int, at: Long, vararg points: Pair<Float, Float>) {
        val ids = Array(points.size) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(points.size) { MotionEvent.PointerCoords().apply { x = points[it].first; y = points[it].second; pressure = 1f; size = 1f } }
        val e = MotionEvent.obtain(downAt, at, action, points.size, ids, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
        view.dispatchTouchEvent(e)
        e.recycle()
    }

    /** scale x, scale y, translate x, translate y of the video's transform. */
    private fun transform(): List<Float> {
        val v = FloatArray(9)
        view.getTransform(Matrix()).getValues(v)
        return listOf(v[Matrix.MSCALE_X], v[Matrix.MSCALE_Y], v[Matrix.MTRANS_X], v[Matrix.MTRANS_Y])
    }

    @Test
    fun doubleTapZoomsAroundTheTap_andADragStopsAtThePictureEdge() {
        view.layout(0, 0, 400, 300)

        doubleTap(1_000, 200f, 150f)
        assertEquals(listOf(2f, 2f, -200f, -150f), transform())

        // 1000 px to the right would uncover the left of the view; the picture stops at its edge.
        touch(MotionEvent.ACTION_DOWN, 3_000, 100f, 150f)
        touch(MotionEvent.ACTION_MOVE, 3_050, 1100f, 150f)
        touch(MotionEvent.ACTION_UP, 3_100, 1100f, 150f)
        assertEquals(listOf(2f, 2f, 0f, -150f), transform())

        doubleTap(5_000, 300f, 100f)
        assertEquals(listOf(1f, 1f, 0f, 0f), transform())
    }

    @Test
    fun aDragGoesOnWithTheFingerLeftAfterAPinch() {
        view.layout(0, 0, 400, 300)
        doubleTap(1_000, 200f, 150f)

        // two fingers on the picture, then the first one lifted and the second dragged 20 px left
        touch(MotionEvent.ACTION_DOWN, 3_000, 100f, 150f)
        touch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 3_050, 100f to 150f, 300f to 150f)
        touch(MotionEvent.ACTION_MOVE, 3_100, 100f to 150f, 300f to 150f)
        touch(MotionEvent.ACTION_POINTER_UP, 3_150, 100f to 150f, 300f to 150f)
        touch(MotionEvent.ACTION_MOVE, 3_200, 280f to 150f)
        touch(MotionEvent.ACTION_UP, 3_250, 280f, 150f)

        assertEquals(listOf(2f, 2f, -220f, -150f), transform())
    }
}
