/*
 * Clears the view's isScrolling flag when run, so the reset happens only when whoever schedules
 * this runnable executes it.
 */
package app.camera.timeline.listener;

import com.jalrolix.vht.device.ui.camera.time_line.TimeLineView;

public final class TimeLineResetRunnable implements Runnable {
    public final TimeLineView view;

    public TimeLineResetRunnable (TimeLineView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.isScrolling = false;
    }
}
