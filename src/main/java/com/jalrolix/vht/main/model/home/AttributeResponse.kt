/*
 * One attribute of an entity as the server returns it: scope, key, value and value type. value is
 * whatever JSON the server sent (string, number, object); valueAsString is its text form.
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AttributeResponse(
    @SerializedName("attribute_type")
    var attributeType: String = "",
    @SerializedName("attribute_key")
    var attributeKey: String = "",
    @SerializedName("value")
    var value: Any? = null,
    @SerializedName("value_as_string")
    var valueAsString: String = "",
    @SerializedName("value_type")
    var valueType: String = ""
) : Serializable
