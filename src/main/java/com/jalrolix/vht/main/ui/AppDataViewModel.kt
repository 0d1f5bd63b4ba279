/*
 * Activity-wide data the screens share: the user's homes (organizations), the devices and scenes
 * of the chosen home, the user's cloud cameras, the signed-in user's profile and the home screen's
 * view mode. Loads come from the home, user and scene repositories; scene saves, deletes and runs
 * report through navEvent (ShowHome after a save or delete, ShowNone after a run, ShowError on
 * failure).
 */
package com.jalrolix.vht.main.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.device.control.LiveEvent
import app.camera.scene.remote.ChannelRefreshCoroutine
import app.camera.scene.remote.SceneRepository
import app.camera.scene.remote.FetchCameraInfoLambda
import app.camera.scene.remote.HomeRepository
import app.camera.scene.remote.SettingPermissionSaveAction
import app.camera.scene.remote.UserInfoRepository
import app.camera.scene.remote.fetchEvent
import app.camera.scene.remote.updateSelroNia
import app.pairing.loadEventId
import app.pairing.loadUserInfo
import app.pairing.saveSelroNia
import app.ui.base.BaseViewModel
import app.ui.preferences.RxPreferences
import app.ui.resource.Resource
import app.user.database.UserCameraRepository
import com.jalrolix.vht.core.model.camera.CameraInfo
import com.jalrolix.vht.core.model.camera.CameraInfoResponse
import com.jalrolix.vht.main.model.database.AccountUserDatabase
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.OrganizationResponse
import com.jalrolix.vht.main.model.home.UserInfoResponse
import com.jalrolix.vht.main.model.mqtt.MQTTUpdateAttribute
import com.jalrolix.vht.main.model.smart_scene.SelroNia
import com.jalrolix.vht.main.model.smart_scene.SelroNiaDefault
import com.jalrolix.vht.main.model.smart_scene.SelroNiaDefaultResponse
import com.jalrolix.vht.main.model.smart_scene.SelroNiaResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@HiltViewModel
class AppDataViewModel @Inject constructor(
    val homeRepository: HomeRepository,
    val userInfoSource: UserInfoRepository,
    val deviceRepository: SceneRepository,
    val prefs: RxPreferences
) : BaseViewModel() {

    /** Outcome of a scene request, for the screens that wait on it. */
    sealed class AppDataState {
        object ShowNone : AppDataState()
        object ShowHome : AppDataState()
        object ShowError : AppDataState()
    }

    val loadingLiveData = MutableLiveData<Boolean>()
    /** One-shot: a screen opened later does not replay the last save's or run's report. */
    val navEvent = LiveEvent<AppDataState>()
    val organizations = MutableLiveData<MutableList<OrganizationResponse>>()
    val devices = MutableLiveData<List<DeviceDataResponse>>()
    val sceneList = MutableLiveData<MutableList<SelroNia>>()
    val sceneDefaults = MutableLiveData<List<SelroNiaDefault>>()
    val userInfoLiveData = MutableLiveData<UserInfoResponse>()

    /** The signed-in user's cloud cameras, matched to camera devices by serial. */
    val cameraListLiveData = MutableLiveData<List<CameraInfo>>()
    val viewModeLiveData = MutableLiveData(prefs.getViewMode())

    /** Whether the settings list under the camera dashboard's header is open. */
    val toggleFlag = MutableLiveData(false)

    /** Index, in organizations, of the home the user chose. */
    var selectedOrgIndex = 0
    var deviceCount = 0

    /** Per home id, the id of the quick-action scene last run there. */
    val selectedSceneByOrg = mutableMapOf<String, String>()

    init {
        // MqttClient posts each device's reported attributes (its actionack topic) here
        EventBus.getDefault().register(this)
        loadOrganizations()
        loadSceneDefaults()
        viewModelScope.launch { loadUserInfo(this@AppDataViewModel) }
    }

    /** The chosen home, else the organization the login returned. */
    private fun currentOrgId(): String = prefs.getHomeId() ?: prefs.getOrganizationId() ?: ""

    fun loadOrganizations() {
        viewModelScope.launch {
            homeRepository.getOrganizations().collect {
                if (it.status == Resource.Status.SUCCESS) {
                    organizations.value = it.data?.organizations ?: mutableListOf()
                }
            }
        }
    }

    fun loadDevices(orgId: String = currentOrgId()) {
        viewModelScope.launch {
            homeRepository.getDevicesByOrg(orgId).collect {
                loadingLiveData.value = it.status == Resource.Status.LOADING
                if (it.status == Resource.Status.SUCCESS) {
                    devices.value = it.data?.devices ?: emptyList()
                }
            }
        }
    }

    fun refreshScenes() {
        val orgId = currentOrgId()
        viewModelScope.launch {
            flow { ChannelRefreshCoroutine(deviceRepository, orgId)(this) }.flowOn(Dispatchers.IO).collect {
                if (it.status == Resource.Status.SUCCESS) {
                    sceneList.value = (it.data as SelroNiaResponse?)?.scenes.orEmpty().toMutableList()
                }
            }
        }
    }

    /** Fetches the scene templates the scene screen offers. */
    fun loadSceneDefaults() {
        viewModelScope.launch {
            flow { SettingPermissionSaveAction(deviceRepository)(this) }.flowOn(Dispatchers.IO).collect {
                if (it.status == Resource.Status.SUCCESS) {
                    sceneDefaults.value = (it.data as SelroNiaDefaultResponse?)?.scenes.orEmpty()
                }
            }
        }
    }

    /** Fetches the cloud camera list for the camera token. */
    fun loadCameraInfoList(token: String) {
        viewModelScope.launch {
            flow { FetchCameraInfoLambda(homeRepository, token).invoke(this) }.flowOn(Dispatchers.IO).collect {
                if (it.status == Resource.Status.SUCCESS) {
                    (it.data as CameraInfoResponse?)?.data?.let { cameras -> cameraListLiveData.value = cameras }
                }
            }
        }
    }

    /**
     * A sign-in stored a new session: what was loaded for the previous one goes, and the account's
     * homes and profile load again.
     */
    fun loadAccount() {
        organizations.value = mutableListOf()
        devices.value = emptyList()
        sceneList.value = mutableListOf()
        selectedSceneByOrg.clear()
        cameraListLiveData.value = emptyList()
        loadOrganizations()
        viewModelScope.launch { loadUserInfo(this@AppDataViewModel) }
    }

    /** A dashboard shows again: the account's homes (with them the chosen home's devices and scenes) and profile. */
    fun reloadAccount() {
        loadOrganizations()
        viewModelScope.launch { loadUserInfo(this@AppDataViewModel) }
    }

    /** The chosen home changed: reload its devices. */
    fun refreshHomeInfo() = loadDevices()

    /** The chosen home changed: reload its scenes, which fill the quick-action row. */
    fun refreshRoomTabs() = refreshScenes()

    /** Reloads homes, the chosen home's devices and its scenes. */
    fun refreshData() {
        loadOrganizations()
        loadDevices()
        refreshScenes()
    }

    fun addScene(scene: SelroNia) {
        viewModelScope.launch { saveSelroNia(this@AppDataViewModel, scene) }
    }

    fun updateScene(scene: SelroNia) {
        viewModelScope.launch {
            updateSelroNia(scene, deviceRepository).flowOn(Dispatchers.IO)
                .collect { postSceneResult(it, AppDataState.ShowHome) }
        }
    }

    fun deleteSelroNia(sceneId: String) {
        viewModelScope.launch { loadEventId(this@AppDataViewModel, sceneId) }
    }

    /** Runs a tap-to-run scene; ShowNone tells the screens it ran. */
    fun executeScene(sceneId: String) {
        viewModelScope.launch {
            fetchEvent(deviceRepository, sceneId).flowOn(Dispatchers.IO)
                .collect { postSceneResult(it, AppDataState.ShowNone) }
        }
    }

    /** Loading while the request runs; then done on success, ShowError on failure. */
    private fun postSceneResult(result: Resource<*>, done: AppDataState) {
        when (result.status) {
            Resource.Status.LOADING -> loadingLiveData.value = true
            Resource.Status.SUCCESS -> {
                loadingLiveData.value = false
                navEvent.value = done
            }
            Resource.Status.ERROR -> {
                loadingLiveData.value = false
                navEvent.value = AppDataState.ShowError
            }
        }
    }

    /**
     * Stores the camera list's layout (1 grid, 2 list) for the signed-in user; the empty
     * organization leaves the stored home as it is.
     */
    fun setViewType(type: Int) {
        UserCameraRepository.instance?.updateOrInsertUser(
            AccountUserDatabase(prefs.getUserId() ?: "", type, "")
        )
    }

    /**
     * Writes attribute values a command or an MQTT report carried into the device they name, so
     * every screen showing it redraws at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateAttribute(update: MQTTUpdateAttribute) {
        val list = devices.value ?: return
        val device = list.find { it.id == update.deviceId } ?: return
        update.attribute.forEach { (key, value) -> device.updateAttribute(key.toString(), value.toString()) }
        devices.value = list
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    /**
     * A sign-out, or a screen that closes after the user may have changed homes or rooms there (the
     * homes and rooms lists): the account's homes, devices, scenes and profile go, and the chosen
     * index and count reset; a dashboard that shows again loads them (reloadAccount).
     */
    fun clearData() {
        organizations.value = mutableListOf()
        devices.value = emptyList()
        sceneList.value = mutableListOf()
        selectedSceneByOrg.clear()
        userInfoLiveData.value = UserInfoResponse()
        selectedOrgIndex = 0
        deviceCount = 0
    }
}
