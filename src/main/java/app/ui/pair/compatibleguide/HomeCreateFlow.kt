/*
 * Gets a home id for the current user, creating a home through the Tuya home manager when
 * fetchHomeList gives null. It then requests an activator token for that home and reports Success
 * or Failure on uiState. loading.postValue receives true at the start and false on every outcome.
 */
package app.ui.pair.compatibleguide

import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.HomeBean
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken
import com.jalrolix.vht.main.ui.pair_device.compatible_guide.CompatibleGuideViewModel
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

// Looks up a home (creating one if none is found), then requests an activator token
class HomeCreateFlow(
    private val viewModel: CompatibleGuideViewModel
) {
    suspend fun run() {
        viewModel.loading.postValue(true)
        val homeId = fetchHomeList()
        
        // A non-null first lookup becomes the home id; otherwise a new home is created.
        val finalHomeId = if (homeId != null) {
            homeId
        } else {
            // Create new home
            suspendCoroutine<Long?> { continuation ->
                val userId = viewModel.rxPreferences.userId
                // Fixed coordinates, an empty room list and the user id from preferences are the
                // inputs to createHome.
                val longitude = 113.241269
                val latitude = 23.110658
                val homeName = ""
                val rooms = emptyList<String>()
                
                TuyaHomeSdk.getHomeManagerInstance().createHome(
                    userId,
                    longitude,
                    latitude,
                    homeName,
                    rooms,
                    object : ITuyaHomeResultCallback {
                        override fun onSuccess(homeBean: HomeBean?) {
                            continuation.resume(homeBean?.homeId)
                        }

                        override fun onError(errorCode: String?, errorMsg: String?) {
                            continuation.resume(null)
                        }
                    }
                )
            }
        }

        if (finalHomeId != null) {
            // Get activator token for pairing
            TuyaHomeSdk.getActivatorInstance().getActivatorToken(
                finalHomeId,
                object : ITuyaActivatorGetToken {
                    override fun onSuccess(token: String?) {
                        viewModel.loading.postValue(false)
                        // A successful callback with a null token gets the same Failure as an SDK
                        // error.
                        if (token != null) {
                            viewModel.uiState.postValue(CompatibleGuideViewModel.UiState.Success(token))
                        } else {
                            viewModel.uiState.postValue(CompatibleGuideViewModel.UiState.Failure("Có lỗi xảy ra. Vui lòng thử lại!"))
                        }
                    }

                    override fun onFailure(errorCode: String?, errorMsg: String?) {
                        viewModel.loading.postValue(false)
                        viewModel.uiState.postValue(CompatibleGuideViewModel.UiState.Failure("Có lỗi xảy ra. Vui lòng thử lại!"))
                    }
                }
            )
        } else {
            // Without a home id no token is requested, and the Failure is set right away.
            viewModel.loading.postValue(false)
            viewModel.uiState.postValue(CompatibleGuideViewModel.UiState.Failure("Có lỗi xảy ra. Vui lòng thử lại!"))
        }
    }

    /**
     * Delegates to viewModel.fetchHomeList, which is called once per run.
     */
    private suspend fun fetchHomeList(): Long? = viewModel.fetchHomeList()
}
