/*
 * Collects the camera's identifying fields into a Bundle and hands it to the fragment's camera
 * navigation to open the device information screen.
 */
package app.alarm.notification

import android.os.Bundle
import android.view.View
import com.jalrolix.vht.ipccamera.ui.settingcamera.notificationalarm.AlarmNotificationCameraIPCFragment

/** Passes the camera's serial, id, model and time zone on in a bundle. */
internal class DeviceInfoClickListener(private val fragment: AlarmNotificationCameraIPCFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The string keys are what the receiving screen reads back, so renaming one breaks that
        // lookup. Null fragment values are stored as null.
        val bundle = Bundle()
        bundle.putString("PARAM_DEVICE_SERIAL", fragment.deviceSerial)
        bundle.putString("id", fragment.cameraId)
        bundle.putString("PARAM_MODEL_CAMERA", fragment.modelCamera)
        bundle.putString("PARAM_TYPE_TIME_ZONE_CAMERA", fragment.timeZone)
        fragment.cameraNavigation.openDeviceInfo(bundle)
    }
}
