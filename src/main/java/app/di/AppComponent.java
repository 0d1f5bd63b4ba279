/*
 * Declares how the application object is injected; BaseApplication.onCreate calls it before the
 * superclass runs.
 */
package app.di;

import com.jalrolix.vht.smarthome.dev.AppApplication;

public interface AppComponent {
    void inject(AppApplication application);

}
