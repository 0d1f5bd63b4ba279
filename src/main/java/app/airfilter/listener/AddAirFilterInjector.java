/*
 * The base fragment casts its component object to this type when injecting.
 */
package app.airfilter.listener;

import com.jalrolix.vht.main.ui.addDevice.airFilter.AddAirFilterFragment;

public interface AddAirFilterInjector {
    void inject(AddAirFilterFragment fragment);
}
