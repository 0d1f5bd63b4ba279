/*
 * Shared stateless callback whose onActivityResult casts its argument to ActivityResult, so any other argument
 * type throws ClassCastException.
 */
package app.pairing.compatible;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.jalrolix.vht.main.ui.pair_device.compatible.CompatibleModeFragment;

public final class CompatibleModeObserver implements ActivityResultCallback {
    public static final CompatibleModeObserver instance = new CompatibleModeObserver();

    // The result itself is not used
    @Override
    public final void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        final int DEFAULT_PAIR_MODE = CompatibleModeFragment.DEFAULT_PAIR_MODE;

    }
}
