/*
 * Lets a component inject a ListTimeZoneFragment; ListTimeZoneHiltFragment.inject calls it.
 */
package app.camera.settings;

import com.jalrolix.vht.device.ui.camera.settingCamera.ListTimeZoneFragment;

public interface ListTimeZoneInjector {
    void injectListTimeZoneFragment(ListTimeZoneFragment fragment);
}
