/*
 * Wraps whichever converter would otherwise handle a response type in NullableBodyConverter, so
 * zero-length bodies come back as null.
 */
package app.network.retrofit

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class NullableBodyConverterFactory : Converter.Factory() {

    /***
     * Handle an empty response body
     * @return ->NullableBodyConverter
     */

    override fun responseBodyConverter(
            type: Type,
            annotations: Array<Annotation>,
            retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // Passing this makes Retrofit search only the factories added after this one, so this
        // factory must be registered before the one that parses the body.
        val delegate: Converter<ResponseBody, Any?> = retrofit.nextResponseBodyConverter(
                this,
                type,
                annotations
        )

        return NullableBodyConverter(delegate)
    }
}
