/*
 * Declares the one call that injects a QuickPairingTypeFragment's dependencies.
 */
package app.addDevice.quickPairingType.inject;

import com.jalrolix.vht.main.ui.addDevice.quickPairingType.QuickPairingTypeFragment;

public interface QuickPairingTypeComponent {
  void injectQuickPairingTypeFragment(QuickPairingTypeFragment quickPairingTypeFragment);
}
