/*
 * Signing in against the cloud stand-in, with the endpoint setting pointed at it: an account
 * registered through the register screens' repository (OTP, then registration) signs in through
 * the login screen's view model and request coroutine, over the auth and main clients built as the
 * app's DI builds them. The session reaches the preferences and signed-in calls carry it; a wrong
 * password ends in an error state; an expired session is renewed through the refresh token.
 */
package com.jalrolix.vht.main.ui.login

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.ui.resource.Resource
import kotlinx.coroutines.runBlocking
import local.standin.CloudClients
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInTest {

    private val clients = CloudClients(ApplicationProvider.getApplicationContext())
    private val preferences = clients.preferences

    @After
    fun stop() = clients.close()

    @Test
    fun registeredAccountSignsIn() = runBlocking {
        assertEquals(Resource.Status.SUCCESS, clients.registerAccount("0912345678", "matkhau123", "Lan Anh"))

        val model = clients.signIn("0912345678", "matkhau123")

        assertEquals(Resource.Status.SUCCESS, model.loginResponse.value!!.status)
        assertEquals(true, model.loggedOutState.value)
        assertTrue(preferences.token()!!.startsWith("Bearer "))
        assertEquals("Lan Anh", clients.mainApi.getSelfUser().name)
    }

    @Test
    fun wrongPasswordEndsInAnErrorAndStoresNoSession() {
        clients.registerAccount("0912345678", "matkhau123", "Lan Anh")

        val model = clients.signIn("0912345678", "matkhau999")

        assertEquals(Resource.Status.ERROR, model.loginResponse.value!!.status)
        assertEquals(false, model.loggedOutState.value)
        assertTrue(preferences.token().isNullOrEmpty())
    }

    @Test
    fun expiredSessionIsRenewedWithTheRefreshToken() = runBlocking {
        clients.registerAccount("0912345678", "matkhau123", "Lan Anh")
        clients.signIn("0912345678", "matkhau123")
        val firstToken = preferences.token()

        clients.cloud.expireTokens()

        assertEquals("Lan Anh", clients.mainApi.getSelfUser().name)
        assertNotEquals(firstToken, preferences.token())
    }
}
