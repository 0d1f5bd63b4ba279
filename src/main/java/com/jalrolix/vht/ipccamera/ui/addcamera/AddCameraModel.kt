/*
 * Holds the add-camera form: each input LiveData is paired with a derived FormValidator state, and
 * mediators re-evaluate when inputs change. addCamera packs the current inputs into a
 * CameraInfoRequest and forwards every repository emission to addCameraResult. checkDeviceSocket
 * opens a socket off the main thread and reports the outcome through connectionResult.
 */
package com.jalrolix.vht.ipccamera.ui.addcamera

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.jalrolix.vht.main.model.home.CameraInfoRequest
import app.camera.cloud.CameraRepository
import app.device.request.StreamSessionManager
import app.device.request.PingConnectionCameraRequest
import app.device.request.deviceStatusRequestSender
import app.network.socket.SocketManager
import app.network.socket.StartSocketTask
import app.addcamera.CameraPairLoader
import app.addcamera.fetchDeviceInfo
import app.addcamera.AddCameraFieldsObserver
import app.addcamera.AddCameraFormObserver
import app.addcamera.EmptyFieldObserver
import app.dialog.ui.AppLog
import app.dialog.ui.FormValidator
import app.ui.base.BaseViewModel
import app.ui.resource.Resource
import app.device.control.LiveEvent
import app.ui.preferences.RxPreferences
import app.camera.scene.remote.DeviceRepository
import app.camera.scene.remote.OrganizationRepository
import com.jalrolix.vht.main.model.camipc.InformationFirmWareCamera
import com.jalrolix.vht.main.model.camipc.PerCheckAddCam
import com.jalrolix.vht.main.model.home.GetDeviceByAttributesResponse
import core.smart.home.main.di.Endpoints
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AddCameraModel @Inject constructor(
    application: Application,
    datasetRepository: CameraRepository,
    rxPreferences: RxPreferences,
    addDeviceRepository: DeviceRepository,
    addRoomRepository: OrganizationRepository
) : BaseViewModel() {

    val datasetRepository = datasetRepository
    private val rxPreferences: RxPreferences = rxPreferences
    val addRoomRepository = addRoomRepository
    val TAG = AddCameraModel::class.java.simpleName

    /**
     * StreamSessionManager is an object, so every AddCameraModel shares one instance and
     * re-initializes it with the injected preferences in init.
     */
    val sessionManager: StreamSessionManager = StreamSessionManager

    init {
        sessionManager.initialize(rxPreferences)
    }

    /**
     * LiveEvent holders carry results to the screen; of these, this class's own methods write only
     * addCameraResult.
     */
    val addCameraResult = LiveEvent<Resource<Any>>()

    val getListRoom = LiveEvent<Resource<Any>>()
    val deviceByAttributesResult = LiveEvent<Resource<GetDeviceByAttributesResponse>>()
    val deviceCheckResult = LiveEvent<Resource<Any>>()
    val perCheckResult = LiveEvent<Resource<PerCheckAddCam>>()
    val perCheckStatus = LiveEvent<Resource<PerCheckAddCam>>()

    // --- Add Camera Form Fields ---
    // Each input is paired with a state derived from its current value
    @JvmField val vendorName = MutableLiveData("ACME")
    /**
     * Each vendorName change maps to a new MutableLiveData holding a FormValidator built from the
     * trimmed value, so "  ACME " becomes "ACME". As with any map, this runs only while observed.
     */
    val vendorNameState = vendorName.map { MutableLiveData(FormValidator(it.trim(), null, null, true, null, null, null)) }
    val modelName = MutableLiveData("Model")
    val modelNameState = modelName.map { MutableLiveData(FormValidator(it.trim(), null, null, true, null, null, null)) }
    @JvmField var nameInput = MutableLiveData<String>("")
    val nameState = nameInput.map { MutableLiveData(FormValidator(it.trim(), null, null, true, null, null, null)) }
    /**
     * serialInput starts with no value, so serialState emits nothing until one is set.
     */
    @JvmField var serialInput = MutableLiveData<String>()
    val serialState = serialInput.map { MutableLiveData(FormValidator(it.trim(), null, null, true, null, null, null)) }

    // --- Form Enable Observer ---
    @JvmField val formValid = MediatorLiveData<Boolean>().apply {
        addSource(nameInput, AddCameraFormObserver(this, this@AddCameraModel))
        addSource(serialInput, AddCameraFieldsObserver(this, this@AddCameraModel))
    }

    // --- Status Flags ---
    @JvmField val loadingFlag = MutableLiveData(false)
    @JvmField val successFlag = MutableLiveData(false)
    @JvmField val errorFlag = MutableLiveData(false)

    @JvmField val ipInput = MutableLiveData<String>()
    val ipState = ipInput.map { MutableLiveData(FormValidator(it.trim(), null, null, true, null, null, null)) }
    @JvmField val usernameInput = MutableLiveData<String>()
    /**
     * Unlike the other states, the username value reaches FormValidator untrimmed.
     */
    val usernameState = usernameInput.map { pass -> MutableLiveData(FormValidator(pass, null, null, true, null, null, null)) }
    @JvmField val passwordInput = MutableLiveData<String>()
    val checkedFlag = MutableLiveData(false)

    /**
     * EmptyFieldObserver runs on passwordInput changes only while this private mediator itself has
     * an active observer.
     */
    private val isPasswordEmpty = MediatorLiveData<Boolean>().apply {
        addSource(passwordInput, EmptyFieldObserver(this, this@AddCameraModel))
    }


    val connectionResult = LiveEvent<Boolean>()

    /**
     * Looks up the devices registered under this serial; each step of the lookup (loading, then
     * success or error) arrives on deviceByAttributesResult.
     */
    fun getDeviceByAttributes(deviceSerial: String) {
        viewModelScope.launch { fetchDeviceInfo(deviceSerial) }
    }

    /** Checks whether the camera has joined the account; the result arrives on perCheckStatus. */
    suspend fun pairCamera() {
        CameraPairLoader(this).load()
    }

    /**
     * Called when the phone is back on the internet after the camera took the home Wi-Fi
     * settings: starts the pairing check.
     */
    fun connectWifi() {
        viewModelScope.launch { pairCamera() }
    }

    /** Drops the socket to the camera's hotspot. */
    fun disconnectDeviceSocket() {
        AppLog.logWithTag(TAG, "disconnectDeviceSocket")
        SocketManager.closeSocket()
    }
    /**
     * Suspends while SocketManager starts a socket to the camera's access point (Endpoints'
     * camera.ap.host and camera.ap.port) on the IO dispatcher,
     * then publishes the Boolean result from the caller's context.
     */
    suspend fun checkDeviceSocket() {
        AppLog.logWithTag(TAG, "connectDeviceSocketLiveData")

        val isSuccess = withContext(Dispatchers.IO) {
            StartSocketTask(Endpoints.get("camera.ap.host"), Endpoints.port("camera.ap.port")).run()
        }

        connectionResult.setValue(isSuccess)
    }


    /**
     * String templates turn a missing value into the text "null": if serialInput was never set,
     * the request carries "null" as its serial.
     */
    fun addCamera(orgId: String) {
        val cameraInfo = CameraInfoRequest(
            "${passwordInput.value}",
            orgId,
            "${nameInput.value}",
            "${vendorName.value}",
            "${modelName.value}",
            "${serialInput.value}"
        )

        // Collection stops when the model is cleared. flowOn moves only the upstream repository
        // work to IO, and each emitted Resource is forwarded to addCameraResult.
        viewModelScope.launch {
            datasetRepository.addCamera(cameraInfo).flowOn(Dispatchers.IO).collect {
                addCameraResult.setValue(it)
            }
        }
    }

    // Firmware information
    val firmwareInfo = LiveEvent<Resource<InformationFirmWareCamera>>()

    /** Whether the camera with this serial answers a ping through the relay, that is, is online. */
    suspend fun checkInternetCamera(deviceSerial: String): Boolean =
        deviceStatusRequestSender(PingConnectionCameraRequest(deviceSerial))

}
