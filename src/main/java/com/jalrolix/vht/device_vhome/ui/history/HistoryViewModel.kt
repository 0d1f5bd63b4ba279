/*
 * Holds the history filters (day, chosen devices, event type) and turns them into a paged event
 * search. Any filter change rebuilds a SearchEventRequest. Each request builds a new
 * SearchEventFactory, and the matching paged list, page info and network state are exposed through
 * switchMap. The view model also loads devices on the IO dispatcher and runs a one-page day search
 * for a camera. It forwards EventBus messages to messageEvents while it is registered, which lasts
 * from registerEvent until onCleared.
 */
package com.jalrolix.vht.device_vhome.ui.history

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Config
import androidx.paging.toLiveData
import app.camera.cloud.CameraRepository
import app.camera.homelist.ScreenshotUtils.toDayMillis
import app.camera.scene.remote.HomeRepository
import app.device.control.LiveEvent
import app.device.event.DetectionType
import app.device.request.ItemSearchResponse
import app.device.request.SearchVideoByDayRequest
import app.device.request.StreamSession
import app.device.request.StreamSessionManager
import app.camera.cloud.CheckCloudDataCoroutine
import app.event.action.DeleteEventsSuspend
import app.event.action.EventRepository
import app.event.action.GetVideoEventAction
import app.event.action.NetworkListing
import app.event.action.ReadAllEventRequest
import app.event.action.ReadEventRequest
import app.event.action.SearchEventDataSource
import app.event.action.SearchEventFactory
import app.ui.base.BaseViewModel
import app.ui.preferences.RxPreferences
import app.rx.event.RxEvent
import app.ui.resource.Resource
import com.jalrolix.vht.main.model.camera_cloud.CheckCloudRequest
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.model.home.SearchEventItem
import com.jalrolix.vht.main.model.home.SearchEventRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

