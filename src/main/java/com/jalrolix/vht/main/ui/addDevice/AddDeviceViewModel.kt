/*
 * Empty view model that AddDeviceFragment creates for the add-device screen.
 */
package com.jalrolix.vht.main.ui.addDevice

import app.ui.base.BaseViewModel

class AddDeviceViewModel : BaseViewModel() {
}
