/*
 * Shared stateless callback whose a method casts its argument to j0.a.j.a, so any other argument
 * type throws ClassCastException.
 */
package app.pairing.compatible;

import com.jalrolix.vht.main.ui.pair_device.compatible.CompatibleModeFragment;

public final class CompatibleModeObserver implements j0.a.j.b {
    public static final CompatibleModeObserver instance = new CompatibleModeObserver();

    // The result itself is not used
    @Override
    public final void a(Object o) {
        j0.a.j.a result = (j0.a.j.a) o;
        final int DEFAULT_PAIR_MODE = CompatibleModeFragment.DEFAULT_PAIR_MODE;

    }
}
