/*
 * Contract that the base fragment casts its generated component to, in order to inject
 * PairSuccessFragment.
 */
package app.pair_device.success.listeners;

import com.jalrolix.vht.main.ui.pair_device.success.PairSuccessFragment;

public interface PairSuccessFragmentInjector {
    void inject(PairSuccessFragment fragment);
}
