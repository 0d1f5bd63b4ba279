/*
 * Passes true to vm.loading.postValue, runs SwitchInfoLoader and then CapabilityLoader as jobs on the
 * given scope, and passes false once both have finished.
 */
package app.playback.tasks

import com.jalrolix.vht.core.model.camera.CameraInfo
import com.jalrolix.vht.device.ui.camera.playback_v2.PlaybackV2ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Loads the switch infos, then the capability, with the loading flag set meanwhile. */
class PlaybackLoadCoroutine(private val vm: PlaybackV2ViewModel, private val cameraInfo: CameraInfo) {
    suspend fun load(scope: CoroutineScope) {
        vm.loading.postValue(true)
        val job1 = scope.launch { SwitchInfoLoader(vm, cameraInfo).load() }
        // Joining before launching the second job keeps the two loads strictly sequential.
        job1.join()
        val job2 = scope.launch { CapabilityLoader(vm, cameraInfo).load() }
        job2.join()
        vm.loading.postValue(false)
    }
}
