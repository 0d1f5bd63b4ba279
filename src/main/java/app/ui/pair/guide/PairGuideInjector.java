/*
 * Implemented by the generated component; injectOnce calls it to fill a PairGuideFragment's
 * dependencies.
 */
package app.ui.pair.guide;

import com.jalrolix.vht.main.ui.pair_device.guide.PairGuideFragment;

public interface PairGuideInjector {
  void inject(PairGuideFragment fragment);
}
