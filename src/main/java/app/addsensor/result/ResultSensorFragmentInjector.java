/*
 * Injection contract: ResultSensorFragmentBase casts its component to this type and passes itself.
 */
package app.addsensor.result;

import com.jalrolix.vht.main.ui.addSensor.result.ResultSensorFragment;

public interface ResultSensorFragmentInjector {
  void inject(ResultSensorFragment resultSensorFragment);
}
