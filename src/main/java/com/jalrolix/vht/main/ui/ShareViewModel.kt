/*
 * Holds state that several screens share through one instance: the current home, organization,
 * device and device list, infrared lists, loading and edit flags, and the live MQTT and websocket
 * clients. Screens push values through the setters and observe the LiveData fields. The setters
 * use setValue, so they must run on the main thread, while postReload posts and can be called from
 * any thread. connectMqtt and connectWebSocket run inside viewModelScope, so
 * stopShareModeCoroutine can cancel them. A successful websocket connect publishes its client in
 * webSocketClientLiveData, which closeConnections and closeWebsocket later close.
 */
package com.jalrolix.vht.main.ui

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.ui.preferences.RxPreferences
import app.device.control.HomeEditAction
import app.device.control.LiveEvent
import app.device.config.MQTTConnectionParams
import app.device.config.MqttClient
import app.camera.scene.remote.HomeRepository
import app.net.ssl.SocketClient
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.DeviceResponse
import com.jalrolix.vht.main.model.home.HomeResponse
import com.jalrolix.vht.main.model.home.IrDataResponse
import com.jalrolix.vht.main.model.home.OrganizationResponse
import com.jalrolix.vht.main.model.irData.IrKeyData
import com.jalrolix.vht.main.model.mqtt.MqttConnectStatus
import com.jalrolix.vht.main.model.scene.AddressData
import com.jalrolix.vht.main.model.scene.DayOfWeekItem
import com.jalrolix.vht.main.model.socket.SocketRequest
import core.smart.home.main.di.Endpoints
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * ViewModel shared between several fragments.
 */
