/*
 * Starts Tuya EZ-mode pairing with the given Wi-Fi credentials. run takes a home id from the view
 * model, or creates a home when there is none, then asks the SDK for an activator token for that
 * home. With a token it builds a 90-second multi-activator whose callbacks go to
 * ActivatorListener, keeps it in viewModel.tuyaActivator and starts it. Every failure along the
 * way ends in showError.
 */
package app.pair.quick

import android.content.Context
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.builder.ActivatorBuilder
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken
import com.tuya.smart.sdk.enums.ActivatorModelEnum
import com.jalrolix.vht.main.ui.pair_device.quick.QuickModeViewModel
import kotlin.coroutines.suspendCoroutine

class QuickPairRunner(
    private val viewModel: QuickModeViewModel,
    private val context: Context,
    private val ssid: String,
    private val password: String
) {
    suspend fun run() {
        viewModel.loading2.postValue(1)

        // When fetchHomeId returns null, createHome runs; a non-null result is fetched a second
        // time and that value is used.
        val homeId = if (viewModel.fetchHomeId() != null) viewModel.fetchHomeId() else createHome()

        if (homeId != null) {
            // run returns once the token request is issued; the pairing outcome arrives later
            // through the callbacks, not through run.
            TuyaHomeSdk.getActivatorInstance().getActivatorToken(homeId, object :
                ITuyaActivatorGetToken {
                override fun onSuccess(token: String?) {
                    if (token != null) {
                        val builder = ActivatorBuilder()
                            .setSsid(ssid)
                            .setContext(context)
                            .setPassword(password)
                            .setActivatorModel(ActivatorModelEnum.TY_EZ)
                            .setTimeOut(90L)
                            .setToken(token)
                            .setListener(ActivatorListener(viewModel))
                        // The activator is stored on the view model before start, so the view
                        // model holds it while pairing runs.
                        viewModel.tuyaActivator =
                            TuyaHomeSdk.getActivatorInstance().newMultiActivator(builder)
                        viewModel.tuyaActivator!!.start()
                    } else {
                        viewModel.showError()
                    }
                }

                override fun onFailure(errorCode: String?, errorMsg: String?) {
                    viewModel.showError()
                }
            })
        } else {
            viewModel.showError()
        }
    }

    // Creates a home at fixed coordinates when the view model has no home id
    private suspend fun createHome(): Long? {
        // Suspends until HomeIdResultCallback resumes the continuation with a Long?; a null there
        // makes run call showError.
        return suspendCoroutine {
            TuyaHomeSdk.getHomeManagerInstance().createHome(
                viewModel.rxPreferences.getHomeName(),
                113.241269,
                23.110658,
                "",
                emptyList(),
                HomeIdResultCallback(it)
            )
        }
    }
}
