/*
 * Test helper for the camera settings and sharing jobs: accounts with a home and IPC cameras added
 * at the cloud stand-in through the app's own client, as the add-camera screens send them, and the
 * taps that open the camera app's tabs from the dashboard.
 */
package app.camera.settings

import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.VTHome.R
import com.jalrolix.vht.main.model.home.ShareCameraRequest
import kotlinx.coroutines.runBlocking
import local.standin.AppRun
import local.standin.NtpStandIn
import local.standin.RelayStandIn
import local.standin.openTile
import local.standin.touch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

private val json = "application/json".toMediaType()

/** Registers and signs in an account, adds its home and one IPC camera (of [model]) per serial. */
fun AppRun.cameraAccount(phone: String, name: String, vararg cameras: Pair<String, String>, model: String = "C01") = runBlocking {
    clients.registerAccount(phone, "matkhau123", name)
    clients.signIn(phone, "matkhau123")
    val home = clients.mainApi.addOrganization("""{"name":"Nhà $name"}""".toRequestBody(json))
    for ((serial, camName) in cameras) {
        clients.mainApi.addCameraDevice(("""{"name":"$camName","cameraSerial":"$serial","orgId":"${home.id}",""" +
            """"cameraManufacturer":"VT","cameraModel":"$model","cameraVerificationCode":"ABCDEF"}""").toRequestBody(json))
    }
}

/** The signed-in account shares its camera with the phone's account. */
fun AppRun.shareCamera(serial: String, phone: String) = runBlocking {
    clients.mainApi.setNewUserShare(ShareCameraRequest(phone, "", serial, listOf("LIVEVIEW", "PLAYBACK")))
}

/** Starts the app, signs in, opens the camera app (dashboard tile 1) and the given bottom tab. */
fun AppRun.openCameraTab(phone: String, tab: Int) {
    clients.preferences.clear()
    start()
    signIn(phone, "matkhau123")
    openTile(1)
    settle(15)
    tap(tab, 20)
}

/** The camera relay and SNTP stand-ins, with the camera-cloud and relay settings pointed at them. */
class CameraStandIns(run: AppRun) : AutoCloseable {
    val relay = RelayStandIn(null)
    val ntp = NtpStandIn(0)

    init {
        val cloud = run.cloud.url()
        mapOf("api.camera" to cloud, "api.stream" to cloud, "api.noauth" to cloud, "relay.host" to "127.0.0.1",
            "relay.port" to "${relay.port}", "ntp.host" to "127.0.0.1", "ntp.port" to "${ntp.port}")
            .forEach { (key, value) -> System.setProperty(key, value) }
    }

    override fun close() {
        ntp.close()
        relay.close()
    }
}

/** From the camera tab: the first camera's live view (its row touched), then its settings (the toolbar's right icon). */
fun AppRun.openCameraSettings() {
    // the home's cameras come by request: until the first camera's row is there
    settleUntil(200) { view<RecyclerView>(R.id.deviceRv).childCount > 0 }
    touch(view<RecyclerView>(R.id.deviceRv).getChildAt(0))
    settle(30)
    tap(R.id.ivRight, 30)
}
