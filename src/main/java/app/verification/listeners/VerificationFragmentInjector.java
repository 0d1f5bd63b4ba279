/*
 * Injection hook the component cast in VerificationHiltFragment must implement.
 */
package app.verification.listeners;

import com.jalrolix.vht.main.ui.register.verification.VerificationFragment;

public interface VerificationFragmentInjector {
  void injectVerificationFragment(VerificationFragment activity);
}
