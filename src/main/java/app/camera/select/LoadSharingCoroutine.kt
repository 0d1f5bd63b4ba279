/*
 * Loads the shares the user made (SceneDefaultAdapter's list) in a flow whose upstream runs on IO.
 * SharingCollector receives each Resource in the caller's context, which lets it set LiveData.
 * load suspends until the flow completes.
 */
package app.camera.select

import kotlinx.coroutines.CoroutineScope
import app.camera.scene.remote.SharedCameraFlow
import app.camera.scene.remote.SceneDefaultAdapter
import app.ui.resource.Resource
import com.jalrolix.vht.device_vhome.ui.camera.setting.SettingCameraViewModel
import com.jalrolix.vht.main.model.home.SharingCameraResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LoadSharingCoroutine(private val viewModel: SettingCameraViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        flow<Resource<*>> { SceneDefaultAdapter(viewModel.repository)(this) }
            .flowOn(Dispatchers.IO)
            .collect(SharingCollector<Resource<*>>(viewModel))
    }
}
