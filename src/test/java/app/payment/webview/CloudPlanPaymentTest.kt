/*
 * Buying a cloud-recording plan against the cloud stand-in, signed in through the login code: the
 * payment call the pay screen makes (SendPaymentCoroutine over the main API) gets no pay page, so
 * the purchase ends in an error and no plan is unlocked.
 */
package app.payment.webview

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.camera.scene.remote.ApiServiceHolder
import app.camera.scene.remote.SendPaymentCoroutine
import app.ui.resource.Resource
import com.jalrolix.vht.main.model.payment.PaymentRequest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import local.standin.CloudClients
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CloudPlanPaymentTest {

    private val clients = CloudClients(ApplicationProvider.getApplicationContext())

    @After
    fun stop() = clients.close()

    @Test
    fun planPaymentIsRefused() = runBlocking {
        clients.registerAccount("0912345678", "matkhau123", "Lan Anh")
        clients.signIn("0912345678", "matkhau123")

        val result = flow(SendPaymentCoroutine(ApiServiceHolder(clients.mainApi), PaymentRequest("CAM001", "plan-30", "99000"))).last()

        assertEquals(Resource.Status.ERROR, result.status)
        assertNull(result.data)
    }
}
