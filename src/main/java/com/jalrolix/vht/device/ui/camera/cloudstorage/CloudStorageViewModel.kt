/*
 * Holds only the list of cloud storage services that the fragment both fills and observes.
 */
package com.jalrolix.vht.device.ui.camera.cloudstorage

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import com.jalrolix.vht.device.model.camera.CloudStorageService

class CloudStorageViewModel : BaseViewModel() {
    val getCloudStorageServices = MutableLiveData<List<CloudStorageService>>()
}
