/*
 * Entry point that the generated component is cast to in order to inject ChooseButtonFragment.
 */
package app.choosebutton.di;

import com.jalrolix.vht.main.ui.choose_button.ChooseButtonFragment;

public interface ChooseButtonInjector {
    void injectChooseButton(ChooseButtonFragment fragment);
}
