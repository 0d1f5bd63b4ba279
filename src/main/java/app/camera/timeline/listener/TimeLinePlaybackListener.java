/*
 * Records on the layout whether a finger is on its timeline and passes that on to the layout's
 * onStatusTouchChange, so the screen can hold playback updates while the user scrolls.
 */
package app.camera.timeline.listener;

import com.jalrolix.vht.device.ui.camera.time_line.LayoutTimeLineVideo;
import com.jalrolix.vht.device.ui.camera.time_line.TimeLineView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimeLinePlaybackListener implements TimeLineView.OnStatusTouch {
    public final LayoutTimeLineVideo timeLineVideo;

    public TimeLinePlaybackListener(LayoutTimeLineVideo timeLineVideo) {
        this.timeLineVideo = timeLineVideo;
    }

    @Override
    public void onStatusTouch(boolean isTouch) {
        timeLineVideo.setTouching(isTouch);
        Function1<Boolean, Unit> listener = timeLineVideo.getOnStatusTouchChange();
        if (listener != null) {
            listener.invoke(isTouch);
        }
    }
}
