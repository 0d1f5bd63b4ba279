/*
 * When run, passes the view's currentTime to onNotify on its timeListener, and does nothing when
 * no listener is set.
 */
package app.camera.timeline.listener;

import com.jalrolix.vht.device.ui.camera.time_line.TimeLineView;

/**
 * Runable listener
 */
public final class TimeLineNotifyRunnable implements Runnable {
    public final TimeLineView timeLineView;

    public TimeLineNotifyRunnable(TimeLineView timeLineView) {
        this.timeLineView = timeLineView;
    }

    @Override
    public final void run() {
        TimeLineView  timeLineView2  = this.timeLineView;
        // Copied into a local so that the null check and the call use the same listener even if
        // the field changes in between.
        TimeLineView.OnTimeListener        onLinesListener = timeLineView2.timeListener;
        if (onLinesListener != null) {
            onLinesListener.onNotify(timeLineView2.currentTime);
        }
    }
}
