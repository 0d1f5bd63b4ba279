/*
 * Injection contract: ChangeLanguageFragmentBase casts its component to this type and passes
 * itself.
 */
package app.ui.user.di;

import com.jalrolix.vht.main.ui.user.ChangeLanguageFragment;

public interface ChangeLanguageFragmentInjector {
  void inject(ChangeLanguageFragment changeLanguageFragment);
}
