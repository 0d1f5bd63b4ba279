/*
 * Declares the injection entry point that HiltChangeKeyFunctionFragment.inject calls with itself.
 */
package app.infrared.settingcontrol;

import com.jalrolix.vht.main.ui.infrared.settingControl.ChangeKeyFunctionFragment;

public interface ChangeKeyFunctionComponent {
    void inject(ChangeKeyFunctionFragment fragment);
}
