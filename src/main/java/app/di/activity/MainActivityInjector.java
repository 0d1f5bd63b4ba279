/*
 * Declares injection of a MainActivity; ActivityContextListener calls it on the component.
 */
package app.di.activity;

import com.jalrolix.vht.smarthome.dev.ui.main.MainActivity;

public interface MainActivityInjector {
    void inject(MainActivity entry);
}
