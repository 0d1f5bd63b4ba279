/*
 * One attribute to create, change or delete on an entity: scope, key, an optional new key when the
 * attribute is renamed, whether its values are logged, the value text and its type (STR, DBL, BOOL,
 * JSON).
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AttributeRequest(
    @SerializedName("attribute_type")
    val attributeType: String = "SCOPE_SERVER",
    @SerializedName("attribute_key")
    val attributeKey: String = "",
    @SerializedName("new_attribute_key")
    val newAttributeKey: String? = null,
    @SerializedName("logged")
    val logged: Boolean = false,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("value_type")
    val valueType: String = "STR"
) : Serializable