class HistoryViewModel(
    val eventRepository: EventRepository,
    val homeRepository: HomeRepository,
    val rxPreferences: RxPreferences,
    private val datasetRepository: CameraRepository
) : BaseViewModel() {
    /**
     * StreamSessionManager is named without a constructor call, so this is a shared object, and
     * the preferences set below apply to that object.
     */
    val deviceService = StreamSessionManager
    init {
        deviceService.initialize(rxPreferences)
    }
    val selectedDate = MutableLiveData(Date().toDayMillis())
    val selectedDevices = MutableLiveData<List<DeviceDataResponse>>(emptyList())
    val deviceListLiveData = MutableLiveData<List<DeviceDataResponse>>()
    var userInfo: StreamSession? = null
    val eventTypeFilter = MutableLiveData(DetectionType.ALL)
    val filterOptions = DetectionType.values()
    val messages2 = MutableLiveData<Resource<String>>()
    val messageEvents = LiveEvent<RxEvent<String>>()
    /**
     * Every source change rebuilds the whole request from the current values. deviceListLiveData
     * is not read by buildSearchRequest, but a change to it still produces a new request, so the
     * factory below picks up the latest device list.
     */
    val searchRequest = MediatorLiveData<SearchEventRequest>().apply {
        val updateRequest = {
            value = this@HistoryViewModel.buildSearchRequest()
        }
        addSource(selectedDate) {
            updateRequest()
        }
        addSource(deviceListLiveData) {
            updateRequest()
        }
        addSource(selectedDevices) {
            updateRequest()
        }
        addSource(eventTypeFilter) {
            updateRequest()
        }
    }


    /**
     * Each request gets a brand-new factory and listing. Because the public fields use switchMap,
     * they follow only the newest listing.
     */
    private val searchResult = MediatorLiveData<NetworkListing<SearchEventItem>>().apply {
        addSource(searchRequest) { request ->
            val factory = SearchEventFactory(
                eventPaging = request!!,
                scope = viewModelScope,
                listCamera = deviceListLiveData.value ?: emptyList(),
                repository = eventRepository
            )
            val requestPage = factory.sourceLiveData.switchMap(SearchEventDataSource::pageState)
            val networkState = factory.sourceLiveData.switchMap(SearchEventDataSource::networkState)
            // Loads 10 events per page, and the first load is also 10, with no placeholder rows.
            val pagedList = factory.toLiveData(
                Config(pageSize = 10, enablePlaceholders = false, initialLoadSizeHint = 10)
            )
            val listing = NetworkListing(pagedList, requestPage, networkState)
            value = listing
        }
    }

    val listState = searchResult.switchMap(NetworkListing<SearchEventItem>::networkState)
    val eventItems = searchResult.switchMap(NetworkListing<SearchEventItem>::pagedList)
    val summary = searchResult.switchMap(NetworkListing<SearchEventItem>::requestPage)

    init {
        // Kotlin runs initializers in declaration order, so this must stay below searchRequest. It
        // seeds a request before any source has fired.
        searchRequest.value = buildSearchRequest()
    }


    fun buildSearchRequest(): SearchEventRequest {
        val startTime = Date(selectedDate.value ?: 0L).toDayMillis()
        // endTime is the last millisecond of the same day: a start of S gives S + 86,400,000 − 1.
        // A null date falls back to the day containing epoch 0.
        val endTime = Date(selectedDate.value ?: 0L).toDayMillis() + 24*60*60*1000 - 1
        // With no devices selected, the request carries an empty serial list.
        val deviceSerials = selectedDevices.value?.map { it.deviceSerial() } ?: emptyList()
        // A null filter falls back to type 0.
        val detectionType = eventTypeFilter.value?.type ?: 0

        return SearchEventRequest(
            startTime = startTime,
            endTime = endTime,
            serialList = deviceSerials,
            type = detectionType
        )
    }

    fun fetchDevices() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs off the main thread. The new list then triggers
            // a rebuild of searchRequest.
            deviceListLiveData.postValue(homeRepository.getListDevice())
        }
    }

    fun registerEvent() {
        Log.d("TAG", "registerEvent: ")
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    suspend fun fetchDeviceData(
        camId: String,
        time: Long,
    ) : List<ItemSearchResponse> {
        // Always asks for page 1 with up to 500 items. The session id falls back to the current
        // time as a string when userInfo is null.
        val deviceList = withContext(Dispatchers.IO) {
            deviceService.searchVideoByDay(
                SearchVideoByDayRequest(
                    camId = camId,
                    eventType = 0,
                    searchTime = Date(time).toDayMillis(),
                    page = 1,
                    pageSize = 500,
                    sessionId = userInfo?.sessionId ?: System.currentTimeMillis().toString()
                )
            )
        }
        return deviceList.items
    }

    /** Deletes the checked AI events; a null list deletes none. */
    suspend fun deleteEvents(eventIds: List<String>?): Resource<Boolean> =
        DeleteEventsSuspend(eventIds.orEmpty(), eventRepository)()

    /** Marks every AI event of the account as read. */
    suspend fun markAllRead(): Resource<Boolean> = ReadAllEventRequest(eventRepository)()

    /** Marks one AI event as read; true data when the server took it. */
    suspend fun getState(eventId: String): Resource<Boolean> = ReadEventRequest(eventId, eventRepository)()

    /** Whether the camera has a cloud plan, so its playback opens on the cloud tab. */
    suspend fun checkListCloudTime(request: CheckCloudRequest): Boolean =
        CheckCloudDataCoroutine(datasetRepository, request)()

    /**
     * Downloads the event's video: messages2 gets loading, then the file's path (null when the
     * cloud holds no video of it) or the error.
     */
    fun loadEvents(eventId: String) {
        viewModelScope.launch {
            GetVideoEventAction(eventRepository, eventId)().flowOn(Dispatchers.IO).collect { messages2.value = it }
        }
    }

    override fun onCleared() {
        // Unregistering here stops the bus from delivering messages to this view model after it is
        // cleared.
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    /**
     * ThreadMode.MAIN makes the bus deliver on the main thread, which assigning
     * messageEvents.value requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RxEvent<String>) {
        Log.d("TAG", "registerEvent: $event")
        messageEvents.value = event
    }
}
