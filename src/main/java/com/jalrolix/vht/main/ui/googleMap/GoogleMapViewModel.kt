/*
 * Empty view model; all behaviour is inherited from BaseViewModel.
 */
package com.jalrolix.vht.main.ui.googleMap

import app.ui.base.BaseViewModel

class GoogleMapViewModel : BaseViewModel() {
}
