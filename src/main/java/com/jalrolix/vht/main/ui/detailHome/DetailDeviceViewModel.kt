/*
 * Holds the state of one device's detail screen and sends commands to it. The UI reads the
 * LiveData fields, and commands go out over MQTT or, when the internet is down, over the local
 * socket. EventBus subscribers update that state from MQTT, socket and connectivity events, so
 * registerEventBus must be called before any events can arrive. History loads collect repository
 * flows on the IO dispatcher through ResponseCollector and HistoryCollector, which write their
 * results back into this view model. deviceResponse must be set first, because its id picks the
 * ack topic and filters incoming device events.
 */
package com.jalrolix.vht.main.ui.detailHome

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import app.device.control.LiveEvent
import app.ui.resource.Resource
import app.ui.base.BaseViewModel
import app.ui.device.MqttHelper
import app.user.database.UserCameraRepository
import app.device.config.MqttClient
import app.camera.scene.remote.EntityRepository
import app.udp.UdpPacketHandler
import app.udp.UdpReceiver
import app.net.ssl.SocketClient
import com.jalrolix.vht.main.model.home.DetailInforDeviceResponse
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.DeviceResponse
import com.jalrolix.vht.main.model.home.HistoryDeviceResponse
import com.jalrolix.vht.main.model.home.HistoryResponse
import com.jalrolix.vht.main.model.home.InfoAttributeResponse
import com.jalrolix.vht.main.model.home.RequestDeviceResponse
import com.jalrolix.vht.main.model.home.ThingResponse
import com.jalrolix.vht.main.model.localMode.ConnectInternetResponse
import com.jalrolix.vht.main.model.mqtt.MqttConnectStatus
import com.jalrolix.vht.main.model.mqtt.MqttDeviceResponse
import com.jalrolix.vht.main.model.socket.SocketActionSYSMsg
import com.jalrolix.vht.main.model.socket.SocketActionUpdate
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response
import app.detail.device.DeviceFlowLoader
import app.detail.device.DeviceInfoLoader
import app.detail.device.DeviceListLoader
import kotlin.jvm.internal.Ref

