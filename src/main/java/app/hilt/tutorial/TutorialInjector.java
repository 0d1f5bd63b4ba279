/*
 * TurorialFragment is injected through this type, after a cast of the component object.
 */
package app.hilt.tutorial;

import com.jalrolix.vht.main.ui.tutorial.TurorialFragment;

public interface TutorialInjector {
    void inject(TurorialFragment fragment);
}
