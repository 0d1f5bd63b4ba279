/*
 * Contract that the base fragment casts its generated component to, in order to inject
 * ChangePasswordFragment.
 */
package app.password.change;

import com.jalrolix.vht.main.ui.password.ChangePasswordFragment;

public interface ChangePasswordFragmentInjector {
    void inject(ChangePasswordFragment fragment);
}
