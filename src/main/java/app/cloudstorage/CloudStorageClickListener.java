/*
 * Provides one shared click listener; since it keeps no fields of its own, the same INSTANCE can
 * be attached to any number of views.
 */
package app.cloudstorage;

import android.view.View;

import com.jalrolix.vht.device.ui.camera.cloudstorage.CloudStorageFragment;

public final class CloudStorageClickListener implements View.OnClickListener {
    public static final CloudStorageClickListener INSTANCE = new CloudStorageClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only reads the fragment's shared value; the click has no other effect.
        int state = CloudStorageFragment.DEFAULT_VALUE;
    }
}
