/*
 * The camera app's event tab lists the AI events the home's cameras reported to the
 * cloud, each under its camera's name, also when a camera that reported one has left the home.
 */
package app.camera.events

import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.jalrolix.VTHome.R
import com.jalrolix.vht.device_vhome.ui.history.HistoryFragment
import com.jalrolix.vht.device_vhome.ui.home_camera.HomeCameraFragment
import com.jalrolix.vht.device_vhome.ui.superHome.SuperHomeFragment
import kotlinx.coroutines.runBlocking
import local.standin.AppRun
import local.standin.touch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CameraEventsTest {

    private fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    /**
     * Two cameras of the home report an AI event each, of the given [types]; the camera [leaving], if
     * any, is then taken out of the home (the cloud keeps its event), and the user opens the camera
     * app's event tab.
     */
    private fun openEventTab(app: AppRun, types: List<Int>, leaving: String? = null): HistoryFragment {
        val json = "application/json".toMediaType()
        app.clients.registerAccount("0912345678", "matkhau123", "Lan Anh")
        app.clients.signIn("0912345678", "matkhau123")
        runBlocking {
            val home = app.clients.mainApi.addOrganization("""{"name":"Nha rieng"}""".toRequestBody(json))
            listOf("IPC0001" to "Camera cong", "IPC0002" to "Camera san").forEach { (serial, name) ->
                app.clients.mainApi.addCameraDevice("""{"name":"$name","orgId":"${home.id}","cameraSerial":"$serial"}""".toRequestBody(json))
            }
        }
        val now = System.currentTimeMillis()
        listOf("IPC0001", "IPC0002").zip(types).forEachIndexed { i, (serial, type) ->
            app.cloud.reportCameraEvent("0912345678", "ai", JsonObject().apply {
                addProperty("deviceId", serial); addProperty("type", type); addProperty("createDate", now - 60_000L * (i + 1))
            })
        }
        leaving?.let { runBlocking { app.clients.mainApi.deleteCameraFromHome(it) } }
        app.clients.preferences.clear()
        app.start()
        app.signIn("0912345678", "matkhau123")
        val dashboard = app.screen().all().filterIsInstance<SuperHomeFragment>().first()
        touch(dashboard.binding.rvMainFeature.getChildAt(1))
        app.settle(20)
        assertEquals(HomeCameraFragment::class.java, app.screen().javaClass)
        app.tap(R.id.tabEvent, 40)
        val history = app.screen().all().filterIsInstance<HistoryFragment>().first()
        // the cameras, then the day's search that names them, answer later under load
        app.settleUntil(200) { !history.adapter.currentList.isNullOrEmpty() }
        return history
    }

    @Test
    fun `the event tab lists the AI events of the home's cameras`() {
        AppRun().use { app ->
            val history = openEventTab(app, types = listOf(1, 2))
            assertEquals(listOf("Camera cong", "Camera san"), history.adapter.currentList!!.map { it.deviceName })
        }
    }

    @Test
    fun `the event tab still lists the events once a camera that reported one has left the home`() {
        AppRun().use { app ->
            val history = openEventTab(app, types = listOf(1, 1), leaving = "IPC0002")
            assertEquals(listOf("Camera cong", null), history.adapter.currentList?.map { it.deviceName })
        }
    }
}
