/*
 * Writes a time text into the layout's time label when run (posted to the main thread).
 */
package app.camera.timeline.listener;

import com.jalrolix.vht.device.ui.camera.time_line.LayoutTimeLineVideo;

public final class TimeTextUpdater implements Runnable {
    public final LayoutTimeLineVideo timeLineVideo;
    public final String time;

    public TimeTextUpdater(LayoutTimeLineVideo timeLineVideo, String time) {
        this.timeLineVideo = timeLineVideo;
        this.time = time;
    }

    @Override
    public void run() {
        timeLineVideo.getBinding().tvTime.setText(time);
    }
}
