/*
 * Provides an empty Hilt-injected view model for the top screen.
 */
package com.jalrolix.vht.device_vhome.ui.top

import app.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TopViewModel @Inject constructor() : BaseViewModel() {

}
