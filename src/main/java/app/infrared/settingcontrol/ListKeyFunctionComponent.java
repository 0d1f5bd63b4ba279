/*
 * Declares the injection entry point that HiltListKeyFunctionFragment.inject calls with itself.
 */
package app.infrared.settingcontrol;

import com.jalrolix.vht.main.ui.infrared.settingControl.ListKeyFunctionFragment;

public interface ListKeyFunctionComponent {
    void inject(ListKeyFunctionFragment fragment);
}
