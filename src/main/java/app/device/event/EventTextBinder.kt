/*
 * Fills text views from numeric codes. Event types become detection labels, and camera
 * notification ids become a title plus a description built from the device id and a formatted
 * time.
 */
package app.device.event

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.jalrolix.VTHome.R
import java.text.SimpleDateFormat
import java.util.Date

object EventTextBinder {

    /**
     * Static for Java callers; only types 17 and 6 rewrite the text, and these match the codes in
     * DetectionType.
     */
    @JvmStatic
    @BindingAdapter("eventType")
    fun setEventTypeText(view: TextView, type: Int) {
        // 17 = motion detection, 6 = human intrusion; other types leave the text unchanged
        view.text = when (type) {
            17 -> view.context.getString(R.string.motion_detection)
            6  -> view.context.getString(R.string.human_intrustion)
            else -> return
        }
    }

    /**
     * Reads strings from the title view's context. Both views are written only for a known id, so
     * otherwise the caller's previous text remains.
     */
    @JvmStatic
    fun bindNotificationText(
        title: TextView,
        description: TextView,
        deviceId: String,
        eventId: Int,
        timestamp: Long
    ) {
        val context = title.context
        val date = Date(timestamp)
        // The pattern is hour:minute:second followed by day-month-year, using the device's default
        // zone and locale.
        val dateText = SimpleDateFormat("HH:mm:ss dd-MM-yyyy").format(date)

        // 401..405 are the camera notification message ids; others leave both views unchanged
        when (eventId) {
            401 -> {
                // Each message string receives the device id first and the time second, so its
                // placeholders must follow that order.
                description.text = String.format(
                    context.getString(R.string.fcm_camera_connected),
                    deviceId, dateText
                )
                title.text = context.getString(R.string.fcm_camera_connected_title)
            }
            402 -> {
                description.text = String.format(
                    context.getString(R.string.fcm_camera_disconnected),
                    deviceId, dateText
                )
                title.text = context.getString(R.string.fcm_camera_disconnected_title)
            }
            403 -> {
                description.text = String.format(
                    context.getString(R.string.fcm_camera_fw_update_success),
                    deviceId, dateText
                )
                // Success and failure share this firmware title, and only the description tells
                // them apart.
                title.text = context.getString(R.string.fcm_camera_update_firmware)
            }
            404 -> {
                description.text = String.format(
                    context.getString(R.string.fcm_camera_fw_update_failed),
                    deviceId, dateText
                )
                title.text = context.getString(R.string.fcm_camera_update_firmware)
            }
            405 -> {
                description.text = String.format(
                    context.getString(R.string.fcm_camera_fw_update_avaible),
                    deviceId, dateText
                )
                title.text = context.getString(R.string.fcm_camera_new_fw_title)
            }
        }
    }
}
