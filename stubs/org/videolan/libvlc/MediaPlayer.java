/*
 * Stand-in for LibVLC's media player (VLC renders natively, which can't run here). Its events
 * come on the main thread, as LibVLC's do: play() opens the media and reports Opening, Buffering
 * to 100%, Playing and the video output (Vout); a local file that doesn't exist reports
 * EncounteredError instead. pause() reports Paused, and play() then starts it again. stop()
 * reports Stopped; release() drops events not yet delivered. No frames are decoded, so the clock
 * stays where setTime put it.
 */
package org.videolan.libvlc;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.TextureView;
import java.io.File;
import org.videolan.libvlc.interfaces.IVLCVout;

/**
 * Each state change makes an Event holding the current time and posts it to a main-thread Handler,
 * tagged with this player so release() can remove it; the listener is read only when the post
 * runs, so a listener set just after a call still gets that call's events.
 */
public class MediaPlayer {
    public interface EventListener {
        void onEvent(Event event);
    }

    public static class Event {
        public static final int MediaChanged = 0x100;
        public static final int Opening = 0x102;
        public static final int Buffering = 0x103;
        public static final int Playing = 0x104;
        public static final int Paused = 0x105;
        public static final int Stopped = 0x106;
        public static final int EncounteredError = 0x10a;
        public static final int TimeChanged = 0x10b;
        public static final int Vout = 0x112;

        public final int type;
        private final float buffering;
        private final long timeChanged;

        Event(int type, float buffering, long timeChanged) {
            this.type = type;
            this.buffering = buffering;
            this.timeChanged = timeChanged;
        }

        public float getBuffering() {
            return buffering;
        }

        public long getTimeChanged() {
            return timeChanged;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Every method of this video output is empty, so no view is attached and nothing is drawn,
     * unlike LibVLC, whose output renders into the given view.
     */
    private final IVLCVout vout = new IVLCVout() {
        @Override
        public void setVideoView(TextureView view) {
        }

        @Override
        public void setWindowSize(int width, int height) {
        }

        @Override
        public void attachViews() {
        }

        @Override
        public void detachViews() {
        }
    };
    private EventListener listener;
    private Media media;
    private boolean playing;
    private long time;
    private int volume = 100;

    public MediaPlayer(LibVLC libVLC) {
    }

    public void setMedia(Media media) {
        this.media = media;
        send(Event.MediaChanged, 0);
    }

    public Media getMedia() {
        return media;
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public void setVideoTrackEnabled(boolean enabled) {
    }

    public IVLCVout getVLCVout() {
        return vout;
    }

    public void detachViews() {
        vout.detachViews();
    }

    public void play() {
        if (media == null || playing) return;
        send(Event.Opening, 0);
        if (media.path != null && !new File(media.path).exists()) {
            send(Event.EncounteredError, 0);
            return;
        }
        playing = true;
        send(Event.Buffering, 100f);
        send(Event.Playing, 0);
        send(Event.Vout, 0);
    }

    public void pause() {
        if (!playing) return;
        playing = false;
        send(Event.Paused, 0);
    }

    public void stop() {
        if (!playing) return;
        playing = false;
        send(Event.Stopped, 0);
    }

    public boolean isPlaying() {
        return playing;
    }

    public int setVolume(int volume) {
        this.volume = volume;
        return 0;
    }

    public int getVolume() {
        return volume;
    }

    public void setTime(long time) {
        this.time = time;
        send(Event.TimeChanged, 0);
    }

    public boolean record(String directory) {
        return playing || directory == null;
    }

    public void release() {
        playing = false;
        listener = null;
        handler.removeCallbacksAndMessages(this);
    }

    private void send(int type, float buffering) {
        Event event = new Event(type, buffering, time);
        handler.postAtTime(() -> {
            if (listener != null) listener.onEvent(event);
        }, this, SystemClock.uptimeMillis());
    }
}
