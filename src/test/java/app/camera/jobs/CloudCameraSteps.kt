/*
 * Test helper for the cloud-camera jobs: an account whose home holds cloud cameras, each added at
 * the camera cloud stand-in and as a home device, the camera-cloud settings pointed at the cloud
 * stand-in, the taps from the dashboard to the add-camera screens, and what the clouds keep.
 */
package app.camera.jobs

import android.Manifest
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device_vhome.ui.camera.list_camera.ListCameraSupperFragment
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import kotlinx.coroutines.runBlocking
import local.standin.AppRun
import local.standin.openTile
import local.standin.tabScreen
import local.standin.touch
import network.api.CameraApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private val json = "application/json".toMediaType()

/** The settings of the camera cloud's addresses, which a test clears when it ends. */
val CAMERA_CLOUD_SETTINGS = listOf("api.camera", "camera.list", "api.devices")

/** Points the camera cloud's settings at the cloud stand-in. */
fun AppRun.useCameraCloud(): AppRun {
    val cloud = cloud.url()
    CAMERA_CLOUD_SETTINGS.zip(listOf(cloud, "$cloud/api/lapp/camera/list", "$cloud/api/devices"))
        .forEach { (key, value) -> System.setProperty(key, value) }
    return this
}

fun AppRun.cameraApi() = Retrofit.Builder().baseUrl(cloud.url()).addConverterFactory(GsonConverterFactory.create())
    .build().create(CameraApi::class.java)

/** Registers the account with a home holding the given cloud cameras (serial to name), starts the app and signs in. */
fun AppRun.startWithCloudCameras(vararg cameras: Pair<String, String>): AppRun {
    useCameraCloud()
    clients.registerAccount(PHONE, PASSWORD, "Lan Anh")
    clients.signIn(PHONE, PASSWORD)
    runBlocking {
        val home = clients.mainApi.addOrganization("""{"name":"Nha"}""".toRequestBody(json))
        for ((serial, name) in cameras) {
            cameraApi().addDevice(clients.preferences.getToken()!!, serial, "ABCDEF")
            clients.mainApi.addDevice(("""{"name":"$name","org_id":"${home.id}","attributes":[""" +
                """{"attribute_key":"device_serial","value":"$serial","value_type":"STR"},""" +
                """{"attribute_key":"user_phone","value":"$PHONE","value_type":"STR"},""" +
                """{"attribute_key":"type","value":"camVTT","value_type":"STR"}]}""").toRequestBody(json))
        }
    }
    clients.preferences.clear()
    start()
    signIn(PHONE, PASSWORD)
    return this
}

/** The cloud cameras' home and its first camera's row (the first tap loads the cloud's list): that camera's live view. */
fun AppRun.openCloudLiveView(vararg cameras: Pair<String, String>) {
    startWithCloudCameras(*cameras)
    openCameraHome()
    // the home's cameras, then the camera cloud's list, come by request: until each is there
    settleUntil(200) { view<RecyclerView>(R.id.deviceRv).childCount > 0 }
    val row = view<RecyclerView>(R.id.deviceRv).getChildAt(0)
    touch(row)
    settle(20)
    settleUntil(200) { (tabScreen() as ListCameraSupperFragment).appDataViewModel.cameraListLiveData.value != null }
    touch(row)
    settle(30)
    check(screen() is com.jalrolix.vht.device.ui.camera.live_view.LiveViewFragment) { screen().toString() }
}

/** Taps the view [id] of the screen on top as a finger does. */
fun AppRun.tapOnScreen(id: Int, rounds: Int = 10) {
    touch(screen().requireView().findViewById<View>(id)!!)
    settle(rounds)
}

/** Dashboard → smart home → its add button (the header's, shown with or without devices) → "scan QR" (the camera allowed): the scan screen. */
fun AppRun.openCameraScan() {
    openTile(0)
    settle(15)
    tap(R.id.ivAddHome, 10)
    tap(R.id.rl_add_device, 10)
    shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
    touch(view<RecyclerView>(R.id.rvItemAddDevice).findViewHolderForAdapterPosition(1)!!.itemView)
    settle(10)
}

/** The scan screen's typed-in entry, with the camera's serial and verification code typed. */
fun AppRun.openManualCameraEntry(serial: String = "E18962341", code: String = "ABCDEF") {
    openCameraScan()
    tapOnScreen(R.id.tv_manual_input)
    type(R.id.edt_device_serial, serial)
    type(R.id.edt_validate_code, code)
}

/** Whether the camera cloud keeps [code] as the verification code of camera [serial] (its encryption-off takes it). */
fun AppRun.cameraCloudTakesCode(serial: String, code: String) = runBlocking {
    cameraApi().disableEncryption(clients.preferences.getToken()!!, serial, code).code == "200"
}

/** The serials of the cloud cameras the camera cloud keeps for the signed-in account. */
fun AppRun.cameraCloudSerials() = runBlocking {
    cameraApi().getCameraList(clients.preferences.getToken()!!, 0, 50).data.orEmpty().map { it.deviceSerial }
}

/** The video level the camera cloud keeps for camera [serial]. */
fun AppRun.cameraCloudVideoLevel(serial: String) = runBlocking {
    cameraApi().getCameraList(clients.preferences.getToken()!!, 0, 50).data.orEmpty().single { it.deviceSerial == serial }.videoLevel
}

/** The account's devices at the cloud whose serial is [serial]. */
fun AppRun.devicesWithSerial(serial: String): List<DeviceDataResponse> = runBlocking {
    clients.mainApi.getDevicesInAreaByAttributes(
        """{"type":"AND","queries":[{"key":"device_serial","value":"$serial"}]}""".toRequestBody(json)).devices
}
