/*
 * Carries a LayoutTimeLineVideo as a TimeLineView.TimeLineListener. This concrete class declares
 * no methods, so every method of that interface must have a default body.
 */
package app.camera.timeline.listener;

import com.jalrolix.vht.device.ui.camera.time_line.LayoutTimeLineVideo;
import com.jalrolix.vht.device.ui.camera.time_line.TimeLineView;

/**
 * Time line listener
 */
public final class TimeLineVideoListener implements TimeLineView.TimeLineListener {
    public final LayoutTimeLineVideo timeLineVideo;

    public TimeLineVideoListener(LayoutTimeLineVideo timeLineVideo) {
        this.timeLineVideo = timeLineVideo;
    }
}
