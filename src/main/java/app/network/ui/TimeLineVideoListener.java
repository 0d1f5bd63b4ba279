/*
 * Keeps one LayoutTimeLineVideo in a public final field, set once by the constructor, so this
 * object can act as a TimeLineView listener for that layout.
 */
package app.network.ui;

import com.jalrolix.vht.ipccamera.util.customview.LayoutTimeLineVideo;
import com.jalrolix.vht.device.ui.camera.time_line.TimeLineView;

/**
 * Timeline listener bound to a {@link LayoutTimeLineVideo}.
 */
public final class TimeLineVideoListener implements TimeLineView.TimeLineListener {
    public final LayoutTimeLineVideo timeLineVideo;

    public TimeLineVideoListener(LayoutTimeLineVideo timeLineVideo) {
        this.timeLineVideo = timeLineVideo;
    }

}
