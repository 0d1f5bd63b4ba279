/*
 * When run, reports the view's currentTime to onSelect on its timeListener, and does nothing when
 * no listener is set.
 */
package app.camera.timeline.listener;

import com.jalrolix.vht.device.ui.camera.time_line.TimeLineView;

/**
 * Select run listener
 */
public final class TimeLineSelectRunnable implements Runnable {
    public final TimeLineView timeLineView;

    public TimeLineSelectRunnable(TimeLineView timeLineView) {
        this.timeLineView = timeLineView;
    }

    @Override
    public final void run() {
        // The listener and the time are read when run executes, not at construction, so later
        // changes to either are honoured.
        TimeLineView  timeLineView2  = this.timeLineView;
        TimeLineView.OnTimeListener        onLinesListener = timeLineView2.timeListener;
        if (onLinesListener != null) {
            onLinesListener.onSelect(timeLineView2.currentTime);
        }
    }
}
