/*
 * Quick pairing's home step (job "pair a device"): a home created through the Tuya home manager
 * with HomeIdResultCallback is found again by name by HomeNameLookupCallbackQuick, and a name with
 * no home gives null. Runs the project's callbacks through the Tuya stand-in.
 */
package app.pair.quick

import android.app.Application
import android.os.Looper
import com.tuya.smart.home.sdk.TuyaHomeSdk
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TuyaHomeLookupTest {

    private class Captured : Continuation<Long?> {
        var result: Result<Long?>? = null
        override val context: CoroutineContext = EmptyCoroutineContext
        override fun resumeWith(result: Result<Long?>) {
            this.result = result
        }
    }

    @Test
    fun createdHomeIsFoundByName_andAnUnknownNameGivesNull() {
        val created = Captured()
        TuyaHomeSdk.getHomeManagerInstance()
            .createHome("Nhà Hà Nội", 113.241269, 23.110658, "", emptyList(), HomeIdResultCallback(created))
        shadowOf(Looper.getMainLooper()).idle()
        val homeId = created.result!!.getOrThrow()
        assertNotNull(homeId)

        val found = Captured()
        val missing = Captured()
        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(HomeNameLookupCallbackQuick(found, "Nhà Hà Nội"))
        TuyaHomeSdk.getHomeManagerInstance().queryHomeList(HomeNameLookupCallbackQuick(missing, "Nhà khác"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(homeId, found.result!!.getOrThrow())
        assertNull(missing.result!!.getOrThrow())
    }
}
