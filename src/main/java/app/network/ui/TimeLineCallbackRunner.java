/*
 * Runnable that, each time it runs, reads the timeline view's callback and current time and passes
 * that time to the callback.
 */
package app.network.ui;

import com.jalrolix.vht.device.ui.camera.time_line.TimeLineView;

/**
 * Runnable that passes the view's current time to its callback, if one is set.
 */
public final class TimeLineCallbackRunner implements Runnable {
    public final TimeLineView timeLineView;


    public TimeLineCallbackRunner(TimeLineView timeLineView) {
        this.timeLineView = timeLineView;
    }

    @Override
    public final void run() {
        TimeLineView view = timeLineView;
        // The callback is read at run time rather than at construction, so a null callback makes
        // the run do nothing.
        TimeLineView.OnTimeListener cb = view.timeListener;
        if (cb != null) {
            cb.onNotify(view.currentTime);
        }
    }
}
