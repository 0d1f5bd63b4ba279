/*
 * Entry point HiltCloudStorageFragment casts its component to, then calls with itself.
 */
package app.cloudstorage;

import com.jalrolix.vht.device.ui.camera.cloudstorage.CloudStorageFragment;

public interface CloudStorageComponent {
    void injectCloudStorageFragment(CloudStorageFragment cloudStorageFragment);
}
