/*
 * The local store (Realm, here its in-memory stand-in): the home a user picked and the devices kept
 * with their LAN address, stored through app/user/database and read back as the camera list,
 * home chooser and MainActivity read them. Realm is set up as AppApplication does.
 */
package app.user.database

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.jalrolix.vht.main.model.database.AccountUserDatabase
import com.jalrolix.vht.main.model.database.DeviceDatabase
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalStoreTest {

    @Before
    fun openStore() {
        Realm.init(ApplicationProvider.getApplicationContext(), "")
        Realm.setDefaultConfiguration(
            RealmConfiguration.Builder().name("smart_home_realm").schemaVersion(1)
                .deleteRealmIfMigrationNeeded().allowWritesOnUiThread(true).build()
        )
        if (UserCameraRepository.instance == null) UserCameraRepository.instance = UserCameraRepository()
    }

    @Test
    fun theChosenHomeIsKeptPerUserAndAChangeReplacesIt() {
        val repository = UserCameraRepository.instance!!
        repository.insertUserIfAbsent(AccountUserDatabase("user-home"))
        repository.updateOrInsertUser(AccountUserDatabase("user-home", 1, "home-A"))
        assertEquals("home-A", repository.getOrganizationIdByUser("user-home"))

        // a later choice with no list type keeps the saved one (1) and replaces the home
        repository.updateOrInsertUser(AccountUserDatabase("user-home", 0, "home-B"))
        assertEquals("home-B", repository.getOrganizationIdByUser("user-home"))
        val saveType = Ref.ObjectRef<Int?>()
        UserCameraRepository.realm!!.executeTransaction(TypeListCameraQuery(saveType, "user-home"))
        assertEquals(1, saveType.element)
        assertEquals(1, UserCameraRepository.realm!!.where(AccountUserDatabase::class.java)
            .equalTo("idUser", "user-home").findAll().size)
    }

    @Test
    fun aDeviceStoredWithItsAddressIsListedOnceAndUpdatedInPlace() {
        val realm = UserCameraRepository.realm!!
        realm.executeTransaction(DeviceIpTransaction("127.0.0.1", DeviceDatabase(41, "cam-41", "{\"id\":\"cam-41\"}", "online")))
        realm.executeTransaction(DeviceIpTransaction("127.0.0.2", DeviceDatabase(41, "cam-41", "{\"id\":\"cam-41\"}", "offline")))

        val stored = realm.where(DeviceDatabase::class.java).findAll().filter { it.deviceId == "cam-41" }
        assertEquals(1, stored.size)
        assertEquals("127.0.0.2", stored[0].ipAddress)
        assertEquals("offline", stored[0].status)
    }
}
