/*
 * Handles the Resource of the rename operation. It shows the activity loading indicator
 * while the operation is loading and hides it on error or success. On success it passes the
 * fragment's current camera name back to the previous back-stack entry through that entry's saved
 * state handle.
 */
package app.settingcamera.ui

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.ui.resource.Resource
import com.jalrolix.vht.ipccamera.ui.settingcamera.SettingCameraIPCFragment
import timber.log.Timber

class EditNameObserver(
    private val fragment: SettingCameraIPCFragment
) : Observer<Resource<*>> {

    override fun onChanged(result: Resource<*>) {
        // Status ordinals: 0 = loading, 1 = success, 2 = error
        when (result.status.ordinal) {
            0 -> {
                fragment.setActivityLoading(true)
            }

            2 -> {
                fragment.setActivityLoading(false)
                Timber.tag("ERROR").e(result.message.toString())
            }

            1 -> {
                // If there is no previous entry, or it has no saved state handle, the name is not
                // delivered, but loading still stops.
                fragment.findNavController()
                    .previousBackStackEntry
                    ?.savedStateHandle
                    ?.set("EVENT_SETTING_CAMERA_SETTING_EDIT_NAME_SUCCESS", fragment.cameraName)
                fragment.setActivityLoading(false)
            }
        }
    }
}
