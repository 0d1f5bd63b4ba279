/*
 * Serializable location whose coordinates default to 0.0, with an editable address and home name.
 */
package com.jalrolix.vht.main.model.scene

import java.io.Serializable

data class AddressData(
    val lat: Double = 0.0,
    val long: Double = 0.0,
    var address: String = "",
    var nameHome: String = ""
) : Serializable
