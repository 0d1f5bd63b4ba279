/*
 * A tap on the timeline's thumbnail selects again the event the timeline stands on, which reports
 * it to the layout's thumbnail listener so that the screen plays it.
 */
package app.camera.timeline.listener;

import android.view.View;

import com.jalrolix.vht.device.ui.camera.time_line.LayoutTimeLineVideo;

public final class TimeLineClickListener implements View.OnClickListener {
    public final LayoutTimeLineVideo timeLineVideo;

    public TimeLineClickListener(LayoutTimeLineVideo timeLineVideo) {
        this.timeLineVideo = timeLineVideo;
    }

    @Override
    public void onClick(View view) {
        timeLineVideo.refreshSelection();
    }
}
