/*
 * What the WebSocket client needs to connect and sign on: the socket URL, the session token, the
 * user's api key and the app id.
 */
package com.jalrolix.vht.main.model.socket

data class SocketRequest(
    val url: String,
    val token: String,
    val apiKey: String,
    val appId: String
)
