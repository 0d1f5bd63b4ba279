/*
 * Payment reply with a numeric code, a string payload and a message.
 */
package com.jalrolix.vht.main.model.payment

data class PaymentResponse(
    val code: Int = 0,
    val data: String = "",
    val msg: String = "",
)
