/*
 * One organization: a home, or a room inside it (subOrg). Travels between screens in bundles,
 * so it is Serializable; attributes hold the home's location entries (latitude, longitude,
 * address), and address reads the address entry.
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrganizationResponse(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("subOrg")
    val subOrg: MutableList<OrganizationResponse>? = null,
    @SerializedName("attributes")
    var attributes: List<AttributeResponse>? = null
) : Serializable {
    val address: String
        get() = attributes?.firstOrNull { it.attributeKey == "address" }
            ?.run { valueAsString.ifEmpty { value as? String ?: "" } } ?: ""
}
