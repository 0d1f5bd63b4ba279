/*
 * Fragment component type that TopBaseFragment-style bases cast to, then inject
 * AccountInfoFragment.
 */
package account.info;

import com.jalrolix.vht.device_vhome.ui.profile.AccountInfoFragment;

public interface AccountInfoComponent {
    void inject(AccountInfoFragment accountInfoFragment);
}
