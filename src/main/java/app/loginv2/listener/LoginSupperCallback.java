/*
 * Success listener for OnSuccessListener, reused through one static instance because it keeps no state;
 * onSuccess reads LoginSupperFragment.DEFAULT_INDEX.
 */
package app.loginv2.listener;

import com.google.android.gms.tasks.OnSuccessListener;
import com.jalrolix.vht.main.ui.login_v2.LoginSupperFragment;

public final class LoginSupperCallback implements OnSuccessListener<Void> {

    public static final LoginSupperCallback instance = new LoginSupperCallback();

    @Override
    public final void onSuccess(Void t) {
        int index = LoginSupperFragment.DEFAULT_INDEX;
    }
}
