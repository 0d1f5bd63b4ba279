/*
 * On finger lift, reads RGB values from three text views and converts them to HSL. It then
 * publishes a "light-rgb" JSON command for this lamp to the gateway's command topic. The touch is
 * still consumed, with nothing sent, when there is no gateway id, no internet or no sender.
 */
package app.detail.device

import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.ColorUtils
import app.ui.device.MqttHelper.MqttTopics
import com.jalrolix.vht.main.ui.detailHome.DetailLampFragment
import org.json.JSONObject
import timber.log.Timber

class LampColorTouchListener(private val fragment: DetailLampFragment) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Only ACTION_UP is handled; returning false for other actions leaves those events to
        // other handlers.
        if (event.action != MotionEvent.ACTION_UP) {
            return false
        }

        val color = FloatArray(3)
        // Each text must parse as an integer, or toInt throws NumberFormatException.
        val r = fragment.binding!!.statusText.text.toString().toInt()
        val g = fragment.binding!!.valueText.text.toString().toInt()
        val b = fragment.binding!!.labelText.text.toString().toInt()

        // RGBToHSL fills hue in degrees and saturation and lightness in 0..1. Dividing hue by 360
        // brings it into the same range, so hue 180 becomes 0.5.
        ColorUtils.RGBToHSL(r, g, b, color)

        val valueHex = fragment.formatDimmerHex(color[0] / 360)
        val statusHex = fragment.formatDimmerHex(color[1])
        val labelHex = fragment.formatDimmerHex(color[2])

        // Order sent to the device: lightness, hue, saturation
        val hexString = "0x$labelHex$valueHex$statusHex"

        val thing = fragment.deviceItem
        val gatewayId = thing.gatewayId()
        // Returning true here still consumes the event even though nothing is published.
        if (gatewayId.isEmpty()) {
            return true
        }

        val viewModel = fragment.detailViewModel
        if (!viewModel.isInternetConnected) {
            return true
        }

        val sender = viewModel.deviceSender ?: return true

        val command = JSONObject().apply {
            put("nodeId", thing.nodeId())
            put("eui64", thing.eui64())
            put("endpoint", 1)
            put("protocol", thing.protocol())
            put("params", thing.endpointCount())
            put("action", "light-rgb")
            put("value", hexString)
        }

        val topic = MqttTopics.buildCommandTopic(gatewayId)
        val message = command.toString()
        sender.publish(topic, message)

        Timber.tag("hihi").e("changeColorLed $command")

        return true
    }
}
