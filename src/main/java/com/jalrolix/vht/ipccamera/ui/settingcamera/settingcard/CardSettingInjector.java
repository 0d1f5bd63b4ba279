/*
 * Lets the Hilt fragment component inject dependencies into a CardSettingFragment.
 */
package com.jalrolix.vht.ipccamera.ui.settingcamera.settingcard;

public interface CardSettingInjector {
  void injectCardSettingFragment(CardSettingFragment cardSettingFragment);
}
