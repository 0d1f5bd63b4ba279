/*
 * Holds the device list that the fragment both writes and observes; it keeps no other state.
 */
package com.jalrolix.vht.main.ui.infrared.list_device

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import app.infrared.listdevice.InfraredDeviceData

class ListInfraredDeviceViewModel : BaseViewModel() {
    // Holds the list of infrared devices
    val deviceListLiveData = MutableLiveData<List<InfraredDeviceData>>()
}
