/*
 * Declares the one call that injects a CompatibleFragment's dependencies.
 */
package app.addDevice.compatible.inject;

import com.jalrolix.vht.main.ui.addDevice.compatible.CompatibleFragment;

public interface CompatibleFragmentComponent {
  void injectCompatibleFragment(CompatibleFragment compatibleFragment);
}
