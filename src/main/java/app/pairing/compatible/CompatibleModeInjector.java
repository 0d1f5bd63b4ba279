/*
 * Implemented by the generated component; injectOnce calls it to fill a CompatibleModeFragment's
 * dependencies.
 */
package app.pairing.compatible;

import com.jalrolix.vht.main.ui.pair_device.compatible.CompatibleModeFragment;

public interface CompatibleModeInjector {
  void inject(CompatibleModeFragment fragment);
}
