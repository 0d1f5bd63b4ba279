/*
 * Backs both link-switch fragments. It publishes UiState values through stateLiveData and receives
 * a repository through its constructor.
 */
package com.jalrolix.vht.main.ui.detailHome.linkSwitch

import app.device.control.LiveEvent
import app.ui.base.BaseViewModel
import app.camera.scene.remote.EntityRepository
import app.detail.linkbutton.SendLinkRequestB
import com.jalrolix.vht.main.model.device.ButtonLinkage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class  LinkButtonViewModel(
  val detailDeviceRepository: EntityRepository,
):BaseViewModel(){
  var state: Int = 0

  val stateLiveData: LiveEvent<UiState> = LiveEvent()

  /**
   * Sends a new link between two buttons; Success or Error then reaches stateLiveData. The states
   * are LiveData values, which are set on the main thread.
   */
  suspend fun sendLinkRequest(request: ButtonLinkage.Request) =
    withContext(Dispatchers.Main) { SendLinkRequestB(this@LinkButtonViewModel, request)(this) }


  /**
   * Each state is a singleton object, so observers can match states by identity.
   */
  sealed class UiState{
    object Idle: UiState()
    object Loading: UiState()
    object Success: UiState()
    object Error: UiState()
  }
}
