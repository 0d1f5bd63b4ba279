/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package com.jalrolix.vht.main.ui.addDevice.compatible

import app.ui.base.BaseViewModel

class CompatibleViewModel : BaseViewModel() {

}
