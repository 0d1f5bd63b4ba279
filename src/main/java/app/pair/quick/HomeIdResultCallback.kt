/*
 * Adapts the Tuya single-home callback to a coroutine: success resumes with the bean's home ID and
 * any error resumes with null, so a caller cannot tell an error from a null bean.
 */
package app.pair.quick

import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Callback để lấy home ID từ bean.
 */
class HomeIdResultCallback(private val continuation: Continuation<Long?>) : ITuyaHomeResultCallback {
    override fun onSuccess(bean: HomeBean?) {
        continuation.resume(bean?.homeId)
    }
    
    override fun onError(errorCode: String?, errorMsg: String?) {
        continuation.resume(null)
    }
}
