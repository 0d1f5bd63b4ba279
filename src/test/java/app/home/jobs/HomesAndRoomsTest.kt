/*
 * Homes and rooms against the cloud stand-in, signed in through the login code: a home added
 * through the add-home screen's job and a room added to it through the add-room screen's code both
 * come back in the home list the list-home screen loads, the room under its home.
 */
package app.home.jobs

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.camera.scene.remote.OrganizationRepository
import app.listhome.loadOrganizations
import app.ui.resource.Resource
import com.jalrolix.vht.main.model.home.AttributeRequest
import com.jalrolix.vht.main.model.home.DataAddRequest
import com.jalrolix.vht.main.ui.listHome.ListHomeViewModel
import com.jalrolix.vht.main.ui.listHome.addHome.AddHomeViewModel
import com.jalrolix.vht.main.ui.listRoom.addRoom.AddRoomViewModel
import com.jalrolix.vht.main.ui.listRoom.addRoom.listeners.FetchHomeLambda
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
class HomesAndRoomsTest {

    private val clients = CloudClients(ApplicationProvider.getApplicationContext())

    @After
    fun stop() = clients.close()

    @Test
    fun addedHomeAndRoomAreListed() = runBlocking {
        clients.registerAccount("0912345678", "matkhau123", "Lan Anh")
        clients.signIn("0912345678", "matkhau123")

        val addHome = AddHomeViewModel(clients.homeRepository())
        AddHomeJob(
            addHome,
            DataAddRequest(name = "Nha Ha Noi", attributes = listOf(AttributeRequest(attributeKey = "address", value = "Ha Noi")))
        ).execute()
        val home = addHome.homeData.value!!
        assertEquals(Resource.Status.SUCCESS, home.status)

        val addRoom = AddRoomViewModel(OrganizationRepository(clients.mainApi))
        FetchHomeLambda(addRoom, home.data!!.id, "Phong khach").invoke()
        assertEquals(Resource.Status.SUCCESS, addRoom.createResult.value!!.status)

        val list = ListHomeViewModel(clients.homeRepository())
        list.loadOrganizations()
        val homes = list.organizationResult.value!!.data!!.organizations
        assertEquals(listOf("Nha Ha Noi"), homes.map { it.name })
        assertEquals("Ha Noi", homes[0].address)
        assertEquals(listOf("Phong khach"), homes[0].subOrg!!.map { it.name })
    }
}
