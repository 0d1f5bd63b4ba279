/*
 * SmartConditionDeviceBaseFragment casts the object from generatedComponent() to this and passes itself to inject.
 */
package app.scene.option.selection;

import com.jalrolix.vht.main.ui.smart_scene.condition_device.SmartConditionDeviceFragment;

public interface SmartConditionDeviceInjector {
    void inject(SmartConditionDeviceFragment fragment);
}
