/*
 * Injection contract: SettingUserFragmentBase casts its component to this type and passes itself.
 */
package app.ui.user.di;

import com.jalrolix.vht.main.ui.user.SettingUserFragment;

public interface SettingUserFragmentInjector {
  void inject(SettingUserFragment settingUserFragment);
}