class DetailDeviceViewModel(
    val detailDeviceRepository: EntityRepository
) : BaseViewModel() {
    val detailInfoLiveData = MutableLiveData<Resource<DetailInforDeviceResponse>>()
    var historiesLiveData = MutableLiveData<List<HistoryDeviceResponse>>()
    val batteryLiveData = LiveEvent<Int>()
    val commandResultLiveData = MutableLiveData<Resource<Any>>()
    val sceneResultLiveData = MutableLiveData<Resource<Response<Unit>>>()
    val deviceDataLiveData = MutableLiveData<Resource<DeviceDataResponse>>()
    val deviceLiveData = MutableLiveData<Resource<DeviceResponse>>()
    var deviceResponse: DeviceDataResponse = DeviceDataResponse()
    val thingsLiveData = MutableLiveData<List<ThingResponse>>()
    val deviceListLiveData = MutableLiveData<List<DeviceDataResponse>>()
    val mqttDeviceLiveData = LiveEvent<MqttDeviceResponse>()
    val filterEnabledLiveData = MutableLiveData<Boolean>()
    val historyLiveData = MutableLiveData<Resource<HistoryResponse>>()
    val historyPageLiveData = MutableLiveData<Resource<HistoryResponse>>()
    val connectedLiveData = MutableLiveData<Boolean>()
    /**
     * Picks the send path in sendDeviceCommand and is flipped only by ConnectInternetResponse
     * events.
     */
    var isInternetConnected: Boolean = true
    val infoAttributeLiveData = MutableLiveData<Resource<InfoAttributeResponse>>()
    var deviceSender: MqttClient? = null
    var webSocket: SocketClient? = null
    /**
     * Replaced on every startSocketThread call; stopping it only interrupts its listener thread.
     */
    var socketThread: UdpPacketHandler? = null
    var fragmentNumber: Int = 0
    /**
     * Set by HistoryCollector to the last index of the newest history list and read by loadHistory
     * on refresh.
     */
    var selectedHistoryIndex: Int = 0
    /**
     * While false, socket updates leave thingsLiveData alone, and SocketActionUpdate raises
     * filterEnabledLiveData instead.
     */
    var hasThings: Boolean = false

    /**
     * The handler object stays assigned after the interrupt.
     */
    fun stopSocketThread() {
        socketThread?.listenerThread?.interrupt()
    }

    /**
     * Parses each entry's request JSON into dataRequest, which mutates the input objects in place,
     * and returns them in the same order in a new list. Empty input gives an empty list.
     */
    fun parseHistoryRequests(histories: List<HistoryDeviceResponse>): List<HistoryDeviceResponse> {
        val results: MutableList<HistoryDeviceResponse> = ArrayList()
        histories.forEach {
            val requestResponse: RequestDeviceResponse = Gson().fromJson(it.request, RequestDeviceResponse::class.java)
            it.dataRequest = requestResponse
            results.add(it)
        }
        return results
    }

    /**
     * Builds a zbsend command map whose value is chosen by action. An unknown action, or "convert"
     * with canConvert false, leaves out the "value" key, but the command is still sent.
     */
    fun sendDeviceCommand(gateWayId: String, deviceId: String, eui64: String, action: String, value: Int = 0, canConvert: Boolean = true) {
        val commands = LinkedHashMap<String, Any>()
        commands["action"] = "custom"
        commands["cmdType"] = "zbsend"
        commands["nodeId"] = deviceId
        commands["eui64"] = eui64
        commands["endpoint"] = 1
        commands["clusterid"] = "EF00"
        commands["cmdId"] = "00"
        when (action) {
            "progress" -> {
                // The value is padded to two uppercase hex digits. For example, 5 gives "5", which
                // becomes "05", and 26 gives "1A". Values above 255 give three or more digits,
                // which are appended as they are.
                val convert = Integer.toHexString(value)
                commands["value"] = "005D02020004000000".plus(if (convert.length == 1) "0".plus(convert.uppercase(Locale.getDefault())) else convert.uppercase(Locale.getDefault()))
            }
            "open" -> commands["value"] = "00190104000102"
            "close" -> commands["value"] = "00300104000100"
            "pause" -> commands["value"] = "00510104000101"
            "convert" -> if (canConvert) commands["value"] = "000E0501000101"
        }
        // Without internet the command goes through the local socket instead of MQTT
        if (!isInternetConnected) {
            // Local path: the same JSON is sent over webSocket, and nothing is sent if webSocket
            // is null.
            val command = MqttHelper.toJsonString(commands)
            webSocket?.websocket?.send(command)
        } else {
            // Published to the gateway's command topic; nothing is sent if deviceSender is null.
            deviceSender?.publish(MqttHelper.buildCommandTopic(gateWayId), MqttHelper.toJsonString(commands))
        }
    }

    fun startSocketThread() {
        stopSocketThread()
        // The receiver is given the new handler itself, so received packets go to this handler.
        socketThread = UdpPacketHandler().apply {
            listenerThread = UdpReceiver(this)
            listenerThread?.start()
        }
    }

    fun requestDeviceStatus() {
        // Uses deviceResponse.id, so calling this before the device is set subscribes to the topic
        // for the default id.
        deviceSender?.subscribe(listOf(MqttHelper.buildActionAckTopic(deviceResponse.id)), false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(connectStatus: MqttConnectStatus) {
        // A disconnect status is ignored, so connectedLiveData never goes back to false here. On
        // connect, the ack topic is subscribed again.
        if (connectStatus.isConnect) {
            connectedLiveData.value = true
            deviceSender?.subscribe(listOf(MqttHelper.buildActionAckTopic(deviceResponse.id)), false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MqttDeviceResponse) {
        if (event.deviceId.isNotEmpty()) {
            // Events with an empty id, or for another device, are dropped. A match is pushed to
            // observers and its IP address is saved in the repository.
            if (deviceResponse.id == event.deviceId) {
                mqttDeviceLiveData.value = event
                UserCameraRepository.instance?.updateIpDevice(deviceResponse, event.ipaddress)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SocketActionSYSMsg) {
        if (event.deviceId.isNotEmpty() && hasThings) {
            // An event for a device that thingsLiveData doesn't hold is ignored. Otherwise its
            // itemData is replaced by a copy that carries the new online flag.
            val item = thingsLiveData.value!!.find { it.itemData.deviceId == event.deviceId } ?: return
            val newParams = item.itemData.copy(online = event.params.online)
            val index = thingsLiveData.value!!.indexOf(item)
            thingsLiveData.value!![index].itemData = newParams
            // The list is changed in place, so the same list is set again to notify observers.
            thingsLiveData.value = thingsLiveData.value
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SocketActionUpdate) {
        if (event.deviceId.isNotEmpty()) {
            if (hasThings) {
                val item = thingsLiveData.value!!.find { it.itemData.deviceId == event.deviceId } ?: return
                // Only lock is taken from the event into params, and trigTime is set on the item
                // data itself.
                val newParams = item.itemData.params.copy(
                    lock = event.params.lock
                )
                val newData = item.itemData.copy(
                    params = newParams,
                    trigTime = event.params.trigTime
                )
                val index = thingsLiveData.value!!.indexOf(item)
                thingsLiveData.value!![index].itemData = newData
                thingsLiveData.value = thingsLiveData.value
            } else {
                // With no things, the update only sets this flag, which lets HistoryCollector run
                // its battery step on refresh.
                filterEnabledLiveData.value = true
            }
        }
    }

    fun loadDeviceDetail(deviceId: String) {
        // ResponseCollector writes each emitted value into historyLiveData, not
        // detailInfoLiveData.
        viewModelScope.launch {
            detailDeviceRepository.getDeviceHistory(deviceId)
                .flowOn(Dispatchers.IO)
                .collect(ResponseCollector(this@DetailDeviceViewModel))
        }
    }

    fun loadHistory(isRefresh: Boolean = false, deviceId: String, startTime: Long) {
        var ts = startTime
        // On refresh with loaded histories, the start time becomes the date of the selected
        // entry. For example, after a load of 3 entries the index is 2, so the third entry's time
        // is used.
        if (isRefresh && !historiesLiveData.value.isNullOrEmpty()) {
            historiesLiveData.value?.apply {
                ts = get(selectedHistoryIndex).date
            }
        }
        viewModelScope.launch {
            detailDeviceRepository.getObjectRequest(deviceId, ts)
                .flowOn(Dispatchers.IO)
                .collect(HistoryCollector(this@DetailDeviceViewModel, isRefresh))
        }
    }

    /** Loads the device's history pages into historyPageLiveData. */
    fun fetchDeviceFlow(deviceId: String) {
        viewModelScope.launch { DeviceFlowLoader(this@DetailDeviceViewModel, deviceId).load() }
    }

    /** Loads the device's status attributes into infoAttributeLiveData. */
    fun fetchDeviceStatus(deviceId: String) {
        viewModelScope.launch { DeviceInfoLoader(this@DetailDeviceViewModel, deviceId).load() }
    }

    /** The gateway screen's device and the things it was opened with. */
    fun setDeviceData(device: DeviceDataResponse, things: List<ThingResponse>) {
        deviceResponse = device
        thingsLiveData.value = things
    }

    /** Loads the organization's devices and publishes those attached to the gateway gatewayId. */
    fun fetchGateway(organizationId: String, gatewayId: String) {
        viewModelScope.launch {
            DeviceListLoader(this@DetailDeviceViewModel, organizationId, Ref.ObjectRef(), gatewayId).load()
        }
    }

    fun registerEventBus() {
        // EventBus rejects a second registration of the same object, so the check makes repeated
        // calls harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun unregisterEventBus() {
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(internetResponse: ConnectInternetResponse) {
        if (internetResponse.isConnected) {
            isInternetConnected = true
            stopSocketThread()
        } else {
            isInternetConnected = false
            startSocketThread()
        }
    }
}
