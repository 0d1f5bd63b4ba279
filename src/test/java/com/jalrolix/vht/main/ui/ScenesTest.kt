/*
 * Smart scenes against the cloud stand-in, signed in through the login code, through the
 * activity-wide AppDataViewModel the scene screens share: a tap-to-run scene saved for the chosen
 * home is listed, runs (and its run shows in the home's scene history), and once deleted is listed
 * no more.
 */
package com.jalrolix.vht.main.ui

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.camera.scene.remote.SceneRepository
import app.camera.scene.remote.UserInfoRepository
import com.jalrolix.vht.main.model.home.DataAddRequest
import com.jalrolix.vht.main.model.smart_scene.SelroNia
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import local.standin.CloudClients
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScenesTest {

    private val clients = CloudClients(ApplicationProvider.getApplicationContext())
    private val preferences = clients.preferences

    @After
    fun stop() = clients.close()

    /** Runs the main looper until the view model's work shows in value, or fails after 10 s. */
    private fun <T> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        fail("the view model got no answer")
        throw AssertionError()
    }

    @Test
    fun savedSceneIsListedRunsAndIsDeleted() {
        clients.registerAccount("0912345678", "matkhau123", "Lan Anh")
        clients.signIn("0912345678", "matkhau123")
        val homeId = runBlocking { clients.homeRepository().addDevice(DataAddRequest(name = "Nha")).last().data!!.id }
        // As LoginResultObserver keeps the organization the sign-in returned.
        preferences.putString("PREF_ORG_ID", homeId)
        val scenes = SceneRepository(clients.mainApi, clients.deviceApi, preferences)
        val model = AppDataViewModel(
            clients.homeRepository(),
            UserInfoRepository(clients.mainApi, preferences, clients.authApi),
            scenes,
            preferences
        )

        model.addScene(SelroNia(name = "Tat het", orgId = homeId, onClick = true))
        assertEquals(AppDataViewModel.AppDataState.ShowHome, await { model.navEvent.value })
        model.refreshScenes()
        val saved = await { model.sceneList.value?.singleOrNull() }
        assertEquals("Tat het", saved.name)

        model.navEvent.value = null
        model.executeScene(saved.id)
        assertEquals(AppDataViewModel.AppDataState.ShowNone, await { model.navEvent.value })
        assertEquals(listOf("Tat het"), runBlocking { scenes.getHistoryScene(homeId) }.map { it.eventName })

        model.navEvent.value = null
        model.deleteSelroNia(saved.id)
        assertEquals(AppDataViewModel.AppDataState.ShowHome, await { model.navEvent.value })
        model.refreshScenes()
        await { model.sceneList.value?.takeIf { it.isEmpty() } }
    }
}
