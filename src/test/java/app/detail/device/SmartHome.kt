/*
 * Test helper for the device jobs: an account whose home at the cloud stand-in holds a room and the
 * devices a test names (added through the cloud's own device calls), the gateways and devices behind
 * the MQTT stand-in, the app started and signed in through its sign-in screen, and the smart-home
 * shell opened from the dashboard's first feature tile. open() taps a device on the shell's
 * dashboard by its name.
 */
package app.detail.device

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.VTHome.R
import kotlinx.coroutines.runBlocking
import local.standin.AppRun
import local.standin.DeviceStates
import local.standin.MqttDeviceStandIn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class SmartHome : AutoCloseable {
    val run = AppRun()
    val states = DeviceStates()
    private val gateways = MqttDeviceStandIn(run.mqtt.uri, states)
    private val json = "application/json".toMediaType()
    private val phone = "0912345678"
    private val password = "matkhau123"
    val homeId: String
    val roomId: String

    init {
        run.clients.registerAccount(phone, password, "Lan Anh")
        run.clients.signIn(phone, password)
        homeId = organization(JSONObject().put("name", "Nha Ha Noi"))
        roomId = organization(JSONObject().put("name", "Phong khach").put("org_id", homeId))
    }

    /** Waits (up to 10 s) until the device's answer has come and reached the screen. */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) run.settle(1)
        run.settle(5)
    }

    /** Adds a home, or a room with an org_id, at the cloud. Gives its id. */
    fun organization(body: JSONObject) = runBlocking {
        run.clients.mainApi.addOrganization(body.toString().toRequestBody(json)).id
    }

    /** Adds a device to the room at the cloud; a node on a gateway is known to the MQTT stand-in too. Gives its id. */
    fun device(name: String, vararg attributes: Pair<String, String>, status: String = "online"): String {
        val list = JSONArray()
        attributes.forEach { (key, value) ->
            list.put(JSONObject().put("attribute_type", "SCOPE_SERVER").put("attribute_key", key)
                .put("value", value).put("value_as_string", value).put("value_type", "STR"))
        }
        val body = JSONObject().put("name", name).put("org_id", roomId).put("status", status).put("attributes", list)
        val id = runBlocking { run.clients.mainApi.addDevice(body.toString().toRequestBody(json)).id }
        val node = attributes.toMap()
        if (node["node_id"] != null) states.addDevice(id, node["gateway_id"], node["node_id"])
        return id
    }

    /** Adds a zigbee node on gateway gw1 with this type, node id and number of endpoints. Gives its id. */
    fun zigbee(name: String, type: String, node: String, endpoints: String = "1") = device(
        name, "type" to type, "gateway_id" to "gw1", "node_id" to node, "eui64" to "00124B00$node",
        "protocol" to "zigbee", "endpoint_count" to endpoints
    )

    /** Starts the app signed out, signs in through the sign-in screen and opens the smart-home shell. */
    fun start(): SmartHome {
        run.clients.preferences.clear()
        run.start()
        run.signIn(phone, password)
        touch(run.view<RecyclerView>(R.id.rvMainFeature).getChildAt(0))
        return this
    }

    /** Taps the device of that name on the dashboard. */
    fun open(name: String) {
        val row = { find(run.view(R.id.rvDeviceGrid)) { it is TextView && it.id == R.id.tvDeviceName && it.text == name } }
        // the home's devices come by request: until the device's row is there
        until { row() != null }
        row()!!
            .let { generateSequence(it) { v -> v.parent as? View }.first { v -> (v.parent as View).id == R.id.rvDeviceGrid } }
            .let { touch(it) }
    }

    /** Taps the view as a finger does (AppRun's touch) and lets the app answer. */
    fun touch(view: View, rounds: Int = 10) {
        local.standin.touch(view)
        run.settle(rounds)
    }

    fun find(root: View, match: (View) -> Boolean): View? {
        if (match(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }

    override fun close() {
        gateways.close()
        run.close()
    }
}
