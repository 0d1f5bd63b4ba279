/*
 * Stand-in for the EZVIZ SDK's camera player (a renderer fed by the camera's stream, which can't
 * run here). It answers through the Handler the app installs, with the SDK's message codes: live
 * play reports success at once; playing a recording reports success and, once the recording's
 * length has passed, that it finished. The picture time (OSD) follows the live clock or the
 * position in the recording. No stream bytes arrive, so a local recording is an empty file.
 */
package com.videogo.openapi;

import android.os.Handler;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import com.videogo.openapi.bean.EZCloudRecordFile;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import java.io.File;
import java.io.IOException;
import java.util.Calendar;

public class EZPlayer {
    private static final int MSG_REALPLAY_PLAY_SUCCESS = 102;
    private static final int MSG_REMOTEPLAYBACK_PLAY_FINISH = 201;
    private static final int MSG_REMOTEPLAYBACK_PLAY_SUCCUSS = 205;

    private Handler handler;
    private Calendar playbackStart;
    private long playbackStartedAt;
    private boolean recording;

    EZPlayer(String deviceSerial, int cameraNo) {
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setSurfaceHold(SurfaceHolder holder) {
    }

    public void setPlayVerifyCode(String verifyCode) {
    }

    public boolean startRealPlay() {
        playbackStart = null;
        send(MSG_REALPLAY_PLAY_SUCCESS, 0);
        return true;
    }

    public boolean stopRealPlay() {
        clear();
        return true;
    }

    public boolean startPlayback(EZCloudRecordFile file) {
        return startPlayback(file.getStartTime(), file.getStopTime());
    }

    public boolean startPlayback(EZDeviceRecordFile file) {
        return startPlayback(file.getStartTime(), file.getStopTime());
    }

    private boolean startPlayback(Calendar start, Calendar stop) {
        clear();
        playbackStart = start;
        playbackStartedAt = SystemClock.uptimeMillis();
        send(MSG_REMOTEPLAYBACK_PLAY_SUCCUSS, 0);
        send(MSG_REMOTEPLAYBACK_PLAY_FINISH, Math.max(0, stop.getTimeInMillis() - start.getTimeInMillis()));
        return true;
    }

    public boolean stopPlayback() {
        clear();
        playbackStart = null;
        return true;
    }

    public boolean openSound() {
        return true;
    }

    public boolean closeSound() {
        return true;
    }

    public boolean startLocalRecordWithFile(String path) {
        try {
            new File(path).createNewFile();
        } catch (IOException e) {
            return false;
        }
        recording = true;
        return true;
    }

    public boolean stopLocalRecord() {
        boolean was = recording;
        recording = false;
        return was;
    }

    public Calendar getOSDTime() {
        Calendar time = Calendar.getInstance();
        if (playbackStart != null) {
            time.setTimeInMillis(playbackStart.getTimeInMillis() + SystemClock.uptimeMillis() - playbackStartedAt);
        }
        return time;
    }

    public long getStreamFlow() {
        return 0;
    }

    public boolean release() {
        clear();
        handler = null;
        return true;
    }

    private void send(int what, long delayMillis) {
        if (handler != null) handler.sendEmptyMessageAtTime(what, SystemClock.uptimeMillis() + delayMillis);
    }

    private void clear() {
        if (handler == null) return;
        handler.removeMessages(MSG_REALPLAY_PLAY_SUCCESS);
        handler.removeMessages(MSG_REMOTEPLAYBACK_PLAY_SUCCUSS);
        handler.removeMessages(MSG_REMOTEPLAYBACK_PLAY_FINISH);
    }
}
