/*
 * Holds the LiveData that the guide and steps fragments share through the activity. Only
 * stepsLiveData is filled here; the fragments set the other two.
 */
package com.jalrolix.vht.main.ui.tutorial_pair_device

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import app.pair.tutorial.ModePairingItem
import app.pair.tutorial.TutorialItem

class DeviceSetupViewModel : BaseViewModel() {
    val quickStepsLiveData = MutableLiveData<List<TutorialItem>>()
  val stepsLiveData = MutableLiveData<List<ModePairingItem>>()
  /**
   * Nullable so the fragments can clear it.
   */
  val pairStatusLiveData = MutableLiveData<Int?>()

  fun loadSteps() {
    val itemModePairing = listOf(
      ModePairingItem(
        "Thêm nhanh",
        0
      ),
      ModePairingItem(
        "Kết nối tương thích",
        0
      )
    )
    // Both items carry type 0.
    stepsLiveData.value = itemModePairing
  }
}
