/*
 * Implemented by the generated component; injectOnce calls it to fill a CompatibleGuideFragment's
 * dependencies.
 */
package app.ui.pair.compatibleguide;

import com.jalrolix.vht.main.ui.pair_device.compatible_guide.CompatibleGuideFragment;

public interface CompatibleGuideInjector {
  void inject(CompatibleGuideFragment fragment);
}
