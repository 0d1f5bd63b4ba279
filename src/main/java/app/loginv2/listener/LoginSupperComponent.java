/*
 * Component type that LoginSupperBaseFragment casts the result of generatedComponent() to before injecting a
 * LoginSupperFragment.
 */
package app.loginv2.listener;

import com.jalrolix.vht.main.ui.login_v2.LoginSupperFragment;

public interface LoginSupperComponent {
    void inject(LoginSupperFragment fragment);
}
