/*
 * Wraps another Retrofit converter, returning null when the body reports zero length and otherwise
 * delegating to it.
 */
package app.network.retrofit

import okhttp3.ResponseBody
import retrofit2.Converter

class NullableBodyConverter(val delegate:Converter<ResponseBody,Any?>) :Converter<ResponseBody, Any?>  {
    /***
     * Return null if response body is empty
     */
    override fun convert(value: ResponseBody): Any? {
        // An unknown length is reported as -1, not 0, so such bodies still reach the delegate.
        return if (value.contentLength() == 0L) null else delegate.convert(value)

    }
}
