/*
 * The signed-in user's profile from /api/users/self: name, email, phone and whether the user is
 * an administrator; absent keys stay null.
 */
package com.jalrolix.vht.main.model.home

import com.google.gson.annotations.SerializedName

data class UserInfoResponse(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("isAdmin")
    val isAdmin: Boolean? = null
)
