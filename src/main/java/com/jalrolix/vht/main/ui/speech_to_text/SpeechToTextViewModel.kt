/*
 * View model of the voice-assistant chat. It keeps the chat's messages for the screen's life and
 * talks to the assistant over a web socket on Endpoints' ws.host (or, when that is empty, the
 * preferences' socket host) and ws.port: the
 * screen sends each recognised sentence through webSocket, and every text the server answers is
 * published on responseEvent. loadChatHistory republishes the kept messages and opens the socket
 * when none is open (first load, or after the network came back).
 */
package com.jalrolix.vht.main.ui.speech_to_text

import androidx.lifecycle.MutableLiveData
import app.device.control.LiveEvent
import app.hilt.speechtotext.ChatAdapter.ChatMessage
import app.ui.base.BaseViewModel
import app.ui.preferences.RxPreferences
import core.smart.home.main.di.Endpoints
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import javax.inject.Inject

class SpeechToTextViewModel @Inject constructor(
    private val rxPreferences: RxPreferences
) : BaseViewModel() {
    val chatMessages = MutableLiveData<List<ChatMessage>>()
    val responseEvent = LiveEvent<String>()
    var webSocket: WebSocket? = null

    fun loadChatHistory() {
        chatMessages.value = chatMessages.value ?: emptyList()
        if (webSocket == null) {
            val host = Endpoints.get("ws.host").ifEmpty { rxPreferences.socketHost } ?: return
            val request = Request.Builder().url("ws://$host:${Endpoints.port("ws.port")}").build()
            webSocket = OkHttpClient().newWebSocket(request, AssistantListener())
        }
    }

    override fun onCleared() {
        webSocket?.close(1000, null)
        super.onCleared()
    }

    private inner class AssistantListener : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            responseEvent.postValue(text)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            if (this@SpeechToTextViewModel.webSocket === webSocket) this@SpeechToTextViewModel.webSocket = null
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            if (this@SpeechToTextViewModel.webSocket === webSocket) this@SpeechToTextViewModel.webSocket = null
        }
    }
}
