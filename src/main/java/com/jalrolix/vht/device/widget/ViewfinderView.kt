/*
 * The overlay of the QR scan screen, drawn over the camera preview: it darkens everything outside
 * a centred square frame, marks the frame's corners, and sweeps a line down the frame to show
 * that scanning is going on.
 */
package com.jalrolix.vht.device.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

class ViewfinderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val maskPaint = Paint().apply { color = Color.parseColor("#99000000") }
    private val cornerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val frame = Rect()
    private val cornerLength = dp(20f)
    private val cornerWidth = dp(4f)
    private var lineOffset = 0

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    /**
     * The frame is a square of 0.7 of the smaller side, centred.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val side = (minOf(w, h) * 0.7f).toInt()
        val left = (w - side) / 2
        val top = (h - side) / 2
        frame.set(left, top, left + side, top + side)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (frame.isEmpty) return
        val w = width.toFloat()
        val h = height.toFloat()
        canvas.drawRect(0f, 0f, w, frame.top.toFloat(), maskPaint)
        canvas.drawRect(0f, frame.top.toFloat(), frame.left.toFloat(), frame.bottom.toFloat(), maskPaint)
        canvas.drawRect(frame.right.toFloat(), frame.top.toFloat(), w, frame.bottom.toFloat(), maskPaint)
        canvas.drawRect(0f, frame.bottom.toFloat(), w, h, maskPaint)

        val l = frame.left.toFloat()
        val t = frame.top.toFloat()
        val r = frame.right.toFloat()
        val b = frame.bottom.toFloat()
        val len = cornerLength.toFloat()
        val cw = cornerWidth.toFloat()
        canvas.drawRect(l, t, l + len, t + cw, cornerPaint)
        canvas.drawRect(l, t, l + cw, t + len, cornerPaint)
        canvas.drawRect(r - len, t, r, t + cw, cornerPaint)
        canvas.drawRect(r - cw, t, r, t + len, cornerPaint)
        canvas.drawRect(l, b - cw, l + len, b, cornerPaint)
        canvas.drawRect(l, b - len, l + cw, b, cornerPaint)
        canvas.drawRect(r - len, b - cw, r, b, cornerPaint)
        canvas.drawRect(r - cw, b - len, r, b, cornerPaint)

        // The scan line moves down a few pixels each frame and starts again at the top.
        lineOffset = (lineOffset + dp(3f)) % frame.height()
        val y = t + lineOffset
        canvas.drawRect(l + cw, y, r - cw, y + dp(2f), linePaint)
        postInvalidateOnAnimation()
    }
}
