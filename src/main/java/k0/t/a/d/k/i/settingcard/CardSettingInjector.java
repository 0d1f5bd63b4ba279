/*
 * Lets the Hilt fragment component inject dependencies into a CardSettingFragment.
 */
package k0.t.a.d.k.i.settingcard;

import com.jalrolix.vht.ipccamera.ui.settingcamera.settingcard.CardSettingFragment;

public interface CardSettingInjector {
  void injectCardSettingFragment(CardSettingFragment cardSettingFragment);
}
