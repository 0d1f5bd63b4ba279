/*
 * Backs both link-switch fragments. It publishes UiState values through stateLiveData and receives
 * a repository through its constructor.
 */
package com.jalrolix.vht.main.ui.detailHome.linkSwitch

import app.device.control.LiveEvent
import app.ui.base.BaseViewModel
import app.camera.scene.remote.EntityRepository

class  LinkButtonViewModel(
  val detailDeviceRepository: EntityRepository,
):BaseViewModel(){
  var state: Int = 0

  val stateLiveData: LiveEvent<UiState> = LiveEvent()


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
