/*
 * Lets a Map's forEach fill the wrapped JSONObject, with one put per key-value pair.
 */
package app.ui.device

import org.json.JSONObject
import java.util.function.BiConsumer

class JsonPutConsumer(val jsonObject: JSONObject) : BiConsumer<String, Any> {
    override fun accept(key: String, value: Any) {
        jsonObject.put(key, value)
    }
}
