/*
 * Holds only a loading flag, which HomeFragment2 observes.
 */
package com.jalrolix.vht.smarthome.dev.ui.home2

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel

class HomeViewModel2 : BaseViewModel() {
    val loadingState = MutableLiveData<Boolean>()
}
