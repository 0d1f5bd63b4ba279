/*
 * Turns an attribute's stored value into usable data. Both functions pass getValue() through
 * Gson().toJson() and parse the result with org.json. parseIrData builds an IrDataResponse from up to four
 * optional fields, and getAttributeString reads one named key.
 */
package app.ui.device

import com.jalrolix.vht.main.model.home.AttributeResponse
import com.jalrolix.vht.main.model.home.IrDataResponse
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject

/**
 * Centralized utilities for parsing device attributes and IR data.
 */
object AttributeUtils {

    /**
     * Parse IR data from an attribute response.
     * Handles JSON parsing of btn_type, btn_color, ir_code, back_up fields.
     *
     * @param attribute The attribute response containing IR data
     * @return IrDataResponse, or null if the value is not JSON or is a custom button
     */
    @Throws(JSONException::class)
    fun parseIrData(attribute: AttributeResponse): IrDataResponse? {
        var irData: IrDataResponse? = null

        if (attribute.valueType == "JSON" &&
            attribute.attributeKey != "custom_button"
        ) {
            // Text that is not valid JSON object syntax makes the JSONObject constructor throw
            // JSONException, which propagates to the caller.
            val jsonObject = JSONObject(Gson().toJson(attribute.value))

            irData = IrDataResponse(
                btnName = attribute.attributeKey,
                IRCode = if (jsonObject.has("ir_code")) {
                    // A missing ir_code becomes an empty string, while the other three fields
                    // become null, so irCode is never null on a returned object.
                    jsonObject.getString("ir_code")
                } else {
                    ""
                },
                btnType = if (jsonObject.has("btn_type")) {
                    jsonObject.getString("btn_type")
                } else {
                    null
                },
                btnColor = if (jsonObject.has("btn_color")) {
                    jsonObject.getString("btn_color")
                } else {
                    null
                },
                backUp = if (jsonObject.has("back_up")) {
                    jsonObject.getString("back_up")
                } else {
                    null
                }
            )
        }

        return irData
    }

    /**
     * Extract a string value from an attribute JSON response.
     *
     * @param key The attribute key to extract
     * @param attribute The attribute response containing the value
     * @return The string value or empty string if not found
     */
    fun getAttributeString(key: String, attribute: AttributeResponse): String {
        // Unlike parseIrData, no value-type check runs first, so a non-JSON value throws
        // JSONException here instead of falling back to the empty string.
        val result = JSONObject(Gson().toJson(attribute.value))
        return if (result.has(key)) {
            result.getString(key)
        } else {
            ""
        }
    }
}
