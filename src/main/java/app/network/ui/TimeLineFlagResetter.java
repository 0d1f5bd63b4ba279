/*
 * Runnable that sets the given timeline view's scrolling flag to false each time it runs; it keeps no
 * other state and can run again.
 */
package app.network.ui;

import com.jalrolix.vht.device.ui.camera.time_line.TimeLineView;

/**
 * Runnable that clears the view's busy flag.
 */
public final class TimeLineFlagResetter implements Runnable {
    public final TimeLineView timeLineView;


    public TimeLineFlagResetter(TimeLineView timeLineView) {
        this.timeLineView = timeLineView;
    }

    @Override
    public final void run() {
        timeLineView.isScrolling = false;
    }
}