@HiltViewModel
class ShareViewModel @Inject constructor(
    private val rxPreferences: RxPreferences,
    homeRepository: HomeRepository
) : BaseViewModel() {
    val homeLiveData = MutableLiveData<HomeResponse?>(null)
    var roomNames = mutableListOf("Phòng khách", "Phòng ngủ", "khác")
    var organizationData: OrganizationResponse? = null
    /**
     * Starts as EDIT_HOME and changes only through setEditMode.
     */
    var editMode = HomeEditAction.EDIT_HOME
        private set
    val deviceLiveData = MutableLiveData<DeviceDataResponse?>(null)
    /**
     * Set only after connect() returns without throwing in connectWebSocket; closing the socket
     * marks the client closed but leaves it held here.
     */
    val webSocketClientLiveData: MutableLiveData<SocketClient> = MutableLiveData<SocketClient>()
    val connectedLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<String>()
    val dayOfWeekLiveData = LiveEvent<ArrayList<DayOfWeekItem>>()
    var deviceList: List<DeviceDataResponse> = ArrayList()
        private set
    /**
     * Starts true and is put back to true by closeConnections.
     */
    val loadingLiveData = MutableLiveData(true)
    /** When true, the camera list reloads its data after the organization shown changes. */
    val refreshEnabled = MutableLiveData<Boolean>()
    val addressLiveData = MutableLiveData<AddressData>()
    var pendingHomeName: String? = null
    val textLiveData = MutableLiveData("")
    val connectingLiveData = MutableLiveData(false)
    val irDataListLiveData = MutableLiveData<ArrayList<IrDataResponse>>()
    val irKeyListLiveData = MutableLiveData<ArrayList<IrDataResponse>>()
    val irLiveData = MutableLiveData<Any>()
    val irKeyLiveData = MutableLiveData<IrKeyData>()
    val saveStatusLiveData = MutableLiveData<Boolean>()
    val deviceResponseLiveData = MutableLiveData<DeviceResponse?>(null)
    var mqttClient: MqttClient? = null

    /**
     * Drops the shared selection (home, device, device response, organization) and closes any held
     * websocket with code 1000 after setting its closed flag; like the setters it writes LiveData
     * values directly, so call it on the main thread.
     */
    fun closeConnections() {
        homeLiveData.value = null
        deviceLiveData.value = null
        deviceResponseLiveData.value = null
        organizationData = null
        if (webSocketClientLiveData.value != null) {
            val webSocketClient = webSocketClientLiveData.value!!
            webSocketClient.closed = true
            // 1000 = normal closure
            webSocketClient.websocket.close(1000, "Client close socket")
        }
        loadingLiveData.value = true
    }

    /** Closes the held websocket client, if any (MainActivity's onDestroy). */
    fun closeWebsocket() {
        webSocketClientLiveData.value?.let {
            it.closed = true
            it.websocket.close(1000, "Client close socket")
        }
    }

    /** Stops the MQTT and websocket connects this shared model still has running. */
    fun stopShareModeCoroutine() {
        // cancelChildren cancels every job launched in viewModelScope, such as pending connects,
        // but not the scope's own job, so later launches still run.
        viewModelScope.coroutineContext.cancelChildren()
    }

    fun getIrDataList(): ArrayList<IrDataResponse>? {
        return irDataListLiveData.value
    }

    fun getIrKeyList(): ArrayList<IrDataResponse>? {
        return irKeyListLiveData.value
    }

    fun connectMqtt(context: Context) {
        viewModelScope.launch {
            try {
                // Reset to false here; only onMessageEvent turns it true once a connected status
                // arrives.
                connectingLiveData.value = false
                // With no stored MQTT password the params are null, the !! below throws, and the
                // catch leaves connectingLiveData false and mqttClient as it was.
                val connectionParams = rxPreferences.mqttPassword?.let {
                    MQTTConnectionParams(
                        host = Endpoints.get("mqtt.broker"),
                        topic = "messages/YOUR_PROJECT_ID/events",
                        username = "user",
                        password = it
                    )
                }
                mqttClient = connectionParams?.let { MqttClient(context, it) }!!
                mqttClient?.connect()
            } catch (e: java.lang.Exception) {
                connectingLiveData.value = false
                e.printStackTrace()
            }
        }
    }

    fun connectWebSocket() {
        // Uses the ws.host endpoint unless it is empty, then the stored socket host; if that is
        // null, no coroutine is launched.
        Endpoints.get("ws.host").ifEmpty { rxPreferences.socketHost }?.let {
            Timber.tag("WebSocketClient").d("connectSocket $it")
            viewModelScope.launch {
                try {
                    val socketRequest = rxPreferences.sessionToken?.let { token ->
                        val url = "ws://$it:${Endpoints.port("ws.port")}"
                        val appId = rxPreferences.getAppId()!!
                        SocketRequest(
                            url,
                            token,
                            rxPreferences.userId!!,
                            appId
                        )
                    }
                    val webSocket = socketRequest?.let {
                        SocketClient(it)
                    }
                    webSocket!!.connect()
                    // viewModelScope dispatches on the main thread, so setting the value directly
                    // is allowed here.
                    webSocketClientLiveData.value = webSocket
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun getHomeData(): HomeResponse? {
        return homeLiveData.value
    }

    /** Asks the camera list to reload its data (see refreshEnabled), e.g. after a camera was added. */
    fun postReload() = refreshEnabled.postValue(true)

    fun setLoading(isLoading: Boolean) {
        loadingLiveData.value = isLoading
    }

    fun setOrganization(organizationData: OrganizationResponse) {
        this.organizationData = organizationData
    }

    fun setDevice(thingResponse: DeviceDataResponse) {
        deviceLiveData.value = thingResponse
    }

    /**
     * EventBus delivers MqttConnectStatus here on the main thread; only a connected status changes
     * the flag, so a disconnect leaves connectingLiveData as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MqttConnectStatus) {
        if (event.isConnect) connectingLiveData.value = true
    }

    /**
     * A null clears the held key.
     */
    fun saveIrKey(data: IrKeyData?) {
        irKeyLiveData.value = data
    }

    fun setDeviceList(listData: List<DeviceDataResponse>) {
        deviceList = listData
    }

    fun setIrDataList(listKey: ArrayList<IrDataResponse>) {
        irDataListLiveData.value = listKey
    }

    fun setIrKeyList(listKey: ArrayList<IrDataResponse>) {
        irKeyListLiveData.value = listKey
    }

    fun setEditMode(type: HomeEditAction) {
        editMode = type
    }

    /** Whether the device screen on top was opened from a notification (its back goes home). */
    var deviceOpenedFromNotification = false

    fun setOpenDeviceFromNotification(value: Boolean) {
        deviceOpenedFromNotification = value
    }
}
