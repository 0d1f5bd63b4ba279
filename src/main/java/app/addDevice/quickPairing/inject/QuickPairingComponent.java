/*
 * Declares the one call that injects a QuickPairingFragment's dependencies.
 */
package app.addDevice.quickPairing.inject;

import com.jalrolix.vht.main.ui.addDevice.qickPairing.QuickPairingFragment;

public interface QuickPairingComponent {
  void injectQuickPairingFragment(QuickPairingFragment quickPairingFragment);
}
