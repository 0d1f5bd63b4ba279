/*
 * A shared singleton OnSuccessListener for tasks that complete with no value; since it holds no
 * state, the one INSTANCE can be attached to many tasks.
 */
package app.devicehome.superhome.handlers;

import com.google.android.gms.tasks.OnSuccessListener;
import com.jalrolix.vht.device_vhome.ui.superHome.SettingFragment;

public final class SettingSuccessListener implements OnSuccessListener<Void> {
    public static final SettingSuccessListener INSTANCE = new SettingSuccessListener();

    @Override
    public final void onSuccess(Void result) {
        // Only reads the fragment's static field; the value is not used.
        int flag = SettingFragment.INITIAL_VALUE;
    }
}
