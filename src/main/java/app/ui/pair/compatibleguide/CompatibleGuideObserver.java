/*
 * Shared stateless callback whose onActivityResult casts its argument to ActivityResult, so any
 * other argument type throws ClassCastException.
 */
package app.ui.pair.compatibleguide;

import com.jalrolix.vht.main.ui.pair_device.compatible_guide.CompatibleGuideFragment;

public final class CompatibleGuideObserver implements androidx.activity.result.ActivityResultCallback {
    public static final CompatibleGuideObserver instance = new CompatibleGuideObserver();

    // The result itself is not used
    @Override
    public final void onActivityResult(Object o) {
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) o;
        final int requestCode = CompatibleGuideFragment.requestCode;
    }
}
