/*
 * Serializable holder mapping one Gson-keyed JSON field to a lock info string.
 */
package com.jalrolix.vht.main.model.mqtt

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class DataLockResponse(
    @SerializedName("FC2A<00") var infoLock: String = ""
) : Serializable
