/*
 * Has no state or logic of its own and is given to the fragment as its BaseViewModel.
 */
package com.jalrolix.vht.main.ui.homePage.sortGroup

import app.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SortGroupDeviceViewModel @Inject constructor() : BaseViewModel() {

}
