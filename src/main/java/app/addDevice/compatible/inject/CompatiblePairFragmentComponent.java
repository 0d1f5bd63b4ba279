/*
 * Declares the one call that injects a CompatiblePairFragment's dependencies.
 */
package app.addDevice.compatible.inject;

import com.jalrolix.vht.main.ui.addDevice.compatible.CompatiblePairFragment;

public interface CompatiblePairFragmentComponent {
  void injectCompatiblePairFragment(CompatiblePairFragment compatiblePairFragment);
}
