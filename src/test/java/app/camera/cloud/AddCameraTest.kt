/*
 * Adding an IPC camera against the cloud stand-in, signed in through the login code: the add
 * screens' pre-check of serial and code passes, the camera is added to a home, and the camera list
 * the camera-setting screens load shows it; a second pre-check of the same serial ends in an error.
 */
package app.camera.cloud

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.camera.scene.remote.SmartHomeRepository
import app.camera.select.LoadCameraCoroutine
import app.ui.resource.Resource
import com.jalrolix.vht.device_vhome.ui.camera.setting.SettingCameraViewModel
import com.jalrolix.vht.main.model.home.DataAddRequest
import com.jalrolix.vht.main.model.home.CameraInfoRequest
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import local.standin.CloudClients
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddCameraTest {

    private val clients = CloudClients(ApplicationProvider.getApplicationContext())

    @After
    fun stop() = clients.close()

    @Test
    fun checkedCameraIsAddedAndListed() = runBlocking {
        clients.registerAccount("0912345678", "matkhau123", "Lan Anh")
        clients.signIn("0912345678", "matkhau123")
        val homeId = clients.homeRepository().addDevice(DataAddRequest(name = "Nha")).last().data!!.id
        val cameras = CameraRepository(clients.deviceApi, clients.preferences, clients.mainApi)

        assertEquals(Resource.Status.SUCCESS, cameras.checkCameraCode("CAM001", "ABCDEF").last().status)
        val added = cameras.addCamera(CameraInfoRequest("Cam cong", homeId, "CAM001", "VT", "C01", "ABCDEF")).last()
        assertEquals(Resource.Status.SUCCESS, added.status)

        val model = SettingCameraViewModel(SmartHomeRepository(clients.mainApi, clients.preferences))
        LoadCameraCoroutine(model)(this)
        assertEquals(listOf("CAM001" to "Cam cong"), model.cameraLiveData.value!!.data.map { it.deviceId to it.camName })

        assertEquals(Resource.Status.ERROR, cameras.checkCameraCode("CAM001", "ABCDEF").last().status)
    }
}
