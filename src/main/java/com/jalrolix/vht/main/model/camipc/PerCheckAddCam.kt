/*
 * Holds a pre-check response for adding a camera, with an optional payload.
 */
package com.jalrolix.vht.main.model.camipc

import k0.m.d.d0.b

data class PerCheckAddCam(
    @field:b("errorCode")
    val errorCode: Int?=0,
    @field:b("status")
    val status: Int?=0,
    @field:b("errorName")
    val errorName: String="",
    @field:b("data")
    val dataPerCheck: DataResponsePerCheck ?=null)
