/*
 * Holds a camera firmware-update response with the same error fields and an optional
 * InformationFirmWare payload.
 */
package com.jalrolix.vht.main.model.camipc

import k0.m.d.d0.b

data class InformationFirmWareUpdateCamera(
    @field:b("errorCode")
    val errorCode: Int?=0,
    @field:b("status")
    val status: Int?=0,
    @field:b("errorName")
    val errorName: String="",
    @field:b("data")
    val data: InformationFirmWare?= null
    )
