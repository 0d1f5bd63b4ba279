/*
 * Holds a camera firmware-information response with an error code, a status, an error name and an
 * optional data payload.
 */
package com.jalrolix.vht.main.model.camipc

import k0.m.d.d0.b

data class InformationFirmWareCamera(
    @field:b("errorCode")
    val errorCode: Int?=0,
    @field:b("status")
    val status: Int?=0,
    @field:b("errorName")
    val errorName: String="",
    @field:b("data")
    val data: DataInformationFirmWare?= null
    )
