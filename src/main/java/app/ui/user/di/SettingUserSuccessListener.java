/*
 * Supplies one shared, stateless success callback for OnSuccessListener<Void>. Its onSuccess ignores
 * the Void argument and touches only SettingUserFragment.initialValue.
 */
package app.ui.user.di;

import com.jalrolix.vht.main.ui.user.SettingUserFragment;

public final class SettingUserSuccessListener
    implements com.google.android.gms.tasks.OnSuccessListener<Void> {

    public static final SettingUserSuccessListener instance = new SettingUserSuccessListener();

    @Override
    public final void onSuccess(Void os) {
        // Only reads the field; the value is discarded.
        int value = SettingUserFragment.initialValue;
    }
}
