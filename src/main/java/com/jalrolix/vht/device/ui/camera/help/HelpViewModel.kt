/*
 * Holds help questions in LiveData, null until a fragment sets them.
 */
package com.jalrolix.vht.device.ui.camera.help

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel

class HelpViewModel : BaseViewModel() {
    val questions = MutableLiveData<ArrayList<String>>()
}
