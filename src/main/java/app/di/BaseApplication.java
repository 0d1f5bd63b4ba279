/*
 * Application base whose component manager supplies the component from generatedComponent(); onCreate casts it to
 * AppComponent and injects the AppApplication subclass first.
 */
package app.di;

import android.app.Application;

import com.jalrolix.vht.smarthome.dev.AppApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {});

    @Override
    final public Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((AppComponent) generatedComponent()).inject((AppApplication) this);
        // The superclass runs only after injection, so injected fields are already set when it
        // runs.
        super.onCreate();
    }
}
