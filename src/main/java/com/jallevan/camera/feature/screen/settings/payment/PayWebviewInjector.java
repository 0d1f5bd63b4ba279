/*
 * Lets the Hilt fragment component inject dependencies into a ViettelPayWebviewFragment.
 */
package com.jallevan.camera.feature.screen.settings.payment;

import com.jalrolix.vht.ipccamera.ui.settingcamera.vtpay.ViettelPayWebviewFragment;

public interface PayWebviewInjector {
  void injectPayWebviewFragment(ViettelPayWebviewFragment payWebviewFragment);
}
