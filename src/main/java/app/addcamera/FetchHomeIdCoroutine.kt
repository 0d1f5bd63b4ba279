/*
 * Creates a room through addRoomRepository and, for every SUCCESS emission, adds the camera under
 * the returned home id; a null response passes an empty id.
 */
package app.addcamera

import app.ui.resource.Resource.Status as ResourceStatus
import com.jalrolix.vht.ipccamera.ui.addcamera.AddCameraModel
import com.jalrolix.vht.main.model.home.HomeResponse

suspend fun AddCameraModel.fetchHomeId(roomId: String, roomName: String) {
    addRoomRepository.createOrganization(roomId, roomName).collect { result ->
        if (result.status == ResourceStatus.SUCCESS) {
            val data = result.data as HomeResponse?
            addCamera(data?.id.orEmpty())
        }
    }
}
