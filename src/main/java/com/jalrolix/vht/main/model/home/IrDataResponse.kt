/*
 * One infrared key of a remote: btnName is the attribute key it is stored under, name an optional
 * readable title, IRCode the learned code, and btnType (main or sub), btnColor and backUp (the code
 * it was first learned with) come from the attribute's JSON value.
 */
package com.jalrolix.vht.main.model.home

import java.io.Serializable

data class IrDataResponse(
    var btnName: String = "",
    var name: String? = null,
    var IRCode: String = "",
    var btnType: String? = null,
    var btnColor: String? = null,
    var backUp: String? = null
) : Serializable
