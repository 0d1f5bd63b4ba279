/*
 * Test helper for the cloud camera settings jobs: an account whose home holds cloud cameras, each
 * added at the camera cloud stand-in with its verification code and kept in the home as a "cam"
 * device, as the add-camera screens leave them; and the taps from the dashboard to a camera's live
 * view and its settings.
 */
package app.camera.settings

import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device_vhome.ui.camera.list_camera.ListCameraSupperFragment
import com.jalrolix.vht.main.model.home.AttributeRequest
import com.jalrolix.vht.main.model.home.DataAddRequest
import kotlinx.coroutines.runBlocking
import local.standin.AppRun
import local.standin.openTile
import local.standin.tabScreen
import local.standin.touch
import network.api.CameraApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

const val CLOUD_PHONE = "0912345678"
const val VERIFY_CODE = "ABCDEF"

/** The camera cloud's API at the stand-in, as the app builds it. */
fun AppRun.cameraCloud(): CameraApi = Retrofit.Builder().baseUrl(cloud.url() + "/")
    .addConverterFactory(GsonConverterFactory.create()).build().create(CameraApi::class.java)

/** Registers and signs in an account, adds its home and one cloud camera per serial (serial to name); the home's id. */
fun AppRun.cloudCameraAccount(vararg cameras: Pair<String, String>): String = runBlocking {
    clients.registerAccount(CLOUD_PHONE, "matkhau123", "Lan Anh")
    clients.signIn(CLOUD_PHONE, "matkhau123")
    val json = "application/json".toMediaType()
    val home = clients.mainApi.addOrganization("""{"name":"Nhà Lan Anh"}""".toRequestBody(json))
    for ((serial, name) in cameras) {
        cameraCloud().addDevice(clients.preferences.getToken(), serial, VERIFY_CODE)
        val attributes = listOf(AttributeRequest(attributeKey = "type", value = "cam"), AttributeRequest(attributeKey = "device_serial", value = serial))
        clients.mainApi.addDevice(Gson().toJson(DataAddRequest(name, home.id, attributes)).toRequestBody(json))
    }
    home.id
}

/** Starts the app, signs in, opens the camera app (dashboard tile 1) and the first camera's live view. */
fun AppRun.openCloudCamera() {
    System.setProperty("camera.list", cloud.url() + "/api/lapp/camera/list")
    clients.preferences.clear()
    start()
    signIn(CLOUD_PHONE, "matkhau123")
    openTile(1)
    settle(15)
    // the first tap fetches the camera cloud's list, which the camera's row opens from
    repeat(2) { tap ->
        // the home's cameras, then the camera cloud's list, come by request: until each is there
        settleUntil(200) { view<RecyclerView>(R.id.deviceRv).childCount > 0 &&
            (tap == 0 || (tabScreen() as ListCameraSupperFragment).appDataViewModel.cameraListLiveData.value != null) }
        touch(view<RecyclerView>(R.id.deviceRv).getChildAt(0))
        settle(30)
    }
}
