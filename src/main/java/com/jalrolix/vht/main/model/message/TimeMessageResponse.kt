/*
 * Carries a single time string in a BaseMessageResponse subtype.
 */
package com.jalrolix.vht.main.model.message

class TimeMessageResponse(
    val time: String
) : BaseMessageResponse()
