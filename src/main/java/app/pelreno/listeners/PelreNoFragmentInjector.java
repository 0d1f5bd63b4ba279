/*
 * Declares inject for PelreNoIPCFragment; BasePelreNoFragment casts its component object to
 * this type.
 */
package app.pelreno.listeners;

import com.jalrolix.vht.ipccamera.ui.settingcamera.pelreno.PelreNoIPCFragment;

public interface PelreNoFragmentInjector {

    void inject(PelreNoIPCFragment fragment);

}
