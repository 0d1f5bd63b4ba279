/*
 * Loads camera data by wrapping CameraFlow over the view model's repository in a flow. Only the
 * upstream runs on IO, so CameraCollector receives each Resource in the caller's context, where it
 * can set LiveData. load suspends until the flow completes.
 */
package app.camera.select

import kotlinx.coroutines.CoroutineScope
import app.camera.scene.remote.CameraFlow
import app.ui.resource.Resource
import com.jalrolix.vht.device_vhome.ui.camera.setting.SettingCameraViewModel
import com.jalrolix.vht.main.model.home.CameraResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LoadCameraCoroutine(private val viewModel: SettingCameraViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        flow(CameraFlow(viewModel.repository))
            .flowOn(Dispatchers.IO)
            .collect(CameraCollector<Resource<CameraResponse>>(viewModel)
        )
    }
}
