/*
 * Body that creates a device or a home: its name, the organization it goes into, its group type,
 * its first attributes and, for a learned IR remote, the IR block to match.
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName

data class DataAddRequest(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("org_id")
    val orgId: String? = null,
    @SerializedName("attributes")
    val attributes: List<AttributeRequest> = emptyList(),
    @SerializedName("ir")
    val ir: IR? = null,
    @SerializedName("device_group_type")
    val deviceGroupType: String? = null
)
