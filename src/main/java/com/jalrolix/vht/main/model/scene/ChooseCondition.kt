/*
 * Serializable record of three int ids, each -1 when unset, plus a type.
 */
package com.jalrolix.vht.main.model.scene

import java.io.Serializable

data class ChooseCondition(
    val imgResource: Int = -1,
    var nameId: Int = -1,
    var descriptionId: Int = -1,
    var type: String = ""
): Serializable
