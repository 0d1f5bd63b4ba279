/*
 * A stateless singleton success callback for Play services tasks that yield no result; the one
 * shared INSTANCE can be registered on any number of tasks.
 */
package account.info;

import com.google.android.gms.tasks.OnSuccessListener;
import com.jalrolix.vht.device_vhome.ui.profile.AccountInfoFragment;

public final class AccountInfoSuccessListener implements OnSuccessListener<Void> {
    public static final AccountInfoSuccessListener INSTANCE = new AccountInfoSuccessListener();

    @Override
    public final void onSuccess(Void result) {
        // Only reads the fragment's static field; the value is not used.
        int flag = AccountInfoFragment.NO_FLAG;
    }
}
