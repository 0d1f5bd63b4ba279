/*
 * Injection hook the component cast in RegisterSuccessHiltFragment must implement.
 */
package register.listeners;

import com.jalrolix.vht.main.ui.register.RegisterSuccessFragment;

public interface RegisterSuccessFragmentInjector {
  void injectRegisterSuccessFragment(RegisterSuccessFragment activity);
}
