/*
 * Supplies the fill-Wi-Fi screen with saved-password preferences and an observed password-save
 * flag starting false.
 */
package com.jalrolix.vht.main.ui.pair_device.wifi

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import app.ui.preferences.RxPreferences

class FillWifiViewModel(val rxPreferences: RxPreferences) : BaseViewModel() {
    val passwordSaveState = MutableLiveData<Boolean>(false)

}
