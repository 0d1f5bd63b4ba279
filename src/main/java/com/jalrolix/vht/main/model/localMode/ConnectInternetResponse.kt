/*
 * Reports internet connectivity, and assumes it is connected when no value is supplied.
 */
package com.jalrolix.vht.main.model.localMode

data class ConnectInternetResponse(
    val isConnected: Boolean = true
)
