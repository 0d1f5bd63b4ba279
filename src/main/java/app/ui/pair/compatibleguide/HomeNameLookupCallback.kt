/*
 * Turns the Tuya home-list callback into a coroutine result: whichever method the SDK calls
 * resumes the waiting continuation with a home ID or null.
 */
package app.ui.pair.compatibleguide

import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Callback để tìm home ID từ tên home.
 */
class HomeNameLookupCallback(
    private val continuation: Continuation<Long?>,
    private val homeName: String
) : ITuyaGetHomeListCallback {
    override fun onSuccess(homeBeans: MutableList<HomeBean>?) {
        // The name match is exact and case-sensitive, the first of several homes with the same
        // name wins, and a null list gives null.
        val foundHome = homeBeans?.find { it.name == homeName }
        continuation.resume(foundHome?.homeId)
    }
    
    override fun onError(errorCode: String?, error: String?) {
        continuation.resume(null)
    }
}
