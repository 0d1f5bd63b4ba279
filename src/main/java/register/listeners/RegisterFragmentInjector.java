/*
 * Injection hook that the component cast in RegisterHiltFragment must implement.
 */
package register.listeners;

import com.jalrolix.vht.main.ui.register.RegisterFragment;

public interface RegisterFragmentInjector {
  void injectRegisterFragment(RegisterFragment activity);
}
