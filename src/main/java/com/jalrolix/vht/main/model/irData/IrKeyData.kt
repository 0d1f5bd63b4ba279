/*
 * Groups a mutable name with a mutable ArrayList of IrDataResponse entries.
 */
package com.jalrolix.vht.main.model.irData

import com.jalrolix.vht.main.model.home.IrDataResponse

import java.util.ArrayList

data class IrKeyData(
    var name : String = "",
    var listKey: ArrayList<IrDataResponse> = arrayListOf()
)
