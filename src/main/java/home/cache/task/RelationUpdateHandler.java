/*
 * Handler callback that calls onRelationUpdate on a message's payload when that payload is a
 * relation-update listener.
 */
package home.cache.task;

import android.os.Handler;
import android.os.Message;

import com.tuya.smart.home.sdk.api.ITuyaHomeRelationUpdateListener;

public final class RelationUpdateHandler implements Handler.Callback {
    /**
     * It has no state, so this one shared instance can serve every handler.
     */
    public static final RelationUpdateHandler instance = new RelationUpdateHandler();

    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.obj instanceof ITuyaHomeRelationUpdateListener) {
            ((ITuyaHomeRelationUpdateListener) msg.obj).onRelationUpdate();
        }
        // It returns true for every message, even when obj is not a listener, so the Handler's own
        // handleMessage never runs.
        return true;
    }
}
