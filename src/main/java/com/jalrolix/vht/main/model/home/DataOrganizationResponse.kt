/*
 * Reply of the organization list call: the user's organizations (homes), each with its rooms.
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName

data class DataOrganizationResponse(
    @SerializedName("organizations")
    val organizations: ArrayList<OrganizationResponse> = arrayListOf()
)
