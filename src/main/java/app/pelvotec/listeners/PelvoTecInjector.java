/*
 * Contract for injecting a PelvoTecFragment; PelvoTecBaseFragment casts the result of generatedComponent() to
 * it.
 */
package app.pelvotec.listeners;

import com.jalrolix.vht.main.ui.pelvoTec.PelvoTecFragment;

public interface PelvoTecInjector {
    void inject(PelvoTecFragment pelvoTecFragment);
}
