/*
 * Syncs two notification checkboxes on the fragment's binding with the camera-info results. A
 * result is parsed only when its status is SUCCESS and its valueInfo is non-null. valueInfo is
 * then read as JSON, and its integer "type" field picks which checkbox is checked while the other
 * is cleared, so the two stay exclusive.
 */
package app.camera.notification

import androidx.lifecycle.Observer
import app.ui.resource.Resource
import app.ui.resource.Resource.Status as ResourceStatus
import com.jalrolix.vht.device.model.camera.InfoCameraResponse
import com.jalrolix.vht.device.ui.camera.notificationCamera.NotificationCameraFragment
import org.json.JSONObject

internal class DetectionTypeObserver(private val fragment: NotificationCameraFragment) : Observer<Any> {
    override fun onChanged(response: Any) {
        val resource = response as Resource<InfoCameraResponse>
        when (resource.status) {
            ResourceStatus.SUCCESS -> {
                val cameraInfo = resource.data

                // Missing data, missing valueInfo or an absent "type" key leaves both checkboxes
                // untouched.
                cameraInfo?.valueInfo?.let {
                    val jsonObject = JSONObject(cameraInfo!!.valueInfo)

                    if (jsonObject.has("type")) {
                        val notificationType = jsonObject.getInt("type")

                        // Types other than 1 or 3 change nothing; for example, type 3 checks the
                        // image box and clears the person box.
                        when (notificationType) {
                            1 -> {
                                fragment.binding.cbItemPerson.isChecked = true
                                fragment.binding.cbItemImage.isChecked = false
                            }

                            3 -> {
                                fragment.binding.cbItemImage.isChecked = true
                                fragment.binding.cbItemPerson.isChecked = false
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
