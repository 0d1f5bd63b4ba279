/*
 * Stand-in for the EZVIZ SDK's camera player (a renderer fed by the camera's stream, which can't
 * run here). It answers through the Handler the app installs, with the SDK's message codes: live
 * play reports success at once; playing a recording reports success and, once the recording's
 * length has passed, that it finished. The picture time (OSD) follows the live clock or the
 * position in the recording, which runs at the playback rate set. No stream bytes arrive, so a
 * local recording is an empty file and a captured picture is a small blank JPEG. Voice talk only
 * keeps whether a talk is open; no audio goes to the camera.
 */
package com.videogo.openapi;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import com.videogo.openapi.bean.EZCloudRecordFile;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Calendar;

public class EZPlayer {
    private static final int MSG_REALPLAY_PLAY_SUCCESS = 102;
    private static final int MSG_REMOTEPLAYBACK_PLAY_FINISH = 201;
    private static final int MSG_REMOTEPLAYBACK_PLAY_SUCCUSS = 205;

    private Handler handler;
    private Calendar playbackStart;
    private long playbackStartedAt;
    private long playbackLength;
    private int playbackRate = 1;
    private boolean recording;
    private boolean voiceTalking;
    private boolean voiceTalkStatus;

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
        playbackStart = (Calendar) start.clone();
        playbackStartedAt = SystemClock.uptimeMillis();
        playbackLength = Math.max(0, stop.getTimeInMillis() - start.getTimeInMillis());
        send(MSG_REMOTEPLAYBACK_PLAY_SUCCUSS, 0);
        send(MSG_REMOTEPLAYBACK_PLAY_FINISH, playbackLength / playbackRate);
        return true;
    }

    /** The recording's clock runs rate times faster from now on; the finish moves to match. */
    public boolean setPlaybackRate(int rate) {
        if (rate < 1) return false;
        if (playbackStart != null) {
            long played = playbackPosition();
            playbackStart.setTimeInMillis(playbackStart.getTimeInMillis() + played);
            playbackLength = Math.max(0, playbackLength - played);
            playbackStartedAt = SystemClock.uptimeMillis();
            if (handler != null) handler.removeMessages(MSG_REMOTEPLAYBACK_PLAY_FINISH);
            send(MSG_REMOTEPLAYBACK_PLAY_FINISH, playbackLength / rate);
        }
        playbackRate = rate;
        return true;
    }

    private long playbackPosition() {
        return Math.min(playbackLength, (SystemClock.uptimeMillis() - playbackStartedAt) * playbackRate);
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

    /** Writes a 1x1 JPEG to the path; 0 when it was written, -1 otherwise. */
    public int capturePicture(String path) {
        Bitmap picture = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        try (OutputStream out = new FileOutputStream(path)) {
            return picture.compress(Bitmap.CompressFormat.JPEG, 100, out) ? 0 : -1;
        } catch (IOException e) {
            return -1;
        } finally {
            picture.recycle();
        }
    }

    /** Whether the phone side of a half-duplex talk is speaking. */
    public void setVoiceTalkStatus(boolean talking) {
        voiceTalkStatus = talking;
    }

    /** Opens a talk to the camera; false when one is already open. */
    public boolean startVoiceTalk() {
        if (voiceTalking) return false;
        voiceTalking = true;
        return true;
    }

    /** Closes the talk; false when none was open. */
    public boolean stopVoiceTalk() {
        boolean was = voiceTalking;
        voiceTalking = false;
        voiceTalkStatus = false;
        return was;
    }

    public Calendar getOSDTime() {
        Calendar time = Calendar.getInstance();
        if (playbackStart != null) {
            time.setTimeInMillis(playbackStart.getTimeInMillis() + playbackPosition());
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
