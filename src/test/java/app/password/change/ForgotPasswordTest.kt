/*
 * Resetting a forgotten password against the cloud stand-in, through the password screens' view
 * model and requests: an OTP is asked for the phone, confirmed, and sent with the new password;
 * the account then signs in with the new password.
 */
package app.password.change

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.camera.scene.remote.UserInfoRepository
import app.ui.resource.Resource
import com.jalrolix.vht.main.ui.password.PasswordViewModel
import kotlinx.coroutines.runBlocking
import local.standin.CloudClients
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForgotPasswordTest {

    private val clients = CloudClients(ApplicationProvider.getApplicationContext())

    @After
    fun stop() = clients.close()

    @Test
    fun newPasswordSignsIn() = runBlocking {
        clients.registerAccount("0912345678", "matkhau123", "Lan Anh")
        val model = PasswordViewModel(UserInfoRepository(clients.mainApi, clients.preferences, clients.authApi), clients.preferences)
        val phone = JSONObject().put("phone", "0912345678")

        passwordRequestThree(model, JSONObject(phone.toString()).put("otp_type", "forgot").toString())
        val otp = model.registerResult.value!!.data!!.otp
        passwordRequestOne(model, JSONObject(phone.toString()).put("otp", otp).toString())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, model.confirmOtpResult.value!!.data!!.correct)
        passwordRequestTwo(model, JSONObject(phone.toString()).put("otp", otp).put("password", "matkhaumoi1").toString())
        assertEquals(Resource.Status.SUCCESS, model.requestResultLiveData.value!!.status)

        assertEquals(Resource.Status.SUCCESS, clients.signIn("0912345678", "matkhaumoi1").loginResponse.value!!.status)
    }
}
