/*
 * Entry point that the generated component is cast to in order to inject EditButtonNameFragment.
 */
package app.choosebutton.di;

import com.jalrolix.vht.main.ui.choose_button.EditButtonNameFragment;

public interface EditButtonNameInjector {
    void injectEditButtonName(EditButtonNameFragment fragment);
}
