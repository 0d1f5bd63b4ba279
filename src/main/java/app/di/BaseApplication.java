/*
 * Application base whose component manager builds SingletonComponentImpl on the first generatedComponent() call;
 * onCreate casts it to AppComponent and injects the AppApplication subclass first.
 */
package app.di;

import android.app.Application;

import com.jalrolix.vht.smarthome.dev.AppApplication;

import core.smart.home.application.di.SingletonComponentImpl;
import core.smart.home.camera.network.CameraNetworkModule;
import core.smart.home.main.di.NetworkModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new SingletonComponentImpl(new NetworkModule(),
                    new ApplicationContextModule(BaseApplication.this), new CameraNetworkModule());
        }
    });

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
