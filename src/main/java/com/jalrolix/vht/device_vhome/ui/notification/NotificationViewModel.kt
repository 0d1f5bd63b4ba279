/*
 * Turns a search request into a paged LiveData listing of system events. Each value of
 * searchRequest is mapped to a new EventDataSourceFactory and NetworkListing. The three public
 * streams switchMap onto the current listing, so observers always follow the latest search and
 * drop the previous one. The init block seeds the first request, so a listing exists as soon as
 * anything observes.
 */
package com.jalrolix.vht.device_vhome.ui.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Config
import androidx.paging.PagedList
import androidx.paging.toLiveData
import app.ui.base.BaseViewModel
import app.event.action.EventDataSourceFactory
import app.event.action.EventRepository
import app.device.event.LoadState
import app.event.action.NetworkListing
import app.event.action.RequestPage
import app.notification.event.TitleObserver
import com.jalrolix.vht.main.model.home.SearchEventRequest
import com.jalrolix.vht.main.model.home.SearchSystemEventItem
import java.util.Date

class NotificationViewModel(val eventRepository: EventRepository) : BaseViewModel() {

    // Filter
    val searchQuery = MutableLiveData("")
    /**
     * Recomputes the request whenever searchQuery changes, through TitleObserver, which receives
     * both this mediator and the view model.
     */
    val searchRequest = MediatorLiveData<SearchEventRequest>().apply {
        addSource(searchQuery, TitleObserver(this, this@NotificationViewModel))
    }

    // A new paged source is built for every search request
    val searchResult: LiveData<NetworkListing<SearchSystemEventItem>> = searchRequest.map { request ->
        val dataSourceFactory = EventDataSourceFactory(request, viewModelScope, eventRepository)

        // Using switchMap on sourceFactory makes both state streams follow whichever data source
        // the factory produced most recently.
        val networkState = dataSourceFactory.sourceFactory.switchMap { it.initialState }
        val requestPage = dataSourceFactory.sourceFactory.switchMap { it.networkState }

        // Pages hold 10 items with placeholders off: the first load asks for 10 items, each later
        // page asks for 10 more, and no null slots stand in for unloaded rows.
        NetworkListing(
            pagedList = dataSourceFactory.toLiveData(
                Config(
                    pageSize = 10,
                    enablePlaceholders = false,
                    initialLoadSizeHint = 10
                )
            ),
            networkState = networkState,
            requestPage = requestPage
        )
    }

    // Live data
    val uiStatus: LiveData<RequestPage> = searchResult.switchMap { it.requestPage }
    val pagedEvents: LiveData<PagedList<SearchSystemEventItem>> = searchResult.switchMap { it.pagedList }
    val loadingState: LiveData<LoadState> = searchResult.switchMap { it.networkState }

    init {
        // Runs after the property initializers above, so the mediator and mappings already exist;
        // because map is lazy, no data source is built until a public stream has an active
        // observer.
        searchRequest.value = createDefaultRequest()
    }

    /**
     * The range ends at the current time and starts a fixed number of milliseconds earlier; status
     * is empty and paging starts at page 0.
     */
    fun createDefaultRequest(): SearchEventRequest {
        return SearchEventRequest(
            startTime = Date().time - 1827387392,
            endTime = Date().time,
            status = emptyList(),
            page = 0,
            isRead = false
        )
    }
}
