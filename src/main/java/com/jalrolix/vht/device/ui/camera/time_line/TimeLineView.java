/*
 * The day's timeline under a camera's playback: a horizontal scale of the time of day (values are
 * seconds of the day) with the recorded spans drawn in their colours and a fixed line in the
 * middle marking the selected time. Dragging moves the scale under the line: the value under it is
 * reported while the finger moves and, when it lifts, as the time the user scrolled to. Pinching
 * changes the zoom between 1x (the whole range across the view) and MAX_ZOOM.
 */
package com.jalrolix.vht.device.ui.camera.time_line;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.camera.timeline.listener.TimeLineNotifyRunnable;
import app.camera.timeline.listener.TimeLineResetRunnable;
import app.camera.timeline.listener.TimeLineSelectRunnable;

public class TimeLineView extends View {
    public static final float MAX_ZOOM = 50f;
    /** How long after the finger lifts the view still counts as scrolling. */
    private static final long SCROLL_SETTLE_MS = 300;

    public interface OnValueChangeListener {
        /** The selected value changed, from a drag or from setValues. */
        void onValueChange(float value);
        /** The user's drag ended on this value. */
        void onScrollValueChange(float value);
        /** The value under the line while the finger moves. */
        void onRealValueChange(float value);
    }

    public interface TimeLineListener {
        default void onScaleChanged(float zoom) {
        }
    }

    public interface OnTimeListener {
        void onNotify(long time);
        void onSelect(long time);
    }

    public interface OnStatusTouch {
        void onStatusTouch(boolean isTouch);
    }

    /** A recorded span from start to end (seconds of the day), drawn in color. */
    public static class Event {
        public final String eventId;
        public final long start;
        public final long end;
        public final int color;

        public Event(String eventId, long start, long end, int color) {
            this.eventId = eventId;
            this.start = start;
            this.end = end;
            this.color = color;
        }
    }

    @Nullable
    public OnTimeListener timeListener;
    /** The selected time, in whole seconds, as last reported. */
    public long currentTime;
    public boolean isScrolling;

    @Nullable
    private OnValueChangeListener valueChangeListener;
    @Nullable
    private TimeLineListener scaleListener;
    @Nullable
    private OnStatusTouch statusTouch;

    private float mSelectorValue;
    private long startValue;
    private long endValue = 24 * 3600;
    private float zoom = 1f;
    private final List<Event> events = new ArrayList<>();

    private float lastX;
    private final ScaleGestureDetector scaleDetector;
    private final Paint spanPaint = new Paint();
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();

    public TimeLineView(Context context) {
        this(context, null);
    }

    public TimeLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        tickPaint.setColor(Color.GRAY);
        tickPaint.setTextSize(10 * density);
        linePaint.setColor(Color.BLUE);
        linePaint.setStrokeWidth(2 * density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom = Math.max(1f, Math.min(zoom * detector.getScaleFactor(), MAX_ZOOM));
                if (scaleListener != null) scaleListener.onScaleChanged(zoom);
                invalidate();
                return true;
            }
        });
    }

    public void setOnValueChangeListener(@Nullable OnValueChangeListener listener) {
        valueChangeListener = listener;
    }

    public void setOnScaleChanged(@Nullable TimeLineListener listener) {
        scaleListener = listener;
    }

    public void setmOnStatusTouch(@Nullable OnStatusTouch listener) {
        statusTouch = listener;
    }

    public float getmSelectorValue() {
        return mSelectorValue;
    }

    /**
     * Shows the range start..end at the given zoom with value under the line (held inside the
     * range). While the user is scrolling, the selected value stays where the finger put it.
     */
    public void setValues(float value, long start, long end, float zoom) {
        startValue = start;
        endValue = Math.max(end, start + 1);
        this.zoom = Math.max(1f, Math.min(zoom, MAX_ZOOM));
        if (!isScrolling) {
            mSelectorValue = clamp(value);
            currentTime = (long) mSelectorValue;
            if (valueChangeListener != null) valueChangeListener.onValueChange(mSelectorValue);
        }
        invalidate();
    }

    public void setEvents(List<Event> list) {
        events.clear();
        events.addAll(list);
        invalidate();
    }

    /** Seconds of the day as HH:mm:ss, e.g. 3725 gives 01:02:05. */
    public String formatTime(long seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    private float clamp(float value) {
        return Math.max(startValue, Math.min(value, endValue));
    }

    /** Pixels per second: the whole range spans the view's width at zoom 1. */
    private float pixelsPerSecond() {
        return getWidth() * zoom / (endValue - startValue);
    }

    private float xOf(float value) {
        return getWidth() / 2f + (value - mSelectorValue) * pixelsPerSecond();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                isScrolling = true;
                if (statusTouch != null) statusTouch.onStatusTouch(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress() && getWidth() > 0) {
                    // Dragging the scale left moves later times under the line.
                    mSelectorValue = clamp(mSelectorValue - (event.getX() - lastX) / pixelsPerSecond());
                    currentTime = (long) mSelectorValue;
                    if (valueChangeListener != null) {
                        valueChangeListener.onValueChange(mSelectorValue);
                        valueChangeListener.onRealValueChange(mSelectorValue);
                    }
                    post(new TimeLineNotifyRunnable(this));
                    invalidate();
                }
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (statusTouch != null) statusTouch.onStatusTouch(false);
                if (valueChangeListener != null) valueChangeListener.onScrollValueChange(mSelectorValue);
                post(new TimeLineSelectRunnable(this));
                postDelayed(new TimeLineResetRunnable(this), SCROLL_SETTLE_MS);
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = getHeight();
        for (Event e : events) {
            spanPaint.setColor(e.color);
            canvas.drawRect(xOf(e.start), h / 3f, xOf(e.end), h * 2f / 3f, spanPaint);
        }
        // Ticks at whole hours, or finer steps as the zoom grows, labelled with their time.
        float visibleSeconds = (endValue - startValue) / zoom;
        long step = 3600;
        for (long s : new long[]{60, 300, 600, 1800, 3600, 7200, 14400}) {
            if (visibleSeconds / s <= 8) {
                step = s;
                break;
            }
        }
        long first = (startValue / step) * step;
        for (long t = first; t <= endValue; t += step) {
            float x = xOf(t);
            if (x < 0 || x > getWidth()) continue;
            canvas.drawLine(x, 0, x, h / 4f, tickPaint);
            canvas.drawText(formatTime(t).substring(0, 5), x, h - tickPaint.descent(), tickPaint);
        }
        canvas.drawLine(getWidth() / 2f, 0, getWidth() / 2f, h, linePaint);
    }
}
