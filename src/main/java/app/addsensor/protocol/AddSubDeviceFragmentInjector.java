/*
 * Injection contract: AddSubDeviceFragmentBase casts its component to this type and passes itself.
 */
package app.addsensor.protocol;

import com.jalrolix.vht.main.ui.addSensor.protocol.ListAddSubDeviceFragment;

public interface AddSubDeviceFragmentInjector {
  void inject(ListAddSubDeviceFragment listAddSubDeviceFragment);
}
