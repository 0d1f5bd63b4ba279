/*
 * Application base whose component manager supplies the component from o(); onCreate casts it to
 * AppComponent and injects the AppApplication subclass first.
 */
package app.di;

import android.app.Application;

import com.jalrolix.vht.smarthome.dev.AppApplication;

public abstract class BaseApplication extends Application implements l0.a.b.b {
    public final l0.a.a.c.c.d componentManager = new l0.a.a.c.c.d(new l0.a.a.c.c.e() {});

    @Override
    final public Object o() {
        return componentManager.o();
    }

    @Override
    public void onCreate() {
        ((AppComponent) o()).inject((AppApplication) this);
        // The superclass runs only after injection, so injected fields are already set when it
        // runs.
        super.onCreate();
    }
}
