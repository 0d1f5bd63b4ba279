/*
 * Reply of the secret-key call; the key the relay registration hashes sits under data.
 */
package com.jalrolix.vht.main.model.login

import com.google.gson.annotations.SerializedName

data class SecretKeyResponse(
    @SerializedName("data")
    val data: SecretKeyData? = null
) {
    data class SecretKeyData(
        @SerializedName("secretKey")
        val secretKey: String = ""
    )
}
