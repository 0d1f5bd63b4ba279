/*
 * Implemented by the generated component; injectOnce calls it to fill a QuickModeFragment's
 * dependencies.
 */
package app.pair.quick;

import com.jalrolix.vht.main.ui.pair_device.quick.QuickModeFragment;

public interface QuickModeInjector {
  void inject(QuickModeFragment fragment);
}
