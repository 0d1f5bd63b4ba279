/*
 * Carries a domain, IP and port, with an error code and reason.
 */
package com.jalrolix.vht.main.model.socket

data class DomainResponse(
    val port: Int = 0,
    val IP: String = "",
    val reason: String = "",
    val domain: String = "",
    val error: Int = 0
)
