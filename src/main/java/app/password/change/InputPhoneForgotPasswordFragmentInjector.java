/*
 * Contract that the base fragment casts its generated component to, in order to inject
 * InputPhoneWithForgotPasswordFragment.
 */
package app.password.change;

import com.jalrolix.vht.main.ui.password.InputPhoneWithForgotPasswordFragment;

public interface InputPhoneForgotPasswordFragmentInjector {
    void inject(InputPhoneWithForgotPasswordFragment fragment);
}
