/*
 * Posts a JSON command and handles the replies. sendCommandCoroutine delays when a retry is
 * pending, then collects the flow with ResourceCollector. The collector retries errors, advances
 * commandStep on accepted replies, or publishes to infoStatusLiveData. retryCounter, pollTimeout
 * and commandStep live on the view model and are read and changed by both.
 */
package app.airfilter.listener

import app.hilt.tutorial.CoroutineUtils
import app.ui.resource.Resource.Status as AppState
import app.ui.resource.Resource
import com.jalrolix.vht.main.model.device.DeviceInfoResponse
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.addDevice.airFilter.AirFilterViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import org.json.JSONObject

suspend fun sendCommandCoroutine(
    airFilterViewModel: AirFilterViewModel,
    commandTopic: String,
    params: Ref.ObjectRef<JSONObject>,
    subTopic: String,
    deviceDataResponse: DeviceDataResponse?
) {
    // Wait before resending while a retry is in progress
    if (airFilterViewModel.retryCounter > 0) {
        // Each error adds 2000 ms to pollTimeout, so after three errors the wait is 6000 ms above
        // its starting value.
        CoroutineUtils.delay(airFilterViewModel.pollTimeout)
    }
    // A commandTopic of "dev/" gives the topic "dev/command"; the body is the string form of
    // params.element.
    airFilterViewModel.addDeviceRepository.postJsonBody("${commandTopic}command", params.element.toString())
        .collect(ResourceCollector(airFilterViewModel, subTopic, deviceDataResponse))
}

class ResourceCollector(private val airFilterViewModel: AirFilterViewModel, private val subTopic :String, private val deviceDataResponse: DeviceDataResponse?) : FlowCollector<Resource<DeviceInfoResponse>> {
    override suspend fun emit(value: Resource<DeviceInfoResponse>) {
        when (value.status) {
            AppState.ERROR -> {
               // From a counter of 0 this allows ten retries; the next error is published as the
               // final status.
               if(airFilterViewModel.retryCounter <= 9) {
                   airFilterViewModel.retryCounter += 1
                   airFilterViewModel.pollTimeout += 2000L
                   AirFilterViewModel.postCommand(airFilterViewModel, subTopic, deviceDataResponse)
               } else {
                   airFilterViewModel.infoStatusLiveData.value = value
               }
            }
            AppState.LOADING -> {
                airFilterViewModel.infoStatusLiveData.value = value
            }
            AppState.SUCCESS -> {
                val data = value.data as DeviceInfoResponse? ?: return
                data.code?.let {
                    when(it) {
                        // Codes 0 and 1 advance commandStep and post the next command until it
                        // equals 5, when the reply is published; other codes and null data are
                        // ignored.
                        1, 0 -> {
                            if (airFilterViewModel.commandStep == 5) {
                                airFilterViewModel.infoStatusLiveData.value = value
                            } else {
                                airFilterViewModel.commandStep += 1
                                AirFilterViewModel.postCommand(airFilterViewModel, subTopic, deviceDataResponse)
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
