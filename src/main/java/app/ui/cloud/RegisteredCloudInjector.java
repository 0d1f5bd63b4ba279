/*
 * RegisteredCloudFragmentBase casts its generatedComponent() result to this to inject.
 */
package app.ui.cloud;

import com.jalrolix.vht.ipccamera.ui.registered_cloud.RegisteredCloudFragment;

public interface RegisteredCloudInjector {

    void injectRegisteredCloud(RegisteredCloudFragment registeredCloudFragment);
}
