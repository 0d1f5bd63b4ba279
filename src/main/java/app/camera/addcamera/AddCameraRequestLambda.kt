/*
 * Adds a camera through the view model's repository. When a user phone is stored, it is first
 * copied into the request. Device data from a success is forwarded to deviceDataLiveData, an
 * error's message to messages.
 */
package app.camera.addcamera

import app.ui.resource.Resource
import com.jalrolix.vht.device.model.camera.MetaDataInfoCameraRequest
import com.jalrolix.vht.device.ui.camera.addCamera.AddCameraViewModel

class AddCameraRequestLambda(private val viewModel: AddCameraViewModel,
                             val request: MetaDataInfoCameraRequest) {
    suspend operator fun invoke() {
        val phone = viewModel.sharedPref.getUserPhone()
        val result = if (phone == null) {
            viewModel.repository.addCamera(request)
        } else {
            // This changes the caller's request object, and a non-empty phone makes addCamera add
            // a user_phone attribute.
            request.attribute.phone = phone
            viewModel.repository.addCamera(request)
        }

        // Only a SuccessResult whose data is non-null reaches deviceDataLiveData.
        if (result is Resource.SuccessResult) {
            result.data?.let {
                viewModel.deviceDataLiveData.postValue(it)
            }
        } else if (result is Resource.ErrorResult) {
            viewModel.messages.postValue(result.message)
        }
    }
}
