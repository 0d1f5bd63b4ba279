/*
 * Carries one-shot UI events for the compatible guide screen and turns the callback-based home
 * list query into a suspend call.
 */
package com.jalrolix.vht.main.ui.pair_device.compatible_guide

import app.ui.base.BaseViewModel
import app.device.control.LiveEvent
import app.ui.preferences.RxPreferences
import app.ui.pair.compatibleguide.HomeNameLookupCallback
import com.tuya.smart.home.sdk.TuyaHomeSdk
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CompatibleGuideViewModel(
    val rxPreferences: RxPreferences
) : BaseViewModel() {
    sealed class UiState {
        class Success(val token: String) : UiState()
        class Failure(val message: String) : UiState()
    }

    val uiState = LiveEvent<UiState>()

    // Resumes with null when no home id is stored; otherwise the home list lookup resumes it.
    suspend fun fetchHomeList(): Long? {
        // The continuation must be resumed exactly once, which the lookup callback handles in the
        // non-blank branch; cancelling the caller does not stop the query.
        return suspendCoroutine { continuation ->
            val homeId = rxPreferences.getHomeId()
            if(homeId.isNullOrBlank()) {
                continuation.resume(null)
            } else {
                TuyaHomeSdk.getHomeManagerInstance().queryHomeList(HomeNameLookupCallback(continuation, homeId))
            }
        }
    }

}
