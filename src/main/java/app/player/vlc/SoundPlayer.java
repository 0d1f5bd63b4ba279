/*
 * Loads two raw sounds into a SoundPool when constructed and keeps their pool ids in soundIds
 * under keys 1 and 2.
 */
package app.player.vlc;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.jalrolix.VTHome.R;

import java.util.HashMap;

public class SoundPlayer {
    public static SoundPlayer instance = null;

    public SoundPool soundPool = null;
    public Context appContext = null;

    public HashMap<Integer, Integer> soundIds = null;

    public SoundPlayer(Context appContext) {
        // Keeps the application context rather than the caller's, so the player does not keep the
        // caller reachable.
        this.appContext = appContext.getApplicationContext();

        soundIds = new HashMap<Integer, Integer>();

        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 100);

        // SoundPool.load returns the id at once while loading continues in the background, so the
        // id may not be playable right after construction.
        soundIds.put(1, soundPool.load(this.appContext, R.raw.paizhao, 0));
        soundIds.put(2, soundPool.load(this.appContext, R.raw.record, 0));
    }
}
