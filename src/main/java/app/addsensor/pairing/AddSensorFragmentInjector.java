/*
 * Injection contract: AddSensorFragmentBase casts its component to this type and passes itself.
 */
package app.addsensor.pairing;

import com.jalrolix.vht.main.ui.addSensor.pairing.AddSensorFragment;

public interface AddSensorFragmentInjector {
  void inject(AddSensorFragment addSensorFragment);
}
