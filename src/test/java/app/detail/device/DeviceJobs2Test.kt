/*
 * More device jobs as a user does them from the start: a device's logged history on its detail
 * screen, the scenes and links of a switch's buttons, a smart lock and a local UDP device.
 */
package app.detail.device

import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.ui.binding3.FourTextBinding
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.ui.detailHome.DetailDeviceFragment
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DeviceJobs2Test {

    private val home = SmartHome()
    private val run = home.run

    @After
    fun stop() {
        ShadowDialog.getLatestDialog()?.dismiss()
        home.close()
    }

    private fun zigbee(name: String, type: String, node: String, endpoints: String = "1") = home.device(
        name, "type" to type, "gateway_id" to "gw1", "node_id" to node, "eui64" to "00124B00$node",
        "protocol" to "zigbee", "endpoint_count" to endpoints
    )

    /** The device reports a value of one of its attributes to the cloud. */
    private fun report(device: String, key: String, value: String) = runBlocking {
        val attribute = JSONObject().put("attribute_key", key).put("value", value)
        val body = JSONObject().put("attributes", JSONArray().put(attribute)).toString()
        run.clients.mainApi.updateAttributeValues(body.toRequestBody("application/json".toMediaType()), "DEVICE", device)
    }

    /** The reading shown on each row of the history list. */
    private fun readings(list: RecyclerView) =
        (0 until list.childCount).map { DataBindingUtil.getBinding<FourTextBinding>(list.getChildAt(it))!!.rowThree.text.toString() }

    @Test
    fun aMotionSensorsHistoryIsShownOnItsDetail() {
        val sensor = zigbee("Cam bien", "4", "0x4")
        report(sensor, "status_motion", "1")
        report(sensor, "status_motion", "0")
        home.start().open("Cam bien")

        assertTrue(run.screen() is DetailDeviceFragment)
        val list = run.view<RecyclerView>(R.id.rvListHistory)
        assertEquals(listOf(run.activity.getString(R.string.motion), run.activity.getString(R.string.not_detect)),
            readings(list))
    }
}
