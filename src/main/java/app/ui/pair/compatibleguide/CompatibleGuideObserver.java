/*
 * Shared stateless callback whose a method casts its argument to j0.a.j.a, so any other argument
 * type throws ClassCastException.
 */
package app.ui.pair.compatibleguide;

import com.jalrolix.vht.main.ui.pair_device.compatible_guide.CompatibleGuideFragment;

public final class CompatibleGuideObserver implements j0.a.j.b {
    public static final CompatibleGuideObserver instance = new CompatibleGuideObserver();

    // The result itself is not used
    @Override
    public final void a(Object o) {
        j0.a.j.a result = (j0.a.j.a) o;
        final int requestCode = CompatibleGuideFragment.requestCode;
    }
}
