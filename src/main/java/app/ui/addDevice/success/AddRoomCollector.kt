/*
 * Forwards every add-device-to-room state unchanged into operationStatus. postValue allows this
 * from any thread.
 */
package app.ui.addDevice.success

import app.ui.resource.Resource
import com.jalrolix.vht.main.ui.addDevice.success.AddDeviceSuccessViewModel
import kotlinx.coroutines.flow.FlowCollector

class AddRoomCollector
constructor(private val model: AddDeviceSuccessViewModel) : FlowCollector<Resource<Any>> {
    override suspend fun emit(value: Resource<Any>) {
        model.operationStatus.postValue(value)
    }
}
