/*
 * Resolves a home name to its ID for the quick pairing flow by resuming the continuation with the
 * first exactly matching home from the Tuya home list.
 */
package app.pair.quick

import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Callback để tìm home ID từ tên home.
 */
class HomeNameLookupCallbackQuick(
    private val continuation: Continuation<Long?>,
    private val homeName: String
) : ITuyaGetHomeListCallback {
    override fun onSuccess(homeBeans: MutableList<HomeBean>?) {
        val foundHome = homeBeans?.find { it.name == homeName }
        continuation.resume(foundHome?.homeId)
    }
    
    override fun onError(errorCode: String?, error: String?) {
        // An error resumes with null, the same result as finding no match.
        continuation.resume(null)
    }
}
