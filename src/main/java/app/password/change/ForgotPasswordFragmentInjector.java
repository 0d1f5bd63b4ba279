/*
 * Contract that the base fragment casts its generated component to, in order to inject
 * ForgotPasswordFragment.
 */
package app.password.change;

import com.jalrolix.vht.main.ui.password.ForgotPasswordFragment;

public interface ForgotPasswordFragmentInjector {
    void inject(ForgotPasswordFragment fragment);
}
